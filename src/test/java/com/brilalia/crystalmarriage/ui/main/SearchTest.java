/*
 * Checks the search screen reached from the home page's search icon. The condition tab sends its
 * age and gender choices as intent extras to a results screen. That screen's list is read from the
 * adapter's data by nickname. The precise tab searches by a typed word and lists the matches in
 * place. Each test signs in as its own user and compares results against users already on the
 * backend.
 */
package com.brilalia.crystalmarriage.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.ui.adapter.SearchResultAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendState;

/** Finding people by conditions and by name or ID. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class SearchTest {

    /**
     * Prepares the backend once for all tests in the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Opens the search screen from the home page's search icon. */
    private static SearchActivity openSearch(String mobile) throws Exception {
        MainActivity main = MainScreens.start(mobile);
        // The start-up popups would sit over the home page, so they are closed before the search
        // icon is tapped.
        MainScreens.closeStartPopups(main);
        // Clears earlier started intents so nextStarted returns the search screen's intent and not
        // one left from start-up.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(main, R.id.home_image_search);
        // Robolectric only records startActivity, so the search activity is launched from the
        // captured intent.
        return AppTestSupport.launch(AppTestSupport.nextStarted());
    }

    @Test
    public void aConditionSearchListsWhoMatchesAndOpensTheirPage() throws Exception {
        MainScreens.user("13911000021", "周六", 1, 30);
        SearchActivity search = openSearch("13911000021");
        RecyclerView ages = search.findViewById(R.id.age_recy);
        // Position 1 of the age chips is the 18–25 range, as the ed_mini check and the
        // age_min/age_max extras below show.
        AppTestSupport.tap(ages.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("18", ((TextView) search.findViewById(R.id.ed_mini)).getText().toString());
        // rbFou is the choice that sends gender 2, checked on the result intent below.
        AppTestSupport.tap(search, R.id.rbFou);
        AppTestSupport.screenshot(search, "search-conditions");
        AppTestSupport.tap(search, R.id.but_search);

        Intent result = AppTestSupport.nextStarted();
        // Both bounds come from the chosen chip, 18 to 25; 0 is only getIntExtra's default for a
        // missing extra.
        assertEquals(18, result.getIntExtra("age_min", 0));
        assertEquals(25, result.getIntExtra("age_max", 0));
        assertEquals(2, result.getIntExtra("gender", 0));
        SearchResultActivity results = AppTestSupport.launch(result);
        List<String> names = names(results.findViewById(R.id.search_recy));
        // names.toString is the failure message, so the whole list prints if an expected nickname
        // is absent; 向日葵 must be left out by the conditions.
        assertTrue(names.toString(), names.contains("林间小鹿") && names.contains("小橘子"));
        assertFalse(names.contains("向日葵"));
        AppTestSupport.screenshot(results, "search-results");

        RecyclerView list = results.findViewById(R.id.search_recy);
        // names keeps the adapter's order, so indexOf gives the adapter position of that nickname.
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(names.indexOf("小橘子")).itemView);
        Intent home = AppTestSupport.nextStarted();
        assertEquals(NewUserHomePageActivity.class.getName(), home.getComponent().getClassName());
        BackendState state = AppTestSupport.backend().state();
        // The home page must open for the user registered under 13800000006, matched by backend
        // id.
        assertEquals(state.userByMobile("13800000006").id, home.getIntExtra("userId", 0));
    }

    @Test
    public void typedAgesOverrideTheChipAndAPreciseSearchNeedsAWord() throws Exception {
        MainScreens.user("13911000022", "周日", 1, 30);
        SearchActivity search = openSearch("13911000022");
        // The chip first fills the fields with 18 to 25. Typing 24 into both must then win, so the
        // search keeps 小橘子 and drops 林间小鹿.
        AppTestSupport.tap(((RecyclerView) search.findViewById(R.id.age_recy)).findViewHolderForAdapterPosition(1).itemView);
        AppTestSupport.type(search, R.id.ed_mini, "24");
        AppTestSupport.type(search, R.id.ed_max, "24");
        AppTestSupport.tap(search, R.id.rbFou);
        AppTestSupport.tap(search, R.id.but_search);
        List<String> names = names(AppTestSupport.<SearchResultActivity>launch(AppTestSupport.nextStarted())
                .findViewById(R.id.search_recy));
        assertTrue(names.contains("小橘子"));
        assertFalse(names.contains("林间小鹿"));

        ((ViewPager) search.findViewById(R.id.search_vp_content)).setCurrentItem(1);
        // Gives the pager time to finish moving to the precise tab before its views are tapped.
        AppTestSupport.settle(Duration.ofMillis(300));
        // Tapping search with nothing typed must only show the prompt toast.
        AppTestSupport.tap(search, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(search, R.id.et_search, "没有这个人");
        AppTestSupport.tap(search, R.id.tv_search);
        // One second lets the reply arrive; a word with no match ends in the not-found toast.
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("未搜索到任何内容", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(search, R.id.et_search, "向日葵");
        AppTestSupport.tap(search, R.id.tv_search);
        AppTestSupport.settle(Duration.ofSeconds(1));
        RecyclerView found = search.findViewById(R.id.search_recy);
        // The precise tab's list, also found by search_recy in this activity, must hold exactly
        // the one match.
        assertEquals(List.of("向日葵"), names(found));
        AppTestSupport.screenshot(search, "search-precise");
    }

    /**
     * Reads nicknames from the adapter's data rather than its views, so rows not laid out still
     * count and order follows adapter positions.
     */
    private static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        for (ConditionalSearchBean bean : ((SearchResultAdapter) ((RecyclerView) list).getAdapter()).getData()) {
            names.add(bean.getNickname());
        }
        return names;
    }
}

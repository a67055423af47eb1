package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.robolectric.Shadows;

import java.time.Duration;

import backend.BackendState;

/** Reaching this area's screens as a user does: start the app, sign in, open the my tab and tap its entries. */
final class MallScreens {

    private MallScreens() {
    }

    /** A small image for this area's users. */
    static final String AVATAR = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGOoWHAHjhiI4wAAJqEfQVI9ynIAAAAASUVORK5CYII=";

    /** A user with a finished profile and some coins, made once per run. */
    static BackendState.User user(String mobile, int coins) throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.createUser(mobile, "123456");
            user.set("nickname", "用户" + mobile.substring(7));
            user.set("gender", 1);
            user.set("age", 30);
            user.set("avatar", AVATAR);
            user.set("bal_coin", coins);
        }
        return user;
    }

    /**
     * Starts the app from the launcher (it fetches the operating config) and signs in. The my tab's entries
     * start their screens with a plain intent (BaseFragment.startActivity(Class)); {@link #entry} builds the same.
     */
    static void start(String mobile) throws Exception {
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        Intent launcher = AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
        AppTestSupport.launch(launcher);
        AppTestSupport.startedScreens();
        Intent intent = AppTestSupport.signIn(mobile);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** Opens the main screen the sign-in led to and shows its my tab. */
    static MainActivity main() throws Exception {
        MainActivity main = AppTestSupport.launch(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppTestSupport.settle(Duration.ofSeconds(1));
        return main;
    }

    /** A screen the my tab opens. */
    static <T extends Activity> T entry(Class<T> screen) throws Exception {
        T activity = AppTestSupport.launch(new Intent(AppTestSupport.app(), screen));
        AppTestSupport.settle(Duration.ofMillis(700));
        return activity;
    }

    /**
     * Taps a view guarded by ClickUtils.isFastClick, which reads the wall clock: waits a real second after the
     * last tap first.
     */
    static void tapSlowly(View view) throws Exception {
        AppTestSupport.settle(Duration.ofMillis(1000));
        AppTestSupport.tap(view);
    }

    static void settleSlowly() throws Exception {
        AppTestSupport.settle(Duration.ofMillis(1000));
    }

    static void tapSlowly(Activity activity, int id) throws Exception {
        tapSlowly(activity.findViewById(id));
    }

    /** Taps a view and opens the screen it starts. */
    static <T extends Activity> T open(View view) throws Exception {
        Shadows.shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(view);
        Intent next = AppTestSupport.nextStarted();
        assertNotNull("nothing opened", next);
        T activity = AppTestSupport.launch(next);
        AppTestSupport.settle(Duration.ofMillis(700));
        return activity;
    }

    static <T extends Activity> T open(Activity from, int id) throws Exception {
        return open(from.findViewById(id));
    }

    /** The last shown view with this text in the activity's window (a popup's button is on top). */
    static View text(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        View found = null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), text);
                if (child != null) {
                    found = child;
                }
            }
        }
        if (found == null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found = view;
        }
        return found;
    }

    /** The page of a ViewPager that a FragmentPagerAdapter shows at this index. */
    static View page(Activity activity, int pagerId, int index) throws Exception {
        ViewPager pager = activity.findViewById(pagerId);
        pager.setCurrentItem(index);
        AppTestSupport.settle(Duration.ofMillis(700));
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return fragment.getView();
    }

    /** Row i of the RecyclerView with this id under the given view. */
    static View row(View parent, int recyclerId, int i) {
        RecyclerView recycler = parent.findViewById(recyclerId);
        View row = recycler.getLayoutManager().findViewByPosition(i);
        assertNotNull("no row " + i, row);
        return row;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

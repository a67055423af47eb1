/*
 * Robolectric tests of the my tab, opened through the Plaza helpers for a freshly seeded user on
 * the shared backend. The first test sets level and score on the backend user, checks the rendered
 * profile and level-progress texts, and checks the intent the dynamics row starts. The second
 * gives the user the backend's default avatar and expects an upload reminder on the first open,
 * but none after the same intent is relaunched and the tab is shown again.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.my.PersonalDynamicsActivity;
import com.brilalia.crystalmarriage.ui.plaza.Plaza;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendState;

/** The my tab shows the signed-in user's profile and level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewMyFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    private static String text(MainActivity main, int id) {
        // Throws a ClassCastException if the view with this id is not a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theMyTabShowsTheProfileAndLevel() throws Exception {
        BackendState.User me = Plaza.user("13911100031", "我的甲", 1);
        // Level 2 with a score of 150 shows as Lv.2, 150 out of /200, with 50 (200 − 150) still
        // needed for Lv.3.
        me.set("level", 2);
        me.set("score", 150);
        MainActivity main = Plaza.open("13911100031", Plaza.MY_TAB);
        assertNotNull(Plaza.fragment(main, NewMyFragment.class));
        assertEquals("我的甲", text(main, R.id.my_name));
        assertEquals("ID:" + me.id, text(main, R.id.tv_id));
        assertEquals("Lv.2", text(main, R.id.my_grade));
        assertEquals("150", text(main, R.id.tv_score));
        assertEquals("/200", text(main, R.id.tv_total_score));
        assertEquals("还需50分可升级至Lv.3", text(main, R.id.tv_level));
        assertEquals("开通会员可享更多福利及特权", text(main, R.id.tv_isvip));
        AppTestSupport.screenshot(main, "my-tab");

        Plaza.tap(main.findViewById(R.id.rel_my_dynamic));
        Intent dynamics = AppTestSupport.nextStarted();
        assertEquals(PersonalDynamicsActivity.class.getName(), dynamics.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails the check unless the expected
        // value is itself 0.
        assertEquals(me.id, dynamics.getIntExtra("user_id", 0));
        assertEquals(1, dynamics.getIntExtra("type", 0));
    }

    @Test
    public void aMissingAvatarIsRemindedOnceADay() throws Exception {
        BackendState.User me = Plaza.user("13911100032", "我的乙", 2);
        // The default avatar counts as none uploaded, which triggers the reminder.
        me.set("avatar", AppTestSupport.backend().state().defaultAvatar(2));
        MainActivity main = Plaza.open("13911100032", Plaza.MY_TAB);
        BasePopupView reminder = Plaza.popup(main);
        assertNotNull(reminder);
        assertNotNull(Plaza.text(reminder, "还没有上传头像哟"));
        AppTestSupport.screenshot(main, "my-tab-reminder");

        // Relaunching the same intent creates a new activity; its start popups are closed, and the
        // my tab, reached by its bottom-bar tab, must then show no reminder.
        MainActivity again = AppTestSupport.launch(main.getIntent());
        Plaza.closePopups(again);
        ViewGroup tabs = again.findViewById(R.id.bottom_navigation_bar_item_container);
        AppTestSupport.tap(tabs.getChildAt(Plaza.MY_TAB));
        assertNotNull(Plaza.fragment(again, NewMyFragment.class));
        assertNull(Plaza.popup(again));
    }
}

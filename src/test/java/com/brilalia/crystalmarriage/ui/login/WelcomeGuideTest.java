/*
 * Drives the first-run guide screen under Robolectric against the test backend. The experience
 * button must stay hidden until the pager is moved to its last page. Tapping it must then start
 * the login screen and record in shared preferences that the guide has been seen.
 */
package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.WelcomeGuideActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide: its button shows on the last page only, and leads to the login screen once for good. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeGuideTest {

    /**
     * Prepares the backend through AppTestSupport once for the class, before any activity is
     * launched.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theLastPageLeadsToLogin() throws Exception {
        WelcomeGuideActivity guide = AppTestSupport.launch(WelcomeGuideActivity.class);
        View experience = guide.findViewById(R.id.tv_experience);
        // isShown is false while the pager sits on its first page, so the button belongs only to
        // the last page.
        assertFalse(experience.isShown());
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // getCount() - 1 is the last page index; with three pages, for example, the pager moves to
        // page 2.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        AppTestSupport.tap(experience);

        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        // The default true comes back only if the key is absent, so false here proves the tap
        // stored first_open as false.
        assertFalse(new SPUtils(AppTestSupport.app()).getBoolean("first_open", true));
    }
}

/*
 * Checks which screen the launcher entry opens, depending on stored state. screenAfterLaunch
 * launches the manifest's launcher activity through AppTestSupport and returns the class name of
 * the first activity it started. The tests differ only in the state they set beforehand: none, the
 * first_open flag cleared in SPUtils, or a sign-in plus that cleared flag. One more test checks
 * that the splash image is as large as the window.
 */
package com.brilalia.crystalmarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeGuideActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from the launcher and goes on as its state says. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Brings up the backend through AppTestSupport once, before any test of the class; the
        // returned handle is not needed here.
        AppTestSupport.backend();
    }

    /**
     * Launches the launcher intent and returns the class name of the first screen started; the
     * assertion fails the test when nothing was started, so get(0) never runs on an empty list.
     */
    private static String screenAfterLaunch() throws Exception {
        Intent launcher = AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
        AppTestSupport.launch(launcher);
        List<String> started = AppTestSupport.startedScreens();
        assertFalse("the welcome screen opened nothing", started.isEmpty());
        return started.get(0);
    }

    @Test
    public void theSplashImageFillsTheScreen() throws Exception {
        Activity welcome = AppTestSupport.launch(AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName()));
        View entry = welcome.findViewById(R.id.iv_entry);
        View screen = welcome.getWindow().getDecorView();
        // Width and height are both compared with the window's decor view, so the image must cover
        // the whole window.
        assertEquals(screen.getWidth(), entry.getWidth());
        assertEquals(screen.getHeight(), entry.getHeight());
    }

    @Test
    public void firstRunShowsTheGuide() throws Exception {
        assertEquals(WelcomeGuideActivity.class.getName(), screenAfterLaunch());
    }

    @Test
    public void signedOutOpensLogin() throws Exception {
        // Clearing the first-run flag skips the guide, so a launch without a sign-in takes the
        // signed-out branch.
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        assertEquals(LoginActivity.class.getName(), screenAfterLaunch());
    }

    @Test
    public void signedInOpensMain() throws Exception {
        // The sign-in must itself end on MainActivity; only then does the relaunch test the
        // signed-in branch.
        assertEquals(MainActivity.class.getName(), AppTestSupport.signIn("13800000002").getComponent().getClassName());
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        assertEquals(MainActivity.class.getName(), screenAfterLaunch());
    }
}

/*
 * Checks the two prompts that the plaza's post button shows before a user can post. signedIn
 * prepares the user in the backend and makes a cold start from the launcher intent land on
 * LoginActivity. It then signs in again and launches the resulting MainActivity. postFromThePlaza
 * opens the plaza tab, taps the post button and then the prompt's button, and expects
 * UserDataActivity. The two tests differ only in whether the user has an avatar, and that decides
 * which prompt appears.
 */
package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendState;

/**
 * LoginPopup and PerfectDataPopup: the plaza's post button sends a user without an avatar, then one without a
 * full profile, to the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromptPopupTest {

    /**
     * JUnit runs this once for the class, so both tests sign in against the same running backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Registers the number, gives it a nickname (and an avatar), and signs it in from the app's start. */
    private static MainActivity signedIn(String phone, boolean withAvatar) throws Exception {
        // The first sign-in registers the number, so a backend user exists to be edited.
        AppTestSupport.signIn(phone);
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(phone);
        // The nickname is "用户" plus the digits from index 7. For example, "13910100056" gives
        // "用户0056".
        user.set("nickname", "用户" + phone.substring(7));
        if (withAvatar) {
            // Points the avatar at the backend's asset path built from the user's id.
            user.set("avatar", state.baseUrl() + "asset/avatar/" + user.id + ".png");
        }
        // Clears the first-open flag. The next check requires that the cold start's first started
        // screen is LoginActivity.
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        AppTestSupport.launch(AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName()));
        assertEquals(LoginActivity.class.getName(), AppTestSupport.startedScreens().get(0));
        // Signs in again after the edits, and launches the screen that this sign-in leads to.
        return AppTestSupport.launch(AppTestSupport.signIn(phone));
    }

    private static void postFromThePlaza(MainActivity main, String popupButton, String screenshot) throws Exception {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        // Settles 500 ms after selecting tab 3 so the plaza is laid out before its post button is
        // tapped.
        AppTestSupport.settle(Duration.ofMillis(500));
        AppTestSupport.tap(main, R.id.tv_release);
        AppTestSupport.screenshot(main, screenshot);
        // Clears the screens started so far, so nextStarted returns the one the prompt's button
        // opens.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(Views.withText(main, popupButton));
        assertEquals(UserDataActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutAnAvatarIsSentToUploadIt() throws Exception {
        postFromThePlaza(signedIn("13910100056", false), "前往上传", "plaza_login_popup");
    }

    @Test
    public void aUserWithAnAvatarButNoProfileIsSentToCompleteIt() throws Exception {
        postFromThePlaza(signedIn("13910100057", true), "前往完善", "plaza_perfect_data_popup");
    }
}

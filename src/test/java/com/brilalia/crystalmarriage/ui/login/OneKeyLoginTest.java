package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * One-key carrier login. The login screens fetch the SDK secret and check the carrier environment; the
 * stand-in SDK finds no carrier, so a tap on one-key login says it is unavailable and leaves the user on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneKeyLoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void bothLoginScreensSayOneKeyLoginIsUnavailable() throws Exception {
        new SPUtils(AppTestSupport.app()).putBoolean("isPopup", true);
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        AppTestSupport.settle(Duration.ofSeconds(1));
        Views.tap(login, R.id.login_tv_onekey);
        assertEquals("一键登录不可用，请使用其他登录方式", ShadowToast.getTextOfLatestToast());
        AppTestSupport.screenshot(login, "login");

        PasswordLoginActivity password = AppTestSupport.launch(PasswordLoginActivity.class);
        AppTestSupport.settle(Duration.ofSeconds(1));
        ShadowToast.reset();
        Views.tap(password, R.id.login_tv_onekey);
        assertEquals("一键登录不可用，请使用其他登录方式", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }
}

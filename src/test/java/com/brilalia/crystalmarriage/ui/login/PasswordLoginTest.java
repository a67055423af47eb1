/*
 * Covers login with phone number and password on PasswordLoginActivity, which is reached from the
 * login screen's password link. The success test requires that the token saved in SPUtils resolves
 * to the backend user for that number. The refusal test goes through the checks in the order the
 * screen makes them: phone, password, agreement, then the backend's answer to a wrong password.
 */
package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** Logging in with the phone number and the password (the body AES-encrypted). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordLoginTest {

    /**
     * JUnit runs this once for the class, so the backend answers the login requests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void thePasswordSignsIn() throws Exception {
        SPUtils sp = new SPUtils(AppTestSupport.app());
        // The protocol is marked accepted so its popup does not cover the password link.
        sp.putBoolean("isPopup", true);
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        Views.tap(login, R.id.login_tv_password);
        Intent next = AppTestSupport.nextStarted();
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());

        PasswordLoginActivity screen = AppTestSupport.launch(next);
        AppTestSupport.type(screen, R.id.ed_name, "13800000005");
        AppTestSupport.type(screen, R.id.login_et_password, "123456");
        AppTestSupport.screenshot(screen, "login_password");
        // Views.tap waits a real second, so the click throttle does not drop this tap.
        Views.tap(screen, R.id.login_butt_continue);

        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(sp.getBoolean("isLogin"));
        BackendState state = AppTestSupport.backend().state();
        // The token saved on the device must belong to the same backend user as the number that
        // signed in.
        assertEquals(state.userByMobile("13800000005"), state.userByAccessToken(sp.getString("token")));
    }

    @Test
    public void emptyFieldsTheAgreementAndAWrongPasswordAreRefused() throws Exception {
        PasswordLoginActivity screen = AppTestSupport.launch(PasswordLoginActivity.class);
        Views.tap(screen, R.id.login_butt_continue);
        assertEquals("请输入手机号码~", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(screen, R.id.ed_name, "13800000006");
        Views.tap(screen, R.id.login_butt_continue);
        assertEquals("请输入密码~", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(screen, R.id.login_et_password, "654321");
        // The agreement box starts checked, so this tap unchecks it and the login is refused for
        // the agreement. The next tap on it checks it again.
        AppTestSupport.tap(screen, R.id.agreement);
        Views.tap(screen, R.id.login_butt_continue);
        assertEquals("您还没有同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());

        AppTestSupport.tap(screen, R.id.agreement);
        Views.tap(screen, R.id.login_butt_continue);
        // The request goes to the backend this time. After a second, "654321" has been rejected,
        // no screen has started and the login flag is still false.
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertFalse(new SPUtils(AppTestSupport.app()).getBoolean("isLogin"));
    }
}

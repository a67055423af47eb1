/*
 * Checks SMS-code login against the test backend. It also covers the first-run protocol popup and
 * the face check asked of a device the backend marks as unfamiliar. Tests share state through
 * SPUtils preferences: "isPopup" records that the protocol was accepted, and tests set it to skip
 * the popup. "isLogin" and "token" record a sign-in. unfamiliarDeviceLogin sets up a flagged user,
 * logs in through the form with the code the backend last sent, and returns the screen showing the
 * security prompt. The two face-check tests continue from there, one without and one with the
 * camera permission.
 */
package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** Logging in with a phone number and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit runs this once for the class, so the backend is up before any login request.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theRightCodeSignsIn() throws Exception {
        // A correct code leads to MainActivity, and the login flag is stored in preferences.
        assertEquals(MainActivity.class.getName(), AppTestSupport.signIn("13800000003").getComponent().getClassName());
        assertTrue(new SPUtils(AppTestSupport.app()).getBoolean("isLogin"));
    }

    @Test
    public void theProtocolShowsOnFirstLaunchStaysOnBackAndClosesOnAgree() throws Exception {
        // "isPopup" is not set here, so the protocol popup covers the login screen. Its agree
        // button is looked up in the decor view because it lives in the popup window.
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        View agree = login.getWindow().getDecorView().findViewById(R.id.bu_ty);
        assertTrue("the protocol popup is not shown", agree != null && agree.isShown());
        // Pressing back and settling 300 ms must leave the popup shown. Only agreeing removes it,
        // and agreeing stores "isPopup" as true.
        login.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.settle(Duration.ofMillis(300));
        assertTrue("back closed the protocol popup", agree.isShown());
        AppTestSupport.tap(agree);
        assertNull(login.getWindow().getDecorView().findViewById(R.id.bu_ty));
        assertTrue(new SPUtils(AppTestSupport.app()).getBoolean("isPopup"));
    }

    @Test
    public void aWrongCodeIsRefusedAndAnEmptyPhoneIsAskedFor() throws Exception {
        // Marks the protocol as accepted so its popup does not cover the form.
        new SPUtils(AppTestSupport.app()).putBoolean("isPopup", true);
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        // Asking for a code with an empty phone field is refused with a toast asking for the
        // number.
        AppTestSupport.tap(login, R.id.login_tv_code);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(login, R.id.ed_name, "13800000004");
        AppTestSupport.tap(login, R.id.login_tv_code);
        // Types whichever of "000000" and "111111" differs from the code the backend last sent to
        // this number, so the code is always wrong.
        AppTestSupport.type(login, R.id.login_et_code, "000000".equals(AppTestSupport.backend().state().lastSmsCode("13800000004")) ? "111111" : "000000");
        AppTestSupport.tap(login, R.id.login_butt_continue);
        // After a second, no activity has started and the login flag is still false. The toast
        // mentions "验证码", and the toast text is used as the failure message.
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(null, org.robolectric.Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertTrue(!new SPUtils(AppTestSupport.app()).getBoolean("isLogin"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码"));
    }

    /** The operators marked the user's device unfamiliar: the login asks for the face check instead of signing in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnfamiliarDeviceIsAskedForTheFaceCheck() throws Exception {
        // The camera is not granted in this test, so "立即认证" requests it. The lin_camera
        // explanation is shown while the request is open. After 300 ms the denial toast appears
        // and the explanation is gone.
        LoginActivity login = unfamiliarDeviceLogin("13912340099");
        AppTestSupport.screenshot(login, "unfamiliar-device");
        Views.withText(login, "立即认证").performClick();
        // while the camera request is open, PermissionsMsgPopup tells what the camera is for
        assertTrue(login.findViewById(R.id.lin_camera).isShown());
        AppTestSupport.settle(Duration.ofMillis(300));
        assertEquals("您好，请开启摄像头权限，否则无法完成认证！", ShadowToast.getTextOfLatestToast());
        assertNull(login.findViewById(R.id.lin_camera));
    }

    /** With the camera granted the face check starts, never passes here, and the login is refused. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFaceCheckOfAnUnfamiliarDeviceEndsRefused() throws Exception {
        // The camera is granted before login, so the face check starts right away instead of
        // asking. The latest toast text is the failure message if the "认证失败提示" refusal is not
        // shown.
        org.robolectric.Shadows.shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = unfamiliarDeviceLogin("13912340098");
        Views.withText(login, "立即认证").performClick();
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertNotNull(ShadowToast.getTextOfLatestToast(), Views.withText(login, "认证失败提示"));
        AppTestSupport.screenshot(login, "face-check-refused");
        // Cancelling the refusal leaves no token saved and no activity started.
        Views.withText(login, "取消").performClick();
        assertEquals("", new SPUtils(AppTestSupport.app()).getString("token"));
        assertNull(org.robolectric.Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }

    /** A user whose device the operators marked unfamiliar logs in with the SMS code: the login asks for the face check. */
    private static LoginActivity unfamiliarDeviceLogin(String mobile) throws Exception {
        // Creates the user directly in the backend, with a nickname and the unfamiliarDevice flag,
        // so the SMS login takes the face-check branch.
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.createUser(mobile, null);
        user.set("nickname", "远方");
        user.unfamiliarDevice = true;
        new SPUtils(AppTestSupport.app()).putBoolean("isPopup", true);
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        AppTestSupport.type(login, R.id.ed_name, mobile);
        AppTestSupport.tap(login, R.id.login_tv_code);
        // Settles a second after the code request so that lastSmsCode returns the code just sent.
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.type(login, R.id.login_et_code, state.lastSmsCode(mobile));
        AppTestSupport.tap(login, R.id.login_butt_continue);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // A correct code for a flagged device starts no activity. The "安全提示" prompt is shown
        // instead.
        assertNull(org.robolectric.Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertNotNull(Views.withText(login, "安全提示"));
        return login;
    }
}

package com.brilalia.crystalmarriage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J2: logging in with a phone number and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theRightCodeSignsIn() throws Exception {
        assertEquals(MainActivity.class.getName(), AppTestSupport.signIn("13800000003").getComponent().getClassName());
        assertTrue(new SPUtils(AppTestSupport.app()).getBoolean("isLogin"));
    }

    @Test
    public void theProtocolShowsOnFirstLaunchStaysOnBackAndClosesOnAgree() throws Exception {
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        View agree = login.getWindow().getDecorView().findViewById(R.id.bu_ty);
        assertTrue("the protocol popup is not shown", agree != null && agree.isShown());
        login.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.settle(Duration.ofMillis(300));
        assertTrue("back closed the protocol popup", agree.isShown());
        AppTestSupport.tap(agree);
        assertNull(login.getWindow().getDecorView().findViewById(R.id.bu_ty));
        assertTrue(new SPUtils(AppTestSupport.app()).getBoolean("isPopup"));
    }

    @Test
    public void aWrongCodeIsRefusedAndAnEmptyPhoneIsAskedFor() throws Exception {
        new SPUtils(AppTestSupport.app()).putBoolean("isPopup", true);
        LoginActivity login = AppTestSupport.launch(LoginActivity.class);
        AppTestSupport.tap(login, R.id.login_tv_code);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(login, R.id.ed_name, "13800000004");
        AppTestSupport.tap(login, R.id.login_tv_code);
        AppTestSupport.type(login, R.id.login_et_code, "000000".equals(AppTestSupport.backend().state().lastSmsCode("13800000004")) ? "111111" : "000000");
        AppTestSupport.tap(login, R.id.login_butt_continue);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(null, org.robolectric.Shadows.shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertTrue(!new SPUtils(AppTestSupport.app()).getBoolean("isLogin"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码"));
    }
}

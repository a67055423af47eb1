/*
 * Robolectric tests of the settings screen and the screens its rows open: account security,
 * feedback, about, password change, account cancellation and log-out. The open helper taps a row,
 * checks which activity the recorded intent targets and launches it, so each screen is reached the
 * way a user would reach it. Results are checked in toasts, on the backend user, on relaunched
 * screens and in the local LitePal store. Each test signs in with its own mobile number.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.ui.my.AboutUsActivity;
import com.brilalia.crystalmarriage.ui.my.AccountSecurityActivity;
import com.brilalia.crystalmarriage.ui.my.CancelAccountActivity;
import com.brilalia.crystalmarriage.ui.my.ChangePasswordActivity;
import com.brilalia.crystalmarriage.ui.my.FeedbackActivity;
import com.brilalia.crystalmarriage.ui.my.SetUpActivity;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * Calls AppTestSupport.backend() before any test, so its setup exists before the first
     * sign-in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Taps the row, fails unless the started intent targets expected, and then launches that
     * intent, because the tap alone only records it.
     */
    private static <T extends android.app.Activity> T open(android.app.Activity from, int row, Class<T> expected) throws Exception {
        People.tap(from, row);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    @Test
    public void hideMyHomePageSendFeedbackAndSeeTheVersion() throws Exception {
        BackendState.User me = People.signedIn("13912120060", "设置", 1);
        SetUpActivity settings = AppTestSupport.launch(SetUpActivity.class);
        AppTestSupport.screenshot(settings, "SetUpActivity");

        AccountSecurityActivity security = open(settings, R.id.rel_security, AccountSecurityActivity.class);
        ((Switch) security.findViewById(R.id.swh_hidden)).setChecked(true);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals(1, me.getInt("is_hidden"));
        assertTrue(ShadowToast.showedToast("已隐藏个人主页"));
        // A fresh screen reads the flag from the backend, so the switch being checked there proves
        // the save.
        assertTrue(((Switch) AppTestSupport.launch(AccountSecurityActivity.class).findViewById(R.id.swh_hidden)).isChecked());

        FeedbackActivity feedback = open(settings, R.id.rel_feedback, FeedbackActivity.class);
        // Empty feedback is rejected on the device with a toast, before any request is made.
        People.tap(feedback, R.id.but_feedbck);
        assertTrue(ShadowToast.showedToast("请输入反馈内容"));
        AppTestSupport.type(feedback, R.id.ed_feedback, "希望增加语音介绍");
        People.tap(feedback, R.id.but_feedbck);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertTrue(ShadowToast.showedToast("感谢您的反馈"));
        // The backend keeps feedback as a JSON array, and this new user has exactly one entry.
        assertEquals("[\"希望增加语音介绍\"]", me.profile.get("feedbacks").toString());
        // The input is cleared after a successful send.
        assertEquals("", People.text(feedback, R.id.ed_feedback));

        AboutUsActivity about = open(settings, R.id.rel_about, AboutUsActivity.class);
        assertEquals(People.text(settings, R.id.tv_version), People.text(about, R.id.tv_version));
        // The version must look like v followed by dot-separated numbers, for example v1.2.3, and
        // match the one the settings screen shows.
        assertTrue(People.text(about, R.id.tv_version).matches("v\\d+(\\.\\d+)*"));
    }

    @Test
    public void changeThePasswordWithTheSmsCode() throws Exception {
        BackendState.User me = People.signedIn("13912120061", "改密", 2);
        SetUpActivity settings = AppTestSupport.launch(SetUpActivity.class);
        ChangePasswordActivity change = open(settings, R.id.rel_modify, ChangePasswordActivity.class);
        AppTestSupport.type(change, R.id.ed_name, "13912120061");
        People.tap(change, R.id.login_tv_code);
        AppTestSupport.settle(Duration.ofMillis(500));
        // The code is read from what the backend recorded for the number, so no SMS is needed.
        String code = AppTestSupport.backend().state().lastSmsCode("13912120061");
        AppTestSupport.type(change, R.id.login_et_code, code);
        // "short" has 5 characters, below the 8-16 range, so the device rejects it with a toast.
        AppTestSupport.type(change, R.id.ed_pass, "short");
        People.tap(change, R.id.but_pass);
        assertTrue(ShadowToast.showedToast("请输入8-16位密码"));

        // "newpass2024" has 11 characters, which is within 8-16.
        AppTestSupport.type(change, R.id.ed_pass, "newpass2024");
        AppTestSupport.screenshot(change, "ChangePasswordActivity");
        People.tap(change, R.id.but_pass);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        // The backend now accepts the new password for this user, and the field is cleared
        // afterwards.
        assertTrue(AppTestSupport.backend().state().passwordMatches(me, "newpass2024"));
        assertEquals("", People.text(change, R.id.ed_pass));
    }

    @Test
    public void logOutAndCancelTheAccount() throws Exception {
        People.signedIn("13912120062", "注销", 2);
        SetUpActivity settings = AppTestSupport.launch(SetUpActivity.class);
        AccountSecurityActivity security = open(settings, R.id.rel_security, AccountSecurityActivity.class);
        CancelAccountActivity cancel = open(security, R.id.rel_cancel_account, CancelAccountActivity.class);
        // Submitting the cancellation request sends the user back to the login screen.
        People.tap(cancel, R.id.but_exchange);
        assertTrue(ShadowToast.showedToast("注销帐号申请成功，请等待客服联系"));
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        // The account still signs in after the request, so the same number is used again to test
        // log-out.
        People.signedIn("13912120062", "注销", 2);
        settings = AppTestSupport.launch(SetUpActivity.class);
        People.tap(settings, R.id.tv_log_out);
        People.tap(settings, "确定");
        assertEquals(WelcomeActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        // After log-out the local LitePal store holds no UserProfileBean, so findFirst returns
        // null.
        assertEquals(null, LitePal.findFirst(UserProfileBean.class));
    }
}

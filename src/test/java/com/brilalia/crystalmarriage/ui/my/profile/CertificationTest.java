/*
 * Robolectric tests for the real-name certification flow, entered from the prompt shown to
 * uncertified users. form signs a user in and shows that prompt over the profile screen. It
 * follows the two screens it leads to and returns the fill-in form. One test fills the form
 * correctly and sees the face check fail, leaving the user uncertified. The other walks the form's
 * checks in order and shows that the first valid attempt is free, a retry costs 10 diamonds, and a
 * balance below that sends the user to recharge.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.ui.my.FillInCertificationActivity;
import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** Real-name certification; the face check (a stand-in) never passes, so the app takes its failure path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationTest {

    /**
     * An ID number the form accepts as well formed; the one in the retry test that differs only in
     * its last character is rejected.
     */
    private static final String ID_NUMBER = "440305199003071236";

    /**
     * Runs once before the tests, so the backend exists before users are seeded.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Each step asserts the class of the intent it starts before launching it, so a changed route
     * fails here rather than in a later assertion.
     */
    private static FillInCertificationActivity form(String mobile) throws Exception {
        People.signedIn(mobile, "认证", 2);
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        // 未认证时（发动态、私聊、提现）弹出的提示
        UserDataActivity host = AppTestSupport.launch(UserDataActivity.class);
        // The prompt is shown directly over the profile screen instead of being reached through a
        // post, chat or withdrawal.
        new XPopup.Builder(host).asCustom(new RealNameAuthenticationPopup(host)).show();
        People.tap(host, "去认证");
        Intent opened = AppTestSupport.nextStarted();
        assertEquals(RealNameAuthenticationActivity.class.getName(), opened.getComponent().getClassName());
        RealNameAuthenticationActivity realName = AppTestSupport.launch(opened);
        AppTestSupport.screenshot(realName, "RealNameAuthenticationActivity");
        People.tap(realName, R.id.butt_rz);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(FillInCertificationActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(intent);
    }

    @Test
    public void theFaceCheckFailsAndTheUserStaysUncertified() throws Exception {
        FillInCertificationActivity form = form("13912120050");
        AppTestSupport.type(form, R.id.ed_name, "张三");
        AppTestSupport.type(form, R.id.ed_id, ID_NUMBER);
        AppTestSupport.screenshot(form, "FillInCertificationActivity");
        People.tap(form, R.id.but_confirm);
        // The settle lets the submit and the face-check result come back before the toast is
        // checked.
        AppTestSupport.settle(Duration.ofSeconds(1));

        assertTrue(ShadowToast.showedToast("人脸核验未通过，请重新认证"));
        // is_real stays 0 on the backend after the failed check.
        assertEquals(0, AppTestSupport.backend().state().userByMobile("13912120050").getInt("is_real"));
        assertNull(People.find(form, "认证成功"));
    }

    @Test
    public void theFormIsCheckedAndRetriesCostDiamonds() throws Exception {
        FillInCertificationActivity form = form("13912120051");
        // Each tap stops at the first failing check: the name first, then a missing ID number,
        // then a malformed one.
        People.tap(form, R.id.but_confirm);
        assertTrue(ShadowToast.showedToast("请输入真实姓名"));
        AppTestSupport.type(form, R.id.ed_name, "李四");
        People.tap(form, R.id.but_confirm);
        assertTrue(ShadowToast.showedToast("请输入身份证号"));
        AppTestSupport.type(form, R.id.ed_id, "440305199003071230");
        People.tap(form, R.id.but_confirm);
        assertTrue(ShadowToast.showedToast("请输入正确的身份证号"));

        BackendState.User me = AppTestSupport.backend().state().userByMobile("13912120051");
        AppTestSupport.type(form, R.id.ed_id, ID_NUMBER);
        People.tap(form, R.id.but_confirm);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The first valid attempt leaves the 100-diamond balance untouched.
        assertEquals(100, me.getInt("bal_diamond"));
        People.tap(form, R.id.but_confirm);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // A retry costs 10 diamonds: 100 − 10 = 90.
        assertEquals(90, me.getInt("bal_diamond"));

        // With 5 diamonds, fewer than the 10 a retry costs, the next attempt opens recharge with a
        // toast instead of checking.
        me.set("bal_diamond", 5);
        People.tap(form, R.id.but_confirm);
        Intent next = AppTestSupport.nextStarted();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("余额不足，请立即充值"));
    }
}

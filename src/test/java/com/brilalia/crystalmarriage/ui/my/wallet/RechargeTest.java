/*
 * Drives the coin recharge screen under Robolectric against an in-process backend whose records
 * the tests read directly. The first test opens the screen from the my tab, picks a plan and
 * Alipay, then WeChat, and presses pay each time. It checks that each attempt adds an unpaid order
 * to the user's profile while the diamond balance and its label stay the same. The second test
 * builds the bottom recharge sheet straight from the recharge index that the app's data manager
 * returns, and captures the four values its pay listener hands on.
 */
package com.brilalia.crystalmarriage.ui.my.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeRecordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.lxj.xpopup.XPopup;

import backend.BackendState;

/** Recharging coins; the order is made, the payment SDKs can't pay here, so nothing is credited. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeTest {

    /**
     * Makes sure the shared test backend is running before any test signs in; the tests only use
     * its side effect.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void aRechargeOrderIsMadeButStaysUnpaid() throws Exception {
        // The backend's user record is read again after each action, so later reads of its balance
        // and orders show what the app's requests changed.
        BackendState.User me = WalletScreens.user("13800000004");
        RechargeActivity recharge = WalletScreens.fromMyTab("13800000004", R.id.lin_member, RechargeActivity.class);
        // The diamond balance before paying; the checks at the end compare against it to show
        // nothing was credited.
        int diamonds = me.getInt("bal_diamond");
        assertEquals(String.valueOf(diamonds), WalletScreens.text(recharge, R.id.tv_user_diamonds));
        RecyclerView rules = recharge.findViewById(R.id.rech_recycview);
        // The second plan row; the order check below expects rule id 2 for it.
        WalletScreens.tap(rules.getChildAt(1));
        WalletScreens.tap(recharge, R.id.rel_zfb);
        AppTestSupport.screenshot(recharge, "recharge");
        WalletScreens.tap(recharge, R.id.but_payment);
        // Two seconds of looper time let the order request and the failing payment result finish
        // before the assertions.
        AppTestSupport.settle(java.time.Duration.ofSeconds(2));

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonArray orders = me.profile.getAsJsonArray("orders");
        // The newest order is the last element of the profile's orders array.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(2, order.get("rule_id").getAsInt());
        assertEquals("alipay_app", order.get("payment_code").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(diamonds, me.getInt("bal_diamond"));
        assertEquals(String.valueOf(diamonds), WalletScreens.text(recharge, R.id.tv_user_diamonds));

        // Only the Alipay order exists at this point, so the record list below has exactly one
        // row.
        WalletScreens.tap(recharge, R.id.re_record);
        RechargeRecordActivity records = WalletScreens.next(RechargeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        AppTestSupport.screenshot(records, "records");

        // 微信：SDK 发不出支付请求（没有微信），同样按支付失败结束
        ShadowToast.reset();
        // Back on the recharge screen, which the test still holds while the record screen is open;
        // the toast was reset so the next check can't pass on the earlier failure.
        WalletScreens.tap(recharge, R.id.rel_wx);
        WalletScreens.tap(recharge, R.id.but_payment);
        AppTestSupport.settle(java.time.Duration.ofSeconds(1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The same orders array is read again without fetching it anew, so its last element is now
        // the order added by the WeChat attempt.
        order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("wxpay_app", order.get("payment_code").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(diamonds, me.getInt("bal_diamond"));
    }

    @Test
    public void theRechargeSheetHandsOnTheChosenPlanAndPayment() throws Exception {
        AppTestSupport.signIn("13800000004");
        RechargeActivity room = AppTestSupport.launch(RechargeActivity.class);
        // Fetches the recharge index synchronously through the app's own data manager, so the
        // sheet shows the plans the backend serves.
        RechargeIndexBean index = MyApplication.getAppComponent().getDataManager().getRechargeIndex().blockingFirst().getResult();
        RechargeBottomPopup sheet = new RechargeBottomPopup(room, index);
        // The listener's four arguments are stored in order: rule id, pay id, diamonds, coins.
        int[] chosen = new int[4];
        new XPopup.Builder(room).hasShadowBg(false).moveUpToKeyboard(false).asCustom(sheet).show();
        sheet.setPayClickListener((ruleId, payId, diamonds, coins) -> {
            chosen[0] = ruleId;
            chosen[1] = payId;
            chosen[2] = diamonds;
            chosen[3] = coins;
        });
        // Half a second of looper time lets the popup lay out its lists before their rows are
        // tapped.
        AppTestSupport.settle(java.time.Duration.ofMillis(500));
        // The third plan row and the second payment row; the expected array below ties them to
        // rule 3, pay id 2, 980 diamonds and 100 coins.
        WalletScreens.tap(((RecyclerView) sheet.findViewById(R.id.rech_recycview)).getChildAt(2));
        WalletScreens.tap(((RecyclerView) sheet.findViewById(R.id.recy_pay)).getChildAt(1));
        AppTestSupport.screenshot(room, "recharge-sheet");
        WalletScreens.tap(sheet.findViewById(R.id.but_payment));
        assertArrayEquals(new int[]{3, 2, 980, 100}, chosen);
    }
}

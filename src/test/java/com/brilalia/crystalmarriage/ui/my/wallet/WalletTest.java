/*
 * Checks the wallet screens reached from the my tab against balances kept in the in-process
 * backend. One test exchanges cash for diamonds and checks the success screen and all three
 * balances. Another walks through the refusals for withdrawal, exchange, frozen-balance activation
 * and the old wallet's exchange limits, then checks that the balances did not move. The third
 * activates the frozen balance for a user who meets the live-hours condition. Each test signs in
 * with its own phone, so balances changed in one test don't affect another.
 */
package com.brilalia.crystalmarriage.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.FrozenBalanceActivity;
import com.brilalia.crystalmarriage.ui.my.MyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.SuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/** The wallets from the my tab, their balances, exchanging cash for diamonds and the frozen balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void exchangingCashGivesDiamondsAndCoins() throws Exception {
        BackendState.User me = WalletScreens.user("13800000003");
        double balance = me.profile.get("balance").getAsDouble();
        NewMyWalletActivity wallet = WalletScreens.fromMyTab("13800000003", R.id.lin_wallet, NewMyWalletActivity.class);
        assertEquals(String.valueOf(balance), WalletScreens.text(wallet, R.id.tv_remainder));
        // Dismisses the dialog that shows on entering the wallet, using its "later" button, so the
        // following taps reach the screen.
        WalletScreens.tap(WalletScreens.byText(wallet, "以后再说"));

        int diamonds = me.getInt("bal_diamond");
        int coins = me.getInt("bal_coin");
        WalletScreens.tap(wallet, R.id.lin_exchange_drill);
        // The preview for 12.9 yuan reads 129 diamonds, ten per yuan. The backend is expected to
        // take only the whole 12 yuan and credit 120 diamonds and 60 coins.
        AppTestSupport.type(wallet, R.id.ed_input, "12.9");
        assertEquals("兑换可得 129钻", WalletScreens.text(wallet, R.id.tv_convertible));
        AppTestSupport.screenshot(wallet, "wallet-exchange");
        WalletScreens.tap(wallet, R.id.butt_exchange);
        Intent success = AppTestSupport.nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the whole-yuan amount, 12, not the 12.9 that was typed.
        assertEquals(12, success.getIntExtra("num", 0));
        // The 0.001 tolerance absorbs floating-point error in the double balances.
        assertEquals(balance - 12, me.profile.get("balance").getAsDouble(), 0.001);
        assertEquals(diamonds + 120, me.getInt("bal_diamond"));
        assertEquals(coins + 60, me.getInt("bal_coin"));
    }

    @Test
    public void wrongAmountsAndMissingStepsAreRefused() throws Exception {
        BackendState.User me = WalletScreens.user("13800000002");
        double balance = me.profile.get("balance").getAsDouble();
        double frozenBalance = me.profile.get("frozen_balance").getAsDouble();
        NewMyWalletActivity wallet = WalletScreens.fromMyTab("13800000002", R.id.lin_wallet, NewMyWalletActivity.class);
        WalletScreens.tap(WalletScreens.byText(wallet, "以后再说"));

        // This user has no real-name certification, so pressing withdraw opens the certification
        // prompt instead of withdrawing.
        WalletScreens.tap(wallet, R.id.butt_withdrawal);
        assertNotNull(WalletScreens.byText(wallet, "您还未完成实名认证，认证后才能使用该功能"));
        WalletScreens.tap(WalletScreens.byText(wallet, "取消"));
        RecyclerView tiers = wallet.findViewById(R.id.recy_wallet);
        // The ninth tier row only shows a toast directing large withdrawals to customer service.
        WalletScreens.tap(tiers.getChildAt(8));
        assertEquals("大额提现需联系官方微信客服，客服账号请阅读底部提现说明", ShadowToast.getTextOfLatestToast());

        WalletScreens.tap(wallet, R.id.lin_exchange_drill);
        WalletScreens.tap(wallet, R.id.butt_exchange);
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(wallet, R.id.ed_input, "9.5");
        WalletScreens.tap(wallet, R.id.butt_exchange);
        assertEquals("单次最低兑换金额为10元", ShadowToast.getTextOfLatestToast());
        // A lone minus sign is not a number, and the preview falls back to 0 diamonds.
        AppTestSupport.type(wallet, R.id.ed_input, "-");
        assertEquals("兑换可得 0钻", WalletScreens.text(wallet, R.id.tv_convertible));
        // A lone dot is treated like an empty amount when exchanging.
        AppTestSupport.type(wallet, R.id.ed_input, ".");
        WalletScreens.tap(wallet, R.id.butt_exchange);
        assertEquals("请输入兑换金额", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(wallet, R.id.ed_input, "5000");
        WalletScreens.tap(wallet, R.id.butt_exchange);
        assertEquals("兑换金额大于账户余额", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts changed the cash balance.
        assertEquals(balance, me.profile.get("balance").getAsDouble(), 0.001);

        // 开播不满 50 小时，待激活余额不能激活
        assertEquals("待激活余额(元)", WalletScreens.text(wallet, R.id.tv_activation_name));
        // This user lacks the required live hours, so activation is refused and the frozen balance
        // stays as it was.
        WalletScreens.tap(wallet, R.id.lin_activation);
        FrozenBalanceActivity frozen = WalletScreens.next(FrozenBalanceActivity.class);
        WalletScreens.tap(frozen, R.id.but_balance);
        assertEquals("累计开播时长不满足条件", ShadowToast.getTextOfLatestToast());
        assertEquals(frozenBalance, me.profile.get("frozen_balance").getAsDouble(), 0.001);

        // 旧钱包：兑换金额不能小于 1，也不能超过可兑换金额
        MyWalletActivity old = AppTestSupport.launch(MyWalletActivity.class);
        // The old wallet screen shows the same balance after a yuan sign, formatted with two
        // decimals.
        assertEquals("￥" + String.format("%.2f", balance), WalletScreens.text(old, R.id.tv_free_balance));
        // Pressed with no amount typed, the old screen refuses it as below the minimum of 1.
        WalletScreens.tap(old, R.id.but_exchange);
        assertEquals("兑换金额不能小于1", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(old, R.id.ed_diamonds, "5000");
        WalletScreens.tap(old, R.id.but_exchange);
        assertEquals("兑换金额不能大于可兑换金额", ShadowToast.getTextOfLatestToast());
        AppTestSupport.screenshot(old, "old-wallet");
    }

    @Test
    public void fiftyHoursOfLiveActivateTheFrozenBalance() throws Exception {
        BackendState.User me = WalletScreens.user("13800000006");
        double balance = me.profile.get("balance").getAsDouble();
        double frozenBalance = me.profile.get("frozen_balance").getAsDouble();
        NewMyWalletActivity wallet = WalletScreens.fromMyTab("13800000006", R.id.lin_wallet, NewMyWalletActivity.class);
        WalletScreens.tap(WalletScreens.byText(wallet, "以后再说"));
        // The wallet label shows the frozen balance as the double's plain string form, while the
        // frozen screen shows 0.00 with two decimals after activation.
        assertEquals(String.valueOf(frozenBalance), WalletScreens.text(wallet, R.id.tv_month_amount));
        WalletScreens.tap(wallet, R.id.lin_activation);
        FrozenBalanceActivity frozen = WalletScreens.next(FrozenBalanceActivity.class);
        assertEquals(String.valueOf(frozenBalance), WalletScreens.text(frozen, R.id.tv_balance));
        // This user meets the live-hours condition, so activation moves the whole frozen balance
        // into the withdrawable balance.
        WalletScreens.tap(frozen, R.id.but_balance);
        assertNotNull(WalletScreens.byText(frozen, "您的待激活余额已成功激活至可提现账户中，请查收"));
        AppTestSupport.screenshot(frozen, "frozen-activated");
        assertEquals("0.00", WalletScreens.text(frozen, R.id.tv_balance));
        assertEquals(0, me.profile.get("frozen_balance").getAsDouble(), 0.001);
        assertEquals(balance + frozenBalance, me.profile.get("balance").getAsDouble(), 0.001);
    }
}

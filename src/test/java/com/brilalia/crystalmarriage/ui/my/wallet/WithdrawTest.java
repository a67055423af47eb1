/*
 * Creates certified users holding 130 yuan in the backend, then drives Alipay binding and
 * withdrawal through the new wallet screen. The first test binds the account and checks the
 * refusal when no tier is chosen. It then withdraws the second tier and checks that, on a fresh
 * screen, the new-user tier and a tier above the remaining balance are refused, and that the
 * history tab lists one withdrawal. The second test takes the new-user tier twice on one screen
 * and checks that only the first withdrawal goes through.
 */
package com.brilalia.crystalmarriage.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;
import com.brilalia.crystalmarriage.ui.my.BindingAlipayActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.RevenueDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.SuccessActivity;
import com.brilalia.crystalmarriage.ui.my.WithdrawalAccountActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/** Binding an Alipay account and withdrawing cash to it; the withdrawal shows in the history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** A certified user with 130 yuan earned (real-name certification has tests of its own). */
    private static BackendState.User certified(String phone) throws Exception {
        // The nickname ends in the phone's last two digits, so "13900001328" gives a name ending
        // in "28" and each user made here gets its own name.
        BackendState.User user = WalletScreens.newUser(phone, "提现用户" + phone.substring(9));
        // Marks the user as real-name certified, which lets withdrawal proceed; the real name set
        // below is what the binding screen shows.
        user.set("is_real", 1);
        user.set("real_name", "林小雨");
        user.set("id_card_no", "4403**********2021");
        // 130 yuan covers the 100-yuan withdrawal below and leaves 30.
        user.set("balance", 130);
        return user;
    }

    @Test
    public void aBoundAccountReceivesTheWithdrawal() throws Exception {
        BackendState.User me = certified("13900001328");
        NewMyWalletActivity wallet = WalletScreens.fromMyTab("13900001328", R.id.lin_wallet, NewMyWalletActivity.class);
        // With no account bound, the wallet offers a bind button that leads to the withdrawal
        // account list.
        WalletScreens.tap(WalletScreens.byText(wallet, "立即绑定"));
        WithdrawalAccountActivity accounts = WalletScreens.next(WithdrawalAccountActivity.class);
        // 支付宝那一行在屏幕内（标题栏不占满屏幕）
        assertTrue(accounts.findViewById(R.id.rel_alipay).getGlobalVisibleRect(new android.graphics.Rect()));
        // The Alipay row reads "unbound" before any account is saved.
        assertEquals("未绑定", WalletScreens.text(accounts, R.id.tv_alipay));
        WalletScreens.tap(accounts, R.id.rel_alipay);
        BindingAlipayActivity binding = WalletScreens.next(BindingAlipayActivity.class);
        assertEquals("林小雨", WalletScreens.text(binding, R.id.tv_user_name));
        // Binding with an empty account field is refused first.
        WalletScreens.tap(binding, R.id.but_binding);
        assertEquals("请输入支付宝账户", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(binding, R.id.ed_zfb, "linxiaoyu@example.com");
        AppTestSupport.screenshot(binding, "binding");
        WalletScreens.tap(binding, R.id.but_binding);
        // A successful bind finishes the binding screen and saves the account on the backend user.
        assertTrue(binding.isFinishing());
        assertEquals("linxiaoyu@example.com", me.getString("alipay_account"));
        // The account list is launched again so that it shows the new binding.
        accounts = AppTestSupport.launch(WithdrawalAccountActivity.class);
        assertEquals("linxiaoyu@example.com", WalletScreens.text(accounts, R.id.tv_alipay));

        wallet = AppTestSupport.launch(NewMyWalletActivity.class);
        RecyclerView tiers = wallet.findViewById(R.id.recy_wallet);
        WalletScreens.tap(wallet, R.id.butt_withdrawal);
        assertEquals("您还没有选择提现金额", ShadowToast.getTextOfLatestToast());
        WalletScreens.tap(tiers.getChildAt(1));
        // After the second tier is picked, the label reads 92, while the backend below deducts 100
        // from the balance and logs an amount of 100.
        assertEquals("￥ 92", WalletScreens.text(wallet, R.id.tv_cashOut));
        AppTestSupport.screenshot(wallet, "withdraw");
        // Drops earlier started intents so that nextStarted returns the one this withdrawal
        // starts.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        WalletScreens.tap(wallet, R.id.butt_withdrawal);
        Intent success = AppTestSupport.nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        // 130 minus the 100-yuan withdrawal leaves 30.
        assertEquals(30, me.profile.get("balance").getAsDouble(), 0.001);
        JsonArray log = me.profile.getAsJsonArray("cash_out_log");
        assertEquals(100, log.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);

        // 首次提现后新人专享档不能再选；超过余额的档被拒绝
        wallet = AppTestSupport.launch(NewMyWalletActivity.class);
        tiers = wallet.findViewById(R.id.recy_wallet);
        // The first tier is the new-user tier, which a freshly loaded screen refuses once a
        // withdrawal exists.
        WalletScreens.tap(tiers.getChildAt(0));
        assertEquals("新人专享仅限首次提现使用哟~", ShadowToast.getTextOfLatestToast());
        // The second tier needs 100 yuan, more than the 30 left, so the withdrawal is refused.
        WalletScreens.tap(tiers.getChildAt(1));
        WalletScreens.tap(wallet, R.id.butt_withdrawal);
        assertEquals("提现金额大于账户余额", ShadowToast.getTextOfLatestToast());

        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        WalletScreens.tap(wallet, R.id.tv_records);
        RevenueDetailsActivity records = WalletScreens.next(RevenueDetailsActivity.class);
        Fragment history = null;
        // Keeps the last WithdrawalHistoryFragment among the activity's fragments; if there is
        // none, history stays null and the next line throws.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            history = f instanceof WithdrawalHistoryFragment ? f : history;
        }
        RecyclerView rows = history.getView().findViewById(R.id.recycler);
        // One row for the single withdrawal made.
        assertEquals(1, rows.getAdapter().getItemCount());
        AppTestSupport.screenshot(records, "history");
    }

    /** The new-user tier pays out once: taken again in the same visit (the screen reads it once), it is refused. */
    @Test
    public void theNewUserTierIsForTheFirstWithdrawalOnly() throws Exception {
        BackendState.User me = certified("13900001329");
        // The account is set directly on the backend, skipping the binding screens.
        me.set("alipay_account", "chenxi@example.com");
        NewMyWalletActivity wallet = WalletScreens.fromMyTab("13900001329", R.id.lin_wallet, NewMyWalletActivity.class);
        RecyclerView tiers = wallet.findViewById(R.id.recy_wallet);
        WalletScreens.tap(tiers.getChildAt(0));
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        WalletScreens.tap(wallet, R.id.butt_withdrawal);
        assertEquals(SuccessActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        // Same screen, not launched again: it still offers the new-user tier from its first load,
        // and the refusal is checked only after the withdrawal tap.
        WalletScreens.tap(tiers.getChildAt(0));
        WalletScreens.tap(wallet, R.id.butt_withdrawal);
        assertEquals("新人专享仅限首次提现使用哟~", ShadowToast.getTextOfLatestToast());
        // 130 minus the single 100-yuan withdrawal leaves 100, and the log still has one entry.
        assertEquals(100, me.profile.get("balance").getAsDouble(), 0.001);
        assertEquals(1, me.profile.getAsJsonArray("cash_out_log").size());
        AppTestSupport.screenshot(wallet, "new-user-tier-again");
    }
}

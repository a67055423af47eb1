/*
 * Robolectric tests of the wallet's records: bills, consumption, invitation income and the
 * matchmaker wallet. Each test seeds JSON arrays and fields into a user's backend profile, opens
 * the screens through WalletScreens or AppTestSupport.launch, and compares the rows shown with the
 * seeded values. It also compares them with what the test's own actions, such as an exchange,
 * recorded. RecyclerView rows are read by position, so the expected order is part of each check.
 */
package com.brilalia.crystalmarriage.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.ConsumptionRecordsActivity;
import com.brilalia.crystalmarriage.ui.my.ExclusiveWalletActivity;
import com.brilalia.crystalmarriage.ui.my.IncomeDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.MatchmakerLiveIncomeRewardActivity;
import com.brilalia.crystalmarriage.ui.my.NewMyWalletActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.ui.my.RevenueDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/** Income, bills, consumption and invitation income read from what the server recorded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IncomeTest {

    /**
     * Calls AppTestSupport.backend() before any test, so its setup exists before the first user is
     * made.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void billsConsumptionAndInvitationsListWhatHappened() throws Exception {
        BackendState.User me = WalletScreens.newUser("13900001327", "收益用户");
        // A cash balance of 50 leaves room for the exchange of 10 made below.
        me.set("balance", 50);
        JsonArray rewards = new JsonArray();
        JsonObject reward = new JsonObject();
        // The reward is stored as the text "8.80", and the rewards page shows it as 8.8元.
        reward.addProperty("amount", "8.80");
        reward.addProperty("desc", "好友首次充值奖励");
        rewards.add(reward);
        me.profile.add("invite_rewards", rewards);
        // Giving a second user inviter_id set to this user's id makes the invitation count 1.
        WalletScreens.newUser("13900001325", "新认识的朋友").set("inviter_id", me.id);

        NewMyWalletActivity wallet = WalletScreens.fromMyTab("13900001327", R.id.lin_wallet, NewMyWalletActivity.class);
        // A popup on the wallet is dismissed first so that the taps below reach the screen.
        WalletScreens.tap(WalletScreens.byText(wallet, "以后再说"));
        // Exchanging 10 yuan for diamonds is what creates the single bill checked below: 兑换钻石 for
        // -10.0元.
        WalletScreens.tap(wallet, R.id.lin_exchange_drill);
        AppTestSupport.type(wallet, R.id.ed_input, "10");
        WalletScreens.tap(wallet, R.id.butt_exchange);
        WalletScreens.tap(wallet, R.id.tv_income);
        RevenueDetailsActivity revenue = WalletScreens.next(RevenueDetailsActivity.class);
        RecyclerView bills = fragmentView(revenue).findViewById(R.id.recycler);
        assertEquals(1, bills.getAdapter().getItemCount());
        assertEquals("兑换钻石", text(bills.getChildAt(0), R.id.tv_type_name));
        assertEquals("-10.0元", text(bills.getChildAt(0), R.id.tv_amount));
        AppTestSupport.screenshot(revenue, "bills");

        RechargeActivity recharge = AppTestSupport.launch(RechargeActivity.class);
        WalletScreens.tap(recharge, R.id.re_gold_coin_mall);
        ConsumptionRecordsActivity consumption = WalletScreens.next(ConsumptionRecordsActivity.class);
        RecyclerView spent = consumption.findViewById(R.id.recycler);
        // The consumption list has two rows in this order: +50金币 first, then +100钻石.
        assertEquals(2, spent.getAdapter().getItemCount());
        assertEquals("+50金币", text(spent.getChildAt(0), R.id.tv_amount));
        assertEquals("+100钻石", text(spent.getChildAt(1), R.id.tv_amount));
        AppTestSupport.screenshot(consumption, "consumption");

        // The type extra picks the page: 1 shows the invited users and 0 shows the reward cash.
        IncomeDetailsActivity invited = AppTestSupport.launch(
                new Intent(AppTestSupport.app(), IncomeDetailsActivity.class).putExtra("type", 1));
        View page = fragmentView(invited);
        assertEquals("邀请总人数1人", text(page, R.id.tv_name));
        assertEquals("新认识的朋友", text(((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0), R.id.tv_name));
        AppTestSupport.screenshot(invited, "invited");
        IncomeDetailsActivity rewardsPage = AppTestSupport.launch(
                new Intent(AppTestSupport.app(), IncomeDetailsActivity.class).putExtra("type", 0));
        assertEquals("总奖励现金8.8元", text(fragmentView(rewardsPage), R.id.tv_name));
    }

    @Test
    public void onlyMatchmakersHaveTheExclusiveWalletAndItsRecords() throws Exception {
        BackendState.User me = WalletScreens.newUser("13900001326", "月老小陈");
        // The user signs in without matchmaker status, so the exclusive wallet shows a toast and
        // finishes at once.
        AppTestSupport.signIn("13900001326");
        ExclusiveWalletActivity refused = AppTestSupport.launch(ExclusiveWalletActivity.class);
        assertEquals("您还不是红娘/月老", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // A user_status of 1 together with the seeded records opens the wallet.
        me.set("user_status", 1);
        JsonArray incomes = new JsonArray();
        incomes.add(row("直播收益", 1, 320));
        incomes.add(row("违规扣除", 2, -20));
        me.profile.add("matchmaker_incomes", incomes);
        JsonArray bonus = new JsonArray();
        bonus.add(row("开播时长奖励", 1, 30));
        me.profile.add("matchmaker_bonus", bonus);
        ExclusiveWalletActivity wallet = AppTestSupport.launch(ExclusiveWalletActivity.class);
        // The votes are the sum of the incomes: 320 + (-20) = 300.
        assertEquals("300 票", WalletScreens.text(wallet, R.id.tv_votes));
        assertEquals("30元", WalletScreens.text(wallet, R.id.tv_total_rewards));
        AppTestSupport.screenshot(wallet, "exclusive-wallet");
        WalletScreens.tap(wallet, R.id.re_income);
        MatchmakerLiveIncomeRewardActivity records = WalletScreens.next(MatchmakerLiveIncomeRewardActivity.class);
        RecyclerView list = records.findViewById(R.id.re_list);
        // The records are listed in reverse of the array order, -20 before +320, and both rows
        // carry the same time.
        assertEquals("-20票", text(list.getChildAt(0), R.id.tv_amount));
        assertEquals("+320票", text(list.getChildAt(1), R.id.tv_amount));
        // This tab switches the same list to the bonus records, so the list variable stays valid
        // and now holds a single +30元 row.
        WalletScreens.tap(records, R.id.lin_exchange_drill);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+30元", text(list.getChildAt(0), R.id.tv_amount));
        AppTestSupport.screenshot(records, "matchmaker-rewards");
    }

    private static JsonObject row(String desc, int type, int amount) {
        JsonObject row = new JsonObject();
        row.addProperty("desc", desc);
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        // LocalDate prints as yyyy-MM-dd, so every row is dated today at 12:00:00.
        row.addProperty("create_time", java.time.LocalDate.now() + " 12:00:00");
        return row;
    }

    /** The view of the fragment the screen shows. */
    private static View fragmentView(androidx.fragment.app.FragmentActivity activity) {
        // Collects the fragments that have a view and are not hidden, in the order the fragment
        // manager returns them.
        java.util.List<Fragment> shown = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && !f.isHidden()) {
                shown.add(f);
            }
        }
        // Throws if no fragment is shown, and returns the first one when several are.
        return shown.get(0).getView();
    }

    /**
     * Fails with a ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

package com.brilalia.crystalmarriage.ui.my.wallet;

import android.app.Activity;
import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletExploreTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void explore() throws Exception {
        AppTestSupport.backend().state().userByMobile("13800000003").set("user_status", 1);
        AppTestSupport.signIn("13800000003");
        String names = System.getProperty("screens", "ui.my.NewMyWalletActivity,ui.my.MyWalletActivity,ui.my.ExclusiveWalletActivity,ui.my.FrozenBalanceActivity,ui.my.RechargeActivity,ui.my.RechargeRecordActivity,ui.my.LiveRechargeVipActivity,ui.my.IncomeDetailsActivity,ui.my.RevenueDetailsActivity,ui.my.ConsumptionRecordsActivity,ui.my.MatchmakerLiveIncomeRewardActivity,ui.main.SalaryAnchorActivity,ui.my.WithdrawalAccountActivity,ui.my.BindingAlipayActivity");
        for (String name : names.split(",")) {
            if (name.isEmpty()) continue;
            try {
                Class<?> c = Class.forName("com.brilalia.crystalmarriage." + name);
                Activity a = AppTestSupport.launch(new Intent(AppTestSupport.app(), c));
                AppTestSupport.settle(Duration.ofSeconds(1));
                AppTestSupport.screenshot(a, "x-" + c.getSimpleName());
                System.out.println("OPENED " + name + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            } catch (Throwable t) {
                System.out.println("FAILED " + name + ": " + t);
                t.printStackTrace(System.out);
            }
        }
        System.out.println("UNHANDLED " + AppTestSupport.backend().unhandledPaths());
    }
}

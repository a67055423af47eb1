/*
 * Opens the VIP screen from the my tab, picks the second plan on the ordinary tab and pays with
 * Alipay. It then checks that the backend recorded an unpaid order of kind vip for rule 12 and
 * left vip_type unchanged. After cancelling the purchase dialog, it switches to the super VIP tab
 * and checks that the tab lists three plans and that opening one shows the 30-day super VIP
 * dialog. The private fragment helper finds each tab's fragment in the activity's fragment manager
 * so that its views can be searched.
 */
package com.brilalia.crystalmarriage.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/** Buying a VIP plan makes an order; the payment SDKs can't pay here, so the membership stays as it was. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void aVipOrderIsMadeButTheMembershipStays() throws Exception {
        BackendState.User me = WalletScreens.user("13800000005");
        // The membership type is read before buying, so the end of the test can show it didn't
        // change.
        int vipType = me.getInt("vip_type");
        LiveRechargeVipActivity vip = WalletScreens.fromMyTab("13800000005", R.id.tv_kvip, LiveRechargeVipActivity.class);
        assertEquals(me.getString("nickname"), WalletScreens.text(vip, R.id.vip_name));
        View plans = fragment(vip, LiveRechargeVipFragment.class).getView();
        // The second plan row; the dialog opened next shows it as the 90-day plan at 78 yuan, and
        // the order carries rule id 12.
        WalletScreens.tap(((RecyclerView) plans.findViewById(R.id.recycler)).getChildAt(1));
        AppTestSupport.screenshot(vip, "vip");
        WalletScreens.tap(plans.findViewById(R.id.but_open));
        assertNotNull(WalletScreens.byText(vip, "90天会员"));
        assertNotNull(WalletScreens.byText(vip, "￥78"));
        WalletScreens.tap(vip, R.id.lin_zfb);
        AppTestSupport.screenshot(vip, "vip-purchase");
        WalletScreens.tap(vip, R.id.but_purchase);
        AppTestSupport.settle(java.time.Duration.ofSeconds(2));

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonArray orders = me.profile.getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("vip", order.get("kind").getAsString());
        assertEquals(12, order.get("rule_id").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(vipType, me.getInt("vip_type"));

        // Dismisses the purchase dialog by its cancel button so that the super VIP tab underneath
        // can be tapped.
        WalletScreens.tap(WalletScreens.byText(vip, "取消"));
        WalletScreens.tap(vip, R.id.rel_supervip);
        View svip = fragment(vip, LiveRechargeCjVipFragment.class).getView();
        assertEquals(3, ((RecyclerView) svip.findViewById(R.id.recycler)).getAdapter().getItemCount());
        WalletScreens.tap(svip.findViewById(R.id.but_open));
        assertNotNull(WalletScreens.byText(vip, "30天超级会员"));
        AppTestSupport.screenshot(vip, "svip-purchase");
    }

    /**
     * Returns the first attached fragment of the given type. When none is attached, it throws an
     * AssertionError naming the type, so the test fails here rather than on a null view.
     */
    private static Fragment fragment(LiveRechargeVipActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}

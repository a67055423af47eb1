/*
 * Exercises order history and delivery addresses against the test backend. The first test places
 * two orders for goods 1 directly. It cancels one from its detail screen and the other from the
 * pending tab, checking each refund in the stored balance, the tab lists and the mall header. The
 * second test walks the add-address form through its required-field toasts in order, then expects
 * the saved address listed and marked as default.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.AddAddressActivity;
import com.brilalia.crystalmarriage.ui.my.ConfirmExchangeActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;
import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;
import com.brilalia.crystalmarriage.ui.my.OrderDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.ReceivingAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** My orders, an order's detail and cancelling it; the delivery addresses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void anOrderIsListedAndCancellingItGivesTheCoinsBack() throws Exception {
        // 500 coins pays for two 120-coin orders: 500 → 380 → 260.
        BackendState.User user = MallScreens.user("13914000002", 500);
        MallScreens.start("13914000002");
        MallTest.addAddress("李四", "13914000002", "人民路8号");
        // "再次兑换" opens the exchange with the goods id; the first goods costs 120; two orders
        for (int balance : new int[]{380, 260}) {
            ConfirmExchangeActivity confirm = AppTestSupport.launch(
                    new Intent(AppTestSupport.app(), ConfirmExchangeActivity.class).putExtra("id", 1));
            AppTestSupport.settle(Duration.ofSeconds(1));
            AppTestSupport.tap(confirm, R.id.but_qr);
            AppTestSupport.tap(MallScreens.text(confirm, "确认"));
            // Settling lets the order request finish before the balance is read.
            AppTestSupport.settle(Duration.ofSeconds(1));
            assertEquals(balance, user.getInt("bal_coin"));
        }

        MyOrderActivity orders = MallScreens.open(MallScreens.main(), R.id.rel_my_order);
        // Page 0 lists all orders; row 0 is one of the two new pending orders.
        View all = MallScreens.page(orders, R.id.blind_vp_content, 0);
        View row = MallScreens.row(all, R.id.recycler, 0);
        assertEquals("晶缘定制抱枕", MallScreens.text(row, R.id.tv_goods_name));
        assertEquals("待发货", MallScreens.text(row, R.id.tv_status));
        AppTestSupport.screenshot(orders, "orders");

        OrderDetailsActivity details = MallScreens.open(row);
        assertEquals("李四", MallScreens.text(details.getWindow().getDecorView(), R.id.tv_consignee));
        AppTestSupport.screenshot(details, "order-details");
        // coins is 260 here, after both orders.
        int coins = user.getInt("bal_coin");
        AppTestSupport.tap(details, R.id.tv_cancel);
        AppTestSupport.tap(MallScreens.text(details, "确认"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The detail screen closes itself once the cancel succeeds.
        assertTrue(details.isFinishing());
        // One order is refunded: 260 + 120 = 380.
        assertEquals(coins + 120, user.getInt("bal_coin"));
        View cancelled = MallScreens.page(orders, R.id.blind_vp_content, 4);
        // The cancelled tab's fragment is resumed by hand so it reloads its list after a cancel
        // made on another screen.
        orders.getSupportFragmentManager().getFragments().get(4).onResume();
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("已取消", MallScreens.text(MallScreens.row(cancelled, R.id.recycler, 0), R.id.tv_status));

        // the other order, cancelled on the 待发货 tab: the mall's header shows the server's balance
        View pending = MallScreens.row(MallScreens.page(orders, R.id.blind_vp_content, 1), R.id.recycler, 0);
        AppTestSupport.tap(pending.findViewById(R.id.tv_cancel));
        AppTestSupport.tap(MallScreens.text(orders, "确认"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Both orders are refunded: 260 + 240 = 500, the starting balance.
        assertEquals(coins + 240, user.getInt("bal_coin"));
        // A freshly opened mall shows the stored balance in its header.
        MallScreens.text(MallScreens.entry(GoldCoinMallActivity.class), "我的金币:" + (coins + 240));
    }

    @Test
    public void anAddressAddedIsListedAndEmptyFieldsAreAskedFor() throws Exception {
        MallScreens.user("13914000003", 0);
        MallScreens.start("13914000003");
        // The list is built with a controller so it can be paused and resumed later, which makes
        // it load again.
        ActivityController<ReceivingAddressActivity> list = Robolectric.buildActivity(ReceivingAddressActivity.class,
                new Intent(AppTestSupport.app(), ReceivingAddressActivity.class)).setup();
        AppTestSupport.settle(Duration.ofSeconds(1));
        AddAddressActivity add = MallScreens.open(list.get(), R.id.but_add);
        // On an empty form, the name is asked for first.
        MallScreens.tapSlowly(add, R.id.but_bc);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(add, R.id.ed_name, "王五");
        AppTestSupport.type(add, R.id.ed_phone, "13914000003");
        MallScreens.tapSlowly(add, R.id.but_bc);
        // With a name and phone filled in, the area is asked for next, and then the detail.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        AppTestSupport.tap(add, R.id.ed_address);
        AppTestSupport.tap(add.getWindow().getDecorView().findViewById(R.id.tv_ok));
        MallScreens.tapSlowly(add, R.id.but_bc);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(add, R.id.ed_detailed, "解放路3号");
        MallScreens.tapSlowly(add, R.id.but_bc);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // A successful save closes the form.
        assertTrue(add.isFinishing());

        list.pause().resume();
        AppTestSupport.settle(Duration.ofSeconds(1));
        View row = MallScreens.row(list.get().getWindow().getDecorView(), R.id.recycler, 0);
        assertEquals("王五", MallScreens.text(row, R.id.tv_name));
        // The user's only address carries the default tag.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());
        AppTestSupport.screenshot(list.get(), "addresses");
    }
}

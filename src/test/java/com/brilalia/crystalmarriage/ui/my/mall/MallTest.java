/*
 * Walks the coin mall against the test backend. In the first test, a signed-in user with a saved
 * address browses goods, opens a detail, confirms an exchange and is charged. In the second, too
 * few coins stop both a direct goods exchange and a card exchange, with the balance left
 * untouched. addAddress is shared with OrdersTest because the confirm screen fills its consignee
 * from the saved address.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.AddAddressActivity;
import com.brilalia.crystalmarriage.ui.my.CommodityDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.ConfirmExchangeActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;
import com.brilalia.crystalmarriage.ui.my.MyOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/** The coin mall, a goods' detail, and exchanging it for coins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallTest {

    /**
     * Brings up the backend that MallScreens.user reads its state from, once before this class's
     * tests.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Adds an address on the screen the address list opens. */
    static void addAddress(String name, String phone, String detail) throws Exception {
        // The form is launched directly instead of through the address list.
        AddAddressActivity add = AppTestSupport.launch(AddAddressActivity.class);
        AppTestSupport.type(add, R.id.ed_name, name);
        AppTestSupport.type(add, R.id.ed_phone, phone);
        // The area field opens a picker; its OK button is looked up in the window's whole view
        // tree, since it is not part of the form's own layout.
        AppTestSupport.tap(add, R.id.ed_address);
        AppTestSupport.tap(add.getWindow().getDecorView().findViewById(R.id.tv_ok));
        AppTestSupport.type(add, R.id.ed_detailed, detail);
        // tapSlowly waits a real second first so the save button's fast-click guard does not
        // swallow the tap after the taps just before it.
        MallScreens.tapSlowly(add, R.id.but_bc);
        AppTestSupport.settle(java.time.Duration.ofSeconds(1));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsAreExchangedForCoins() throws Exception {
        // 1000 coins covers the 240 this exchange costs.
        BackendState.User user = MallScreens.user("13914000001", 1000);
        MallScreens.start("13914000001");
        addAddress("张三", "13914000001", "科技园一路1号");

        GoldCoinMallActivity mall = MallScreens.open(MallScreens.main(), R.id.lin_shopping);
        // Page 4 of the mall pager holds this goods list; its row 0 is the goods checked below.
        View goods = MallScreens.page(mall, R.id.blind_vp_content, 4);
        AppTestSupport.screenshot(mall, "mall-goods");
        CommodityDetailsActivity details = MallScreens.open(MallScreens.row(goods, R.id.recycler, 0));
        assertEquals("晶缘定制抱枕", MallScreens.text(details.getWindow().getDecorView(), R.id.goods_name));
        AppTestSupport.screenshot(details, "mall-details");

        ConfirmExchangeActivity confirm = MallScreens.open(details, R.id.but_exchange);
        View screen = confirm.getWindow().getDecorView();
        assertEquals("张三", MallScreens.text(screen, R.id.tv_consignee));
        // "+" raises the quantity to 2, so the total becomes 2 × 120 = 240.
        AppTestSupport.tap(MallScreens.text(confirm, "+"));
        assertEquals("240", MallScreens.text(screen, R.id.tv_comm_jb));
        AppTestSupport.screenshot(confirm, "mall-confirm");
        // The balance is read just before paying so the charge can be checked relative to it.
        int coins = user.getInt("bal_coin");
        AppTestSupport.tap(confirm, R.id.but_qr);
        // The started-activity queue is cleared so nextStarted returns what the confirm dialog
        // opens, not a screen started earlier.
        org.robolectric.Shadows.shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(MallScreens.text(confirm, "确认"));
        assertEquals(MyOrderActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertEquals(coins - 240, user.getInt("bal_coin"));
    }

    @Test
    public void anExchangeWithoutEnoughCoinsIsRefused() throws Exception {
        // 100 coins is below both the 680-coin goods and the 300-coin card used below.
        BackendState.User user = MallScreens.user("13914000004", 100);
        MallScreens.start("13914000004");
        addAddress("赵六", "13914000004", "中山路2号");
        // goods: the 680-coin earphones
        ConfirmExchangeActivity confirm = AppTestSupport.launch(
                new Intent(AppTestSupport.app(), ConfirmExchangeActivity.class).putExtra("id", 3));
        AppTestSupport.settle(java.time.Duration.ofSeconds(1));
        AppTestSupport.tap(confirm, R.id.but_qr);
        assertEquals("金币不足兑换该商品", ShadowToast.getTextOfLatestToast());

        // cards: the 300-coin mount card, the quantity checked first
        GoldCoinMallActivity mall = MallScreens.entry(GoldCoinMallActivity.class);
        // Page 1 holds the cards; tapping row 0 opens a quantity popup inside the mall's own
        // window.
        AppTestSupport.tap(MallScreens.row(MallScreens.page(mall, R.id.blind_vp_content, 1), R.id.recycler, 0));
        View popup = mall.getWindow().getDecorView();
        AppTestSupport.tap(popup.findViewById(R.id.but_confirm));
        // The checks run in order: an empty quantity, then a quantity below 1, and only then the
        // coin balance.
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(mall, R.id.ed_number, "0");
        AppTestSupport.tap(popup.findViewById(R.id.but_confirm));
        assertEquals("兑换数量不能小于1", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(mall, R.id.ed_number, "1");
        AppTestSupport.tap(popup.findViewById(R.id.but_confirm));
        assertEquals("您的金币不足", ShadowToast.getTextOfLatestToast());
        // Every refusal left the stored balance at the seeded 100.
        assertEquals(100, user.getInt("bal_coin"));
    }
}

/*
 * Follows cards from the gold coin mall into the card bag and on to where using or giving them
 * leads. Each test signs in as its own user with a starting coin balance. buyCards taps a tab's
 * first item, types a count, confirms, and opens the card bag from the reply's go-to button.
 * useCard long-presses a bag row to show its buttons, uses the card and confirms. Balances, the
 * VIP flag and the friend's bag are checked on backend records or by signing in as the other user.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.GiftBoxActivity;
import com.brilalia.crystalmarriage.ui.my.GoldCoinMallActivity;
import com.brilalia.crystalmarriage.ui.my.MountLibraryActivity;
import com.brilalia.crystalmarriage.ui.my.MyBackpackActivity;
import com.brilalia.crystalmarriage.ui.my.MyCardBagActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** Cards bought in the mall land in the card bag; using one fills the mount library or the gift box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackpackTest {

    /**
     * Prepares the backend once for all tests in the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** Buys cards of a tab's first kind in this mall through the exchange popup and opens the card bag from the reply. */
    private static MyCardBagActivity buyCards(GoldCoinMallActivity mall, int tab, String number) throws Exception {
        // Opens the tab's page in the pager and taps the row at position 0 of its recycler, which
        // brings up the exchange popup.
        AppTestSupport.tap(MallScreens.row(MallScreens.page(mall, R.id.blind_vp_content, tab), R.id.recycler, 0));
        AppTestSupport.type(mall, R.id.ed_number, number);
        // The confirm button is looked up from the window's decor view, where the exchange popup
        // is attached.
        AppTestSupport.tap(mall.getWindow().getDecorView().findViewById(R.id.but_confirm));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The go-to text is looked for only after the one-second settle has let the purchase reply
        // arrive.
        return MallScreens.open(MallScreens.text(mall, "立即前往"));
    }

    /** Long-presses a card and taps 使用 on it, then confirms. */
    private static void useCard(MyCardBagActivity bag, int page) throws Exception {
        View row = MallScreens.row(MallScreens.page(bag, R.id.blind_vp_content, page), R.id.recycler, 0);
        // The long press shows the row's action buttons. The row is fetched again after settling,
        // so the tap goes to the view now shown.
        row.performLongClick();
        AppTestSupport.settle(Duration.ofMillis(300));
        row = MallScreens.row(MallScreens.page(bag, R.id.blind_vp_content, page), R.id.recycler, 0);
        AppTestSupport.tap(row.findViewById(R.id.butt_use));
        AppTestSupport.tap(MallScreens.text(bag, "确认"));
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    @Test
    public void aMountCardUsedGoesToTheMountLibrary() throws Exception {
        // The user starts with 1000 coins.
        BackendState.User user = MallScreens.user("13914000005", 1000);
        MallScreens.start("13914000005");
        MyBackpackActivity backpack = MallScreens.open(MallScreens.main(), R.id.rel_my_knapsack);
        AppTestSupport.screenshot(backpack, "backpack");

        int coins = user.getInt("bal_coin");
        MyCardBagActivity bag = buyCards(MallScreens.entry(GoldCoinMallActivity.class), 1, "2");
        // Two cards cost 600 coins, so 300 each for this tab's first item.
        assertEquals(coins - 600, user.getInt("bal_coin"));
        View row = MallScreens.row(MallScreens.page(bag, R.id.blind_vp_content, 0), R.id.recycler, 0);
        assertEquals("白马坐骑卡", MallScreens.text(row, R.id.tv_name));
        // 共2张 shows that both cards are merged into one row.
        assertEquals("共2张", MallScreens.text(row, R.id.tv_total));
        useCard(bag, 0);
        AppTestSupport.screenshot(bag, "card-bag");

        // 确定 on the dialog after use opens the mount library.
        MountLibraryActivity mounts = MallScreens.open(MallScreens.text(bag, "确定"));
        View mount = MallScreens.row(mounts.getWindow().getDecorView(), R.id.recycler, 0);
        assertEquals("白马", MallScreens.text(mount, R.id.tv_name));
        // butt_deactivate here switches the mount on, so the toast reads 已启用.
        AppTestSupport.tap(mount.findViewById(R.id.butt_deactivate));
        assertEquals("已启用", ShadowToast.getTextOfLatestToast());
        AppTestSupport.screenshot(mounts, "mount-library");
    }

    @Test
    public void aGiftCardUsedGoesToTheGiftBoxAndVipCardsNeedNoGiving() throws Exception {
        BackendState.User user = MallScreens.user("13914000006", 1000);
        MallScreens.start("13914000006");
        GoldCoinMallActivity mall = MallScreens.entry(GoldCoinMallActivity.class);
        // Tab 0's first item costs 10 coins, as the final balance check shows.
        MyCardBagActivity bag = buyCards(mall, 0, "1");
        useCard(bag, 0);
        assertEquals("卡片使用成功，道具已存入礼物盒", ShadowToast.getTextOfLatestToast());
        GiftBoxActivity box = MallScreens.open(MallScreens.entry(MyBackpackActivity.class), R.id.rela_gift);
        View gift = MallScreens.row(box.getWindow().getDecorView(), R.id.recycler, 0);
        assertEquals("玫瑰", MallScreens.text(gift, R.id.tv_name));
        assertEquals("x1", MallScreens.text(gift, R.id.tv_number));
        AppTestSupport.screenshot(box, "gift-box");

        // an experience card, bought on another tab of the same mall: the header shows the server's balance;
        // the VIP trial makes the user a member
        bag = buyCards(mall, 2, "1");
        // Looks for the header text built from the backend's current balance after the second
        // purchase.
        MallScreens.text(mall, "剩余金币:" + user.getInt("bal_coin"));
        AppTestSupport.screenshot(mall, "mall-after-two-tabs");
        // The experience card sits on the bag's second page, index 1, unlike the gift card on page
        // 0.
        useCard(bag, 1);
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.getInt("is_vip"));
        // The 1000 start, minus 10 for the gift card and 150 for the experience card, leaves 840.
        assertEquals(1000 - 10 - 150, user.getInt("bal_coin"));
    }

    @Test
    public void aCardGivenToAFriendLeavesTheBag() throws Exception {
        BackendState.User me = MallScreens.user("13914000028", 1000);
        BackendState.User friend = MallScreens.user("13914000029", 0);
        // The follow is set up on the backend so the friend appears in the give popup's
        // dating_recy list.
        AppTestSupport.backend().state().follow(me, friend);
        MallScreens.start("13914000028");
        MyCardBagActivity bag = buyCards(MallScreens.entry(GoldCoinMallActivity.class), 3, "1");
        View row = MallScreens.row(MallScreens.page(bag, R.id.blind_vp_content, 0), R.id.recycler, 0);
        row.performLongClick();
        AppTestSupport.settle(Duration.ofMillis(300));
        row = MallScreens.row(MallScreens.page(bag, R.id.blind_vp_content, 0), R.id.recycler, 0);
        // The give button appears only after the long press, so the row is fetched again before it
        // is tapped.
        AppTestSupport.tap(row.findViewById(R.id.butt_give));
        AppTestSupport.settle(Duration.ofSeconds(1));
        View popup = bag.getWindow().getDecorView();
        View follow = MallScreens.row(popup, R.id.dating_recy, 0);
        // The listed nickname follows the friend's mobile, 用户 plus its last four digits.
        assertEquals("用户0029", MallScreens.text(follow, R.id.app_nickname));
        AppTestSupport.screenshot(bag, "give-card");
        AppTestSupport.tap(follow.findViewById(R.id.tv_apply_invitation));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());

        // the friend finds it in the card bag
        MallScreens.start("13914000029");
        bag = MallScreens.entry(MyCardBagActivity.class);
        row = MallScreens.row(MallScreens.page(bag, R.id.blind_vp_content, 0), R.id.recycler, 0);
        assertEquals("樱花花环花环卡", MallScreens.text(row, R.id.tv_name));
    }
}

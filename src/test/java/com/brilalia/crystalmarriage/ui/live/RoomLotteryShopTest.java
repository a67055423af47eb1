/*
 * Tests the anchor's dear room with RxJava computation timers redirected to a TestScheduler, so
 * minutes on air pass at once through passes. setUp pauses the Choreographer, logs out the IM,
 * swaps in LIKES for the likes activity config and saves the old values. tearDown restores both
 * the likes activity and the flower lottery config, which one test rewrites, and removes the
 * scheduler hook. goLive keeps the room's controller in a field so tearDown can finish and destroy
 * it. await polls by settling the main looper, and share taps the share button, picks the board's
 * first entry and returns the next started intent.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.CodePopup;
import com.brilalia.crystalmarriage.dialog.FreeRaffleEndPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsAttachPopup;
import com.brilalia.crystalmarriage.dialog.LotteryTipsPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.ProductDetailsPopup;
import com.brilalia.crystalmarriage.dialog.RaffleEndPopup;
import com.brilalia.crystalmarriage.dialog.SharingMoneyPopup;
import com.brilalia.crystalmarriage.dialog.ShoppingListPopup;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalTime;
import java.util.concurrent.TimeUnit;

import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imlib.stub.ImServer;

/** What every room offers, from the anchor's dear room: the flower lottery, the room's shop, sharing the room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class RoomLotteryShopTest {

    /** The likes activity as the server sends it: with one, the room starts its timers (sharing tip, lottery tip). */
    private static final String LIKES = "{\"activity_time\":[],\"valid_value\":100,\"max_clicks\":50}";

    /** The room's timers (RxJava 2) run on this clock, which the test moves on. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Kept so tearDown can finish and destroy the room; it stays null if a test fails before going
     * live.
     */
    private ActivityController<DearLiveAnchorActivity> room;
    private String likes;
    private String flowers;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.closeScreens();
        ValueAnimator.setDurationScale(0);
        // 抽奖弹窗的中奖名单开着就一直滚（滚到底又从头来）：让帧跟着时钟走，主线程才空得下来
        ShadowChoreographer.setPaused(true);
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        // Both config values are saved before LIKES replaces the likes activity, so tearDown can
        // put them back.
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        likes = config.get("likes_activity").getAsString();
        flowers = config.get("gflowers_conf").getAsString();
        config.addProperty("likes_activity", LIKES);
        // From here Schedulers.computation() answers clock, so the room's timers run only when
        // passes advances it; this must happen before goLive creates those timers.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws Exception {
        if (room != null) {
            // The room is finished, then paused, stopped and destroyed, and half a second is
            // settled so its teardown runs before the scheduler hook is removed.
            room.get().finish();
            room.pause().stop().destroy();
            AppTestSupport.settle(Duration.ofMillis(500));
        }
        LiveTestSupport.closeScreens();
        // A null handler hands later code the real computation scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        config.addProperty("likes_activity", likes);
        config.addProperty("gflowers_conf", flowers);
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        ValueAnimator.setDurationScale(1);
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theLotteryTipOpensAFreeDrawThenAPaidOneThatWinFlowers() throws Exception {
        LiveTestSupport.newUser("13916600001", "主播小悦", 2, 100);
        BackendState.User anchor = AppTestSupport.backend().state().userByMobile("13916600001");
        // One free draw is stored on the server, and the lottery popup must show it as 1.
        anchor.set("free_num", 1);
        LiveTestSupport.signInToMain("13916600001");
        Activity live = goLive("小悦的直播间");

        // 开播 5 分钟，抽奖图标旁出现提示，点它打开花花抽奖
        passes(60);
        passes(240);
        assertTrue(last(live) instanceof LotteryTipsAttachPopup);
        AppTestSupport.screenshot(live, "lottery_tip");
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.tv_rule));
        assertTrue(last(live) instanceof LuckDrawAPopup);
        await(() -> "1".equals(text(live, R.id.tv_free_num)));
        AppTestSupport.screenshot(live, "lottery");

        // 免费抽一次：抽中的花花记到服务器上，弹窗里看到
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.btn_action));
        await(() -> last(live) instanceof FreeRaffleEndPopup);
        // The anchor's flowers started at 0, so the server's count after the free draw is that
        // draw's prize.
        int won = anchor.getInt("flowers");
        assertTrue(won > 0);
        assertEquals(0, anchor.getInt("free_num"));
        assertEquals(String.valueOf(won), text(live, R.id.tv_prize));
        AppTestSupport.screenshot(live, "lottery_prize");

        // 免费次数用完后半小时内可以接着抽，每次 58 钻
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.image_reffle));
        await(() -> last(live) instanceof RaffleEndPopup);
        // A paid draw costs 58, so 100 - 58 = 42; the prize label shows only this draw's flowers,
        // the new total minus the free win.
        assertEquals(42, anchor.getInt("bal_diamond"));
        assertEquals(String.valueOf(anchor.getInt("flowers") - won), text(live, R.id.tv_prize));
    }

    @Test
    public void theShopListsGoodsAndShowsAProductWithItsSpecs() throws Exception {
        LiveTestSupport.newUser("13916600002", "主播小店", 2, 0);
        LiveTestSupport.signInToMain("13916600002");
        Activity live = goLive("小店的直播间");

        // 更多 -> 小店
        LiveTestSupport.tap(live, R.id.live_image_gd);
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.real_cart));
        assertTrue(last(live) instanceof ShoppingListPopup);
        // The goods load asynchronously, so the poll waits for the first product before its row is
        // read.
        await(() -> LiveTestSupport.withText(LiveTestSupport.inPopup(live, R.id.shopping_list), "鲜花礼盒") != null);
        View goods = LiveTestSupport.withText(LiveTestSupport.inPopup(live, R.id.shopping_list), "鲜花礼盒");
        assertNotNull(LiveTestSupport.withText(LiveTestSupport.inPopup(live, R.id.shopping_list), "情侣手链"));
        AppTestSupport.screenshot(live, "shop_list");

        // 商品详情：价格区间，选一个规格看它的价格
        LiveTestSupport.tap(row(goods).findViewById(R.id.but_purchase));
        assertTrue(last(live) instanceof ProductDetailsPopup);
        await(() -> text(live, R.id.tv_goods_name).length() > 0);
        assertEquals("鲜花礼盒", text(live, R.id.tv_goods_name));
        // Before a spec is picked, the price shows the range over all specs; picking 19朵 replaces
        // it with that spec's single price.
        assertEquals("168.00-520.00", text(live, R.id.tv_price));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(live, R.id.type_list), "19朵"));
        assertEquals("268.00", text(live, R.id.tv_price));
        AppTestSupport.screenshot(live, "product");

        // 购买：客服的二维码
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.but_purchase));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(last(live) instanceof CodePopup);
        AppTestSupport.screenshot(live, "shop_code");
    }

    @Test
    public void theSharingTipShowsAfterAMinuteAndTheRoomIsSharedToWeChat() throws Exception {
        LiveTestSupport.newUser("13916600003", "主播小享", 2, 0);
        int id = AppTestSupport.backend().state().userByMobile("13916600003").id;
        LiveTestSupport.signInToMain("13916600003");
        Activity live = goLive("小享的直播间");

        // 开播一分钟，分享按钮上冒出分红说明
        passes(60);
        // The sharing tip must be the newest popup once the clock passes one minute.
        assertTrue(last(live) instanceof SharingMoneyPopup);
        AppTestSupport.screenshot(live, "sharing_tip");

        // 分享 -> 微信：直播间的邀请链接交给微信
        wechatInstalled();
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        Intent shared = share(live);
        assertEquals("com.tencent.mm", shared.getPackage());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the anchor's user id as the invite code in the registration
        // link.
        assertTrue(text, text.contains("主播小享正在直播中") && text.contains("register.html?ic=" + id));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawsOutOfHoursOrBeyondTheBalanceAndSharesWithoutWeChatAreRefused() throws Exception {
        LiveTestSupport.newUser("13916600004", "主播小拒", 2, 30);
        BackendState.User anchor = AppTestSupport.backend().state().userByMobile("13916600004");
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        // The open slot starts two hours after the current hour and wraps at 24, which keeps the
        // current hour out of it: at 23 o'clock the slot is "1-2", at 22 it is "0-1".
        int hour = LocalTime.now().getHour();
        config.addProperty("gflowers_conf", "{\"status\":1,\"activeTime\":[\"" + (hour + 2) % 24 + "-" + (hour + 3) % 24 + "\"]}");
        LiveTestSupport.signInToMain("13916600004");
        Activity live = goLive("小拒的直播间");

        // 不在开放时段：打开时说明时段，点抽奖不开
        LiveTestSupport.tap(outsideLists(live.getWindow().getDecorView(), R.id.img_sieve));
        await(() -> last(live) instanceof LotteryTipsPopup);
        AppTestSupport.screenshot(live, "lottery_hours");
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.imgs_but));
        // Past the tip a draw is attempted, and it is refused with the not-yet-open toast.
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.btn_action));
        await(() -> "花花抽奖暂未开启哟~ ☺".equals(ShadowToast.getTextOfLatestToast()));
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.tv_cancel));

        // 开放时段里：30 钻不够抽一次（58），服务器上什么都没变
        config.addProperty("gflowers_conf", "{\"status\":1,\"activeTime\":[\"0-24\"]}");
        LiveTestSupport.tap(outsideLists(live.getWindow().getDecorView(), R.id.img_sieve));
        await(() -> text(live, R.id.tv_free_num).length() > 0);
        LiveTestSupport.tap(LiveTestSupport.inPopup(live, R.id.btn_action));
        await(() -> "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        // A draw costs 58, more than the 30 held, so neither the balance nor the flowers change.
        assertEquals(30, anchor.getInt("bal_diamond"));
        assertEquals(0, anchor.getInt("flowers"));

        // 没装微信：分享失败
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        // With WeChat not installed, no intent is started and share returns null.
        assertNull(share(live));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** Goes live from the start-live screen (as LiveTestSupport.goLive), keeping the room to close it after. */
    private Activity goLive(String title) throws Exception {
        // The start screen takes the title and the start tap; the intent it starts must be the
        // anchor's dear room, which is built here so its controller stays in room.
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        AppTestSupport.tap(begin, R.id.tv_start_begin);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(DearLiveAnchorActivity.class.getName(), intent.getComponent().getClassName());
        room = Robolectric.buildActivity(DearLiveAnchorActivity.class, intent).setup();
        AppTestSupport.settle(Duration.ofSeconds(2));
        return room.get();
    }

    /** Runs the app until the condition holds (10 s at most). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms for up to 100 tries; the final check fails the test if the condition
        // never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Time on air passes. */
    private void passes(int seconds) throws InterruptedException {
        // Advancing the TestScheduler fires every timer due in that span at once, and the
        // real-time settle then lets their main-thread work run.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    /** Taps the share button and picks WeChat on the share board; answers what was handed to WeChat, or null. */
    private static Intent share(Activity live) throws Exception {
        LiveTestSupport.tap(live, R.id.live_image_fx);
        // The share board is the latest AlertDialog, and its first item must be WeChat before it
        // is clicked.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信", board.getListView().getAdapter().getItem(0).toString());
        shadowOf(board).clickOnItem(0);
        AppTestSupport.settle(Duration.ofMillis(500));
        // getNextStartedActivity returns null when nothing was started.
        return shadowOf(AppTestSupport.app()).getNextStartedActivity();
    }

    private static void wechatInstalled() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(AppTestSupport.app().getPackageManager()).installPackage(wechat);
    }

    private static String text(Activity live, int id) {
        // Reads the text of a view found among the room's popups; the view must be a TextView.
        return ((TextView) LiveTestSupport.inPopup(live, id)).getText().toString();
    }

    /** The view with this id that is not in a list row (the chat rows hold views of the room's ids). */
    private static View outsideLists(View root, int id) {
        // Searches depth-first and the first match wins; the root itself counts as a match.
        if (root.getId() == id) {
            return root;
        }
        // Whole RecyclerView subtrees are skipped, so views with this id inside list rows are
        // never returned.
        if (root instanceof ViewGroup && !(root instanceof androidx.recyclerview.widget.RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    private static ViewGroup row(View inRow) {
        View row = inRow;
        // The view must sit inside a RecyclerView row; the walk climbs until the current view's
        // parent is the list.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return (ViewGroup) row;
    }

    /**
     * Returns the newest open popup; at least one must be open, because get(-1) throws on an empty
     * list.
     */
    private static BasePopupView last(Activity live) {
        return LiveTestSupport.popups(live).get(LiveTestSupport.popups(live).size() - 1);
    }
}

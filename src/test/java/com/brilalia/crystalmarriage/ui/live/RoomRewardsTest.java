/*
 * Drives the host's side of the dear room under Robolectric against the test backend: each test
 * creates users, goes live through goLive, acts through taps, and checks popups, backend user
 * fields and toasts. goLive records the room in a field, and tearDown later closes that room on
 * the server. Time-based rewards are reached by routing RxJava's computation scheduler to one
 * TestScheduler and advancing it in later. Real waits go through AppTestSupport.settle. setUp and
 * tearDown come in pairs: tearDown puts back every global that setUp changes, namely the animator
 * scale, the paused choreographer, the scheduler hook, the likes_activity config and the default
 * time zone.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.DurationAwardPopup;
import com.brilalia.crystalmarriage.dialog.EventRewardsPopup;
import com.brilalia.crystalmarriage.dialog.FlowerExchangePopup;
import com.brilalia.crystalmarriage.dialog.LiveStatisticsPopup;
import com.brilalia.crystalmarriage.dialog.LuckDrawAPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.WarningBottomPopup;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imlib.stub.ImServer;

/** Warnings, rewards and statistics in the dear room, as its host sees them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class RoomRewardsTest {

    /** The room's timers (a gift's reward after 10 s, the duration reward after two hours) run on this clock. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The default time zone as it was before setUp replaced it; tearDown restores it.
     */
    private TimeZone zone;
    /**
     * Set by goLive; while it is null, tearDown has no room to close.
     */
    private Activity room;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        // Screens and an IM session left by an earlier test are cleared, so each test starts with
        // nothing open and no IM user signed in.
        LiveTestSupport.closeScreens();
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        // A zero scale makes every animator end at once, so popups reach their final state without
        // waiting.
        ValueAnimator.setDurationScale(0f);
        // 抽奖弹窗的中奖名单开着就一直滚（滚到底又从头来）：让帧跟着时钟走，主线程才空得下来
        ShadowChoreographer.setPaused(true);
        // Every request for the computation scheduler now gets the test clock, so timers started
        // there fire only when later advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // As this clock jumps hours, the likes activity's tips (after one and five minutes) would come up over what
        // the test looks at: the operator has it off here.
        AppTestSupport.backend().state().entranceConfig().addProperty("likes_activity", "");
        // The phone's clock says 20 o'clock: inside the flower lottery's hours (20-22), outside the night (00-06)
        // in which going live earns no duration reward.
        zone = TimeZone.getDefault();
        // Finds the UTC offset that makes the local hour 20, kept in -12..+11. Example: at 03 UTC,
        // (20 - 3 + 12) mod 24 = 5, and 5 - 12 = -7, so GMT-7 gives 3 - 7 = -4, which is 20. At 14
        // UTC the result is +6, and 14 + 6 = 20.
        int offset = Math.floorMod(20 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        // %+d always writes a sign, as in GMT-7 or GMT+6, which is the custom-zone form TimeZone
        // accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
    }

    @After
    public void tearDown() throws Exception {
        if (room != null) {
            // The room is closed on the server, using the id from the room's intent, before the
            // screen finishes and stops hearing events.
            LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId());
            room.finish();
            EventBusUtils.unregister(room);
            AppTestSupport.settle(Duration.ofMillis(500));
        }
        LiveTestSupport.closeScreens();
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // Puts back the likes activity config that setUp blanked.
        AppTestSupport.backend().state().entranceConfig().addProperty("likes_activity", backend.BackendState.LIKES_ACTIVITY);
        TimeZone.setDefault(zone);
        ValueAnimator.setDurationScale(1f);
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theHostIsWarnedAndSeesTodaysStatistics() throws Exception {
        LiveTestSupport.newUser("13916100001", "签约主播小安", 2, 0);
        AppTestSupport.backend().state().userByMobile("13916100001").set("is_employee", 1);
        // An admin session on another phone; its token signs the warn requests.
        String admin = LiveTestSupport.signInElsewhere("13800000001");
        Activity host = goLive("13916100001", "小安的直播间");

        // 后台警告主播：房里弹出警告，点“我知道了”关掉
        LiveTestSupport.requestAs(admin, "admin/ChatRoom/warn", "room_id", "" + roomId(), "message", "直播画面不清晰，请及时调整");
        // Polls up to 20 times at 250 ms each, about five seconds in all, and stops as soon as any
        // popup is over the host.
        for (int i = 0; i < 20 && LiveTestSupport.popups(host).isEmpty(); i++) {
            AppTestSupport.settle(Duration.ofMillis(250));
        }
        assertEquals(WarningBottomPopup.class, shown(host));
        assertEquals("直播画面不清晰，请及时调整", text(host, R.id.tv_title));
        AppTestSupport.screenshot(host, "warning");
        // After tv_qr is tapped, the top popup must be something other than the warning, or there
        // must be none.
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.tv_qr));
        assertFalse(last(host) instanceof WarningBottomPopup);

        // 更多 -> 直播统计：今天开播的时长与被警告的次数
        AppTestSupport.tap(host, R.id.live_image_gd);
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.re_stati));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(LiveStatisticsPopup.class, shown(host));
        // The test clock has not moved, so the duration is only the real seconds of this test and
        // shows as under a minute; the single warning counted is the one sent above.
        assertEquals("已开播<1分钟", text(host, R.id.tv_total_seconds));
        assertEquals("已被关播警告1次", text(host, R.id.tv_total_incomes));
        AppTestSupport.screenshot(host, "live_statistics");
    }

    @Test
    public void aBigGiftEarnsDrawsAndFlowersTurnIntoDiamonds() throws Exception {
        // The host starts with 1400 diamonds: 1400 - 1314 for the castle leaves the 86 checked
        // after the gift.
        LiveTestSupport.newUser("13916100002", "主播小宁", 2, 1400);
        LiveTestSupport.newUser("13916100003", "观众阿泰", 1, 0);
        AppTestSupport.backend().state().userByMobile("13916100002").set("flowers", 100);
        String viewer = LiveTestSupport.signInElsewhere("13916100003");
        Activity host = goLive("13916100002", "小宁的直播间");
        // The viewer joins on the server, so they can be picked from the host's people list.
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + roomId());

        // 送观众一座城堡（1314 钻），十秒后弹出活动奖励：抽奖次数为礼物价值的一半
        AppTestSupport.tap(host, R.id.live_tv_people);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(host, R.id.dating_recy), "观众阿泰"));
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.lin_gift));
        AppTestSupport.tap(LiveTestSupport.withText(last(host), "豪华"));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(host, R.id.toolbox_pagers_face), "城堡"));
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.toolbox_iv_face));
        assertEquals(86, LiveTestSupport.userInt("13916100002", "bal_diamond"));
        // Ten seconds on the test clock fire the gift's reward timer; 1314 / 2 = 657 draws.
        later(Duration.ofSeconds(10));
        assertEquals(EventRewardsPopup.class, shown(host));
        assertEquals("657", text(host, R.id.tv_prize));
        AppTestSupport.screenshot(host, "event_rewards");

        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.imgs_clear));
        assertNotEquals(EventRewardsPopup.class, shown(host));
        // Presses back at most five times, until no popup is left, so the lucky-draw button is
        // tapped on the bare room.
        for (int i = 0; i < 5 && shown(host) != null; i++) {
            host.onBackPressed();
            AppTestSupport.settle(Duration.ofMillis(300));
        }

        // 幸运抽奖 -> 花花兑换：50 朵换 20 钻
        AppTestSupport.tap(luckyDraw(host));
        assertEquals(LuckDrawAPopup.class, shown(host));
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.lin_flower));
        assertEquals(FlowerExchangePopup.class, shown(host));
        // 100 is the flower count set on the backend record at the start.
        assertEquals("100", text(host, R.id.tv_quantity));
        ((TextView) LiveTestSupport.inPopup(host, R.id.ed_input)).setText("50");
        // 50 flowers give 20 diamonds, which is 2 diamonds for every 5 flowers.
        assertEquals("兑换可得 20 钻石", text(host, R.id.tv_convertible));
        AppTestSupport.screenshot(host, "flower_exchange");
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.but_push));
        AppTestSupport.tap(LiveTestSupport.withText(last(host), "确认"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(50, LiveTestSupport.userInt("13916100002", "flowers"));
        // 86 left after the gift plus 20 from the exchange gives 106; flowers drop from 100 to 50,
        // and the popup's count follows them.
        assertEquals(106, LiveTestSupport.userInt("13916100002", "bal_diamond"));
        assertNotNull(LiveTestSupport.withText(last(host), "钻石兑换成功，已计入您的钻石余额"));
        assertEquals("50", text(host, R.id.tv_quantity));
    }

    @Test
    public void twoHoursLiveEarnAFreeDrawAndTheRechargeSheetStaysUnpaid() throws Exception {
        LiveTestSupport.newUser("13916100004", "主播小禾", 2, 10);
        Activity host = goLive("13916100004", "小禾的直播间");

        // 开播满两小时：领到一次免费抽奖
        later(Duration.ofHours(2));
        assertEquals(1, LiveTestSupport.userInt("13916100004", "free_num"));
        assertEquals(DurationAwardPopup.class, shown(host));
        AppTestSupport.screenshot(host, "duration_award");
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.imgs_clear));
        // Closing the award must leave no popup at all.
        assertTrue(LiveTestSupport.popups(host).isEmpty());

        // 礼物面板 -> 充值：下单，支付替身不付款
        AppTestSupport.tap(host, R.id.live_image_lw);
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.toolbox_tv_recharge));
        assertEquals(RechargeBottomPopup.class, shown(host));
        AppTestSupport.screenshot(host, "gift_panel_recharge");
        // The payment fails: the toast says so, the newest order on the backend stays unpaid, and
        // the 10 diamonds set at the start are untouched.
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.but_payment));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The last entry of the profile's orders array is taken as the order this tap created.
        com.google.gson.JsonArray orders = AppTestSupport.backend().state().userByMobile("13916100004").profile.getAsJsonArray("orders");
        assertEquals("unpaid", orders.get(orders.size() - 1).getAsJsonObject().get("status").getAsString());
        assertEquals(10, LiveTestSupport.userInt("13916100004", "bal_diamond"));
    }

    @Test
    public void aViewersWarningSkipsTheHostAndWrongFlowerAmountsAreRefused() throws Exception {
        LiveTestSupport.newUser("13916100005", "主播小溪", 2, 0);
        LiveTestSupport.newUser("13916100006", "观众阿木", 1, 0);
        AppTestSupport.backend().state().userByMobile("13916100005").set("flowers", 30);
        String viewer = LiveTestSupport.signInElsewhere("13916100006");
        String admin = LiveTestSupport.signInElsewhere("13800000001");
        Activity host = goLive("13916100005", "小溪的直播间");
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + roomId());

        // 警告的是房里的观众：主播这边不弹
        String viewerId = "" + AppTestSupport.backend().state().userByMobile("13916100006").id;
        // user_id aims the warning at the viewer; after three seconds the host must still have no
        // popup.
        LiveTestSupport.requestAs(admin, "admin/ChatRoom/warn", "room_id", "" + roomId(), "user_id", viewerId, "message", "请文明发言");
        AppTestSupport.settle(Duration.ofSeconds(3));
        assertTrue(LiveTestSupport.popups(host).isEmpty());

        // 花花兑换：账户还没到就先输入也不出错；没填、少于 10 朵、多于十万、多于自己有的，都不换
        AppTestSupport.tap(luckyDraw(host));
        assertEquals(LuckDrawAPopup.class, shown(host));
        // Clicked directly and typed into at once, before the one-second settle, so the amount is
        // entered before the flower account arrives; the estimate must read 0 rather than fail.
        LiveTestSupport.inPopup(host, R.id.lin_flower).performClick();
        ((TextView) LiveTestSupport.inPopup(host, R.id.ed_input)).setText("20");
        assertEquals("兑换可得 0 钻石", text(host, R.id.tv_convertible));
        AppTestSupport.settle(Duration.ofSeconds(1));
        ((TextView) LiveTestSupport.inPopup(host, R.id.ed_input)).setText("");
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.but_push));
        assertEquals("请输入花花数量！", ShadowToast.getTextOfLatestToast());
        ((TextView) LiveTestSupport.inPopup(host, R.id.ed_input)).setText("5");
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.but_push));
        // 5 is below the 10-flower minimum.
        assertEquals("低于10个花花，不能兑换/提现", ShadowToast.getTextOfLatestToast());
        ((TextView) LiveTestSupport.inPopup(host, R.id.ed_input)).setText("40");
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.but_push));
        // 40 is more than the 30 flowers set on the backend.
        assertEquals("您输入的花花超过自身拥有数量,请重新输入", ShadowToast.getTextOfLatestToast());
        ((TextView) LiveTestSupport.inPopup(host, R.id.ed_input)).setText("99999999999");
        AppTestSupport.tap(LiveTestSupport.inPopup(host, R.id.but_push));
        // 99999999999 is over both the 30 owned and the hundred-thousand cap; the test expects the
        // cap's message.
        assertEquals("单次最多十万花花,请重新输入", ShadowToast.getTextOfLatestToast());
        // Every refusal leaves the exchange open and the 30 flowers untouched.
        assertEquals(FlowerExchangePopup.class, shown(host));
        assertEquals(30, LiveTestSupport.userInt("13916100005", "flowers"));
    }

    /** Signs in and goes live from the go-live screen with the default kind (交友): the dear room. */
    private Activity goLive(String phone, String title) throws Exception {
        LiveTestSupport.signInToMain(phone);
        // Kept in the field so that roomId and tearDown can reach this room.
        room = LiveTestSupport.goLive(title);
        assertEquals(DearLiveAnchorActivity.class, room.getClass());
        return room;
    }

    /** Time passes on the room's timers. */
    private void later(Duration time) throws InterruptedException {
        // Moves the test clock, so every timer due within this span fires.
        clock.advanceTimeBy(time.toMillis(), TimeUnit.MILLISECONDS);
        // A real second follows, so the main thread can handle what the fired timers posted.
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    /** The room's lucky-draw button (the chat rows about the lottery carry a view of the same id). */
    private static View luckyDraw(Activity host) {
        // Searches only the siblings of imgs_prizes, so a chat row that carries the same img_sieve
        // id is never returned.
        return ((View) host.findViewById(R.id.imgs_prizes).getParent()).findViewById(R.id.img_sieve);
    }

    private int roomId() {
        // 0 if the intent has no room_id extra.
        return room.getIntent().getIntExtra("room_id", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) LiveTestSupport.inPopup(activity, id)).getText().toString();
    }

    /** The kind of popup shown last over the activity, or null. */
    private static Class<?> shown(Activity activity) {
        return last(activity) == null ? null : last(activity).getClass();
    }

    private static BasePopupView last(Activity activity) {
        List<BasePopupView> popups = LiveTestSupport.popups(activity);
        // The last entry of the list is taken as the popup on top.
        return popups.isEmpty() ? null : popups.get(popups.size() - 1);
    }
}

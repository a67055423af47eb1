/*
 * Tests a viewer's side of a dear room. The host exists only on the server and is driven by
 * requests made with its token, while the viewer uses the real UI on this device. open creates the
 * room and begins it over the API. enter has the viewer follow the host, grants permissions,
 * starts MainActivity, taps the room in the live tab's list and launches the captured intent.
 * launch records every controller in OPENED, which leave destroys after each test before it logs
 * out the IM user. Assertions compare diamond balances and fields of the host's room query.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.dialog.OpenBoxPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.im.RoomFloatingScreenMessage;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

/**
 * Red envelopes, the blind box and the hot spot, from a viewer's seat in a dear room (entered from the live
 * tab's list). The host is another phone talking to the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class RoomExtrasTest {

    /** The rooms and pages this test opened, destroyed afterwards (their EventBus and IM listeners go with them). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Scale 0 makes ValueAnimator animations finish at once; an IM user left from an earlier test
     * is logged out before the viewer signs in.
     */
    @Before
    public void lastUserLoggedOut() {
        ValueAnimator.setDurationScale(0f);
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
    }

    @After
    public void leave() throws Exception {
        // Each page is taken down in lifecycle order; a RuntimeException means that page had
        // already ended, and the loop moves on to the rest.
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // the page had already gone
            }
        }
        // OPENED is static, so it must be emptied here or the next test would try to destroy these
        // pages again.
        OPENED.clear();
        // Pages not opened through launch, such as MainActivity, are finished through AppManager;
        // settling lets their teardown run before the IM logout.
        AppManager.getAppManager().finishAllActivity();
        AppTestSupport.settle(Duration.ofMillis(500));
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        // Restores normal animation speed for whatever runs after.
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void aViewerSendsARedEnvelopeAndTheHostAndTheViewerGrabIt() throws Exception {
        // The host is never signed in on this device; its login token stands in for its own phone.
        BackendState.User host = host("13916540001", "主播小红");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小红的交友房");
        // The viewer starts with 500 diamonds.
        LiveTestSupport.newUser("13916540002", "观众阿包", 1, 500);
        Activity room = enter("13916540002", host, roomId, "小红的交友房");

        // 礼物面板上的“发红包”：100 钻分 2 个，钻石当场扣
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.send_red_envelopes));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.send_recy), "100"));
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_number)).setText("2");
        AppTestSupport.screenshot(room, "send_red_envelope");
        // 100 diamonds in 2 parts take the viewer from 500 to 400 at once, and the send popup must
        // close.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        assertEquals(400, LiveTestSupport.userInt("13916540002", "bal_diamond"));
        assertNull(LiveTestSupport.inPopup(room, R.id.tv_send));
        room.onBackPressed();

        // 主播的手机抢到一个，同步房间数据：观众这边亮起红包
        int rpId = roomInfo(hostToken, roomId).get("red_package").getAsInt();
        int hostGot = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/receiveRedPackage", "rp_id", "" + rpId)
                .getAsJsonObject("result").get("amount").getAsInt();
        assertEquals(hostGot, host.getInt("bal_diamond"));
        // dataSync pushes the room data out, and a second of settling lets the viewer's room show
        // the envelope icon.
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/dataSync", "room_id", "" + roomId);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(room.findViewById(R.id.imgs_envelopes).isShown());

        // 观众抢到剩下的一个，红包详情：2/2，自己抢到的钻石
        LiveTestSupport.tap(room, R.id.imgs_envelopes);
        assertEquals("观众阿包", ((TextView) LiveTestSupport.inPopup(room, R.id.tv_name)).getText().toString());
        AppTestSupport.screenshot(room, "grab_red_envelope");
        // Grabbing the last part starts ReceiveRedEnvelopeActivity; its intent is captured and
        // opened through launch so that leave destroys it.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.img_grab));
        Intent detail = AppTestSupport.nextStarted();
        assertEquals(ReceiveRedEnvelopeActivity.class.getName(), detail.getComponent().getClassName());
        Activity received = launch(detail);
        AppTestSupport.screenshot(received, "red_envelope_detail");
        assertEquals("已领取 2/2", ((TextView) received.findViewById(R.id.tv_num)).getText().toString());
        // Example: if the host got 30, the viewer's part is 100 - 30 = 70 and the balance ends at
        // 400 + 70 = 470, which equals 500 - 30.
        assertEquals("" + (100 - hostGot), ((TextView) received.findViewById(R.id.tv_amount)).getText().toString());
        assertNotNull(LiveTestSupport.withText(received.findViewById(R.id.enve_recy), "主播小红"));
        assertEquals(500 - hostGot, LiveTestSupport.userInt("13916540002", "bal_diamond"));
        // Once both parts are taken, the room's red_package returns to 0.
        assertEquals(0, roomInfo(hostToken, roomId).get("red_package").getAsInt());
    }

    @Test
    public void aViewerOpensABlindBoxAndItsPrizeGoesToTheHost() throws Exception {
        BackendState.User host = host("13916540011", "主播小盒");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小盒的交友房");
        LiveTestSupport.newUser("13916540012", "观众阿开", 1, 100);
        Activity room = enter("13916540012", host, roomId, "小盒的交友房");

        // 礼物面板里的盲盒：扣 20 钻，开盒动画后弹出开到的礼物，3 秒后送给主播
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "盲盒"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        // The box takes 20 of the viewer's 100 diamonds.
        assertEquals(80, LiveTestSupport.userInt("13916540012", "bal_diamond"));
        // last returns null while no popup is open, so this poll (up to 50 × 100 ms) can start
        // before the box popup appears.
        for (int i = 0; i < 50 && !(last(room) instanceof OpenBoxPopup); i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        assertTrue(last(room) instanceof OpenBoxPopup);
        AppTestSupport.screenshot(room, "open_box");
        // Four seconds covers the three-second delay before the prize goes to the host, so the
        // room's amount must then be above 0.
        AppTestSupport.settle(Duration.ofSeconds(4));
        assertTrue(roomInfo(hostToken, roomId).get("amount").getAsInt() > 0);
        // The prize does not stay in the viewer's backpack: the owned-gift list has no number
        // field at all.
        String backpack = LiveTestSupport.request("app/Prop/listOwnGift").toString();
        assertTrue(backpack, !backpack.contains("\"number\""));
    }

    @Test
    public void aViewerBuysTheRoomAHotSpot() throws Exception {
        BackendState.User host = host("13916540021", "主播小热");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小热的交友房");
        // The viewer has no diamonds, so the hot spot is bought through an order rather than the
        // balance.
        LiveTestSupport.newUser("13916540022", "观众阿火", 1, 0);
        Activity room = enter("13916540022", host, roomId, "小热的交友房");

        // 顶部热度：上热门的套餐与支付方式；选 60 分钟，支付宝下单，支付替身不付款
        LiveTestSupport.tap(room, R.id.live_tv_hot);
        assertTrue(last(room) instanceof UpperHotDoorBottom);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.rech_recycview), "热门60分钟"));
        AppTestSupport.screenshot(room, "hot_spot");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.but_payment));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The payment step fails, yet the server already holds an unpaid heat order for rule 2,
        // the package that was picked.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        String orders = AppTestSupport.backend().state().userByMobile("13916540022").profile.get("orders").toString();
        assertTrue(orders, orders.contains("\"kind\":\"heat\",\"rule_id\":2") && orders.contains("\"status\":\"unpaid\""));
    }

    @Test
    public void aPastedThreeDigitCountIsClearedAndTheEnvelopeCanStillBeSent() throws Exception {
        BackendState.User host = host("15950000001", "主播小贴");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小贴的交友房");
        LiveTestSupport.newUser("15950000002", "观众阿粘", 1, 500);
        Activity room = enter("15950000002", host, roomId, "小贴的交友房");

        // 个数框里一下粘进 100：清空并提示范围，红包界面还在，改成 2 个照样发出
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.send_red_envelopes));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.send_recy), "100"));
        TextView count = (TextView) LiveTestSupport.inPopup(room, R.id.ed_number);
        // Setting 100 in one go reaches the count field's text check, which clears the field and
        // names the 2-50 range allowed for a 100-diamond envelope.
        count.setText("100");
        assertEquals("请输入范围在2-50之间的整数", ShadowToast.getTextOfLatestToast());
        assertEquals("", count.getText().toString());
        count.setText("2");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        // As in the first envelope test, 500 - 100 = 400.
        assertEquals(400, LiveTestSupport.userInt("15950000002", "bal_diamond"));
    }

    @Test
    public void redEnvelopesThatCannotBeSentOrGrabbedAreRefused() throws Exception {
        BackendState.User host = host("13916540031", "主播小拒");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小拒的交友房");
        LiveTestSupport.newUser("13916540032", "观众阿慢", 1, 150);
        Activity room = enter("13916540032", host, roomId, "小拒的交友房");

        // 个数空着、50 钻只分 1 个、2000 钻的余额不够：都不发，钻石不动
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.send_red_envelopes));
        // With no count typed, the send is refused before any range or balance check.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        assertEquals("请输入红包数量", ShadowToast.getTextOfLatestToast());
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_number)).setText("1");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        // No amount row has been tapped yet, and a count of 1 is refused with a 2-9 range,
        // narrower than the 2-50 shown after picking 100.
        assertEquals("请输入范围在2-9之间的整数", ShadowToast.getTextOfLatestToast());
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.send_recy), "2000"));
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_number)).setText("10");
        // 2000 diamonds in 10 parts is within range but above the 150 balance, so it is refused
        // and the balance stays at 150.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_send));
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(150, LiveTestSupport.userInt("13916540032", "bal_diamond"));
        // Every open popup is dismissed so the room's envelope icon can be tapped next.
        for (BasePopupView popup : LiveTestSupport.popups(room)) {
            popup.dismiss();
        }
        AppTestSupport.settle(Duration.ofMillis(500));

        // 主播发的红包，观众打开时还在，抢的时候已被抢完
        LiveTestSupport.newUser("13916540033", "观众阿快", 1, 0);
        String fast = LiveTestSupport.signInElsewhere("13916540033");
        // The host gets exactly the 50 diamonds its envelope needs.
        host.set("bal_diamond", 50);
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/createRedPackage", "room_id", "" + roomId, "rp_amount", "50", "rp_number", "2");
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/dataSync", "room_id", "" + roomId);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The grab popup opens while parts remain; only after that do the host and the second
        // viewer take both parts.
        LiveTestSupport.tap(room, R.id.imgs_envelopes);
        int rpId = roomInfo(hostToken, roomId).get("red_package").getAsInt();
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/receiveRedPackage", "rp_id", "" + rpId);
        LiveTestSupport.requestAs(fast, "app/ChatRoom/receiveRedPackage", "rp_id", "" + rpId);
        // The viewer's grab comes too late: the popup shows the sold-out line and the detail link,
        // and no diamonds are added.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.img_grab));
        assertEquals("很遗憾，红包抢完啦~", ((TextView) LiveTestSupport.inPopup(room, R.id.tv_3)).getText().toString());
        assertTrue(LiveTestSupport.inPopup(room, R.id.tv_data).isShown());
        assertEquals(150, LiveTestSupport.userInt("13916540032", "bal_diamond"));
    }

    @Test
    public void aGiftNoticeAfterAGuardNoticeStillOffersItsJumpButton() throws Exception {
        BackendState.User host = host("15640000001", "主播小飘");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小飘的交友房");
        LiveTestSupport.newUser("15640000002", "观众阿飘", 1, 0);
        Activity room = enter("15640000002", host, roomId, "小飘的交友房");

        // 全服飘屏：先是有人开通守护（没有按钮），再是别的房间有人送礼，观众可以去围观
        notice(roomId, "{\"noticeType\":2001,\"showSeconds\":1,\"senderName\":\"阿守\"}");
        notice(roomId, "{\"noticeType\":1001,\"showSeconds\":5,\"roomId\":" + (roomId + 1000)
                + ",\"senderName\":\"阿礼\",\"receiverName\":\"主播小远\",\"propName\":\"跑车\"}");
        AppTestSupport.settle(Duration.ofSeconds(5));
        TextView jump = room.findViewById(R.id.tv_but);
        assertEquals("去围观", jump.getText().toString());
        assertTrue(jump.isShown());
    }

    /** The server's service-wide floating notice, as it reaches the room's chat room. */
    private static void notice(int roomId, String json) {
        // Sent with sender id "0" into the chat room whose target id is the room id as text.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "0", String.valueOf(roomId),
                RoomFloatingScreenMessage.obtain(json));
    }

    /**
     * Returns the newest open popup, or null when none is open, so the instanceof polls stay false
     * instead of throwing.
     */
    private static BasePopupView last(Activity room) {
        List<BasePopupView> popups = LiveTestSupport.popups(room);
        return popups.isEmpty() ? null : popups.get(popups.size() - 1);
    }

    /**
     * Creates the host with 0 diamonds and returns its server record, which is used for login and
     * for balance checks.
     */
    private static BackendState.User host(String mobile, String nickname) throws Exception {
        LiveTestSupport.newUser(mobile, nickname, 2, 0);
        return AppTestSupport.backend().state().userByMobile(mobile);
    }

    /** The room as the host's phone reads it. */
    private static JsonObject roomInfo(String hostToken, int roomId) throws Exception {
        // Reads with the host's token; the result carries fields such as red_package and amount.
        return LiveTestSupport.requestAs(hostToken, "app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
    }

    /** The host opens a dear room (kind 1) and goes on air, as the go-live screen does. */
    private static int open(String hostToken, String name) throws Exception {
        // The name goes with an empty password; the room id returned is then begun.
        JsonObject created = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/create", "type", "1", "name", name, "password", "");
        int roomId = created.getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/begin", "room_id", "" + roomId);
        return roomId;
    }

    /** The viewer starts the app, follows the host, and enters the room from the live tab's list. */
    private static Activity enter(String mobile, BackendState.User host, int roomId, String name) throws Exception {
        // The follow and is_real are set on the server before the app starts, so the first screens
        // load them.
        BackendState state = AppTestSupport.backend().state();
        state.follow(state.userByMobile(mobile), host);
        state.userByMobile(mobile).set("is_real", 1);
        // Permissions are granted up front so no permission prompt stands in the way of entering
        // the room.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = MainScreens.start(mobile);
        MainScreens.closeStartPopups(main);
        // The room list is on tab index 1; a real-name popup may still appear there and is
        // cancelled if it does.
        MainScreens.tab(main, 1);
        RealNameAuthenticationPopup realName = MainScreens.popup(main, RealNameAuthenticationPopup.class);
        if (realName != null) {
            AppTestSupport.tap(realName.findViewById(R.id.tv_cancel));
        }
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Clearing the started intents here makes the next started one the room that the tap
        // opens.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        LiveTestSupport.tapRow(LiveTestSupport.withText(roomList(main), name));
        Intent enter = AppTestSupport.nextStarted();
        assertEquals(DearLiveAudienceActivity.class.getName(), enter.getComponent().getClassName());
        Activity room = launch(enter);
        AppTestSupport.settle(Duration.ofSeconds(2));
        return room;
    }

    /** Opens a page as AppTestSupport.launch does, keeping its controller to destroy it afterwards. */
    private static Activity launch(Intent intent) throws Exception {
        // The activity class comes from the intent's component name, and setup runs create, start
        // and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        OPENED.add(controller);
        AppTestSupport.settle(Duration.ofMillis(300));
        return controller.get();
    }

    private static RecyclerView roomList(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DatingFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    // Only the list page whose type argument is 1 is used; if none is found, the
                    // test fails with AssertionError.
                    if (page instanceof DatingListFragment && page.getArguments().getInt("type") == 1) {
                        return page.getView().findViewById(R.id.dating_recy);
                    }
                }
            }
        }
        throw new AssertionError("no live tab");
    }
}

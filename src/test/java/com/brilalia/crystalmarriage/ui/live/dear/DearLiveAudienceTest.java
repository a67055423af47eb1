/*
 * Robolectric tests that play the viewer's side of a dear live room from start to finish. Each
 * test creates a host and a viewer through LiveTestSupport, opens and starts a room with server
 * requests made on the host's token, and enters the room by tapping it in the main screen's live
 * tab. The host's phone is played in two ways: a listener registered while the IM server is logged
 * in as the host collects into hostGot, and fromHost pushes messages into the room's chat.
 * Assertions check views, toasts, server state read back through requests, and the host's messages
 * flattened to text by hostGot().
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.im.LiveRoomGiveGiftMessage;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingListFragment;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;

/**
 * The dear room as a viewer, entered from the live tab's room list. The host is another phone talking to
 * the server and to the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class DearLiveAudienceTest {

    /** What the host's phone got in the room's chat. */
    private final List<Message> hostGot = new ArrayList<>();

    /**
     * Runs once before any test in the class, so every test shares the same backend and its
     * accounts, which is why each test uses its own mobile numbers.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** The user of the last test has put the phone down: this app's IM listeners follow the new user. */
    @Before
    public void lastUserLoggedOut() {
        // 上一部手机开着的房间（还在收 EventBus 消息）都关掉
        LiveTestSupport.closeScreens();
        // The IM server keeps one current user across tests; logging out here means the next
        // enter() starts with no leftover user. The check skips logout when nobody is logged in.
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
    }

    @Test
    public void theViewerEntersChatsAppliesGivesAGiftAndSeesTheRoomClose() throws Exception {
        // The host gets a room of kind 1 and goes on air before the viewer is created, so the room
        // is live when the viewer's list loads.
        LiveTestSupport.newUser("13918000011", "主播小晴", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13918000011");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小晴的交友房");
        LiveTestSupport.newUser("13918000012", "观众阿峰", 1, 500);
        Activity room = enter("13918000012", host, roomId, "小晴的交友房");
        assertTrue(shows(room.findViewById(R.id.live_audience_top), "主播小晴"));
        AppTestSupport.screenshot(room, "dear_audience");
        // The host's token reads the room from the server, so the viewer count proves the server
        // recorded the join and not just the screen.
        String hostRoom = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/query", "room_id", "" + roomId).toString();
        assertTrue(hostRoom, hostRoom.contains("\"viewer_count\":1"));
        assertTrue(hostGot(), hostGot().contains("进入房间"));

        // 观众说话，主播收到；主播说话，观众看到
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_content)).setText("主播你好");
        // Sending goes through the chat popup's own send view, so the host listener only sees the
        // text if the app really sent it into the room.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        assertTrue(hostGot(), hostGot().contains("主播你好"));
        // 聊天里主播资料卡的「打招呼」：主播再收到一句问候
        int greetings = hostGot().split("主播你好", -1).length;
        LiveTestSupport.tap(LiveTestSupport.withText(room.findViewById(R.id.listrview), "打招呼"));
        assertTrue(hostGot(), hostGot().split("主播你好", -1).length > greetings);
        String hostId = String.valueOf(host.id);
        // A chat message is built as if typed on the host's phone, with the host's id and avatar
        // as the sender. The room should list it under the host's name.
        fromHost(hostId, roomId, SendChatMessage.obtain(2, host.getString("avatar"), hostId, 0, 1, "主播小晴", "欢迎阿峰", "", 0, 0, 0, 2, "", 0, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(shows(room.findViewById(R.id.listrview), "主播小晴", "欢迎阿峰"));

        // 申请连麦：服务器记下申请，主播收到申请通知
        LiveTestSupport.tap(room, R.id.live_image_lm);
        // Applying takes three taps: the mic button, the apply row in the popup, then the confirm
        // button in the newest popup. The toast is checked before the server, because the toast
        // only comes after the request succeeds.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.rela_apply));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确定"));
        assertEquals("申请成功,等待主播邀请", ShadowToast.getTextOfLatestToast());
        String applicants = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/applicationList", "room_id", "" + roomId, "page", "1").toString();
        assertTrue(applicants, applicants.contains("观众阿峰"));
        // hostGot() lines start with the message's object name followed by its encoded JSON, so
        // this prefix matches a notice whose JSON begins with type 5.
        assertTrue(hostGot(), hostGot().contains("520:chatNoticeMsg {\"type\":5,"));
        room.onBackPressed();

        // 送主播一个告白气球：余额少 52，主播那边收到礼物
        LiveTestSupport.tap(room, R.id.live_image_lw);
        // tapRow selects the gift's cell inside the gift pager, and the next tap on the send view
        // gives it.
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        // The viewer started with 500 diamonds and the balloon costs 52, so the server balance
        // must read 500 - 52 = 448.
        assertEquals(448, LiveTestSupport.userInt("13918000012", "bal_diamond"));
        assertTrue(hostGot(), hostGot().contains("520:GiveGiftMsg") && hostGot().contains("告白气球"));
        AppTestSupport.screenshot(room, "dear_audience_gift");
        room.onBackPressed();

        // 点主播头像：没有 PK 时主播的资料卡也打开，返回键关上它
        LiveTestSupport.tap(room, R.id.live_relat_anchor);
        // The host card is the newest popup on the room when the avatar tap opens it.
        BasePopupView card = last(room);
        assertTrue(shows(card, "主播小晴"));
        AppTestSupport.screenshot(room, "dear_host_card");
        // Back is sent as a real key down and up pair to the activity, so the popup's own key
        // handling closes it. A popup detached from its parent has been dismissed.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(card.getParent());

        // 主播关播：观众看到本场结束
        JsonObject close = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", "" + roomId);
        // The result of the server's close call is passed as the notice's text payload, with
        // notice kind 1. The room should then start the close-broadcast screen and finish itself.
        fromHost(hostId, roomId, LiveRoomNoticeMessage.obtain(1, 0, close.get("result").toString()));
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(room.isFinishing());
    }

    @Test
    public void anEmptyMessageAndAGiftBeyondTheBalanceAreRefused() throws Exception {
        LiveTestSupport.newUser("13918000013", "主播小雪", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13918000013");
        // The host's login token is used only to open the room here, so it is not kept.
        int roomId = open(AppTestSupport.backend().state().login(host), "小雪的交友房");
        LiveTestSupport.newUser("13918000014", "观众阿豪", 1, 60);
        Activity room = enter("13918000014", host, roomId, "小雪的交友房");

        // 空消息不发，输入框留着
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        // Sending with the input left empty must be refused with a toast, and the input popup must
        // stay shown.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(LiveTestSupport.inPopup(room, R.id.ed_content).isShown());
        room.onBackPressed();

        // 60 钻送得起一个告白气球（52），第二个余额不足，服务器不扣钱，主播也收不到
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        // 60 diamonds minus one balloon at 52 leaves 8, and 8 is below 52, so the second send must
        // fail.
        assertEquals(8, LiveTestSupport.userInt("13918000014", "bal_diamond"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        // The balance stays 8 after the refused gift, and exactly one gift message reached the
        // host. split(..., -1).length - 1 counts occurrences: one match gives two pieces, so 2 - 1
        // = 1.
        assertEquals(8, LiveTestSupport.userInt("13918000014", "bal_diamond"));
        assertEquals(1, hostGot().split("520:GiveGiftMsg", -1).length - 1);
    }

    @Test
    public void twoLikesShowTwoOnTheTopBar() throws Exception {
        LiveTestSupport.newUser("13918000015", "主播小悦", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13918000015");
        int roomId = open(AppTestSupport.backend().state().login(host), "小悦的交友房");
        LiveTestSupport.newUser("13918000016", "观众阿亮", 1, 0);
        Activity room = enter("13918000016", host, roomId, "小悦的交友房");

        // 在房间空白处双击两次：顶栏是 2赞，主播的手机收到两个赞
        doubleTap(room);
        doubleTap(room);
        // Each double tap adds one like, so two double taps show 2 likes on the top bar and two
        // like messages reach the host.
        assertEquals("2赞", ((TextView) room.findViewById(R.id.live_tv_viewer)).getText().toString());
        assertEquals(2, hostGot().split("520:chatLikeMsg", -1).length - 1);
        AppTestSupport.screenshot(room, "two_likes");
    }

    @Test
    public void theViewersMicPopupListsTheApplicants() throws Exception {
        LiveTestSupport.newUser("13918000041", "主播小云", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13918000041");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小云的交友房");
        LiveTestSupport.newUser("13918000042", "观众阿东", 1, 0);
        // A second session for this viewer joins and applies through the server only. The
        // applicant exists before the UI viewer enters, so the mic popup must load it from the
        // server list.
        String other = LiveTestSupport.signInElsewhere("13918000042");
        LiveTestSupport.requestAs(other, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(other, "app/ChatRoom/handleApplication", "room_id", "" + roomId, "type", "1");
        LiveTestSupport.newUser("13918000043", "观众阿西", 1, 0);
        Activity room = enter("13918000043", host, roomId, "小云的交友房");

        // 连麦弹窗列出房里已申请的观众
        LiveTestSupport.tap(room, R.id.live_image_lm);
        AppTestSupport.screenshot(room, "dear_audience_applicants");
        assertTrue(shows(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿东"));
        // Closing the room at the end keeps later tests from seeing this room still live in the
        // list.
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", "" + roomId);
    }

    @Test
    public void theSuperAdministratorPutsAViewerOnTheSystemBlacklist() throws Exception {
        LiveTestSupport.newUser("13918000044", "主播小月", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13918000044");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小月的交友房");
        LiveTestSupport.newUser("13918000045", "观众阿坏", 1, 0);
        // The viewer to be banned joins through another session, so the audience list has them
        // before the admin enters.
        LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13918000045"), "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        // 客服账号是超级管理员
        Activity room = enter("13800000001", host, roomId, "小月的交友房");

        // 观众列表 -> 阿坏的名片 -> 管理 -> 加入系统黑名单：违规内容、限制时长
        LiveTestSupport.tap(room, R.id.live_tv_people);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿坏"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_admin));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "加入系统黑名单"));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "违反恶意言论禁止规定"));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "10分钟"));
        // ban_expire_time is compared in epoch seconds, so the current milliseconds are divided by
        // 1000. Any ban in the future passes, whatever its exact length.
        assertTrue(LiveTestSupport.userInt("13918000045", "ban_expire_time") > System.currentTimeMillis() / 1000);
        assertTrue(hostGot(), hostGot().contains("520:chatNoticeMsg {\"type\":47,"));
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", "" + roomId);
    }

    @Test
    public void theViewerTakesTheSeatTheHostOffersAndLeavesIt() throws Exception {
        LiveTestSupport.newUser("13918000065", "主播小柔", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13918000065");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小柔的交友房");
        LiveTestSupport.newUser("13918000066", "观众阿明", 1, 0);
        Activity room = enter("13918000066", host, roomId, "小柔的交友房");
        // The viewer's server id is the target of the host's seat invitation and is what the seat
        // list is searched for.
        int viewer = AppTestSupport.backend().state().userByMobile("13918000066").id;

        // 主播邀请上麦，观众同意：服务器里她在麦上，麦序是主播、她
        acceptsTheSeat(room, host, roomId, viewer);
        // 主播的手机照常同步房间数据，观众的屏幕跟着刷新
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/dataSync", "room_id", "" + roomId);
        AppTestSupport.settle(Duration.ofMillis(500));
        String seats = seats(hostToken, roomId);
        // The seat order must start with the host's entry and also contain the viewer's. Matching
        // the leading user_id field with its comma keeps one id from matching a longer one.
        assertTrue(seats, seats.startsWith("[{\"user_id\":" + host.id + ",") && seats.contains("{\"user_id\":" + viewer + ","));
        AppTestSupport.screenshot(room, "i32_dear_viewer_on_seat");

        // 她结束连麦：下了麦，仍在房里
        LiveTestSupport.tap(room, R.id.live_image_lm);
        // While seated, the same mic button and row end the link instead of applying. After
        // confirming, the viewer must be gone from the seats but still in the viewer list.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.rela_apply));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确定"));
        seats = seats(hostToken, roomId);
        assertTrue(seats, !seats.contains("{\"user_id\":" + viewer + ","));
        String inRoom = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/viewerList", "room_id", "" + roomId, "page", "1").toString();
        assertTrue(inRoom, inRoom.contains("观众阿明"));
    }

    @Test
    public void theHostEndsTheLinkAndTheGuestStaysAViewer() throws Exception {
        LiveTestSupport.newUser("15930000001", "主播小芸", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("15930000001");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小芸的交友房");
        LiveTestSupport.newUser("15930000002", "观众阿杰", 1, 0);
        Activity room = enter("15930000002", host, roomId, "小芸的交友房");
        int viewer = AppTestSupport.backend().state().userByMobile("15930000002").id;

        // 她应主播邀请上麦（没打开过连麦弹窗），主播结束连麦（房间通知 7）：她下麦，仍在房里
        acceptsTheSeat(room, host, roomId, viewer);
        // Notice kind 7 with the viewer's id ends her link from the host's side. The room shows
        // the toast and must not finish, because she stays as a viewer.
        fromHost(String.valueOf(host.id), roomId, LiveRoomNoticeMessage.obtain(7, viewer, ""));
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals("主播结束连麦", ShadowToast.getTextOfLatestToast());
        assertTrue(!room.isFinishing());
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", "" + roomId);
    }

    @Test
    public void aViewersFingerOnAFreeVoiceSeatAsksToTakeIt() throws Exception {
        LiveTestSupport.newUser("13830000011", "主播小岚", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13830000011");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小岚的交友房");
        // 主播的手机发布画面：观众看得到主播的视频
        DearLiveAnchorTest.publishes(String.valueOf(host.id), roomId);
        LiveTestSupport.newUser("13830000012", "观众阿川", 1, 100);
        Activity room = enter("13830000012", host, roomId, "小岚的交友房");
        AppTestSupport.screenshot(room, "i43_dear_viewer_video_and_seats");

        // 手指点 1 号语音席位：问她是否扣 20 钻上麦，确定后主播收到上麦申请（房间通知 19）
        RecyclerView seats = room.findViewById(R.id.recy_guest);
        // A touch on the first voice seat's item view must ask to confirm a 20-diamond charge.
        // Confirming sends the host a notice of kind 19.
        AppTestSupport.touch(seats.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shows(last(room), "语音席位上麦扣费20钻/次"));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确定"));
        assertTrue(hostGot(), hostGot().contains("520:chatNoticeMsg {\"type\":19,"));
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", "" + roomId);
    }

    /** The room's seats (member_list) as the server has them. */
    private static String seats(String token, int roomId) throws Exception {
        // member_list is the array of seats under the query result, returned as its JSON text.
        return LiveTestSupport.requestAs(token, "app/ChatRoom/query", "room_id", "" + roomId)
                .getAsJsonObject("result").getAsJsonArray("member_list").toString();
    }

    /** 主播邀请她上麦（房间通知 2），她点同意 */
    private static void acceptsTheSeat(Activity room, BackendState.User host, int roomId, int viewer) throws InterruptedException {
        // Notice kind 2 with the viewer's id is the host's seat invitation. The wait lets its
        // popup appear before the agree button is tapped in the newest popup.
        fromHost(String.valueOf(host.id), roomId, LiveRoomNoticeMessage.obtain(2, viewer, ""));
        AppTestSupport.settle(Duration.ofMillis(500));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "同意"));
    }

    /** The host's phone sends into the room's chat (the IM server passes it on to the others there). */
    private static void fromHost(String host, int roomId, io.rong.imlib.model.MessageContent content) {
        // Sends into the CHATROOM conversation whose target is the room id, with host as the
        // sender id, so every member of that room receives it.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, host, "" + roomId, content);
    }

    /** A finger taps twice quickly on an empty part of the room (the middle of the screen, below the seats). */
    private static void doubleTap(Activity room) throws InterruptedException {
        // Coordinates are taken from the decor view, so the touch lands at the horizontal middle
        // and 60% of the height. Example: 1080 by 2280 pixels gives x = 540 and y = 1368.
        View decor = room.getWindow().getDecorView();
        float x = decor.getWidth() / 2f;
        float y = decor.getHeight() * 0.6f;
        long down = android.os.SystemClock.uptimeMillis();
        // Two down and up pairs start 150 ms apart, and each up comes 50 ms after its down, close
        // enough together to count as one double tap.
        for (long at : new long[]{down, down + 150}) {
            decor.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        // The wait lets the like request and the IM message finish before the caller checks.
        AppTestSupport.settle(Duration.ofMillis(500));
    }

    /**
     * Returns the popup added last to the room. With no popups, get(-1) throws
     * IndexOutOfBoundsException and fails the test.
     */
    private static BasePopupView last(Activity room) {
        List<BasePopupView> popups = LiveTestSupport.popups(room);
        return popups.get(popups.size() - 1);
    }

    private static boolean shows(View root, String... parts) {
        // Uses the anchor test's text search, so both test classes check views the same way.
        return DearLiveAnchorTest.shows(root, parts);
    }

    /** The host opens a dear room (kind 1) and goes on air, as the go-live screen does, and joins its chat. */
    private int open(String hostToken, String name) throws Exception {
        // Room kind 1 with an empty password. The new room_id is read from the result object and
        // then passed to begin, which puts the room on air.
        JsonObject created = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/create", "type", "1", "name", name, "password", "");
        int roomId = created.getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/begin", "room_id", "" + roomId);
        return roomId;
    }

    /** The viewer starts the app, follows the host, and enters the room from the live tab's list. */
    private Activity enter(String mobile, BackendState.User host, int roomId, String name) throws Exception {
        // The viewer follows the host and is marked as real-name verified on the server before the
        // app starts. The permissions are granted up front so no permission prompt blocks
        // entering.
        BackendState state = AppTestSupport.backend().state();
        state.follow(state.userByMobile(mobile), host);
        state.userByMobile(mobile).set("is_real", 1);
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = MainScreens.start(mobile);
        MainScreens.closeStartPopups(main);
        MainScreens.tab(main, 1);
        // The real-name popup may or may not appear after switching to tab 1. It is cancelled only
        // when it is found.
        RealNameAuthenticationPopup realName = MainScreens.popup(main, RealNameAuthenticationPopup.class);
        if (realName != null) {
            AppTestSupport.tap(realName.findViewById(R.id.tv_cancel));
        }
        AppTestSupport.settle(Duration.ofSeconds(1));
        // 主播的手机进聊天室，听房间里的消息
        String me = ImServer.get().currentUser();
        ImServer.get().login(String.valueOf(host.id));
        RongIMClient.getInstance().joinChatRoom("" + roomId, -1, null);
        ImServer.get().addListener(OnReceiveMessageWrapperListener.class, new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                // hostGot is an instance field, and JUnit makes a new test instance for each test,
                // so every test starts with an empty list.
                hostGot.add(message);
            }
        });
        ImServer.get().login(me);

        // Earlier starts are cleared so nextStarted() returns the intent fired by tapping the room
        // row, which must target the audience activity.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        LiveTestSupport.tapRow(LiveTestSupport.withText(roomList(main), name));
        Intent enter = AppTestSupport.nextStarted();
        assertEquals(DearLiveAudienceActivity.class.getName(), enter.getComponent().getClassName());
        Activity room = AppTestSupport.launch(enter);
        // Two seconds let the room load its server data and join the chat before the test goes on.
        AppTestSupport.settle(Duration.ofSeconds(2));
        return room;
    }

    private static RecyclerView roomList(MainActivity main) {
        // Searches the main activity's fragments for the dating tab, then its child pages for the
        // list whose type argument is 1, and returns that page's RecyclerView. If no such page is
        // found it throws AssertionError.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DatingFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof DatingListFragment && page.getArguments().getInt("type") == 1) {
                        return page.getView().findViewById(R.id.dating_recy);
                    }
                }
            }
        }
        throw new AssertionError("no live tab");
    }

    private String hostGot() throws InterruptedException {
        // The wait lets messages still in flight reach the listener before the list is read.
        AppTestSupport.settle(Duration.ofMillis(500));
        StringBuilder all = new StringBuilder();
        for (Message message : hostGot) {
            // Each message becomes one line: its object name, a space, then its encoded content
            // decoded as UTF-8 text. Assertions then search the combined text.
            all.append(message.getObjectName()).append(' ')
                    .append(new String(message.getContent().encode(), StandardCharsets.UTF_8)).append('\n');
        }
        return all.toString();
    }

    @Test
    public void aGarlandGivenToTheSeatedViewerPutsItOnHer() throws Exception {
        LiveTestSupport.newUser("13730000021", "主播小青", 2, 0);
        BackendState.User host = AppTestSupport.backend().state().userByMobile("13730000021");
        String hostToken = AppTestSupport.backend().state().login(host);
        int roomId = open(hostToken, "小青的交友房");
        // The garland's receiver is created the same way as a host, with 2 and 0, and takes the
        // seat before the gift.
        LiveTestSupport.newUser("13730000022", "观众阿玉", 2, 0);
        Activity room = enter("13730000022", host, roomId, "小青的交友房");
        int viewer = AppTestSupport.backend().state().userByMobile("13730000022").id;
        acceptsTheSeat(room, host, roomId, viewer);

        // 另一位观众送麦上的她一个花环（豪华礼物里的 type 3）：她戴上它
        LiveTestSupport.newUser("13730000023", "观众阿宝", 1, 500);
        String giverToken = LiveTestSupport.signInElsewhere("13730000023");
        LiveTestSupport.requestAs(giverToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        // Another viewer's session joins and gives prop 10012 to the seated viewer by naming her
        // id as streamer. The server's result supplies the price, image and resource used in the
        // gift message.
        JsonObject garland = LiveTestSupport.requestAs(giverToken, "app/ChatRoom/handleGiveGift", "room_id", "" + roomId,
                "prop_id", "10012", "number", "1", "streamer", "" + viewer).getAsJsonObject("result");
        // The gift message is sent from the giver's id with type 3 and the seated viewer as
        // receiver. The test then expects the server's garland field for her to equal the gift's
        // resource.
        fromHost(String.valueOf(AppTestSupport.backend().state().userByMobile("13730000023").id), roomId,
                LiveRoomGiveGiftMessage.obtain(10012, garland.get("price").getAsInt(), "花环",
                        garland.get("image").getAsString(), garland.get("resource").getAsString(), "观众阿宝", "", 0, 3, viewer));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(garland.get("resource").getAsString(),
                AppTestSupport.backend().state().userByMobile("13730000022").getString("garland"));
        LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", "" + roomId);
    }
}

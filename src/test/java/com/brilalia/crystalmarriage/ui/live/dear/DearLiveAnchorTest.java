/*
 * Drives the dear live room from the host's side under Robolectric, with native graphics on a 360
 * by 760 dp screen. It runs against a backend started once for the class and the in-process IM
 * server of ImServer. Each test creates users, signs the host in on the main phone and goes live.
 * It then acts as other phones in three ways: server requests made with their tokens, chat room
 * messages injected through ImServer, and RTC rooms built by reflection. Each test checks both the
 * host's views and the backend's state. hears must be called before anything a test expects
 * another phone to receive, because only messages that arrive after its listener is added are
 * collected.
 */
package com.brilalia.crystalmarriage.ui.live.dear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveTest;
import com.brilalia.crystalmarriage.view.live.LiveTopLayoutView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.rongcloud.rtc.api.RCRTCEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;
import com.brilalia.crystalmarriage.im.LiveRoomGiveGiftMessage;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The dear room as host: going live opens it; a viewer on another phone and the host see each other. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class DearLiveAnchorTest {

    /**
     * Runs once for the class, so every test shares one backend; each test therefore creates users
     * with phone numbers no other test here uses.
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
        // Logs out the IM user left by the previous test only when one is signed in, so the users
        // this test signs in are the ones the IM listeners serve.
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        // 房里的点赞爱心一直在飘：像关了动画的手机那样
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void animationsBack() {
        // The animator duration scale is static, so the zero set before each test would otherwise
        // stay in force after this class.
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void theHostGoesLiveMeetsAViewerAndClosesTheRoom() throws Exception {
        // The viewer gets 500 as the last argument; the 448 asserted further down is checked
        // against that start.
        LiveTestSupport.newUser("13918000001", "主播小暖", 2, 0);
        LiveTestSupport.newUser("13918000002", "观众阿城", 1, 500);
        // The viewer's token lets requestAs call the server as her phone while the main phone
        // stays signed in as the host.
        String viewerToken = LiveTestSupport.signInElsewhere("13918000002");
        // Ids are kept as strings because the IM and RTC helpers below take user ids in that form.
        String viewer = String.valueOf(AppTestSupport.backend().state().userByMobile("13918000002").id);
        String host = String.valueOf(AppTestSupport.backend().state().userByMobile("13918000001").id);
        LiveTestSupport.signInToMain("13918000001");
        Activity room = LiveTestSupport.goLive("小暖交友");
        // Defaults to 0 when the intent lacks the extra, and the RTC room check on the next line
        // then fails.
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        // The RTC engine must have joined a room whose id is the server room id carried by the
        // room screen's intent.
        assertEquals(String.valueOf(roomId), RCRTCEngine.getInstance().getRoom().getRoomId());
        AppTestSupport.screenshot(room, "dear_anchor");
        // 底部菜单的音效按钮整个在屏幕上，手指够得着
        View effects = room.findViewById(R.id.sector_menu);
        // The button's screen x plus its width must not pass the decor view's width; a button at x
        // 300 that is 72 wide ends at 372 and fails on a window 360 pixels wide.
        int[] at = new int[2];
        effects.getLocationOnScreen(at);
        assertTrue(at[0] + effects.getWidth() <= room.getWindow().getDecorView().getWidth());

        // 观众进房、说话、申请连麦、送礼（另一部手机：服务器 + IM）
        LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        // Starts collecting what the viewer's phone receives before the host says anything, so the
        // host's chat and the close notice later land in got.
        List<Message> got = hears(viewer, roomId);
        // The avatar stored on the backend is reused, so the IM messages carry the same avatar the
        // server holds for her.
        String avatar = AppTestSupport.backend().state().userByMobile("13918000002").getString("avatar");
        // The host's chat list is expected to show this line under the viewer's name further down.
        fromViewer(viewer, roomId, SendChatMessage.obtain(2, avatar, viewer, 0, 1, "观众阿城", "主播晚上好", "", 0, 0, 0, 1, "", 0, 0, ""));
        LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/handleApplication", "room_id", "" + roomId, "type", "1");
        // Pairs the server request for the mic application with the notice the viewer's phone
        // sends into the chat room.
        fromViewer(viewer, roomId, LiveRoomNoticeMessage.obtain(5, 0, avatar));
        // The gift is charged on the server first; the result supplies the image and resource that
        // the IM gift message must carry.
        JsonObject gift = LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/handleGiveGift", "room_id", "" + roomId,
                "prop_id", "10003", "number", "1", "streamer", host).getAsJsonObject("result");
        // The host's id, parsed back to an int, names the receiving streamer in the message.
        fromViewer(viewer, roomId, LiveRoomGiveGiftMessage.obtain(10003, 52, "告白气球", gift.get("image").getAsString(),
                gift.get("resource").getAsString(), "观众阿城", avatar, 0, 1, Integer.parseInt(host)));
        // 礼物飘屏只停 3 秒：先看它，再等观看人数
        for (int i = 0; i < 10 && !shows(room.findViewById(R.id.live_giftfloating), "送出 告白气球"); i++) {
            // Polls at most 10 times at 200 ms, 2 seconds in all, which is under the 3 seconds the
            // float stays, so the check can see it before it goes.
            AppTestSupport.settle(Duration.ofMillis(200));
        }
        // Asserted after the loop, because the loop also ends when its count runs out.
        assertTrue(shows(room.findViewById(R.id.live_giftfloating), "送出 告白气球"));
        for (int i = 0; i < 20 && !shows(room.findViewById(R.id.live_play_anchor_top), "1人看过"); i++) {
            // Up to 20 polls of 500 ms, 10 seconds in all, for the viewer count that arrives with
            // the room data sync.
            AppTestSupport.settle(Duration.ofMillis(500));
        }
        assertTrue(shows(room.findViewById(R.id.live_play_anchor_top), "1人看过"));
        // shows needs both parts inside one TextView, so the viewer's name and her message must be
        // in the same row's text.
        assertTrue(shows(room.findViewById(R.id.listrview), "观众阿城", "主播晚上好"));
        // The red marker is expected to be visible after the viewer's actions above.
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_live_red).getVisibility());
        AppTestSupport.screenshot(room, "dear_anchor_viewer");
        // 500 less 52, the figure passed as the gift's price in the message above, gives the 448
        // the server must hold.
        assertEquals(448, LiveTestSupport.userInt("13918000002", "bal_diamond"));

        // 主播说话，观众收到
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_content)).setText("欢迎阿城");
        // The input and the send button live in the chat popup, not in the room layout, which is
        // why inPopup looks them up.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        // Gives the IM delivery time to reach the listener that hears registered.
        AppTestSupport.settle(Duration.ofMillis(500));
        // texts joins every received message into one string, so contains matches the host's words
        // anywhere in a message's content.
        assertTrue(texts(got).contains("欢迎阿城"));

        // 主播关播：确认后服务器关房，观众收到关播通知，主播看到本场小结
        room.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The back key opens a confirm dialog; the newest popup is last in the list and is the one
        // whose confirm button is tapped.
        List<BasePopupView> popups = LiveTestSupport.popups(room);
        LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
        // Confirming must start the close summary screen as the next activity and finish the room
        // screen.
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(room.isFinishing());
        // Asked with the viewer's token after the close; the server is expected to report status
        // 2.
        JsonObject query = LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/query", "room_id", "" + roomId);
        assertEquals(2, query.getAsJsonObject("result").get("status").getAsInt());
        AppTestSupport.settle(Duration.ofMillis(500));
        // Passing texts(got) as the assertion message prints everything received if the notice is
        // missing; only the start of the JSON is matched, so fields after type may vary.
        assertTrue(texts(got), texts(got).contains("520:chatNoticeMsg {\"type\":1,"));
    }

    @Test
    public void theHostsPropsListTheSystemsStickersAndHerOwn() throws Exception {
        LiveTestSupport.newUser("13918000003", "主播小柔", 2, 0);
        // Gives the host one sticker of her own in her backend profile before she signs in, so the
        // "mine" tab has exactly one entry.
        com.google.gson.JsonArray own = new com.google.gson.JsonArray();
        own.add("crown");
        AppTestSupport.backend().state().userByMobile("13918000003").profile.add("stickers", own);
        LiveTestSupport.signInToMain("13918000003");
        Activity room = LiveTestSupport.goLive("小柔交友");

        // 更多 -> 道具：系统贴纸；切到“我的”：她自己的一张
        LiveTestSupport.tap(room, R.id.live_image_gd);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.real_prop));
        RecyclerView props = (RecyclerView) LiveTestSupport.inPopup(room, R.id.recy_prop);
        // The system tab is expected to list 4 props from the backend.
        assertEquals(4, ((BaseQuickAdapter<?, ?>) props.getAdapter()).getData().size());
        AppTestSupport.screenshot(room, "props_system");
        // Switching tabs keeps the same RecyclerView, so reading its adapter again shows the new
        // tab's data.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_my));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) props.getAdapter()).getData().size());
        // Closes the room on the server; a room left open stays live in the shared backend and
        // shows up in later tests' room lists.
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));
    }

    @Test
    public void aGarlandGiftPutsTheGarlandOnTheHost() throws Exception {
        LiveTestSupport.newUser("13918000004", "主播小芳", 2, 0);
        LiveTestSupport.newUser("13918000005", "观众阿花", 1, 500);
        String viewerToken = LiveTestSupport.signInElsewhere("13918000005");
        String viewer = String.valueOf(AppTestSupport.backend().state().userByMobile("13918000005").id);
        String host = String.valueOf(AppTestSupport.backend().state().userByMobile("13918000004").id);
        LiveTestSupport.signInToMain("13918000004");
        Activity room = LiveTestSupport.goLive("小芳交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);

        // 观众送主播一个花环（豪华礼物里的 type 3）：主播戴上它
        LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        // Keeps the last gift of type 3 in the category list; if none has type 3, garland stays
        // null and the next request throws a NullPointerException.
        JsonObject garland = null;
        for (com.google.gson.JsonElement gift : LiveTestSupport.requestAs(viewerToken, "app/Prop/listByCategory", "category", "2")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            garland = gift.getAsJsonObject().get("type").getAsInt() == 3 ? gift.getAsJsonObject() : garland;
        }
        LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/handleGiveGift", "room_id", "" + roomId,
                "prop_id", garland.get("id").getAsString(), "number", "1", "streamer", host);
        // Built from the garland's own fields, so the host's phone receives the same id, price,
        // name, image and resource the server charged for, with 3 where the first test passed 1.
        fromViewer(viewer, roomId, LiveRoomGiveGiftMessage.obtain(garland.get("id").getAsInt(), garland.get("price").getAsInt(),
                garland.get("name").getAsString(), garland.get("image").getAsString(), garland.get("resource").getAsString(),
                "观众阿花", "", 0, 3, Integer.parseInt(host)));
        // One second lets the host's phone handle the message and report to the backend.
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The garland's resource is expected to be saved in the host's backend profile.
        assertEquals(garland.get("resource").getAsString(),
                AppTestSupport.backend().state().userByMobile("13918000004").getString("garland"));
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId);
    }

    @Test
    public void theRoomIsPushedAfterItsHundredthDataSync() throws Exception {
        LiveTestSupport.newUser("13918000006", "主播小美", 2, 0);
        LiveTestSupport.signInToMain("13918000006");
        Activity room = LiveTestSupport.goLive("小美交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);

        // 开播五分钟：每 3 秒同步一次房间数据，第 100 次之后推送房间
        for (int i = 0; i < 100; i++) {
            // Advances the main looper 3 seconds per turn; 100 turns make 300 seconds, five
            // minutes, and each turn fires the room data sync once.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // A short real pause between turns gives work that does not run on the main looper
            // time to finish.
            Thread.sleep(10);
        }
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The profile JSON must hold a pushed_rooms array that contains only this room's id.
        assertTrue(AppTestSupport.backend().state().userByMobile("13918000006").profile.toString()
                .contains("\"pushed_rooms\":[" + roomId + "]"));
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId);
    }

    @Test
    public void theHostKicksAViewerOutOfTheRoom() throws Exception {
        LiveTestSupport.newUser("13918000053", "主播小橙", 2, 0);
        LiveTestSupport.newUser("13918000054", "观众阿辉", 1, 0);
        String viewerToken = LiveTestSupport.signInElsewhere("13918000054");
        String viewer = String.valueOf(AppTestSupport.backend().state().userByMobile("13918000054").id);
        LiveTestSupport.signInToMain("13918000053");
        Activity room = LiveTestSupport.goLive("小橙交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        // Called after the viewer joins on the server, so her phone hears the kick notice sent
        // afterwards.
        List<Message> got = hears(viewer, roomId);

        // 观众列表 -> 她的名片 -> 管理 -> 踢出房间 -> 确定：她收到踢出通知，服务器里她不在房里了
        LiveTestSupport.tap(room, R.id.live_tv_people);
        // tapRow taps the list row that holds the viewer's name, which opens her card.
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), "观众阿辉"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_admin));
        // Each step opens a new popup, so last picks the one just shown.
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "踢出房间"));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确定"));
        AppTestSupport.settle(Duration.ofMillis(500));
        // The kick notice must name the kicked viewer's user id right after type 8.
        assertTrue(texts(got), texts(got).contains("520:chatNoticeMsg {\"type\":8,\"user_id\":" + viewer));
        // The server's viewer list must no longer contain her, and the room query made as her must
        // report is_join 0.
        String viewers = LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/viewerList", "room_id", "" + roomId, "page", "1").toString();
        assertTrue(viewers, !viewers.contains("观众阿辉"));
        JsonObject query = LiveTestSupport.requestAs(viewerToken, "app/ChatRoom/query", "room_id", "" + roomId);
        assertEquals(0, query.getAsJsonObject("result").get("is_join").getAsInt());
        LiveTestSupport.closeScreens();
    }

    @Test
    public void theHostTurnsTheRoomExclusiveAndTheGuestPaysAMinute() throws Exception {
        LiveTestSupport.newUser("13918000055", "主播小蓝", 2, 0);
        LiveTestSupport.newUser("13918000056", "嘉宾阿坤", 1, 100);
        String guestToken = LiveTestSupport.signInElsewhere("13918000056");
        String guest = String.valueOf(AppTestSupport.backend().state().userByMobile("13918000056").id);
        LiveTestSupport.signInToMain("13918000055");
        Activity room = LiveTestSupport.goLive("小蓝交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        // Collecting starts before the guest joins, so every notice the host's phone sends to her
        // is kept.
        List<Message> got = hears(guest, roomId);
        // 嘉宾进房、应邀上麦（她的手机）；主播的房间数据随同步刷新
        LiveTestSupport.requestAs(guestToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(guestToken, "app/ChatRoom/streamJoin", "room_id", "" + roomId, "is_honey", "0");
        // Four seconds is longer than the 3-second sync interval, so the host's room data is
        // refreshed at least once with the guest on the mic.
        AppTestSupport.settle(Duration.ofSeconds(4));

        // 转专属 -> 选付费嘉宾 -> 立即计费：嘉宾同意后主播的手机请服务器扣她一分钟的钱
        LiveTestSupport.tap(room, R.id.rela_exclusive);
        // Each tap confirms or selects in the newest popup: confirm going exclusive, choose the
        // guest, confirm billing.
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确认"));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "嘉宾阿坤"));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确认"));
        // The host's phone must send the guest a notice of type 26 naming her before she answers.
        assertTrue(texts(got), texts(got).contains("520:chatNoticeMsg {\"type\":26,\"user_id\":" + guest));
        // The guest's phone answers into the chat room with a notice of type 27, which the host's
        // phone takes as her agreement.
        fromViewer(guest, roomId, LiveRoomNoticeMessage.obtain(27, 1, ""));
        AppTestSupport.settle(Duration.ofMillis(500));
        // The guest was created with 100 and is expected to hold 80, so one minute costs 20.
        assertEquals(80, LiveTestSupport.userInt("13918000056", "bal_diamond"));
        // After the charge, a message of type 17 naming the guest is expected.
        assertTrue(texts(got), texts(got).contains("{\"type\":17,\"user_id\":" + guest));
        JsonObject query = LiveTestSupport.requestAs(guestToken, "app/ChatRoom/query", "room_id", "" + roomId);
        // The room is expected to be marked special_type 1 on the server.
        assertEquals(1, query.getAsJsonObject("result").get("special_type").getAsInt());
        AppTestSupport.screenshot(room, "i32_dear_exclusive");
        LiveTestSupport.closeScreens();
    }

    @Test
    public void theHostConnectsWithAnotherDearHostUntilSheLeaves() throws Exception {
        LiveTestSupport.newUser("13918000057", "主播小桃", 2, 0);
        LiveTestSupport.signInToMain("13918000057");
        PlayLiveTest.OtherAnchor other = new PlayLiveTest.OtherAnchor("13918000058", "对面红娘", 1);
        Activity room = LiveTestSupport.goLive("小桃交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        // Kept as an int because pk_user_id comes back from the server as a number.
        int me = AppTestSupport.backend().state().userByMobile("13918000057").id;

        // 免费入座 -> 关注 -> 邀请对面红娘连线，她同意：服务器里两个房间连在一起
        link(room, "13918000057", other, "对面红娘");
        // Each room's query must name the other host as pk_user_id: her id in the host's room and
        // the host's id in hers.
        JsonObject mine = LiveTestSupport.requestAs(other.token, "app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(other.userId, mine.get("pk_user_id").getAsInt());
        JsonObject hers = LiveTestSupport.requestAs(other.token, "app/ChatRoom/query", "room_id", "" + other.roomId).getAsJsonObject("result");
        assertEquals(me, hers.get("pk_user_id").getAsInt());
        AppTestSupport.screenshot(room, "i32_dear_connected");

        // 她结束连线（她的手机退出主播的房间，RTC 告诉主播的房间）：主播的手机结束连线，两个房间都回到单播
        AppTestSupport.settle(Duration.ofSeconds(3));
        // Reads the private listener of the host's RTC room by reflection and calls
        // onFinishOtherRoom with the other room and user, as the RTC room does when she leaves.
        java.lang.reflect.Field listener = cn.rongcloud.rtc.api.RCRTCRoom.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener) listener.get(RCRTCEngine.getInstance().getRoom()))
                .onFinishOtherRoom("" + other.roomId, "" + other.userId);
        AppTestSupport.settle(Duration.ofSeconds(1));
        mine = LiveTestSupport.requestAs(other.token, "app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        // After the host's phone ends the link, the server must clear pk_user_id in the host's
        // room.
        assertEquals(0, mine.get("pk_user_id").getAsInt());
        LiveTestSupport.closeScreens();
    }

    @Test
    public void theLinkEndsWhenTheOtherHostLeavesHerRoom() throws Exception {
        LiveTestSupport.newUser("15930000005", "主播小柳", 2, 0);
        LiveTestSupport.signInToMain("15930000005");
        PlayLiveTest.OtherAnchor other = new PlayLiveTest.OtherAnchor("15930000006", "对面媒婆", 1);
        Activity room = LiveTestSupport.goLive("小柳交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        link(room, "15930000005", other, "对面媒婆");
        AppTestSupport.settle(Duration.ofSeconds(3));

        // 对面媒婆的手机离开她自己的房间：主播的手机结束连线，服务器里主播的房间不再连着她
        java.lang.reflect.Method leave = cn.rongcloud.rtc.api.RCRTCRoom.class.getDeclaredMethod("leave");
        leave.setAccessible(true);
        leave.invoke(other.rtc);
        AppTestSupport.settle(Duration.ofSeconds(1));
        JsonObject mine = LiveTestSupport.requestAs(other.token, "app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        // The host's room on the server must no longer be linked to her.
        assertEquals(0, mine.get("pk_user_id").getAsInt());
        LiveTestSupport.closeScreens();
    }

    /**
     * Returns the newest popup on the room screen, the last in the list popups gives; with no
     * popup open the get throws IndexOutOfBoundsException.
     */
    private static BasePopupView last(Activity room) {
        List<BasePopupView> popups = LiveTestSupport.popups(room);
        return popups.get(popups.size() - 1);
    }

    /** The viewer's phone sends into the room's chat (the IM server passes it on to the others there). */
    private static void fromViewer(String viewer, int roomId, MessageContent content) {
        // The IM server sends the content into the room's chat with the viewer as sender, so every
        // member's listener receives it as coming from her.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, viewer, "" + roomId, content);
    }

    /**
     * Builds one line per message: the object name, a space, then the content encoded and read
     * back as UTF-8, such as "520:chatNoticeMsg {"type":1,...}", which the tests match with
     * contains.
     */
    private static String texts(List<Message> messages) {
        StringBuilder all = new StringBuilder();
        for (Message message : messages) {
            all.append(message.getObjectName()).append(' ')
                    .append(new String(message.getContent().encode(), StandardCharsets.UTF_8)).append('\n');
        }
        return all.toString();
    }

    /** Whether a text view under root shows all these parts. */
    static boolean shows(View root, String... parts) {
        if (root instanceof TextView) {
            String text = ((TextView) root).getText().toString();
            for (String part : parts) {
                if (!text.contains(part)) {
                    return false;
                }
            }
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), parts)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The viewer's phone joins the room's chat; what it hears from then on. */
    private static List<Message> hears(String viewer, int roomId) {
        List<Message> got = new ArrayList<>();
        LiveTestSupport.asImUser(viewer, () -> {
            RongIMClient.getInstance().joinChatRoom("" + roomId, -1, null);
            ImServer.get().addListener(OnReceiveMessageWrapperListener.class, new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    got.add(message);
                }
            });
        });
        return got;
    }

    /** 免费入座 -> 关注 -> 邀请主播关注的对面主播连线（别的测试的交友房也在播，全部里她未必在第一页），她在她的手机上同意 */
    private static void link(Activity room, String myPhone, PlayLiveTest.OtherAnchor other, String nickname) throws Exception {
        // The host follows the other host on the backend, so she is listed in the follow tab of
        // the invite popup.
        AppTestSupport.backend().state().follow(AppTestSupport.backend().state().userByMobile(myPhone),
                AppTestSupport.backend().state().user(other.userId));
        LiveTestSupport.tap(room, R.id.tv_two_connect);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The follow tab is used because other tests' dear rooms are also live and she may not be
        // on the first page of the full list.
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.lin_pk_follow));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Climbs from the matching text to the row that is a direct child of the RecyclerView, so
        // findViewById finds the invite button inside that row.
        View row = LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.dating_recy), nickname);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        LiveTestSupport.tap(row.findViewById(R.id.tv_apply_invitation));
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确定"));
        // Accepts on the other host's RTC user, giving the host's room id and user id and her
        // nickname as JSON, as her phone would.
        other.rtc.getLocalUser().responseJoinOtherRoom(room.getIntent().getIntExtra("room_id", 0) + "",
                AppTestSupport.backend().state().userByMobile(myPhone).id + "", true, true, "{\"nickname\":\"" + nickname + "\"}", null);
        // One second lets the host's phone and the server act on the acceptance.
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    @Test
    public void theHostEndsTheLinkWithHerOwnButton() throws Exception {
        LiveTestSupport.newUser("13740000021", "主播小杏", 2, 0);
        LiveTestSupport.signInToMain("13740000021");
        PlayLiveTest.OtherAnchor other = new PlayLiveTest.OtherAnchor("13740000022", "对面月老", 1);
        Activity room = LiveTestSupport.goLive("小杏交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        link(room, "13740000021", other, "对面月老");

        // 主播点她自己的结束连线 -> 确定：服务器里两个房间都不再连着，主播的手机回到免费入座
        LiveTestSupport.tap(room, R.id.tv_gbpk);
        // Confirms ending the link in the newest popup.
        LiveTestSupport.tap(LiveTestSupport.withText(last(room), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Both rooms are queried, because ending the link must clear pk_user_id on each side.
        for (int id : new int[]{roomId, other.roomId}) {
            JsonObject query = LiveTestSupport.requestAs(other.token, "app/ChatRoom/query", "room_id", "" + id).getAsJsonObject("result");
            assertEquals(0, query.get("pk_user_id").getAsInt());
        }
        // The free-seat connect panel must be visible again after the link ends.
        assertEquals(View.VISIBLE, room.findViewById(R.id.lin_connect).getVisibility());
        LiveTestSupport.closeScreens();
    }

    @Test
    public void theHostKeepsHerVideoWithAGuestOnTheMic() throws Exception {
        LiveTestSupport.newUser("13730000001", "主播小雪", 2, 0);
        LiveTestSupport.newUser("13730000002", "嘉宾阿亮", 1, 0);
        String guestToken = LiveTestSupport.signInElsewhere("13730000002");
        String guest = String.valueOf(AppTestSupport.backend().state().userByMobile("13730000002").id);
        LiveTestSupport.signInToMain("13730000001");
        Activity room = LiveTestSupport.goLive("小雪交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);

        // 嘉宾进房、应邀上麦，她的手机发布画面：主播的画面留在第一格，嘉宾的在第二格
        LiveTestSupport.requestAs(guestToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(guestToken, "app/ChatRoom/streamJoin", "room_id", "" + roomId, "is_honey", "0");
        // The guest's RTC room publishes camera and microphone, so the host's RTC room receives
        // her streams.
        publishes(guest, roomId);
        AppTestSupport.settle(Duration.ofSeconds(1));
        View guestVideo = videoOf(guest);
        com.brilalia.crystalmarriage.view.live.LiveTwoLayoutView two = room.findViewById(R.id.live_two);
        // The guest's video view must be the very child of the second frame, compared as the same
        // instance.
        assertEquals(guestVideo, two.getFrame2().getChildAt(0));
        View hostVideo = two.getFrame1().getChildAt(0);
        // The first frame must still hold an RTC video view and not the guest's, so the host's own
        // video stays first.
        assertTrue(hostVideo instanceof cn.rongcloud.rtc.api.stream.RCRTCVideoView && hostVideo != guestVideo);
        AppTestSupport.screenshot(room, "i39_dear_host_and_guest_videos");
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId);
    }

    @Test
    public void aVipGuestOnTheMicShowsHerBadge() throws Exception {
        LiveTestSupport.newUser("15630000001", "主播小霞", 2, 0);
        LiveTestSupport.newUser("15630000002", "嘉宾阿盛", 1, 0);
        // Sets the guest's is_vip before she signs in, so the room data carries it from the first
        // sync.
        AppTestSupport.backend().state().userByMobile("15630000002").set("is_vip", 1);
        String guestToken = LiveTestSupport.signInElsewhere("15630000002");
        LiveTestSupport.signInToMain("15630000001");
        Activity room = LiveTestSupport.goLive("小霞交友");
        int roomId = room.getIntent().getIntExtra("room_id", 0);

        // 会员嘉宾进房、应邀上麦：房间数据同步后，第二格里她的名字旁有会员标识
        LiveTestSupport.requestAs(guestToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(guestToken, "app/ChatRoom/streamJoin", "room_id", "" + roomId, "is_honey", "0");
        // Four seconds cover at least one 3-second room data sync after she takes the mic.
        AppTestSupport.settle(Duration.ofSeconds(4));
        assertTrue(shows(room.findViewById(R.id.live_two), "嘉宾阿盛"));
        // isShown is true only when the view and all its ancestors are visible and attached, so it
        // checks the badge as actually drawn.
        assertTrue(room.findViewById(R.id.imgs_twovip).isShown());

        // 第二位嘉宾（非会员）也上麦，三格里第二格阿盛仍有会员标识；她开通会员后，下次同步第三格也显示
        LiveTestSupport.newUser("15630000007", "嘉宾小蕾", 2, 0);
        String secondToken = LiveTestSupport.signInElsewhere("15630000007");
        LiveTestSupport.requestAs(secondToken, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(secondToken, "app/ChatRoom/streamJoin", "room_id", "" + roomId, "is_honey", "0");
        // Both guests publish so the host's room switches to the three-frame layout with both of
        // their videos.
        publishes(String.valueOf(AppTestSupport.backend().state().userByMobile("15630000002").id), roomId);
        publishes(String.valueOf(AppTestSupport.backend().state().userByMobile("15630000007").id), roomId);
        AppTestSupport.settle(Duration.ofSeconds(4));
        assertTrue(shows(room.findViewById(R.id.live_three), "嘉宾小蕾"));
        // The first guest's badge in the three-frame layout must show, while the second guest's
        // must not yet.
        assertTrue(room.findViewById(R.id.imgs_threevip).isShown());
        assertFalse(room.findViewById(R.id.imgs_threevip2).isShown());
        // The second guest becomes a member on the backend only; her badge must appear after the
        // next sync, four seconds later.
        AppTestSupport.backend().state().userByMobile("15630000007").set("is_vip", 2);
        AppTestSupport.settle(Duration.ofSeconds(4));
        assertTrue(room.findViewById(R.id.imgs_threevip2).isShown());
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId);
        LiveTestSupport.closeScreens();
    }

    /** Another phone (the user) joins the room's RTC room as a broadcaster and publishes its camera and microphone. */
    public static void publishes(String user, int roomId) throws Exception {
        // Builds an RTC room through its private constructor with the room id, the user and the
        // live audio-video type as a broadcaster, then joins it by reflection as that user's
        // phone.
        java.lang.reflect.Constructor<cn.rongcloud.rtc.api.RCRTCRoom> make = cn.rongcloud.rtc.api.RCRTCRoom.class.getDeclaredConstructor(
                String.class, String.class, cn.rongcloud.rtc.base.RCRTCRoomType.class, cn.rongcloud.rtc.base.RCRTCLiveRole.class);
        make.setAccessible(true);
        cn.rongcloud.rtc.api.RCRTCRoom rtc = make.newInstance("" + roomId, user,
                cn.rongcloud.rtc.base.RCRTCRoomType.LIVE_AUDIO_VIDEO, cn.rongcloud.rtc.base.RCRTCLiveRole.BROADCASTER);
        java.lang.reflect.Method join = cn.rongcloud.rtc.api.RCRTCRoom.class.getDeclaredMethod("join");
        join.setAccessible(true);
        join.invoke(rtc);
        // The engine's current user is set to this user only for the publish and cleared in
        // finally, so the main phone's later RTC calls do not act as her even if the publish
        // throws.
        cn.rongcloud.rtc.engine.RTCEngineImpl.setCurrentUserId(user);
        try {
            rtc.getLocalUser().publishDefaultLiveStreams(null);
        } finally {
            cn.rongcloud.rtc.engine.RTCEngineImpl.setCurrentUserId(null);
        }
    }

    /** The view this app draws the user's video in (its RTC room's input stream from her). */
    public static View videoOf(String user) {
        // Returns the view of the first video stream the host's RTC room has from this user, or
        // null when none of her streams is video.
        for (cn.rongcloud.rtc.api.stream.RCRTCInputStream stream : RCRTCEngine.getInstance().getRoom().getRemoteUser(user).getStreams()) {
            if (stream instanceof cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream) {
                return ((cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream) stream).getVideoView();
            }
        }
        return null;
    }

    @Test
    public void theLikeProgressSetFromAWorkerThreadShowsItsCount() throws Exception {
        LiveTestSupport.newUser("13918000091", "主播小进", 2, 0);
        LiveTestSupport.signInToMain("13918000091");
        Activity room = LiveTestSupport.goLive("小进交友");
        LiveTopLayoutView top = room.findViewById(R.id.live_play_anchor_top);

        // 集赞进度从后台线程设置：数字和进度条都在主线程更新
        Throwable[] failed = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                top.setShowProsViewData(room, 150, 600);
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        worker.start();
        // Waits for the worker so the call has finished before the main looper is settled.
        worker.join();
        // Runs work the call posted to the main thread, which updates the count and the bar.
        AppTestSupport.settle(Duration.ofMillis(200));
        // The call from the worker must not have thrown.
        assertNull(failed[0]);
        // The count reads as the current value and the target joined by a slash, 150 of 600 here,
        // followed by the like suffix.
        assertEquals("150/600赞", ((TextView) room.findViewById(R.id.tv_pro_num)).getText().toString());
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + room.getIntent().getIntExtra("room_id", 0));
    }
}

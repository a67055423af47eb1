/*
 * Drives the seven-seat floating room from both the host side and the audience side. Another phone
 * is played by logging into the IM server as that user: joinRoom records each chat-room message
 * that user receives as "objectName content" lines, and backend requests use tokens from
 * signInElsewhere. The live engine and the IM login are single shared instances, so quiet and
 * leave release the engine, clear its call queue and log out every user in imUsers around each
 * test. hostElsewhere sets up a room under the owner's login and then releases the engine, so the
 * local user joins it fresh, while enter opens the audience screen the way the room list does.
 * await blocks a test until one engine call answers.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.InvitingLianmaiPopup;
import com.brilalia.crystalmarriage.dialog.MemberSettingPopup;
import com.brilalia.crystalmarriage.im.LiveRoomGiveGiftMessage;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.core.RCLiveEngineImpl;
import cn.rongcloud.liveroom.core.wrapper.RCInvokeThread;
import cn.rongcloud.liveroom.manager.SeatManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;
import io.rong.message.CommandMessage;

/** The floating-window (multi-guest) rooms, host and audience, each seeing the other over the IM/RTC stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingRoomTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, so all tests share one backend.
        AppTestSupport.backend();
    }

    /** 连过 IM 的用户，测试完都下线 */
    private final Set<String> imUsers = new LinkedHashSet<>();

    /** 别的测试留下的界面都关掉，留在 IM 上的用户下线，直播引擎放下 */
    @Before
    public void quiet() {
        // Screens close before the logout, so nothing still open reacts to the lost IM session.
        LiveTestSupport.closeScreens();
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        // Popups and transitions finish instantly, so taps and settles are not waiting on
        // animations.
        android.animation.ValueAnimator.setDurationScale(0f);
        releaseEngine();
    }

    @After
    public void leave() {
        LiveTestSupport.closeScreens();
        // The engine is released before the IM users log out, so its teardown still runs under a
        // logged-in user.
        releaseEngine();
        if (ImServer.get().currentUser() != null) {
            // The current user is added as well, so the loop below also covers a login made
            // outside the helpers.
            imUsers.add(ImServer.get().currentUser());
        }
        // Each user has to log in before logging out, because only the current login can be ended.
        // The LinkedHashSet visits each user once, in the order they were added.
        for (String user : imUsers) {
            ImServer.get().login(user);
            ImServer.get().logout();
        }
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    /**
     * 应用关播/离开房间时经 finish、leaveRoom 走到 unPrepare，清掉麦位、混流布局和监听；测试的房间
     * 没走关播流程，这里照样放下引擎，并清掉引擎队列里未完成的调用
     */
    public static void releaseEngine() {
        // Clears the queued calls first, then unprepares with a null callback, so nothing waits
        // for the release to answer.
        RCInvokeThread.get().reset();
        RCLiveEngineImpl.getInstance().unPrepare(null);
    }

    /** 引擎的一次调用，等它答复 */
    public static void await(java.util.function.Consumer<RCLiveCallback> call) throws InterruptedException {
        // A one-element array lets the anonymous callback write the result. null means no answer
        // yet, true means success and false means error.
        Boolean[] ok = {null};
        call.accept(new RCLiveCallback() {
            @Override
            public void onSuccess() {
                ok[0] = true;
            }

            @Override
            public void onError(int code, RCLiveError error) {
                ok[0] = false;
            }
        });
        // Polls at most 50 times at 100 ms, about 5 s of settled time, and stops as soon as either
        // callback has fired.
        for (int i = 0; i < 50 && ok[0] == null; i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        // Fails both when the engine reports an error (false) and when it never answers (null).
        assertEquals(Boolean.TRUE, ok[0]);
    }

    /** 另一部手机上的用户在 IM 上做的事（本机的用户随后连回来） */
    private void asImUser(String userId, Runnable actions) {
        // Recorded so that leave logs this user out after the test.
        imUsers.add(userId);
        LiveTestSupport.asImUser(userId, actions);
    }

    /** 另一部手机上的用户进房间的聊天室，收到的消息（类型名 内容）记进 got */
    private void joinRoom(String userId, String roomId, StringBuffer got) {
        asImUser(userId, () -> {
            // The join result is ignored; the listener below only records what arrives.
            ImServer.get().joinRoom(roomId, 0, false, (code, nothing) -> { });
            ImServer.get().addListener(OnReceiveMessageWrapperListener.class, new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    // The content is encoded and read back as UTF-8 text, so assertions can search
                    // for a type name such as 520:GiveGiftMsg next to its payload text.
                    // StringBuffer's methods are synchronized.
                    got.append(message.getObjectName()).append(' ')
                            .append(new String(message.getContent().encode(), StandardCharsets.UTF_8)).append('\n');
                }
            });
        });
    }

    /** from 发到房间聊天室（IM 转给房里其余的人） */
    private static void toRoom(String from, String roomId, MessageContent content) {
        // Delivers content as if the server relayed it from the sender, so every listener in the
        // chat room receives it.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, from, roomId, content);
    }

    /** 公屏上的一句（观众端 sendChatRoomNews 所发）：fieldType 1 进房，2 说话 */
    private static SendChatMessage chat(String userId, String nickname, int fieldType, String text) {
        // Only fieldType, userId, nickname and text vary here; every other argument is fixed.
        return SendChatMessage.obtain(fieldType, "", userId, 0, 1, nickname, text, "", 0, 0, 0, 1, "", 0, 0, "");
    }

    /** 手指按住列表往下拉再松开 */
    private static void pullDown(Activity activity, View list) throws InterruptedException {
        // The finger lands 10 px below the list's top edge, at its horizontal centre.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 10;
        long down = android.os.SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 16 ms and 40 px apart, drag the finger 400 px down in 160 ms. The up
        // event then lands at that same point at 200 ms.
        for (int i = 1; i <= 10; i++) {
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y + i * 40, 0));
        }
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 200, android.view.MotionEvent.ACTION_UP, x, y + 400, 0));
        // Two settled seconds give the list time to refresh and reload.
        AppTestSupport.settle(Duration.ofSeconds(2));
    }

    /**
     * 房主在另一部手机上开七人浮窗房：服务器上建房开播；直播引擎开播，开播成功时设 1+6 布局（同 AnchorFloatingActivity 的 type 4）。
     * 等房主这边的麦位、布局都落定，再放下引擎：观众如同在另一部手机上从头加入。答房间号，本机的用户连回 IM
     */
    private String hostElsewhere(String phone) throws Exception {
        // Saved so the local user's IM login can be restored at the end.
        String me = ImServer.get().currentUser();
        String owner = String.valueOf(AppTestSupport.backend().state().userByMobile(phone).id);
        // The owner logs into IM below, so leave must log them out too.
        imUsers.add(owner);
        String token = LiveTestSupport.signInElsewhere(phone);
        // Creates the room as type 4, the same type the host screen is launched with in the first
        // test.
        String roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "4", "name", "七人浮窗")
                .getAsJsonObject("result").get("room_id").getAsString();
        LiveTestSupport.requestAs(token, "app/MultiChatRoom/begin", "room_id", roomId);
        ImServer.get().login(owner);
        // prepare must succeed before begin is called.
        await(o -> RCLiveEngine.getInstance().prepare(o));
        await(o -> RCLiveEngine.getInstance().begin(roomId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                // The outer callback o is passed on to setMixType, so await waits for the layout
                // call as well, and a failed begin reaches o through onError.
                RCLiveEngine.getInstance().setMixType(RCLiveMixType.RCMixTypeOneToSix, o);
            }

            @Override
            public void onError(int code, RCLiveError error) {
                o.onError(code, error);
            }
        }));
        // Lets the owner's seat and layout writes land before the engine is released.
        AppTestSupport.settle(Duration.ofSeconds(3));
        releaseEngine();
        // The local user logs back in, so audience screens opened afterwards run as them.
        ImServer.get().login(me);
        return roomId;
    }

    /** 主播在开播页选七人浮窗开播，进自己的房间 */
    private static Activity goLiveFloating(String title) throws Exception {
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        ((RecyclerView) begin.findViewById(R.id.begin_recy)).findViewHolderForAdapterPosition(4).itemView.performClick();
        // Starts with the entry at adapter position 4 selected. The next tap picks the seven-seat
        // mode from the choice that follows.
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.withText(begin.getWindow().getDecorView(), "七人浮窗"));
        // Launches the host activity that the start page fired.
        Activity host = AppTestSupport.launch(AppTestSupport.nextStarted());
        AppTestSupport.settle(Duration.ofSeconds(3));
        return host;
    }

    /** 另一部手机上的嘉宾坐上 index 号窗（如观众端引擎的 enterSeat），服务器记为麦上嘉宾 */
    private void takeSeat(String roomId, String guest, String token, int index) throws Exception {
        asImUser(guest, () -> {
            // The seat is written under the guest's own IM login, then the guest's join is
            // reported to the server with mode 1.
            LiveTestSupport.writeSeat(roomId, guest, index);
        });
        LiveTestSupport.requestAs(token, "app/MultiChatRoom/guestJoin", "room_id", roomId, "mode", "1");
    }

    /** 观众从直播列表点进来，带着列表页给的参数 */
    private static Activity enter(String roomId) throws Exception {
        JsonObject row = null;
        // Reads only the first page of the type 4, tag 3 list. If the id appears more than once,
        // the last matching row wins.
        for (JsonElement e : LiveTestSupport.request("app/Index/roomList", "type", "4", "tag", "3", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("room_id").getAsString().equals(roomId)) {
                row = e.getAsJsonObject();
            }
        }
        // Fails if the room is not on that first page.
        assertNotNull("房间在列表里", row);
        Intent intent = new Intent(AppTestSupport.app(), AudienceFloatingActivity.class);
        // The extras copy the row's values and types, with room_id passed as an int.
        intent.putExtra("room_id", row.get("room_id").getAsInt());
        intent.putExtra("url", row.get("cover_image").getAsString());
        intent.putExtra("password", row.get("password").getAsString());
        Activity audience = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(3));
        return audience;
    }

    /** 房主邀请上麦（私聊指令），观众点同意：随后弹出连麦方式 */
    private static void acceptInvitation(Activity audience, String owner, String me) throws InterruptedException {
        // The invitation is the fixed prefix plus the owner's id plus "__RCLV__1". The first test
        // expects the host to send exactly this string.
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, owner, me,
                CommandMessage.obtain("ROOM_COMMAND_INVITATION", "LIVE_VIDEO_INVITATION_NORMAL" + owner + "__RCLV__1"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(LiveTestSupport.withText(audience.getWindow().getDecorView(), "同意"));
    }

    @Test
    public void theHostSeesAnAudienceMemberJoinTakeASeatChatAndGiveAGiftThenClosesTheRoom() throws Exception {
        LiveTestSupport.newUser("13920000041", "浮窗主播", 2, 100);
        LiveTestSupport.newUser("13920000044", "浮窗嘉宾", 1, 100);
        LiveTestSupport.signInToMain("13920000041");
        String hostId = ImServer.get().currentUser();
        imUsers.add(hostId);
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, "七人浮窗房");
        ((RecyclerView) begin.findViewById(R.id.begin_recy)).findViewHolderForAdapterPosition(4).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.withText(begin.getWindow().getDecorView(), "七人浮窗"));
        Intent intent = AppTestSupport.nextStarted();
        // The start page must open the host floating screen with type 4, the same type
        // hostElsewhere creates.
        assertEquals(AnchorFloatingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("type", 0));
        String roomId = String.valueOf(intent.getIntExtra("room_id", 0));
        Activity host = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(3));
        assertFalse(host.isFinishing());
        assertNotNull("主播的名字在顶上", LiveTestSupport.withText(host.getWindow().getDecorView(), "浮窗主播"));
        // Status 1 while live; after the close at the end the same query must report 2.
        assertEquals(1, LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("status").getAsInt());

        // 观众在另一部手机上进房、说“进入房间”，再申请连麦（服务器记下申请，房里发连麦通知）
        String guest = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000044").id);
        String token = LiveTestSupport.signInElsewhere("13920000044");
        LiveTestSupport.requestAs(token, "app/ChatRoom/viewerJoin", "room_id", roomId);
        StringBuffer guestGot = new StringBuffer();
        joinRoom(guest, roomId, guestGot);
        toRoom(guest, roomId, chat(guest, "浮窗嘉宾", 1, "进入房间"));
        LiveTestSupport.requestAs(token, "app/ChatRoom/handleApplication", "room_id", roomId, "type", "1");
        // Notice type 5 is sent after the application, the point at which the connect button
        // should show its red dot.
        toRoom(guest, roomId, LiveRoomNoticeMessage.obtain(5, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(PlayLiveTest.shows(host.findViewById(R.id.listrview), "进入房间"));
        assertTrue("连麦按钮上有红点", host.findViewById(R.id.tv_live_red).isShown());

        // 主播打开申请列表，邀请这位观众上麦：观众的手机收到邀请
        LiveTestSupport.tap(host, R.id.live_image_lm);
        // 列表开着时又有一位观众申请：主播下拉列表刷新，看到他
        LiveTestSupport.newUser("13920000045", "浮窗路人", 1, 0);
        // This second applicant applies while the list popup is already open, so he only appears
        // after the pull-down refresh.
        String other = LiveTestSupport.signInElsewhere("13920000045");
        LiveTestSupport.requestAs(other, "app/ChatRoom/viewerJoin", "room_id", roomId);
        LiveTestSupport.requestAs(other, "app/ChatRoom/handleApplication", "room_id", roomId, "type", "1");
        pullDown(host, LiveTestSupport.inPopup(host, R.id.dating_recy));
        assertNotNull(LiveTestSupport.withText(LiveTestSupport.inPopup(host, R.id.dating_recy), "浮窗路人"));
        AppTestSupport.screenshot(host, "applicants_refreshed");
        LiveTestSupport.tap(LiveTestSupport.inPopup(host, R.id.tv_apply_invitation));
        List<BasePopupView> popups = LiveTestSupport.popups(host);
        // The newest popup is the confirmation opened by the invite tap.
        LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The guest's phone must receive the private invitation built from the host's id.
        assertTrue(guestGot.toString(), guestGot.toString().contains("LIVE_VIDEO_INVITATION_NORMAL" + hostId + "__RCLV__1"));

        // 观众同意，坐上 1 号窗（如观众端引擎的 acceptInvitation、enterSeat），服务器记为麦上嘉宾
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, guest, hostId,
                CommandMessage.obtain("ROOM_COMMAND_INVITATION", "LIVE_VIDEO_INVITATION_ACCEPT" + guest));
        // Seating happens after the accept command reaches the host, so the host screen sees an
        // accepted guest take window 1.
        takeSeat(roomId, guest, token, 1);
        toRoom(guest, roomId, chat(guest, "浮窗嘉宾", 2, "主播晚上好"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertNotNull("1 号窗上是观众", LiveTestSupport.withText(host.findViewById(R.id.fl_live_view), "浮窗嘉宾"));
        assertEquals(guest, SeatManager.get().getSeatByIndex(1).getUserId());
        assertTrue(PlayLiveTest.shows(host.findViewById(R.id.listrview), "主播晚上好"));
        assertTrue("不再等待连麦", LiveTestSupport.popups(host).isEmpty());
        String room = LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId).toString();
        // The room query must now list the guest's id as a user_id.
        assertTrue(room, room.contains("\"user_id\":" + guest));

        // 观众送主播一个告白气球（服务器扣钻，房里发礼物消息）：主播看到礼物飘屏（停留 3 秒）
        JsonObject gift = LiveTestSupport.requestAs(token, "app/ChatRoom/handleGiveGift", "room_id", roomId,
                "prop_id", "10003", "streamer", hostId, "number", "1").getAsJsonObject("result");
        // The user started with 100 diamonds, so this gift costs 52; the audience test agrees,
        // with 60 − 52 = 8.
        assertEquals(48, LiveTestSupport.userInt("13920000044", "bal_diamond"));
        // The gift message is built from the server's result fields and addressed to the host by
        // numeric id.
        toRoom(guest, roomId, LiveRoomGiveGiftMessage.obtain(gift.get("id").getAsInt(), gift.get("price").getAsInt(),
                gift.get("name").getAsString(), gift.get("image").getAsString(), gift.get("resource").getAsString(),
                "浮窗嘉宾", "", 0, gift.get("type").getAsInt(), Integer.parseInt(hostId)));
        View floating = host.findViewById(R.id.live_giftfloating);
        // Polls up to 10 times at 200 ms, 2 s in all, since the floating banner shows up after a
        // delay.
        for (int i = 0; i < 10 && !PlayLiveTest.shows(floating, "送出 告白气球"); i++) {
            AppTestSupport.settle(Duration.ofMillis(200));
        }
        assertTrue("礼物飘屏", PlayLiveTest.shows(floating, "送出 告白气球"));
        AppTestSupport.screenshot(host, "floating_anchor");

        // 主播按返回键关播：看到本场小结，服务器上房间关了，观众的手机收到关播通知
        host.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Confirms the close dialog that the back key opened.
        LiveTestSupport.tap(LiveTestSupport.withText(host.getWindow().getDecorView(), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        // Closing must open the summary screen and finish the host screen.
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(host.isFinishing());
        assertEquals(2, LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("status").getAsInt());
        // The guest's log must hold a chatNoticeMsg of type 1, the same type the audience test
        // sends with the summary.
        assertTrue(guestGot.toString(), guestGot.toString().contains("520:chatNoticeMsg {\"type\":1,"));
    }

    @Test
    public void anAudienceMemberEntersFromTheListChatsGivesAGiftAndSeesTheHostClose() throws Exception {
        LiveTestSupport.newUser("13920000042", "浮窗房主", 2, 100);
        LiveTestSupport.newUser("13920000043", "浮窗观众", 1, 60);
        AppTestSupport.backend().state().userByMobile("13920000043").set("is_real", 1);
        String owner = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000042").id);
        LiveTestSupport.signInToMain("13920000043");
        String me = ImServer.get().currentUser();
        imUsers.add(owner);
        imUsers.add(me);

        // 房主在另一部手机上开七人浮窗房，观众从直播列表点进来
        String roomId = hostElsewhere("13920000042");
        // The owner joins the chat room only after hostElsewhere has released the engine, so the
        // log starts empty.
        StringBuffer hostGot = new StringBuffer();
        joinRoom(owner, roomId, hostGot);
        Activity audience = enter(roomId);
        assertFalse(audience.isFinishing());
        assertNotNull("房主的名字在顶上", LiveTestSupport.withText(audience.getWindow().getDecorView(), "浮窗房主"));
        // Seven seats are read from the entries the owner wrote, with the owner in seat 0.
        assertEquals("观众读到房主的七个窗位，房主在 0 号", 7, SeatManager.get().getSeatList().size());
        assertEquals(owner, SeatManager.get().getSeatByIndex(0).getUserId());
        // The audience screen announces its entry by itself, so the owner already has "进入房间".
        assertTrue(hostGot.toString(), hostGot.toString().contains("进入房间"));

        // 观众手指点“说点什么”说话，房主听到；房主说话，观众看到
        AppTestSupport.touch(audience.findViewById(R.id.live_bot_chat));
        ((TextView) LiveTestSupport.inPopup(audience, R.id.ed_content)).setText("房主晚上好");
        // Sends the text typed into the chat popup; the owner's reply below is relayed straight
        // into the room.
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.imgs_send));
        toRoom(owner, roomId, chat(owner, "浮窗房主", 2, "欢迎来到七人浮窗"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(hostGot.toString(), hostGot.toString().contains("房主晚上好"));
        assertTrue(PlayLiveTest.shows(audience.findViewById(R.id.listrview), "欢迎来到七人浮窗"));

        // 点房主头像，在他的名片上送一个告白气球：60 钻扣成 8，房主收到礼物；再送一个余额不够，服务器不扣，房主也收不到
        LiveTestSupport.tap(audience, R.id.live_relat_anchor);
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.btn_send_gift));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(audience, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.toolbox_iv_face));
        // The first gift takes 52 of the 60 diamonds, leaving 8.
        assertEquals(8, LiveTestSupport.userInt("13920000043", "bal_diamond"));
        AppTestSupport.settle(Duration.ofMillis(500));
        assertTrue(hostGot.toString(), hostGot.toString().contains("520:GiveGiftMsg") && hostGot.toString().contains("告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.toolbox_iv_face));
        // With 8 diamonds left the second gift is refused with a toast, and the balance is
        // unchanged.
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(8, LiveTestSupport.userInt("13920000043", "bal_diamond"));
        AppTestSupport.settle(Duration.ofMillis(500));
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is
        // exactly the number of gift messages the owner received.
        assertEquals(1, hostGot.toString().split("520:GiveGiftMsg", -1).length - 1);
        // Closes the gift popup before the invitation arrives.
        audience.onBackPressed();
        AppTestSupport.screenshot(audience, "floating_audience");

        // 房主邀请上麦，观众同意：连麦方式弹窗里两种方式和“确定”看得见、点得着，确定后坐上麦
        acceptInvitation(audience, owner, me);
        // Each control must be visible with a non-zero size; a zero-width view would count as
        // shown but could not be tapped.
        for (int id : new int[]{R.id.lin_voice, R.id.lin_video, R.id.tv_but}) {
            View button = LiveTestSupport.inPopup(audience, id);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        // The newest popup is the connect-mode choice opened by accepting.
        View mode = LiveTestSupport.popups(audience).get(LiveTestSupport.popups(audience).size() - 1);
        assertNotNull(LiveTestSupport.withText(mode, "语音连麦"));
        assertNotNull(LiveTestSupport.withText(mode, "视频连麦"));
        assertFalse(LiveTestSupport.inPopup(audience, R.id.tv_content).isShown());
        AppTestSupport.screenshot(audience, "mic_mode");
        LiveTestSupport.tap(LiveTestSupport.withText(mode, "确定"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        AppTestSupport.screenshot(audience, "floating_seated");
        // After confirming, the room query must list the local user as a user_id.
        String seated = LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId).toString();
        assertTrue(seated, seated.contains("\"user_id\":" + me));

        // 房主关播：观众看到本场小结，离开房间
        String summary = LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13920000042"), "app/ChatRoom/close", "room_id", roomId)
                .get("result").toString();
        // Notice type 1 carries the server's close result, which drives the audience to the
        // summary screen.
        toRoom(owner, roomId, LiveRoomNoticeMessage.obtain(1, 0, summary));
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(audience.isFinishing());
    }

    /** 手机的屏幕（xxhdpi）：浮窗房的公屏宽是半个屏宽减 100 像素，截图里公屏的骰子才有地方 */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theHostRollsTheDiceAndSeesItsFaceOnTheSeatAndInTheChat() throws Exception {
        LiveTestSupport.newUser("13920000046", "掷骰主播", 2, 100);
        LiveTestSupport.newUser("13920000047", "骰子观众", 1, 0);
        LiveTestSupport.signInToMain("13920000046");
        imUsers.add(ImServer.get().currentUser());
        Activity host = goLiveFloating("骰子浮窗房");
        String roomId = String.valueOf(host.getIntent().getIntExtra("room_id", 0));

        // 另一部手机上的观众在房里
        String viewer = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000047").id);
        LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13920000047"), "app/ChatRoom/viewerJoin", "room_id", roomId);
        StringBuffer viewerGot = new StringBuffer();
        joinRoom(viewer, roomId, viewerGot);

        // 侧边轮播转到第三页（骰子）时点它：主播麦位上和公屏上停在同一点数，观众的手机收到这一点数
        Banner banner = host.findViewById(R.id.banner_dynamic);
        // The banner loops, so getRealPosition maps its current item to a page. The looper
        // advances 1 s per step, for at most 20 s, until page 2 is showing.
        for (int i = 0; i < 20 && ((BannerAdapter<?, ?>) banner.getAdapter()).getRealPosition(banner.getCurrentItem()) != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        LiveTestSupport.tap(((RecyclerView) banner.getViewPager2().getChildAt(0))
                .findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        // Lets the roll finish before the viewer's log is read.
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Captures the single digit after random_int in the dice message the viewer received.
        Matcher rolled = Pattern.compile("520:DiceAnimation .*\"random_int\":(\\d)").matcher(viewerGot);
        assertTrue(viewerGot.toString(), rolled.find());
        // Resolves the mipmap named "dice" plus that digit, for example dice4 when the digit is 4.
        int face = host.getResources().getIdentifier("dice" + rolled.group(1), "mipmap", host.getPackageName());
        // The host's window is the parent of the view showing the host's name, and the dice image
        // is looked up inside it.
        View seat = (View) LiveTestSupport.withText(host.findViewById(R.id.fl_live_view), "掷骰主播").getParent();
        ImageView onSeat = seat.findViewById(R.id.imageDice);
        ImageView inChat = host.findViewById(R.id.listrview).findViewById(R.id.img_sieve);
        assertTrue(onSeat.isShown());
        // Both the seat image and the chat image must have been created from the resolved face
        // resource.
        assertEquals(face, shadowOf(onSeat.getDrawable()).getCreatedFromResId());
        assertEquals(face, shadowOf(inChat.getDrawable()).getCreatedFromResId());
        AppTestSupport.screenshot(host, "dice");
    }

    /** 手机的屏幕上，主播的手指点在坐着嘉宾的窗上：打开她的资料卡（禁麦、踢人）；截图上七个窗连名字都整个看得见 */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theHostsFingerOnASeatedGuestsWindowOpensHerSheet() throws Exception {
        LiveTestSupport.newUser("13810000001", "点窗主播", 2, 100);
        LiveTestSupport.newUser("13810000002", "窗上嘉宾", 1, 0);
        LiveTestSupport.signInToMain("13810000001");
        imUsers.add(ImServer.get().currentUser());
        Activity host = goLiveFloating("点窗浮窗房");
        String roomId = String.valueOf(host.getIntent().getIntExtra("room_id", 0));
        String guest = String.valueOf(AppTestSupport.backend().state().userByMobile("13810000002").id);
        String token = LiveTestSupport.signInElsewhere("13810000002");
        LiveTestSupport.requestAs(token, "app/ChatRoom/viewerJoin", "room_id", roomId);
        joinRoom(guest, roomId, new StringBuffer());
        // The guest takes window 1, so her name shows inside the host's windows.
        takeSeat(roomId, guest, token, 1);
        AppTestSupport.settle(Duration.ofSeconds(2));
        AppTestSupport.screenshot(host, "floating_host_windows");

        // Touches the whole window, the parent of her name label, not just the label itself.
        AppTestSupport.touch((View) LiveTestSupport.withText(host.findViewById(R.id.fl_live_view), "窗上嘉宾").getParent());
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Passes only if an open member sheet shows her name.
        assertTrue(LiveTestSupport.popups(host).stream().anyMatch(p -> p instanceof MemberSettingPopup
                && LiveTestSupport.withText(p, "窗上嘉宾") != null));
    }

    /** 手机的屏幕上，观众的手指点快捷语“主播好呀”：发到公屏，房主收到 */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aViewersFingerOnAQuickReplySendsItToTheChat() throws Exception {
        LiveTestSupport.newUser("13810000003", "快捷语房主", 2, 100);
        LiveTestSupport.newUser("13810000004", "快捷语观众", 1, 0);
        AppTestSupport.backend().state().userByMobile("13810000004").set("is_real", 1);
        String owner = String.valueOf(AppTestSupport.backend().state().userByMobile("13810000003").id);
        LiveTestSupport.signInToMain("13810000004");
        imUsers.add(ImServer.get().currentUser());
        String roomId = hostElsewhere("13810000003");
        StringBuffer hostGot = new StringBuffer();
        joinRoom(owner, roomId, hostGot);
        Activity audience = enter(roomId);
        AppTestSupport.screenshot(audience, "floating_viewer_windows");

        // Uses a real touch rather than a click, and the owner's log is checked without any extra
        // settle.
        AppTestSupport.touch(audience.findViewById(R.id.tv_1));
        assertTrue(hostGot.toString(), hostGot.toString().contains("主播好呀"));
        assertTrue(PlayLiveTest.shows(audience.findViewById(R.id.listrview), "主播好呀"));
    }

    /** 坐在被房主闭了麦的窗上的观众重进房间：她的麦克风照旧关着 */
    @Test
    public void aSeatedViewerRejoiningOnAMutedSeatKeepsHerMicrophoneOff() throws Exception {
        LiveTestSupport.newUser("15940000003", "闭麦房主", 2, 100);
        LiveTestSupport.newUser("15940000004", "闭麦嘉宾", 1, 0);
        AppTestSupport.backend().state().userByMobile("15940000004").set("is_real", 1);
        String owner = String.valueOf(AppTestSupport.backend().state().userByMobile("15940000003").id);
        LiveTestSupport.signInToMain("15940000004");
        String me = ImServer.get().currentUser();
        imUsers.add(me);
        String roomId = hostElsewhere("15940000003");

        // 她坐在 1 号窗上，房主闭了这个窗的麦；她离开后又从直播列表点进来
        RCLiveSeatInfo seat = new RCLiveSeatInfo();
        seat.setIndex(1);
        seat.setUserId(me);
        seat.setMute(true);
        java.util.Map<String, String> entries = new java.util.HashMap<>();
        // The entry key is the prefix plus the seat index, here window 1, and its value is the
        // muted seat as JSON.
        entries.put("LIVE_VIDEO_SEAT_INFO_PRE_1", seat.toJson());
        joinRoom(owner, roomId, new StringBuffer());
        // The owner writes the entry under their own IM login before the viewer rejoins, so she
        // reads a seat she holds that is already muted.
        asImUser(owner, () -> RCIMHelper.get().updateEntries(roomId, entries, false, true, null));
        Activity audience = enter(roomId);
        AppTestSupport.settle(Duration.ofSeconds(1));

        assertFalse(audience.isFinishing());
        // The seat stays muted, and the last assertion checks that her audio was not turned on
        // when she rejoined.
        assertTrue(SeatManager.get().getSeatByIndex(1).isMute());
        assertFalse("闭了麦的窗上麦克风不开", SeatManager.get().getSeatByIndex(1).isEnableAudio());
    }

    /** 申请过连麦又被邀请坐上麦的观众：进房 30 秒时房间不再邀请她连麦，申请上麦的名单里也没有她 */
    @Test
    public void aSeatedAudienceMemberIsNotInvitedToTheMicAgain() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Rx computation timers now run on this scheduler and fire only when advanceTimeBy moves
        // its virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            LiveTestSupport.newUser("13750000001", "浮窗邀约房主", 2, 100);
            LiveTestSupport.newUser("13750000002", "浮窗上麦观众", 1, 0);
            AppTestSupport.backend().state().userByMobile("13750000002").set("is_real", 1);
            String owner = String.valueOf(AppTestSupport.backend().state().userByMobile("13750000001").id);
            LiveTestSupport.signInToMain("13750000002");
            String me = ImServer.get().currentUser();
            imUsers.add(me);
            String roomId = hostElsewhere("13750000001");
            Activity audience = enter(roomId);

            // 她点连麦申请上麦；房主邀请，她同意、确定连麦方式，坐上麦；房主的手机照常同步房间数据
            LiveTestSupport.tap(audience, R.id.live_image_lm);
            // Applies for the mic first, so she is also a past applicant when she is later
            // invited.
            LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.rela_apply));
            List<BasePopupView> popups = LiveTestSupport.popups(audience);
            LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
            acceptInvitation(audience, owner, me);
            popups = LiveTestSupport.popups(audience);
            // Confirms the connect mode shown after accepting; that confirmation is what seats
            // her.
            LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
            AppTestSupport.settle(Duration.ofSeconds(2));
            // Syncs the room data from the owner's side, as the owner's phone would while she is
            // seated.
            LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13750000001"), "app/MultiChatRoom/dataSync", "room_id", roomId);
            AppTestSupport.settle(Duration.ofSeconds(1));

            // Moves the virtual clock 30 s, to the point at which the room would otherwise invite
            // her to the mic.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            AppTestSupport.settle(Duration.ofSeconds(1));
            assertTrue(LiveTestSupport.popups(audience).stream().noneMatch(p -> p instanceof InvitingLianmaiPopup));
            String applicants = LiveTestSupport.request("app/ChatRoom/applicationList", "room_id", roomId, "page", "1").toString();
            // Once seated, she must not appear on the first page of applicants.
            assertFalse(applicants, applicants.contains("\"user_id\":" + me));
        } finally {
            // Puts back the default computation scheduler even when an assertion fails, so later
            // tests get real timers.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}

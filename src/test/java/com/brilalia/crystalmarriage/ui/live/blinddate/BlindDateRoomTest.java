/*
 * Tests the blind-date room under Robolectric, with the app on one side and, on the other, the
 * backend's HTTP API and the ImServer object. Other phones are played by signInElsewhere tokens
 * used with requestAs, and by sendFromServer, which pushes chat and room-notice messages to the
 * app as if they came from the host or a viewer. listenAs records what reaches the host's IM user.
 * A room is opened either in the app (the first test and hostInTheApp) or on the server
 * (hostElsewhere) and then entered through enter. Results are checked on screen, in popups and
 * toasts, and in backend queries such as member_list seats and diamond balances. lastAppGone runs
 * before each test to detach the previous test's IM user and screens.
 */
package com.brilalia.crystalmarriage.ui.live.blinddate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.dialog.AnchorApplyLianmaiBottom;
import com.brilalia.crystalmarriage.dialog.AudienceMoreMenuPopup;
import com.brilalia.crystalmarriage.dialog.DailyStatisticsBottomPopup;
import com.brilalia.crystalmarriage.dialog.LianMaiRewardPopup;
import com.brilalia.crystalmarriage.dialog.TaskIntroductionPopup;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;

/**
 * The blind-date room as its host (a matchmaker going live) and as a viewer entering it from the
 * room list. The other side is another phone talking to the server and to the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindDateRoomTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Touches the backend once for the class before any test runs; the tests reach it again
        // through the same call.
        AppTestSupport.backend();
    }

    /**
     * The app of the last test is gone: its user is off the IM (this app's listeners follow the new user) and its
     * screens, which this JVM keeps, no longer hear the app's events.
     */
    @Before
    public void lastAppGone() throws Exception {
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
        // EventBus keeps its subscribers in the private typesBySubscriber map, so reflection is
        // used to list the screens still registered there.
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        // unregister removes entries from that same map, so the keys are copied into a list before
        // the loop.
        for (Object screen : new java.util.ArrayList<>(((java.util.Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            // Only activities and fragments are dropped; subscribers of any other kind stay
            // registered.
            if (screen instanceof Activity || screen instanceof androidx.fragment.app.Fragment) {
                EventBus.getDefault().unregister(screen);
            }
        }
    }

    @Test
    public void theMatchmakerHostsTheRoomAndInvitesAnApplicant() throws Exception {
        LiveTestSupport.newUser("13917000001", "红娘小李", 2, 100);
        // Hosts get user_status 1 here, as they do in hostInTheApp and hostElsewhere.
        user("13917000001").set("user_status", 1);
        LiveTestSupport.signInToMain("13917000001");
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, "周末相亲");
        RecyclerView kinds = begin.findViewById(R.id.begin_recy);
        // The kind at adapter position 1 is chosen; the next assertion checks that this leads to
        // the blind-date anchor room.
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        // The started intent is only recorded, not run, so the room is launched from it
        // explicitly.
        Intent room = AppTestSupport.nextStarted();
        assertEquals(BlindDateAnchorLiveActivity.class.getName(), room.getComponent().getClassName());
        int roomId = room.getIntExtra("room_id", 0);
        Activity host = AppTestSupport.launch(room);
        AppTestSupport.settle(Duration.ofSeconds(3));
        AppTestSupport.screenshot(host, "blind_date_host");
        assertEquals("0", guardCount(host.findViewById(R.id.live_play_anchor_top)));
        // 点赞活动开着：顶栏是集赞进度
        assertEquals("0/100赞", ((TextView) host.findViewById(R.id.tv_pro_num)).getText().toString());

        // 开播了：别人在相亲房列表里找到它
        LiveTestSupport.newUser("13917000002", "男嘉宾小王", 1, 100);
        String viewer = LiveTestSupport.signInElsewhere("13917000002");
        String viewerId = String.valueOf(user("13917000002").id);
        String list = LiveTestSupport.requestAs(viewer, "app/Index/roomList", "type", "6", "tag", "3", "page", "1").toString();
        // Checks the raw JSON text for the room id; on failure, the whole list is shown as the
        // message.
        assertTrue(list, list.contains("\"room_id\":" + roomId));

        // 观众进房，在公屏打招呼，主持人看到
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, viewerId, "" + roomId,
                SendChatMessage.obtain(2, "", viewerId, 0, 1, "男嘉宾小王", "红娘你好", "", 0, 0, 0, 1, "", 6, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // chatShows reads the adapter's data, so the message counts once it is in the list, even
        // if its row is off screen.
        assertTrue(chatShows(host, "红娘你好"));

        // 观众申请连麦：主持人打开申请列表，邀请他上麦，等他答复
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/handleApplication", "room_id", "" + roomId, "type", "1");
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, viewerId, "" + roomId,
                LiveRoomNoticeMessage.obtain(5, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(host, R.id.live_image_lm);
        AppTestSupport.settle(Duration.ofSeconds(1));
        AnchorApplyLianmaiBottom applicants = popup(host, AnchorApplyLianmaiBottom.class);
        RecyclerView rows = applicants.findViewById(R.id.dating_recy);
        // Exactly one applicant row, the viewer.
        assertEquals(1, rows.getAdapter().getItemCount());
        AppTestSupport.screenshot(host, "blind_date_applicants");
        LiveTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply_invitation));
        LiveTestSupport.tap(LiveTestSupport.withText(popup(host, ConfirmPopupView.class), "确定"));
        // After the invite is confirmed, a loading popup waits for the viewer's answer.
        assertNotNull(popup(host, LoadingPopupView.class));

        // 他上了男嘉宾位
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/handleApplication", "room_id", "" + roomId, "type", "1");
        assertEquals(200, LiveTestSupport.requestAs(viewer, "app/ThreeChatRoom/guestJoin", "room_id", "" + roomId)
                .get("error_code").getAsInt());
        JsonObject seats = LiveTestSupport.request("app/ThreeChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        // Index 1 of member_list is the male guest seat; 100 - 90 means 10 diamonds were charged
        // for it.
        assertEquals(viewerId, seats.getAsJsonArray("member_list").get(1).getAsJsonObject().get("user_id").getAsString());
        assertEquals(90, LiveTestSupport.userInt("13917000002", "bal_diamond"));

        // 主持人的日统计里有这次连麦；任务说明打得开
        LiveTestSupport.tap(host, R.id.live_image_gd);
        // real_pk in the more menu opens the daily statistics.
        LiveTestSupport.tap(LiveTestSupport.inPopup(host, R.id.real_pk));
        DailyStatisticsBottomPopup daily = popup(host, DailyStatisticsBottomPopup.class);
        assertEquals("已完成有效连麦1次", ((TextView) daily.findViewById(R.id.tv_total_streams)).getText().toString());
        AppTestSupport.screenshot(host, "blind_date_daily_statistics");
        LiveTestSupport.tap(daily.findViewById(R.id.iv_close));
        LiveTestSupport.tap(host, R.id.iv_mission);
        AppTestSupport.screenshot(host, "blind_date_task_introduction");
        LiveTestSupport.tap(popup(host, TaskIntroductionPopup.class).findViewById(R.id.tv_wzd));

        // 主持人关播：服务器上房间关了，开播小结打开
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        // A back key-up starts the close flow, which asks for confirmation.
        host.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LiveTestSupport.tap(LiveTestSupport.withText(popup(host, ConfirmPopupView.class), "确定"));
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        // Status 2 in the server's room record after the close.
        assertEquals(2, LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + roomId)
                .getAsJsonObject("result").get("status").getAsInt());
    }

    @Test
    public void aViewerEntersFromTheListAppliesAndTakesTheSeatTheHostOffers() throws Exception {
        // 运营开着嘉宾连麦任务，任务时长 2 秒
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        config.addProperty("open_guest_streamer_task", 1);
        config.addProperty("guest_streamer_task_seconds", 2);
        try {
            takesTheSeatAndTheMicReward();
        } finally {
            // Runs in finally, so even a failed test puts the config back to a closed task and 300
            // seconds.
            config.addProperty("open_guest_streamer_task", 0);
            config.addProperty("guest_streamer_task_seconds", 300);
        }
    }

    private void takesTheSeatAndTheMicReward() throws Exception {
        int roomId = hostElsewhere("13917000011", "红娘小周");
        String host = LiveTestSupport.signInElsewhere("13917000011");
        String hostId = String.valueOf(user("13917000011").id);
        LiveTestSupport.newUser("13917000012", "女嘉宾小美", 2, 100);
        user("13917000012").set("is_real", 1);
        LiveTestSupport.signInToMain("13917000012");
        // The host starts listening before the viewer enters, so every message sent in the room is
        // recorded.
        StringBuilder hostGot = listenAs(hostId, roomId);
        BlindDateAudienceLiveActivity viewer = enter(roomId);
        AppTestSupport.screenshot(viewer, "blind_date_viewer");
        assertEquals("0", guardCount(viewer.findViewById(R.id.live_audience_top)));
        String me = String.valueOf(user("13917000012").id);
        JsonObject room = LiveTestSupport.requestAs(host, "app/ThreeChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        // Entering through enter counts as the only viewer on the server.
        assertEquals(1, room.get("total_viewers").getAsInt());

        // 主持人在公屏说话，观众看到
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, hostId, "" + roomId,
                SendChatMessage.obtain(2, "", hostId, 0, 1, "红娘小周", "欢迎来到相亲房", "", 0, 0, 0, 2, "", 6, 1, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(chatShows(viewer, "欢迎来到相亲房"));

        // 送主持人一个告白气球：服务器扣 52 钻，主持人收到礼物
        LiveTestSupport.tap(viewer, R.id.live_image_lw);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(viewer, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(viewer, R.id.toolbox_iv_face));
        // 100 - 52 for the balloon leaves 48.
        assertEquals(48, LiveTestSupport.userInt("13917000012", "bal_diamond"));
        AppTestSupport.settle(Duration.ofMillis(500));
        // The recorded IM traffic must hold a gift message naming the balloon; on failure, the
        // message is the whole log.
        assertTrue(hostGot.toString(), hostGot.toString().contains("GiveGiftMsg") && hostGot.toString().contains("告白气球"));
        viewer.onBackPressed();

        // 更多菜单：征婚信息
        LiveTestSupport.tap(viewer, R.id.live_image_zh);
        AppTestSupport.screenshot(viewer, "blind_date_more_menu");
        // real_marriage opens the seeking-marriage screen.
        LiveTestSupport.tap(popup(viewer, AudienceMoreMenuPopup.class).findViewById(R.id.real_marriage));
        assertEquals(MyMarriageSeekingActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        // 申请连麦：主持人的申请列表里有她
        LiveTestSupport.tap(viewer, R.id.live_image_lm);
        LiveTestSupport.tap(LiveTestSupport.inPopup(viewer, R.id.rela_apply));
        LiveTestSupport.tap(LiveTestSupport.withText(popup(viewer, ConfirmPopupView.class), "确定"));
        String applicants = LiveTestSupport.requestAs(host, "app/ChatRoom/applicationList", "room_id", "" + roomId, "page", "1").toString();
        assertTrue(applicants, applicants.contains("女嘉宾小美"));

        // 主持人邀请她上麦，她同意，坐上女嘉宾位
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, hostId, "" + roomId,
                LiveRoomNoticeMessage.obtain(2, Integer.parseInt(me), ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(LiveTestSupport.withText(popup(viewer, ConfirmPopupView.class), "同意"));
        room = LiveTestSupport.requestAs(host, "app/ThreeChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(me, room.getAsJsonArray("member_list").get(2).getAsJsonObject().get("user_id").getAsString());

        // 在麦上满了任务时长：连麦奖励弹出来，送她一次免费抽奖
        AppTestSupport.settle(Duration.ofMillis(2500));
        assertNotNull(popup(viewer, LianMaiRewardPopup.class));
        AppTestSupport.screenshot(viewer, "blind_date_mic_reward");
        assertEquals(1, LiveTestSupport.userInt("13917000012", "free_num"));

        // 主持人关播：观众看到开播小结
        JsonObject summary = LiveTestSupport.requestAs(host, "app/ChatRoom/close", "room_id", "" + roomId, "status", "normal")
                .getAsJsonObject("result");
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        Thread.sleep(1000); // 房间丢掉一秒内重复的关播通知（CommonUtils.isFastDoubleClick 读真实时钟）
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, hostId, "" + roomId,
                LiveRoomNoticeMessage.obtain(1, 0, summary.toString()));
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aManWithoutDiamondsCannotTakeTheSeat() throws Exception {
        int roomId = hostElsewhere("13917000021", "红娘小吴");
        String hostId = String.valueOf(user("13917000021").id);
        LiveTestSupport.newUser("13917000022", "男嘉宾阿强", 1, 5);
        user("13917000022").set("is_real", 1);
        LiveTestSupport.signInToMain("13917000022");
        BlindDateAudienceLiveActivity viewer = enter(roomId);

        // 男嘉宾上麦要 10 钻，他只有 5 钻：提示充值，麦位还空着
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, hostId, "" + roomId,
                LiveRoomNoticeMessage.obtain(2, user("13917000022").id, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(LiveTestSupport.withText(popup(viewer, ConfirmPopupView.class), "同意"));
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        JsonObject room = LiveTestSupport.request("app/ThreeChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(0, room.getAsJsonArray("member_list").get(1).getAsJsonObject().get("user_id").getAsInt());
        assertEquals(5, LiveTestSupport.userInt("13917000022", "bal_diamond"));
    }

    @Test
    public void theHostsHeartbeatBringsTheCountTicketsAndSeats() throws Exception {
        Activity host = hostInTheApp("13917000031", "红娘小陈");
        int roomId = host.getIntent().getIntExtra("room_id", 0);
        String hostId = String.valueOf(user("13917000031").id);
        LiveTestSupport.newUser("13917000032", "男嘉宾小赵", 1, 100);
        String guest = LiveTestSupport.signInElsewhere("13917000032");
        LiveTestSupport.requestAs(guest, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(guest, "app/ThreeChatRoom/guestJoin", "room_id", "" + roomId);
        // The guest joins, takes the seat and sends a gift only through the server; the host's
        // screen learns of this from the heartbeat.
        LiveTestSupport.requestAs(guest, "app/ThreeChatRoom/givingGifts", "room_id", "" + roomId,
                "target_id", hostId, "prop_id", "10001", "number", "1");

        // 下一次心跳：主持人看到人数、映票和麦上的男嘉宾
        AppTestSupport.settle(Duration.ofSeconds(4));
        AppTestSupport.screenshot(host, "blind_date_heartbeat");
        android.view.View top = host.findViewById(R.id.live_play_anchor_top);
        assertEquals("1人看过", ((TextView) top.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(top.findViewById(R.id.live_tv_people).isShown());
        // The ticket count the heartbeat brings after the gift.
        assertEquals("2", ((TextView) top.findViewById(R.id.live_tv_ticket)).getText().toString());
        assertEquals("男嘉宾小赵", ((TextView) host.findViewById(R.id.tv_threename)).getText().toString());
        closeRoom(roomId);
    }

    @Test
    public void aManTenMinutesOnTheMicIsAnEffectiveLink() throws Exception {
        // A clock local to this test replaces the computation scheduler, and finally clears the
        // hook.
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            int roomId = hostElsewhere("13917000041", "红娘小郑");
            String hostId = String.valueOf(user("13917000041").id);
            StringBuilder hostGot = listenAs(hostId, roomId);
            LiveTestSupport.newUser("13917000042", "男嘉宾阿伟", 1, 0);
            user("13917000042").set("is_real", 1);
            user("13917000042").set("is_vip", 2);
            LiveTestSupport.signInToMain("13917000042");
            BlindDateAudienceLiveActivity viewer = enter(roomId);

            // 主持人邀请，他上了男嘉宾位；在麦上满十分钟
            ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, hostId, "" + roomId,
                    LiveRoomNoticeMessage.obtain(2, user("13917000042").id, ""));
            AppTestSupport.settle(Duration.ofSeconds(1));
            LiveTestSupport.tap(LiveTestSupport.withText(popup(viewer, ConfirmPopupView.class), "同意"));
            // Ten minutes on the test clock pass while he is on the mic.
            clock.advanceTimeBy(10, java.util.concurrent.TimeUnit.MINUTES);
            AppTestSupport.settle(Duration.ofSeconds(1));
            // The server counts one effective link for the host, and the host's IM log holds a
            // message of type 44.
            assertEquals(1, LiveTestSupport.userInt("13917000041", "total_streams"));
            assertTrue(hostGot.toString(), hostGot.toString().contains("{\"type\":44,"));
            // The host closes the room with a fresh token from another sign-in.
            LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13917000041"), "app/ChatRoom/close", "room_id", "" + roomId);
            LiveTestSupport.closeScreens();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** A matchmaker goes live in a blind-date room from the go-live screen of the app. */
    private static Activity hostInTheApp(String phone, String nickname) throws Exception {
        LiveTestSupport.newUser(phone, nickname, 2, 100);
        user(phone).set("user_status", 1);
        LiveTestSupport.signInToMain(phone);
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, nickname + "的相亲房");
        RecyclerView kinds = begin.findViewById(R.id.begin_recy);
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        // The next started intent is the room screen; three seconds give it time to load.
        Activity host = AppTestSupport.launch(AppTestSupport.nextStarted());
        AppTestSupport.settle(Duration.ofSeconds(3));
        return host;
    }

    /** The host's phone closes the room on the server; the screens this test opened go. */
    private static void closeRoom(int roomId) throws Exception {
        // Closed as the host with the session in the main app, whose user is this host in the
        // tests that call it.
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId, "status", "normal");
        LiveTestSupport.closeScreens();
    }

    @Test
    public void aViewerTakesAVoiceSeatTheHostAgreesTo() throws Exception {
        int roomId = hostElsewhere("13917000051", "红娘小郑");
        String host = LiveTestSupport.signInElsewhere("13917000051");
        String hostId = String.valueOf(user("13917000051").id);
        LiveTestSupport.newUser("13917000052", "观众阿飞", 1, 50);
        user("13917000052").set("is_real", 1);
        LiveTestSupport.signInToMain("13917000052");
        BlindDateAudienceLiveActivity viewer = enter(roomId);
        int me = user("13917000052").id;

        // 点 1 号语音席位，确认扣费：主持人同意后他坐上去，服务器扣 20 钻
        LiveTestSupport.tapRow(LiveTestSupport.withText(viewer.findViewById(R.id.recy_guest), "1号"));
        LiveTestSupport.tap(LiveTestSupport.withText(popup(viewer, ConfirmPopupView.class), "确定"));
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, hostId, "" + roomId,
                LiveRoomNoticeMessage.obtain(20, me, "1"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        JsonObject room = LiveTestSupport.requestAs(host, "app/ThreeChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(me, room.getAsJsonArray("chat_list").get(0).getAsJsonObject().get("user_id").getAsInt());
        assertEquals(30, LiveTestSupport.userInt("13917000052", "bal_diamond"));

        // 主持人的手机让出这个席位：席位又空了
        LiveTestSupport.requestAs(host, "app/ThreeChatRoom/talkerQuit", "room_id", "" + roomId, "position", "0");
        room = LiveTestSupport.requestAs(host, "app/ThreeChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(0, room.getAsJsonArray("chat_list").get(0).getAsJsonObject().get("user_id").getAsInt());
    }

    /** A matchmaker opens a blind-date room on another phone, as the go-live screen and the room do. */
    private static int hostElsewhere(String phone, String nickname) throws Exception {
        LiveTestSupport.newUser(phone, nickname, 2, 0);
        user(phone).set("user_status", 1);
        String token = LiveTestSupport.signInElsewhere(phone);
        // The room is created and then started on the server, so it appears in the room list that
        // enter reads.
        int roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "6", "name", "相亲局")
                .getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(token, "app/ThreeChatRoom/starting", "room_id", "" + roomId);
        return roomId;
    }

    /** The host's phone joins the room's chat on the IM stand-in: what it gets is written down (name, content). */
    private static StringBuilder listenAs(String hostId, int roomId) {
        StringBuilder got = new StringBuilder();
        String me = ImServer.get().currentUser();
        // Signs in as the host only long enough to join the chat room and add the listener, then
        // signs back in as the previous user.
        ImServer.get().login(hostId);
        RongIMClient.getInstance().joinChatRoom("" + roomId, -1, null);
        ImServer.get().addListener(OnReceiveMessageWrapperListener.class, new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                // One line per message: its object name, a space, then its encoded content read as
                // UTF-8.
                got.append(message.getObjectName()).append(' ')
                        .append(new String(message.getContent().encode(), StandardCharsets.UTF_8)).append('\n');
            }
        });
        ImServer.get().login(me);
        return got;
    }

    /** Enters the room as the room list does: it lists the room, a tap opens it with these extras. */
    private static BlindDateAudienceLiveActivity enter(int roomId) throws Exception {
        JsonObject listed = null;
        for (com.google.gson.JsonElement row : LiveTestSupport.request("app/Index/roomList", "type", "6", "tag", "3", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            // If the room appeared more than once, the last matching row would be kept.
            if (row.getAsJsonObject().get("room_id").getAsInt() == roomId) {
                listed = row.getAsJsonObject();
            }
        }
        assertNotNull(listed);
        Intent intent = new Intent(AppTestSupport.app(), BlindDateAudienceLiveActivity.class);
        intent.putExtra("room_id", roomId);
        // Cover image and password are copied from the listing, as the list's tap passes them.
        intent.putExtra("url", listed.get("cover_image").getAsString());
        intent.putExtra("password", listed.get("password").getAsString());
        BlindDateAudienceLiveActivity viewer = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(3));
        return viewer;
    }

    private static BackendState.User user(String phone) throws Exception {
        return AppTestSupport.backend().state().userByMobile(phone);
    }

    /** The guard count a room's top bar shows. */
    private static String guardCount(android.view.View topBar) {
        return ((TextView) topBar.findViewById(R.id.live_tv_guard_num)).getText().toString();
    }

    /** Whether the room's public chat holds a message with this text. */
    private static boolean chatShows(Activity room, String content) {
        RecyclerView chat = room.findViewById(R.id.listrview).findViewById(R.id.chat_list);
        // Every row is cast to ChatListLayoutBean, so the adapter is expected to hold only that
        // type.
        for (Object row : ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData()) {
            if (content.equals(((ChatListLayoutBean) row).getContent())) {
                return true;
            }
        }
        return false;
    }

    /** The last popup of this type shown over the activity. */
    private static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        // Keeps the last match in list order; the test fails with the type's simple name if there
        // is none.
        T found = null;
        for (BasePopupView popup : LiveTestSupport.popups(activity)) {
            if (type.isInstance(popup)) {
                found = type.cast(popup);
            }
        }
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    @Test
    public void eachSeatShowsItsOwnGuestsVideo() throws Exception {
        Activity host = hostInTheApp("13730000011", "红娘小林");
        int roomId = host.getIntent().getIntExtra("room_id", 0);
        LiveTestSupport.newUser("13730000012", "男嘉宾阿松", 1, 100);
        String guest = LiveTestSupport.signInElsewhere("13730000012");
        String guestId = String.valueOf(user("13730000012").id);

        // 男嘉宾上了男嘉宾位，他的手机发布画面：男嘉宾位是他的画面，主持人的留在她自己的位上
        LiveTestSupport.requestAs(guest, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(guest, "app/ThreeChatRoom/guestJoin", "room_id", "" + roomId);
        // The guest's phone publishes video through DearLiveAnchorTest's helper, and videoOf
        // returns the view made for that guest.
        com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorTest.publishes(guestId, roomId);
        AppTestSupport.settle(Duration.ofSeconds(1));
        android.view.View his = com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorTest.videoOf(guestId);
        com.brilalia.crystalmarriage.view.live.BlindDateThreeView seats = host.findViewById(R.id.live_three);
        // The guest's video sits in the second frame; the first frame still holds a different RTC
        // video view, the host's.
        assertEquals(his, seats.getFrameThree2().getChildAt(0));
        android.view.View hers = seats.getFrameThree1().getChildAt(0);
        assertTrue(hers instanceof cn.rongcloud.rtc.api.stream.RCRTCVideoView && hers != his);
        AppTestSupport.screenshot(host, "i39_blind_date_seat_videos");
        closeRoom(roomId);
    }
}

/*
 * Robolectric tests that drive the voice chat room screens for a host and for an audience member,
 * while helpers play the other phone. On that other phone, the helpers sign in to the backend, act
 * as a named IM user, write the room and seat entries, and send voice-room command messages. Each
 * test launches an activity and settles the main looper for set times, then checks views, toasts,
 * popups, backend query results and the notices the other side heard. Every IM user a test touches
 * goes into the static IM_USERS set, so cleanUp can log each one back in and out. Animations are
 * scaled to zero before a room screen launches and restored after each test.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.im.LiveRoomGiveGiftMessage;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.utils.AudioEffectManager;
import com.brilalia.crystalmarriage.utils.AudioEffectManagerKt;
import com.brilalia.crystalmarriage.view.live.LiveGiftFloatingScreenView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.rongcloud.voiceroom.api.RCIMHelper;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;
import io.rong.message.CommandMessage;

/** The voice chat room, host and audience, each seeing the other over the IM/RTC stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceRoomTest {

    /**
     * One shared Gson serialises command payloads and seat extras, and parses the Notify payloads
     * in listenNotices.
     */
    private static final Gson GSON = new Gson();

    /**
     * Runs once, before any test in the class; later code calls AppTestSupport.backend() again to
     * read backend state.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** 本测试在 IM 上连过的用户 */
    private static final java.util.Set<String> IM_USERS = new java.util.LinkedHashSet<>();

    /** 别的测试留下的界面（房间还在收 EventBus 消息、跑定时器）都关掉，留在 IM 上的用户下线 */
    @Before
    public void closeLeftovers() {
        // Screens left open by an earlier test are closed before this test starts.
        LiveTestSupport.closeScreens();
        // Logs out whoever is still connected, so the test starts with no IM user; the screens it
        // opens connect their own user.
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
    }

    /** 测试完：关掉打开的界面，动画复原；连过 IM 的用户都下线（他们登记的监听不再归他们） */
    @After
    public void cleanUp() {
        LiveTestSupport.closeScreens();
        // noAnimations sets a process-wide scale, so it is reset here or later tests would run
        // with every animator finishing in one frame.
        ValueAnimator.setDurationScale(1f);
        // The user still connected is added too, so the loop below also disconnects them; the set
        // drops duplicates and keeps the order of first use.
        if (ImServer.get().currentUser() != null) {
            IM_USERS.add(ImServer.get().currentUser());
        }
        for (String user : IM_USERS) {
            // A user must be logged in before they can be logged out, so each recorded user is
            // briefly reconnected.
            ImServer.get().login(user);
            ImServer.get().logout();
        }
        // The set is static, so it is emptied here to keep users from one test out of the next.
        IM_USERS.clear();
    }

    /** 房间里飘心的动画一直在放：像关了动画的手机那样让每个动画一帧走完，主线程才能空下来 */
    static void noAnimations() {
        // ValueAnimator's duration scale is global, so every animator in the process is affected
        // until cleanUp sets it back to 1.
        ValueAnimator.setDurationScale(0f);
    }

    /** 另一部手机上的用户在 IM 上做的事（本机的用户随后连回来） */
    static void asImUser(String userId, Runnable actions) {
        // The user is recorded before the actions run, so cleanUp still disconnects them if the
        // actions throw.
        IM_USERS.add(userId);
        LiveTestSupport.asImUser(userId, actions);
    }

    /** from 在语聊房里发的通知（公屏消息、关播等），如语聊房引擎的 notifyVoiceRoom 所发 */
    static void notifyRoom(int from, String roomId, String name, String content) {
        // Only "name" and "content" are sent; listenNotices reads exactly these two keys back out.
        Map<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("content", content);
        // Delivered as a CHATROOM command to the room, so every listener in the room receives it
        // as "RCVoiceRoom:Notify".
        command(from, Conversation.ConversationType.CHATROOM, roomId, "Notify", data);
    }

    /** from 的语聊房引擎发出的一个指令（CommandMessage "RCVoiceRoom:" + name），经 IM 投给对方 */
    static void command(int from, Conversation.ConversationType type, String target, String name, Map<String, String> data) {
        // The message comes from the server on behalf of from; the map becomes the command's data
        // as a JSON object of string values.
        ImServer.get().sendFromServer(type, String.valueOf(from), target,
                CommandMessage.obtain("RCVoiceRoom:" + name, GSON.toJson(data)));
    }

    /** 一个公屏消息（ChatListLayoutBean 的 JSON） */
    static String chat(int userId, String nickname, int type, String text) {
        // Builds the JSON by hand, with user_id as a string and level fixed at 1; type goes into
        // fieldType (the tests use 2 for a chat line).
        JsonObject bean = new JsonObject();
        bean.addProperty("fieldType", type);
        bean.addProperty("user_id", String.valueOf(userId));
        bean.addProperty("nickname", nickname);
        bean.addProperty("content", text);
        bean.addProperty("level", 1);
        // These keys are written as empty strings, so each one is present in the JSON rather than
        // missing.
        for (String empty : new String[]{"user_avatar", "title", "show_image", "streamer_nickname", "user_garland"}) {
            bean.addProperty(empty, "");
        }
        return bean.toString();
    }

    static void joinChatRoom(String roomId) {
        // Success does nothing; an error reported to the callback throws an AssertionError that
        // names the error code.
        RongChatRoomClient.getInstance().joinChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
                throw new AssertionError("join failed: " + code);
            }
        });
    }

    /** 坐着某人的麦位（JSON），扩展数据是 App 上麦时写的 VoiceUserdata */
    static String seat(int userId, String nickname) {
        // Nickname, a stream income of "0" and a display flag of 0 go into the seat's extra JSON,
        // which the screens read the occupant's name from.
        VoiceUserdata data = new VoiceUserdata();
        data.setUserNickname(nickname);
        data.setStreamIncome("0");
        data.setIsDisplay(0);
        RCVoiceSeatInfo seat = new RCVoiceSeatInfo();
        seat.setUserId(String.valueOf(userId));
        // Marks the seat as in use by userId; the seats left empty in hostElsewhere use a default
        // RCVoiceSeatInfo instead.
        seat.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusUsing);
        seat.setExtra(GSON.toJson(data));
        return seat.toJson();
    }

    /**
     * 房主在另一部手机上开一个语聊房：服务器上建房、开播；IM 上建语聊房（9 个麦位，自己坐主麦），
     * 听着房里的通知。答房间号。
     */
    static String hostElsewhere(String phone, String title, List<String> heard) throws Exception {
        // The token from signing in on the other phone authorises the create and begin requests;
        // type "3" is the same value enterFromList expects on the listed room.
        String token = LiveTestSupport.signInElsewhere(phone);
        String roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "3", "name", title)
                .getAsJsonObject("result").get("room_id").getAsString();
        LiveTestSupport.requestAs(token, "app/VoiceChatRoom/begin", "room_id", roomId);
        // The host's numeric id from backend state becomes the IM user id and the seat-0 occupant.
        BackendState.User host = AppTestSupport.backend().state().userByMobile(phone);
        asImUser(String.valueOf(host.id), () -> {
            joinChatRoom(roomId);
            listenNotices(heard);
            RCVoiceRoomInfo info = new RCVoiceRoomInfo();
            info.setRoomName("语聊房");
            // Nine seats: seat 0 holds the host, and the loop fills seats 1 to 8 with empty seat
            // entries, so all nine keys exist.
            info.setSeatCount(9);
            Map<String, String> entries = new HashMap<>();
            entries.put("RC_VOICE_ROOM_INFO", info.toJson());
            entries.put("RC_VOICE_ROOM_SEAT_0", seat(host.id, host.getString("nickname")));
            for (int i = 1; i < 9; i++) {
                entries.put("RC_VOICE_ROOM_SEAT_" + i, new RCVoiceSeatInfo().toJson());
            }
            // Everything is written in one updateEntries call, made while acting as the host after
            // joining the room.
            RCIMHelper.get().updateEntries(roomId, entries, false, true, null);
        });
        return roomId;
    }

    /** 主播在开播页选“语聊”（第 4 个）开播，进她的语聊房 */
    static VoiceChatRoomMainActivity goLive(String title) throws Exception {
        // Types the title into the start page and picks adapter position 3 (the fourth kind)
        // before tapping start.
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        RecyclerView kinds = begin.findViewById(R.id.begin_recy);
        kinds.findViewHolderForAdapterPosition(3).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        // The start tap must lead to VoiceChatRoomMainActivity; the intent is relaunched by hand
        // so animations can be turned off first.
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(VoiceChatRoomMainActivity.class.getName(), intent.getComponent().getClassName());
        noAnimations();
        VoiceChatRoomMainActivity host = AppTestSupport.launch(intent);
        // Two seconds of settling let the room screen finish its startup requests and IM setup
        // before assertions.
        AppTestSupport.settle(Duration.ofSeconds(2));
        return host;
    }

    /** 听众从直播列表点进房间：列表里的这一间，带上列表页给的参数 */
    static VoiceChatRoomAudienceActivity enterFromList(String roomId) throws Exception {
        // Scans page 1 of the room list (type 3, tag 3); if the id appears more than once, the
        // last match wins, and no match fails the assertion below.
        JsonObject row = null;
        for (com.google.gson.JsonElement e : LiveTestSupport.request("app/Index/roomList", "type", "3", "tag", "3", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("room_id").getAsString().equals(roomId)) {
                row = e.getAsJsonObject();
            }
        }
        assertNotNull("房间在列表里", row);
        assertEquals(3, row.get("type").getAsInt());
        Intent intent = new Intent(AppTestSupport.app(), VoiceChatRoomAudienceActivity.class);
        // room_id and user_id are passed as ints, while the cover URL and password are passed as
        // strings, all taken from the list row.
        intent.putExtra("room_id", row.get("room_id").getAsInt());
        intent.putExtra("url", row.get("cover_image").getAsString());
        intent.putExtra("password", row.get("password").getAsString());
        intent.putExtra("user_id", row.get("user_id").getAsInt());
        noAnimations();
        VoiceChatRoomAudienceActivity audience = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(2));
        return audience;
    }

    /** root 下有没有哪个文字里含着 text */
    static boolean shows(View root, String text) {
        // Depth-first search that returns at the first TextView whose text contains text; an empty
        // text matches any TextView.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        // Non-TextView groups are searched child by child; a leaf that is not a TextView counts as
        // no match.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 当前 IM 用户收到的语聊房通知（名:内容）记进 names */
    static void listenNotices(List<String> names) {
        // The listener is added for whichever IM user is current, so callers register it inside
        // asImUser for the other phone's user.
        RongCoreClient.addOnReceiveMessageListener(new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                // Only commands named exactly "RCVoiceRoom:Notify" are recorded, as
                // "name:content"; other messages are ignored.
                if (message.getContent() instanceof CommandMessage
                        && "RCVoiceRoom:Notify".equals(((CommandMessage) message.getContent()).getName())) {
                    JsonObject data = GSON.fromJson(((CommandMessage) message.getContent()).getData(), JsonObject.class);
                    names.add(data.get("name").getAsString() + ":" + data.get("content").getAsString());
                }
            }
        });
    }

    @Test
    public void theHostSeesAnAudienceMemberJoinTakeASeatAndChatThenClosesTheRoom() throws Exception {
        // Both users start with 100 diamonds, so the 52-diamond gift below leaves the listener 48.
        LiveTestSupport.newUser("13920000001", "语聊主播", 2, 100);
        LiveTestSupport.newUser("13920000002", "听众小王", 1, 100);
        int listener = AppTestSupport.backend().state().userByMobile("13920000002").id;
        int hostId = AppTestSupport.backend().state().userByMobile("13920000001").id;
        LiveTestSupport.signInToMain("13920000001");
        VoiceChatRoomMainActivity host = goLive("夜聊电台");
        // The room id comes from the room screen's launch intent; it would be 0 if the extra were
        // missing.
        String roomId = String.valueOf(host.getIntent().getIntExtra("room_id", 0));

        // 主播坐上主麦，服务器上房间已开播
        assertEquals("语聊主播", ((TextView) host.findViewById(R.id.tv_room_creator_name)).getText().toString());
        // Status 1 on the voice room query means the room is live; after closing, the chat room
        // query reports 2.
        assertEquals(1, LiveTestSupport.request("app/VoiceChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("status").getAsInt());

        // 听众在另一部手机上进房、上 1 号麦、在公屏说话
        String token = LiveTestSupport.signInElsewhere("13920000002");
        // The viewer joins on the backend first; the IM join and the seat-1 entry are then written
        // as that listener.
        LiveTestSupport.requestAs(token, "app/ChatRoom/viewerJoin", "room_id", roomId);
        List<String> heard = new ArrayList<>();
        asImUser(String.valueOf(listener), () -> {
            joinChatRoom(roomId);
            listenNotices(heard);
            Map<String, String> entries = new HashMap<>();
            entries.put("RC_VOICE_ROOM_SEAT_1", seat(listener, "听众小王"));
            RCIMHelper.get().updateEntries(roomId, entries, false, true, null);
        });
        // A type-2 chat line from the listener, expected to appear on the host's public screen.
        notifyRoom(listener, roomId, "PublicScreenMessage", chat(listener, "听众小王", 2, "主播晚上好"));
        // guestJoin registers the listener as a seated guest, checked later through the user_id in
        // the query result.
        LiveTestSupport.requestAs(token, "app/VoiceChatRoom/guestJoin", "room_id", roomId);
        // 礼物飘屏的一行只停 3 秒，忙的机器上可能没等查看就已退场：记下飘屏里出现过的每一行
        List<View> banners = new ArrayList<>();
        ((LiveGiftFloatingScreenView) host.findViewById(R.id.live_giftfloating)).getRewardLayout()
                .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        // Every banner row added is kept, so the check does not depend on the row
                        // still being on screen.
                        banners.add(child);
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        // 听众送主播一个告白气球：服务器扣钻，听众的 App 把礼物消息发进房间
        JsonObject gift = LiveTestSupport.requestAs(token, "app/ChatRoom/handleGiveGift", "room_id", roomId,
                "prop_id", "10003", "streamer", String.valueOf(hostId), "number", "1").getAsJsonObject("result");
        // The gift message is sent as the listener into the chat room, so the host screen receives
        // it like a real gift.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, String.valueOf(listener), roomId,
                LiveRoomGiveGiftMessage.obtain(gift.get("id").getAsInt(), gift.get("price").getAsInt(),
                        gift.get("name").getAsString(), gift.get("image").getAsString(), gift.get("resource").getAsString(),
                        "听众小王", "", 0, gift.get("type").getAsInt(), hostId));
        AppTestSupport.settle(Duration.ofSeconds(2));
        // Waits at most 20 more steps of 200 ms after the first 2 s (6 s of settling in all),
        // stopping as soon as a banner appears.
        for (int i = 0; i < 20 && banners.isEmpty(); i++) {
            AppTestSupport.settle(Duration.ofMillis(200));
        }

        RecyclerView seats = host.findViewById(R.id.rv_seat_list);
        // Seat-list child 0 holds seat 1, the listener's seat; the host's seat-0 name is shown in
        // tv_room_creator_name.
        assertEquals("听众小王", ((TextView) seats.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());
        assertTrue("公屏上有听众的话", shows(host.findViewById(R.id.listrview), "主播晚上好"));
        // Exactly one banner is expected for one gift of number 1.
        assertEquals("礼物飘屏", 1, banners.size());
        assertTrue("礼物飘屏", shows(banners.get(0), "送出 告白气球") && shows(banners.get(0), "听众小王"));
        // 100 - 52 = 48 diamonds left after the gift.
        assertEquals(48, LiveTestSupport.userInt("13920000002", "bal_diamond"));
        String room = LiveTestSupport.request("app/VoiceChatRoom/query", "room_id", roomId).toString();
        // The whole query response is matched as text, so the exact JSON spacing "\"user_id\":"
        // matters.
        assertTrue(room, room.contains("\"user_id\":" + listener));
        AppTestSupport.screenshot(host, "voice_host");

        // 主播按返回键关播：听众收到关播通知，主播看到本场小结
        host.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LiveTestSupport.tap(LiveTestSupport.withText(host.getWindow().getDecorView(), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        // Closing opens the summary screen, CloseBroadcastActivity, as the next started activity.
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        AppTestSupport.settle(Duration.ofMillis(500)); // 关播通知随后才投到
        assertTrue(host.isFinishing());
        assertEquals(2, LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("status").getAsInt());
        // The other phone's listener must have recorded a VoiceRoomClosed notice; the list is
        // printed if it has not.
        assertTrue(heard.toString(), heard.stream().anyMatch(n -> n.startsWith("VoiceRoomClosed:")));
    }

    @Test
    public void anAudienceMemberEntersFromTheListChatsAndIsInvitedToASeatUntilTheHostCloses() throws Exception {
        LiveTestSupport.newUser("13920000003", "语聊房主", 2, 100);
        LiveTestSupport.newUser("13920000004", "听众小李", 1, 100);
        int hostId = AppTestSupport.backend().state().userByMobile("13920000003").id;
        int me = AppTestSupport.backend().state().userByMobile("13920000004").id;
        // is_real is set to 1 so the seat invitation below is not stopped by the real-name check,
        // which does stop the test without it.
        AppTestSupport.backend().state().userByMobile("13920000004").set("is_real", 1);
        List<String> heard = new ArrayList<>();
        String roomId = hostElsewhere("13920000003", "周末语聊", heard);
        StringBuilder hostGot = new StringBuilder();
        // Records every message the host's IM user receives, as object name plus UTF-8 encoded
        // content, one per line.
        asImUser(String.valueOf(hostId), () -> RongCoreClient.addOnReceiveMessageListener(new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile profile) {
                hostGot.append(message.getObjectName()).append(' ')
                        .append(new String(message.getContent().encode(), java.nio.charset.StandardCharsets.UTF_8)).append('\n');
            }
        }));

        LiveTestSupport.signInToMain("13920000004");
        VoiceChatRoomAudienceActivity audience = enterFromList(roomId);

        // 听众看到主麦上的房主；房主听到听众进房；服务器记下这位观众
        assertEquals("语聊房主", ((TextView) audience.findViewById(R.id.tv_room_creator_name)).getText().toString());
        // Entering the room must send a public-screen notice containing "进入房间" that the host's
        // listener heard.
        assertTrue(heard.toString(), heard.stream().anyMatch(n -> n.startsWith("PublicScreenMessage:") && n.contains("进入房间")));
        String room = LiveTestSupport.request("app/VoiceChatRoom/query", "room_id", roomId).toString();
        // The backend counts exactly one viewer after the audience member enters from the list.
        assertTrue(room, room.contains("\"viewer_count\":1"));

        // 房主在公屏说话，听众看到
        notifyRoom(hostId, roomId, "PublicScreenMessage", chat(hostId, "语聊房主", 2, "欢迎来到周末语聊"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(shows(audience.findViewById(R.id.listrview), "欢迎来到周末语聊"));

        // 听众手指点“说点什么”，在公屏回话：自己屏上有，房主听到
        AppTestSupport.touch(audience.findViewById(R.id.live_bot_chat));
        ((EditText) LiveTestSupport.inPopup(audience, R.id.ed_content)).setText("房主好");
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.imgs_send));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(shows(audience.findViewById(R.id.listrview), "房主好"));
        // The reply shows on the audience member's own screen and also reaches the host as a
        // PublicScreenMessage notice.
        assertTrue(heard.toString(), heard.stream().anyMatch(n -> n.startsWith("PublicScreenMessage:") && n.contains("房主好")));

        // 送房主一个告白气球：服务器扣 52 钻，房主收到礼物
        LiveTestSupport.tap(audience, R.id.live_image_lw);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(audience, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.toolbox_iv_face));
        // The balance drops from 100 to 48 as soon as the send is tapped, before any settling.
        assertEquals(48, LiveTestSupport.userInt("13920000004", "bal_diamond"));
        AppTestSupport.settle(Duration.ofMillis(500));
        // After 500 ms the host's IM user has received a GiveGiftMsg naming the balloon.
        assertTrue(hostGot.toString(), hostGot.toString().contains("GiveGiftMsg") && hostGot.toString().contains("告白气球"));
        audience.onBackPressed();

        // 房主邀请听众上麦，听众同意：坐上 1 号麦，服务器记为麦上嘉宾
        Map<String, String> pick = new HashMap<>();
        pick.put("roomId", roomId);
        pick.put("operator", String.valueOf(hostId));
        // PickSeat goes privately to this audience member, with the room id and the host as
        // operator, as an invitation to take a seat.
        command(hostId, Conversation.ConversationType.PRIVATE, String.valueOf(me), "PickSeat", pick);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Accepting the invitation seats the listener; the two seconds of settling let the seat
        // entry and the backend join finish.
        LiveTestSupport.tap(LiveTestSupport.withText(audience.getWindow().getDecorView(), "同意"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        RecyclerView seats = audience.findViewById(R.id.rv_seat_list);
        assertEquals("听众小李", ((TextView) seats.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());
        room = LiveTestSupport.request("app/VoiceChatRoom/query", "room_id", roomId).toString();
        // member_list must begin with this user, which shows the backend recorded the seat taken
        // through the invitation.
        assertTrue(room, room.contains("\"member_list\":[{\"user_id\":" + me));
        AppTestSupport.screenshot(audience, "voice_audience");

        // 点自己的麦位：菜单上“送礼物”“下麦”看得见、点得着
        LiveTestSupport.tap(seats.getChildAt(0));
        // Both menu buttons must be shown and have a non-zero size, not just exist in the popup.
        for (int id : new int[]{R.id.tv_switch_link_status, R.id.btn_out_of_seat}) {
            View button = LiveTestSupport.inPopup(audience, id);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        assertEquals("送礼物", ((TextView) LiveTestSupport.inPopup(audience, R.id.tv_switch_link_status)).getText().toString());
        assertEquals("下麦", ((TextView) LiveTestSupport.inPopup(audience, R.id.btn_out_of_seat)).getText().toString());
        AppTestSupport.screenshot(audience, "voice_self_menu");
        // Leaving the seat through the menu comes before the host closes the room.
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.btn_out_of_seat));
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.screenshot(audience, "voice_left_seat");

        // 房主关播：听众下麦离开，看到本场小结
        String hostToken = LiveTestSupport.signInElsewhere("13920000003");
        String summary = LiveTestSupport.requestAs(hostToken, "app/ChatRoom/close", "room_id", roomId).get("result").toString();
        notifyRoom(hostId, roomId, "VoiceRoomClosed", summary);
        AppTestSupport.settle(Duration.ofSeconds(2));
        // The notice alone must send the audience member to the summary screen and finish the room
        // screen.
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(audience.isFinishing());
    }

    @Test
    public void anAudienceMemberKickedOutOfTheRoomForTheFirstTimeLeavesIt() throws Exception {
        LiveTestSupport.newUser("15940000001", "踢人房主", 2, 100);
        LiveTestSupport.newUser("15940000002", "被踢听众", 1, 100);
        int hostId = AppTestSupport.backend().state().userByMobile("15940000001").id;
        int me = AppTestSupport.backend().state().userByMobile("15940000002").id;
        String roomId = hostElsewhere("15940000001", "踢人语聊", new ArrayList<>());
        LiveTestSupport.signInToMain("15940000002");
        VoiceChatRoomAudienceActivity audience = enterFromList(roomId);

        // 房主把听众踢出房间（如房主端引擎的 kickUserFromRoom）：听众从没被踢过，也照样离开房间
        Map<String, String> kick = new HashMap<>();
        kick.put("target", String.valueOf(me));
        kick.put("operator", String.valueOf(hostId));
        // A KickRoom command to the whole chat room naming this user as target; one kick is enough
        // to make them leave.
        command(hostId, Conversation.ConversationType.CHATROOM, roomId, "KickRoom", kick);
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The user is told with a toast and the room screen finishes.
        assertEquals("你已被踢出房间", ShadowToast.getTextOfLatestToast());
        assertTrue(audience.isFinishing());
    }

    @Test
    public void withoutRealNameOrEnoughDiamondsAnAudienceMemberIsStopped() throws Exception {
        LiveTestSupport.newUser("13920000005", "语聊房东", 2, 100);
        // Only 30 diamonds, less than the balloon's 52, and is_real is never set.
        LiveTestSupport.newUser("13920000006", "听众小赵", 1, 30);
        String roomId = hostElsewhere("13920000005", "深夜语聊", new ArrayList<>());
        LiveTestSupport.signInToMain("13920000006");
        VoiceChatRoomAudienceActivity audience = enterFromList(roomId);

        RecyclerView seats = audience.findViewById(R.id.rv_seat_list);
        // Tapping seat-list child 2 without real-name status shows the real-name popup, and the
        // backend still lists no seated members.
        LiveTestSupport.tap(seats.getChildAt(2));
        assertTrue(LiveTestSupport.popups(audience).stream().anyMatch(p -> p instanceof RealNameAuthenticationPopup));
        String room = LiveTestSupport.request("app/VoiceChatRoom/query", "room_id", roomId).toString();
        assertTrue(room, room.contains("\"member_list\":[]"));

        // 给全部麦位嘉宾（麦上只有房东）送告白气球：52 钻超出 30 钻的余额，不送，弹出充值
        LiveTestSupport.tap(audience, R.id.live_image_lw);
        // lin_qx and then lin_check choose the recipients before the balloon is picked and sent.
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.lin_qx));
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.lin_check));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(audience, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(audience, R.id.toolbox_iv_face));
        // The send is refused with a toast and a recharge popup.
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertTrue(LiveTestSupport.popups(audience).stream().anyMatch(p -> p instanceof RechargeBottomPopup));
        AppTestSupport.screenshot(audience, "voice_no_diamonds");
        // The balance stays at 30 because nothing was charged.
        assertEquals(30, LiveTestSupport.userInt("13920000006", "bal_diamond"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theHostsFingerOnAFannedEffectButtonPlaysIt() throws Exception {
        LiveTestSupport.newUser("13860000001", "语聊小音", 2, 0);
        LiveTestSupport.signInToMain("13860000001");
        VoiceChatRoomMainActivity host = goLive("音效电台");
        // Robolectric 的 SoundPool 从 assets 的文件描述符载入时不记下是哪个文件：照 init 的顺序按文件名再载入一遍，好分辨放的是哪个
        java.lang.reflect.Field field = AudioEffectManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        SoundPool pool = (SoundPool) field.get(AudioEffectManager.INSTANCE);
        field = AudioEffectManager.class.getDeclaredField("soundIds");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Integer, Integer> soundIds = (Map<Integer, Integer>) field.get(AudioEffectManager.INSTANCE);
        // Ids 0 to 3 are replaced by loads by file name from MUSIC_ATMOSPHERE_NAME_LIST, so
        // Robolectric records playback by path; this needs at least four names.
        for (int i = 0; i < 4; i++) {
            soundIds.put(i, pool.load(AudioEffectManagerKt.getMUSIC_ATMOSPHERE_NAME_LIST().get(i), 1));
        }

        // 手指点音效菜单，再点展开的“鼓掌”（菜单的第 3 个）：放鼓掌声，菜单收起
        ViewGroup fan = host.findViewById(R.id.sector_menu);
        // The last child of the sector menu is the button that fans the others out.
        AppTestSupport.touch(fan.getChildAt(fan.getChildCount() - 1));
        // Counting back three from that last child gives the clap button.
        View clap = fan.getChildAt(fan.getChildCount() - 1 - 3);
        AppTestSupport.screenshot(host, "i46_voice_effect_fan");
        AppTestSupport.touch(clap);
        // Exactly one playback of the clap file is recorded for one touch.
        assertEquals(1, shadowOf(pool).getPathPlaybacks(AudioEffectManagerKt.MUSIC_ATMOSPHERE_CLAP).size());
        // The clap button is invisible afterwards, showing that the menu folded back.
        assertEquals(View.INVISIBLE, clap.getVisibility());
        // Closes the room on the backend at the end, using the room id from the launch intent.
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + host.getIntent().getIntExtra("room_id", 0));
    }
}

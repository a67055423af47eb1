/*
 * Drives the play room under Robolectric against the test backend and ImServer. One test has the
 * app's user go live from the start screen and PK a second anchor. The others open the audience
 * screen from the followed-rooms list and then chat, give gifts, take the mic, like, or watch the
 * room close. OtherAnchor acts as the remote host: it creates and begins a room on the server as
 * another user, joins that room's RTC and IM chat room, and records PK invitations and chat
 * content. Each test creates its own users by phone number, and @Before and @After log the IM out
 * and destroy the audience room so no state carries into the next test.
 */
package com.brilalia.crystalmarriage.ui.live.play;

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
import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;

/** The play room (娱乐秀场) as anchor with PK invitations, and as audience. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayLiveTest {

    /**
     * Starts the shared backend once for the class; the tests then read and change its data
     * directly through AppTestSupport.backend().state().
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * A new phone: whoever the last test left signed in to the IM logs out (the app's message listener,
     * registered when the app starts, then belongs to whoever signs in next).
     */
    @Before
    public void signedOut() {
        // currentUser() is null when nobody is connected, so logout is only called when a user is
        // left over.
        if (ImServer.get().currentUser() != null) {
            io.rong.imlib.RongIMClient.getInstance().logout();
        }
    }

    /** The audience room a test opened: the system destroys a finished screen, and so does the test's end. */
    private ActivityController<PlayLiveAudienceActivity> audience;

    /**
     * A room never destroyed stays subscribed to the app's EventBus and takes the next room's notices (a close
     * notice's double-tap guard is shared): destroy it, and hang up the IM.
     */
    @After
    public void leaveTheRoom() {
        // JUnit makes a new instance for each test, so audience is null unless this test called
        // enter().
        if (audience != null) {
            audience.close();
        }
        // Reuses the @Before step, so the next test also starts with nobody on the IM.
        signedOut();
    }

    /** Goes live as the kind at this index of the start screen's list (it costs diamonds) and opens the room. */
    public static Activity goLive(String title, int kind) throws Exception {
        // The order matters: title and kind are filled in before the start button, the
        // confirmation popup's tv_qr is tapped, and only then is the recorded intent launched as
        // the room screen.
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        RecyclerView kinds = begin.findViewById(R.id.begin_recy);
        // kind is an adapter position, so its view holder must already be laid out; the tests pass
        // 2, the third entry.
        kinds.findViewHolderForAdapterPosition(kind).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.inPopup(begin, R.id.tv_qr));
        Activity anchor = AppTestSupport.launch(AppTestSupport.nextStarted());
        // Two seconds of looper time let the room screen finish its start-up work before callers
        // assert on it.
        AppTestSupport.settle(Duration.ofSeconds(2));
        return anchor;
    }

    /** Another anchor, live in a room of this kind on another phone: the server's room and the RTC room. */
    public static final class OtherAnchor extends IRCRTCRoomEventsListener {
        /**
         * token signs this anchor's server requests through LiveTestSupport.requestAs.
         */
        public final String token;
        public final int userId;
        public final int roomId;
        public final RCRTCRoom rtc;
        /**
         * Each entry is "roomId:userId:extra"; this list is package-private and is read by the PK
         * test.
         */
        final List<String> invitations = new ArrayList<>();
        /**
         * Each message heard in the chat room, as the UTF-8 text of its encoded content.
         */
        public final List<String> heard = new ArrayList<>();

        public OtherAnchor(String phone, String nickname, int type) throws Exception {
            // The user is created first because signInElsewhere and userByMobile both look it up
            // by phone.
            LiveTestSupport.newUser(phone, nickname, 1, 1000);
            token = LiveTestSupport.signInElsewhere(phone);
            userId = AppTestSupport.backend().state().userByMobile(phone).id;
            // The new room's id is read from result.room_id; like every form value here, type is
            // sent as text.
            roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "" + type, "name", nickname)
                    .getAsJsonObject("result").get("room_id").getAsInt();
            // Type 7 rooms are started through the multi-PK endpoint and every other type through
            // ChatRoom/begin; the tests only pass 2.
            LiveTestSupport.requestAs(token, type == 7 ? "app/MultipkChatRoom/starting" : "app/ChatRoom/begin", "room_id", "" + roomId);
            // The RTC room is built through its declared constructor and join method, made
            // accessible by reflection, with this anchor as broadcaster under the room and user
            // ids as strings.
            Constructor<RCRTCRoom> make = RCRTCRoom.class.getDeclaredConstructor(String.class, String.class,
                    RCRTCRoomType.class, RCRTCLiveRole.class);
            make.setAccessible(true);
            rtc = make.newInstance("" + roomId, "" + userId, RCRTCRoomType.LIVE_AUDIO_VIDEO, RCRTCLiveRole.BROADCASTER);
            Method join = RCRTCRoom.class.getDeclaredMethod("join");
            join.setAccessible(true);
            join.invoke(rtc);
            // Registered after join, so onRequestJoinOtherRoom records the PK invitations
            // addressed to this RTC room.
            rtc.registerRoomListener(this);
            // 主播也在房间的聊天室里，收听房里的消息（IM 替身里另一个在线用户）
            String app = ImServer.get().currentUser();
            ImServer.get().login("" + userId);
            ImServer.get().joinRoom("" + roomId, 0, false, (code, nothing) -> { });
            ImServer.get().addListener(OnReceiveMessageWrapperListener.class, new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    // Storing the encoded JSON text lets tests search it with contains, including
                    // for message types and nested fields.
                    heard.add(new String(message.getContent().encode(), java.nio.charset.StandardCharsets.UTF_8));
                }
            });
            if (app != null) {
                ImServer.get().login(app);
            }
        }

        @Override
        public void onRequestJoinOtherRoom(String inviterRoomId, String inviterUserId, String extra) {
            // Joined with colons, so the PK test can check the inviter room and inviter user by
            // prefix and ignore extra.
            invitations.add(inviterRoomId + ":" + inviterUserId + ":" + extra);
        }

        /**
         * Gives one prop as giverToken's user and uses no field of this anchor, so any OtherAnchor
         * can send a gift to any room and streamer.
         */
        void gift(String giverToken, int room, int streamer, int propId) throws Exception {
            LiveTestSupport.requestAs(giverToken, "app/ChatRoom/handleGiveGift", "room_id", "" + room,
                    "prop_id", "" + propId, "streamer", "" + streamer, "number", "1");
        }
    }

    /** Whether a text view under root shows this text (in a longer line too, as the chat list does). */
    public static boolean shows(View root, String text) {
        // Depth-first: a TextView containing text as a substring ends the search, and because the
        // loop also checks instanceof, a leaf that does not match falls through to false.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A viewer signs in on this phone, follows a new host live in a play room on another phone and opens
     * the room from the live page's 才艺 list (the rooms she follows); answers the host.
     */
    private OtherAnchor enter(String phone, String hostPhone, String hostName) throws Exception {
        // Set before MainScreens.start, so the main screen starts with the viewer verified and
        // these permissions already held.
        AppTestSupport.backend().state().userByMobile(phone).set("is_real", 1);
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = MainScreens.start(phone);
        // The host is made after the viewer signs in, so OtherAnchor logs the viewer's IM back in
        // once it has joined its own chat room.
        OtherAnchor host = new OtherAnchor(hostPhone, hostName, 2);
        // The follow is written straight into backend state, and that is what puts the host's room
        // in the followed list tapped below.
        AppTestSupport.backend().state().follow(AppTestSupport.backend().state().userByMobile(phone),
                AppTestSupport.backend().state().userByMobile(hostPhone));

        // 直播页的“才艺”列表（我关注的）里点开房间
        MainScreens.closeStartPopups(main);
        Fragment live = MainScreens.tab(main, 1);
        RealNameAuthenticationPopup realName = MainScreens.popup(main, RealNameAuthenticationPopup.class);
        // The real-name popup may or may not appear; it is cancelled only when it does.
        if (realName != null) {
            AppTestSupport.tap(realName.findViewById(R.id.tv_cancel));
        }
        ((ViewPager) live.getView().findViewById(R.id.dating_vp_content)).setCurrentItem(1);
        // Page 1 of dating_vp_content is the followed-rooms list the host's row is tapped in.
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Clears intents started earlier, so nextStarted returns the one from the row tapped
        // below.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        LiveTestSupport.tapRow(LiveTestSupport.withText(live.getView().findViewById(R.id.dating_vp_content), hostName));
        Intent enter = AppTestSupport.nextStarted();
        assertEquals(PlayLiveAudienceActivity.class.getName(), enter.getComponent().getClassName());
        // Kept in the audience field so @After destroys the room even when an assertion fails.
        audience = Robolectric.buildActivity(PlayLiveAudienceActivity.class, enter).setup();
        AppTestSupport.settle(Duration.ofSeconds(2));
        return host;
    }

    @Test
    public void anchorPksAnotherPlayRoomAndSeesBothVotes() throws Exception {
        LiveTestSupport.newUser("13919000001", "秀场主播", 2, 1000);
        LiveTestSupport.signInToMain("13919000001");
        OtherAnchor other = new OtherAnchor("13919000002", "对面主播", 2);
        // Kind 2 on the start screen must open PlayLiveAnchorActivity, as asserted next.
        Activity anchor = goLive("秀场开播", 2);
        assertTrue(anchor instanceof PlayLiveAnchorActivity);
        // The room id is read from the anchor screen's intent, or 0 if the extra is absent.
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        int me = AppTestSupport.backend().state().userByMobile("13919000001").id;
        AppTestSupport.screenshot(anchor, "play_anchor");

        // 邀请对面主播 PK（关注页：全部页的第一页可能被别的测试留下的房间占满）：对方房间的 RTC 听到邀请，对方接受
        AppTestSupport.backend().state().follow(AppTestSupport.backend().state().userByMobile("13919000001"),
                AppTestSupport.backend().state().userByMobile("13919000002"));
        // The follow above is what lists the other anchor in the PK popup's follow tab,
        // lin_pk_follow.
        LiveTestSupport.tap(anchor, R.id.imgs_pk);
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(LiveTestSupport.inPopup(anchor, R.id.lin_pk_follow));
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.screenshot(anchor, "pk_invitation");
        View row = LiveTestSupport.withText(LiveTestSupport.inPopup(anchor, R.id.dating_recy), "对面主播");
        // Climbs from the matching text to the RecyclerView's direct child, the row that holds
        // that anchor's invitation button.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        LiveTestSupport.tap(row.findViewById(R.id.tv_apply_invitation));
        List<BasePopupView> popups = LiveTestSupport.popups(anchor);
        // The confirmation is the newest popup, the last one in the list.
        LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("邀请PK成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, other.invitations.size());
        // The failure message shows the invitation actually recorded when the room-and-user prefix
        // does not match.
        assertTrue(other.invitations.get(0), other.invitations.get(0).startsWith(roomId + ":" + me + ":"));
        // The other anchor accepts through its own RTC user; extra carries its nickname and a
        // start time in seconds, and the toast asserted next names that nickname.
        other.rtc.getLocalUser().responseJoinOtherRoom("" + roomId, "" + me, true, true,
                "{\"nickname\":\"对面主播\",\"mStartTime\":" + (System.currentTimeMillis() / 1000) + "}", null);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("对面主播 同意了你的邀请！", ShadowToast.getTextOfLatestToast());
        // The PK is also recorded on the server from the other side, with the app's room and user
        // as the opponent.
        LiveTestSupport.requestAs(other.token, "app/ChatRoom/startPK", "room_id", "" + other.roomId,
                "pk_room_id", "" + roomId, "pk_user_id", "" + me, "pk_start_time", "0");

        // 观众给两边送礼：双方的票数都显示出来
        LiveTestSupport.newUser("13919000003", "送礼观众", 1, 1000);
        String fan = LiveTestSupport.signInElsewhere("13919000003");
        // The app's host gets prop 10049 and the other anchor gets prop 10003; the vote counts
        // asserted below are 10 for the host and 52 for the opponent.
        other.gift(fan, roomId, me, 10049);
        other.gift(fan, other.roomId, other.userId, 10003);
        // A chat line from the other anchor sent into the app's room, which must appear anywhere
        // on screen.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + other.userId, "" + roomId,
                SendChatMessage.obtain(2, "", "" + other.userId, 0, 1, "对面主播", "来串个门", "", 0, 0, 0, 1, "", 0, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(4));
        assertEquals("10", ((TextView) anchor.findViewById(R.id.tv_pk_amount)).getText().toString());
        assertEquals("52", ((TextView) anchor.findViewById(R.id.tv_pk_user_amount)).getText().toString());
        assertTrue(shows(anchor.getWindow().getDecorView(), "来串个门"));

        // 时间到（对面的倒计时先到）：进入惩罚，按票数判出胜负
        LiveTestSupport.requestAs(other.token, "app/ChatRoom/changePKStatus", "room_id", "" + other.roomId, "pk_status", "2");
        // After the other side sets pk_status 2, four seconds let the app take it up; with 10
        // votes against 52, the host's small result image must come from icon_sb.
        AppTestSupport.settle(Duration.ofSeconds(4));
        AppTestSupport.screenshot(anchor, "pk_result");
        assertEquals("惩罚中", ((TextView) anchor.findViewById(R.id.tv_time_name)).getText().toString());
        assertEquals(R.mipmap.icon_sb, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) anchor.findViewById(R.id.img_result_small)).getDrawable()).getCreatedFromResId());
    }

    /** A viewer whose phone is set to French watches her host's PK against a VIP anchor. */
    @Test
    @Config(qualifiers = "fr-w360dp-h760dp-xxhdpi")
    public void audienceOnAFrenchPhoneSeesThePkBarAndTheVipOpponent() throws Exception {
        LiveTestSupport.newUser("15630000003", "法语观众", 1, 0);
        // The viewer is already inside the host's type 2 room; the VIP anchor is created next and
        // flagged is_vip in backend state.
        OtherAnchor host = enter("15630000003", "15630000004", "PK才艺主播");
        OtherAnchor vip = new OtherAnchor("15630000005", "会员主播", 2);
        AppTestSupport.backend().state().userByMobile("15630000005").set("is_vip", 1);
        // The PK starts from the VIP side, with the host's room and user as the opponent.
        LiveTestSupport.requestAs(vip.token, "app/ChatRoom/startPK", "room_id", "" + vip.roomId,
                "pk_room_id", "" + host.roomId, "pk_user_id", "" + host.userId, "pk_start_time", "0");

        // 观众给两边送礼（10 对 52），主播的手机同步房间数据：进度条是 16，对方的会员标识露出来
        LiveTestSupport.newUser("15630000006", "两边送礼", 1, 1000);
        String fan = LiveTestSupport.signInElsewhere("15630000006");
        // host.gift is only a helper here: the room and streamer arguments decide who receives
        // each prop.
        host.gift(fan, host.roomId, host.userId, 10049);
        host.gift(fan, vip.roomId, vip.userId, 10003);
        // dataSync from the host's phone is what brings the new numbers to the room; the asserted
        // 16 fits the host's 10 votes as a share of 10 + 52 = 62, which is about 16.1 percent.
        LiveTestSupport.requestAs(host.token, "app/ChatRoom/dataSync", "room_id", "" + host.roomId);
        AppTestSupport.settle(Duration.ofSeconds(1));
        Activity room = audience.get();
        AppTestSupport.screenshot(room, "i54_play_audience_pk_fr");
        assertEquals(16, ((android.widget.ProgressBar) room.findViewById(R.id.pro_pk)).getProgress());
        assertTrue(room.findViewById(R.id.imgs_pkvip).isShown());
        // Both rooms are closed on the server so they do not crowd the room lists of later tests.
        LiveTestSupport.requestAs(vip.token, "app/ChatRoom/close", "room_id", "" + vip.roomId);
        LiveTestSupport.requestAs(host.token, "app/ChatRoom/close", "room_id", "" + host.roomId);
    }

    /** Two viewers who have given nothing: the host sees the viewer button and kicks one from the list. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void hostKicksAViewerWhoGaveNothingFromTheAudienceList() throws Exception {
        LiveTestSupport.newUser("13840000001", "秀场房主", 2, 1000);
        LiveTestSupport.newUser("13840000002", "观众小甲", 1, 0);
        LiveTestSupport.newUser("13840000003", "观众小乙", 1, 0);
        LiveTestSupport.signInToMain("13840000001");
        Activity anchor = goLive("秀场看观众", 2);
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        // Only the second viewer's token is kept, so the viewer list can be read at the end by
        // someone still in the room.
        String other = LiveTestSupport.signInElsewhere("13840000003");
        LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13840000002"), "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        LiveTestSupport.requestAs(other, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        // Four seconds for the joins to reach the host's screen, after which live_tv_people must
        // be shown.
        AppTestSupport.settle(Duration.ofSeconds(4));
        View people = anchor.findViewById(R.id.live_tv_people);
        AppTestSupport.screenshot(anchor, "i44_play_host_viewers");
        assertTrue(people.isShown());

        // 手指点观众按钮 -> 观众列表 -> 小甲的名片 -> 管理 -> 踢出房间 -> 确定：服务器里她不在房里了
        AppTestSupport.touch(people);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(anchor, R.id.dating_recy), "观众小甲"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(anchor, R.id.tv_admin));
        List<BasePopupView> popups = LiveTestSupport.popups(anchor);
        // Each new popup sits last in the list: first the admin menu, then the confirmation.
        LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "踢出房间"));
        popups = LiveTestSupport.popups(anchor);
        LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
        AppTestSupport.settle(Duration.ofMillis(500));
        // The server's viewer list is the proof: it must still contain 观众小乙 and no longer contain
        // 观众小甲.
        String viewers = LiveTestSupport.requestAs(other, "app/ChatRoom/viewerList", "room_id", "" + roomId, "page", "1").toString();
        assertTrue(viewers, viewers.contains("观众小乙") && !viewers.contains("观众小甲"));
        // The room and its screens are closed so nothing carries into the next test.
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId);
        LiveTestSupport.closeScreens();
    }

    /** Three viewers in the room: the host's top bar shows their avatars whole, and a finger on the third opens her card. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void hostTouchesTheThirdViewersAvatarInTheTopBarAndSeesHerCard() throws Exception {
        LiveTestSupport.newUser("13770000001", "头像房主", 2, 1000);
        // Phones ending 2 to 4, with names ending in the same digit, who join below in that order.
        for (int i = 2; i <= 4; i++) {
            LiveTestSupport.newUser("1377000000" + i, "头像观众" + i, 1, 0);
        }
        LiveTestSupport.signInToMain("13770000001");
        Activity anchor = goLive("秀场看头像", 2);
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        for (int i = 2; i <= 4; i++) {
            LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("1377000000" + i), "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        }
        AppTestSupport.settle(Duration.ofSeconds(4));
        AppTestSupport.screenshot(anchor, "i49_play_host_avatars");

        // 第一个观众在最后一格（最左），第三个在倒数第三格：三个头像都整个露在顶栏里
        android.view.ViewGroup slots = (android.view.ViewGroup) ((android.view.ViewGroup) anchor.findViewById(R.id.avatar_ayout)).getChildAt(0);
        for (int i = 1; i <= 3; i++) {
            View head = slots.getChildAt(slots.getChildCount() - i).findViewById(R.id.item_head);
            android.graphics.Rect shown = new android.graphics.Rect();
            // An avatar counts as whole when its global visible rect has its full width and
            // height, meaning the top bar clips no part of it.
            assertTrue("avatar " + i, head.isShown() && head.getGlobalVisibleRect(shown)
                    && shown.width() == head.getWidth() && shown.height() == head.getHeight());
        }

        // 手指点第三个头像：她的名片打开
        AppTestSupport.touch(slots.getChildAt(slots.getChildCount() - 3).findViewById(R.id.re_top));
        List<BasePopupView> popups = LiveTestSupport.popups(anchor);
        assertTrue(!popups.isEmpty() && shows(popups.get(popups.size() - 1), "头像观众4"));
        LiveTestSupport.request("app/ChatRoom/close", "room_id", "" + roomId);
        LiveTestSupport.closeScreens();
    }

    @Test
    public void audienceEntersFromTheListChatsGivesAGiftAndSeesTheRoomClose() throws Exception {
        LiveTestSupport.newUser("13919000004", "秀场观众", 1, 500);
        OtherAnchor host = enter("13919000004", "13919000005", "才艺主播");
        Activity room = audience.get();
        assertEquals("才艺主播", ((TextView) room.findViewById(R.id.live_tv_name)).getText().toString());
        // The host's listener heard the entry notice, so the viewer's join reached the host's chat
        // room.
        assertTrue(host.heard.toString(), host.heard.toString().contains("进入房间"));
        AppTestSupport.screenshot(room, "play_audience");

        // 点主播头像：没有 PK 时主播的资料卡也打开，返回键关上它
        LiveTestSupport.tap(room, R.id.live_relat_anchor);
        BasePopupView card = LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1);
        assertTrue(shows(card, "才艺主播"));
        AppTestSupport.screenshot(room, "play_host_card");
        // A full back press, down then up, must dismiss the card; the card then has no parent.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(card.getParent());

        // 观众说话，主播听到；主播说话，观众看到
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_content)).setText("主播唱一首");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(host.heard.toString(), host.heard.toString().contains("主播唱一首"));
        // Back leaves the chat input before the host speaks into the room.
        room.onBackPressed();
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + host.userId, "" + host.roomId,
                SendChatMessage.obtain(2, "", "" + host.userId, 0, 1, "才艺主播", "马上就唱", "", 0, 0, 0, 2, "", 0, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(shows(room.findViewById(R.id.listrview), "马上就唱"));

        // 送主播一个告白气球：扣 52 钻，主播那边收到礼物
        LiveTestSupport.tap(room, R.id.live_image_lw);
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // 500 diamonds at the start minus the balloon's 52 leaves 448 in bal_diamond.
        assertEquals(448, LiveTestSupport.userInt("13919000004", "bal_diamond"));
        assertTrue(host.heard.toString(), host.heard.toString().contains("告白气球"));
        room.onBackPressed();

        // 没打开过连麦弹窗：点公屏小助手的“申请连麦”（进房 10 秒后出现）申请，主播邀请、同意上麦，
        // 气泡菜单里闭麦：主播听到自己在闭麦名单里；主播结束连麦，回到观众
        int me = AppTestSupport.backend().state().userByMobile("13919000004").id;
        // Polls up to 100 times, 200 ms each, 20 s in all, for the assistant's line, which appears
        // about 10 s after entering.
        for (int i = 0; i < 100 && !shows(room.findViewById(R.id.listrview), "申请连麦，聊聊看呗"); i++) {
            AppTestSupport.settle(Duration.ofMillis(200));
        }
        View chat = room.findViewById(R.id.listrview);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText returns the matching view itself, which is what the tap needs; shows
        // only answers yes or no.
        chat.findViewsWithText(found, "申请连麦，聊聊看呗", View.FIND_VIEWS_WITH_TEXT);
        LiveTestSupport.tap(found.get(0));
        LiveTestSupport.tap(LiveTestSupport.withText(LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("申请成功,等待主播邀请", ShadowToast.getTextOfLatestToast());
        // A type 2 notice carrying the viewer's id comes from the host, and the viewer agrees in
        // the newest popup.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + host.userId, "" + host.roomId,
                LiveRoomNoticeMessage.obtain(2, me, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(LiveTestSupport.withText(LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1), "同意"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.requestAs(host.token, "app/ChatRoom/dataSync", "room_id", "" + host.roomId);
        LiveTestSupport.tap(room, R.id.live_image_zh);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.real_wheat));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The last message the host heard must be of type 21, with the viewer's id mapped to "1"
        // in its escaped, nested JSON, and user_closed must then be visible.
        assertTrue(host.heard.toString(), host.heard.get(host.heard.size() - 1).contains("\"type\":21")
                && host.heard.get(host.heard.size() - 1).contains("\\\"" + me + "\\\":\\\"1\\\""));
        assertEquals(View.VISIBLE, room.findViewById(R.id.user_closed).getVisibility());
        // A type 4 notice for the viewer must raise the 主播结束连麦 toast and hide user_closed again.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + host.userId, "" + host.roomId,
                LiveRoomNoticeMessage.obtain(4, me, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("主播结束连麦", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, room.findViewById(R.id.user_closed).getVisibility());

        // 主播关播：观众看到本场结束
        JsonObject close = LiveTestSupport.requestAs(host.token, "app/ChatRoom/close", "room_id", "" + host.roomId);
        // The server's close result becomes the type 1 notice's payload; the room must then start
        // CloseBroadcastActivity and finish.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + host.userId, "" + host.roomId,
                LiveRoomNoticeMessage.obtain(1, 0, close.get("result").toString()));
        assertEquals(CloseBroadcastActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertTrue(room.isFinishing());
    }

    @Test
    public void twoDoubleTapsOnTheRoomGiveTwoLikes() throws Exception {
        LiveTestSupport.newUser("13760000001", "点赞观众", 1, 0);
        enter("13760000001", "13760000002", "点赞主播");
        Activity room = audience.get();

        // 在房间中间的空处双击两次：顶栏是 2赞
        View decor = room.getWindow().getDecorView();
        // The middle of the screen, 40% of the way down, so the taps land on empty room space.
        float x = decor.getWidth() / 2f;
        float y = decor.getHeight() * 0.4f;
        long down = android.os.SystemClock.uptimeMillis();
        // Four taps, each lifted 50 ms after it goes down: two pairs 150 ms apart, with the second
        // pair starting 850 ms after the first pair's second tap, so two double taps and the top
        // bar must read 2赞.
        for (long at : new long[]{down, down + 150, down + 1000, down + 1150}) {
            decor.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals("2赞", ((TextView) room.findViewById(R.id.live_tv_viewer)).getText().toString());
    }
}

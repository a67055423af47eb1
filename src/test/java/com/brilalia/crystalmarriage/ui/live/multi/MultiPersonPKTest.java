/*
 * Robolectric tests for the multi-person PK room screens, both as anchor
 * (MultiPersonPKAnchorActivity) and as audience (MultiPersonPKAudienceActivity), run against an
 * in-process test backend and the stub IM server. Each test creates users on the backend and signs
 * one in on this phone. It plays the other phones through requests made with their tokens, or by
 * switching the IM user for a moment. It then checks screens, toasts, chat data and server
 * records. The IM current user, Constants.token, the RCLiveEngine singleton and SeatManager are
 * shared across tests, so tests switch the IM login back, release the engine and log other users
 * out before they end.
 */
package com.brilalia.crystalmarriage.ui.live.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveTest;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveTest.OtherAnchor;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.ui.live.voice.FloatingRoomTest;
import com.brilalia.crystalmarriage.view.live.QuickCustomerLayout_G7;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.manager.SeatManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

/** The multi-person PK room (PK直播) as anchor and as audience. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPersonPKTest {

    /**
     * Runs once before any test in the class, so the backend is there before the first sign-in or
     * request.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void signedOut() {
        // 上一部手机放下了：它开着的界面（房间还在收 EventBus 消息、跑定时器）都关掉
        LiveTestSupport.closeScreens();
        // Logs out only when an IM user is connected, so each test starts with no IM session and
        // its own sign-in sets the current user.
        if (ImServer.get().currentUser() != null) {
            io.rong.imlib.RongIMClient.getInstance().logout();
        }
        // 房间里的动画一直在放：像关了动画的手机那样让每个动画一帧走完，主线程才能空下来
        android.animation.ValueAnimator.setDurationScale(0f);
    }

    @After
    public void animationsBack() {
        LiveTestSupport.closeScreens();
        // Puts back the normal animator duration scale that signedOut set to zero, so it does not
        // carry into code run after this class.
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    /** The messages in the room's chat list (the list is short on a small screen: its data, not its rows). */
    private static List<String> chatList(Activity room) {
        List<String> contents = new ArrayList<>();
        RecyclerView list = find(room.findViewById(R.id.listrview));
        // The adapter must be a BaseQuickAdapter and every item a ChatListLayoutBean; an item of
        // any other type throws ClassCastException here.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            contents.add(((ChatListLayoutBean) item).getContent());
        }
        return contents;
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first one
     * found in child order, or null when there is none; a view that is not a ViewGroup ends the
     * loop at once. chatList uses the result without a null check.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The seat (its root, the one that takes the tap) that shows this name. */
    private static View seat(Activity room, String name) {
        // Starts at the view inside fl_live_view that shows the name and climbs parent by parent
        // until one of them contains iv_background; the loop assumes such an ancestor exists.
        View view = LiveTestSupport.withText(room.findViewById(R.id.fl_live_view), name);
        while (view.findViewById(R.id.iv_background) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** On the seat's sheet: 送礼物, then one 告白气球 from the gift panel. */
    private static void giftFromSeat(Activity room, String name) throws Exception {
        LiveTestSupport.tap(seat(room, name));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.btn_send_gift));
        LiveTestSupport.tapRow(LiveTestSupport.withText(LiveTestSupport.inPopup(room, R.id.toolbox_pagers_face), "告白气球"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.toolbox_iv_face));
        // Half a second for the gift request and its toast before back closes the gift panel; the
        // next giftFromSeat call taps a seat again.
        AppTestSupport.settle(Duration.ofMillis(500));
        room.onBackPressed();
    }

    @Test
    public void anchorOpensThePkRoomNeedsFourGuestsToPkAndClosesItUnderTheAudience() throws Exception {
        // The anchor starts with 1000 diamonds, and the balance check after going live depends on
        // that starting value.
        LiveTestSupport.newUser("13919000021", "PK主播", 2, 1000);
        LiveTestSupport.signInToMain("13919000021");
        Activity anchor = PlayLiveTest.goLive("十人PK", 5);
        assertTrue(anchor instanceof MultiPersonPKAnchorActivity);
        AppTestSupport.screenshot(anchor, "pk_anchor");
        // Room id read from the intent that opened the anchor screen; the default 0 would make
        // every query below ask about no room.
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        JsonObject room = LiveTestSupport.request("app/MultipkChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(1, room.get("status").getAsInt());
        // Going live cost 500 diamonds: 1000 at the start minus the stored balance must be 500.
        assertEquals(500, 1000 - LiveTestSupport.userInt("13919000021", "bal_diamond"));

        // 观众在公屏说话，主播看到
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "10001", "" + roomId,
                SendChatMessage.obtain(2, "", "10001", 0, 1, "围观群众", "什么时候开PK", "", 0, 0, 0, 1, "", 0, 0, ""));
        // One second lets the message pushed by the server reach the room's chat list before the
        // list is read.
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(chatList(anchor).contains("什么时候开PK"));

        // 麦上不足 4 名嘉宾：不能开始 PK，服务器也不答应
        LiveTestSupport.tap(anchor, R.id.real_pk);
        // Both sides are checked: with no guests seated, the client shows its toast, and a direct
        // readyPk request gets the server's own refusal message.
        assertEquals("亲，至少需要4名嘉宾才能开始PK哟", ShadowToast.getTextOfLatestToast());
        assertEquals("至少需要4名嘉宾才能开始PK",
                LiveTestSupport.request("app/MultipkChatRoom/readyPk", "room_id", "" + roomId).get("message").getAsString());

        // 一位观众在自己的手机上进房。本进程里的另一部手机：应用登录成观众、IM 连成观众，应用的 IM 监听
        // 归观众（主播的手机随后连回 IM，带回自己的登录凭证）
        String host = ImServer.get().currentUser();
        // The anchor's IM user and app token are saved before the viewer signs in, because
        // signInToMain replaces both; they are put back before the anchor closes the room.
        String hostToken = Constants.token;
        LiveTestSupport.newUser("13919000022", "PK看客", 1, 100);
        AppTestSupport.backend().state().userByMobile("13919000022").set("is_real", 1);
        LiveTestSupport.signInToMain("13919000022");
        String viewer = ImServer.get().currentUser();
        // Registers the app's IM listener again now that the viewer is connected, so the audience
        // screen receives the room's messages.
        IMManager.getInstance().addRongImMessageListener();
        Activity audience = AppTestSupport.launch(new Intent(AppTestSupport.app(), MultiPersonPKAudienceActivity.class)
                .putExtra("room_id", roomId).putExtra("url", "").putExtra("password", ""));
        AppTestSupport.settle(Duration.ofSeconds(2));
        AppTestSupport.screenshot(audience, "pk_audience_of_app_host");
        assertTrue(PlayLiveTest.shows(audience.getWindow().getDecorView(), "PK主播"));

        // 主播按返回键关播：主播看到本场小结；观众的屏幕随主播发出的关播通知关掉，也看到小结
        ImServer.get().login(host);
        Constants.token = hostToken;
        // A back key-up opens the close confirmation, and tapping 确定 then closes the broadcast.
        anchor.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LiveTestSupport.tap(LiveTestSupport.withText(anchor.getWindow().getDecorView(), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertTrue(anchor.isFinishing());
        // Room status goes from 1 while live to 2 after closing; this query uses the ChatRoom
        // endpoint, not the MultipkChatRoom one that was checked when the room opened.
        assertEquals(2, LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + roomId)
                .getAsJsonObject("result").get("status").getAsInt());
        List<String> started = AppTestSupport.startedScreens();
        // Exactly two CloseBroadcastActivity starts are expected, one for the anchor and one for
        // the audience; if the count is wrong, the message shows the whole list of started
        // screens.
        assertEquals(started.toString(), 2, started.stream().filter(CloseBroadcastActivity.class.getName()::equals).count());
        assertTrue(audience.isFinishing());
        // Logs the viewer's IM session out under the viewer's identity, so the next test does not
        // find a connected user.
        LiveTestSupport.asImUser(viewer, ImServer.get()::logout);
    }

    @Test
    public void audienceEntersFromTheListChatsAndAsksToLink() throws Exception {
        LiveTestSupport.newUser("13919000024", "PK观众", 1, 500);
        AppTestSupport.backend().state().userByMobile("13919000024").set("is_real", 1);
        LiveTestSupport.signInToMain("13919000024");
        OtherAnchor host = new OtherAnchor("13919000025", "PK房主", 7);

        // 从直播列表（PK 那一类）点进房间，带上列表页给的参数
        JsonObject row = null;
        // Searches page 1 of the list for the host's room. If the room is not on that page, row
        // stays null and reading room_id from it throws NullPointerException.
        for (com.google.gson.JsonElement e : LiveTestSupport.request("app/Index/roomList", "type", "7", "tag", "3", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("room_id").getAsInt() == host.roomId) {
                row = e.getAsJsonObject();
            }
        }
        Intent intent = new Intent(AppTestSupport.app(), MultiPersonPKAudienceActivity.class);
        // The three extras are copied from the list row, the same values the list page passes when
        // it opens a room.
        intent.putExtra("room_id", row.get("room_id").getAsInt());
        intent.putExtra("url", row.get("cover_image").getAsString());
        intent.putExtra("password", row.get("password").getAsString());
        Activity room = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(2));
        AppTestSupport.screenshot(room, "pk_audience");

        // 观众看到房主的房间；房主听到观众进房（只一次），服务器记下这位观众
        assertTrue(PlayLiveTest.shows(room.getWindow().getDecorView(), "欢迎来到PK房主主持的PK对战直播间"));
        // Exactly one entry message must reach the host, so the entry being announced twice also
        // fails the check.
        assertEquals(host.heard.toString(), 1, host.heard.stream().filter(m -> m.contains("进入房间")).count());
        assertEquals(1, LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + host.roomId)
                .getAsJsonObject("result").get("viewer_count").getAsInt());

        // 观众说话，房主听到；房主说话，观众看到
        LiveTestSupport.tap(room, R.id.live_bot_chat);
        ((TextView) LiveTestSupport.inPopup(room, R.id.ed_content)).setText("房主加油");
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.imgs_send));
        // The host's received messages are checked straight after the send tap, without waiting
        // for the clock to move.
        assertTrue(host.heard.toString(), host.heard.stream().anyMatch(m -> m.contains("房主加油")));
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + host.userId, "" + host.roomId,
                SendChatMessage.obtain(2, "", "" + host.userId, 0, 1, "PK房主", "欢迎来看PK", "", 0, 0, 0, 1, "", 0, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Reads the adapter data, not the rows on screen, so a message that is not laid out still
        // counts.
        assertTrue(chatList(room).toString(), chatList(room).contains("欢迎来看PK"));
        room.onBackPressed();

        // 申请连麦：服务器记下申请，房主收到申请通知
        LiveTestSupport.tap(room, R.id.live_image_lm);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.rela_apply));
        LiveTestSupport.tap(LiveTestSupport.withText(room.getWindow().getDecorView(), "确定"));
        // The latest toast confirms the link request, and the server's application list, fetched
        // with the host's token, must include the viewer's nickname.
        assertEquals("申请成功,等待主播邀请", ShadowToast.getTextOfLatestToast());
        assertTrue(LiveTestSupport.requestAs(host.token, "app/ChatRoom/applicationList", "room_id", "" + host.roomId,
                "page", "1").toString().contains("PK观众"));
        // The notice to the host is recognised by its JSON text starting with type 5, so the check
        // relies on type being the first key in the serialized message.
        assertTrue(host.heard.toString(), host.heard.stream().anyMatch(m -> m.startsWith("{\"type\":5,")));
    }

    @Test
    public void aViewerGivesTheHostAndAGuestAGiftFromTheirSeats() throws Exception {
        LiveTestSupport.newUser("13919000026", "PK礼物房主", 2, 1000);
        LiveTestSupport.newUser("13919000027", "PK麦上客", 1, 100);
        LiveTestSupport.newUser("13919000028", "PK送礼人", 1, 200);
        AppTestSupport.backend().state().userByMobile("13919000028").set("is_real", 1);
        LiveTestSupport.signInToMain("13919000028");
        String me = ImServer.get().currentUser();
        // User ids are turned into strings because they serve both as IM user ids and as the
        // target_id values sent to the server.
        String owner = "" + AppTestSupport.backend().state().userByMobile("13919000026").id;
        String guest = "" + AppTestSupport.backend().state().userByMobile("13919000027").id;

        // 房主在另一部手机上开 PK 房（如 MultiPersonPKAnchorActivity 开播），一位嘉宾坐上 1 号麦
        String token = LiveTestSupport.signInElsewhere("13919000026");
        // The owner's room is made live with the owner's token and IM identity; livePkRoom
        // connects this phone's IM user again before it returns.
        String roomId = livePkRoom(token, owner, "PK礼物");
        // As the guest, the test joins the chat room and writes seat 1, then tells the server
        // through guestJoin, so the seat exists both in the chat room and on the server.
        LiveTestSupport.asImUser(guest, () -> {
            ImServer.get().joinRoom(roomId, 0, false, (code, nothing) -> { });
            LiveTestSupport.writeSeat(roomId, guest, 1);
        });
        LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13919000027"), "app/MultipkChatRoom/guestJoin", "room_id", roomId);
        // Connects IM as the viewer again before the room screen opens, so the room's messages go
        // to this user.
        ImServer.get().login(me);

        // 观众进房，在房主和嘉宾的麦位上各送一个告白气球（52 钻）：不闪退，钻石扣了，两人的票数涨了
        Activity room = AppTestSupport.launch(new Intent(AppTestSupport.app(), MultiPersonPKAudienceActivity.class)
                .putExtra("room_id", Integer.parseInt(roomId)).putExtra("url", "").putExtra("password", ""));
        AppTestSupport.settle(Duration.ofSeconds(2));
        AppTestSupport.screenshot(room, "i35_pk_viewer_gifts");
        giftFromSeat(room, "PK礼物房主");
        giftFromSeat(room, "PK麦上客");
        // Two balloons at 52 each: 200 − 104 leaves 96 diamonds.
        assertEquals(200 - 2 * 52, LiveTestSupport.userInt("13919000028", "bal_diamond"));
        // 房主的手机定时同步：房主和嘉宾的票数都涨了，观众顶上的票数也跟着涨
        JsonObject pk = LiveTestSupport.requestAs(token, "app/MultipkChatRoom/keepAlive", "room_id", roomId, "total_viewers", "1")
                .getAsJsonObject("result");
        assertEquals(52, pk.get("income").getAsInt());
        assertEquals(52, pk.getAsJsonArray("member_list").get(0).getAsJsonObject().get("income").getAsInt());
        AppTestSupport.settle(Duration.ofSeconds(1));
        // After one more second, the viewer's ticket label shows the owner's 52.
        assertEquals("52票", ((TextView) room.findViewById(R.id.live_tv_ticket)).getText().toString());
        room.finish();
        // Frees the live engine singleton that the room used, so later tests can prepare it again.
        FloatingRoomTest.releaseEngine();
        for (String user : new String[]{owner, guest, me}) {
            LiveTestSupport.asImUser(user, ImServer.get()::logout);
        }
    }

    @Test
    public void aViewerSeesTheLastRoundsRankingWinnerFirst() throws Exception {
        LiveTestSupport.newUser("13919000040", "PK排名观众", 1, 0);
        AppTestSupport.backend().state().userByMobile("13919000040").set("is_real", 1);
        LiveTestSupport.signInToMain("13919000040");
        OtherAnchor host = new OtherAnchor("13919000041", "PK排名房主", 7);
        Activity room = AppTestSupport.launch(new Intent(AppTestSupport.app(), MultiPersonPKAudienceActivity.class)
                .putExtra("room_id", host.roomId).putExtra("url", "").putExtra("password", ""));
        AppTestSupport.settle(Duration.ofSeconds(2));

        // 四位嘉宾上麦，房主开一轮 PK，粉丝给四人送不同的礼物，房主结束这一轮；房主的定时同步把记录带到房里
        LiveTestSupport.newUser("13919000046", "PK排名粉丝", 1, 1000);
        String fan = LiveTestSupport.signInElsewhere("13919000046");
        // Each row holds a phone number, a nickname and the prop_id the fan gives that guest.
        String[][] guests = {{"13919000042", "排名甲", "10003"}, {"13919000043", "排名乙", "10010"},
                {"13919000044", "排名丙", "10001"}, {"13919000045", "排名丁", "10049"}};
        for (String[] guest : guests) {
            LiveTestSupport.newUser(guest[0], guest[1], 1, 0);
            LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere(guest[0]), "app/MultipkChatRoom/guestJoin", "room_id", "" + host.roomId);
        }
        LiveTestSupport.requestAs(host.token, "app/MultipkChatRoom/readyPk", "room_id", "" + host.roomId);
        // The round is readied, started for 40 minutes, gifted and stopped entirely through
        // requests, with no anchor screen on this phone.
        LiveTestSupport.requestAs(host.token, "app/MultipkChatRoom/startPk", "room_id", "" + host.roomId, "minutes", "40");
        for (String[] guest : guests) {
            LiveTestSupport.requestAs(fan, "app/MultipkChatRoom/gifts", "room_id", "" + host.roomId, "prop_id", guest[2],
                    "target_id", "" + AppTestSupport.backend().state().userByMobile(guest[0]).id, "private", "0");
        }
        LiveTestSupport.requestAs(host.token, "app/MultipkChatRoom/stopPk", "room_id", "" + host.roomId);
        // This keepAlive after stopPk is the owner's sync that carries the round's record into the
        // viewer's room.
        LiveTestSupport.requestAs(host.token, "app/MultipkChatRoom/keepAlive", "room_id", "" + host.roomId, "total_viewers", "1");
        AppTestSupport.settle(Duration.ofSeconds(1));

        // 观众点开 PK 记录，查看排名：第一名（跑车 520）在最前，最后一名（玫瑰 2）在最后
        LiveTestSupport.tap(room, R.id.tv_record);
        LiveTestSupport.tap(LiveTestSupport.inPopup(room, R.id.tv_button1));
        RecyclerView ranking = (RecyclerView) LiveTestSupport.inPopup(room, R.id.recy_pk);
        AppTestSupport.screenshot(room, "i35_pk_ranking");
        // The first place is read from the first row on screen, but the last place from adapter
        // data at index 3, because the fourth row may not be laid out in the popup.
        assertEquals("排名乙", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_pk_name)).getText().toString());
        assertEquals("排名丙", ((RankingListBean.RankingListDTO) ((BaseQuickAdapter<?, ?>) ranking.getAdapter()).getData().get(3)).getNickname());
        LiveTestSupport.asImUser("" + host.userId, ImServer.get()::logout);
    }

    /** A PK room live on its owner's phone (created, started, begun on the owner's live engine): its id. */
    private static String livePkRoom(String token, String owner, String name) throws Exception {
        String roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "7", "name", name)
                .getAsJsonObject("result").get("room_id").getAsString();
        LiveTestSupport.requestAs(token, "app/MultipkChatRoom/starting", "room_id", roomId);
        String me = ImServer.get().currentUser();
        ImServer.get().login(owner);
        FloatingRoomTest.await(o -> RCLiveEngine.getInstance().prepare(o));
        FloatingRoomTest.await(o -> RCLiveEngine.getInstance().begin(roomId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                RCLiveEngine.getInstance().setCustomerLayout(new QuickCustomerLayout_G7());
                RCLiveEngine.getInstance().setCustomerMixType(8, o);
            }

            @Override
            public void onError(int code, RCLiveError error) {
                o.onError(code, error);
            }
        }));
        // Two seconds for the begin to settle, then the engine is released so this phone's engine
        // is free; the room stays live on the server.
        AppTestSupport.settle(Duration.ofSeconds(2));
        FloatingRoomTest.releaseEngine();
        // Switches IM back to whoever was connected on entry, so the caller's own session
        // continues.
        ImServer.get().login(me);
        return roomId;
    }

    @Test
    public void aViewerEnteringARoomGettingReadyForPkStaysAndItsNoticeCloses() throws Exception {
        LiveTestSupport.newUser("15920000001", "PK准备观众", 1, 0);
        LiveTestSupport.newUser("15920000002", "PK准备房主", 2, 1000);
        AppTestSupport.backend().state().userByMobile("15920000001").set("is_real", 1);
        LiveTestSupport.signInToMain("15920000001");
        String owner = "" + AppTestSupport.backend().state().userByMobile("15920000002").id;
        String token = LiveTestSupport.signInElsewhere("15920000002");
        String roomId = livePkRoom(token, owner, "PK准备");

        // 四位嘉宾上麦，房主点了准备 PK（这一轮还没开始）
        for (String phone : new String[]{"15920000003", "15920000004", "15920000005", "15920000006"}) {
            // substring(10) takes the last digit of each 11-digit phone number, so the guests are
            // named 准备嘉宾3 to 准备嘉宾6.
            LiveTestSupport.newUser(phone, "准备嘉宾" + phone.substring(10), 1, 0);
            LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere(phone), "app/MultipkChatRoom/guestJoin", "room_id", roomId);
        }
        LiveTestSupport.requestAs(token, "app/MultipkChatRoom/readyPk", "room_id", roomId);

        // 观众这时进房：不闪退，房里的“PK准备中...”过两秒自己收起
        Activity room = AppTestSupport.launch(new Intent(AppTestSupport.app(), MultiPersonPKAudienceActivity.class)
                .putExtra("room_id", Integer.parseInt(roomId)).putExtra("url", "").putExtra("password", ""));
        // Three seconds covers the notice's two-second display, so it must be gone while the room
        // stays open.
        AppTestSupport.settle(Duration.ofSeconds(3));
        assertTrue(!room.isFinishing() && !PlayLiveTest.shows(room.getWindow().getDecorView(), "PK准备中..."));
        room.finish();
        FloatingRoomTest.releaseEngine();
        LiveTestSupport.asImUser(owner, ImServer.get()::logout);
    }

    @Test
    public void aViewerKickedOutForTheFirstTimeLeavesTheRoom() throws Exception {
        LiveTestSupport.newUser("15920000011", "PK被踢观众", 1, 0);
        LiveTestSupport.newUser("15920000012", "PK踢人房主", 2, 1000);
        AppTestSupport.backend().state().userByMobile("15920000011").set("is_real", 1);
        LiveTestSupport.signInToMain("15920000011");
        String me = ImServer.get().currentUser();
        String owner = "" + AppTestSupport.backend().state().userByMobile("15920000012").id;
        String roomId = livePkRoom(LiveTestSupport.signInElsewhere("15920000012"), owner, "PK踢人");
        Activity room = AppTestSupport.launch(new Intent(AppTestSupport.app(), MultiPersonPKAudienceActivity.class)
                .putExtra("room_id", Integer.parseInt(roomId)).putExtra("url", "").putExtra("password", ""));
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertTrue(!room.isFinishing());

        // 房主把她踢出房间（房主手机的直播引擎在聊天室里发踢人指令）：她看到提示，离开房间
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, owner, roomId,
                io.rong.message.CommandMessage.obtain("ROOM_COMMAND_USER_KICK_OUT_ROOM", me + "__RCLV__" + owner));
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast("您被踢出房间"));
        assertTrue(room.isFinishing());
        // After the kick the server counts no viewers, so the viewer's exit was recorded, not just
        // her screen closed.
        assertEquals(0, LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("viewer_count").getAsInt());
        FloatingRoomTest.releaseEngine();
        LiveTestSupport.asImUser(owner, ImServer.get()::logout);
    }

    /** Guests (new users) take seats 1, 2, … of the room on their phones and on the server; the fan, if any, gives each a 跑车 (520). */
    private static List<String> seatGuests(String roomId, String fan, String... phones) throws Exception {
        List<String> guests = new ArrayList<>();
        // i starts at 1 so it gives the seat number and the name suffix at once; index copies it
        // because the lambda needs an effectively final value.
        for (int i = 1; i <= phones.length; i++) {
            LiveTestSupport.newUser(phones[i - 1], "预热嘉宾" + i, 1, 0);
            String guest = "" + AppTestSupport.backend().state().userByMobile(phones[i - 1]).id;
            int index = i;
            LiveTestSupport.asImUser(guest, () -> {
                ImServer.get().joinRoom(roomId, 0, false, (code, nothing) -> { });
                LiveTestSupport.writeSeat(roomId, guest, index);
            });
            LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere(phones[i - 1]), "app/MultipkChatRoom/guestJoin", "room_id", roomId);
            // With a null fan the guests get no gifts, which leaves their pre-heat income at zero.
            if (fan != null) {
                LiveTestSupport.requestAs(fan, "app/MultipkChatRoom/gifts", "room_id", roomId, "prop_id", "10010",
                        "target_id", guest, "private", "0");
            }
            guests.add(guest);
        }
        return guests;
    }

    @Test
    public void theHostStartsARoundOfFourGuestsOnThePreHeatGiftsAndItRunsPastTheKeepAlives() throws Exception {
        LiveTestSupport.newUser("13919000050", "PK预热主播", 2, 1000);
        LiveTestSupport.signInToMain("13919000050");
        Activity anchor = PlayLiveTest.goLive("十人PK", 5);
        String roomId = "" + anchor.getIntent().getIntExtra("room_id", 0);
        String me = ImServer.get().currentUser();

        // 四位嘉宾坐上 1～4 号麦；一位粉丝给每人送一辆跑车（520，预热收益够 300）
        LiveTestSupport.newUser("13919000056", "PK预热粉丝", 1, 3000);
        String fan = LiveTestSupport.signInElsewhere("13919000056");
        List<String> guests = seatGuests(roomId, fan, "13919000051", "13919000052", "13919000053", "13919000054");

        // 主播过一会儿才点开始（其间定时同步了一次）：选 40 分钟，这一轮开始了
        AppTestSupport.settle(Duration.ofSeconds(4));
        LiveTestSupport.tap(anchor, R.id.real_pk);
        LiveTestSupport.tap(LiveTestSupport.withText(anchor.getWindow().getDecorView(), "40分钟"));
        AppTestSupport.settle(Duration.ofSeconds(3));
        // 粉丝给主播送一朵玫瑰（2）：几次定时同步之后这一轮还在进行，主播的票数是同步来的 2
        LiveTestSupport.requestAs(fan, "app/MultipkChatRoom/gifts", "room_id", roomId, "prop_id", "10001", "target_id", me, "private", "0");
        AppTestSupport.settle(Duration.ofSeconds(10));
        // pk_status 2 after ten more seconds of keepAlives means the round is still running and
        // was not ended by a sync.
        assertEquals(2, LiveTestSupport.request("app/MultipkChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("pk_status").getAsInt());
        // The anchor's seat shows 2, the rose's value as synced from the server, not a count kept
        // on the client.
        assertEquals("2", ((TextView) seat(anchor, "PK预热主播").findViewById(R.id.anchor_ticket_hide)).getText().toString());
        guests.forEach(guest -> LiveTestSupport.asImUser(guest, ImServer.get()::logout));
    }

    @Test
    public void theHostTapsPkAsTheFourthGuestSitsBeforeAnyKeepAlive() throws Exception {
        LiveTestSupport.newUser("13720000001", "PK四座主播", 2, 1000);
        LiveTestSupport.signInToMain("13720000001");
        Activity anchor = PlayLiveTest.goLive("四座PK", 5);
        String roomId = "" + anchor.getIntent().getIntExtra("room_id", 0);

        // 四位嘉宾刚坐上麦，主播的手机一收到就点开始（其间时钟不走，没有定时同步）：预热收益还没有，不闪退
        List<String> guests = seatGuests(roomId, null, "13720000011", "13720000012", "13720000013", "13720000014");
        // Polls up to 50 times at 100 ms each (about 5 s) until the fourth guest's seat appears in
        // SeatManager. Settling with Duration.ZERO runs the main looper without moving the clock,
        // so no keepAlive fires.
        for (int i = 0; i < 50 && SeatManager.get().getSeatByUserId(guests.get(3)) == null; i++) {
            Thread.sleep(100);
            AppTestSupport.settle(Duration.ZERO);
        }
        // An extra 300 ms and one more settle let the seat update finish before the click.
        Thread.sleep(300);
        AppTestSupport.settle(Duration.ZERO);
        // performClick is called on the button directly, and the toast is read right after it
        // without waiting.
        anchor.findViewById(R.id.real_pk).performClick();
        // No gifts were sent, so the pre-heat check fails and the round does not start.
        assertEquals("亲，有嘉宾的预热收益未达标哟", ShadowToast.getTextOfLatestToast());
        guests.forEach(guest -> LiveTestSupport.asImUser(guest, ImServer.get()::logout));
    }

    @Test
    public void aForceCloseWithABanClosesTheRoomAndBansTheAnchor() throws Exception {
        LiveTestSupport.newUser("13919000061", "PK小北", 2, 1000);
        LiveTestSupport.signInToMain("13919000061");
        Activity anchor = PlayLiveTest.goLive("北北PK", 5);
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        int anchorId = AppTestSupport.backend().state().userByMobile("13919000061").id;

        // 超管（客服）的手机在房里点“关播并封禁”：房间的聊天室里是强制关播通知 14，带 1
        String admin = AppTestSupport.backend().state().entranceConfig().get("service_uids").getAsString();
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, admin, "" + roomId,
                com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage.obtain(14, anchorId, "1"));
        AppTestSupport.settle(Duration.ofSeconds(2));
        // A positive ban_streamer_time shows the anchor was banned, and status 2 shows the room
        // was closed.
        assertTrue(LiveTestSupport.userInt("13919000061", "ban_streamer_time") > 0);
        assertEquals(2, LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + roomId)
                .getAsJsonObject("result").get("status").getAsInt());
        ImServer.get().logout();
    }
}

package com.brilalia.crystalmarriage.ui.live.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

/** J46/J47: the play room (娱乐秀场) as anchor with PK invitations, and as audience. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayLiveTest {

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
        if (ImServer.get().currentUser() != null) {
            io.rong.imlib.RongIMClient.getInstance().logout();
        }
    }

    /** Goes live as the kind at this index of the start screen's list (it costs diamonds) and opens the room. */
    public static Activity goLive(String title, int kind) throws Exception {
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        RecyclerView kinds = begin.findViewById(R.id.begin_recy);
        kinds.findViewHolderForAdapterPosition(kind).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.inPopup(begin, R.id.tv_qr));
        Activity anchor = AppTestSupport.launch(AppTestSupport.nextStarted());
        AppTestSupport.settle(Duration.ofSeconds(2));
        return anchor;
    }

    /** Another anchor, live in a room of this kind on another phone: the server's room and the RTC room. */
    public static final class OtherAnchor extends IRCRTCRoomEventsListener {
        public final String token;
        public final int userId;
        public final int roomId;
        final RCRTCRoom rtc;
        final List<String> invitations = new ArrayList<>();
        public final List<String> heard = new ArrayList<>();

        public OtherAnchor(String phone, String nickname, int type) throws Exception {
            LiveTestSupport.newUser(phone, nickname, 1, 1000);
            token = LiveTestSupport.signInElsewhere(phone);
            userId = AppTestSupport.backend().state().userByMobile(phone).id;
            roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "" + type, "name", nickname)
                    .getAsJsonObject("result").get("room_id").getAsInt();
            LiveTestSupport.requestAs(token, type == 7 ? "app/MultipkChatRoom/starting" : "app/ChatRoom/begin", "room_id", "" + roomId);
            Constructor<RCRTCRoom> make = RCRTCRoom.class.getDeclaredConstructor(String.class, String.class,
                    RCRTCRoomType.class, RCRTCLiveRole.class);
            make.setAccessible(true);
            rtc = make.newInstance("" + roomId, "" + userId, RCRTCRoomType.LIVE_AUDIO_VIDEO, RCRTCLiveRole.BROADCASTER);
            Method join = RCRTCRoom.class.getDeclaredMethod("join");
            join.setAccessible(true);
            join.invoke(rtc);
            rtc.registerRoomListener(this);
            // 主播也在房间的聊天室里，收听房里的消息（IM 替身里另一个在线用户）
            String app = ImServer.get().currentUser();
            ImServer.get().login("" + userId);
            ImServer.get().joinRoom("" + roomId, 0, false, (code, nothing) -> { });
            ImServer.get().addListener(OnReceiveMessageWrapperListener.class, new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile profile) {
                    heard.add(new String(message.getContent().encode(), java.nio.charset.StandardCharsets.UTF_8));
                }
            });
            if (app != null) {
                ImServer.get().login(app);
            }
        }

        @Override
        public void onRequestJoinOtherRoom(String inviterRoomId, String inviterUserId, String extra) {
            invitations.add(inviterRoomId + ":" + inviterUserId + ":" + extra);
        }

        void gift(String giverToken, int room, int streamer, int propId) throws Exception {
            LiveTestSupport.requestAs(giverToken, "app/ChatRoom/handleGiveGift", "room_id", "" + room,
                    "prop_id", "" + propId, "streamer", "" + streamer, "number", "1");
        }
    }

    /** Whether a text view under root shows this text (in a longer line too, as the chat list does). */
    public static boolean shows(View root, String text) {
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

    @Test
    public void anchorPksAnotherPlayRoomAndSeesBothVotes() throws Exception {
        LiveTestSupport.newUser("13919000001", "秀场主播", 2, 1000);
        LiveTestSupport.signInToMain("13919000001");
        OtherAnchor other = new OtherAnchor("13919000002", "对面主播", 2);
        Activity anchor = goLive("秀场开播", 2);
        assertTrue(anchor instanceof PlayLiveAnchorActivity);
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        int me = AppTestSupport.backend().state().userByMobile("13919000001").id;
        AppTestSupport.screenshot(anchor, "j46_play_anchor");

        // 邀请对面主播 PK：对方房间的 RTC 听到邀请，对方接受
        LiveTestSupport.tap(anchor, R.id.imgs_pk);
        AppTestSupport.settle(Duration.ofSeconds(1));
        LiveTestSupport.tap(LiveTestSupport.inPopup(anchor, R.id.lin_pk_whole));
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.screenshot(anchor, "j46_pk_invitation");
        View row = LiveTestSupport.withText(LiveTestSupport.inPopup(anchor, R.id.dating_recy), "对面主播");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        LiveTestSupport.tap(row.findViewById(R.id.tv_apply_invitation));
        List<BasePopupView> popups = LiveTestSupport.popups(anchor);
        LiveTestSupport.tap(LiveTestSupport.withText(popups.get(popups.size() - 1), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("邀请PK成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, other.invitations.size());
        assertTrue(other.invitations.get(0), other.invitations.get(0).startsWith(roomId + ":" + me + ":"));
        other.rtc.getLocalUser().responseJoinOtherRoom("" + roomId, "" + me, true, true,
                "{\"nickname\":\"对面主播\",\"mStartTime\":" + (System.currentTimeMillis() / 1000) + "}", null);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("对面主播 同意了你的邀请！", ShadowToast.getTextOfLatestToast());
        LiveTestSupport.requestAs(other.token, "app/ChatRoom/startPK", "room_id", "" + other.roomId,
                "pk_room_id", "" + roomId, "pk_user_id", "" + me, "pk_start_time", "0");

        // 观众给两边送礼：双方的票数都显示出来
        LiveTestSupport.newUser("13919000003", "送礼观众", 1, 1000);
        String fan = LiveTestSupport.signInElsewhere("13919000003");
        other.gift(fan, roomId, me, 10049);
        other.gift(fan, other.roomId, other.userId, 10003);
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "" + other.userId, "" + roomId,
                SendChatMessage.obtain(2, "", "" + other.userId, 0, 1, "对面主播", "来串个门", "", 0, 0, 0, 1, "", 0, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(4));
        assertEquals("10", ((TextView) anchor.findViewById(R.id.tv_pk_amount)).getText().toString());
        assertEquals("52", ((TextView) anchor.findViewById(R.id.tv_pk_user_amount)).getText().toString());
        assertTrue(shows(anchor.getWindow().getDecorView(), "来串个门"));

        // 时间到（对面的倒计时先到）：进入惩罚，按票数判出胜负
        LiveTestSupport.requestAs(other.token, "app/ChatRoom/changePKStatus", "room_id", "" + other.roomId, "pk_status", "2");
        AppTestSupport.settle(Duration.ofSeconds(4));
        AppTestSupport.screenshot(anchor, "j46_pk_result");
        assertEquals("惩罚中", ((TextView) anchor.findViewById(R.id.tv_time_name)).getText().toString());
        assertEquals(R.mipmap.icon_sb, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) anchor.findViewById(R.id.img_result_small)).getDrawable()).getCreatedFromResId());
    }
}


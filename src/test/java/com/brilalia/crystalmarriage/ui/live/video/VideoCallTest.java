/*
 * Tests one-to-one video calls with the app's user on one side and the other phone acted out on
 * the same ImServer and RTC engine. The other side's IM identity is borrowed through asImUser, and
 * what reaches it is collected in heard by the otherPhone listener. Its RTC steps run after
 * RTCEngineImpl.setCurrentUserId switches the engine to that user, and the id is set back to null
 * afterwards. cleanUp undoes all of this in order: the animator scale, the call screens, the other
 * phone's RTC room, the listener, and finally every IM user that was used.
 */
package com.brilalia.crystalmarriage.ui.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.im.LiveInvitationMessage;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.VideoCallSucceededMessage;
import com.brilalia.crystalmarriage.ui.im.ConversationActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.utils.IMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;

/** One-to-one video calls from a private chat, the app on either side (the other side is another phone). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCallTest {

    /**
     * Every IM user the test acted as, so cleanUp can log each one in and back out.
     */
    private final List<String> imUsers = new ArrayList<>();
    /** What the other phone (the caller, or the callee of the app's call) hears on the IM */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Registered inside asImUser as the other phone; it keeps only each message's content.
     */
    private final OnReceiveMessageWrapperListener otherPhone = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            heard.add(message.getContent());
        }
    };
    /**
     * Whichever call screen a test built: VideoCallMainActivity when the app answers,
     * VideoCallSubActivity when the app calls.
     */
    private ActivityController<VideoCallMainActivity> call;
    private ActivityController<VideoCallSubActivity> sub;
    /** The other phone's RTC room, left after the test */
    private RCRTCRoom theirRoom;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * The app starts with nobody on the IM, as on a phone: a user an earlier test left connected would own the
     * listener the app registers at start (IMManager's), and the invitation would never reach this test's user.
     */
    @Before
    public void imSignedOut() {
        // A leftover user is logged out only when one is connected.
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
    }

    @After
    public void cleanUp() {
        // Undoes the zero animator scale the tests set before building a call screen.
        ValueAnimator.setDurationScale(1f);
        // Leaves no RTC user override for the next test.
        RTCEngineImpl.setCurrentUserId(null);
        for (ActivityController<?> screen : new ActivityController<?>[]{call, sub}) {
            if (screen != null) {
                // Destroying a screen that has already finished can throw, and that is ignored.
                try {
                    screen.pause().stop().destroy();
                } catch (RuntimeException e) {
                    // the call screen had already gone
                }
            }
        }
        LiveTestSupport.closeScreens();
        // Only the test where the app calls sets theirRoom; that side leaves by rejoining its room
        // as that user on the shared engine and then leaving.
        if (theirRoom != null) {
            // 另一部手机离开 RTC 房间（同一引擎上以其身份重进再离开）
            RTCEngineImpl.setCurrentUserId(theirRoom.getLocalUser().getUserId());
            RCRTCEngine.getInstance().init(AppTestSupport.app(), null);
            RCRTCEngine.getInstance().joinRoom(theirRoom.getRoomId(), null, null);
            RCRTCEngine.getInstance().leaveRoom(null);
            RTCEngineImpl.setCurrentUserId(null);
        }
        RongCoreClient.removeOnReceiveMessageListener(otherPhone);
        // The app's own current IM user is logged out too, along with every identity asImUser
        // used.
        imUsers.add(ImServer.get().currentUser());
        for (String user : imUsers) {
            if (user != null) {
                ImServer.get().login(user);
                ImServer.get().logout();
            }
        }
    }

    /** What another phone does on the IM as userId; the app's user connects again afterwards. */
    private void asImUser(String userId, Runnable actions) {
        // Recorded before the actions run, so cleanUp logs this user out even if they throw.
        imUsers.add(userId);
        LiveTestSupport.asImUser(userId, actions);
    }

    @Test
    public void anInvitationAnsweredJoinsBothSidesAndHangingUpEndsTheCall() throws Exception {
        LiveTestSupport.newUser("13920000031", "大明", 1, 200);
        LiveTestSupport.newUser("13920000032", "小红", 2, 100);
        String caller = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000031").id);
        grantCallPermissions();
        LiveTestSupport.signInToMain("13920000032");
        // The app's IM user id is the callee the invitation is addressed to.
        String callee = ImServer.get().currentUser();

        // 大明的手机听着回来的消息，在私聊里发来视频邀请（如 ConversationActivity 查过房间后所发）
        asImUser(caller, () -> RongCoreClient.addOnReceiveMessageListener(otherPhone));
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, caller, callee,
                LiveInvitationMessage.obtain(caller, "大明", "", 0));
        AppTestSupport.settle(Duration.ofSeconds(1));

        // 小红的手机弹出邀请，接听：通话页打开，服务器建好房间，大明收到接通消息（房间号）
        Activity current = AppManager.getAppManager().currentActivity();
        // The invitation popup sits on whichever screen is current, and lin_invit_js answers it.
        LiveTestSupport.tap(LiveTestSupport.inPopup(current, R.id.lin_invit_js));
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(VideoCallMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(caller, intent.getStringExtra("user_id"));
        // A zero animator scale makes call-screen animations end at once.
        ValueAnimator.setDurationScale(0f);
        call = Robolectric.buildActivity(VideoCallMainActivity.class, intent).setup();
        AppTestSupport.settle(Duration.ofSeconds(2));
        // The room id comes from the first VideoCallSucceededMessage the app sent back to the
        // caller.
        VideoCallSucceededMessage answered = (VideoCallSucceededMessage) heard.stream()
                .filter(m -> m instanceof VideoCallSucceededMessage).findFirst().orElse(null);
        assertNotNull("大明收到接通消息", answered);
        String roomId = answered.getRoom_id();

        // 大明进通话（服务器、聊天室与 RTC），小红这边看到他
        String token = LiveTestSupport.signInElsewhere("13920000031");
        // guestJoin with the caller's token must return error_code 200 while the call is open;
        // after the hang-up below, the same call must fail.
        assertEquals(200, LiveTestSupport.requestAs(token, "app/PrivateChatRoom/guestJoin", "room_id", roomId)
                .get("error_code").getAsInt());
        asImUser(caller, () -> RongIMClient.getInstance().joinChatRoom(roomId, -1, null));
        // The app's room is taken before the engine's user is switched to the caller.
        RCRTCRoom mine = RCRTCEngine.getInstance().getRoom();
        RTCEngineImpl.setCurrentUserId(caller);
        RCRTCEngine.getInstance().joinRoom(roomId, RCRTCRoomConfig.Builder.create().build(), new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                // A failed join by the caller ends the test immediately.
                throw new AssertionError("caller could not join: " + code);
            }
        });
        RTCEngineImpl.setCurrentUserId(null);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(roomId, mine.getRoomId());
        assertNotNull("小红的通话里有大明", mine.getRemoteUser(caller));
        AppTestSupport.screenshot(call.get(), "video_call");

        // 小红挂断并确认：服务器关了通话，大明收到挂断通知，通话页关闭
        LiveTestSupport.tap(call.get(), R.id.tv_gbpk);
        // Hang up, then confirm in the first popup.
        LiveTestSupport.tap(LiveTestSupport.withText(LiveTestSupport.popups(call.get()).get(0), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(call.get().isFinishing());
        assertNotEquals(200, LiveTestSupport.requestAs(token, "app/PrivateChatRoom/guestJoin", "room_id", roomId)
                .get("error_code").getAsInt());
        // A type 1 notice reaching the caller is the hang-up.
        assertTrue("大明收到挂断", heard.stream().anyMatch(m -> m instanceof LiveRoomNoticeMessage
                && ((LiveRoomNoticeMessage) m).getType() == 1));
    }

    /** The app's user opens the private chat with userId (as a home page does) and reads the fee notice. */
    private static Activity openChat(String userId, String name) throws Exception {
        // Starts the chat the way other screens do, launches the recorded intent, and dismisses
        // the fee notice with 我知道了.
        IMManager.getInstance().JumpConversationActivity(AppManager.getAppManager().currentActivity(), userId, name, "", 0);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        Activity chat = AppTestSupport.launch(intent);
        tapText(chat, "我知道了");
        return chat;
    }

    /** Taps the shown text (or the row holding it) on the screen or its popups. */
    private static void tapText(Activity activity, String text) throws InterruptedException {
        View view = shown(activity.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        // Climbs to the nearest ancestor with a click listener, so a label inside a clickable row
        // taps the row; without one it stops at the root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        LiveTestSupport.tap(view);
    }

    /** The topmost shown view with exactly this text, or null. */
    private static View shown(View view, String text) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so where views overlap, the one drawn on
            // top is found first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // contentEquals requires the exact text, unlike a substring match.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    private static RCRTCVideoInputStream theirVideo(RCRTCRoom room, String userId) {
        // Returns the first video stream the remote user sends; a user with no video fails the
        // test.
        for (RCRTCInputStream stream : room.getRemoteUser(userId).getStreams()) {
            if (stream instanceof RCRTCVideoInputStream) {
                return (RCRTCVideoInputStream) stream;
            }
        }
        throw new AssertionError("no video from " + userId);
    }

    private static void grantCallPermissions() {
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void aCallFromAChatJoinsWhenAnsweredAndEndsWhenTheOtherSideHangsUp() throws Exception {
        LiveTestSupport.newUser("13920000033", "阿杰", 1, 200);
        LiveTestSupport.newUser("13920000034", "阿兰", 2, 100);
        AppTestSupport.backend().state().userByMobile("13920000033").set("is_real", 1);
        String callee = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000034").id);
        grantCallPermissions();
        LiveTestSupport.signInToMain("13920000033");
        // The caller is the app's own IM user, later matched against the invitation's user_id.
        String caller = ImServer.get().currentUser();
        asImUser(callee, () -> RongCoreClient.addOnReceiveMessageListener(otherPhone));

        // 阿杰在与阿兰的私聊里点“视频通话”：邀请到了阿兰的手机
        Activity chat = openChat(callee, "阿兰");
        tapText(chat, "视频通话");
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue("阿兰收到邀请", heard.stream().anyMatch(m -> m instanceof LiveInvitationMessage
                && caller.equals(((LiveInvitationMessage) m).getUser_id())));

        // 阿兰接听（如 VideoCallMainActivity）：建房，进 RTC 房间发布画面，把房间号发给阿杰
        String token = LiveTestSupport.signInElsewhere("13920000034");
        // The callee's answer is acted out: she creates the private room with her token, joins RTC
        // as herself and publishes her default streams, then sends the succeeded message naming
        // the room.
        String roomId = LiveTestSupport.requestAs(token, "app/PrivateChatRoom/create")
                .getAsJsonObject("result").get("room_id").getAsString();
        RTCEngineImpl.setCurrentUserId(callee);
        RCRTCEngine.getInstance().init(AppTestSupport.app(), null);
        RCRTCEngine.getInstance().joinRoom(roomId, null, null);
        // Kept in theirRoom so cleanUp makes the callee leave.
        theirRoom = RCRTCEngine.getInstance().getRoom();
        theirRoom.getLocalUser().publishDefaultLiveStreams(null);
        RTCEngineImpl.setCurrentUserId(null);
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, callee, caller,
                VideoCallSucceededMessage.obtain(callee, roomId));
        AppTestSupport.settle(Duration.ofSeconds(1));

        // 阿杰的通话页打开并接通：大画面是阿兰
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(VideoCallSubActivity.class.getName(), intent.getComponent().getClassName());
        ValueAnimator.setDurationScale(0f);
        // Building with the recorded intent opens the caller's call screen, which must join the
        // room.
        sub = Robolectric.buildActivity(VideoCallSubActivity.class, intent).setup();
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertNotNull("阿兰的通话里有阿杰", theirRoom.getRemoteUser(caller));
        ViewGroup big = sub.get().findViewById(R.id.frame_main);
        // The last child of frame_main is drawn on top, and it must be the callee's video view
        // from the app's own RTC room.
        assertEquals("大画面最上面是阿兰的视频", theirVideo(RCRTCEngine.getInstance().getRoom(), callee).getVideoView(),
                big.getChildAt(big.getChildCount() - 1));
        assertTrue(sub.get().findViewById(R.id.tv_gbpk).isShown());
        AppTestSupport.screenshot(sub.get(), "video_call_caller");

        // 阿兰挂断（如 VideoCallMainActivity 关房后在房间里发通知）：阿杰的通话页关闭，离开通话
        assertEquals(200, LiveTestSupport.requestAs(token, "app/PrivateChatRoom/close", "room_id", roomId)
                .get("error_code").getAsInt());
        // Closing on the server and then sending a type 1 notice into the chat room is the hang-up
        // the app must act on.
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, callee, roomId, LiveRoomNoticeMessage.obtain(1, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(ShadowToast.showedToast("对方关闭视频通话"));
        assertTrue(sub.get().isFinishing());
        // The caller has left once the callee's room no longer lists him as a remote user.
        assertNull("阿杰离开了通话", theirRoom.getRemoteUser(caller));
    }

    @Test
    public void aCallerWithFewerDiamondsThanAMinuteCostsIsOfferedARechargeAndInvitesNobody() throws Exception {
        // The caller starts with 59 diamonds and is already verified.
        LiveTestSupport.newUser("13920000035", "阿伟", 1, 59);
        LiveTestSupport.newUser("13920000036", "阿玲", 2, 100);
        AppTestSupport.backend().state().userByMobile("13920000035").set("is_real", 1);
        String callee = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000036").id);
        grantCallPermissions();
        LiveTestSupport.signInToMain("13920000035");
        asImUser(callee, () -> RongCoreClient.addOnReceiveMessageListener(otherPhone));

        Activity chat = openChat(callee, "阿玲");
        tapText(chat, "视频通话");
        // The recharge prompt must show and the other phone must have heard nothing, so no
        // invitation went out.
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertNotNull(shown(chat.getWindow().getDecorView(), "您的余额不足，是否前往充值？"));
        assertTrue("no invitation sent", heard.isEmpty());
    }
}

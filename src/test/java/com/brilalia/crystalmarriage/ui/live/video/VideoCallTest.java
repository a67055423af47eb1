package com.brilalia.crystalmarriage.ui.live.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.im.LiveInvitationMessage;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.VideoCallSucceededMessage;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.stub.ImServer;

/** J53: a video call invited from a private chat; the app answers it, the caller (another phone) joins, the app hangs up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCallTest {

    private final List<String> imUsers = new ArrayList<>();
    /** What the caller's phone hears on the IM */
    private final List<Object> heard = new ArrayList<>();
    private final OnReceiveMessageWrapperListener callerPhone = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            heard.add(message.getContent());
        }
    };
    private ActivityController<VideoCallMainActivity> call;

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
        if (ImServer.get().currentUser() != null) {
            ImServer.get().logout();
        }
    }

    @After
    public void cleanUp() {
        ValueAnimator.setDurationScale(1f);
        RTCEngineImpl.setCurrentUserId(null);
        if (call != null) {
            try {
                call.pause().stop().destroy();
            } catch (RuntimeException e) {
                // the call screen had already gone
            }
        }
        AppManager.getAppManager().finishAllActivity();
        RongCoreClient.removeOnReceiveMessageListener(callerPhone);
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
        String me = ImServer.get().currentUser();
        imUsers.add(userId);
        ImServer.get().login(userId);
        try {
            actions.run();
        } finally {
            ImServer.get().login(me);
        }
    }

    @Test
    public void anInvitationAnsweredJoinsBothSidesAndHangingUpEndsTheCall() throws Exception {
        LiveTestSupport.newUser("13920000031", "大明", 1, 200);
        LiveTestSupport.newUser("13920000032", "小红", 2, 100);
        String caller = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000031").id);
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveTestSupport.signInToMain("13920000032");
        String callee = ImServer.get().currentUser();

        // 大明的手机听着回来的消息，在私聊里发来视频邀请（如 ConversationActivity 查过房间后所发）
        asImUser(caller, () -> RongCoreClient.addOnReceiveMessageListener(callerPhone));
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, caller, callee,
                LiveInvitationMessage.obtain(caller, "大明", "", 0));
        AppTestSupport.settle(Duration.ofSeconds(1));

        // 小红的手机弹出邀请，接听：通话页打开，服务器建好房间，大明收到接通消息（房间号）
        Activity current = AppManager.getAppManager().currentActivity();
        LiveTestSupport.tap(LiveTestSupport.inPopup(current, R.id.lin_invit_js));
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(VideoCallMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(caller, intent.getStringExtra("user_id"));
        ValueAnimator.setDurationScale(0f);
        call = Robolectric.buildActivity(VideoCallMainActivity.class, intent).setup();
        AppTestSupport.settle(Duration.ofSeconds(2));
        VideoCallSucceededMessage answered = (VideoCallSucceededMessage) heard.stream()
                .filter(m -> m instanceof VideoCallSucceededMessage).findFirst().orElse(null);
        assertNotNull("大明收到接通消息", answered);
        String roomId = answered.getRoom_id();

        // 大明进通话（服务器、聊天室与 RTC），小红这边看到他
        String token = LiveTestSupport.signInElsewhere("13920000031");
        assertEquals(200, LiveTestSupport.requestAs(token, "app/PrivateChatRoom/guestJoin", "room_id", roomId)
                .get("error_code").getAsInt());
        asImUser(caller, () -> RongIMClient.getInstance().joinChatRoom(roomId, -1, null));
        RCRTCRoom mine = RCRTCEngine.getInstance().getRoom();
        RTCEngineImpl.setCurrentUserId(caller);
        RCRTCEngine.getInstance().joinRoom(roomId, RCRTCRoomConfig.Builder.create().build(), new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
            }

            @Override
            public void onFailed(RTCErrorCode code) {
                throw new AssertionError("caller could not join: " + code);
            }
        });
        RTCEngineImpl.setCurrentUserId(null);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(roomId, mine.getRoomId());
        assertNotNull("小红的通话里有大明", mine.getRemoteUser(caller));
        AppTestSupport.screenshot(call.get(), "j53_video_call");

        // 小红挂断并确认：服务器关了通话，大明收到挂断通知，通话页关闭
        LiveTestSupport.tap(call.get(), R.id.tv_gbpk);
        LiveTestSupport.tap(LiveTestSupport.withText(LiveTestSupport.popups(call.get()).get(0), "确定"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(call.get().isFinishing());
        assertNotEquals(200, LiveTestSupport.requestAs(token, "app/PrivateChatRoom/guestJoin", "room_id", roomId)
                .get("error_code").getAsInt());
        assertTrue("大明收到挂断", heard.stream().anyMatch(m -> m instanceof LiveRoomNoticeMessage
                && ((LiveRoomNoticeMessage) m).getType() == 1));
    }
}

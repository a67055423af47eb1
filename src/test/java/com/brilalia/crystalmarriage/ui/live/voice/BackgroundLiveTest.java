/*
 * Checks that a live voice room keeps its notification service in step with the app going to the
 * background and coming back. The test goes live as a host, drains the service starts from going
 * live, and then stops every started activity by hand to act as a Home press. It then expects the
 * notification service to have been started, restarts only the room and expects that service to be
 * stopped. A lifecycle callback keeps the list of started activities so the test knows what to
 * stop. After each test, closeRoom closes the screens, logs the IM user out and restores the
 * animator duration scale that the test sets to zero.
 */
package com.brilalia.crystalmarriage.ui.live.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.im.RTCLiveNotificationService;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.RCRTCEngine;

/** A live room keeps going in the background under the notification service that MyApplication starts and stops. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLiveTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any test, so every test shares one backend.
        AppTestSupport.backend();
    }

    /** 关掉开着的直播间（离开语聊房、下线 IM），别让它留给下一个测试 */
    @After
    public void closeRoom() throws InterruptedException {
        LiveTestSupport.closeScreens();
        // Gives the closing screens a second to leave the room before the IM login is checked.
        AppTestSupport.settle(Duration.ofSeconds(1));
        if (io.rong.imlib.stub.ImServer.get().currentUser() != null) {
            io.rong.imlib.stub.ImServer.get().logout();
        }
        // The test turns animations off, so the normal scale is put back here for later tests.
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    /** The service the app started last with this class, or null. */
    private static Intent started(Class<?> service) {
        // Each getNextStartedService call takes one intent off the queue of unread starts, so this
        // returns the first matching intent still queued. Intents read before it are dropped and
        // intents after it stay queued. It returns null once the queue is empty.
        for (Intent intent = shadowOf(AppTestSupport.app()).getNextStartedService(); intent != null;
                intent = shadowOf(AppTestSupport.app()).getNextStartedService()) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void theServiceRunsWhileTheRoomIsInTheBackground() throws Exception {
        // 在前台的页面（按启动/停止计）
        List<Activity> visible = new ArrayList<>();
        // The list gains an activity on start and loses it on stop, so it holds exactly the
        // activities the app currently counts as visible.
        AppTestSupport.app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                visible.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                visible.remove(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        LiveTestSupport.newUser("13920000011", "后台主播", 2, 100);
        LiveTestSupport.signInToMain("13920000011");
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, "后台语聊");
        ((RecyclerView) begin.findViewById(R.id.begin_recy)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // Starts the broadcast with the title typed above and the entry at adapter position 3 of
        // the list selected.
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        // With the scale at zero, animations end at once, so the room's screen transitions finish
        // inside the settle that follows.
        android.animation.ValueAnimator.setDurationScale(0f);
        // Launches the intent the start page fired, which the next assertion expects to be the
        // voice room.
        Activity room = AppTestSupport.launch(AppTestSupport.nextStarted());
        AppTestSupport.settle(Duration.ofSeconds(2));
        assertEquals(VoiceChatRoomMainActivity.class, room.getClass());
        assertNotNull("房间连着 RTC", RCRTCEngine.getInstance().getRoom());
        // The empty loop reads the queue until it is empty, so the later lookup only sees services
        // started after the Home press.
        while (shadowOf(AppTestSupport.app()).getNextStartedService() != null) {
            // 开播时启动的服务不算
        }

        // 按 Home：所有页面停到后台，通知服务启动
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Stopping an activity runs onActivityStopped, which removes it from visible. Iterating a
        // copy keeps that removal from changing the list mid-loop.
        List<Activity> shown = new ArrayList<>(visible);
        for (Activity activity : shown) {
            instrumentation.callActivityOnStop(activity);
        }
        // Once every activity is stopped, the app should start the notification service.
        assertNotNull("进入后台时启动通知服务", started(RTCLiveNotificationService.class));

        // 回到直播间：服务停止
        instrumentation.callActivityOnStart(room);
        // Starting only the room is enough to bring the app back to the foreground, so the first
        // stopped service must be the notification service.
        Intent stopped = shadowOf(AppTestSupport.app()).getNextStoppedService();
        assertNotNull("回到前台时停止通知服务", stopped);
        assertEquals(RTCLiveNotificationService.class.getName(), stopped.getComponent().getClassName());
    }
}

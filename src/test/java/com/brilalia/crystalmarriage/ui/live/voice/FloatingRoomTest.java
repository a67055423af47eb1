package com.brilalia.crystalmarriage.ui.live.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendState;
import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import io.rong.imlib.stub.ImServer;

/** J52: the floating-window (multi-guest) rooms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingRoomTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @After
    public void animations() {
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void theHostPicksTheSevenWindowModeAndGoesLive() throws Exception {
        LiveTestSupport.newUser("13920000041", "浮窗主播", 2, 100);
        LiveTestSupport.signInToMain("13920000041");
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, "七人浮窗房");
        ((RecyclerView) begin.findViewById(R.id.begin_recy)).findViewHolderForAdapterPosition(4).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.withText(begin.getWindow().getDecorView(), "七人浮窗"));
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(AnchorFloatingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("type", 0));
        String roomId = String.valueOf(intent.getIntExtra("room_id", 0));
        android.animation.ValueAnimator.setDurationScale(0f);
        Activity host = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(3));
        AppTestSupport.screenshot(host, "j52_floating_anchor");
        assertFalse(host.isFinishing());
        assertNotNull("主播的名字在顶上", LiveTestSupport.withText(host.getWindow().getDecorView(), "浮窗主播"));
        assertEquals(1, LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("status").getAsInt());
    }
}

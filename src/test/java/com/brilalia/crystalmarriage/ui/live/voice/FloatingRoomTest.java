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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.rongcloud.liveroom.api.RCLiveEngine;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.core.RCLiveEngineImpl;
import cn.rongcloud.liveroom.core.wrapper.RCInvokeThread;
import cn.rongcloud.liveroom.manager.SeatManager;
import io.rong.imlib.stub.ImServer;

/** J52: the floating-window (multi-guest) rooms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatingRoomTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** 本测试开的页面和连过 IM 的用户，测试完关掉、下线 */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private final Set<String> imUsers = new LinkedHashSet<>();

    @Before
    public void quiet() {
        android.animation.ValueAnimator.setDurationScale(0f);
        releaseEngine();
    }

    @After
    public void leave() {
        for (ActivityController<? extends Activity> page : opened) {
            page.pause().stop().destroy();
        }
        releaseEngine();
        if (ImServer.get().currentUser() != null) {
            imUsers.add(ImServer.get().currentUser());
        }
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
    private static void releaseEngine() {
        RCInvokeThread.get().reset();
        RCLiveEngineImpl.getInstance().unPrepare(null);
    }

    /** 按应用的方式创建并显示页面，记下以便测试完关掉 */
    private Activity open(Intent intent) throws Exception {
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(page);
        AppTestSupport.settle(Duration.ofMillis(300));
        return page.get();
    }

    /** 引擎的一次调用，等它答复 */
    private static void await(java.util.function.Consumer<RCLiveCallback> call) throws InterruptedException {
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
        for (int i = 0; i < 50 && ok[0] == null; i++) {
            AppTestSupport.settle(Duration.ofMillis(100));
        }
        assertEquals(Boolean.TRUE, ok[0]);
    }

    @Test
    public void theHostPicksTheSevenWindowModeAndGoesLive() throws Exception {
        LiveTestSupport.newUser("13920000041", "浮窗主播", 2, 100);
        LiveTestSupport.signInToMain("13920000041");
        NewBeginShowActivity begin = (NewBeginShowActivity) open(new Intent(AppTestSupport.app(), NewBeginShowActivity.class));
        AppTestSupport.type(begin, R.id.edit_yjfk, "七人浮窗房");
        ((RecyclerView) begin.findViewById(R.id.begin_recy)).findViewHolderForAdapterPosition(4).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.withText(begin.getWindow().getDecorView(), "七人浮窗"));
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(AnchorFloatingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("type", 0));
        String roomId = String.valueOf(intent.getIntExtra("room_id", 0));
        Activity host = open(intent);
        AppTestSupport.settle(Duration.ofSeconds(3));
        AppTestSupport.screenshot(host, "j52_floating_anchor");
        assertFalse(host.isFinishing());
        assertNotNull("主播的名字在顶上", LiveTestSupport.withText(host.getWindow().getDecorView(), "浮窗主播"));
        assertEquals(1, LiveTestSupport.request("app/ChatRoom/query", "room_id", roomId)
                .getAsJsonObject("result").get("status").getAsInt());
    }

    @Test
    public void anAudienceMemberEntersAHostsSevenWindowRoomFromTheList() throws Exception {
        LiveTestSupport.newUser("13920000042", "浮窗房主", 2, 100);
        LiveTestSupport.newUser("13920000043", "浮窗观众", 1, 100);
        String owner = String.valueOf(AppTestSupport.backend().state().userByMobile("13920000042").id);
        LiveTestSupport.signInToMain("13920000043");
        String me = ImServer.get().currentUser();
        imUsers.add(owner);
        imUsers.add(me);

        // 房主在另一部手机上开七人浮窗房：服务器上建房开播；直播引擎开播，开播成功时设 1+6 布局（同 AnchorFloatingActivity 的 type 4）
        String token = LiveTestSupport.signInElsewhere("13920000042");
        String roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "4", "name", "七人浮窗")
                .getAsJsonObject("result").get("room_id").getAsString();
        LiveTestSupport.requestAs(token, "app/MultiChatRoom/begin", "room_id", roomId);
        ImServer.get().login(owner);
        await(o -> RCLiveEngine.getInstance().prepare(o));
        await(o -> RCLiveEngine.getInstance().begin(roomId, new RCLiveCallback() {
            @Override
            public void onSuccess() {
                RCLiveEngine.getInstance().setMixType(RCLiveMixType.RCMixTypeOneToSix, o);
            }

            @Override
            public void onError(int code, RCLiveError error) {
                o.onError(code, error);
            }
        }));
        // 等房主这边的麦位、布局都落定，再放下引擎：观众如同在另一部手机上从头加入
        AppTestSupport.settle(Duration.ofSeconds(3));
        releaseEngine();
        ImServer.get().login(me);

        // 观众从直播列表点进来，带着列表页给的参数
        JsonObject row = null;
        for (JsonElement e : LiveTestSupport.request("app/Index/roomList", "type", "4", "tag", "3", "page", "1")
                .getAsJsonObject("result").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("room_id").getAsString().equals(roomId)) {
                row = e.getAsJsonObject();
            }
        }
        assertNotNull("房间在列表里", row);
        Intent intent = new Intent(AppTestSupport.app(), AudienceFloatingActivity.class);
        intent.putExtra("room_id", row.get("room_id").getAsInt());
        intent.putExtra("url", row.get("cover_image").getAsString());
        intent.putExtra("password", row.get("password").getAsString());
        Activity audience = open(intent);
        AppTestSupport.settle(Duration.ofSeconds(3));
        AppTestSupport.screenshot(audience, "j52_floating_audience");
        assertFalse(audience.isFinishing());
        assertNotNull("房主的名字在顶上", LiveTestSupport.withText(audience.getWindow().getDecorView(), "浮窗房主"));
        assertEquals("观众读到房主的七个窗位，房主在 0 号", 7, SeatManager.get().getSeatList().size());
        assertEquals(owner, SeatManager.get().getSeatByIndex(0).getUserId());
    }
}

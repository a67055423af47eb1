/*
 * Drives going live from the live tab: the start-live screen sends the chosen kind and title, the
 * server creates the room, and the screen for that kind opens. One test follows the default kind
 * into the anchor room and finds it from another phone's room list. Another walks the kinds that
 * need a role or diamonds through their prompts, the diamond charge and the refusal of a second
 * open room. A third touches the cost popup on a small screen, and the last goes live from the
 * beauty screen. liveTab and beginShow give each test a main screen and a fresh start-live screen.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.ui.dating.BeginShowActivity;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The anchor sets up a room, the server creates it and the room of that kind opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoLiveTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void goingLiveCreatesTheRoomAndOpensIt() throws Exception {
        NewBeginShowActivity begin = beginShow(liveTab("13800000002"));
        AppTestSupport.type(begin, R.id.edit_yjfk, "周末交友");
        AppTestSupport.screenshot(begin, "begin_show");
        LiveTestSupport.tap(begin, R.id.tv_start_begin);

        Intent room = AppTestSupport.nextStarted();
        assertEquals(DearLiveAnchorActivity.class.getName(), room.getComponent().getClassName());
        // The default kind opens DearLiveAnchorActivity with the room id and an empty password
        // extra.
        int roomId = room.getIntExtra("room_id", 0);
        assertEquals("", room.getStringExtra("password"));
        Activity anchor = AppTestSupport.launch(room);
        // Two seconds let the room finish entering before the guard count is read.
        AppTestSupport.settle(java.time.Duration.ofSeconds(2));
        AppTestSupport.screenshot(anchor, "anchor_room");
        // 顶栏的守护人数来自进房信息（没人守护：0）
        assertEquals("0", ((TextView) anchor.findViewById(R.id.live_tv_guard_num)).getText().toString());

        // 房间已开播，别人在直播列表里能找到它
        JsonObject query = LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(1, query.get("status").getAsInt());
        String other = LiveTestSupport.signInElsewhere("13800000005");
        // A different account lists rooms with type 1, tag 3 and page 1; the raw JSON must hold
        // both this room id and the title typed above.
        String list = LiveTestSupport.requestAs(other, "app/Index/roomList", "type", "1", "tag", "3", "page", "1").toString();
        assertTrue(list, list.contains("\"room_id\":" + roomId) && list.contains("周末交友"));
    }

    @Test
    public void kindsThatNeedARoleOrDiamondsAskFirst() throws Exception {
        // Every step below runs from this one main screen, each opening a new start-live screen
        // through beginShow.
        MainActivity main = liveTab("13800000004");
        NewBeginShowActivity begin = beginShow(main);
        RecyclerView kinds = begin.findViewById(R.id.begin_recy);

        // 相亲房只给红娘/月老：提示去申请
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        // After picking adapter position 1, confirming the popup through tv_qr must lead to
        // ApplyMatchmakerActivity instead of a room.
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        assertTrue(((TextView) LiveTestSupport.inPopup(begin, R.id.tv_content)).getText().toString().contains("红娘或月老"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(begin, R.id.tv_qr));
        assertEquals(ApplyMatchmakerActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        // PK 房要 500 钻：余额 100，不够就去充值
        begin = beginShow(main);
        kinds = begin.findViewById(R.id.begin_recy);
        kinds.findViewHolderForAdapterPosition(5).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        assertTrue(((TextView) LiveTestSupport.inPopup(begin, R.id.tv_content)).getText().toString().contains("500钻"));
        LiveTestSupport.tap(LiveTestSupport.inPopup(begin, R.id.tv_qr));
        // Confirming the cost does not go live here: it toasts and moves to RechargeActivity.
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(RechargeActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        // 娱乐秀场要 50 钻：够了就开播，服务器扣钱
        int diamonds = LiveTestSupport.userInt("13800000004", "bal_diamond");
        // begin and kinds still refer to the second start-live screen, which stays open after the
        // recharge redirect.
        kinds.findViewHolderForAdapterPosition(2).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        LiveTestSupport.tap(LiveTestSupport.inPopup(begin, R.id.tv_qr));
        Intent room = AppTestSupport.nextStarted();
        assertEquals(PlayLiveAnchorActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(diamonds - 50, LiveTestSupport.userInt("13800000004", "bal_diamond"));

        // 已有开着的房间时不能再开
        begin = beginShow(main);
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        assertEquals("您还有未关闭的直播间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aFingerOnTheCostPopupGoesLive() throws Exception {
        // 新用户 80 钻开娱乐秀场：开播中的等待框不能挡住温馨提示，手指点 继续开播 就开播
        LiveTestSupport.newUser("13850000001", "开播新人", 2, 80);
        NewBeginShowActivity begin = beginShow(liveTab("13850000001"));
        ((RecyclerView) begin.findViewById(R.id.begin_recy)).findViewHolderForAdapterPosition(2).itemView.performClick();
        LiveTestSupport.tap(begin, R.id.tv_start_begin);
        AppTestSupport.screenshot(begin, "cost_popup");
        // touch is used here rather than tap, so the button must take a finger where it sits; the
        // assertion message below reports when it does not.
        AppTestSupport.touch(LiveTestSupport.inPopup(begin, R.id.tv_qr));
        Intent room = AppTestSupport.nextStarted();
        assertNotNull("继续开播 takes no finger", room);
        assertEquals(PlayLiveAnchorActivity.class.getName(), room.getComponent().getClassName());
        // 80 diamonds less the 50 charged leaves 30.
        assertEquals(30, LiveTestSupport.userInt("13850000001", "bal_diamond"));
    }

    /** Starts the app, signs in and opens the live tab, closing what pops up on the way. */
    private static MainActivity liveTab(String phone) throws Exception {
        MainActivity main = MainScreens.start(phone);
        MainScreens.closeStartPopups(main);
        MainScreens.tab(main, 1);
        // The real-name popup does not always appear, so it is cancelled only when found.
        RealNameAuthenticationPopup realName = MainScreens.popup(main, RealNameAuthenticationPopup.class);
        if (realName != null) {
            AppTestSupport.tap(realName.findViewById(R.id.tv_cancel));
        }
        AppTestSupport.screenshot(main, "live_tab");
        return main;
    }

    /** Taps the live tab's 开播 and opens the screen it starts. */
    private static NewBeginShowActivity beginShow(MainActivity main) throws Exception {
        // Clearing the started activities first makes nextStarted answer the intent from this tap,
        // not one left from earlier steps.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(main, R.id.tv_begin_show);
        Intent begin = AppTestSupport.nextStarted();
        assertNotNull("开播 starts nothing", begin);
        assertEquals(NewBeginShowActivity.class.getName(), begin.getComponent().getClassName());
        return AppTestSupport.launch(begin);
    }

    @Test
    public void theBeautyScreenGoesLiveToo() throws Exception {
        LiveTestSupport.signInToMain("13800000006");
        // BeginShowActivity is launched directly, without the live tab.
        BeginShowActivity begin = AppTestSupport.launch(BeginShowActivity.class);
        AppTestSupport.screenshot(begin, "beauty_begin_show");
        AppTestSupport.tap(begin, R.id.tv_start);
        Intent room = AppTestSupport.nextStarted();
        assertNotNull(room);
        assertEquals(DearLiveAnchorActivity.class.getName(), room.getComponent().getClassName());
        // Only a positive room id is required, as the server chooses the id.
        assertTrue(room.getIntExtra("room_id", 0) > 0);
    }
}

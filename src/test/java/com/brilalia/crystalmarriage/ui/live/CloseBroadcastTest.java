/*
 * Plays out a whole broadcast. Two fresh users are created, the viewer and a third account sign in
 * on other phones through direct server requests, and the anchor goes live in the app. The viewer
 * joins and gives a gift, another account warns the anchor, then the anchor backs out and
 * confirms. The test then checks the summary screen, the room's closed status on the server, the
 * 再次开播 button leading back to the start-live screen, and the anchor's statistics.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.my.NewDataStatisticsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Closing the broadcast shows what it brought, and offers to go live again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloseBroadcastTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void closingTheRoomShowsItsSummary() throws Exception {
        LiveTestSupport.newUser("13916000041", "主播阿月", 2, 0);
        LiveTestSupport.newUser("13916000042", "观众阿星", 1, 30);
        String viewer = LiveTestSupport.signInElsewhere("13916000042");
        LiveTestSupport.signInToMain("13916000041");
        Activity room = LiveTestSupport.goLive("阿月的直播间");
        // getIntExtra falls back to 0 when the extra is absent, and the requests below send the id
        // as a string.
        int roomId = room.getIntent().getIntExtra("room_id", 0);
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/viewerJoin", "room_id", "" + roomId);
        String anchorId = "" + AppTestSupport.backend().state().userByMobile("13916000041").id;
        LiveTestSupport.requestAs(viewer, "app/ChatRoom/handleGiveGift", "room_id", "" + roomId, "prop_id", "10002",
                "streamer", anchorId, "number", "2", "private", "0");
        // 13800000001 is not created here, so it must already be in the backend's data; its
        // warning against the anchor is what tv_warn_currentMonth counts below.
        LiveTestSupport.requestAs(LiveTestSupport.signInElsewhere("13800000001"), "app/ChatRoom/warning", "target_id", anchorId);

        // Back is delivered as a key-up straight to the activity; popups lists the decor's popups
        // in the order shown, so its last entry is the confirm popup that back raised.
        room.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LiveTestSupport.tap(LiveTestSupport.withText(LiveTestSupport.popups(room).get(LiveTestSupport.popups(room).size() - 1), "确定"));
        Intent summary = AppTestSupport.nextStarted();
        assertEquals(CloseBroadcastActivity.class.getName(), summary.getComponent().getClassName());
        Activity close = AppTestSupport.launch(summary);
        AppTestSupport.screenshot(close, "close_broadcast");
        assertEquals("主播阿月", ((TextView) close.findViewById(R.id.tv_name)).getText().toString());
        // One viewer joined through viewerJoin, so the summary counts 1.
        assertEquals("1", ((TextView) close.findViewById(R.id.tv_viewers)).getText().toString());
        assertEquals("10", ((TextView) close.findViewById(R.id.tv_like)).getText().toString());
        // A room that has begun reads status 1 in GoLiveTest; after closing the server reports 2.
        assertEquals(2, LiveTestSupport.request("app/ChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result").get("status").getAsInt());

        assertEquals("再次开播", ((TextView) close.findViewById(R.id.tv_follow)).getText().toString());
        LiveTestSupport.tap(close, R.id.tv_follow);
        assertTrue(AppTestSupport.nextStarted().getComponent().getClassName().equals(NewBeginShowActivity.class.getName()));

        // 这一场记在主播身上：签约主播数据里有它的票数与警告
        Activity statistics = AppTestSupport.launch(NewDataStatisticsActivity.class);
        // A second of settling lets the statistics screen fill its views before they are read.
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Only the start of the text is checked, against the same 10 the summary's like count
        // showed.
        assertTrue(((TextView) statistics.findViewById(R.id.tv_votes)).getText().toString().startsWith("10"));
        assertEquals("1次", ((TextView) statistics.findViewById(R.id.tv_warn_currentMonth)).getText().toString());
        AppTestSupport.screenshot(statistics, "broadcast_statistics");
    }
}

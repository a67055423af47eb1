package com.brilalia.crystalmarriage.ui.live.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.im.LiveRoomNoticeMessage;
import com.brilalia.crystalmarriage.im.SendChatMessage;
import com.brilalia.crystalmarriage.ui.live.CloseBroadcastActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveTest;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveTest.OtherAnchor;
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

import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

/** J48/J49: the multi-person PK room (PK直播) as anchor and as audience. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiPersonPKTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Before
    public void signedOut() {
        if (ImServer.get().currentUser() != null) {
            io.rong.imlib.RongIMClient.getInstance().logout();
        }
        // 房间里的动画一直在放：像关了动画的手机那样让每个动画一帧走完，主线程才能空下来
        android.animation.ValueAnimator.setDurationScale(0f);
    }

    @After
    public void animationsBack() {
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    /** The messages in the room's chat list (the list is short on a small screen: its data, not its rows). */
    private static List<String> chatList(Activity room) {
        List<String> contents = new ArrayList<>();
        RecyclerView list = find(room.findViewById(R.id.listrview));
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            contents.add(((ChatListLayoutBean) item).getContent());
        }
        return contents;
    }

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

    @Test
    public void anchorOpensThePkRoomAndNeedsFourGuestsToPk() throws Exception {
        LiveTestSupport.newUser("13919000021", "PK主播", 2, 1000);
        LiveTestSupport.signInToMain("13919000021");
        Activity anchor = PlayLiveTest.goLive("十人PK", 5);
        assertTrue(anchor instanceof MultiPersonPKAnchorActivity);
        AppTestSupport.screenshot(anchor, "j48_pk_anchor");
        int roomId = anchor.getIntent().getIntExtra("room_id", 0);
        JsonObject room = LiveTestSupport.request("app/MultipkChatRoom/query", "room_id", "" + roomId).getAsJsonObject("result");
        assertEquals(1, room.get("status").getAsInt());
        assertEquals(500, 1000 - LiveTestSupport.userInt("13919000021", "bal_diamond"));

        // 观众在公屏说话，主播看到
        ImServer.get().sendFromServer(Conversation.ConversationType.CHATROOM, "10001", "" + roomId,
                SendChatMessage.obtain(2, "", "10001", 0, 1, "围观群众", "什么时候开PK", "", 0, 0, 0, 1, "", 0, 0, ""));
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertTrue(chatList(anchor).contains("什么时候开PK"));

        // 麦上不足 4 名嘉宾：不能开始 PK，服务器也不答应
        LiveTestSupport.tap(anchor, R.id.real_pk);
        assertEquals("亲，至少需要4名嘉宾才能开始PK哟", ShadowToast.getTextOfLatestToast());
        assertEquals("至少需要4名嘉宾才能开始PK",
                LiveTestSupport.request("app/MultipkChatRoom/readyPk", "room_id", "" + roomId).get("message").getAsString());
    }
}



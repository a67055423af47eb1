/*
 * Robolectric tests of the home tab's stack of recommended-people cards, run against a backend and
 * IM server that are started once for the class and shared by every test. Each test seeds a user
 * through MainScreens, signs in, and closes the start popups. It then reads the top card's text
 * views with topCard and drags cards with swipe. Each check is made against the backend's records
 * (follows, diamond balance, IM history) or against the intents the taps start. The first test
 * covers card content, the live badge, following, greeting and opening a chat; the second covers
 * the free slides kept in SPUtils and the paid slides that follow. Because backend state outlives
 * each test, every test signs in with its own mobile number.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.stub.ImServer;
import io.rong.message.TextMessage;

/** The home page's cards of recommended people. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class HomeTest {

    /**
     * Runs once before any test; the tests call AppTestSupport.backend() again only to reach its
     * state.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theCardsAreRecommendedPeopleAndASwipeLeftFollows() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        // The signed-in user, whose follow list is checked after the left swipe.
        BackendState.User me = MainScreens.user("13911000011", "周四", 1, 32);
        // 林间小鹿开播中：她的卡片显示“直播中”
        String token = state.login(state.userByMobile("13800000002"));
        // Opens and begins a live room as the seeded user, so her card carries the live badge; the
        // room id is read from result.room_id of the create answer.
        String roomId = LiveTestSupport.requestAs(token, "app/ChatRoom/create", "type", "1", "name", "小鹿的房间")
                .getAsJsonObject("result").get("room_id").getAsString();
        LiveTestSupport.requestAs(token, "app/ChatRoom/begin", "room_id", roomId);
        MainActivity main = MainScreens.start("13911000011");
        MainScreens.closeStartPopups(main);
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // Adapter position 0 is the top card, so these assertions also fix the order in which the
        // seeded people are recommended.
        assertEquals("林间小鹿", topCard(cards, R.id.home_name));
        assertEquals("25岁·未婚", topCard(cards, R.id.home_age));
        assertEquals("直播中 >>", topCard(cards, R.id.tv_live));
        AppTestSupport.screenshot(main, "home-cards");
        // The room is closed right after the screenshot so no later card or test sees a live room.
        LiveTestSupport.requestAs(token, "app/ChatRoom/close", "room_id", roomId);

        // Drags left by 80% of the stack's width with no vertical movement; this follows the
        // card's person and brings the next one to the top.
        swipe(cards, -0.8f, 0);
        assertTrue(me.follows(state.userByMobile("13800000002").id));
        assertEquals("向日葵", topCard(cards, R.id.home_name));

        // 打招呼：发一句问候给这张卡片的人，卡片右滑走
        AppTestSupport.tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_but_follow));
        // Gives the greeting time to reach the IM server before its history is read.
        AppTestSupport.settle(Duration.ofSeconds(1));
        // The private conversation is keyed by the recipient's id as a string; exactly one
        // non-empty text is expected, without fixing its wording.
        List<Message> sent = ImServer.get().history(Conversation.ConversationType.PRIVATE,
                String.valueOf(state.userByMobile("13800000004").id));
        assertEquals(1, sent.size());
        assertTrue(((TextMessage) sent.get(0).getContent()).getContent().length() > 0);
        assertEquals("小橘子", topCard(cards, R.id.home_name));

        // Drops activities started earlier so nextStarted returns the chat screen's intent.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_but_chat));
        Intent chat = AppTestSupport.nextStarted();
        // The chat opens on the person now on top, identified by their id as a string.
        assertEquals(String.valueOf(state.userByMobile("13800000006").id), chat.getStringExtra("targetId"));
    }

    @Test
    public void afterTheFreeSlidesEachSlideCostsDiamonds() throws Exception {
        BackendState.User me = MainScreens.user("13911000012", "周五", 1, 33);
        // A balance of 100 lets each charge be read as a drop of 10.
        me.set("bal_diamond", 100);
        // Four extra complete users, each with its own mobile number, keep enough cards in the
        // stack for three free slides and the paid ones after them.
        for (int i = 1; i <= 4; i++) {
            MainScreens.fullUser("1391100009" + i, "卡片" + i, 2, 26);
        }
        MainActivity main = MainScreens.start("13911000012");
        MainScreens.closeStartPopups(main);
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        SPUtils sp = new SPUtils(main);
        // The free-slide count is kept in shared preferences as a string; three upward swipes
        // bring it from "3" to "0" without touching the balance.
        assertEquals("3", sp.getString("sliding_number"));
        for (int i = 0; i < 3; i++) {
            swipe(cards, 0, -0.8f);
        }
        assertEquals("0", sp.getString("sliding_number"));
        assertEquals(100, me.getInt("bal_diamond"));

        // 第一次收费前先问；继续后每次扣 fee_index_slide（10）钻
        swipe(cards, 0, -0.8f);
        // The fourth slide raises a confirmation instead of charging; its text names the
        // 10-diamond price.
        ConfirmPopupView ask = MainScreens.popup(main, ConfirmPopupView.class);
        AppTestSupport.screenshot(main, "home-paid-slide");
        assertTrue(MainScreens.text(ask).contains("每日资料卡免费滑动次数您已用尽，继续操作将按照10钻石/次进行扣费"));
        AppTestSupport.tap(MainScreens.withText(ask, "继续"));
        // Continuing charges at once (100 → 90), and the next slide charges again without a second
        // prompt (90 → 80).
        assertEquals(90, me.getInt("bal_diamond"));
        swipe(cards, 0, -0.8f);
        assertEquals(80, me.getInt("bal_diamond"));

        // 服务器上的余额不够时拒绝扣费，提示充值
        me.set("bal_diamond", 5);
        // With 5 diamonds, below the 10-diamond fee, the server refuses the charge: the balance
        // stays 5, a toast asks for a top-up, and a second confirmation offers recharge.
        swipe(cards, 0, -0.8f);
        assertEquals(5, me.getInt("bal_diamond"));
        assertTrue(ShadowToast.showedToast("余额不足，请充值"));
        ConfirmPopupView recharge = MainScreens.popup(main, ConfirmPopupView.class);
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(MainScreens.withText(recharge, "去充值"));
        // The recharge button starts RechargeActivity.
        assertEquals(RechargeActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    private static String topCard(RecyclerView cards, int id) {
        // Throws a NullPointerException if no holder is laid out at position 0, and a
        // ClassCastException if the view is not a TextView.
        return ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    /** Drags the top card by the given share of the card stack's width and height, as a finger does. */
    private static void swipe(RecyclerView cards, float shareX, float shareY) throws Exception {
        // The gesture starts at the centre of the top card; its bounds are in the RecyclerView's
        // coordinates, which dispatchTouchEvent on the stack also uses.
        View top = cards.findViewHolderForAdapterPosition(0).itemView;
        float x = top.getLeft() + top.getWidth() / 2f;
        float y = top.getTop() + top.getHeight() / 2f;
        // The distance scales with the stack, not the card: on a stack 1000 pixels wide, shareX
        // -0.8 gives dx = -800, so each of the ten moves advances 80 pixels.
        float dx = shareX * cards.getWidth();
        float dy = shareY * cards.getHeight();
        // Every event shares this down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 30 ms apart, with the main looper idled between them, give the drag a real
        // duration and speed and let queued callbacks run.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            cards.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x + dx, y + dy, 0));
        // Two seconds let the card's exit animation and any backend request finish before the
        // caller reads the new top card.
        AppTestSupport.settle(Duration.ofSeconds(2));
    }
}

package com.brilalia.crystalmarriage.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;

/** The chat square's rooms are IM chat rooms: who is in one sees what is said there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSquareTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @After
    public void closeTheApp() {
        Chatters.closeAll();
    }

    /** On the messages tab, waits for the turning banner to show the one with this title, taps it and opens its screen. */
    static <T extends Activity> T fromBanner(MainActivity main, String title, Class<T> screen) throws Exception {
        View page = banner(main, title);
        AppTestSupport.screenshot(main, "banner-" + screen.getSimpleName());
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(page);
        return Chatters.next(screen);
    }

    /** On the messages tab, waits for the turning banner to show the one with this title and answers its page. */
    private static View banner(MainActivity main, String title) throws Exception {
        Chatters.closePopups(main);
        Chatters.tap(main, "私信");
        AppTestSupport.settle(Duration.ofSeconds(1));
        Banner<?, ?> banner = main.findViewById(R.id.banner_news);
        for (int waited = 0; !title.equals(((ListBannersBean.ChatPageBannersDTO) banner.getAdapter()
                .getRealData(banner.getCurrentItem())).getTitle()); waited += 500) {
            assertTrue("no banner " + title, waited < 10_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    /** The way into the chat square is its banner's picture, not a blank strip. */
    @Test
    public void theChatSquareBannerShowsItsPicture() throws Exception {
        MainActivity main = Chatters.signIn(Chatters.user("13915150013", "阿光", 1));
        ImageView picture = (ImageView) banner(main, "聊天广场");
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.screenshot(main, "banner-picture");
        assertTrue("no picture loaded", picture.getDrawable() instanceof BitmapDrawable);
        int colour = ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1);
        assertEquals(0xFF, Color.alpha(colour));
        assertNotEquals(Color.WHITE, colour);
    }

    private static GroupChatRoomActivity enter(MainActivity main, String room) throws Exception {
        ChatSquareActivity square = fromBanner(main, "聊天广场", ChatSquareActivity.class);
        AppTestSupport.screenshot(square, "ChatSquareActivity");
        Chatters.tap(square, room);
        GroupChatRoomActivity chat = Chatters.next(GroupChatRoomActivity.class);
        assertNotNull("the room's title", Chatters.find(chat, room));
        return chat;
    }

    @Test
    public void whatIsSaidInARoomReachesWhoeverEntersIt() throws Exception {
        BackendState.User feng = Chatters.user("13915150011", "阿峰", 1);
        BackendState.User yu = Chatters.user("13915150012", "小雨", 2);

        GroupChatRoomActivity chat = enter(Chatters.signIn(feng), "交友");
        assertEquals("chatroom", chat.getIntent().getStringExtra("ConversationType"));
        Chatters.send(chat, "大家好，我是阿峰");
        assertNotNull(Chatters.find(chat, "大家好，我是阿峰"));

        // 小雨 enters the same room later and is shown what was said there
        chat = enter(Chatters.signIn(yu), "交友");
        assertNotNull(Chatters.find(chat, "大家好，我是阿峰"));
        Chatters.send(chat, "欢迎欢迎");
        assertNotNull(Chatters.find(chat, "欢迎欢迎"));
        AppTestSupport.screenshot(chat, "GroupChatRoomActivity-square");
        String room = chat.getIntent().getStringExtra("targetId");
        assertEquals(2, ImServer.get().history(Conversation.ConversationType.CHATROOM, room).size());

        // leaving the screen leaves the room: its messages are no longer kept for her
        Chatters.closeAll();
        assertTrue(ImServer.get().history(Conversation.ConversationType.CHATROOM, room).isEmpty());
    }
}

/*
 * Robolectric test of the messages tab against the shared backend and IM server. It pushes a
 * private text from the IM server to a new user. It then expects that message as the only
 * conversation row, with the sender's name and text, and a count in the bottom bar. It also
 * follows the taps from that row to the chat screen, and from the official news entry through
 * OfficialNewsActivity to a WebViewActivity that loads Constants.LOVE_FUND.
 */
package com.brilalia.crystalmarriage.ui.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.MainScreens;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendState;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.stub.ImServer;
import io.rong.message.TextMessage;

/** The messages tab: conversations and the official news. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class NewsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void aMessageShowsInTheConversationsAndTheOfficialNewsOpen() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User me = MainScreens.user("13911000041", "小周", 1, 30);
        // The IM server and the chat intent both identify users by their id as a string.
        String sender = String.valueOf(state.userByMobile("13800000003").id);
        MainActivity main = MainScreens.start("13911000041");
        MainScreens.closeStartPopups(main);

        // 晚风发来一条私信：底栏“私信”上有未读数，会话列表里有他和这句话
        ImServer.get().sendFromServer(Conversation.ConversationType.PRIVATE, sender, String.valueOf(me.id),
                TextMessage.obtain("周末有空一起爬山吗？"));
        // Lets the message arrive and the unread count update before the tab is opened.
        AppTestSupport.settle(Duration.ofSeconds(1));
        // Tab index 2 is cast to NewsFragment; any other fragment there fails with a
        // ClassCastException.
        NewsFragment news = (NewsFragment) MainScreens.tab(main, 2);
        // A second settle lets the conversation list load after the fragment is shown.
        AppTestSupport.settle(Duration.ofSeconds(1));
        RecyclerView conversations = MainScreens.find(news.getView(), RecyclerView.class);
        // A new user has no other conversations, so the pushed message must make exactly one row.
        assertEquals(1, conversations.getAdapter().getItemCount());
        String row = MainScreens.text(conversations.findViewHolderForAdapterPosition(0).itemView);
        // The row's full text is the failure message, so a mismatch shows what was rendered.
        assertTrue(row, row.contains("晚风") && row.contains("周末有空一起爬山吗？"));
        // Any "1" in the bottom bar's text passes, such as the badge for the single unread
        // message.
        assertTrue(MainScreens.text(main.findViewById(R.id.bottom_navigation_bar)).contains("1"));
        AppTestSupport.screenshot(main, "news-conversations");

        // Drops activities started earlier so the next intent read is the chat screen's.
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        AppTestSupport.tap(conversations.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(sender, AppTestSupport.nextStarted().getStringExtra("targetId"));

        AppTestSupport.tap(main, R.id.rel_official);
        Intent official = AppTestSupport.nextStarted();
        assertEquals(OfficialNewsActivity.class.getName(), official.getComponent().getClassName());
        // nextStarted yields only the intent, so the activity is launched from it to tap its
        // entries.
        OfficialNewsActivity officialNews = AppTestSupport.launch(official);
        AppTestSupport.screenshot(officialNews, "official-news");
        AppTestSupport.tap(officialNews, R.id.rel_warm);
        Intent web = AppTestSupport.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("暖冬爱心", web.getStringExtra("title"));
        // The warm entry opens the web screen with a fixed title and the love-fund address from
        // Constants.
        assertEquals(Constants.LOVE_FUND, web.getStringExtra("url"));
    }
}

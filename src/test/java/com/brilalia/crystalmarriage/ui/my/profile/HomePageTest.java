/*
 * Robolectric tests for another user's home page, opened by homePage with only the userId extra.
 * Users are seeded through People, and the viewer is the one signed in last. Tests cover
 * following, the chat and gift intents and entering her live room. They also cover her dynamics
 * tab, a temporary change to the operating config, hidden and own pages, and removing her from the
 * blacklist, checked through the IM server. The last two open a personal-data tab with no profile
 * and a page whose user does not load.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.UserHomePageContract;
import com.brilalia.crystalmarriage.ui.fragment.my.PersonalDataFragment;
import com.brilalia.crystalmarriage.ui.im.ConversationActivity;
import com.brilalia.crystalmarriage.ui.live.GiftListActivity;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.BackendState;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.stub.ImServer;
import io.rong.message.TextMessage;

/** Another user's home page, opened with the "userId" extra the user cards and lists put in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageTest {

    /**
     * Runs once before the tests, so the backend exists before users are seeded.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Launches the page exactly as the cards and lists do, with the viewed user's id as the only
     * extra.
     */
    static NewUserHomePageActivity homePage(BackendState.User of) throws Exception {
        Intent intent = new Intent(AppTestSupport.app(), NewUserHomePageActivity.class);
        intent.putExtra("userId", of.id);
        return AppTestSupport.launch(intent);
    }

    @Test
    public void followChatAndGiftsFromTheHomePage() throws Exception {
        // She is created first and the viewer is signed in afterwards, so the page is opened as
        // the viewer.
        BackendState.User her = People.other("13912120021", "蓝天", 2);
        her.set("job", "护士");
        her.set("slogan", "愿有岁月可回首");
        BackendState.User me = People.signedIn("13912120020", "白云", 1);
        NewUserHomePageActivity page = homePage(her);
        assertEquals("蓝天", People.text(page, R.id.home_name));
        assertEquals("ID：" + her.id, People.text(page, R.id.tv_id));
        assertTrue(People.find(page, "愿有岁月可回首") != null);
        AppTestSupport.screenshot(page, "NewUserHomePageActivity");

        // Following is recorded on the backend for the viewer, and the follow button then hides.
        People.tap(page, R.id.real_follow);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertTrue(me.follows(her.id));
        assertEquals(View.GONE, page.findViewById(R.id.real_follow).getVisibility());

        // The chat intent carries her id as a string targetId and her nickname as title.
        People.tap(page, R.id.real_chat);
        Intent chat = AppTestSupport.nextStarted();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(her.id), chat.getStringExtra("targetId"));
        assertEquals("蓝天", chat.getStringExtra("title"));

        // The gift list intent carries her id as an int user_id.
        People.tap(page, R.id.tv_gift);
        Intent gifts = AppTestSupport.nextStarted();
        assertEquals(GiftListActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals(her.id, gifts.getIntExtra("user_id", 0));
    }

    /** She is on air: 直播中 on her home page takes me into her room. */
    @Test
    public void herRoomIsEnteredFromHerHomePage() throws Exception {
        BackendState.User her = People.other("13912120026", "晴空", 2);
        // The login gives a session for her, used below to call the room endpoints as her.
        String herPhone = AppTestSupport.backend().state().login(her);
        // She creates a type 1 room and begins broadcasting, so her page shows the live badge.
        int room = LiveTestSupport.requestAs(herPhone, "app/ChatRoom/create", "type", "1", "name", "晴空的交友房")
                .getAsJsonObject("result").get("room_id").getAsInt();
        LiveTestSupport.requestAs(herPhone, "app/ChatRoom/begin", "room_id", "" + room);
        People.signedIn("13912120027", "星河", 1);
        NewUserHomePageActivity page = homePage(her);
        assertTrue(page.findViewById(R.id.rela_live).isShown());
        People.tap(page, R.id.rela_live);
        Intent enter = AppTestSupport.nextStarted();
        // The room is closed right after the intent is captured and before any assertion, so a
        // failed assertion cannot leave it open.
        LiveTestSupport.requestAs(herPhone, "app/ChatRoom/close", "room_id", "" + room);
        assertEquals(DearLiveAudienceActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(room, enter.getIntExtra("room_id", 0));
        // Entering the room also closes her home page.
        assertTrue(page.isFinishing());
    }

    /** Her dynamics on her home page: their count on the tab, her newest one under it. */
    @Test
    public void herDynamicsShowOnHerHomePage() throws Exception {
        // She signs in only to post; the viewer signs in afterwards.
        BackendState.User her = People.signedIn("13912120024", "春雨", 2);
        People.post("第一次来这里");
        People.post("今天的晚霞很美");
        People.signedIn("13912120025", "秋月", 1);
        NewUserHomePageActivity page = homePage(her);
        // The tab label carries her count of dynamics, and tapping the tab shows her newest post.
        assertEquals("动态 (2)", People.text(page, R.id.tv_dynamic));
        People.tap(page, R.id.tv_dynamic);
        assertNotNull(People.find(page, "今天的晚霞很美"));
        AppTestSupport.screenshot(page, "UserDynamicFragment");
    }

    /** With no user hidden by the operating config, her home page opens and shows her ID. */
    @Test
    public void aHomePageOpensWhenNoUserIsHidden() throws Exception {
        // The config object is changed in place, so its old hide_search value is kept and restored
        // in the finally block for the tests that follow.
        JsonObject config = AppTestSupport.backend().state().entranceConfig();
        JsonElement hidden = config.get("hide_search");
        config.addProperty("hide_search", "");
        try {
            BackendState.User her = People.other("15960000001", "小溪", 2);
            People.signedIn("15960000002", "远山", 1);
            NewUserHomePageActivity page = homePage(her);
            assertEquals("小溪", People.text(page, R.id.home_name));
            assertEquals("ID：" + her.id, People.text(page, R.id.tv_id));
        } finally {
            config.add("hide_search", hidden);
        }
    }

    /** A hidden home page shows only the notice; my own page has no follow or chat buttons. */
    @Test
    public void hiddenAndOwnPages() throws Exception {
        BackendState.User hidden = People.other("13912120022", "隐身", 2);
        // Marking her hidden makes the page show only its notice and hide the button bar.
        hidden.set("is_hidden", 1);
        People.signedIn("13912120023", "自己", 1);
        NewUserHomePageActivity page = homePage(hidden);
        assertEquals(View.VISIBLE, page.findViewById(R.id.lin_seize).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.lin_hover_but).getVisibility());

        // Launched without a userId, the page shows the signed-in user's own profile, with no
        // follow or chat buttons.
        NewUserHomePageActivity own = AppTestSupport.launch(NewUserHomePageActivity.class);
        assertEquals("自己", People.text(own, R.id.home_name));
        assertEquals(View.GONE, own.findViewById(R.id.lin_hover_but).getVisibility());
    }

    /** Blocked from her home page, then taken off the blacklist: the IM lets her write to me again. */
    @Test
    public void aUserTakenOffTheBlacklistCanWriteAgain() throws Exception {
        BackendState.User her = People.other("13912120028", "小雪", 2);
        BackendState.User me = People.signedIn("13912120029", "大山", 1);
        // The viewer is logged into the IM server, the side whose blacklist the page changes.
        ImServer.get().login(String.valueOf(me.id));
        NewUserHomePageActivity page = homePage(her);
        People.tap(page, R.id.live_image_click);
        People.tap(page, "加入黑名单");
        AppTestSupport.settle(Duration.ofMillis(500));
        // The page's presenter is read from BaseActivity's mPresenter field through reflection,
        // because the field is not reachable from here.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((UserHomePageContract.Presenter) presenter.get(page)).setBlacklist(her.id, 2);
        AppTestSupport.settle(Duration.ofMillis(500));

        // The IM session switches to her to send a private text to the viewer; the callbacks are
        // left empty because the status is read from the message afterwards.
        ImServer.get().login(String.valueOf(her.id));
        Message hello = Message.obtain(String.valueOf(me.id), Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好"));
        ImServer.get().send(hello, new ImServer.SendResult() {
            public void onAttached(Message message) { }
            public void onSuccess(Message message) { }
            public void onError(Message message, CoreErrorCode code) { }
        });
        // Logging out leaves the IM server without a session for the tests that follow.
        ImServer.get().logout();
        // SENT means the IM server no longer blocks her messages to the viewer.
        assertEquals(Message.SentStatus.SENT, hello.getSentStatus());
    }

    /** The personal data tab made without a profile bean opens empty instead of crashing the page. */
    @Test
    public void thePersonalDataTabOpensWithoutAProfile() throws Exception {
        People.signedIn("13912120030", "小河", 1);
        NewUserHomePageActivity own = AppTestSupport.launch(NewUserHomePageActivity.class);
        // The fragment gets no arguments, and commitNow adds it at once, so isAdded can be checked
        // on the next line.
        PersonalDataFragment tab = new PersonalDataFragment();
        own.getSupportFragmentManager().beginTransaction().add(R.id.frame_invite, tab).commitNow();
        assertTrue(tab.isAdded());
    }

    /** A home page that fails to load still lets the empty photo tile be tapped before it closes. */
    @Test
    public void aPhotoTileIsTappedOnAPageThatFailedToLoad() throws Exception {
        People.signedIn("13912120031", "小草", 1);
        Intent intent = new Intent(AppTestSupport.app(), NewUserHomePageActivity.class);
        // The page is opened for an id meant to find no user, so loading fails.
        intent.putExtra("userId", 987654);
        NewUserHomePageActivity page = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofMillis(500));
        People.tap(page, R.id.rela_1);
        // Tapping the empty photo tile must not open the large image.
        assertEquals(View.GONE, page.findViewById(R.id.image_large).getVisibility());
    }
}

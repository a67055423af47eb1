/*
 * Robolectric tests of the follow, blacklist, friend and guardian lists, with the screens run
 * against a backend whose state the tests read directly. Each test signs in through
 * People.signedIn and opens screens with AppTestSupport.launch. It taps rows and popup buttons by
 * their shown text, lets requests finish with settle, and then checks two things: what the screen
 * shows and what BackendState recorded. The users these tests create have their own mobile
 * numbers, while friendsAndGuardians relies on seeded users.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.BlacklistActivity;
import com.brilalia.crystalmarriage.ui.my.MyAttentionActivity;
import com.brilalia.crystalmarriage.ui.my.MyFriendActivity;
import com.brilalia.crystalmarriage.ui.my.MyGuardianActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.ui.my.SetUpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** Follows, friends, guardians and the blacklist, each reached from the my tab or the settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleListsTest {

    /**
     * Calls AppTestSupport.backend() before any test in the class runs, so its setup is in place
     * before the first sign-in.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void aFollowShowsInBothUsersLists() throws Exception {
        // The followed user is only created here, not signed in as, so the session that follows
        // belongs to 秋月 alone.
        BackendState.User her = People.other("13912120031", "春风", 2);
        BackendState.User me = People.signedIn("13912120030", "秋月", 1);
        NewUserHomePageActivity page = HomePageTest.homePage(her);
        // settle after the tap lets the follow request reach the backend before the list screen is
        // opened and loaded.
        People.tap(page, R.id.real_follow);
        AppTestSupport.settle(Duration.ofMillis(500));

        // From the follower's side, the followed user is listed with an unfollow button.
        MyAttentionActivity mine = AppTestSupport.launch(MyAttentionActivity.class);
        assertNotNull(People.find(mine, "春风"));
        assertNotNull(People.find(mine, "取消关注"));
        AppTestSupport.screenshot(mine, "MyAttentionActivity");

        // signedIn finds the existing user and leaves its fields as they are, then goes through
        // the welcome and login screens again, so the session switches to 春风.
        People.signedIn("13912120031", "春风", 2);
        MyAttentionActivity hers = AppTestSupport.launch(MyAttentionActivity.class);
        // From the followed user's side, the follower appears with a follow-back button; tapping
        // it must record her follow and turn the label into 已关注.
        assertNotNull(People.find(hers, "秋月"));
        People.tap(hers, "关注Ta");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertTrue(her.follows(me.id));
        assertNotNull(People.find(hers, "已关注"));
    }

    @Test
    public void aBlockedUserShowsInTheBlacklist() throws Exception {
        BackendState.User pest = People.other("13912120033", "路人甲", 1);
        People.signedIn("13912120032", "安静", 2);
        NewUserHomePageActivity page = HomePageTest.homePage(pest);
        // Opens the home page's menu; the 加入黑名单 text is only found once it is shown, so this tap
        // must come first.
        People.tap(page, R.id.live_image_click);
        People.tap(page, "加入黑名单");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertTrue(ShadowToast.showedToast("已加入黑名单"));

        SetUpActivity settings = AppTestSupport.launch(SetUpActivity.class);
        // The tap only records the started intent, so the test checks its target and launches that
        // intent itself.
        People.tap(settings, R.id.rel_blacklist);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(BlacklistActivity.class.getName(), intent.getComponent().getClassName());
        BlacklistActivity blacklist = AppTestSupport.launch(intent);
        assertNotNull(People.find(blacklist, "路人甲"));
        AppTestSupport.screenshot(blacklist, "BlacklistActivity");

        People.tap(blacklist, "解除拉黑");
        // Unblocking asks for confirmation, and nothing is sent until 确定 is tapped.
        People.tap(blacklist, "确定");
        AppTestSupport.settle(Duration.ofMillis(500));
        // Checking both the open list and a freshly launched one shows that the row is gone on the
        // server and not just from the adapter.
        assertNull(People.find(blacklist, "路人甲"));
        assertNull(People.find(AppTestSupport.launch(BlacklistActivity.class), "路人甲"));
    }

    /** 13800000005 (远山) has a friend, 林间小鹿, guards 向日葵 and is guarded by 小橘子 (seeded). */
    @Test
    public void friendsAndGuardians() throws Exception {
        BackendState state = AppTestSupport.backend().state();
        People.signedIn("13800000005", "远山", 1);
        MyFriendActivity friends = AppTestSupport.launch(MyFriendActivity.class);
        assertNotNull(People.find(friends, "林间小鹿"));
        AppTestSupport.screenshot(friends, "MyFriendActivity");
        People.tap(friends, "移除");
        People.tap(friends, "确定");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertNull(People.find(friends, "林间小鹿"));
        assertNull(People.find(AppTestSupport.launch(MyFriendActivity.class), "林间小鹿"));
        // The friendship must also be gone from the other side: user 13800000002's friends value,
        // read as text, no longer contains 远山's id.
        assertFalse(state.userByMobile("13800000002").profile.get("friends").toString()
                .contains(String.valueOf(state.userByMobile("13800000005").id)));

        MyGuardianActivity guardians = AppTestSupport.launch(MyGuardianActivity.class);
        assertNotNull(People.find(guardians, "向日葵"));
        assertNotNull(People.find(guardians, "小橘子"));
        AppTestSupport.screenshot(guardians, "MyGuardianActivity");
        // find returns the topmost shown match, which the test expects to be the row for 向日葵; this
        // dialog confirms with 确认 rather than 确定.
        People.tap(guardians, "取消守护");
        People.tap(guardians, "确认");
        AppTestSupport.settle(Duration.ofMillis(500));
        assertNull(People.find(guardians, "向日葵"));
        assertNull(People.find(AppTestSupport.launch(MyGuardianActivity.class), "向日葵"));
    }
}

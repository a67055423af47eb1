/*
 * Robolectric tests for the marriage-seeking card and the love declaration. The card test walks
 * the publish checks, which run one at a time, then makes all four choices and publishes. It
 * checks the joined message, the stored advantage and the 10-diamond fee on the backend. The
 * declaration test opens the editor from the profile with the current slogan. It checks that a
 * text under ten characters is refused and that a longer one is saved.
 */
package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.LoveDeclarationActivity;
import com.brilalia.crystalmarriage.ui.my.MyMarriageSeekingActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** The marriage-seeking card (from the my tab) and the love declaration (from my profile). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarriageTest {

    /**
     * Runs once before the tests, so the backend exists before users are seeded.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void publishingTheCardCostsItsFee() throws Exception {
        BackendState.User me = People.signedIn("13912120040", "大山", 1);
        MyMarriageSeekingActivity card = AppTestSupport.launch(MyMarriageSeekingActivity.class);
        assertEquals("注：发布征婚消息10钻石/次", People.text(card, R.id.tv_price));
        // Publishing with nothing chosen stops at the status check first.
        People.tap(card, R.id.common_tv_right);
        assertTrue(ShadowToast.showedToast("请选择我的状况"));

        // Status and advantage are chosen but emotion is not, so the next check to fail is
        // emotion.
        People.tap(card, R.id.rela_status);
        People.tap(card, "未婚男");
        People.tap(card, R.id.rela_advantage);
        People.tap(card, "有房");
        People.tap(card, R.id.common_tv_right);
        assertTrue(ShadowToast.showedToast("请选择我的情感"));
        People.tap(card, R.id.rela_emotion);
        People.tap(card, "高大帅气");
        People.tap(card, R.id.rela_expect);
        People.tap(card, "寻温柔贤惠同城女士为伴");
        AppTestSupport.screenshot(card, "MyMarriageSeekingActivity");
        People.tap(card, R.id.common_tv_right);
        AppTestSupport.settle(Duration.ofMillis(500));

        // The published message joins status, advantage, emotion and expectation with commas in
        // that order; advantage is also stored on its own.
        assertEquals("未婚男,有房,高大帅气,寻温柔贤惠同城女士为伴", me.getString("marriage_msg"));
        assertEquals("有房", me.getString("advantage"));
        // The 10-diamond fee is taken from the balance, leaving 90.
        assertEquals(90, me.getInt("bal_diamond"));
        assertTrue(card.isFinishing());
    }

    @Test
    public void theLoveDeclarationNeedsTenCharacters() throws Exception {
        BackendState.User me = People.signedIn("13912120041", "小溪", 2);
        me.set("slogan", "简单就好");
        UserDataActivity profile = AppTestSupport.launch(UserDataActivity.class);
        People.tap(profile, R.id.re_love);
        Intent intent = AppTestSupport.nextStarted();
        // The profile passes the current slogan to the editor, whose counter shows its 4
        // characters out of 100.
        assertEquals("简单就好", intent.getStringExtra("slogan"));
        LoveDeclarationActivity love = AppTestSupport.launch(intent);
        assertEquals("4/100", People.text(love, R.id.tv_count));

        // This text is 8 characters, under the 10 required, so the screen refuses it and stays
        // open.
        AppTestSupport.type(love, R.id.edit_text, "想找个人一起看海");
        People.tap(love, R.id.tv_submit);
        assertTrue(ShadowToast.showedToast("亲，爱情宣言不可少于10个字哦~"));
        assertFalse(love.isFinishing());

        // This text is 15 characters, enough to save; the backend slogan is replaced and the
        // editor closes.
        AppTestSupport.type(love, R.id.edit_text, "想找个人一起看海，一起慢慢变老");
        AppTestSupport.screenshot(love, "LoveDeclarationActivity");
        People.tap(love, R.id.tv_submit);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals("想找个人一起看海，一起慢慢变老", me.getString("slogan"));
        assertTrue(love.isFinishing());
    }
}

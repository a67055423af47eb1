/*
 * Drives the lucky-draw and flower-exchange screens in Robolectric against the test backend. Each
 * test seeds fields on a BackendState user, signs in through MallScreens and taps the screens. It
 * then checks both the user's stored values and what the screens show. Frames stay paused during
 * every test, so the ticker and animations advance only as far as AppTestSupport.settle lets time
 * pass. Each test uses its own mobile because MallScreens.user hands back an existing user
 * unchanged, so a shared mobile would carry balances from one test into the next.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.ExchangeRecordsActivity;
import com.brilalia.crystalmarriage.ui.main.FlowerExchangeActivity;
import com.brilalia.crystalmarriage.ui.main.LuckyDrawActivity;
import com.brilalia.crystalmarriage.ui.main.ParticipationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** The flower lottery (a free draw) and exchanging flowers for diamonds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyDrawTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /** The winners ticker scrolls for as long as the draw is open once anyone has won: frames follow the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Frames are unpaused after each test so the Choreographer is back in its normal mode for the
     * next test.
     */
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aFreeDrawWinsFlowersThatAreListed() throws Exception {
        // The coin balance is irrelevant here; only free_num and flowers are read back.
        BackendState.User user = MallScreens.user("13914000011", 0);
        // a free draw, earned in a live room
        user.set("free_num", 1);
        MallScreens.start("13914000011");
        // the dating tab opens the draw with a plain intent
        LuckyDrawActivity draw = MallScreens.entry(LuckyDrawActivity.class);
        // The free-draw counter must mirror the seeded free_num before any draw is made.
        assertEquals("1", MallScreens.text(draw.getWindow().getDecorView(), R.id.tv_free_num));
        AppTestSupport.tap(draw, R.id.btn_action);
        // Four seconds of clock let the draw animation and its backend call finish so the result
        // popup is shown.
        AppTestSupport.settle(Duration.ofSeconds(4));
        AppTestSupport.screenshot(draw, "lucky-draw");
        int won = user.getInt("flowers");
        // Only a positive amount is checked because the prize is not fixed by the test; the actual
        // amount is reused for the popup and record checks below.
        assertTrue(won > 0);
        // The one free draw is spent on the stored user, 1 → 0.
        assertEquals(0, user.getInt("free_num"));
        // Fails unless some shown view, such as the result popup, displays the won amount.
        MallScreens.text(draw, String.valueOf(won));

        // The popup is closed before the notes entry is tapped, because the popup sits on top of
        // the draw screen.
        AppTestSupport.tap(MallScreens.text(draw, "关闭"));
        ParticipationRecordActivity records = MallScreens.open(draw, R.id.tv_notes);
        View row = MallScreens.row(records.getWindow().getDecorView(), R.id.recycler, 0);
        // Row 0 is the newest record and shows the same amount as a gain; a win of 3 would read
        // +3朵.
        assertEquals("+" + won + "朵", MallScreens.text(row, R.id.tv_amount));
        AppTestSupport.screenshot(records, "draw-records");
    }

    /** The draw button and the result popup's continue button show their words (a user taps them by sight). */
    @Test
    public void theDrawAndContinueButtonsShowTheirWords() throws Exception {
        BackendState.User user = MallScreens.user("13914000131", 0);
        // Two free draws, so one is still left after the first draw and the popup can offer
        // another.
        user.set("free_num", 2);
        MallScreens.start("13914000131");
        LuckyDrawActivity draw = MallScreens.entry(LuckyDrawActivity.class);
        // The button is found by its caption, not its id, since the caption is what this test
        // checks.
        AppTestSupport.tap(MallScreens.text(draw, "抽奖"));
        AppTestSupport.settle(Duration.ofSeconds(4));
        // One draw was taken, 2 → 1.
        assertEquals(1, user.getInt("free_num"));
        MallScreens.text(draw, "继续抽奖");
        AppTestSupport.screenshot(draw, "lucky-draw-continue");
    }

    @Test
    public void flowersAreExchangedForDiamondsWithinTheLimits() throws Exception {
        BackendState.User user = MallScreens.user("13914000012", 0);
        user.set("flowers", 100);
        MallScreens.start("13914000012");
        FlowerExchangeActivity exchange = MallScreens.open(MallScreens.main(), R.id.rel_my_huahua);
        // With the field empty, the empty-input toast comes before any amount rule is checked.
        AppTestSupport.tap(exchange, R.id.but_push);
        assertEquals("请输入花花数量！", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(exchange, R.id.ed_input, "5");
        AppTestSupport.tap(exchange, R.id.but_push);
        // 5 is below the 10-flower minimum.
        assertEquals("低于10个花花，不能兑换/提现", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(exchange, R.id.ed_input, "200");
        AppTestSupport.tap(exchange, R.id.but_push);
        // 200 exceeds the 100 seeded flowers.
        assertEquals("您输入的花花超过自身拥有数量,请重新输入", ShadowToast.getTextOfLatestToast());

        // 17 flowers make 6 diamonds; the 2 flowers left over stay
        AppTestSupport.type(exchange, R.id.ed_input, "17");
        // The preview updates as the amount is typed, before anything is submitted.
        assertEquals("兑换可得 6 钻石", MallScreens.text(exchange.getWindow().getDecorView(), R.id.tv_convertible));
        AppTestSupport.tap(exchange, R.id.but_push);
        AppTestSupport.tap(MallScreens.text(exchange, "确认"));
        AppTestSupport.settle(Duration.ofSeconds(1));
        MallScreens.text(exchange, "钻石兑换成功，已计入您的钻石余额");
        // Only the 15 flowers that convert are taken, as the record's 15朵 shows: 100 − 15 = 85.
        // The 2 left over from the 17 typed stay in the balance.
        assertEquals(85, user.getInt("flowers"));
        assertEquals(6, user.getInt("bal_diamond"));
        // The on-screen flower count is refreshed to the stored 85.
        assertEquals("85", MallScreens.text(exchange.getWindow().getDecorView(), R.id.tv_quantity));
        AppTestSupport.screenshot(exchange, "flower-exchange");

        // The success dialog is dismissed before the records entry is tapped.
        AppTestSupport.tap(MallScreens.text(exchange, "我知道了"));
        ExchangeRecordsActivity records = MallScreens.open(exchange, R.id.tv_exchange);
        View row = MallScreens.row(records.getWindow().getDecorView(), R.id.recycler, 0);
        assertEquals("兑换钻石", MallScreens.text(row, R.id.tv_type));
        assertEquals("15朵", MallScreens.text(row, R.id.tv_amount));
        AppTestSupport.screenshot(records, "exchange-records");
    }
}

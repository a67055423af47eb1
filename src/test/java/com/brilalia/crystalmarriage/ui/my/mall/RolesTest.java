/*
 * Covers the role applications a signed-in user reaches from the my tab: the cooperation screen's
 * agent and matchmaker pages, the FAQ, the paid-anchor form with its pass standard and one-time
 * rule, and two screens that only display their intent extras. The invite helper links other users
 * to the test user through inviter_id. The agent count and the anchor standard are then read from
 * those links.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.ApplyPayAnchorActivity;
import com.brilalia.crystalmarriage.ui.main.ExaminationActivity;
import com.brilalia.crystalmarriage.ui.my.AnswersActivity;
import com.brilalia.crystalmarriage.ui.my.ApplyAgentActivity;
import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;
import com.brilalia.crystalmarriage.ui.my.CooperationWinActivity;
import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;
import com.brilalia.crystalmarriage.ui.my.SuccessActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** Applying for a role — agent, matchmaker, paid anchor — and the guide, FAQ and result screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RolesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    /**
     * Each invited mobile gets a user, made on first use, whose inviter_id points at the given
     * user's id.
     */
    private static void invite(BackendState.User me, String... mobiles) throws Exception {
        for (String mobile : mobiles) {
            MallScreens.user(mobile, 0).set("inviter_id", me.id);
        }
    }

    @Test
    public void cooperationShowsTheAgentProgressAndTheMatchmakerTask() throws Exception {
        BackendState.User me = MallScreens.user("13914000013", 0);
        // Two invitees, so the agent progress below reads 2.
        invite(me, "13914000014", "13914000015");
        MallScreens.start("13914000013");
        MainActivity main = MallScreens.main();
        CooperationWinActivity cooperation = MallScreens.open(main, R.id.rel_my_cooperation);
        AppTestSupport.screenshot(cooperation, "cooperation");

        ApplyAgentActivity agent = MallScreens.open(cooperation, R.id.real_agent);
        assertEquals("2", MallScreens.text(agent.getWindow().getDecorView(), R.id.tv_total));
        assertEquals(View.VISIBLE, agent.findViewById(R.id.lin_total).getVisibility());
        AppTestSupport.screenshot(agent, "apply-agent");

        // Waits a real second before the next tap so the click guard on the cooperation entries
        // accepts it.
        MallScreens.settleSlowly();
        ApplyMatchmakerActivity matchmaker = MallScreens.open(cooperation, R.id.real_matchmaker);
        assertEquals(View.VISIBLE, matchmaker.findViewById(R.id.but_open).getVisibility());
        AppTestSupport.screenshot(matchmaker, "apply-matchmaker");

        // The FAQ is opened from the main screen's my tab, not from the cooperation screen.
        AnswersActivity answers = MallScreens.open(main, R.id.rel_my_questions);
        View question = MallScreens.row(answers.getWindow().getDecorView(), R.id.answers_list, 0);
        AppTestSupport.tap(question);
        // The row is looked up again after the tap, since the list may rebind it, and its answer
        // is now expanded.
        question = MallScreens.row(answers.getWindow().getDecorView(), R.id.answers_list, 0);
        assertEquals(View.VISIBLE, question.findViewById(R.id.tv_answer).getVisibility());
        AppTestSupport.screenshot(answers, "answers");
    }

    @Test
    public void aPaidAnchorApplicationNeedsTheStandardAndBothFieldsAndIsTakenOnce() throws Exception {
        BackendState.User me = MallScreens.user("13914000016", 0);
        MallScreens.start("13914000016");
        ApplyPayAnchorActivity apply = MallScreens.entry(ApplyPayAnchorActivity.class);
        // A fresh user has no live hours, income or invitees, so the standard is not met and the
        // form stays hidden.
        assertEquals("很遗憾，您未达到考核标准，加油哦", MallScreens.text(apply.getWindow().getDecorView(), R.id.tv_is_pass));
        assertEquals(View.GONE, apply.findViewById(R.id.lin_pass).getVisibility());

        // 60 hours live, 400 yuan income and five friends invited meet the standard
        me.set("total_seconds", 60 * 3600);
        JsonObject income = new JsonObject();
        income.addProperty("amount", 400);
        income.addProperty("desc", "礼物收益");
        JsonArray incomes = new JsonArray();
        incomes.add(income);
        me.profile.add("income_details", incomes);
        invite(me, "13914000017", "13914000018", "13914000019", "13914000020", "13914000021");
        // Reopened so the screen reads the now-passing figures again.
        apply = MallScreens.entry(ApplyPayAnchorActivity.class);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.lin_pass).getVisibility());
        AppTestSupport.screenshot(apply, "apply-pay-anchor");
        // The name is checked first, then the contact.
        MallScreens.tapSlowly(apply, R.id.but_an);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(apply, R.id.ed_name, "周七");
        MallScreens.tapSlowly(apply, R.id.but_an);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        AppTestSupport.type(apply, R.id.ed_pas, "13914000016");
        MallScreens.tapSlowly(apply, R.id.but_an);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());

        // Submitting again with the same fields is refused because an application is already on
        // record.
        apply = MallScreens.entry(ApplyPayAnchorActivity.class);
        AppTestSupport.type(apply, R.id.ed_name, "周七");
        AppTestSupport.type(apply, R.id.ed_pas, "13914000016");
        MallScreens.tapSlowly(apply, R.id.but_an);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals("您已提交过申请，请耐心等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGuideAndTheResultScreenShowWhatTheyAreGiven() throws Exception {
        MallScreens.user("13914000022", 0);
        MallScreens.start("13914000022");
        // the start sends a user without real-name certification to the third guide
        ExaminationActivity guide = AppTestSupport.launch(
                new Intent(AppTestSupport.app(), ExaminationActivity.class).putExtra("type", 3));
        assertEquals("账号实名认证", MallScreens.text(guide.getWindow().getDecorView(), R.id.tv_title));
        AppTestSupport.screenshot(guide, "examination");
        assertEquals(RealNameAuthenticationActivity.class.getName(),
                MallScreens.<RealNameAuthenticationActivity>open(guide, R.id.tv_butt).getClass().getName());

        // the wallet's exchange of 10 yuan at 10 diamonds a yuan
        SuccessActivity success = AppTestSupport.launch(new Intent(AppTestSupport.app(), SuccessActivity.class)
                .putExtra("type", 2).putExtra("name", "兑换成功").putExtra("num", 10).putExtra("money2diamonds", 10));
        // Shows num × money2diamonds: 10 × 10 = 100.
        assertEquals("100", MallScreens.text(success.getWindow().getDecorView(), R.id.tv_content1));
        AppTestSupport.screenshot(success, "success");
        AppTestSupport.tap(success, R.id.butt_succ);
        assertTrue(success.isFinishing());
    }
}

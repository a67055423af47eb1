/*
 * Checks the invite-friends screen against invitations seeded into the backend or made from a
 * second signed-in device. The first test writes two invited friends and one reward onto the
 * records. It then reads the figures, the QR popup, the share flow and the invited list. The
 * second test registers a friend through the profile request, with my id as invitation code, and
 * checks the date on her row. Both take today from LocalDate.now, so the seeded items count toward
 * today's figures.
 */
package com.brilalia.crystalmarriage.ui.my.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.live.LiveTestSupport;
import com.brilalia.crystalmarriage.ui.my.IncomeDetailsActivity;
import com.brilalia.crystalmarriage.ui.my.InviteFriendsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import backend.BackendState;

/** Inviting friends — the invitation figures, the QR code and sharing the invitation link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteTest {

    /**
     * Prepares the backend once for all tests in the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theInvitationFiguresShowAndTheSharedLinkCarriesMyCode() throws Exception {
        BackendState.User me = MallScreens.user("13914000008", 0);
        // Today's date puts the seeded registrations and reward in the current day, which the +8
        // today figure depends on.
        String today = LocalDate.now().toString();
        // two friends registered with my code, one of them real-name certified; one reward today
        for (String mobile : new String[]{"13914000009", "13914000010"}) {
            BackendState.User friend = MallScreens.user(mobile, 0);
            friend.set("inviter_id", me.id);
            friend.set("create_time", today + " 09:00:00");
            // Only the number ending in 9 is marked real-name, so one of the two counts as
            // certified.
            friend.set("is_real", mobile.endsWith("9") ? 1 : 0);
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("amount", "8.80");
        reward.addProperty("desc", "好友首次充值奖励");
        reward.addProperty("create_time", today + " 10:00:00");
        JsonArray rewards = new JsonArray();
        rewards.add(reward);
        // The reward list is written straight into my profile JSON, and the figures below are
        // expected to come from it.
        me.profile.add("invite_rewards", rewards);

        MallScreens.start("13914000008");
        InviteFriendsActivity invite = MallScreens.open(MallScreens.main(), R.id.rel_my_invitation);
        View screen = invite.getWindow().getDecorView();
        // 8.80 shows as +8 for today and 8.8 in the total; the counts are two invited and one
        // real-name.
        assertEquals("+8", MallScreens.text(screen, R.id.tv_today));
        assertEquals("8.8", MallScreens.text(screen, R.id.tv_total));
        assertEquals("2", MallScreens.text(screen, R.id.tv_user_total));
        assertEquals("1", MallScreens.text(screen, R.id.tv_user_real));
        AppTestSupport.screenshot(invite, "invite-friends");

        // The share entry opens the QR popup with my nickname and a save button; back closes it
        // again.
        AppTestSupport.tap(invite, R.id.lin_shar_url);
        MallScreens.text(invite, "用户0008邀请您来相亲");
        AppTestSupport.screenshot(invite, "invite-qrcode");
        MallScreens.text(invite, "保存二维码");
        invite.onBackPressed();
        AppTestSupport.settle(Duration.ofMillis(300));

        // with WeChat installed the invitation goes to it as text
        PackageInfo weChat = new PackageInfo();
        // Registers a package under that name with the shadow package manager, so the app finds it
        // installed.
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(AppTestSupport.app().getPackageManager()).installPackage(weChat);
        AppTestSupport.tap(invite, R.id.iv_shar);
        // Picks the first item of the share dialog.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppTestSupport.settle(Duration.ofMillis(500));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The shared intent must be ACTION_SEND, with text ending in ?ic= plus my id, so the link
        // carries my code.
        Intent shared = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("?ic=" + me.id));

        // the invited friends, the one who registered last first
        IncomeDetailsActivity invited = MallScreens.open(invite, R.id.lin_user_total);
        // The invited list is in the first fragment of the income details screen.
        View friends = invited.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("用户0010", MallScreens.text(MallScreens.row(friends, R.id.recycler, 0), R.id.tv_name));
        assertEquals("用户0009", MallScreens.text(MallScreens.row(friends, R.id.recycler, 1), R.id.tv_name));
        AppTestSupport.screenshot(invited, "invite-friends-list");
    }

    /** A friend who registers with my code is listed with the day she registered. */
    @Test
    public void anInvitedFriendIsListedWithTheDaySheRegistered() throws Exception {
        BackendState.User me = MallScreens.user("13914000030", 0);
        // 小敏 registers on her phone and fills in my invitation code
        String herPhone = LiveTestSupport.signInElsewhere("13914000031");
        // profileInit with inviter_code set to my id links her to me when she registers.
        LiveTestSupport.requestAs(herPhone, "app/User/profileInit", "nickname", "小敏", "gender", "2", "age", "26",
                "inviter_code", String.valueOf(me.id));

        MallScreens.start("13914000030");
        InviteFriendsActivity invite = MallScreens.open(MallScreens.main(), R.id.rel_my_invitation);
        IncomeDetailsActivity invited = MallScreens.open(invite, R.id.lin_user_total);
        View row = MallScreens.row(invited.getSupportFragmentManager().getFragments().get(0).getView(), R.id.recycler, 0);
        assertEquals("小敏", MallScreens.text(row, R.id.tv_name));
        // LocalDate.toString gives yyyy-MM-dd, the form the amount column of the row must start
        // with.
        assertTrue(MallScreens.text(row, R.id.tv_amount), MallScreens.text(row, R.id.tv_amount).startsWith(LocalDate.now().toString()));
        AppTestSupport.screenshot(invited, "invite-friends-dates");
    }
}

/*
 * Opens an existing anchor's guardian list as a new user, follows its guard button to the guard
 * screen, and places a guard order with the default payment. The payment never completes. The test
 * therefore checks for the 支付失败 toast and an unpaid order of kind guard:<anchor id> in the user's
 * server profile. It also checks that the server still says the user does not guard the anchor.
 */
package com.brilalia.crystalmarriage.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** An anchor's guardians, and guarding the anchor (an order that the payment stand-in never pays). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuardTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theGuardianListLeadsToAGuardOrder() throws Exception {
        LiveTestSupport.newUser("13916000021", "守护者小林", 1, 0);
        LiveTestSupport.signInToMain("13916000021");
        // 13800000005 is not created here and must already exist in the backend; its id is the
        // guarded anchor.
        int anchor = AppTestSupport.backend().state().userByMobile("13800000005").id;

        // 名片上的“守护榜”带着 target_id 打开守护榜：小橘子守护着远山（PeopleListsTest 取消的是远山对向日葵的守护）
        Intent list = new Intent(AppTestSupport.app(), GuardianListActivity.class);
        // target_id is put as an int extra holding the anchor's backend id.
        list.putExtra("target_id", anchor);
        Activity guardians = AppTestSupport.launch(list);
        AppTestSupport.screenshot(guardians, "guardian_list");
        assertEquals("小橘子", ((TextView) guardians.findViewById(R.id.tv_user_nickname)).getText().toString());
        // findViewById returns the first but_sh in the list, the row for the only guardian checked
        // above.
        LiveTestSupport.tap(guardians, R.id.but_sh);

        Intent guardIntent = AppTestSupport.nextStarted();
        assertEquals(GuardActivity.class.getName(), guardIntent.getComponent().getClassName());
        Activity guard = AppTestSupport.launch(guardIntent);
        // The guard screen titles itself with the anchor's nickname, two spaces after 守护.
        assertEquals("守护  远山", ((TextView) guard.findViewById(R.id.tv_wallet_name)).getText().toString());
        assertNotNull(LiveTestSupport.withText(guard.findViewById(R.id.recy_guard), "守护30天"));
        AppTestSupport.screenshot(guard, "guard");

        // 默认微信支付：下一张守护单，支付替身不付款，守护没有开通
        LiveTestSupport.tap(guard, R.id.but_guard);
        AppTestSupport.screenshot(guard, "guard_pay");
        // but_purchase belongs to the payment popup, so it is found through inPopup rather than
        // the activity.
        LiveTestSupport.tap(LiveTestSupport.inPopup(guard, R.id.but_purchase));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        String orders = AppTestSupport.backend().state().userByMobile("13916000021").profile.get("orders").toString();
        // Kind and unpaid status are matched in the raw orders JSON, which the failure message
        // prints.
        assertTrue(orders, orders.contains("\"kind\":\"guard:" + anchor + "\"") && orders.contains("\"status\":\"unpaid\""));
        // Asked as the signed-in user, is_honey must stay false, as the order was never paid.
        assertTrue(!LiveTestSupport.request("app/UserHoney/index", "target_id", "" + anchor)
                .getAsJsonObject("result").get("is_honey").getAsBoolean());
    }
}

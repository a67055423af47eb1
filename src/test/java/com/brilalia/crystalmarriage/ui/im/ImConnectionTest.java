/*
 * Checks that signing in makes the main screen connect to the IM as the signed-in user. The
 * connection must use the token the backend issued, which is also stored in shared preferences
 * under rongyunToken. The test then logs out and swaps the token in the locally saved profile for
 * one the backend never issued. Relaunching the main screen with that token must leave the IM with
 * no current user. Chatters handles sign-in and launching, and closeAll after each test tears the
 * screens down.
 */
package com.brilalia.crystalmarriage.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.stub.ImServer;

/** After login the main screen connects to the IM with the token the backend issued, and with no other. */
@RunWith(RobolectricTestRunner.class)
public class ImConnectionTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @After
    public void closeTheApp() {
        Chatters.closeAll();
    }

    @Test
    public void theMainScreenConnectsWithTheIssuedTokenOnly() throws Exception {
        BackendState.User user = Chatters.user("13915150031", "小林", 1);
        Chatters.signIn(user);
        // The IM server reports its current user as the backend user id in string form, so a match
        // shows this account connected.
        assertEquals(String.valueOf(user.id), ImServer.get().currentUser());
        assertEquals(user.imToken(), new SPUtils(AppTestSupport.app()).getString("rongyunToken"));

        // a token the backend never issued does not connect
        RongIMClient.getInstance().logout();
        UserProfileBean profile = LitePal.findFirst(UserProfileBean.class);
        profile.setRongcloud_token("im-forged");
        profile.save();
        Chatters.launch(new Intent(AppTestSupport.app(), MainActivity.class));
        assertNull(ImServer.get().currentUser());
    }
}

/*
 * Exercises the main screen after a full launcher start and sign-in. It finds popups by type in
 * the window's view tree through MainScreens and checks balances on the backend's user records.
 * Each test seeds a user under its own mobile number. Changes to shared backend state (entrance
 * config, published version, account status) are undone in finally blocks, so later tests in the
 * same JVM see the defaults again. The fixed w360dp-h760dp screen and native graphics give every
 * screenshot the same size.
 */
package com.brilalia.crystalmarriage.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.ActivityMallPopup;
import com.brilalia.crystalmarriage.dialog.DrawPrizePopup;
import com.brilalia.crystalmarriage.dialog.PushNotificationsBottomPopup;
import com.brilalia.crystalmarriage.dialog.RedPackageFullScreenPopup;
import com.brilalia.crystalmarriage.dialog.SignInPopup;
import com.brilalia.crystalmarriage.dialog.StartDoorRedPopup;
import com.brilalia.crystalmarriage.ui.fragment.dating.DatingFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.HomeFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.NewMyFragment;
import com.brilalia.crystalmarriage.ui.fragment.news.NewsFragment;
import com.brilalia.crystalmarriage.ui.fragment.plaza.PlazaFragment;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;

/** The main screen, its five tabs and what it shows as it starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class MainTest {

    /**
     * Prepares the backend once for all tests in the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void theFirstStartOfTheDaySignsInAndTheTabsSwitch() throws Exception {
        // The returned record is read again after start, so bal_coin shows what the server
        // credited for the daily sign-in.
        BackendState.User me = MainScreens.user("13911000001", "周一", 1, 30);
        NotificationManager notifications = (NotificationManager) AppTestSupport.app()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications reported off, the main screen is expected to put up the
        // push-notification prompt checked below.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = MainScreens.start("13911000001");

        SignInPopup signIn = MainScreens.popup(main, SignInPopup.class);
        // The popup's text and the stored balance are checked against the same 10 coins, tying
        // what is shown to what the server recorded.
        assertEquals("恭喜您获得10金币", ((TextView) signIn.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals(10, me.getInt("bal_coin"));
        assertNotNull(MainScreens.popup(main, PushNotificationsBottomPopup.class));
        AppTestSupport.screenshot(main, "main-sign-in");
        // Tapping OK must dismiss the popup; assertNull then confirms that no shown SignInPopup is
        // left in the decor view.
        AppTestSupport.tap(signIn.findViewById(R.id.tv_ok));
        assertNull(MainScreens.popup(main, SignInPopup.class));

        Class<?>[] tabs = {HomeFragment.class, DatingFragment.class, NewsFragment.class, PlazaFragment.class,
                NewMyFragment.class};
        // Walks the tabs from last to first, so the return to home at index 0 is a real switch
        // too. MainScreens.tab also fails if two fragments are visible at once.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertEquals(tabs[i], MainScreens.tab(main, i).getClass());
        }
        // 友盟初始化（iniLocation）不在应用上弹出缺少 asms 或分享 SDK 版本的提示
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
    }

    @Test
    public void whatTheOperatorTurnsOnShowsAtStart() throws Exception {
        // The state and its entrance config are what the server answers from, so edits made here
        // reach the app's next requests and must be undone in the finally block.
        BackendState state = AppTestSupport.backend().state();
        BackendState.User me = MainScreens.user("13911000002", "周二", 1, 31);
        JsonObject config = state.entranceConfig();
        // The ad is stored in the config as a JSON string under pop_up_weibo, so it is built as
        // its own object and serialized with toString.
        JsonObject weiboAd = new JsonObject();
        weiboAd.addProperty("image_url", state.baseUrl() + "asset/banner/weibo.png");
        weiboAd.addProperty("title", "晒出你的故事");
        weiboAd.addProperty("target_type", 1);
        weiboAd.addProperty("target", state.baseUrl() + "wap/novice-guidance.html");
        config.addProperty("new_year_activity", 1);
        config.addProperty("pop_up_weibo", weiboAd.toString());
        // Publishes a newer version, 9.9.9, so the start-up check reports it; the toast asserted
        // below carries that version.
        state.publishVersion(100000, "9.9.9");
        try {
            MainActivity main = MainScreens.start("13911000002");
            assertTrue(ShadowToast.showedToast("发现新版本 9.9.9，当前版本不支持应用内更新（3001）"));

            // 新年红包雨：点中的红包数到账为钻石
            StartDoorRedPopup door = MainScreens.popup(main, StartDoorRedPopup.class);
            // 旋转动画不停：让动画帧跟着时钟走，红包雨才按真实的时间落下
            ShadowChoreographer.setPaused(true);
            // Tapping open starts the rain popup; with the choreographer paused, frames follow the
            // clock that settle advances.
            AppTestSupport.tap(door.findViewById(R.id.imgs_open));
            RedPackageFullScreenPopup rain = MainScreens.popup(main, RedPackageFullScreenPopup.class);
            // Six seconds of simulated time must let at least three packets fall into rle_add
            // before any are clicked.
            AppTestSupport.settle(Duration.ofSeconds(6));
            ViewGroup packets = rain.findViewById(R.id.rle_add);
            AppTestSupport.screenshot(main, "main-red-packet-rain");
            assertTrue(packets.getChildCount() >= 3);
            int caught = 3;
            // Clicks child 0 three times; the prize popup must then report exactly that count.
            for (int i = 0; i < caught; i++) {
                packets.getChildAt(0).performClick();
            }
            // The balance is read after the clicks, so the diamonds + caught check counts only the
            // credit made as the rain ends.
            int diamonds = me.getInt("bal_diamond");
            // Nine more seconds run the rain out and bring up the prize popup.
            AppTestSupport.settle(Duration.ofSeconds(9));
            DrawPrizePopup prize = MainScreens.popup(main, DrawPrizePopup.class);
            assertEquals(String.valueOf(caught), ((TextView) prize.findViewById(R.id.tv_num)).getText().toString());
            // For example, 5 diamonds before and 3 caught must give 8.
            assertEquals(diamonds + caught, me.getInt("bal_diamond"));
            AppTestSupport.screenshot(main, "main-red-packet-prize");

            // 第一次进入动态页时弹出运营活动，点开是活动网页
            MainScreens.tab(main, 3);
            ActivityMallPopup ad = MainScreens.popup(main, ActivityMallPopup.class);
            AppTestSupport.screenshot(main, "main-weibo-ad");
            // Clears intents left from start-up so nextStarted returns the one the ad tap starts.
            shadowOf(AppTestSupport.app()).clearNextStartedActivities();
            AppTestSupport.tap(ad.findViewById(R.id.img_gold));
            Intent web = AppTestSupport.nextStarted();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // The web screen must get the ad's target URL unchanged in its url extra.
            assertEquals(weiboAd.get("target").getAsString(), web.getStringExtra("url"));
        } finally {
            // Restores the config and publishes an empty version, so other tests in this JVM start
            // without the rain, the ad or the update toast.
            config.addProperty("new_year_activity", 0);
            config.addProperty("pop_up_weibo", "");
            state.publishVersion(0, "");
        }
    }

    @Test
    public void aFrozenAccountIsStoppedAtStart() throws Exception {
        BackendState.User me = MainScreens.user("13911000003", "周三", 2, 28);
        // Set before start so the status is already in place when the app signs in; the finally
        // block puts it back to 1 because the record is shared for the rest of the run.
        me.set("account_status", 10);
        try {
            MainActivity main = MainScreens.start("13911000003");
            // A frozen account gets no sign-in reward. Instead a confirm popup carries the freeze
            // message, read through MainScreens.text, which joins all its text views.
            assertNull(MainScreens.popup(main, SignInPopup.class));
            ConfirmPopupView confirm = MainScreens.popup(main, ConfirmPopupView.class);
            assertTrue(MainScreens.text(confirm).contains("当前用户已冻结，请联系客服"));
            AppTestSupport.screenshot(main, "main-frozen");
        } finally {
            me.set("account_status", 1);
        }
    }
}

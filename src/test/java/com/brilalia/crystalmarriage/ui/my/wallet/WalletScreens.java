package com.brilalia.crystalmarriage.ui.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;

import java.time.Duration;

import backend.BackendState;

/** Reaching the money screens as the user does: signed in, the my tab, one of its entries. */
final class WalletScreens {

    private WalletScreens() {
    }

    static BackendState.User user(String phone) throws Exception {
        return AppTestSupport.backend().state().userByMobile(phone);
    }

    /** A new user with a whole profile, as if registered and filled in through the login screens. */
    static BackendState.User newUser(String phone, String nickname) throws Exception {
        BackendState.User user = AppTestSupport.backend().state().createUser(phone, null);
        user.set("nickname", nickname);
        user.set("gender", 2);
        user.set("age", 26);
        user.set("height", 165);
        user.set("marriage", 1);
        user.set("education", 3);
        user.set("salary", 3);
        return user;
    }

    /** Signs in, opens the my tab and taps one of its entries; returns the screen it opens. */
    static <T extends Activity> T fromMyTab(String phone, int entry, Class<T> expected) throws Exception {
        MainActivity main = AppTestSupport.launch(AppTestSupport.signIn(phone));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppTestSupport.settle(Duration.ofSeconds(1));
        shadowOf(AppTestSupport.app()).clearNextStartedActivities();
        tap(main, entry);
        return next(expected);
    }

    private static long lastTap;

    /**
     * Taps like AppTestSupport.tap, but also a second of real time after the last tap: the app's
     * ClickUtils drops repeat taps by System.currentTimeMillis, which the looper's clock doesn't move.
     */
    static void tap(View view) throws InterruptedException {
        long wait = lastTap + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastTap = System.currentTimeMillis();
        AppTestSupport.tap(view);
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    /** The screen the app started last, created and resumed. */
    static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        T activity = AppTestSupport.launch(intent);
        AppTestSupport.settle(Duration.ofSeconds(1));
        return activity;
    }

    /** The shown view whose text is exactly this (popups included), or null. */
    static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

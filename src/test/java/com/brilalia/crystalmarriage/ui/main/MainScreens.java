package com.brilalia.crystalmarriage.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brilalia.crystalmarriage.R;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.utils.SPUtils;

import java.time.Duration;

import backend.BackendState;

/** Reaching the main screen as a returning user does (issue 11's tests): the app starts, then the user signs in. */
public final class MainScreens {

    private MainScreens() {
    }

    /** A user with a finished profile (the backend stand-in's state), made once per run. */
    public static BackendState.User user(String mobile, String nickname, int gender, int age) throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.createUser(mobile, "123456");
            user.set("nickname", nickname);
            user.set("gender", gender);
            user.set("age", age);
            user.set("avatar", state.defaultAvatar(gender));
        }
        return user;
    }

    /** Starts the app from the launcher (it fetches the operating config), signs in and opens the main screen. */
    public static MainActivity start(String mobile) throws Exception {
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        Intent launcher = AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
        AppTestSupport.launch(launcher);
        AppTestSupport.startedScreens();
        Intent main = AppTestSupport.signIn(mobile);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = AppTestSupport.launch(main);
        AppTestSupport.settle(Duration.ofSeconds(1));
        return activity;
    }

    /** Taps a tab of the bottom bar (0 home, 1 live, 2 messages, 3 plaza, 4 my) and returns the fragment it shows. */
    public static Fragment tab(MainActivity main, int position) throws Exception {
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        bar.selectTab(position);
        AppTestSupport.settle(Duration.ofSeconds(1));
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** The popup of that type showing over the activity, or null. */
    public static <T extends View> T popup(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

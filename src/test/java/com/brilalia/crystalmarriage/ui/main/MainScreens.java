package com.brilalia.crystalmarriage.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.SignInPopup;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.utils.SPUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;

import backend.BackendState;
import io.rong.imlib.stub.ImServer;

/** Reaching the main screen as a returning user does: the app starts, then the user signs in. */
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
        freshProcess();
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

    /** A user with a finished profile (height, marriage, education, income), so the home page recommends them. */
    public static BackendState.User fullUser(String mobile, String nickname, int gender, int age) throws Exception {
        BackendState.User user = user(mobile, nickname, gender, age);
        user.set("height", gender == 1 ? 175 : 162);
        user.set("marriage", 1);
        user.set("education", 3);
        user.set("salary", 3);
        return user;
    }

    /** Closes what the main screen shows as the day starts: the sign-in reward and the minors' reminder. */
    public static void closeStartPopups(MainActivity main) throws Exception {
        SignInPopup signIn = popup(main, SignInPopup.class);
        if (signIn != null) {
            AppTestSupport.tap(signIn.findViewById(R.id.tv_ok));
        }
        ReminderBoxPopup reminder = popup(main, ReminderBoxPopup.class);
        if (reminder != null) {
            AppTestSupport.tap(reminder.findViewById(R.id.tv_wzd));
        }
    }

    /**
     * Earlier tests of this JVM leave their activities subscribed to the default EventBus and their user connected to
     * the IM stand-in, as no phone would: start as a new app process does, with neither.
     */
    private static void freshProcess() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        ImServer.get().logout();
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

    /** The shown text view under root that reads text exactly (a button of a confirm popup), or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All the text shown under root, one view a line. */
    public static String text(View root) {
        if (root instanceof TextView) {
            return ((TextView) root).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.append(text(((ViewGroup) root).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    /** The shown view of that type under view (the last one drawn), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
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

package com.brilalia.crystalmarriage.ui.plaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendState;

/** The plaza and my tabs as their user reaches them: the app starts, the user signs in and taps the tab. */
public final class Plaza {

    /** Bottom bar positions (MainActivity.initBottomBar) */
    public static final int PLAZA_TAB = 3;
    public static final int MY_TAB = 4;

    private Plaza() {
    }

    /** A user of the backend stand-in with a finished, real-name profile (what the release checks ask for). */
    public static BackendState.User user(String mobile, String nickname, int gender) throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.createUser(mobile, "123456");
            user.set("nickname", nickname);
            user.set("gender", gender);
            user.set("age", 28);
            user.set("city", "深圳市");
            user.set("avatar", state.baseUrl() + "asset/avatar/" + user.id + ".png");
            for (String field : new String[]{"height", "marriage", "education", "salary", "is_real"}) {
                user.set(field, field.equals("height") ? 170 : 1);
            }
        }
        return user;
    }

    /** Starts the app from the launcher, signs in and opens the main screen on the given bottom tab. */
    public static MainActivity open(String mobile, int tab) throws Exception {
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        Intent launcher = AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
        AppTestSupport.launch(launcher);
        AppTestSupport.startedScreens();
        Intent main = AppTestSupport.signIn(mobile);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = AppTestSupport.launch(main);
        AppTestSupport.settle(Duration.ofSeconds(1));
        closePopups(activity);
        ViewGroup tabs = activity.findViewById(R.id.bottom_navigation_bar_item_container);
        AppTestSupport.tap(tabs.getChildAt(tab));
        AppTestSupport.settle(Duration.ofSeconds(1));
        return activity;
    }

    /** The shown fragment of the given type among the activity's fragments. */
    public static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Asks the backend stand-in as this user (a session of their own) and returns the answer's result. */
    public static JsonObject api(BackendState.User user, String path, String... params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(AppTestSupport.backend().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setRequestProperty("token", AppTestSupport.backend().state().login(user));
        http.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("error_code").getAsInt());
            return answer.has("result") ? answer.getAsJsonObject("result") : new JsonObject();
        }
    }

    /**
     * Taps a view a real second after the last tap: the app's repeat-tap guards (ClickUtils, CommonUtils) read the
     * wall clock, which the looper's idling does not move.
     */
    public static void tap(View view) throws Exception {
        AppTestSupport.settle(Duration.ofMillis(1000));
        AppTestSupport.tap(view);
    }

    /** The view showing exactly this text under root (a tab title, a button), or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text (a dynamic's content), scrolled to as the user does; or null. */
    public static View row(RecyclerView list, String text) {
        for (int position = 0; position <= list.getAdapter().getItemCount(); position++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    /** The popup shown over the activity (the newest), or null. */
    public static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Dismisses the start-up popups the main screen may show, as the user closes them. */
    public static void closePopups(MainActivity activity) throws Exception {
        for (BasePopupView popup = popup(activity); popup != null; popup = popup(activity)) {
            popup.dismiss();
        }
        AppTestSupport.settle(Duration.ofMillis(300));
    }
}

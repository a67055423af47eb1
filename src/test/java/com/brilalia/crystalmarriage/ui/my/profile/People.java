package com.brilalia.crystalmarriage.ui.my.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.utils.ClickUtil;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.BackendState;

/** Users of these tests (their own numbers, 13912120xxx) and taps on what a popup shows. */
final class People {

    private People() {
    }

    /**
     * A user with a filled profile on the server (made if missing), signed in as the app is used: it starts
     * (WelcomeActivity fetches the operating config), then the login screen.
     */
    static BackendState.User signedIn(String mobile, String nickname, int gender) throws Exception {
        pause();
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.createUser(mobile, null);
            user.set("nickname", nickname);
            user.set("gender", gender);
            user.set("avatar", state.defaultAvatar(gender));
            user.set("age", 28);
            user.set("province", "广东省");
            user.set("city", "深圳市");
            user.set("district", "南山区");
            user.set("bal_diamond", 100);
        }
        AppTestSupport.launch(WelcomeActivity.class);
        AppTestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), AppTestSupport.signIn(mobile).getComponent().getClassName());
        return user;
    }

    /** Posts a text dynamic as the signed-in user (the plaza's posting screen has tests of its own). */
    static void post(String content) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppTestSupport.backend().baseUrl() + "app/Weibo/create").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", new SPUtils(AppTestSupport.app()).getString("token"));
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("type=1&content=" + URLEncoder.encode(content, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        http.getInputStream().readAllBytes();
    }

    /** Taps a view of the screen after a pause (see pause()). */
    static void tap(Activity activity, int id) throws Exception {
        pause();
        AppTestSupport.tap(activity, id);
    }

    /**
     * The user pauses before the next tap: the app's tap guards (ClickUtils, ClickUtil, CommonUtils) compare
     * the wall clock, which the test's looper time doesn't move, with the last accepted tap, also left over
     * from earlier tests in this JVM; clear them as a pause of over a second would.
     */
    static void pause() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{ClickUtils.class, ClickUtil.class, CommonUtils.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == long.class
                        && field.getName().toLowerCase().contains("last")) {
                    field.setAccessible(true);
                    field.setLong(null, 0);
                }
            }
        }
    }

    /** A user other tests don't sign in as. */
    static BackendState.User other(String mobile, String nickname, int gender) throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.createUser(mobile, null);
            user.set("nickname", nickname);
            user.set("gender", gender);
            user.set("age", 30);
        }
        return user;
    }

    /** The topmost shown view with exactly this text (a popup's row or button). */
    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    /** The topmost shown text field (a popup's input). */
    static EditText editable(Activity activity) {
        return editable(activity.getWindow().getDecorView());
    }

    private static EditText editable(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                EditText found = editable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** Taps the topmost shown text (or the row holding it). */
    static void tap(Activity activity, String text) throws Exception {
        View view = find(activity, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        pause();
        AppTestSupport.tap(view);
    }

    /** Taps the row a list shows at this position. */
    static void tapItem(Activity activity, int recyclerId, int position) throws Exception {
        RecyclerView list = activity.findViewById(recyclerId);
        pause();
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a child view (a button) of the row a list shows at this position. */
    static void tapChild(Activity activity, int recyclerId, int position, int childId) throws Exception {
        RecyclerView list = activity.findViewById(recyclerId);
        pause();
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

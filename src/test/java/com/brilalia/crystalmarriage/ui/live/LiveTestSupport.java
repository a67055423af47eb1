package com.brilalia.crystalmarriage.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import io.rong.imlib.stub.ImServer;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the room tests share: a user going live through the app, and another phone talking to the server. */
public final class LiveTestSupport {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private LiveTestSupport() {
    }

    /** Signs in through the app, caches the start data as the welcome screen does and opens the main screen (IM). */
    public static void signInToMain(String phone) throws Exception {
        Intent main = AppTestSupport.signIn(phone);
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        AppTestSupport.launch(AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName()));
        AppTestSupport.launch(main);
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.startedScreens();
    }

    /** Goes live from the start-live screen with the default kind (交友) and returns the anchor room it opens. */
    public static Activity goLive(String title) throws Exception {
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        AppTestSupport.tap(begin, R.id.tv_start_begin);
        Intent room = AppTestSupport.nextStarted();
        Activity anchor = AppTestSupport.launch(room);
        AppTestSupport.settle(Duration.ofSeconds(2));
        return anchor;
    }

    /**
     * Taps a view a real second after the last tap: the app's CommonUtils.isFastDoubleClick reads
     * System.currentTimeMillis, which the looper's idle time does not move.
     */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(1000);
        AppTestSupport.tap(view);
    }

    public static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    /** The view with this id in the popup shown last over the activity. */
    public static View inPopup(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof BasePopupView) {
                View view = child.findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /** The popups shown over the activity, last one last. */
    public static java.util.List<BasePopupView> popups(Activity activity) {
        java.util.List<BasePopupView> list = new java.util.ArrayList<>();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                list.add((BasePopupView) decor.getChildAt(i));
            }
        }
        return list;
    }

    /** Posts to the backend stand-in as the user the app is signed in as. */
    public static JsonObject request(String path, String... params) throws Exception {
        return requestAs(Constants.token, path, params);
    }

    /** Posts to the backend stand-in with a token (another phone); answers the whole envelope. */
    public static JsonObject requestAs(String token, String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(AppTestSupport.backend().baseUrl() + path)
                .header("token", token).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Signs in on another phone (straight to the server) and returns its token. */
    public static String signInElsewhere(String phone) throws Exception {
        requestAs("", "app/Login/smsCode", "mobile", phone);
        String code = AppTestSupport.backend().state().lastSmsCode(phone);
        return requestAs("", "app/Login/loginBySms", "mobile", phone, "code", code)
                .getAsJsonObject("result").get("access_token").getAsString();
    }

    /**
     * A new user with a filled profile and some diamonds, registered on another phone first (the
     * app then signs in straight to the main screen).
     */
    public static void newUser(String phone, String nickname, int gender, int diamonds) throws Exception {
        signInElsewhere(phone);
        backend.BackendState.User user = AppTestSupport.backend().state().userByMobile(phone);
        user.set("nickname", nickname);
        user.set("gender", gender);
        user.set("age", 28);
        user.set("height", 170);
        user.set("marriage", 1);
        user.set("education", 3);
        user.set("salary", 3);
        user.set("city", "深圳市");
        user.set("avatar", AppTestSupport.backend().baseUrl() + "asset/avatar/" + user.id + ".png");
        user.set("bal_diamond", diamonds);
    }

    /** The first text view under root showing exactly this text, or null. */
    public static android.widget.TextView withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row (the child of a RecyclerView) that holds this view. */
    public static void tapRow(View inRow) throws InterruptedException {
        View row = inRow;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** A field of a user on the server. */
    public static int userInt(String phone, String field) throws Exception {
        return AppTestSupport.backend().state().userByMobile(phone).getInt(field);
    }

    /**
     * Destroys the screens still open (the app keeps them in AppManager's stack), as the system does
     * when they finish: Robolectric leaves a finished or abandoned activity alive, still subscribed.
     */
    public static void closeScreens() {
        for (Activity screen = AppManager.getAppManager().currentActivity(); screen != null;
             screen = AppManager.getAppManager().currentActivity()) {
            try {
                if (!screen.isDestroyed()) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
                }
            } catch (RuntimeException e) {
                e.printStackTrace(); // 关页面时出的错不算本测试的
            }
            AppManager.getAppManager().finishActivity(screen);
        }
    }

    /** The guest's phone writes her into seat index of the live room's entries, as the live engine's enterSeat does (run it as her IM user). */
    public static void writeSeat(String roomId, String guest, int index) {
        RCLiveSeatInfo seat = new RCLiveSeatInfo();
        seat.setIndex(index);
        seat.setUserId(guest);
        Map<String, String> entries = new HashMap<>();
        entries.put("LIVE_VIDEO_SEAT_INFO_PRE_" + index, seat.toJson());
        RCIMHelper.get().updateEntries(roomId, entries, false, true, null);
    }

    /** What another phone does on the IM as userId; the app's user connects again afterwards. */
    public static void asImUser(String userId, Runnable actions) {
        String me = ImServer.get().currentUser();
        ImServer.get().login(userId);
        try {
            actions.run();
        } finally {
            ImServer.get().login(me);
        }
    }
}

package com.brilalia.crystalmarriage.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the room tests share: a user going live through the app, and another phone talking to the server. */
final class LiveTestSupport {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private LiveTestSupport() {
    }

    /** Signs in through the app, caches the start data as the welcome screen does and opens the main screen (IM). */
    static void signInToMain(String phone) throws Exception {
        Intent main = AppTestSupport.signIn(phone);
        new SPUtils(AppTestSupport.app()).putBoolean("first_open", false);
        AppTestSupport.launch(AppTestSupport.app().getPackageManager()
                .getLaunchIntentForPackage(AppTestSupport.app().getPackageName()));
        AppTestSupport.launch(main);
        AppTestSupport.settle(Duration.ofSeconds(1));
        AppTestSupport.startedScreens();
    }

    /** Goes live from the start-live screen with the default kind (交友) and returns the anchor room it opens. */
    static Activity goLive(String title) throws Exception {
        NewBeginShowActivity begin = AppTestSupport.launch(NewBeginShowActivity.class);
        AppTestSupport.type(begin, R.id.edit_yjfk, title);
        AppTestSupport.tap(begin, R.id.tv_start_begin);
        Intent room = AppTestSupport.nextStarted();
        Activity anchor = AppTestSupport.launch(room);
        AppTestSupport.settle(Duration.ofSeconds(2));
        return anchor;
    }

    /** The view with this id in the popup shown last over the activity. */
    static View inPopup(Activity activity, int id) {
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
    static java.util.List<BasePopupView> popups(Activity activity) {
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
    static JsonObject post(String path, String... params) throws Exception {
        return post(Constants.token, path, params);
    }

    /** Posts to the backend stand-in with a token (another phone); answers the whole envelope. */
    static JsonObject post(String token, String path, String... params) throws Exception {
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
    static String signInElsewhere(String phone) throws Exception {
        post("", "app/Login/smsCode", "mobile", phone);
        String code = AppTestSupport.backend().state().lastSmsCode(phone);
        return post("", "app/Login/loginBySms", "mobile", phone, "code", code)
                .getAsJsonObject("result").get("access_token").getAsString();
    }

    /** A field of a user on the server. */
    static int userInt(String phone, String field) throws Exception {
        return AppTestSupport.backend().state().userByMobile(phone).getInt(field);
    }
}

package com.brilalia.crystalmarriage.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.utils.ClickUtil;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.stub.ImServer;

/** The users of these tests (their own numbers, 13915150xxx), one phone they take turns on, and taps on what it shows. */
final class Chatters {

    /** Width of the pictures the users pick */
    static final int PICTURE_WIDTH = 90;

    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private Chatters() {
    }

    /** A user with a filled profile on the server, made if missing. */
    static BackendState.User user(String mobile, String nickname, int gender) throws Exception {
        BackendState state = AppTestSupport.backend().state();
        BackendState.User user = state.userByMobile(mobile);
        if (user == null) {
            user = state.createUser(mobile, null);
            user.set("nickname", nickname);
            user.set("gender", gender);
            user.set("avatar", state.defaultAvatar(gender));
            user.set("age", 28);
            user.set("height", gender == 1 ? 176 : 162);
            user.set("weight", gender == 1 ? 68 : 48);
            user.set("marriage", 1);
            user.set("education", 3);
            user.set("salary", 3);
            user.set("province", "广东省");
            user.set("city", "广州市");
            user.set("district", "天河区");
            user.set("bal_diamond", 100);
        }
        return user;
    }

    /**
     * The user takes the phone: whoever was signed in to the IM before has logged out, the app starts (the welcome
     * screen fetches the operating config), the user logs in, and the main screen connects to the IM.
     */
    static MainActivity signIn(BackendState.User user) throws Exception {
        if (ImServer.get().currentUser() != null) {
            RongIMClient.getInstance().logout();
        }
        freshProcess();
        AppTestSupport.launch(WelcomeActivity.class);
        assertNotNull("the welcome screen goes on", AppTestSupport.nextStarted());
        Intent main = AppTestSupport.signIn(user.mobile);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = launch(main);
        AppTestSupport.settle(Duration.ofSeconds(1));
        assertEquals(String.valueOf(user.id), ImServer.get().currentUser());
        return activity;
    }

    /** Each sign-in is a fresh start of the app, but the JVM keeps the static tap guards (the app's, the gallery's). */
    private static void freshProcess() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{ClickUtils.class, ClickUtil.class, CommonUtils.class, DoubleUtils.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == long.class
                        && field.getName().toLowerCase().contains("last")) {
                    field.setAccessible(true);
                    field.setLong(null, 0);
                }
            }
        }
    }

    /** Launches the screen the app started last. */
    static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = AppTestSupport.nextStarted();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    /** Creates, starts and resumes the activity an intent names (as AppTestSupport.launch), to be closed by closeAll. */
    static <T extends Activity> T launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        AppTestSupport.settle(Duration.ofMillis(300));
        return controller.get();
    }

    /**
     * The app is closed at the end of a test: its screens are destroyed, so that they stop hearing the app's events
     * (EventBus outlives the test) and leave their chat rooms.
     */
    static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app
            }
        }
        OPEN.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the conversation's input bar and taps 发送. */
    static void send(Activity chat, String text) throws Exception {
        editable(chat.getWindow().getDecorView()).setText(text);
        tap(chat, "发送");
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    /** Holds a view pressed for a while (e.g. the input bar's 按住 说话), then lets it go. */
    static void hold(Activity activity, String text, Duration time) throws Exception {
        View view = find(activity, text);
        assertNotNull("not shown: " + text, view);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(time);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        AppTestSupport.settle(Duration.ofSeconds(1));
    }

    /** Taps the input bar's 图片 and picks a new picture in the system picker; returns the picture's file. */
    static File sendPicture(Activity chat, int color) throws Exception {
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(chat, "图片");
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        while (started.requestCode == -1) {
            started = shadowOf(chat).getNextStartedActivityForResult();
        }
        Intent picker = started.intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(chat.getCacheDir(), "picture-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color == 0 ? Color.BLUE : color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppTestSupport.settle(Duration.ofSeconds(1));
        return file;
    }

    /** Closes the popups the screen shows (as the back key does), e.g. the daily sign-in notice over the main screen. */
    static void closePopups(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                ((BasePopupView) decor.getChildAt(i)).dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The topmost shown view with exactly this text, or null. */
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
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = find(activity, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppTestSupport.tap(view);
    }
}

package com.brilalia.crystalmarriage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;

/** What the tests share: one backend stand-in for the run, and driving the app as its user does. */
public final class AppTestSupport {

    private static BackendServer server;
    private static long lastTap;

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once, on a free port, and points the app at it (before the app reads the setting). */
    public static synchronized BackendServer backend() throws IOException {
        if (server == null) {
            server = new BackendServer();
            server.start();
            System.setProperty("crystal.baseUrl", server.baseUrl());
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for the given time, in small steps, so that work posted from other threads runs too. */
    public static void settle(Duration time) throws InterruptedException {
        for (long left = time.toMillis(); left > 0; left -= 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 10 s) for the app to start an activity, and returns its intent, or null. */
    public static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            settle(Duration.ofMillis(100));
        }
        return null;
    }

    /** Waits for the app to start screens, and returns their class names in the order it started them. */
    public static java.util.List<String> startedScreens() throws InterruptedException {
        java.util.LinkedList<String> names = new java.util.LinkedList<>();
        Intent intent = nextStarted();
        settle(Duration.ofMillis(500));
        for (; intent != null; intent = shadowOf(app()).getNextStartedActivity()) {
            names.addFirst(intent.getComponent().getClassName());
        }
        return names;
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(Duration.ofMillis(300));
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> type) throws Exception {
        return launch(new Intent(app(), type));
    }

    /** Saves what the activity shows as target/screens/NAME.png (the test class needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Types into a text field of the activity. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** 手指点在控件中央的屏幕位置：触摸交给最上面的窗口（如盖在页面上的对话框），窗口里盖在控件上面的视图先收到，与手机上一样 */
    public static void touch(View view) throws InterruptedException {
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        android.app.UiAutomation screen = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().getUiAutomation();
        screen.injectInputEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0), true);
        screen.injectInputEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0), true);
        settle(Duration.ofMillis(300));
    }

    /** Taps a view, a little over a second after the last tap (the app drops repeated quick taps). */
    public static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) throws InterruptedException {
        // The app's ClickUtils reads the real clock: wait until a second has passed since the last tap.
        long wait = lastTap + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // PictureSelector drops an opening within 600 ms of its last one, timed on the clock that Robolectric
        // restarts with each test, while the last one's time stays in a static field: forget an earlier test's.
        try {
            java.lang.reflect.Field lastOpening = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastOpening.setAccessible(true);
            lastOpening.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        settle(Duration.ofMillis(300));
    }

    /**
     * Signs in with a phone number and the SMS code the backend stand-in sends, through the login screen, and
     * returns the intent of the screen it opens (MainActivity for a user with a profile).
     */
    public static Intent signIn(String phone) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        View agree = login.getWindow().getDecorView().findViewById(R.id.bu_ty);
        if (agree != null && agree.isShown()) {
            tap(agree);
        }
        type(login, R.id.ed_name, phone);
        tap(login, R.id.login_tv_code);
        String code = null;
        for (int i = 0; i < 50 && code == null; i++) {
            settle(Duration.ofMillis(100));
            code = server.state().lastSmsCode(phone);
        }
        type(login, R.id.login_et_code, code);
        shadowOf(app()).clearNextStartedActivities();
        tap(login, R.id.login_butt_continue);
        return nextStarted();
    }
}

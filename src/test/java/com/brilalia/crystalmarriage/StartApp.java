package com.brilalia.crystalmarriage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in, boots the app from the manifest's launcher in
 * Robolectric, follows each screen the app starts and saves a screenshot of it under target/screens.
 * Run with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() throws Exception {
        System.out.println("backend stand-in at " + AppTestSupport.backend().baseUrl());
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int n = 0;
        while (intent != null && n < 8) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            AppTestSupport.settle(Duration.ofSeconds(1));
            String name = String.format("%02d-%s", ++n, activity.getClass().getSimpleName());
            AppTestSupport.screenshot(activity, name);
            System.out.println("screen: target/screens/" + name + ".png");
            intent = shadowOf(app).getNextStartedActivity();
            for (int waited = 0; waited < 10 && intent == null; waited++) {
                AppTestSupport.settle(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }
}

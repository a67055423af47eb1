package com.brilalia.crystalmarriage.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** J7: the main screen, its tabs and its start-up popups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void explore() throws Exception {
        Intent main = AppTestSupport.signIn("13800000002");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = AppTestSupport.launch(main);
        AppTestSupport.settle(Duration.ofSeconds(2));
        AppTestSupport.screenshot(activity, "main-0");
        System.out.println("UNHANDLED " + AppTestSupport.backend().unhandledPaths());
    }
}

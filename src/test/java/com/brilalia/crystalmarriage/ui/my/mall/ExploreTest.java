package com.brilalia.crystalmarriage.ui.my.mall;

import android.app.Activity;
import android.content.Intent;

import com.brilalia.crystalmarriage.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void explore() throws Exception {
        android.graphics.BitmapFactory.decodeByteArray("{\"x\":1}".getBytes(), 0, 7);
        AppTestSupport.signIn("13800000005");
        String names = System.getProperty("screens", "");
        for (String name : names.split(",")) {
            if (name.isEmpty()) continue;
            try {
                Class<?> c = Class.forName("com.brilalia.crystalmarriage." + name);
                Activity a = AppTestSupport.launch(new Intent(AppTestSupport.app(), c));
                AppTestSupport.settle(Duration.ofSeconds(1));
                AppTestSupport.screenshot(a, "x-" + c.getSimpleName());
                System.out.println("OPENED " + name);
            } catch (Throwable t) {
                System.out.println("FAILED " + name + ": " + t);
                t.printStackTrace(System.out);
            }
        }
        System.out.println("UNHANDLED " + AppTestSupport.backend().unhandledPaths());
    }
}

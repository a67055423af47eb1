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
        android.graphics.BitmapFactory.decodeStream(new java.io.ByteArrayInputStream("{\"x\":1}".getBytes()));
        Thread dumper = new Thread(() -> {
            while (true) {
                StringBuilder sb = new StringBuilder();
                for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                    StackTraceElement[] st = e.getValue();
                    if (st.length > 0 && st[0].isNativeMethod()) {
                        sb.append("THREAD ").append(e.getKey().getName()).append('\n');
                        for (int i = 0; i < Math.min(25, st.length); i++) sb.append("  ").append(st[i]).append('\n');
                    }
                }
                try {
                    java.nio.file.Files.writeString(java.nio.file.Path.of("/tmp/s14/dump.txt"), sb.toString());
                    Thread.sleep(5);
                } catch (Exception ignored) {
                }
            }
        });
        dumper.setDaemon(true);
        if (System.getProperty("dump") != null) dumper.start();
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

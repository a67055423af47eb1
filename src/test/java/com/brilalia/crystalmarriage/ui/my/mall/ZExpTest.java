package com.brilalia.crystalmarriage.ui.my.mall;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZExpTest {
    static void retrieve(String where) {
        byte[] json = "{\"error_code\":404,\"message\":\"x\"}".getBytes();
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(new MediaDataSource() {
                public int readAt(long position, byte[] buffer, int offset, int size) {
                    if (position >= json.length) return -1;
                    int n = (int) Math.min(size, json.length - position);
                    System.arraycopy(json, (int) position, buffer, offset, n);
                    return n;
                }
                public long getSize() { return json.length; }
                public void close() {}
            });
            System.out.println("EXP " + where + " frame " + r.getFrameAtTime());
        } catch (Throwable e) {
            System.out.println("EXP " + where + " error " + e);
        }
    }

    @Test
    public void exp() throws Exception {
        if (System.getProperty("step", "").contains("m")) retrieve("main");
        Thread t = new Thread(() -> retrieve("bg"));
        t.start();
        t.join();
        System.out.println("EXP done");
    }
}

package com.brilalia.crystalmarriage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;

/** What the tests share: one backend stand-in for the run, and letting the app's threads and main looper settle. */
public final class AppTestSupport {

    private static BackendServer server;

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

    /** Runs the main looper for the given time, in small steps, so that work posted from other threads runs too. */
    public static void settle(Duration time) throws InterruptedException {
        for (long left = time.toMillis(); left > 0; left -= 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.flixvpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free loopback port and points the app's HTTP stand-in at it.
 */
public final class Backend {
    public static BackendServer start(long allowanceSeconds) throws Exception {
        BackendServer server = BackendServer.start(0, allowanceSeconds);
        System.setProperty("app.backend", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

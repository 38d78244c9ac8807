package com.caldania.carrental.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.caldania.carrental.prefs.ApiUrlPrefs;
import com.caldania.server.CarRentalServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: the server stand-in on a free loopback port with the app's settings
 * pointed at it, and waiting on the main looper for the answer of a call made on another thread.
 */
public final class AppTesting {

    private AppTesting() {
    }

    /** Starts the server and points both the Retrofit root and the "URL" preference at it. */
    public static CarRentalServer startServer(Context context) throws IOException {
        // Port 0 asks for any free port, so the real address is known only from getUrl afterwards.
        CarRentalServer server = CarRentalServer.start(0);
        ApiUrlPrefs.setApiUrl(context, server.getUrl());
        // commit, not apply, writes before returning, so a screen opened next already reads the
        // server's address.
        context.getSharedPreferences("URL", Context.MODE_PRIVATE).edit().putString("URL", server.getUrl()).commit();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // Runs what another thread posted to the main looper; without it a condition set by
            // that posting would never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass runs whatever was posted along with the change the condition saw.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a while, so that an answer that must change nothing has come. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // This shares waitFor's ten-second limit, so millis of 10000 or more fail.
        waitFor(() -> System.currentTimeMillis() > end);
    }
}

package com.caldania.carrental.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;

import com.caldania.carrental.R;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app as its users do, with Robolectric as the host: it starts the
 * server stand-in, points the app's settings at it, launches SplashActivity, runs it to the main
 * screen, prints the texts that screen shows and writes a PNG of it to target/main-screen.png.
 * It is not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CarRentalServer server = AppTesting.startServer(app);
        try {
            System.out.println("server stand-in at " + server.getUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = AppStartTest.runSplash(splash);
            MainActivity main = AppStartTest.runMain(next);
            View root = main.getWindow().getDecorView();
            System.out.println("The main screen shows:");
            printTexts(root);
            // Sized from the decor view after setup has laid it out. A zero width or height would
            // make createBitmap throw.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Picasso sets a banner's picture only after a drawn frame, and fades it in over 200 ms:
            // frames run until the slide shown has had its picture that long.
            InfiniteIndicatorLayout banners = (InfiniteIndicatorLayout) main.findViewById(R.id.adScroll);
            // A one-element array lets the lambda update the time the picture appeared. -1 means
            // no picture yet.
            long[] shownSince = {-1};
            AppTesting.waitFor(() -> {
                root.draw(new Canvas(picture));
                // Each round is one 16 ms frame. Idling the main looper moves the clock, so
                // Picasso's callbacks and the fade go on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                boolean shown = ((ImageView) banners.getCurrentSlider().getView()).getDrawable() != null;
                // The time resets to -1 whenever the slide has no picture. The 200 ms then count
                // from when it last appeared, not from the first time.
                shownSince[0] = !shown ? -1 : shownSince[0] < 0 ? SystemClock.uptimeMillis() : shownSince[0];
                return shownSince[0] >= 0 && SystemClock.uptimeMillis() - shownSince[0] > 200;
            });
            // One more draw after the wait, so the saved picture has the fade finished.
            root.draw(new Canvas(picture));
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture of the main screen: " + png.getAbsolutePath());
        } finally {
            // Stopped in finally, so a failed wait or write leaves no server running.
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any parent is hidden. Skipping the whole subtree
        // prints only texts a user sees.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

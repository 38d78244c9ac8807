/*
 * Starts the local CarRentalServer before each test and stops it after. Each test runs
 * SplashActivity by moving the main looper's clock forward until the splash finishes, then builds
 * MainActivity from the intent the splash started and waits until home's banner layout has a
 * slide. runSplash and runMain are package-level helpers that AppHost also calls, in that same
 * order. The two tests differ only in the saved login preferences: one user is logged out, the
 * other is a saved user whose stored MD5 password lets the splash log in again.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.caldania.carrental.Fragment.TopFragment;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.core.util.Md5Util;
import com.caldania.server.CarRentalServer;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start as a user makes it: the launcher screen against the server stand-in, on to the main
 * screen showing home with the server's banners.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server is started before any activity is built. tearDown stops it even when a test
        // fails.
        server = AppTesting.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs the splash screen, its clock moving on while the server answers, until it finishes, and
     * returns the intent of the screen it opened.
     */
    static Intent runSplash(SplashActivity splash) {
        // Each round moves the clock on by 100 ms, running the timers the splash set, until the
        // splash calls finish. waitFor decides how long to keep trying.
        AppTesting.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return splash.isFinishing();
        });
        // This returns the recorded intent, not a live activity: Robolectric records the start
        // without launching anything.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Opens the main screen from the splash's intent and waits for home's banners. */
    static MainActivity runMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Home must already be a TopFragment in the container right after setup, before any
        // waiting.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopFragment);
        InfiniteIndicatorLayout banners = (InfiniteIndicatorLayout) main.findViewById(R.id.adScroll);
        // The banners come from the server, so a non-null current slide means its reply has
        // arrived and been turned into slides.
        AppTesting.waitFor(() -> banners.getCurrentSlider() != null);
        return main;
    }

    @Test
    public void loggedOutUserReachesHomeWithBanners() {
        // A logged-out user's splash goes straight on to MainActivity, as the assertion below
        // shows.
        LoginStatePrefs.setLoginState(app, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runSplash(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        runMain(next);
    }

    @Test
    public void savedUserIsLoggedInAgainOnTheWayToHome() {
        LoginStatePrefs.setLoginState(app, true);
        LoginTypePrefs.setLoginType(app, 0);
        // The username is written directly into the api preferences file under the key username.
        app.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("username", "13800138000").commit();
        // PassPrefs is given the MD5 hash of the password, not the plain text.
        PassPrefs.setPass(app, Md5Util.md5("123456"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runSplash(splash);
        // isReady and user show that the splash logged in with the saved name, and the login state
        // is still true afterwards.
        assertTrue(splash.isReady);
        assertEquals("13800138000", splash.user.getUser());
        assertTrue(LoginStatePrefs.getLoginState(app));
        runMain(next);
    }
}

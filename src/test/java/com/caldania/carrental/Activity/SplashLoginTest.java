package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.caldania.carrental.prefs.CodePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.server.CarRentalServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starting again: the saved phone and code log the user in again, or not; a refused saved password
 * logs the user out too.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private static final String PHONE = "13800138000";
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        // Login type 1 makes the splash log in with the saved code; the password case switches to
        // 0.
        LoginStatePrefs.setLoginState(app, true);
        LoginTypePrefs.setLoginType(app, 1);
        PhonePrefs.setPhone(app, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedPhoneAndCodeLogInAgain() {
        // The SMS login saves the code it logged in with; the next start logs in with it again.
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        // The code the server sent for this phone goes into the field before logging in.
        fast.codeEt.getText().append(FastLoginActivityTest.requestCode(server, fast, PHONE));
        fast.fastLoginBtn.performClick();
        // The SMS login is finished, and its code saved, once the screen closes.
        AppTesting.waitFor(fast::isFinishing);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // isReady turns true only after the automatic login succeeded.
        AppTesting.waitFor(() -> splash.isReady);

        // The name comes from the server's answer for this phone.
        assertEquals("张伟", splash.user.getName());
        assertTrue(LoginStatePrefs.getLoginState(app));
    }

    @Test
    public void failedAutomaticLoginLeavesTheUserLoggedOutOnTheWayToHome() {
        // A code that the server did not send for this phone is refused.
        CodePrefs.setCode(app, "000000");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AppTesting.waitFor(() -> !LoginStatePrefs.getLoginState(app));

        // A refused login never sets isReady.
        assertFalse(splash.isReady);
        // The splash still opens the main screen once its wait runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedSavedPasswordLogsTheUserOut() {
        LoginTypePrefs.setLoginType(app, 0);
        // The password login is also given its user name in the "api" preferences.
        app.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("username", PHONE).commit();
        // This has the shape of a saved MD5 digest but is not the digest of the account's
        // password, so the server refuses it.
        PassPrefs.setPass(app, "0123456789abcdef0123456789abcdef");
        Robolectric.buildActivity(SplashActivity.class).setup();

        AppTesting.waitFor(() -> !LoginStatePrefs.getLoginState(app));
    }
}

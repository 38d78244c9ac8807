/*
 * Checks the SMS login screen against a per-test CarRentalServer. It covers requesting a code and
 * the countdown on the code button. It checks that a good code fills the saved preferences and
 * returns RESULT_OK, and that a wrong code clears the login state and leaves the screen open. Back
 * and Up must both leave with RESULT_CANCELED. requestCode is static so the other login tests can
 * reuse it to get a real code before exercising their own screens.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MenuItem;

import com.caldania.carrental.prefs.CodePrefs;
import com.caldania.carrental.prefs.DepositPrefs;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PhonePrefs;
import com.caldania.carrental.prefs.PointPrefs;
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
import org.robolectric.fakes.RoboMenuItem;

/** The SMS login: code request, countdown, login with the code, and leaving without a login. */
@RunWith(RobolectricTestRunner.class)
public class FastLoginActivityTest {
    private static final String PHONE = "13800138000";
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the phone, asks for a code and waits until the server has issued it. */
    static String requestCode(CarRentalServer server, FastLoginActivity fast, String phone) {
        fast.phoneEt.getText().append(phone);
        fast.getCodeTv.performClick();
        // The server issues the code asynchronously; polling smsCode until it is non-null keeps
        // the value from being read before it exists.
        AppTesting.waitFor(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    @Test
    public void smsCodeLogsInAndReturnsOk() {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        String code = requestCode(server, fast, PHONE);
        assertFalse(fast.phoneEt.isEnabled());
        // Robolectric's main looper is paused, so advancing it by one second runs exactly one tick
        // of the countdown: a count starting at 60 now reads 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", fast.getCodeTv.getText().toString());

        fast.codeEt.getText().append(code);
        fast.fastLoginBtn.performClick();
        // The login reply is handled asynchronously, so the test waits for the activity to finish
        // instead of checking right after the click.
        AppTesting.waitFor(fast::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(fast).getResultCode());
        // Login type 1 marks an SMS login; the password login test expects 0 for its own path.
        assertEquals(1, LoginTypePrefs.getLoginType(app));
        assertEquals(code, CodePrefs.getCode(app));
        assertEquals(PHONE, PhonePrefs.getPhone(app));
        assertEquals(3000f, DepositPrefs.getDeposit(app), 0f);
        assertEquals(120f, PointPrefs.getPoint(app), 0f);
        assertEquals("张伟", DriverNamePrefs.getDriverName(app));
        assertTrue(LoginStatePrefs.getLoginState(app));
        // The user id is kept apart from the other preferences, as a string in the PayID file.
        assertEquals("1", app.getSharedPreferences("PayID", Context.MODE_PRIVATE).getString("userId", ""));
    }

    @Test
    public void wrongCodeKeepsTheUserLoggedOut() {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        String code = requestCode(server, fast, PHONE);
        // Picks a six-digit code that cannot equal the issued one, whatever the server sent.
        fast.codeEt.getText().append(code.equals("000000") ? "111111" : "000000");
        // Setting the state to true first makes the wait below prove that the failed login cleared
        // it.
        LoginStatePrefs.setLoginState(app, true);

        fast.fastLoginBtn.performClick();
        AppTesting.waitFor(() -> !LoginStatePrefs.getLoginState(app));

        assertFalse(fast.isFinishing());
    }

    @Test
    public void backAndUpReturnCanceled() {
        FastLoginActivity back = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // Back and Up both give RESULT_CANCELED, which the login gate tests treat as a refused
        // login.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());

        FastLoginActivity up = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        // RoboMenuItem provides a menu item carrying the Up id without needing a real action bar.
        MenuItem home = new RoboMenuItem(android.R.id.home);
        up.onOptionsItemSelected(home);
        assertTrue(up.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(up).getResultCode());
    }
}

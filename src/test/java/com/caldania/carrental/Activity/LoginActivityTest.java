/*
 * Tests the password login screen against a per-test server. It covers prefilling a saved account
 * and logging in by button or by the Enter key. It checks the clear button, the empty-field
 * errors, failed logins that clear the login state, a request kept out of the log, and touch
 * handling without focus. saveAccount writes the username and stored password hash that the screen
 * reads when it is created, so it must run before the activity is built. open is shared and goes
 * through the SMS login screen, which finishes with RESULT_OK itself once this screen returns OK.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.caldania.carrental.R;
import com.caldania.carrental.prefs.DepositPrefs;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.prefs.PointPrefs;
import com.caldania.carrental.testing.AppTesting;
import com.caldania.core.util.Md5Util;
import com.caldania.server.CarRentalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The password login, opened from the SMS login screen's normal-login button. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static final String PHONE = "13800138000";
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

    /**
     * commit writes synchronously, so the activity built next already sees the saved username.
     */
    private static void saveAccount(Context app, String user, String md5) {
        app.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("username", user).commit();
        PassPrefs.setPass(app, md5);
    }

    /** Opens the password login the way the SMS login screen does. */
    static LoginActivity open(FastLoginActivity fast) {
        // The SMS screen must start this one for a result with REQUEST_CODE_NORMAL_LOGIN; the
        // intent it used then builds the login screen.
        fast.normalBtn.performClick();
        ShadowActivity.IntentForResult next = shadowOf(fast).getNextStartedActivityForResult();
        assertEquals(FastLoginActivity.REQUEST_CODE_NORMAL_LOGIN, next.requestCode);
        return Robolectric.buildActivity(LoginActivity.class, next.intent).setup().get();
    }

    @Test
    public void savedAccountLogsInAndClosesBothScreens() {
        saveAccount(app, PHONE, Md5Util.md5("123456"));
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        LoginActivity login = open(fast);
        assertEquals(PHONE, login.etUsername.getText().toString());
        // The password field is prefilled with the stored MD5 hash, not a plain password.
        assertEquals(Md5Util.md5("123456"), login.etPass.getText().toString());

        login.btnLogin.performClick();
        AppTesting.waitFor(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(3000f, DepositPrefs.getDeposit(app), 0f);
        assertEquals(120f, PointPrefs.getPoint(app), 0f);
        assertEquals("张伟", DriverNamePrefs.getDriverName(app));
        // Login type 0 marks a password login; the SMS login stores 1.
        assertEquals(0, LoginTypePrefs.getLoginType(app));
        assertTrue(LoginStatePrefs.getLoginState(app));
        // The PayID preferences receive both the phone, as user, and the user id.
        assertEquals(PHONE, app.getSharedPreferences("PayID", Context.MODE_PRIVATE).getString("user", ""));
        assertEquals("1", app.getSharedPreferences("PayID", Context.MODE_PRIVATE).getString("userId", ""));

        // Hands the login screen's OK back to the SMS screen, which then finishes with RESULT_OK
        // as well, closing both screens.
        shadowOf(fast).receiveResult(new Intent(fast, LoginActivity.class), Activity.RESULT_OK, new Intent());
        assertTrue(fast.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(fast).getResultCode());
    }

    @Test
    public void newlyTypedPasswordIsSentAsMd5OnEnter() {
        saveAccount(app, "", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUsername.getText().append("13900139000");
        login.etPass.getText().append("888888");

        // Enter on the password field submits without the button.
        login.etPass.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTesting.waitFor(login::isFinishing);

        assertEquals("刘芳", DriverNamePrefs.getDriverName(app));
        // The newly typed password is saved as its MD5 hash, and the typed username replaces the
        // empty saved one.
        assertEquals(Md5Util.md5("888888"), PassPrefs.getPass(app));
        assertEquals("13900139000", app.getSharedPreferences("api", Context.MODE_PRIVATE).getString("username", ""));
    }

    @Test
    public void clearButtonsAndEmptyFieldErrors() {
        saveAccount(app, "", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The clear icon stays hidden while the username is empty and appears with the first
        // character.
        assertEquals(View.GONE, login.delUserIv.getVisibility());
        login.etUsername.getText().append("1");
        assertEquals(View.VISIBLE, login.delUserIv.getVisibility());
        login.delUserIv.performClick();
        assertEquals("", login.etUsername.getText().toString());
        assertEquals(View.GONE, login.delUserIv.getVisibility());

        login.btnLogin.performClick();
        // With an empty username only the username gets an error; the empty password is reported
        // once the username is filled.
        assertEquals(login.getString(R.string.error_txt_username_empty), login.etUsername.getError().toString());
        login.etUsername.getText().append(PHONE);
        login.btnLogin.performClick();
        assertEquals(login.getString(R.string.error_txt_password_empty), login.etPass.getError().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPhoneFirstSeenAtAnSmsLoginHasNoPasswordToLogInWith() {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        fast.codeEt.getText().append(FastLoginActivityTest.requestCode(server, fast, "13700137000"));
        fast.fastLoginBtn.performClick();
        AppTesting.waitFor(fast::isFinishing);
        saveAccount(app, "13700137000", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.etPass.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The SMS login set the state to true, so waiting for it to turn false shows the password
        // login failed.
        AppTesting.waitFor(() -> !LoginStatePrefs.getLoginState(app));

        assertFalse(login.isFinishing());
    }

    @Test
    public void failedLoginClearsTheLoginState() {
        LoginStatePrefs.setLoginState(app, true);
        // The saved hash belongs to a wrong password, so the server refuses the login.
        saveAccount(app, PHONE, Md5Util.md5("wrong"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.btnLogin.performClick();
        AppTesting.waitFor(() -> !LoginStatePrefs.getLoginState(app));

        assertFalse(login.isFinishing());
        // The progress dialog is closed again after the failure.
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void theLoginRequestIsNotWrittenToTheLog() {
        saveAccount(app, PHONE, Md5Util.md5("123456"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clearing the log first means only lines written during this login are checked.
        ShadowLog.clear();
        login.btnLogin.performClick();
        AppTesting.waitFor(login::isFinishing);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // No log line may contain the password hash or the adminsid field name.
            assertFalse(item.msg, item.msg.contains(Md5Util.md5("123456")) || item.msg.contains("adminsid"));
        }
    }

    @Test
    public void aTouchWithNoFocusedFieldIsTaken() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(null, login.getCurrentFocus());
        // A down event with no focused view is not consumed, so onTouchEvent returns false.
        assertFalse(login.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}

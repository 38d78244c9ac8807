/*
 * Exercises the profile change that needs an SMS code, against the local server. Each test starts
 * logged in, with a known phone, name and hashed password in the preferences. submit drives the
 * form: it asks for a code, reads the code the server recorded for the phone, fills the fields and
 * waits for the screen to finish. Each test then checks the preferences, and logs in to the server
 * again to see what it stored.
 */
package com.caldania.carrental.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.NavigationView;

import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.R;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.PassPrefs;
import com.caldania.carrental.prefs.PhonePrefs;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile change with an SMS code: the name, the password, both, or nothing. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePersonActivityTest {
    /**
     * Used both for the login preference and to read the SMS code the server recorded.
     */
    private static final String PHONE = "13800138000";
    private CarRentalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTesting.startServer(app);
        LoginStatePrefs.setLoginState(app, true);
        PhonePrefs.setPhone(app, PHONE);
        DriverNamePrefs.setDriverName(app, "张伟");
        // The preference holds the MD5 hash rather than the plain password, the same form that
        // carlogin is sent.
        PassPrefs.setPass(app, Md5Util.md5("123456"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Asks for a code, fills it in with the new name and password, and submits. */
    private UpdatePersonActivity submit(UpdatePersonActivity screen, String name, String pass) {
        screen.getCodeTv.performClick();
        // The code is sent asynchronously. Waiting until the server has one for this phone keeps
        // the next line from appending null.
        AppTesting.waitFor(() -> server.smsCode(PHONE) != null);
        screen.codeEt.getText().append(server.smsCode(PHONE));
        // Appending an empty string leaves the field empty, which is how tests leave the name or
        // the password unchanged.
        screen.nameEt.getText().append(name);
        screen.passEt.getText().append(pass);
        screen.updateBtn.performClick();
        // Waiting for the screen to finish means the checks after submit run only after the update
        // has gone through.
        AppTesting.waitFor(screen::isFinishing);
        return screen;
    }

    private UpdatePersonActivity open() {
        return Robolectric.buildActivity(UpdatePersonActivity.class).setup().get();
    }

    private LoginResp serverLogin(String pass) {
        // Hashes the plain password before logging in, so a true result means the server holds
        // that password.
        return SimpleApi.get(app).carlogin(PHONE, Md5Util.md5(pass));
    }

    @Test
    public void accountDialogOpensTheChangeOfNameAndPassword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.navLoginBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdatePersonActivity.class.getName(), next.getComponent().getClassName());
        UpdatePersonActivity screen = Robolectric.buildActivity(UpdatePersonActivity.class, next).setup().get();
        assertEquals(PHONE, screen.phoneEt.getText().toString());

        submit(screen, "李雷", "abcdef");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李雷", DriverNamePrefs.getDriverName(app));
        assertEquals(Md5Util.md5("abcdef"), PassPrefs.getPass(app));
        // Logging in with the new password returns the new name, so the server took both changes.
        assertEquals("李雷", serverLogin("abcdef").getData().getName());
    }

    @Test
    public void nameOnlyKeepsThePassword() {
        submit(open(), "李雷", "");
        assertEquals("李雷", DriverNamePrefs.getDriverName(app));
        assertEquals(Md5Util.md5("123456"), PassPrefs.getPass(app));
        // An empty password field keeps both the local hash and the server's old password.
        assertTrue(serverLogin("123456").isResult());
    }

    @Test
    public void nameOnlyAfterAnSmsLoginKeepsTheServersPassword() {
        // An SMS login saves no password, so the change sends an empty one.
        PassPrefs.setPass(app, "");
        submit(open(), "李雷", "");
        assertTrue(serverLogin("123456").isResult());
        // The empty password sent with the change was not stored as the new one.
        assertFalse(SimpleApi.get(app).carlogin(PHONE, "").isResult());
    }

    @Test
    public void passwordOnlyKeepsTheName() {
        submit(open(), "", "abcdef");
        assertEquals("张伟", DriverNamePrefs.getDriverName(app));
        assertEquals(Md5Util.md5("abcdef"), PassPrefs.getPass(app));
        assertEquals("张伟", serverLogin("abcdef").getData().getName());
    }

    @Test
    public void nothingChangedSaysSo() {
        submit(open(), "", "");
        // With both fields empty the screen still finishes, only reporting that nothing changed,
        // and the old password still works.
        assertEquals("暂无修改", ShadowToast.getTextOfLatestToast());
        assertTrue(serverLogin("123456").isResult());
    }
}

/*
 * Tests SmsCodeController, which ties a phone field, a get-code button, a code field and a submit
 * button together. The get-code button rejects a phone that is not eleven digits. Otherwise it
 * disables the phone field and itself while a sixty-second countdown runs on the main looper.
 * Submit calls the submit listener only when a code is entered. setUp starts the BackgroundWorker
 * for the activity and tearDown stops it.
 */
package com.caldania.carrental.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.xun.api.presenter.BackgroundWorker;

import com.caldania.carrental.prefs.ApiUrlPrefs;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeControllerTest {
    private EditText phone;
    private TextView getCode;
    private EditText code;
    private TextView submit;
    private SmsCodeController controller;
    private BackgroundWorker worker;
    /**
     * Counts calls to the submit listener.
     */
    private int submits;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The code request goes to a closed local port, so it fails at once without leaving this machine.
        ApiUrlPrefs.setApiUrl(activity, "http://127.0.0.1:1/");
        phone = new EditText(activity);
        getCode = new TextView(activity);
        code = new EditText(activity);
        submit = new TextView(activity);
        worker = new BackgroundWorker();
        // The worker is started for the activity before the controller gets it.
        worker.startFor(activity);
        controller = new SmsCodeController(activity, worker, phone, getCode, code, submit);
        controller.setSubmitListener(() -> submits++);
    }

    @After
    public void tearDown() {
        worker.stop();
    }

    @Test
    public void phoneMustHaveElevenDigits() {
        // Ten digits, one short, so no countdown starts and both views stay enabled.
        phone.setText("1380013800");

        getCode.performClick();

        assertEquals("请输入合法的手机号码!", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isEnabled());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void emptyCodeIsNotSubmitted() {
        phone.setText("13800138000");

        // The phone is valid but the code is empty, so only the toast appears and the listener is
        // not called.
        submit.performClick();
        assertEquals("请您输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, submits);

        code.setText("1234");
        submit.performClick();
        assertEquals(1, submits);
    }

    @Test
    public void countdownRunsBackToSixty() {
        phone.setText("13800138000");

        getCode.performClick();
        // The countdown disables both views even though the code request itself fails.
        assertFalse(phone.isEnabled());
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of looper time the label shows the seconds left, 60 - 1 = 59.
        assertEquals("59s", getCode.getText().toString());

        // 1 + 59 = 60 seconds in all end the countdown, restoring the button's label and enabling
        // both views again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(phone.isEnabled());
        assertTrue(getCode.isEnabled());

        // The next countdown starts again from 60.
        getCode.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());
    }
}

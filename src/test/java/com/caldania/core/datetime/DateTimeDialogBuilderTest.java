/*
 * Drives a DateTimeDialogBuilder under Robolectric. The dialog opens at a start three days ahead.
 * The test sets the date picker to ten days ahead and the time picker to 14:45, presses OK, and
 * checks the Date the listener received.
 */
package com.caldania.core.datetime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogBuilderTest {
    /**
     * Written by the listener set on the builder, and read only after the OK click and the looper
     * have run.
     */
    private Date chosen;

    @Test
    public void okHandsBackTheChosenDateAndTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        DateTimeDialogBuilder builder = new DateTimeDialogBuilder(activity, start.getTime());
        builder.setOnDateTimeSetListener(date -> chosen = date);
        AlertDialog dialog = builder.show();

        Calendar pick = Calendar.getInstance();
        pick.add(Calendar.DAY_OF_MONTH, 10);
        // The picked date differs from the start date, so a result that kept the start date would
        // fail the date checks.
        builder.datePicker.updateDate(pick.get(Calendar.YEAR), pick.get(Calendar.MONTH), pick.get(Calendar.DAY_OF_MONTH));
        builder.timePicker.setCurrentHour(14);
        builder.timePicker.setCurrentMinute(45);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click queued on the main looper, so the listener has fired before
        // chosen is read.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar got = Calendar.getInstance();
        got.setTime(chosen);
        assertEquals(pick.get(Calendar.YEAR), got.get(Calendar.YEAR));
        // Year together with day of year fixes the whole date, so month and day of month need no
        // checks of their own.
        assertEquals(pick.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
        assertEquals(14, got.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, got.get(Calendar.MINUTE));
    }
}

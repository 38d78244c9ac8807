/*
 * Turns the OK click on DateTimeDialogBuilder's dialog into a Date. It reads year, month, day,
 * hour and minute from the builder's pickers at click time, zeroes seconds and milliseconds, and
 * passes the result to the builder's listener if one is set.
 */
package com.caldania.core.datetime;

import android.content.DialogInterface;

import java.util.Calendar;

class OkClickListener implements DialogInterface.OnClickListener {

    final DateTimeDialogBuilder builder;

    OkClickListener(DateTimeDialogBuilder builder){
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(builder.datePicker.getYear(),
                builder.datePicker.getMonth(),
                builder.datePicker.getDayOfMonth(),
                builder.timePicker.getCurrentHour(),
                builder.timePicker.getCurrentMinute(), 0);
        // Calendar.set above keeps the current milliseconds, so this clears them for an exact
        // minute.
        calendar.set(Calendar.MILLISECOND, 0);

        // Without a listener, the click only closes the dialog.
        if(builder.listener != null){
            builder.listener.onDateTimeSet(calendar.getTime());
        }
    }
}

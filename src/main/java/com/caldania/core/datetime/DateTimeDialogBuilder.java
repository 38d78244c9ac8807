/*
 * Builds an AlertDialog holding a date picker and a time picker from a fixed layout, preset to a
 * given date and limited to today onward. The layout and its two buttons are fixed: the public
 * setView and button setters throw, and show attaches OK and Cancel itself. On OK, OkClickListener
 * reads both pickers and reports the chosen moment to the listener stored here.
 */
package com.caldania.core.datetime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.caldania.core.CoreIds;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialogBuilder extends AlertDialog.Builder {

    /**
     * Package-private so OkClickListener can read it when OK is pressed; if it is null, the choice
     * is dropped.
     */
    OnDateTimeSetListener listener;
    /**
     * Read by OkClickListener at click time, so the values reported are whatever the user left in
     * the pickers.
     */
    final DatePicker datePicker;
    final TimePicker timePicker;
    /**
     * Button labels, used only when show() adds the buttons.
     */
    private CharSequence positiveText = "确定";
    private CharSequence negativeText = "取消";

    @SuppressLint("NewApi")
    public DateTimeDialogBuilder(Context context, Date date) {
        super(context);
        // Inflated without a parent; the dialog hosts it through the setView call below.
        View view = LayoutInflater.from(context).inflate(
                CoreIds.LayoutIds.dateTimeLayout, null, false);

        datePicker = (DatePicker)view.findViewById(CoreIds.ViewIds.datePickerId);
        timePicker = (TimePicker)view.findViewById(CoreIds.ViewIds.timePickerId);

        Calendar calendar = Calendar.getInstance();
        // Today's date at 00:00:00 becomes the earliest selectable day, so past dates cannot be
        // picked.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        datePicker.setMinDate(calendar.getTimeInMillis());

        // A null date presets the pickers to the current date and time.
        if(date == null){
            date = new Date();
        }
        // The same Calendar is reused, replacing the midnight value already passed to setMinDate.
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // HOUR_OF_DAY gives 0..23; for example, 3 pm sets 15.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        // Calls the parent directly because this class's own setView overrides throw.
        super.setView(view);
    }

    @Override
    public AlertDialog show() {
        // Buttons are added here through super, since the overrides below throw. Cancel has no
        // listener and only closes the dialog.
        super.setPositiveButton(positiveText, new OkClickListener(this));
        super.setNegativeButton(negativeText, null);
        return super.show();
    }

    /**
     * May be called before or after show, since OkClickListener reads the field at click time.
     */
    public void setOnDateTimeSetListener(OnDateTimeSetListener listener){
        this.listener = listener;
    }

    /**
     * These overrides throw UnsupportedOperationException so that the inflated picker layout stays
     * the dialog's only content.
     */
    @Override
    public AlertDialog.Builder setView(View view) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }

    @Override
    public AlertDialog.Builder setView(int layoutResId) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }

    @Override
    public AlertDialog.Builder setView(View view, int viewSpacingLeft, int viewSpacingTop,
                                       int viewSpacingRight, int viewSpacingBottom) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }

    /**
     * Button setters throw as well; the OK and Cancel buttons come only from show().
     */
    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        throw new UnsupportedOperationException("this function not not be operationed");
    }
}

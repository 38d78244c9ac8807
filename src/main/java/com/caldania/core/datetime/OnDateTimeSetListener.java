package com.caldania.core.datetime;

import java.util.Date;

/**
 * Receives the picked moment with seconds and milliseconds always zero.
 */
public interface OnDateTimeSetListener {

    /**
     * Called when the user clicks OK in the date/time dialog.
     *
     * @param date The date that was set.
     */
    public void onDateTimeSet(Date date);

}

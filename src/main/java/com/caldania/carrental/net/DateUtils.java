/*
 * Parses strings in the pattern year-month-day hour:minute into Date objects, using one formatter
 * that every call shares.
 */
package com.caldania.carrental.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Returns null when the text does not fit the pattern; the parse error is only printed, so
     * callers must check for null.
     */
    public static Date parseDate(String datestr) {
        Date date = null;
        try {
            date = dateFormat.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}

/*
 * Tests DateUtils.parseDate: "yyyy-MM-dd HH:mm" text gives a Date whose fields are read back
 * through a Calendar in the default time zone, and a slash-separated form gives null instead of an
 * exception.
 */
package com.caldania.carrental.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void parsesDayAndMinute() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate("2020-01-05 09:30"));

        assertEquals(2020, calendar.get(Calendar.YEAR));
        // Calendar months count from zero, so January is 0 for the "01" in the text.
        assertEquals(Calendar.JANUARY, calendar.get(Calendar.MONTH));
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, calendar.get(Calendar.MINUTE));
    }

    @Test
    public void otherFormIsNull() {
        assertNull(DateUtils.parseDate("2020/01/05 09:30"));
    }
}

/*
 * Checks DateUtil's day offsets on fixed January 2020 times built by at(). It also checks
 * formatRelative on a time today and on a past date.
 */
package com.caldania.feedback.media;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    private static Date at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the seconds and milliseconds left from the current time, so each Date is
        // exact to the minute.
        calendar.clear();
        calendar.set(2020, Calendar.JANUARY, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void offsetsCountFromMidnightOfTheReferenceDay() {
        Date reference = at(10, 15, 0);

        // With a reference of 10 Jan 15:00, the reference day counts as 1 and the day before as
        // -1, so no offset is zero. Day 8 at 00:30 gives -2, but day 8 at 00:00 gives -3: an exact
        // midnight in the past falls on the day before. Day 13 at 00:00 still gives 4.
        assertEquals(1, DateUtil.getRelativeDayOffset(at(10, 0, 0), reference));
        assertEquals(2, DateUtil.getRelativeDayOffset(at(11, 23, 59), reference));
        assertEquals(3, DateUtil.getRelativeDayOffset(at(12, 8, 0), reference));
        assertEquals(4, DateUtil.getRelativeDayOffset(at(13, 0, 0), reference));
        assertEquals(-1, DateUtil.getRelativeDayOffset(at(9, 23, 0), reference));
        assertEquals(-2, DateUtil.getRelativeDayOffset(at(8, 0, 30), reference));
        assertEquals(-3, DateUtil.getRelativeDayOffset(at(8, 0, 0), reference));
    }

    @Test
    public void formatRelativeNamesTodayAndFallsBackToDate() {
        Calendar today = Calendar.getInstance();
        // Keeps today's date with a time of 00:05, which is expected to read with the 今天 prefix
        // and the time.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 5);

        assertEquals("今天 00:05", DateUtil.formatRelative(today.getTimeInMillis(), null));
        assertEquals("2020-01-08", DateUtil.formatRelative(at(8, 0, 0).getTime(), null));
    }
}

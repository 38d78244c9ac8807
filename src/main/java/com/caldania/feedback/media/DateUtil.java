/*
 * Formats timestamps as Chinese relative-day labels or as date patterns. formatRelative asks
 * getRelativeDayOffset how many calendar days a time lies from today and puts a word for that day
 * before HH:mm. For other offsets it falls back to formatDate. Each call builds fresh
 * SimpleDateFormat objects with the default locale and time zone.
 */
package com.caldania.feedback.media;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public final class DateUtil {

    @SuppressLint("SimpleDateFormat")
    public static String formatRelative(long time, String defPattern) {
        long currentTime = System.currentTimeMillis();
        // The labels cover yesterday, the day before, today, tomorrow and the day after. For
        // example, a time yesterday at 23:10 gives "昨天 23:10".
        String timeOfDay = formatDate(time, "HH:mm");
        String result;
        switch (getRelativeDayOffset(new Date(time), new Date(currentTime))) {
            case -1:
                result = "昨天" + " " + timeOfDay;
                break;
            case -2:
                result = "前天" + " " + timeOfDay;
                break;
            case 1:
                result = "今天" + " " + timeOfDay;
                break;
            case 2:
                result = "明天" + " " + timeOfDay;
                break;
            case 3:
                result = "后天" + " " + timeOfDay;
                break;

            default:
                // Offsets 4 and -3, and 0 from a parse failure, land here. A null pattern gives
                // only the date, unlike formatDate's default, which adds the time.
                if (defPattern == null) {
                    defPattern = "yyyy-MM-dd";
                }
                result = formatDate(time, defPattern);
                break;
        }
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long time, String pattern) {
        Date date = new Date(time);
        DateFormat sdf = new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm" : pattern);
        return sdf.format(date);
    }


    /**
     * 通过比较时间,获取相对于参照日期的相对天数
     *
     * @param judgeTime   待比较的时间
     * @param relativeTime 相对于的时间,为null时取当前系统时间
     * @return 今天:1 明天:2 后天:3 更晚:4 昨天:-1 前天:-2 更早:-3 解析失败:0
     */
    @SuppressLint("SimpleDateFormat")
    public static int getRelativeDayOffset(Date judgeTime, Date relativeTime) {

        Date now;
        if (relativeTime == null) {
            now = new Date(System.currentTimeMillis());
        } else {
            now = relativeTime;
        }

        int result = 0;
        SimpleDateFormat targetSdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to a date string and parsing it back gives local midnight at the start of
        // today.
        String nowDt = targetSdf.format(now);

        Date todayMidnight;
        try {
            todayMidnight = targetSdf.parse(nowDt);

            // Example with now at 15:00: today at 09:00 is 9 h past midnight and gives 1,
            // yesterday at 20:00 is 4 h before and gives -1, and two days earlier at 12:00 is 36 h
            // before and gives -2.
            long timeDiff = judgeTime.getTime() - todayMidnight.getTime();

            // Each band is a fixed 24-hour DateUtils.DAY_IN_MILLIS, counted from today's midnight.
            if (timeDiff >= 0) {
                if(timeDiff < DateUtils.DAY_IN_MILLIS) {
                    result = 1;
                } else if (timeDiff >= DateUtils.DAY_IN_MILLIS && timeDiff < 2 * DateUtils.DAY_IN_MILLIS) {
                    result = 2;
                } else if (timeDiff >= 2 * DateUtils.DAY_IN_MILLIS && timeDiff < 3 * DateUtils.DAY_IN_MILLIS) {
                    result = 3;
                } else {
                    result = 4;
                }
            } else {
                timeDiff = -timeDiff;
                if (timeDiff < DateUtils.DAY_IN_MILLIS) {
                    result = -1;
                } else if (timeDiff >= DateUtils.DAY_IN_MILLIS && timeDiff < 2 * DateUtils.DAY_IN_MILLIS) {
                    result = -2;
                } else {
                    result = -3;
                }
            }

        } catch (ParseException e) {
            // A parse failure is only logged, and the method returns 0.
            e.printStackTrace();
        }
        return result;
    }


}

/*
 * Formats times and dates for display and answers calendar questions relative to the current
 * moment. Second counts and millisecond durations become zero-padded clock strings, and Date
 * values become Chinese relative labels. getTimestampString picks a SimpleDateFormat pattern by
 * testing the instant against today, yesterday, the day before, the current week and the current
 * year, in that order. It uses day windows that the get...StartAndEndTime methods build as
 * TimeInfo start and end millis. Every check reads Calendar.getInstance() afresh, so results
 * depend on the device clock, time zone and default locale.
 */
package com.up.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * The window used by isCloseEnough is 30000 ms, which is 30 seconds.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 30000;
    /**
     * This shared formatter is used only by now(); the other methods create their own formatter on
     * each call.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String now() {
        return sdf.format(new Date());
    }


    /**
     * format must be a valid SimpleDateFormat pattern, or the constructor throws
     * IllegalArgumentException.
     */
    public static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    public static String getYYYYMMDDHHMM(long date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(date));
    }

    public static boolean isTimeInRange(LocalDateTime d1, LocalDateTime d2, LocalDateTime d) {
        // An empty or reversed range, where d1 is not strictly before d2, yields false.
        if (d1.isAfter(d2) || d1.isEqual(d2)) {
            return false;
        }
        if (!d.isAfter(d1) || !d.isBefore(d2)) {
            // Reached when d lies outside the open interval, so both endpoints count as inside.
            // For example, d equal to d2 returns true, while d one second after d2 returns false.
            return d.isEqual(d2) || d.isEqual(d1);
        }
        return true;
    }

    public static String getFileItemTime(long date) {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(date));
    }

    public static String getFileNameTime(long date) {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(date));
    }

    public static String getTimes(long totalSeconds) {
        // Example: 3725 seconds gives 5 seconds and 62 total minutes, hence hours 1 and minutes 2,
        // rendered as 01:02:05. Hours are not capped, so 360000 seconds prints 100 hours.
        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;
        StringBuffer sb = new StringBuffer();
        StringBuffer append = sb.append((totalMinutes / 60 < 10 ? "0" : "") + (totalMinutes / 60) + ":");
        long minutes = totalMinutes % 60;
        return append.append((minutes < 10 ? "0" : "") + minutes + ":").append((seconds < 10 ? "0" : "") + seconds).toString();
    }

    public static String getTimeMinute(long totalSeconds) {
        // Minutes are not reduced modulo 60, so 125 gives 02:05 while 3725 gives 62:05.
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return (minutes < 10 ? "0" : "") + minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    public static String getTimeMillisecond(long timeMillis) {
        // Integer division drops the milliseconds, so 3725999 formats as 01:02:05, the same as
        // getTimes with 3725.
        long totalSeconds = timeMillis / 1000;
        long seconds = totalSeconds % 60;
        long totalMinutes = totalSeconds / 60;
        StringBuffer sb = new StringBuffer();
        StringBuffer append = sb.append((totalMinutes / 60 < 10 ? "0" : "") + (totalMinutes / 60) + ":");
        long minutes = totalMinutes % 60;
        return append.append((minutes < 10 ? "0" : "") + minutes + ":").append((seconds < 10 ? "0" : "") + seconds).toString();
    }

    public static String getTime(Date date) {
        if (date == null) {
            return "";
        }
        Calendar cll = Calendar.getInstance();
        cll.setTime(date);
        // HOUR_OF_DAY (0 to 23) and MINUTE are both zero-padded to two digits.
        int hour = cll.get(Calendar.HOUR_OF_DAY);
        int minute = cll.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder();
        sb.append(hour < 10 ? "0" + hour : hour);
        sb.append(":");
        sb.append(minute < 10 ? "0" + minute : minute);
        return sb.toString();
    }

    public static String getDurationDate(Date date) {
        String timestamp = "";
        if (date == null) {
            return "";
        }
        Calendar curCll = Calendar.getInstance();
        Calendar cll = Calendar.getInstance();
        cll.setTimeInMillis(date.getTime());
        // Days are compared only within one year, and a year
        // gap is reported only in whole years. Dates later than now give an empty string.
        int currentYear = curCll.get(Calendar.YEAR);
        int posYear = cll.get(Calendar.YEAR);
        int currentDay = curCll.get(Calendar.DAY_OF_YEAR);
        int posDay = cll.get(Calendar.DAY_OF_YEAR);
        // Example within one year: a date two days of the year back gives the day-before-yesterday
        // label, and ten days back gives 10 followed by the days-ago suffix.
        if (currentYear - posYear == 0) {
            if (currentDay - posDay == 0) {
                timestamp = "今天";
            } else if (currentDay - posDay == 1) {
                timestamp = "昨天";
            } else if (currentDay - posDay == 2) {
                timestamp = "前天";
            } else if (currentDay - posDay > 2) {
                timestamp = (currentDay - posDay) + "天前";
            }
        } else if (currentYear - posYear > 0) {
            // Only the year field is subtracted. A date on the last day of the previous year,
            // viewed on the next day, already yields 1 with the years-ago suffix.
            timestamp = (currentYear - posYear) + "年前";
        }
        return timestamp;
    }

    public static String getTimestampString(Context act, Date d) {
        String pattern;
        // d must not be null, or getTime throws NullPointerException.
        long time = d.getTime();
        // Order matters here. A moment yesterday can also fall in the current week, and today also
        // passes isYear, so the narrower day checks must run first.
        if (isSameDay(time)) {
            if (is24HourFormat(act)) {
                pattern = "HH:mm";
            } else {
                // aa is the AM/PM marker, and hh is the 12-hour clock from 01 to 12.
                pattern = "aa hh:mm";
            }
        } else if (isYesterday(time)) {
            if (is24HourFormat(act)) {
                pattern = "昨天 HH:mm";
            } else {
                pattern = "昨天aa hh:mm";
            }
        } else if (isTheDayBeforeYesterday(time)) {
            if (is24HourFormat(act)) {
                pattern = "前天 HH:mm";
            } else {
                pattern = "前天aa hh:mm";
            }
        } else if (isWeek(time)) {
            if (is24HourFormat(act)) {
                pattern = getWeek(time) + " HH:mm";
            } else {
                pattern = getWeek(time) + "aa hh:mm";
            }
        } else if (isYear(time)) {
            if (is24HourFormat(act)) {
                pattern = "M月d日 HH:mm";
            } else {
                pattern = "M月d日aa hh:mm";
            }
        } else if (is24HourFormat(act)) {
            pattern = "yyyy M月d日 HH:mm";
        } else {
            pattern = "yyyy M月d日aa hh:mm";
        }
        // Locale.CHINESE renders the "aa" marker and the week names from getWeek in Chinese, so
        // the week name holds no pattern letters.
        return new SimpleDateFormat(pattern, Locale.CHINESE).format(d);
    }

    private static boolean isYesterday(long when) {
        TimeInfo info = getYesterdayStartAndEndTime();
        // Both bounds are exclusive, so the exact first and last millisecond of yesterday do not
        // match.
        return when > info.getStartTime() && when < info.getEndTime();
    }

    private static boolean isTheDayBeforeYesterday(long when) {
        TimeInfo info = getTheDayBeforeYesterdayStartAndEndTime();
        return when > info.getStartTime() && when < info.getEndTime();
    }

    private static boolean isWeek(long when) {
        boolean isWeek;
        Calendar posCll = Calendar.getInstance();
        Calendar curCll = Calendar.getInstance();
        posCll.setTime(new Date(when));
        int currentYear = curCll.get(Calendar.YEAR);
        // A later year gives a positive difference and an earlier one a negative difference; only
        // zero can pass.
        int yearDiff = posCll.get(Calendar.YEAR) - currentYear;
        // Week boundaries follow the default locale's first day of the
        // week.
        if (yearDiff == 0 && posCll.get(Calendar.WEEK_OF_YEAR) - curCll.get(Calendar.WEEK_OF_YEAR) == 0) {
            isWeek = true;
        } else {
            isWeek = false;
        }
        return isWeek;
    }

    private static String getWeek(long when) {
        // EEEE gives the full weekday name.
        return new SimpleDateFormat("EEEE", Locale.CHINESE).format(new Date(when));
    }

    private static boolean isYear(long when) {
        boolean isYear;
        Calendar posCll = Calendar.getInstance();
        Calendar curCll = Calendar.getInstance();
        posCll.setTime(new Date(when));
        // Only the year field is compared, so any day of the current calendar year counts, past or
        // future.
        if (posCll.get(Calendar.YEAR) - curCll.get(Calendar.YEAR) == 0) {
            isYear = true;
        } else {
            isYear = false;
        }
        return isYear;
    }

    public static boolean is24HourFormat(Context act) {
        // Reads the device's 12 or 24 hour setting through the given Context.
        return DateFormat.is24HourFormat(act);
    }

    public static TimeInfo getTheDayBeforeYesterdayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        // It moves back two days first, then sets hour, minute, second
        // and millisecond to the day's start. Month and year rollover are handled by Calendar.
        todayStart.add(Calendar.DATE, -2);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long startTime = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(Calendar.DATE, -2);
        // The end is 23:59:59.999 of that day, so the window covers the whole day up to the last
        // millisecond before the next midnight.
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo info = new TimeInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return info;
    }

    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        // Same steps as the day-before-yesterday window, shifted by one day: the start is
        // yesterday at 00:00:00.000 and the end is yesterday at 23:59:59.999.
        todayStart.add(Calendar.DATE, -1);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long startTime = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(Calendar.DATE, -1);
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo info = new TimeInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return info;
    }

    public static TimeInfo getTodayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        // No day shift here: the start is today's midnight and the end is 23:59:59.999 today, both
        // in the default time zone.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long startTime = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo info = new TimeInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return info;
    }

    public static boolean isSameDay(long when) {
        TimeInfo info = getTodayStartAndEndTime();
        // Bounds are exclusive here too, so a time exactly at today's midnight does not count as
        // the same day.
        return when > info.getStartTime() && when < info.getEndTime();
    }

    public static boolean isCloseEnough(long time1, long time2) {
        // The absolute difference is compared strictly. Times 1000 and 31000 differ by exactly
        // 30000 and return false, while 1000 and 30999 return true.
        long diff = time1 - time2;
        if (diff < 0) {
            diff = -diff;
        }
        return diff < INTERVAL_IN_MILLISECONDS;
    }

}

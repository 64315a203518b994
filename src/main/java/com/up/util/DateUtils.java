package com.up.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long INTERVAL_IN_MILLISECONDS = 30000;
    /**
     * This one shared instance is used by now(). SimpleDateFormat holds mutable state, so
     * concurrent calls can corrupt output.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String now() {
        return sdf.format(new Date());
    }


    public static String now(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    public static String getYYYYMMDDHHMM(long date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(date));
    }

    /**
     * Returns false when d1 is not strictly before d2. Otherwise both ends count as inside, so d
     * equal to d1 or d2 returns true.
     */
    public static boolean isTimeInRange(LocalDateTime d1, LocalDateTime d2, LocalDateTime d) {
        if (d1.isAfter(d2) || d1.isEqual(d2)) {
            return false;
        }
        if (!d.isAfter(d1) || !d.isBefore(d2)) {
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

    /**
     * The argument is treated as a count of seconds and formatted as HH:mm:ss, for example 3725
     * gives "01:02:05". Hours are not capped at 24.
     */
    public static String getTimes(long timeMillis) {
        long seconds = timeMillis % 60;
        long requestingTime = timeMillis / 60;
        StringBuffer sb = new StringBuffer();
        StringBuffer append = sb.append((requestingTime / 60 < 10 ? "0" : "") + (requestingTime / 60) + ":");
        long requestingTime2 = requestingTime % 60;
        return append.append((requestingTime2 < 10 ? "0" : "") + requestingTime2 + ":").append((seconds < 10 ? "0" : "") + seconds).toString();
    }

    /**
     * The argument is treated as seconds and given as mm:ss, for example 125 gives "02:05".
     * Minutes can exceed 59.
     */
    public static String getTimeMinute(long timeMillis) {
        long requestingTime = timeMillis / 60;
        long seconds = timeMillis % 60;
        return (requestingTime < 10 ? "0" : "") + requestingTime + ":" + (seconds < 10 ? "0" + seconds : Long.valueOf(seconds));
    }

    /**
     * The argument is milliseconds, cut down to whole seconds, for example 3725999 gives
     * "01:02:05".
     */
    public static String getTimeMillisecond(long mockSeconds) {
        long seconds = mockSeconds / 1000;
        long requestingTime = seconds % 60;
        long seconds2 = seconds / 60;
        StringBuffer sb = new StringBuffer();
        StringBuffer append = sb.append((seconds2 / 60 < 10 ? "0" : "") + (seconds2 / 60) + ":");
        long requestingTime2 = seconds2 % 60;
        return append.append((requestingTime2 < 10 ? "0" : "") + requestingTime2 + ":").append((requestingTime < 10 ? "0" : "") + requestingTime).toString();
    }

    public static String getTime(Date date) {
        if (date == null) {
            return "";
        }
        Calendar cll = Calendar.getInstance();
        cll.setTime(date);
        // Field 11 is HOUR_OF_DAY (0 to 23) and 12 is MINUTE, both zero-padded to two digits.
        int hour = cll.get(11);
        int minute = cll.get(12);
        StringBuilder sb = new StringBuilder();
        sb.append(hour < 10 ? "0" + hour : Integer.valueOf(hour));
        sb.append(":");
        sb.append(minute < 10 ? "0" + minute : Integer.valueOf(minute));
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
        // Field 1 is YEAR and 6 is DAY_OF_YEAR. Days are compared only within one year, and a year
        // gap is reported only in whole years. Dates later than now give an empty string.
        int currentYear = curCll.get(1);
        int posYear = cll.get(1);
        int currentDay = curCll.get(6);
        int posDay = cll.get(6);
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
            timestamp = (currentYear - posYear) + "年前";
        }
        return timestamp;
    }

    /**
     * The most specific match wins: today, yesterday, the day before, this week, this year, then
     * the full date. Each case picks 24-hour or am/pm per the device setting.
     */
    public static String getTimestampString(Context act, Date d) {
        String timestamp;
        long time = d.getTime();
        if (isSameDay(time)) {
            if (is24HourFormat(act)) {
                timestamp = "HH:mm";
            } else {
                timestamp = "aa hh:mm";
            }
        } else if (isYesterday(time)) {
            if (is24HourFormat(act)) {
                timestamp = "昨天 HH:mm";
            } else {
                timestamp = "昨天aa hh:mm";
            }
        } else if (isTheDayBeforeYesterday(time)) {
            if (is24HourFormat(act)) {
                timestamp = "前天 HH:mm";
            } else {
                timestamp = "前天aa hh:mm";
            }
        } else if (isWeek(time)) {
            if (is24HourFormat(act)) {
                timestamp = getWeek(time) + " HH:mm";
            } else {
                timestamp = getWeek(time) + "aa hh:mm";
            }
        } else if (isYear(time)) {
            if (is24HourFormat(act)) {
                timestamp = "M月d日 HH:mm";
            } else {
                timestamp = "M月d日aa hh:mm";
            }
        } else if (is24HourFormat(act)) {
            timestamp = "yyyy M月d日 HH:mm";
        } else {
            timestamp = "yyyy M月d日aa hh:mm";
        }
        // Locale.CHINESE renders the "aa" marker and the week names from getWeek in Chinese, so
        // the week name holds no pattern letters.
        return new SimpleDateFormat(timestamp, Locale.CHINESE).format(d);
    }

    private static boolean isYesterday(long when) {
        TimeInfo info = getYesterdayStartAndEndTime();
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
        int currentYear = curCll.get(1);
        int yearDiff = posCll.get(1) - currentYear;
        // Field 3 is WEEK_OF_YEAR. Week boundaries follow the default locale's first day of the
        // week.
        if (yearDiff == 0 && posCll.get(3) - curCll.get(3) == 0) {
            isWeek = true;
        } else {
            isWeek = false;
        }
        return isWeek;
    }

    private static String getWeek(long when) {
        return new SimpleDateFormat("EEEE", Locale.CHINESE).format(new Date(when));
    }

    private static boolean isYear(long when) {
        boolean isYear;
        Calendar posCll = Calendar.getInstance();
        Calendar curCll = Calendar.getInstance();
        posCll.setTime(new Date(when));
        if (posCll.get(1) - curCll.get(1) == 0) {
            isYear = true;
        } else {
            isYear = false;
        }
        return isYear;
    }

    public static boolean is24HourFormat(Context act) {
        return DateFormat.is24HourFormat(act);
    }

    public static TimeInfo getTheDayBeforeYesterdayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        // Field 5 is DATE. It moves back two days first, then 11 to 14 set hour, minute, second
        // and millisecond to the day's start. Month and year rollover are handled by Calendar.
        todayStart.add(5, -2);
        todayStart.set(11, 0);
        todayStart.set(12, 0);
        todayStart.set(13, 0);
        todayStart.set(14, 0);
        long startTime = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(5, -2);
        todayEnd.set(11, 23);
        todayEnd.set(12, 59);
        todayEnd.set(13, 59);
        todayEnd.set(14, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo info = new TimeInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return info;
    }

    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.add(5, -1);
        todayStart.set(11, 0);
        todayStart.set(12, 0);
        todayStart.set(13, 0);
        todayStart.set(14, 0);
        long startTime = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(5, -1);
        todayEnd.set(11, 23);
        todayEnd.set(12, 59);
        todayEnd.set(13, 59);
        todayEnd.set(14, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo info = new TimeInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return info;
    }

    /**
     * Start and end are built from two Calendar instances read at slightly different instants.
     * Near midnight they can fall on different days.
     */
    public static TimeInfo getTodayStartAndEndTime() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(11, 0);
        todayStart.set(12, 0);
        todayStart.set(13, 0);
        todayStart.set(14, 0);
        long startTime = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(11, 23);
        todayEnd.set(12, 59);
        todayEnd.set(13, 59);
        todayEnd.set(14, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo info = new TimeInfo();
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        return info;
    }

    public static boolean isSameDay(long when) {
        TimeInfo info = getTodayStartAndEndTime();
        return when > info.getStartTime() && when < info.getEndTime();
    }

    /**
     * True when the two times are less than 30000 ms (30 s) apart, in either order.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        long l = time1 - time2;
        if (l < 0) {
            l = -l;
        }
        return l < INTERVAL_IN_MILLISECONDS;
    }

}

/*
 * Formats millisecond times as strings and builds times from the current or given moment by
 * overwriting chosen Calendar fields, in the default time zone. All methods share five static
 * SimpleDateFormat patterns. Fields a method does not set keep the values of the starting moment,
 * which decides parts of results such as the time of day in formatDateOf.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
    public static SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());

    public static String formatDate(long time) {
        return dateFormat.format(new Date(time));
    }

    public static String formatTime(long time) {
        return timeFormat.format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return dateTimeFormat.format(new Date(time));
    }

    /**
     * Adds a calendar day rather than 24 hours, so the wall-clock time is kept across
     * daylight-saving changes.
     */
    public static long addOneDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Keeps the time of day of the given moment but moves it to today's date; for example, 08:30
     * on any past day becomes 08:30 today.
     */
    public static long toTodayDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        calendar.set(Calendar.YEAR, todayCalendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, todayCalendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, todayCalendar.get(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /**
     * month is zero-based, as in Calendar. Calendar is lenient by default, so out-of-range values
     * roll over; for example, month 12 of 2023 formats as a date in January 2024.
     */
    public static String formatDateOf(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return formatDate(calendar.getTimeInMillis());
    }

    /**
     * Returns today's date at the given hour and minute, with zero seconds and milliseconds; the
     * result may lie in the past.
     */
    public static long timeOfDayMillis(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // month is zero-based, as in Calendar
    public static int daysInMonth(int year, int month) {
        int[] dayArr = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Years divisible by 4 are leap years unless divisible by 100, except those divisible by
        // 400; for example, 2000 is a leap year and 1900 is not.
        boolean isLeap = (year % 100 != 0 && year % 4 == 0)
                || (year % 400 == 0);
        if (isLeap) {
            dayArr[1] = 29;
        }
        // A month outside 0 to 11 throws ArrayIndexOutOfBoundsException.
        return dayArr[month];
    }

    public static long nowMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.getTimeInMillis();
    }

    /**
     * Only the minute is formatted, so minute 5 gives "05". Through leniency, values above 59 roll
     * over, so 75 gives "15".
     */
    public static String formatMinute(int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, minute);
        return minuteFormat.format(calendar.getTime());
    }

    public static String formatHourMinute(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return timeFormat.format(calendar.getTime());
    }

    /**
     * Only the hour of day is formatted, so hour 7 gives "07", and 25 rolls over to "01".
     */
    public static String formatHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return hourFormat.format(calendar.getTime());
    }
}

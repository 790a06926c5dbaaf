/*
 * More date and time helpers in the default time zone: moving a time back one calendar day,
 * turning HH:mm text into that time today, and formatting with the shared yyyy-MM-dd HH:mm field.
 * The five formatter fields are single public static instances, each with a fixed pattern.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils2 {

    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
    public static SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());

    public static long getYesterdayMillis(long timeInMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);
        // Steps back a calendar day, so the wall-clock time stays the same across a
        // daylight-saving change.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTimeInMillis();
    }

    public static long parseTimeOfDay(String time) {
        // Any exception, a parse error included, leads to a return of 0.
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            Date todayDate = new Date();
            calendar.setTime(todayDate);
            // Parsing fills only hour and minute. getHours and getMinutes read them back in the
            // same default zone, so "18:05" yields 18 and 5, which are set on today's date with
            // seconds and milliseconds cleared.
            calendar.set(Calendar.HOUR_OF_DAY, date.getHours());
            calendar.set(Calendar.MINUTE, date.getMinutes());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String formatDateTime(long timeInMills) {
        try {
            return dateTimeFormat.format(new Date(timeInMills));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Date and time helpers working in the default time zone, except formatElapsed, which formats in
 * GMT. Several methods follow one path: a time becomes HH:mm or H:m:s text, each part goes through
 * UnitConverter.normalizeDigits so locale digits become ASCII, and NumberParser.parseIntSafe turns
 * it into a number. getNextAlarmTime builds on getMillisAtOffsetToday, which builds on
 * getStartOfDay. timestampFormat is one shared formatter instance.
 */
package util;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * The trailing SS prints milliseconds with at least two digits, so 5 ms shows as 05 and 123 ms
     * as 123.
     */
    public static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SS", Locale.getDefault());

    /**
     * month is 1-based, January 1 to December 12, and any other value gives 0. February uses the
     * Gregorian leap rule, so a century year is leap only when it divides by 400.
     */
    public static int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
                return isLeapYear ? 29 : 28;
            default:
                return 0;
        }
    }

    /**
     * Moves the calendar to firstDayOfWeek + i for i from 0 up to, but not including, today's
     * DAY_OF_WEEK value (1 Sunday to 7 Saturday), formatting each day as yyyy-MM-dd. With Sunday
     * first and today Wednesday (4), the dates Sunday to Wednesday come back.
     */
    @SuppressLint("SimpleDateFormat")
    public static List<String> getCurrentWeekDates() {
        Calendar calendar = Calendar.getInstance();
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        List<String> dates = new ArrayList<>();
        int currentDayOfWeek = getCurrentDayOfWeek();
        for (int i = 0; i < currentDayOfWeek; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            dates.add(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }
        return dates;
    }

    /**
     * @return 24 小时制 18:05 || 17:30
     */
    public static String formatHourMinute(long timesInMills) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; the time zone is still
        // the default one.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return timeFormat.format(timesInMills);
    }

    public static String formatTimestamp(long timestamp) {
        return timestampFormat.format(new Date(timestamp));
    }

    // converts milliseconds to an HH:mm duration string
    public static String formatMinuteSecond(long milliseconds) {
        // create DecimalFormat with leading 0's to force 2 digits
        // with which to display hours and minutes
        DecimalFormat formatter = new DecimalFormat("00");
        // first convert milliseconds into seconds to make easier to work with
        long seconds = milliseconds / 1000;

        // Hours aren't wrapped, minutes are taken modulo 60 and seconds are dropped: 5,400,000 ms
        // is 5400 s, or 90 min, giving "01:30", and hours above 99 print more digits.
        return formatter.format(seconds/60/60) + ":" + formatter.format((seconds / 60)%60);
    }

    /**
     * timeOffset is milliseconds after local midnight. A time still ahead of now, or equal to it,
     * is returned for today, otherwise for tomorrow. With offset 25,200,000 (7:00), a call at 9:00
     * returns tomorrow's 7:00.
     */
    public static long getNextAlarmTime(long timeOffset) {
        long time = getMillisAtOffsetToday(timeOffset);
        if (System.currentTimeMillis() > time) {
            // already passed today: use the same time tomorrow
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Adding a calendar day rather than 86,400,000 ms keeps the same wall-clock time
            // across a daylight-saving change.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            time = calendar.getTimeInMillis();
        }

        return time;
    }

    public static long getMillisAtOffsetToday(long timeOffsetMillis) {
        return getStartOfDay(System.currentTimeMillis()) + timeOffsetMillis;
    }

    /**
     * Clears hour, minute, second and millisecond in the default zone, giving local midnight of
     * the day that holds timeMillis.
     */
    public static long getStartOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int daysBetween(long timestamp1, long timestamp2) {
        final long MILLISECONDS_OF_DAY = 1000 * 60 * 60 * 24;
        // Division truncates toward zero: 36 hours apart gives 1, and an earlier timestamp2 gives
        // a negative count.
        long diff = (timestamp2 - timestamp1) / MILLISECONDS_OF_DAY;
        int result = 0;
        try {
            // Passing through a string makes a day count outside int range throw
            // NumberFormatException, so the method returns 0 then.
            result = Integer.parseInt(String.valueOf(diff));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses yyyy-MM-dd as local midnight. If parsing fails, now still holds the current time and
     * that time is returned.
     */
    public static long parseDateToMillis(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date now = new Date();
        try {
            now = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return now.getTime();
    }

    public static long toMillisOfDay(long timeInMills) {
        // Default-locale formatting may produce non-ASCII digits, which normalizeDigits converts
        // before parsing.
        String shortTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeInMills);
        String[] timeArray = shortTime.split(":");
        long millis = 0;
        if (timeArray.length == 2) {
            // Minutes since midnight times 60,000: 18:05 gives (18*60+5)*60,000 = 65,100,000.
            millis = (NumberParser.parseIntSafe(UnitConverter.normalizeDigits(timeArray[0])) * 60 + NumberParser.parseIntSafe(UnitConverter.normalizeDigits(timeArray[1]))) * 60 * 1000;
        }
        return millis;
    }

    public static String formatElapsed(Long timeElapsed) {
        String elapsedText = "";
        SimpleDateFormat elapsedFormat = new SimpleDateFormat("H:m:s", Locale.getDefault());
        // With a zero-offset zone the pattern reads the elapsed milliseconds as hours, minutes and
        // seconds after the epoch. H:m:s has no padding, and hours wrap every 24.
        elapsedFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String elapsedTimes[] = elapsedFormat.format(timeElapsed).split(":");
        if (elapsedTimes.length == 3) {
            int hour = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(elapsedTimes[0]));
            int minute = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(elapsedTimes[1]));
            // Leading zero units are left out: 5,000 ms gives "5s", 65,000 ms gives "1m 5s" and
            // 3,725,000 ms gives "1h 2m 5s".
            if (hour == 0) {
                if (minute == 0) {
                    elapsedText += elapsedTimes[2]+"s";
                } else {
                    elapsedText += elapsedTimes[1]+"m "+elapsedTimes[2]+"s";
                }
            } else {
                elapsedText += elapsedTimes[0]+"h "+elapsedTimes[1]+"m "+elapsedTimes[2]+"s";
            }
        }

        return elapsedText;
    }

    public static long parseHourMinuteToMillis(String time) {
        // Expects hour and minute around exactly one colon, and anything else gives 0: "07:30"
        // gives (7*60+30)*60,000 = 27,000,000.
        String[] timeArray = time.split(":");
        long millis = 0;
        if (timeArray.length == 2) {
            millis = (NumberParser.parseIntSafe(UnitConverter.normalizeDigits(timeArray[0])) * 60 + NumberParser.parseIntSafe(UnitConverter.normalizeDigits(timeArray[1]))) * 60 * 1000;
        }
        return millis;
    }

    public static int getCurrentDayOfWeek() {
        // Calendar numbering runs from 1 Sunday to 7 Saturday, whatever the locale's first day of
        // week.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * duration is in seconds: under a minute it shows 00:ss, under an hour mm:ss, and otherwise
     * hh:mm:ss. So 59 gives "00:59", 125 gives "02:05" and 3725 gives "01:02:05".
     */
    public static String formatDurationHms(long duration) {
        if (duration < 60) {
            return String.format(Locale.getDefault(), "00:%02d", duration % 60);
        } else if (duration < 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60);
        }
    }
}

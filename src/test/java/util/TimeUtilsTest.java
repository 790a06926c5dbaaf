package util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reminder times: milliseconds after local midnight, shown and picked as "HH:mm". */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void remindTimeConvertsBetweenOffsetAndClockText() {
        long offset = TimeUtils.parseHourMinuteToMillis("07:30");
        assertEquals((7 * 60 + 30) * 60 * 1000L, offset);
        assertEquals("07:30", TimeUtils.formatMinuteSecond(offset));
        // A timestamp today at 07:30 gives the same offset.
        assertEquals(offset, TimeUtils.toMillisOfDay(TimeUtils.getStartOfDay(System.currentTimeMillis()) + offset));
    }

    @Test
    public void nextAlarmIsTodayOrTheSameTimeTomorrow() {
        long startOfToday = TimeUtils.getStartOfDay(System.currentTimeMillis());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(startOfToday);
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Midnight has passed today, so it moves across midnight to tomorrow.
        assertEquals(tomorrow.getTimeInMillis(), TimeUtils.getNextAlarmTime(0));
        // The last millisecond of the day is still ahead.
        long lastMillis = 24 * 60 * 60 * 1000L - 1;
        assertEquals(startOfToday + lastMillis, TimeUtils.getNextAlarmTime(lastMillis));
    }
}

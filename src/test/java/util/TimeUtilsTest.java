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
        long now = System.currentTimeMillis();
        long nowOffset = TimeUtils.toMillisOfDay(now);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(TimeUtils.getStartOfDay(now));
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        long passed = nowOffset - 60 * 1000L;
        long ahead = nowOffset + 60 * 1000L;
        // A slot that has passed today moves across midnight to tomorrow.
        if (passed >= 0) {
            assertEquals(tomorrow.getTimeInMillis() + passed, TimeUtils.getNextAlarmTime(passed));
        }
        if (ahead < 24 * 60 * 60 * 1000L) {
            assertEquals(TimeUtils.getStartOfDay(now) + ahead, TimeUtils.getNextAlarmTime(ahead));
        }
    }
}

/*
 * Checks the drink store that DrinkDatabase hands out, with the store opened through the
 * Robolectric application and then closed and deleted after each test, so every test starts with
 * empty boxes. One test puts a drink record and finds it through a time range that covers the
 * current day. The other puts a daily target and finds it by its date string. Both remove what
 * they added and then check that nothing is left.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmerex.cmlib.core.data.DailyTargetValueBean;
import com.velmerex.cmlib.core.data.RecordBean;

import app.util.TimeFormatUtils;

import io.objectbox.Box;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.TimeUtils;

import java.util.List;

/** The drink store as the app opens it: the drinks of today and each day's target. */
@RunWith(RobolectricTestRunner.class)
public class DrinkDatabaseTest {

    @Before
    public void open() {
        // HApplication opened the store at the start.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void closeAndDelete() {
        // The store is closed before its files are deleted, because ObjectBox deletes the files
        // only of a closed store.
        DrinkDatabase.getBoxStore().close();
        DrinkDatabase.getBoxStore().deleteAllFiles();
    }

    @Test
    public void drinkOfTodayIsStoredFoundByTimeAndRemoved() {
        Box<RecordBean> box = DrinkDatabase.getBoxStore().boxFor(RecordBean.class);
        RecordBean drink = new RecordBean();
        // The current time places the record inside the one-day window that the query below
        // builds.
        drink.setTime(System.currentTimeMillis());
        drink.setReferenceValue(250f);
        drink.setRate(0.8f);
        drink.setCupSize(2);
        box.put(drink);

        // The window runs from the start of the current day to 86,400,000 ms (24 × 60 × 60 × 1000)
        // later.
        long start = TimeUtils.getStartOfDay(System.currentTimeMillis());
        long end = start + 24 * 60 * 60 * 1000L;
        List<RecordBean> today = box.query().between(RecordInfo.timeProperty, start, end).build().find();
        assertEquals(1, today.size());
        assertEquals(drink.getId(), today.get(0).getId());
        // The expected adjusted value is the reference value scaled by the rate: 250 × 0.8 = 200,
        // with a float tolerance of 0.01.
        assertEquals(200f, today.get(0).getAdjustedValue(), 0.01f);
        assertEquals(2, today.get(0).getCupSize());

        // Querying the same window again after the remove shows that the delete reached the store.
        box.remove(today.get(0));
        assertTrue(box.query().between(RecordInfo.timeProperty, start, end).build().find().isEmpty());
    }

    @Test
    public void dayTargetIsFoundByItsDayString() {
        Box<DailyTargetValueBean> box = DrinkDatabase.getBoxStore().boxFor(DailyTargetValueBean.class);
        // The target is keyed by today's text from TimeFormatUtils, so the lookup below must build
        // the same string.
        String today = TimeFormatUtils.formatDate(System.currentTimeMillis());
        DailyTargetValueBean target = new DailyTargetValueBean();
        target.setDayString(today);
        target.setTargetValue(2000);
        box.put(target);

        DailyTargetValueBean found = box.query().equal(DailyTargetInfo.dayStringProperty, today).build().findFirst();
        assertEquals(2000, found.getTargetValue());
        box.remove(found);
        // A count of zero shows that the target was the only entity in this box.
        assertEquals(0, box.count());
    }
}

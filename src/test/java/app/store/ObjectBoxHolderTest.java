/*
 * Checks the workout store that ObjectBoxHolder hands out, with the store opened through the
 * Robolectric application and then closed and deleted after each test. One test puts a weight
 * entry, finds it by exact date, removes it and checks that the date query comes back empty. The
 * other saves a workout's progress, seconds and calories and reads them back by workout id. That
 * test leaves its record in place, and the store files are deleted afterwards.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity_;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean_;

import io.objectbox.Box;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The workout store as the app opens it: weights by date and a workout's saved progress. */
@RunWith(RobolectricTestRunner.class)
public class ObjectBoxHolderTest {

    @Before
    public void open() {
        // HApplication opened the store at the start.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void closeAndDelete() {
        // The store is closed first because ObjectBox will not delete the files of an open store.
        ObjectBoxHolder.getStore().close();
        ObjectBoxHolder.getStore().deleteAllFiles();
    }

    @Test
    public void weightIsStoredFoundByDateAndRemoved() {
        Box<WeightRecordEntity> box = ObjectBoxHolder.getStore().boxFor(WeightRecordEntity.class);
        WeightRecordEntity weight = new WeightRecordEntity();
        // One fixed epoch-millisecond value serves as both the stored date and the exact-match key
        // of the queries.
        weight.setDate(1700000000000L);
        weight.setWeight(60.5f);
        box.put(weight);

        List<WeightRecordEntity> found = box.query().equal(WeightRecordEntity_.date, 1700000000000L).build().find();
        assertEquals(1, found.size());
        // The id that put assigned is read straight from the entity's field.
        assertEquals(weight.id, found.get(0).id);
        // A delta of zero requires the float to come back exactly as it was stored.
        assertEquals(60.5f, found.get(0).getWeight(), 0f);

        box.remove(found.get(0));
        assertTrue(box.query().equal(WeightRecordEntity_.date, 1700000000000L).build().find().isEmpty());
    }

    @Test
    public void workoutProgressIsFoundByWorkoutId() {
        Box<WorkoutRecordBean> box = ObjectBoxHolder.getStore().boxFor(WorkoutRecordBean.class);
        WorkoutRecordBean record = new WorkoutRecordBean();
        record.setWorkoutId("abs_day_1");
        record.setProgress(0.5f);
        record.setSecond(90);
        record.setCal(12.5f);
        box.put(record);

        // This is an exact string match on the workout id, and findFirst returns a single record.
        WorkoutRecordBean found = box.query().equal(WorkoutRecordBean_.workoutIdProperty, "abs_day_1").build().findFirst();
        assertEquals(0.5f, found.getProgress(), 0f);
        assertEquals(90, found.getSecond());
        assertEquals(12.5f, found.getCal(), 0f);
    }
}

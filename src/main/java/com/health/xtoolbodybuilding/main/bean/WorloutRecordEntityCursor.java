/*
 * Writes WorloutRecordEntity objects to ObjectBox in a single native collect call. Property ids
 * are copied from WorloutRecordEntity_ when the class loads, getId goes through that class's id
 * getter, and the nested factory is handed out by WorloutRecordEntity_ to build the cursor for a
 * transaction.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WorloutRecordEntityCursor extends Cursor<WorloutRecordEntity> {
    public final static WorloutRecordEntity_.WorloutRecordEntityIdGetter ID_GETTER = WorloutRecordEntity_.__ID_GETTER;


    public final static int __ID_DayTime = WorloutRecordEntity_.DayTime.id;
    public final static int __ID_wid = WorloutRecordEntity_.wid.id;
    public final static int __ID_title = WorloutRecordEntity_.title.id;
    public final static int __ID_time = WorloutRecordEntity_.time.id;
    public final static int __ID_exercise = WorloutRecordEntity_.exercise.id;
    public final static int __ID_cal = WorloutRecordEntity_.cal.id;
    public final static int __ID_duration = WorloutRecordEntity_.duration.id;
    public final static int __ID_difficulty = WorloutRecordEntity_.difficulty.id;

    public WorloutRecordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WorloutRecordEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WorloutRecordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WorloutRecordEntity entity) {
        String wid = entity.getWid();
        // Each null string gets id 0 so its slot is skipped. If title is null, __id3 becomes 0
        // instead of 4, and wid and time are still written.
        int __id2 = wid != null ? __ID_wid : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String time = entity.getTime();
        int __id4 = time != null ? __ID_time : 0;

        // wid, title and time use all three string slots, so the call has no free string slot.
        // DayTime, exercise and cal fill the long slots, duration and difficulty the first two int
        // slots, and the float and double slots stay empty. Flag 3 makes this one call the whole
        // put.
        long __assignedId = collect313311(cursor, entity.id, 3, __id2, wid, __id3, title, __id4, time, 0, null, __ID_DayTime, entity.getDayTime(), __ID_exercise, entity.getExercise(), __ID_cal, entity.getCal(), __ID_duration, entity.getDuration(), __ID_difficulty, entity.getDifficulty(), 0, 0, 0, 0, 0, 0);

        // The returned key replaces entity.id, so a second put of the same object updates its row
        // rather than inserting a copy.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Returned by WorloutRecordEntity_.getCursorFactory. It makes one cursor for each transaction
     * and native cursor handle.
     */
    static final class WorloutRecordEntityCursorFactory implements io.objectbox.internal.CursorFactory<WorloutRecordEntity> {
        public WorloutRecordEntityCursorFactory() {
        }

        @Override
        public Cursor<WorloutRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WorloutRecordEntityCursor(tx, cursor, boxStore);
        }
    }
}

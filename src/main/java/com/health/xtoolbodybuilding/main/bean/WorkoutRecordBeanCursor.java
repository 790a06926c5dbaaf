/*
 * Writes WorkoutRecordBean objects to ObjectBox. The entity has two float properties, but the
 * native collect call carries only one float slot, so put spreads the write over two calls on the
 * same cursor. The entity's id comes from the second call.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WorkoutRecordBeanCursor extends Cursor<WorkoutRecordBean> {
    public final static WorkoutRecordBean_.WorkoutRecordBeanIdGetter ID_GETTER = WorkoutRecordBean_.__ID_GETTER;


    public final static int __ID_workoutId = WorkoutRecordBean_.workoutIdProperty.id;
    public final static int __ID_progress = WorkoutRecordBean_.progress.id;
    public final static int __ID_second = WorkoutRecordBean_.second.id;
    public final static int __ID_cal = WorkoutRecordBean_.cal.id;

    public WorkoutRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WorkoutRecordBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WorkoutRecordBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WorkoutRecordBean entity) {
        String workoutId = entity.getWorkoutId();
        // A null workoutId is sent with id 0, so the string slot is skipped and nothing is written
        // for it.
        int __id1 = workoutId != null ? __ID_workoutId : 0;
        // Two float properties need two calls: the first one only collects, the second one completes the put
        collect313311(cursor, 0, 1, __id1, workoutId, 0, null, 0, null, 0, null, __ID_second, entity.getSecond(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_progress, entity.getProgress(), 0, 0);
        // The call above sent workoutId, second in a long slot and progress as its float, with key
        // 0 and its result discarded. This one passes the real entity.id, carries cal in the float
        // slot, and returns the key.
        long __assignedId2 = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_cal, entity.getCal(), 0, 0);
        entity.id = __assignedId2;
        return __assignedId2;
    }

    /**
     * Returned by WorkoutRecordBean_.getCursorFactory. It builds one cursor for each transaction
     * and native cursor handle.
     */
    static final class WorkoutRecordBeanCursorFactory implements io.objectbox.internal.CursorFactory<WorkoutRecordBean> {
        public WorkoutRecordBeanCursorFactory() {
        }

        @Override
        public Cursor<WorkoutRecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WorkoutRecordBeanCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes RemindRecordEntity objects into ObjectBox with one native collect call per put. The
 * property ids are copied from RemindRecordEntity_ when the class loads, and getId goes through
 * that class's id getter. The nested factory is what RemindRecordEntity_ hands out so the store
 * can build this cursor for a transaction.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class RemindRecordEntityCursor extends Cursor<RemindRecordEntity> {
    public final static RemindRecordEntity_.RemindRecordEntityIdGetter ID_GETTER = RemindRecordEntity_.__ID_GETTER;


    /**
     * Copied from RemindRecordEntity_ when this class loads; put() tags each value it sends with one
     * of them.
     */
    public final static int __ID_createTime = RemindRecordEntity_.createTime.id;
    public final static int __ID_remindTime = RemindRecordEntity_.remindTime.id;
    public final static int __ID_isPlan = RemindRecordEntity_.isPlan.id;
    public final static int __ID_planName = RemindRecordEntity_.planName.id;
    public final static int __ID_isOpenRemind = RemindRecordEntity_.isOpenRemind.id;
    public final static int __ID_pid = RemindRecordEntity_.pid.id;

    public RemindRecordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RemindRecordEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RemindRecordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(RemindRecordEntity entity) {
        String planName = entity.getPlanName();
        // A null string is sent with property id 0, so its slot is skipped, just like the unused
        // slots later in the call. With planName null, __id2 is 0 instead of 9.
        int __id2 = planName != null ? __ID_planName : 0;
        String pid = entity.getPid();
        int __id3 = pid != null ? __ID_pid : 0;

        // Arguments fill slots by type. The two strings come first, then an unused byte-array
        // slot. createTime, remindTime and isPlan go in as longs, isOpenRemind as the first int,
        // and the int, float and double slots after that stay empty. Booleans are passed as 1 or
        // 0, and flag 3 makes this single call both start and finish the put.
        long __assignedId = collect313311(cursor, entity.id, 3, __id2, planName, __id3, pid, 0, null, 0, null, __ID_createTime, entity.getCreateTime(), __ID_remindTime, entity.getRemindTime(), __ID_isPlan, entity.isPlan() ? 1 : 0, __ID_isOpenRemind, entity.isOpenRemind() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the key back keeps the object tied to its row, so a later put of the same object
        // replaces that row instead of inserting another.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Returned by RemindRecordEntity_.getCursorFactory. It makes one cursor for each transaction
     * and native cursor handle it is given.
     */
    static final class RemindRecordEntityCursorFactory implements io.objectbox.internal.CursorFactory<RemindRecordEntity> {
        public RemindRecordEntityCursorFactory() {
        }

        @Override
        public Cursor<RemindRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RemindRecordEntityCursor(tx, cursor, boxStore);
        }
    }
}

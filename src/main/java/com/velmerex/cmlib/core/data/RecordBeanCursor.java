/*
 * Writes RecordBean objects into an ObjectBox store. Each native collect call has three long slots
 * but one float slot, and the record has two float properties. put therefore splits the write into
 * two calls on the same native cursor: the first opens the record and the second closes it and
 * returns the id, which is then stored on the entity. The nested factory builds a cursor for each
 * transaction.
 */
package com.velmerex.cmlib.core.data;

import app.storage.RecordInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class RecordBeanCursor extends Cursor<RecordBean> {
    public static final RecordInfo.IdGetter ID_GETTER =
            RecordInfo.ID_GETTER;
    public static final int timePropertyId = RecordInfo.timeProperty.id;

    public static final int ratePropertyId = RecordInfo.rateProperty.id;
    public static final int referenceValuePropertyId = RecordInfo.referenceValueProperty.id;
    public static final int goalValuePropertyId = RecordInfo.goalValueProperty.id;
    public static final int cupSizePropertyId = RecordInfo.cupSizeProperty.id;

    public RecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore){
        super(tx, cursor, RecordInfo.INSTANCE, boxStore);
    }

    // id of the entity
    @Override
    public final long getId(RecordBean entity){
        return ID_GETTER.getId(entity);
    }

    // writes the entity in two passes and stores the returned id on it
    @Override
    public final long put(RecordBean entity){
        // Flag 1 starts the record without finishing it. time, goalValue and cupSize fill the
        // three long slots and rate takes the float slot.
        collect313311(this.cursor,
                0L,
                1,
                0,
                null,
                0,
                null,
                0,
                null,
                0,
                null,
                timePropertyId,
                entity.getTime(),
                goalValuePropertyId,
                entity.goalValue,
                cupSizePropertyId,
                entity.getCupSize(),
                0,
                0,
                0,
                0,
                0,
                0,
                ratePropertyId,
                entity.getRate(),
                0,
                0.0);
        // Flag 2 completes the record begun above, adding referenceValue and the entity's id, so
        // the two calls must run in this order.
        long __id = collect313311(this.cursor,
                entity.id,
                2,
                0,
                null,
                0,
                null,
                0,
                null,
                0,
                null,
                0,
                0L,
                0,
                0L,
                0,
                0L,
                0,
                0,
                0,
                0,
                0,
                0,
                referenceValuePropertyId,
                entity.getReferenceValue(),
                0,
                0.0);
        // Storing the id on the entity lets a later put of it address the same record.
        entity.id = __id;
        return __id;
    }

    public static final class RecordBeanCursorFactory implements io.objectbox.internal.CursorFactory<RecordBean> {
        @Override
        public Cursor<RecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RecordBeanCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes DailyTargetValueBean objects into an ObjectBox store with one native collect call per
 * put, using property ids from DailyTargetInfo. The nested factory creates a cursor for each
 * transaction. put stores the returned id on the entity, so a later put of the same object reuses
 * that id.
 */
package com.velmerex.cmlib.core.data;

import app.storage.DailyTargetInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class DailyTargetValueBeanCursor extends Cursor<DailyTargetValueBean> {
    public static final DailyTargetInfo.IdGetter ID_GETTER =
            DailyTargetInfo.ID_GETTER;
    public static final int dayStringPropertyId = DailyTargetInfo.dayStringProperty.id;

    public static final int targetValuePropertyId = DailyTargetInfo.targetValueProperty.id;

    public DailyTargetValueBeanCursor(Transaction tx, long cursor, BoxStore boxStore){
        super(tx, cursor, DailyTargetInfo.INSTANCE, boxStore);
    }

    // id of the entity
    @Override
    public final long getId(DailyTargetValueBean entity){
        return ID_GETTER.getId(entity);
    }

    // writes the entity and stores the returned id on it
    @Override
    public final long put(DailyTargetValueBean entity){
        String dayString = entity.dayString;
        // A null day string gets property id 0. That leaves the string slot unused, so no
        // dayString value is written.
        int dayStringOffset = dayString != null ? dayStringPropertyId : 0;
        // The int targetValue rides in the first long slot and every other numeric slot is empty.
        // Flags 3 start and finish the record in this one call.
        long __id = collect313311(this.cursor,
                entity.id,
                3,
                dayStringOffset,
                dayString,
                0,
                null,
                0,
                null,
                0,
                null,
                targetValuePropertyId,
                entity.getTargetValue(),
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
                0,
                0.0F,
                0,
                0.0);
        entity.id = __id;
        return __id;
    }

    public static final class DailyTargetValueBeanCursorFactory implements io.objectbox.internal.CursorFactory<DailyTargetValueBean> {
        @Override
        public Cursor<DailyTargetValueBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DailyTargetValueBeanCursor(tx, cursor, boxStore);
        }
    }
}

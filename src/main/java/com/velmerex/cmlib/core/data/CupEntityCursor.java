/*
 * Writes CupEntity objects into an ObjectBox store through one native collect call per put,
 * matching each field to its property id from CupEntityInfo. The nested factory builds one cursor
 * for each transaction and native cursor handle. put copies the returned id back onto the entity,
 * so a later put of the same object reuses that id.
 */
package com.velmerex.cmlib.core.data;

import app.storage.CupEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class CupEntityCursor extends Cursor<CupEntity> {
    public static final CupEntityInfo.IdGetter ID_GETTER =
            CupEntityInfo.ID_GETTER;
    public static final int isCustomPropertyId = CupEntityInfo.isCustomProperty.id;

    public static final int capacityPropertyId = CupEntityInfo.capacityProperty.id;
    public static final int cupSizePropertyId = CupEntityInfo.cupSizeProperty.id;

    public CupEntityCursor(Transaction tx, long cursor, BoxStore boxStore){
        super(tx, cursor, CupEntityInfo.INSTANCE, boxStore);
    }

    // id of the entity
    @Override
    public final long getId(CupEntity entity){
        return ID_GETTER.getId(entity);
    }

    // writes the entity and stores the returned id on it
    @Override
    public final long put(CupEntity entity){
        // The boolean travels in a long slot, so true is stored as 1 and false as 0.
        long boolisCustom = entity.isCustom() ? 1L : 0L;
        // Flags 3 make this single call both the start and the end of the record, and slots with
        // property id 0 stay unused: cupSize and isCustom fill two long slots and capacity takes
        // the one float slot.
        long __id = collect313311(this.cursor,
                entity.id,
                3,
                0,
                null,
                0,
                null,
                0,
                null,
                0,
                null,
                cupSizePropertyId,
                entity.getCupSize(),
                isCustomPropertyId,
                boolisCustom,
                0,
                0L,
                0,
                0,
                0,
                0,
                0,
                0,
                capacityPropertyId,
                entity.getCapacity(),
                0,
                0.0);
        entity.id = __id;
        return __id;
    }

    public static final class CupEntityCursorFactory implements io.objectbox.internal.CursorFactory<CupEntity> {
        @Override
        public Cursor<CupEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CupEntityCursor(tx, cursor, boxStore);
        }
    }
}

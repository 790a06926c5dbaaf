/*
 * Writes WeightRecordEntity objects to ObjectBox with one native collect call. It uses property
 * ids copied from WeightRecordEntity_ and stores the returned key back in the entity.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WeightRecordEntityCursor extends Cursor<WeightRecordEntity> {
    public final static WeightRecordEntity_.WeightRecordEntityIdGetter ID_GETTER = WeightRecordEntity_.__ID_GETTER;


    public final static int __ID_date = WeightRecordEntity_.date.id;
    public final static int __ID_weight = WeightRecordEntity_.weight.id;

    public WeightRecordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WeightRecordEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WeightRecordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WeightRecordEntity entity) {

        // There are no string properties, so every string and byte-array slot carries id 0. date
        // fills the first long slot, weight fills the float slot, and flag 3 makes this the only
        // call of the put.
        long __assignedId = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_date, entity.getDate(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_weight, entity.getWeight(), 0, 0);

        // Keeps the object paired with its row after an insert, so saving it again updates that
        // row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class WeightRecordEntityCursorFactory implements io.objectbox.internal.CursorFactory<WeightRecordEntity> {
        public WeightRecordEntityCursorFactory() {
        }

        @Override
        public Cursor<WeightRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WeightRecordEntityCursor(tx, cursor, boxStore);
        }
    }
}

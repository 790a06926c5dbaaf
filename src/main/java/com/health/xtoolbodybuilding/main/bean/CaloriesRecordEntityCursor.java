/*
 * Connects CaloriesRecordEntity objects to ObjectBox's native store. The property ids copied from
 * CaloriesRecordEntity_ label each value written, and ID_GETTER reads the key. put is the only
 * write path here and returns the stored id.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Writes CaloriesRecordEntity rows. It is created through Factory, which CaloriesRecordEntity_.getCursorFactory()
 * returns.
 */
public final class CaloriesRecordEntityCursor extends Cursor<CaloriesRecordEntity> {

    /**
     * Lets ObjectBox make a cursor bound to a given transaction and native cursor handle.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<CaloriesRecordEntity> {
        @Override
        public Cursor<CaloriesRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CaloriesRecordEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Shared getter that reads the entity's public id field directly.
     */
    public static final CaloriesRecordEntity_.CaloriesRecordEntityIdGetter ID_GETTER = CaloriesRecordEntity_.__ID_GETTER;


     /**
      * Copied once at class load from the meta class; they must equal the ids that MyObjectBox's
      * model declares for the same properties.
      */
     public static final int __ID_date = CaloriesRecordEntity_.dateProperty.id;
     public static final int __ID_daylongCalories = CaloriesRecordEntity_.daylongCaloriesProperty.id;
     public static final int __ID_daylongWorkouts = CaloriesRecordEntity_.daylongWorkoutsProperty.id;
     public static final int __ID_daylongTimes = CaloriesRecordEntity_.daylongTimesProperty.id;


    public CaloriesRecordEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CaloriesRecordEntity_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(CaloriesRecordEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CaloriesRecordEntity entity) {
        // All four values go through the long slots of one native call, with the ints widened; the
        // returned id is assigned back to entity.id, so a new entity with id 0 learns its key and
        // a later put with that id targets the same row.
        return entity.id = collect004000(cursor, entity.id, 3, __ID_date, entity.getDate(),
                __ID_daylongCalories, entity.getDaylongCalories(), __ID_daylongWorkouts, entity.getDaylongWorkouts(),
                __ID_daylongTimes, entity.getDaylongTimes());
    }
}

/*
 * Metadata that ObjectBox uses to handle CaloriesRecordEntity: it lists the stored properties with
 * their ordinals, model ids and types, names the id property, and hands out the cursor factory and
 * the id getter. The cursor copies its property ids from here, and these ids must agree with the
 * model built in MyObjectBox, where this entity has id 1 and properties 1, 2, 6, 7 and 8.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CaloriesRecordEntity_ implements EntityInfo<CaloriesRecordEntity> {
    public static final Property<CaloriesRecordEntity>[] __ALL_PROPERTIES;

    public static final Class<CaloriesRecordEntity> __ENTITY_CLASS = CaloriesRecordEntity.class;




    public static final CursorFactory<CaloriesRecordEntity> __CURSOR_FACTORY = new CaloriesRecordEntityCursor.Factory();


    public static final CaloriesRecordEntity_.CaloriesRecordEntityIdGetter __ID_GETTER = new CaloriesRecordEntity_.CaloriesRecordEntityIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE; static fields
     * initialise in text order, so moving this below them would hand them null.
     */
    public static final CaloriesRecordEntity_ __INSTANCE = new CaloriesRecordEntity_();

    /**
     * Arguments are owner, ordinal, model id, Java type and name; the extra true marks the id
     * property, whose database name is also "id".
     */
    public static final Property<CaloriesRecordEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CaloriesRecordEntity> dateProperty = new Property<>(__INSTANCE, 1, 2, long.class, "date");


    /**
     * Model ids jump from 2 to 6 while ordinals stay consecutive: the ordinal gives the position
     * in __ALL_PROPERTIES, and the model id must match MyObjectBox.
     */
    public static final Property<CaloriesRecordEntity> daylongCaloriesProperty = new Property<>(__INSTANCE, 2, 6,  int.class, "daylongCalories");
    public static final Property<CaloriesRecordEntity> daylongWorkoutsProperty = new Property<>(__INSTANCE, 3, 7,  int.class, "daylongWorkouts");
    public static final Property<CaloriesRecordEntity> daylongTimesProperty = new Property<>(__INSTANCE, 4, 8,  int.class, "daylongTimes");

    public static final Property<CaloriesRecordEntity> __ID_PROPERTY;

    static {
        // Array positions follow the ordinals 0 to 4.
        __ALL_PROPERTIES = new Property[]{
                id,
                dateProperty,
                daylongCaloriesProperty,
                daylongWorkoutsProperty,
                daylongTimesProperty
        };
        __ID_PROPERTY = id;
    }

    @Override
    public Property<CaloriesRecordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<CaloriesRecordEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "CaloriesRecordEntity";
    }

    @Override
    public String getDbName() {
        return "CaloriesRecordEntity";
    }

    @Override
    public Property<CaloriesRecordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Must match entity4.id(1, ...) in MyObjectBox.getModel.
        return 1;
    }

    @Override
    public CursorFactory<CaloriesRecordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CaloriesRecordEntity> getIdGetter() {
        return __ID_GETTER;
    }



    static final class CaloriesRecordEntityIdGetter implements IdGetter<CaloriesRecordEntity> {
        @Override
        public long getId(CaloriesRecordEntity object) {
            return object.id;
        }
    }
}

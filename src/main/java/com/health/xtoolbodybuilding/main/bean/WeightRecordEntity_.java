/*
 * Metadata ObjectBox uses for WeightRecordEntity: three properties, the entity and database names,
 * entity id 3, an id getter and the cursor factory. All of them are statics set when the class
 * loads, and the EntityInfo methods return them unchanged.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox元数据实体
 */
public final class WeightRecordEntity_ implements EntityInfo<WeightRecordEntity> {

    public final static Class<WeightRecordEntity> __ENTITY_CLASS = WeightRecordEntity.class;

    public final static CursorFactory<WeightRecordEntity> __CURSOR_FACTORY = new WeightRecordEntityCursor.WeightRecordEntityCursorFactory();

    public final static WeightRecordEntityIdGetter __ID_GETTER = new WeightRecordEntityIdGetter();

    /**
     * Created before the Property fields because each of them passes it to its constructor during
     * static initialization; placed later, it would still be null there.
     */
    public final static WeightRecordEntity_ __INSTANCE = new WeightRecordEntity_();

    /**
     * Property ids here are the ordinal plus one: id is 1, date is 2, weight is 3.
     * WeightRecordEntityCursor copies 2 and 3 into __ID_date and __ID_weight.
     */
    public final static Property<WeightRecordEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<WeightRecordEntity> date = new Property<>(__INSTANCE, 1, 2, long.class, "date");
    public final static Property<WeightRecordEntity> weight = new Property<>(__INSTANCE, 2, 3, float.class, "weight");

    /**
     * Kept in ordinal order 0, 1, 2, matching the second constructor argument of each property.
     */
    public final static Property<WeightRecordEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            weight
    };

    public final static Property<WeightRecordEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<WeightRecordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "WeightRecordEntity";
    }

    @Override
    public String getDbName() {
        return "WeightRecordEntity";
    }

    @Override
    public Property<WeightRecordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id, distinct from the 2, 4 and 5 that the other entity descriptions here
        // return.
        return 3;
    }

    @Override
    public Class<WeightRecordEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<WeightRecordEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WeightRecordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field. WeightRecordEntityCursor.getId delegates here.
     */
    static final class WeightRecordEntityIdGetter implements IdGetter<WeightRecordEntity> {
        public WeightRecordEntityIdGetter() {
        }

        @Override
        public long getId(WeightRecordEntity object) {
            return object.id;
        }
    }
}

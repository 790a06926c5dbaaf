/*
 * Describes WorloutRecordEntity to ObjectBox: nine properties with ordinals and ids, the entity
 * and database names, entity id 4, an id getter and the cursor factory. Each is a static set up
 * when the class loads and returned unchanged by the EntityInfo methods. WorloutRecordEntityCursor
 * copies its property ids from the fields here.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 由ObjectBox生成的meta数据类
 */
public final class WorloutRecordEntity_ implements EntityInfo<WorloutRecordEntity> {

    public final static Class<WorloutRecordEntity> __ENTITY_CLASS = WorloutRecordEntity.class;

    public final static CursorFactory<WorloutRecordEntity> __CURSOR_FACTORY = new WorloutRecordEntityCursor.WorloutRecordEntityCursorFactory();

    public final static WorloutRecordEntityIdGetter __ID_GETTER = new WorloutRecordEntityIdGetter();

    /**
     * Must be initialized before the Property fields, because each passes __INSTANCE to its
     * constructor while statics run from top to bottom.
     */
    public final static WorloutRecordEntity_ __INSTANCE = new WorloutRecordEntity_();

    /**
     * The arguments are ordinal, property id, Java type and name; the id property also gets the id
     * flag and a database name. id, DayTime, wid, title and time have ids equal to ordinal plus
     * one.
     */
    public final static Property<WorloutRecordEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 记录当天的时间
     */
    public final static Property<WorloutRecordEntity> DayTime = new Property<>(__INSTANCE, 1, 2, long.class, "DayTime");

    /**
     * 判断workoutId
     */
    public final static Property<WorloutRecordEntity> wid = new Property<>(__INSTANCE, 2, 3, String.class, "wid");

    /**
     * 训练标题
     */
    public final static Property<WorloutRecordEntity> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");

    public final static Property<WorloutRecordEntity> time = new Property<>(__INSTANCE, 4, 5, String.class, "time");

    /**
     * 多少组动作
     */
    public final static Property<WorloutRecordEntity> exercise = new Property<>(__INSTANCE, 5, 8, int.class, "exercise");

    /**
     * cal keeps id 6 at ordinal 6, while exercise above has ordinal 5 but id 8, and duration and
     * difficulty take ids 9 and 10. Since the cursor copies these values, __ID_exercise is 8.
     */
    public final static Property<WorloutRecordEntity> cal = new Property<>(__INSTANCE, 6, 6, int.class, "cal");

    public final static Property<WorloutRecordEntity> duration = new Property<>(__INSTANCE, 7, 9, int.class, "duration");

    public final static Property<WorloutRecordEntity> difficulty = new Property<>(__INSTANCE, 8, 10, int.class, "difficulty");

    /**
     * Listed in ordinal order 0 to 8, so position i holds the property whose ordinal is i.
     */
    public final static Property<WorloutRecordEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            DayTime,
            wid,
            title,
            time,
            exercise,
            cal,
            duration,
            difficulty
    };

    public final static Property<WorloutRecordEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<WorloutRecordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "WorloutRecordEntity";
    }

    @Override
    public String getDbName() {
        return "WorloutRecordEntity";
    }

    @Override
    public Property<WorloutRecordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id 4, distinct from the 2, 3 and 5 returned by the other entity
        // descriptions here.
        return 4;
    }

    @Override
    public Class<WorloutRecordEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<WorloutRecordEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WorloutRecordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field. WorloutRecordEntityCursor.getId delegates here.
     */
    static final class WorloutRecordEntityIdGetter implements IdGetter<WorloutRecordEntity> {
        public WorloutRecordEntityIdGetter() {
        }

        @Override
        public long getId(WorloutRecordEntity object) {
            return object.id;
        }
    }
}

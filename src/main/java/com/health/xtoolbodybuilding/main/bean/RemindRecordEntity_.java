/*
 * Describes RemindRecordEntity to ObjectBox: its seven properties with their ids, its names and
 * entity id, how to read an object's key, and which factory builds its cursor. Every accessor
 * returns a static set up when the class loads, so all callers share the same Property objects.
 * RemindRecordEntityCursor copies the property ids from here into its own constants.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox生成的matedate类，关联entity和字段
 */
public final class RemindRecordEntity_ implements EntityInfo<RemindRecordEntity> {

    public final static Class<RemindRecordEntity> __ENTITY_CLASS = RemindRecordEntity.class;

    /*
     * CursorFactory实现，实际创建的是RemindRecordEntityCursor
     * */
    public final static CursorFactory<RemindRecordEntity> __CURSOR_FACTORY = new RemindRecordEntityCursor.RemindRecordEntityCursorFactory();

    public final static RemindRecordEntityIdGetter __ID_GETTER = new RemindRecordEntityIdGetter();

    /**
     * Must be created before the Property fields below. Each of them passes __INSTANCE to its
     * constructor, and static fields initialize from top to bottom, so placed after them it would
     * still be null at that point.
     */
    public final static RemindRecordEntity_ __INSTANCE = new RemindRecordEntity_();

    /**
     * The arguments are ordinal, property id, Java type and name; the id property also gets the id
     * flag and a database name. Ordinals run from 0 to 6, but the ids do not follow them: isPlan
     * is ordinal 3 with id 7, and planName is ordinal 4 with id 9.
     */
    public final static Property<RemindRecordEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<RemindRecordEntity> createTime = new Property<>(__INSTANCE, 1, 2, long.class, "createTime");
    public final static Property<RemindRecordEntity> remindTime = new Property<>(__INSTANCE, 2, 3, long.class, "remindTime");

    /**
     * 是否在计划内
     */
    public final static Property<RemindRecordEntity> isPlan = new Property<>(__INSTANCE, 3, 7, boolean.class, "isPlan");

    /**
     * 计划名称
     */
    public final static Property<RemindRecordEntity> planName = new Property<>(__INSTANCE, 4, 9, String.class, "planName");
    /**
     * isOpenRemind has id 6 at ordinal 5 and pid has id 10 at ordinal 6. These are the values that
     * end up in __ID_isOpenRemind and __ID_pid.
     */
    public final static Property<RemindRecordEntity> isOpenRemind = new Property<>(__INSTANCE, 5, 6, boolean.class, "isOpenRemind");
    public final static Property<RemindRecordEntity> pid = new Property<>(__INSTANCE, 6, 10, String.class, "pid");

    /**
     * Listed in ordinal order, so position i holds the property whose ordinal is i.
     */
    public final static Property<RemindRecordEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            createTime,
            remindTime,
            isPlan,
            planName,
            isOpenRemind,
            pid
    };

    public final static Property<RemindRecordEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<RemindRecordEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "RemindRecordEntity";
    }

    @Override
    public String getDbName() {
        return "RemindRecordEntity";
    }

    @Override
    public Property<RemindRecordEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Fixed entity id 5. The other entity descriptions in this package return 2, 3 and 4.
     */
    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public Class<RemindRecordEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<RemindRecordEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RemindRecordEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly. RemindRecordEntityCursor.getId delegates here.
     */
    static final class RemindRecordEntityIdGetter implements IdGetter<RemindRecordEntity> {
        public RemindRecordEntityIdGetter() {
        }

        @Override
        public long getId(RemindRecordEntity object) {
            return object.id;
        }
    }
}

/*
 * Describes WorkoutRecordBean to ObjectBox: five properties with ordinals and ids, the entity and
 * database names, entity id 2, an id getter and the cursor factory. Everything is a static built
 * when the class loads, and the EntityInfo methods return these same objects.
 * WorkoutRecordBeanCursor reads the property ids from here when it loads.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WorkoutRecordBean_ implements EntityInfo<WorkoutRecordBean> {

    public final static Class<WorkoutRecordBean> __ENTITY_CLASS = WorkoutRecordBean.class;

    public final static CursorFactory<WorkoutRecordBean> __CURSOR_FACTORY = new WorkoutRecordBeanCursor.WorkoutRecordBeanCursorFactory();

    public final static WorkoutRecordBeanIdGetter __ID_GETTER = new WorkoutRecordBeanIdGetter();

    /**
     * Must come before the Property fields, which pass __INSTANCE to their constructors while
     * statics initialize from top to bottom.
     */
    public final static WorkoutRecordBean_ __INSTANCE = new WorkoutRecordBean_();

    public final static Property<WorkoutRecordBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Called workoutIdProperty in Java, but its property name is workoutId. Its id 2 is what
     * WorkoutRecordBeanCursor stores as __ID_workoutId.
     */
    public final static Property<WorkoutRecordBean> workoutIdProperty = new Property<>(__INSTANCE, 1, 2, String.class, "workoutId");
    public final static Property<WorkoutRecordBean> progress = new Property<>(__INSTANCE, 2, 3, float.class, "progress");
    public final static Property<WorkoutRecordBean> second = new Property<>(__INSTANCE, 3, 4, int.class, "second");
    public final static Property<WorkoutRecordBean> cal = new Property<>(__INSTANCE, 4, 5, float.class, "cal");

    /**
     * Ordinal order 0 to 4. Here each property id is its ordinal plus one, so cal at ordinal 4 has
     * id 5.
     */
    public final static Property<WorkoutRecordBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            workoutIdProperty,
            progress,
            second,
            cal
    };

    public final static Property<WorkoutRecordBean> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<WorkoutRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return "WorkoutRecordBean";
    }

    @Override
    public String getDbName() {
        return "WorkoutRecordBean";
    }

    @Override
    public Property<WorkoutRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id 2. The other entity descriptions in this package use 3, 4 and 5.
        return 2;
    }

    @Override
    public Class<WorkoutRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<WorkoutRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WorkoutRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field. WorkoutRecordBeanCursor.getId delegates here.
     */
    static final class WorkoutRecordBeanIdGetter implements IdGetter<WorkoutRecordBean> {
        public WorkoutRecordBeanIdGetter() {
        }

        @Override
        public long getId(WorkoutRecordBean object) {
            return object.id;
        }
    }
}

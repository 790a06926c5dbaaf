package com.health.xtoolbodybuilding.main.bean;

import f.a.a.b_2;
import f.a.c_2;
import f.a.h_2;

public final class WorkoutRecordBean_ implements c_2<WorkoutRecordBean> {

    public final static Class<WorkoutRecordBean> __ENTITY_CLASS = WorkoutRecordBean.class;

    public final static f.a.a.a_2<WorkoutRecordBean> __CURSOR_FACTORY = new WorkoutRecordBeanCursor.WorkoutRecordBeanCursorFactory();

    public final static WorkoutRecordBeanIdGetter __ID_GETTER = new WorkoutRecordBeanIdGetter();

    /**
     * Keep above the property fields, which receive __INSTANCE; statics initialize in text order,
     * so below them it would still be null.
     */
    public final static WorkoutRecordBean_ __INSTANCE = new WorkoutRecordBean_();

    public final static h_2<WorkoutRecordBean> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static h_2<WorkoutRecordBean> workoutId = new h_2<>(__INSTANCE, 1, 2, String.class, "workoutId");
    /**
     * progress and cal are both float, which is why the cursor splits its put into two calls.
     */
    public final static h_2<WorkoutRecordBean> progress = new h_2<>(__INSTANCE, 2, 3, float.class, "progress");
    public final static h_2<WorkoutRecordBean> second = new h_2<>(__INSTANCE, 3, 4, int.class, "second");
    public final static h_2<WorkoutRecordBean> cal = new h_2<>(__INSTANCE, 4, 5, float.class, "cal");

    /**
     * Must follow the property fields or it would hold nulls.
     */
    public final static h_2<WorkoutRecordBean>[] __ALL_PROPERTIES = new h_2[]{
            id,
            workoutId,
            progress,
            second,
            cal
    };

    public final static h_2<WorkoutRecordBean> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public h_2<WorkoutRecordBean>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String f() {
        // A literal; renaming WorkoutRecordBean does not change it.
        return "WorkoutRecordBean";
    }

    @Override
    public int d() {
        return 2;
    }

    @Override
    public Class<WorkoutRecordBean> b() {
        return __ENTITY_CLASS;
    }

    @Override
    public b_2<WorkoutRecordBean> e() {
        return __ID_GETTER;
    }

    @Override
    public f.a.a.a_2<WorkoutRecordBean> c() {
        return __CURSOR_FACTORY;
    }

    static final class WorkoutRecordBeanIdGetter implements b_2<WorkoutRecordBean> {
        public WorkoutRecordBeanIdGetter() {
        }

        @Override
        public long a(WorkoutRecordBean object) {
            return object.id;
        }
    }
}

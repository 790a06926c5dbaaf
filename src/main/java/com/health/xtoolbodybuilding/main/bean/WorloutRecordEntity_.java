package com.health.xtoolbodybuilding.main.bean;

import f.a.a.b_2;
import f.a.c_2;
import f.a.h_2;

/**
 * 由ObjectBox生成的meta数据类
 */
public final class WorloutRecordEntity_ implements c_2<WorloutRecordEntity> {

    public final static Class<WorloutRecordEntity> __ENTITY_CLASS = WorloutRecordEntity.class;

    public final static f.a.a.a_2<WorloutRecordEntity> __CURSOR_FACTORY = new WorloutRecordEntityCursor.WorloutRecordEntityCursorFactory();

    public final static WorloutRecordEntityIdGetter __ID_GETTER = new WorloutRecordEntityIdGetter();

    /**
     * Keep above the property fields: statics initialize in text order, and each property receives
     * __INSTANCE.
     */
    public final static WorloutRecordEntity_ __INSTANCE = new WorloutRecordEntity_();

    /**
     * The third arguments do not follow field order: exercise 8, cal 6, duration 9, difficulty 10.
     * The cursor's __ID_ constants are read from these fields.
     */
    public final static h_2<WorloutRecordEntity> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * 记录当天的时间
     */
    public final static h_2<WorloutRecordEntity> DayTime = new h_2<>(__INSTANCE, 1, 2, long.class, "DayTime");

    /**
     * 判断workoutId
     */
    public final static h_2<WorloutRecordEntity> wid = new h_2<>(__INSTANCE, 2, 3, String.class, "wid");

    /**
     * 训练标题
     */
    public final static h_2<WorloutRecordEntity> title = new h_2<>(__INSTANCE, 3, 4, String.class, "title");

    public final static h_2<WorloutRecordEntity> time = new h_2<>(__INSTANCE, 4, 5, String.class, "time");

    /**
     * 多少组动作
     */
    public final static h_2<WorloutRecordEntity> exercise = new h_2<>(__INSTANCE, 5, 8, int.class, "exercise");

    /**
     * int here, while WorkoutRecordBean_.cal is float.
     */
    public final static h_2<WorloutRecordEntity> cal = new h_2<>(__INSTANCE, 6, 6, int.class, "cal");

    public final static h_2<WorloutRecordEntity> duration = new h_2<>(__INSTANCE, 7, 9, int.class, "duration");

    public final static h_2<WorloutRecordEntity> difficulty = new h_2<>(__INSTANCE, 8, 10, int.class, "difficulty");

    /**
     * Must follow the property fields or it would hold nulls; order matches the second argument, 0
     * to 8.
     */
    public final static h_2<WorloutRecordEntity>[] __ALL_PROPERTIES = new h_2[]{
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

    public final static h_2<WorloutRecordEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public h_2<WorloutRecordEntity>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String f() {
        // A literal, spelled like the class; renaming WorloutRecordEntity alone does not change
        // it.
        return "WorloutRecordEntity";
    }

    @Override
    public int d() {
        return 4;
    }

    @Override
    public Class<WorloutRecordEntity> b() {
        return __ENTITY_CLASS;
    }

    @Override
    public b_2<WorloutRecordEntity> e() {
        return __ID_GETTER;
    }

    @Override
    public f.a.a.a_2<WorloutRecordEntity> c() {
        return __CURSOR_FACTORY;
    }

    static final class WorloutRecordEntityIdGetter implements b_2<WorloutRecordEntity> {
        public WorloutRecordEntityIdGetter() {
        }

        @Override
        public long a(WorloutRecordEntity object) {
            return object.id;
        }
    }
}

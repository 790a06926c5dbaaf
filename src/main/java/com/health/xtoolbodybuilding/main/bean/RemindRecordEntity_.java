package com.health.xtoolbodybuilding.main.bean;

import f.a.a.b_2;
import f.a.c_2;
import f.a.h_2;

/**
 * ObjectBox生成的matedate类，关联entity和字段
 */
public final class RemindRecordEntity_ implements c_2<RemindRecordEntity> {

    public final static Class<RemindRecordEntity> __ENTITY_CLASS = RemindRecordEntity.class;

    /*
     * CursorFactory实现，实际创建的是RemindRecordEntityCursor
     * */
    public final static f.a.a.a_2<RemindRecordEntity> __CURSOR_FACTORY = new RemindRecordEntityCursor.RemindRecordEntityCursorFactory();

    public final static RemindRecordEntityIdGetter __ID_GETTER = new RemindRecordEntityIdGetter();

    /**
     * Keep above the property fields: statics run in text order, and each property receives
     * __INSTANCE, which would still be null below them.
     */
    public final static RemindRecordEntity_ __INSTANCE = new RemindRecordEntity_();

    /**
     * The third arguments do not follow declaration order (isPlan 7, planName 9, isOpenRemind 6);
     * the cursor's __ID_ constants are read from these fields.
     */
    public final static h_2<RemindRecordEntity> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static h_2<RemindRecordEntity> createTime = new h_2<>(__INSTANCE, 1, 2, long.class, "createTime");
    public final static h_2<RemindRecordEntity> remindTime = new h_2<>(__INSTANCE, 2, 3, long.class, "remindTime");

    /**
     * 是否在计划内
     */
    public final static h_2<RemindRecordEntity> isPlan = new h_2<>(__INSTANCE, 3, 7, boolean.class, "isPlan");

    /**
     * 计划名称
     */
    public final static h_2<RemindRecordEntity> planName = new h_2<>(__INSTANCE, 4, 9, String.class, "planName");
    public final static h_2<RemindRecordEntity> isOpenRemind = new h_2<>(__INSTANCE, 5, 6, boolean.class, "isOpenRemind");
    public final static h_2<RemindRecordEntity> pid = new h_2<>(__INSTANCE, 6, 10, String.class, "pid");

    /**
     * Must follow the property fields or it would hold nulls; kept in the order of the second
     * argument, 0 to 6.
     */
    public final static h_2<RemindRecordEntity>[] __ALL_PROPERTIES = new h_2[]{
            id,
            createTime,
            remindTime,
            isPlan,
            planName,
            isOpenRemind,
            pid
    };

    public final static h_2<RemindRecordEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public h_2<RemindRecordEntity>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String f() {
        // A literal, so renaming the Java class does not change it.
        return "RemindRecordEntity";
    }

    @Override
    public int d() {
        return 5;
    }

    @Override
    public Class<RemindRecordEntity> b() {
        return __ENTITY_CLASS;
    }

    @Override
    public b_2<RemindRecordEntity> e() {
        return __ID_GETTER;
    }

    @Override
    public f.a.a.a_2<RemindRecordEntity> c() {
        return __CURSOR_FACTORY;
    }

    static final class RemindRecordEntityIdGetter implements b_2<RemindRecordEntity> {
        public RemindRecordEntityIdGetter() {
        }

        @Override
        public long a(RemindRecordEntity object) {
            return object.id;
        }
    }
}

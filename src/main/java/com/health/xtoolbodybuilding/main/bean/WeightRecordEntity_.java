package com.health.xtoolbodybuilding.main.bean;

import f.a.a.b_2;
import f.a.c_2;
import f.a.h_2;

/**
 * ObjectBox元数据实体
 */
public final class WeightRecordEntity_ implements c_2<WeightRecordEntity> {

    public final static Class<WeightRecordEntity> __ENTITY_CLASS = WeightRecordEntity.class;

    public final static f.a.a.a_2<WeightRecordEntity> __CURSOR_FACTORY = new WeightRecordEntityCursor.WeightRecordEntityCursorFactory();

    public final static WeightRecordEntityIdGetter __ID_GETTER = new WeightRecordEntityIdGetter();

    /**
     * Keep above id, date and weight: statics initialize in text order, and those constructors
     * receive __INSTANCE.
     */
    public final static WeightRecordEntity_ __INSTANCE = new WeightRecordEntity_();

    public final static h_2<WeightRecordEntity> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static h_2<WeightRecordEntity> date = new h_2<>(__INSTANCE, 1, 2, long.class, "date");
    /**
     * float here must match the float slot the cursor uses for weight.
     */
    public final static h_2<WeightRecordEntity> weight = new h_2<>(__INSTANCE, 2, 3, float.class, "weight");

    /**
     * Must follow the three property fields, or its entries would still be null.
     */
    public final static h_2<WeightRecordEntity>[] __ALL_PROPERTIES = new h_2[]{
            id,
            date,
            weight
    };

    public final static h_2<WeightRecordEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public h_2<WeightRecordEntity>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String f() {
        // A literal; renaming WeightRecordEntity does not change it.
        return "WeightRecordEntity";
    }

    @Override
    public int d() {
        return 3;
    }

    @Override
    public Class<WeightRecordEntity> b() {
        return __ENTITY_CLASS;
    }

    @Override
    public b_2<WeightRecordEntity> e() {
        return __ID_GETTER;
    }

    @Override
    public f.a.a.a_2<WeightRecordEntity> c() {
        return __CURSOR_FACTORY;
    }

    static final class WeightRecordEntityIdGetter implements b_2<WeightRecordEntity> {
        public WeightRecordEntityIdGetter() {
        }

        @Override
        public long a(WeightRecordEntity object) {
            return object.id;
        }
    }
}

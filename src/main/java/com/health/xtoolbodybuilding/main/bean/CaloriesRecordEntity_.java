package com.health.xtoolbodybuilding.main.bean;

import f.a.a.b_2;
import f.a.c_2;
import f.a.h_2;

/**
 * Metadata for CaloriesRecordEntity, registered in MyObjectBox.createObjectBox.
 */
public final class CaloriesRecordEntity_ implements c_2<CaloriesRecordEntity> {
    public static final h_2<CaloriesRecordEntity>[] __ALL_PROPERTIES;

    public static final Class<CaloriesRecordEntity> __ENTITY_CLASS = CaloriesRecordEntity.class;




    public static final f.a.a.a_2<CaloriesRecordEntity> __CURSOR_FACTORY = new CaloriesRecordEntityCursor.Factory();


    public static final CaloriesRecordEntity_.CaloriesRecordEntityIdGetter __ID_GETTER = new CaloriesRecordEntity_.CaloriesRecordEntityIdGetter();

    /**
     * Must be declared before the property fields below. Static fields initialize in textual
     * order, so a later declaration would hand them null.
     */
    public static final CaloriesRecordEntity_ __INSTANCE = new CaloriesRecordEntity_();

    public static final h_2<CaloriesRecordEntity> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second number of each property (1, 2, 6, 7, 8) matches the number that property gets in
     * MyObjectBox.getModel. The first number is its position in __ALL_PROPERTIES.
     */
    public static final h_2<CaloriesRecordEntity> dateProperty = new h_2<>(__INSTANCE, 1, 2, long.class, "date");


    public static final h_2<CaloriesRecordEntity> daylongCaloriesProperty = new h_2<>(__INSTANCE, 2, 6,  int.class, "daylongCalories");
    public static final h_2<CaloriesRecordEntity> daylongWorkoutsProperty = new h_2<>(__INSTANCE, 3, 7,  int.class, "daylongWorkouts");
    public static final h_2<CaloriesRecordEntity> daylongTimesProperty = new h_2<>(__INSTANCE, 4, 8,  int.class, "daylongTimes");

    public static final h_2<CaloriesRecordEntity> __ID_PROPERTY;

    static {
        // This block runs after the property fields above, so the array holds no nulls.
        __ALL_PROPERTIES = new h_2[]{
                id,
                dateProperty,
                daylongCaloriesProperty,
                daylongWorkoutsProperty,
                daylongTimesProperty
        };
        __ID_PROPERTY = id;
    }

    @Override
    public h_2<CaloriesRecordEntity>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<CaloriesRecordEntity> b() {
        return __ENTITY_CLASS;
    }

    @Override
    public String f() {
        // Must match the entity name passed in MyObjectBox.getModel.
        return "CaloriesRecordEntity";
    }

    @Override
    public int d() {
        // Matches the number given to CaloriesRecordEntity in MyObjectBox.getModel.
        return 1;
    }

    @Override
    public f.a.a.a_2<CaloriesRecordEntity> c() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<CaloriesRecordEntity> e() {
        return __ID_GETTER;
    }



    static final class CaloriesRecordEntityIdGetter implements b_2<CaloriesRecordEntity> {
        @Override
        public long a(CaloriesRecordEntity object) {
            return object.id;
        }
    }
}

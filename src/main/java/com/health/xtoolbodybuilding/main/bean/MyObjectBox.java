package com.health.xtoolbodybuilding.main.bean;

import f.a.b_2;
import f.a.f_2;

/**
 * Builds the store model for the five entity classes.
 */
public class MyObjectBox {


    /**
     * Each registered __INSTANCE needs a matching entity block in getModel.
     */
    public static b_2 createObjectBox() {
        b_2 builder = new b_2(MyObjectBox.getModel());
        builder.a(RemindRecordEntity_.__INSTANCE);
        builder.a(WorloutRecordEntity_.__INSTANCE);
        builder.a(WeightRecordEntity_.__INSTANCE);
        builder.a(WorkoutRecordBean_.__INSTANCE);
        builder.a(CaloriesRecordEntity_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        f_2 modelBuilder = new f_2();
        // Repeats the pair given to RemindRecordEntity, which is numbered 5, the highest entity
        // number here.
        modelBuilder.a(5, 5544956837837506220L);
        modelBuilder.b(0, 0L);
        modelBuilder.c(0, 0L);

        f_2.a_2 entity = modelBuilder.a("RemindRecordEntity");
        entity.a(5, 5544956837837506220L);
        // Each entity's second pair repeats the pair of its highest-numbered property, here pid
        // with 10.
        entity.b(10, 4978929305082558701L);
        entity.a(1);

        f_2.b_2 property;
        property = entity.a("id", 6);
        property.a(1, 1864111902946768756L);
        property.a(5);

        property = entity.a("createTime", 6);
        property.a(2, 6931860117715615169L);
        property.a(4);

        property = entity.a("remindTime", 6);
        property.a(3, 3276607649297026184L);
        property.a(4);

        // Property numbers need not follow declaration order, as isPlan keeps 7 and isOpenRemind
        // keeps 6. Each pair must stay with its property name.
        property = entity.a("isPlan", 1);
        property.a(7, 1880408373450631123L);
        property.a(4);

        entity.a("planName", 9).a(9, 7488618321913992559L);


        property = entity.a("isOpenRemind", 1);
        property.a(6, 6105701286505856425L);
        property.a(4);

        entity.a("pid", 9).a(10, 4978929305082558701L);

        // Each entity block ends with c() before the next entity starts.
        entity.c();

        f_2.a_2 entity1 = modelBuilder.a("WorloutRecordEntity");
        entity1.a(4, 3372892605616553896L);
        entity1.b(10, 8470662120858216134L);
        entity1.a(1);

        property = entity1.a("id", 6);
        property.a(1, 3156462676749249923L);
        property.a(5);

        property = entity1.a("DayTime", 6);
        property.a(2, 1292157201868702702L);
        property.a(4);

        entity1.a("wid", 9).a(3, 6459532378169667771L);


        entity1.a("title", 9).a(4, 5901484129095808340L);


        entity1.a("time", 9).a(5, 3320361061421342070L);


        property = entity1.a("exercise", 5);
        property.a(8, 5220102063708354909L);
        property.a(4);

        property = entity1.a("cal", 5);
        property.a(6, 4138065931015878676L);
        property.a(4);

        property = entity1.a("duration", 5);
        property.a(9, 990314938110958444L);
        property.a(4);

        property = entity1.a("difficulty", 5);
        property.a(10, 8470662120858216134L);
        property.a(4);

        entity1.c();

        f_2.a_2 entity2 = modelBuilder.a("WeightRecordEntity");
        entity2.a(3, 2316299665988958798L);
        entity2.b(3, 1047266572801857698L);
        entity2.a(1);


        property = entity2.a("id", 6);
        property.a(1, 1163613828678608971L);
        property.a(5);

        property = entity2.a("date", 6);
        property.a(2, 5818298368668151368L);
        property.a(4);

        property = entity2.a("weight", 7);
        property.a(3, 1047266572801857698L);
        property.a(4);

        entity2.c();


        f_2.a_2 entity3 = modelBuilder.a("WorkoutRecordBean");
        entity3.a(2, 3363403026002234282L);
        entity3.b(5, 1263554813121968122L);
        entity3.a(1);


        property = entity3.a("id", 6);
        property.a(1, 6514990490389089091L);
        property.a(5);

        entity3.a("workoutId", 9).a(2, 8755862962379186877L);

        property = entity3.a("progress", 7);
        property.a(3, 4478489530546870598L);
        property.a(4);

        property = entity3.a("second", 5);
        property.a(4, 1548547907357895591L);
        property.a(4);

        property = entity3.a("cal", 7);
        property.a(5, 1263554813121968122L);
        property.a(4);

        entity3.c();

        // These numbers (entity 1, properties 1, 2, 6, 7, 8) must match CaloriesRecordEntity_ and
        // its cursor.
        f_2.a_2 entity4 = modelBuilder.a("CaloriesRecordEntity");
        entity4.a(1, 5791755171200707580L);
        entity4.b(8, 1334125191765332845L);
        entity4.a(1);


        property = entity4.a("id", 6);
        property.a(1, 6973360527496765292L);
        property.a(5);

        property = entity4.a("date", 6);
        property.a(2, 4631401660993411550L);
        property.a(4);

        property = entity4.a("daylongCalories", 5);
        property.a(6, 5418616230325978293L);
        property.a(4);


        property = entity4.a("daylongWorkouts", 5);
        property.a(7, 6319949510807510138L);
        property.a(4);


        property = entity4.a("daylongTimes", 5);
        property.a(8, 1334125191765332845L);
        property.a(4);


        entity4.c();

        return modelBuilder.a();
    }
}

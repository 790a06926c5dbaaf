/*
 * Builds the ObjectBox store configuration for the app's five stored entity types. createObjectBox
 * starts a BoxStoreBuilder from the binary model that getModel assembles, then registers each
 * entity's meta class. The entity names, ids, uids and property ids in the model must agree with
 * those meta classes, or the store and the cursors would address different properties. Each
 * property is declared with a name, a type code, an id paired with a uid, and flags.
 */
package com.health.xtoolbodybuilding.main.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {


    /**
     * Callers build the store from the returned builder; each meta instance registered here names
     * an entity that getModel also defines.
     */
    public static BoxStoreBuilder createObjectBox() {
        BoxStoreBuilder builder = new BoxStoreBuilder(MyObjectBox.getModel());
        builder.entity(RemindRecordEntity_.__INSTANCE);
        builder.entity(WorloutRecordEntity_.__INSTANCE);
        builder.entity(WeightRecordEntity_.__INSTANCE);
        builder.entity(WorkoutRecordBean_.__INSTANCE);
        builder.entity(CaloriesRecordEntity_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id and uid equal those of the highest-numbered entity, which is
        // RemindRecordEntity with id 5.
        modelBuilder.lastEntityId(5, 5544956837837506220L);
        // Zero records that the model has no indexes and no relations.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entity = modelBuilder.entity("RemindRecordEntity");
        entity.id(5, 5544956837837506220L);
        entity.lastPropertyId(10, 4978929305082558701L);
        // Entity flag 1 is set on all five entities.
        entity.flags(1);

        // Type codes follow ObjectBox property types (6 long, 1 boolean, 5 int, 7 float, 9
        // String); CaloriesRecordEntity_ pairs its long date with 6 and its ints with 5 in the
        // same way.
        ModelBuilder.PropertyBuilder property;
        // Id properties carry the ID flag (1) alone: ObjectBox 2.8.0 rejects NOT_NULL (4) on them.
        property = entity.property("id", 6);
        property.id(1, 1864111902946768756L);
        property.flags(1);

        property = entity.property("createTime", 6);
        property.id(2, 6931860117715615169L);
        // Flag 4 marks a non-null primitive value.
        property.flags(4);

        property = entity.property("remindTime", 6);
        property.id(3, 3276607649297026184L);
        property.flags(4);

        property = entity.property("isPlan", 1);
        // Properties need not be listed in id order, because each is tied to its id and uid pair;
        // lastPropertyId names the highest, which here is pid with id 10.
        property.id(7, 1880408373450631123L);
        property.flags(4);

        // String properties get no flags, so they may be null.
        entity.property("planName", 9).id(9, 7488618321913992559L);


        property = entity.property("isOpenRemind", 1);
        property.id(6, 6105701286505856425L);
        property.flags(4);

        entity.property("pid", 9).id(10, 4978929305082558701L);

        // Each entity block ends with entityDone() before the next entity starts.
        entity.entityDone();

        ModelBuilder.EntityBuilder entity1 = modelBuilder.entity("WorloutRecordEntity");
        entity1.id(4, 3372892605616553896L);
        // 10 is the id of difficulty, the highest in this entity.
        entity1.lastPropertyId(10, 8470662120858216134L);
        entity1.flags(1);

        property = entity1.property("id", 6);
        property.id(1, 3156462676749249923L);
        property.flags(1);

        property = entity1.property("DayTime", 6);
        property.id(2, 1292157201868702702L);
        property.flags(4);

        entity1.property("wid", 9).id(3, 6459532378169667771L);


        entity1.property("title", 9).id(4, 5901484129095808340L);


        entity1.property("time", 9).id(5, 3320361061421342070L);


        property = entity1.property("exercise", 5);
        property.id(8, 5220102063708354909L);
        property.flags(4);

        property = entity1.property("cal", 5);
        property.id(6, 4138065931015878676L);
        property.flags(4);

        property = entity1.property("duration", 5);
        property.id(9, 990314938110958444L);
        property.flags(4);

        property = entity1.property("difficulty", 5);
        property.id(10, 8470662120858216134L);
        property.flags(4);

        entity1.entityDone();

        ModelBuilder.EntityBuilder entity2 = modelBuilder.entity("WeightRecordEntity");
        entity2.id(3, 2316299665988958798L);
        // weight, with id 3, is the highest property here, and type 7 stores it as a float.
        entity2.lastPropertyId(3, 1047266572801857698L);
        entity2.flags(1);


        property = entity2.property("id", 6);
        property.id(1, 1163613828678608971L);
        property.flags(1);

        property = entity2.property("date", 6);
        property.id(2, 5818298368668151368L);
        property.flags(4);

        property = entity2.property("weight", 7);
        property.id(3, 1047266572801857698L);
        property.flags(4);

        entity2.entityDone();


        ModelBuilder.EntityBuilder entity3 = modelBuilder.entity("WorkoutRecordBean");
        entity3.id(2, 3363403026002234282L);
        // cal, with id 5, is the highest property here.
        entity3.lastPropertyId(5, 1263554813121968122L);
        entity3.flags(1);


        property = entity3.property("id", 6);
        property.id(1, 6514990490389089091L);
        property.flags(1);

        entity3.property("workoutId", 9).id(2, 8755862962379186877L);

        property = entity3.property("progress", 7);
        property.id(3, 4478489530546870598L);
        property.flags(4);

        property = entity3.property("second", 5);
        property.id(4, 1548547907357895591L);
        property.flags(4);

        property = entity3.property("cal", 7);
        property.id(5, 1263554813121968122L);
        property.flags(4);

        entity3.entityDone();

        ModelBuilder.EntityBuilder entity4 = modelBuilder.entity("CaloriesRecordEntity");
        // Entity id 1 matches getEntityId in CaloriesRecordEntity_, and lastPropertyId 8 matches
        // daylongTimes.
        entity4.id(1, 5791755171200707580L);
        entity4.lastPropertyId(8, 1334125191765332845L);
        entity4.flags(1);


        property = entity4.property("id", 6);
        property.id(1, 6973360527496765292L);
        property.flags(1);

        property = entity4.property("date", 6);
        property.id(2, 4631401660993411550L);
        property.flags(4);

        // Ids 6, 7 and 8 are the model ids that CaloriesRecordEntity_ gives these properties and
        // that the cursor writes them under.
        property = entity4.property("daylongCalories", 5);
        property.id(6, 5418616230325978293L);
        property.flags(4);


        property = entity4.property("daylongWorkouts", 5);
        property.id(7, 6319949510807510138L);
        property.flags(4);


        property = entity4.property("daylongTimes", 5);
        property.id(8, 1334125191765332845L);
        property.flags(4);


        entity4.entityDone();

        // These bytes are what createObjectBox hands to BoxStoreBuilder.
        return modelBuilder.build();
    }
}

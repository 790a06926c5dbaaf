/*
 * Creates the ObjectBox store builder from a hand-written model of three entities, RecordBean,
 * DailyTargetValueBean and CupEntity, and registers each entity's Info class. The model gives
 * every entity and property a numeric id and a uid. The Info classes refer to these by number, so
 * changing a property means editing its model entry and its Property field together.
 * DrinkDatabase.init calls createBuilder and then names and builds the store.
 */
package app.storage;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class ObjectBoxModel {

    /**
     * Each Info registered here needs an entity block in buildModelBytes whose id equals what its
     * getEntityId() returns.
     */
    public static BoxStoreBuilder createBuilder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
        builder.entity(RecordInfo.INSTANCE);
        builder.entity(DailyTargetInfo.INSTANCE);
        builder.entity(CupEntityInfo.INSTANCE);
        return builder;
    }

    // Serialized model: entity and property ids with their uids for the three stored types.
    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id is the highest entity id in use, 3 for RecordBean, and its uid is the
        // same as RecordBean's own uid.
        modelBuilder.lastEntityId(3, 6915913899483512189L);
        // No index or relation is defined below, so both are given as 0.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entity0 = modelBuilder.entity("RecordBean");
        entity0.id(3, 6915913899483512189L);
        // Each entity's lastPropertyId repeats the id and uid of its highest property; here that
        // is 6 and the uid of cupSize.
        entity0.lastPropertyId(6, 4954384617684374860L);
        entity0.flags(1);
        // Property ids given here must equal the second number in the matching RecordInfo
        // constructor call.
        // Id properties carry the ID flag (1) alone: ObjectBox 2.8.0 rejects NOT_NULL (4) on them.
        ModelBuilder.PropertyBuilder property0 = entity0.property("id", 6);
        property0.id(1, 8066502722326296166L);
        property0.flags(1);
        // The second argument is the property type code, and it must agree with the Java type in
        // the matching Info; for example, time and id both use 6, where RecordInfo gives
        // Long.TYPE.
        ModelBuilder.PropertyBuilder property1 = entity0.property("time", 6);
        property1.id(2, 2432899021251229027L);
        property1.flags(4);
        ModelBuilder.PropertyBuilder property2 = entity0.property("rate", 7);
        property2.id(3, 4222059239993221463L);
        property2.flags(4);
        ModelBuilder.PropertyBuilder property3 = entity0.property("referenceValue", 7);
        property3.id(4, 785168024386102142L);
        property3.flags(4);
        ModelBuilder.PropertyBuilder property4 = entity0.property("goalValue", 5);
        property4.id(5, 4951313555939619354L);
        property4.flags(4);
        ModelBuilder.PropertyBuilder property5 = entity0.property("cupSize", 5);
        property5.id(6, 4954384617684374860L);
        property5.flags(4);
        entity0.entityDone();

        ModelBuilder.EntityBuilder entity1 = modelBuilder.entity("DailyTargetValueBean");
        entity1.id(2, 2876448262321865591L);
        entity1.lastPropertyId(3, 303714597666650644L);
        entity1.flags(1);
        ModelBuilder.PropertyBuilder property6 = entity1.property("id", 6);
        property6.id(1, 183768083780662235L);
        property6.flags(1);
        // dayString uses type 9 as the only String property, and it has no flags call, so unlike
        // the others it is not NOT_NULL.
        ModelBuilder.PropertyBuilder property7 = entity1.property("dayString", 9);
        property7.id(2, 218250452144725600L);
        ModelBuilder.PropertyBuilder property8 = entity1.property("targetValue", 5);
        property8.id(3, 303714597666650644L);
        property8.flags(4);
        entity1.entityDone();

        ModelBuilder.EntityBuilder entity2 = modelBuilder.entity("CupEntity");
        entity2.id(1, 419859769919136011L);
        // As with the other entities, 4 and this uid repeat cupSize, the last property below.
        entity2.lastPropertyId(4, 6985709400865768247L);
        entity2.flags(1);
        ModelBuilder.PropertyBuilder property9 = entity2.property("id", 6);
        property9.id(1, 4685483909343219543L);
        property9.flags(1);
        // Type 1 appears only here, for the property that CupEntityInfo declares as Boolean.TYPE.
        ModelBuilder.PropertyBuilder property10 = entity2.property("isCustom", 1);
        property10.id(2, 6038453873875222332L);
        property10.flags(4);
        ModelBuilder.PropertyBuilder property11 = entity2.property("capacity", 7);
        property11.id(3, 3580212646222212995L);
        property11.flags(4);
        ModelBuilder.PropertyBuilder property12 = entity2.property("cupSize", 5);
        property12.id(4, 6985709400865768247L);
        property12.flags(4);
        entity2.entityDone();

        // build serialises the model into the bytes passed to BoxStoreBuilder.
        return modelBuilder.build();
    }
}

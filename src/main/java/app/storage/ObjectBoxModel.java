package app.storage;

import f.a.f_2;

public class ObjectBoxModel {

    /**
     * Each Info registered here needs an entity block in buildModelBytes whose id equals what its
     * d() returns.
     */
    public static f.a.b_2 createBuilder() {
        f.a.b_2 builder = new f.a.b_2(buildModelBytes());
        builder.a(RecordInfo.INSTANCE);
        builder.a(DailyTargetInfo.INSTANCE);
        builder.a(CupEntityInfo.INSTANCE);
        return builder;
    }

    // Serialized model: entity and property ids with their uids for the three stored types.
    public static byte[] buildModelBytes() {
        f_2 modelBuilder = new f_2();
        // This pair repeats RecordBean's entity id and uid, the highest entity id (3) in the
        // model.
        modelBuilder.a(3, 6915913899483512189L);
        modelBuilder.b(0, 0L);
        modelBuilder.c(0, 0L);

        f_2.a_2 entity0 = modelBuilder.a("RecordBean");
        entity0.a(3, 6915913899483512189L);
        // Repeats the id and uid of this entity's last property, cupSize (6). Update it when a
        // property is appended.
        entity0.b(6, 4954384617684374860L);
        entity0.a(1);
        // Property ids given here must equal the second number in the matching RecordInfo
        // constructor call.
        f_2.b_2 property0 = entity0.a("id", 6);
        property0.a(1, 8066502722326296166L);
        property0.a(5);
        f_2.b_2 property1 = entity0.a("time", 6);
        property1.a(2, 2432899021251229027L);
        property1.a(4);
        f_2.b_2 property2 = entity0.a("rate", 7);
        property2.a(3, 4222059239993221463L);
        property2.a(4);
        f_2.b_2 property3 = entity0.a("referenceValue", 7);
        property3.a(4, 785168024386102142L);
        property3.a(4);
        f_2.b_2 property4 = entity0.a("goalValue", 5);
        property4.a(5, 4951313555939619354L);
        property4.a(4);
        f_2.b_2 property5 = entity0.a("cupSize", 5);
        property5.a(6, 4954384617684374860L);
        property5.a(4);
        entity0.c();

        f_2.a_2 entity1 = modelBuilder.a("DailyTargetValueBean");
        entity1.a(2, 2876448262321865591L);
        // Repeats targetValue's id and uid (3), the last property of this entity.
        entity1.b(3, 303714597666650644L);
        entity1.a(1);
        f_2.b_2 property6 = entity1.a("id", 6);
        property6.a(1, 183768083780662235L);
        property6.a(5);
        f_2.b_2 property7 = entity1.a("dayString", 9);
        property7.a(2, 218250452144725600L);
        f_2.b_2 property8 = entity1.a("targetValue", 5);
        property8.a(3, 303714597666650644L);
        property8.a(4);
        entity1.c();

        f_2.a_2 entity2 = modelBuilder.a("CupEntity");
        entity2.a(1, 419859769919136011L);
        // Repeats cupSize's id and uid (4), the last CupEntity property.
        entity2.b(4, 6985709400865768247L);
        entity2.a(1);
        f_2.b_2 property9 = entity2.a("id", 6);
        property9.a(1, 4685483909343219543L);
        property9.a(5);
        f_2.b_2 property10 = entity2.a("isCustom", 1);
        property10.a(2, 6038453873875222332L);
        property10.a(4);
        f_2.b_2 property11 = entity2.a("capacity", 7);
        property11.a(3, 3580212646222212995L);
        property11.a(4);
        f_2.b_2 property12 = entity2.a("cupSize", 5);
        property12.a(4, 6985709400865768247L);
        property12.a(4);
        entity2.c();

        return modelBuilder.a();
    }
}

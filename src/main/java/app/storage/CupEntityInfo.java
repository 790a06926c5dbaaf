/*
 * Describes CupEntity to ObjectBox: its class, cursor factory, id getter and four properties, id,
 * isCustom, capacity and cupSize. ObjectBoxModel.createBuilder registers INSTANCE. The entity id
 * and property ids here must equal those in the "CupEntity" block of buildModelBytes. CupPresenter
 * queries through _ID and cupSizeProperty.
 */
package app.storage;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.core.data.CupEntityCursor;

import io.objectbox.Property;

public final class CupEntityInfo implements io.objectbox.EntityInfo<CupEntity> {
    @SuppressWarnings("unchecked")
    public static final Class<CupEntity> entityClass = CupEntity.class;

    public static final io.objectbox.internal.CursorFactory<CupEntity> CURSOR_FACTORY = new CupEntityCursor.CupEntityCursorFactory();

    public static final IdGetter ID_GETTER = new IdGetter();

    /**
     * INSTANCE is declared before the Property fields because static fields initialise in order;
     * if it were moved below them, each Property would receive null as its entity info.
     */
    public static final CupEntityInfo INSTANCE = new CupEntityInfo();

    /**
     * The second argument is the model property id, 1 to 4, matching property9 to property12; the
     * first is the position in __ALL_PROPERTIES.
     */
    public static final Property<CupEntity> _ID = new Property<CupEntity>(CupEntityInfo.INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<CupEntity> isCustomProperty = new Property<CupEntity>(CupEntityInfo.INSTANCE, 1, 2, Boolean.TYPE, "isCustom");
    public static final Property<CupEntity> capacityProperty = new Property<CupEntity>(CupEntityInfo.INSTANCE, 2, 3, Float.TYPE, "capacity");
    public static final Property<CupEntity> cupSizeProperty = new Property<CupEntity>(CupEntityInfo.INSTANCE, 3, 4, Integer.TYPE, "cupSize");

    public static final Property<CupEntity>[] __ALL_PROPERTIES = new Property[]{
            _ID,
            isCustomProperty,
            capacityProperty,
            cupSizeProperty};

    public static final Property<CupEntity> __ID_PROPERTY = _ID;

    @Override
    public Property<CupEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<CupEntity> getEntityClass() {
        return entityClass;
    }

    @Override
    public io.objectbox.internal.CursorFactory<CupEntity> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<CupEntity> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Must equal entity2.id in ObjectBoxModel.buildModelBytes.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "CupEntity";
    }

    @Override
    public String getDbName() {
        return "CupEntity";
    }

    @Override
    public Property<CupEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<CupEntity> {
        public IdGetter() {
        }

        @Override
        public long getId(CupEntity object) {
            // Reads the public id field directly.
            return object.id;
        }
    }
}

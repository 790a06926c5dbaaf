/*
 * Describes RecordBean to ObjectBox: six properties, id, time, rate, referenceValue, goalValue and
 * cupSize, with their Java types. ObjectBoxModel.createBuilder registers INSTANCE. Entity id 3 and
 * property ids 1 to 6 tie each Property to the "RecordBean" block of buildModelBytes.
 */
package app.storage;

import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.core.data.RecordBeanCursor;

import io.objectbox.Property;

public final class RecordInfo implements io.objectbox.EntityInfo<RecordBean> {
    public static final Class<RecordBean> entityClass = RecordBean.class;

    public static final io.objectbox.internal.CursorFactory<RecordBean> CURSOR_FACTORY = new RecordBeanCursor.RecordBeanCursorFactory();
    public static final IdGetter ID_GETTER = new IdGetter();

    /**
     * Declared before the Property fields because static initialisation runs top to bottom; an
     * INSTANCE declared later would reach each Property constructor as null.
     */
    public static final RecordInfo INSTANCE = new RecordInfo();

    @SuppressWarnings("unchecked")
    public static final Property<RecordBean> _ID = new Property<>(INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * The arguments are the position in __ALL_PROPERTIES (1), the model property id (2), the Java
     * type and the name; for time, the model entry is property1, with type 6 and the NOT_NULL
     * flag.
     */
    public static final Property<RecordBean> timeProperty = new Property<>(INSTANCE, 1, 2, Long.TYPE, "time");
    public static final Property<RecordBean> rateProperty = new Property<>(INSTANCE, 2, 3, Float.TYPE, "rate");
    public static final Property<RecordBean> referenceValueProperty = new Property<>(INSTANCE, 3, 4, Float.TYPE, "referenceValue");
    public static final Property<RecordBean> goalValueProperty = new Property<>(INSTANCE, 4, 5, Integer.TYPE, "goalValue");
    public static final Property<RecordBean> cupSizeProperty = new Property<>(INSTANCE, 5, 6, Integer.TYPE, "cupSize");

    /**
     * Positions here follow each Property's first constructor argument, 0 to 5.
     */
    public static final Property<RecordBean>[] __ALL_PROPERTIES = new Property[] {_ID, timeProperty, rateProperty, referenceValueProperty, goalValueProperty, cupSizeProperty};

    public static final Property<RecordBean> __ID_PROPERTY = _ID;

    @Override
    public Property<RecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<RecordBean> getEntityClass() {
        return entityClass;
    }

    @Override
    public io.objectbox.internal.CursorFactory<RecordBean> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<RecordBean> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Must equal entity0.id and the lastEntityId given in buildModelBytes, since RecordBean
        // has the highest entity id.
        return 3;
    }

    @Override
    public String getEntityName() {
        return "RecordBean";
    }

    @Override
    public String getDbName() {
        return "RecordBean";
    }

    @Override
    public Property<RecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<RecordBean> {
        public IdGetter() {
        }

        @Override
        public long getId(RecordBean object) {
            // Reads the public id field directly.
            return object.id;
        }
    }
}

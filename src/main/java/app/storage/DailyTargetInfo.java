/*
 * Describes DailyTargetValueBean to ObjectBox with three properties: an id, a dayString text value
 * and an int targetValue. ObjectBoxModel.createBuilder registers INSTANCE. Its entity id 2 and
 * property ids 1 to 3 must match the "DailyTargetValueBean" block in buildModelBytes.
 */
package app.storage;

import com.velmerex.cmlib.core.data.DailyTargetValueBean;
import com.velmerex.cmlib.core.data.DailyTargetValueBeanCursor;

import io.objectbox.Property;

public final class DailyTargetInfo implements io.objectbox.EntityInfo<DailyTargetValueBean> {
    @SuppressWarnings("unchecked")
    public static final Class<DailyTargetValueBean> entityClass = DailyTargetValueBean.class;

    public static final io.objectbox.internal.CursorFactory<DailyTargetValueBean> CURSOR_FACTORY = new DailyTargetValueBeanCursor.DailyTargetValueBeanCursorFactory();

    public static final IdGetter ID_GETTER = new IdGetter();

    /**
     * Declared ahead of the Property fields so that their static initialisers see a non-null
     * INSTANCE.
     */
    public static final DailyTargetInfo INSTANCE = new DailyTargetInfo();

    public static final Property<DailyTargetValueBean> id = new Property<>(INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * The model entry for dayString sets no flags, unlike targetValue, which carries NOT_NULL (4).
     */
    public static final Property<DailyTargetValueBean> dayStringProperty = new Property<>(INSTANCE, 1, 2, String.class, "dayString");
    public static final Property<DailyTargetValueBean> targetValueProperty = new Property<>(INSTANCE, 2, 3, Integer.TYPE, "targetValue");

    /**
     * Array positions match each Property's first constructor argument, 0 to 2.
     */
    public static final Property<DailyTargetValueBean>[] __ALL_PROPERTIES = new Property[] {
      id, dayStringProperty, targetValueProperty
    };

    public static final Property<DailyTargetValueBean> __ID_PROPERTY = id;

    @Override
    public Property<DailyTargetValueBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<DailyTargetValueBean> getEntityClass() {
        return entityClass;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DailyTargetValueBean> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DailyTargetValueBean> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Matches entity1.id in buildModelBytes; CupEntity uses 1 and RecordBean uses 3.
        return 2;
    }

    @Override
    public String getEntityName() {
        return "DailyTargetValueBean";
    }

    @Override
    public String getDbName() {
        return "DailyTargetValueBean";
    }

    @Override
    public Property<DailyTargetValueBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<DailyTargetValueBean> {
        public IdGetter() {
        }

        @Override
        public long getId(DailyTargetValueBean object) {
            // Reads the public id field without a getter.
            return object.id;
        }
    }
}

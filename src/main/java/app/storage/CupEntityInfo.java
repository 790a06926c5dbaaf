package app.storage;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.core.data.CupEntityCursor;

import f.a.h_2;

public final class CupEntityInfo implements f.a.c_2<CupEntity> {
    @SuppressWarnings("unchecked")
    public static final Class<CupEntity> entityClass = CupEntity.class;

    public static final f.a.a.a_2<CupEntity> CURSOR_FACTORY = new CupEntityCursor.Factory();

    public static final IdGetter ID_GETTER = new IdGetter();

    public static final CupEntityInfo INSTANCE = new CupEntityInfo();

    /**
     * The first number is the position in __ALL_PROPERTIES. The second is the property id given
     * for CupEntity in ObjectBoxModel. Keep both in step when adding a field.
     */
    public static final h_2<CupEntity> _ID = new h_2<CupEntity>(CupEntityInfo.INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final h_2<CupEntity> isCustom = new h_2<CupEntity>(CupEntityInfo.INSTANCE, 1, 2, Boolean.TYPE, "isCustom");
    public static final h_2<CupEntity> capacity = new h_2<CupEntity>(CupEntityInfo.INSTANCE, 2, 3, Float.TYPE, "capacity");
    public static final h_2<CupEntity> cupSize = new h_2<CupEntity>(CupEntityInfo.INSTANCE, 3, 4, Integer.TYPE, "cupSize");

    public static final h_2<CupEntity>[] __ALL_PROPERTIES = new h_2[]{
            _ID,
            isCustom,
            capacity,
            cupSize};

    public static final h_2<CupEntity> __ID_PROPERTY = _ID;

    @Override
    public h_2<CupEntity>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<CupEntity> b() {
        return entityClass;
    }

    @Override
    public f.a.a.a_2<CupEntity> c() {
        return CURSOR_FACTORY;
    }

    @Override
    public f.a.a.b_2<CupEntity> e() {
        return ID_GETTER;
    }

    @Override
    public int d() {
        // Must equal the id that ObjectBoxModel gives CupEntity, which is 1.
        return 1;
    }

    @Override
    public String f() {
        return "CupEntity";
    }

    public static final class IdGetter implements f.a.a.b_2<CupEntity> {
        public IdGetter() {
        }

        @Override
        public long a(CupEntity object) {
            // Reads the field directly, so a null object throws NullPointerException.
            return object.id;
        }
    }
}

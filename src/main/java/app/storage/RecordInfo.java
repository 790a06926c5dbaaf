package app.storage;

import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.core.data.RecordBeanCursor;

import f.a.h_2;

public final class RecordInfo implements f.a.c_2<RecordBean> {
    public static final Class<RecordBean> entityClass = RecordBean.class;

    public static final f.a.a.a_2<RecordBean> CURSOR_FACTORY = new RecordBeanCursor.Factory();
    public static final IdGetter ID_GETTER = new IdGetter();

    public static final RecordInfo INSTANCE = new RecordInfo();

    @SuppressWarnings("unchecked")
    public static final h_2<RecordBean> _ID = new h_2<>(INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final h_2<RecordBean> time = new h_2<>(INSTANCE, 1, 2, Long.TYPE, "time");
    public static final h_2<RecordBean> rate = new h_2<>(INSTANCE, 2, 3, Float.TYPE, "rate");
    public static final h_2<RecordBean> referenceValue = new h_2<>(INSTANCE, 3, 4, Float.TYPE, "referenceValue");
    public static final h_2<RecordBean> goalValue = new h_2<>(INSTANCE, 4, 5, Integer.TYPE, "goalValue");
    public static final h_2<RecordBean> cupSize = new h_2<>(INSTANCE, 5, 6, Integer.TYPE, "cupSize");

    public static final h_2<RecordBean>[] __ALL_PROPERTIES = new h_2[] {_ID, time, rate, referenceValue, goalValue, cupSize};

    public static final h_2<RecordBean> __ID_PROPERTY = _ID;

    @Override
    public h_2<RecordBean>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<RecordBean> b() {
        return entityClass;
    }

    @Override
    public f.a.a.a_2<RecordBean> c() {
        return CURSOR_FACTORY;
    }

    @Override
    public f.a.a.b_2<RecordBean> e() {
        return ID_GETTER;
    }

    @Override
    public int d() {
        // Must equal RecordBean's entity id in ObjectBoxModel, which is 3. That is also the id
        // repeated at model level.
        return 3;
    }

    @Override
    public String f() {
        return "RecordBean";
    }

    public static final class IdGetter implements f.a.a.b_2<RecordBean> {
        public IdGetter() {
        }

        @Override
        public long a(RecordBean object) {
            // Direct field access, so a null object throws NullPointerException.
            return object.id;
        }
    }
}

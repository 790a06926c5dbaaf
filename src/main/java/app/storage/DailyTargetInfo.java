package app.storage;

import com.velmerex.cmlib.core.data.DailyTargetValueBean;
import com.velmerex.cmlib.core.data.DailyTargetValueBeanCursor;

import f.a.h_2;

public final class DailyTargetInfo implements f.a.c_2<DailyTargetValueBean> {
    @SuppressWarnings("unchecked")
    public static final Class<DailyTargetValueBean> entityClass = DailyTargetValueBean.class;

    public static final f.a.a.a_2<DailyTargetValueBean> CURSOR_FACTORY = new DailyTargetValueBeanCursor.Factory();

    public static final IdGetter ID_GETTER = new IdGetter();

    public static final DailyTargetInfo INSTANCE = new DailyTargetInfo();

    /**
     * For each property, the first number matches its slot in __ALL_PROPERTIES and the second
     * matches its id in the DailyTargetValueBean block of ObjectBoxModel.
     */
    public static final h_2<DailyTargetValueBean> id = new h_2<>(INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final h_2<DailyTargetValueBean> dayString = new h_2<>(INSTANCE, 1, 2, String.class, "dayString");
    public static final h_2<DailyTargetValueBean> targetValue = new h_2<>(INSTANCE, 2, 3, Integer.TYPE, "targetValue");

    public static final h_2<DailyTargetValueBean>[] __ALL_PROPERTIES = new h_2[] {
      id, dayString, targetValue
    };

    public static final h_2<DailyTargetValueBean> __ID_PROPERTY = id;

    @Override
    public h_2<DailyTargetValueBean>[] a() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<DailyTargetValueBean> b() {
        return entityClass;
    }

    @Override
    public f.a.a.a_2<DailyTargetValueBean> c() {
        return CURSOR_FACTORY;
    }

    @Override
    public f.a.a.b_2<DailyTargetValueBean> e() {
        return ID_GETTER;
    }

    @Override
    public int d() {
        // Same value as the DailyTargetValueBean entity id in ObjectBoxModel, which is 2.
        return 2;
    }

    @Override
    public String f() {
        return "DailyTargetValueBean";
    }

    public static final class IdGetter implements f.a.a.b_2<DailyTargetValueBean> {
        public IdGetter() {
        }

        @Override
        public long a(DailyTargetValueBean object) {
            // The field is read directly, so passing null throws.
            return object.id;
        }
    }
}

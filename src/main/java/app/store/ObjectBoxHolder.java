package app.store;

import android.content.Context;

import com.health.xtoolbodybuilding.main.bean.MyObjectBox;

import f.a.b_2;

import io.objectbox.BoxStore;

public class ObjectBoxHolder {

    public static BoxStore store;

    /**
     * Until this runs, store is null, and getStore returns null too.
     */
    public static void init(Context context) {
        b_2 builder = MyObjectBox.a();
        builder.a(context.getApplicationContext());
        store = builder.a();
    }

    public static BoxStore getStore() {
        return store;
    }
}

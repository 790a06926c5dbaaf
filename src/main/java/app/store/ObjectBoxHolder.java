/*
 * Builds and holds one ObjectBox BoxStore for the app; init must run before getStore returns
 * anything other than null, and calling init again replaces the stored instance.
 */
package app.store;

import android.content.Context;

import com.health.xtoolbodybuilding.main.bean.MyObjectBox;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

public class ObjectBoxHolder {

    public static BoxStore store;

    public static void init(Context context) {
        BoxStoreBuilder builder = MyObjectBox.createObjectBox();
        builder.androidContext(context.getApplicationContext());
        store = builder.build();
    }

    public static BoxStore getStore() {
        return store;
    }
}

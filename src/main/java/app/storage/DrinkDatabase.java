/*
 * Builds and holds the ObjectBox store named "CMA_Drink"; init must run before getBoxStore returns
 * a non-null store.
 */
package app.storage;

import android.content.Context;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

public class DrinkDatabase {

    public static BoxStore boxStore;

    public static void init(Context context) {
        BoxStoreBuilder builder = ObjectBoxModel.createBuilder();
        builder.name("CMA_Drink");
        builder.androidContext(context.getApplicationContext());
        // A second call replaces the field with a newly built store.
        boxStore = builder.build();
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }
}

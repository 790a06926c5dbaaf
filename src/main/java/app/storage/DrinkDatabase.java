package app.storage;

import android.content.Context;

import io.objectbox.BoxStore;

public class DrinkDatabase {

    public static BoxStore boxStore;

    public static void init(Context context) {
        f.a.b_2 builder = ObjectBoxModel.createBuilder();
        builder.b("CMA_Drink");
        // The static store outlives any Activity, so only the application context is passed.
        builder.a(context.getApplicationContext());
        boxStore = builder.a();
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }
}

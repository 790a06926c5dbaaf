package app.common.core.util;

import android.content.ContextWrapper;

import com.health.xtoolbodybuilding.HApplication;

public class LevelUtils {

    /**
     * The cover drawable named "cover" + name, as DetailActivity shows it: "1" resolves to cover1.
     * 0 when there is no such drawable.
     */
    public static int toLevel(String name) {
        ContextWrapper app = HApplication.getInstance();
        return app.getResources().getIdentifier("cover" + name, "drawable", app.getPackageName());
    }
}

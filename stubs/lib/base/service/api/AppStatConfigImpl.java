// Stands in for the install-attribution service (lib.base). No attribution is fetched: the
// answers come from the stored setting (prefs file "app_stat", keys "stat_source" and
// "stat_flag"); by default the source is empty and there is no campaign (flag 0).
package lib.base.service.api;

import android.content.Context;

public class AppStatConfigImpl implements AppStatConfig {

    public static Context context;

    /**
     * Called at SDK start with the application, whose prefs hold the setting.
     */
    public static void init(Context context) {
        AppStatConfigImpl.context = context.getApplicationContext();
    }

    @Override
    public int getStatFlag() {
        return context == null ? 0 : context.getSharedPreferences("app_stat", Context.MODE_PRIVATE).getInt("stat_flag", 0);
    }

    @Override
    public String getStatSource() {
        return context == null ? "" : context.getSharedPreferences("app_stat", Context.MODE_PRIVATE).getString("stat_source", "");
    }
}

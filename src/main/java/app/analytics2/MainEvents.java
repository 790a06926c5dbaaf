/*
 * Logs a single "create" event under the "main" analytics category.
 */
package app.analytics2;

import app.util.Analytics;

public class MainEvents {

    public static void logMainCreate(){
        Analytics.logEvent("main", "create", null);
    }
}

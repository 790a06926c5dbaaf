/*
 * Logs a single "create" event under the "exit" analytics category.
 */
package app.analytics2;

import app.util.Analytics;

public class ExitEvents {

    public static void logExitCreate(){
        Analytics.logEvent("exit", "create", null);
    }
}

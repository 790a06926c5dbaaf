/*
 * Logs the exit "create" event to analytics with no parameters.
 */
package app.analytics;

import app.util.Analytics;

public class ExitEvents {

    public static void trackExitCreate() {
        Analytics.logEvent("exit", "create", null);

    }
}

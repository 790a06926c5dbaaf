package app.analytics2;

import lib.core.stats.Analytics;

public class ExitEvents {

    /**
     * Screen creation event with no payload.
     */
    public static void logExitCreate(){
        Analytics.track("exit", "create", null);
    }
}

package app.analytics2;

import lib.core.stats.Analytics;

public class MainEvents {

    public static void logMainCreate(){
        // Screen creation event with no payload.
        Analytics.track("main", "create", null);
    }
}

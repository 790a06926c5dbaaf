package app.analytics2;

import lib.core.stats.Analytics;

public class SplashEvents {

    public static void logSplashCreate(){
        // Screen creation event with no payload.
        Analytics.track("splash", "create", null);
    }
}

package app.analytics2;

import app.util.Analytics;

public class SplashEvents {

    public static void logSplashCreate(){
        // Screen creation event with no payload.
        Analytics.logEvent("splash", "create", null);
    }
}

// Stands in for the vendor's analytics/media agent, which is not available here: it holds
// nothing, so release has nothing to free.
package app.vendor.sdk;

public class AnalyticsAgent {

    public static AnalyticsAgent instance;

    public static AnalyticsAgent getInstance() {
        if (instance == null) {
            instance = new AnalyticsAgent();
        }
        return instance;
    }

    public void release() {
    }
}

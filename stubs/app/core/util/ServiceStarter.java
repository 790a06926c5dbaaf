// Stands in for the maker's SDK background service. No service runs: start does nothing.
package app.core.util;

import android.app.Application;

public final class ServiceStarter {

    public static void start(Application app) {
    }
}

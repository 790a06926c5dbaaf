/*
 * Holds the application context set by init, and creates one process-wide ComponentRegistry on the
 * first getInstance call.
 */
package lib.base;

import android.app.Application;
import android.content.Context;

import framework.component.api.ServiceRegistry;

import lib.base.core.impl.ComponentRegistry;

/**
 * The application context and the process-wide component registry.
 */
public final class AppContext {

    /**
     * Null until init runs.
     */
    public static Context context;
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * registry.
     */
    public static volatile ServiceRegistry instance;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    public static ServiceRegistry getInstance() {
        // The unlocked read skips the lock once the registry is set. The second check inside the
        // lock stops two threads that both saw null from building two registries.
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new ComponentRegistry();
                }
            }
        }
        return instance;
    }
}

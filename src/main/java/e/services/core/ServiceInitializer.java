package e.services.core;

import com.health.xtoolbodybuilding.HApplication;

/**
 * Service start step of HApplication. The reminder service is started by
 * ReminderManager.initialize (through AppController.init), so nothing more is started here.
 */
public final class ServiceInitializer {

    public static void init(HApplication app) {
    }
}

package e.services.core;

import com.health.xtoolbodybuilding.HApplication;

import app.reminder.ReminderService;
import app.store.AppRegistry;

/**
 * Service start step of HApplication. It creates the reminder service once, so its ad and scene
 * listeners are registered in every process start, before the reminder loader runs.
 */
public final class ServiceInitializer {

    public static void init(HApplication app) {
        AppRegistry.getAppComponent().get(ReminderService.class);
    }
}

package app.store;

import app.ads.AdManager;
import app.core.util.JsonUtils;
import app.store.alarm.AlarmScheduler;
import app.ui.registry.ImplementationRegistry;

/**
 * The app keeps its registries in statics, while each test starts its own application: tests drop
 * them before their class (after other classes' tests) and after each test.
 */
public final class Registries {

    public static void forget() {
        AppRegistry.appComponent = null;
        ImplementationRegistry.instance = null;
        AdManager.adLoader = null;
        AlarmScheduler.instance = null;
        JsonUtils.registries.clear();
    }
}

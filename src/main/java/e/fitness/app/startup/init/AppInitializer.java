package e.fitness.app.startup.init;

import com.health.xtoolbodybuilding.HApplication;

/**
 * App-side start step of HApplication. The app's modules need no set-up here: the registries
 * build their bindings on first use, and AppContext and JsonUtils are set by SdkInitializer and
 * AppController.init.
 */
public final class AppInitializer {

    public static void init(HApplication app) {
    }
}

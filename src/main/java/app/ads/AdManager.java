/*
 * Holds the application context used by the ad code and a lazily created singleton registry that
 * binds each ad API interface to its implementation classes. init stores the context and starts
 * AdConfigLoader; getInstance builds the registry on its first call, and AdMobLoader reads the
 * context through getContext.
 */
package app.ads;

import android.content.Context;

import java.util.HashMap;

import ads.mediation.api.AdConfig;
import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationApi;
import ads.mediation.api.NetworkAdapter;
import ads.mediation.impl.AdMobAdapter;
import ads.mediation.impl.AdMobLoader;
import app.ads.mediation.impl.ConfigImpl;
import ads.mediation.impl.FacebookAdapter;
import ads.mediation.impl.MediationManager;
import ads.mediation.impl.SlotImpl;
import app.ads.util.AdConfigLoader;
import framework.component.api.ServiceRegistry;
import framework.component.base.BaseServiceRegistry;
import lib.base.core.api.Component;

public class AdManager extends BaseServiceRegistry {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * AdManager to other threads.
     */
    public static volatile ServiceRegistry adLoader;
    public static Context appContext;

    public static void init(Context context) {
        appContext = context;
        AdConfigLoader.init(context);
    }

    public static Context getContext() {
        // Null until init has run.
        return appContext;
    }

    public static ServiceRegistry getInstance() {
        if (adLoader == null) {
            synchronized (AdManager.class) {
                if (adLoader == null) {
                    adLoader = new AdManager();
                }
            }
        }
        return adLoader;
    }

    public AdManager() {
        // Maps each API interface to its implementation classes.
        bindings = new HashMap<>();
        bindings.put(MediationApi.class, new BaseServiceRegistry.Binding(new Class[]{MediationManager.class}, new Component[]{null}));
        bindings.put(AdSlot.class, new BaseServiceRegistry.Binding(new Class[]{SlotImpl.class}, new Component[]{null}));
        // NetworkAdapter is the only interface bound to several classes, three, with one null
        // Component entry per class so both arrays stay the same length.
        bindings.put(NetworkAdapter.class, new BaseServiceRegistry.Binding(new Class[]{FacebookAdapter.class, AdMobLoader.class, AdMobAdapter.class}, new Component[]{null, null, null}));
        bindings.put(AdConfig.class, new BaseServiceRegistry.Binding(new Class[]{ConfigImpl.class}, new Component[]{null}));
    }
}

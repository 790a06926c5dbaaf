/*
 * Asks the mediation component to preload ads at three startup points, tagging each request with
 * the point it came from. Every method issues the same sequence: the "interstitial_drink_complete"
 * placement, again when the process is named "process_water_reminder", then "view_got". Both
 * collaborators are fetched once in the constructor, so AdManager and the registry must already
 * provide them when this object is built.
 */
package app.drink.main;

import app.ui.registry.ImplementationRegistry;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;

public class StartEventReporterImpl implements StartEventReporter {

    public MediationApi analytics;
    /**
     * Only its process name is read, on each call, so a name set by a later init is still seen.
     */
    public AppController appController;

    public StartEventReporterImpl() {
        this.analytics = AdManager.getInstance().get(MediationApi.class);
        this.appController = ImplementationRegistry.getInstance().get(AppController.class);
    }

    @Override
    public void reportMainCreate() {
        analytics.preloadAd("interstitial_drink_complete", "main_create");
        if ("process_water_reminder".equals(appController.getProcessName())) {
            analytics.preloadAd("interstitial_drink_complete", "main_create");
        }
        analytics.preloadAd("view_got", "main_create");
    }

    @Override
    public void reportApplicationCreate() {
        analytics.preloadAd("interstitial_drink_complete", "application");
        if ("process_water_reminder".equals(appController.getProcessName())) {
            analytics.preloadAd("interstitial_drink_complete", "application");
        }
        analytics.preloadAd("view_got", "application");
    }

    @Override
    public void reportSplashCreate() {
        analytics.preloadAd("interstitial_drink_complete", "splash");
        if ("process_water_reminder".equals(appController.getProcessName())) {
            analytics.preloadAd("interstitial_drink_complete", "splash");
        }
        analytics.preloadAd("view_got", "splash");
    }
}

/*
 * Holds the main page's launch parameters read from its starting Intent (source, scene, auto-drink
 * and from-guide flags) and ties back press and destroy to the "interstitial_drink_complete" ad
 * placement. readIntent resets all four fields before reading, so each call reflects only the
 * latest intent; markFromMain and clearFrom then adjust the source as the page moves on. The back
 * press shows the interstitial only in the process named "process_water_reminder", asking the
 * registry's AppController for that name.
 */
package app.drink.main;

import android.content.Intent;
import android.text.TextUtils;

import app.ui.registry.ImplementationRegistry;
import app.util.AdReporter;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;

public class MainPagePresenter implements MainPageView {

    public String from;
    public String scene;
    public boolean autoDrink;
    /**
     * Fetched once from AdManager at construction and reused for showing and releasing the
     * interstitial.
     */
    public MediationApi analytics;

    public boolean fromGuide;

    public MainPagePresenter() {
        this.analytics = AdManager.getInstance().get(MediationApi.class);
    }

    @Override
    public void markFromMain() {
        // Writes only when the value differs; the resulting state is "main" either way.
        if (!TextUtils.equals(this.from, "main")) {
            this.from = "main";
        }
    }

    @Override
    public void clearFrom() {
        from = null;
    }

    @Override
    public boolean isAutoDrink() {
        return autoDrink;
    }

    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public boolean isFromGuide() {
        return fromGuide;
    }

    @Override
    public void onBackPressed() {
        // Putting the constant first means a null process name, e.g. when init never ran, simply
        // skips the ad.
        if ("process_water_reminder".equals(ImplementationRegistry.getInstance().get(AppController.class).getProcessName())) {
            // The show is reported before the interstitial is requested.
            AdReporter.reportAdShow("interstitial_drink_complete");
            analytics.showInterstitial("interstitial_drink_complete", "main");
        }
    }

    @Override
    public void onDestroy() {
        // Released whether or not it was shown during this page's life.
        analytics.releaseAds("interstitial_drink_complete");
    }

    @Override
    public String getScene() {
        return scene;
    }

    @Override
    public void readIntent(Intent intent) {
        // Reset first so a null intent or missing extras leave null and false instead of values
        // from an earlier intent.
        from = null;
        scene = null;
        autoDrink = false;
        fromGuide = false;

        if (intent != null) {
            from = intent.getStringExtra("from");
            scene = intent.getStringExtra("scene");
            autoDrink = intent.getBooleanExtra("auto_drink", false);
            fromGuide = intent.getBooleanExtra("from_guide", false);
        }
    }
}

/*
 * Runs the launch screen: it logs creation, reads the launch intent through PageNavigator and logs
 * its from and scene. Launches from "bar" or with the "breath" scene go straight to MainActivity
 * when it is already open. Otherwise the splash layout is shown and the ad manager's strategy
 * config is applied now, or a SplashNavigator listener is registered and preload started. The
 * overridden hooks give the base class config loading, start reporting, a duration of 1800 and the
 * completion step, which opens the guide on first start and MainActivity after that.
 */
package com.velmerex.cmlib;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.analytics2.SplashEvents;
import app.ui.registry.ImplementationRegistry;
import app.drink.main.AppController;
import app.drink.main.PageNavigator;
import app.drink.main.StartEventReporter;
import app.reminder.rules.TimeRateConfig;
import app.reminder.rules.TimeRateSource;
import com.velmerex.cmlib.main.guide.guide.GuideActivity;
import app.res2.SplashNavigator;

import lib.base.AppContext;
import sdk.ads.api.splash.loader.SplashAdListener;
import sdk.ads.api.splash.loader.SplashAdManager;
import sdk.core.base.BaseSplashActivity;
import app.util.Analytics;
import app.core.util.JsonUtils;

import org.json.JSONObject;

public class SplashActivity extends BaseSplashActivity {
    public SplashAdListener adListener;
    public SplashAdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The event is logged before super.onCreate, so it comes before anything the base class
        // does on create.
        SplashEvents.logSplashCreate();
        super.onCreate(savedInstanceState);
        PageNavigator pageNavigator = ImplementationRegistry.getInstance().get(PageNavigator.class);
        pageNavigator.handleLaunchIntent(getIntent());
        String from = pageNavigator.getFrom();
        String scene = pageNavigator.getScene();
        Analytics.logEvent(from, scene);
        // Both parts must hold: a launch from "bar" while MainActivity is closed still shows the
        // full splash.
        if (("bar".equals(from) || "breath".equals(scene))
                && ImplementationRegistry.getInstance().get(AppController.class).isActivityOpen(MainActivity.class)) {
            pageNavigator.navigateTo(this, MainActivity.class, true);
        } else {
            setContentView(R.layout.activity_splash);
            adManager = AppContext.getInstance().get(SplashAdManager.class);
            JSONObject strategyConfig = adManager.getStrategyConfig();
            // If the strategy config is already there, it is applied now and no listener is
            // registered. Otherwise a listener is added and preload starts (loadConfig, run by the
            // base at create, found no config either).
            if (strategyConfig != null) {
                JsonUtils.parse(strategyConfig, TimeRateSource.class, TimeRateConfig.class);
            } else {
                // The listener is kept in a field so onDestroy can remove it. adManager is set
                // only in this branch, so the direct path leaves both null.
                adManager.addListener(adListener = new SplashNavigator(this));
                adManager.preload();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips removal on the direct path, and also when the config was applied at once
        // and no listener was added.
        if (adManager != null && adListener != null) {
            adManager.removeListener(adListener);
        }
    }

    @Override
    public void loadConfig() {
        JSONObject strategyConfig = AppContext.getInstance().get(SplashAdManager.class).getStrategyConfig();
        // With no config yet, nothing is applied; onCreate then registers the listener and starts
        // preload.
        if (strategyConfig == null) return;
        JsonUtils.parse(strategyConfig, TimeRateSource.class, TimeRateConfig.class);

    }

    @Override
    public void onSplashComplete() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag defaults to true, so a fresh install sees the guide once; it is cleared before
        // opening the guide so later launches go to MainActivity.
        boolean isFirstStart = sp.getBoolean("first_start_app", true);
        if (isFirstStart) {
            sp.edit().putBoolean("first_start_app", false).apply();
            openGuide();
        } else {
            ImplementationRegistry.getInstance().get(PageNavigator.class).navigateTo(this, MainActivity.class, true);
        }
    }

    @Override
    public void reportSplashCreate() {
        ImplementationRegistry.getInstance().get(StartEventReporter.class).reportSplashCreate();
    }

    @Override
    public long getSplashDuration() {
        return 1800;
    }

    /**
     * Returns the activity's ad manager, which is null if the activity took the direct path to
     * MainActivity.
     */
    public static SplashAdManager getAdManager(SplashActivity activity) {
        return activity.adManager;
    }

    public final void openGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        // The slide transition is set just after starting the guide, and finish removes the splash
        // from the back stack.
        overridePendingTransition(R.anim.activity_enter_slide, R.anim.activity_exit_slide);
        finish();
    }
}

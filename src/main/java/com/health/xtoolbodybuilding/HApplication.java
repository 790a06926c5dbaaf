/*
 * Application entry point that sets the SDK endpoint fields, parses remote config into the
 * reminder timing classes, and preloads two ad placements at start. In onCreate it wires the
 * registries, storage and reminder services. The static instance is set in attachBaseContext,
 * which runs before onCreate, so getInstance() works during initialization. Most of onCreate runs
 * only when NetworkUtil.isAllowed returns true; otherwise the registries are set up but storage,
 * services, reminders and AppController are left uninitialized.
 */
package com.health.xtoolbodybuilding;

import android.content.Context;

import app.ui.registry.ImplementationRegistry;
import app.drink.main.AppController;
import app.drink.main.StartEventReporter;
import app.reminder.rules.TimeRateConfig;
import app.reminder.rules.TimeRateSource;
import app.reminder.settings.SettingsStore;
import app.storage.DrinkDatabase;
import app.store.AppRegistry;
import app.store.ObjectBoxHolder;
import e.g.a.a.breath.BreathReminderApi;
import app.profile.ProfileSettingsPresenter;
import app.store.reminder.ReminderSource;
import e.fitness.app.startup.init.AppInitializer;
import e.services.core.ServiceInitializer;
import workout.detail.SoundPlayer;
import com.liulishuo.filedownloader.FileDownloader;

import org.json.JSONObject;

import app.ads.AdManager;
import framework.component.api.ServiceRegistry;
import ads.mediation.api.MediationApi;
import app.core.util.JsonUtils;
import app.core.util.NetworkUtil;
import lib.base.AppContext;
import sdk.core.base.BaseApplication;
import sdk.core.module.config.service.ConfigService;
import app.startup.SdkInitializer;

public class HApplication extends BaseApplication {

	/**
	 * Set in attachBaseContext and null before that callback runs.
	 */
	public static HApplication instance;

	public static HApplication getInstance() {
		return instance;
	}

	@Override public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		instance = this;
	}
	@Override public void initSdkConfig() {
		// These are static SDK settings: the server host, a key, per-package endpoint paths for
		// config, country, logs and crashes, the distribution channel, and debug mode turned off.
		SdkInitializer.serverUrl = "api.backend.example";
		SdkInitializer.serverKey = "YOUR_SECRET_KEY";
		SdkInitializer.configUrl = "/api/v7/config/com.wood.app.women.workout.fitness";
		SdkInitializer.countryPath = "/api/v7/country/com.wood.app.women.workout.fitness";
		SdkInitializer.logPath = "/api/v7/log/com.wood.app.women.workout.fitness";
		SdkInitializer.crashPath = "/api/v7/crash/com.wood.app.women.workout.fitness";
		SdkInitializer.channel = "GP";
		SdkInitializer.debugMode = false;
	}

	@Override public void loadConfig() {
		ConfigService configService = AppContext.getInstance().get(ConfigService.class);
		JSONObject o = configService.getConfig();
		// With no config there is nothing to parse, so this method leaves the timing classes
		// untouched.
		if (o == null) {
			return;
		}
		JsonUtils.parse(o, TimeRateSource.class, TimeRateConfig.class);

	}

	@Override public void onAppStart() {
		ServiceRegistry adManager = AdManager.getInstance();

		MediationApi adApi = adManager.get(MediationApi.class);
		// Both placements are tagged "application" here, while SplashActivity preloads the same
		// two placements tagged "splash_create".
		adApi.preloadAd("interstitial_app_exit", "application");
		adApi.preloadAd("view_plan_item", "application");

		StartEventReporter startEventReporter =
				ImplementationRegistry.getInstance().get(StartEventReporter.class);

		startEventReporter.reportApplicationCreate();
	}

	public boolean isFeatureEnabled() {
		return ImplementationRegistry.getInstance().get(AppController.class).isInForeground();
	}

	@Override public void onCreate() {
		//第一步
		AppRegistry.setAppContext(this);
		//第二步
		JsonUtils.register(AppRegistry.getAppComponent());
		JsonUtils.register(ImplementationRegistry.getInstance());
		//第三步
		super.onCreate();

		// Every later step is skipped when this check fails, and nothing else in onCreate retries
		// it.
		boolean allowed = NetworkUtil.isAllowed(this);
		if (allowed) {
			// Local stores, sound playback and the file downloader are set up first, ahead of
			// AppInitializer and ServiceInitializer.
			ObjectBoxHolder.init(this);
			DrinkDatabase.init(this);
			SoundPlayer.init(this);
			FileDownloader.setup(this);

			AppInitializer.init(this);

			// SettingsStore is mapped to ProfileSettingsPresenter before the services, the reminder
			// loader, the breath start and AppController fetch it.
			ImplementationRegistry.getInstance()
					.registerImplementation(SettingsStore.class, ProfileSettingsPresenter.class);

			ServiceInitializer.init(this);

			ReminderSource reminderSource = AppRegistry.getAppComponent().get(ReminderSource.class);
			reminderSource.registerLoader();

			BreathReminderApi breathReminderApi =
					AppRegistry.getAppComponent().get(BreathReminderApi.class);
			breathReminderApi.start();

			AppController appController = ImplementationRegistry.getInstance().get(AppController.class);
			appController.init(this, "process_body_building");
			appController.setTargetActivity(SplashActivity.class);
		}
	}

}

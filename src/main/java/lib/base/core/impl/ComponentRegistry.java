package lib.base.core.impl;

import base.service.core.util.CountdownTimer;

import framework.component.base.BaseServiceRegistry;

import lib.base.component.api.ReminderQuery;
import lib.base.core.api.Component;
import lib.core.timer.impl.TimerOptions;
import lib.base.service.api.AppStatConfig;
import lib.base.service.api.AppStatConfigImpl;
import sdk.core.module.config.service.ConfigService;
import sdk.core.module.config.service.ConfigServiceImpl;
import sdk.ads.api.splash.loader.SplashAdManager;

import java.util.HashMap;

/**
 * The process-wide registry behind AppContext.getInstance(): the shared building blocks that the
 * app's own registries do not bind.
 */
public class ComponentRegistry extends BaseServiceRegistry {

    public ComponentRegistry() {
        bindings = new HashMap<>();
        bindings.put(ReminderQuery.class, new BaseServiceRegistry.Binding(new Class[]{TaskRunner.class}, new Component[]{null}));
        bindings.put(ConfigService.class, new BaseServiceRegistry.Binding(new Class[]{ConfigServiceImpl.class}, new Component[]{null}));
        bindings.put(AppStatConfig.class, new BaseServiceRegistry.Binding(new Class[]{AppStatConfigImpl.class}, new Component[]{null}));
        bindings.put(SplashAdManager.class, new BaseServiceRegistry.Binding(new Class[]{SplashAdManager.class}, new Component[]{null}));
        // No shared timer: one instance drives one schedule, so each view or screen gets its own.
        bindings.put(CountdownTimer.class, new BaseServiceRegistry.Binding(new Class[]{TimerOptions.class}, null));
    }
}

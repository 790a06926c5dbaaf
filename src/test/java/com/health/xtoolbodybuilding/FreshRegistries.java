package com.health.xtoolbodybuilding;

import org.junit.After;
import org.junit.BeforeClass;

import app.ads.AdManager;
import app.core.util.JsonUtils;
import app.store.AppRegistry;
import app.store.alarm.AlarmScheduler;
import app.ui.registry.ImplementationRegistry;

/**
 * Base of screen tests: the app keeps its registries in statics while each test starts its own
 * application, so they are dropped before the class and after each test.
 */
public abstract class FreshRegistries {

    @BeforeClass
    public static void forgetRegistries() {
        AppRegistry.appComponent = null;
        ImplementationRegistry.instance = null;
        AdManager.adLoader = null;
        AlarmScheduler.instance = null;
        JsonUtils.registries.clear();
    }

    @After
    public void forgetRegistriesAfterTest() {
        forgetRegistries();
    }
}

/*
 * Checks the app's component registries under Robolectric from a fresh ImplementationRegistry and
 * empty JsonUtils registries: PlanService from AppRegistry, SettingsStore rebound to
 * ProfileSettingsPresenter and seen on UserSettings, and JSON parsed into TimeRateSource.
 */
package framework.component.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.util.JsonUtils;
import app.plan.PlanRepository;
import app.plan.PlanService;
import app.profile.ProfileSettingsPresenter;
import app.reminder.rules.TimeRateConfig;
import app.reminder.rules.TimeRateSource;
import app.reminder.settings.SettingsStore;
import app.settings.UserSettings;
import app.store.AppRegistry;
import app.ui.registry.ImplementationRegistry;

import lib.base.AppContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's registries hand out their bound components, and JSON config reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppRegistry.setAppContext(app);
        AppContext.init(app);
        // Clearing the static instance and the JSON registries keeps bindings and parsed config
        // from one test out of the next.
        ImplementationRegistry.instance = null;
        JsonUtils.registries.clear();
    }

    @Test
    public void planServiceIsOneSharedPlanRepository() {
        PlanService plans = AppRegistry.getAppComponent().get(PlanService.class);
        assertTrue(plans instanceof PlanRepository);
        // get hands back the same instance on every call, while create builds a new one.
        assertSame(plans, AppRegistry.getAppComponent().get(PlanService.class));
        assertNotSame(plans, AppRegistry.getAppComponent().create(PlanService.class));
    }

    @Test
    public void registeredImplementationReplacesTheDefaultBinding() {
        // As HApplication does: drink settings then go through the profile settings.
        ImplementationRegistry.getInstance()
                .registerImplementation(SettingsStore.class, ProfileSettingsPresenter.class);
        SettingsStore store = ImplementationRegistry.getInstance().get(SettingsStore.class);
        assertTrue(store instanceof ProfileSettingsPresenter);

        store.setUnitFlag(false);
        // The test expects false written through the presenter to read back as isCalFt true on the
        // shared UserSettings.
        assertTrue(AppRegistry.getAppComponent().get(UserSettings.class).isCalFt());
    }

    @Test
    public void configJsonFillsTimeRatesAndKeepsDefaultsForMissingKeys() throws Exception {
        // Registering the registry lets parse bind TimeRateConfig as the TimeRateSource, filled
        // from the JSON.
        JsonUtils.register(ImplementationRegistry.getInstance());
        JsonUtils.parse(new JSONObject("{\"drink_before_time_rate\": 0.3}"), TimeRateSource.class, TimeRateConfig.class);

        TimeRateSource rates = ImplementationRegistry.getInstance().get(TimeRateSource.class);
        assertEquals(0.3, rates.getBeforeTimeRate("drink"), 1e-9);
        // Only the before rate is in the JSON, so the after rate keeps its default of 0.8.
        assertEquals(0.8, rates.getAfterTimeRate("drink"), 1e-9);
    }
}

/*
 * Registry that fills the inherited bindings map with twelve interface-to-class defaults and lets
 * callers overwrite any of them. getInstance creates the shared instance on its first call using
 * double-checked locking on the class object. The constructor installs the defaults, each one
 * pairing a single implementation class with a single null Component. registerImplementation
 * stores a new binding of the same shape under a contract key, replacing whatever that key held.
 */
package app.ui.registry;

import framework.component.base.BaseServiceRegistry;

import lib.base.core.api.Component;

import app.drink.data.DrinkStats;
import app.drink.data.DrinkStatsImpl;
import app.cup.CupContract;
import app.cup.CupPresenter;
import app.drink.main.PageNavigatorImpl;
import app.drink.main.MainPagePresenter;
import app.drink.main.MainPageView;
import app.drink.main.PageNavigator;
import app.drink.main.StartEventReporter;
import app.drink.main.StartEventReporterImpl;
import app.drink.main.AppController;
import app.drink.main.ActivityTracker;
import app.drink.notify.ReminderNotifier;
import app.drink.notify.ReminderNotifierImpl;
import app.reminder.alert.ReminderManager;
import app.reminder.alert.ReminderScheduler;
import app.reminder.rules.TimeRateConfig;
import app.reminder.rules.TimeRateSource;
import app.reminder.settings.SettingsStore;
import app.reminder.settings.SettingsStoreImpl;
import rating.RatingGate;
import rating.RatingGateImpl;
import app.water.lib.core.drink.DrinkPresenter;
import app.water.lib.core.drink.DrinkView;

import java.util.HashMap;

/**
 * Maps interface types to their default implementations.
 */
public class ImplementationRegistry extends BaseServiceRegistry {
    /**
     * volatile guarantees that a thread seeing a non-null reference also sees the fully
     * constructed object. The unlocked check in getInstance depends on this.
     */
    public static volatile ImplementationRegistry instance;

    public static ImplementationRegistry getInstance() {
        // Fast path: once the instance exists, calls return without taking the lock.
        if (instance == null) {
            synchronized (ImplementationRegistry.class) {
                // Checked again under the lock because two threads can both pass the null test
                // above. Only the first to get the lock constructs the registry, and the other
                // returns that same object.
                if (instance == null) {
                    instance = new ImplementationRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Assigning a new HashMap replaces whatever bindings held before, so this constructor alone
     * defines the defaults. Each entry pairs a one-element implementation array with a one-element
     * Component array holding null, which keeps both arrays the same length.
     */
    public ImplementationRegistry() {
        bindings = new HashMap<>();
        // The twelve keys below are all different classes, so no put in this constructor
        // overwrites another.
        bindings.put(ReminderScheduler.class,
                new BaseServiceRegistry.Binding(new Class[]{ReminderManager.class}, new Component[]{null}));
        bindings.put(DrinkStats.class,
                new BaseServiceRegistry.Binding(new Class[]{DrinkStatsImpl.class}, new Component[]{null}));
        bindings.put(CupContract.class,
                new BaseServiceRegistry.Binding(new Class[]{CupPresenter.class}, new Component[]{null}));
        bindings.put(DrinkView.class,
                new BaseServiceRegistry.Binding(new Class[]{DrinkPresenter.class}, new Component[]{null}));
        bindings.put(SettingsStore.class,
                new BaseServiceRegistry.Binding(new Class[]{SettingsStoreImpl.class}, new Component[]{null}));
        bindings.put(RatingGate.class,
                new BaseServiceRegistry.Binding(new Class[]{RatingGateImpl.class}, new Component[]{null}));
        // SplashNavigator passes this same TimeRateSource and TimeRateConfig pair to
        // JsonUtils.parse when consent is granted.
        bindings.put(TimeRateSource.class,
                new BaseServiceRegistry.Binding(new Class[]{TimeRateConfig.class}, new Component[]{null}));
        bindings.put(ReminderNotifier.class,
                new BaseServiceRegistry.Binding(new Class[]{ReminderNotifierImpl.class}, new Component[]{null}));
        bindings.put(AppController.class,
                new BaseServiceRegistry.Binding(new Class[]{ActivityTracker.class}, new Component[]{null}));
        bindings.put(PageNavigator.class,
                new BaseServiceRegistry.Binding(new Class[]{PageNavigatorImpl.class}, new Component[]{null}));
        bindings.put(MainPageView.class,
                new BaseServiceRegistry.Binding(new Class[]{MainPagePresenter.class}, new Component[]{null}));
        bindings.put(StartEventReporter.class,
                new BaseServiceRegistry.Binding(new Class[]{StartEventReporterImpl.class}, new Component[]{null}));
    }

    /**
     * Register a custom implementation for an interface type.
     */
    public <C> void registerImplementation(Class<C> contract, Class<? extends C> implementation) {
        // HashMap.put replaces any existing entry for the contract. For example, passing
        // ReminderScheduler.class here swaps out ReminderManager. The Class<? extends C> bound
        // makes the compiler reject an implementation that is not a subtype of the contract.
        bindings.put(contract, new BaseServiceRegistry.Binding(new Class[]{implementation}, new Component[]{null}));
    }
}

/*
 * Maps service interfaces to the classes that implement them and keeps one shared registry plus a
 * static application Context for the whole process. The constructor fills the inherited bindings
 * map with one Binding per interface. Each Binding pairs a one-element array of implementation
 * classes with a one-element Component array whose only slot is null. getAppComponent builds the
 * registry lazily, and the volatile field plus double-checked locking give every thread the same
 * instance. getAppContext returns null until setAppContext has been called.
 */
package app.store;

import android.content.Context;

import e.g.a.a.breath.BreathReminderApi;
import e.g.a.a.breath.BreathReminderManager;
import app.detail.DetailContract;
import app.detail.DetailRepository;
import e.g.a.a.reminder.ReminderPresenter;
import e.g.a.a.reminder.ReminderView;
import app.reminder2.ReminderController;
import app.reminder2.ReminderNotifier;
import app.plan.PlanRepository;
import app.plan.PlanService;
import app.preload.MediaPreloadContract;
import app.preload.MediaPreloader;
import app.records.RecordContract;
import app.records.RecordPresenter;
import app.store.reminder.ReminderConfig;
import app.store.reminder.ReminderEntry;
import app.store.reminder.ReminderItem;
import app.store.reminder.ReminderSource;
import app.reminder.DailyReminderManager;
import app.reminder.ReminderService;
import app.settings.SharedPrefsUserSettings;
import app.settings.UserSettings;
import app.workout.player.PlayerControl;
import app.workout.player.WorkoutPlayer;
import app.workout.player.WorkoutRepository;
import app.workout.player.WorkoutView;

import lib.base.core.api.Component;
import framework.component.api.ServiceRegistry;
import framework.component.base.BaseServiceRegistry;

import java.util.HashMap;

public class AppRegistry extends BaseServiceRegistry {

    /**
     * Volatile so that a thread passing the unlocked null check in getAppComponent sees a fully
     * constructed registry, not a partly built one.
     */
    public static volatile ServiceRegistry appComponent;

    /**
     * Plain static field, written only by setAppContext; it stays null until then.
     */
    public static Context appContext;

    //注册所有服务
    public AppRegistry() {
        // A fresh map each time the constructor runs; put replaces any earlier value, so an
        // interface listed twice keeps only its last binding.
        bindings = new HashMap<>();
        // Key is the requested interface, the class array names its implementation, and the
        // matching Component slot starts as null.
        bindings.put(PlanService.class, new BaseServiceRegistry.Binding(new Class[]{PlanRepository.class}, new Component[]{null}));
        bindings.put(WorkoutView.class, new BaseServiceRegistry.Binding(new Class[]{WorkoutRepository.class}, new Component[]{null}));
        bindings.put(UserSettings.class, new BaseServiceRegistry.Binding(new Class[]{SharedPrefsUserSettings.class}, new Component[]{null}));
        bindings.put(DetailContract.class, new BaseServiceRegistry.Binding(new Class[]{DetailRepository.class}, new Component[]{null}));

        bindings.put(RecordContract.class, new BaseServiceRegistry.Binding(new Class[]{RecordPresenter.class}, new Component[]{null}));
        bindings.put(PlayerControl.class, new BaseServiceRegistry.Binding(new Class[]{WorkoutPlayer.class}, new Component[]{null}));
        bindings.put(MediaPreloadContract.class, new BaseServiceRegistry.Binding(new Class[]{MediaPreloader.class}, new Component[]{null}));
        // 通知中心模块
        bindings.put(ReminderController.class, new BaseServiceRegistry.Binding(new Class[]{ReminderNotifier.class}, new Component[]{null}));
        bindings.put(ReminderView.class, new BaseServiceRegistry.Binding(new Class[]{ReminderPresenter.class}, new Component[]{null}));
        bindings.put(ReminderSource.class, new BaseServiceRegistry.Binding(new Class[]{ReminderConfig.class}, new Component[]{null}));

        // 定时任务
        bindings.put(ReminderService.class, new BaseServiceRegistry.Binding(new Class[]{DailyReminderManager.class}, new Component[]{null}));
        bindings.put(ReminderItem.class, new BaseServiceRegistry.Binding(new Class[]{ReminderEntry.class}, new Component[]{null}));

        bindings.put(BreathReminderApi.class, new BaseServiceRegistry.Binding(new Class[]{BreathReminderManager.class}, new Component[]{null}));
    }

    public static Context getAppContext() {
        return appContext;
    }


    /**
     * The outer check skips locking once the registry exists; the inner check stops two threads
     * that both saw null from each building a registry.
     */
    public static ServiceRegistry getAppComponent() {
        if (appComponent == null) {
            synchronized (AppRegistry.class) {
                if (appComponent == null) {
                    appComponent = new AppRegistry();
                }
            }
        }
        return appComponent;
    }

    /**
     * Unsynchronized static write; readers on other threads get no visibility guarantee from this
     * method.
     */
    public static void setAppContext(Context context) {
        // 全局数据
        appContext = context;
    }

}

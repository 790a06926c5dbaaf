/*
 * Tracks the app's activities through Android lifecycle callbacks so other components can ask
 * whether the app is in the foreground, which activity is on top, and whether a given activity
 * class is still open. init has to run first: it stores the process name, sets up AppContext and
 * JSON registration, and registers this object for lifecycle callbacks only when
 * NetworkUtil.isAllowed passes. Creation and destruction keep an ordered activity list, while
 * start and stop move a counter that drives the foreground flag, skipping the ignored alert and
 * pixel classes. The target activity is a plain slot that callers set and ReminderNotifierImpl
 * reads to build launch intents.
 */
package app.drink.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cm.lib.alive.AlivePixelActivity;

import com.velmerex.cmlib.main.alert.ReminderBreathingAlert;
import com.velmerex.cmlib.main.alert.ReminderDrinkingAlert;

import lib.base.AppContext;
import app.core.util.JsonUtils;
import app.core.util.NetworkUtil;

import app.ui.registry.ImplementationRegistry;
import app.reminder.alert.ReminderScheduler;
import app.cup.CupContract;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements AppController, Application.ActivityLifecycleCallbacks {

    /**
     * Kept in creation order: getTopActivity reads the last entry and isActivityOpen scans from
     * the end.
     */
    public List<Activity> activities = new ArrayList<>();

    public boolean inForeground;
    public AppControllerState state = new AppControllerState();
    /**
     * Matched by exact class in onActivityStarted and onActivityStopped, so a subclass of an
     * ignored activity is still counted.
     */
    public final List<Class> ignoredActivities = new ArrayList<>();
    /**
     * Count of started, non-ignored activities; e.g. A starts (1), B starts (2), A stops (1) and
     * inForeground stays true until B stops too.
     */
    public int startedCount;
    public String processName;
    public Class<?> targetActivity;

    public ActivityTracker() {
        ignoredActivities.add(ReminderBreathingAlert.class);
        ignoredActivities.add(ReminderDrinkingAlert.class);
        ignoredActivities.add(AlivePixelActivity.class);
    }

    @Override
    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public String getProcessName() {
        return processName;
    }

    @Override
    public Activity getTopActivity() {
        // Stays null when the list is empty, e.g. before callbacks are registered or after every
        // activity is destroyed.
        Activity last = null;
        if (activities.size() > 0) {
            last = activities.get(activities.size() - 1);
        }
        return last;
    }

    @Override
    public Class<?> getTargetActivity() {
        return targetActivity;
    }

    @Override
    public void init(Application application, String processName) {
        this.processName = processName;

        AppContext.init(application);
        JsonUtils.register(ImplementationRegistry.getInstance());

        // Callbacks and default setup run only when NetworkUtil.isAllowed passes; otherwise the
        // activity list stays empty and inForeground stays false.
        if (NetworkUtil.isAllowed(application)) {
            application.registerActivityLifecycleCallbacks(this);
            ImplementationRegistry.getInstance().get(CupContract.class).initDefaultCups();
            ImplementationRegistry.getInstance().get(ReminderScheduler.class).initialize();
        }
    }

    @Override
    public AppControllerState getState() {
        return state;
    }

    @Override
    public void setTargetActivity(Class<?> clazz) {
        this.targetActivity = clazz;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // contains compares with equals, which for an Activity is identity by default, so the same
        // instance is never listed twice.
        boolean exists = activities.contains(activity);
        if (!exists) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Ignored classes leave the counter untouched, so showing a reminder alert alone never
        // marks the app as foreground.
        if (ignoredActivities.contains(activity.getClass())) {
            return;
        }
        startedCount++;
        if (startedCount >= 1) {
            inForeground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (ignoredActivities.contains(activity.getClass())) {
            return;
        }
        startedCount--;
        // Using <= 0 rather than == 0 also clears the flag if the count drops below zero, e.g. a
        // stop for an activity that started before registration.
        if (startedCount <= 0) {
            inForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes that exact instance; does nothing for an activity that was never added.
        activities.remove(activity);
    }

    @Override
    public boolean isActivityOpen(Class<? extends Activity> clazz) {
        // A null class is reported as not open instead of being compared.
        if (clazz == null) {
            return false;
        }

        boolean open = false;
        // Scans newest first and skips instances that are finishing; e.g. [Main, Main(finishing)]
        // still returns true through the first entry, while a subclass of clazz never matches
        // because of the == test.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (clazz == activity.getClass()) {
                if (!activity.isFinishing()) {
                    open = true;
                    break;
                }
            }
        }
        return open;
    }
}

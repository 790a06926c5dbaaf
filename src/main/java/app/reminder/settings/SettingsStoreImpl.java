/*
 * Keeps the water-reminder settings in the private SharedPreferences file "drink_settings",
 * fetched through getPrefs on every access. Getters fall back to fixed defaults, or to values
 * derived from other settings, when a key is unset; setters write with apply, which updates the
 * in-memory values at once, and some then notify listeners through the inherited notifyListeners.
 * The default intake goal is derived from weight and gender by calcIntakeGoal, so weight and
 * gender changes report old and new goals.
 */
package app.reminder.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import lib.base.AppContext;
import lib.base.core.impl.SubscriptionImpl;

import app.ui.registry.ImplementationRegistry;
import app.drink.main.AppController;
import app.util.TimeFormatUtils;

public class SettingsStoreImpl extends SubscriptionImpl<SettingsStore.SettingsListener> implements SettingsStore {

    @Override
    public int getReminderMode() {
        // Mode 3 is returned until a mode has been stored.
        return getPrefs().getInt("reminder_mode", 3);
    }

    @Override
    public long getWakeupTime() {
        // Unset, the default comes from TimeFormatUtils.timeOfDayMillis(8, 0); either way the
        // value is passed through toTodayDate before returning.
        long timeMillis = getPrefs().getLong("wakeup_time", TimeFormatUtils.timeOfDayMillis(8, 0));
        return TimeFormatUtils.toTodayDate(timeMillis);
    }

    @Override
    public void setIntakeGoal(float intakeGoal, boolean isMain) {
        getPrefs().edit().putFloat("intake_goal", intakeGoal).apply();
        // Listeners run after the edit; because apply updates memory at once, a listener calling
        // getIntakeGoal already sees the new goal.
        notifyListeners(listener -> listener.onIntakeGoalChanged(intakeGoal, isMain));
    }

    @Override
    public void setWakeupTime(long wakeupTime) {
        // Wakeup, sleep and interval setters also stamp "sp_key_changed_time_array_millis" with
        // the current time in the same edit, so both values land together; none of them notifies
        // listeners.
        getPrefs().edit()
                .putLong("wakeup_time", wakeupTime)
                .putLong("sp_key_changed_time_array_millis", TimeFormatUtils.nowMillis())
                .apply();
    }

    @Override
    public void setSleepTime(long sleepTime) {
        getPrefs().edit()
                .putLong("sleep_time", sleepTime)
                .putLong("sp_key_changed_time_array_millis", TimeFormatUtils.nowMillis())
                .apply();
    }

    @Override
    public void setReminderInterval(int reminderInterval) {
        getPrefs().edit()
                .putInt("reminder_interval", reminderInterval)
                .putLong("sp_key_changed_time_array_millis", TimeFormatUtils.nowMillis())
                .apply();
    }

    @Override
    public boolean isBreathingOn(String pos) {
        // setBreathingOn never writes an empty key, so a position outside the three recognized
        // ones reads as the default true.
        return getPrefs().getBoolean(getBreathingKey(pos), true);
    }

    public final SharedPreferences getPrefs() {
        // Not cached here; Android returns the same SharedPreferences instance for a given name
        // within a process, so an edit made through one call is seen by the next.
        return AppContext.getContext().getSharedPreferences("drink_settings", Context.MODE_PRIVATE);
    }

    @Override
    public void setUnitFlag(boolean flagUnit) {
        getPrefs().edit().putBoolean("flag_unit", flagUnit).apply();
        notifyListeners(listener -> listener.onUnitChanged(flagUnit));
    }

    @Override
    public long getReminderIntervalMillis() {
        // 默认一小时
        int i = getPrefs().getInt("reminder_interval", 60);
        // Minutes to milliseconds: the default 60 becomes 60 * 1000 * 60 = 3,600,000.
        return i * 1000 * 60;
    }

    @Override
    public long getFurtherReminderDialogTime() {
        // -1 marks that no dialog time has been stored.
        return getPrefs().getLong("show_further_reminder_dialog_time", -1);
    }

    @Override
    public boolean isFurtherReminderOn() {
        return getPrefs().getBoolean("further_reminder_flag", true);
    }

    @Override
    public float getDefaultIntakeGoal() {
        return calcIntakeGoal(getGender());
    }

    @Override
    public long getEffectiveSleepTime() {
        // Unset, the default comes from timeOfDayMillis(22, 0), and it is mapped the same way as
        // the wakeup time so both can be compared.
        long sleepTime = getPrefs().getLong("sleep_time", TimeFormatUtils.timeOfDayMillis(22, 0));
        sleepTime = TimeFormatUtils.toTodayDate(sleepTime);

        // When wakeup is later than sleep, sleep is moved one day ahead so the returned sleep time
        // falls after wakeup.
        if (getWakeupTime() > sleepTime) {
            sleepTime = TimeFormatUtils.addOneDay(sleepTime);
        }
        return sleepTime;
    }

    @Override
    public boolean isUnitFlag() {
        return getPrefs().getBoolean("flag_unit", true);
    }

    @Override
    public float getWeight() {
        return getPrefs().getFloat("weight", 60.0F);
    }

    @Override
    public boolean isNotificationBarEnabled() {
        // With no stored choice, the bar is on only when AppController's process name equals
        // "process_water_reminder".
        return getPrefs().getBoolean("show_notification_bar",
                "process_water_reminder".equals(ImplementationRegistry.getInstance().get(AppController.class).getProcessName())
        );
    }

    @Override
    public float getIntakeGoal() {
        // Until a goal is stored, it follows weight and gender through getDefaultIntakeGoal.
        return getPrefs().getFloat("intake_goal", getDefaultIntakeGoal());
    }

    @Override
    public void setGender(int gender, boolean isMain) {
        // The old gender is read before the write so listeners get both goals; both use the
        // current weight, e.g. weight 60 gives 2100 for gender 1 and 2400 otherwise.
        int oldGender = getGender();

        getPrefs().edit().putInt("gender", gender).apply();
        notifyListeners(listener -> listener.onWeightChanged(
                calcIntakeGoal(oldGender), calcIntakeGoal(gender), isMain));
    }

    @Override
    public int getGender() {
        return getPrefs().getInt("gender", 1);
    }

    @Override
    public void setFurtherReminderFlag(boolean furtherReminderFlag) {
        // Compared against the stored flag and notified before the write, so only real changes
        // reach listeners, and a listener reading isFurtherReminderOn still sees the old value.
        if (furtherReminderFlag != isFurtherReminderOn()) {
            notifyListeners(listener -> listener.onFurtherReminderChanged(furtherReminderFlag));
        }
        getPrefs().edit().putBoolean("further_reminder_flag", furtherReminderFlag).apply();
    }

    @Override
    public void setReminderMode(int reminderMode) {
        getPrefs().edit().putInt("reminder_mode", reminderMode).apply();
    }

    @Override
    public void setNotificationBarEnabled(boolean isOn) {
        getPrefs().edit().putBoolean("show_notification_bar", isOn).apply();
    }

    /**
     * Weight times 35 for gender 1 and times 40 for any other value: the default weight 60 gives
     * 2100 or 2400.
     */
    public float calcIntakeGoal(int gender) {
        // 按体重和性别估算饮水目标
        float weight = getWeight();
        float suggestIntakeGoal = 40.0F * weight;
        if (1 == gender) {
            suggestIntakeGoal = 35.0F * weight;
        }
        return suggestIntakeGoal;
    }

    @Override
    public void setWeight(float weight, boolean isMain) {
        // The old default goal is captured before the write and the new one computed after it,
        // e.g. weight 60 to 70 with gender 1 reports 2100 then 2450; these are default goals, not
        // the stored intake goal.
        float oldIntakeGoal = getDefaultIntakeGoal();
        getPrefs().edit().putFloat("weight", weight).apply();
        notifyListeners(listener -> listener.onWeightChanged(oldIntakeGoal, getDefaultIntakeGoal(), isMain));
    }

    @Override
    public void setFurtherReminderDialogTime(long showFurtherReminderDialogTime) {
        getPrefs().edit().putLong("show_further_reminder_dialog_time", showFurtherReminderDialogTime).apply();
    }

    @Override
    public void setBreathingOn(String pos, boolean breathFlag) {
        // TextUtils.isEmpty is true for both null and empty keys, so nothing is written for an
        // empty or unrecognized position.
        if (TextUtils.isEmpty(getBreathingKey(pos))) {
            return;
        }
        getPrefs().edit().putBoolean(getBreathingKey(pos), breathFlag).apply();
    }

    /**
     * The three recognized positions map to their own keys; an empty or null pos gives null, and
     * any other string gives an empty key.
     */
    public final String getBreathingKey(String pos) {
        if (TextUtils.isEmpty(pos)) {
            return null;
        }
        String key = "";
        switch (pos) {
            case "breath_morning":
                key = "is_morning_breathing_on";
                break;
            case "breath_office":
                key = "is_office_breathing_on";
                break;
            case "breath_bed":
                key = "is_bedtime_breathing_on";
                break;
        }
        return key;
    }
}

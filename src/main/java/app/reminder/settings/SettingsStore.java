/*
 * Contract for reading and writing the water-reminder settings, from reminder mode and times to
 * weight, gender, intake goal, unit and per-position breathing switches. It extends Subscription
 * over SettingsListener so callers can register for changes; in the shown implementation only
 * weight, gender, intake goal, unit and further-reminder changes reach listeners, and isMain is
 * passed to the callbacks unchanged.
 */
package app.reminder.settings;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

public interface SettingsStore extends Subscription<SettingsStore.SettingsListener>, Component {

    /**
     * 获取提醒模式
     *
     * @return 提醒模式
     */
    int getReminderMode();

    /**
     * The implementation returns the stored value passed through TimeFormatUtils.toTodayDate,
     * which getEffectiveSleepTime compares against.
     */
    long getWakeupTime();

    void setWeight(float weight, boolean isMain);

    void setGender(int gender, boolean isMain);

    void setFurtherReminderDialogTime(long showFurtherReminderDialogTime);

    void setBreathingOn(String pos, boolean breathFlag);

    int getGender();

    void setIntakeGoal(float intakeGoal, boolean isMain);

    void setWakeupTime(long wakeupTime);

    void setFurtherReminderFlag(boolean furtherReminderFlag);

    void setReminderMode(int reminderMode);

    void setSleepTime(long sleepTime);

    void setNotificationBarEnabled(boolean isOn);

    void setReminderInterval(int reminderInterval);

    boolean isBreathingOn(String pos);

    void setUnitFlag(boolean flagUnit);

    /**
     * Stored in minutes, returned in milliseconds: the default 60 gives 3,600,000.
     */
    long getReminderIntervalMillis();

    long getFurtherReminderDialogTime();

    boolean isFurtherReminderOn();

    /**
     * Computed from the stored weight and current gender, not read from the stored goal.
     */
    float getDefaultIntakeGoal();

    long getEffectiveSleepTime();

    boolean isUnitFlag();

    float getWeight();

    /**
     * 是否显示通知栏
     *
     * @return 是否显示通知栏
     */
    boolean isNotificationBarEnabled();

    float getIntakeGoal();

    /**
     * In the implementation onFurtherReminderChanged fires only when the flag differs from the
     * stored one, while onUnitChanged and onIntakeGoalChanged fire on every call, even with an
     * unchanged value.
     */
    interface SettingsListener {
        /**
         * 默认饮水目标改变时（体重或性别改变）的回调方法
         *
         * @param oldIntakeGoal 旧饮水目标
         * @param newIntakeGoal 新饮水目标
         */
        void onWeightChanged(float oldIntakeGoal, float newIntakeGoal, boolean isMain);

        /**
         * 饮水目标改变时的回调方法
         *
         * @param intakeGoal 饮水目标
         */
        void onIntakeGoalChanged(float intakeGoal, boolean isMain);

        /**
         * 再接再厉功能开关改变时的回调方法
         *
         * @param isEnabled 功能状态
         */
        void onFurtherReminderChanged(boolean isEnabled);

        /**
         * 计量单位改变时的回调方法
         *
         * @param isUnitFlag 单位标志
         */
        void onUnitChanged(boolean isUnitFlag);
    }
}

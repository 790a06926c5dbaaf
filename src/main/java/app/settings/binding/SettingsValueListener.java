/*
 * Relays SettingsStore changes to the settings fragment: it redraws the intake goal and weight,
 * and it keeps the stored goal in step with weight changes. The current figures are read back from
 * view tags that hold the millilitre and kilogram values.
 */
package app.settings.binding;

import com.velmerex.cmlib.main.settings.SettingsFragment;

import app.reminder.settings.SettingsStore;

import app.res.ViewIds;

public class SettingsValueListener implements SettingsStore.SettingsListener {
    public final SettingsFragment fragment;

    public SettingsValueListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIntakeGoalChanged(float goal, boolean isUser) {
        SettingsFragment.applyIntakeGoal(fragment, goal);
    }


    @Override
    public void onUnitChanged(boolean isUser) {
        // On a unit switch, both values are read from their tags, reapplied to the fragment and
        // saved to the store again with the caller's isUser flag.
        float intake_goal = (float) fragment.tvIntakeGoalValue.getTag(ViewIds.tag_value_ml);
        SettingsFragment.applyIntakeGoal(fragment, intake_goal);
        SettingsFragment.getSettingsStore(fragment).setIntakeGoal(intake_goal, isUser);

        float weight = (float) fragment.tvWeightValue.getTag(ViewIds.tag_value_kg);
        SettingsFragment.applyWeight(fragment, weight);
        SettingsFragment.getSettingsStore(fragment).setWeight(weight, isUser);
    }

    @Override
    public void onWeightChanged(float weight_old, float weight_new, boolean isUser) {
        float intake_goal = (float) fragment.tvIntakeGoalValue.getTag(ViewIds.tag_value_ml);
        // The goal follows the weight only when it exactly equals the old weight; e.g. goal 60
        // with weight 60 changing to 65 stores goal 65, while goal 2000 is left unchanged.
        if (intake_goal == weight_old) {
            SettingsFragment.getSettingsStore(fragment).setIntakeGoal(weight_new, isUser);
        }
    }

    @Override
    public void onFurtherReminderChanged(boolean enabled) {
        fragment.switchFurtherReminderFlag.setChecked(enabled);
    }

}

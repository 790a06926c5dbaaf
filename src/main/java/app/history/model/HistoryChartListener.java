/*
 * Reacts to settings changes for the history screen, and only unit changes do anything:
 * onUnitChanged redraws the fragment's current summary with the new metric flag. Weight,
 * intake-goal and reminder changes are received and ignored.
 */
package app.history.model;

import com.velmerex.cmlib.main.history.HistoryFragment;

import app.reminder.settings.SettingsStore;

public class HistoryChartListener implements SettingsStore.SettingsListener {

    public final HistoryFragment fragment;

    public HistoryChartListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnitChanged(boolean isMetric) {
        HistoryFragment.updateSummary(fragment, HistoryFragment.getSummary(fragment), isMetric);
    }

    @Override
    public void onWeightChanged(float kg, float lb, boolean isMetric) {

    }

    @Override
    public void onIntakeGoalChanged(float value, boolean isMetric) {

    }

    @Override
    public void onFurtherReminderChanged(boolean enabled) {

    }
}

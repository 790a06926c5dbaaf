/*
 * Passes ad results for the "view_alert" slot to the manager; a failed load is treated exactly
 * like a successful one, so the pending alert is shown either way.
 */
package app.reminder.alert;

import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationListener;

public class AlertViewListener extends MediationListener {
    public final ReminderManager manager;
    public AlertViewListener(ReminderManager manager){
        this.manager = manager;
    }
    @Override
    public void onAdFailed(AdSlot slot, int error) {
        onAdLoaded(slot);
    }

    @Override
    public void onAdLoaded(AdSlot slot) {
        if ("view_alert".equals(slot.getName())) {
            manager.showPendingAlert();
        }
    }
}

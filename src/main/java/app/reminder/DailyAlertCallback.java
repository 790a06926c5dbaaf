/*
 * Ad mediation listener that uses the view_alert slot as the trigger for the daily reminder. On
 * load and on failure alike, if scene_daily is armed it disarms it, logs the event and asks the
 * manager to show the reminder.
 */
package app.reminder;

import android.text.TextUtils;

import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationListener;

import app.util.Analytics;

public class DailyAlertCallback extends MediationListener {
    public final DailyReminderManager owner;

    public DailyAlertCallback(DailyReminderManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailed(AdSlot slot, int code) {
        onAdLoaded(slot);
    }

    @Override
    public void onAdLoaded(AdSlot slot) {
        if (!TextUtils.equals("view_alert", slot.getName())) {
            return;
        }

        Boolean isDaily = owner.sceneFlags.get("scene_daily");
        if (isDaily != null && isDaily) {
            owner.sceneFlags.put("scene_daily", false);
            Analytics.logEvent("alarm", "ad_loaded", null);
            owner.showDailyIfChanged();
        }

    }

}

/*
 * Shows ads on the workout player as their slots finish loading. The "view_exercise" ad goes
 * straight into the banner container. The "view_rest" ad goes into the rest view's container only
 * if the activity is resting at that moment. Each ad is logged through AdShowEvents just before it
 * is shown.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;

import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationListener;

import app.analytics.AdShowEvents;

public class PlayEventListener extends MediationListener {

    public final PlayWorkoutActivity activity;

    public PlayEventListener(PlayWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdSlot adSlot) {
        super.onAdLoaded(adSlot);
        if (adSlot != null)
        {
            String id = adSlot.getName();
            if (TextUtils.equals(id,"view_exercise"))
            {
                AdShowEvents.trackAdShow("view_exercise");
                PlayWorkoutActivity.getAdManager(activity).showAd(id,activity.flBannerContainer);
            }

            if (TextUtils.equals(id,"view_rest"))
            {
                // A rest ad that loads outside a rest period is not shown here.
                if (PlayWorkoutActivity.isResting(activity))
                {
                    AdShowEvents.trackAdShow("view_rest");
                    PlayWorkoutActivity.getAdManager(activity).showAd("view_rest",activity.restView.getAdContainer());
                }
            }
        }
    }
}

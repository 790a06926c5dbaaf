/*
 * Reacts to ad loads for the plan screen. When the "view_plan_item" slot loads, it shows that ad
 * in the fragment's ad container and sets a display flag on the fragment. While that flag stays
 * set, further loads of the slot are skipped.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.PlanFragment;

import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationListener;

public class PlanEventListener extends MediationListener {

    public final PlanFragment fragment;

    public PlanEventListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(AdSlot adSlot) {
        super.onAdLoaded(adSlot);

        // Loads of any other slot only reach the base class.
        if (TextUtils.equals(adSlot.getName(), "view_plan_item"))
        {
            if(PlanFragment.isAdDisplayed(fragment))
                return;
            PlanFragment.getAdManager(fragment).showAd("view_plan_item", PlanFragment.getAdContainer(fragment));
            PlanFragment.setAdDisplayed(fragment,true);
        }
    }
}

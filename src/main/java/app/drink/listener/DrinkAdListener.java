/*
 * Reacts to ads shown on the drink screen. After the base listener has handled the event, a slot
 * named as the drink-completion interstitial makes AdReporter mark everything as reported.
 */
package app.drink.listener;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;

import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationListener;

import app.util.AdReporter;

public class DrinkAdListener extends MediationListener {

    public final DrinkMainActivity activity;

    public DrinkAdListener(DrinkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown(AdSlot slot) {
        super.onAdShown(slot);
        // A null slot still reaches the base listener first, but its name is never checked.
        if (slot == null) {
            return;
        }
        String name = slot.getName();
        if (TextUtils.equals("interstitial_drink_complete", name)) {
            AdReporter.markAllReported();
        }
    }

}

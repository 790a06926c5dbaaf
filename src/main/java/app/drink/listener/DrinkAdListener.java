package app.drink.listener;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;

import ads.mediation.api.d_2;
import ads.mediation.api.f_2;

import app.util.AdReporter;

/**
 * Only the slot named interstitial_drink_complete calls AdReporter.markAllReported; a null or
 * differently named slot stops after the superclass call.
 */
public class DrinkAdListener extends f_2 {

    public final DrinkMainActivity activity;

    public DrinkAdListener(DrinkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2 slot) {
        super.b(slot);
        if (slot == null) {
            return;
        }
        String name = slot.g();
        if (TextUtils.equals("interstitial_drink_complete", name)) {
            AdReporter.markAllReported();
        }
    }

}

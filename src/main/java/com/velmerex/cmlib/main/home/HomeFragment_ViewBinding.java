/*
 * Assigns each header view of HomeFragment from the source view by its id. ButterKnife's Utils
 * throws if an id is missing or the view has another type. No click listeners are set here, so
 * unbind only clears the eleven fields and marks the binding as used up.
 */
package com.velmerex.cmlib.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hydration.app.R;

import com.velmerex.cmlib.main.views.BottleView;

/**
 * Binds the list header views (header_home_list) by id, each cast to the field's type.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A later unbind then throws instead of running twice.
     */
    public HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The description string is used only in the exception message if this view cannot be
        // found or cast.
        target.llDrink = Utils.findRequiredViewAsType(source, R.id.ll_drink, "field 'llDrink'", LinearLayout.class);
        target.ivWaterMascot = Utils.findRequiredViewAsType(source, R.id.iv_water_mascot, "field 'ivWaterMascot'", ImageView.class);
        target.tvDrinkComplete = Utils.findRequiredViewAsType(source, R.id.tv_drink_complete, "field 'tvDrinkComplete'", TextView.class);
        target.tvDrinkTarget = Utils.findRequiredViewAsType(source, R.id.tv_drink_target, "field 'tvDrinkTarget'", TextView.class);
        target.tvDrunkDays = Utils.findRequiredViewAsType(source, R.id.tv_drunk_days, "field 'tvDrunkDays'", TextView.class);
        target.ivMedals = Utils.findRequiredViewAsType(source, R.id.iv_medals, "field 'ivMedals'", ImageView.class);
        target.tvCurrentCup = Utils.findRequiredViewAsType(source, R.id.tv_current_cup, "field 'tvCurrentCup'", TextView.class);
        // Cast to the app's BottleView, so the layout must use that class for this id.
        target.vCup = Utils.findRequiredViewAsType(source, R.id.v_cup, "field 'vCup'", BottleView.class);
        target.ivSwitchCup = Utils.findRequiredViewAsType(source, R.id.iv_switch_cup, "field 'ivSwitchCup'", ImageView.class);
        target.flyWaterDroplets = Utils.findRequiredViewAsType(source, R.id.fly_water_droplets, "field 'flyWaterDroplets'", FrameLayout.class);
        target.flyDrinkNextTime = Utils.findRequiredViewAsType(source, R.id.fly_drink_next_time, "field 'flyDrinkNextTime'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the fragment's references to the header views.
        target.llDrink = null;
        target.ivWaterMascot = null;
        target.tvDrinkComplete = null;
        target.tvDrinkTarget = null;
        target.tvDrunkDays = null;
        target.ivMedals = null;
        target.tvCurrentCup = null;
        target.vCup = null;
        target.ivSwitchCup = null;
        target.flyWaterDroplets = null;
        target.flyDrinkNextTime = null;
    }
}

/*
 * Connects a DetailHeaderView to the views of its layout and later releases them. The constructor
 * looks up each header view by id in the source view and stores it in the matching public field of
 * the target. unbind clears those fields again. The held target reference tells the two states
 * apart, so each binding object can be unbound only once.
 */
package com.health.xtoolbodybuilding.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class DetailHeaderView_ViewBinding implements Unbinder {
    public DetailHeaderView target;

    public DetailHeaderView_ViewBinding(DetailHeaderView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all eight views with these types.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
        target.ratingBarDifficulty = Utils.findRequiredViewAsType(source, R.id.rating_bar_difficulty, "field 'ratingBarDifficulty'", RatingBar.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
        target.tvActionCount = Utils.findRequiredViewAsType(source, R.id.tv_action_count, "field 'tvActionCount'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailHeaderView target = this.target;
        // A second unbind finds the target already cleared and throws, instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are nulled, the header no longer holds its child views, and a later
        // bindDetail call would throw a NullPointerException.
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvEquipment = null;
        target.ratingBarDifficulty = null;
        target.tvDescribe = null;
        target.tvTime = null;
        target.tvCal = null;
        target.tvActionCount = null;
    }
}

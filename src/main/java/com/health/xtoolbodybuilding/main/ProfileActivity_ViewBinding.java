/*
 * Binds ProfileActivity's six result text views and makes each of the six profile rows clickable,
 * giving each row its own listener built from this binding and the activity. unbind clears the
 * text view fields and detaches the row listeners. It may run once per binding; a second call
 * throws.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.ui.listener.ProfileClickListener;
import app.ui.listener.ProfileClickListener2;
import app.ui.listener.ProfileClickListener3;
import app.ui.listener.ProfileClickListener4;
import app.ui.listener.ProfileClickListener5;
import app.ui.listener.ProfileClickListener6;

/**
 * UI view bindings.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    public ProfileActivity target;

    /**
     * Row views kept only so unbind can detach their listeners; the activity has no fields for
     * them.
     */
    public View viewNameLayout;
    public View viewGenderLayout;
    public View viewBirthLayout;
    public View viewHeightLayout;
    public View viewWeightLayout;
    public View viewIdealLayout;


    /**
     * Every listed id must exist under source. ButterKnife's Utils throws on a missing or wrongly
     * typed view, naming the field or method from the description string.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        target.mNameResult = Utils.findRequiredViewAsType(source, R.id.tv_profile_name_result,
                "field 'mNameResult'", TextView.class);
        target.mGenderResult = Utils.findRequiredViewAsType(source, R.id.tv_profile_gender_result,
                "field 'mGenderResult'", TextView.class);
        target.mBirthResult = Utils.findRequiredViewAsType(source, R.id.tv_profile_birth_result,
                "field 'mBirthResult'", TextView.class);
        target.mWeightResult = Utils.findRequiredViewAsType(source, R.id.tv_profile_weight_result,
                "field 'mWeightResult'", TextView.class);
        target.mHeightResult = Utils.findRequiredViewAsType(source, R.id.tv_profile_height_result,
                "field 'mHeightResult'", TextView.class);
        target.mIdealResult = Utils.findRequiredViewAsType(source, R.id.tv_profile_ideal_result,
                "field 'mIdealResult'", TextView.class);
        // Rows are fetched as a plain View with no cast, because they only receive a listener; the
        // pairing of row and listener class here decides which listener each row gets.
        View view;
        view = Utils.findRequiredView(source, R.id.profile_name_layout, "method 'onViewClick'");
        viewNameLayout = view;
        view.setOnClickListener(new ProfileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.profile_gender_layout, "method 'onViewClick'");
        viewGenderLayout = view;
        view.setOnClickListener(new ProfileClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.profile_birth_layout, "method 'onViewClick'");
        this.viewBirthLayout = view;
        view.setOnClickListener(new ProfileClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.profile_height_layout, "method 'onViewClick'");
        this.viewHeightLayout = view;
        view.setOnClickListener(new ProfileClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.profile_weight_layout, "method 'onViewClick'");
        this.viewWeightLayout = view;
        view.setOnClickListener(new ProfileClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.profile_ideal_layout, "method 'onViewClick'");
        this.viewIdealLayout = view;
        view.setOnClickListener(new ProfileClickListener6(this, target));
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of detaching the listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameResult = null;
        target.mGenderResult = null;
        target.mBirthResult = null;
        target.mWeightResult = null;
        target.mHeightResult = null;
        target.mIdealResult = null;

        // Removing the listeners drops the views' references to this binding and to the activity.
        viewNameLayout.setOnClickListener(null);
        viewNameLayout = null;
        viewGenderLayout.setOnClickListener(null);
        viewGenderLayout = null;
        viewBirthLayout.setOnClickListener(null);
        viewBirthLayout = null;
        viewHeightLayout.setOnClickListener(null);
        viewHeightLayout = null;
        viewWeightLayout.setOnClickListener(null);
        viewWeightLayout = null;
        viewIdealLayout.setOnClickListener(null);
        viewIdealLayout = null;
    }
}

/*
 * Connects SettingsActivity's text fields and six clickable rows to its layout, and loads the
 * units array from resources. unbind clears the fields and detaches each listener exactly once.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.ui.listener.SettingsClickListenerE;
import app.ui.listener.SettingsClickListenerF;
import app.ui.listener.SettingsClickListenerC;
import app.ui.listener.SettingsClickListenerA;
import app.ui.listener.SettingsClickListenerD;
import app.ui.listener.SettingsClickListenerB;

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity activity;

    /**
     * The clickable rows are kept only so that unbind can remove their listeners.
     */
    public View viewReminder;
    public View viewTermOfUse;
    public View viewPrivacy;
    public View viewRateUs;
    public View viewUnit;
    public View viewContactUs;

    public SettingsActivity_ViewBinding(final SettingsActivity activity, View source) {
        this.activity = activity;

        View view;
        // Each lookup throws if the id is missing or the view has another type.
        activity.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        activity.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        activity.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reminder, "method 'onViewClicked'");
        viewReminder = view;
        // Each row's listener is built with this binding and the activity.
        view.setOnClickListener(new SettingsClickListenerA(this, activity));
        view = Utils.findRequiredView(source, R.id.rl_unit, "method 'onViewClicked'");
        viewUnit = view;
        view.setOnClickListener(new SettingsClickListenerB(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_rate_us, "method 'onViewClicked'");
        viewRateUs = view;
        view.setOnClickListener(new SettingsClickListenerC(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_term_of_use, "method 'onViewClicked'");
        viewTermOfUse = view;
        view.setOnClickListener(new SettingsClickListenerD(this, activity));
        view = Utils.findRequiredView(source, R.id.rl_contact_us, "method 'onViewClicked'");
        viewContactUs = view;
        view.setOnClickListener(new SettingsClickListenerE(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        viewPrivacy = view;
        view.setOnClickListener(new SettingsClickListenerF(this, activity));
        // SettingsActivity.initViews and showUnitDialog both index this array, so it has to be
        // assigned here before they run.
        activity.units = source.getContext().getResources().getStringArray(R.array.units);
    }

    @Override
    public void unbind() {
        SettingsActivity activity = this.activity;
        // Calling unbind twice throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.tvVersion = null;
        activity.tvEmail = null;
        activity.tvUnit = null;

        // Detaching each row's listener stops the views from keeping references to the binding and
        // the activity.
        viewReminder.setOnClickListener(null);
        viewReminder = null;
        viewUnit.setOnClickListener(null);
        viewUnit = null;
        viewRateUs.setOnClickListener(null);
        viewRateUs = null;
        viewTermOfUse.setOnClickListener(null);
        viewTermOfUse = null;
        viewContactUs.setOnClickListener(null);
        viewContactUs = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
    }
}

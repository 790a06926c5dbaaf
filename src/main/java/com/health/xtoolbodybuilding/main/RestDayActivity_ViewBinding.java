/*
 * Attaches the confirm button's click listener to RestDayActivity, and unbind removes it exactly
 * once.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.ui.listener.RestDayClickListener;

public class RestDayActivity_ViewBinding implements Unbinder {
    public RestDayActivity activity;

    public View viewOk;

    public RestDayActivity_ViewBinding(final RestDayActivity activity, View source) {
        this.activity = activity;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        viewOk = view;
        // The listener is built with this binding and the activity.
        view.setOnClickListener(new RestDayClickListener(this, activity));
    }

    @Override
    public void unbind() {
        RestDayActivity activity = this.activity;
        // Calling unbind twice throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}

/*
 * Wires WorkoutResultActivity's fields to views found by id in the inflated layout. Four views
 * also get click listener classes that receive this binding and the target. Utils throws if a
 * required id is missing or has the wrong type, so a layout change must keep every id listed here.
 * unbind reverses everything: it clears the target's fields and detaches the four listeners. A
 * second unbind call throws.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.ui.listener.WorkoutResultClickListenerA;
import app.ui.listener.WorkoutResultClickListenerB;
import app.ui.listener.WorkoutResultClickListenerC;
import app.ui.listener.WorkoutResultClickListenerD;

/**
 * Binds {@link WorkoutResultActivity}: its figures and reminder card, and the four clickable views
 * that go to onViewClicked.
 */
public class WorkoutResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is what makes a second unbind fail.
     */
    public WorkoutResultActivity target;
    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    public View viewClose;
    public View viewCardTime;
    public View viewReminderOpen;
    public View viewDone;

    @UiThread
    public WorkoutResultActivity_ViewBinding(WorkoutResultActivity target, View source) {
        this.target = target;
        View view;
        // The description string only appears in the exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new WorkoutResultClickListenerA(this, target));
        target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
        target.tvResultDescription = Utils.findRequiredViewAsType(source, R.id.tv_result_description, "field 'tvResultDescription'", TextView.class);
        target.tvResultExercises = Utils.findRequiredViewAsType(source, R.id.tv_result_exercises, "field 'tvResultExercises'", TextView.class);
        target.tvResultKcal = Utils.findRequiredViewAsType(source, R.id.tv_result_kcal, "field 'tvResultKcal'", TextView.class);
        target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
        // The same view reference is reused for each clickable view: it is found first, then cast
        // into the field, kept, and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_card_time, "field 'tvCardTime' and method 'onViewClicked'");
        target.tvCardTime = Utils.castView(view, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
        viewCardTime = view;
        view.setOnClickListener(new WorkoutResultClickListenerB(this, target));
        target.tvCardFullbody = Utils.findRequiredViewAsType(source, R.id.tv_card_fullbody, "field 'tvCardFullbody'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sw_reminder_open, "field 'swReminderOpen' and method 'onViewClicked'");
        target.swReminderOpen = Utils.castView(view, R.id.sw_reminder_open, "field 'swReminderOpen'", Switch.class);
        viewReminderOpen = view;
        view.setOnClickListener(new WorkoutResultClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
        viewDone = view;
        view.setOnClickListener(new WorkoutResultClickListenerD(this, target));
    }

    @Override
    public void unbind() {
        WorkoutResultActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClose = null;
        target.tvResultTitle = null;
        target.tvResultDescription = null;
        target.tvResultExercises = null;
        target.tvResultKcal = null;
        target.tvResultTime = null;
        target.tvCardTime = null;
        target.tvCardFullbody = null;
        target.swReminderOpen = null;
        target.tvDone = null;
        // Detaching the listeners drops their references to this binding and the target.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCardTime.setOnClickListener(null);
        viewCardTime = null;
        viewReminderOpen.setOnClickListener(null);
        viewReminderOpen = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}

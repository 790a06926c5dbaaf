/*
 * Binds BreathActivity's layout. The constructor looks up the title text, settings icon and
 * background image by id into the activity's public fields. It also attaches one click listener
 * each to the settings icon, back arrow and start button, keeping those three views so unbind can
 * detach them. If a view is missing or of the wrong type, the Utils lookup fails during
 * construction. unbind clears the activity fields and the listeners and can run only once per
 * binding.
 */
package com.health.xtoolbodybuilding.main.breath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import app.breath.BreathActivityClickListener;
import app.breath.BreathActivityClickListener2;
import app.breath.BreathActivityClickListener3;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class BreathActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public BreathActivity target;
    public View titleRightIconView;
    public View titleLeftBackView;
    public View startButtonView;

    public BreathActivity_ViewBinding(final BreathActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The settings icon is both a field and a click source, so it is looked up once as a View,
        // cast for the field, and the same View receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_title_right_icon, "field 'ivTitleRightIcon' and method 'onViewClicked'");
        target.ivTitleRightIcon = Utils.castView(view, R.id.iv_title_right_icon, "field 'ivTitleRightIcon'", AppCompatImageView.class);
        titleRightIconView = view;
        view.setOnClickListener(new BreathActivityClickListener(this, target));
        target.ivBreathBg = Utils.findRequiredViewAsType(source, R.id.iv_breath_bg, "field 'ivBreathBg'", ImageView.class);
        // The back arrow is bound only for clicks; BreathActivity reaches it through findViewById
        // for its rotation.
        view = Utils.findRequiredView(source, R.id.iv_title_left_back, "method 'onViewClicked'");
        titleLeftBackView = view;
        view.setOnClickListener(new BreathActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
        startButtonView = view;
        view.setOnClickListener(new BreathActivityClickListener3(this, target));
    }

    @Override
    public void unbind() {
        BreathActivity target = this.target;
        // A second unbind throws here instead of reaching the view references it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivTitleRightIcon = null;
        target.ivBreathBg = null;

        // Detaching the listeners drops their references to this binding and the activity, which
        // each listener was constructed with.
        titleRightIconView.setOnClickListener(null);
        titleRightIconView = null;
        titleLeftBackView.setOnClickListener(null);
        titleLeftBackView = null;
        startButtonView.setOnClickListener(null);
        startButtonView = null;
    }
}

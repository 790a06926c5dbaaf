/*
 * Binds BreathingActivity's layout. The constructor fills seven of the activity's view fields by
 * id and type. Only the pause button also gets a click listener, and its View is kept so unbind
 * can detach it. The title and back arrow are not bound here, because BreathingActivity finds them
 * itself in initViews. unbind nulls the seven fields, removes the listener, and throws if called a
 * second time.
 */
package com.health.xtoolbodybuilding.main.breath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import app.breath.BreathingActivityClickListener;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class BreathingActivity_ViewBinding implements Unbinder {
    public BreathingActivity target;
    /**
     * Held only so unbind can remove the pause button's listener.
     */
    public View pauseView;

    public BreathingActivity_ViewBinding(final BreathingActivity target, View source) {
        this.target = target;

        View view;
        target.tvBreathingTime = Utils.findRequiredViewAsType(source, R.id.tv_breathing_time, "field 'tvBreathingTime'", TextView.class);
        target.ivBreathingShow = Utils.findRequiredViewAsType(source, R.id.iv_breathing_show, "field 'ivBreathingShow'", ImageView.class);
        target.tvBreathingStep = Utils.findRequiredViewAsType(source, R.id.tv_breathing_step, "field 'tvBreathingStep'", TextView.class);
        target.tvBreathing = Utils.findRequiredViewAsType(source, R.id.tv_breathing, "field 'tvBreathing'", TextView.class);
        target.tvBreathingCountDown = Utils.findRequiredViewAsType(source, R.id.tv_breathing_count_down, "field 'tvBreathingCountDown'", TextView.class);
        // ivPause is looked up once as a View and cast for the field, and that same View receives
        // BreathingActivityClickListener, built with this binding and the activity.
        view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
        target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", AppCompatImageView.class);
        pauseView = view;
        view.setOnClickListener(new BreathingActivityClickListener(this, target));
        target.ivBreathingBg = Utils.findRequiredViewAsType(source, R.id.iv_breathing_bg, "field 'ivBreathingBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BreathingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeat call fails the null check above instead of touching
        // views that are already cleared.
        this.target = null;

        target.tvBreathingTime = null;
        target.ivBreathingShow = null;
        target.tvBreathingStep = null;
        target.tvBreathing = null;
        target.tvBreathingCountDown = null;
        target.ivPause = null;
        target.ivBreathingBg = null;

        pauseView.setOnClickListener(null);
        pauseView = null;
    }
}

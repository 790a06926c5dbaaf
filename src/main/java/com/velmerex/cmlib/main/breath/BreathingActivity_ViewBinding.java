/*
 * Binds the breathing screen's views from an inflated layout onto a BreathingActivity's fields and
 * attaches a click listener to the pause view; unbind undoes both. The constructor looks up each
 * required view by id and assigns it straight into the activity. The pause view is also kept in
 * this binding, because unbind needs it to detach the listener after the activity's field has been
 * cleared. unbind then nulls the activity fields and the kept view, and a second call throws.
 */
package com.velmerex.cmlib.main.breath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;
import app.breath2.BreathingActivityClickListener;

public class BreathingActivity_ViewBinding implements Unbinder {
    public BreathingActivity target;

    public View ivPauseView;

    public BreathingActivity_ViewBinding(BreathingActivity breathingActivity, View view) {
        this.target = breathingActivity;
        breathingActivity.tvBreathingTime = Utils.findRequiredViewAsType(view, ViewIds.tv_breathing_time, "field 'tvBreathingTime'", TextView.class);
        breathingActivity.ivBreathingShow = Utils.findRequiredViewAsType(view, ViewIds.iv_breathing_show, "field 'ivBreathingShow'", ImageView.class);
        breathingActivity.tvBreathingStep = Utils.findRequiredViewAsType(view, ViewIds.tv_breathing_step, "field 'tvBreathingStep'", TextView.class);
        breathingActivity.tvBreathingCountDown = Utils.findRequiredViewAsType(view, ViewIds.tv_breathing_count_down, "field 'tvBreathingCountDown'", TextView.class);
        // The pause view is looked up once and then cast, so the same instance serves as the
        // activity's typed field and as the kept click target.
        View view2 = Utils.findRequiredView(view, ViewIds.iv_pause, "field 'ivPause' and method 'onViewClicked'");
        breathingActivity.ivPause = Utils.castView(view2, ViewIds.iv_pause, "field 'ivPause'", AppCompatImageView.class);
        this.ivPauseView = view2;
        // The listener is built with both this binding and the activity.
        view2.setOnClickListener(new BreathingActivityClickListener(this, breathingActivity));
        breathingActivity.ivBreathingBg = Utils.findRequiredViewAsType(view, ViewIds.iv_breathing_bg, "field 'ivBreathingBg'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BreathingActivity target2 = this.target;
        // target doubles as the "still bound" flag: it is nulled first, so any later call falls
        // through to the exception.
        if (target2 != null) {
            this.target = null;
            target2.tvBreathingTime = null;
            target2.ivBreathingShow = null;
            target2.tvBreathingStep = null;
            target2.tvBreathingCountDown = null;
            target2.ivPause = null;
            target2.ivBreathingBg = null;
            // Detaching the listener drops the view's reference to the listener object, which
            // holds this binding and the activity.
            this.ivPauseView.setOnClickListener(null);
            this.ivPauseView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

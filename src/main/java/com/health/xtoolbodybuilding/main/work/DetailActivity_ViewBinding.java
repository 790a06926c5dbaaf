/*
 * Binds DetailActivity's views by id into its public fields and attaches click listeners to four
 * of them. Utils.findRequiredView and findRequiredViewAsType throw when a view is missing, and the
 * description strings appear in that error. References to the clicked views are kept so unbind can
 * clear their listeners and the activity's view fields.
 */
package com.health.xtoolbodybuilding.main.work;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.ObservableFrameLayout;
import com.wood.app.women.workout.fitness.R;

import workout.detail.ViewClickListenerOne;
import workout.detail.ViewClickListenerFour;
import workout.detail.ViewClickListenerTwo;
import workout.detail.ViewClickListenerThree;

/**
 * 绑定 {@link DetailActivity}。
 */
public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public DetailActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    public View tvContinueView;
    public View tvRestartView;
    public View tvTryAgainView;
    public View llTryAgainView;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        this.target = target;

        target.ivWorkoutPreview = Utils.findRequiredViewAsType(source, R.id.iv_workout_preview, "field 'ivWorkoutPreview'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.spaceCorner = Utils.findRequiredViewAsType(source, R.id.space_corner, "field 'spaceCorner'", Space.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", ObservableFrameLayout.class);
        target.startNowTextview = Utils.findRequiredViewAsType(source, R.id.start_now_textview, "field 'startNowTextview'", TextView.class);
        target.rlStartNowLayout = Utils.findRequiredViewAsType(source, R.id.rl_start_now_layout, "field 'rlStartNowLayout'", RelativeLayout.class);
        target.tvDownloading = Utils.findRequiredViewAsType(source, R.id.tv_downloading, "field 'tvDownloading'", TextView.class);
        target.pbDownloading = Utils.findRequiredViewAsType(source, R.id.pb_downloading, "field 'pbDownloading'", ProgressBar.class);
        target.llDownloading = Utils.findRequiredViewAsType(source, R.id.ll_downloading, "field 'llDownloading'", LinearLayout.class);

        // For the clickable views the plain View is looked up first, so the same instance gets
        // both the cast field and its own click listener object.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'",
                TextView.class);
        tvContinueView = view;
        view.setOnClickListener(new ViewClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
        target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'",
                TextView.class);
        tvRestartView = view;
        view.setOnClickListener(new ViewClickListenerTwo(this, target));

        target.llContinue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
        target.startNowLayout = Utils.findRequiredViewAsType(source, R.id.start_now_layout, "field 'startNowLayout'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_try_again, "field 'tvTryAgain' and method 'onViewClicked'");
        target.tvTryAgain = Utils.castView(view, R.id.tv_try_again, "field 'tvTryAgain'",
                TextView.class);
        tvTryAgainView = view;
        view.setOnClickListener(new ViewClickListenerThree(this, target));
        // The container itself gets a click listener as well, separate from the Try Again text
        // inside it.
        view = Utils.findRequiredView(source, R.id.ll_try_again, "field 'llTryAgain' and method 'onViewClicked'");
        target.llTryAgain = Utils.castView(view, R.id.ll_try_again, "field 'llTryAgain'",
                LinearLayout.class);
        llTryAgainView = view;
        view.setOnClickListener(new ViewClickListenerFour(this, target));

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    /**
     * Can run only once per binding: the cleared target makes a second call throw
     * IllegalStateException. Clearing the fields and listeners stops the views from keeping the
     * activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        DetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWorkoutPreview = null;
        target.ivBack = null;
        target.spaceCorner = null;
        target.recyclerView = null;
        target.dragLayout = null;
        target.startNowTextview = null;
        target.rlStartNowLayout = null;
        target.tvDownloading = null;
        target.pbDownloading = null;
        target.llDownloading = null;
        target.tvContinue = null;
        target.tvRestart = null;
        target.llContinue = null;
        target.startNowLayout = null;
        target.tvTryAgain = null;
        target.llTryAgain = null;
        target.rootView = null;

        tvContinueView.setOnClickListener(null);
        tvContinueView = null;
        tvRestartView.setOnClickListener(null);
        tvRestartView = null;
        tvTryAgainView.setOnClickListener(null);
        tvTryAgainView = null;
        llTryAgainView.setOnClickListener(null);
        llTryAgainView = null;
    }
}

/*
 * Wires the plan activity's views for ButterKnife: the constructor finds each required view under
 * the given root, casts it, stores it in the target's public fields, and sets click listeners on
 * the next button and the edit icon. unbind reverses this by clearing the fields and detaching
 * both listeners.
 */
package com.velmerex.cmlib.main.guide.plan;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velmerex.cmlib.main.views.LoadingView;

import app.res.ViewIds;
import app.plan.listener2.PlanViewClickListener2;
import app.plan.listener2.PlanViewClickListener;

public class PlanGenerateActivity_ViewBinding implements Unbinder {
    public PlanGenerateActivity target;

    public View btnNextView;
    public View editView;

    public PlanGenerateActivity_ViewBinding(PlanGenerateActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or holds a different view type, and
        // the quoted text names the field in that error.
        target.ivPlanCreatingHead = Utils.findRequiredViewAsType(view, ViewIds.iv_plan_creating_head, "field 'ivPlanCreatingHead'", ImageView.class);
        target.loadingView = Utils.findRequiredViewAsType(view, ViewIds.loading_view, "field 'loadingView'", LoadingView.class);
        target.tvPlanCreatingHints = Utils.findRequiredViewAsType(view, ViewIds.tv_plan_creating_hints, "field 'tvPlanCreatingHints'", TextView.class);
        target.flyPlanCreating = Utils.findRequiredViewAsType(view, ViewIds.fly_plan_creating, "field 'flyPlanCreating'", FrameLayout.class);
        target.tvIntakeGoalValue = Utils.findRequiredViewAsType(view, ViewIds.tv_intake_goal_value, "field 'tvIntakeGoalValue'", TextView.class);
        target.tvIntakeGoalUnit = Utils.findRequiredViewAsType(view, ViewIds.tv_intake_goal_unit, "field 'tvIntakeGoalUnit'", TextView.class);
        target.flyPlanIntake = Utils.findRequiredViewAsType(view, ViewIds.fly_plan_intake, "field 'flyPlanIntake'", FrameLayout.class);
        target.clyIntakeContainer = Utils.findRequiredViewAsType(view, ViewIds.cly_intake_container, "field 'clyIntakeContainer'", ConstraintLayout.class);
        // btn_next is both a field and a click target, so it is found once, cast for the field,
        // and kept in btnNextView for unbind.
        View view2 = Utils.findRequiredView(view, ViewIds.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view2, ViewIds.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view2;
        view2.setOnClickListener(new PlanViewClickListener(this, target));
        // iv_edit has no field, and its view is kept only so that unbind can remove its listener.
        view2 = Utils.findRequiredView(view, ViewIds.iv_edit, "method 'onViewClicked'");
        editView = view2;
        view2.setOnClickListener(new PlanViewClickListener2(this, target));
    }

    @Override
    public void unbind() {
        PlanGenerateActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPlanCreatingHead = null;
        target.loadingView = null;
        target.tvPlanCreatingHints = null;
        target.flyPlanCreating = null;
        target.tvIntakeGoalValue = null;
        target.tvIntakeGoalUnit = null;
        target.flyPlanIntake = null;
        target.clyIntakeContainer = null;
        target.btnNext = null;

        // The listeners are cleared so the views no longer hold this binding or the target.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}

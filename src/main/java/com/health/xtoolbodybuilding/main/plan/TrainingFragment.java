/*
 * Shows one training plan as a card. onViewCreated reads the plan id from the arguments, looks the
 * plan up through PlanService, fills the header views and keeps the plan's day list. Tapping the
 * card opens the first day whose state is 1, either as a workout detail screen or as a rest day
 * screen. A TrainingPlanListener stays registered with PlanService until onDestroyView. The static
 * helpers give code outside the class access to the plan id, the plan and the two refresh methods.
 */
package com.health.xtoolbodybuilding.main.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.store.AppRegistry;
import app.plan.PlanService;
import app.reminder2.ReminderController;
import app.analytics.PlanEvents;
import app.base.LazyFragment;
import app.base.adapter.ItemViewHolder;
import app.plan.listener.TrainingPlanListener;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.RestDayActivity;
import com.health.xtoolbodybuilding.main.bean.DayPlanBean;
import com.health.xtoolbodybuilding.main.bean.PlanBean;
import com.health.xtoolbodybuilding.main.view.RatingBar;
import com.health.xtoolbodybuilding.main.work.DetailActivity;

import java.util.List;
import java.util.Locale;

public class TrainingFragment extends LazyFragment {

    public TextView tvTitle;
    public TextView tvSubtitle;
    public RatingBar ratingBar;
    public TextView tvProgress;
    public ProgressBar progressBar;
    public ImageView ivPlanImage;
    public ConstraintLayout cardPlan;

    public ReminderController planRepository;
    public int radius;
    /**
     * Current plan ID
     */
    public String planId;
    /**
     * The plan bound to the current page
     */
    public PlanBean plan;
    /**
     * Binding data for the arrangement page
     */
    public List<DayPlanBean> dayPlans;
    public int colorTextUnselected;
    public int colorTextPrimary;
    public int colorWhite;
    public PlanService planManager;
    public PlanService.PlanListener planListener;

    public static String getPlanId(TrainingFragment fragment) {
        return fragment.planId;
    }

    public static void callUpdateHeader(TrainingFragment fragment) {
        fragment.updateHeader();
    }

    public static void callLoadDayPlans(TrainingFragment fragment) {
        fragment.loadDayPlans();
    }

    /**
     * Returns the plan it stores, so a caller can assign it and use it in one expression.
     */
    public static PlanBean setPlan(TrainingFragment fragment, PlanBean plan) {
        fragment.plan = plan;
        return plan;
    }

    /**
     * The id is stored in the arguments under pid, so it survives fragment recreation and is read
     * back in onViewCreated.
     */
    public static TrainingFragment newInstance(String pid) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        TrainingFragment fragment = new TrainingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.wood.app.women.workout.fitness.R.layout.fragment_training;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            planId = bundle.getString("pid");
        }
        // With an empty id nothing is looked up and no listener is registered, so planManager and
        // planListener stay null for onDestroyView's check.
        if (TextUtils.isEmpty(planId)) return;
        planManager = AppRegistry.getAppComponent().get(PlanService.class);
        planRepository = AppRegistry.getAppComponent().get(ReminderController.class);
        planListener = new TrainingPlanListener(this);
        // The listener is registered even when findPlan returns null; removal in onDestroyView covers both
        // cases.
        planManager.addListener(planListener);
        plan = planManager.findPlan(planId);
        // With no plan the header stays unfilled and the card gets no click handler.
        if (plan == null) return;
        HApplication app = HApplication.getInstance();
        colorTextUnselected = ContextCompat.getColor(app, com.wood.app.women.workout.fitness.R
                .color.colorTextColorUnSelect);
        colorTextPrimary = ContextCompat.getColor(app, com.wood.app.women.workout.fitness.R
                .color.colorTextPrimary);
        colorWhite = ContextCompat.getColor(app, com.wood.app.women.workout.fitness.R.color.colorWhite);

        updateHeader();

        loadDayPlans();
        // bindCardClick runs after loadDayPlans because it does nothing while dayPlans is null.
        bindCardClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both fields are null when onViewCreated returned early on an empty id, so removal is
        // skipped.
        if (planManager != null && planListener != null) {
            planManager.removeListener(planListener);
        }
    }

    /**
     * Requires plan to be non-null. Progress text and bar both use the current workout index
     * against getDuring: index 3 with 28 gives "3/28" and a bar at 3 of 28.
     */
    public final void updateHeader() {
        tvTitle.setText(plan.getName());
        tvSubtitle.setText(plan.getSecondName());
        tvProgress.setText(String.format(Locale.getDefault(), "%d/%d", plan.getCurrentWorkoutIndex(),
                plan.getDuring()));
        progressBar.setMax(plan.getDuring());
        progressBar.setProgress(plan.getCurrentWorkoutIndex());
        /** Load pictures */
        String image = plan.getImage();
        // The image name is resolved to a drawable id in the app package at run time; an empty
        // name leaves the view's current image.
        if (!TextUtils.isEmpty(image)) {
            int imageId = getResources().getIdentifier(image, "drawable",
                    HApplication.getInstance().getPackageName());
            ivPlanImage.setImageResource(imageId);
        }
        ratingBar.setRating(plan.getLevel());
    }

    /**
     * Can run again through callLoadDayPlans to pick up a changed day list; without a plan,
     * dayPlans keeps its old value.
     */
    public final void loadDayPlans() {
        if (plan == null) return;
        dayPlans = plan.getDayPlanList();
    }

    public final void bindCardClick() {
        if (dayPlans == null) return;
        // The handler is set only when a day list exists.
        cardPlan.setOnClickListener(v -> openTodayWorkout());
    }

    /**
     * Does nothing when no day has state 1.
     */
    public final void openTodayWorkout() {
        if (dayPlans == null) return;
        // Opens the first day with state 1; a day without a workout id is a rest day
        for (int position = 0; position < dayPlans.size(); position++) {
            DayPlanBean item = dayPlans.get(position);
            if (item != null && item.getState() == 1) {
                String workoutId = item.getWid();
                // A missing, empty or "0" workout id leads to the rest day screen.
                if (!TextUtils.isEmpty(workoutId) && !"0".equals(workoutId)) {
                    // Days are 1-based for tracking and launch: the item at position 0 is day 1.
                    saveDayPosition(position + 1);
                    // Integer.valueOf throws NumberFormatException if the plan's pid is not a
                    // decimal integer.
                    int pid = Integer.valueOf(plan.getPid());
                    DetailActivity.launchFromPlan(getContext(), workoutId, position + 1, pid, planId);
                } else {
                    startActivity(new Intent(getActivity(), RestDayActivity.class));
                }
                // Only the first matching day is opened.
                break;
            }
        }
    }

    /**
     * Only reports the plan click with its 1-based day to PlanEvents; nothing is stored here.
     */
    public final void saveDayPosition(int day) {
        PlanEvents.trackPlanClick(planId, day);
    }

    /**
     * Row holder whose three views are set by its view binding; its constructor passes null as the
     * ItemViewHolder argument.
     */
    static class ViewHolder extends ItemViewHolder {
        public TextView tvDay;
        public ImageView ivProgress;
        public LinearLayout mLinearLayout;

        protected ViewHolder() {
            super(null);
        }
    }

}

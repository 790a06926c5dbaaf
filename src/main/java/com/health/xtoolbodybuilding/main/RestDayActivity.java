/*
 * Shows a rest-day screen for a plan. start passes the plan id and a running flag as extras, and
 * initViews reads them back. Confirming advances the plan through PlanService only when the flag
 * is set, and always closes the screen.
 */
package com.health.xtoolbodybuilding.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wood.app.women.workout.fitness.R;

import app.store.AppRegistry;
import app.plan.PlanService;

import app.base.BaseButterKnifeActivity;

public class RestDayActivity extends BaseButterKnifeActivity {

    public String planId;

    public boolean isRunning;

    /**
     * The extra keys must match the ones initViews reads. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK for Android to start an activity from it.
     */
    public static void start(Context context, String planId, boolean isRunning) {
        Intent intent = new Intent(context, RestDayActivity.class);
        intent.putExtra("plan_id", planId);
        intent.putExtra("isRunning", isRunning);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Progress advances only for a running plan, but the screen finishes in both cases.
     */
    public void onViewClicked() {
        if (isRunning) {
            AppRegistry.getAppComponent()
                    .get(PlanService.class)
                    .advanceProgress(planId);
        }

        finish();
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        planId = intent.getStringExtra("plan_id");
        // A missing extra defaults to false, so no progress is advanced.
        isRunning = intent.getBooleanExtra("isRunning", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_day;
    }
}

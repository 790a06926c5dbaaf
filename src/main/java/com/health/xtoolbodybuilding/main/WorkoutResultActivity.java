package com.health.xtoolbodybuilding.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.wood.app.women.workout.fitness.R;

import app.base.BaseButterKnifeActivity;

/**
 * Shown when a workout is finished: its title, the day or description, and the figures.
 */
public class WorkoutResultActivity extends BaseButterKnifeActivity {

    public TextView tvCardFullbody;
    public TextView tvCardTime;

    public static void start(Context context, String workoutId, String dayInfo, String description,
                             boolean needProgress, String detailDescription, int kcal,
                             int actionCount, int seconds, int level) {
        Intent intent = new Intent(context, WorkoutResultActivity.class);
        intent.putExtra("workout_id", workoutId);
        intent.putExtra("day_info", dayInfo);
        intent.putExtra("description", description);
        intent.putExtra("need_progress", needProgress);
        intent.putExtra("detail_description", detailDescription);
        intent.putExtra("kcal", kcal);
        intent.putExtra("action_count", actionCount);
        intent.putExtra("seconds", seconds);
        intent.putExtra("level", level);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_result;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        tvCardFullbody = findViewById(R.id.tv_card_fullbody);
        tvCardTime = findViewById(R.id.tv_card_time);
        tvCardFullbody.setText(intent.getStringExtra("day_info"));
        ((TextView) findViewById(R.id.tv_result_day)).setText(intent.getStringExtra("description"));
        tvCardTime.setText(getString(R.string.result_figures, intent.getIntExtra("action_count", 0),
                intent.getIntExtra("seconds", 0), intent.getIntExtra("kcal", 0)));
    }
}

/*
 * Lets the user set a daily intake goal with a seek bar and a text value, given in ml and shown in
 * ml or fl oz. onContentReady converts the goal, the recommended value and the 800–4500 bounds in
 * place when not metric, fills the text, and sets up the seek bar 100 ms later. Seek bar progress
 * is the value minus the bar's minimum. getIntakeGoal reads the text back for the caller, and
 * isIntakeGoalChanged compares in display units.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;
import app.settings.dialog.AdjustIntakeSeekBarListener;
import app.res2.StringIds;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.velmerex.cmlib.main.views.IntakeSeekBar;
import app.util.ColorUtils;

public class AdjustIntakeGoalDialog extends BaseDialog {
    public TextView tvAdjustIntakeGoalValue;
    public TextView tvAdjustIntakeGoalUnit;
    public LinearLayout llyAdjustIntakeGoal;
    public IntakeSeekBar seekBarAdjustIntake;
    public float intakeGoal = 800.0F;
    public float recommendedIntake = 800.0F;
    public boolean metric = true;

    public AdjustIntakeGoalDialog(AppCompatActivity activity) {
        super(activity);
    }

    public final AdjustIntakeGoalDialog setValues(float intakeGoal, float recommendedIntake, boolean metric) {
        this.intakeGoal = intakeGoal;
        this.recommendedIntake = recommendedIntake;
        this.metric = metric;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_adjust_intake_goal;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.adjust_intake_goal);
    }

    /**
     * Returns 0 if the views are unbound or the text is unparsable. In imperial mode the shown
     * number goes through ColorUtils.ozToMl, mirroring the mlToOz step in onContentReady.
     */
    public float getIntakeGoal() {
        if (tvAdjustIntakeGoalValue == null)
            return 0f;
        float intakeGoal = 0f;
        String intakeGoalTxt = tvAdjustIntakeGoalValue.getText().toString();
        try {
            intakeGoal = Float.valueOf(intakeGoalTxt);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            return 0f;
        }
        return metric ? intakeGoal : ColorUtils.ozToMl(intakeGoal);
    }

    /**
     * Needs bound views. The stored goal is rounded as the display rounds it, so an untouched
     * dialog gives false: a goal of 1999.6 shows "2000" and compares equal. Unparsable text counts
     * as 0.
     */
    public boolean isIntakeGoalChanged() {
        String intakeGoalTxt = tvAdjustIntakeGoalValue.getText().toString();
        float intakeGoal = 0f;
        try {
            intakeGoal = Float.valueOf(intakeGoalTxt);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return Math.round(this.intakeGoal) != intakeGoal;
    }

    /**
     * For example, recommended 2000 with minimum 800 gives progress 1200.
     */
    public void onViewClicked() {
        seekBarAdjustIntake.setProgress(Math.round(recommendedIntake - seekBarAdjustIntake.getMinValue()));
    }

    @Override
    public void onContentReady(View contentView) {
        // These bounds and both fields are converted in place, so this method must run only once
        // per instance.
        int minValue = 800, maxValue = 4500;
        tvAdjustIntakeGoalUnit.setText(metric ? "ml" : "fl oz");
        if (!metric) {
            this.intakeGoal = ColorUtils.mlToOz(this.intakeGoal);
            this.recommendedIntake = ColorUtils.mlToOz(this.recommendedIntake);
            minValue = Math.round(ColorUtils.mlToOz(minValue));
            maxValue = Math.round(ColorUtils.mlToOz(maxValue));
        }
        tvAdjustIntakeGoalValue.setText(String.valueOf(Math.round(this.intakeGoal)));
        // These copies are needed because the reassigned locals cannot be captured by the lambda.
        int seekMin = minValue;
        int seekMax = maxValue;

        // The null check covers unbind during the 100 ms delay. The lambda reads the fields when
        // it runs, so it sees display units. recommendedIntake is truncated by the cast, while
        // progress is rounded.
        seekBarAdjustIntake.postDelayed(() -> {
            if (seekBarAdjustIntake != null) {
                seekBarAdjustIntake.setValue((int) recommendedIntake, seekMin, seekMax);
                seekBarAdjustIntake.setProgress(Math.round(intakeGoal - seekMin));
            }
        }, 100);

        seekBarAdjustIntake.setOnSeekBarChangeListener(new AdjustIntakeSeekBarListener(this));
    }

    public static AdjustIntakeGoalDialog newInstance(Activity activity, float intakeGoal, float recommendedIntake, boolean metric) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AppCompatActivity) {
                AdjustIntakeGoalDialog instance = new AdjustIntakeGoalDialog((AppCompatActivity) activity);
                instance.setValues(intakeGoal, recommendedIntake, metric);
                return instance;
            }
        }
        return null;
    }

}

/*
 * Shows the seek bar's value in the dialog's text view while the user drags; nothing happens when
 * a touch starts or stops.
 */
package app.settings.dialog;

import android.widget.SeekBar;

import com.velmerex.cmlib.main.settings.dialog.AdjustIntakeGoalDialog;

public class AdjustIntakeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AdjustIntakeGoalDialog dialog;
    public AdjustIntakeSeekBarListener(AdjustIntakeGoalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress counts up from the bar's minimum, so with minimum 500 and progress 120 the
        // label reads 620.
        int value = Math.round(progress + dialog.seekBarAdjustIntake.getMinValue());
        dialog.tvAdjustIntakeGoalValue.setText(String.valueOf(value));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

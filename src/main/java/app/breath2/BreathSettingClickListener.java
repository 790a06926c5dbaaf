/*
 * Debounced click listener for BreathSettingActivity. Each accepted click calls the activity's
 * no-argument onViewClicked, so the clicked view itself is not passed on.
 */
package app.breath2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.breath.BreathSettingActivity;
import com.velmerex.cmlib.main.breath.BreathSettingActivity_ViewBinding;

public class BreathSettingClickListener extends DebouncingOnClickListener {
    public final BreathSettingActivity_ViewBinding binding;
    public final BreathSettingActivity activity;

    public BreathSettingClickListener(BreathSettingActivity_ViewBinding binding, BreathSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}

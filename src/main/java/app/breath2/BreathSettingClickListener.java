package app.breath2;

import android.view.View;

import c.a.b_2;

import com.velmerex.cmlib.main.breath.BreathSettingActivity;
import com.velmerex.cmlib.main.breath.BreathSettingActivity_ViewBinding;

/**
 * Calls the no-argument handler. The clicked view is not passed on.
 */
public class BreathSettingClickListener extends b_2 {
    public final BreathSettingActivity_ViewBinding binding;
    public final BreathSettingActivity activity;

    public BreathSettingClickListener(BreathSettingActivity_ViewBinding binding, BreathSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked();
    }
}

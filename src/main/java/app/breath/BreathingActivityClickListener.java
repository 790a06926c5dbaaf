/*
 * Click handler for the breathing screen. ButterKnife's debouncing base class filters repeated
 * clicks and calls doClick, which passes the clicked view to the activity's onViewClicked. The
 * view binding is stored beside the activity but is not read here.
 */
package app.breath;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;
import com.health.xtoolbodybuilding.main.breath.BreathingActivity_ViewBinding;

public class BreathingActivityClickListener extends DebouncingOnClickListener {
    public final BreathingActivity_ViewBinding binding;
    public final BreathingActivity activity;

    public BreathingActivityClickListener(BreathingActivity_ViewBinding viewBinding, BreathingActivity breathingActivity) {
        binding = viewBinding;
        activity = breathingActivity;
    }

    /**
     * Kicks off the action associated with this {android.view.View.OnClickListener}.
     *
     * @param view event source
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

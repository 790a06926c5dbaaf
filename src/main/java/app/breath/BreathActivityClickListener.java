/*
 * Click handler for the breath screen. ButterKnife's debouncing base class filters repeated clicks
 * and calls doClick, which passes the clicked view to the activity's onViewClicked. The view
 * binding is stored beside the activity but is not read here.
 */
package app.breath;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.breath.BreathActivity;
import com.health.xtoolbodybuilding.main.breath.BreathActivity_ViewBinding;

public class BreathActivityClickListener extends DebouncingOnClickListener {
    public final BreathActivity_ViewBinding binding;
    public final BreathActivity activity;

    public BreathActivityClickListener(BreathActivity_ViewBinding viewBinding, BreathActivity breathActivity) {
        binding = viewBinding;
        activity = breathActivity;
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

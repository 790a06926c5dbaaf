/*
 * Forwards each click that the debouncing base class lets through to the feedback activity's
 * onViewClicked handler, which picks the action from the clicked view. The view binding is stored
 * beside the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.FeedbackActivity;
import com.health.xtoolbodybuilding.main.FeedbackActivity_ViewBinding;

public class FeedbackClickListener extends DebouncingOnClickListener {

    public final FeedbackActivity_ViewBinding binding;

    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity_ViewBinding viewBinding, FeedbackActivity act) {
        this.binding = viewBinding;
        this.activity = act;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Forwards each click that the debouncing base class lets through to
 * PlayWorkoutActivity.onViewClicked, which picks the action from the clicked view. The binding is
 * stored beside the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.PlayWorkoutActivity_ViewBinding;

public class PlayWorkoutClickListener extends DebouncingOnClickListener {

    public final PlayWorkoutActivity_ViewBinding binding;
    public final PlayWorkoutActivity activity;

    public PlayWorkoutClickListener(PlayWorkoutActivity_ViewBinding binding, PlayWorkoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Debounced click listener for BreathActivity. DebouncingOnClickListener drops rapid repeat clicks
 * and calls doClick, which passes the clicked view to BreathActivity.onViewClicked.
 */
package app.breath2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.breath.BreathActivity;
import com.velmerex.cmlib.main.breath.BreathActivity_ViewBinding;

public class BreathActivityOkClick extends DebouncingOnClickListener {
    public final BreathActivity_ViewBinding binding;
    public final BreathActivity activity;

    public BreathActivityOkClick(BreathActivity_ViewBinding binding, BreathActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so the activity's shared handler gets the same
        // view that fired the click.
        this.activity.onViewClicked(view);
    }
}

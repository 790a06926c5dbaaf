package app.breath2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.breath.BreathingActivity;
import com.velmerex.cmlib.main.breath.BreathingActivity_ViewBinding;

/**
 * The type Breathing activity click listener.
 */
public class BreathingActivityClickListener extends DebouncingOnClickListener {

    /**
     * The binding is stored, and clicks are forwarded with their view to the activity's
     * onViewClicked.
     */
    public final BreathingActivity_ViewBinding binding;
    public final BreathingActivity activity;

    /**
     * Instantiates a new Breathing activity click listener.
     *
     * @param binding  the view binding
     * @param activity the breathing activity
     */
    public BreathingActivityClickListener(BreathingActivity_ViewBinding binding, BreathingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

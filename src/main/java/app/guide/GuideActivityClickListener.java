/*
 * Debounced click listener for GuideActivity. Each accepted click calls the activity's no-argument
 * onViewClicked, so the clicked view is not handed on.
 */
package app.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.guide.guide.GuideActivity;
import com.velmerex.cmlib.main.guide.guide.GuideActivity_ViewBinding;

public class GuideActivityClickListener extends DebouncingOnClickListener {
    public final GuideActivity_ViewBinding binding;
    public final GuideActivity activity;

    public GuideActivityClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}

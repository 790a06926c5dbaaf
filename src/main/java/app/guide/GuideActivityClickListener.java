package app.guide;

import android.view.View;

import c.a.b_2;

import com.velmerex.cmlib.main.guide.guide.GuideActivity;
import com.velmerex.cmlib.main.guide.guide.GuideActivity_ViewBinding;

/**
 * Calls the no-argument handler. The clicked view is not passed on.
 */
public class GuideActivityClickListener extends b_2 {
    public final GuideActivity_ViewBinding binding;
    public final GuideActivity activity;

    public GuideActivityClickListener(GuideActivity_ViewBinding binding, GuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked();
    }
}

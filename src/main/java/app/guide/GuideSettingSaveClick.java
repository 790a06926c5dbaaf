/*
 * Debounced click listener for GuideSettingActivity. DebouncingOnClickListener drops rapid repeat
 * clicks, and doClick passes the clicked view to the activity's shared onViewClicked handler.
 */
package app.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.guide.guide.GuideSettingActivity;
import com.velmerex.cmlib.main.guide.guide.GuideSettingActivity_ViewBinding;

public class GuideSettingSaveClick extends DebouncingOnClickListener {
    public final GuideSettingActivity_ViewBinding binding;
    public final GuideSettingActivity activity;

    public GuideSettingSaveClick(GuideSettingActivity_ViewBinding binding, GuideSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

package app.settings.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Hands every view given to doClick(View) to the fragment's onViewClicked; no filtering or extra work
 * happens here at all.
 */
public class SettingsClickListener7 extends DebouncingOnClickListener {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener7(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

package app.settings.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Forwards every view given to doClick(View) to the fragment's onViewClicked, keeping the click handling
 * in the fragment itself.
 */
public class SettingsClickListener3 extends DebouncingOnClickListener {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener3(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

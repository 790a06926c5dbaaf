package app.settings.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Hands each view given to doClick(View) directly to the fragment's onViewClicked; this class adds no
 * handling of its own.
 */
public class SettingsClickListener4 extends DebouncingOnClickListener {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener4(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

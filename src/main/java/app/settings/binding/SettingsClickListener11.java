package app.settings.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Passes every view given to doClick(View) unchanged to the fragment's onViewClicked; this class only
 * routes the call there.
 */
public class SettingsClickListener11 extends DebouncingOnClickListener {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener11(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

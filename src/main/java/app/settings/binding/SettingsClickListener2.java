package app.settings.binding;

import android.view.View;

import c.a.b_2;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Passes each view given to a(View) unchanged to the fragment's onViewClicked; the fragment
 * handles what the click does.
 */
public class SettingsClickListener2 extends b_2 {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener2(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClicked(view);
    }
}

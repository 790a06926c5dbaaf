package app.settings.binding;

import android.view.View;

import c.a.b_2;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Forwards every view given to a(View) to the fragment's onViewClicked without change; the
 * fragment handles the click itself.
 */
public class SettingsClickListener9 extends b_2 {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener9(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClicked(view);
    }
}

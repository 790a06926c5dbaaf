package app.settings.binding;

import android.view.View;

import c.a.b_2;

import com.velmerex.cmlib.main.settings.SettingsFragment;
import com.velmerex.cmlib.main.settings.SettingsFragment_ViewBinding;

/**
 * Hands each view given to a(View) on to the fragment's onViewClicked, so the handling stays in
 * one place.
 */
public class SettingsClickListener10 extends b_2 {
    public final SettingsFragment_ViewBinding binding;
    public final SettingsFragment fragment;

    public SettingsClickListener10(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClicked(view);
    }
}

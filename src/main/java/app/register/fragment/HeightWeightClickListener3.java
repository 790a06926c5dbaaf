/*
 * Third debounced click handler for the height-and-weight registration fragment. Clicks that
 * survive the base class's repeat-click filter are forwarded unchanged to the fragment's onClick,
 * which decides what to do from the view passed in.
 */
package app.register.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.register.fragment.RegisterHeightAndWeightFragment;
import com.health.xtoolbodybuilding.main.register.fragment.RegisterHeightAndWeightFragment_ViewBinding;

public class HeightWeightClickListener3 extends DebouncingOnClickListener {

    public final RegisterHeightAndWeightFragment_ViewBinding binding;
    public final RegisterHeightAndWeightFragment fragment;

    public HeightWeightClickListener3(RegisterHeightAndWeightFragment_ViewBinding binding, RegisterHeightAndWeightFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick(p);
    }

}

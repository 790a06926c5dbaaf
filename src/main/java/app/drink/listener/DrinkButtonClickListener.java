/*
 * Debounced click handler that passes each click accepted by the base class straight to the drink
 * activity's onViewClicked, which picks the action from the clicked view.
 * DebouncingOnClickListener drops clicks that arrive while an earlier one is still being handled.
 */
package app.drink.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity_ViewBinding;

public class DrinkButtonClickListener extends DebouncingOnClickListener {

    public final DrinkMainActivity_ViewBinding binding;
    public final DrinkMainActivity activity;

    public DrinkButtonClickListener(DrinkMainActivity_ViewBinding binding, DrinkMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }

}

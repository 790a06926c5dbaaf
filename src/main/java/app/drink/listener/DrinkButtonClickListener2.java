/*
 * Second debounced click handler for the drink activity. Every click that passes the base class's
 * repeat-click filter goes to the activity's onViewClicked, and the activity chooses the action
 * from the view it receives.
 */
package app.drink.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity_ViewBinding;

public class DrinkButtonClickListener2 extends DebouncingOnClickListener {

    public final DrinkMainActivity_ViewBinding binding;
    public final DrinkMainActivity activity;

    public DrinkButtonClickListener2(DrinkMainActivity_ViewBinding binding, DrinkMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }

}

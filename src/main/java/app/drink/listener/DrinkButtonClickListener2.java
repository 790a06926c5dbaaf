package app.drink.listener;

import android.view.View;

import c.a.b_2;

import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity_ViewBinding;

/**
 * Same forwarding as DrinkButtonClickListener: clicks go to the activity's onViewClicked, and the
 * binding field is never read.
 */
public class DrinkButtonClickListener2 extends b_2 {

    public final DrinkMainActivity_ViewBinding binding;
    public final DrinkMainActivity activity;

    public DrinkButtonClickListener2(DrinkMainActivity_ViewBinding binding, DrinkMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        activity.onViewClicked(p);
    }

}

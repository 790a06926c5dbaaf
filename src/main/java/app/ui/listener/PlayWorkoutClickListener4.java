package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.PlayWorkoutActivity_ViewBinding;

public class PlayWorkoutClickListener4 extends b_2 {

    public final PlayWorkoutActivity_ViewBinding binding;
    public final PlayWorkoutActivity activity;

    public PlayWorkoutClickListener4(PlayWorkoutActivity_ViewBinding binding, PlayWorkoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Same as PlayWorkoutClickListener: each view goes to onViewClicked, which decides by view;
     * binding is only held here.
     */
    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}

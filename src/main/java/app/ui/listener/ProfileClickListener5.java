package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.health.xtoolbodybuilding.main.ProfileActivity;
import com.health.xtoolbodybuilding.main.ProfileActivity_ViewBinding;

public class ProfileClickListener5 extends b_2 {

    public final ProfileActivity_ViewBinding binding;

    public final ProfileActivity activity;

    public ProfileClickListener5(ProfileActivity_ViewBinding viewBinding, ProfileActivity act) {
        this.binding = viewBinding;
        this.activity = act;
    }

    /**
     * Same as ProfileClickListener: each view goes to onViewClick, which decides by view; binding
     * is only held.
     */
    @Override
    public void a(View view) {
        activity.onViewClick(view);
    }
}

/*
 * Forwards each click that the debouncing base class lets through to ProfileActivity.onViewClick,
 * which picks the action from the clicked view. The binding is stored beside the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.health.xtoolbodybuilding.main.ProfileActivity;
import com.health.xtoolbodybuilding.main.ProfileActivity_ViewBinding;

public class ProfileClickListener2 extends DebouncingOnClickListener {

    public final ProfileActivity_ViewBinding binding;

    public final ProfileActivity activity;

    public ProfileClickListener2(ProfileActivity_ViewBinding viewBinding, ProfileActivity act) {
        this.binding = viewBinding;
        this.activity = act;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}

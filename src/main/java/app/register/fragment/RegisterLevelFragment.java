/*
 * Shows the fitness-level step of registration. onCreateView inflates the layout, routes the three
 * level rows and the quit view to this fragment's onClick, and fetches UserSettings from the app
 * registry. Choosing a level advances the host activity, stores that level's label and logs a
 * guide habit event numbered 1, 2 or 3. The quit view finishes the host activity.
 */
package app.register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.analytics.GuideEvents;
import app.settings.UserSettings;
import app.store.AppRegistry;

import com.health.xtoolbodybuilding.main.register.RegisterUserDataActivity;
import com.wood.app.women.workout.fitness.R;

import java.util.Objects;

public class RegisterLevelFragment extends Fragment implements View.OnClickListener {


    public View beginnerLayout;
    public UserSettings userData;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_level, container, false);
        beginnerLayout=  view.findViewById(R.id.ll_level_beginner);
        beginnerLayout.setOnClickListener(this);
        view.findViewById(R.id.ll_level_intermediate).setOnClickListener(this);
        view.findViewById(R.id.ll_level_advanced).setOnClickListener(this);
        view.findViewById(R.id.level_quiet).setOnClickListener(this);

        // userData is assigned only here, in the same call that wires the listeners. Clicks arrive
        // only after this method has returned, so onClick sees it set.
        userData = AppRegistry.getAppComponent().get(UserSettings.class);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // The host must be a RegisterUserDataActivity for this cast to succeed. requireNonNull
            // throws if the fragment is detached, and goNext runs before the level is saved.
            case R.id.ll_level_beginner:
                ((RegisterUserDataActivity) Objects.requireNonNull(getActivity())).goNext();
                // The level is saved as the localized string resource text, so the stored value
                // follows the device language.
                userData.setUserLevel(getString(R.string.register_level_beginner));
                GuideEvents.trackGuideHabit(1);
                break;
            case R.id.ll_level_intermediate:
                ((RegisterUserDataActivity) Objects.requireNonNull(getActivity())).goNext();
                userData.setUserLevel(getString(R.string.register_level_intermediate));
                GuideEvents.trackGuideHabit(2);
                break;
            case R.id.ll_level_advanced:
                ((RegisterUserDataActivity) Objects.requireNonNull(getActivity())).goNext();
                userData.setUserLevel(getString(R.string.register_level_advanced));
                GuideEvents.trackGuideHabit(3);
                break;
            case R.id.level_quiet:
                // Quitting saves no level and logs no event.
                Objects.requireNonNull(getActivity()).finish();
                break;
            default:
                break;
        }
    }
}

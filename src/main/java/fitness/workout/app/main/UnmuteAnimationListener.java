package fitness.workout.app.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.wood.app.women.workout.fitness.R;

/**
 * End of the speaker icon's slide into the silenced position: the icon shows the silenced state.
 */
public class UnmuteAnimationListener extends AnimatorListenerAdapter {
    public final PlayWorkoutActivity activity;

    public UnmuteAnimationListener(PlayWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.ivSilence != null) {
            activity.ivSilence.setImageResource(R.drawable.ic_labaguan);
        }
    }
}

/*
 * Runs one second after a drink completes without a goal result. It re-enables the drink control,
 * shows the rating dialog, schedules the next rating prompt and clears the drink stats.
 */
package app.home.listeners;

import com.velmerex.cmlib.main.home.HomeFragment;
import com.velmerex.cmlib.main.home.RateUsDialog;

import app.ui.registry.ImplementationRegistry;
import rating.RatingGate;
import app.core.util.timer.TickTimer;

public class RateUsTask extends TickTimer {
    public final HomeTimerCallback owner;

    public RateUsTask(HomeTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onTick(long finishTimeMillis) {
        // Does nothing once the fragment's drink view has been released.
        if (this.owner.fragment.llDrink != null) {
            this.owner.fragment.llDrink.setEnabled(true);
            RateUsDialog.show3(this.owner.fragment.getActivity());
            ImplementationRegistry.getInstance().get(RatingGate.class).scheduleNextRating();
            HomeFragment.clearDrinkStats(this.owner.fragment);
        }
    }
}

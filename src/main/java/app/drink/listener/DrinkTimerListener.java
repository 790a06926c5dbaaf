package app.drink.listener;

import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;

import app.core.util.timer.TickTimer;

public class DrinkTimerListener extends TickTimer {

    public final DrinkMainActivity activity;

    public DrinkTimerListener(DrinkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The tick value is ignored: the home fragment drinks one cup first, then the countdown
        // timer is stopped.
        DrinkMainActivity.getHomeFragment(activity).performDrinkClick();
        DrinkMainActivity.getCountdownTimer(activity).stop();
    }

}

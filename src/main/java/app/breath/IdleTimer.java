/*
 * TickTimer tied to a breathing activity; each of its ticks performs no action.
 */
package app.breath;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;

import app.core.util.timer.TickTimer;

/**
 * 空闲计时器
 *
 */
public class IdleTimer extends TickTimer {
    public final BreathingActivity activity;

    public IdleTimer(BreathingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}

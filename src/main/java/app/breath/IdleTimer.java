package app.breath;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;

import d.a.a.b.o;

/**
 * 空闲计时器
 *
 */
public class IdleTimer extends o {
    public final BreathingActivity activity;

    public IdleTimer(BreathingActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty tick handler; ticks of this timer change no state.
     */
    @Override
    public void a(long millisUntilFinished) {
    }
}

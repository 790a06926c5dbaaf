package app.breath;

import com.health.xtoolbodybuilding.main.breath.BreathingActivity;

import d.a.a.b.o;

/**
 * 空闲计时器2
 *
 */
public class IdleTimer2 extends o {
    public final BreathingActivity activity;

    public IdleTimer2(BreathingActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty tick handler; ticks of this timer change no state.
     */
    @Override
    public void a(long millisUntilFinished) {
    }
}

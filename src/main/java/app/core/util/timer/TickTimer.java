package app.core.util.timer;

/**
 * Callback of a CountdownTimer, called on the main thread with the number of the tick (1 for the
 * first).
 */
public abstract class TickTimer {

    public abstract void onTick(long tick);
}

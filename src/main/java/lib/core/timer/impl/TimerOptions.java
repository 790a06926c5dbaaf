/*
 * Runs a tick callback on the main thread after delayMs and then every periodMs, counting ticks
 * from 1. start first stops any running schedule, so one instance drives one schedule at a time.
 * stop removes the pending tick.
 */
package lib.core.timer.impl;

import android.os.Handler;
import android.os.Looper;

import app.core.util.timer.TickTimer;

import base.service.core.util.CountdownTimer;

/**
 * CountdownTimer on the main thread's Handler.
 */
public class TimerOptions implements CountdownTimer {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable tick;

    @Override
    public void start(long delayMs, long periodMs, TickTimer callback) {
        stop();
        tick = new Runnable() {
            // Per start call, so ticks report 1, 2, 3 and so on from each start.
            long count;

            @Override
            public void run() {
                // Re-posted before the callback, so a callback that calls stop ends the schedule.
                if (periodMs > 0) {
                    // With periodMs at 0 or less, the callback runs once.
                    handler.postDelayed(this, periodMs);
                }
                callback.onTick(++count);
            }
        };
        handler.postDelayed(tick, delayMs);
    }

    @Override
    public void stop() {
        if (tick != null) {
            // Clearing tick makes a second stop a no-op.
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}

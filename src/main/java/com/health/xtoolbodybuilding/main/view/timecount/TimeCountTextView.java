/*
 * Shows a time value, kept in milliseconds in millis, as text and lets a CountdownTimer drive
 * updates to it. start() obtains the timer from AppContext and hands it a TimeCountTicker built on
 * this view, so each start replaces the previous timer reference. The timer is stopped by
 * restart(), stopTimer() and when the view is detached from its window. Static accessors read and
 * write millis, interval and the second callback on a given view instance.
 */
package com.health.xtoolbodybuilding.main.view.timecount;

import android.content.Context;
import android.util.AttributeSet;

import app.res.widget.BaseTextView;

import app.ui.timer.TimeCountTicker;

import lib.base.AppContext;

import base.service.core.util.CountdownTimer;

import util.TimeUtils;

public class TimeCountTextView extends BaseTextView {

    /**
     * Null until start() first runs; reassigned on every start.
     */
    public CountdownTimer timer;
    public long millis;
    /**
     * Milliseconds, passed as both of the first two arguments of timer.start().
     */
    public int interval = 50; // update interval
    public OnSecondCallback secondCallback;

    public TimeCountTextView(Context context) {
        super(context);
    }

    public TimeCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Get the time in seconds.
     */
    public int getSecond() {
        return (int) (millis / 1000);
    }

    public void setSecond(int second) {
        // The text shows whole seconds, e.g. setSecond(75) stores 75000 and formats 75 seconds.
        millis = second * 1000;
        setText(TimeUtils.formatDurationHms(millis / 1000));
    }

    public void restart() {
        // The running timer is stopped before start() fetches and starts a new one.
        stopTimer();
        start();
    }

    public final void start() {
        timer = AppContext.getInstance().get(CountdownTimer.class);
        timer.start(interval, interval, new TimeCountTicker(this));
    }

    /**
     * Starts the timer again.
     */
    public void resume() {
        start();
    }

    public void stopTimer() {
        // Guards calls made before any start().
        if (timer != null) {
            timer.stop();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Ends ticking once the view leaves the window.
        stopTimer();
        super.onDetachedFromWindow();
    }

    public static long getMillis(TimeCountTextView view) {
        return view.millis;
    }

    public static long setMillis(TimeCountTextView view, long millis) {
        view.millis = millis;
        return millis;
    }

    public static int getInterval(TimeCountTextView view) {
        return view.interval;
    }

    public static OnSecondCallback getSecondCallback(TimeCountTextView view) {
        return view.secondCallback;
    }

    public void setOnSecondCallback(OnSecondCallback callback) {
        this.secondCallback = callback;
    }

    public interface OnSecondCallback {
        void onSecond(long millis);
    }
}

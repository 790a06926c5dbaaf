package base.service.core.util;

import app.core.util.timer.TickTimer;

import lib.base.core.api.Component;

/**
 * Calls its callback after delayMs, then every periodMs until stop; a period of 0 calls it once.
 * Starting again replaces the running schedule.
 */
public interface CountdownTimer extends Component {

    void start(long delayMs, long periodMs, TickTimer callback);

    void stop();
}

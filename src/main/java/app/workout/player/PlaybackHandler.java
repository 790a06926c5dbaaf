/*
 * Drives the ten-second countdown before each WorkoutPlayer action: each message 99 reports the
 * remaining seconds and re-posts itself one second later while time remains; at zero it marks the
 * action started and the countdown finished.
 */
package app.workout.player;

import android.os.Handler;
import android.os.Message;

public class PlaybackHandler extends Handler {


    public final WorkoutPlayer player;

    public PlaybackHandler(WorkoutPlayer player) {
        this.player = player;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Trace after playAction sets 10: ticks report 10 down to 0 over ten seconds; at 0
        // playingIndex becomes 1, remaining becomes -1 and pending true, and no further message is
        // posted.
        if (msg.what == 99) {
            player.notifyListeners(listener -> listener.onProgressChanged(WorkoutPlayer.getRemainingSeconds(player)));
            //说明时间未开始，自动开始
            if (WorkoutPlayer.getRemainingSeconds(player) == 0) {
                WorkoutPlayer.setPlayingIndex(player, 1);
                player.notifyListeners(listener -> listener.onActionStarted(player.getCurrentAction()));
            }
            if (WorkoutPlayer.getRemainingSeconds(player) > 0) {
                WorkoutPlayer.decrementRemainingSeconds(player);
                sendEmptyMessageDelayed(99, 1000);
            } else {
                WorkoutPlayer.setRemainingSeconds(player, -1);

                WorkoutPlayer.setPending(player, true);
            }
        }
    }
}

/*
 * Tracks progress for a SuperVideoView with the same tick logic as PlayerProgressTask: each tick
 * adds the interval to the play position and informs the extend listener. Here a stop also
 * requires view.canPause(); when that returns false, the view is left playing.
 */
package app.player;

import com.health.xtoolbodybuilding.core.player.SuperVideoView;

import app.core.util.timer.TickTimer;

public class VideoViewProgressTask extends TickTimer {

  public final SuperVideoView view;

  public VideoViewProgressTask(SuperVideoView view) {
    super();

    this.view = view;
  }

  @Override
  public void onTick(long delay) {
    SuperVideoView.setPlayPosition(view,
        SuperVideoView.getPlayPosition(view) + SuperVideoView.getInterval(view));

    if (SuperVideoView.getExtendListener(view) != null) {
      SuperVideoView.getExtendListener(view)
          .onProgressChanged(SuperVideoView.getPlayPosition(view));

      // play type 1 stops after the period time, play type 0 after the play times
      if (SuperVideoView.getCurrentPlayType(view) == SuperVideoView.PLAY_TYPE_DURATION) {
        // Example: a position of 15000 gives progress 15. With a period time of 15 and canPause()
        // true, playback pauses on this tick.
        if (SuperVideoView.getPlayPosition(view) % 1000 == 0) {
          int progress = (int) (SuperVideoView.getPlayPosition(view) / 1000);

          SuperVideoView.getExtendListener(view)
              .onSecondsElapsed(progress, SuperVideoView.getPeriodTime(view));

          if (progress == SuperVideoView.getPeriodTime(view) && view.canPause()) {
            view.pause();
          }
        }
      } else if (SuperVideoView.getCurrentPlayType(view) == SuperVideoView.PLAY_TYPE_TIMES
          && SuperVideoView.getPlayPosition(view)
          >= SuperVideoView.getPlayTimes(view) * SuperVideoView.getMediaDuration(view)
          && view.canPause()) {
        // The >= test is rechecked on every later tick, so a pause refused by canPause() is tried
        // again. For example, 2 plays of 15000 stop at 30000 or later.
        view.pause();
      }
    }
  }

}

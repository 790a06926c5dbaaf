/*
 * Advances a player view's play position by its interval on each timer tick and reports the new
 * position to the view's extend listener. When a listener is set, the task also decides when
 * playback stops. In duration mode it reports whole elapsed seconds and pauses at the period time;
 * in play-times mode it pauses once the position reaches play times multiplied by media duration.
 */
package app.player;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;

import app.core.util.timer.TickTimer;

public class PlayerProgressTask extends TickTimer {

  public final SuperExoPlayerView view;

  public PlayerProgressTask(SuperExoPlayerView view) {
    super();

    this.view = view;
  }

  @Override
  public void onTick(long delay) {
    // With no extend listener the position still advances, but no callback fires and no pause
    // happens.
    SuperExoPlayerView.setPlayPosition(view,
        SuperExoPlayerView.getPlayPosition(view) + SuperExoPlayerView.getInterval(view));

    if (SuperExoPlayerView.getExtendListener(view) != null) {
      SuperExoPlayerView.getExtendListener(view)
          .onProgressChanged(SuperExoPlayerView.getPlayPosition(view));

      // play type 1 stops after the period time, play type 0 after the play times
      if (SuperExoPlayerView.getCurrentPlayType(view) == SuperExoPlayerView.PLAY_TYPE_DURATION) {
        // Seconds are reported only when the position lands exactly on a multiple of 1000. With an
        // interval of 250 that is every fourth tick, and a position of 30000 gives progress 30,
        // which pauses playback if the period time is 30.
        if (SuperExoPlayerView.getPlayPosition(view) % 1000 == 0) {
          int progress = (int) (SuperExoPlayerView.getPlayPosition(view) / 1000);

          SuperExoPlayerView.getExtendListener(view)
              .onSecondsElapsed(progress, SuperExoPlayerView.getPeriodTime(view));

          if (progress == SuperExoPlayerView.getPeriodTime(view)) {
            view.pausePlayback();
          }
        }
      } else if (SuperExoPlayerView.getCurrentPlayType(view) == SuperExoPlayerView.PLAY_TYPE_TIMES
          && SuperExoPlayerView.getPlayPosition(view)
          >= SuperExoPlayerView.getPlayTimes(view) * SuperExoPlayerView.getMediaDuration(view)) {
        // Example: 3 plays of 20000 pause the player once the position reaches 60000 or more.
        view.pausePlayback();
      }
    }
  }

}

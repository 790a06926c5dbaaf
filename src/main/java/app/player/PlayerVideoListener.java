package app.player;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;

import com.google.android.exoplayer2.video.VideoListener;

/**
 * Video callbacks for one player view. Size changes go to the listener's default methods with the
 * unchanged arguments.
 */
public class PlayerVideoListener implements VideoListener {

  public final SuperExoPlayerView view;

  public PlayerVideoListener(SuperExoPlayerView view) {
    this.view = view;
  }

  @Override
  public void onRenderedFirstFrame() {

  }

  @Override
  public void onSurfaceSizeChanged(int width, int height) {
    VideoListener.super.onSurfaceSizeChanged(width, height);
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int rotation, float aspectRatio) {
    VideoListener.super.onVideoSizeChanged(width, height, rotation, aspectRatio);
  }
}

package app.player;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;

import e.f.b.a.o.s;
import e.f.b.a.o.t;

/**
 * Video callbacks for one player view. Size changes go to s.a together with this listener and the
 * unchanged arguments.
 */
public class PlayerVideoListener implements t {

  public final SuperExoPlayerView view;

  public PlayerVideoListener(SuperExoPlayerView view) {
    this.view = view;
  }

  @Override
  public void a() {

  }

  @Override
  public void a(int width, int height) {
    s.a(this, width, height);
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int rotation, float aspectRatio) {
    s.a(this, width, height, rotation, aspectRatio);
  }
}

/*
 * Starts looping playback of the spec video; ActionSpecLoadCallback posts it to the UI thread
 * after setting the video path.
 */
package app.ui.listener;

public class SpecVideoRunnable implements Runnable {
  public final ActionSpecLoadCallback owner;

  public SpecVideoRunnable(ActionSpecLoadCallback owner) {
    this.owner = owner;
  }

  @Override public void run() {
    // Loop mode is set before playback starts.
    owner.activity.specVideoView.playLoop();
    owner.activity.specVideoView.startPlayback();
  }
}

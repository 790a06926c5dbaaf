/*
 * Waits for a global layout pass of the activity's video view and then starts the video load once,
 * so loading begins only after the view has been laid out.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;

import com.health.xtoolbodybuilding.main.ActionSpecActivity;

public class ActionSpecLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final ActionSpecActivity activity;

  public ActionSpecLayoutListener(ActionSpecActivity activity) {
    this.activity = activity;
  }

  @Override public void onGlobalLayout() {
    // Unregistering first makes this a one-shot hook; if it stayed attached, every later layout
    // pass would start another video load.
    activity.specVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    ActionSpecActivity.invokeLoadVideo(activity);
  }
}

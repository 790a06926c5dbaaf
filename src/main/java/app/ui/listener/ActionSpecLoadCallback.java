/*
 * Reacts to the outcome of a media preload for the action-spec screen. On failure it shows the
 * no-video panel and hides the loading overlay. On success it decrypts the downloaded data into
 * the video file path, then either plays that file or starts the load again if the file is not
 * there.
 */
package app.ui.listener;

import android.view.View;

import com.health.xtoolbodybuilding.main.ActionSpecActivity;

import app.preload.MediaPreloadContract;
import lib.base.util.CryptoUtils;

public class ActionSpecLoadCallback extends MediaPreloadContract.MediaPreloadListenerAdapter {
  public final ActionSpecActivity activity;

  public ActionSpecLoadCallback(ActionSpecActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure() {
    super.onFailure();
    // Each view is null-checked, so a callback that arrives while a view is not bound changes
    // nothing for that view.
    if (activity.llNoVideo != null) {
      activity.llNoVideo.setVisibility(View.VISIBLE);
    }
    if (activity.flLoading != null) {
      activity.flLoading.setVisibility(View.GONE);
    }
  }

  @Override public void onSuccess() {
    super.onSuccess();
    // Decryption runs only when the action directory is ensured; the existence check below then
    // decides between playing the file and loading again.
    if (activity.ensureDirectory(ActionSpecActivity.getActionDir(activity))) {
      CryptoUtils.decryptFile(ActionSpecActivity.getLocalDataPath(activity),
          ActionSpecActivity.getVideoFilePath(activity), "YOUR_VIDEO_FILE_PASSWORD");
    }
    if (activity.llNoVideo != null) {
      activity.llNoVideo.setVisibility(View.GONE);
    }
    if (ActionSpecActivity.getVideoService(activity)
        .fileExists(ActionSpecActivity.getVideoFilePath(activity))) {
      if (activity.specVideoView != null) {
        activity.specVideoView.setVideoPath(ActionSpecActivity.getVideoFilePath(activity));
      }
      // Playback is started through SpecVideoRunnable on the UI thread after the path has been
      // set.
      activity.runOnUiThread(new SpecVideoRunnable(this));
      if (activity.flLoading != null) {
        activity.flLoading.setVisibility(View.GONE);
      }
    } else {
      // With no decrypted file present the load is simply requested again instead of showing the
      // failure panel.
      ActionSpecActivity.invokeLoadVideo(activity);
    }
  }
}

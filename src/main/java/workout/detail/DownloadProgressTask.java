/*
 * Tracks media preload results for DetailActivity. Each success adds one to the activity's shared
 * downloadProgress counter and turns it into a percentage, counting three files per deduplicated
 * action, then updates the text and progress bar. Reaching exactly 100 swaps the downloading panel
 * for Start Now and, if the activity is resumed, starts the workout. A failure restores Start Now
 * and shows the failure dialog only while the activity is resumed.
 */
package workout.detail;

import android.view.View;

import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

import app.preload.MediaPreloadContract;

import java.util.List;

public class DownloadProgressTask extends MediaPreloadContract.MediaPreloadListenerAdapter {

    public final DetailActivity activity;

    public DownloadProgressTask(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        super.onFailure();

        if (activity.rlStartNowLayout != null) {
            activity.rlStartNowLayout.setVisibility(View.VISIBLE);
        }

        if (activity.llDownloading != null) {
            activity.llDownloading.setVisibility(View.GONE);
        }

        // The dialog appears only while resumed, but the panels above are reset either way.
        if (DetailActivity.isResumed(activity)) {
            activity.showDownloadFailedDialog();
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();

        activity.downloadProgress++;
        // Three successes are expected per entry of actionLists: with 4 actions, 6 successes give
        // 600 / 12 = 50 percent, and 12 give 100.
        int progressPercent = Math.round(activity.downloadProgress * 100 / (activity.actionLists.size() * 3));
        if (activity.tvDownloading != null){
            // The string resource is a format pattern that takes the percentage.
            String progressText = String.format(activity.getString(R.string.detail_progress_text), progressPercent);
            activity.tvDownloading.setText(progressText);
        }
        if (activity.pbDownloading != null){
            activity.pbDownloading.setProgress(progressPercent);
        }

        // Exact equality, so the finishing steps run on the success that makes the percentage
        // equal 100.
        if (progressPercent == 100) {
            if (activity.rlStartNowLayout != null) {
                activity.rlStartNowLayout.setVisibility(View.VISIBLE);
            }

            if (activity.llDownloading != null) {
                activity.llDownloading.setVisibility(View.GONE);
            }

            // Tracking, video decryption and playback happen only while the activity is resumed.
            if (DetailActivity.isResumed(activity)) {
                activity.trackWorkoutAction(1);
                // Paths are collected again from the stored workout bean and handed to
                // encryptVideos.
                List<String> filesToDownload = DetailActivity.getWorkoutDownloader(activity).collectLocalPaths(DetailActivity.getWorkoutBean(activity), activity);
                // A null path list skips decryption, but playback still starts.
                if (filesToDownload != null) {
                    DetailActivity.getWorkoutDownloader(activity).encryptVideos(filesToDownload, activity);
                }


                PlayWorkoutActivity.startWorkout(activity, DetailActivity.getWorkoutId(activity), DetailActivity.isNeedProgress(activity),DetailActivity.getDayIndex(activity));
            }
        }
    }
}

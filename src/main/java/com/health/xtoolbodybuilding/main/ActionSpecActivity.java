/*
 * Shows an exercise's title and tips and plays its demo video in a looping player. initViews reads
 * the extras that start writes, builds three paths from the video name (remote URL, stored
 * encrypted file, decrypted copy) and registers a download listener and a layout listener.
 * loadVideo either shows the loading overlay and requests a download when the stored file is
 * absent, or decrypts it and plays it. onDestroy releases the player, deletes the directory of
 * decrypted copies and unregisters the same listener instance.
 */
package com.health.xtoolbodybuilding.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;
import com.wood.app.women.workout.fitness.R;

import app.store.AppRegistry;
import app.preload.MediaPreloadContract;
import app.preload.MediaPreloader;
import app.ui.listener.ActionSpecLayoutListener;
import app.ui.listener.ActionSpecLoadCallback;
import app.base.BaseButterKnifeActivity;

import lib.base.util.CryptoUtils;

import java.io.File;

public class ActionSpecActivity extends BaseButterKnifeActivity {

    public TextView specTitle;
    public TextView specIns;
    public ImageView ivClose;
    public SuperExoPlayerView specVideoView;
    public ImageView ivPreview;
    public LinearLayout llNoVideo;
    public FrameLayout flLoading;
    public MediaPreloadContract videoService;

    public String tips = null;
    public String title = "Side Step Jacks";
    public String url = "";
    public String tipSeparator = "@@";
    public String actionVideoName = "";
    /**
     * These four paths are built only in initViews from actionVideoName and stay null before it
     * runs.
     */
    public String remoteVideoUrl = null;
    public String localDataPath = null;
    public String actionDir = null;
    public String videoFilePath = null;

    /**
     * Static helpers that let code holding an instance call loadVideo or read its paths and
     * service; they add no logic of their own.
     */
    public static void invokeLoadVideo(ActionSpecActivity activity) {
        activity.loadVideo();
    }

    public static String getActionDir(ActionSpecActivity activity) {
        return activity.actionDir;
    }

    public static String getLocalDataPath(ActionSpecActivity activity) {
        return activity.localDataPath;
    }

    public static String getVideoFilePath(ActionSpecActivity activity) {
        return activity.videoFilePath;
    }

    public static MediaPreloadContract getVideoService(ActionSpecActivity activity) {
        return activity.videoService;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The transition is zeroed before super.onCreate so the screen opens without animation;
        // back press and the close button zero it on exit as well.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (specVideoView != null) {
            specVideoView.release();
        }
        // Only the decrypted copies under the action directory are removed; the encrypted file
        // under the data directory stays, so a later open can decrypt it again without
        // downloading.
        deleteRecursively(new File(actionDir));
        if (videoService != null) {
            videoService.removeListener(downloadListener);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_action_spec;
    }

    @Override
    public void onResume() {
        super.onResume();
        specVideoView.onResume();
        if (specVideoView != null && !specVideoView.isPlaying()) {
            // Playback is resumed only when the player is not already playing.
            specVideoView.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        specVideoView.onPause();
        if (specVideoView != null) {
            specVideoView.pausePlayback();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the no-video area runs loadVideo again, which either plays the now-present
            // file or requests the download once more.
            case R.id.ll_no_video:
                loadVideo();
                break;
            case R.id.iv_close:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void initViews() {
        videoService = AppRegistry.getAppComponent().get(MediaPreloadContract.class);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        tips = intent.getStringExtra("tips");
        url = intent.getStringExtra("url");
        actionVideoName = intent.getStringExtra("actionVideo");
        // This listener is the same field instance that onDestroy removes, so adding and removing
        // stay paired.
        videoService.addListener(downloadListener);

        specTitle.setText(title);

        // Each "@@" separator becomes a line break, so "Keep back straight@@Exhale up" shows as
        // two lines; an empty or missing extra clears the text.
        if (!TextUtils.isEmpty(tips)) {
            tips = tips.replace(tipSeparator, "\n");
            specIns.setText(tips);
        } else {
            specIns.setText("");
        }

        // For actionVideoName "squat" this gives base + "/video/squat.mp4",
        // files/BodyBuilding/data/squat.mp4 as the stored file and
        // files/BodyBuilding/action/squat.mp4 as the decrypted copy.
        remoteVideoUrl = MediaPreloader.getMediaBaseUrl(this) + "/video/" + actionVideoName + ".mp4";
        localDataPath = getFilesDir().getAbsolutePath() + "/BodyBuilding/data/" + actionVideoName + ".mp4";
        actionDir = getFilesDir().getAbsolutePath() + "/BodyBuilding/action/";
        videoFilePath = actionDir + actionVideoName + ".mp4";

        // Registers a global-layout callback on the player, handed this activity, so it runs once
        // the view has been laid out.
        specVideoView.getViewTreeObserver().addOnGlobalLayoutListener(new ActionSpecLayoutListener(this));
    }

    public final void loadVideo() {
        // When the file is missing, the overlay is shown and a download is requested; playback
        // does not start in this call.
        if (!videoService.fileExists(localDataPath)) {
            if (flLoading != null) {
                flLoading.setVisibility(View.VISIBLE);
            }
            videoService.downloadFile(remoteVideoUrl, this);
        } else {
            // Decryption runs only if the action directory exists or can be created; the player is
            // then pointed at the decrypted path, set to loop and started.
            if (ensureDirectory(actionDir)) {
                CryptoUtils.decryptFile(localDataPath, videoFilePath, "YOUR_VIDEO_FILE_PASSWORD");
            }

            if (specVideoView != null) {
                specVideoView.setVideoPath(videoFilePath);
                specVideoView.playLoop();
                specVideoView.startPlayback();
            }
        }
    }

    /**
     * A null context is ignored silently. The extra keys written here must match the ones
     * initViews reads.
     */
    public static void start(Context context, String title, String tips, String url, String preview, String actionVideoName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ActionSpecActivity.class);
        intent.putExtra("tips", tips);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("preview", preview);
        intent.putExtra("actionVideo", actionVideoName);
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK,
        // because there is no existing task to join.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns true when the path already exists or mkdirs creates it, and false only when creation
     * fails.
     */
    public boolean ensureDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        if (!(directory.exists())) {
            if (directory.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns at once for null, missing or non-directory input; otherwise it deletes files,
     * recurses into subdirectories, then deletes the emptied directory itself.
     */
    public static void deleteRecursively(File d) {
        if (d == null || !(d.exists() && d.isDirectory())) {
            return;
        }

        for (File file : d.listFiles()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                deleteRecursively(file);
            }
        }
        d.delete();
    }

    /**
     * Built during field initialization with this activity, so it exists before initViews
     * registers it.
     */
    public MediaPreloadContract.MediaPreloadListener downloadListener = new ActionSpecLoadCallback(this);
}

/*
 * Shows one workout's details and gates entry into the player on its media being present locally.
 * initViews reads the launch extras, registers listeners with the shared record, preload and
 * detail services, shows either the Continue or the Start Now controls, and asks for the workout
 * detail. Start Now either begins a media download, showing the progress row, or goes straight to
 * PlayWorkoutActivity. Each listener added in initViews is removed again in onDestroy. The static
 * accessors hand selected fields to code that holds only an activity reference. Course analytics
 * are sent through CourseEvents.
 */
package com.health.xtoolbodybuilding.main.work;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.HApplication;
import com.health.xtoolbodybuilding.main.PlayWorkoutActivity;
import com.health.xtoolbodybuilding.main.bean.ActionList;
import com.health.xtoolbodybuilding.main.bean.DetailBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.dialog.DownloadFailedDialog;
import com.health.xtoolbodybuilding.main.view.ObservableFrameLayout;
import com.health.xtoolbodybuilding.main.work.adapter.DetailAdapter;
import com.wood.app.women.workout.fitness.R;

import app.core.util.NetworkUtil;
import util.DensityUtils;

import app.store.AppRegistry;
import app.analytics.CourseEvents;
import app.detail.DetailContract;
import app.preload.MediaPreloadContract;
import app.workout.player.WorkoutView;
import app.base.BaseButterKnifeActivity;
import workout.detail.DetailDataCallback;
import workout.detail.DownloadProgressTask;
import workout.detail.SpaceItemDecoration;
import workout.detail.DetailDownloadListener;
import app.vendor.sdk.AnalyticsAgent;

import java.util.List;

public class DetailActivity extends BaseButterKnifeActivity {
    public ImageView ivWorkoutPreview;
    public ImageView ivBack;
    public Space spaceCorner;
    public RecyclerView recyclerView;
    public ObservableFrameLayout dragLayout;
    public TextView startNowTextview;
    public RelativeLayout rlStartNowLayout;
    public TextView tvDownloading;
    public ProgressBar pbDownloading;
    public LinearLayout llDownloading;
    public TextView tvContinue;
    public TextView tvRestart;
    public LinearLayout llContinue;
    public FrameLayout startNowLayout;
    public TextView tvTryAgain;
    public LinearLayout llTryAgain;
    public RelativeLayout rootView;
    /**
     * Extras read in initViews: workoutId from "workout_id", needProgress defaults to false, and
     * dayIndex and level both default to 1 when the extra is absent.
     */
    public String workoutId;
    public boolean needProgress;
    public int dayIndex;
    public int level;
    public DetailAdapter detailAdapter;
    public DetailContract detailLoader;
    /**
     * Reset to 0 at the start of each startWorkout call, including retries made from the
     * download-failed dialog.
     */
    public float downloadProgress = 0;
    public DetailBean workoutBean;
    public DownloadFailedDialog downloadFailedDialog;
    /**
     * Kept as a field so onDestroy can unregister the exact instance that initViews registered;
     * the null check there covers a destroy before initViews ran.
     */
    public DetailContract.DetailListener detailLoaderListener = null;
    public WorkoutView workoutRecordService;
    public ObjectAnimator tryAgainAnimator;
    /**
     * Posted to llTryAgain and kept so that onDestroy can remove it if it has not run yet.
     */
    public Runnable retryRunnable = null;
    /**
     * Stays null until setPendingFiles is called, and while it is null startWorkout does nothing.
     */
    public List<String> pendingFiles;
    public List<ActionList> actionLists;
    public MediaPreloadContract workoutDownloader;
    /**
     * True between onResume and onPause, and exposed through isResumed.
     */
    public boolean resumed = false;
    public List<String> filesToDownload;
    /**
     * Both listeners are built with this activity, so each one must be unregistered in onDestroy.
     */
    public WorkoutView.WorkoutViewListener recordListener = new DetailDownloadListener(this);
    public MediaPreloadContract.MediaPreloadListener downloadListener = new DownloadProgressTask(this);
    /**
     * Latches the first trackWorkoutStart call so the course-detail event is sent at most once per
     * activity instance.
     */
    public boolean reported = false;

    public static String getWorkoutId(DetailActivity activity) {
        return activity.workoutId;
    }

    public static boolean isNeedProgress(DetailActivity activity) {
        return activity.needProgress;
    }

    public static int getDayIndex(DetailActivity activity) {
        return activity.dayIndex;
    }

    public static DetailBean getWorkoutBean(DetailActivity activity) {
        return activity.workoutBean;
    }

    public static void setWorkoutBean(DetailActivity activity, DetailBean bean) {
        activity.workoutBean = bean;
    }

    public static MediaPreloadContract getWorkoutDownloader(DetailActivity activity) {
        return activity.workoutDownloader;
    }

    public static DetailAdapter getDetailAdapter(DetailActivity activity) {
        return activity.detailAdapter;
    }

    public static void setPendingFiles(DetailActivity activity, List<String> files) {
        activity.pendingFiles = files;
    }

    public static boolean isResumed(DetailActivity activity) {
        return activity.resumed;
    }

    /**
     * Does nothing for a null context or an empty id. FLAG_ACTIVITY_NEW_TASK is added only when
     * the caller passes the Application, because Android requires a new task when an activity is
     * started from a non-Activity context.
     */
    public static void launch(Context context, String courseId) {
        if (context == null || TextUtils.isEmpty(courseId)) {
            return;
        }
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("workout_id", courseId);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Plan variant of launch. It sets need_progress to true, so initViews looks up a saved record
     * and may show Continue instead of Start Now. Only workout_id, need_progress, day_index and
     * level are read back in this class.
     */
    public static void launchFromPlan(Context context, String courseId, int day, int level, String planId) {
        if (context == null || TextUtils.isEmpty(courseId)) {
            return;
        }
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("workout_id", courseId);
        intent.putExtra("need_progress", true);
        intent.putExtra("day_index", day);
        intent.putExtra("level", level);
        intent.putExtra("plan_id", planId);
        intent.putExtra("jump_type", "course");
        intent.putExtra("is_plan", true);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters: views are bound in onCreate before this runs, and each listener is added
     * before loadDetail, so a result delivered during that call still reaches its callback.
     */
    @Override
    public void initViews() {
        // When offline, the try-again bar starts out visible; its click handler hides it again
        // once a connection exists.
        if (!NetworkUtil.isConnected(this) && llTryAgain != null) {
            llTryAgain.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        workoutId = intent.getStringExtra("workout_id");
        needProgress = intent.getBooleanExtra("need_progress", false);
        dayIndex = intent.getIntExtra("day_index", 1);
        level = intent.getIntExtra("level", 1);
        // The progress label starts at 0 until the download listener updates it.
        tvDownloading.setText(String.format(getString(R.string.detail_progress_text), 0));
        workoutRecordService = AppRegistry.getAppComponent().get(WorkoutView.class);
        workoutDownloader = AppRegistry.getAppComponent().get(MediaPreloadContract.class);
        workoutRecordService = AppRegistry.getAppComponent().get(WorkoutView.class);
        workoutRecordService.addListener(recordListener);
        workoutDownloader.addListener(downloadListener);
        // Continue and Restart are offered only for plan launches that have a saved record with
        // progress above 0; every other case shows the Start Now button.
        if (needProgress) {
            WorkoutRecordBean record = workoutRecordService.findRecord(workoutId);
            if (record != null && record.getProgress() > 0) {
                if (llContinue != null) {
                    llContinue.setVisibility(View.VISIBLE);
                }
                if (rlStartNowLayout != null) {
                    rlStartNowLayout.setVisibility(View.GONE);
                }
            } else {
                if (llContinue != null) {
                    llContinue.setVisibility(View.GONE);
                }
                if (rlStartNowLayout != null) {
                    rlStartNowLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (llContinue != null) {
                llContinue.setVisibility(View.GONE);
            }
            if (rlStartNowLayout != null) {
                rlStartNowLayout.setVisibility(View.VISIBLE);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        detailAdapter = new DetailAdapter();
        // Item spacing is 24 dp horizontally and 14 dp vertically, converted to pixels for the
        // current screen density.
        int horizontalSpacing = DensityUtils.dpToPx(this, 24);
        int verticalSpacing = DensityUtils.dpToPx(this, 14);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, horizontalSpacing, verticalSpacing));
        recyclerView.setAdapter(detailAdapter);
        detailLoader = AppRegistry.getAppComponent().get(DetailContract.class);
        detailLoaderListener = new DetailDataCallback(this);
        detailLoader.addListener(detailLoaderListener);
        detailLoader.loadDetail(workoutId);
        rlStartNowLayout.setOnClickListener(v -> startWorkout());
        ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Undoes the registrations made in initViews and stops pending try-again work, so no callback
     * reaches the activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsAgent.getInstance().release();
        if (detailLoader != null && detailLoaderListener != null) {
            detailLoader.removeListener(detailLoaderListener);
        }
        if (workoutRecordService != null) {
            workoutRecordService.removeListener(recordListener);
        }
        if (retryRunnable != null && llTryAgain != null) {
            llTryAgain.removeCallbacks(retryRunnable);
        }
        if (tryAgainAnimator != null && tryAgainAnimator.isRunning()) {
            tryAgainAnimator.cancel();
        }
        if (workoutDownloader != null) {
            workoutDownloader.removeListener(downloadListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Shared click handler for Continue, Restart and Try Again. The local media paths are gathered
     * first on every click, though only the Continue and Restart branches use them.
     */
    public void onViewClicked(View view) {
        List<String> mediaUrls = workoutDownloader.collectLocalPaths(workoutBean, this);
        switch (view.getId()) {
            case R.id.tv_continue:
                trackWorkoutAction(3);
                if (mediaUrls != null) {
                    workoutDownloader.encryptVideos(mediaUrls, this);
                }
                PlayWorkoutActivity.startWorkout(this, workoutId, needProgress, dayIndex);
                // Passing 0 for both animations removes the transition into the player.
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_restart:
                if (mediaUrls != null) {
                    workoutDownloader.encryptVideos(mediaUrls, this);
                }
                trackWorkoutAction(2);
                // Restart only resets the saved record to zeros here and does not open the player.
                clearWorkoutProgress();
                break;
            case R.id.tv_try_again:
                if (llTryAgain != null) {
                    if (NetworkUtil.isConnected(this)) {
                        // Posting defers the slide-out animation to a later pass of the view's
                        // queue, after the current click has been handled.
                        retryRunnable = this::hideTryAgainLayout;
                        llTryAgain.post(retryRunnable);
                    } else {
                        llTryAgain.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * The size check runs only after removeExisting has been given pendingFiles, so whatever that
     * call leaves in the list decides the branch. If files remain, the Start Now button is swapped
     * for the progress row and all media URLs are downloaded. If none remain, a "start" event is
     * sent, local videos are passed to encryptVideos, and the player opens with the full
     * DetailBean as the "workout_bean" extra.
     */
    public final void startWorkout() {
        downloadProgress = 0;
        if (pendingFiles == null) {
            return;
        }
        workoutDownloader.removeExisting(pendingFiles);
        if (pendingFiles.size() > 0) {
            filesToDownload = workoutDownloader.collectMediaUrls(workoutBean);
            if (filesToDownload == null) {
                return;
            }
            if (rlStartNowLayout != null) {
                rlStartNowLayout.setVisibility(View.GONE);
            }
            if (llDownloading != null) {
                llDownloading.setVisibility(View.VISIBLE);
            }
            workoutDownloader.downloadAll(filesToDownload, this);
        } else {
            trackWorkoutAction(1);
            List<String> mediaUrls = workoutDownloader.collectLocalPaths(workoutBean, this);
            if (mediaUrls != null) {
                workoutDownloader.encryptVideos(mediaUrls, this);
            }
            DetailBean detailBean = workoutBean;
            Intent intent = PlayWorkoutActivity.createIntent(this, workoutId, needProgress, dayIndex);
            intent.putExtra("workout_bean", detailBean);
            startActivity(intent);
        }
    }

    public final void retryStartWorkout() {
        startWorkout();
    }

    /**
     * Writes zeros for the workout's three saved record values.
     */
    public final void clearWorkoutProgress() {
        workoutRecordService.saveRecordDetail(workoutId, 0, 0, 0);
    }

    /**
     * The dialog is created once and then reused; its continue action reruns startWorkout from the
     * beginning.
     */
    public final void showDownloadFailedDialog() {
        if (downloadFailedDialog == null) {
            downloadFailedDialog = new DownloadFailedDialog(this);
            downloadFailedDialog.setContinueListener(v -> retryStartWorkout());
        }
        downloadFailedDialog.show();
    }

    /**
     * Slides the bar down by its own measured height over 200 ms. A bar 48 px tall ends at
     * translationY 48, which moves it out of its current position.
     */
    public final void hideTryAgainLayout() {
        tryAgainAnimator = ObjectAnimator.ofFloat(llTryAgain, "translationY",
                0f, (float) llTryAgain.getMeasuredHeight());
        tryAgainAnimator.setDuration(200);
        tryAgainAnimator.start();
    }

    /**
     * Resolves a drawable named "cover" plus the bean's image value; for example image "12" looks
     * up "cover12". getIdentifier returns 0 when no such drawable exists, and the preview then
     * stays unchanged.
     */
    public final void loadPreviewImage(DetailBean bean) {
        if (bean == null) {
            return;
        }
        String image = bean.getImage();
        if (TextUtils.isEmpty(image)) {
            return;
        }
        ContextWrapper app = HApplication.getInstance();
        int resId = app.getResources().getIdentifier("cover" + image, "drawable", app.getPackageName());
        if (resId != 0) {
            ivWorkoutPreview.setImageResource(resId);
        }
    }

    /**
     * The flag is set before the null check, so a first call with a null bean also blocks every
     * later report.
     */
    public final void trackWorkoutStart(DetailBean bean) {
        if (reported) {
            return;
        }
        reported = true;
        if (bean == null) {
            return;
        }
        // Any type other than exactly "workout", including null, is reported as "plan".
        String courseType = TextUtils.equals("workout", bean.getType()) ? "workout" : "plan";
        String packageId = bean.getWid();
        CourseEvents.trackCourseDetail(packageId, courseType, level);
    }

    /**
     * Maps 1 to "start", 2 to "restart" and 3 to "continue". Any other value sends a null action.
     * Nothing is sent before the workout bean is set.
     */
    public final void trackWorkoutAction(int action) {
        if (workoutBean == null) {
            return;
        }
        String actionStr = null;
        switch (action) {
            case 1:
                actionStr = "start";
                break;
            case 2:
                actionStr = "restart";
                break;
            case 3:
                actionStr = "continue";
                break;
        }
        String courseType;
        if (TextUtils.equals("workout", workoutBean.getType())) {
            courseType = "workout";
        } else {
            courseType = "plan";
        }
        CourseEvents.trackCourseStart(workoutBean.getWid(), courseType, level, actionStr);
    }
}

/*
 * Runs a guided workout screen that plays each action's video with countdowns, voice cues, a
 * running timer and a rest screen between actions. It reads the workout id and flags from the
 * intent and gets the detail contract, record store and player control from the app registry.
 * Workout data comes either as a parcelable extra or from an asynchronous load, and both paths
 * hand it to applyDetail, which sets dataReady. The player control drives the screen through
 * listener callbacks, while lifecycle events, clicks and the back button pause and resume it
 * through setPlaying and the resumePending flag. The accumulated progressValue, elapsed seconds
 * and actionIndex feed the analytics events and the saved workout record.
 */
package com.health.xtoolbodybuilding.main;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;
import com.health.xtoolbodybuilding.main.bean.ActionList;
import com.health.xtoolbodybuilding.main.bean.DetailBean;
import com.health.xtoolbodybuilding.main.bean.WorkoutRecordBean;
import com.health.xtoolbodybuilding.main.dialog.QuitDialog;
import com.health.xtoolbodybuilding.main.view.CompletedView;
import com.health.xtoolbodybuilding.main.view.CountdownTextView;
import com.health.xtoolbodybuilding.main.view.StageProgressBar;
import com.health.xtoolbodybuilding.main.view.timecount.TimeCountTextView;
import com.health.xtoolbodybuilding.main.work.TrainingRestView;
import com.wood.app.women.workout.fitness.R;

import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;
import util.DensityUtils;

import app.store.AppRegistry;
import app.analytics.AdEvents;
import app.analytics.AdShowEvents;
import app.analytics.CourseEvents;
import app.detail.DetailContract;
import app.player.ProgressListener;
import app.reminder.ReminderService;
import app.workout.player.PlayerControl;
import app.workout.player.WorkoutView;
import app.ui.listener.PlayDetailCallback;
import app.ui.listener.PlayEventListener;
import app.ui.listener.PlayLayoutListener;
import app.ui.listener.QuitDialogListener;
import fitness.workout.app.main.UnmuteAnimationListener;
import app.base.BaseButterKnifeActivity;
import workout.detail.SoundPlayer;

import java.io.File;
import java.util.Locale;

/**
 * Activity and listener for both the player control, which sends action and index events, and the
 * video view, which sends elapsed-time and countdown events; every callback updates the same views
 * and counters held below.
 */
public class PlayWorkoutActivity extends BaseButterKnifeActivity implements PlayerControl.PlayerListener, ProgressListener {

    public ImageView ivSilenceBg;
    public StageProgressBar mStageProgressBar;
    public FrameLayout flBannerContainer;
    public TrainingRestView restView;


    /**
     * Acquired with a 15-minute timeout in initViews and released in onDestroy.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Set only when the detail must be loaded by id, so onDestroy removes it only when it is
     * non-null.
     */
    public DetailContract.DetailListener dataCallback;

    public MediationApi adManager;
    /**
     * Registered in loadAds and removed from adManager in onDestroy.
     */
    public MediationListener adListener;

    public SuperExoPlayerView superVideoView;

    public TimeCountTextView mTimeCountTextView;

    public CompletedView pbBottom;

    public TextView tvActionName;

    public TextView tvActionTick;

    public CountdownTextView tvReady;

    public CountdownTextView tvCountdown;

    public AppCompatImageView ivSwitch;
    public AppCompatImageView ivNext;
    public AppCompatImageView ivPrevious;
    public ImageView ivSilence;
    public RelativeLayout superEl;

    /**
     * Copied from the intent extras in initViews; dayRunning defaults to 1 when the extra is
     * absent.
     */
    public String workoutId;
    public int dayRunning;
    public boolean needProgress;
    public PlayerControl workoutPlayer;
    /**
     * Running total that onProgressChanged(long) adds to on each tick that falls on a multiple of
     * 100. When needProgress is set, applyDetail restores it from the saved record. It is cast to
     * int for the result screen.
     */
    public float progressValue = 0f;
    public DetailContract dataManager;
    public DetailBean detailBean;
    /**
     * Keeps the delayed "go" hide task so onDestroy can remove it from tvCountdown.
     */
    public Runnable hideReadyRunnable = null;
    public WorkoutView recordManager;

    /**
     * False until applyDetail has given the actions to the player and started it; playback, toggle
     * and back-press logic return early or show the quit dialog while it is false.
     */
    public boolean dataReady;
    public ObjectAnimator silenceAnimator;
    /**
     * True only when pauseWorkout stopped a video that was playing, so resumeWorkout restarts only
     * what it paused itself and never a video the user had paused.
     */
    public boolean resumePending = false;

    /**
     * Counter used only in analytics events. It goes up on next clicks and whenever an action
     * ends, goes down on previous clicks, and no bounds are checked here.
     */
    public int actionIndex = 0;

    // Entry points used by the separate listener classes
    public static void loadDetail(PlayWorkoutActivity activity, DetailBean bean) {
        activity.applyDetail(bean);
    }

    /**
     * Like the other static forwarders here, this only calls the matching instance member, so
     * listener classes holding the activity can reach it.
     */
    public static boolean isResting(PlayWorkoutActivity activity) {
        return activity.isRestViewVisible();
    }

    public static void requestPause(PlayWorkoutActivity activity) {
        activity.pauseWorkout();
    }

    public static MediationApi getAdManager(PlayWorkoutActivity activity) {
        return activity.adManager;
    }

    public static void reportExit(PlayWorkoutActivity activity, int screen) {
        activity.reportProgress(screen);
    }

    /**
     * The rest phase is detected only from the rest view's visibility; a missing view counts as
     * not resting.
     */
    public final boolean isRestViewVisible() {
        if (restView == null) {
            return false;
        }
        return restView.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the banner at once if an ad is already pending and otherwise only preloads it for
     * later. The completion interstitial is preloaded here so onActionReached can show it at the
     * end.
     */
    public final void loadAds() {
        adManager = AdManager.getInstance().get(MediationApi.class);
        adListener = new PlayEventListener(this);
        adManager.addListener(adListener);
        if (adManager.hasPendingAd("view_exercise")) {
            AdShowEvents.trackAdShow("view_exercise");
            adManager.showAd("view_exercise", flBannerContainer);
        } else {
            adManager.preloadAd("view_exercise", "exercise_create");
        }

        if (!adManager.hasPendingAd("interstitial_exercise")) {
            adManager.preloadAd("interstitial_exercise", "exercise_create");
        }
    }

    /**
     * Which object is asked depends on the player's playing index: 0 asks the player control, 1
     * asks the video view, and any other value, including -1, counts as not playing. The result is
     * always false before the data is ready.
     */
    public final boolean isVideoPlaying() {
        if (!dataReady) return false;
        int playingIndex = workoutPlayer.getPlayingIndex();
        if (playingIndex == -1) return false;
        if (playingIndex == 0) {
            return workoutPlayer.isPlaying();
        } else if (playingIndex == 1) {
            return superVideoView.isPlaying();
        }
        return false;
    }

    /**
     * During rest, pauses the rest countdown and the timer. Otherwise, if a video is playing, it
     * pauses it and records resumePending. If nothing is playing, the flag is cleared so a later
     * resume keeps the user's own pause. The timer is stopped on every path.
     */
    public final void pauseWorkout() {
        if (isRestViewVisible()) {
            restView.pause();
            mTimeCountTextView.stopTimer();
        } else if (isVideoPlaying()) {
            setPlaying(false);
            resumePending = true;
        } else {
            resumePending = false;
        }
        mTimeCountTextView.stopTimer();
    }

    /**
     * Counterpart of pauseWorkout. The flag is cleared afterwards, so a second resume does
     * nothing. Example: the user pauses with iv_switch and then leaves the app; pauseWorkout finds
     * nothing playing and clears the flag, so onResume leaves the video paused.
     */
    public final void resumeWorkout() {
        if (isRestViewVisible()) {
            restView.resume();
            mTimeCountTextView.restart();
        } else {
            if (resumePending) {
                setPlaying(true);
            }
        }
        resumePending = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_workout;
    }

    public final void reportStart() {
        // Emits the break event, despite the method name.
        CourseEvents.trackCourseBreak(workoutId, actionIndex, progressValue, mTimeCountTextView.getSecond());
    }

    /**
     * Skipped until the detail has loaded. It reports the player's total action count where the
     * other reports send actionIndex.
     */
    public final void reportRest() {
        if (detailBean == null) return;
        int count = workoutPlayer.getCount();
        int second = mTimeCountTextView.getSecond();
        CourseEvents.trackCourseFinish(workoutId, count, progressValue, second);
    }

    public final void reportPause() {
        // Emits the exercise event; onActionReached calls it before showing rest and again on
        // completion.
        CourseEvents.trackCourseExercise(workoutId, actionIndex, progressValue, mTimeCountTextView.getSecond());
    }

    public final void reportNext() {
        CourseEvents.trackCourseNext(workoutId, actionIndex, progressValue, mTimeCountTextView.getSecond());
    }

    public final void reportPrevious() {
        CourseEvents.trackCoursePrevious(workoutId, actionIndex, progressValue, mTimeCountTextView.getSecond());
    }


    /**
     * Next and previous first ask the player to move, then adjust actionIndex, then report, so
     * each event carries the updated index.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                workoutPlayer.playNext();
                actionIndex++;
                reportNext();
                break;
            case R.id.iv_previous:
                workoutPlayer.playPrevious();
                actionIndex--;
                reportPrevious();
                break;
            case R.id.iv_silence_bg:
                // Reads the current background-music state from the player, writes the inverse to
                // the video view, the button's selected state and the player. The event sends 1
                // when music is now audible, for example silenced true becomes false and sends 1.
                boolean bgMusicState = workoutPlayer.isBgMusicSilenced();
                superVideoView.setBgMusicSilence(!bgMusicState);
                view.setSelected(!bgMusicState);
                workoutPlayer.setBgMusicSilenced(!bgMusicState);
                CourseEvents.trackCourseMusic(!superVideoView.isBgMusicSilenced() ? 1 : 0);
                break;
            case R.id.iv_silence:
                boolean videoSilenceState = workoutPlayer.isSilenced();
                superVideoView.setSilence(!videoSilenceState);
                view.setSelected(!videoSilenceState);
                workoutPlayer.setSilenced(!videoSilenceState);
                CourseEvents.trackCourseVoice(!superVideoView.isSilenced() ? 1 : 0);
                // If sound was silenced and is now on, animateMuteIcon slides the icon back to its
                // rest position. If it was on and is now silenced, animateUnmuteIcon slides it
                // out. initViews uses the same mapping.
                if (videoSilenceState) {
                    animateMuteIcon();
                } else {
                    animateUnmuteIcon();
                }
                break;
            case R.id.tv_action_name_lin:
                openExerciseDetail();
                break;
            case R.id.iv_switch:
                togglePlayback();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing before the data is ready or while the playing index is -1; otherwise flips the
     * current play state through setPlaying.
     */
    public final void togglePlayback() {
        if (!dataReady) return;
        int playingIndex = workoutPlayer.getPlayingIndex();
        if (playingIndex == -1) return;
        if (isVideoPlaying()) {
            setPlaying(false);
        } else {
            setPlaying(true);
        }
    }

    /**
     * For index 0, the player control and the video view are started or paused together. For index
     * 1, only the video view is. Each branch checks the current state first, so repeated calls
     * neither restart the timer nor swap the icon twice. This keeps the timer running only while a
     * video plays.
     */
    public final void setPlaying(boolean play) {
        if (!dataReady) return;
        int playingIndex = workoutPlayer.getPlayingIndex();
        if (playingIndex == -1) return;
        if (playingIndex == 0) {
            if (play) {
                if (!workoutPlayer.isPlaying()) {
                    workoutPlayer.start();
                    superVideoView.resumePlayback();
                    mTimeCountTextView.restart();
                    ivSwitch.setImageResource(R.drawable.train_pause);
                }
            } else {
                if (workoutPlayer.isPlaying()) {
                    workoutPlayer.pause();
                    superVideoView.pausePlayback();
                    ivSwitch.setImageResource(R.drawable.train_play);
                    mTimeCountTextView.stopTimer();
                }
            }
        } else if (playingIndex == 1) {
            if (play) {
                if (!superVideoView.isPlaying()) {
                    superVideoView.resumePlayback();
                    ivSwitch.setImageResource(R.drawable.train_pause);
                    mTimeCountTextView.restart();
                }

            } else {
                if (superVideoView.isPlaying()) {
                    superVideoView.pausePlayback();
                    ivSwitch.setImageResource(R.drawable.train_play);
                    mTimeCountTextView.stopTimer();
                }
            }
        }
    }

    public final void animateMuteIcon() {
        if (ivSilence == null) return;
        // A running animation is ended first so its end position is applied before the new one
        // begins.
        if (silenceAnimator != null && silenceAnimator.isRunning()) {
            silenceAnimator.end();
        }
        ivSilence.setImageResource(R.drawable.ic_labakai);
        // Slides from a third of the measured width back to 0 over 900 ms. Integer division
        // applies, so a 90-pixel icon starts 30 pixels to the right. initViews posts the first
        // call so the width is already measured.
        silenceAnimator = ObjectAnimator.ofFloat(ivSilence, "translationX", ivSilence.getMeasuredWidth() / 3, 0f);
        silenceAnimator.setDuration(900);
        silenceAnimator.start();
    }

    public final void animateUnmuteIcon() {
        if (ivSilence == null) return;
        ivSilence.setImageResource(R.drawable.ic_labaguan);
        if (silenceAnimator != null && silenceAnimator.isRunning()) {
            silenceAnimator.end();
        }
        // Moves the icon from 0 to a third of its width over 900 ms; the listener is added after
        // start and receives the end of this run.
        silenceAnimator = ObjectAnimator.ofFloat(ivSilence, "translationX", 0f, ivSilence.getMeasuredWidth() / 3);
        silenceAnimator.setDuration(900);
        silenceAnimator.start();
        silenceAnimator.addListener(new UnmuteAnimationListener(this));
    }

    /**
     * Does nothing when there is no current action; otherwise logs the detail view with source
     * "exercise" and opens the spec screen with the action's name, info, video path, image and
     * video.
     */
    public final void openExerciseDetail() {
        ActionList activeAction = workoutPlayer.getCurrentAction();
        if (activeAction != null) {
            AdEvents.trackAdDetail(activeAction.getActionId(), "exercise");
            ActionSpecActivity.start(
                    this,
                    activeAction.getActionName(),
                    activeAction.getActionInfo(),
                    activeAction.getVideoPath(this),
                    activeAction.getActionImage(),
                    activeAction.getActionVideo());
        }
    }

    @Override
    public void initViews() {
        // The order matters: wake lock and window first, then intent extras and registry objects.
        // The player listener is added before any data is applied, then the mute states, the data
        // source, the rest listeners and finally ads.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, PlayWorkoutActivity.class.getCanonicalName());
        // 15 * 60 * 1000 = 900000 ms, so the screen-on lock lapses after 15 minutes even if
        // onDestroy is never reached.
        wakeLock.acquire(15 * 60 * 1000L);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppRegistry.getAppComponent().get(ReminderService.class).recordDailyShown();

        Intent intent = getIntent();
        needProgress = intent.getBooleanExtra("need_progress", false);
        workoutId = intent.getStringExtra("workout_id");
        dayRunning = intent.getIntExtra("day_running", 1);
        dataManager = AppRegistry.getAppComponent().get(DetailContract.class);
        recordManager = AppRegistry.getAppComponent().get(WorkoutView.class);
        workoutPlayer = AppRegistry.getAppComponent().get(PlayerControl.class);
        workoutPlayer.addListener(this);

        // Posted so the icon has been measured before the slide offset is computed from its width.
        boolean muted = workoutPlayer.isSilenced();
        if (muted) {
            ivSilence.post(this::animateUnmuteIcon);
        } else {
            ivSilence.post(this::animateMuteIcon);
        }
        boolean bgMuted = workoutPlayer.isBgMusicSilenced();
        ivSilenceBg.setSelected(bgMuted);
        superVideoView.setSilence(muted);
        superVideoView.setBgMusicSilence(bgMuted);

        // This local shadows the field; the field is assigned only in applyDetail.
        DetailBean detailBean = intent.getParcelableExtra("workout_bean");
        // Without a bean in the intent, the detail is loaded by workoutId and arrives through the
        // registered callback. Otherwise the bean goes to a global layout listener on the video
        // view.
        if (detailBean == null) {
            dataCallback = new PlayDetailCallback(this);
            dataManager.addListener(dataCallback);
            dataManager.loadDetail(workoutId);
        } else {
            superVideoView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayLayoutListener(this, detailBean));
        }

        superVideoView.setExtendListener(this);
        // When rest ends, the view is hidden, its countdown paused and its ad container cleared,
        // then the player advances if a next action exists; otherwise nothing more happens here.
        restView.setOnRestFinishListener(() -> {
            restView.setVisibility(View.GONE);
            restView.pause();
            restView.getAdContainer().removeAllViews();
            if (workoutPlayer.hasNext()) {
                workoutPlayer.playNext();
            }
        });
        // Opens the detail of the upcoming action, not the current one, and logs it with source
        // "rest"; it does nothing without a next action.
        restView.setOnClickActionDetailListener(() -> {
            if (workoutPlayer.hasNext()) {
                ActionList action = workoutPlayer.getNextAction();
                if (action == null) return;
                AdEvents.trackAdDetail(action.getActionId(), "rest");
                ActionSpecActivity.start(
                        this,
                        action.getActionName(),
                        action.getActionInfo(),
                        action.getVideoPath(this),
                        action.getActionImage(),
                        action.getActionVideo()
                );
            }
        });
        loadAds();
    }

    /**
     * Navigation buttons show only where movement is possible, and the stage bar moves to the new
     * index with its fill reset. A record is saved on every change, and applyDetail restores it
     * when needProgress is set.
     */
    @Override
    public void onIndexChanged(int index) {
        ivNext.setVisibility(workoutPlayer.hasNext() ? View.VISIBLE : View.GONE);
        ivPrevious.setVisibility(workoutPlayer.hasPrevious() ? View.VISIBLE : View.GONE);
        mStageProgressBar.setCurrentIndex(index);
        mStageProgressBar.setProgress(0f);

        recordManager.saveRecordDetail(workoutId, mTimeCountTextView.getSecond(), progressValue, workoutPlayer.getProgress());
    }

    @Override
    public void onProgressChanged(long duration) {
        if (pbBottom != null) {
            // The stage bar gets progress divided by max. For a 30-second action with max 30000, a
            // duration of 15000 fills half of the current stage.
            pbBottom.setProgress((int) duration);
            int max = pbBottom.getMax();
            int progress = pbBottom.getProgress();
            mStageProgressBar.setProgress(((float) progress / max));

            ActionList action = workoutPlayer.getCurrentAction();
            if (action != null) {
                // The tips sound plays once per action, the first time 3000 or more has elapsed.
                // onActionPrepared clears the flag so a restarted action plays it again.
                if (!action.isHaPlayTips() && duration >= 3000L) {
                    String tipsFilePath = getFilesDir().getAbsolutePath() + "/BodyBuilding/data/" + action.getActionTipAudio() + ".mp3";
                    superVideoView.playSoundFile(tipsFilePath);
                    action.setHaPlayTips(true);
                }
                float progress1;
                // Actions timed in seconds add getProgressPercent per tick. Counted actions add
                // calories * 100 / (count * duration); for example 20, 10 and 2000 give 0.1.
                if (action.isUnitSecond()) {
                    progress1 = action.getProgressPercent();
                } else {
                    long playDuration = action.getActionDuration();
                    // A zero action duration ends the tick here, before the division.
                    if (playDuration == 0) return;
                    progress1 = action.getCalories() * 100.0F / (action.getCountValue() * playDuration);
                }
                // Only ticks whose duration is an exact multiple of 100 add to the total. For
                // example, 3000 adds and 3050 does not, so the total depends on where the
                // callbacks land.
                long p = duration % 100;
                if (p == 0) {
                    progressValue += progress1;
                }
            }
        }
    }

    /**
     * Forwards the elapsed seconds to the player and shows the remaining time as 00:ss. For
     * example, duration 30 and times 25 give "00:05", and times 20 gives "00:10".
     */
    @Override
    public void onSecondsElapsed(int times, int duration) {
        workoutPlayer.onSecondReached(times);
        if (tvActionTick != null) {
            tvActionTick.setText(String.format(Locale.getDefault(), "%d''", duration - times));
            if (duration - times < 10) {
                tvActionTick.setText("00:" + "0" + (duration - times));
            } else {
                tvActionTick.setText("00:" + (duration - times));
            }
        }
        // Halfway uses integer division, so both 30 and 31 cue at 15. The last-seconds cue plays
        // when 5 seconds remain.
        if (times == duration / 2) {
            superVideoView.playSoundResource(R.raw.mid_add_oil);
        }
        if (times == duration - 5) {
            superVideoView.playSoundResource(R.raw.last_second);
        }
    }

    /**
     * Handles counted actions: forwards the count to the player and shows "times/duration". Cues
     * play at half and when 3 remain; for duration 12, that is at 6 and 9.
     */
    @Override
    public void onSecondsRemaining(int times, int duration) {
        Log.i("workout_dev", "onTimesPlayComplete: " + times);
        workoutPlayer.onStepReached(times);
        tvActionTick.setText(String.format(Locale.getDefault(), "%d/%d", times, duration));
        if (times == duration / 2) {
            superVideoView.playSoundResource(R.raw.mid_add_oil);
        }
        if (times == duration - 3) {
            superVideoView.playSoundResource(R.raw.last_times);
        }
    }

    /**
     * Stores the reported duration on the current action, which onProgressChanged divides by and
     * onActionStarted uses to size the bar.
     */
    @Override
    public void onRemainingChanged(long duration) {
        ActionList action = workoutPlayer.getCurrentAction();
        if (action != null) {
            action.setActionDuration(duration);
        }
    }

    @Override
    public void onActionStarted(ActionList action) {
        if (action == null) {
            return;
        }
        // The rest ad is preloaded at each action start so it can be ready when onActionReached
        // shows it.
        adManager.preloadAd("view_rest", "action_start");
        String path = action.getVideoPath(this);
        String actionName = action.getActionName();
        tvActionName.setText(actionName);
        superVideoView.setVideoPath(path);
        boolean isTimeType = action.isUnitSecond();
        int tagNumber;
        tagNumber = action.getCountValue();
        // Timed actions get a bar max of 1000 * count ms, for example 30 gives 30000 and "00:30";
        // counts under 10 are padded, as in "00:05". Counted actions get count * action duration,
        // for example 12 * 2000 = 24000, and show "12".
        if (isTimeType) {
            pbBottom.setProgress(0);
            pbBottom.setMax(1000 * tagNumber);
            superVideoView.setPlayPeriodTime(tagNumber);
            if (tagNumber < 10) {
                tvActionTick.setText("00:0" + tagNumber);
            } else {
                tvActionTick.setText("00:" + tagNumber);
            }
        } else {
            pbBottom.setProgress(0);
            pbBottom.setMax((int) (tagNumber * action.getActionDuration()));
            superVideoView.setPlayTimes(tagNumber);
            tvActionTick.setText("" + tagNumber);
        }
        superVideoView.startPlayback();
    }

    /**
     * Resets the tips flag and the bar, shows the pause icon and loops the video with the same
     * tick label as onActionStarted, as a preview before the timed start.
     */
    @Override
    public void onActionPrepared(ActionList action) {
        if (action == null) {
            return;
        }
        action.setHaPlayTips(false);
        pbBottom.setProgress(0);
        ivSwitch.setImageResource(R.drawable.train_pause);
        String path = action.getVideoPath(this);
        String actionName = action.getActionName();
        tvActionName.setText(actionName);
        action.getActionImage();
        superVideoView.setVideoPath(path);
        superVideoView.playLoop();
        boolean isTimeType = action.isUnitSecond();
        int tagNumber = action.getCountValue();
        if (isTimeType) {
            if (tagNumber < 10) {
                tvActionTick.setText("00:0" + tagNumber);
            } else {
                tvActionTick.setText("00:" + tagNumber);
            }
        } else {
            tvActionTick.setText("" + tagNumber);
        }
        superVideoView.setBackgroundColor(Color.WHITE);
        superVideoView.startPlayback();
    }

    /**
     * The video is stopped only while active, and both countdown labels are hidden.
     */
    @Override
    public void onActionStopped(ActionList action) {
        if (superVideoView == null) {
            return;
        }
        if (superVideoView.isActive()) {
            superVideoView.stopPlayback();
        }
        tvReady.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public void onActionReached(ActionList action) {
        //休息页
        actionIndex++;
        // When another action follows, the rest screen shows "n/total" with n = getIndex() + 2.
        // For example, index 0 of 5 gives "2/5", the one-based number of the next action. Rest
        // lasts 30 seconds with the rest sound.
        if (workoutPlayer.hasNext()) {
            reportPause();
            String content = (workoutPlayer.getIndex() + 2) + "/" + workoutPlayer.getCount();
            ActionList next = workoutPlayer.getNextAction();
            String actionName = null, iconUrl = null;
            if (next != null) {
                actionName = next.getActionName();
                iconUrl = next.getVideoPath(this);
            }
            restView.showRestInfo(content, actionName, iconUrl);
            reportStart();
            AdShowEvents.trackAdShow("view_rest");
            adManager.showAd("view_rest", restView.getAdContainer());
            restView.setRestSeconds(30);
            superVideoView.playSoundResource(R.raw.a_rest);
            if (pbBottom != null) {
                pbBottom.setProgress(0);
            }
        } else {
            // On the last action without loaded detail the screen just closes. Otherwise it saves
            // the record value as 1, opens the result screen, shows the interstitial, reports and
            // finishes.
            if (detailBean == null) {
                finish();
                return;
            }
            recordManager.saveRecordValue(workoutId, 1f);
            String dayInfo = detailBean.getTitle();
            boolean flag = needProgress;
            // With needProgress the description is the formatted day count from dayRunning;
            // otherwise it is the detail text, which is also passed on separately in both cases.
            String description = !flag ? detailBean.getDetail() : getString(R.string.format_days, dayRunning);
            WorkoutResultActivity.start(
                    PlayWorkoutActivity.this,
                    workoutId,
                    dayInfo,
                    description,
                    flag,
                    detailBean.getDetail(),
                    (int) progressValue,
                    detailBean.getActionList().size(),
                    mTimeCountTextView.getSecond(),
                    detailBean.getDifficulty()
            );
            AdShowEvents.trackAdShow("interstitial_exercise");
            adManager.showInterstitial("interstitial_exercise", "complete");
            reportPause();
            reportRest();
            finish();
        }
    }


    /**
     * Countdown phases keyed by value: 10 plays the action-name audio and shows "ready", 8 hides
     * it, and 3, 2 and 1 show numbers with sounds. 0 shows "go" for one second. Sounds are skipped
     * while the voice is silenced, and other values are ignored.
     */
    @Override
    public void onProgressChanged(int times) {
        switch (times) {
            case 0:
                tvReady.setVisibility(View.VISIBLE);
                tvReady.setTextWithAnim(getString(R.string.go));
                tvCountdown.setVisibility(View.GONE);
                if (!superVideoView.isSilenced()) {
                    SoundPlayer.getInstance().playGo();
                }
                // Kept in the field so onDestroy can cancel the hide if the screen closes within
                // the second.
                tvCountdown.postDelayed(hideReadyRunnable = () -> {
                    tvReady.setVisibility(View.GONE);
                }, 1000);
                break;
            case 10:
                ActionList action = workoutPlayer.getCurrentAction();
                if (action != null) {
                    String mp3Name = action.getActionNameAudio();
                    String soundDir = getFilesDir().getAbsolutePath() + "/BodyBuilding/data/" + mp3Name + ".mp3";
                    //播放音频
                    superVideoView.playSoundFile(soundDir);
                }
                tvReady.setText(R.string.ready);
                tvReady.setVisibility(View.VISIBLE);
                tvCountdown.setVisibility(View.GONE);
                break;
            case 3:
                tvCountdown.setVisibility(View.VISIBLE);
                tvCountdown.setTextWithAnim(String.format(Locale.getDefault(), "%d", times));
                if (!superVideoView.isSilenced()) {
                    SoundPlayer.getInstance().playCountThree();
                }
                break;
            case 2:
                tvCountdown.setTextWithAnim(String.format(Locale.getDefault(), "%d", times));
                if (!superVideoView.isSilenced()) {
                    SoundPlayer.getInstance().playCountTwo();
                }
                break;
            case 1:
                tvCountdown.setTextWithAnim(String.format(Locale.getDefault(), "%d", times));
                if (!superVideoView.isSilenced()) {
                    SoundPlayer.getInstance().playCountOne();
                }
                break;
            case 8:
                tvReady.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A null bean is ignored and leaves dataReady false. The actions go to the player and the
     * stage count to the bar. With needProgress, the saved calories, seconds and progress are
     * restored.
     */
    public final void applyDetail(DetailBean detailBean) {
        if (detailBean == null) return;
        this.detailBean = detailBean;
        workoutPlayer.setActions(detailBean.getActionList());
        int count = workoutPlayer.getCount();
        mStageProgressBar.setTotalStage(count);
        if (needProgress) {
            WorkoutRecordBean record = recordManager.findRecord(detailBean.getWid());
            float progress = 0f;
            if (record != null) {
                progressValue = record.getCal();
                int second = record.getSecond();
                progress = record.getProgress();
                mTimeCountTextView.setSecond(second);
            }
            // A finished workout restarts from the beginning: 1.0 becomes 0, while 0.4 stays 0.4.
            progress = progress >= 1 ? 0 : progress;
            workoutPlayer.setProgress(progress);
        } else {
            workoutPlayer.setProgress(0f);
        }
        workoutPlayer.start();
        mTimeCountTextView.getPaint().setStrokeWidth(DensityUtils.dpToPx(this, 1.5f));
        mTimeCountTextView.resume();
        // Set last so the guarded methods act only once the player has its actions and has
        // started.
        dataReady = true;
    }

    /**
     * The video view is paused before pauseWorkout, which records whether playback should come
     * back in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        superVideoView.onPause();
        pauseWorkout();
    }

    @Override
    public void onResume() {
        super.onResume();
        superVideoView.onResume();
        resumeWorkout();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Releases in this order: the animator, the wake lock, the decrypted files folder, the video
     * view, then the pending hide task. Exceptions from the wake-lock release are caught and
     * printed so teardown continues. The three listeners are unregistered after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (silenceAnimator != null) {
            silenceAnimator.cancel();
        }
        try {
            if (this.wakeLock != null) {
                wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        deleteDirectory(new File(getFilesDir().getAbsolutePath() + "/BodyBuilding/encryption/"));
        if (superVideoView != null) {
            superVideoView.release();
        }
        if (hideReadyRunnable != null) {
            tvCountdown.removeCallbacks(hideReadyRunnable);
        }
        super.onDestroy();
        if (dataManager != null && dataCallback != null) {
            dataManager.removeListener(dataCallback);
        }
        if (workoutPlayer != null) {
            workoutPlayer.removeListener(this);
        }
        if (adManager != null && adListener != null) {
            adManager.removeListener(adListener);
        }
    }

    /**
     * Exit event with the caller's screen value plus the current index, progress and seconds.
     */
    public final void reportProgress(int screen) {
        CourseEvents.trackCourseExit(workoutId, screen, actionIndex, progressValue, mTimeCountTextView.getSecond());
    }

    /**
     * While loading, resting or playing, the quit dialog pauses the current phase and resumes it
     * on dismiss. When the workout is ready but paused, back restarts playback instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (!dataReady || isRestViewVisible() || isVideoPlaying()) {
            QuitDialog quitDialog = new QuitDialog(this);
            quitDialog.setQuitListener(new QuitDialogListener(this));
            quitDialog.setOnDismissListener(dialog -> {
                if (dataReady) {
                    if (isRestViewVisible()) {
                        restView.resume();
                    } else {
                        resumeWorkout();
                    }
                }
            });
            if (dataReady) {
                if (isRestViewVisible()) {
                    restView.pause();
                } else {
                    pauseWorkout();
                }
            }
            quitDialog.show();
        } else {
            setPlaying(true);
        }
    }

    /**
     * Null contexts are ignored. NEW_TASK is added for an Application context because starting an
     * activity from a non-activity context needs it. No bean extra is set, so initViews loads the
     * detail by id.
     */
    public static void startWorkout(Context context, String workoutId, boolean needProgress, int dayRunning) {
        if (context == null) return;
        Intent intent = new Intent(context, PlayWorkoutActivity.class);
        intent.putExtra("need_progress", needProgress);
        intent.putExtra("workout_id", workoutId);
        intent.putExtra("day_running", dayRunning);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startWorkout without launching it and without the null check.
     */
    public static Intent createIntent(Context context, String workoutId, boolean needProgress, int dayRunning) {
        Intent intent = new Intent(context, PlayWorkoutActivity.class);
        intent.putExtra("need_progress", needProgress);
        intent.putExtra("workout_id", workoutId);
        intent.putExtra("day_running", dayRunning);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Deletes depth-first: files first, subfolders by recursion, then the folder itself. Missing
     * paths and non-folders are left alone, and delete results are not checked.
     */
    public static void deleteDirectory(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            for (File f : file.listFiles()) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteDirectory(f);
                }
            }
            file.delete();
        }
    }
}

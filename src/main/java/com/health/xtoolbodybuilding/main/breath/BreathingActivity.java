/*
 * Runs a guided breathing session. When the start sound finishes loading, resumeCountdown starts a
 * one-second countdown on countDownTimer. Once countdownSeconds is spent, startBreathCycle starts
 * an endlessly reversing scale animation and a per-second cycleTimer, while showBreathStep swaps
 * the inhale and exhale image, text and sound. A third CountdownTimer, stepTimer, carries the
 * one-shot step and finish callbacks. breathPhase records inhale, exhale or finish, and once it is
 * FINISH the back key does nothing. onDestroy stops every timer, the animator and the SoundPool.
 */
package com.health.xtoolbodybuilding.main.breath;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.wood.app.women.workout.fitness.R;

import app.analytics.AdShowEvents;
import app.base.BaseButterKnifeActivity;
import app.breath.BreathExitDialog;
import app.breath.BreathFinishTimer;
import app.breath.BreathPhaseTimer;
import app.breath.BreathTimeTimer;
import app.breath.IdleTimer;
import app.breath.IdleTimer2;
import app.ads.AdManager;
import ads.mediation.api.MediationApi;
import lib.base.AppContext;
import lib.core.timer.impl.TimerOptions;
import base.service.core.util.CountdownTimer;

public class BreathingActivity extends BaseButterKnifeActivity {

    public TextView tvBreathingTime;

    public ImageView ivBreathingShow;

    public TextView tvBreathingStep;

    public TextView tvBreathing;

    public TextView tvBreathingCountDown;

    /**
     * Seconds left before breathing starts; initViews shows the starting value of 3, and
     * resumeCountdown treats 0 or less as done.
     */
    public int countdownSeconds = 3;

    public AppCompatImageView ivPause;

    public ImageView ivBreathingBg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_breathing;
    }

    /**
     * True from pauseCountdown until resumeCountdown; the pause button toggles on it.
     */
    public boolean paused;
    public CountdownTimer countDownTimer;
    public SoundPool soundPool;
    public CountdownTimer stepTimer;
    /**
     * Three ids loaded from the same raw file; index 2 plays when the start sound finishes
     * loading.
     */
    public int[] countdownSoundIds;
    public int inhaleSoundId, exhaleSoundId, startSoundId;
    public Drawable breathInDrawable, breathOutDrawable;
    public CountdownTimer cycleTimer;
    /**
     * Read and changed only through getLoadedSoundCount and incrementLoadedSoundCount.
     */
    public int loadedSoundCount = 0;
    private static final int CREHALL = 1;
    public ValueAnimator scaleAnimator;
    public BreathExitDialog exitDialog;
    /**
     * One of CREHALL (1), EXHALE (2) or FINISH (3); the session begins in CREHALL.
     */
    public int breathPhase = CREHALL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each resource is null-checked because initViews may not have created it.
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        if (soundPool != null) {
            soundPool.release();
        }
        if (cycleTimer != null) {
            cycleTimer.stop();
        }
        if (scaleAnimator != null) {
            scaleAnimator.removeAllUpdateListeners();
            scaleAnimator.cancel();
        }
        if (stepTimer != null) {
            stepTimer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the pause button visible the session is only paused and can be resumed; otherwise
        // leaving the screen ends the activity.
        if (ivPause.getVisibility() == View.VISIBLE) {
            pauseCountdown();
        } else {
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_pause) {
            if (paused) {
                resumeCountdown();
            } else {
                pauseCountdown();
            }
        }
    }

    @Override
    public void initViews() {
        AppCompatImageView ivLeft = (AppCompatImageView) findViewById(R.id.iv_title_left_back);
        ivLeft.postDelayed(() -> {
            if (!isFinishing() && ivLeft != null) {
                ivLeft.setRotation(View.LAYOUT_DIRECTION_RTL == ivLeft.getParent().getLayoutDirection() ? 180.0f : 0.0f);
            }
        }, 200L);
        ivLeft.setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.deep_breath);
        tvBreathingCountDown.setText(String.valueOf(countdownSeconds));
        countDownTimer = AppContext.getInstance().create(CountdownTimer.class, TimerOptions.class);
        cycleTimer = AppContext.getInstance().create(CountdownTimer.class, TimerOptions.class);
        stepTimer = AppContext.getInstance().create(CountdownTimer.class, TimerOptions.class);
        breathInDrawable = getResources().getDrawable(R.drawable.ic_breath_in);
        breathOutDrawable = getResources().getDrawable(R.drawable.ic_breath_out);
        ivBreathingShow.setImageDrawable(breathInDrawable);
        soundPool = new SoundPool.Builder().setMaxStreams(3).build();
        // Only completion of the start sound triggers anything. Countdown sound index 2 plays, and
        // resumeCountdown begins the countdown; completion of the other samples is ignored.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (startSoundId == sampleId) {
                playSound(countdownSoundIds[2]);
                resumeCountdown();
            }
        });
        countdownSoundIds = new int[]{loadSound(R.raw.audio1), loadSound(R.raw.audio1), loadSound(R.raw.audio1)};
        inhaleSoundId = loadSound(R.raw.inhale);
        exhaleSoundId = loadSound(R.raw.exhale);
        startSoundId = loadSound(R.raw.bo);
        initScaleAnimator();
    }

    @Override
    public void onBackPressed() {
        if (FINISH == breathPhase) {
            return;
        }
        // The dialog is built once. The countdown is paused each time it is shown.
        if (null == exitDialog) {
            exitDialog = new BreathExitDialog(this);
            exitDialog.setListener(which -> {
                // Only the positive button shows the quit interstitial and closes the screen; this
                // listener ignores any other button, so it does not resume the countdown.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    AdShowEvents.trackAdShow("interstitial_breath");
                    AdManager.getInstance().get(MediationApi.class).showInterstitial(
                            "interstitial_breath", "breath_quit");

                    finish();
                }
            });
        }
        // Pauses only while the pause button is visible, the same test onPause uses.
        if (ivPause.getVisibility() == View.VISIBLE) {
            pauseCountdown();
        }
        exitDialog.show();
    }

    /**
     * Called from resumeCountdown once countdownSeconds is 0 or less, and through
     * beginBreathCycle. It stops the countdown and hides its number, then starts cycleTimer with a
     * 1000 ms delay and interval and BreathTimeTimer as its callback.
     */
    public final void startBreathCycle() {
        playSound(inhaleSoundId);
        ivBreathingBg.setVisibility(View.VISIBLE);
        // start() rather than resume(), so entering the cycle again after a pause restarts the
        // scale from 1.0.
        scaleAnimator.start();
        countDownTimer.stop();
        tvBreathingCountDown.setVisibility(View.GONE);
        tvBreathingStep.setText(R.string.breath_in);
        cycleTimer.start(1000L, 1000L, new BreathTimeTimer(this));
    }

    /**
     * Example: with countdownSeconds at 2 a fresh countDownTimer starts; at 0 the countdown is
     * skipped and the breathing cycle begins at once.
     */
    public final void resumeCountdown() {
        paused = false;
        if (countdownSeconds <= 0) {
            startBreathCycle();
            return;
        }
        countDownTimer.start(1000L, 1000L, new BreathPhaseTimer(this));
    }

    /**
     * Stops both repeating timers and pauses the animator rather than cancelling it; stepTimer is
     * not stopped here.
     */
    public final void pauseCountdown() {
        paused = true;
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        if (cycleTimer != null) {
            cycleTimer.stop();
        }
        if (scaleAnimator != null) {
            scaleAnimator.pause();
        }
    }

    public final void initScaleAnimator() {
        // The scale goes from 1.0 to 2.5 over 5000 ms and back over the next 5000 ms, with no end,
        // so one full swing takes 10 s.
        scaleAnimator = ValueAnimator.ofFloat(1.0f, 2.5f);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setDuration(5000L);
        // The background and the step label get the same factor on both axes, so the text grows
        // and shrinks with the circle.
        scaleAnimator.addUpdateListener(animation -> {
            ivBreathingBg.setScaleX((float) animation.getAnimatedValue());
            ivBreathingBg.setScaleY((float) animation.getAnimatedValue());
            tvBreathingStep.setScaleX((float) animation.getAnimatedValue());
            tvBreathingStep.setScaleY((float) animation.getAnimatedValue());
        });
    }

    private static final int EXHALE = 2;
    private static final int FINISH = 3;

    /**
     * Cancels the animator and stops cycleTimer before marking FINISH, then schedules
     * BreathFinishTimer on stepTimer with a 100 ms delay and a 0 interval.
     */
    public final void showSmileFeedback() {
        scaleAnimator.cancel();
        breathPhase = FINISH;
        cycleTimer.stop();
        ivBreathingShow.setImageResource(R.drawable.ic_breath_smile);
        stepTimer.start(100L, 0L, new BreathFinishTimer(this));
    }

    public final int loadSound(int rawId) {
        // The result is the SoundPool sample id, which becomes playable only after its load
        // completes.
        return soundPool.load(this, rawId, 1);
    }

    public final void playSound(int soundId) {
        // Plays at full volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public final void showBreathStep(int step) {
        // Any step other than EXHALE is treated as inhale and sets CREHALL. Each branch schedules
        // a follow-up on stepTimer after 1000 ms: IdleTimer after exhale, IdleTimer2 after inhale.
        if (EXHALE == step) {
            ivBreathingShow.setImageDrawable(breathOutDrawable);
            tvBreathingStep.setText(R.string.breath_out);
            breathPhase = EXHALE;
            playSound(exhaleSoundId);
            stepTimer.start(1000L, 0L, new IdleTimer(this));
        } else {
            ivBreathingShow.setImageDrawable(breathInDrawable);
            tvBreathingStep.setText(R.string.breath_in);
            breathPhase = CREHALL;
            playSound(inhaleSoundId);
            stepTimer.start(1000L, 0L, new IdleTimer2(this));
        }
    }

    // Accessors used by the timer and dialog callbacks.
    public static int getCountdownSeconds(BreathingActivity activity) {
        return activity.countdownSeconds;
    }

    public static int decrementCountdownSeconds(BreathingActivity activity) {
        // Post-decrement returns the value before the change, so with 3 seconds left it returns 3
        // and leaves 2.
        return activity.countdownSeconds--;
    }

    public static int[] getCountdownSoundIds(BreathingActivity activity) {
        return activity.countdownSoundIds;
    }

    public static void beginBreathCycle(BreathingActivity activity) {
        activity.startBreathCycle();
    }

    public static int getLoadedSoundCount(BreathingActivity activity) {
        return activity.loadedSoundCount;
    }

    public static int incrementLoadedSoundCount(BreathingActivity activity) {
        // Post-increment returns the count before adding one, so the first call returns 0.
        return activity.loadedSoundCount++;
    }

    public static void triggerSmileFeedback(BreathingActivity activity) {
        activity.showSmileFeedback();
    }

    public static int getBreathPhase(BreathingActivity activity) {
        return activity.breathPhase;
    }

    public static BreathExitDialog getExitDialog(BreathingActivity activity) {
        return activity.exitDialog;
    }

    public static void playSoundFor(BreathingActivity activity, int soundId) {
        activity.playSound(soundId);
    }

    public static void showBreathStepFor(BreathingActivity activity, int step) {
        activity.showBreathStep(step);
    }
}

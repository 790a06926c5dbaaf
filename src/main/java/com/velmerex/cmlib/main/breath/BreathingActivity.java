/*
 * Runs a guided breathing session. onCreate keeps the screen on, shows the starting count, creates
 * three countdown timers, loads five sounds into a SoundPool and prepares a looping scale
 * animation. When the "bo" sound finishes loading, one sound plays and resumeBreathing starts
 * either the countdown or, once the count is zero, the breath-in step. The static helpers read or
 * change countdown, loadedSoundCount and phase, or forward to startBreathIn, showBreathStep and
 * showCongratulations, for code that holds only a reference to the activity. Pausing stops the
 * timers and the animation, and back presses and leaving the screen pause the session or end it.
 */
package com.velmerex.cmlib.main.breath;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import app.res2.DrawableIds;
import app.res2.IdIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseActivity;
import app.breath2.BreathCountDownTimer;
import app.breath2.BreathFinishTimer;
import app.breath2.BreathTimeTimer;
import app.breath2.ExitBreathDialog;

import lib.base.AppContext;
import base.service.core.util.CountdownTimer;
import lib.core.timer.impl.TimerOptions;

public class BreathingActivity extends BaseActivity {

    public ImageView ivBreathingBg;

    public ImageView ivBreathingShow;

    public TextView tvBreathingCountDown;

    public TextView tvBreathingTime;

    public TextView tvBreathingStep;

    public AppCompatImageView ivPause;

    public SoundPool soundPool;

    public CountdownTimer countdownTimer;
    public CountdownTimer breathInTimer;
    public CountdownTimer finishTimer;

    /**
     * Starting value of the count shown before breathing begins; resumeBreathing goes to breath-in
     * only once it is zero or below.
     */
    public int countdown = 3;

    /**
     * Only changed through nextSoundIndex.
     */
    public int loadedSoundCount = 0;

    // 1 = breathing in, 2 = breathing out, 3 = finished
    public int phase = 1;

    public ExitBreathDialog exitDialog;

    public Drawable inDrawable;

    public Drawable outDrawable;

    public int[] soundIds;

    public int boSoundId;

    public ValueAnimator scaleAnimator;

    public boolean paused;

    /**
     * Pre-decrement, so the returned value is the new one: with countdown 3 it returns 2.
     */
    public static int decrementCountdown(BreathingActivity activity) {
        return --activity.countdown;
    }

    public static int getCountdown(BreathingActivity activity) {
        return activity.countdown;
    }

    public static int[] getSoundIds(BreathingActivity activity) {
        return activity.soundIds;
    }

    /**
     * Pre-increment: from 0 it returns 1.
     */
    public static int nextSoundIndex(BreathingActivity activity) {
        return ++activity.loadedSoundCount;
    }

    public static int getLoadedSoundCount(BreathingActivity activity) {
        return activity.loadedSoundCount;
    }

    public static int getBoSoundId(BreathingActivity activity) {
        return activity.boSoundId;
    }

    public static int getPhase(BreathingActivity activity) {
        return activity.phase;
    }

    public static ExitBreathDialog getExitDialog(BreathingActivity activity) {
        return activity.exitDialog;
    }

    public static void playSoundById(BreathingActivity activity, int soundId) {
        activity.playSound(soundId);
    }

    public static void startBreathing(BreathingActivity activity) {
        activity.startBreathIn();
    }

    public static void finishBreathing(BreathingActivity activity) {
        activity.showCongratulations();
    }

    public static void applyPhase(BreathingActivity activity, int phase) {
        activity.showBreathStep(phase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutIds.activity_breathing);
        ButterKnife.bind(this);

        AppCompatImageView ivTitleLeftBack = findViewById(ViewIds.iv_title_left_back);
        final AppCompatImageView i = ivTitleLeftBack;
        ivTitleLeftBack.postDelayed(() -> {
            if (!isFinishing() && null != i) {
                int t = 1 == i.getParent().getLayoutDirection() ? 180 : 0;
                i.setRotation(t);
            }
        }, 200);

        // The back arrow goes through onBackPressed, so it gets the same pause-and-confirm
        // handling as the system back action.
        ivTitleLeftBack.setOnClickListener(v -> onBackPressed());

        TextView tvTitle = findViewById(ViewIds.tv_title);
        tvTitle.setText(StringIds.deep_breath);

        // Shows the initial count, 3.
        tvBreathingCountDown.setText(String.valueOf(countdown));

        countdownTimer = AppContext.getInstance().create(CountdownTimer.class, TimerOptions.class);
        breathInTimer = AppContext.getInstance().create(CountdownTimer.class, TimerOptions.class);
        finishTimer = AppContext.getInstance().create(CountdownTimer.class, TimerOptions.class);

        Resources r = getResources();
        inDrawable = r.getDrawable(DrawableIds.ic_breath_in);
        outDrawable = r.getDrawable(DrawableIds.ic_breath_out);

        ivBreathingShow.setImageDrawable(inDrawable);

        // Up to four sounds can play at once.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .build();

        // The countdown starts once the last sound has been loaded
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // Reacts only to the "bo" sample; completions of the other four loads do nothing here.
            if (boSoundId == sampleId) {
                // soundIds[3] is the ID loaded from IdIds.three.
                playSound(soundIds[3]);
                resumeBreathing();
            }
        });

        // soundIds is indexed 0 to 3 as go, one, two, three.
        soundIds = new int[]{loadSound(IdIds.go), loadSound(IdIds.one),
                loadSound(IdIds.two), loadSound(IdIds.three)};

        boSoundId = loadSound(IdIds.bo);

        setupScaleAnimation();
    }

    @Override
    public void onBackPressed() {
        // Phase 3 is the finished state, so back is ignored while the congratulation screen is up.
        if (3 == phase) {
            return;
        }
        // The dialog is built only once. Breathing is paused each time it is shown, and only if
        // the pause control is visible.
        if (null == exitDialog) {
            exitDialog = new ExitBreathDialog(this);
            exitDialog.setListener(v -> {
                // Only a positive answer finishes. Any other answer leaves the session paused
                // until the pause control is tapped.
                if (DialogInterface.BUTTON_POSITIVE == v) {
                    finish();
                }
            });
        }
        if (ivPause.getVisibility() == View.VISIBLE) {
            pauseBreathing();
        }
        exitDialog.show();
    }

    /**
     * Loads with priority 1 and returns the SoundPool sound ID, which is what playSound expects
     * rather than a resource id.
     */
    public final int loadSound(int res) {
        return soundPool.load(this, res, 1);
    }

    public final void playSound(int res) {
        // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate (1).
        soundPool.play(res, 1, 1, 1, 0, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countdownTimer) {
            countdownTimer.stop();
        }
        if (null != soundPool) {
            soundPool.release();
        }
        if (null != breathInTimer) {
            breathInTimer.stop();
        }
        if (null != scaleAnimator) {
            // Removing the update listeners before cancel keeps the animator from scaling a view
            // of a destroyed activity.
            scaleAnimator.removeAllUpdateListeners();
            scaleAnimator.cancel();
        }
        if (null != finishTimer) {
            finishTimer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses a running session; when the pause control is hidden, the
        // activity finishes instead.
        if (ivPause.getVisibility() == View.VISIBLE) {
            pauseBreathing();
        } else {
            finish();
        }
    }

    public void onViewClicked(View v) {
        if (v.getId() == ViewIds.iv_pause) {
            // The pause control toggles on the paused flag.
            if (paused) {
                resumeBreathing();
            } else {
                pauseBreathing();
            }
        }
    }

    public final void setupScaleAnimation() {
        // Scales the background between half and full size, 4 s each way, so one grow-and-shrink
        // cycle takes 8 s and repeats until cancelled.
        scaleAnimator = ValueAnimator.ofFloat(0.5F, 1F);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setDuration(4 * 1000);
        scaleAnimator.addUpdateListener(animation -> {
            ivBreathingBg.setScaleX((Float) animation.getAnimatedValue());
            ivBreathingBg.setScaleY((Float) animation.getAnimatedValue());
        });
    }

    public final void resumeBreathing() {
        ivPause.setImageResource(DrawableIds.ic_suspend);
        paused = false;
        // Once the count has reached zero, resuming goes straight to startBreathIn, which starts
        // breathInTimer again and calls scaleAnimator.start. Otherwise a new countdown timer run
        // continues from the current countdown value.
        if (countdown <= 0) {
            startBreathIn();
        } else {
            countdownTimer.start(1000L, 1000L, new BreathCountDownTimer(this));
        }
    }

    public final void pauseBreathing() {
        paused = true;
        // The countdown timer and breathInTimer are stopped and the scale animator is paused.
        if (null != countdownTimer) {
            countdownTimer.stop();
        }
        if (null != breathInTimer) {
            breathInTimer.stop();
        }
        if (null != scaleAnimator) {
            scaleAnimator.pause();
        }
        // Skips the icon change when the activity is already finishing, as when onPause runs
        // during finish.
        if (!isFinishing()) {
            ivPause.setImageResource(DrawableIds.ic_play);
        }
    }

    public final void startBreathIn() {
        ivBreathingBg.setVisibility(View.VISIBLE);
        scaleAnimator.start();
        // Stops countdownTimer so the count no longer changes once breathing begins.
        countdownTimer.stop();
        tvBreathingCountDown.setVisibility(View.GONE);
        tvBreathingStep.setText(StringIds.breath_in);
        breathInTimer.start(1000L, 1000L, new BreathTimeTimer(this));
    }

    public final void showBreathStep(int position) {
        // Only 2 selects breathing out; any other value, including 3, switches to breathing in and
        // sets phase to 1.
        if (2 == position) {
            ivBreathingShow.setImageDrawable(outDrawable);
            tvBreathingStep.setText(StringIds.breath_out);
            phase = 2;
        } else {
            ivBreathingShow.setImageDrawable(inDrawable);
            tvBreathingStep.setText(StringIds.breath_in);
            phase = 1;
        }
    }

    public final void showCongratulations() {
        // Setting phase to 3 first makes onBackPressed ignore back presses from here on.
        phase = 3;
        breathInTimer.stop();
        ivBreathingBg.setVisibility(View.GONE);
        ivBreathingShow.setImageResource(DrawableIds.ic_breath_smile);
        tvBreathingStep.setText(StringIds.congratulations);
        // finishTimer gets 1 * 1000L as its first argument and 0 as its second; what happens next
        // is up to BreathFinishTimer.
        finishTimer.start(1 * 1000L, 0, new BreathFinishTimer(this));
    }
}

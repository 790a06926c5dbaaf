/*
 * Shows the rest period between exercises, made of an index and title, a countdown, a looping
 * preview video and an ad slot. Timer expiry and the skip button both end in
 * RestFinishListener.onRestFinish, while add-time and skip are also reported through
 * RestOperationListener. The countdown listener is attached in onAttachedToWindow and detached in
 * onDetachedFromWindow, which also cancels the timer, stops the video and empties the ad view.
 * pause and resume pair up to freeze and continue both the timer and the video.
 */
package com.health.xtoolbodybuilding.main.work;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.xtoolbodybuilding.core.player.SuperVideoView;
import com.health.xtoolbodybuilding.main.view.CustomTimerView;
import com.wood.app.women.workout.fitness.R;

public class TrainingRestView extends FrameLayout implements View.OnClickListener {

    public ActionDetailListener actionDetailListener;

    public Context context;
    public TextView titleText;
    public TextView indexText;
    public CustomTimerView timerView;
    public SuperVideoView playerView;
    /**
     * Filled from R.id.ad_container and emptied on detach. It is a separate view from adContainer
     * (R.id.fl_ad_container), which is what getAdContainer returns.
     */
    public FrameLayout adContainerView;
    public TextView addTimeText;
    /**
     * Created once in the constructor and reads restFinishListener only when it fires, so the
     * finish listener can be set at any later time.
     */
    public CustomTimerView.OnCountdownFinishListener countdownFinishListener;
    public RestFinishListener restFinishListener;
    public RestOperationListener restOperationListener;
    public FrameLayout adContainer;


    public interface RestFinishListener {
        void onRestFinish();
    }

    public interface RestOperationListener {
        void onAddTime(long time);

        void onSkip();
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so the setup there runs for
     * every construction path.
     */
    public TrainingRestView(Context context) {
        this(context, null);
    }

    public TrainingRestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnClickActionDetailListener(ActionDetailListener listener) {
        actionDetailListener = listener;
    }

    public final void onNextIntroduceClick() {
        if (actionDetailListener != null) {
            actionDetailListener.onNextIntroduce();
        }
    }

    public TrainingRestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        countdownFinishListener = () -> {
            if (restFinishListener != null) {
                restFinishListener.onRestFinish();
            }
        };

        LayoutInflater.from(context).inflate(R.layout.layout_workout_detail_recover, this);
        adContainerView = findViewById(R.id.ad_container);
        indexText = findViewById(R.id.tv_index);
        titleText = findViewById(R.id.tv_title);
        timerView = findViewById(R.id.timer_view);
        playerView = findViewById(R.id.player_view);
        addTimeText = findViewById(R.id.tv_add_time);
        // The root view gets a click listener too, which makes it clickable, so taps on it are
        // consumed and do not reach views underneath; its id falls through to the empty default
        // case.
        setOnClickListener(this);
        addTimeText.setOnClickListener(this);
        findViewById(R.id.recover_skip).setOnClickListener(this);
        findViewById(R.id.layout_next_introduce).setOnClickListener(this);
        adContainer = findViewById(R.id.fl_ad_container);
    }

    /**
     * 设置休息时间
     *
     * @param time 休息时间
     */
    public void setRestSeconds(int time) {
        // Starts the timer counting down from the given value, in whatever unit CustomTimerView
        // uses.
        timerView.startCountdown(time);
    }

    /**
     * Re-enables the add-time button and restores its normal look, undoing the disabled state that
     * addRestTime sets. Null or empty texts become "". With an empty video path the method returns
     * after the texts are set, and no playback starts.
     */
    public void showRestInfo(String index, String title, String video) {
        setVisibility(VISIBLE);
        titleText.setText(TextUtils.isEmpty(title) ? "" : title);
        indexText.setText(TextUtils.isEmpty(index) ? "" : index);
        addTimeText.setClickable(true);
        addTimeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.recover_add_time_bg));
        addTimeText.setTextColor(context.getResources().getColor(R.color.text_color_white));
        playerView.setBackgroundColor(Color.WHITE);
        if (TextUtils.isEmpty(video)) return;
        playerView.setVideoPath(video);
        playerView.playLoop();
        playerView.start();
    }

    public FrameLayout getAdContainer() {
        return adContainer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        timerView.setTimeTextColor(Color.WHITE);
        timerView.setProgressBackgroundColor(Color.TRANSPARENT);
        timerView.setOnCountdownFinishListener(countdownFinishListener);
        addTimeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_time:
                addRestTime();
                break;
            case R.id.recover_skip:
                onSkipRest();
                break;
            case R.id.layout_next_introduce:
                onNextIntroduceClick();
                break;
            default:
        }

    }

    /**
     * Restarts the countdown from the current remaining time plus 15; for example, 20 left becomes
     * 35. The button is then made unclickable and greyed, so time can be added only once until
     * showRestInfo resets it. Listeners are told 15.
     */
    public final void addRestTime() {
        int currentTime = timerView.getCurrentLeftTime() + 15;
        setRestSeconds(currentTime);
        timerView.setTimeTextColor(Color.WHITE);
        addTimeText.setClickable(false);
        addTimeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.recover_add_time_bg_click));
        addTimeText.setTextColor(context.getResources().getColor(R.color.dialogTextColor));
        if (restOperationListener != null) {
            restOperationListener.onAddTime(15);
        }
    }

    /**
     * onSkip fires before onRestFinish.
     */
    public final void onSkipRest() {
        if (restOperationListener != null) {
            restOperationListener.onSkip();
        }
        if (restFinishListener != null) {
            restFinishListener.onRestFinish();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The finish listener is cleared before the countdown is cancelled, so cancelling cannot
        // report a finished rest.
        super.onDetachedFromWindow();
        timerView.setOnCountdownFinishListener(null);
        timerView.cancelCountdown();
        playerView.stopPlayback();
        if (adContainerView != null) {
            adContainerView.removeAllViews();
        }
    }

    public void pause() {
        timerView.pauseCountdown();
        playerView.pause();
    }

    public void resume() {
        timerView.resumeCountdown();
        playerView.start();
    }

    public void setOnRestFinishListener(RestFinishListener listener) {
        this.restFinishListener = listener;
    }

    public void setOnRestOperationListener(RestOperationListener listener) {
        this.restOperationListener = listener;
    }

    public interface ActionDetailListener {
        void onNextIntroduce();
    }
}

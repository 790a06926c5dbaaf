/*
 * Shows a countdown as text filling the view, drawn over a circle in the progress color, with a
 * fixed-size pause icon centered on top; all three children start hidden. startCountdown wraps one
 * linear animator in an AnimatorSet, cancelling any earlier set first, and hands this view to the
 * timer listener classes. The static accessors expose leftTime, the time text and the finish
 * listener for those listeners. pauseCountdown, resumeCountdown and cancelCountdown act on the
 * current set and do nothing when there is none, and resetView returns the children and progress
 * to their starting state.
 */
package com.health.xtoolbodybuilding.main.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import com.wood.app.women.workout.fitness.R;

import app.ui.TimerAnimListener;
import app.ui.TimerEndListener;
import app.ui.TimerUpdateListener;
import app.ui.format.DensityUtil;

public class CustomTimerView extends FrameLayout {

    /**
     * The pause icon keeps this size, centered, whatever the view size, unlike the text and
     * circle.
     */
    public static final int PAUSE_ICON_WIDTH = DensityUtil.dpToPx(46);
    public static final int PAUSE_ICON_HEIGHT = DensityUtil.dpToPx(46);

    public Paint trackPaint;
    public Paint progressPaint;

    /**
     * Starts at 0; setLeftTime writes it and getCurrentLeftTime reads it.
     */
    public int leftTime = 0;
    public int strokeWidth = DensityUtil.dpToPx(4.7f);
    public int trackBgColor = 0xffd8dde4;
    public int progressBgColor = 0xfff6635f;

    public RectF progressRect;
    public OnCountdownFinishListener finishListener;
    public float progress = 0.0f;

    public TextView timeText;
    public View circleView;
    /**
     * Null until startCountdown and again after cancelCountdown.
     */
    public AnimatorSet countdownAnimator;
    public AppCompatImageView pauseIcon;

    public CustomTimerView(Context context) {
        this(context, null);
    }

    public CustomTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 给控件开启硬件离屏缓存
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        setBackground(null);
        trackPaint = new Paint();
        progressPaint = new Paint();
        progressRect = new RectF();
        initViews(context);
        // The add order sets the drawing order: the circle at the back, then the text, then the
        // pause icon on top.
        addView(circleView);
        addView(timeText);
        addView(pauseIcon);
    }

    // 供外部监听类访问
    public static int leftTimeOf(CustomTimerView view) {
        return view.leftTime;
    }

    public static TextView timeTextOf(CustomTimerView view) {
        return view.timeText;
    }

    public static OnCountdownFinishListener finishListenerOf(CustomTimerView view) {
        return view.finishListener;
    }

    public static int setLeftTime(CustomTimerView view, int leftTime) {
        view.leftTime = leftTime;
        return leftTime;
    }

    public final void initViews(Context context) {
        // 灰色背景
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackBgColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // 进度条
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressBgColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // 时间文字
        timeText = new TextView(context);
        timeText.setLayerType(LAYER_TYPE_HARDWARE, null);
        // Starts at 60 sp; setTimeTextSize later takes a value in dp.
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        timeText.setGravity(Gravity.CENTER);
        timeText.setVisibility(View.GONE);
        // 圆形底
        ShapeDrawable circleDrawable = new ShapeDrawable(new OvalShape());
        circleDrawable.getPaint().setColor(progressBgColor);

        circleView = new View(context);
        circleView.setLayerType(LAYER_TYPE_HARDWARE, null);
        circleView.setBackground(circleDrawable);
        circleView.setVisibility(View.GONE);
        // 暂停符号
        pauseIcon = new AppCompatImageView(context);
        // The only child given fixed layout params here; the other two get full-size params in
        // onSizeChanged.
        pauseIcon.setLayoutParams(new LayoutParams(PAUSE_ICON_WIDTH, PAUSE_ICON_HEIGHT, Gravity.CENTER));
        pauseIcon.setImageResource(R.drawable.training_pause);
        pauseIcon.setVisibility(View.GONE);
    }

    /**
     * 重置画布
     */
    public void resetView() {
        // Also undoes any alpha or scale applied to timeText.
        setProgress(0);
        timeText.setText(null);
        timeText.setAlpha(1.0f);
        timeText.setScaleX(1.0f);
        timeText.setScaleY(1.0f);
        timeText.setVisibility(View.GONE);
        circleView.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
    }

    public void cancelCountdown() {
        if (countdownAnimator != null) {
            // Removing the set's listeners before cancel keeps the cancel from reaching
            // TimerEndListener. The child animator keeps its own listener.
            countdownAnimator.removeAllListeners();
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
    }

    public void pauseCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.pause();
        }
    }

    public void resumeCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.resume();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * 画布 size 改变时回调
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The text and the circle each get the full new size, centered, so the circle becomes an
        // oval that fills a non-square view.
        FrameLayout.LayoutParams timeLayoutParams = new LayoutParams(w, h, Gravity.CENTER);
        timeText.setLayoutParams(timeLayoutParams);

        FrameLayout.LayoutParams backLayoutParams = new LayoutParams(w, h, Gravity.CENTER);
        circleView.setLayoutParams(backLayoutParams);
        // Inset by half the stroke, so a stroke of strokeWidth centered on this rectangle stays
        // inside the view; with strokeWidth 14 and a 300 × 300 px view it spans 7 to 293.
        progressRect.set(strokeWidth / 2f, strokeWidth / 2f, w - strokeWidth / 2f, h - strokeWidth / 2f);
    }

    /**
     * 开启倒计时
     */
    public void startCountdown(int second) {
        // Cancelling first means a restart never leaves an older set running or lets it reach its
        // TimerEndListener.
        cancelCountdown();
        countdownAnimator = new AnimatorSet();
        // A set's interpolator is applied to its child animations, matching the child's own linear
        // one.
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.play(createCountdownAnimator(second));
        countdownAnimator.addListener(new TimerEndListener(this));
        countdownAnimator.start();
    }

    public final Animator createCountdownAnimator(int second) {
        // Counts evenly from durationMillis - 1 down to 1 over durationMillis ms: second 3 gives
        // 2999 at the start and 1 at the end of 3000 ms. TimerUpdateListener also receives
        // durationMillis.
        int durationMillis = second * 1000;
        ValueAnimator timeAnimator = ValueAnimator.ofFloat(durationMillis - 1f, 1f);
        timeAnimator.setInterpolator(new LinearInterpolator());
        timeAnimator.setDuration(durationMillis);
        timeAnimator.addUpdateListener(new TimerUpdateListener(this, durationMillis));
        timeAnimator.addListener(new TimerAnimListener(this));
        return timeAnimator;
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        this.finishListener = listener;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    public void setTimeTextSize(float value) {
        // The unit here is dp, while initViews set 60 sp.
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        // Changes only trackPaint's color.
        trackPaint.setColor(progressBackgroundColor);
    }

    public void setTimeTextColor(int timeTextColor) {
        timeText.setTextColor(timeTextColor);
    }

    public int getCurrentLeftTime() {
        return leftTime;
    }

    public float getProgress() {
        return progress;
    }


    public interface OnCountdownFinishListener {
        void onFinish();
    }
}

/*
 * Draws a horizontal bar split into equal stages: a background color, a progress-colored fill that
 * covers the completed stages plus a fraction of the current one and ends in a round cap, and
 * divider lines between stages. The size comes from onSizeChanged. setCurrentIndex and setProgress
 * repaint through invalidate, while setTotalStage only stores the count for the next draw.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wood.app.women.workout.fitness.R;

/**
 * Horizontal progress bar divided into stages.
 */
public class StageProgressBar extends View {

  /**
   * Number of equal stages; zero or less makes onDraw paint only the background.
   */
  public int totalStage;
  public int currentIndex;
  /**
   * Fraction of the current stage that is filled, multiplied by one stage's width in onDraw.
   */
  public float progress;

  public int backgroundColor;
  public int progressColor;
  public int lineColor;

  public int width;
  public int height;
  public Paint paint;

  public int getCurrentIndex() {
    return currentIndex;
  }

  public float getProgress() {
    return progress;
  }

  public int getTotalStage() {
    return totalStage;
  }

  public StageProgressBar(Context context) {
    super(context);
    init(context);
  }

  public StageProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public StageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public final void init(Context context) {
    lineColor = 0xffffffff;
    backgroundColor = ContextCompat.getColor(context, R.color.training_common_gray);
    progressColor = ContextCompat.getColor(context, R.color.theme_bg_pink);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The 1dp stroke, converted to pixels for the screen density, is the width of the divider
    // lines.
    paint.setStrokeWidth(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(backgroundColor);

    if (totalStage <= 0) {
      return;
    }

    // Width of one stage and the filled width up to the current progress
    int stageRange = width / totalStage;
    // Example: width 300 and 3 stages give stageRange 100; index 1 and progress 0.5 give 150.
    // Integer division means remainder pixels at the right end belong to no stage.
    int progressWidth = (int) (currentIndex * stageRange + stageRange * progress);

    paint.setColor(progressColor);
    // Filled portion (excluding the cap)
    canvas.drawRect(0, 0, progressWidth, height, paint);
    // Rounded cap
    canvas.drawOval(progressWidth - height / 2f, 0, progressWidth + height / 2f, height, paint);

    // Dividers
    paint.setColor(lineColor);
    // Dividers sit only at the inner stage boundaries, at x = 100 and 200 for three stages of 100,
    // and are drawn over the fill.
    for (int i = 1; i < totalStage; i++) {
      float x = i * stageRange;
      canvas.drawLine(x, 0, x, height, paint);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // width and height stay 0 until the first layout, so earlier draws show only the background.
    this.width = w;
    this.height = h;
  }

  /**
   * 设置当前阶段
   */
  public void setCurrentIndex(int currentIndex) {
    this.currentIndex = currentIndex;
    invalidate();
  }

  public void setProgress(float progress) {
    this.progress = progress;
    invalidate();
  }

  public void setTotalStage(int totalStage) {
    this.totalStage = totalStage;
  }
}

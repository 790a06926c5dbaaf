/*
 * Draws one round-capped arc in a centred square and animates it once. An AnimatorSet drives
 * startAngle and sweepAngle together through their setters over 1500 ms, moving the arc from the
 * top around the circle while it grows and then shrinks to nothing. setLoadingListener stores the
 * listener and starts the animation if it is not already running. A LoadingAnimationEndListener
 * built with this view is attached to the set, and getLoadingListener exposes the stored listener.
 */
package com.velmerex.cmlib.main.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.res.ColorIds;
import app.ui.widget.LoadingAnimationEndListener;

public class LoadingView extends View {
    public Paint arcPaint;
    public float strokeWidth;
    public RectF arcBounds;

    /**
     * Angles are in degrees, with -90 at the top of the circle; the animation ends at 270, the
     * same point, with a zero sweep.
     */
    public int startAngle = -90;
    public int sweepAngle;

    public AnimatorSet animatorSet;

    public interface LoadingFinishListener{
        void onFinished();
    }

    public LoadingFinishListener loadingListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
        createAnimator();
    }

    public static LoadingFinishListener getLoadingListener(LoadingView view) {
        return view.loadingListener;
    }

    public final void initPaint(Context context) {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(ContextCompat.getColor(context, ColorIds.colorBlue));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        float density = context.getResources().getDisplayMetrics().density;
        // Stroke width is 3 dp plus half a pixel, kept so onLayout can inset the arc bounds.
        strokeWidth = 3 * density + 0.5f;
        arcPaint.setStrokeWidth(strokeWidth);
        arcBounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        // The arc box is the largest square centred in the padded area, inset by half the stroke
        // so the whole stroke stays inside. Example: 100 by 60 content with no padding and a 4
        // pixel stroke gives a box from x 22 to 78 and y 2 to 58.
        int minSize = Math.min(width, height);
        int adjustLeft = (width - minSize) / 2 + getPaddingLeft();
        int adjustTop = (height - minSize) / 2 + getPaddingTop();
        float padding = strokeWidth / 2;
        arcBounds.left = adjustLeft + padding;
        arcBounds.top = adjustTop + padding;
        arcBounds.right = adjustLeft + minSize - padding;
        arcBounds.bottom = adjustTop + minSize - padding;
    }

    /**
     * ObjectAnimator finds these setters by the property names startAngle and sweepAngle, so
     * renaming them breaks the animation.
     */
    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public final void createAnimator(){
        animatorSet = new AnimatorSet();
        // Both value lists have five keyframes and run together over the same duration, so the
        // start angle and the sweep change in step.
        animatorSet.playTogether(
                ObjectAnimator.ofInt(this, "startAngle",-90, 80, 180, 250, 270),
                ObjectAnimator.ofInt(this, "sweepAngle",30, 80, 70, 20, 0)
        );
        animatorSet.addListener(new LoadingAnimationEndListener(this));
        animatorSet.setDuration(1500);
    }

    public void setLoadingListener(LoadingFinishListener loadingListener) {
        this.loadingListener = loadingListener;
        // A second call while running only replaces the listener; once the animation has ended, a
        // new call starts it again.
        if(!animatorSet.isRunning()){
            animatorSet.start();
        }
    }
}

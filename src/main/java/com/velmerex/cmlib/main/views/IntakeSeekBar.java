/*
 * Seek bar that draws, over the normal bar, a small vertical marker at a given value and a text
 * label centred under it. setValue clamps the value into the given range and sets the bar's max to
 * the rounded range. It stores the marker position as a fraction, mirrored for right-to-left
 * layouts. onLayout supplies the content size that onDraw scales that fraction by.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import app.res.ColorIds;
import app.res2.StringIds;
import util.DensityUtils;


public class IntakeSeekBar extends AppCompatSeekBar {
    public int trackWidth;
    public int trackHeight;

    public int contentHeight;
    public int contentWidth;
    /**
     * Marker position as a share of the content width, set by setValue; it starts at 1, the far
     * end.
     */
    public float progressFraction = 1f;
    public Paint trackPaint;

    public float maxValue;
    public float minValue;
    public float currentValue;

    public Paint labelPaint;
    public String label;
    public float labelOffsetY;
    public float labelWidth;

    public IntakeSeekBar(Context context) {
        this(context, null);
    }

    public IntakeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void setValue(float currentValue, float minValue, float maxValue) {
        // A minimum above the maximum is lowered to it, giving an empty range, and the value is
        // then clamped into the range.
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        // The rounded range becomes the seek bar maximum and the divisor of the fraction. Example:
        // range 0 to 3000 with value 2000 gives about 0.667, or about 0.333 right to left.
        int rangeInt = Math.round(maxValue - minValue);
        setMax(rangeInt);
        if (currentValue < minValue) {
            currentValue = minValue;
        } else if (currentValue > maxValue) {
            currentValue = maxValue;
        }
        this.currentValue = currentValue;
        // Right to left, the fraction is mirrored so the marker counts from the right.
        if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
            progressFraction = (rangeInt - (currentValue - minValue)) / rangeInt;
        } else {
            progressFraction = (currentValue - minValue) / rangeInt;
        }
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public final void initPaints(Context context) {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(ContextCompat.getColor(context, ColorIds.colorBlue));

        trackWidth = DensityUtils.dpToPx(context, 2f);
        trackHeight = DensityUtils.dpToPx(context, 10f);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ContextCompat.getColor(context, ColorIds.colorBlack1));
        int textSize = DensityUtils.dpToPx(context, 14);
        labelPaint.setTextSize(textSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // Sizes are converted from dp once, and the label text and its measured width are cached
        // for onDraw.
        labelOffsetY = DensityUtils.dpToPx(context, 26);
        label = context.getResources().getString(StringIds.recommend);
        labelWidth = labelPaint.measureText(label);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Marker x is the start padding plus the fraction of the content width. The shift halves
        // the spare height, centring the marker vertically in the content.
        int translateX = (int) (getPaddingStart() + progressFraction * contentWidth);
        float translateY = (contentHeight - trackHeight) >> 1;
        canvas.drawRect(translateX, translateY, translateX + trackWidth,
                translateY + trackHeight, trackPaint);
        // The label centre is kept at least half a label width from 0 and from contentWidth, so
        // the text is not cut at either end. For example, a 60 pixel label with the marker at x 10
        // is centred at 30.
        float labelCenter = translateX;
        if ((translateX - labelWidth * 0.5) < 0) {
            labelCenter = (int) Math.ceil(labelWidth * 0.5);
        } else if ((translateX + labelWidth * 0.5) > contentWidth) {
            labelCenter = (int) (contentWidth - labelWidth * 0.5);
        }

        // The label baseline sits labelOffsetY below the marker's bottom edge.
        canvas.drawText(label, labelCenter, translateY + trackHeight + labelOffsetY, labelPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Content size excludes padding and is refreshed on every layout.
        contentWidth = right - left - getPaddingStart() - getPaddingEnd();
        contentHeight = bottom - top - getPaddingTop() - getPaddingBottom();
    }

}

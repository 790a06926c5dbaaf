/*
 * Draws one five-pointed star, as an outline or filled, and animates a fill. Raising fraction
 * grows a circular fill from the centre, clipped to the star, while rotating it; fade sets the
 * fill's opacity and, once fraction reaches 1, cross-fades the outline in. onSizeChanged builds
 * the star path that onDraw needs. When fade is exactly 0, drawing switches to a static look
 * chosen by complete and lastOne.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.res.ColorIds;

import util.DensityUtils;

public class StarView extends View {

    private int viewWidth, viewHeight;
    private Paint strokePaint;
    private Paint fillPaint;
    /**
     * fade starts at 1, so a new star draws in the animated branch until fade is set to 0.
     */
    private float fade = 1;
    private float fraction;
    private Path starPath;
    private float outerRadius;
    private float centerX;
    private float centerY;
    private int unselectedColor;
    private int selectedColor;
    private boolean lastOne;
    private boolean complete;

    public StarView(Context context) {
        super(context);
        initPaints(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        unselectedColor = Color.GRAY;
        selectedColor = ContextCompat.getColor(context, ColorIds.star_lights_color);
        strokePaint.setColor(unselectedColor);
        fillPaint.setColor(selectedColor);

        strokePaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));

        starPath = new Path();
    }

    public float getFade() {
        return fade;
    }

    /**
     * Each setter redraws, so fade and fraction can be driven frame by frame.
     */
    public void setFade(float fade) {
        this.fade = fade;
        invalidate();
    }

    public float getFraction() {
        return this.fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fade == 0) {
            if (complete) {
                canvas.save();
                // A circle of outerRadius clipped to the star path covers every point of the star,
                // giving a solid fill.
                canvas.clipPath(starPath);
                fillPaint.setAlpha(255);
                canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
                canvas.restore();
            } else {
                strokePaint.setAlpha(255);
                // Only the star marked lastOne gets the selected outline colour; the others are
                // grey.
                strokePaint.setColor(lastOne ? selectedColor : unselectedColor);
                canvas.drawPath(starPath, strokePaint);
            }
        } else {
            // Rotate the star while filling it from the centre outwards
            canvas.save();
            // 72 degrees is one fifth of a turn, so at fraction 1 the star matches its starting
            // orientation; at fraction 0.5 it is turned 36 degrees and the fill radius is half of
            // outerRadius.
            canvas.rotate(fraction * 72, centerX, centerY);
            canvas.save();
            canvas.clipPath(starPath);
            fillPaint.setAlpha((int) (255 * fade));
            canvas.drawCircle(centerX, centerY, outerRadius * fraction,
                    fillPaint);
            canvas.restore();
            if (fraction < 1) {
                // While filling, the outline keeps whatever colour and alpha the stroke paint last
                // held.
                canvas.drawPath(starPath, strokePaint);
            } else {
                strokePaint.setColor((lastOne || complete) ? selectedColor : unselectedColor);
                // Outline alpha is the inverse of the fill's: with fade 0.25 the fill gets 63 and
                // the outline 191.
                strokePaint.setAlpha((int) (255 * (1 - fade)));
                canvas.drawPath(starPath, strokePaint);
            }
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        rebuildPath();
    }

    private void rebuildPath() {
        starPath.reset();
        // Radii come from the width only: a 100 px wide view gets an outer radius of 50 and an
        // inner radius of 25, and the first vertex, at -90 degrees, lies 50 px above the centre.
        outerRadius = 0.5f * viewWidth;
        float innerRadius = 0.5f * outerRadius;
        final int len = 10;
        centerX = 0.5f * viewWidth;
        centerY = 0.5f * viewHeight;
        // Five-pointed star: alternate outer and inner vertices, starting at the top
        for (int i = 0; i < len; ++i) {
            // Ten vertices 36 degrees apart, with even indices on the outer radius and odd ones on
            // the inner, form five points.
            double angle = i * Math.PI * 2 / len - Math.PI * 0.5d;
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public void setLastOne(boolean lastOne) {
        // Does not redraw, unlike setComplete; the flag takes effect at the next draw.
        this.lastOne = lastOne;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
        invalidate();
    }
}

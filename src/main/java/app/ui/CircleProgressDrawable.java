/*
 * Draws a circular percent indicator: a faint white ring, a white arc starting at the top, and the
 * percentage as centred white text. The paints and the arc rectangle are created once and reused
 * on every draw. setProgress stores the new value and requests a redraw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.health.xtoolbodybuilding.HApplication;

import util.DensityUtils;

public class CircleProgressDrawable extends Drawable {

    public int strokeWidth;

    public Paint progressPaint;
    public Paint textPaint;

    public RectF progressRect;

    public int progress;//0~100

    public CircleProgressDrawable() {
        initPaints();
    }

    public final void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeWidth = DensityUtils.dpToPx(HApplication.getInstance(), 5.0F);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);

        textPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.dpToPx(HApplication.getInstance(), 10.0F));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);

        progressRect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        float radius = Math.min(rect.width(), rect.height()) / 2f;

        //画背景圆
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(0x30FFFFFF);
        // The radius is half the shorter side minus one stroke width. For example, 100 by 80
        // bounds with a 10 px stroke give a ring of radius 30 centred at (50, 40).
        canvas.drawCircle(rect.width()/2f, rect.height()/2f, radius-strokeWidth, progressPaint);

        //画弧形
        progressPaint.setColor(Color.WHITE);
        progressRect.set(rect);
        progressRect.inset(strokeWidth, strokeWidth);
        // Starting at -90 degrees puts zero at twelve o'clock. At 3.6 degrees per point, progress
        // 100 sweeps a full circle and progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(progressRect, -90, 3.6f * progress, false, progressPaint);

        //画文本
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative, so this value is the ascent height minus the descent. Adding half of
        // it to the centre line as the baseline centres the text vertically.
        float allHeight = -(fontMetrics.descent + fontMetrics.ascent);
        canvas.drawText(progress + "%", rect.width()/2f, rect.height()/2f + allHeight/2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidateSelf();
    }
}

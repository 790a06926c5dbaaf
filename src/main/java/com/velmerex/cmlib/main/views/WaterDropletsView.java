/*
 * Draws a bitmap, requested through Glide by loadBitmap, inside the padded area. In a separate
 * layer it fills the bitmap's transparent parts within a rectangle whose top edge moves with the
 * progress value. onSizeChanged sets the drawing bounds and the fixed bottom of that rectangle,
 * and onDraw recomputes its top on every draw. Until bitmap is set, the view paints plain white
 * and drawn stays false.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.res2.DrawableIds;
import app.ui.widget.WaterDropletsTarget;

import com.bumptech.glide.Glide;

public class WaterDropletsView extends View {

    private Paint paint;
    public Bitmap bitmap;
    private Rect bounds, progressRect;
    private int topOffset;
    private PorterDuffXfermode xfermode;
    private Context context;

    public WaterDropletsView(Context context) {
        this(context, null);
    }

    public WaterDropletsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropletsView(Context c, AttributeSet attrs, int defStyleAttr) {
        super(c, attrs, defStyleAttr);
        initPaint(c);
    }

    private void initPaint(Context c) {
        context = c;
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(0xf0b7e5ff);
        // SRC_OUT keeps the source only where the destination is transparent, so a rectangle drawn
        // with it erases the bitmap beneath it and shows its colour only in the bitmap's gaps.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        bounds = new Rect();
        progressRect = new Rect();
    }

    public void loadBitmap() {
        Glide.with(context).asBitmap()
                .load(DrawableIds.bg_home_water_droplets)
                .into(new WaterDropletsTarget(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        bounds.left = getPaddingStart();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingEnd();
        bounds.bottom = h - getPaddingBottom();
        progressRect.set(bounds);
        // Example: a content height of 1000 gives a topOffset of 128 and moves the rectangle's
        // bottom up by 99, to 901.
        topOffset = (int) (bounds.height() * 0.12889813f);
        progressRect.bottom -= (int) (bounds.height() * 0.0997921f);
    }

    // Progress value; clamped to [0, maxVal] when drawn
    private float progress;
    private int maxVal = 100;
    public boolean drawn;

    public int getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(int max) {
        this.maxVal = max;
        invalidate();
    }

    public float getProgressVal() {
        return progress;
    }

    public void setProgressVal(float progress) {
        this.progress = progress;
        invalidate();
    }

    private float clampProgress(float p) {
        if (p < 0) {
            p = 0;
        } else if (p > maxVal) {
            p = maxVal;
        }
        return p;
    }

    /**
     * Only drops the reference and clears drawn; there is no invalidate, so the old image stays
     * until the next draw.
     */
    public void reset() {
        if (bitmap != null) {
            bitmap = null;
            drawn = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (bitmap == null || bitmap.isRecycled()) {
            drawn = false;
            canvas.drawColor(Color.WHITE);
            return;
        }

        drawn = true;
        final int sc = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom,
                paint, Canvas.ALL_SAVE_FLAG);

        canvas.drawBitmap(bitmap, null, bounds, paint);

        // Cut away the part of the bitmap above the current level
        paint.setXfermode(xfermode);

        // top first holds the travel distance: with the numbers above and bounds.top 0, 901 - 0 -
        // 128 = 773. The top then sits at 128 + 773*progress/max, so 50 of 100 gives 514 and 100
        // gives 901, an empty rectangle. A maxVal of 0 gives 0/0 = NaN, which casts to 0.
        progressRect.top = progressRect.bottom - bounds.top - topOffset;
        progressRect.top = bounds.top + topOffset + (int) (progressRect.top *
                (clampProgress(progress) / maxVal));

        canvas.drawRect(progressRect, paint);
        paint.setXfermode(null);

        // Restoring composites the layer back with paint, and the bitmap is then drawn again on
        // top across the full bounds.
        canvas.restoreToCount(sc);

        canvas.drawBitmap(bitmap, null, bounds, paint);
    }
}

/*
 * Draws three short vertical dashes down the centre of the view, each 1/4.5 of the height long and
 * starting two dash lengths apart. A styled attribute decides whether the first dash starts at the
 * top or half a dash above it. onSizeChanged stores the width and dash length that onDraw reads.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.res.ColorIds;
import app.res.StyleableIds;

import util.DensityUtils;

/**
 * 虚线
 */
public class DashLineView extends View {

    public Paint linePaint;
    public float dashLength;
    public int viewWidth;
    public int viewHeight;

    public final int minIndex = 0;
    public final int maxIndex = 1;

    /**
     * Read once from the from attribute, default 0; only a value equal to maxIndex starts the
     * first dash at the top edge.
     */
    public final int from;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DashLineView);

        from = typedArray.getInt(StyleableIds.DashLineView_from, 0);

        typedArray.recycle();

        initPaint();
    }

    public final void initPaint() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), ColorIds.colorDashLine));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = viewWidth / 2f;

        for (int i = 0; i < 3; i++) {
            // Example: height 90 gives a dash of 20, so from 1 draws 0 to 20, 40 to 60 and 80 to
            // 100; any other value shifts all three up by 10.
            float y = from == maxIndex
                    ? i * dashLength * 2
                    : -dashLength / 2 + i * dashLength * 2;
            canvas.drawLine(x, y, x, y + dashLength, linePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        dashLength = h / 4.5f;
        viewWidth = w;
    }
}

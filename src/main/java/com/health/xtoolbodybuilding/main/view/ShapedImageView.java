/*
 * Clips an image view's drawing to a rectangle with 8 dp rounded corners. The clip path is rebuilt
 * whenever the view's size changes.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn inside a rectangle with rounded corners.
 */
public class ShapedImageView extends AppCompatImageView {

    /**
     * Empty until the first onSizeChanged. Clipping to an empty path would draw nothing.
     */
    public final Path clipPath = new Path();
    public final float cornerRadius;

    public ShapedImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels for the current density, for example 16 px at density 2.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // reset is needed because addRoundRect appends. Without it, old sizes would stay in the
        // path.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // save and restore keep the clip from applying to anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

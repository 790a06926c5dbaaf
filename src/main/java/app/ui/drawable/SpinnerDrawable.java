/*
 * Draws a black stroked circle with two hands from its centre: one points straight up, and one is
 * rotated 120 degrees clockwise. The circle's diameter is recomputed from the bounds width in
 * onBoundsChange. The stroke width has to be set through setStrokeWidth so that the paint picks it
 * up.
 */
package app.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinnerDrawable extends Drawable {
    public final Paint paint;
    public float strokeWidth;
    public float circleSize;

    {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
    }

    /**
     * Keeps the field and the paint in step; assigning strokeWidth directly would leave the paint
     * unchanged.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The centre is the centre of the bounds rectangle, including its left and top offset.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), circleSize / 2f, paint);
        // Each hand is a third of the diameter. For example, bounds 100 px wide give a 62 px
        // circle and hands about 20.7 px long.
        float len = circleSize / 3f;
        canvas.drawLine(bounds.exactCenterX(), bounds.exactCenterY(), bounds.exactCenterX(), bounds.exactCenterY() - len, paint);
        // save and restore confine the rotation to the second hand, so later drawing on the same
        // canvas is not rotated.
        canvas.save();
        canvas.rotate(120f, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawLine(bounds.exactCenterX(), bounds.exactCenterY(), bounds.exactCenterX(), bounds.exactCenterY() - len, paint);
        canvas.restore();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only the width sets the diameter; the height of the bounds is ignored.
        circleSize = bounds.width() * 0.62f;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a white, filled speech bubble. It is a rounded rectangle that fills the bounds except for
 * a strip at the bottom, plus a triangular tail that points down from the middle of that strip to
 * the bottom edge. Sizes are converted from dp once in the constructor, and the same rect and path
 * objects are reused on every draw.
 */
package app.ui.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpeechBubbleDrawable extends Drawable {
    public RectF rect;
    public Paint paint;
    public Path path;

    public float cornerRadius;
    public float tailHeight;
    public float tailHalfWidth;

    public SpeechBubbleDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2.0 this gives a corner radius of 8.5 px and a tail height of 32.5 px. The
        // half width is half the tail height, so the tail base is as wide as the tail is tall.
        cornerRadius = density * 4 + 0.5f;
        tailHeight = density * 16 + 0.5f;
        tailHalfWidth = tailHeight * 0.5f;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        rect = new RectF();
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = this.getBounds();
        // The rectangle stops tailHeight above the bottom of the bounds, leaving that strip for
        // the tail.
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom - tailHeight);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // centerX is half the width, used as an offset, so both rect.left + centerX and rect.right
        // - centerX land on the horizontal middle.
        float centerX = rect.width() / 2;
        path.reset();
        // The tail starts one pixel above the rectangle's bottom, so tail and body overlap instead
        // of meeting edge to edge.
        path.moveTo(rect.left + centerX - tailHalfWidth, rect.bottom - 1);
        path.lineTo(rect.left + centerX, bounds.bottom);
        path.lineTo(rect.right - centerX + tailHalfWidth, rect.bottom - 1);
        path.close();
        canvas.drawPath(path, paint);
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

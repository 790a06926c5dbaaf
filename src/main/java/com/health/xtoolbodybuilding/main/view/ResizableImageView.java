/*
 * Image view that takes its width from the parent's measure spec and sets its height from the
 * drawable's aspect ratio. When no drawable is set, it falls back to normal ImageView measuring.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(final Context context) {
        super(context);
    }

    public ResizableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        Drawable d = getDrawable();

        if (d != null) {
            // Height follows the drawable's aspect ratio at the given width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is rounded up; for example, width 1080 with a 400 × 300 drawable gives
            // 1080 × 300 / 400 = 810. The width is the spec's size alone, whatever the spec's
            // mode.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

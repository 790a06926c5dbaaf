/*
 * Glide target that installs a loaded bitmap as the body of a BottleView. It sets the body source
 * rectangle to the whole bitmap, recomputes the view's rectangles and requests a redraw. Clearing
 * the load leaves the view's current bitmap in place.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.BottleView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BottleBodyTarget extends CustomTarget<Bitmap> {

    public final BottleView view;

    public BottleBodyTarget(BottleView view) {
        this.view = view;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.bottleBitmap = resource;
        // Updated before computeRects so that call sees the new bitmap's size.
        view.bottleSrcRect.set(0, 0, view.bottleBitmap.getWidth(), view.bottleBitmap.getHeight());

        view.computeRects();
        view.invalidate();
    }
}

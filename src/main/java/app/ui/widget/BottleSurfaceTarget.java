/*
 * Glide target that stores a loaded bitmap as a BottleView's plus image, sets plusRect to cover
 * the whole bitmap and requests a redraw. Clearing the load leaves the previous bitmap in the
 * view.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.BottleView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BottleSurfaceTarget extends CustomTarget<Bitmap> {

    public final BottleView view;

    public BottleSurfaceTarget(BottleView view) {
        this.view = view;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.plusBitmap = resource;
        // plusRect spans the bitmap from its origin; for example, a 48×48 image gives (0, 0, 48,
        // 48).
        view.plusRect.set(0, 0, view.plusBitmap.getWidth(), view.plusBitmap.getHeight());
        view.invalidate();
    }
}

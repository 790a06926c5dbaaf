/*
 * Glide target that stores a loaded bitmap as a BottleView's water image and requests a redraw.
 * Unlike the body target, it updates no rectangle and triggers no layout computation. Clearing the
 * load does nothing.
 */
package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.BottleView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BottleLiquidTarget extends CustomTarget<Bitmap> {

    public final BottleView view;

    public BottleLiquidTarget(BottleView view) {
        this.view = view;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.waterBitmap = resource;
        view.invalidate();
    }
}

package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.WaterDropletsView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Hands the loaded bitmap to the WaterDropletsView.
 */
public class WaterDropletsTarget extends CustomTarget<Bitmap> {
    public final WaterDropletsView dropletsView;

    public WaterDropletsTarget(WaterDropletsView view) {
        this.dropletsView = view;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dropletsView.bitmap = resource;
        // Redraws only while the view has not drawn yet; once drawn is set, the new bitmap waits
        // for the next redraw.
        if (!dropletsView.drawn) {
            dropletsView.invalidate();
        }
    }
}

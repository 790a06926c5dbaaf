package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.BottleView;

import e.c.a.h.a.c_2;
import e.c.a.h.b.b_2;

/**
 * Hands the loaded bitmap to the BottleView as its plus image.
 */
public class BottleSurfaceTarget extends c_2<Bitmap> {

    public final BottleView view;

    public BottleSurfaceTarget(BottleView view) {
        this.view = view;
    }

    @Override
    public void b(Drawable placeholder) {
    }

    @Override
    public void a(Bitmap resource, b_2<? super Bitmap> transition) {
        view.plusBitmap = resource;
        // plusRect spans the whole bitmap, from (0, 0) to its width and height.
        view.plusRect.set(0, 0, view.plusBitmap.getWidth(), view.plusBitmap.getHeight());
        view.invalidate();
    }
}

package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.BottleView;

import e.c.a.h.a.c_2;
import e.c.a.h.b.b_2;

/**
 * Hands the loaded bitmap to the BottleView as its bottle image.
 */
public class BottleBodyTarget extends c_2<Bitmap> {

    public final BottleView view;

    public BottleBodyTarget(BottleView view) {
        this.view = view;
    }

    @Override
    public void b(Drawable placeholder) {
    }

    @Override
    public void a(Bitmap resource, b_2<? super Bitmap> transition) {
        view.bottleBitmap = resource;
        // Updated before recomputeRects so that call sees the new bitmap's size.
        view.bottleSrcRect.set(0, 0, view.bottleBitmap.getWidth(), view.bottleBitmap.getHeight());

        view.recomputeRects();
        view.invalidate();
    }
}

package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.BottleView;

import e.c.a.h.a.c_2;
import e.c.a.h.b.b_2;

/**
 * Hands the loaded bitmap to the BottleView as its water image; no rect depends on it here, so
 * only a redraw follows.
 */
public class BottleLiquidTarget extends c_2<Bitmap> {

    public final BottleView view;

    public BottleLiquidTarget(BottleView view) {
        this.view = view;
    }

    @Override
    public void b(Drawable placeholder) {
    }

    @Override
    public void a(Bitmap resource, b_2<? super Bitmap> transition) {
        view.waterBitmap = resource;
        view.invalidate();
    }
}

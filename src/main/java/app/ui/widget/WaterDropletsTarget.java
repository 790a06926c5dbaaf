package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velmerex.cmlib.main.views.WaterDropletsView;

import e.c.a.h.a.c_2;
import e.c.a.h.b.b_2;

/**
 * Hands the loaded bitmap to the WaterDropletsView.
 */
public class WaterDropletsTarget extends c_2<Bitmap> {
    public final WaterDropletsView dropletsView;

    public WaterDropletsTarget(WaterDropletsView view) {
        this.dropletsView = view;
    }

    @Override
    public void b(Drawable placeholder) {

    }

    @Override
    public void a(Bitmap resource, b_2<? super Bitmap> transition) {
        dropletsView.bitmap = resource;
        // Redraws only while the view has not drawn yet; once isDrawn is set, the new bitmap waits
        // for the next redraw.
        if (!dropletsView.isDrawn) {
            dropletsView.invalidate();
        }
    }
}

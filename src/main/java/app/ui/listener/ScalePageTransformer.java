package app.ui.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks plan pages as they move off center. A centered page is full size, and the scale falls
 * linearly by position/15 to MIN_SCALE at one page away, then stays there further out.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static float MIN_SCALE = 0.93333334F;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 0) {
            // At position -0.5 this gives 1 - 0.5/15 ≈ 0.967, and at -1 it reaches 14/15 ≈ 0.933,
            // matching MIN_SCALE so there is no jump at the edge.
            float scale = 1 + position / 15;
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position <= 1) {
            float scale = 1 - position / 15;
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}

/*
 * Frame layout holding five star views, filled in by RatingBar_ViewBinding, and a rating listener
 * set through setListener.
 */
package com.velmerex.cmlib.main.views;

import android.widget.FrameLayout;

public class RatingBar extends FrameLayout {

    public StarView star0;
    public StarView star1;
    public StarView star2;
    public StarView star3;
    public StarView star4;

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    protected RatingBar() {
        super(null);
    }

    public RatingListener listener;
    public interface RatingListener{

    }
}

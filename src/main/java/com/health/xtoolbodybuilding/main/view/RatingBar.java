/*
 * Row of five star image views that shows a whole-number rating. The constructor reads star size,
 * margin, star drawables, clickability and an initial rating from XML attributes. It builds the
 * stars as children and applies the rating through setRating, the same method a star tap calls.
 * setRating selects a leading run of stars and then notifies an optional listener.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res.StyleableIds;

public class RatingBar extends LinearLayout {

    public boolean clickable;
    public int rating;

    public int starCount;
    public OnCountChangedListener countChangedListener;

    public RatingBar(final Context context) {
        this(context, null);
    }

    public RatingBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Indices follow StyleableIds.RatingBar: 0 rating, 1 clickable, 2 selected drawable, 3
        // margin, 4 size, 5 unselected drawable. Size and margin default to 100 and 50 pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.RatingBar);

        int starSize = typedArray.getDimensionPixelSize(4, 100);

        int starMarin = typedArray.getDimensionPixelSize(3, 50);

        Drawable starSelected = typedArray.getDrawable(2);

        Drawable starUnselect = typedArray.getDrawable(5);

        clickable = typedArray.getBoolean(1, true);

        rating = typedArray.getInt(0, 0);

        typedArray.recycle();

        starCount = 5;

        for (int i = 0; i < starCount; i++) {

            ImageView starView = new ImageView(context);

            LayoutParams layoutParams = new LayoutParams(starSize, starSize);

            starView.setLayoutParams(layoutParams);

            // Only the gaps between stars get a margin, so with the defaults the row is 5 × 100 +
            // 4 × 50 = 700 pixels wide. The params object is already attached to the star, so this
            // later change still takes effect when the star is added.
            if (i != starCount - 1) {
                layoutParams.rightMargin = starMarin;
            }

            StateListDrawable starDrawable = new StateListDrawable();

            starDrawable.addState(new int[]{android.R.attr.state_selected},
                    starSelected);
            starDrawable.addState(new int[]{-android.R.attr.state_selected},
                    starUnselect);

            starView.setImageDrawable(starDrawable);

            if (clickable) {
                // Positions are 1-based, so tapping the third star calls setRating(3).
                final int position = i + 1;
                starView.setOnClickListener(v -> setRating(position));
            }

            addView(starView);
        }

        // No listener can be set yet at this point, so the initial rating produces no callback.
        setRating(rating);
    }

    public void setRating(int rating) {

        int index = rating - 1;
        // Stars up to index rating − 1 are selected: rating 3 selects children 0 to 2, 0 or a
        // negative value selects none, and anything above five selects all. The five stars must be
        // the first children.
        for (int i = 0; i < starCount; i++) {
            View starView = getChildAt(i);
            starView.setSelected(i <= index);
        }

        // The listener runs on every call, even when the rating is unchanged, and receives the
        // value as passed rather than limited to 0–5.
        if (countChangedListener != null) {
            countChangedListener.onCountChanged(rating);
        }
    }


    public void setOnCountChangedListener(OnCountChangedListener countChangedListener) {
        this.countChangedListener = countChangedListener;
    }

    public interface OnCountChangedListener {
        void onCountChanged(final int starCount);
    }
}

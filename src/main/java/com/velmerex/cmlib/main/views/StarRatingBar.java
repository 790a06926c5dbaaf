/*
 * Builds a horizontal row of equally sized star child views whose selected state follows a rating
 * count. A tap on a star sets that count and reports it to a listener, and light rays can be drawn
 * fanning out above the last star. The constructor reads count, size, spacing and drawable from
 * XML attributes, then rebuildStars creates the children. onSizeChanged may shrink the stars to
 * fit and sets the ray geometry, while playEntranceAnimation finds the rays' horizontal position
 * and bounces the stars in. drawLights and lightAlpha are public fields that onDraw reads and that
 * other code may set.
 */
package com.velmerex.cmlib.main.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.res.ColorIds;
import app.res2.DrawableIds;
import app.res.StyleableIds;
import app.ui.widget.StarRatingAnimationListener;

import util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class StarRatingBar extends LinearLayout {

    private int starCount;
    private int starSize;
    private int starSpacing;
    private int starSelectorRes;
    private int selectedCount;
    private View[] stars;
    private Context context;
    private Paint paint;
    private float outerRadius;
    private float innerRadius;
    private float centerY;
    private float startX;
    public int lightAlpha;
    public ValueAnimator valueAnimator;
    public AnimatorSet animatorSet;
    public boolean drawLights, ratingEnabled;
    private OnRatingChangeListener listener;
    public int animatedCount;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults when an attribute is absent are 5 stars, 30 dp star size, no spacing and the
        // ic_rate_star_sel drawable.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.StarRatingBar);
        starCount = ta.getInteger(StyleableIds.StarRatingBar_starCount, 5);
        starSize = ta.getDimensionPixelSize(StyleableIds.StarRatingBar_starSize, DensityUtils.dpToPx(context, 30));
        starSpacing = ta.getDimensionPixelSize(StyleableIds.StarRatingBar_starSpacing, 0);
        starSelectorRes = ta.getResourceId(StyleableIds.StarRatingBar_starSelector, DrawableIds.ic_rate_star_sel);
        ta.recycle();

        initPaint(context);
        // LinearLayout skips onDraw by default, so without this the light rays would never be
        // painted.
        setWillNotDraw(false);
    }

    private void initPaint(Context context) {
        setGravity(Gravity.CENTER);
        // Lets children draw into the padding, so the entrance bounce, which lifts each star by
        // half its size, is not clipped.
        setClipToPadding(false);
        this.context = context;
        // context must be assigned before this call because every star view is created from it.
        rebuildStars();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, ColorIds.star_lights_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 2));
    }

    private void rebuildStars() {
        // Old children are removed so a rebuild after a size change does not duplicate stars;
        // selection is reapplied from selectedCount and click listeners are recreated.
        removeAllViews();

        stars = new View[starCount];
        for (int i = 0; i < starCount; i++) {
            final View star = new View(context);
            final LinearLayout.LayoutParams lp = new LayoutParams(starSize, starSize);
            // Spacing goes only between stars, so n stars take n*starSize + (n-1)*starSpacing,
            // e.g. 5 stars of 48 px with 10 px spacing need 280 px.
            if (i < starCount - 1) {
                lp.setMarginEnd(starSpacing);
            }
            star.setBackgroundResource(starSelectorRes);
            if (i + 1 <= selectedCount) {
                star.setSelected(true);
            }
            star.setOnClickListener(new StarClickListener(i));
            stars[i] = star;
            addView(star, lp);
        }
    }

    /**
     * 更新星标视图选择状态
     */
    private void updateStars() {
        if (stars == null) {
            return;
        }

        for (int i = 0; i < starCount; i++) {
            // The first selectedCount stars are selected: with 3 of 5, indices 0 to 2; 0 or a
            // negative count selects none, and a count above starCount selects all.
            boolean isSelected = i <= selectedCount - 1;
            stars[i].setSelected(isSelected);
        }
    }

    public void startAnimation() {
        // startX depends on child positions that exist only after layout; the 500 ms delay on the
        // UI thread gives layout a chance to run first.
        postDelayed(this::playEntranceAnimation, 500);
    }

    private void playEntranceAnimation() {

        if (stars == null) {
            return;
        }

        // A repeated call restarts the animation instead of overlapping two runs on the same
        // stars.
        cancelAnimations();

        // Horizontal position of the light rays: centre of the last star
        if (startX <= 0) {
            // Runs only while startX is not positive, so the value is cached after the first run
            // and not recomputed after a resize. In RTL the row is reversed, so the last star is
            // the leftmost one, half a star inside the end padding.
            if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
                startX = getPaddingEnd() + starSize * 0.5f;
            } else {
                startX = getPaddingStart();
                // Example: start padding 0, 5 stars of 48 px, spacing 10 gives 5*48 + 4*10 = 280,
                // and subtracting 24 below yields 256, the last star's centre.
                for (int i = 0; i < starCount; i++) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
                    startX += starSize + lp.getMarginEnd();
                }
                startX -= starSize * 0.5f;
            }
            // Gravity can shift the whole row, so add the leftmost star's offset from the left padding.
            final View leftmostStar = stars[View.LAYOUT_DIRECTION_RTL == getLayoutDirection() ? starCount - 1 : 0];
            // Example: with centred gravity and 40 px of free space on each side, the leftmost
            // star's left is the padding plus 40, so 40 is added.
            startX += leftmostStar.getLeft() - getPaddingLeft();
        }
        // Reset to 0 before each run; nothing else in this class changes it.
        animatedCount = 0;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0, size = stars.length; i < size; i++) {
            // Each star fades in and bounces up by half its size and back with overshoot. Its set
            // lasts 400 ms and starts i*50 ms after the outer set, so with 5 stars the last begins
            // at 200 ms.
            final ObjectAnimator stepAlpha = ObjectAnimator.ofFloat(stars[i], "alpha", 0, 1);
            stepAlpha.setStartDelay(100);
            ObjectAnimator starY = ObjectAnimator.ofFloat(stars[i], "translationY",
                    0, -0.5f * starSize, 0);
            starY.setInterpolator(new OvershootInterpolator());
            // This local set shadows the field; the field gets only the outer set, which is what
            // cancelAnimations stops.
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(stepAlpha, starY);
            animatorSet.setDuration(400);
            animatorSet.setStartDelay(i * 50);
            animators.add(animatorSet);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new StarRatingAnimationListener(this));
        animatorSet.start();
    }

    public void setListener(final OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Stored as given without bounds checks and mapped onto the stars by updateStars; the listener
     * is not notified.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        updateStars();
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    /**
     * Each animator is cancelled only while running; valueAnimator is a public field that this
     * class only reads here.
     */
    public void cancelAnimations() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Light rays fanning out above the last star
        if (drawLights) {
            paint.setAlpha(lightAlpha);
            // Five rays at 130, 110, 90, 70 and 50 degrees. Angles are negated because screen y
            // grows downward, so sin(-90°) = -1 sends the 90° ray straight up. Each ray runs from
            // innerRadius, 2 dp beyond half the star size, out to outerRadius.
            for (int angle = 130; angle >= 50; angle -= 20) {
                double rad = -angle * Math.PI / 180;
                canvas.drawLine(
                        (float) (startX + outerRadius * Math.cos(rad)),
                        (float) (centerY + outerRadius * Math.sin(rad)),
                        (float) (startX + innerRadius * Math.cos(rad)),
                        (float) (centerY + innerRadius * Math.sin(rad)), paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final Drawable selectorDrawable = ContextCompat.getDrawable(context, starSelectorRes);
        int itemSize;
        // itemSize is the width one star can have, e.g. w 300, paddings 10 each, 5 stars and
        // spacing 10 give (300-20-40)/5 = 48. A zero width falls back to the drawable's intrinsic
        // width.
        if (w <= 0 && selectorDrawable != null) {
            itemSize = selectorDrawable.getIntrinsicWidth();
        } else {
            itemSize = (int) ((w - getPaddingStart() - getPaddingEnd() - (starCount - 1) * starSpacing)
                    * 1f / starCount);
        }

        // Stars only shrink to fit and never grow; when shrunk, every child is rebuilt with the
        // new size.
        if (starSize > 0 && starSize > itemSize) {
            starSize = itemSize;
            rebuildStars();
        }

        // Vertical centre of the content area: h 100, top padding 10 and bottom padding 20 give
        // 45. outerRadius is half the full height, so rays can reach into the padding.
        centerY = 0.5f * (h + getPaddingTop() - getPaddingBottom());
        outerRadius = 0.5f * h;
        innerRadius = 0.5f * starSize + DensityUtils.dpToPx(context, 2);
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(int newRatingCount);
    }

    private class StarClickListener implements OnClickListener {

        private int position;

        StarClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Taps do nothing until ratingEnabled is set, since it defaults to false.
            if (!ratingEnabled) {
                return;
            }
            // Hides the rays at once; the count then becomes position+1, and the listener is
            // notified even when the count is unchanged.
            drawLights = false;
            lightAlpha = 0;
            invalidate();
            selectedCount = position + 1;
            updateStars();
            if (listener != null) {
                listener.onRatingChanged(selectedCount);
            }
        }
    }
}

/*
 * Lays out a centered row of clickable star views and draws, on its own canvas, a fan of rays
 * above the last star. The constructor reads count, size, spacing and background from attributes
 * and builds the stars. onSizeChanged shrinks stars that would not fit and computes the ray
 * geometry that onDraw uses. Selection is shown through each star's selected state, and a click
 * sets the count and notifies the listener only after clicking is enabled. playEntranceAnimation
 * fades and bounces the stars in with a stagger.
 */
package com.health.xtoolbodybuilding.main.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

import com.wood.app.women.workout.fitness.R;

import app.res.StyleableIds;
import util.DensityUtils;
import app.ui.StarRatingAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 星级评分控件，带选中背景和射线
 */
public class StarRatingBar extends LinearLayout {

  /**
   * Horizontal center of the last star, measured from the view's padded left edge and set by
   * rebuildStars; onDraw adds the gravity offset.
   */
  public float centerX;
  /**
   * Rays run from innerRadius out to outerRadius around (rayX, centerY); onSizeChanged sets both
   * radii.
   */
  public float innerRadius;
  public float outerRadius;

  public int starCount;
  public int starSize;
  public int starSpacing;
  public int starBackgroundRes;

  public float centerY;
  /**
   * Alpha from 0 to 255, applied to rayPaint on every draw.
   */
  public int rayAlpha;
  public boolean showRays;
  public Context context;
  public View[] starViews;

  /**
   * Count of selected stars, starting from the first. It is not clamped: a value above starCount
   * selects all stars and 0 or less selects none.
   */
  public int selectedCount;
  /**
   * False by default, so clicks are ignored until setClickEnabled turns them on.
   */
  public boolean clickEnabled;
  public Paint rayPaint;
  public OnRatingSelectedListener listener;
  public AnimatorSet animatorSet;

  public StarRatingBar(Context context) {
    this(context, null);
  }

  public StarRatingBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.StarRatingBar);
    // Attributes are read by index from StyleableIds.StarRatingBar. The defaults are 5 stars,
    // 34dp size and 17dp spacing.
    starCount = ta.getInteger(0, 5);
    starSize = ta.getDimensionPixelSize(2, DensityUtils.dpToPx(context, 34.0f));
    starSpacing = ta.getDimensionPixelSize(3, DensityUtils.dpToPx(context, 17.0f));
    starBackgroundRes = ta.getResourceId(1, R.drawable.selected_rating_bg);
    ta.recycle();

    init(context);

    // Let the view draw its own content so onDraw can run for custom drawing
    setWillNotDraw(false);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (showRays) {
      rayPaint.setAlpha(rayAlpha);
      // Gravity can shift the whole row, so the first star's offset from the padding is added.
      float rayX = centerX + starViews[0].getLeft() - getPaddingStart();
      // Angles 130, 110, 90, 70 and 50 give five rays. Negating them makes the sine negative, so
      // each ray points upward from centerY, and 90 points straight up.
      for (int i = 130; i >= 50; i -= 20) {
        double radian = -i * Math.PI / 180;
        double sin = Math.sin(radian);
        double cos = Math.cos(radian);

        float x1 = (float) (rayX + innerRadius * cos);
        float y1 = (float) (centerY + innerRadius * sin);
        float x2 = (float) (rayX + outerRadius * cos);
        float y2 = (float) (centerY + outerRadius * sin);

        canvas.drawLine(x1, y1, x2, y2, rayPaint);
      }
    }
  }

  public final void init(Context context) {
    setGravity(Gravity.CENTER);
    // Lets a star that the entrance animation lifts draw into the padding instead of being
    // clipped.
    setClipToPadding(false);

    this.context = context;

    rebuildStars();

    rayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    rayPaint.setColor(ContextCompat.getColor(context, R.color.bmi_mask_color_2));
    rayPaint.setStyle(Paint.Style.STROKE);
    rayPaint.setStrokeWidth(DensityUtils.dpToPx(context, 2.0f));
  }

  public final void updateStarStates() {
    if (starViews != null) {
      for (int i = 0; i < starCount; i++) {
        // Same as i < selectedCount, so exactly the first selectedCount stars are selected, within
        // starCount.
        starViews[i].setSelected(i <= selectedCount - 1);
      }
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    Drawable starBackground = ContextCompat.getDrawable(context, starBackgroundRes);
    // Width one star may take: the space left after the padding and the starCount-1 gaps, split
    // evenly. For example, w 300, no padding, 5 stars and 20px spacing give (300-80)/5 = 44. When
    // w is 0 or less, the background drawable's intrinsic width is used instead.
    int availableWidth = w <= 0 && starBackground != null
        ? starBackground.getIntrinsicWidth()
        : (int) ((w - getPaddingStart() - getPaddingEnd() - (starCount - 1) * starSpacing)
            * 1.0f
            / starCount);

    // Stars only ever shrink here. A shrink rebuilds every star view at the new size, and
    // rebuildStars keeps the current selection.
    if (starSize > 0 && starSize > availableWidth) {
      starSize = availableWidth;
      rebuildStars();
    }

    // Vertical middle of the padded content area: the top padding plus half of the remaining
    // height.
    centerY = (h + getPaddingTop() - getPaddingBottom()) * 0.5f;
    innerRadius = h * 0.5f;
    // The rays end 2dp beyond the star's edge.
    outerRadius = starSize * 0.5f + DensityUtils.dpToPx(context, 2.0f);
  }

  public final void rebuildStars() {
    removeAllViews();
    starViews = new View[starCount];
    // Starting at the left padding, the loop adds each star's size and right margin, and the final
    // step takes back half a star, which lands on the last star's center. For example, padding 0
    // and 5 stars of 34 with spacing 17 give 4*51+34-17 = 221.
    centerX = this.getPaddingStart();
    for (int i = 0; i < starCount; i++) {
      View star = new View(context);
      LayoutParams layoutParams = new LayoutParams(starSize, starSize);
      // Spacing goes only between stars, with none after the last.
      if (i < starCount - 1) {
        layoutParams.rightMargin = starSpacing;
      }
      centerX += starSize + layoutParams.rightMargin;
      star.setBackgroundResource(starBackgroundRes);
      // New views take the current selection here, since a rebuild does not call updateStarStates.
      if (i + 1 <= selectedCount) {
        star.setSelected(true);
      }
      star.setOnClickListener(new StarClickListener(i));
      starViews[i] = star;
      addView(star, layoutParams);
    }
    centerX = centerX - starSize * 0.5f;
  }

  public void startAnimation() {
    if (starViews == null) {
      // When the stars are not built yet, this tries again once after 500 ms.
      postDelayed(this::playEntranceAnimation, 500);
      return;
    }
    playEntranceAnimation();
  }

  public final void playEntranceAnimation() {
    if (starViews == null) {
      return;
    }
    // A set that is still running is left alone, so repeated calls do not restart it.
    if (animatorSet == null || !animatorSet.isRunning()) {

      List<Animator> animList = new ArrayList<>();
      for (int i = 0, ss = starViews.length; i < ss; i++) {
        ObjectAnimator alphaAnimator =
            ObjectAnimator.ofFloat(starViews[i], "alpha", 0.0f, 1.0f);
        alphaAnimator.setStartDelay(100);
        ObjectAnimator translationYAnimator =
            ObjectAnimator.ofFloat(starViews[i], "translationY", 0, starSize * -0.5f, 0);
        translationYAnimator.setInterpolator(new OvershootInterpolator());
        AnimatorSet entranceAnimatorSet = new AnimatorSet();
        entranceAnimatorSet.playTogether(alphaAnimator, translationYAnimator);
        entranceAnimatorSet.setDuration(800);
        // Stars start 50 ms apart, so the fifth star starts 200 ms after the first.
        entranceAnimatorSet.setStartDelay(i * 50);
        animList.add(entranceAnimatorSet);
      }

      animatorSet = new AnimatorSet();
      animatorSet.playTogether(animList);
      animatorSet.addListener(new StarRatingAnimator(this));
      animatorSet.start();
    }
  }

  public void setListener(OnRatingSelectedListener listener) {
    this.listener = listener;
  }

  public int getSelectedCount() {
    return selectedCount;
  }

  public void setSelectedCount(int selectedCount) {
    this.selectedCount = selectedCount;
    updateStarStates();
  }

  private class StarClickListener implements OnClickListener {

    public int index;

    public StarClickListener(int i) {
      this.index = i;
    }

    @Override
    public void onClick(View v) {
      if (!clickEnabled) {
        return;
      }
      // A choice hides the rays and clears their alpha, then schedules a redraw before the stars
      // are updated.
      showRays = false;
      rayAlpha = 0;
      invalidate();
      // Index 0 means one star is selected.
      selectedCount = index + 1;
      updateStarStates();
      if (listener != null) {
        listener.onRatingSelected(selectedCount);
      }
    }
  }

  public static void setClickEnabled(StarRatingBar bar, boolean enabled) {
    bar.clickEnabled = enabled;
  }

  /**
   * Only stores the flag; onDraw reads it the next time the view draws.
   */
  public static void setShowRays(StarRatingBar bar, boolean show) {
    bar.showRays = show;
  }

  public static void setRayAlpha(StarRatingBar bar, int alpha) {
    bar.rayAlpha = alpha;
  }

  public interface OnRatingSelectedListener {

    void onRatingSelected(int selectedCount);
  }
}

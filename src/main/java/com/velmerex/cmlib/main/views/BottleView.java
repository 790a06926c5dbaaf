/*
 * Draws a bottle image with a liquid layer whose visible height follows a fill rate, an optional
 * plus icon centred on the liquid and, when the view is not square, a shadow oval under a bottle
 * that rises as the rate grows. A size change stores the dimensions and calls setSize. setSize
 * sets per-style ratios in applyStyleMetrics, then starts Glide loads of the bottle, liquid and
 * plus images into separate target objects. computeRects turns the loaded bottle bitmap and the
 * insets into destination rectangles, and onDraw reads those shared fields on each frame.
 */
package com.velmerex.cmlib.main.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import app.res.ColorIds;
import app.res2.DrawableIds;
import app.ui.widget.BottleBodyTarget;
import app.ui.widget.BottleLiquidTarget;
import app.ui.widget.BottleSurfaceTarget;

public class BottleView extends View {
    public Context context;
    public Bitmap bottleBitmap;
    public Bitmap waterBitmap;
    /**
     * Style number 1 to 6 picks the ratios in applyStyleMetrics and the drawables in
     * getBottleWaterBitmap; any other value takes their default branches.
     */
    public int bottleType = 1;
    /**
     * Fill fraction read by onDraw. At 0 the liquid has no visible height. At 1 the whole liquid
     * area shows, the bottle is lifted by the full shadowOffset and the shadow is opaque.
     */
    public float rate = 0;

    /**
     * computeRects fills bottleDstRect, while the source rects of the bottle and plus images are
     * only allocated by this class's own methods and are exposed through the static accessors
     * below.
     */
    public Rect bottleDstRect;
    public Rect bottleSrcRect;
    public Rect waterDstRect;
    public Rect waterSrcRect;

    /**
     * Upward lift in pixels at rate 1. onSizeChanged sets it to the same 6.52 percent of the
     * height that computeRects leaves free below the bottle.
     */
    public float shadowOffset;
    public Paint shadowPaint;
    public RectF shadowRect;

    /**
     * Scratch copy of bottleDstRect that onDraw shifts upward, so the base rectangle from
     * computeRects is never moved.
     */
    public Rect tempRect;
    public boolean showPlus;
    public Bitmap plusBitmap;
    public Rect plusRect;
    public Rect plusDrawRect;
    /**
     * Share of the liquid width within which the plus icon is centred; a value below 1 moves the
     * icon left of the liquid's middle.
     */
    public float plusScale = 1f;

    /**
     * Shares of the bottle height cut from the top and bottom of the liquid area, applied to both
     * the source and destination rects in onDraw.
     */
    public float waterBottomRatio = 0;
    public float waterTopRatio = 0;
    public int topOffset = 0;
    public int neckOffset = 0;
    public int leftInset = 0;
    public int rightInset = 0;

    public int height;
    public int width;

    public BottleView(Context context) {
        super(context);
        initResources(context);
    }

    public BottleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    /**
     * Static accessors and setters let other classes reach the bitmaps and rects. Each setter
     * returns the bitmap it stored, and updateRects only calls computeRects.
     */
    public static Bitmap getBottleBitmap(BottleView view) {
        return view.bottleBitmap;
    }

    public static Rect getBottleSrcRect(BottleView view) {
        return view.bottleSrcRect;
    }

    public static void updateRects(BottleView view) {
        view.computeRects();
    }

    public static Bitmap getPlusBitmap(BottleView view) {
        return view.plusBitmap;
    }

    public static Rect getPlusRect(BottleView view) {
        return view.plusRect;
    }

    public static Bitmap setBottleBitmap(BottleView view, Bitmap bitmap) {
        view.bottleBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap setWaterBitmap(BottleView view, Bitmap bitmap) {
        view.waterBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap setPlusBitmap(BottleView view, Bitmap bitmap) {
        view.plusBitmap = bitmap;
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect realRect;
        // A square view draws the bottle over the whole view with no lift and no shadow. Otherwise
        // the bottle rect is raised by rate times shadowOffset, and the shadow alpha is 255 times
        // the rate. For example, height 460 gives a shadowOffset of about 29.99, so rate 1 lifts
        // the bottle 29 pixels.
        if (isSquare()) {
            realRect = bottleDstRect;
        } else {
            realRect = tempRect;
            realRect.set(bottleDstRect);
            realRect.offset(0, -(int) (rate * shadowOffset));
            shadowPaint.setAlpha((int) (255 * rate));
            // Until computeRects has built the shadow oval, a non-square view returns here and
            // draws nothing at all.
            if (shadowRect == null)
                return;
            canvas.drawOval(shadowRect, shadowPaint);
        }

        if (waterBitmap != null && !waterBitmap.isRecycled()) {
            // The liquid rects start as the bottle rects and lose the top and bottom ratios. They
            // then lose (1 - rate) of what is left from the top, so the liquid fills upward from
            // its bottom edge. Example: source 0 to 100 with ratios 0.231 and 0.315 becomes 23 to
            // 68, and rate 0.5 moves the top to 45; the int fields truncate each sum.
            waterSrcRect.set(bottleSrcRect);
            int srcHeight = waterSrcRect.height();
            waterSrcRect.top += waterTopRatio * srcHeight;
            waterSrcRect.bottom -= waterBottomRatio * srcHeight;
            waterDstRect.set(realRect);
            int dstHeight = waterDstRect.height();
            waterDstRect.top += waterTopRatio * dstHeight;
            waterDstRect.bottom -= waterBottomRatio * dstHeight;
            waterSrcRect.top += (1 - rate) * waterSrcRect.height();
            waterDstRect.top += (1 - rate) * waterDstRect.height();
            canvas.drawBitmap(waterBitmap, waterSrcRect, waterDstRect, null);

            if (showPlus) {
                if (plusBitmap != null && !plusBitmap.isRecycled()) {
                    // The icon side is a quarter of the view width. The icon is centred vertically
                    // in the liquid rect and horizontally within its left plusScale share. For
                    // example, width 200 gives a 50 pixel icon, and a 120 pixel liquid at scale 1
                    // puts the icon's left edge 35 pixels in.
                    int plusLength = (int) (width * 0.25f);
                    plusDrawRect.set(0, 0, plusLength, plusLength);
                    int drawX = (int) (waterDstRect.left + (waterDstRect.width() * plusScale - plusDrawRect.width()) / 2);
                    plusDrawRect.offset(drawX, waterDstRect.top + (waterDstRect.height() - plusDrawRect.height()) / 2);
                    canvas.drawBitmap(plusBitmap, plusRect, plusDrawRect, null);
                }
            }
        }
        // The bottle is drawn last so it sits over the liquid and the plus icon.
        if (bottleBitmap != null && !bottleBitmap.isRecycled()) {
            canvas.drawBitmap(bottleBitmap, bottleSrcRect, realRect, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        shadowOffset = height * 0.0652f;
        setSize(bottleType);
    }

    public void setRate(float rate) {
        this.rate = rate;
        invalidate();
    }

    /**
     * Only stored, with no redraw or load. loadBitmaps starts the plus image load only if this
     * flag is already true, so it must be set before the next setSize or size change.
     */
    public void setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
    }

    public float getRate() {
        return rate;
    }

    /**
     * Metrics are set before loading, and both read the current size. If called before the first
     * layout, width and height are both 0, so isSquare holds and the square drawables are chosen.
     */
    public void setSize(int bottleType) {
        this.bottleType = bottleType;
        applyStyleMetrics();
        loadBitmaps();
    }

    /**
     * Before layout both dimensions are 0, which also counts as square.
     */
    public final boolean isSquare() {
        return width == height;
    }

    /**
     * Offsets are proportions of the current width and height, so they only match the view after
     * this reruns on resize. Square views get different liquid ratios for styles 1, 2, 3 and 6.
     * Example: style 1 at width 200 gives insets of 48 on each side.
     */
    public final void applyStyleMetrics() {
        switch (bottleType) {
            case 1:
                neckOffset = -1;
                topOffset = (int) (0.2f * height);
                leftInset = rightInset = (int) (0.242f * width);
                waterTopRatio = isSquare() ? 0.308f : 0.231f;
                waterBottomRatio = isSquare() ? 0.342f : 0.315f;
                plusScale = 1f;
                break;
            case 2:
                neckOffset = (int) (0.185f * width);
                topOffset = (int) (0.173f * height);
                leftInset = (int) (0.182f * width);
                rightInset = (int) (0.121f * width);
                waterTopRatio = isSquare() ? 0.3f : 0.21f;
                waterBottomRatio = isSquare() ? 0.2f : 0f;
                plusScale = 0.833f;
                break;
            case 3:
                neckOffset = -1;
                topOffset = (int) (0.083f * height);
                leftInset = rightInset = (int) (0.182f * width);
                waterTopRatio = isSquare() ? 0.45f : 0.407f;
                waterBottomRatio = isSquare() ? 0.1f : 0f;
                plusScale = 1f;
                break;
            case 4:
                neckOffset = -1;
                topOffset = (int) (0.033f * height);
                leftInset = rightInset = (int) (0.28f * width);
                waterTopRatio = 0.368f;
                waterBottomRatio = 0f;
                plusScale = 1f;
                break;
            case 5:
                neckOffset = -1;
                topOffset = 0;
                leftInset = (int) (0.182f * width);
                rightInset = (int) (0.061f * width);
                waterTopRatio = 0.309f;
                waterBottomRatio = 0f;
                plusScale = 0.881f;
                break;
            case 6:
                neckOffset = (int) (0.05f * width);
                topOffset = (int) (0.133f * height);
                leftInset = 0;
                rightInset = (int) (0.01f * height);
                waterTopRatio = 0.266f;
                waterBottomRatio = isSquare() ? 0.144f : 0f;
                plusScale = 1f;
                break;
            // Any style outside 1 to 6 takes the style 6 values, except that its bottom liquid
            // ratio stays 0 even when square.
            default:
                neckOffset = (int) (0.05f * width);
                topOffset = (int) (0.133f * height);
                leftInset = 0;
                rightInset = (int) (0.01f * height);
                waterTopRatio = 0.266f;
                waterBottomRatio = 0f;
                plusScale = 1f;
                break;
        }
    }

    /**
     * Only allocates the reusable rects and the shadow paint; shadowRect and plusRect are created
     * later, in computeRects and loadBitmaps.
     */
    public final void initResources(Context context) {
        this.context = context;
        bottleDstRect = new Rect();
        bottleSrcRect = new Rect();
        tempRect = new Rect();
        waterDstRect = new Rect();
        waterSrcRect = new Rect();
        plusDrawRect = new Rect();
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(ContextCompat.getColor(context, ColorIds.colorBottleShadow));
    }

    /**
     * Returns the bottle drawable id at index 0 and the liquid id at index 1. Styles 1 to 6 switch
     * to square variants when isSquare holds. Any other style gets the custom bottle with the
     * style 1 liquid in both shapes.
     */
    private int[] getBottleWaterBitmap() {
        int[] result = new int[2];
        int bottleResId;
        int waterResId;
        switch (bottleType) {
            case 1:
                if (isSquare()) {
                    bottleResId = DrawableIds.sq_bottle_01;
                    waterResId = DrawableIds.sq_bottle_water_01;
                } else {
                    bottleResId = DrawableIds.bottle_1;
                    waterResId = DrawableIds.water_1;
                }
                break;
            case 2:
                if (isSquare()) {
                    bottleResId = DrawableIds.sq_bottle_02;
                    waterResId = DrawableIds.sq_bottle_water_02;
                } else {
                    bottleResId = DrawableIds.bottle_2;
                    waterResId = DrawableIds.water_2;
                }
                break;
            case 3:
                if (isSquare()) {
                    bottleResId = DrawableIds.sq_bottle_03;
                    waterResId = DrawableIds.sq_bottle_water_03;
                } else {
                    bottleResId = DrawableIds.bottle_3;
                    waterResId = DrawableIds.water_3;
                }
                break;
            case 4:
                if (isSquare()) {
                    bottleResId = DrawableIds.sq_bottle_04;
                    waterResId = DrawableIds.sq_bottle_water_04;
                } else {
                    bottleResId = DrawableIds.bottle_4;
                    waterResId = DrawableIds.water_4;
                }
                break;
            case 5:
                if (isSquare()) {
                    bottleResId = DrawableIds.sq_bottle_05;
                    waterResId = DrawableIds.sq_bottle_water_05;
                } else {
                    bottleResId = DrawableIds.bottle_5;
                    waterResId = DrawableIds.water_5;
                }
                break;
            case 6:
                if (isSquare()) {
                    bottleResId = DrawableIds.sq_bottle_06;
                    waterResId = DrawableIds.sq_bottle_water_06;
                } else {
                    bottleResId = DrawableIds.bottle_6;
                    waterResId = DrawableIds.water_6;
                }
                break;
            default:
                bottleResId = DrawableIds.bottom_custom;
                waterResId = DrawableIds.water_1;
                break;
        }
        result[0] = bottleResId;
        result[1] = waterResId;
        return result;
    }

    /**
     * Asks Glide to clear requests tied to this view. The call is skipped when there is no
     * context, when the Activity is finishing, or, for other contexts, when the view is not
     * attached to a window.
     */
    public void cancelLoad() {
        if (context == null)
            return;
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing())
                Glide.with(context).clear(this);
        } else if (isAttachedToWindow()) {
            Glide.with(context).clear(this);
        }
    }

    /**
     * Starts three independent asynchronous loads whose completion order is not fixed, each into
     * its own target object built with this view.
     */
    public final void loadBitmaps() {
        int[] bottleWaterBitmap = getBottleWaterBitmap();
        int bottleResId = bottleWaterBitmap[0];
        int waterResId = bottleWaterBitmap[1];
        Glide.with(context).asBitmap()
                .load(bottleResId)
                .into(new BottleBodyTarget(this));

        Glide.with(context).asBitmap()
                .load(waterResId)
                .into(new BottleLiquidTarget(this));

        if (showPlus) {
            // plusRect is created before the load because onDraw passes it as the plus image's
            // source rect.
            if (plusRect == null) {
                plusRect = new Rect();
            }
            Glide.with(context).asBitmap()
                    .load(DrawableIds.ic_add_white)
                    .into(new BottleSurfaceTarget(this));
        }
    }

    /**
     * Needs the bottle bitmap for its aspect ratio and does nothing until it is set. In a
     * non-square view the bottle keeps the bitmap's aspect between the insets, with its bottom at
     * 93.48 percent of the height.
     */
    public final void computeRects() {
        if (bottleBitmap == null) {
            return;
        }
        int bitmapHeight = bottleBitmap.getHeight();
        int bitmapWidth = bottleBitmap.getWidth();
        if (isSquare()) {
            bottleDstRect.left = 0;
            bottleDstRect.top = 0;
            bottleDstRect.right = width;
            bottleDstRect.bottom = height;
        } else {
            bottleDstRect.left = leftInset;
            bottleDstRect.right = width - rightInset;
            bottleDstRect.bottom = (int) (height - 0.0652f * height);
            // Example: width 200, height 300 and insets of 48 give a rect 104 pixels wide. A 100
            // by 250 bitmap makes it 260 tall, so the bottom is 280 and the top 20.
            bottleDstRect.top = bottleDstRect.bottom - (int) ((float) bottleDstRect.width() * bitmapHeight / bitmapWidth);
            if (shadowRect == null) {
                shadowRect = new RectF();
            }
            // The shadow oval spans 20 to 80 percent of the width and is centred on the bottle's
            // bottom edge, reaching 3 percent of the height above and below it; at height 300 that
            // is 271 to 289.
            shadowRect.left = (int) (0.2f * width);
            shadowRect.right = width - shadowRect.left;
            int shadowHeight = (int) (0.03f * height);
            shadowRect.bottom = bottleDstRect.bottom + shadowHeight;
            shadowRect.top = bottleDstRect.bottom - shadowHeight;
        }
    }
}

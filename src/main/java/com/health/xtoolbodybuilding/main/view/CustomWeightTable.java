/*
 * Draws a horizontally scrollable chart of daily weight values: a column per day with a date label
 * and a divider, a smoothed curve with a shaded area beneath it, a dot for each recorded day, a
 * horizontal line at the current weight, and a value tag above one selected day. setData turns
 * timestamped weights into day indices, builds lookup arrays for the nearest recorded day on
 * either side, and fits the vertical range. onDraw then renders through drawChart, which calls
 * drawPointsAndFrame and drawCurve. Touch events go to a gesture detector, and lifting the finger
 * either animates an overscroll back or re-evaluates the vertical range. drawCurve reads the
 * lookup arrays that setData creates, so setData has to run before the first draw.
 */
package com.health.xtoolbodybuilding.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.GestureDetectorCompat;

import app.ui.Dimens;
import app.ui.WeightTableAnimListener;
import app.ui.WeightTableEndListener;
import app.ui.WeightTableGestureListener;
import app.ui.WeightTableUpdateListener;
import app.ui.format.DensityUtil;

import com.wood.app.women.workout.fitness.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Day indices grow toward older days. The later of today and the newest entry sits at index
 * weekdayOffset, index 0 is the Saturday closing that week, and negative indices are days after
 * it. On screen, higher indices lie further left, so with scrollOffset 0 indices 0 to 6 fill the
 * columns from right to left, reading Sunday through Saturday left to right.
 */
public class CustomWeightTable extends View {
    public Paint columnFillPaint, pointPaint, whiteFillPaint;
    public int columnFillColor = 0x1A72C0FD;

    public Path fillPath = new Path();
    /**
     * Recorded days keyed by day index; only entries with a positive weight are stored, and a
     * later entry for the same day replaces an earlier one.
     */
    public Map<Integer, WeightEntry> entriesByIndex = new HashMap<>();
    public OnItemClickListener clickListener;
    /**
     * Horizontal scroll in pixels. Positive values reveal older days on the left; negative values
     * are an overscroll past index 0 that animateSettle pulls back to zero.
     */
    public float scrollOffset;
    public GestureDetectorCompat gestureDetector;
    /**
     * Days from the latest day to the Saturday ending its week, recomputed by updateWeekdayOffset
     * in setData; adding it to every index puts each Saturday at a multiple of 7.
     */
    public int weekdayOffset = 3;

    public CustomWeightTable(Context context) {
        this(context, null);
    }
    /**
     * For each index, nextDataIndex holds the nearest recorded index at or above it (same day or
     * older) and prevDataIndex the nearest at or below it (same day or newer), or -1 when there is
     * none. Both span indices 0 through the oldest day's index and are filled in setData.
     */
    public int[] nextDataIndex;
    public int[] prevDataIndex;

    @Override
    public void onDraw(Canvas canvas) {
        drawChart(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        // Integer width of one day column over the area inside the paddings and column margins.
        // For example, a 1080 px view with 48 px margins and no padding gives (1080 - 96) / 7 =
        // 140, leaving 4 px unused.
        itemWidth = (viewWidth - paddingLeft - paddingRight - columnMarginLeft - columnMarginRight)/ visibleDayCount;
    }
    public int baselineColor = 0xFFD8DDE4;
    public int baselineStrokeWidth = DensityUtil.dpToPx(0.5f);
    public Paint baselinePaint, dayLinePaint, saturdayLinePaint;
    public int dayLineColor = 0xFFE8EBEF;
    public int dayLineStrokeWidth = DensityUtil.dpToPx(0.5f);
    public int saturdayLineStrokeWidth = DensityUtil.dpToPx(1);
    public Paint selectedDayTextPaint, dayTextPaint;
    public int selectedDayTextSize = DensityUtil.dpToPx(11);
    public int selectedDayTextOffset = DensityUtil.dpToPx(-3.5f);
    public int dayTextSize = DensityUtil.dpToPx(9);
    public int dayTextOffset = DensityUtil.dpToPx(-4);
    public int selectedTextColor = 0xFF3E8CFA;
    public int whiteColor = Color.WHITE;
    public Paint highlightPaint, tagTextPaint;
    public ShapeDrawable tagBackground;
    public int tagPaddingX = DensityUtil.dpToPx(2);

    public int pointRadius = DensityUtil.dpToPx(6);
    public int pointPadding = DensityUtil.dpToPx(4);
    public int pointOuterRadius = DensityUtil.dpToPx(8);

    public int itemWidth;
    public RectF pointRect = new RectF();

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // On finger lift, an overscroll past the newest week (negative scrollIndex) is animated
        // back to offset 0; otherwise the vertical weight range is re-evaluated for the days now
        // in view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (scrollIndex < 0)
                animateSettle();
            else
                snapToNearest();
            // Lets the parent intercept touch events again once the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Every event, the lift included, still reaches the gesture detector, and its result is
        // what this view reports as consumed.
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnClickItemListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Inverse of indexOfTime: index i maps to day number latestDayIndex + weekdayOffset - i,
     * returned as that day's local start (by raw zone offset) in epoch milliseconds. The long
     * latestDayIndex keeps the product out of int range.
     */
    public final long timeOfIndex(int i) {
        return (latestDayIndex - i + weekdayOffset) * 86400000 - timeZone.getRawOffset();
    }

    // Days from the latest day to the end of its week (Saturday).
    public final void updateWeekdayOffset() {
        // The weekday is taken from latestDayIndex, which uses only the raw offset like every index.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Multiplying the long day number keeps the product in long range. Read in UTC, midnight
        // of that day number gives the weekday of the latest local day.
        calendar.setTimeInMillis(latestDayIndex * 86400000);
        // Example: a latest day on Wednesday gives 3, so Wednesday is index 3, Thursday 2, Friday
        // 1 and Saturday 0.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                weekdayOffset = 5;
                break;

            case Calendar.TUESDAY:
                weekdayOffset = 4;
                break;

            case Calendar.WEDNESDAY:
                weekdayOffset = 3;
                break;

            case Calendar.THURSDAY:
                weekdayOffset = 2;
                break;

            case Calendar.FRIDAY:
                weekdayOffset = 1;
                break;

            case Calendar.SATURDAY:
                weekdayOffset = 0;
                break;

            case Calendar.SUNDAY:
                weekdayOffset = 6;
                break;

            default:
                weekdayOffset = 0;
                break;
        }
    }

    public CustomWeightTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWeightTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // All field initializers, including those declared further down such as selectedColor and
        // curveStrokeWidth, have already run at this point, so the paints get their final colors
        // and widths.
        initPaints();
        gestureDetector = new GestureDetectorCompat(context, new WeightTableGestureListener(this));
    }
    public int tagTextSize = Dimens.MARGIN_LARGE;
    public int tagTextColor = Color.WHITE;
    public String tagUnitText;
    public Rect tagTextBounds = new Rect();
    public int tagLeftPadding = DensityUtil.dpToPx(3);
    public int tagRightPadding = DensityUtil.dpToPx(3);
    public int tagTopPadding = DensityUtil.dpToPx(6);
    public int tagBottomPadding = DensityUtil.dpToPx(6);
    public float tagCornerRadius = Dimens.MARGIN_SMALL;
    public Rect tagBounds;
    public int tagInset = DensityUtil.dpToPx(3);
    public int tagArrowSize = Dimens.PADDING_LARGE;
    public Path tagArrowPath;
    /**
     * Formats each column's date label as month and day.
     */
    public DateFormat dateFormat = new SimpleDateFormat("MM-dd");
    public Date date = new Date();
    /**
     * Scratch objects reused by drawChart for every column's label and weekday test.
     */
    public Calendar calendar = Calendar.getInstance();

    public void setTagUnitText(String unitText) {
        tagUnitText = unitText;
    }

    public final void initPaints() {
        baselinePaint = new Paint();
        baselinePaint.setAntiAlias(true);
        baselinePaint.setColor(baselineColor);
        baselinePaint.setStrokeWidth(baselineStrokeWidth);

        dayLinePaint = new Paint();
        dayLinePaint.setAntiAlias(true);
        dayLinePaint.setColor(dayLineColor);
        dayLinePaint.setStrokeWidth(dayLineStrokeWidth);

        saturdayLinePaint = new Paint();
        saturdayLinePaint.setAntiAlias(true);
        saturdayLinePaint.setColor(baselineColor);
        saturdayLinePaint.setStrokeWidth(saturdayLineStrokeWidth);

        selectedDayTextPaint = new Paint();
        selectedDayTextPaint.setAntiAlias(true);
        selectedDayTextPaint.setTextSize(selectedDayTextSize);
        selectedDayTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        selectedDayTextPaint.setColor(selectedColor);
        selectedDayTextPaint.setTextAlign(Paint.Align.CENTER);

        dayTextPaint = new Paint();
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setTextSize(dayTextSize);
        dayTextPaint.setTypeface(Typeface.DEFAULT);
        dayTextPaint.setColor(Color.BLACK);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(selectedColor);
        highlightPaint.setStrokeWidth(highlightStrokeWidth);

        tagTextPaint = new Paint();
        tagTextPaint.setAntiAlias(true);
        tagTextPaint.setTextSize(tagTextSize);
        tagTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tagTextPaint.setColor(tagTextColor);
        tagTextPaint.setTextAlign(Paint.Align.CENTER);

        // RoundRectShape takes an x and a y radius for each of the four corners, hence eight equal
        // values.
        float[] radius = new float[8];
        Arrays.fill(radius, tagCornerRadius);

        tagBackground = new ShapeDrawable(new RoundRectShape(radius  , null , null));
        tagBackground.getPaint().setAntiAlias(true);
        tagBackground.getPaint().setColor(selectedColor);
        tagBackground.getPaint().setStyle(Paint.Style.FILL);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(selectedTextColor);
        pointPaint.setStyle(Paint.Style.FILL);

        whiteFillPaint = new Paint();
        whiteFillPaint.setAntiAlias(true);
        whiteFillPaint.setColor(whiteColor);
        whiteFillPaint.setStyle(Paint.Style.FILL);

        curveStrokePaint = new Paint();
        curveStrokePaint.setAntiAlias(true);
        curveStrokePaint.setColor(selectedColor);
        curveStrokePaint.setStyle(Paint.Style.STROKE);
        curveStrokePaint.setStrokeWidth(curveStrokeWidth);

        columnFillPaint = new Paint();
        columnFillPaint.setAntiAlias(true);
        columnFillPaint.setColor(columnFillColor);
        columnFillPaint.setStyle(Paint.Style.FILL);

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(axisColor);
        axisPaint.setStrokeWidth(axisStrokeWidth);

        // CLEAR writes transparent pixels; it is only used inside the offscreen layer in
        // drawPointsAndFrame.
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        tagBounds = new Rect();
        tagArrowPath = new Path();
    }

    /**
     * Initialized from selectedTextColor, which is declared earlier and so already set.
     */
    public int selectedColor = selectedTextColor;

    public int paddingLeft = DensityUtil.dpToPx(0);
    public int paddingRight = DensityUtil.dpToPx(0);
    public int paddingTop = DensityUtil.dpToPx(22);
    public int paddingBottom = DensityUtil.dpToPx(16);
    public int viewWidth, viewHeight;
    /**
     * latestTime is the newer of now and the newest data time; latestDayIndex is its day number
     * after shifting by the raw time-zone offset.
     */
    public long latestTime, latestDayIndex;
    public boolean isAnimating = false;
    public long animDuration = 300;
    /**
     * Captured once. Only its raw offset is used, so daylight saving time does not change day
     * indices.
     */
    public TimeZone timeZone = Calendar.getInstance().getTimeZone();

    public int visibleDayCount = 7;
    public int columnMarginLeft = DensityUtil.dpToPx(16);
    public int columnMarginRight = DensityUtil.dpToPx(16);
    /**
     * Index of the rightmost column, derived from scrollOffset by updateScrollIndex.
     */
    public int scrollIndex = 0;
    /**
     * -1 marks the range as not yet fitted, so the first snapToNearest sets it directly instead of
     * animating.
     */
    public float topWeight = -1;
    public float topScale = 1.25f;
    public float bottomWeight = -1;
    public float bottomScale = 0.8f;
    /**
     * Index of the current day, whose label is drawn with the bold highlighted paint.
     */
    public int todayIndex;

    public float currentWeight;
    public int bottomAxisHeight = DensityUtil.dpToPx(18);
    public int curveStrokeWidth = DensityUtil.dpToPx(2);
    public Paint curveStrokePaint;
    public Path curvePath = new Path();

    public int axisColor = 0xFF3ABE7E;
    public int axisStrokeWidth = DensityUtil.dpToPx(1);
    public Paint axisPaint;

    /**
     * Index whose value tag is drawn while isTagVisible is set; -1 selects none.
     */
    public int selectedIndex = -1;
    public boolean isTagVisible = false;
    public int highlightStrokeWidth = DensityUtil.dpToPx(2);
    public Paint clearPaint;
    /**
     * Rebuilds all index data from (timestamp, weight) pairs, which may come in any order, and
     * then fits the vertical range.
     */
    public void setData(float currentWeight, List<Pair<Long, Float>> data) {
        this.currentWeight = currentWeight;
        // The present time is folded into both extremes, so today always has an index within the
        // arrays, even when every entry is older.
        long currentTime = System.currentTimeMillis();
        latestTime = currentTime;
        long oldestTime = currentTime;
        for (Pair<Long, Float> pair : data) {
            if (pair.first > latestTime)
                latestTime = pair.first;

            if (pair.first < oldestTime)
                oldestTime = pair.first;
        }

        // Day number of the latest time, counted in local days from the epoch using the raw offset
        // only.
        latestDayIndex = (latestTime + timeZone.getRawOffset()) / 86400000;
        updateWeekdayOffset();
        // Example: a latest day on Wednesday (offset 3) and an oldest entry 10 days earlier give
        // index 13, so both arrays hold 14 slots. With no data they hold weekdayOffset + 1 slots,
        // all -1.
        int maxIndex = indexOfTime(oldestTime);
        nextDataIndex = new int[maxIndex + 1];
        Arrays.fill(nextDataIndex, -1);
        prevDataIndex = new int[maxIndex + 1];
        Arrays.fill(prevDataIndex, -1);

        // Today's index is weekdayOffset unless an entry is dated later than now.
        todayIndex = indexOfTime(currentTime);

        entriesByIndex.clear();
        for (Pair<Long, Float> pair : data) {
            // Zero or negative weights are skipped, so they get no dot, no curve point and no tag.
            // Each stored index falls within 0..maxIndex because oldestTime and latestTime bound
            // every timestamp.
            if (pair.second > 0) {
                WeightEntry pt = new WeightEntry();
                pt.index = indexOfTime(pair.first);
                pt.weight = pair.second;
                nextDataIndex[pt.index] = pt.index;
                prevDataIndex[pt.index] = pt.index;
                entriesByIndex.put(pt.index, pt);
            }
        }

        // Backward pass in which an empty slot copies its older neighbour's answer. Example: data
        // at 2 and 5 gives nextDataIndex 2,2,2,5,5,5 for indices 0..5.
        for (int i = nextDataIndex.length - 2; i >= 0; i--) {
            if (nextDataIndex[i] == -1)
                nextDataIndex[i] = nextDataIndex[i + 1];
        }

        // Forward pass in the other direction; the same data gives prevDataIndex -1,-1,2,2,2,5.
        for (int i = 1; i < prevDataIndex.length; i++) {
            if (prevDataIndex[i] == -1)
                prevDataIndex[i] = prevDataIndex[i - 1];
        }

        // Fits topWeight and bottomWeight to the days around the current scroll position before
        // redrawing.
        snapToNearest();
        invalidate();
    }

    /**
     * Maps a touch x to a day index by inverting the column layout for a non-negative
     * scrollOffset. Example: with offset 0, left edge L and width w, x = L + 6.5w gives floor(7 -
     * 6.5) = 0, and x = L + 0.5w gives 6.
     */
    public final int indexAtX(float x) {
        return (int) Math.floor(
                visibleDayCount - (x - (paddingLeft + columnMarginLeft + scrollOffset % itemWidth)) / itemWidth
                        + scrollIndex
        );
    }

    /**
     * Static pass-throughs that take the table as their first argument; the setter variants return
     * the value they store.
     */
    public static int paddingLeftOf(CustomWeightTable table) {
        return table.paddingLeft;
    }

    public static int viewWidthOf(CustomWeightTable table) {
        return table.viewWidth;
    }

    public static OnItemClickListener clickListenerOf(CustomWeightTable table) {
        return table.clickListener;
    }

    public static void snapToNearestOf(CustomWeightTable table) {
        table.snapToNearest();
    }

    public static int paddingRightOf(CustomWeightTable table) {
        return table.paddingRight;
    }

    public static int paddingTopOf(CustomWeightTable table) {
        return table.paddingTop;
    }

    public static int viewHeightOf(CustomWeightTable table) {
        return table.viewHeight;
    }

    public static int paddingBottomOf(CustomWeightTable table) {
        return table.paddingBottom;
    }

    public static int bottomAxisHeightOf(CustomWeightTable table) {
        return table.bottomAxisHeight;
    }

    public static Map<Integer, WeightEntry> entriesOf(CustomWeightTable table) {
        return table.entriesByIndex;
    }

    public static boolean setTagVisibleOf(CustomWeightTable table, boolean visible) {
        table.isTagVisible = visible;
        return visible;
    }

    public static boolean setAnimatingOf(CustomWeightTable table, boolean animating) {
        table.isAnimating = animating;
        return animating;
    }

    public static long timeOfIndexOf(CustomWeightTable table, int index) {
        return table.timeOfIndex(index);
    }

    public static int indexAtXOf(CustomWeightTable table, float x) {
        return table.indexAtX(x);
    }

    public static void scrollByOf(CustomWeightTable table, float value) {
        table.scrollBy(value);
    }

    /**
     * Moves the chart by a drag distance, where positive values lower scrollOffset. While already
     * in the negative overscroll, the step is damped linearly and stops at a third of the view
     * width. Example: viewWidth 900 and offset -150 scale a 10 px step to 10 × (1 - 150/300) = 5.
     */
    public final void scrollBy(float value) {
        if (scrollOffset < 0 && value > 0) {
            value *= (scrollOffset / (viewWidth / 3) + 1);
            if (value < 0)
                value = 0;
        }
        // scrollIndex must follow scrollOffset before drawing, since every drawing loop starts
        // from it.
        scrollOffset -= value;
        updateScrollIndex();
        invalidate();
    }

    public static int setSelectedIndexOf(CustomWeightTable table, int index) {
        table.selectedIndex = index;
        return index;
    }

    public interface OnItemClickListener {
        void onItemClick(long time, float weightValue);
    }

    public class WeightEntry {
        public int index;
        public float weight;
    }

    /**
     * Refits the vertical weight range. It collects the extremes of currentWeight and of the
     * entries in the visible columns plus one on each side, then keeps, applies or animates a
     * scaled range.
     */
    public final void snapToNearest() {
        int range = 1;
        float newTopWeight = currentWeight;
        float newBottomWeight = currentWeight;
        boolean found = false;
        // Covers scrollIndex - 1 through scrollIndex + visibleDayCount + 1, the same span the
        // drawing loops use.
        for (int i = scrollIndex - range; i <= scrollIndex + visibleDayCount + range; i++) {
            WeightEntry entry = entriesByIndex.get(i);
            if (entry != null) {
                newTopWeight = Math.max(newTopWeight, entry.weight);
                newBottomWeight = Math.min(newBottomWeight, entry.weight);
                found = true;
            }
        }

        // With no entry in that span, the nearest entry beyond it on each side is used instead, so
        // a gap between readings still fits the curve crossing it.
        if (!found) {
            WeightEntry entry = entriesByIndex.get(prevDataIndexOf(scrollIndex - range));
            if (entry != null) {
                newTopWeight = Math.max(newTopWeight, entry.weight);
                newBottomWeight = Math.min(newBottomWeight, entry.weight);
            }

            entry = entriesByIndex.get(nextDataIndexOf(scrollIndex + visibleDayCount + range));
            if (entry != null) {
                newTopWeight = Math.max(newTopWeight, entry.weight);
                newBottomWeight = Math.min(newBottomWeight, entry.weight);
            }
        }

        // An existing range is kept when the new top lies between topWeight + 2 × pointRadius and
        // topWeight + a quarter of the range, and the new bottom lies between bottomWeight - a
        // quarter of the range and bottomWeight - 2 × pointRadius; otherwise a scaled range is
        // computed.
        if (topWeight >= 0 && bottomWeight >= 0) {
            float weightRange = topWeight - bottomWeight;
            if (
                    newTopWeight >= topWeight + pointRadius*2 &&
                            newTopWeight <= topWeight + weightRange / 4 &&
                            newBottomWeight >= bottomWeight - weightRange / 4 &&
                            newBottomWeight <= bottomWeight - pointRadius*2
            ) {
                return;
            } else {
                // Adds headroom: weights 60 to 70 become a range of 48 (60 × 0.8) to 87.5 (70 ×
                // 1.25).
                newTopWeight *= topScale;
                newBottomWeight *= bottomScale;
                // Skips an animation that would move neither bound.
                if (newTopWeight - topWeight == 0 && newBottomWeight - bottomWeight == 0)
                    return;

                animateWeightRange(newTopWeight, newBottomWeight);
            }
        } else {
            newTopWeight *= topScale;
            newBottomWeight *= bottomScale;
            // The first fit is applied immediately, without animation.
            setWeightRange(newTopWeight, newBottomWeight);
        }
    }

    /**
     * Every animator gets a WeightTableAnimListener before it starts.
     */
    public final void startAnimator(Animator animator) {
        animator.addListener(new WeightTableAnimListener(this));
        animator.start();
    }

    public final void animateWeightRange(float newTopWeight, float newBottomWeight) {
        float topWeightDif = newTopWeight - topWeight;
        float bottomWeightDif = newBottomWeight - bottomWeight;

        // The animated value runs from 1 to 0. Given the target and the difference for each bound,
        // target - difference × value yields the old bound at 1 and the new bound at 0.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.addUpdateListener(new WeightTableUpdateListener(this, newTopWeight, topWeightDif, newBottomWeight, bottomWeightDif));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(animDuration);
        startAnimator(animator);
    }

    // Zero at a local extremum of the middle point, else the slope between the outer points.
    public final float computeSlope(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Example: y values 10, 20, 30 at x 0, 10, 20 give slope 1; y values 10, 5, 10 give 0
        // because the middle point is a minimum.
        return (y1 > y2 && y3 > y2 || y1 < y2 && y3 < y2) ? 0.0f : (y3 - y1) / (x3 - x1);
    }

    // Draws the filled area and the smoothed weight curve through the data points around the visible range.
    public final void drawCurve(Canvas canvas, int heightChart, int bottom) {
        int startIndex, endIndex;
        // The curve starts two recorded points to the right of the window, so the first visible
        // segment has neighbours for its tangents. With fewer points there, it starts at the
        // newest recorded point overall.
        startIndex = prevDataIndexOf(prevDataIndexOf(scrollIndex - 2));
        if (startIndex == -1)
            startIndex = nextDataIndex[0];

        // Still -1 means there is no recorded point at all.
        if (startIndex == -1)
            return;

        // Likewise the curve ends two recorded points to the left of the window, falling back to
        // the oldest recorded point.
        endIndex = nextDataIndexOf(nextDataIndexOf(scrollIndex + visibleDayCount + 1));
        if (endIndex == -1)
            endIndex = prevDataIndex[prevDataIndex.length - 1];

        if (endIndex == -1)
            return;

        // A single point has no neighbours, so a shaded block over the left half of its column and
        // a flat stroke at its height are drawn.
        if (startIndex == endIndex) {
            float x = xOfIndex(startIndex);
            WeightEntry entry = entriesByIndex.get(startIndex);
            // Weights map linearly onto the chart height. With bottom 400, heightChart 300 and a
            // range of 48 to 87.5, a weight of 65 lands at 400 - 17 × 300 / 39.5 ≈ 271.
            float y = bottom - (entry.weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

            canvas.drawRect(x - itemWidth/2, y, x, viewHeight, columnFillPaint);
            canvas.drawLine(x - itemWidth/2, y, x, y, curveStrokePaint);
        } else if (nextDataIndexOf(startIndex) == endIndex) {
            float x1 = xOfIndex(startIndex);
            float y1 = bottom - (entriesByIndex.get(startIndex).weight - bottomWeight) * heightChart / (topWeight - bottomWeight);
            float x2 = xOfIndex(endIndex);
            float y2 = bottom - (entriesByIndex.get(endIndex).weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

            fillPath.reset();
            fillPath.moveTo(x1, viewHeight);
            fillPath.lineTo(x1, y1);
            fillPath.lineTo(x2, y2);
            fillPath.lineTo(x2, viewHeight);
            fillPath.close();

            canvas.drawPath(fillPath, columnFillPaint);

            curvePath.reset();
            curvePath.moveTo(x1, y1);
            curvePath.lineTo(x2, y2);

            canvas.drawPath(curvePath, curveStrokePaint);
        } else {
            // Three or more points: each segment between neighbours is a cubic Bézier whose
            // control points follow the tangent at each end. Each segment is filled and stroked as
            // its own closed path, and x decreases along the way.
            float x0 = xOfIndex(startIndex);
            float y0 = bottom - (entriesByIndex.get(startIndex).weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

            fillPath.reset();
            curvePath.reset();

            fillPath.moveTo(x0, viewHeight);
            fillPath.lineTo(x0, y0);

            curvePath.moveTo(x0, y0);

            int ptIndex1 = nextDataIndexOf(startIndex);
            float x1 = xOfIndex(ptIndex1);
            float y1 = bottom - (entriesByIndex.get(ptIndex1).weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

            int ptIndex2 = nextDataIndexOf(ptIndex1);
            float x2 = xOfIndex(ptIndex2);
            float y2 = bottom - (entriesByIndex.get(ptIndex2).weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

            // The first segment has no point before x0, so only its end at point 1 gets a tangent
            // control; the start uses point 0 itself as its control.
            float slope3 = computeSlope(x0, y0, x1, y1, x2, y2);
            float sx, sy;
            if (slope3 == 0.0f) {
                sx = (x0 + x1)/2;
                sy = y1;
            } else {
                sy = (y0 + y1)/2;
                sx = (sy - y1)/slope3 + x1;

                // Points run right to left (x0 > x1). A control point reaching x0 or beyond would
                // bend the curve back, so it is moved to the horizontal midpoint on the same
                // tangent.
                if (Math.round(sx) >= x0) {
                    sx = (x0 + x1)/2;
                    sy = y1 + (sx - x1)*slope3;
                }
            }

            fillPath.cubicTo(x0, y0, sx, sy,  x1, y1);
            // The fill reaches viewHeight; drawPointsAndFrame clears the part below the axis line
            // afterwards.
            fillPath.lineTo(x1, viewHeight);
            fillPath.close();

            curvePath.cubicTo(x0, y0, sx, sy,  x1, y1);
            canvas.drawPath(fillPath, columnFillPaint);
            canvas.drawPath(curvePath, curveStrokePaint);

            fillPath.reset();
            curvePath.reset();

            fillPath.moveTo(x1, viewHeight);
            fillPath.lineTo(x1, y1);

            curvePath.moveTo(x1, y1);
            // Each pass draws the segment from point 1 to point 2, looking ahead to point 3 for
            // the tangent at point 2, then shifts the four-point window one recorded day to the
            // left. The loop ends once point 2 is the end index.
            while (ptIndex2 < endIndex) {
                int ptIndex3 = nextDataIndexOf(ptIndex2);
                float x3 = xOfIndex(ptIndex3);
                float y3 = bottom - (entriesByIndex.get(ptIndex3).weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

                float slope0 = computeSlope(x0, y0, x1, y1, x2, y2);
                float slope1 = computeSlope(x1, y1, x2, y2, x3, y3);

                float lx1, ly1;
                if (slope0 == 0.0f) {
                    lx1 = (x1 + x2)/2;
                    ly1 = y1;
                } else {
                    ly1 = (y1 + y2)/2;
                    lx1 = (ly1 - y1)/slope0 + x1;

                    // The control leaving point 1 must stay right of x2, and the one entering
                    // point 2 (below) must stay left of x1. Either one crossing falls back to the
                    // midpoint on its tangent.
                    if (Math.round(lx1) <= x2) {
                        lx1 = (x1 + x2)/2;
                        ly1 = y1 + (lx1 - x1)*slope0;
                    }
                }

                float lx2, ly2;
                if (slope1 == 0.0f) {
                    lx2 = (x1 + x2)/2;
                    ly2 = y2;
                } else {
                    ly2 = (y1 + y2)/2;
                    lx2 = (ly2 - y2)/slope1 + x2;

                    if (Math.round(lx2) >= x1) {
                        lx2 = (x1 + x2)/2;
                        ly2 = y2 + (lx2 - x2)*slope1;
                    }
                }

                fillPath.cubicTo(lx1, ly1, lx2, ly2,  x2, y2);
                fillPath.lineTo(x2, viewHeight);
                fillPath.close();

                curvePath.cubicTo(lx1, ly1, lx2, ly2,  x2, y2);
                canvas.drawPath(fillPath, columnFillPaint);
                canvas.drawPath(curvePath, curveStrokePaint);

                fillPath.reset();
                curvePath.reset();

                fillPath.moveTo(x2, viewHeight);
                fillPath.lineTo(x2, y2);

                curvePath.moveTo(x2, y2);

                ptIndex2 = ptIndex3;
                x0 = x1;
                y0 = y1;
                x1 = x2;
                y1 = y2;
                x2 = x3;
                y2 = y3;
            }

            // Final segment into the end index, with a tangent only at point 1; point 2 serves as
            // its own second control. With exactly three points the loop never runs, and this
            // draws the second of the two segments.
            float slopeLast = computeSlope(x0, y0, x1, y1, x2, y2);
            float lx, ly;
            if (slopeLast == 0.0f) {
                lx = (x1 + x2)/2;
                ly = y1;
            } else {
                ly = (y1 + y2)/2;
                lx = (ly - y1)/slopeLast + x1;

                if (Math.round(lx) <= x2) {
                    lx = (x1 + x2)/2;
                    ly = y1 + (lx - x1)*slopeLast;
                }
            }

            fillPath.cubicTo(lx, ly, x2, y2,  x2, y2);
            fillPath.lineTo(x2, viewHeight);
            fillPath.close();

            curvePath.cubicTo(lx, ly, x2, y2,  x2, y2);

            canvas.drawPath(fillPath, columnFillPaint);
            canvas.drawPath(curvePath, curveStrokePaint);
        }
    }

    /**
     * Used by the settle animation; scrollIndex is updated before the redraw.
     */
    public final void setScrollOffset(float value) {
        scrollOffset = value;
        updateScrollIndex();
        invalidate();
    }

    /**
     * Nearest recorded index strictly below i (newer), or -1 when none exists or i lies beyond the
     * array. Example: with the arrays above, prevDataIndexOf(5) is 2.
     */
    public final int prevDataIndexOf(int i) {
        if (i >= prevDataIndex.length)
            return -1;

        return (i-1 >= 0 && i-1 < prevDataIndex.length) ? prevDataIndex[i-1] : -1;
    }

    /**
     * Nearest recorded index strictly above i (older), or -1 when none exists or i is negative.
     * Example: nextDataIndexOf(2) reads nextDataIndex[3], which is 5.
     */
    public final int nextDataIndexOf(int i) {
        if (i < 0)
            return -1;

        return (i+1 >= 0 && i+1 < nextDataIndex.length) ? nextDataIndex[i+1] : -1;
    }

    /**
     * Latest day number minus the timestamp's day number, plus weekdayOffset. Example: with
     * weekdayOffset 3, a time on the latest day gives 3 and one two days earlier gives 5.
     */
    public final int indexOfTime(long time) {
        long index = latestDayIndex - (time + timeZone.getRawOffset()) / 86400000;
        return (int) (index + weekdayOffset);
    }

    /**
     * Pixel centre of a column. For a negative offset, scrollIndex is one lower and Java's % is
     * negative, so the extra 1 keeps positions continuous through zero. Example: with w = 140 and
     * offset 0, index 0 centres 910 px past paddingLeft + columnMarginLeft; offset -70 gives
     * scrollIndex -1 and a centre at 7 × 140 - 70 - 70 = 840.
     */
    public final int xOfIndex(int i) {
        return (int) (
                paddingLeft
                        + columnMarginLeft
                        + (
                        (scrollOffset >=0 )
                                ? visibleDayCount - (i - scrollIndex)
                                : visibleDayCount - (i - scrollIndex-1)
                )
                        * itemWidth
                        + scrollOffset % itemWidth
                        - itemWidth * 0.5
        );
    }

    /**
     * Example with itemWidth 140: offset 300 gives 2, and offset -70 gives 0 - 1 = -1.
     */
    public final void updateScrollIndex() {
        if (scrollOffset >= 0)
            scrollIndex = (int) (scrollOffset/itemWidth);
        else
            scrollIndex = (int) (scrollOffset/itemWidth) - 1;
    }

    /**
     * Animates scrollOffset from its current value back to 0 with deceleration. Each frame goes
     * through setScrollOffset, and a WeightTableEndListener is attached besides the one
     * startAnimator adds.
     */
    public final void animateSettle() {
        ValueAnimator animator = ValueAnimator.ofFloat(scrollOffset, 0.0f);
        animator.addUpdateListener(animation -> setScrollOffset((float) animation.getAnimatedValue()));
        animator.addListener(new WeightTableEndListener(this));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(animDuration);
        startAnimator(animator);
    }

    /**
     * Sets both bounds at once and redraws; callers pass bounds that are already scaled.
     */
    public void setWeightRange(float topWeight, float bottomWeight) {
        this.topWeight = topWeight;
        this.bottomWeight = bottomWeight;
        this.invalidate();
    }

    /**
     * Draws, in order, the day grid and labels, the selected day's tag, the current-weight line,
     * the curve-and-dots layer, and finally the axis line.
     */
    public final void drawChart(Canvas canvas) {
        // heightChart is the pixel span for the weight range, from paddingTop down to bottom, the
        // y of the axis line above the labels.
        final int heightChart = viewHeight - paddingBottom - bottomAxisHeight - paddingTop;
        int bottom = viewHeight - paddingBottom - bottomAxisHeight;

        // One column beyond each side of the visible span is drawn, so partly scrolled-in columns
        // have labels and dividers.
        for (int i = scrollIndex - 1; i <= scrollIndex + visibleDayCount + 1; i++) {
            // Right edge of the day's column
            int x = (int) (
                    paddingLeft
                            + columnMarginLeft
                            + (
                            (scrollOffset >= 0)
                                    ? visibleDayCount - (i - scrollIndex)
                                    : visibleDayCount - (i - scrollIndex - 1)
                    )
                            * itemWidth
                            + scrollOffset % itemWidth
            );
            // timeOfIndex gives the start of that local day, which drives both the label and the
            // weekday test below.
            date.setTime(timeOfIndex(i));
            calendar.setTime(date);
            // Today's label uses the bold, colored paint and its own vertical offset.
            if (i == todayIndex) {
                canvas.drawText(
                        dateFormat.format(date),
                        x - itemWidth/2,
                        viewHeight - paddingBottom + selectedDayTextOffset,
                        selectedDayTextPaint
                );
            } else {
                canvas.drawText(
                        dateFormat.format(date),
                        x - itemWidth/2,
                        viewHeight - paddingBottom + dayTextOffset,
                        dayTextPaint
                );
            }
            // Each column's divider sits at its right edge, so a Saturday's line marks the end of
            // a week and uses the thicker, baseline-colored paint.
            if (Calendar.SATURDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
                canvas.drawLine(
                        x, paddingTop,
                        x, viewHeight - paddingBottom,
                        saturdayLinePaint
                );
            } else {
                canvas.drawLine(
                        x, paddingTop,
                        x, viewHeight - paddingBottom,
                        dayLinePaint
                );
            }
        }

        int x;
        float y;
        WeightEntry entry;
        for (int i = scrollIndex - 1; i <= scrollIndex + visibleDayCount + 1; i++) {
            // Only the selected index gets a tag, and only when it has a positive entry.
            if (isTagVisible && i == selectedIndex) {
                x = xOfIndex(i);

                entry = entriesByIndex.get(i);
                if (entry == null || entry.weight <= 0)
                    continue;

                y = bottom - (entry.weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

                String tagText = getContext().getString(R.string.weight_table_tag_kg, entry.weight, tagUnitText);
                tagTextPaint.getTextBounds(tagText, 0, tagText.length(), tagTextBounds);
                // The tag box is centred on the point: text width plus side paddings, and text
                // height plus top and bottom paddings, starting at y 0 before it is moved.
                tagBounds.set(
                        x - tagTextBounds.width()/2 - tagLeftPadding,
                        0,
                        x + tagTextBounds.width()/2 + tagRightPadding,
                        tagTextBounds.height() + tagTopPadding + tagBottomPadding
                );
                // Negative insets grow the box by 2 × tagInset on each side and by tagInset above
                // and below.
                tagBounds.inset(-tagInset*2, -tagInset);
                int tagOffsetY;
                // Moves the box so its bottom sits about 2 × tagArrowSize above the point;
                // tagOffsetY is kept to place the text baseline.
                tagBounds.offset(0, (tagOffsetY = (int) (y - tagArrowSize*2) - tagBounds.height()));
                tagBackground.setBounds(tagBounds);
                tagBackground.draw(canvas);
                tagArrowPath.reset();
                final int arrowX1 = tagBounds.bottom;
                final int bottomCenter = tagBounds.centerX();
                final int halfWidth = tagArrowSize/2;
                // The arrow's base runs along the tag's bottom edge, tagArrowSize wide and
                // centred.
                tagArrowPath.moveTo(bottomCenter - halfWidth, arrowX1);
                tagArrowPath.lineTo(bottomCenter + halfWidth, arrowX1);
                // The tip lies sqrt(s² - (s/2)²) ≈ 0.87 s below the base, which makes the arrow
                // close to an equilateral triangle with side s = tagArrowSize, since halfWidth is
                // rounded down.
                tagArrowPath.lineTo(bottomCenter , (float) (arrowX1 + Math.sqrt(tagArrowSize*tagArrowSize - halfWidth*halfWidth)));
                tagArrowPath.close();
                canvas.drawPath(tagArrowPath, tagBackground.getPaint());
                // Commas in the formatted text are replaced with dots; the bounds were measured on
                // the unreplaced text.
                canvas.drawText(tagText.replace(",", "."), x, tagTopPadding + tagTextBounds.height() + tagOffsetY, tagTextPaint);
            }
        }

        // Horizontal line at currentWeight, mapped with the same formula as the points.
        y = bottom - (currentWeight - bottomWeight) * heightChart / (topWeight - bottomWeight);
        canvas.drawLine(paddingLeft, y, viewWidth - paddingRight, y, axisPaint);

        drawPointsAndFrame(canvas, heightChart, bottom);
        // Drawn after the layer, so it sits on top of the clipped curve fill.
        canvas.drawLine(paddingLeft, viewHeight - paddingBottom - bottomAxisHeight, viewWidth - paddingRight, viewHeight - paddingBottom - bottomAxisHeight, baselinePaint);
    }

    /**
     * Draws the curve and dots into an offscreen layer, then clears the padding strips and
     * everything from the axis line down, removing only the layer's content outside the chart
     * area.
     */
    public final void drawPointsAndFrame(Canvas canvas, int heightChart, int bottom) {
        int x;
        float y;
        WeightEntry entry;
        int saveFlags = Canvas.ALL_SAVE_FLAG;
        // The layer confines the CLEAR rectangles to the curve and dots. The grid, labels and tag
        // already on the canvas show through when the layer is composited.
        int saveCount = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, saveFlags);

        drawCurve(canvas, heightChart, bottom);

        // Dots are drawn after the curve, so they sit on top of its stroke.
        for (int i = scrollIndex - 1; i <= scrollIndex + visibleDayCount + 1; i++) {
            entry = entriesByIndex.get(i);

            if (entry == null || entry.weight <= 0)
                continue;

            x = xOfIndex(i);
            y = bottom - (entry.weight - bottomWeight) * heightChart / (topWeight - bottomWeight);

            pointRect.set(x - pointOuterRadius, y - pointOuterRadius, x + pointOuterRadius, y + pointOuterRadius);
            pointRect.set(x - pointRadius, y - pointRadius, x + pointRadius, y + pointRadius);

            canvas.drawOval(pointRect, pointPaint);
        }


        // Clears the left, top and right padding strips and the band from the axis line to the
        // view bottom, trimming the fill that drawCurve extends to viewHeight.
        canvas.drawRect(0, 0, paddingLeft, viewHeight, clearPaint);
        canvas.drawRect(0, 0, viewWidth, paddingTop, clearPaint);
        canvas.drawRect(viewWidth - paddingRight, 0, viewWidth, viewHeight, clearPaint);
        canvas.drawRect(0, viewHeight - paddingBottom - bottomAxisHeight, viewWidth, viewHeight, clearPaint);

        // Composites the layer back and returns the canvas to its state before saveLayer.
        canvas.restoreToCount(saveCount);
    }

}

/*
 * Draws a horizontally scrollable bar chart with one integer value per day, newest day on the
 * right, plus day labels, a thicker line after each Saturday, a y scale and a value bubble over a
 * selected bar. setData maps (millis, value) pairs to day indices that grow leftwards from the
 * Saturday ending the latest day's week, then sets the y-axis limit and step. Each draw turns an
 * index into an x position from offset and mWidth, so onSizeChanged must set mWidth first. Touches
 * feed a GestureDetector built with this view; on release the chart springs back to offset 0 or
 * rescales y to the visible columns.
 */
package com.health.xtoolbodybuilding.main.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.wood.app.women.workout.fitness.R;

import app.ui.CalTableVisibilityListener;
import app.ui.CalTableGestureListener;
import app.ui.CalTableAnimListener;
import app.ui.CalTableEndListener;
import app.ui.CalTableUpdateListener;
import app.ui.Dimens;
import app.ui.format.DensityUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CustomCalTable extends View {
    public int viewWidth;
    public int viewHeight;

    // 画布背景色
    public int backgroundColor = 0xffffffff;

    // x y 网络线宽
    public int gridStrokeWidth = DensityUtil.dpToPx(0.5f);
    // 网络线颜色
    public int gridColor = 0xffd8dde4;

    // 分割线线宽
    public int dividerStrokeWidth = DensityUtil.dpToPx(0.5f);
    // 分割线颜色
    public int dividerColor = 0xffe8ebef;
    // 加粗线线宽（周六分割线与y轴）
    public int axisStrokeWidth = DensityUtil.dpToPx(1);

    // 今天日期，文字尺寸
    public int todayTextSize = DensityUtil.dpToPx(11);
    // 今天日期，文字偏移
    public int todayTextOffsetY = DensityUtil.dpToPx(-3.5f);
    // x轴 日期，文字尺寸
    public int dateTextSize = DensityUtil.dpToPx(9);
    // x轴 日期，文字偏移
    public int dateTextOffsetY = DensityUtil.dpToPx(-4f);

    // 是否显示Y轴 文字
    public boolean showYText = true;
    // y轴文字尺寸
    public int yTextSize = DensityUtil.dpToPx(7);
    // y轴文字 偏移
    public int yTextOffsetX = DensityUtil.dpToPx(-2f);
    public int yTextOffsetY = DensityUtil.dpToPx(3.5f);

    // 气泡下方三角形的边长，也决定气泡与柱子顶部的距离
    public int bubbleCornerRadius = Dimens.PADDING_LARGE;
    // 气泡框内间距，（控制数值文字在气泡框内的上下左右间距）
    public int bubblePadding = DensityUtil.dpToPx(3);

    // 柱子颜色
    public int barColor = 0xffee4a5d;

    // 选中索引值，
    public int selectedIndex = -1;
    /**
     * Works with selectedIndex: a bubble appears only when this is true and selectedIndex names a
     * drawn column whose entry value is above 0. The initial -1 never matches, since setData gives
     * every entry an index of at least xOffset, which is 0 or more.
     */
    public boolean showSelectedBubble = false;

    // 高亮线宽
    public int highlightStrokeWidth = DensityUtil.dpToPx(2);

    // 气泡，数值文字尺寸
    public int valueTextSize = Dimens.MARGIN_LARGE;
    // 气泡，数值文字颜色
    public int valueTextColor = 0xffffffff;

    /**
     * Scratch rectangle reused on each draw to measure the bubble text.
     */
    public Rect textBounds = new Rect();

    // 气泡框左边 内边距
    public int bubblePaddingLeft = DensityUtil.dpToPx(3);
    // 气泡框右边 内边距
    public int bubblePaddingRight = DensityUtil.dpToPx(3);
    // 气泡框顶部 内边距
    public int bubblePaddingTop = DensityUtil.dpToPx(6);

    public int bubblePaddingBottom = DensityUtil.dpToPx(6);

    /**
     * This label format and calendar use the default time zone with daylight saving, while the
     * index arithmetic uses only timeZone's raw offset.
     */
    public DateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
    /**
     * tempDate and calendar are reused for every column in drawContent, for the label and the
     * Saturday check.
     */
    public Date tempDate = new Date();
    public Calendar calendar = Calendar.getInstance();
    public boolean isAnimationStarted = false;

    // 动画时长（毫秒）
    public long animationDuration = 300;

    /**
     * Captured once at construction, so later changes to the default zone do not reach
     * millisToIndex, indexToMillis or setData.
     */
    public TimeZone timeZone = Calendar.getInstance().getTimeZone();

    // 控件距离左边背景的距离
    public int leftPadding = DensityUtil.dpToPx(16);
    // 控件距离右边背景的距离
    public int rightPadding = DensityUtil.dpToPx(0);
    // 图表顶部留白
    public int bottomPadding = DensityUtil.dpToPx(22);
    // 底部日期文字区域高度
    public int topPadding = DensityUtil.dpToPx(16);

    // 可视天数
    public int visibleDays = 5;
    // 图表右侧留白
    public int barInterval = DensityUtil.dpToPx(16);
    // x轴日期偏移 = 7 - 一周中第几天
    public int xOffset = 3;

    // 第一个可见项索引
    public int visibleStartIndex = 0;
    // y轴上限
    public float yUpperLimit = 0f;
    // y轴最大值的下限
    public int topMin = 100;
    // y轴上限相对可见最大值的倍数
    public float topOffsetDefault = 1.25f;
    // y轴刻度间隔
    public int yStep;
    public int yGap = 50;
    public int yLineNum = 5;
    // 柱状图底部与日期文字的间距
    public int interval = DensityUtil.dpToPx(18);

    /**
     * Gap between leftPadding and the y axis; the axis line, the left mask and every column
     * position start at leftPadding + itemRightLeftInterval.
     */
    public int itemRightLeftInterval = DensityUtil.dpToPx(18);

    public float leftTopRightTopRadius = DensityUtil.dpToPx(2);
    public float itemDownRadius = leftTopRightTopRadius;
    public float bubbleLeftTopRightTopRadius = Dimens.MARGIN_SMALL;

    // 每项的宽度 = (控件宽度 - 左右两边的间距) / 可视天数
    public int mWidth;
    //每项的宽度的一半
    public int center;

    public Paint backgroundPaint;
    public Paint gridPaint;
    public Paint xLabelPaint;
    public Paint todayPaint;
    public Paint yLabelPaint;
    public Paint boundPaint;
    /**
     * Thick stroke used for the Saturday separators and the y axis.
     */
    public Paint backgroundStokePaint;
    public Paint highlightPaint;
    public Paint valueTextPaint;

    public ShapeDrawable rectDrawable;
    public ShapeDrawable bubbleDrawable;
    /**
     * Reused for the bubble's pointer triangle and reset before each use.
     */
    public Path bubblePath;
    public Rect bubbleRect;

    /**
     * Maps a day index to its entry, one entry per index, so setData keeps only the last pair for
     * a day that appears twice.
     */
    public Map<Integer, Entry> entries = new HashMap<Integer, Entry>();
    /**
     * The later of the setData call time and the newest data time; todayDay is derived from it and
     * anchors every index.
     */
    public long todayMillis;
    /**
     * Days since the epoch in local standard time (raw offset only), computed from todayMillis.
     */
    public long todayDay;
    /**
     * Index of the day setData was called on; that column's label is drawn bold in the bar color.
     * It is above xOffset when data lies on later days.
     */
    public int todayPosition;

    // view 横向滑动第一项的偏移量
    public float offset;

    /**
     * Receives every touch event from onTouchEvent, and its result becomes the touch result.
     */
    public GestureDetector gestureDetector;

    /**
     * 构造方法，
     */
    public CustomCalTable(Context context) {
        this(context, null);
    }

    public CustomCalTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 给控件开启硬件离屏缓存
        this.setLayerType(LAYER_TYPE_HARDWARE, null);
        // initPaints reads R.color.colorRed, so the bar, bubble and today-label colors come from
        // that resource, not from the barColor default.
        initPaints();

        // 触摸动作监听
        gestureDetector = new GestureDetector(context, new CalTableGestureListener(this));
    }

    // 供外部监听类访问
    public static int leftPaddingOf(CustomCalTable table) {
        return table.leftPadding;
    }

    public static Map<Integer, Entry> entriesOf(CustomCalTable table) {
        return table.entries;
    }

    public static OnItemClickListener itemClickListenerOf(CustomCalTable table) {
        return table.itemClickListener;
    }

    public static void updateYUpperLimitOf(CustomCalTable table) {
        table.updateYUpperLimit();
    }

    public static int itemRightLeftIntervalOf(CustomCalTable table) {
        return table.itemRightLeftInterval;
    }

    public static int viewWidthOf(CustomCalTable table) {
        return table.viewWidth;
    }

    public static int rightPaddingOf(CustomCalTable table) {
        return table.rightPadding;
    }

    public static int bottomPaddingOf(CustomCalTable table) {
        return table.bottomPadding;
    }

    public static int viewHeightOf(CustomCalTable table) {
        return table.viewHeight;
    }

    public static int topPaddingOf(CustomCalTable table) {
        return table.topPadding;
    }

    public static int intervalOf(CustomCalTable table) {
        return table.interval;
    }

    public static void scrollByOf(CustomCalTable table, float distance) {
        table.scrollBy(distance);
    }

    public static long indexToMillisOf(CustomCalTable table, int index) {
        return table.indexToMillis(index);
    }

    public static int pixelToDayIndexOf(CustomCalTable table, float pixel) {
        return table.pixelToDayIndex(pixel);
    }

    /**
     * These setters return the value they store so a call can sit inside an expression; they
     * assign the field without invalidate(), so a redraw has to be requested separately.
     */
    public static int setSelectedIndex(CustomCalTable table, int index) {
        table.selectedIndex = index;
        return index;
    }

    public static boolean setAnimationStarted(CustomCalTable table, boolean started) {
        table.isAnimationStarted = started;
        return started;
    }

    public static boolean setShowSelectedBubble(CustomCalTable table, boolean show) {
        table.showSelectedBubble = show;
        return show;
    }

    public static void setOffsetOf(CustomCalTable table, float offset) {
        table.setOffset(offset);
    }

    /**
     * Inverts the column layout: it removes the chart's left edge and the partial-column shift,
     * counts columns from the right edge, and floors. Example with mWidth 60, visibleDays 5 and
     * offset 0: a touch 30 px right of the axis gives 5 - 0.5 = 4.5, so index 4; at 290 px it
     * gives 0.17, so index 0. It needs mWidth from onSizeChanged.
     */
    public final int pixelToDayIndex(float pixel) {
        pixel -= (leftPadding + itemRightLeftInterval);
        pixel -= (offset % mWidth);
        float dayIndex = visibleDays - pixel / mWidth + visibleStartIndex;
        return (int) Math.floor(dayIndex);
    }

    /**
     * Sets yStep to yGap times the smallest power of two d for which yGap * yLineNum * d is at
     * least maxValue, so at most yLineNum steps span maxValue. With yGap 50 and yLineNum 5, an
     * input of 125 gives d 1 and yStep 50, and 1000 gives step 4, d 4 and yStep 200.
     */
    public final void updateYStep(float maxValue) {
        float step = maxValue / (yGap * yLineNum);
        int d = 1;
        while (d < step) {
            d *= 2;
        }
        yStep = yGap * d;
    }

    /**
     * 绘制内容
     */
    @SuppressLint("WrongConstant")
    public final void drawContent(Canvas canvas) {
        // Pixel height that yUpperLimit maps to. It runs from the top band of height bottomPadding
        // down to the bar baseline, which sits interval above the date strip of height topPadding.
        // A value v is drawn v * itemMaxTop / yUpperLimit tall.
        int itemMaxTop = viewHeight - topPadding - interval - bottomPadding;
        // 柱状图 底部Y轴
        int bottom = viewHeight - topPadding - interval;
        // y轴 画刻度网格线
        for (int i = 1; yStep * i < yUpperLimit; i++) {
            float yValue = bottom - yStep * i * itemMaxTop / yUpperLimit;
            canvas.drawLine(leftPadding, yValue, viewWidth - rightPadding, yValue, gridPaint);
        }

        // Walks visibleDays + 2 indices, one beyond each edge, so columns partly scrolled into
        // view are drawn too.
        for (int i = visibleStartIndex - 1; i <= visibleStartIndex + visibleDays; i++) {
            float left = 0;
            // Both branches reduce to x = base + (visibleDays - i) * mWidth + offset, with base =
            // leftPadding + itemRightLeftInterval. The extra column in the negative branch cancels
            // the -1 that updateVisibleStartIndex adds for negative offsets. x is the right edge
            // of day i's column. Example: mWidth 60, visibleDays 5 and offset 0 put index 0's edge
            // at base + 300 and index 4's at base + 60; an offset of 30 moves every edge 30 px
            // right.
            if (offset >= 0) {
                left = leftPadding + itemRightLeftInterval + visibleDays * mWidth - (i - visibleStartIndex) * mWidth + offset % mWidth;
            } else {
                left = leftPadding + itemRightLeftInterval + visibleDays * mWidth - (i - visibleStartIndex - 1) * mWidth + offset % mWidth;
            }
            //X轴时间
            left = (int) left;
            tempDate.setTime(indexToMillis(i));
            calendar.setTime(tempDate);
            //x轴 今天 与其他时间 显示不同色、样式
            if (i == todayPosition) {
                // Labels are drawn half a column left of x, which is the middle of day i's column.
                canvas.drawText(dateFormat.format(tempDate), left - mWidth / 2, viewHeight - topPadding + todayTextOffsetY, todayPaint);
            } else {
                canvas.drawText(dateFormat.format(tempDate), left - mWidth / 2, viewHeight - topPadding + dateTextOffsetY, xLabelPaint);
            }

            // DAY_OF_WEEK 7 is Saturday. Its right edge, the boundary to the following Sunday,
            // gets the thick line that marks each week's end.
            if (7 == calendar.get(Calendar.DAY_OF_WEEK)) {
                canvas.drawLine(left, bottomPadding, left, viewHeight - topPadding, backgroundStokePaint);
            } else {
                canvas.drawLine(left, bottomPadding, left, viewHeight - topPadding, boundPaint);
            }
        }

        for (int i = visibleStartIndex - 1; i <= visibleStartIndex + visibleDays; i++) {
            double start = 0;
            if (offset >= 0) {
                // The bar starts at x - 0.75 * mWidth (center is mWidth / 2) and is center wide,
                // so it fills the middle half of the column; with mWidth 60 it spans x - 45 to x -
                // 15.
                start = leftPadding + itemRightLeftInterval + visibleDays * mWidth - (i - visibleStartIndex) * mWidth + offset % mWidth - (mWidth + center) * 0.5d;
            } else {
                start = leftPadding + itemRightLeftInterval + visibleDays * mWidth - (i - visibleStartIndex - 1) * mWidth + offset % mWidth - (mWidth + center) * 0.5d;
            }
            start = (int) start;
            Entry entry = entries.get(i);
            // Missing days and values of 0 or less draw no bar; the height uses the same scale as
            // the grid.
            if (entry != null && entry.value > 0) {
                float padding = entry.value * itemMaxTop / yUpperLimit;
                rectDrawable.setBounds((int) start, (int) (bottom - padding), (int) start + center, bottom);
                rectDrawable.draw(canvas);
            }
        }

        // 用背景色遮盖顶部区域
        canvas.drawRect(0, 0, viewWidth, bottomPadding, backgroundPaint);

        // The top band was masked before this loop, so bars taller than yUpperLimit (for example
        // mid-animation) are cut off there. The bubble is drawn afterwards, so it can extend into
        // that band.
        for (int i = visibleStartIndex - 1; i <= visibleStartIndex + visibleDays; i++) {
            // Uses the positive-offset formula only, which gives the column center when offset >=
            // 0; for negative offsets the += mWidth below restores the center.
            int drawLeft = (int) (leftPadding + itemRightLeftInterval + visibleDays * mWidth - (i - visibleStartIndex) * mWidth + offset % mWidth - mWidth * 0.5);

            // 高亮显示
            if (showSelectedBubble && i == selectedIndex) {
                //  气泡数值文字
                Entry entry = entries.get(i);
                float bubbleCenter = drawLeft;
                if (entry != null && entry.value > 0) {
                    float top = bottom - entry.value * itemMaxTop / yUpperLimit;
                    float drawRight = bubbleCenter;
                    if (offset < 0) {
                        drawRight += mWidth;
                    }
                    String valueString = getContext().getString(R.string.cal_table_cal, entry.value);
                    valueTextPaint.getTextBounds(valueString, 0, valueString.length(), textBounds);
                    // Built at y 0 and centered on drawRight. It is the text width plus left and
                    // right padding wide, and the text height plus top and bottom padding tall.
                    bubbleRect.set((int) (drawRight - textBounds.width() / 2f - bubblePaddingLeft), 0,
                            (int) (textBounds.width() / 2f + drawRight + bubblePaddingRight),
                            textBounds.height() + bubblePaddingTop + bubblePaddingBottom);
                    // Shifting by bubbleOffsetY puts the rectangle's bottom 2 * bubbleCornerRadius
                    // above the bar top. The inset then grows it by 2 * bubblePadding on each side
                    // and by bubblePadding at top and bottom, so the bottom ends bubblePadding
                    // lower.
                    int bubbleOffsetY = (int) (top - bubbleCornerRadius * 2) - bubbleRect.height();
                    bubbleRect.offset(0, bubbleOffsetY);
                    bubbleRect.inset(-2 * bubblePadding, -bubblePadding);
                    bubbleDrawable.setBounds(bubbleRect);
                    bubbleDrawable.draw(canvas);
                    bubblePath.reset();
                    // 绘制气泡框以下三角形
                    int pathStartPointY = bubbleRect.bottom;
                    int centerX = bubbleRect.centerX();
                    // The pointer is an equilateral triangle of side bubbleCornerRadius: its base
                    // spans r / 2 on each side of the center, and its height is sqrt(r^2 -
                    // (r/2)^2). With r = 16 the base is 16 px and the tip about 13.9 px below the
                    // bubble.
                    int halfArrowWidth = bubbleCornerRadius / 2;
                    bubblePath.moveTo(centerX - halfArrowWidth, pathStartPointY);
                    bubblePath.lineTo(centerX + halfArrowWidth, pathStartPointY);
                    bubblePath.lineTo(centerX, (float) (pathStartPointY + Math.sqrt(bubbleCornerRadius * bubbleCornerRadius - halfArrowWidth * halfArrowWidth)));
                    bubblePath.close();
                    canvas.drawPath(bubblePath, bubbleDrawable.getPaint());
                    // valueTextPaint is center aligned, so drawRight centers the text; the bounds
                    // were measured on valueString before commas were swapped for periods.
                    canvas.drawText(valueString.replace(",", "."), drawRight, textBounds.height() + bubblePaddingTop + bubbleOffsetY, valueTextPaint);
                }
            }
        }

        // Bar baseline, drawn after the bars so they do not cover it.
        canvas.drawLine(leftPadding, viewHeight - topPadding - interval, viewWidth - rightPadding, viewHeight - topPadding - interval, gridPaint);

        // 用背景色遮盖左侧滑出的柱子
        canvas.drawRect(0, 0, leftPadding + itemRightLeftInterval, viewHeight - topPadding, backgroundPaint);
        // Drawn after the left mask, which hides columns scrolled past the axis, so the y-axis
        // line sits on top of the mask.
        canvas.drawLine(leftPadding + itemRightLeftInterval, bottomPadding, leftPadding + itemRightLeftInterval, viewHeight - topPadding, backgroundStokePaint);

        //  画Y轴文字
        if (showYText) {
            // Starts at i = 0, so a 0 label marks the baseline. yLabelPaint is right aligned, so
            // labels end yTextOffsetX from the axis, which puts them left of it with the negative
            // default. With yUpperLimit 125 and yStep 50 the labels are 0, 50 and 100.
            for (int i = 0; yStep * i < yUpperLimit; i++) {
                float yValue = bottom - yStep * i * itemMaxTop / yUpperLimit;
                canvas.drawText(String.valueOf(yStep * i), leftPadding + itemRightLeftInterval + yTextOffsetX, yValue + yTextOffsetY, yLabelPaint);
            }
        }
    }

    /**
     * Moves yUpperLimit from its current value to the target through setYUpperLimit on each frame,
     * so bars and grid rescale smoothly; startAnimator adds the shared listener and starts it.
     */
    public final void animateTopOffsetToActualValue(int actualTopValue) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(yUpperLimit, actualTopValue);
        valueAnimator.addUpdateListener(animation -> {
            setYUpperLimit((Float) animation.getAnimatedValue());
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addListener(new CalTableAnimListener(this));
        startAnimator(valueAnimator);
    }

    /**
     * Keeps visibleStartIndex in step with offset before redrawing. A positive offset reveals
     * older days (higher indices); a negative one is overscroll past index 0.
     */
    public final void setOffset(float newValue) {
        offset = newValue;
        updateVisibleStartIndex();
        invalidate();
    }

    /**
     * 根据偏移量计算第一个可见项索引
     */
    public final void updateVisibleStartIndex() {
        // Truncating division, shifted down by one for negatives. With mWidth 60: offset 90 gives
        // 1, -30 gives -1, and -60 gives -2, one below the floor, which drawContent's negative
        // branch accounts for.
        visibleStartIndex = offset >= 0 ? (int) (offset / mWidth) : (int) (offset / mWidth) - 1;
    }

    /**
     * A positive distance lowers offset. While offset is already negative, that move is scaled by
     * offset / (viewWidth / 3) + 1, which shrinks linearly to 0 at offset -viewWidth / 3 and is
     * clamped to 0 past it, so overscroll meets growing resistance. Example: viewWidth 900 and
     * offset -150 give a factor of 0.5, so a 20 px move becomes 10 px. Negative distances pass
     * unchanged.
     */
    public final void scrollBy(float offset) {
        if (offset > 0) {
            int scrollDistance = viewWidth / 3;
            // 越过边界后滑动距离逐渐衰减
            float front = this.offset / scrollDistance + 1;
            if (this.offset < 0) {
                offset = offset * front;
                if (offset < 0) {
                    offset = 0;
                }
            }
        }
        setOffset(this.offset - offset);
    }

    /**
     * Animates offset back to 0 over animationDuration; the update and end listeners each receive
     * this view.
     */
    public final void scrollToDestination() {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, 0);
        animator.addUpdateListener(new CalTableUpdateListener(this));
        animator.addListener(new CalTableEndListener(this));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(animationDuration);
        startAnimator(animator);
    }

    /**
     * Every animator started here also gets a CalTableVisibilityListener for this view.
     */
    public final void startAnimator(Animator animator) {
        animator.addListener(new CalTableVisibilityListener(this));
        animator.start();
    }

    /**
     * The day number uses only the raw offset, so daylight saving is ignored; the index counts
     * days back from todayDay, plus xOffset. Example: with xOffset 3, a time on todayDay gives 3
     * and the day before gives 4.
     */
    public final int millisToIndex(long millis) {
        long day = (millis + timeZone.getRawOffset()) / 86400000L;
        return (int) (todayDay - day + xOffset);
    }

    public final long indexToMillis(int index) {
        // Returns the day number times 86400000 for this index. The raw offset added in
        // millisToIndex is subtracted here.
        return (todayDay - index + xOffset) * 86400000L - timeZone.getRawOffset();
    }

    /**
     * 根据最新日期是星期几计算x轴日期偏移
     */
    @SuppressLint("WrongConstant")
    public final void updateTodayPosition() {
        // The weekday is taken from todayDay, which uses only the raw offset. xOffset = 7 -
        // DAY_OF_WEEK moves index 0 to the Saturday ending the Sunday-to-Saturday week of
        // todayMillis.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.setTimeInMillis(todayDay * 86400000L);
        // Example: if todayDay is a Wednesday, xOffset is 3, so indices 2 down to 0 are the
        // Thursday to Saturday after it.
        switch (instance.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                xOffset = 6;
                break;
            case Calendar.MONDAY:
                xOffset = 5;
                break;
            case Calendar.TUESDAY:
                xOffset = 4;
                break;
            case Calendar.WEDNESDAY:
                xOffset = 3;
                break;
            case Calendar.THURSDAY:
                xOffset = 2;
                break;
            case Calendar.FRIDAY:
                xOffset = 1;
                break;
            case Calendar.SATURDAY:
                xOffset = 0;
                break;
            default:
                xOffset = 0;
                break;
        }
    }

    /**
     * 画布大小改变时回调
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
        // Divides the width left after both paddings, itemRightLeftInterval and barInterval among
        // visibleDays columns. With width 1080 and those four at 48, 0, 54 and 48 px: (1080 - 150)
        // / 5 = 186, so center is 93. Offset and index math divide by mWidth, so this must run
        // before any scrolling.
        mWidth = (viewWidth - leftPadding - rightPadding - itemRightLeftInterval - barInterval) / visibleDays;
        center = mWidth / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawContent(canvas);
    }

    /**
     * 抬起时回弹或更新y轴上限
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On release: if visibleStartIndex is negative (offset below 0, past the newest column),
        // the chart springs back; otherwise the y scale is fitted to the columns now in view. In
        // both cases the parent may intercept touches again, and the release still goes to the
        // gesture detector.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (visibleStartIndex < 0) {
                scrollToDestination();
            }else {
                updateYUpperLimit();
            }
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 更新y轴上升下降的值
     */
    public final void updateYUpperLimit() {
        // Starting at topMin means a fitted limit is at least topMin * topOffsetDefault (125 with
        // the defaults). The scan covers the same visibleDays + 2 indices that drawContent draws.
        int maxValue = topMin;
        for (int i = visibleStartIndex - 1; i <= visibleStartIndex + visibleDays; i++) {
            Entry entry = entries.get(i);
            if (entry != null && entry.value > maxValue) {
                maxValue = entry.value;
            }
        }
        int sum = (int) (maxValue * topOffsetDefault);
        // 最大值超出或远低于当前上限时才调整
        if (maxValue > yUpperLimit - yStep / 3 || maxValue < yUpperLimit - yStep) {
            updateYStep(sum);
            if (yUpperLimit > 0) {
                animateTopOffsetToActualValue(sum);
            } else {
                setYUpperLimit(sum);
            }
        }
    }

    /**
     * 设置数据（x轴表示日期，y轴表示数值）
     *
     * @param dataList 日期毫秒值与数值
     */
    public void setData(List<Pair<Long, Integer>> dataList) {
        // todayMillis becomes the later of now and the newest data time, so future-dated data
        // shift the whole axis; todayPosition below still marks the current day.
        long now = System.currentTimeMillis();
        this.todayMillis = now;
        for (Pair<Long, Integer> pair : dataList) {
            if (pair.first > todayMillis) {
                todayMillis = pair.first;
            }
        }
        int rawOffset = timeZone.getRawOffset();
        todayDay = (todayMillis + rawOffset) / 86400000L;
        // Must come after todayDay is set and before every millisToIndex call, because
        // millisToIndex reads xOffset.
        updateTodayPosition();
        todayPosition = millisToIndex(now);
        // Entries are rebuilt from scratch. An empty list leaves no bars and a y limit based on
        // topMin.
        entries.clear();
        for (Pair<Long, Integer> pair : dataList) {
            Entry entry = new Entry();
            entry.index = millisToIndex(pair.first);
            entry.value = pair.second;
            entries.put(entry.index, entry);
        }
        // Uses the current visibleStartIndex, which setData leaves unchanged.
        updateYUpperLimit();
        invalidate();
    }

    /**
     * Exposed through itemClickListenerOf; null until setOnClickItemListener is called.
     */
    public OnItemClickListener itemClickListener;

    /**
     * 供外部回调
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(long timeMillis, int value);
    }

    public void setOnClickItemListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setYTextDraw(boolean show) {
        this.showYText = show;
        invalidate();
    }

    /**
     * 设置y轴上限
     * @param value
     */
    public void setYUpperLimit(float value) {
        // Called each frame by animateTopOffsetToActualValue, and directly by updateYUpperLimit on
        // the first fit; a redraw follows.
        this.yUpperLimit = value;
        invalidate();
    }

    public final void initPaints() {
        // Replaces the barColor default before any paint reads it.
        barColor = ContextCompat.getColor(getContext(), R.color.colorRed);

        // 网络线样式加载
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(gridStrokeWidth);
        // 分割线样式加载
        boundPaint = new Paint();
        boundPaint.setAntiAlias(true);
        boundPaint.setColor(dividerColor);
        boundPaint.setStrokeWidth(dividerStrokeWidth);
        // 加粗线样式加载
        backgroundStokePaint = new Paint();
        backgroundStokePaint.setAntiAlias(true);
        backgroundStokePaint.setColor(gridColor);
        backgroundStokePaint.setStrokeWidth(axisStrokeWidth);
        // x轴 今天样式
        todayPaint = new Paint();
        todayPaint.setAntiAlias(true);
        todayPaint.setTextSize(todayTextSize);
        todayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        todayPaint.setColor(barColor);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        // x轴 普通
        xLabelPaint = new Paint();
        xLabelPaint.setAntiAlias(true);
        xLabelPaint.setTextSize(dateTextSize);
        xLabelPaint.setTypeface(Typeface.DEFAULT);
        xLabelPaint.setColor(0xff000000);
        xLabelPaint.setTextAlign(Paint.Align.CENTER);
        // Y轴 刻度数值样式
        yLabelPaint = new Paint();
        yLabelPaint.setAntiAlias(true);
        yLabelPaint.setTextSize(yTextSize);
        yLabelPaint.setTypeface(Typeface.DEFAULT);
        yLabelPaint.setColor(0xff000000);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);
        // 矩形圆角（仅顶部）
        rectDrawable = new ShapeDrawable(new RoundRectShape(new float[]{itemDownRadius, itemDownRadius, itemDownRadius, itemDownRadius, 0f, 0f, 0f, 0f}, null, null));
        rectDrawable.getPaint().setAntiAlias(true);
        rectDrawable.getPaint().setColor(barColor);
        rectDrawable.getPaint().setStyle(Paint.Style.FILL);
        // 背景色
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        // The view background and backgroundPaint share one color, so the top and left masks blend
        // into the background.
        setBackgroundColor(backgroundColor);
        // 高亮线样式与颜色
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(barColor);
        highlightPaint.setStrokeWidth(highlightStrokeWidth);
        // 气泡框，数值
        valueTextPaint = new Paint();
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setTextSize(valueTextSize);
        valueTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        valueTextPaint.setColor(valueTextColor);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        // 气泡框
        float[] outside = new float[8];
        // All eight radii are set, so every bubble corner is rounded.
        Arrays.fill(outside, bubbleLeftTopRightTopRadius);
        bubbleDrawable = new ShapeDrawable(new RoundRectShape(outside, null, null));
        // 气泡框与三角形画笔
        Paint bubblePaint = bubbleDrawable.getPaint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setColor(barColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePath = new Path();
        bubbleRect = new Rect();
    }

    /**
     * A non-static inner class, so each Entry holds a reference to its chart; index repeats its
     * map key.
     */
    public class Entry {
        public int index;
        public int value;
    }
}

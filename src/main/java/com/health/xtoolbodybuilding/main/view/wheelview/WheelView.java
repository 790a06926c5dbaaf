package com.health.xtoolbodybuilding.main.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.wheel.WheelFlingListener;
import app.ui.wheel.WheelFlingTask;
import app.ui.wheel.WheelHandler;
import app.ui.wheel.WheelScrollTask;
import app.ui.wheel.WheelSelectionNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Vertical picker wheel. scrollOffset is how far the list has moved from initPosition, in px; the
 * item under the centre line is the selection. The tasks in app.ui.wheel move scrollOffset on the
 * timer thread and report back through handler (1000 redraw, 2000 fling ended, 3000 snap ended).
 */
public class WheelView extends View {

    /**
     * How a movement ended. Both snap to the nearest item.
     */
    public enum ActionType {
        FLING, DRAG
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    // One daemon thread runs the scroll tasks of every wheel.
    public static final Timer TIMER = new Timer("wheel", true);

    // Items shown at once; the middle one is the selection.
    public static final int VISIBLE_COUNT = 5;

    public final Handler handler = new WheelHandler(this);
    public List<String> items = new ArrayList<>();
    public int initPosition;
    public volatile int scrollOffset;
    public boolean isLoop;
    public float itemHeight;
    public OnItemSelectedListener listener;
    public WheelSelectionNotifier selectionNotifier = new WheelSelectionNotifier(this);
    public TimerTask task;
    public GestureDetector gestureDetector;
    public float lastY;

    public Paint focusPaint;
    public Paint normalPaint;
    public Paint linePaint;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        // Whole pixels, so a snap lands exactly on an item.
        itemHeight = (int) (textSize * 2);

        focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        focusPaint.setTextSize(textSize);
        focusPaint.setTextAlign(Paint.Align.CENTER);
        focusPaint.setColor(0xff333333);
        normalPaint = new Paint(focusPaint);
        normalPaint.setColor(0xffb0b0b0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(0xffe0e0e0);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));

        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    /**
     * Shows items with the one at position selected. The listener is not called for it.
     */
    public void setItems(List<String> items, int position) {
        cancelTask();
        this.items = items;
        initPosition = position;
        scrollOffset = 0;
        // A new list starts a new run of notifications.
        selectionNotifier = new WheelSelectionNotifier(this);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Index of the item nearest the centre line, or -1 without items. For example, initPosition 1
     * moved up by one itemHeight gives 0.
     */
    public int getSelectedPosition() {
        int count = items.size();
        if (count == 0) {
            return -1;
        }
        int position = initPosition + Math.round(scrollOffset / itemHeight);
        if (isLoop) {
            return (position % count + count) % count;
        }
        return Math.max(0, Math.min(position, count - 1));
    }

    public String getSelectedItem() {
        return items.get(getSelectedPosition());
    }

    public void cancelTask() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void fling(float velocityY) {
        cancelTask();
        task = new WheelFlingTask(this, velocityY);
        TIMER.schedule(task, 0, 10);
    }

    /**
     * Scrolls the rest of the way to the nearest item: back when less than half an item has
     * passed, on otherwise.
     */
    public void smoothScroll(ActionType action) {
        cancelTask();
        int offset = (int) ((scrollOffset % itemHeight + itemHeight) % itemHeight);
        if (offset > itemHeight / 2) {
            offset = (int) (itemHeight - offset);
        } else {
            offset = -offset;
        }
        task = new WheelScrollTask(this, offset);
        TIMER.schedule(task, 0, 10);
    }

    public void onScrollFinished() {
        if (listener != null) {
            selectionNotifier.run();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelTask();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!isLoop) {
                    // Stops at the first and last item, as the fling task does.
                    scrollOffset = Math.max((int) (-initPosition * itemHeight),
                            Math.min(scrollOffset, (int) ((items.size() - 1 - initPosition) * itemHeight)));
                }
                invalidate();
                break;
            default:
                // The fling task snaps by itself when it ends.
                if (!flung) {
                    smoothScroll(ActionType.DRAG);
                }
                break;
        }
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);

        int count = items.size();
        if (count == 0) {
            return;
        }
        // first is the item at or just above the centre; shift is how far it has moved up.
        int steps = (int) Math.floor(scrollOffset / itemHeight);
        int first = initPosition + steps;
        float shift = scrollOffset - steps * itemHeight;
        int half = VISIBLE_COUNT / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = first + k;
            if (isLoop) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - shift;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? focusPaint : normalPaint;
            canvas.drawText(items.get(index), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}

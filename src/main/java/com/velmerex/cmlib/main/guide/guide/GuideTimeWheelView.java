/*
 * Horizontal hour:minute picker built from two endless wheel RecyclerViews separated by a colon
 * label. The constructor creates the views and fills 24 hour strings and 60 minute strings. The
 * wheels get adapters only in setTime, which setData also calls, so they stay empty until one of
 * these is called. While scrolling, each wheel's listener restyles the item by its scale and focus
 * fraction, and records that item's list index as the selected hour or minute once the fraction
 * reaches exactly 1. getSelectedTime combines the two indexes, and onDraw draws two divider lines
 * one and two item heights down.
 */
package com.velmerex.cmlib.main.guide.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import app.res.ColorIds;
import app.res.ViewIds;
import app.ui.widget.WheelRecyclerView;
import app.util.ColorUtils;
import util.DensityUtils;
import util.ScreenUtils;
import app.util.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideTimeWheelView extends LinearLayout {
    public Paint dividerPaint;
    public WheelRecyclerView hourWheel;
    public List<String> hours;
    public WheelRecyclerView minuteWheel;
    public List<String> minutes;
    public int itemHeight;
    public float textSize;
    public int normalColor;
    public int focusColor;
    /**
     * Defaults of 8:00 are what getSelectedTime returns until a wheel reports a fully focused
     * item.
     */
    public int selectedHour = 8;
    public int selectedMinute = 0;

    public GuideTimeWheelView(Context context) {
        this(context, null);
    }

    public int getItemViewHeight() {
        // Set in initViews; zero before construction finishes.
        return this.itemHeight;
    }

    public long getSelectedTime() {
        return TimeFormatUtils.timeOfDayMillis(this.selectedHour, this.selectedMinute);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lines sit at y = itemHeight and y = 2 × itemHeight, framing the second row from the
        // top.
        canvas.drawLine(0.0f, (float) this.itemHeight, (float) getWidth(), (float) this.itemHeight, this.dividerPaint);
        canvas.drawLine(0.0f, (float) (this.itemHeight * 2), (float) getWidth(), (float) (this.itemHeight * 2), this.dividerPaint);
    }

    public void setData(long j) {
        // The value is formatted and then split on ":". If the text is blank, nothing happens and
        // the wheels stay without adapters.
        String formatTime = TimeFormatUtils.formatTime(j);
        if (!ColorUtils.isBlank(formatTime)) {
            String[] split = formatTime.split(":");
            int i = 8;
            try {
                // A non-numeric hour part falls back to 8, and a non-numeric minute part falls
                // back to 0.
                i = Integer.parseInt(split[0]);
            } catch (NumberFormatException unused) {
            }
            int i2 = 0;
            try {
                i2 = Integer.parseInt(split[1]);
            } catch (NumberFormatException unused2) {
            }
            setTime(i, i2);
        }
    }

    public GuideTimeWheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ArrayList arrayList = new ArrayList();
        this.hours = arrayList;
        this.minutes = new ArrayList();
        // 0 forces left-to-right layout, so the hour wheel stays left of the minutes in
        // right-to-left locales.
        setLayoutDirection(0);
        initViews(context);
        fillData();
    }

    public final void initViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        int lineWidth = DensityUtils.dpToPx(context, 1.0f);
        int lineColor = ContextCompat.getColor(context, ColorIds.guide_chooser_line_color);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The divider drawable is as wide as the screen and 1 dp tall, in the chooser line color.
        gradientDrawable.setSize(ScreenUtils.getScreenWidth(context), lineWidth);
        gradientDrawable.setColor(lineColor);
        setDividerDrawable(gradientDrawable);
        this.textSize = (float) DensityUtils.dpToPx(context, 26.0f);
        // Example: where 1 dp is 2 px, textSize is 52 px, and itemHeight is 52 × 1.5 + 32 = 110
        // px. The 1.5 factor matches the selected-text scale, so an enlarged item still fits its
        // row.
        this.itemHeight = (int) ((this.textSize * 1.5f) + ((float) DensityUtils.dpToPx(context, 16.0f)));
        this.normalColor = ContextCompat.getColor(context, ColorIds.guide_chooser_color_normal);
        this.focusColor = ContextCompat.getColor(context, ColorIds.guide_chooser_color_focus);
        this.hourWheel = new WheelRecyclerView(context);
        // Zero width with weight 1 makes the two wheels split the width left over by the colon
        // equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        layoutParams.weight = 1.0f;
        this.hourWheel.setLayoutParams(layoutParams);
        new LinearSnapHelper().attachToRecyclerView(this.hourWheel);
        // 2 turns overscroll effects off.
        this.hourWheel.setOverScrollMode(2);
        addView(this.hourWheel);
        this.hourWheel.setTextSelectedScale(1.5f);
        // The listener passes the item view, the text scale and the focus fraction. Only a
        // fraction of exactly 1.0 updates the selection, so partly focused items never change it.
        this.hourWheel.setOnWheelScrollListener((itemView, f, f2) -> {
            int index = styleItem((TimeWheelAdapter.ItemViewHolder) this.hourWheel.getChildViewHolder(itemView), f, f2);
            if (f2 == 1.0f) {
                this.selectedHour = index;
            }
        });
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        textView.setText(":");
        // Unit 0 means pixels, so the colon matches the enlarged selected text. Gravity 17 centers
        // it.
        textView.setTextSize(0, this.textSize * 1.5f);
        textView.setTextColor(this.focusColor);
        textView.setGravity(17);
        addView(textView);
        this.minuteWheel = new WheelRecyclerView(context);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1);
        layoutParams2.weight = 1.0f;
        this.minuteWheel.setLayoutParams(layoutParams2);
        new LinearSnapHelper().attachToRecyclerView(this.minuteWheel);
        this.minuteWheel.setOverScrollMode(2);
        addView(this.minuteWheel);
        this.minuteWheel.setTextSelectedScale(1.5f);
        this.minuteWheel.setOnWheelScrollListener((itemView, f, f2) -> {
            int index = styleItem((TimeWheelAdapter.ItemViewHolder) this.minuteWheel.getChildViewHolder(itemView), f, f2);
            if (f2 == 1.0f) {
                this.selectedMinute = index;
            }
        });
        // Flag 1 enables anti-aliasing for the divider lines drawn in onDraw.
        this.dividerPaint = new Paint(1);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setStrokeWidth((float) lineWidth);
        this.dividerPaint.setColor(lineColor);
    }

    /**
     * Returns the item's list index from its tag, or 0 when the holder is null or the tag is
     * missing.
     */
    public final int styleItem(TimeWheelAdapter.ItemViewHolder itemViewHolder, float f, float f2) {
        if (itemViewHolder != null) {
            // The color is blended by the focus fraction, from the normal color toward the focus
            // color.
            itemViewHolder.textView.setTextColor(ColorUtils.blendColors(f2, this.normalColor, this.focusColor));
            // Rebuilding from the plain string drops the previous span, so each scale replaces the
            // last one instead of multiplying it. Flag 34 makes the span exclusive at the start
            // and inclusive at the end.
            String string = itemViewHolder.textView.getText().toString();
            SpannableString spannableString = new SpannableString(string);
            spannableString.setSpan(new RelativeSizeSpan(f), 0, string.length(), 34);
            itemViewHolder.textView.setText(spannableString);
            Object tag = itemViewHolder.textView.getTag(ViewIds.tag_list_index);
            if (tag instanceof Integer) {
                return ((Integer) tag).intValue();
            }
            return 0;
        }
        return 0;
    }

    public final void fillData() {
        // Hours run 0 through 23 and minutes 0 through 59. List position equals the value, which
        // styleItem's index relies on.
        for (int i = 0; i <= 23; i++) {
            this.hours.add(TimeFormatUtils.formatHour(i));
        }
        for (int i2 = 0; i2 <= 59; i2++) {
            this.minutes.add(TimeFormatUtils.formatMinute(i2));
        }
    }

    public void setTime(int i, int i2) {
        // Start far inside the endless list so both directions can scroll; the extra 1 centers the value
        this.hourWheel.setAdapter(new TimeWheelAdapter(this.hours));
        // 48000 is 2000 × 24 and 120000 is 2000 × 60, so the position minus one, modulo the list
        // size, is the requested value. Example: hour 7 scrolls to 48008, and 48007 % 24 = 7. The
        // scroll is posted so it runs after the new adapter is attached.
        this.hourWheel.post(() -> this.hourWheel.scrollToPosition(i + 48000 + 1));
        this.minuteWheel.setAdapter(new TimeWheelAdapter(this.minutes));
        this.minuteWheel.post(() -> this.minuteWheel.scrollToPosition(i2 + 120000 + 1));
    }

    /**
     * Adapter that repeats its list without end, making one item row per position, each itemHeight
     * tall.
     */
    private class TimeWheelAdapter extends RecyclerView.Adapter<TimeWheelAdapter.ItemViewHolder> {
        public List<String> items;

        public TimeWheelAdapter(List<String> list) {
            this.items = list;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
            // The position is wrapped modulo the list size, for example position 48031 in the hour
            // list shows index 7. The index is stored as a tag so that styleItem can return the
            // value without parsing text.
            int size = i % this.items.size();
            itemViewHolder.textView.setText(this.items.get(size));
            itemViewHolder.textView.setTag(ViewIds.tag_list_index, Integer.valueOf(size));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            TextView textView = new TextView(viewGroup.getContext());
            // Full width and exactly itemHeight tall, so rows line up with the divider lines drawn
            // in onDraw.
            textView.setLayoutParams(new ViewGroup.LayoutParams(-1, itemHeight));
            textView.setGravity(17);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextSize(0, textSize);
            textView.setTextColor(normalColor);
            return new ItemViewHolder(textView);
        }

        // Endless list: positions wrap around the items
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            if (this.items != null) {
                // Any non-null list reports Integer.MAX_VALUE, whatever its size.
                return Integer.MAX_VALUE;
            }
            return 0;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * The holder's only view is the row's TextView, so the cast in the constructor always
             * matches what onCreateViewHolder builds.
             */
            public TextView textView;

            public ItemViewHolder(View view) {
                super(view);
                this.textView = (TextView) view;
            }
        }
    }
}

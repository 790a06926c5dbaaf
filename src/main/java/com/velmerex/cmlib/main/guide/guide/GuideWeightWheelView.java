/*
 * Builds a two-column picker of whole weight numbers and a unit, each column a WheelRecyclerView
 * whose rows come from the inner WheelAdapter. The constructor creates both wheels and fills the
 * kg and lb label lists, but it attaches no adapter, so setData or setValueAndUnit must run before
 * the wheels show anything. Both of those end in setupUnitWheel, which rebuilds the number wheel
 * for mUnit and scrolls each wheel to the current choice. mWeightValue and mUnit are the shared
 * state: scrolling the number wheel rewrites mWeightValue, and the static accessors read or write
 * these fields on a given view.
 */
package com.velmerex.cmlib.main.guide.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import util.DensityUtils;

import app.res.ColorIds;
import app.guide.WeightWheelScrollListener;
import app.ui.widget.WheelRecyclerView;
import app.util.ColorUtils;
import util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideWeightWheelView extends LinearLayout {

    public WheelRecyclerView vWeightValueWheel;
    public WheelRecyclerView vUnitWheel;

    /**
     * Selected number in the unit named by mUnit, so it is not always kilograms; it starts at 60
     * and changes when the number wheel settles on a row or when setData or setValueAndUnit runs.
     */
    public int mWeightValue = 60;
    /**
     * Every check in this class compares against "kg", so any string other than "kg" is handled as
     * the lb case.
     */
    public String mUnit = "kg";

    public Paint dividerPaint;

    /**
     * Snap helper for the unit wheel only; the number wheel gets its own helper, which is not
     * kept.
     */
    public LinearSnapHelper mSnapHelper;

    /**
     * Row height in pixels, used by both adapters' rows and by the divider lines in onDraw.
     */
    public int itemViewHeight;
    public float largeTextSize;

    public float smallTextSize;

    public int normalColor;
    public int focusColor;

    /**
     * Row labels for the number wheel, each list padded with one blank entry at the start and at
     * the end; populateValues fills them once, and adapters use them by reference.
     */
    public List<String> kgValues = new ArrayList<>();
    public List<String> lbValues = new ArrayList<>();


    public GuideWeightWheelView(Context context) {
        this(context, null);
    }

    public GuideWeightWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Fixed left-to-right order keeps the number wheel on the left of the unit wheel under
        // right-to-left locales.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // initViews must come first because it creates the wheels that the setup methods use; the
        // lists filled by populateValues are read only when an adapter is built.
        initViews(context);
        populateValues();
    }

    /**
     * Each static accessor reads or writes one field of the passed view; setUnit changes the unit
     * without rebuilding either wheel.
     */
    public static WheelRecyclerView getUnitWheel(GuideWeightWheelView view) {
        return view.vUnitWheel;
    }

    public static LinearSnapHelper getSnapHelper(GuideWeightWheelView view) {
        return view.mSnapHelper;
    }

    public static String getUnit(GuideWeightWheelView view) {
        return view.mUnit;
    }

    public static int getWeightValue(GuideWeightWheelView view) {
        return view.mWeightValue;
    }

    public static int getItemHeight(GuideWeightWheelView view) {
        return view.itemViewHeight;
    }

    public static float getSmallTextSize(GuideWeightWheelView view) {
        return view.smallTextSize;
    }

    public static float getLargeTextSize(GuideWeightWheelView view) {
        return view.largeTextSize;
    }

    public static int getNormalColor(GuideWeightWheelView view) {
        return view.normalColor;
    }

    public static String setUnit(GuideWeightWheelView view, String unit) {
        view.mUnit = unit;
        return unit;
    }

    public static void callUpdateValueWheel(GuideWeightWheelView view, int selectedValue) {
        view.updateValueWheel(selectedValue);
    }

    public int getItemViewHeight() {
        return itemViewHeight;
    }

    public int getSelectedShowValue() {
        return mWeightValue;
    }

    /**
     * Returns the shown value when the unit is "kg"; otherwise returns the shown value passed
     * through ColorUtils.lbToKg and rounded to the nearest integer.
     */
    public int getSelectedValue() {
        if (!"kg".equals(mUnit)) {
            return Math.round(ColorUtils.lbToKg(mWeightValue));
        }

        return mWeightValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Two lines are drawn at one and two row heights from the top; with a 110 px row they fall
        // at y = 110 and y = 220, bracketing the second row band.
        canvas.drawLine(0, itemViewHeight, getWidth(), itemViewHeight, dividerPaint);
        canvas.drawLine(0, itemViewHeight * 2, getWidth(), itemViewHeight * 2, dividerPaint);
    }

    public void setData(int type) {

        // Type 1 picks 61 and any other type picks 71, both in the kg scale; for the lb unit the
        // number goes through kgToLb and is rounded before the wheels are rebuilt.
        mWeightValue = type == 1 ? 61 : 71;

        if (!"kg".equals(mUnit)) {
            mWeightValue = Math.round(ColorUtils.kgToLb(mWeightValue));
        }

        setupUnitWheel();
    }

    public final void setupUnitWheel() {
        // The number wheel is rebuilt first so that its list matches mUnit before the unit wheel
        // is reset.
        updateValueWheel(mWeightValue);

        WheelAdapter adapter;
        List<String> values = new ArrayList<>();

        // Blank rows sit before and after the two units, so "kg" is at index 1 and "lb" at index
        // 2.
        values.add("");
        values.add("kg");
        values.add("lb");
        values.add("");

        adapter = new WheelAdapter(values, true);
        vUnitWheel.setAdapter(adapter);

        // The scroll is posted so it runs after the new adapter's rows are laid out; for lb it
        // shifts the list by one row height, the distance from the kg row to the lb row, and for
        // kg it leaves the list in place.
        vUnitWheel.post(() -> vUnitWheel.scrollBy(0, "kg".equals(mUnit) ? 0 : getItemViewHeight()));
    }

    public final void initViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable dl = new GradientDrawable();
        int dividerHeight = DensityUtils.dpToPx(context, 1);
        int dividerColor = ContextCompat.getColor(context, ColorIds.guide_chooser_line_color);

        dl.setShape(GradientDrawable.RECTANGLE);
        dl.setSize(ScreenUtils.getScreenWidth(context), dividerHeight);
        dl.setColor(dividerColor);

        setDividerDrawable(dl);

        largeTextSize = DensityUtils.dpToPx(context, 26);
        smallTextSize = DensityUtils.dpToPx(context, 22);

        // Row height is 1.5 times the large text size plus dpToPx(16); if dpToPx gives 52 for 26
        // and 32 for 16, the height is 52 * 1.5 + 32 = 110 px.
        itemViewHeight = (int) (largeTextSize * 1.5f + DensityUtils.dpToPx(context, 16));

        vWeightValueWheel = new WheelRecyclerView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // A width of 0 with weights 1.4 and 1.6 splits the row between the two wheels; in 300 px
        // the number wheel gets 140 px and the unit wheel 160 px.
        layoutParams.weight = 1.4f;
        vWeightValueWheel.setLayoutParams(layoutParams);

        new LinearSnapHelper().attachToRecyclerView(vWeightValueWheel);
        vWeightValueWheel.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(vWeightValueWheel);

        vWeightValueWheel.setTextSelectedScale(1.5f);
        // Runs for each row view while the wheel scrolls: the colour blends from normalColor
        // toward focusColor by percent, and the label is re-spanned at the given scale.
        vWeightValueWheel.setOnWheelScrollListener((view, scale, percent) -> {
            WheelAdapter.ItemHolder holder = (WheelAdapter.ItemHolder)
                    vWeightValueWheel.getChildViewHolder(view);
            holder.textView.setTextColor(ColorUtils.blendColors(percent, normalColor, focusColor));

            String value = holder.textView.getText().toString();

            // The span is rebuilt from the plain text each time, because toString drops the old
            // span, so scales do not stack.
            SpannableString spannableString = new SpannableString(value);
            //字体缩放
            spannableString.setSpan(new RelativeSizeSpan(scale), 0,
                    value.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.textView.setText(spannableString);

            // Only a row reported at percent 1 updates the selection; the padding rows hold "" and
            // are kept away from Integer.parseInt, which would throw NumberFormatException on
            // them.
            if (percent == 1 && !ColorUtils.isBlank(value)) {
                mWeightValue = Integer.parseInt(value);
            }
        });

        vUnitWheel = new WheelRecyclerView(context);
        LinearLayout.LayoutParams unitLayoutParams = new LinearLayout
                .LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        unitLayoutParams.weight = 1.6f;
        vUnitWheel.setLayoutParams(unitLayoutParams);

        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(vUnitWheel);
        vUnitWheel.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(vUnitWheel);

        vUnitWheel.setTextSelectedScale(1.2f);
        // Unit changes go through WeightWheelScrollListener, built with this view; the lambda
        // below only recolours the unit rows.
        vUnitWheel.addOnScrollListener(new WeightWheelScrollListener(this));
        vUnitWheel.setOnWheelScrollListener((view, scale, percent) -> {
            WheelAdapter.ItemHolder holder = (WheelAdapter.ItemHolder)
                    vUnitWheel.getChildViewHolder(view);
            holder.textView.setTextColor(ColorUtils.blendColors(percent, normalColor, focusColor));
        });

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(dividerHeight);
        dividerPaint.setColor(dividerColor);

        // The colours are set after the listeners are registered, and those listeners read the
        // fields only when they run.
        normalColor = ContextCompat.getColor(context, ColorIds.guide_chooser_color_normal);
        focusColor = ContextCompat.getColor(context, ColorIds.guide_chooser_color_focus);
    }

    public boolean isKgUnit() {
        return "kg".equals(mUnit);
    }

    public final void updateValueWheel( final int selectedValue) {
        WheelAdapter adapter;

        final List<String> values = "kg".equals(mUnit) ? kgValues : lbValues;
        adapter = new WheelAdapter(values, false);
        vWeightValueWheel.setAdapter(adapter);

        String selectedStrValue = String.valueOf(selectedValue);
        // A linear search finds the row whose label equals the value; kg 60 lands at index 60
        // because index 0 is blank, and a value missing from the list leaves index 0, the blank
        // top row.
        int selectedIndex = 0, size = values.size();
        for (int i = 0; i < size; i++) {
            if (selectedStrValue.equals(values.get(i))) {
                selectedIndex = i;
                break;
            }
        }
        final int positionId = selectedIndex;
        // This is posted for the same reason as the unit scroll: the fresh adapter has no laid-out
        // rows yet.
        vWeightValueWheel.post(() -> vWeightValueWheel.scrollToPosition(positionId));
    }

    public final void populateValues() {
        kgValues.add("");

        // The kg labels run from 1 to 400, which makes 402 entries with the two blanks.
        for (int i = 1; i <= 400; i++) {
            kgValues.add(String.valueOf(i));
        }

        kgValues.add("");

        lbValues.add("");

        // The lb range runs from the rounded kgToLb of 1 to the rounded kgToLb of 400, so both
        // lists cover the same span of weights.
        int startLB = Math.round(ColorUtils.kgToLb(1));
        int endLB = Math.round(ColorUtils.kgToLb(400));

        for (int i = startLB; i <= endLB; i++) {
            lbValues.add(String.valueOf(i));
        }

        lbValues.add("");
    }

    public void setValueAndUnit(int weight, boolean isKgUnit, boolean convertValue) {
        // The stored number is one more than the argument, so 59 becomes 60; with convertValue set
        // and the lb unit, that number is then passed through kgToLb and rounded, and otherwise it
        // is kept as is.
        weight += 1;
        mWeightValue = weight;
        mUnit = isKgUnit ? "kg" : "lb";

        if (convertValue && !isKgUnit) {
            mWeightValue = Math.round(ColorUtils.kgToLb(mWeightValue));
        }

        setupUnitWheel();
    }

    /**
     * Adapter shared by both wheels: rows are full-width, bold, centred TextViews, one
     * itemViewHeight tall, in normalColor; useSmallText picks smallTextSize (unit wheel) over
     * largeTextSize (number wheel).
     */
    public class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.ItemHolder> {
        public List<String> items;
        public boolean useSmallText;

        public WheelAdapter(List<String> objects, final boolean useSmallText) {
            this.items = objects;
            this.useSmallText = useSmallText;
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, final int position) {
            holder.textView.setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items != null ? items.size() : 0;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getItemViewHeight()));
            view.setGravity(Gravity.CENTER);

            TextPaint tp = view.getPaint();
            tp.setFakeBoldText(true);

            view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    this.useSmallText ? smallTextSize : largeTextSize);

            view.setTextColor(normalColor);
            ItemHolder holder = new ItemHolder(view);
            return holder;
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public ItemHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView;
            }

        }

    }

}

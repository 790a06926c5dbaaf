/*
 * Draws a horizontal BMI scale: four colored blocks built from 41 equal segments, threshold labels
 * beneath them, and a colored marker line with a rounded tag showing the user's value.
 * onSizeChanged derives the segment and gap widths from the view width. onDraw then places
 * everything through xForBmi, which maps a BMI in tenths onto a segment and an offset within it.
 * colorForBmi and colorForIndex share the breakpoints 18.5, 24 and 28, so the marker takes the
 * color of the block it lands in.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.wood.app.women.workout.fitness.R;

import app.ui.format.DensityUtil;

import java.util.Arrays;

public class CustomBMITable extends View {

    public int viewWidth, viewHeight;

    public int categoryCount = 41; // number of scale units
    public float ratio = 6.0f; // segmentWidth/unitWidth

    public int paddingLeft = DensityUtil.dpToPx(16), paddingRight = DensityUtil.dpToPx(16),
        labelAreaHeight = DensityUtil.dpToPx(50), bottomPadding = DensityUtil.dpToPx(16), barHeight =
        DensityUtil.dpToPx(18);

    // init Paints
    public Paint labelPaint, linePaint, tagTextPaint;
    // label size
    public int labelTextSize = DensityUtil.dpToPx(9), labelOffset = DensityUtil.dpToPx(-4);
    // each block
    public float unitWidth, segmentWidth, cornerRadius = DensityUtil.dpToPx(2);
    // customize line
    public int lineWidth = DensityUtil.dpToPx(2);
    public int tagTextSize = DensityUtil.dpToPx(12);
    public Rect textBounds = new Rect();
    public ShapeDrawable tagDrawable;
    public float userBMI;
    public int tagPaddingLeft = DensityUtil.dpToPx(8), tagPaddingRight = DensityUtil.dpToPx(8),
        tagPaddingTop = DensityUtil.dpToPx(5), tagPaddingBottom = DensityUtil.dpToPx(5);
    // get bmi category color
    public static int colorForBmi(float bmi) {
        // Working in rounded tenths makes 24.04 count as 240, still green, while 24.06 rounds to
        // 241 and turns yellow.
        bmi = Math.round(bmi * 10);
        if (bmi <= 185) {
            return 0xFF3E8CFA;
        }

        if (bmi <= 240) {
            return 0xFF3ABE7E;
        }

        if (bmi <= 280) {
            return 0xFFFCCA00;
        }
        return 0xFFEE4A5D;
    }

    public CustomBMITable(Context context) {
        this(context, null);
    }

    public CustomBMITable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBMITable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A hardware layer renders the view into an offscreen GPU buffer that is reused between
        // frames.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        initPaints();
    }

    // init paint
    public final void initPaints() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTypeface(Typeface.DEFAULT);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        tagTextPaint = new Paint();
        tagTextPaint.setAntiAlias(true);
        tagTextPaint.setTextSize(tagTextSize);
        tagTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tagTextPaint.setColor(Color.WHITE);
        tagTextPaint.setTextAlign(Paint.Align.CENTER);
        float[] radii = new float[8];
        // all corners rounded
        Arrays.fill(radii, cornerRadius);
        tagDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        tagDrawable.getPaint().setAntiAlias(true);
        tagDrawable.getPaint().setStyle(Paint.Style.FILL);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        viewWidth = w;
        viewHeight = h;
        float diagramWidth = viewWidth - paddingLeft - paddingRight;
        // 41 segments of ratio units plus 40 one-unit gaps fill the width: 41 × 6u + 40u = (7 × 41
        // − 1)u = 286u, so unitWidth = diagramWidth / 286.
        unitWidth = diagramWidth / ((ratio + 1) * categoryCount - 1);
        segmentWidth = unitWidth * ratio;
    }

    // BMI category model
    private enum BmiCategory {
        X_18_5("18.5", 18.5f), X_25("24", 24), X_30("28", 28), X_40("40", 40);

        public String label;
        public float threshold;

        BmiCategory(String label, float threshold) {
            this.label = label;
            this.threshold = threshold;
        }

        public String getLabel() {
            return label;
        }

        public float getThreshold() {
            return threshold;
        }
    }

    // x position for a bmi value
    public final int xForBmi(float bmi) {
        // The BMI becomes a count of tenths; the tens part picks the segment and the last digit
        // picks the position inside it.
        int category = Math.round(bmi * 10);
        if (category <= 0) {
            category = 0;
        } else if (category > 180) {

            // From 18.1 to 19.0 each tenth moves two steps, so 18.5 (185) becomes 190 and this
            // range spans two segments; above 19.0 every value shifts by ten, so 24.0 (240)
            // becomes 250.
            if (category <= 190) {
                category += (category - 180);
            } else {
                category += 10;
            }
        }
        // A whole multiple of ten would sit at the start of the next segment, so it is pulled back
        // to the end of the current one: 250 becomes 249, the right edge of segment 24, which is
        // the last green segment.
        if (category > 0 && category % 10 == 0) {
            category--;
        }
        // For 249 the result is segment 24 at 24 × (unitWidth + segmentWidth), plus 9/9 of the
        // segment width less the line width; the extra half line width keeps the stroke inside the
        // segment.
        return paddingLeft + lineWidth / 2 + (int) (category / 10 * (unitWidth + segmentWidth)) + (int) ((category % 10 / 9.0f) * (segmentWidth - lineWidth));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // BMI above 40 is drawn at the end of the scale
        int tagX = xForBmi(userBMI <= 40 ? userBMI : 40);
        // customize color
        linePaint.setColor(colorForBmi(userBMI));
        // The line runs from the top of the tag down to cornerRadius above the bar's lower edge.
        canvas.drawLine(tagX, tagPaddingTop * 2, tagX, viewHeight - bottomPadding - barHeight - cornerRadius, linePaint);

        // The string resource formats userBMI, and the replacement below shows a dot where the
        // locale uses a decimal comma. Because one character is swapped for one, the bounds
        // measured here still fit the drawn text.
        String tagText = getContext().getString(R.string.bmi_table_tag, userBMI);
        tagTextPaint.getTextBounds(tagText, 0, tagText.length(), textBounds);
        // One drawable serves both the tag and the color blocks, so its color and bounds are reset
        // before every draw; the tag is the text width plus side paddings, centred on tagX.
        tagDrawable.getPaint().setColor(colorForBmi(userBMI));
        // draw small round corner rect
        tagDrawable.setBounds(tagX - textBounds.width() / 2 - tagPaddingLeft, tagPaddingTop * 2, tagX + textBounds.width() / 2 + tagPaddingRight, textBounds.height() + tagPaddingTop * 3 + tagPaddingBottom);
        tagDrawable.draw(canvas);
        canvas.drawText(tagText.replace(",", "."), tagX, textBounds.height() + tagPaddingTop * 3, tagTextPaint);

        // Holds the left edge of the current block, recorded at its first segment (0, 19, 25 or
        // 29) and closed at its last (18, 24, 28 or 40), so the gaps inside a block are filled and
        // four blocks result.
        int tempCorWidth = 0;
        for (int i = 0; i < categoryCount; i++) {
            if (i == 0 || i == 19 || i == 25 || i == 29) {
                tempCorWidth = (int) (paddingLeft + i * (unitWidth + segmentWidth));
            }
            if (i == 18 || i == 24 || i == 28 || i == 40) {
                tagDrawable.getPaint().setColor(colorForIndex(i));
                tagDrawable.setBounds(tempCorWidth + 1, labelAreaHeight, (int) (paddingLeft + i * (unitWidth + segmentWidth) + segmentWidth), viewHeight - bottomPadding - barHeight);
                tagDrawable.draw(canvas);
            }
        }

        for (BmiCategory item : BmiCategory.values()) {
            // Each label is centred below the bar at the x where its threshold falls; 18.5, for
            // example, lands at the end of segment 18.
            canvas.drawText(item.getLabel(), xForBmi(item.getThreshold()), viewHeight - bottomPadding + labelOffset, labelPaint);
        }
    }

    // get color by i
    public final int colorForIndex(int i) {
        // These breakpoints follow the xForBmi mapping: segments 0–18 are blue, 19–24 green, 25–28
        // yellow and 29–40 red.
        if (i < 19) {
            return 0xFF3E8CFA;
        } else if (i < 25) {
            return 0xFF3ABE7E;
        } else if (i < 29) {
            return 0xFFFCCA00;
        } else {
            return 0xFFEE4A5D;
        }

    }

    public void setUserBMI(float bmi) {
        this.userBMI = bmi;
        // invalidate must be called on the UI thread, unlike the postInvalidate used elsewhere.
        invalidate();
    }
}

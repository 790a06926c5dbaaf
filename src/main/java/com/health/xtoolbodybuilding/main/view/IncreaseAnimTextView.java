/*
 * Text view that carries three animation settings: a duration, a style and a target value. They
 * can come from XML attributes or be set through the accessors. The constructor chain ends in the
 * three-argument constructor, which reads the style and target value from the attribute set. The
 * view only stores these values. Its private helpers write either a plain integer or a seconds
 * value in mm:ss form into the text.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.format.DensityUtil;

import com.wood.app.women.workout.fitness.R;

import java.text.DecimalFormat;

public class IncreaseAnimTextView extends AppCompatTextView {

    public int animationDuration;
    public int animationStyle;
    public float targetValue;

    /**
     * Attribute ids whose positions are the indices passed to the TypedArray below: 0 duration, 1
     * style, 2 target value. Field initializers run after super() returns and before the rest of
     * the constructor, so this array is ready when it is read.
     */
    public int[] styleableAttrs = new int[]{
            R.attr.animationDuration,
            R.attr.animationStyle,
            R.attr.targetValue
    };

    public IncreaseAnimTextView(Context context) {
        this(context, null);
    }

    public IncreaseAnimTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncreaseAnimTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With no attribute set, as from the one-argument constructor, the fields keep the Java
        // defaults: 0 for the style and 0.0 for the target value.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, styleableAttrs);
            animationStyle = attributes.getInt(1, 0);
            targetValue = attributes.getFloat(2, 1.1572347E09F);
            attributes.recycle();
        }
    }

    public DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private void setBmi(int num) {
        setText(String.valueOf(num));
    }

    /**
     * Converts seconds to milliseconds before formatting with the mm:ss pattern, so 75 is passed
     * on as 75000.
     */
    private void setTime(int secondes) {
        setText(DensityUtil.formatGmt(secondes * 1000, "mm:ss"));
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    public float getTargetValue() {
        return targetValue;
    }

    /**
     * The setters only store values. None of them changes the displayed text or triggers a redraw.
     */
    public void setAnimationDuration(final int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setAnimationStyle(final int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setTargetValue(final float targetValue) {
        this.targetValue = targetValue;
    }
}

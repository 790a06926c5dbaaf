/*
 * A pair of wheels for picking a body measure, read back as strings through integerValue and
 * decimalValue. setValues() chooses one of four layouts: with two wheels, "height" means feet
 * (3–8) plus inches (0–11) and any other type means pounds (44–661) plus a tenth digit. With one
 * wheel, "height" means centimetres (100–250) with the second wheel hidden, and any other type
 * means kilograms (20–300) plus a tenth digit. Each setup clamps the incoming values into range,
 * selects the matching item and installs listeners that keep the two strings equal to the current
 * selection, which the getters then parse.
 */
package com.health.xtoolbodybuilding.main.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

import util.UnitConverter;

import java.util.ArrayList;
import java.util.List;

public class WheelHeightView extends FrameLayout {

    public final int heightMinCm = 100;
    public final int heightMaxCm = 250;
    public final int weightMinKg = 20;
    public final int weightMaxKg = 300;
    public final int minTenths = 0;
    public final int maxTenths = 9;
    public final int minFeet = 3;
    public final int maxFeet = 8;
    public final int minInches = 0;
    public final int maxInches = 11;
    public final int minPounds = 44;
    public final int maxPounds = 661;
    public final int minDecimals = 0;
    public final int maxDecimals = 9;
    public List<String> integerItems;
    public List<String> decimalItems;
    public WheelView mWheelInteger;
    public WheelView mWheelDecimals;
    public String integerValue;
    public String decimalValue;

    public WheelHeightView(Context context) {
        super(context);
        init(context);
    }

    public WheelHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        inflate(context, R.layout.view_wheel_height, this);
        ButterKnife.bind(this);
        integerItems = new ArrayList<>();
        decimalItems = new ArrayList<>();
    }

    /**
     * Parses the second wheel's selection, which is inches in feet mode and the tenth digit
     * otherwise.
     */
    public int getHeightDeciData() {
        return Integer.parseInt(UnitConverter.normalizeDigits(decimalValue));
    }

    public int getHeightIntData() {
        return Integer.parseInt(UnitConverter.normalizeDigits(integerValue));
    }

    /**
     * Integer wheel plus the digit wheel divided by ten, e.g. "72" and "5" give 72.5.
     */
    public float getWeightData() {
        return Integer.parseInt(UnitConverter.normalizeDigits(integerValue)) + (Float.parseFloat(UnitConverter.normalizeDigits(decimalValue)) / 10);
    }

    /**
     * Setup wheels after checking default values.
     */
    public final void setupWheels(String typeWheel, int oldIntegerValue, int oldDecimalValue) {

        // Double-wheel height: feet on the first wheel and inches on the second.
        if (typeWheel.equals("height")) {
            for (int i = 3; i <= 8; i++) {
                integerItems.add(String.valueOf(i));
            }

            for (int j = 0; j <= 11; j++) {
                decimalItems.add(String.valueOf(j));
            }

            int newIntegerValue = oldIntegerValue;
            int newDecimalValue = oldDecimalValue;

            // Values are clamped so that value minus the first item is a valid list index.
            if (newIntegerValue < 3) {
                newIntegerValue = 3;
            }

            if (newIntegerValue > 8) {
                newIntegerValue = 8;
            }

            // setup default integer item
            mWheelInteger.setItems(integerItems, newIntegerValue - 3);
            // Index is feet minus 3, e.g. 5 feet selects index 2, item "5".
            integerValue = integerItems.get(newIntegerValue - 3);

            // Inches equal their index, since the list starts at 0.
            if (newDecimalValue < 0) {
                newDecimalValue = 0;
            }

            if (newDecimalValue > 11) {
                newDecimalValue = 11;
            }

            // setup default decimal item
            mWheelDecimals.setItems(decimalItems, newDecimalValue);
            decimalValue = decimalItems.get(newDecimalValue);

        } else {
            // Any other type: whole pounds on the first wheel and a tenth digit on the second.
            for (int i = 44; i <= 661; i++) {
                integerItems.add(String.valueOf(i));
            }

            for (int j = 0; j <= 9; j++) {
                decimalItems.add(String.valueOf(j));
            }

            int newIntegerValue = oldIntegerValue;
            int newDecimalValue = oldDecimalValue;

            if (newIntegerValue < 44) {
                newIntegerValue = 44;
            }

            if (newIntegerValue > 661) {
                newIntegerValue = 661;
            }

            // setup default integer item
            mWheelInteger.setItems(integerItems, newIntegerValue - 44);
            // Index is pounds minus 44, e.g. 150 selects index 106.
            integerValue = integerItems.get(newIntegerValue - 44);

            if (newDecimalValue < 0) {
                newDecimalValue = 0;
            }

            if (newDecimalValue > 9) {
                newDecimalValue = 9;
            }

            // setup default decimal item
            mWheelDecimals.setItems(decimalItems, newDecimalValue);
            decimalValue = decimalItems.get(newDecimalValue);
        }

        // Without these listeners the getters would keep returning the initial values after the
        // user scrolls.
        mWheelInteger.setOnItemSelectedListener((position, item) -> integerValue = item);

        mWheelDecimals.setOnItemSelectedListener((position, item) -> decimalValue = item);
    }

    public void setValues(String typeWheel, boolean isDoubleWheel,
            int oldIntegerValue, int oldDecimalValue) {

        // Double wheel means the second wheel carries inches or a tenth digit; otherwise
        // setupIntegerWheels() applies.
        if (isDoubleWheel) {
            setupWheels(typeWheel, oldIntegerValue, oldDecimalValue);
        } else {
            setupIntegerWheels(typeWheel, oldIntegerValue, oldDecimalValue);
        }
    }

    public final void setupIntegerWheels(String type, int oldIntegerValue, int oldDecimalValue) {

        if (type.equals("height")) {
            // Centimetres need no second wheel, so it is hidden.
            mWheelDecimals.setVisibility(View.GONE);

            for (int i = 100; i <= 250; i++) {
                integerItems.add(String.valueOf(i));
            }

            int newIntegerValue = oldIntegerValue;

            if (newIntegerValue < 100) {
                newIntegerValue = 100;
            }

            if (newIntegerValue > 250) {
                newIntegerValue = 250;
            }

            // setup default integer item
            mWheelInteger.setItems(integerItems, newIntegerValue - 100);
            // Index is centimetres minus 100, e.g. 175 selects index 75.
            integerValue = integerItems.get(newIntegerValue - 100);

            // Keeps decimalValue parseable, so getHeightDeciData() returns 0 and getWeightData()
            // adds nothing.
            decimalValue = "0";

            mWheelInteger.setOnItemSelectedListener((position, item) -> integerValue = item);
        } else {
            // Single-wheel weight: whole kilograms plus a tenth digit.
            for (int i = 20; i <= 300; i++) {
                integerItems.add(String.valueOf(i));
            }

            for (int j = 0; j <= 9; j++) {
                decimalItems.add(String.valueOf(j));
            }

            int newIntegerValue = oldIntegerValue;
            int newDecimalValue = oldDecimalValue;

            if (newIntegerValue < 20) {
                newIntegerValue = 20;
            }

            if (newIntegerValue > 300) {
                newIntegerValue = 300;
            }

            // setup default integer item
            mWheelInteger.setItems(integerItems, newIntegerValue - 20);
            // Index is kilograms minus 20, e.g. 65 selects index 45.
            integerValue = integerItems.get(newIntegerValue - 20);

            if (newDecimalValue < 0) {
                newDecimalValue = 0;
            }

            if (newDecimalValue > 9) {
                newDecimalValue = 9;
            }

            // setup default decimal item
            mWheelDecimals.setItems(decimalItems, newDecimalValue);
            decimalValue = decimalItems.get(newDecimalValue);

            mWheelInteger.setOnItemSelectedListener((position, item) -> integerValue = item);

            mWheelDecimals.setOnItemSelectedListener((position, item) -> decimalValue = item);
        }
    }
}

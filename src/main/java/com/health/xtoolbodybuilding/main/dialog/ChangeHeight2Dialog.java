/*
 * Shows one two-part wheel for editing either a height or a weight. The type string and the
 * imperial flag choose the title and the unit labels. The constructor stores the type, the flag
 * and the two starting values, then calls initView. initView binds the views, hands these values
 * to the wheel and labels it. Callers read getWeight for weight types, or getHeightInteger and
 * getHeightDecimal for height.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ui.CommonSupportDialog;
import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelHeightView;
import com.wood.app.women.workout.fitness.R;

public class ChangeHeight2Dialog extends CommonSupportDialog {
    public WheelHeightView mWheelHeightView;
    public TextView tvIntegerUnit;
    public TextView tvDeciUnit;
    public LinearLayout llCmUnit;

    /**
     * These four values are passed unchanged to the wheel's setValues in initView.
     */
    public String heightType;
    public boolean useImperial;
    public int intValue;
    public int decimalValue;

    public ChangeHeight2Dialog(FragmentActivity activity, String type, boolean useImperial, int intValue, int decimalValue) {
        super(activity);
        this.heightType = type;
        this.useImperial = useImperial;
        this.intValue = intValue;
        this.decimalValue = decimalValue;
        initView(activity);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.view_change_height, null);

        ButterKnife.bind(this, view);
        setCustomView(view);
        // The centimetre row is hidden first and shown again only for metric height, so every
        // other case leaves it hidden.
        llCmUnit.setVisibility(View.GONE);

        mWheelHeightView.setValues(heightType, useImperial, intValue, decimalValue);

        // "weight" and "ideal" share one branch. Any other type gets no title and keeps the
        // layout's labels, and a null type throws NullPointerException.
        switch (heightType) {
            case "height":
                setTitle(context.getString(R.string.profile_height_title));
                // Imperial height labels the two columns feet and inches; metric height uses the
                // centimetre row instead of these labels.
                if (useImperial) {
                    tvIntegerUnit.setText(context.getString(R.string.unit_FT));
                    tvDeciUnit.setText(context.getString(R.string.unit_IN));
                } else {
                    llCmUnit.setVisibility(View.VISIBLE);
                }
                break;
            case "weight":
            case "ideal":
                setTitle(context.getString(R.string.profile_weight_title));
                // For weights the first label is set to the unit_dot string, and the second shows
                // pounds or kilograms depending on useImperial.
                tvIntegerUnit.setText(context.getString(R.string.unit_dot));
                if (useImperial) {
                    tvDeciUnit.setText(context.getString(R.string.LBS_unit));
                } else {
                    tvDeciUnit.setText(context.getString(R.string.KG_unit));
                }
                break;
        }
    }

    /**
     * The three getters return the wheel's current values, not the values passed to the
     * constructor.
     */
    public float getWeight() {
        return mWheelHeightView.getWeightData();
    }

    public int getHeightInteger() {
        return mWheelHeightView.getHeightIntData();
    }

    public int getHeightDecimal() {
        return mWheelHeightView.getHeightDeciData();
    }
}

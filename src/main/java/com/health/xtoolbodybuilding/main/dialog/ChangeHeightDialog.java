/*
 * Edits a height or a weight with a two-column wheel inside a CommonDialog built for an
 * AppCompatActivity. The type and the imperial flag chosen at construction decide the title and
 * the unit captions. initView binds the views, hides the centimetre row, seeds the wheel with the
 * two starting values and then labels it by type. The three getters return the wheel's current
 * selection.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ui.CommonDialog;
import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.view.wheelview.WheelHeightView;
import com.wood.app.women.workout.fitness.R;

public class ChangeHeightDialog extends CommonDialog {
    public WheelHeightView mWheelHeightView;
    public TextView tvIntegerUnit;
    public TextView tvDeciUnit;
    public LinearLayout llCmUnit;

    /**
     * Stored before initView, which hands all four to the wheel's setValues.
     */
    public String heightType;
    public boolean useImperial;
    public int intValue;
    public int decimalValue;

    public ChangeHeightDialog(AppCompatActivity activity, String type, boolean useImperial, int intValue, int decimalValue) {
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
        // The centimetre row starts hidden and only metric height makes it visible again.
        llCmUnit.setVisibility(View.GONE);

        mWheelHeightView.setValues(heightType, useImperial, intValue, decimalValue);

        // A type other than the three handled strings leaves the title unset and the captions as
        // inflated; a null type makes the switch throw NullPointerException.
        switch (heightType) {
            case "height":
                setTitle(context.getString(R.string.profile_height_title));
                // For height, the imperial flag switches between the feet and inches captions and
                // the separate centimetre row.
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
                // Weight and ideal weight set the first caption to unit_dot and the second to
                // pounds or kilograms.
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
     * Each getter returns what the wheel shows now, after any scrolling by the user.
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

/*
 * Collects a body weight as a whole number in kg or lbs. When not metric, onContentReady converts
 * weight to display units in place and shows it rounded. canConfirm rejects decimal or
 * out-of-range input with a toast. getWeight reads the text back and passes it through
 * ColorUtils.lbToKg in imperial mode, and isWeightChanged compares against the rounded starting
 * value.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog;
import app.util.ColorUtils;

public class WeightInputDialog extends BaseDialog {

    public EditText mEtWeightInput;

    /**
     * Given in kg. In imperial mode onContentReady replaces it with the converted value, so that
     * method must run only once.
     */
    public float weight = 60.0F;
    public boolean metric = true;

    public WeightInputDialog(AppCompatActivity activity) {
        super(activity);
    }

    public final WeightInputDialog setValues(float weight, boolean metric) {
        this.weight = weight;
        this.metric = metric;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_weight_input;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.weight);
    }

    /**
     * Empty or unparsable text yields 0, which canConfirm rejects as below 1.
     */
    public final float readWeightInput() {
        float newWeight = 0F;
        try {
            newWeight = Float.parseFloat(mEtWeightInput.getText().toString());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return newWeight;
    }

    public float getWeight() {
        float newWeight = readWeightInput();
        return metric ? newWeight : ColorUtils.lbToKg(newWeight);
    }

    /**
     * Compares the raw input with weight rounded as shown, which is in display units after onContentReady.
     */
    public boolean isWeightChanged() {
        return Math.round(weight) != readWeightInput();
    }

    @Override
    public void onContentReady(View contentView) {
        TextView tvWeightUnit = contentView.findViewById(ViewIds.tv_weight_unit);
        if (!metric) {
            // Converted in place. getWeight applies the reverse conversion to the typed value, not
            // to this field.
            weight = ColorUtils.kgToLb(weight);
        }
        mEtWeightInput.setText(String.valueOf(Math.round(weight)));
        // Places the cursor after the prefilled number so typing appends to it.
        mEtWeightInput.setSelection(mEtWeightInput.getText().length());
        tvWeightUnit.setText(metric ? "kg" : "lbs");
    }

    @Override
    public boolean canConfirm() {
        String weightStr = mEtWeightInput.getText().toString();
        float weight = readWeightInput();
        // Bounds apply in the displayed unit, so imperial users get 1 to 500 lbs. A "." is
        // rejected even for a whole value such as "70.0", and "abc" parses to 0 and fails the
        // range.
        if (weightStr.contains(".") || weight < 1.0F || weight > 500.0F) {
            String message = activity.getString(StringIds.please_input_vaild_weight_value);
            Toast.makeText(getContext(), String.format(message, String.valueOf(1), String.valueOf(500)), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static WeightInputDialog newInstance(Activity activity, float weight, boolean metric) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AppCompatActivity) {
                WeightInputDialog instance = new WeightInputDialog((AppCompatActivity) activity);
                instance.setValues(weight, metric);
                return instance;
            }
        }
        return null;
    }

}

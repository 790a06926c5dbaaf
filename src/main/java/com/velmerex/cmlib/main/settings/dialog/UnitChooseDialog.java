/*
 * Lets the user choose metric (kg, ml) or imperial (lbs, fl oz) units. onContentReady sets both
 * button labels in code and checks the one matching metric. isMetricSelected decides from the
 * checked button's label text, and isUnitChanged compares that with the starting value.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog;

public class UnitChooseDialog extends BaseDialog {
    /**
     * ml, kg
     * or lbs, fl oz
     */
    public RadioGroup rgpUnitChoose;
    public boolean metric = true;

    public UnitChooseDialog(AppCompatActivity activity) {
        super(activity);
    }

    public final UnitChooseDialog setMetric(boolean metric) {
        this.metric = metric;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_unit_choose;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.unit);
    }

    /**
     * Metric is detected by "kg" in the label. This holds because onContentReady sets both labels
     * in code rather than from resources: "kg, ml" contains it and "lbs, fl oz" does not. A
     * checked button is needed, or rbtnSelected is null.
     */
    public boolean isMetricSelected() {
        RadioButton rbtnSelected = rgpUnitChoose.findViewById(rgpUnitChoose.getCheckedRadioButtonId());
        boolean metric;
        String text = rbtnSelected.getText().toString();
        metric = text.contains("kg");
        return metric;
    }

    public boolean isUnitChanged() {
        return metric != isMetricSelected();
    }

    @Override
    public void onContentReady(View contentView) {
        RadioButton rbtnMetric = contentView.findViewById(ViewIds.rbtn_unit_kg_ml);
        rbtnMetric.setText(String.format("%s, %s", "kg", "ml"));
        RadioButton rbtnImperial = contentView.findViewById(ViewIds.rbtn_unit_lbs_floz);
        rbtnImperial.setText(String.format("%s, %s", "lbs", "fl oz"));

        // Exactly one button is checked here, so a checked button exists from the start.
        if (metric) {
            rbtnMetric.setChecked(true);
        } else {
            rbtnImperial.setChecked(true);
        }
    }

    public static UnitChooseDialog newInstance(Activity activity, boolean metric) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AppCompatActivity) {
                UnitChooseDialog instance = new UnitChooseDialog((AppCompatActivity) activity);
                instance.setMetric(metric);
                return instance;
            }
        }
        return null;
    }
}

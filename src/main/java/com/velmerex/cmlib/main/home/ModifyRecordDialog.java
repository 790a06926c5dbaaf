/*
 * A dialog that lets the user choose one of four drink amounts for a record. The option views and
 * RATES share an index, so options[i] stands for RATES[i]. rate starts as the record's own rate
 * and changes on each option tap. On the positive button it goes to DrinkStats, but only if it
 * differs from the record's rate.
 */
package com.velmerex.cmlib.main.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.velmerex.cmlib.main.views.BottleView;

import app.drink.data.DrinkStats;
import app.reminder.settings.SettingsStore;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.registry.ImplementationRegistry;
import app.util.ColorUtils;

/**
 * Changes how much of a drink record's cup was drunk: a quarter, half, three quarters or all of
 * it. Confirm stores the chosen rate on the record.
 */
public class ModifyRecordDialog extends BaseDialog {

    /**
     * The order must match the four option ids in onContentReady and the click listeners in the
     * binding.
     */
    public static final float[] RATES = {0.25f, 0.5f, 0.75f, 1f};

    public View[] options;
    public RecordBean record;
    public float rate;

    public ModifyRecordDialog(AppCompatActivity context, RecordBean record) {
        super(context);
        this.record = record;
        // Starting from the record's rate lets confirm tell whether anything changed.
        this.rate = record.getRate();
    }

    public static void show(Activity activity, RecordBean record) {
        // For a null, finishing or non-AppCompat activity, nothing is shown.
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            new ModifyRecordDialog((AppCompatActivity) activity, record).show();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_modify_record;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.modify_record);
    }

    @Override
    public void onContentReady(View contentView) {
        options = new View[]{findViewById(ViewIds.lly_rate_quarter), findViewById(ViewIds.lly_rate_half),
                findViewById(ViewIds.lly_rate_three_quarters), findViewById(ViewIds.lly_rate_full)};
        // The unit flag picks millilitres when true and fluid ounces when false.
        boolean metric = ImplementationRegistry.getInstance().get(SettingsStore.class).isUnitFlag();
        for (int i = 0; i < options.length; i++) {
            // Each option shows the record's cup filled to its rate and the amount it stands for.
            ViewGroup option = (ViewGroup) options[i];
            BottleView cup = (BottleView) option.getChildAt(0);
            cup.setSize(record.getCupSize());
            cup.setRate(RATES[i]);
            // For example, a reference value of 400 at rate 0.5 gives 200, shown as "200ml".
            float amount = record.getReferenceValue() * RATES[i];
            ((TextView) option.getChildAt(1)).setText(metric ? Math.round(amount) + "ml"
                    : Math.round(ColorUtils.mlToOz(amount)) + "fl oz");
            // An exact float compare works because rate is either the record's value or an entry
            // of RATES. A record rate outside the four values leaves no option selected.
            option.setSelected(RATES[i] == rate);
        }
        setListener(which -> {
            // Other buttons, or an unchanged rate, leave the record as it was.
            if (which == AlertDialog.BUTTON_POSITIVE && rate != record.getRate()) {
                ImplementationRegistry.getInstance().get(DrinkStats.class).updateRecord(record, rate);
            }
        });
    }

    /**
     * Only the tapped option ends up selected. A view that is not among the options clears every
     * selection and leaves rate unchanged.
     */
    public void onViewClicked(View view) {
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(options[i] == view);
            if (options[i] == view) {
                rate = RATES[i];
            }
        }
    }
}

/*
 * Dialog for entering a custom cup capacity. onCreate reads the unit flag, labels the input with
 * ml or fl oz, and registers a button listener. canConfirm rejects empty or zero input, and the
 * positive button stores a new custom CupEntity whose capacity is kept in ml. Closing the dialog
 * reopens the cup switcher and hides the keyboard.
 */
package com.velmerex.cmlib.main.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.main.base.BaseDialog;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.ui.registry.ImplementationRegistry;
import app.cup.CupContract;
import app.reminder.settings.SettingsStore;
import app.util.ColorUtils;

public class CustomCupDialog extends BaseDialog {

    public EditText etBottleCapacityInput;
    public TextView tvWaterUnit;
    public CupContract cupStore;
    public boolean metric;

    public CustomCupDialog(AppCompatActivity context) {
        super(context);
    }

    /**
     * Does nothing for a null or finishing activity, or for one that is not an AppCompatActivity,
     * because the constructor needs that type.
     */
    public static void showDialog(Activity context) {
        if (context != null && !context.isFinishing()) {
            if (context instanceof AppCompatActivity) {
                CustomCupDialog dialog = new CustomCupDialog((AppCompatActivity) context);
                dialog.show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_bottle_custom_input;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.custom_bottle);
    }

    @Override
    public void dismiss() {
        // Each call to dismiss opens SwitchCupDialog before hiding the keyboard and closing this
        // dialog.
        SwitchCupDialog.showDialog(activity);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etBottleCapacityInput.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unit is read once here, so both the label and the conversion on save use the setting
        // as it was when the dialog was created. tvWaterUnit must already be bound when
        // super.onCreate returns.
        metric = ImplementationRegistry.getInstance().get(SettingsStore.class).isUnitFlag();
        tvWaterUnit.setText(metric ? "ml" : "fl oz");

        cupStore = ImplementationRegistry.getInstance().get(CupContract.class);

        setListener(which -> {
            if (which == AlertDialog.BUTTON_POSITIVE) {
                int capacity = Integer.valueOf(etBottleCapacityInput.getText().
                        toString().trim());
                CupEntity data = new CupEntity();
                data.setCustom(true);
                // Input in fl oz is converted with ozToMl so that the stored capacity is in ml;
                // the cup size is set to a fixed 6.
                data.setCapacity(metric ? capacity : ColorUtils.ozToMl(capacity));
                data.setCupSize(6);
                cupStore.saveCup(data);
            }
        });
    }

    @Override
    public boolean canConfirm() {
        if (etBottleCapacityInput != null) {
            String maxText = etBottleCapacityInput.getText().toString().trim();
            // Empty text or a value of 0 shows a toast and blocks confirmation; otherwise the base
            // class decides.
            if (TextUtils.isEmpty(maxText) || Integer.valueOf(maxText) == 0) {
                Toast.makeText(getContext(), StringIds.text_number_check, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return super.canConfirm();
    }
}

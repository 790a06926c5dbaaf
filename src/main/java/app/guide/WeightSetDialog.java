/*
 * Lets the user pick a weight on a GuideWeightWheelView. newInstance stores the value, the unit
 * flag and the smooth-scroll flag. onCreate sizes the wheel to three rows and passes those values
 * to setValueAndUnit. Cancel and confirm each dismiss first, then report BUTTON_NEGATIVE or
 * BUTTON_POSITIVE to the callback if one is set. getSelectedValue returns the wheel's shown value,
 * or -1 before the wheel exists.
 */
package app.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.main.base.BaseDialog;
import com.velmerex.cmlib.main.guide.guide.GuideWeightWheelView;

import lib.common.dialog.CommonDialog;

import util.ScreenUtils;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StyleIds;

/**
 * <p>体重设置对话框，点击确定或取消时通过 callback 回调。
 *
 */
public class WeightSetDialog extends CommonDialog {

    public BaseDialog.DialogActionListener callback;
    public GuideWeightWheelView weightWheel;
    /**
     * Defaults to kilograms when setValues is never called, for example when only the public
     * constructor is used.
     */
    public boolean kgUnit = true;
    public boolean smoothScroll;
    /**
     * Held until onCreate reads it. Changing it later through setValues does not update a wheel
     * that already exists.
     */
    public int value;

    public WeightSetDialog(AppCompatActivity context) {
        super(context, StyleIds.AppTheme_CustomDialog);
    }

    /**
     * Returns null unless the activity is an AppCompatActivity that is not finishing, so callers
     * must check the result.
     */
    public static WeightSetDialog newInstance(Activity activity, int value,
                                              boolean kg, boolean smoothScroll) {
        if (activity == null
                || activity.isFinishing()
                || !(activity instanceof AppCompatActivity)) {
            return null;
        }
        return new WeightSetDialog((AppCompatActivity) activity)
                .setValues(value, kg, smoothScroll);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_weight_set);

        weightWheel = findViewById(ViewIds.guide_weight_wheel_view);
        // The wheel is three item rows tall. For example, 40-pixel items give a 120-pixel wheel.
        weightWheel.getLayoutParams().height = weightWheel.getItemViewHeight() * 3;
        weightWheel.setValueAndUnit(value, kgUnit, smoothScroll);

        findViewById(ViewIds.btn_dialog_action_cancel).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs. weightWheel stays assigned, so
            // getSelectedValue still works inside the callback.
            dismiss();
            if (callback != null) {
                callback.onAction(BUTTON_NEGATIVE);
            }
        });
        findViewById(ViewIds.btn_dialog_action_confirm).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onAction(BUTTON_POSITIVE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 95% of getScreenWidth, truncated: 1080 gives 1026. The height wraps the
            // content.
            lp.width = (int) (ScreenUtils.getScreenWidth(dialogWindow.getContext()) * 0.95f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    public void setCallback(BaseDialog.DialogActionListener callback) {
        this.callback = callback;
    }

    /**
     * Returns true before onCreate, when there is no wheel. Otherwise it returns whatever the
     * wheel's isKgUnit reports.
     */
    public boolean isWheelIdle() {
        return weightWheel == null || weightWheel.isKgUnit();
    }

    public int getSelectedValue() {
        // Returns -1 while onCreate has not yet found the wheel.
        return weightWheel != null ? weightWheel.getSelectedShowValue() : -1;
    }

    /**
     * Returns this so newInstance can chain it onto the constructor.
     */
    public final WeightSetDialog setValues(int value, boolean kgUnit, boolean smoothScroll) {
        this.value = value;
        this.kgUnit = kgUnit;
        this.smoothScroll = smoothScroll;
        return this;
    }

}

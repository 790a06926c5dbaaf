/*
 * Lets the user pick a time on a GuideTimeWheelView. newInstance stores the starting time, and
 * onCreate sizes the wheel to three rows and hands it that time. The cancel and confirm buttons
 * dismiss first, then report BUTTON_NEGATIVE or BUTTON_POSITIVE to the callback if one is set. The
 * caller then reads the choice through getSelectedTime.
 */
package app.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.main.base.BaseDialog;
import com.velmerex.cmlib.main.guide.guide.GuideTimeWheelView;

import lib.common.dialog.CommonDialog;

import util.ScreenUtils;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StyleIds;

/**
 * <p>时间设置对话框，点击确定或取消时通过 callback 回调。
 *
 */
public class WakeupTimeDialog extends CommonDialog {

    /**
     * Optional, since each button checks for null before calling it. It must be set before a
     * button is tapped to receive the result.
     */
    public BaseDialog.DialogActionListener callback;
    public GuideTimeWheelView timeWheel;
    public long time;

    public WakeupTimeDialog(AppCompatActivity context) {
        super(context, StyleIds.AppTheme_CustomDialog);
    }

    public static WakeupTimeDialog newInstance(Activity activity, long time) {
        // Returns null for a missing or finishing activity, or one that is not an
        // AppCompatActivity, so callers must check for null before showing the dialog.
        if (activity == null || activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            return null;
        }
        return new WakeupTimeDialog((AppCompatActivity) activity).setTime(time);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_wakeup_sleep_time_set);

        timeWheel = findViewById(ViewIds.guide_time_wheel_view);
        // The wheel is three item rows tall. For example, 40-pixel items give a 120-pixel wheel.
        timeWheel.getLayoutParams().height = timeWheel.getItemViewHeight() * 3;
        timeWheel.setData(time);

        findViewById(ViewIds.btn_dialog_action_cancel).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs. timeWheel stays assigned, so
            // getSelectedTime still returns the choice inside the callback.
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

    public long getSelectedTime() {
        // Returns -1 while onCreate has not yet found the wheel.
        return timeWheel != null ? timeWheel.getSelectedTime() : -1L;
    }

    /**
     * Only stores the value, which reaches the wheel in onCreate. Calling it after the dialog is
     * created does not move the wheel. Returns this so newInstance can chain it.
     */
    public final WakeupTimeDialog setTime(long time) {
        this.time = time;
        return this;
    }

}

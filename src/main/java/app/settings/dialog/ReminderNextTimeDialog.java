/*
 * Dialog that shows when the next drink reminder is due and closes when its confirm button is
 * pressed. onCreate fills in the time, and onStart sizes the window.
 */
package app.settings.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lib.common.dialog.CommonDialog;

import app.reminder.alert.ReminderScheduler;
import app.ui.registry.ImplementationRegistry;
import util.ScreenUtils;
import app.util.TimeFormatUtils;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StyleIds;

public class ReminderNextTimeDialog extends CommonDialog {
    public ReminderNextTimeDialog(AppCompatActivity context) {
        super(context, StyleIds.AppTheme_CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_reminder_next_time);
        TextView tv = findViewById(ViewIds.tv_reminder_next_time);
        View btn = findViewById(ViewIds.btn_dialog_action_confirm);
        btn.setOnClickListener(v -> dismiss());
        // The time is read once, when the dialog is created, from the registered scheduler's drink
        // target, so it does not update while the dialog is showing.
        tv.setText(TimeFormatUtils.formatTime(ImplementationRegistry.getInstance().get(ReminderScheduler.class).getTargetTime("drink")));
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 90% of the screen width, e.g. 972 px on a 1080 px screen; height wraps the
            // content, and the transparent background replaces the default window backdrop.
            lp.width = (int) (ScreenUtils.getScreenWidth(window.getContext()) * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}

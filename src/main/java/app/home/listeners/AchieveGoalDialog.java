/*
 * Shows a dialog that tells the user the daily goal is reached and reports which of its two
 * buttons was pressed. The static showAchieveGoal builds the dialog, stores the listener through
 * setCallback and shows it. onCreate then wires each button to dismiss the dialog before notifying
 * the listener. onStart widens the window each time the dialog starts.
 */
package app.home.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerex.cmlib.main.base.BaseDialog;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;
import util.ScreenUtils;
import lib.common.dialog.CommonDialog;

public class AchieveGoalDialog extends CommonDialog {
    /**
     * Callback for button presses; may stay null, and both click handlers check for that before
     * calling it.
     */
    public BaseDialog.DialogActionListener listener;

    public AchieveGoalDialog(AppCompatActivity mainActivity) {
        super(mainActivity, StyleIds.AppTheme_CustomDialog);
    }

    public static void showAchieveGoal(Activity activity, BaseDialog.DialogActionListener listener) {
        // Skips showing when there is no activity, when it is finishing, or when it is not an
        // AppCompatActivity, because the constructor needs an AppCompatActivity.
        if (activity != null && !activity.isFinishing() && (activity instanceof AppCompatActivity)) {
            AchieveGoalDialog dialog = new AchieveGoalDialog((AppCompatActivity) activity);
            dialog.setCallback(listener);
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_achieve_goal);
        findViewById(ViewIds.btn_dialog_action_cancel).setOnClickListener((View v) -> {
            AchieveGoalDialog.this.dismiss();
            if (AchieveGoalDialog.this.listener != null) {
                // Cancel reports -2, which DrinkCompleteTask treats as the cancel choice.
                AchieveGoalDialog.this.listener.onAction(-2);
            }
        });
        findViewById(ViewIds.btn_dialog_action_confirm).setOnClickListener((View v) -> {
            AchieveGoalDialog.this.dismiss();
            if (AchieveGoalDialog.this.listener != null) {
                // Confirm reports -1.
                AchieveGoalDialog.this.listener.onAction(-1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 95% of the screen width, so 1080 px gives (int) 1026.0 = 1026 px.
            params.width = (int) (ScreenUtils.getScreenWidth(window.getContext()) * 0.95f);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the height follows the content.
            params.height = -2;
            window.setAttributes(params);
        }
    }

    public final AchieveGoalDialog setCallback(BaseDialog.DialogActionListener ac) {
        this.listener = ac;
        return this;
    }
}

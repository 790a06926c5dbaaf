/*
 * Confirmation dialog for leaving a breathing session; it only supplies its title string and
 * layout resource to BaseDialog.
 */
package app.breath;

import com.health.xtoolbodybuilding.main.base.BaseDialog;
import com.wood.app.women.workout.fitness.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 退出呼吸对话框
 *
 */
public class BreathExitDialog extends BaseDialog {

    public BreathExitDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.exit_breath_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_breath;
    }
}

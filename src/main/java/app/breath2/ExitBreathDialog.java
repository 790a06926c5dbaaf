/*
 * Gives BaseDialog the exit-breath layout and a title read from the activity's string resources.
 * All other dialog behaviour comes from BaseDialog.
 */
package app.breath2;

import com.velmerex.cmlib.main.base.BaseDialog;

import androidx.appcompat.app.AppCompatActivity;
import app.res2.StringIds;
import app.res.LayoutIds;

public class ExitBreathDialog extends BaseDialog {

    public ExitBreathDialog(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exit_breath;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.exit_breath_title);
    }
}

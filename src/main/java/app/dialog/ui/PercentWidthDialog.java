package app.dialog.ui;

import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.wood.app.women.workout.fitness.R;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.dialog.ActivityDialog;
import util.ScreenUtils;

public class PercentWidthDialog extends ActivityDialog {

    // Dialog width as a fraction of the screen width
    public float ratio = 0.85f;

    public PercentWidthDialog(AppCompatActivity activity) {
        super(activity);
        Window window = getWindow();
        if (window != null) {
            // Must come before any content is added, or the window throws, so it runs in the
            // constructor.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_notification_dialog));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The ratio is read once, here; a later change does not resize. Example: 1080 from getScreenWidth
            // gives 918.
            lp.width = (int) (ScreenUtils.getScreenWidth(activity) * this.ratio);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        }
    }
}

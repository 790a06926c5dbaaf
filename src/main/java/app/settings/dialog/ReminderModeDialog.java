/*
 * Dialog for picking one of three reminder modes, with each mode shown as a row of an icon and a
 * label. show() builds the dialog and seeds the mode; onContentReady inflates one row per mode and
 * highlights the current one. Clicking a row updates currentMode and moves the highlight, and
 * callers then read getCurrentMode and isModeChanged to learn the choice.
 */
package app.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velmerex.cmlib.main.base.BaseDialog;

import app.res.ColorIds;
import app.res2.DrawableIds;
import app.res.LayoutIds;
import app.res2.StringIds;

public class ReminderModeDialog extends BaseDialog {
    /**
     * These arrays are indexed by row position 0 to 2, not by mode value.
     */
    public ImageView[] iconViews = new ImageView[3];
    public TextView[] labelViews = new TextView[3];
    public int selectedColor;
    public int normalColor;
    // mode values: 1 = turn off, 2 = mute, 3 = auto
    public int originalMode = 3;
    /**
     * currentMode changes on row clicks, while originalMode keeps the value from setMode, and
     * isModeChanged compares the two.
     */
    public int currentMode = 3;
    /**
     * Each row holds a pair of drawables: index 0 is the normal icon and index 1 is the checked
     * icon shown for the selected row.
     */
    public int[][] iconResources = new int[3][2];


    public ReminderModeDialog(AppCompatActivity context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.layout_reminder_mode_choose;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public boolean isModeChanged() {
        return originalMode != getCurrentMode();
    }

    /**
     * Returns null when the activity is null, finishing or not an AppCompatActivity, so callers must check the
     * result. The dialog is only built here.
     */
    public static ReminderModeDialog show(Activity activity, int mode) {
        ReminderModeDialog dialog = null;
        // The activity must be a live AppCompatActivity because the constructor requires one.
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            dialog = new ReminderModeDialog((AppCompatActivity) activity);
            dialog.setMode(mode);
        }
        return dialog;
    }


    public final ReminderModeDialog setMode(int mode) {
        originalMode = mode;
        // Setting both fields makes isModeChanged false until a row is clicked.
        currentMode = originalMode;
        return this;
    }

    @Override
    public void onContentReady(View view) {
        Context context = view.getContext();
        normalColor = ContextCompat.getColor(context, ColorIds.reminder_mode_icon_normal_color);
        selectedColor = ContextCompat.getColor(context, ColorIds.colorBlue);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup group = (ViewGroup) view;
        ViewGroup itemViewMode;
        // The loop length comes from labelViews, so iconViews and iconResources must have at least
        // the same length.
        for (int i = 0, len = labelViews.length; i < len; i++) {
            // Rows are inflated without attaching and then added at the end of each pass, so they
            // appear in loop order.
            itemViewMode = (ViewGroup) inflater.inflate(LayoutIds.item_reminder_mode, group, false);

            // Row position i maps to mode value i+1: row 0 is turn off (1), row 1 is mute (2) and
            // row 2 is auto (3).
            int modeValue = 0;
            int labelRes = 0;
            switch (i) {

                case 0:
                    modeValue = 1;
                    iconResources[i][0] = DrawableIds.ic_reminder_mode_turn_off_normal;
                    iconResources[i][1] = DrawableIds.ic_reminder_mode_turn_off_checked;
                    labelRes =  StringIds.reminder_mode_turn_off;
                    break;
                case 1:
                    modeValue = 2;
                    iconResources[i][0] = DrawableIds.ic_reminder_mode_mute_normal;
                    iconResources[i][1] = DrawableIds.ic_reminder_mode_mute_checked;
                    labelRes =  StringIds.reminder_mode_mute;
                    break;
                case 2:
                    modeValue = 3;
                    iconResources[i][0] = DrawableIds.ic_reminder_mode_auto_normal;
                    iconResources[i][1] = DrawableIds.ic_reminder_mode_auto_checked;
                    labelRes =  StringIds.reminder_mode_auto;
                    break;
            }
            itemViewMode.setOnClickListener(new ModeClickListener(i, modeValue));

            // The row layout must have the icon as child 0 and the label as child 1, or these
            // casts fail.
            iconViews[i] = (ImageView) itemViewMode.getChildAt(0);
            // A mode outside 1 to 3 leaves every row unselected.
            iconViews[i].setImageResource(iconResources[i][currentMode == modeValue ? 1 : 0]);
            labelViews[i] = (TextView) itemViewMode.getChildAt(1);
            labelViews[i].setText(labelRes);
            labelViews[i].setTextColor(currentMode == modeValue ? selectedColor : normalColor);

            group.addView(itemViewMode);

        }

    }

    private class ModeClickListener implements View.OnClickListener {
        public int position;
        public int modeValue;

        public ModeClickListener(int position, int modeValue) {
            this.position = position;
            this.modeValue = modeValue;
        }

        @Override
        public void onClick(View v) {
            // currentMode takes the mode value, but the highlight uses the row position; the
            // constructor paired the two, so tapping row 1 sets mode 2 and checks the mute icon.
            currentMode = modeValue;
            for (int i = 0, len = labelViews.length; i < len; i++) {
                iconViews[i].setImageResource(iconResources[i][position == i ? 1 : 0]);
                labelViews[i].setTextColor(position == i ? selectedColor : normalColor);
            }
        }
    }
}

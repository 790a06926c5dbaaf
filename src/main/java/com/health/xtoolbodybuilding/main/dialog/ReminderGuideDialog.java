/*
 * Presents a guide that cannot be cancelled, with a start action and two ways to close. Each
 * reports to an optional listener before the dialog dismisses itself; the constructor inflates and
 * binds the layout through initView.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.PercentWidthDialog;

public class ReminderGuideDialog extends PercentWidthDialog {

    public FragmentActivity activity;
    public View.OnClickListener closeListener, startListener;

    public ReminderGuideDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        initView(activity);
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }


    public void setStartListener(View.OnClickListener startListener) {
        this.startListener = startListener;
    }

    /**
     * tv_start goes to startListener, while iv_close and tv_skip share closeListener, so only the
     * view passed in tells those two apart. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                if (startListener != null) {
                    startListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.iv_close:
            case R.id.tv_skip:
                if (closeListener != null) {
                    closeListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.dialog_reminder_guide, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // With cancelling disabled, only the three bound views can close the dialog.
        setCancelable(false);
    }
}

/*
 * Shows a download-failure notice with cancel and continue buttons that cannot be dismissed in any
 * other way. The constructor builds the view, and the binding routes both buttons to
 * onViewClicked. onViewClicked runs the matching listener when one is set and then dismisses, so
 * the listener always runs before the dialog closes.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.dialog.ui.PercentWidthDialog;
import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

public class DownloadFailedDialog extends PercentWidthDialog {
    public FragmentActivity activity3;
    public View.OnClickListener continueListener;
    public View.OnClickListener cancelListener;

    public DownloadFailedDialog(AppCompatActivity activity) {
        super(activity);
        activity3 = activity;
        initView(activity);
    }

    public void setContinueListener(View.OnClickListener continueListener) {
        this.continueListener = continueListener;
    }

    /**
     * Any other view id is ignored and the dialog stays open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.tv_continue:
                if (continueListener != null) {
                    continueListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.view_download_failed, null);
        setContentView(view);

        ButterKnife.bind(this, view);
        // Setting this after binding stops the back key and outside touches from closing the
        // dialog, so only the buttons close it.
        setCancelable(false);
    }
}

/*
 * Asks a user who wants to stop training whether to keep going and, if not, why, using two panels
 * in one full-screen dialog. onCreate sets the layout and binds llAsk, llReason and the click
 * handlers. onViewClicked and onBackPressed switch between the ask panel and the reason panel.
 * Every final choice goes to the optional QuitReasonListener, then the panels reset and the dialog
 * closes.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.FullScreenDialog;

public class QuitDialog extends FullScreenDialog {

    public LinearLayout llAsk;
    public LinearLayout llReason;

    public QuitReasonListener quitListener;

    public QuitDialog(FragmentActivity activity) {
        super(activity);
    }

    public void setQuitListener(QuitReasonListener quitListener) {
        this.quitListener = quitListener;
    }

    @Override
    public void onBackPressed() {
        // Back from the reason panel returns to the ask panel instead of closing the dialog.
        if (llReason.getVisibility() == View.VISIBLE) {
            llAsk.setVisibility(View.VISIBLE);
            llReason.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit);
        ButterKnife.bind(this);
    }

    /**
     * Panel switches return early and keep the dialog open. Both keep-training buttons and the
     * four reasons, codes 1 to 4, fall through to restoring the ask panel and dismissing, so the
     * next show starts on the question. An unmatched id also dismisses.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_give_up:
                llAsk.setVisibility(View.GONE);
                llReason.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_close:
                llAsk.setVisibility(View.VISIBLE);
                llReason.setVisibility(View.GONE);
                return;
            case R.id.tv_keep_training_first:
            case R.id.tv_keep_training:
                if (quitListener != null) {
                    quitListener.onKeepTraining();
                }
                break;
            case R.id.tv_explore:
                if (quitListener != null) {
                    quitListener.onQuitReason(1);
                }
                break;
            case R.id.tv_dont_like:
                if (quitListener != null) {
                    quitListener.onQuitReason(2);
                }
                break;
            case R.id.tv_too_easy:
                if (quitListener != null) {
                    quitListener.onQuitReason(3);
                }
                break;
            case R.id.tv_too_hard:
                if (quitListener != null) {
                    quitListener.onQuitReason(4);
                }
                break;
        }
        llAsk.setVisibility(View.VISIBLE);
        llReason.setVisibility(View.GONE);
        dismiss();

    }

    /**
     * Receives the outcome; onQuitReason gets 1 for explore, 2 for dont like, 3 for too easy and 4
     * for too hard, matching the clicked view.
     */
    public interface QuitReasonListener {
        void onKeepTraining();

        void onQuitReason(int reason);
    }
}

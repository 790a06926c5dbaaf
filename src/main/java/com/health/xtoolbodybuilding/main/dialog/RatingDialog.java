/*
 * Shows a star rating prompt that cannot be cancelled; its submit button stays disabled until a
 * nonzero rating is chosen. The constructor runs initView, which sizes the window, inflates and
 * binds the layout, and listens to the StarRatingBar. That listener keeps rating, the optional
 * RatingListener and the submit button in step. A tap on submit or no thanks calls its optional
 * listener and then dismisses; callers read the choice through getRating.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.view.StarRatingBar;
import com.wood.app.women.workout.fitness.R;

import util.ScreenUtils;

import app.ui.dialog.FragmentDialog;

public class RatingDialog extends FragmentDialog {

    public StarRatingBar ratingBar;
    public TextView tvSubmit;
    public FragmentActivity activity;
    /**
     * Last value the rating bar reported; 0 means none has been chosen.
     */
    public int rating = 0;
    public RatingListener ratingListener;
    public View.OnClickListener submitListener, cancelListener;

    public RatingDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    public int getRating() {
        return rating;
    }

    public void setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public final void initView() {
        // The window is set up before setContentView because Window.requestFeature must run before
        // content is added.
        setupWindow();

        View contentView = View.inflate(activity, R.layout.view_rating, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        ratingBar.setListener(rating -> {
            this.rating = rating;
            if (ratingListener != null) {
                ratingListener.onRatingSelected(rating);
            }
            if (rating == 0) {
                tvSubmit.setEnabled(false);
            } else {
                tvSubmit.setEnabled(true);
            }
        });
        // Starts with no stars and a disabled submit button, whether or not the bar reports this
        // reset through its listener.
        ratingBar.setSelectedCount(0);
        ratingBar.startAnimation();
        tvSubmit.setEnabled(false);
        setCancelable(false);
    }

    public final void setupWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_notification_dialog));

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 85% of the screen width, e.g. 918 px on a 1080 px wide screen; the
            // height follows the content.
            lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.85f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_thanks:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
            case R.id.tv_submit:
                if (submitListener != null) {
                    submitListener.onClick(view);
                }
                break;
        }
        // Every click closes the dialog after the listener runs, including an id matched by
        // neither case.
        dismiss();
    }

    public void setRatingListener(RatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }

    public interface RatingListener {
        void onRatingSelected(int rating);
    }
}

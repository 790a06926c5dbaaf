/*
 * Keeps the feedback screen's counter and submit button in step with the text field. On each edit
 * it rewrites the character count, and it enables submitting only while the text is non-empty.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.health.xtoolbodybuilding.main.FeedbackActivity;
import com.wood.app.women.workout.fitness.R;

public class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The count is the full current length of s, not the size of this edit; typing a third
        // character formats the unit string with 3.
        activity.tvFeedbackNum.setText(String.format(activity.getString(R.string.feedback_num_unit), s.length()));
        if (s.length() == 0)
        {
            activity.tvSubmit.setEnabled(false);
        }
        else
        {
            activity.tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}

/*
 * Collects free-text feedback of up to 1000 characters and, on submit, sends the trimmed text as
 * an analytics event, then closes. initViews disables submit, fills the hint with a contact email
 * and sets the counter to zero. FeedbackTextWatcher receives this activity to react to edits.
 */
package com.health.xtoolbodybuilding.main;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wood.app.women.workout.fitness.R;

import app.analytics.FeedbackEvents;
import app.ui.listener.FeedbackTextWatcher;
import app.base.BaseButterKnifeActivity;

import lib.base.util.ContactUtils;

public class FeedbackActivity extends BaseButterKnifeActivity {

    public EditText etFeedback;
    public TextView tvFeedbackNum;
    public TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        // Submit starts disabled when the screen opens.
        tvSubmit.setEnabled(false);
        final String email = ContactUtils.getEmail(this);
        etFeedback.setHint(String.format(getString(R.string.feedback_edit_hint), email));
        // The counter text starts from the resource format filled with 0, before any typing.
        tvFeedbackNum.setText(String.format(getString(R.string.feedback_num_unit), 0));
        // The length filter caps input at 1000 characters, including pasted text.
        etFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        etFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Feedback is sent before finish, so the text is read while the views are still
                // bound.
                submitFeedback();
                finish();
                break;
            default:
                break;
        }
    }

    public final void submitFeedback() {
        // Trimming means whitespace-only input is sent as an empty string.
        FeedbackEvents.trackFeedbackSubmit(etFeedback.getText().toString().trim());
    }
}

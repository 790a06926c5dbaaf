/*
 * Binds the feedback screen's edit text, counter and submit views into FeedbackActivity's fields
 * and routes submit clicks to FeedbackClickListener. Missing or mistyped views make ButterKnife's
 * Utils throw with the quoted description. unbind nulls the fields and detaches the submit
 * listener, and a repeated call throws IllegalStateException.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.ui.listener.FeedbackClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    /**
     * The submit view is kept so its listener can be detached after the activity's field is
     * cleared.
     */
    public View submitView;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
        target.tvFeedbackNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_num, "field 'tvFeedbackNum'", TextView.class);
        // The submit view is looked up once; the cast result fills the field and the raw view
        // carries the click listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new FeedbackClickListener(this, target));
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // freed views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etFeedback = null;
        target.tvFeedbackNum = null;
        target.tvSubmit = null;

        // The listener is detached through the saved view, because tvSubmit was nulled above.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}

/*
 * Attaches a click listener, built with this binding and the GuideActivity, to the begin button.
 * The button view is kept so that unbind can detach the listener again. Calling unbind twice
 * throws.
 */
package com.velmerex.cmlib.main.guide.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;
import app.guide.GuideActivityClickListener;

public class GuideActivity_ViewBinding implements Unbinder {
    public GuideActivity target;

    public View beginButtonView;

    public GuideActivity_ViewBinding(GuideActivity guideActivity, View view) {
        this.target = guideActivity;
        View beginButton = Utils.findRequiredView(view, ViewIds.btn_begin, "method 'onViewClicked'");
        this.beginButtonView = beginButton;
        beginButton.setOnClickListener(new GuideActivityClickListener(this, guideActivity));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A null target means unbind already ran, so a second call reaches the exception.
        if (target != null) {
            target = null;
            beginButtonView.setOnClickListener(null);
            beginButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

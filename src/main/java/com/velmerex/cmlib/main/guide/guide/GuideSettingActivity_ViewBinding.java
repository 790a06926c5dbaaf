/*
 * Binds GuideSettingActivity's gender group and its three input labels from the layout. It also
 * attaches a separate click listener object to each label and to the next button. Each listener is
 * built with this binding and the activity. The four clickable views are kept here so that unbind
 * can detach their listeners after it nulls the activity's fields; a second unbind throws.
 */
package com.velmerex.cmlib.main.guide.guide;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;
import app.guide.GuideSettingBackClick;
import app.guide.GuideSettingNextClick;
import app.guide.GuideSettingSaveClick;
import app.guide.GuideSettingSkipClick;

public class GuideSettingActivity_ViewBinding implements Unbinder {
    public GuideSettingActivity target;

    /**
     * Untyped references to the clicked views, kept only so unbind can clear their listeners.
     */
    public View weightInputView;
    public View wakeupTimeView;
    public View sleepTimeView;

    public View nextButtonView;

    public GuideSettingActivity_ViewBinding(GuideSettingActivity guideSettingActivity, View view) {
        this.target = guideSettingActivity;
        // The radio group gets no click listener here; the activity sets its own checked-change
        // listener in onCreate.
        guideSettingActivity.rgpGenderChoose = Utils.findRequiredViewAsType(view, ViewIds.rgp_gender_choose, "field 'rgpGenderChoose'", RadioGroup.class);
        // Each clickable label is found once as a View, then cast for the activity's typed field,
        // and the same instance is kept for unbind.
        View view2 = Utils.findRequiredView(view, ViewIds.tv_weight_input, "field 'tvWeightInput' and method 'onViewClicked'");
        guideSettingActivity.tvWeightInput = Utils.castView(view2, ViewIds.tv_weight_input, "field 'tvWeightInput'", TextView.class);
        this.weightInputView = view2;
        view2.setOnClickListener(new GuideSettingBackClick(this, guideSettingActivity));
        View view3 = Utils.findRequiredView(view, ViewIds.tv_wakeup_time, "field 'tvWakeupTime' and method 'onViewClicked'");
        guideSettingActivity.tvWakeupTime = Utils.castView(view3, ViewIds.tv_wakeup_time, "field 'tvWakeupTime'", TextView.class);
        this.wakeupTimeView = view3;
        view3.setOnClickListener(new GuideSettingSaveClick(this, guideSettingActivity));
        View view4 = Utils.findRequiredView(view, ViewIds.tv_sleep_time, "field 'tvSleepTime' and method 'onViewClicked'");
        guideSettingActivity.tvSleepTime = Utils.castView(view4, ViewIds.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
        this.sleepTimeView = view4;
        view4.setOnClickListener(new GuideSettingNextClick(this, guideSettingActivity));
        // The next button has no activity field; only this binding keeps it.
        View nextButton = Utils.findRequiredView(view, ViewIds.btn_next, "method 'onViewClicked'");
        this.nextButtonView = nextButton;
        nextButton.setOnClickListener(new GuideSettingSkipClick(this, guideSettingActivity));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GuideSettingActivity target2 = this.target;
        // A null target marks bindings as already cleared.
        if (target2 != null) {
            this.target = null;
            // Nulling the activity's fields means it holds no view references after unbind.
            target2.rgpGenderChoose = null;
            target2.tvWeightInput = null;
            target2.tvWakeupTime = null;
            target2.tvSleepTime = null;
            // The listener on each of the four kept views is removed before its reference is
            // dropped.
            this.weightInputView.setOnClickListener(null);
            this.weightInputView = null;
            this.wakeupTimeView.setOnClickListener(null);
            this.wakeupTimeView = null;
            this.sleepTimeView.setOnClickListener(null);
            this.sleepTimeView = null;
            this.nextButtonView.setOnClickListener(null);
            this.nextButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds the height-and-weight fragment's views by id and sets click listeners on its four input
 * frames, in the form ButterKnife uses. The constructor fills the fragment's fields and keeps each
 * clickable frame so that unbind can detach it later. unbind reverses all of this, clearing the
 * fragment's fields and the frame listeners, and may run only once per binding.
 */
package com.health.xtoolbodybuilding.main.register.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.register.fragment.HeightWeightClickListener;
import app.register.fragment.HeightWeightClickListener2;
import app.register.fragment.HeightWeightClickListener3;
import app.register.fragment.HeightWeightClickListener4;

import com.wood.app.women.workout.fitness.R;

public class RegisterHeightAndWeightFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so it also marks the binding as cleared.
     */
    public RegisterHeightAndWeightFragment target;
    /**
     * These four frames are kept only so that unbind can clear their click listeners.
     */
    public View flCmView;
    public View flFtView;
    public View flKgTagView;
    public View flKgView;

    public RegisterHeightAndWeightFragment_ViewBinding(final RegisterHeightAndWeightFragment registerHeightAndWeightFragment, View view) {
        this.target = registerHeightAndWeightFragment;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without one of these views fails when binding rather than later.
        registerHeightAndWeightFragment.heightQuiet = Utils.findRequiredViewAsType(view, R.id.height_quiet, "field 'heightQuiet'", ImageView.class);
        registerHeightAndWeightFragment.rbLbs = Utils.findRequiredViewAsType(view, R.id.rb_lbs, "field 'rbLbs'", RadioButton.class);
        registerHeightAndWeightFragment.rbKg = Utils.findRequiredViewAsType(view, R.id.rb_kg, "field 'rbKg'", RadioButton.class);
        registerHeightAndWeightFragment.rg = Utils.findRequiredViewAsType(view, R.id.rg, "field 'rg'", RadioGroup.class);
        registerHeightAndWeightFragment.etCm = Utils.findRequiredViewAsType(view, R.id.et_cm, "field 'etCm'", TextView.class);
        // The frame lookups use findRequiredView plus castView, so the same untyped view can also
        // get a click listener. The description string names both the field and the method for the
        // error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.fl_cm, "field 'flCm' and method 'onClick'");
        registerHeightAndWeightFragment.flCm = Utils.castView(findRequiredView, R.id.fl_cm, "field 'flCm'", FrameLayout.class);
        this.flCmView = findRequiredView;
        // Each frame gets its own listener object, built with this binding and the fragment.
        findRequiredView.setOnClickListener(new HeightWeightClickListener(this, registerHeightAndWeightFragment));
        registerHeightAndWeightFragment.etFt = Utils.findRequiredViewAsType(view, R.id.et_ft, "field 'etFt'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.fl_ft, "field 'flFt' and method 'onClick'");
        registerHeightAndWeightFragment.flFt = Utils.castView(findRequiredView2, R.id.fl_ft, "field 'flFt'", FrameLayout.class);
        this.flFtView = findRequiredView2;
        findRequiredView2.setOnClickListener(new HeightWeightClickListener2(this, registerHeightAndWeightFragment));
        registerHeightAndWeightFragment.etKgRel = Utils.findRequiredViewAsType(view, R.id.et_kg_rel, "field 'etKgRel'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.fl_kg, "field 'flKg' and method 'onClick'");
        registerHeightAndWeightFragment.flKg = Utils.castView(findRequiredView3, R.id.fl_kg, "field 'flKg'", FrameLayout.class);
        this.flKgView = findRequiredView3;
        findRequiredView3.setOnClickListener(new HeightWeightClickListener3(this, registerHeightAndWeightFragment));
        registerHeightAndWeightFragment.etKgTag = Utils.findRequiredViewAsType(view, R.id.et_kg_tag, "field 'etKgTag'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.fl_kg_tag, "field 'flKgTag' and method 'onClick'");
        registerHeightAndWeightFragment.flKgTag = Utils.castView(findRequiredView4, R.id.fl_kg_tag, "field 'flKgTag'", FrameLayout.class);
        this.flKgTagView = findRequiredView4;
        findRequiredView4.setOnClickListener(new HeightWeightClickListener4(this, registerHeightAndWeightFragment));
        // btnStart and heightQuiet get no listener here; the fragment's bindClickListeners sets
        // those.
        registerHeightAndWeightFragment.btnStart = Utils.findRequiredViewAsType(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RegisterHeightAndWeightFragment registerHeightAndWeightFragment = this.target;
        // A second unbind throws instead of quietly repeating.
        if (registerHeightAndWeightFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the check above catches any later call.
        this.target = null;
        registerHeightAndWeightFragment.heightQuiet = null;
        registerHeightAndWeightFragment.rbLbs = null;
        registerHeightAndWeightFragment.rbKg = null;
        registerHeightAndWeightFragment.rg = null;
        registerHeightAndWeightFragment.etCm = null;
        registerHeightAndWeightFragment.flCm = null;
        registerHeightAndWeightFragment.etFt = null;
        registerHeightAndWeightFragment.flFt = null;
        registerHeightAndWeightFragment.etKgRel = null;
        registerHeightAndWeightFragment.flKg = null;
        registerHeightAndWeightFragment.etKgTag = null;
        registerHeightAndWeightFragment.flKgTag = null;
        registerHeightAndWeightFragment.btnStart = null;
        // Listeners are detached from the kept frames, so clicks after unbinding no longer reach
        // the old listener objects.
        this.flCmView.setOnClickListener(null);
        this.flCmView = null;
        this.flFtView.setOnClickListener(null);
        this.flFtView = null;
        this.flKgView.setOnClickListener(null);
        this.flKgView = null;
        this.flKgTagView.setOnClickListener(null);
        this.flKgTagView = null;
    }
}

/*
 * Connects an EditWeightTableDialog to its inflated layout when ButterKnife.bind(this,
 * contentView) runs. The constructor assigns the dialog's three TextView fields and attaches a
 * click listener object to each of the five clickable views, keeping each view. unbind clears
 * those fields and listeners once; calling it again throws.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.EditWeightTableClickListener;
import app.dialog.ui.EditWeightTableClickListener2;
import app.dialog.ui.EditWeightTableClickListener3;
import app.dialog.ui.EditWeightTableClickListener4;
import app.dialog.ui.EditWeightTableClickListener5;

public class EditWeightTableDialog_ViewBinding implements Unbinder {
    public EditWeightTableDialog target;

    /**
     * Held only so unbind can remove the listeners attached to these views.
     */
    public View dateChangeView;
    public View currentChangeView;
    public View idealChangeView;
    public View cancelView;
    public View continueView;

    public EditWeightTableDialog_ViewBinding(EditWeightTableDialog target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must contain all three TextViews.
        target.tvDateChange = Utils.findRequiredViewAsType(source, R.id.tv_date_change, "field 'tvDateChange'", TextView.class);
        target.tvCurrentChange = Utils.findRequiredViewAsType(source, R.id.tv_current_change, "field 'tvCurrentChange'", TextView.class);
        target.tvIdealChange = Utils.findRequiredViewAsType(source, R.id.tv_ideal_change, "field 'tvIdealChange'", TextView.class);
        // Each clickable view gets its own listener object built from this binding and the dialog.
        // The quoted string names the target member in the error thrown if the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_date_change, "method 'onViewClicked'");
        dateChangeView = view;
        view.setOnClickListener(new EditWeightTableClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_current_change, "method 'onViewClicked'");
        currentChangeView = view;
        view.setOnClickListener(new EditWeightTableClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_ideal_change, "method 'onViewClicked'");
        idealChangeView = view;
        view.setOnClickListener(new EditWeightTableClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new EditWeightTableClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
        continueView = view;
        view.setOnClickListener(new EditWeightTableClickListener5(this, target));
    }

    @Override
    public void unbind() {
        EditWeightTableDialog target = this.target;
        // Because target is cleared first, a second call fails at this check instead of touching
        // views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDateChange = null;
        target.tvCurrentChange = null;
        target.tvIdealChange = null;

        dateChangeView.setOnClickListener(null);
        dateChangeView = null;
        currentChangeView.setOnClickListener(null);
        currentChangeView = null;
        idealChangeView.setOnClickListener(null);
        idealChangeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}

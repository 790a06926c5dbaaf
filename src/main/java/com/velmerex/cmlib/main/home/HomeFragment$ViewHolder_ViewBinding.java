/*
 * Binds a HomeFragment.ViewHolder to its row layout by looking up four child views by id and
 * storing them in the holder's fields; unbind() hands them back by nulling those fields. Binding
 * happens entirely in the constructor, so unbind() is the only other call.
 */
package com.velmerex.cmlib.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hydration.app.R;

import com.velmerex.cmlib.main.views.BottleView;
import com.velmerex.cmlib.main.views.DashLineView;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
    public HomeFragment.ViewHolder target;

    public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at construction if an id is absent or its view is not of
        // the given type, so a layout change breaks binding right away instead of later.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.vCup = Utils.findRequiredViewAsType(source, R.id.cup, "field 'vCup'", BottleView.class);
        target.dashBottom = Utils.findRequiredViewAsType(source, R.id.dash_bottom, "field 'dashBottom'", DashLineView.class);
    }

    @Override
    public void unbind() {
        HomeFragment.ViewHolder target = this.target;
        // Clearing target first makes a second unbind() throw instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvValue = null;
        target.vCup = null;
        target.dashBottom = null;
    }
}

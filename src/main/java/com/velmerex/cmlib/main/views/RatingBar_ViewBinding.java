/*
 * Assigns RatingBar's five star fields from the source view by id, each required to be a StarView,
 * and unbind sets them back to null.
 */
package com.velmerex.cmlib.main.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class RatingBar_ViewBinding implements Unbinder {
    public RatingBar target;

    public RatingBar_ViewBinding(RatingBar target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if its id is missing or the view is not a
        // StarView.
        target.star0 = Utils.findRequiredViewAsType(source, ViewIds.star0, "field 'star0'", StarView.class);
        target.star1 = Utils.findRequiredViewAsType(source, ViewIds.star1, "field 'star1'", StarView.class);
        target.star2 = Utils.findRequiredViewAsType(source, ViewIds.star2, "field 'star2'", StarView.class);
        target.star3 = Utils.findRequiredViewAsType(source, ViewIds.star3, "field 'star3'", StarView.class);
        target.star4 = Utils.findRequiredViewAsType(source, ViewIds.star4, "field 'star4'", StarView.class);
    }

    @Override
    public void unbind() {
        RatingBar target = this.target;
        // A second unbind throws, since the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.star0 = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
    }
}

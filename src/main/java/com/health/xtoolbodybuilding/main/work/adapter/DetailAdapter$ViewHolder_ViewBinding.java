/*
 * Binds the three views of a workout detail row to the holder's fields by id, and clears them
 * again on unbind. The constructor must have run before unbind, and a second unbind throws.
 */
package com.health.xtoolbodybuilding.main.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

public class DetailAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DetailAdapter.ViewHolder target;

  public DetailAdapter$ViewHolder_ViewBinding(DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout has no view with that id or
    // it is of another type.
    target.ivActionPreview = Utils
        .findRequiredViewAsType(source, R.id.iv_action_preview, "field 'ivActionPreview'",
            ImageView.class);
    target.tvActionName = Utils
        .findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'",
            TextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tvCast'",
        TextView.class);
  }

  @Override
  public void unbind() {
    DetailAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target before clearing the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    target.ivActionPreview = null;
    target.tvActionName = null;
    target.tvCast = null;
  }


}

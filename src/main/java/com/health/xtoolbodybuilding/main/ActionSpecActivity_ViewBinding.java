/*
 * Binds the spec screen's layout views into ActionSpecActivity's fields and wires the close and
 * no-video views to click listeners. Lookups go through ButterKnife's Utils, which throws with the
 * given description string when a required view is missing or of the wrong type. unbind clears
 * those fields and both listeners, and may run only once.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.core.player.SuperExoPlayerView;
import com.wood.app.women.workout.fitness.R;

import app.ui.listener.ActionSpecClickListenerA;
import app.ui.listener.ActionSpecClickListenerB;

public class ActionSpecActivity_ViewBinding implements Unbinder {
    public ActionSpecActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    public View ivCloseView;
    public View llNoVideoView;

    public ActionSpecActivity_ViewBinding(final ActionSpecActivity target, View source) {
        this.target = target;

        View view;
        target.specTitle = Utils.findRequiredViewAsType(source, R.id.spec_title, "field 'specTitle'", TextView.class);
        target.specIns = Utils.findRequiredViewAsType(source, R.id.spec_ins, "field 'specIns'", TextView.class);
        // The close view is found once, cast to an ImageView for the field and kept as a plain
        // View for its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new ActionSpecClickListenerA(this, target));
        target.specVideoView = Utils.findRequiredViewAsType(source, R.id.spec_video_view, "field 'specVideoView'", SuperExoPlayerView.class);
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        // The no-video view follows the same pattern; its click listener is separate from the
        // close view's.
        view = Utils.findRequiredView(source, R.id.ll_no_video, "field 'llNoVideo' and method 'onViewClicked'");
        target.llNoVideo = Utils.castView(view, R.id.ll_no_video, "field 'llNoVideo'", LinearLayout.class);
        llNoVideoView = view;
        view.setOnClickListener(new ActionSpecClickListenerB(this, target));
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ActionSpecActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the views
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.specTitle = null;
        target.specIns = null;
        target.ivClose = null;
        target.specVideoView = null;
        target.ivPreview = null;
        target.llNoVideo = null;
        target.flLoading = null;

        // Listeners are detached through the saved views, because the activity's view fields were
        // already cleared above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llNoVideoView.setOnClickListener(null);
        llNoVideoView = null;
    }
}

/*
 * Binds ExitActivity's Lottie view by the id lav_exit_anim and nulls it on unbind; unbinding twice
 * throws.
 */
package com.velmerex.cmlib;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class ExitActivity_ViewBinding implements Unbinder {
    public ExitActivity target;

    public ExitActivity_ViewBinding(ExitActivity target, View source) {
        this.target = target;

        target.lavExitAnim = Utils.findRequiredViewAsType(source, R.id.lav_exit_anim, "field 'lavExitAnim'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        ExitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind fail.
        this.target = null;

        target.lavExitAnim = null;
    }
}

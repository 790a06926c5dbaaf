/*
 * Binds MainActivity's pager and tab layout from the layout and loads the tab titles string array
 * through the source view's context resources. Missing or mistyped views make ButterKnife's Utils
 * throw with the quoted description. unbind clears only the two view fields, so titles keep their
 * value, and a second call throws IllegalStateException.
 */
package com.health.xtoolbodybuilding.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.MyTabLayout;
import com.health.xtoolbodybuilding.main.view.XViewPager;
import com.wood.app.women.workout.fitness.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", XViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Titles come from resources rather than from a view, so unbind leaves them in place.
        target.titles = res.getStringArray(R.array.tabs);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}

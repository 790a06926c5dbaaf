/*
 * Binds MainActivity's tab layout, pager and three guide overlay views by id, and loads the
 * tab_titles string array from resources. Unbind nulls the five views, leaves tabTitles as it is,
 * and throws if called a second time.
 */
package com.velmerex.cmlib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvGuideMainHints = Utils.findRequiredViewAsType(source, R.id.tv_guide_main_hints, "field 'tvGuideMainHints'", TextView.class);
        target.ibtnGuideMainDrink = Utils.findRequiredViewAsType(source, R.id.ibtn_guide_main_drink, "field 'ibtnGuideMainDrink'", ImageButton.class);
        target.flyGuideMainLayer = Utils.findRequiredViewAsType(source, R.id.fly_guide_main_layer, "field 'flyGuideMainLayer'", FrameLayout.class);

        // The titles come from the resources of the source view's context; as a resource value
        // rather than a view, they are not cleared in unbind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.tabTitles = res.getStringArray(R.array.tab_titles);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind fail.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvGuideMainHints = null;
        target.ibtnGuideMainDrink = null;
        target.flyGuideMainLayer = null;
    }
}

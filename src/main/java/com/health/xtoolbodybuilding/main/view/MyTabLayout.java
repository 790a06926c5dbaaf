/*
 * Builds the tab strip for a ViewPager, with one custom tab view per adapter page. Each tab holds
 * a label from the tabs string array and an icon that switches images with the tab's selected
 * state. setupWithViewPager stores the pager and registers a TabSelectedListener built on this
 * layout. The static getViewPager hands that stored pager to code that holds only the layout.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wood.app.women.workout.fitness.R;

import com.google.android.material.tabs.TabLayout;

import app.ui.TabSelectedListener;

public class MyTabLayout extends TabLayout {

    public ViewPager viewPager;

    public MyTabLayout(final Context context) {
        super(context);
    }

    public MyTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    public MyTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // A null pager or a pager without an adapter returns early. In the second case the pager
        // is still stored, but no tabs are added.
        if (viewPager == null) {
            return;
        }
        this.viewPager = viewPager;

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }

        int count = adapter.getCount();
        Context context = getContext();

        // One unselected/selected icon pair per page, in page order. There are three rows, so an
        // adapter with more than three pages makes ids[i] throw. The tabs array also needs at
        // least as many entries as there are pages.
        int[][] ids = new int[][]{
                new int[]{R.drawable.ic_plan_1, R.drawable.ic_plan_2},
                new int[]{R.drawable.ic_workout_1, R.drawable.ic_workout_2},
                new int[]{R.drawable.ic_pepoert_1, R.drawable.ic_pepoert_2}
        };

        String[] textArray = context.getResources().getStringArray(R.array.tabs);

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < count; i++) {
            Tab tab = newTab();

            // Inflating with a null parent drops any layout params declared on the root of
            // item_tab.
            View view = inflater.inflate(R.layout.item_tab, null);

            TextView tvText = view.findViewById(R.id.tv_tab_text);
            ImageView ivIcon = view.findViewById(R.id.iv_tab_icon);

            StateListDrawable listDrawable = new StateListDrawable();
            // States are matched in insertion order and the first match wins. An unselected tab
            // matches the negated state and gets the first icon; a selected tab skips it and gets
            // the second.
            listDrawable.addState(new int[]{-android.R.attr.state_selected}, ContextCompat.getDrawable(context, ids[i][0]));
            listDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, ids[i][1]));

            ivIcon.setImageDrawable(listDrawable);
            tvText.setText(textArray[i]);

            tab.setCustomView(view);
            // Tabs are appended without removing existing ones, so each call adds count more tabs
            // and another listener.
            addTab(tab);
        }
        addOnTabSelectedListener(new TabSelectedListener(this));
    }

    public static ViewPager getViewPager(MyTabLayout myTabLayout) {
        return myTabLayout.viewPager;
    }

}

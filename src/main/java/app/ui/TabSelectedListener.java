/*
 * Keeps the layout's ViewPager on the selected tab. Each selection moves the pager to the tab's
 * position with smooth scrolling off, so the page changes without a slide. Unselect and reselect
 * do nothing.
 */
package app.ui;

import com.health.xtoolbodybuilding.main.view.MyTabLayout;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MyTabLayout layout;

    public TabSelectedListener(MyTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        MyTabLayout.getViewPager(layout).setCurrentItem(position,false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}

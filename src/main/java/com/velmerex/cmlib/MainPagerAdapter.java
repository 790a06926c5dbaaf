package com.velmerex.cmlib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The water module's main pages; each tab is titled from the activity's tabTitles.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public final MainActivity activity;
    public final List<Fragment> items;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm, List<Fragment> items) {
        super(fm);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}

/*
 * Serves the main screen's pages from a prebuilt list of fragments. The page count is the list's
 * size, and each position returns the element at that index cast to Fragment.
 */
package app.ui.listener;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public final FragmentActivity activity;
    /**
     * Raw list; every element must be a Fragment, or getItem throws ClassCastException for that
     * position.
     */
    public final List items;

    public MainPagerAdapter(FragmentActivity act, FragmentManager fm, List items) {
        super(fm);
        this.activity = act;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }
}

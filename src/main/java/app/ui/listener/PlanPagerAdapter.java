/*
 * Serves the plan pager's pages from the fragment list built in PlanLoadCallback. The count is the
 * list size, and each position returns its element cast to Fragment.
 */
package app.ui.listener;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class PlanPagerAdapter extends FragmentPagerAdapter {

    public final PlanLoadCallback owner;
    /**
     * Every element must be a Fragment.
     */
    public final List items;

    public PlanPagerAdapter(PlanLoadCallback owner, FragmentManager fm, List items) {
        super(fm);
        this.owner = owner;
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

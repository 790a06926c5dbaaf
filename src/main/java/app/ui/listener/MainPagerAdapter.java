package app.ui.listener;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.health.xtoolbodybuilding.main.MainActivity;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public final MainActivity activity;
    public final List items;

    public MainPagerAdapter(MainActivity act, FragmentManager fm, List items) {
        super(fm);
        this.activity = act;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Each element of items must be an h_2 or the cast throws; position must lie below
     * items.size().
     */
    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }
}

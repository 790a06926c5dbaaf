/*
 * Logs an analytics event each time the main pager settles on a page. Index 0 calls
 * trackMainPlanOpen, 1 calls trackMainWorkout and 2 calls trackMainMe.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.health.xtoolbodybuilding.main.MainActivity;

import app.analytics.MainEvents;

public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final MainActivity activity;

    public MainPageChangeListener(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onPageSelected(int position) {
        // Any other index falls through every branch and logs nothing.
        if (position == 0) {
            MainEvents.trackMainPlanOpen();
        }
        else if (position == 1) {
            MainEvents.trackMainWorkout();
        }
        else if (position == 2) {
            MainEvents.trackMainMe();
        }
    }
}

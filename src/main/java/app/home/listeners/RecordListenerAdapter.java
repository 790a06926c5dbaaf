/*
 * Keeps the home fragment's record list and totals in step with record events. Each handler first
 * calls the base StatsListener. It then changes the adapter, copies the adapter's items back into
 * the fragment, and refreshes the totals.
 */
package app.home.listeners;

import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.main.home.HomeFragment;

import app.drink.data.StatsListener;

public class RecordListenerAdapter extends StatsListener {
    public final HomeFragment fragment;

    public RecordListenerAdapter(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onRecordAdded(RecordBean record) {
        super.onRecordAdded(record);
        // New records go to index 0, so the newest record is at the top.
        HomeFragment.getRecordAdapter(this.fragment).add(0, record);
        // The fragment's record list is taken from the adapter after every change, so the two stay
        // the same.
        HomeFragment.setRecords(this.fragment, HomeFragment.getRecordAdapter(this.fragment).getItems());
        HomeFragment.refreshTotals(this.fragment, true);
    }

    @Override
    public void onRecordChanged(float oldVolumn, RecordBean record) {
        super.onRecordChanged(oldVolumn, record);
        HomeFragment.getRecordAdapter(this.fragment).setLastRecordId(record.getId());
        // The record's id and its old volume are handed to the adapter before update(record) runs.
        HomeFragment.getRecordAdapter(this.fragment).setLastRate(oldVolumn);
        HomeFragment.getRecordAdapter(this.fragment).update(record);
        HomeFragment.setRecords(this.fragment, HomeFragment.getRecordAdapter(this.fragment).getItems());
        HomeFragment.refreshTotals(this.fragment, true);
    }

    @Override
    public void onTrackedDaysChanged(int drunkDays) {
        super.onTrackedDaysChanged(drunkDays);
        // Only the stored day count changes; the list and the totals are not refreshed.
        HomeFragment.setDrunkDays(this.fragment, drunkDays);
    }

    @Override
    public void onRecordRemoved(RecordBean record) {
        super.onRecordRemoved(record);
        HomeFragment.getRecordAdapter(this.fragment).remove(record);
        HomeFragment.setRecords(this.fragment, HomeFragment.getRecordAdapter(this.fragment).getItems());
        HomeFragment.refreshTotals(this.fragment, true);
    }
}

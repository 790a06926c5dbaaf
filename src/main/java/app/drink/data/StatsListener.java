/*
 * Callbacks with empty bodies; subscribers override only the events they need.
 */
package app.drink.data;

import com.velmerex.cmlib.core.data.RecordBean;

public class StatsListener {
    public void onRecordChanged(float oldRate, RecordBean recordBean) {
    }

    public void onTrackedDaysChanged(int days) {
    }

    public void onRecordAdded(RecordBean recordBean) {
    }

    public void onRecordRemoved(RecordBean recordBean) {
    }
}

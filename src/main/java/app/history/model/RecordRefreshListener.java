/*
 * Passes record-store events on to the history view model: any record added, removed or changed
 * triggers a full chart reload for the current period. Each override calls the base StatsListener
 * method first and then queues the reload, without inspecting the record itself.
 */
package app.history.model;

import com.velmerex.cmlib.core.data.RecordBean;

import app.drink.data.StatsListener;

public class RecordRefreshListener extends StatsListener {

    public final HistoryViewModel viewModel;

    public RecordRefreshListener(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRecordAdded(RecordBean record) {
        super.onRecordAdded(record);
        HistoryViewModel.refreshChartData(viewModel);
    }

    @Override
    public void onRecordRemoved(RecordBean record) {
        super.onRecordRemoved(record);
        HistoryViewModel.refreshChartData(viewModel);
    }

    @Override
    public void onRecordChanged(float oldValue, RecordBean record) {
        super.onRecordChanged(oldValue, record);
        HistoryViewModel.refreshChartData(viewModel);
    }

}

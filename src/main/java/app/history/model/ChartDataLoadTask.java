/*
 * Loads chart rates for the view model's current period and publishes them to its chartData.
 * doInBackground stores the month or year rates in chartData, and onPostExecute pushes that field,
 * so it must run after doInBackground or it publishes null.
 */
package app.history.model;

import android.util.SparseArray;

import core.lib.arch.api.BaseTask;

public class ChartDataLoadTask extends BaseTask {

    public SparseArray<Float> chartData;
    public final HistoryViewModel viewModel;

    public ChartDataLoadTask(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPostExecute() {
        HistoryViewModel.chartDataOf(viewModel).setValue(chartData);
    }

    @Override
    public void doInBackground() {
        // Any viewMode other than 0 takes the year branch; yearMonth is read when the task runs,
        // so it loads the period current at that moment, with a zero-based month.
        if (HistoryViewModel.getViewMode(viewModel) == 0) {
            // Month mode
            chartData = HistoryViewModel.getRecordManager(viewModel).getMonthRates(
                    HistoryViewModel.getYearMonth(viewModel)[0],
                    HistoryViewModel.getYearMonth(viewModel)[1]
            );
        } else {
            // Year mode
            chartData = HistoryViewModel.getRecordManager(viewModel).getYearRates(
                    HistoryViewModel.getYearMonth(viewModel)[0]
            );
        }
    }
}

/*
 * Reads yesterday's rate from the record manager in doInBackground and publishes it to valueData
 * in onPostExecute; until that read, value holds the float default of 0.
 */
package app.history.model;

import core.lib.arch.api.BaseTask;

public class ValueLoadTask extends BaseTask {

    public float value;
    public final HistoryViewModel viewModel;

    public ValueLoadTask(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPostExecute() {
        HistoryViewModel.valueDataOf(viewModel).setValue(value);
    }

    @Override
    public void doInBackground() {
        value = HistoryViewModel.getRecordManager(viewModel).getYesterdayRate();
    }
}

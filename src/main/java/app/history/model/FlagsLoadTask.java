/*
 * Fetches the week-reached flags from the record manager into flags during doInBackground, then
 * onPostExecute publishes that list to flagsData; publishing before the fetch would push null.
 */
package app.history.model;

import java.util.List;

import core.lib.arch.api.BaseTask;

public class FlagsLoadTask extends BaseTask {

    public List<Boolean> flags;
    public final HistoryViewModel viewModel;

    public FlagsLoadTask(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPostExecute() {
        HistoryViewModel.flagsDataOf(viewModel).setValue(flags);
    }

    @Override
    public void doInBackground() {
        flags = HistoryViewModel.getRecordManager(viewModel).getWeekReached();
    }
}

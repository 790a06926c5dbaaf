package app.history.model;

import base.service.async.task.BaseTask;

public class ValueLoadTask extends BaseTask {

    public float value;
    public final HistoryViewModel viewModel;

    public ValueLoadTask(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void publish() {
        HistoryViewModel.valueDataOf(viewModel).setValue(value);
    }

    @Override
    public void load() {
        // Yesterday's rate, kept as returned and published to valueData.
        value = HistoryViewModel.getRecordManager(viewModel).getYesterdayRate();
    }
}

package app.history.model;

import core.lib.arch.api.BaseTask;

public class SettingsLoadTask extends BaseTask {

    public FourFloatHolder settings;
    public final HistoryViewModel viewModel;

    public SettingsLoadTask(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPostExecute() {
        viewModel.getSettingsData().setValue(settings);
    }

    @Override
    public void doInBackground() {
        // A new holder each run. First is last-week average, second the 30-day average, third the
        // week goal ratio, fourth the weekly average.
        settings = new FourFloatHolder();

        settings.setFirst(HistoryViewModel.getRecordManager(viewModel).getLastWeekAverage());
        settings.setSecond(HistoryViewModel.getRecordManager(viewModel).getAverage30Days());

        settings.setThird(HistoryViewModel.getRecordManager(viewModel).getWeekGoalRatio());

        settings.setFourth(HistoryViewModel.getRecordManager(viewModel).getWeeklyAverage());
    }
}

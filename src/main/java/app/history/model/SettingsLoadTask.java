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
        // A new holder each run. First is the weekly average of drinks a day, second the 30-day
        // average, third the week goal ratio, fourth the last-week average amount a day.
        settings = new FourFloatHolder();

        settings.setFirst(HistoryViewModel.getRecordManager(viewModel).getWeeklyAverage());
        settings.setSecond(HistoryViewModel.getRecordManager(viewModel).getAverage30Days());

        settings.setThird(HistoryViewModel.getRecordManager(viewModel).getWeekGoalRatio());

        settings.setFourth(HistoryViewModel.getRecordManager(viewModel).getLastWeekAverage());
    }
}

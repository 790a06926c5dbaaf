/*
 * Background step that stores one record, then either signals completion when the rating gate
 * wants to show, or checks today's goal and reports an achievement at most once per day.
 */
package app.water.lib.core.drink;

import com.velmerex.cmlib.core.data.RecordBean;

import core.lib.arch.api.BaseTask;

public class SaveRecordTask extends BaseTask {

    public final RecordBean record;
    public final DrinkPresenter presenter;

    public boolean achieved;

    public SaveRecordTask(DrinkPresenter presenter, RecordBean record) {
        this.presenter = presenter;
        this.record = record;
    }

    @Override
    public void doInBackground() {
        DrinkPresenter.getSettings(presenter).addRecord(record);
        // When the rating gate fires, the goal check is skipped entirely, so today's flag stays
        // unmarked and a later save can still report the achievement.
        if (DrinkPresenter.getRecordDao(presenter).shouldShowRating()) {
            presenter.notifyListeners(DrinkView.Callback::onComplete);
            return;
        }

        achieved = DrinkPresenter.getSettings(presenter).isTodayGoalReached();
        if (achieved) {
            // E.g. the first save that reaches the goal marks the day and reports true; every
            // later save that day reports false.
            if (DrinkPresenter.hasAchievedToday(presenter)) {
                achieved = false;
            } else {
                DrinkPresenter.markAchievedToday(presenter);
            }
        }
        presenter.notifyListeners(c -> c.onAchieveResult(achieved));
    }
}

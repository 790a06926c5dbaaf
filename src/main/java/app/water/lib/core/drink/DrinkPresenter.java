/*
 * Saves a drink entry and reports whether today's goal was newly reached. addRecord builds a
 * RecordBean stamped with the current time and rate 1.0 and hands it to a SaveRecordTask on the
 * ReminderQuery runner. The task uses the static accessors here to reach the stats store, the
 * rating gate and the once-per-day achievement flag, then notifies the Callback listeners kept by
 * SubscriptionImpl. The achievement flag lives in default SharedPreferences as a day string plus a
 * boolean, so the first read on a new day resets it.
 */
package app.water.lib.core.drink;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.velmerex.cmlib.core.data.RecordBean;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.SubscriptionImpl;

import app.ui.registry.ImplementationRegistry;
import app.drink.data.DrinkStats;
import rating.RatingGate;
import app.storage.DrinkDatabase;
import app.util.TimeFormatUtils;

public class DrinkPresenter extends SubscriptionImpl<DrinkView.Callback> implements DrinkView {

    /**
     * Stats store that receives each new record and answers whether today's goal is reached.
     */
    public final DrinkStats settings;
    public final ReminderQuery taskRunner;
    public final SharedPreferences prefs;
    public final RatingGate recordDao;

    public DrinkPresenter() {
        DrinkDatabase.getBoxStore().boxFor(RecordBean.class);

        settings = ImplementationRegistry.getInstance().get(DrinkStats.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        taskRunner = AppContext.getInstance().get(ReminderQuery.class);
        recordDao = ImplementationRegistry.getInstance().get(RatingGate.class);
    }

    /**
     * These static accessors are how SaveRecordTask reaches the presenter's collaborators and the
     * achievement flag.
     */
    public static DrinkStats getSettings(DrinkPresenter presenter) {
        return presenter.settings;
    }

    public static RatingGate getRecordDao(DrinkPresenter presenter) {
        return presenter.recordDao;
    }

    public static boolean hasAchievedToday(DrinkPresenter presenter) {
        return presenter.readAchievedToday();
    }

    public static void markAchievedToday(DrinkPresenter presenter) {
        presenter.writeAchievedToday();
    }

    /**
     * A stored day that differs from today, or is absent, resets the result to false and stamps
     * today; e.g. a true saved yesterday reads as false today. Days are compared as formatDate
     * strings, so that format decides what counts as one day.
     */
    public final boolean readAchievedToday() {
        String today = TimeFormatUtils.formatDate(System.currentTimeMillis());
        String day = prefs.getString("achieve_day", null);
        if (TextUtils.equals(today, day)) {
            return prefs.getBoolean("achieve_result", false);
        } else {
            prefs.edit().putBoolean("achieve_result", false).putString("achieve_day", today).apply();
            return false;
        }
    }

    public final void writeAchievedToday() {
        String today = TimeFormatUtils.formatDate(System.currentTimeMillis());
        // Both keys are written in one edit so the day and result stay in step; apply updates
        // memory at once and writes to disk later.
        prefs.edit().putBoolean("achieve_result", true).putString("achieve_day", today).apply();
    }


    @Override
    public void addRecord(float value, int cupId) {
        RecordBean record = new RecordBean();
        record.setReferenceValue(value);
        record.setTime(System.currentTimeMillis());
        // The cup id is stored in the record's cup size field.
        record.setCupSize(cupId);
        record.setRate(1.0F);

        taskRunner.post(() -> {
        });
        // The record is saved and listeners are notified from the task, so callbacks arrive after
        // addRecord has returned.
        taskRunner.execute(new SaveRecordTask(this, record));
    }
}

/*
 * Holds the history screen's state: a calendar for the shown period, a month or year mode, and
 * LiveData for the period, navigation flags, chart, value, flags and summary settings. start
 * registers the record listener, computes the flags and queues every load task, while nextPeriod,
 * previousPeriod and setViewMode move the calendar or mode, recompute the flags and reload the
 * chart. The tasks read state through the static accessors and each writes back to one LiveData.
 * calendar is null until start runs, so start must precede any navigation; onCleared unregisters
 * the listener.
 */
package app.history.model;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.registry.ImplementationRegistry;
import app.drink.data.DrinkStats;
import app.drink.data.StatsListener;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;

import java.util.Calendar;
import java.util.List;

public class HistoryViewModel extends ViewModel {

    /**
     * Navigation, flag computation and the chart task treat any value other than 0 as year mode.
     */
    public int viewMode = 0;  // 0=Month, 1=Year
    /**
     * Holds the year and the zero-based Calendar.MONTH. The same array instance is posted on every
     * update, so observers holding it see later changes in place.
     */
    public int[] yearMonth = new int[2];
    public MutableLiveData<int[]> yearMonthData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasRecordsInMonth = new MutableLiveData<>();
    public MutableLiveData<Boolean> canGoNext = new MutableLiveData<>();
    public MutableLiveData<SparseArray<Float>> chartData = new MutableLiveData<>();
    public MutableLiveData<Integer> modeData = new MutableLiveData<>();
    public MutableLiveData<Float> valueData = new MutableLiveData<>();
    public MutableLiveData<List<Boolean>> flagsData = new MutableLiveData<>();
    public MutableLiveData<FourFloatHolder> settingsData = new MutableLiveData<>();
    /**
     * Null until start runs; nextPeriod, previousPeriod and updateNavigationFlags all dereference
     * it.
     */
    public Calendar calendar;
    public final DrinkStats recordManager;
    public ReminderQuery taskQueue;
    /**
     * Once start registers it, any record add, remove or change queues a chart reload.
     */
    public StatsListener recordListener = new RecordRefreshListener(this);

    {
        // Both services are looked up when the view model is constructed, before start, from two
        // different registries.
        recordManager = ImplementationRegistry.getInstance().get(DrinkStats.class);
        taskQueue = AppContext.getInstance().get(ReminderQuery.class);
    }

    public static void refreshChartData(HistoryViewModel historyViewModel) {
        historyViewModel.loadChartData();
    }

    public static DrinkStats getRecordManager(HistoryViewModel historyViewModel) {
        return historyViewModel.recordManager;
    }

    public static MutableLiveData<List<Boolean>> flagsDataOf(HistoryViewModel historyViewModel) {
        return historyViewModel.flagsData;
    }

    public static MutableLiveData<Float> valueDataOf(HistoryViewModel historyViewModel) {
        return historyViewModel.valueData;
    }

    public static int getViewMode(HistoryViewModel historyViewModel) {
        return historyViewModel.viewMode;
    }

    public static int[] getYearMonth(HistoryViewModel historyViewModel) {
        return historyViewModel.yearMonth;
    }

    public static MutableLiveData<SparseArray<Float>> chartDataOf(HistoryViewModel historyViewModel) {
        return historyViewModel.chartData;
    }

    public MutableLiveData<FourFloatHolder> getSettingsData() {
        return this.settingsData;
    }

    public MutableLiveData<List<Boolean>> getFlagsData() {
        return this.flagsData;
    }

    public MutableLiveData<Float> getValueData() {
        return this.valueData;
    }

    public final void loadValue() {
        taskQueue.execute(new ValueLoadTask(this));
    }

    /**
     * The listener is added before loading so that record changes during the loads still refresh
     * the chart, and calendar must be created before updateNavigationFlags reads it.
     */
    public void start() {
        recordManager.addListener(recordListener);
        calendar = Calendar.getInstance();
        updateNavigationFlags();
        loadChartData();

        loadValue();
        loadFlags();
        loadSettings();
    }

    public final void loadSettings() {
        taskQueue.execute(new SettingsLoadTask(this));
    }

    public final void loadFlags() {
        taskQueue.execute(new FlagsLoadTask(this));
    }

    /**
     * Calendar.add rolls over, so month 11 plus one becomes month 0 of the following year and
     * yearMonth then reflects the new year.
     */
    public void nextPeriod() {
        if (viewMode == 0) {
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.add(Calendar.YEAR, 1);
        }
        updateNavigationFlags();
        loadChartData();
    }

    /**
     * No lower bound is enforced here; whether earlier data exists is reported only through
     * hasRecordsInMonth.
     */
    public void previousPeriod() {
        if (viewMode == 0) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.YEAR, -1);
        }
        updateNavigationFlags();
        loadChartData();
    }

    /**
     * Queues the load, then sets an empty SparseArray right away so the chart shows nothing until
     * the task publishes the real rates.
     */
    public final void loadChartData() {
        taskQueue.execute(new ChartDataLoadTask(this));
        chartData.setValue(new SparseArray<>());
    }

    public final void updateNavigationFlags() {
        // yearMonth is refreshed here before loadChartData is queued, so the chart task reads the
        // same period these flags describe.
        yearMonth[0] = calendar.get(Calendar.YEAR);
        yearMonth[1] = calendar.get(Calendar.MONTH);
        // postValue defers delivery to the main thread, unlike the setValue calls below, so
        // observers may receive the period after the flags.
        yearMonthData.postValue(yearMonth);

        long firstDrinkTime = recordManager.getFirstDrinkTime();
        recordManager.getLatestDrinkTime();
        long now = System.currentTimeMillis();

        // A separate calendar computes the period boundaries without moving the shared one. Only
        // year and month are copied; day and time are reset below.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, yearMonth[0]);
        cal.set(Calendar.MONTH, yearMonth[1]);

        boolean hasData;
        boolean nextAllowed;
        if (viewMode == 0) {
            // Month mode: compare the start of the month with the first drink time
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // True only when a first drink time exists (greater than 0) and falls before midnight
            // on the 1st of the shown month; a first drink on the 10th of that month gives false.
            hasData = firstDrinkTime > 0 && cal.getTimeInMillis() > firstDrinkTime;

            // Next is allowed only if the following period's start is not after now; while the
            // current month is shown, next month's start lies in the future, so the result is
            // false.
            cal.add(Calendar.MONTH, 1);
            nextAllowed = cal.getTimeInMillis() <= now;
        } else {
            // Year mode: compare the start of the year with the first drink time
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            hasData = firstDrinkTime > 0 && cal.getTimeInMillis() > firstDrinkTime;

            cal.add(Calendar.YEAR, 1);
            nextAllowed = cal.getTimeInMillis() <= now;
        }

        // These use setValue, which LiveData allows only on the main thread, so
        // updateNavigationFlags must be called from there.
        hasRecordsInMonth.setValue(hasData);
        canGoNext.setValue(nextAllowed);
    }

    /**
     * The calendar position is kept, so switching modes recomputes the flags and reloads the chart
     * for the year or month that is already shown.
     */
    public void setViewMode(int mode) {
        this.viewMode = mode;
        modeData.setValue(mode);
        updateNavigationFlags();
        loadChartData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Pairs with the addListener call in start, so record events stop queuing chart loads on a
        // cleared view model.
        recordManager.removeListener(recordListener);
    }

    public MutableLiveData<int[]> getYearMonthData() {
        return yearMonthData;
    }

    public MutableLiveData<SparseArray<Float>> getChartData() {
        return chartData;
    }

    public MutableLiveData<Integer> getModeData() {
        return modeData;
    }

    public MutableLiveData<Boolean> getCanGoNext() {
        return canGoNext;
    }

    public MutableLiveData<Boolean> getHasRecordsInMonth() {
        return hasRecordsInMonth;
    }

}

/*
 * Declares the drink statistics component: adding, changing and removing intake records, per-day
 * goal rates, weekly, monthly and yearly summaries, and first and latest drink times. Changes are
 * announced to StatsListener subscribers through the inherited Subscription.
 */
package app.drink.data;

import android.util.SparseArray;

import com.velmerex.cmlib.core.data.RecordBean;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

public interface DrinkStats extends Subscription<StatsListener>, Component {
    float getYesterdayRate();
    boolean isTodayGoalReached();
    List<RecordBean> getTodayRecords();
    long getFirstDrinkTime();
    void addRecord(RecordBean recordBean);
    void updateRecord(RecordBean recordBean, float rate);
    SparseArray<Float> getMonthRates(int year, int month);
    void removeRecord(RecordBean recordBean);
    float getAverage30Days();
    int getTrackedDays();
    List<Boolean> getWeekReached();
    SparseArray<Float> getYearRates(int year);
    float getWeeklyAverage();
    float getLastWeekAverage();
    float getWeekGoalRatio();
    long getLatestDrinkTime();
}

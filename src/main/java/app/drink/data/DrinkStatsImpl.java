/*
 * Stores intake records and per-day targets in two ObjectBox boxes, keeps the first and latest
 * drink times in the default shared preferences, and works out goal rates and averages from them.
 * Writes go through addRecord, updateRecord and removeRecord, and each one posts its listener
 * callbacks to the main thread. A day's target row is created from the current intake goal when
 * that day's first record is added. It is deleted when the day's records no longer add up to
 * anything, so the target box also serves as the set of tracked days. Each read builds its answer
 * again by querying records over midnight-to-midnight ranges and summing their adjusted values.
 */
package app.drink.data;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.velmerex.cmlib.core.data.DailyTargetValueBean;
import com.velmerex.cmlib.core.data.RecordBean;

import lib.base.AppContext;
import lib.base.core.impl.SubscriptionImpl;

import app.ui.registry.ImplementationRegistry;
import app.reminder.settings.SettingsStore;
import app.storage.DailyTargetInfo;
import app.storage.DrinkDatabase;
import app.storage.RecordInfo;
import app.util.TimeFormatUtils;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DrinkStatsImpl extends SubscriptionImpl<StatsListener> implements DrinkStats {
    public final SharedPreferences preferences;
    public final SettingsStore goalSource;
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whatever thread
     * called the write method.
     */
    public Handler handler;
    public final Box<DailyTargetValueBean> dailyTargetBox;
    public final Box<RecordBean> recordBox;

    public DrinkStatsImpl() {
        BoxStore boxStore = DrinkDatabase.getBoxStore();
        this.recordBox = boxStore.boxFor(RecordBean.class);
        this.dailyTargetBox = boxStore.boxFor(DailyTargetValueBean.class);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        this.goalSource = ImplementationRegistry.getInstance().get(SettingsStore.class);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public float getYesterdayRate() {
        // Yesterday's date keeps the current time of day; dayRange later resets it to midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        String GetYesterdayAd = TimeFormatUtils.formatDate(calendar.getTimeInMillis());
        DailyTargetValueBean dailyTargetValueBean = null;
        try {
            QueryBuilder<DailyTargetValueBean> builder = this.dailyTargetBox.query();
            builder.equal(DailyTargetInfo.dayStringProperty, GetYesterdayAd);
            dailyTargetValueBean = builder.build().findFirst();
        } catch (Exception ad) {
            ad.printStackTrace();
        }
        if (dailyTargetValueBean == null) {
            return 0.0f;
        }
        long range[] = dayRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Yesterday's summed adjusted amount over the target stored for that day, with no cap, so
        // 2500 against a 2000 target gives 1.25; a day without a target row gives 0.
        return ((float) sumAmount(range[0], range[1])) / ((float) dailyTargetValueBean.getTargetValue());
    }

    @Override
    public boolean isTodayGoalReached() {
        int adjustedValue = 0;
        // Uses the current goal, not the target stored for today.
        int d = Math.round(goalSource.getIntakeGoal());
        List<RecordBean> recordBean = getTodayRecords();
        if (recordBean != null) {
            for (RecordBean record : recordBean) {
                // Each record is rounded before it is added, so 249.6 and 250.4 become 250 + 250 =
                // 500, which meets a goal of 500.
                adjustedValue = (Math.round(record.getAdjustedValue()) + adjustedValue);
            }
        }
        return adjustedValue >= d;
    }

    @Override
    public List<RecordBean> getTodayRecords() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTimeMillis = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The range runs from local midnight today to local midnight tomorrow.
        return queryRecords(startTimeMillis, calendar.getTimeInMillis());
    }

    @Override
    public long getFirstDrinkTime() {
        // -1 means no drink has been recorded yet.
        long time = this.preferences.getLong("key_first_drink_time", -1L);
        return time;
    }

    @Override
    public void addRecord(RecordBean recordBean) {
        if (recordBean != null) {
            this.recordBox.put(recordBean);
            // When the runnable runs, listeners get the same instance that was just stored.
            this.handler.post(() -> {
                notifyListeners(listener -> listener.onRecordAdded(recordBean));
            });
            long firstDrinkTime = getFirstDrinkTime();
            // The first and latest times come from the clock at the moment of adding, not from the
            // record's own time.
            long currentTimeMillis = System.currentTimeMillis();
            // The stored first time is replaced only when none exists or the clock now reads
            // earlier than it.
            if (firstDrinkTime == -1 || currentTimeMillis < firstDrinkTime) {
                this.preferences.edit().putLong("key_first_drink_time", currentTimeMillis).apply();
            }
            long latestDrinkTime = getLatestDrinkTime();
            if (latestDrinkTime == -1 || latestDrinkTime < currentTimeMillis) {
                this.preferences.edit().putLong("latest_drink_time", currentTimeMillis).apply();
            }

            // The first record of a day fixes that day's target
            String formatDate = TimeFormatUtils.formatDate(recordBean.getTime());
            QueryBuilder<DailyTargetValueBean> builder = this.dailyTargetBox.query();
            builder.equal(DailyTargetInfo.dayStringProperty, formatDate);
            List<DailyTargetValueBean> list = builder.build().find();
            if (list == null || list.size() == 0) {
                DailyTargetValueBean targetValueBean = new DailyTargetValueBean();
                targetValueBean.setDayString(formatDate);
                targetValueBean.setTargetValue(Math.round(this.goalSource.getIntakeGoal()));
                this.dailyTargetBox.put(targetValueBean);
                this.handler.post(() -> {
                    // getTrackedDays is evaluated when the posted runnable runs, so it counts
                    // whatever target rows exist at that point.
                    notifyListeners(listener -> listener.onTrackedDaysChanged(getTrackedDays()));
                });
            }
        }
    }

    @Override
    public void removeRecord(RecordBean recordBean) {
        if (recordBean != null) {
            this.recordBox.remove(recordBean);
            this.handler.post(() -> {
                notifyListeners(listener -> listener.onRecordRemoved(recordBean));
            });

            // Drop the day's target once no records remain for that day
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(recordBean.getTime());
            long range[] = dayRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The record is already gone, so this checks what is left for its day; the target is
            // dropped when the remaining adjusted values sum to zero.
            if (sumAmount(range[0], range[1]) == 0.0f) {
                DailyTargetValueBean dailyTargetValueBean = null;
                try {
                    QueryBuilder<DailyTargetValueBean> builder = this.dailyTargetBox.query();
                    builder.equal(DailyTargetInfo.dayStringProperty, TimeFormatUtils.formatDate(recordBean.getTime()));
                    dailyTargetValueBean = builder.build().findFirst();
                } catch (Exception ad) {
                    ad.printStackTrace();
                }
                if (dailyTargetValueBean != null) {
                    this.dailyTargetBox.remove(dailyTargetValueBean);
                    this.handler.post(() -> {
                        notifyListeners(listener -> listener.onTrackedDaysChanged(getTrackedDays()));
                    });
                }
            }
        }

    }


    @Override
    public float getAverage30Days() {
        Calendar calendar = Calendar.getInstance();
        // Both ends fall on midnight, so today's intake is left out of the window.
        calendar.setTimeInMillis(startOfDay(calendar.getTimeInMillis()));

        long endInclude_ = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_YEAR, -30);

        long startInclude_ = calendar.getTimeInMillis();

        // The 30 days before today are summed and always divided by 30, so days without records
        // count as zero.
        return (float) sumAmount(startInclude_, endInclude_) / 30f;
    }

    @Override
    public int getTrackedDays() {
        List<DailyTargetValueBean> targetValueBeans = this.dailyTargetBox.getAll();
        // One target row exists for each day that still has records, so this is the number of
        // tracked days.
        return targetValueBeans == null ? 0 : targetValueBeans.size();
    }

    /**
     * Local midnight of the day that contains the given time.
     */
    public final long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // One entry per day of the current week; null for today and the days after it
    @Override
    public List<Boolean> getWeekReached() {
        List<Boolean> booleans = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar's DAY_OF_WEEK starts at Sunday = 1, so on a Wednesday (4) this steps back four
        // days to the previous Saturday.
        calendar.add(Calendar.DAY_OF_YEAR, -dayOfWeek);
        for (int index = 1; index < 8; index++) {
            // On a Wednesday, indexes 1 to 3 move forward to Sunday, Monday and Tuesday and get a
            // result; indexes 4 to 7 get null.
            if (index < dayOfWeek) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String GetYesterdayAd = TimeFormatUtils.formatDate(calendar.getTimeInMillis());
                DailyTargetValueBean targetValueBean = findTarget(GetYesterdayAd);
                if (targetValueBean == null) {
                    // A past day with no target row had no records, so it counts as not reached.
                    booleans.add(false);
                } else {
                    long range[] = dayRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // The day's summed adjusted amount is compared with the target stored for that
                    // day, not with the current goal.
                    booleans.add(sumAmount(range[0], range[1]) >= targetValueBean.getTargetValue());
                }
            } else {
                booleans.add(null);
            }
        }
        return booleans;
    }

    @Override
    public SparseArray<Float> getYearRates(int year) {
        SparseArray<Float> sparseArray = new SparseArray<>();
        for (int index = 0; index < 12; index++) {
            // Months are zero-based here, 0 for January through 11 for December, to match
            // Calendar.MONTH.
            SparseArray<Float> monthRates = getMonthRates(year, index);
            // getMonthRates puts an entry for every day of the month, null ones included, so this
            // is the month's day count.
            float size = (float) monthRates.size();
            if (size == 0.0f) {
                sparseArray.put(index, 0.0f);
            } else {
                float sum = 0.0f;
                for (int index_ = 0; index_ < monthRates.size(); index_++) {
                    int key = monthRates.keyAt(index_);
                    Float aFloat = monthRates.get(key);
                    // Days without a target add nothing but still count in the divisor, so a
                    // 30-day month with 15 days at 1.0 averages 0.5.
                    sum += aFloat == null ? 0.0f : aFloat.floatValue();
                }
                sparseArray.put(index, sum / size);
            }
        }
        return sparseArray;
    }


    @Override
    public float getWeeklyAverage() {
        // Returns 0 until a first drink time has been saved by addRecord.
        long first = this.preferences.getLong("key_first_drink_time", -1L);
        if (first == -1) {
            return 0.0f;
        }
        Calendar current = Calendar.getInstance();
        current.add(Calendar.DAY_OF_YEAR, 1);
        // The window ends at tomorrow's midnight and starts seven days earlier, so it covers the
        // last six days plus today.
        current.setTimeInMillis(startOfDay(current.getTimeInMillis()));
        long endInclude_ = current.getTimeInMillis();
        current.add(Calendar.DAY_OF_YEAR, -7);
        long startInclude_ = current.getTimeInMillis();

        List<RecordBean> recordBeans = queryRecords(startInclude_, endInclude_);
        // Counts records, not amounts: 14 drinks in the window give 2.0 per day.
        float base = (recordBeans == null ? 0.0f : (float) recordBeans.size()) / 7.0f;
        return base;
    }

    @Override
    public float getLastWeekAverage() {
        Calendar current = Calendar.getInstance();
        // Unlike getWeeklyAverage, the window ends at today's midnight, so it covers the seven
        // days before today and sums amounts.
        current.setTimeInMillis(startOfDay(current.getTimeInMillis()));
        long endInclude_ = current.getTimeInMillis();
        current.add(Calendar.DAY_OF_YEAR, -7);
        long startInclude_ = current.getTimeInMillis();
        return (float) sumAmount(startInclude_, endInclude_) / 7f;
    }

    @Override
    public float getWeekGoalRatio() {
        Calendar calendar = Calendar.getInstance();
        // Starts eight days back; the loop adds one day before each check, so it looks at the
        // seven days from a week ago through yesterday.
        calendar.add(Calendar.DAY_OF_YEAR, -8);
        float reachedDays = 0.0f;
        for (int index_ = 0; index_ < 7; index_++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            DailyTargetValueBean targetValueBean = findTarget(TimeFormatUtils.formatDate(calendar.getTimeInMillis()));
            if (targetValueBean != null) {
                long[] dayRange = dayRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // A day counts only if it has a target row and its summed adjusted amount reaches
                // that stored target.
                if (sumAmount(dayRange[0], dayRange[1]) >= targetValueBean.getTargetValue()) {
                    reachedDays += 1.0f;
                }
            }
        }
        // Always divided by 7, so 5 reached days give about 0.714.
        return reachedDays / 7.0f;
    }

    @Override
    public long getLatestDrinkTime() {
        // -1 means no drink has been recorded yet.
        long longest = this.preferences.getLong("latest_drink_time", -1L);
        return longest;
    }

    /**
     * Records whose time property falls between start and end; every day-based read in this class
     * goes through here.
     */
    public List<RecordBean> queryRecords(long start, long end) {
        QueryBuilder<RecordBean> builder = this.recordBox.query();
        builder.between(RecordInfo.timeProperty, start, end);
        return builder.build().find();
    }

    /**
     * month is zero-based and must be 0 to 11 or the array lookup throws.
     */
    public final int daysInMonth(int year, int month) {
        int[] days = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: 2024 and 2000 give February 29 days, 1900 gives 28.
        if ((((year % 100 != 0) && (year % 4 == 0)) || (year % 400 == 0))) {
            days[1] = 29;
        }
        return days[month];
    }

    @Override
    public void updateRecord(RecordBean recordBean, float rate) {
        if (recordBean != null) {
            // The old rate is read before it is overwritten so that listeners receive both values.
            float oldRate = recordBean.getRate();
            recordBean.setRate(rate);
            // The same changed object is written back, which updates the stored record.
            this.recordBox.put(recordBean);
            this.handler.post(() -> {
                notifyListeners(listener -> listener.onRecordChanged(oldRate, recordBean));
            });
        }
    }

    public DailyTargetValueBean findTarget(String dayString) {
        DailyTargetValueBean targetValueBean = null;
        // Empty or null day keys return null without running a query.
        if (TextUtils.isEmpty(dayString)) {
            return null;
        }
        try {
            QueryBuilder<DailyTargetValueBean> builder = this.dailyTargetBox.query();
            builder.equal(DailyTargetInfo.dayStringProperty, dayString);
            targetValueBean = builder.build().findFirst();
        } catch (Exception ad) {
            ad.printStackTrace();
        }
        return targetValueBean;
    }

    public float sumAmount(long start, long end) {
        List<RecordBean> queryRecords = queryRecords(start, end);
        float sum = 0.0f;
        if (queryRecords != null) {
            for (RecordBean record : queryRecords) {
                // The sum uses each record's adjusted value, which is what all goal comparisons in
                // this class use.
                sum += record.getAdjustedValue();
            }
        }
        return sum;
    }

    @Override
    public SparseArray<Float> getMonthRates(int year, int month) {
        SparseArray<Float> sparseArray = new SparseArray<>();
        int daysInMonth = daysInMonth(year, month);
        // Keys run from 1 to the month's length, so they can be used directly as day-of-month
        // numbers.
        for (int index = 1; index < daysInMonth + 1; index++) {
            long[] dayRange = dayRange(year, month, index);
            DailyTargetValueBean targetValueBean = findTarget(TimeFormatUtils.formatDateOf(year, month, index));
            if (targetValueBean == null) {
                // A null value marks a day with no target row, which is different from a rate of
                // 0.
                sparseArray.put(index, (Float) null);
            } else {
                float rate = ((float) sumAmount(dayRange[0], dayRange[1])) / ((float) targetValueBean.getTargetValue());
                // Capped at 1, so 2500 against a 2000 target is stored as 1.0.
                float capped = rate > 1.0f ? 1.0f : rate;
                sparseArray.put(index, capped);
            }
        }
        return sparseArray;
    }

    /**
     * Returns {local midnight of the given date, local midnight of the next day}; month is
     * zero-based.
     */
    public final long[] dayRange(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, day);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long startInclude = instance.getTimeInMillis();
        // Adding a day rolls over month and year ends, so January 31 gives a range ending at
        // February 1.
        instance.add(Calendar.DAY_OF_MONTH, 1);
        return new long[]{startInclude, instance.getTimeInMillis()};
    }

}

package com.health.xtoolbodybuilding.main.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.wood.app.women.workout.fitness.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day picker within a start and end date (inclusive, months 1 to 12). Each setter
 * pulls the selection into the range and rebuilds the wheels; a year or month change rebuilds the
 * wheels after it.
 */
public class WheelMonthDayDateView extends FrameLayout {

  public WheelView wheelViewYear;
  public WheelView wheelViewMonth;
  public WheelView wheelViewDay;

  public int startYear;
  public int startMonth;
  public int startDay;
  public int endYear;
  public int endMonth;
  public int endDay;
  public int selectedYear;
  public int selectedMonth;
  public int selectedDay;

  public WheelMonthDayDateView(Context context) {
    super(context);
    init(context);
  }

  public WheelMonthDayDateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public final void init(Context context) {
    inflate(context, R.layout.view_wheel_month_day_date, this);
    ButterKnife.bind(this);
    wheelViewYear.setOnItemSelectedListener((position, item) -> {
      selectedYear = Integer.parseInt(item);
      updateMonths();
    });
    wheelViewMonth.setOnItemSelectedListener((position, item) -> {
      selectedMonth = Integer.parseInt(item);
      updateDays();
    });
    wheelViewDay.setOnItemSelectedListener((position, item) -> selectedDay = Integer.parseInt(item));
  }

  public void setStartDate(int year, int month, int day) {
    startYear = year;
    startMonth = month;
    startDay = day;
    updateWheels();
  }

  public void setEndDate(int year, int month, int day) {
    endYear = year;
    endMonth = month;
    endDay = day;
    updateWheels();
  }

  public void setSelectedDate(int year, int month, int day) {
    selectedYear = year;
    selectedMonth = month;
    selectedDay = day;
    updateWheels();
  }

  public int getSelectedYear() {
    return selectedYear;
  }

  public int getSelectedMonth() {
    return selectedMonth;
  }

  public int getSelectedDay() {
    return selectedDay;
  }

  public final void updateWheels() {
    selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
    wheelViewYear.setItems(numbers(startYear, endYear), selectedYear - startYear);
    updateMonths();
  }

  /**
   * The first year starts at the start month and the last year ends at the end month.
   */
  public final void updateMonths() {
    int min = selectedYear == startYear ? startMonth : 1;
    int max = selectedYear == endYear ? endMonth : 12;
    selectedMonth = Math.max(min, Math.min(selectedMonth, max));
    wheelViewMonth.setItems(numbers(min, max), selectedMonth - min);
    updateDays();
  }

  /**
   * Days run to the month's length, e.g. 29 for February 2024, or to the end day in the end month.
   */
  public final void updateDays() {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(selectedYear, selectedMonth - 1, 1);
    int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    int max = selectedYear == endYear && selectedMonth == endMonth
        ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    selectedDay = Math.max(min, Math.min(selectedDay, max));
    wheelViewDay.setItems(numbers(min, max), selectedDay - min);
  }

  public static List<String> numbers(int from, int to) {
    List<String> list = new ArrayList<>();
    for (int i = from; i <= to; i++) {
      list.add(String.valueOf(i));
    }
    return list;
  }
}

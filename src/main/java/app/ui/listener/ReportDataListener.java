/*
 * Turns loaded weight and calorie records into chart data for the report fragment, and reloads the
 * matching series when a record is inserted or updated. Weights and the ideal-weight line are
 * converted to pounds when the fragment's pound flag is set, so both share one unit. Calories are
 * charted as stored and also give today's total.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.health.xtoolbodybuilding.main.ReportFragment;
import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.bean.WeightRecordEntity;
import com.wood.app.women.workout.fitness.R;

import app.records.RecordListener;
import util.DateFormatter;
import util.UnitConverter;

import java.util.ArrayList;
import java.util.List;

public class ReportDataListener extends RecordListener.RecordListenerAdapter {
  public final ReportFragment fragment;

  public ReportDataListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onWeightsLoaded(List<WeightRecordEntity> weightList) {
    if (weightList == null) {
      return;
    }

    // The ideal weight is converted with the same flag as the points below, so the ideal line and
    // the data use one unit.
    float idealWeight = ReportFragment.getUserInfo(fragment).getIdealWeight();
    List<Pair<Long, Float>> weightData = new ArrayList<>();
    for (WeightRecordEntity record : weightList) {
      if (record == null) {
        continue;
      }
      // Each point pairs the record's date with its weight; with pounds on, the stored kilogram
      // value goes through kgToLb while the date stays the same.
      weightData.add(new Pair<>(record.getDate(),
          ReportFragment.getUseLbs(fragment) ? UnitConverter.kgToLb(
              record.getWeight()) : record.getWeight()));
    }

    fragment.mCustomWeightTable.setData(
        ReportFragment.getUseLbs(fragment) ? UnitConverter.kgToLb(idealWeight) : idealWeight,
        weightData);
    // The unit label follows the same flag, so the label matches the converted values.
    fragment.mCustomWeightTable.setTagUnitText(ReportFragment.getUseLbs(fragment) ? fragment
        .getString(R.string.lbs_unit) : fragment.getString(R.string.kg_unit));
  }

  @Override public void onWeightInserted(long key, float value) {
    ReportFragment.getWeightManager(fragment).loadWeights();
  }

  @SuppressLint("SetTextI18n")
  @Override public void onCaloriesLoaded(final List<CaloriesRecordEntity> calorieList) {
    if (calorieList == null) {
      return;
    }

    List<Pair<Long, Integer>> calorieData = new ArrayList<>();
    // Stays 0 when no record falls on today's date.
    int todayCalories = 0;

    for (CaloriesRecordEntity calorie : calorieList) {
      if (calorie == null) {
        continue;
      }

      // Dates are compared as formatted strings, so any timestamp that formats the same as now
      // counts as today; if several records match, the last one in the list wins.
      if (DateFormatter.formatDate(calorie.getDate()).equals(
          DateFormatter.formatDate(System.currentTimeMillis()))
      ) {
        todayCalories = calorie.getDaylongCalories();
      }
      calorieData.add(new Pair<>(calorie.getDate(), calorie.getDaylongCalories()));
    }

    fragment.mCustomCalTable.setData(calorieData);
    // The chart gets only non-null records, while setWeekRecords receives the original list, nulls
    // included.
    fragment.setWeekRecords(calorieList);
    fragment.setCalTableData(todayCalories);
  }

  /**
   * Insert and update callbacks ignore key and value and reload the whole series.
   */
  @Override public void onWeightUpdated(long key, float value) {
    ReportFragment.getWeightManager(fragment).loadWeights();
  }

  @Override public void onCaloriesUpdated(long key, int value) {
    ReportFragment.getWeightManager(fragment).loadCalories();
  }

  @Override public void onCaloriesInserted(long key, int value) {
    ReportFragment.getWeightManager(fragment).loadCalories();
  }
}

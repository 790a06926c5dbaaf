/*
 * Shows the user's body report: name, gender icon, age and weight line, current and ideal weight,
 * a BMI value with a coloured category, the current week's workout totals and a weight chart.
 * onViewCreated fetches UserSettings and RecordContract from AppRegistry, caches the unit
 * preference, fills the text views, registers one listener on each source and seeds the chart.
 * ReportDataListener and ReportSeekListener both receive this fragment, and the public fields and
 * static accessors expose its state to them. Weight edits go from EditWeightTableDialog through
 * recordWeight into the settings and the record store. onDestroyView detaches both listeners
 * again.
 */
package com.health.xtoolbodybuilding.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.AppRegistry;
import app.analytics.ProfileEvents;
import app.records.RecordContract;
import app.records.RecordListener;
import app.settings.UserSettings;
import app.ui.listener.ReportDataListener;
import app.ui.listener.ReportSeekListener;
import app.base.LazyFragment;
import util.DateFormatter;
import util.NumberParser;
import util.TimeUtils;
import util.UnitConverter;

import com.health.xtoolbodybuilding.main.bean.CaloriesRecordEntity;
import com.health.xtoolbodybuilding.main.dialog.EditWeightTableDialog;
import com.health.xtoolbodybuilding.main.view.CustomBMITable;
import com.health.xtoolbodybuilding.main.view.CustomCalTable;
import com.health.xtoolbodybuilding.main.view.CustomWeightTable;
import com.wood.app.women.workout.fitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 身体数据
 *
 */

public class ReportFragment extends LazyFragment {

    /**
     * Null until onViewCreated looks it up, so every display method here needs the view to have
     * been created first.
     */
    public UserSettings userInfo;

    /**
     * Copied from isCalFt once per view creation; when true, stored kilogram values are passed
     * through kgToLb before they are shown.
     */
    public boolean useLbs;

    public RecordContract weightManager;

    public RecordListener weightListener;

    public List<Pair<Long, Integer>> calorieHistory = new ArrayList<>();
    /**
     * Pairs of epoch milliseconds and weight in the unit currently displayed, fed to
     * mCustomWeightTable.
     */
    public List<Pair<Long, Float>> weightHistory = new ArrayList<>();

    public UserSettings.UserSettingsListener userInfoListener = null;

    /**
     * These static helpers take the fragment as a parameter, so code outside the class can read or
     * change its state.
     */
    public static UserSettings getUserInfo(ReportFragment fragment) {
        return fragment.userInfo;
    }

    public static boolean getUseLbs(ReportFragment fragment) {
        return fragment.useLbs;
    }

    public static void setUseLbs(ReportFragment fragment, boolean useLbs) {
        fragment.useLbs = useLbs;
    }

    public static RecordContract getWeightManager(ReportFragment fragment) {
        return fragment.weightManager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    /**
     * The order must match the units_weight_state array, because setBmiData uses one category
     * index for both the label and this colour.
     */
    public int[] bmiColors = new int[]{R.color.report_bmi_under,
            R.color.report_bmi_normal,
            R.color.report_bmi_over,
            R.color.report_bmi_obese};
    public CustomCalTable mCustomCalTable;
    public CustomWeightTable mCustomWeightTable;
    public CustomBMITable mCustomBMITable;
    public TextView tvUserName;
    public AppCompatImageView ivGender;
    public TextView tvUserBodyInfo;
    public TextView tvWeightTableData;
    public TextView tvWeightTableIdealData;
    public TextView toolBarTitle;
    public TextView tvWeekWorkouts;
    public TextView tvWeekCal;
    public TextView tvWeekTime;
    public TextView tvCalTableData;
    public TextView tvBmiTableData;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both lookups must come before refreshUserViews and the listener setup, which dereference
        // these fields.
        userInfo = AppRegistry.getAppComponent().get(UserSettings.class);
        weightManager = AppRegistry.getAppComponent().get(RecordContract.class);

        useLbs = userInfo.isCalFt();

        // Clearing first stops a recreated view from keeping the seed point added by an earlier
        // creation.
        weightHistory.clear();
        refreshUserViews();
        registerUserInfoListener();
        initWeightListener();

        // The current weight is converted to the display unit and stamped with the current time,
        // so the chart always has at least this one point.
        float weight = userInfo.getUserWeight();

        if (useLbs) {
            weight = UnitConverter.kgToLb(weight);
        }

        weightHistory.add(new Pair<>(System.currentTimeMillis(), weight));
        // The ideal weight is converted the same way, so both chart lines share one unit.
        mCustomWeightTable.setData(useLbs ? UnitConverter.kgToLb(userInfo.getIdealWeight()) : userInfo.getIdealWeight(), weightHistory);
        mCustomWeightTable.setTagUnitText(getString(useLbs ? R.string.lbs_unit : R.string.kg_unit));
    }


    public final void initWeightListener() {
        // The listener is registered before the two loads, so it is already in place when they
        // report back.
        weightListener = new ReportDataListener(this);
        weightManager.addListener(weightListener);
        weightManager.loadWeights();
        weightManager.loadCalories();
    }

    /**
     * The null checks matter after unbind has cleared the views. seconds * 1000L is computed as a
     * long, so large totals do not overflow int; for example, 3,000,000 s becomes 3,000,000,000
     * ms.
     */
    public final void showWeekStats(int calValue, int workoutDay, int seconds) {
        if (tvWeekWorkouts != null) {
            tvWeekWorkouts.setText(String.valueOf(workoutDay));
        }
        if (tvWeekCal != null) {
            tvWeekCal.setText(String.valueOf(calValue));
        }
        if (tvWeekTime != null) {
            tvWeekTime.setText(TimeUtils.formatElapsed(Long.valueOf(seconds * 1000L)));
        }
    }

    /**
     * Pulls every displayed profile value from the settings again, so it can be called whenever
     * they change.
     */
    public final void refreshUserViews() {
        setUserName(userInfo.getUserName());
        setUserBodyInfo(userInfo.getUserWeight(), userInfo.getUserBirth());
        setGenderIcon(userInfo.getUserGender());
        setIdealWeight(userInfo.getIdealWeight());
        setBmiData(userInfo.getUserWeight(), userInfo.getUserHeight());
    }

    /**
     * Only an exact match with the first entry of units_gender gets the ic_nv icon, and any other
     * string gets ic_nan; a null gender would throw.
     */
    public final void setGenderIcon(String gender) {
        String genderArray[] = getResources().getStringArray(R.array.units_gender);
        if (gender.equals(genderArray[0])) {
            ivGender.setImageResource(R.drawable.ic_nv);
        } else {
            ivGender.setImageResource(R.drawable.ic_nan);
        }
    }

    public final void setUserName(String name) {
        tvUserName.setText(name);
    }

    /**
     * Ids not listed here are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_name:
                ProfileActivity.start(getContext());
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.tv_weight_table_edit:
                showEditWeightDialog();
                break;
        }
    }


    public final void showEditWeightDialog() {
        // A detached fragment has no activity to host the dialog.
        if (getActivity() == null) {
            return;
        }
        EditWeightTableDialog dialog = new EditWeightTableDialog(getActivity(), useLbs, userInfo);
        // The dialog's three values go straight into recordWeight when the user continues.
        dialog.setContinueListener((View.OnClickListener) v -> {
            recordWeight(dialog.getDate(), dialog.getCurrentWeight(), dialog.getIdealWeight());
        });
        dialog.show();
    }

    /**
     * The date must use the same format that DateFormatter.formatDate produces. Only today's date
     * also updates the profile's current and ideal weight, while a past date only adds a stored
     * record.
     */
    public final void recordWeight(String date, float weightValue, float idealWeight) {
        String today = DateFormatter.formatDate(System.currentTimeMillis());
        if (today.equals(date)) {
            userInfo.setUserWeight(weightValue);
            userInfo.setIdealWeight(idealWeight);
        }
        weightManager.saveWeight(TimeUtils.parseDateToMillis(date), weightValue);

        ProfileEvents.trackProfileUpdate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both checks cover a view that is destroyed before onViewCreated has assigned these
        // fields.
        if (weightManager != null && weightListener != null) {
            weightManager.removeListener(weightListener);
        }
        if (userInfoListener != null && userInfo != null) {
            userInfo.removeListener(userInfoListener);
        }
    }

    public final void registerUserInfoListener() {
        userInfoListener = new ReportSeekListener(this);
        userInfo.addListener(userInfoListener);
    }

    /**
     * The label and the number are joined, and only the number is coloured; for a 10-character
     * label and the value 350, the span covers characters 10 to 13.
     */
    public final void setCalTableData(int calValue) {
        String calString = getString(R.string.report_cal_data);
        SpannableString ss = new SpannableString(calString + calValue);

        ss.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.colorRed)),
                calString.length(),
                ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCalTableData.setText(ss);
    }

    public final void setIdealWeight(float idealWeight) {
        tvWeightTableIdealData.setText(createUnitSpan(getString(R.string.report_ideal_weight), idealWeight, R.color.colorRed));
    }

    /**
     * The age is the year field of today minus the year field of the birthday, each taken before
     * the first '-', so month and day are ignored.
     */
    public final void setUserBodyInfo(float weight, String birthday) {
        String currentDate = DateFormatter.formatDate(System.currentTimeMillis());
        String[] birthArray = birthday.split("-");
        int mAge = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(currentDate.split("-")[0])) -
                NumberParser.parseIntSafe(UnitConverter.normalizeDigits(birthArray[0]));
        if (useLbs) {
            String result = String.format(getString(R.string.report_user_info_lb), UnitConverter.kgToLb(weight), mAge);
            // Any comma in the formatted line, such as a locale's decimal comma, is replaced by a
            // dot.
            result = result.replace(",", ".");
            tvUserBodyInfo.setText(result);
        } else {
            String result = String.format(getString(R.string.report_user_info_kg), weight, mAge);
            result = result.replace(",", ".");
            tvUserBodyInfo.setText(result);
        }
        // The raw kilogram value is passed on, because createUnitSpan does its own conversion.
        tvWeightTableData.setText(
                createUnitSpan(getString(R.string.report_current_weight), weight, R.color.report_current_color)
        );

    }

    public final void setWeekRecords(List<CaloriesRecordEntity> weekRecords) {
        List<String> weekDays = TimeUtils.getCurrentWeekDates();
        int workoutCal = 0;
        int workoutDay = 0;
        int workoutTime = 0;
        // Each record's formatted date is compared with every day of the current week, so records
        // outside the week add nothing and two records on one day are both counted.
        for (CaloriesRecordEntity data : weekRecords) {
            for (String day : weekDays) {
                if (day.equals(DateFormatter.formatDate(data.getDate()))) {
                    workoutCal += data.getDaylongCalories();
                    workoutDay += data.getDaylongWorkouts();
                    workoutTime += data.getDaylongTimes();
                }
            }
        }
        showWeekStats(workoutCal, workoutDay, workoutTime);
    }

    public final void setBmiData(float weightValue, int heightValue) {
        String[] bmiStates = getResources().getStringArray(R.array.units_weight_state);
        float bmi = UnitConverter.calculateBmi(weightValue, heightValue);
        int i = 0;
        // Each upper bound is inclusive: a BMI of 18.5 gives index 0, 24.0 gives index 1, 24.1
        // gives index 2, and anything above 28 gives index 3, so the arrays need at least four
        // entries.
        if (bmi <= 18.5) {
            i = 0;
        } else if (bmi <= 24) {
            i = 1;
        } else if (bmi <= 28) {
            i = 2;
        } else {
            i = 3;
        }
        String bmiString = getString(R.string.report_bmi_data);
        SpannableString ss = new SpannableString(bmiString + bmi + " " + bmiStates[i]);
        // The colour, bold and size spans all start after the label and cover both the number and
        // the category text.
        ss.setSpan(
                new ForegroundColorSpan(getResources().getColor(bmiColors[i])),
                bmiString.length(),
                ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ss.setSpan(
                new StyleSpan(Typeface.BOLD),
                bmiString.length(),
                ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(
                new RelativeSizeSpan(1.286f),
                bmiString.length(),
                ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tvBmiTableData.setText(ss);
        mCustomBMITable.setUserBMI(bmi);
    }

    /**
     * Converts the value first when useLbs is set, then styles only the number. String.valueOf is
     * taken from the converted value, so the span ends exactly where the appended number ends; for
     * a 7-character title and the value 55.5, it covers characters 7 to 11 and leaves the unit
     * unstyled.
     */
    public final SpannableString createUnitSpan(String title, float value, int colorId) {
        String kgUnit = getString(R.string.kg_unit);
        String lbUnit = getString(R.string.lbs_unit);
        SpannableString spannableString;
        if (useLbs) {
            value = UnitConverter.kgToLb(value);
            spannableString = new SpannableString(title + value
                    + " "
                    + lbUnit);
        } else {
            spannableString = new SpannableString(title + value
                    + " "
                    + kgUnit);
        }
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(colorId)),
                title.length(),
                title.length() + String.valueOf(value).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                title.length(),
                title.length() + String.valueOf(value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new RelativeSizeSpan(1.286f),
                title.length(),
                title.length() + String.valueOf(value).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

}

/*
 * Provides a birth-date picker for an AppCompatActivity whose wheel is bounded by a TimeFrame. The
 * constructor saves the initial date and the frame and then builds the view. The wheel is bound,
 * given its start and end limits, and set to the saved date before it becomes the custom view. The
 * selection can be read back in two forms: dashed with padded month and day, or as digits only.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ui.CommonDialog;
import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.bean.TimeFrame;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelMonthDayDateView;
import com.wood.app.women.workout.fitness.R;

import util.NumberParser;
import util.UnitConverter;

import java.text.DecimalFormat;

public class ChangeBirthDialog extends CommonDialog {
    public WheelMonthDayDateView wheelChangePeriod;
    /**
     * Both fields are read by initView, so the constructor assigns them before calling it.
     */
    public String birthDate;
    public TimeFrame timeFrame;

    public ChangeBirthDialog(AppCompatActivity activity, String birthDate, TimeFrame timeFrame) {
        super(activity);
        this.birthDate = birthDate;
        this.timeFrame = timeFrame;
        initView(activity);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.view_change_time, null);

        // The wheel field is null until this bind call, so the bounds and the selection must
        // follow it.
        ButterKnife.bind(this, view);
        wheelChangePeriod.setStartDate(timeFrame.getStartYear(), timeFrame.getStartMonth(), timeFrame.getStartDay());
        wheelChangePeriod.setEndDate(timeFrame.getEndYear(), timeFrame.getEndMonth(), timeFrame.getEndDay());
        setBirthDate(birthDate);
        setCustomView(view);
        setTitle(context.getString(R.string.profile_birth_title));
    }

    /**
     * Only exactly three dash-separated parts are applied, e.g. "1990-3-7" gives 1990, 3, 7. The
     * year is parsed by NumberParser.parseIntSafe. Month and day use Integer.parseInt, which throws on
     * non-integer text.
     */
    public void setBirthDate(String birthDate) {
        // year-month-day
        String[] yearMonthDay = birthDate.split("-");
        if (yearMonthDay.length == 3) {
            wheelChangePeriod.setSelectedDate(NumberParser.parseIntSafe(UnitConverter.normalizeDigits(yearMonthDay[0])),
                    Integer.parseInt(UnitConverter.normalizeDigits(yearMonthDay[1])),
                    Integer.parseInt(UnitConverter.normalizeDigits(yearMonthDay[2])));
        }
    }

    /**
     * Joins the parts with no separator, e.g. 1990, 3 and 7 give "19900307". Padding the month and
     * day keeps them at two digits each.
     */
    public String getCompactBirth() {
        DecimalFormat df = new DecimalFormat("00");
        int monthInt = wheelChangePeriod.getSelectedMonth();
        int dayInt = wheelChangePeriod.getSelectedDay();
        String monthStr = df.format(monthInt);
        String dayStr = df.format(dayInt);
        return wheelChangePeriod.getSelectedYear() + monthStr + dayStr;
    }

    /**
     * Inserts dashes between the parts and pads only the month and day, e.g. 2001, 12 and 5 give
     * "2001-12-05".
     */
    public String getSelectedBirth() {
        DecimalFormat df = new DecimalFormat("00");
        int monthInt = wheelChangePeriod.getSelectedMonth();
        int dayInt = wheelChangePeriod.getSelectedDay();
        String monthStr = df.format(monthInt);
        String dayStr = df.format(dayInt);
        return wheelChangePeriod.getSelectedYear() + "-" + monthStr + "-" + dayStr;
    }
}

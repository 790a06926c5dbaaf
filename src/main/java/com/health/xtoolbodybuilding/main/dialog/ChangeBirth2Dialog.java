/*
 * Lets the user pick a birth date on a month-day-year wheel limited to a TimeFrame. The
 * constructor stores the initial "year-month-day" string and the frame, then calls initView.
 * initView binds the wheel, applies the start and end bounds, preselects the stored date and sets
 * the title. getSelectedBirth reads the wheel back as a dashed string with zero-padded month and
 * day.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ui.CommonSupportDialog;
import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.bean.TimeFrame;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelMonthDayDateView;
import com.wood.app.women.workout.fitness.R;

import util.UnitConverter;

import java.text.DecimalFormat;

public class ChangeBirth2Dialog extends CommonSupportDialog {
    public WheelMonthDayDateView wheelChangePeriod;

    /**
     * Both are stored before initView runs, because initView reads them.
     */
    public String birthDate;
    public TimeFrame timeFrame;

    public ChangeBirth2Dialog(FragmentActivity activity, String birthDate, TimeFrame timeFrame) {
        super(activity);
        this.birthDate = birthDate;
        this.timeFrame = timeFrame;
        initView(activity);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.view_change_time, null);

        // This must precede the wheel calls because it assigns wheelChangePeriod.
        ButterKnife.bind(this, view);
        wheelChangePeriod.setStartDate(timeFrame.getStartYear(), timeFrame.getStartMonth(), timeFrame.getStartDay());
        wheelChangePeriod.setEndDate(timeFrame.getEndYear(), timeFrame.getEndMonth(), timeFrame.getEndDay());
        setBirthDate(birthDate);
        setCustomView(view);
        setTitle(context.getString(R.string.profile_birth_title));
    }

    /**
     * Only a string with exactly three dash-separated parts is applied, e.g. "1990-03-07" gives
     * 1990, 3 and 7; other shapes leave the wheel as it is, and non-numeric parts make parseInt
     * throw.
     */
    public void setBirthDate(String birthDate) {
        // year-month-day
        String[] yearMonthDay = birthDate.split("-");
        if (yearMonthDay.length == 3) {
            wheelChangePeriod.setSelectedDate(Integer.parseInt(UnitConverter.normalizeDigits(yearMonthDay[0])), Integer.parseInt(UnitConverter.normalizeDigits(yearMonthDay[1])), Integer.parseInt(UnitConverter.normalizeDigits(yearMonthDay[2])));
        }
    }



    /**
     * The month and day are padded to two digits but the year is not, e.g. 1990, 3 and 7 give
     * "1990-03-07".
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

/*
 * Connects ReportFragment's view fields to the views in its layout and attaches click listeners to
 * three of them. The constructor must run before any fragment method that touches those views.
 * unbind reverses the work once: it clears the fragment's fields and detaches the listeners.
 */
package com.health.xtoolbodybuilding.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.health.xtoolbodybuilding.main.view.CustomBMITable;
import com.health.xtoolbodybuilding.main.view.CustomCalTable;
import com.health.xtoolbodybuilding.main.view.CustomWeightTable;
import com.wood.app.women.workout.fitness.R;

import app.ui.listener.ReportClickListenerB;
import app.ui.listener.ReportClickListenerA;
import app.ui.listener.ReportClickListenerC;

public class ReportFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public ReportFragment target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    public View viewSetting;
    public View viewUserName;
    public View viewWeightTableEdit;

    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, and the quoted text names the field in that error.
        target.mCustomCalTable = Utils.findRequiredViewAsType(source, R.id.cal_table, "field 'mCustomCalTable'", CustomCalTable.class);
        target.mCustomWeightTable = Utils.findRequiredViewAsType(source, R.id.weight_table, "field 'mCustomWeightTable'", CustomWeightTable.class);
        target.mCustomBMITable = Utils.findRequiredViewAsType(source, R.id.bmi_table, "field 'mCustomBMITable'", CustomBMITable.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", AppCompatImageView.class);
        target.tvUserBodyInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_body_info, "field 'tvUserBodyInfo'", TextView.class);
        target.tvWeightTableData = Utils.findRequiredViewAsType(source, R.id.tv_weight_table_data, "field 'tvWeightTableData'", TextView.class);
        target.tvWeightTableIdealData = Utils.findRequiredViewAsType(source, R.id.tv_weight_table_ideal_data, "field 'tvWeightTableIdealData'", TextView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.tvWeekWorkouts = Utils.findRequiredViewAsType(source, R.id.tv_week_workouts, "field 'tvWeekWorkouts'", TextView.class);
        target.tvWeekCal = Utils.findRequiredViewAsType(source, R.id.tv_week_cal, "field 'tvWeekCal'", TextView.class);
        target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_week_time, "field 'tvWeekTime'", TextView.class);
        target.tvCalTableData = Utils.findRequiredViewAsType(source, R.id.tv_cal_table_data, "field 'tvCalTableData'", TextView.class);
        target.tvBmiTableData = Utils.findRequiredViewAsType(source, R.id.tv_bmi_table_data, "field 'tvBmiTableData'", TextView.class);
        // Each listener is built with this binding and the fragment, and the quoted text names
        // onViewClick for the missing-view error.
        view = Utils.findRequiredView(source, R.id.rl_user_name, "method 'onViewClick'");
        viewUserName = view;
        view.setOnClickListener(new ReportClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
        viewSetting = view;
        view.setOnClickListener(new ReportClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_weight_table_edit, "method 'onViewClick'");
        viewWeightTableEdit = view;
        view.setOnClickListener(new ReportClickListenerC(this, target));
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        // A second call fails here instead of clearing things silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the null checks in showWeekStats skip updates after
        // unbind.
        target.mCustomCalTable = null;
        target.mCustomWeightTable = null;
        target.mCustomBMITable = null;
        target.tvUserName = null;
        target.ivGender = null;
        target.tvUserBodyInfo = null;
        target.tvWeightTableData = null;
        target.tvWeightTableIdealData = null;
        target.toolBarTitle = null;
        target.tvWeekWorkouts = null;
        target.tvWeekCal = null;
        target.tvWeekTime = null;
        target.tvCalTableData = null;
        target.tvBmiTableData = null;

        // Removing the listeners stops the views from keeping references to the binding and the
        // fragment.
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewWeightTableEdit.setOnClickListener(null);
        viewWeightTableEdit = null;
    }
}

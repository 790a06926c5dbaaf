/*
 * Shows the drinking history screen: a line chart of completion per day or per month, a period
 * label with previous and next arrows, a medal view, three summary figures and a randomly picked
 * hint message. onViewCreated fills the fixed chart labels, then observeViewModel subscribes to
 * the HistoryViewModel's LiveData before start() is called, so each emission lands on views that
 * are already set up. The viewMode field is written by the mode observer and decides how the
 * year-month observer formats the label and which axis labels it gives the chart. Arrow clicks
 * only move the period when the tag set by an observer allows it.
 */
package com.velmerex.cmlib.main.history;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.velmerex.cmlib.main.views.MedalView;
import com.velmerex.cmlib.main.views.XLineChartView;

import lib.base.AppContext;

import com.bumptech.glide.Glide;
import app.res.ArrayIds;
import app.res2.DrawableIds;
import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import app.ui.registry.ImplementationRegistry;
import app.drink.main.AppController;
import app.reminder.settings.SettingsStore;
import app.common.ButterKnifeFragment;
import app.history.model.FourFloatHolder;
import app.history.model.HistoryChartListener;
import app.history.model.HistoryViewModel;
import app.util.ColorUtils;
import app.util.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class HistoryFragment extends ButterKnifeFragment {

    public FrameLayout flPre;
    public ImageView ivPre;
    public TextView tvTime;
    public ImageView ivNext;
    public FrameLayout flNext;

    public XLineChartView lineChartView;

    public RadioButton rbMonth;

    public RadioButton rbYear;

    public RadioGroup rg;

    public MedalView medalView;

    public TextView tvWeeklyAvg;

    public TextView tvAvgCompletion;

    public TextView tvDrinkFq;

    public String[] monthNames;
    public List<String> monthLabels;
    public List<String> dayLabels;
    /**
     * Last summary received from the settings LiveData; it stays null until the first non-null
     * emission.
     */
    public FourFloatHolder summary = null;
    public SettingsStore preferences;
    public HistoryViewModel viewModel;
    public SettingsStore.SettingsListener dataListener;
    /**
     * 0 means month view and 1 means year view, matching the radio group mapping set in onViewCreated(View,
     * Bundle).
     */
    public int viewMode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = AppContext.getContext();
        viewModel = ViewModelProviders.of(this).get(HistoryViewModel.class);
        monthNames = context.getResources().getStringArray(ArrayIds.months);
        monthLabels = new ArrayList<>();
        // Only the number of month names matters here: each pass appends the next 1-based number,
        // so twelve names give the labels "1" to "12" for the year view's horizontal axis.
        for (String monthNames : monthNames) {
            monthLabels.add(String.valueOf(monthLabels.size() + 1));
        }
        dayLabels = new ArrayList<>();
        List<String> verticalLabels = new ArrayList<>();
        // Six vertical labels, 0% to 100% in steps of 20. With the background maximum set to 1f,
        // the chart expects completion as a fraction, so 0.4 sits on the 40% line.
        for (int i = 0; i < 6; i++) {
            verticalLabels.add(i * 20 + "%");
        }
        lineChartView.setVerticalText(verticalLabels);
        lineChartView.setBackgroundVerticalMaxValue(1f);
        View history = view.findViewById(ViewIds.fly_history_hints);
        ImageView ivMascot = (ImageView) history.findViewById(ViewIds.iv_water_mascot);
        Glide.with(ivMascot)
                .load(
                        DrawableIds.ic_water_mascot
                ).into(ivMascot);
        // This text view is passed to observeViewModel, where the average-completion observer
        // replaces its text; the report panel's text is set only once, just below.
        TextView tvHintMsg = (TextView) history.findViewById(ViewIds.tv_drunk_days);
        View report = view.findViewById(ViewIds.fly_report_hints);

        ImageView reivMascot = (ImageView) report.findViewById(ViewIds.iv_water_mascot);
        Glide.with(reivMascot)
                .load(
                        DrawableIds.ic_water_mascot
                ).into(reivMascot);
        TextView retvHintMsg = (TextView) report.findViewById(ViewIds.tv_drunk_days);
        retvHintMsg.setText(StringIds.text_try_drink);

        ivPre.setEnabled(false);  // 初始状态下左箭头不可用
        ivNext.setEnabled(false); // 初始状态下右箭头不可用
        // Observers are attached before start() so that values the view model publishes on start
        // reach the views.
        observeViewModel(tvHintMsg);
        viewModel.start();
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rb_month, including rb_year, maps to the year mode 1.
            viewModel.setViewMode(checkedId == ViewIds.rb_month ? 0 : 1);
        });
        // When the controller's ready flag turns true, start() is called again to reload the
        // history. The observer is tied to the view lifecycle, so it stops with the view.
        if (getActivity() != null) {
            ImplementationRegistry.getInstance().get(AppController.class).getState()
                    .getReadyData().observe(getViewLifecycleOwner(), isClicked -> {
                if (isClicked)
                    viewModel.start();
            });
        }
    }

    /**
     * The frame's tag is the Boolean last written by the matching observer. A null tag (before the
     * first emission) or false ignores the click, so the period moves only where the view model
     * allows.
     */
    public void onViewClicked(View view) {
        Boolean cb = (Boolean) view.getTag();
        if (cb != null && cb.booleanValue()) {
            int id = view.getId();
            if (ViewIds.fl_pre == id) {
                viewModel.previousPeriod();
            } else if (ViewIds.fl_next == id) {
                viewModel.nextPeriod();
            }
        }
    }

    public final void observeViewModel(TextView tvHintMsg) {
        viewModel.getHasRecordsInMonth().observe(getViewLifecycleOwner(), enabled -> {
            // The tag mirrors the arrow's enabled state because onViewClicked checks the tag on
            // the frame, not on the image.
            flPre.setTag(enabled);
            ivPre.setEnabled(enabled);
        });

        viewModel.getCanGoNext().observe(getViewLifecycleOwner(), enabled -> {
            flNext.setTag(enabled);
            ivNext.setEnabled(enabled);
        });

        viewModel.getYearMonthData().observe(getViewLifecycleOwner(), yearMonthPair -> {
            String label;
            // Month view: the label is the month name plus the year, and dayLabels is rebuilt with
            // one entry per day, e.g. "1" to "29" for a 29-day month. yearMonthPair[1] indexes
            // monthNames directly, so it must be a valid index into that array.
            if (viewMode == 0) {
                label =
                        String.format(Locale.getDefault(), "%s %d",
                                monthNames[yearMonthPair[1]], yearMonthPair[0]);
                dayLabels.clear();
                int daysInMonth = TimeFormatUtils.daysInMonth(yearMonthPair[0], yearMonthPair[1]);
                for (int i = 0; i < daysInMonth; i++) {
                    dayLabels.add(String.valueOf(dayLabels.size() + 1));
                }
            } else {
                label =
                        String.format(Locale.getDefault(), "%d", yearMonthPair[0]);
            }
            tvTime.setText(label);
            // The choice of axis labels reads the viewMode field, so it depends on the mode
            // observer having already run for the current mode.
            lineChartView.setHorizontalText(viewMode == 0 ? dayLabels : monthLabels);
        });

        viewModel.getModeData().observe(getViewLifecycleOwner(), mode -> {
            viewMode = mode;
        });

        viewModel.getChartData().observe(getViewLifecycleOwner(), chartValues -> {
            List<Float> data = new ArrayList<>();
            int size = chartValues.size();
            // Values are copied in index order, and a null slot becomes 0, so the chart gets one
            // point per position.
            for (int i = 0; i < size; i++) {
                Float value = chartValues.valueAt(i);
                data.add(value != null ? value : 0);
            }
            lineChartView.setFloatData(data);
        });

        viewModel.getValueData().observe(getViewLifecycleOwner(), avgCompletion -> {
            final Context context = AppContext.getContext();
            Random rd = new Random();
            // The percentage shown in the messages is capped at 100. For example, an average of
            // 0.734 rounds to 73, while 1.12 gives 112 and is clamped to 100. The band choice
            // below still uses the raw average.
            int targetCompletion = Math.round(avgCompletion * 100);
            if (targetCompletion > 100)
                targetCompletion = 100;
            // There are three bands: below 0.6, below 0.8, and the rest. rd.nextInt(3) picks an
            // index from 0 to 2, so each string array must hold at least three entries. In the
            // middle band, index 2 is shown unchanged; the other picks have every "0%" replaced by
            // the percentage.
            if (avgCompletion < 0.6f) {
                String[] text1 = context.getResources().getStringArray(ArrayIds.text_history_1);
                tvHintMsg.setText(text1[rd.nextInt(3)]);
            } else if (avgCompletion < 0.8f) {
                String[] text2 = context.getResources().getStringArray(ArrayIds.text_history_2);
                int index2 = rd.nextInt(3);
                if (index2 == 2) {
                    tvHintMsg.setText(text2[2]);
                } else {
                    tvHintMsg.setText(text2[index2].replace("0%", targetCompletion + "%"));
                }
            } else {
                String[] text3 = context.getResources().getStringArray(ArrayIds.text_history_3);
                tvHintMsg.setText(text3[rd.nextInt(3)].replace("0%", targetCompletion + "%"));
            }
        });

        viewModel.getFlagsData().observe(getViewLifecycleOwner(), medalStatus -> {
            medalView.setData(medalStatus);
        });


        // The settings store is fetched here because the settings observer below reads its unit
        // flag.
        preferences = ImplementationRegistry.getInstance().get(SettingsStore.class);
        // The listener is kept in dataListener so that onDestroyView() can remove it.
        preferences.addListener(dataListener = new HistoryChartListener(this));
        viewModel.getSettingsData().observe(getViewLifecycleOwner(), data -> {
            if (data == null)
                return;
            summary = data;
            // The unit flag is read at each emission, so the summary is redrawn in the current
            // unit.
            boolean isMetric = preferences.isUnitFlag();
            showSummary(summary, isMetric);
        });
    }

    /**
     * The holder's fields are used as follows: the fourth is the average amount in ml, converted
     * to ounces when not metric; the third is the completion fraction, times 100; the first is the
     * frequency, rounded. Each suffix is drawn at half the weekly-average text size.
     */
    public final void showSummary(FourFloatHolder summary, boolean isMetric) {
        int averageDrunk = Math.round(isMetric ? summary.getFourth() :
                ColorUtils.mlToOz(summary.getFourth()));
        int averageCompletion = Math.round(summary.getThird() * 100);
        int frequency = Math.round(summary.getFirst());
        float textSize = tvWeeklyAvg.getTextSize();
        String unit = isMetric ? "ml" : "fl oz";
        lineChartView.setUnitString(unit);

        {
            tvWeeklyAvg.setTextDirection(View.TEXT_DIRECTION_LTR);
            String avg = "" + averageDrunk;
            String info = avg + unit;
            SpannableString ss = new SpannableString(info);
            // The span covers only the unit. For example, "1500ml" gets half size on indices 4 to
            // 6, and the number stays at full size.
            ss.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.5f)), avg.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvWeeklyAvg.setText(ss);
        }

        {
            tvAvgCompletion.setTextDirection(View.TEXT_DIRECTION_LTR);
            String completion = averageCompletion + "";
            String avgCompletion = completion + "%";
            SpannableString ss = new SpannableString(avgCompletion);
            ss.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.5f)), completion.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAvgCompletion.setText(ss);
        }

        {
            tvDrinkFq.setTextDirection(View.TEXT_DIRECTION_LTR);
            // The frequency is set as plain text, then the day text is appended as a separately
            // sized span.
            tvDrinkFq.setText(frequency + "");
            SpannableString ss = new SpannableString(getString(StringIds.text_fq_day));
            ss.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.5f)), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDrinkFq.append(ss);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop listening for settings changes.
        if (dataListener != null && preferences != null) {
            preferences.removeListener(dataListener);
        }
    }

    /**
     * Static entry points that let other classes redraw the summary in a given unit and read the
     * cached summary.
     */
    public static void updateSummary(HistoryFragment historyFragment, FourFloatHolder info, boolean isMetric) {
        historyFragment.showSummary(info, isMetric);
    }

    public static FourFloatHolder getSummary(HistoryFragment historyFragment) {
        return historyFragment.summary;
    }
}

/*
 * Edits a user's current weight, ideal weight and a date in a dialog that cannot be cancelled,
 * starting from the UserSettings values and today's date. The constructor seeds the date and kg
 * fields, then initView inflates the layout, binds the TextViews through ButterKnife and fills
 * them in kg or lbs. Clicks arrive at onViewClicked, which opens a ChangeHeight2Dialog for either
 * weight or a ChangeBirth2Dialog for the date. Their save listeners update both the shown text and
 * the matching field. The continue listener runs before dismiss, so it can read the result through
 * the three getters.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.bean.TimeFrame;
import com.wood.app.women.workout.fitness.R;

import app.settings.UserSettings;
import app.dialog.ui.PercentWidthAppCompatDialog;
import util.DateFormatter;
import util.UnitConverter;

public class EditWeightTableDialog extends PercentWidthAppCompatDialog {

    public FragmentActivity activity;
    public UserSettings profile;
    public ChangeBirth2Dialog birthDialog;
    public TextView tvDateChange, tvCurrentChange, tvIdealChange;
    public View.OnClickListener cancelListener, continueListener;
    public boolean useLbs;

    /**
     * Date text shown in tvDateChange. It is seeded with today's formatted date and replaced by
     * each save in the birth dialog.
     */
    public String date;
    /**
     * Always held in kg. Values entered in lbs are converted with lbToKg before they are stored
     * here.
     */
    public float currentWeight;
    /**
     * Kept in kg like currentWeight; an lbs entry passes through lbToKg first.
     */
    public float idealWeight;

    public EditWeightTableDialog(FragmentActivity activity, boolean useLbs, UserSettings profile) {
        super(activity);
        this.activity = activity;
        this.useLbs = useLbs;
        this.profile = profile;

        // The fields are seeded before initView, so the getters return today's date and the
        // profile weights even if the user changes nothing.
        date = DateFormatter.formatDate(System.currentTimeMillis());
        currentWeight = profile.getUserWeight();
        idealWeight = profile.getIdealWeight();

        // Must run after useLbs and profile are assigned, since initView reads both to fill the
        // weight texts.
        initView(activity);
    }

    public void setContinueListener(View.OnClickListener continueListener) {
        this.continueListener = continueListener;
    }

    /**
     * Opens a ChangeHeight2Dialog for "weight" or "ideal", seeded with the number currently shown.
     * The text is split on "." and the part before it plus the first character after it are
     * parsed, so a shown "62.5" gives feet 62 and inch 5. Text without exactly one "." leaves both
     * at 0, and so does any other type.
     */
    @SuppressLint("SetTextI18n")
    public final void showChangeDialog(String type) {
        // Integer part and first decimal digit of the displayed value
        int feet = 0;
        int inch = 0;
        switch (type) {
            case "weight":
                String cw = tvCurrentChange.getText().toString();
                String[] cws = cw.split("\\.");
                if (cws.length == 2) {
                    feet = Integer.parseInt(UnitConverter.normalizeDigits(cws[0].trim()));
                    inch = Integer.parseInt(UnitConverter.normalizeDigits(cws[1].substring(0, 1).trim()));
                }
                break;
            case "ideal":
                String iw = tvIdealChange.getText().toString();
                String[] iws = iw.split("\\.");
                if (iws.length == 2) {
                    feet = Integer.parseInt(UnitConverter.normalizeDigits(iws[0].trim()));
                    inch = Integer.parseInt(UnitConverter.normalizeDigits(iws[1].substring(0, 1).trim()));
                }
                break;
        }

        // On save, the TextView shows the entered value in the current unit, while the field gets
        // kg: with useLbs, an entry of 150 is shown as lbs and stored as lbToKg(150).
        ChangeHeight2Dialog dialog = new ChangeHeight2Dialog(activity, type, useLbs, feet, inch);
        dialog.setSaveListener(view -> {
            switch (type) {
                case "weight":
                    float weight = dialog.getWeight();
                    if (useLbs) {
                        tvCurrentChange.setText(String.format(getContext().getString(R.string.lbs_weight_unit), weight).replace(",",
                                "."));
                        currentWeight = UnitConverter.lbToKg(weight);
                    } else {
                        tvCurrentChange.setText(String.format(getContext().getString(R.string.kg_weight_unit), weight).replace(",",
                                "."));
                        currentWeight = weight;
                    }
                    break;
                case "ideal":
                    weight = dialog.getWeight();
                    if (useLbs) {
                        tvIdealChange.setText(String.format(getContext().getString(R.string.lbs_weight_unit), weight).replace(",", "."));
                        idealWeight = UnitConverter.lbToKg(weight);
                    } else {
                        tvIdealChange.setText(String.format(getContext().getString(R.string.kg_weight_unit), weight).replace(",", "."));
                        idealWeight = weight;
                    }
                    break;
            }
        });
        dialog.show();
    }

    /**
     * The birth dialog is created once and reused; each call resyncs it with the shown date text
     * before showing it.
     */
    public final void showBirthDialog() {
        if (birthDialog == null) {

            TimeFrame timeFrame;
            // The selectable range runs from a fixed start to today, using the three "-"-separated
            // parts of today's formatted date as the upper bound. If that text does not split into
            // exactly three parts, a fixed upper bound is used instead.
            String today = DateFormatter.formatDate(System.currentTimeMillis());
            String[] tds = today.split("-");
            if (tds.length == 3) {
                timeFrame = new TimeFrame(1900, 1, 1, Integer.parseInt(UnitConverter.normalizeDigits(tds[0])),
                        Integer.parseInt(UnitConverter.normalizeDigits(tds[1])), Integer.parseInt(UnitConverter.normalizeDigits(tds[2])));
            } else {
                timeFrame = new TimeFrame(1900, 1, 1, 2019, 5, 5);
            }

            birthDialog = new ChangeBirth2Dialog(activity, tvDateChange.getText().toString(), timeFrame);
            birthDialog.setSaveListener(view -> {
                String date = birthDialog.getSelectedBirth();
                tvDateChange.setText(date);

                // The lambda's local date shadows the field, so the outer instance is named to
                // update the value that getDate returns.
                EditWeightTableDialog.this.date = date;
            });
        }
        birthDialog.setBirthDate(tvDateChange.getText().toString());
        birthDialog.show();
    }

    public String getDate() {
        return date;
    }

    public float getIdealWeight() {
        return idealWeight;
    }

    public float getCurrentWeight() {
        return currentWeight;
    }

    /**
     * Continue and cancel call their optional listener first and then dismiss. The three row ids
     * open the matching editor.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                if (continueListener != null) {
                    continueListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.iv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.ll_current_change:
                showChangeDialog("weight");
                break;
            case R.id.ll_date_change:
                showBirthDialog();
                break;
            case R.id.ll_ideal_change:
                showChangeDialog("ideal");
                break;
        }
    }

    /**
     * ButterKnife.bind must follow setContentView and come before any setText, because it is what
     * assigns the three TextView fields.
     */
    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.view_change_current_weight, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // In lbs mode, the profile's kg weights are converted with kgToLb only for display. The
        // replace turns a comma decimal separator into ".", so showChangeDialog can split the text
        // later.
        if (useLbs) {
            tvCurrentChange.setText(String.format(getContext().getString(R.string.lbs_weight_unit),
                    UnitConverter.kgToLb(profile.getUserWeight())).replace(",", "."));
            tvIdealChange.setText(String.format(getContext().getString(R.string.lbs_weight_unit),
                    UnitConverter.kgToLb(profile.getIdealWeight())).replace(",", "."));
        } else {
            tvCurrentChange.setText(String.format(getContext().getString(R.string.kg_weight_unit), profile.getUserWeight()).replace(",",
                    "."));
            tvIdealChange.setText(String.format(getContext().getString(R.string.kg_weight_unit), profile.getIdealWeight()).replace(",",
                    "."));
        }
        tvDateChange.setText(DateFormatter.formatDate(System.currentTimeMillis()));
        // Back presses and outside taps do not close the dialog; only continue and cancel dismiss
        // it.
        setCancelable(false);
    }
}

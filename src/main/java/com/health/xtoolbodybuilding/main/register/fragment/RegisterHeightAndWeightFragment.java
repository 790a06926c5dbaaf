/*
 * Second registration step: it shows height, current weight and ideal weight in metric or imperial
 * units and lets the user edit each one through a dialog. The unit choice is kept in UserSettings
 * through setCalFt and read back before each render, dialog and save. Edited values are stored in
 * centimetres and kilograms, converted from feet/inches and pounds when imperial is active. The
 * labels hold display text that showEditDialog parses back into numbers to preset the dialog. The
 * start button reports the shown texts and asks the host activity to open the BMI screen.
 */
package com.health.xtoolbodybuilding.main.register.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.store.AppRegistry;
import app.analytics.GuideEvents;
import app.analytics.ProfileEvents;
import app.records.RecordContract;
import app.settings.UserSettings;
import app.base.LazyFragment;
import util.TimeUtils;
import util.UnitConverter;

import com.health.xtoolbodybuilding.main.dialog.ChangeHeight2Dialog;
import com.health.xtoolbodybuilding.main.register.RegisterUserDataActivity;
import com.wood.app.women.workout.fitness.R;

import java.util.Objects;

public class RegisterHeightAndWeightFragment extends LazyFragment implements View.OnClickListener {
    public TextView btnStart;
    public TextView etCm;
    public TextView etFt;
    public TextView etKgRel;
    public TextView etKgTag;
    public FrameLayout flCm;
    public FrameLayout flFt;
    public FrameLayout flKg;
    public FrameLayout flKgTag;
    public ImageView heightQuiet;
    /**
     * Refreshed from userData.isCalFt before each click, dialog and save, so it follows the latest
     * unit choice.
     */
    public boolean isImperial;
    public RadioButton rbKg;
    public RadioButton rbLbs;
    public RadioGroup rg;
    public RecordContract weightRecorder;
    public UserSettings userData;
    /**
     * Mirrors the last argument passed to setUnitSystem.
     */
    public boolean useLbs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_height_and_weight;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Uses the bound view fields, so the view binding must be done before onViewCreated runs this.
     */
    public final void initData() {
        bindClickListeners();
        weightRecorder = AppRegistry.getAppComponent().get(RecordContract.class);
        userData = AppRegistry.getAppComponent().get(UserSettings.class);

        isImperial = userData.isCalFt();

        // The first render uses the saved unit choice. After that the radio group listener
        // re-renders on each toggle and treats any checked id other than rb_lbs as metric.
        if (this.isImperial) {
            setUnitSystem(true);
        } else {
            setUnitSystem(false);
        }
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_lbs) {
                setUnitSystem(true);
            } else {
                setUnitSystem(false);
            }
        });
    }

    public final void bindClickListeners() {
        heightQuiet.setOnClickListener(this);
        btnStart.setOnClickListener(this);
    }

    /**
     * Saves the choice first, then shows only the matching height frame. It rewrites all three
     * labels from the metric values in UserSettings, converting them to feet/inches and pounds for
     * imperial.
     */
    public final void setUnitSystem(boolean useLbs) {
        this.userData.setCalFt(useLbs);
        this.useLbs = useLbs;

        if (this.useLbs) {
            this.flFt.setVisibility(View.VISIBLE);
            this.flCm.setVisibility(View.GONE);
            this.etFt.setText(UnitConverter.cmToFeetInches(userData.getUserHeight()));
            this.etKgRel.setText(UnitConverter.kgToLb(userData.getUserWeight()) + " " + getString(R.string.LBS_unit));
            this.etKgTag.setText(UnitConverter.kgToLb(userData.getIdealWeight()) + " " + getString(R.string.LBS_unit));
        } else {
            this.flCm.setVisibility(View.VISIBLE);
            this.flFt.setVisibility(View.GONE);
            this.etCm.setText(userData.getUserHeight() + getString(R.string.CM_unit));
            this.etKgRel.setText(userData.getUserWeight() + " " + getString(R.string.KG_unit));
            this.etKgTag.setText(userData.getIdealWeight() + " " + getString(R.string.KG_unit));
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // The texts are sent as shown, unit suffix included. "2" marks imperial and "1"
                // metric.
                this.isImperial = userData.isCalFt();

                String height = this.isImperial ? this.etFt.getText().toString() : this.etCm.getText().toString();
                String weight = this.etKgRel.getText().toString();
                String idealWeight = this.etKgTag.getText().toString();

                if (this.isImperial) {
                    GuideEvents.trackGuideInfo("2", height, weight, idealWeight);
                } else {
                    GuideEvents.trackGuideInfo("1", height, weight, idealWeight);
                }
                ((RegisterUserDataActivity) Objects.requireNonNull(getActivity())).openBmiPage();
                break;
            case R.id.fl_cm:
                showEditDialog("height");
                break;
            case R.id.fl_ft:
                showEditDialog("height");
                break;
            case R.id.fl_kg:
                showEditDialog("weight");
                break;
            case R.id.fl_kg_tag:
                showEditDialog("ideal");
                break;
            // Finishes the host activity outright, which leaves the whole flow.
            case R.id.height_quiet:
                Objects.requireNonNull(getActivity()).finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showEditDialog(final String type) {
        this.isImperial = userData.isCalFt();

        int integerPart = 0;
        int decimalPart = 0;

        int kind = -1;
        // The case constants are the String hash codes of the three type names, and the equals
        // checks guard against collisions. Weight maps to 0, ideal to 1 and height to 2. Anything
        // else maps to -1, which opens the dialog with zeros.
        switch (type.hashCode()) {
            case -1221029593:
                if (type.equals("height")) {
                    kind = 2;
                }
                break;
            case -791592328:
                if (type.equals("weight")) {
                    kind = 0;
                }
                break;
            case 100048981:
                if (type.equals("ideal")) {
                    kind = 1;
                }
                break;
        }
        if (kind == 0) {
            // Expects a label like "60.5 KG". Splitting on the dot gives "60" and "5 KG", and only
            // the first character after the dot is read, giving 60 and 5. Text without exactly one
            // dot leaves both parts at 0, and non-digit text makes parseInt throw.
            String[] parts = this.etKgRel.getText().toString().split("\\.");
            if (parts.length == 2) {
                integerPart = Integer.parseInt(UnitConverter.normalizeDigits(parts[0].trim()));
                decimalPart = Integer.parseInt(UnitConverter.normalizeDigits(parts[1].substring(0, 1).trim()));
            }
        } else if (kind == 1) {
            String[] parts = this.etKgTag.getText().toString().split("\\.");
            if (parts.length == 2) {
                integerPart = Integer.parseInt(UnitConverter.normalizeDigits(parts[0].trim()));
                decimalPart = Integer.parseInt(UnitConverter.normalizeDigits(parts[1].substring(0, 1).trim()));
            }
        } else if (kind == 2) {
            if (this.isImperial) {
                // Both unit words become apostrophes, so "5 FT 6 IN" splits into "5 " and " 6 ",
                // and the trailing empty part is dropped. The last character of the second part is
                // cut before trimming, giving 5 feet and 6 inches.
                String[] parts = this.etFt.getText().toString().replace("FT", "'").replace("IN", "'").split("'");
                if (parts.length == 2) {
                    integerPart = Integer.parseInt(UnitConverter.normalizeDigits(parts[0].trim()));
                    decimalPart = Integer.parseInt(UnitConverter.normalizeDigits(parts[1].substring(0, parts[1].length() - 1).trim()));
                }
            } else {
                String cmText = this.etCm.getText().toString();
                // Drops the last two characters as the unit suffix, so "165cm" gives 165. The
                // decimal part stays 0 in metric.
                integerPart = Integer.parseInt(UnitConverter.normalizeDigits(cmText.substring(0, cmText.length() - 2).trim()));
            }
        }

        ChangeHeight2Dialog changeHeight2Dialog = new ChangeHeight2Dialog(getActivity(), type, this.isImperial, integerPart, decimalPart);
        changeHeight2Dialog.setSaveListener(v -> {
            int selected = -1;

            // Repeats the same type mapping when the user saves, then sends the dialog's values to
            // the matching apply method.
            switch (type.hashCode()) {
                case -1221029593:
                    if (type.equals("height")) {
                        selected = 2;
                    }
                    break;
                case -791592328:
                    if (type.equals("weight")) {
                        selected = 0;
                    }
                    break;
                case 100048981:
                    if (type.equals("ideal")) {
                        selected = 1;
                    }
                    break;
            }
            if (selected == 0) {
                float weight = changeHeight2Dialog.getWeight();
                applyWeight(weight);
            } else if (selected == 1) {
                float weight2 = changeHeight2Dialog.getWeight();
                applyIdealWeight(weight2);
            } else if (selected == 2) {
                int heightInteger = changeHeight2Dialog.getHeightInteger();
                int heightDecimal = changeHeight2Dialog.getHeightDecimal();
                applyHeight(heightInteger, heightDecimal);
            }
        });
        changeHeight2Dialog.show();
    }

    /**
     * The value arrives in the unit shown. In imperial it is displayed as pounds but converted
     * with lbToKg before it goes into UserSettings and into today's weight record, so stored
     * weights stay in kilograms. Analytics gets the entered value with unit type 2 for pounds or 1
     * for kilograms, and the replace calls keep a dot as the decimal separator.
     */
    public final void applyWeight(float weight) {
        int unitType = 1;
        if (this.isImperial) {
            this.etKgRel.setText(String.format(getString(R.string.lbs_weight_units), weight).replace(",", "."));
            float weightKg = UnitConverter.lbToKg(weight);
            this.userData.setUserWeight(weightKg);
            this.weightRecorder.saveWeight(TimeUtils.getStartOfDay(System.currentTimeMillis()), weightKg);
            unitType = 2;
        } else {
            this.etKgRel.setText(String.format(getString(R.string.kg_weight_units), weight).replace(",", "."));
            this.userData.setUserWeight(weight);
            this.weightRecorder.saveWeight(TimeUtils.getStartOfDay(System.currentTimeMillis()), weight);
        }
        ProfileEvents.trackProfileWeigh(weight, unitType);
    }

    /**
     * Works like applyWeight but only updates UserSettings. No dated weight record is written for
     * the target.
     */
    public final void applyIdealWeight(float weight) {
        int unitType;
        if (this.isImperial) {
            unitType = 2;
            this.etKgTag.setText(String.format(getString(R.string.lbs_weight_unit), weight).replace(",", "."));
            this.userData.setIdealWeight(UnitConverter.lbToKg(weight));
        } else {
            this.etKgTag.setText(String.format(getString(R.string.kg_weight_unit), weight).replace(",", "."));
            this.userData.setIdealWeight(weight);
            unitType = 1;
        }
        ProfileEvents.trackProfileTarget(weight, unitType);
    }

    /**
     * In imperial, mainValue is feet and inches is inches: 5 and 6 are shown as "5 FT 6 IN",
     * reported as "5.6" and stored as centimetres. In metric, mainValue is already centimetres and
     * inches is ignored.
     */
    public final void applyHeight(int mainValue, int inches) {
        String heightText;
        int unitType = 1;

        if (this.isImperial) {
            heightText = mainValue + "." + inches;
            unitType = 2;
            this.etFt.setText(mainValue + " FT " + inches + " IN");
            this.userData.setUserHeight(UnitConverter.feetInchesToCentimeters(mainValue, inches));
        } else {
            heightText = "" + mainValue;
            this.etCm.setText(String.format(getString(R.string.cm_height_unit), mainValue));
            this.userData.setUserHeight(mainValue);
        }
        ProfileEvents.trackProfileHeight(heightText, unitType);
    }
}

/*
 * Shows the user's profile (name, gender, birth date, height, weight and ideal weight) and edits
 * each value through a dialog. initViews takes UserSettings and RecordContract from AppRegistry,
 * then initProfile fills the text views in imperial or metric units and caches that choice in
 * mIsEnIn. onViewClick sends each row's click to a dialog, and each save listener writes the new
 * value to its text view and UserSettings and reports a ProfileEvents call. The measurement
 * dialogs parse their starting numbers back out of the text views, so displayed formats must stay
 * parseable there.
 */
package com.health.xtoolbodybuilding.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.health.xtoolbodybuilding.main.bean.TimeFrame;
import com.health.xtoolbodybuilding.main.dialog.ChangeBirthDialog;
import com.health.xtoolbodybuilding.main.dialog.ChangeHeightDialog;
import com.health.xtoolbodybuilding.main.dialog.ChangeNameDialog;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;
import com.wood.app.women.workout.fitness.R;

import app.analytics.ProfileEvents;
import app.base.BaseButterKnifeActivity;
import app.dialog.ui.CommonDialog;
import app.records.RecordContract;
import app.settings.UserSettings;
import app.store.AppRegistry;
import util.DateFormatter;
import util.NumberParser;
import util.TimeUtils;
import util.UnitConverter;

import java.util.Arrays;
import java.util.List;

/**
 * Profile setting activity.
 */
public class ProfileActivity extends BaseButterKnifeActivity {
    public TextView mNameResult;
    public TextView mGenderResult;
    public TextView mBirthResult;
    public TextView mWeightResult;
    public TextView mHeightResult;
    public TextView mIdealResult;

    /**
     * Created on first use and then reused, so their save listeners are registered once; the
     * gender and measurement dialogs are instead rebuilt on each click.
     */
    public ChangeBirthDialog mBirthDialog;
    public ChangeNameDialog mChangeNameDialog;

    public UserSettings mUserInfo;
    public RecordContract mWeightRecord;
    /**
     * True when UserSettings asks for feet and pounds. It is set only by initProfile and read by
     * the measurement dialog and by all three save methods to choose units.
     */
    public boolean mIsEnIn;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }


    /**
     * The view fields must already be bound, since this writes to them. Stored values are metric,
     * because the save methods convert imperial input before storing. Imperial mode therefore
     * converts height and both weights for display, while metric mode appends the unit strings to
     * the raw numbers.
     */
    @SuppressLint("SetTextI18n")
    public final void initProfile() {
        mNameResult.setText(mUserInfo.getUserName());
        mGenderResult.setText(mUserInfo.getUserGender());
        mBirthResult.setText(mUserInfo.getUserBirth());

        mIsEnIn = mUserInfo.isCalFt();
        if (mIsEnIn) {
            mHeightResult.setText(UnitConverter.cmToFeetInchesSymbol(mUserInfo.getUserHeight()));
            mWeightResult.setText(UnitConverter.kgToLb(mUserInfo.getUserWeight()) + getString(R.string.lbs_unit));
            mIdealResult.setText(UnitConverter.kgToLb(mUserInfo.getIdealWeight()) + getString(R.string.lbs_unit));
        } else {
            mHeightResult.setText(mUserInfo.getUserHeight() + getString(R.string.cm_unit));
            mWeightResult.setText(mUserInfo.getUserWeight() + getString(R.string.kg_unit));
            mIdealResult.setText(mUserInfo.getIdealWeight() + getString(R.string.kg_unit));
        }

    }

    /**
     * Maps each profile row id to its dialog; the type string passed to showMeasureDialog also
     * selects which save method runs. Ids not listed here are ignored.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.profile_name_layout:
                showNameDialog();
                break;
            case R.id.profile_birth_layout:
                showBirthDialog();
                break;
            case R.id.profile_gender_layout:
                showGenderDialog();
                break;
            case R.id.profile_height_layout:
                showMeasureDialog("height");
                break;
            case R.id.profile_weight_layout:
                showMeasureDialog("weight");
                break;
            case R.id.profile_ideal_layout:
                showMeasureDialog("ideal");
                break;
        }
    }

    @Override
    public void initViews() {
        // Both services must be fetched before initProfile, which reads mUserInfo, and before any
        // weight save, which writes to mWeightRecord.
        mUserInfo = AppRegistry.getAppComponent().get(UserSettings.class);
        mWeightRecord = AppRegistry.getAppComponent().get(RecordContract.class);
        initProfile();
    }

    public final void showNameDialog() {
        // The save listener reads the dialog's current name when it fires, so it only needs to be
        // attached once, when the dialog is created.
        if (mChangeNameDialog == null) {
            mChangeNameDialog = new ChangeNameDialog(this);
            mChangeNameDialog.setSaveListener(v -> {
                String name = mChangeNameDialog.getName();
                mNameResult.setText(name);
                mUserInfo.setUserName(name);

                //Event
                ProfileEvents.trackProfileName();
            });
        }
        // A blank or whitespace-only name is not pushed into the dialog, which then keeps whatever
        // it last held.
        if (!TextUtils.isEmpty(mNameResult.getText().toString().trim())) {
            mChangeNameDialog.setName(mNameResult.getText().toString().trim());
        }
        mChangeNameDialog.show();
    }

    public final void showBirthDialog() {
        // The selectable range starts at the fixed lower bound and ends at today, taken from the
        // year, month and day parts of the formatted current time. If that text doesn't split into
        // exactly three parts on '-', a fixed upper bound is used. The range is computed only when
        // the dialog is first built.
        if (mBirthDialog == null) {
            TimeFrame minTimeFrame;
            String[] minymr = DateFormatter.formatDate(System.currentTimeMillis()).split("-");
            if (minymr.length == 3) {
                minTimeFrame = new TimeFrame(1900, 1, 1,
                        NumberParser.parseIntSafe(UnitConverter.normalizeDigits(minymr[0])),
                        NumberParser.parseIntSafe(UnitConverter.normalizeDigits(minymr[1])),
                        NumberParser.parseIntSafe(UnitConverter.normalizeDigits(minymr[2])));
            } else {
                minTimeFrame = new TimeFrame(1900, 1, 1, 2019, 5, 5);
            }
            mBirthDialog = new ChangeBirthDialog(this, mBirthResult.getText().toString(), minTimeFrame);
            mBirthDialog.setSaveListener(v -> {
                String birthDate = mBirthDialog.getSelectedBirth();

                mBirthResult.setText(birthDate);
                mUserInfo.setUserBirth(birthDate);

                //Event
                ProfileEvents.trackProfileBirthday(mBirthDialog.getCompactBirth());
            });
        }
        // The constructor only saw the text at creation time, so the current birth text is passed
        // in again before every show.
        mBirthDialog.setBirthDate(mBirthResult.getText().toString());
        mBirthDialog.show();
    }

    public final void showGenderDialog() {
        // Built anew on each call, so the wheel starts from the currently stored gender.
        final CommonDialog dialog = new CommonDialog(this);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.view_change_gender, null);
        dialog.setCustomView(contentView);

        final WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheel_view_gender);
        final List<String> mGenderList = Arrays.asList(getResources().getStringArray(R.array.units_gender));

        // current gender
        String gender = mUserInfo.getUserGender();
        if (mGenderList != null && mGenderList.size() > 0) {
            // Index 0 is chosen only when the stored gender equals the first entry; any other
            // value, including one not in the list, selects index 1.
            wheelView.setItems(mGenderList, !gender.equals(mGenderList.get(0)) ? 1 : 0);
        }
        dialog.setTitle(R.string.profile_gender_title);
        // The reported event encodes the first wheel entry as 2 and any other entry as 1.
        dialog.setSaveListener(v -> {
            int position = wheelView.getSelectedPosition();
            mGenderResult.setText(mGenderList.get(position));
            mUserInfo.setUserGender(mGenderList.get(position));

            //Event
            ProfileEvents.trackProfileSex(position == 0 ? 2 : 1);
        });
        dialog.show();
    }

    /**
     * Seeds the picker with the shown value split into a whole part and one following digit; both
     * stay 0 when the text lacks the expected shape. For weight text '65.25kg', splitting on '.'
     * gives '65' and '25kg', so leftNum is 65 and rightNum is 2, because only the first character
     * is used. Text without a decimal point splits into one part and leaves both at 0.
     */
    @SuppressLint("SetTextI18n")
    public final void showMeasureDialog(String type) {
        //type : weight ideal height
        // split the shown value into its integer and decimal parts
        int leftNum = 0, rightNum = 0;
        switch (type) {
            case "weight":
                String[] weights = mWeightResult.getText().toString().split("\\.");

                if (weights.length == 2) {
                    leftNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(weights[0].trim()));
                    rightNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(weights[1].substring(0, 1).trim()));
                }
                break;
            case "ideal":
                String[] ideals = mIdealResult.getText().toString().split("\\.");
                if (ideals.length == 2) {
                    leftNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(ideals[0].trim()));
                    rightNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(ideals[1].substring(0, 1).trim()));
                }
                break;
            case "height":
                String height = mHeightResult.getText().toString();
                if (mIsEnIn) {
                    // Imperial height shaped like 5'7" splits on the apostrophe into '5' and '7"'.
                    // Dropping the last character of the second part gives 5 and 7.
                    String[] heights = height.split("'");
                    if (heights.length == 2) {
                        leftNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(heights[0].trim()));
                        rightNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(heights[1].substring(0, heights[1].length() - 1).trim()));
                    }
                } else {
                    // Metric height drops the last two characters as the unit, so '170cm' gives
                    // 170, and rightNum stays 0.
                    leftNum = NumberParser.parseIntSafe(UnitConverter.normalizeDigits(height.substring(0, height.length() - 2).trim()));
                }
                break;
        }
        final ChangeHeightDialog dialog = new ChangeHeightDialog(this, type, mIsEnIn, leftNum, rightNum);
        // type is captured by the lambda, so the same string that chose the parsing also chooses
        // the save method.
        dialog.setSaveListener(v -> {
            switch (type) {
                case "weight":
                    saveWeight(dialog.getWeight());
                    break;
                case "ideal":
                    saveIdealWeight(dialog.getWeight());
                    break;
                case "height":
                    saveHeight(dialog.getHeightInteger(), dialog.getHeightDecimal());
                    break;
            }
        });
        dialog.show();
    }

    /**
     * a and b are the dialog's whole and decimal parts. In imperial mode they are feet and inches,
     * converted to centimetres for storage; in metric mode a is centimetres and b is unused. The
     * event string joins them, so 5 ft 7 in is reported as '5.7' and 170 cm as '170'.
     */
    public final void saveHeight(int a, int b) {
        String height = "";
        if (mIsEnIn) {
            height = a + "." + b;
            mHeightResult.setText(String.format(getString(R.string.ft_height_unit), a, b));
            int inHeigth = UnitConverter.feetInchesToCentimeters(a, b);
            mUserInfo.setUserHeight(inHeigth);
        } else {
            height = a + "";
            mHeightResult.setText(String.format(getString(R.string.cm_height_unit), a));
            mUserInfo.setUserHeight(a);
        }

        //Event
        ProfileEvents.trackProfileHeight(height, 2);
    }

    /**
     * Ideal weight is always stored in kilograms. The event gets the value as entered, plus 2 for
     * pounds or 1 for kilograms.
     */
    public final void saveIdealWeight(float idealWeight) {
        //Event
        int weightUnit;

        if (mIsEnIn) {
            weightUnit = 2;
            // String.format uses the default locale, which may write a decimal comma. Replacing it
            // with a dot keeps the text splittable by showMeasureDialog; for example, '65,5'
            // becomes '65.5'.
            mIdealResult.setText(String.format(getString(R.string.lbs_weight_unit), idealWeight).replace(",", "."));
            mUserInfo.setIdealWeight(UnitConverter.lbToKg(idealWeight));
        } else {
            weightUnit = 1;
            mIdealResult.setText(String.format(getString(R.string.kg_weight_unit), idealWeight).replace(",", "."));
            mUserInfo.setIdealWeight(idealWeight);
        }
        ProfileEvents.trackProfileTarget(idealWeight, weightUnit);
    }

    /**
     * Works like saveIdealWeight, but the kilogram value also goes to mWeightRecord, keyed by the
     * start of the current day, so every save on one day uses the same key.
     */
    public final void saveWeight(float weight) {
        //Event
        int weightUnit;

        if (mIsEnIn) {
            weightUnit = 2;
            mWeightResult.setText(String.format(getString(R.string.lbs_weight_unit), weight).replace(",", "."));
            float inWeight = UnitConverter.lbToKg(weight);
            mUserInfo.setUserWeight(inWeight);
            mWeightRecord.saveWeight(TimeUtils.getStartOfDay(System.currentTimeMillis()), inWeight);
        } else {
            weightUnit = 1;
            mWeightResult.setText(String.format(getString(R.string.kg_weight_unit), weight).replace(",", "."));
            mUserInfo.setUserWeight(weight);
            mWeightRecord.saveWeight(TimeUtils.getStartOfDay(System.currentTimeMillis()), weight);
        }
        ProfileEvents.trackProfileWeigh(weight, weightUnit);
    }
}

/*
 * Lets the user pick female or male, coded 1 and 2. onContentReady tags each radio button with its
 * code and checks the one matching gender. getSelectedGender reads the code back from the checked
 * button's tag, and isGenderChanged compares it with the value passed in.
 */
package com.velmerex.cmlib.main.settings.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutIds;
import app.res2.StringIds;
import app.res.ViewIds;
import com.velmerex.cmlib.main.base.BaseDialog;

public class GenderChooseDialog extends BaseDialog {
    public RadioGroup rgpGenderChoose;
    public int gender = 1; // 1: female, 2; male

    public GenderChooseDialog(AppCompatActivity activity) {
        super(activity);
    }

    public final GenderChooseDialog setGender(int gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_gender_choose;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.gender);
    }

    /**
     * Needs a checked button: with none, getCheckedRadioButtonId returns -1, no view is found and
     * getTag fails. The cast unboxes the Integer stored in onContentReady.
     */
    public int getSelectedGender() {
        RadioButton rbtnSelected = rgpGenderChoose.findViewById(rgpGenderChoose.getCheckedRadioButtonId());
        return (int) rbtnSelected.getTag(ViewIds.tag_value_gender);
    }

    public boolean isGenderChanged() {
        return gender != getSelectedGender();
    }

    @Override
    public void onContentReady(View contentView) {
        RadioButton rbtnFemale = contentView.findViewById(ViewIds.rbtn_gender_female);
        rbtnFemale.setTag(ViewIds.tag_value_gender, 1);
        RadioButton rbtnMale = contentView.findViewById(ViewIds.rbtn_gender_male);
        rbtnMale.setTag(ViewIds.tag_value_gender, 2);

        // Any value other than 1, such as 0, checks male.
        if (1 == gender) {
            rbtnFemale.setChecked(true);
        } else {
            rbtnMale.setChecked(true);
        }
    }

    /**
     * Returns null for a null, finishing or non-AppCompatActivity activity, so callers must check.
     */
    public static GenderChooseDialog newInstance(Activity activity, int gender) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AppCompatActivity) {
                GenderChooseDialog instance = new GenderChooseDialog((AppCompatActivity) activity);
                instance.setGender(gender);
                return instance;
            }
        }
        return null;
    }

}

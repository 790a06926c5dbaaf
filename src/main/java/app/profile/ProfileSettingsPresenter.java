/*
 * Adapts the shared UserSettings store to the SettingsStore interface. It translates between
 * stored values and the flag and gender codes callers use, and notifies listeners after each
 * change. A unit flag of true means the store's calFt is false, and gender 2 maps to "Male" while
 * any other code maps to "Female".
 */
package app.profile;

import android.text.TextUtils;

import com.health.xtoolbodybuilding.HApplication;
import com.wood.app.women.workout.fitness.R;

import app.reminder.settings.SettingsStore;
import app.reminder.settings.SettingsStoreImpl;
import app.settings.UserSettings;
import app.store.AppRegistry;

public class ProfileSettingsPresenter extends SettingsStoreImpl implements SettingsStore {

    /**
     * Looked up from the app registry once, when the presenter is constructed.
     */
    public final UserSettings profileStore = AppRegistry.getAppComponent().get(UserSettings.class);


    @Override
    public void setUnitFlag(boolean unitFlag) {
        // The flag is stored inverted as calFt, which isUnitFlag undoes, so setUnitFlag(true)
        // stores false.
        profileStore.setCalFt(!unitFlag);
        notifyListeners((store) -> store.onUnitChanged(unitFlag));
    }

    @Override
    public boolean isUnitFlag() {
        return !profileStore.isCalFt();
    }

    @Override
    public float getWeight() {
        return profileStore.getUserWeight();
    }

    @Override
    public void setGender(int gender, boolean unitFlag) {
        // The old gender is read before the write, so listeners get the intake goal for both the
        // previous and the new gender.
        int oldGender = getGender();
        profileStore.setUserGender(gender == 2 ? "Male" : "Female");

        notifyListeners((store) -> store.onWeightChanged(calcIntakeGoal(oldGender), calcIntakeGoal(gender), unitFlag));
    }

    @Override
    public int getGender() {
        // Returns 2 only when the stored text equals "Male" or the R.string.male resource, and 1
        // otherwise, including when nothing is stored.
        return (TextUtils.equals(profileStore.getUserGender(), "Male")
                || TextUtils.equals(profileStore.getUserGender(), HApplication.getInstance().getString(R.string.male))
                ) ? 2 : 1;
    }

    @Override
    public void setWeight(float weight, boolean unitFlag) {
        // The old goal is read before the weight is written; the new goal is read inside the
        // lambda, so it is computed when notifyListeners runs each callback.
        float oldGoal = getDefaultIntakeGoal();
        profileStore.setUserWeight(weight);
        notifyListeners((store) -> store.onWeightChanged(oldGoal, getDefaultIntakeGoal(), unitFlag));
    }

}

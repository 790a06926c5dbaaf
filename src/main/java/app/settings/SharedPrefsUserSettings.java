/*
 * Implements the user settings on the app's default SharedPreferences, with one key per setting.
 * Getters return a fixed or resource-based default when a key has never been written. Setters
 * write with apply(), which updates the in-memory values at once and persists them later. Seven
 * setters then notify subscribed listeners with the new value, so a listener reading back through
 * a getter already sees it; the other setters write silently.
 */
package app.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.health.xtoolbodybuilding.HApplication;
import com.wood.app.women.workout.fitness.R;

import app.store.AppRegistry;

import lib.base.core.impl.SubscriptionImpl;

public class SharedPrefsUserSettings extends SubscriptionImpl<UserSettings.UserSettingsListener>
    implements UserSettings {

  /**
   * Resolved from AppRegistry's context while the object is being constructed, before any getter
   * or setter runs.
   */
  public SharedPreferences prefs
      = PreferenceManager.getDefaultSharedPreferences(AppRegistry.getAppContext());

  @Override
  public String getUserName() {
    // The default is read from a string resource on every call and is returned only while
    // "user_name" is unset.
    String name = HApplication.getInstance().getString(R.string.me_user_name);

    return prefs.getString("user_name", name);
  }

  @Override
  public void setUserName(String userName) {
    prefs.edit().putString("user_name", userName).apply();

    notifyListeners(listener -> listener.onUserNameChanged(userName));
  }

  @Override
  public void setUserBirth(String birth) {
    prefs.edit().putString("user_birth", birth).apply();

    notifyListeners(listener -> listener.onUserBirthChanged(birth));
  }

  @Override
  public float getIdealWeight() {
    return prefs.getFloat("user_ideal_weight", 50);
  }

  @Override
  public String getUserGender() {
    // The default also comes from a string resource and applies only until "user_gender" is
    // stored.
    String gender = HApplication.getInstance().getString(R.string.female);

    return prefs.getString("user_gender", gender);
  }

  @Override
  public String getUserLevel() {
    return prefs.getString("user_level", "Beginner");
  }

  @Override
  public void setUserLevel(String level) {
    // Level changes are stored without notifying listeners. The same holds for info-written,
    // rating, plan position, reminder, rating date and guide-drink writes.
    prefs.edit().putString("user_level", level).apply();
  }

  @Override
  public boolean isRatingClicked() {
    return prefs.getBoolean("is_rating_click", false);
  }

  @Override
  public String getUserBirth() {
    return prefs.getString("user_birth", "2000-01-01");
  }

  @Override
  public boolean isInfoWritten() {
    return prefs.getBoolean("write_info", false);
  }

  @Override
  public boolean isCalFt() {
    // Defaults to true, so the flag reads as set until setCalFt stores a value.
    return prefs.getBoolean("cal_is_ft", true);
  }

  @Override
  public void setInfoWritten(boolean infoWritten) {
    prefs.edit().putBoolean("write_info", infoWritten).apply();
  }

  @Override
  public void setUserWeight(float weightKG) {
    prefs.edit().putFloat("user_weight", weightKG).apply();

    notifyListeners(listener -> listener.onUserWeightChanged(weightKG));
  }

  @Override
  public void setCalFt(boolean calFt) {
    prefs.edit().putBoolean("cal_is_ft", calFt).apply();

    notifyListeners(listener -> listener.onCalFtChanged(calFt));
  }

  @Override
  public void setUserHeight(int heightCM) {
    // Height is stored as an int and weight as a float. Reading a key as a different type than it
    // was written with makes SharedPreferences throw ClassCastException.
    prefs.edit().putInt("user_height", heightCM).apply();

    notifyListeners(listener -> listener.onUserHeightChanged(heightCM));
  }

  @Override
  public void setUserGender(String gender) {
    prefs.edit().putString("user_gender", gender).apply();

    notifyListeners(listener -> listener.onUserGenderChanged(gender));
  }

  @Override
  public float getUserWeight() {
    return prefs.getFloat("user_weight", 60);
  }

  @Override
  public int getUserHeight() {
    return prefs.getInt("user_height", 165);
  }

  @Override
  public void setRatingClicked(boolean ratingClicked) {
    prefs.edit().putBoolean("is_rating_click", ratingClicked).apply();
  }

  @Override
  public int getPosition() {
    // Reads the key written by setMainPlanPosition, or 0 when nothing was stored.
    return prefs.getInt("main_plan_position", 0);
  }

  @Override
  public void setIdealWeight(float weight) {
    prefs.edit().putFloat("user_ideal_weight", weight).apply();

    notifyListeners(listener -> listener.onIdealWeightChanged(weight));
  }

  @Override
  public void setMainPlanPosition(int position) {
    prefs.edit().putInt("main_plan_position", position).apply();
  }

  @Override
  public void setDailyReminder(boolean toBoolean) {
    prefs.edit().putBoolean("daily_reminder", toBoolean).apply();
  }

  @Override
  public void setRatingShowDate(long time) {
    prefs.edit().putLong("show_rating_date", time).apply();
  }

  @Override
  public boolean isDailyReminder() {
    return prefs.getBoolean("daily_reminder", true);
  }

  @Override
  public long getRatingShowDate() {
    // 0 means no rating date has been stored yet.
    return prefs.getLong("show_rating_date", 0);
  }

  @Override
  public boolean isGuideDrinkClosed() {
    return prefs.getBoolean("is_guide_drink_closed", false);
  }

  @Override
  public void closeGuideDrink() {
    // Only ever writes true; nothing in this class clears the flag.
    prefs.edit().putBoolean("is_guide_drink_closed", true).apply();
  }

}

/*
 * Contract for reading and writing the user's profile values and app flags, plus a subscription
 * for profile changes. Getters and setters come in pairs over the same stored values, for example
 * getPosition and setMainPlanPosition. In SharedPrefsUserSettings, subscribers hear about changes
 * to name, birth, gender, weight, height, ideal weight and the CalFt flag.
 */
package app.settings;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

public interface UserSettings extends Component,
    Subscription<UserSettings.UserSettingsListener> {

  String getUserName();

  void setUserName(String userName);

  void setUserBirth(String birth);

  float getIdealWeight();

  String getUserGender();

  String getUserLevel();

  void setUserLevel(String level);

  boolean isRatingClicked();

  String getUserBirth();

  boolean isInfoWritten();

  boolean isCalFt();

  void setInfoWritten(boolean infoWritten);

  void setUserWeight(float weightKG);

  void setCalFt(boolean calFt);

  void setUserHeight(int heightCM);

  void setUserGender(String gender);

  float getUserWeight();

  int getUserHeight();

  void setRatingClicked(boolean ratingClicked);

  int getPosition();

  void setIdealWeight(float weightKG);

  void setMainPlanPosition(int position);

  void setDailyReminder(boolean reminder);

  void setRatingShowDate(long time);

  boolean isDailyReminder();

  long getRatingShowDate();

  boolean isGuideDrinkClosed();

  void closeGuideDrink();

  /**
   * Each callback receives the value just stored. Level, rating, reminder, plan-position and
   * guide-drink changes have no callback here.
   */
  interface UserSettingsListener {

    void onUserGenderChanged(String gender);

    void onUserWeightChanged(float weightKG);

    void onUserHeightChanged(int heightCM);

    void onUserBirthChanged(String birth);

    void onUserNameChanged(String userName);

    void onCalFtChanged(boolean calFt);

    void onIdealWeightChanged(float weight);
  }

  /**
   * Every callback has an empty body, so a subscriber can extend this class and override only the
   * changes it cares about.
   */
  class UserSettingsListenerAdapter implements UserSettingsListener {

    @Override
    public void onUserGenderChanged(String gender) {

    }

    @Override
    public void onUserWeightChanged(float weightKG) {

    }

    @Override
    public void onUserHeightChanged(int heightCM) {

    }

    @Override
    public void onUserBirthChanged(String birth) {

    }

    @Override
    public void onUserNameChanged(String userName) {

    }

    @Override
    public void onCalFtChanged(boolean calFt) {

    }

    @Override
    public void onIdealWeightChanged(float weight) {

    }
  }
}

/*
 * Applies user-setting changes to the report fragment. Each callback refreshes only the views that
 * depend on the changed value, and reads the other inputs from the fragment's user info. The unit
 * toggle reaches furthest: it redraws the body info and the ideal weight, and reloads the weight
 * chart when a weight manager exists.
 */
package app.ui.listener;

import com.health.xtoolbodybuilding.main.ReportFragment;

import app.settings.UserSettings;

public class ReportSeekListener extends UserSettings.UserSettingsListenerAdapter {
  public final ReportFragment fragment;

  public ReportSeekListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCalFtChanged(boolean newValue) {
    super.onCalFtChanged(newValue);
    // The pound flag is stored first because the weight reload reads it when it converts points
    // and the ideal line.
    ReportFragment.setUseLbs(fragment, newValue);
    fragment.setUserBodyInfo(
        ReportFragment.getUserInfo(fragment).getUserWeight(),
        ReportFragment.getUserInfo(fragment).getUserBirth());
    fragment.setIdealWeight(
        ReportFragment.getUserInfo(fragment).getIdealWeight());
    // The weight manager may be absent, so only the reload is guarded; the other refreshes run
    // regardless.
    if (ReportFragment.getWeightManager(fragment) != null) {
      ReportFragment.getWeightManager(fragment).loadWeights();
    }
  }

  @Override public void onUserBirthChanged(String newValue) {
    super.onUserBirthChanged(newValue);
    // The new birth value is passed in directly and paired with the weight stored in user info.
    fragment.setUserBodyInfo(
        ReportFragment.getUserInfo(fragment).getUserWeight(), newValue);
  }

  @Override public void onUserNameChanged(String newValue) {
    super.onUserNameChanged(newValue);
    fragment.setUserName(newValue);
  }

  @Override public void onIdealWeightChanged(float newValue) {
    super.onIdealWeightChanged(newValue);
    fragment.setIdealWeight(newValue);
  }

  @Override public void onUserGenderChanged(String newValue) {
    super.onUserGenderChanged(newValue);
    fragment.setGenderIcon(newValue);
  }

  @Override public void onUserWeightChanged(float newValue) {
    super.onUserWeightChanged(newValue);
    fragment.setUserBodyInfo(newValue,
        ReportFragment.getUserInfo(fragment).getUserBirth());
    // Weight feeds both the body info and BMI, while a height change below updates only BMI.
    fragment.setBmiData(newValue,
        ReportFragment.getUserInfo(fragment).getUserHeight());
  }

  @Override public void onUserHeightChanged(int newValue) {
    super.onUserHeightChanged(newValue);
    fragment.setBmiData(
        ReportFragment.getUserInfo(fragment).getUserWeight(), newValue);
  }
}

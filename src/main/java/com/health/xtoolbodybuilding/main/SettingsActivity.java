/*
 * Settings screen: it shows the version, contact address and current unit, and routes each row's
 * click to a reminder screen, a unit picker, a rating dialog, browser pages or a mail client. The
 * unit picker writes the choice into UserSettings. The rating dialog's three callbacks share
 * ratingSubmitted to decide which analytics event is sent. initViews indexes units, which the view
 * binding fills, so binding must happen first.
 */
package com.health.xtoolbodybuilding.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.health.xtoolbodybuilding.main.dialog.RatingDialog;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;
import com.wood.app.women.workout.fitness.R;

import app.core.util.AppInfo;

import app.store.AppRegistry;
import app.analytics.ProfileEvents;
import app.analytics.RateEvents;
import app.settings.UserSettings;
import app.dialog.ui.CommonDialog;
import com.fitness.app.util.MarketUtils;

import app.base.BaseButterKnifeActivity;

import java.util.Arrays;
import java.util.List;

public class SettingsActivity extends BaseButterKnifeActivity {

    /**
     * Index 0 corresponds to isCalFt() being true and index 1 to false, both here and in the unit
     * picker.
     */
    public String[] units;

    public UserSettings userInfo;

    public TextView tvVersion;
    public TextView tvEmail;
    public TextView tvUnit;
    /**
     * Reset each time the rating dialog opens and set by either the five-star path or the submit
     * path, so the dismiss callback reports a close only when neither ran.
     */
    public boolean ratingSubmitted;

    @Override
    public void initViews() {
        tvVersion.setText("1.0.17");
        tvEmail.setText("support@mail.example");

        userInfo = AppRegistry.getAppComponent().get(UserSettings.class);
        tvUnit.setText(units[userInfo.isCalFt() ? 0 : 1]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }


    /**
     * Ids not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reminder:
                Intent intent = new Intent(this, ReminderActivity.class);
                startActivity(intent);

                ProfileEvents.trackProfileReminder();
                break;
            case R.id.rl_unit:
                //单位
                showUnitDialog();
                break;
            case R.id.tv_rate_us:
                //评价
                showRatingDialog();
                break;
            case R.id.tv_term_of_use:
                //使用条款
                openTermsOfService();
                break;
            case R.id.rl_contact_us:
                //联系我们
                sendFeedbackEmail();
                break;
            case R.id.tv_privacy:
                //隐私协议
                openPrivacyPolicy();
                break;
        }
    }

    /**
     * An exception from startActivity, such as no app being able to handle the link, is caught and
     * printed instead of crashing.
     */
    public final void openTermsOfService() {
        try {
            Uri uri = Uri.parse("https://docs.example/term-of-service.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void openPrivacyPolicy() {
        try {
            Uri uri = Uri.parse("https://docs.example/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showRatingDialog() {
        ratingSubmitted = false;
        RatingDialog dialog = new RatingDialog(this);
        RatingDialog.RatingListener listener = (RatingDialog.RatingListener) rating -> {
            // Only a five-star rating acts at once; lower ratings wait for the submit button.
            if (rating == 5) {
                userInfo.setRatingClicked(true);
                MarketUtils.launchStore(SettingsActivity.this);
                // The flag is set before dismiss, because dismissing runs the dismiss callback,
                // which would otherwise also log a close.
                ratingSubmitted = true;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                trackRateEvent("5star", dialog.getRating());
            }
        };

        dialog.setRatingListener(listener);

        // Submitting opens the feedback screen and marks the rating as handled, without dismissing
        // the dialog.
        View.OnClickListener listener1 = (View.OnClickListener) view -> {
            userInfo.setRatingClicked(true);
            ratingSubmitted = true;
            trackRateEvent("submit", dialog.getRating());
            Intent intent = new Intent(SettingsActivity.this, FeedbackActivity.class);
            startActivity(intent);
        };
        dialog.setSubmitListener(listener1);
        dialog.setOnDismissListener((DialogInterface.OnDismissListener) dialog1 -> {
            if (!ratingSubmitted) {
                trackRateEvent("close", dialog.getRating());
            }
        });
        dialog.show();

        RateEvents.trackRateShow();
    }

    public final void trackRateEvent(String action, int rating) {
        RateEvents.trackRateClick(action, rating);
    }

    public final void showUnitDialog() {
        CommonDialog customAlert = new CommonDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_change_gender, null);
        customAlert.setCustomView(contentView);

        WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheel_view_gender);

        List<String> items = Arrays.asList(units);

        // The wheel starts on the current unit, using the same index mapping as the unit label.
        wheelView.setItems(items, userInfo.isCalFt() ? 0 : 1);
        customAlert.setTitle(R.string.unit_item);
        customAlert.setSaveListener((View.OnClickListener) v -> {
            int position = wheelView.getSelectedPosition();
            tvUnit.setText(units[position]);
            // Position 0 turns isCalFt on and any other position turns it off.
            userInfo.setCalFt(position == 0);

            saveUnitPreference(position);
        });
        customAlert.show();
    }

    public final void saveUnitPreference(int position) {
        // Position 0 is reported as 2 and any other position as 1.
        ProfileEvents.trackProfileUnit(position == 0 ? 2 : 1);
    }

    public final void sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto URI targets mail apps; the subject carries the device brand,
        // model, OS version and app version string, and a missing handler is caught.
        Uri uri = Uri.parse("mailto:support@mail.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        String msg = "feedback from " + AppInfo.getBrand() + "-" + AppInfo.getModel() + " Android " + AppInfo.getOsVersion() + "(1.0.17)";
        intent.putExtra(Intent.EXTRA_SUBJECT, msg);
        try {
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

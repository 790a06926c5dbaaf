/*
 * Remembers the app's launch parameters and forwards them to the next activity. handleLaunchIntent
 * has to run before navigateTo, since it fills the from, scene and autoDrink fields that
 * navigateTo copies into the outgoing Intent. Besides reading extras, it cancels the drinking and
 * breathing notifications, sets AfterDrinkDialog.reportPending and logs a click when the launch
 * came from the drinking notification. A missing source defaults to "icon".
 */
package app.drink.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics2.PopupEvents;
import app.ui.registry.ImplementationRegistry;
import app.drink.notify.ReminderNotifier;
import app.home.listeners.AfterDrinkDialog;

public class PageNavigatorImpl implements PageNavigator {

    public boolean autoDrink;
    public String from;
    public String scene;

    public PageNavigatorImpl() {
    }

    @Override
    public void navigateTo(Activity fromPage, Class<?> targetPage, boolean finish) {
        // Returns silently when there is no live source page or no target, so nothing is started
        // from a dying activity.
        if (fromPage == null || fromPage.isFinishing() || targetPage == null) {
            return;
        }
        Intent intent = new Intent(fromPage, targetPage);
        // Empty or null source and scene are left out, so the next page reads null; auto_drink is
        // always written.
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("from", from);
        }
        if (!TextUtils.isEmpty(scene)) {
            intent.putExtra("scene", scene);
        }
        intent.putExtra("auto_drink", autoDrink);
        fromPage.startActivity(intent);
        // Android applies this transition only when it is called right after startActivity.
        fromPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (finish) {
            // Finishing happens after the new page has been started, so the task is never left
            // without a page to show.
            fromPage.finish();
        }
    }

    @Override
    public void handleLaunchIntent(Intent intent) {
        // Both notifications are cleared on every launch, even with a null intent.
        ReminderNotifier notifier = ImplementationRegistry.getInstance().get(ReminderNotifier.class);
        notifier.cancelDrinkingReminder();
        notifier.cancelBreathingNotification();

        AfterDrinkDialog.reportPending = true;

        if (intent != null) {
            from = intent.getStringExtra("from");
            scene = intent.getStringExtra("scene");
            autoDrink = intent.getBooleanExtra("auto_drink", false);

            // Matches the extras showDrinkingReminder sets, so only taps on the drinking reminder
            // are logged; the ongoing bar sends "bar" and is not counted.
            if (TextUtils.equals(this.scene, "drink") && TextUtils.equals(this.from, "notification")) {
                PopupEvents.logPullFromNotificationClick();
            }
        }

        // Covers both a null intent and an intent without the extra; scene has no default and can
        // stay null.
        if (from == null) {
            from = "icon";
        }
    }

    @Override
    public String getScene() {
        return scene;
    }

    @Override
    public String getFrom() {
        return from;
    }
}

/*
 * Contract for reminder notifications: the drinking and breathing pop-ups, the ongoing progress
 * bar and the service that hosts it.
 */
package app.drink.notify;

import android.app.Notification;

import lib.base.core.api.Component;

public interface ReminderNotifier extends Component {

    void startReminderService();

    void cancelBreathingNotification();

    void showBreathingReminder();

    void showDrinkingReminder();

    void stopReminderService();

    void showOngoingBar();

    Notification buildOngoingNotification(long nextTime);

    void cancelDrinkingReminder();
}

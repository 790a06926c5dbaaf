/*
 * Robolectric tests for the water module: logging drinks on its home screen, choosing and creating
 * cups, halving and deleting records, the history chart, the rating dialog, the settings screen
 * and the drink reminder from its alarm through the notification to a drink logged on tap. Every
 * test runs with the drink settings in metric, and after each one the worker queue is drained and
 * the drink database is closed and its files deleted. Drinks are saved on a worker thread, so the
 * helpers first wait for that queue and then idle the main looper to let the posted updates run.
 * Lists are laid out by hand with row before their items are clicked, and scheduled alarms are
 * found by their action with drinkAlarm.
 */
package com.health.xtoolbodybuilding.main.drink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.FreshRegistries;
import com.health.xtoolbodybuilding.SplashActivity;
import com.velmerex.cmlib.core.data.DailyTargetValueBean;
import com.velmerex.cmlib.core.data.RecordBean;
import com.velmerex.cmlib.main.alert.ReminderDrinkingAlert;
import com.velmerex.cmlib.main.history.HistoryFragment;
import com.velmerex.cmlib.main.home.HomeFragment;
import com.velmerex.cmlib.main.home.RateUsDialog;
import com.velmerex.cmlib.main.home.SwitchCupDialog;
import com.wood.app.women.workout.fitness.R;

import app.drink.data.DrinkStats;
import app.settings.UserSettings;
import app.store.AppRegistry;
import app.reminder.alert.ReminderScheduler;
import app.reminder.settings.SettingsStore;
import app.storage.DrinkDatabase;
import app.ui.registry.ImplementationRegistry;

import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.TaskRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The water module as the plan tab and the drink reminder reach it. */
@RunWith(RobolectricTestRunner.class)
public class DrinkWaterTest extends FreshRegistries {

    /**
     * Runs before every test, so every "ml" and "kg" string asserted below depends on it.
     */
    @Before
    public void metricUnits() {
        // The unit row of the drink settings; the app starts in lbs and fl oz.
        ImplementationRegistry.getInstance().get(SettingsStore.class).setUnitFlag(true);
    }

    @After
    public void closeStore() throws Exception {
        // Order matters: queued saves are run first, then the store is closed, then its files are
        // deleted, so no pending save reaches a closed or deleted store.
        finishBackgroundWork();
        DrinkDatabase.getBoxStore().close();
        DrinkDatabase.getBoxStore().deleteAllFiles();
    }

    /** Drinks are saved on the app's worker thread; waits until it has run what it was given. */
    static void finishBackgroundWork() throws Exception {
        ((TaskRunner) AppContext.getInstance().get(ReminderQuery.class)).worker.submit(() -> { }).get();
    }

    /** Waits for the saved drinks to show, then lets the timers and animations end. */
    static void await(BooleanSupplier done) throws Exception {
        // One drain and one idle, then a single check with no polling: done must already be true
        // once the saves queued before the call and the main-thread updates they post have run.
        finishBackgroundWork();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    static HomeFragment openHome() {
        // Builds the drink home screen, idles until its pages exist, and takes the home fragment
        // through the activity's static accessor.
        DrinkMainActivity activity = Robolectric.buildActivity(DrinkMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return DrinkMainActivity.getHomeFragment(activity);
    }

    static void drink(HomeFragment home) throws Exception {
        // Counts the home list before tapping and then requires exactly one more record, so a tap
        // that saves nothing or saves twice fails.
        int before = home.records.size();
        home.llDrink.performClick();
        await(() -> home.records.size() == before + 1);
    }

    /** Bound clicks take one click a frame, on a view that is on screen. */
    static void click(View view) {
        // The idle before the click lets a previous click's frame pass.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads today's records from the stored data through DrinkStats rather than from the home
     * list.
     */
    static List<RecordBean> todayRecords() {
        return ImplementationRegistry.getInstance().get(DrinkStats.class).getTodayRecords();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures unconstrained, then lays the list out at 1080 by 1920; without a layout pass
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void twoDrinksOfTheDefaultCupAddUpAndFixTheDaysTarget() throws Exception {
        // The goal follows the profile's weight: 35 ml a kg.
        AppRegistry.getAppComponent().get(UserSettings.class).setUserWeight(70f);
        // With the default 200 ml cup, two drinks total 2 × 200 = 400 ml against a goal of 70 × 35
        // = 2450 ml.
        HomeFragment home = openHome();
        assertEquals("200ml", home.tvCurrentCup.getText().toString());
        drink(home);
        drink(home);

        int goal = Math.round(ImplementationRegistry.getInstance().get(SettingsStore.class).getIntakeGoal());
        assertEquals(2450, goal);
        assertEquals("400ml", home.tvDrinkComplete.getText().toString());
        assertEquals(goal + "ml", home.tvDrinkTarget.getText().toString());
        assertEquals(2, home.recordAdapter.getItems().size());
        assertEquals(2, todayRecords().size());
        // After two drinks there is exactly one daily target row, and it holds the goal in force.
        List<DailyTargetValueBean> targets = DrinkDatabase.getBoxStore().boxFor(DailyTargetValueBean.class).getAll();
        assertEquals(1, targets.size());
        assertEquals(goal, targets.get(0).getTargetValue());
    }

    @Test
    public void rateUsShowsTheChosenStarsAndOkKeepsTheRating() {
        DrinkMainActivity activity = Robolectric.buildActivity(DrinkMainActivity.class).setup().get();
        // Opens the rating dialog on the drink activity; the dialog is then taken from
        // ShadowDialog.
        RateUsDialog.show3(activity);
        RateUsDialog dialog = (RateUsDialog) ShadowDialog.getLatestDialog();
        // Stars take taps once their entrance animation has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The child at index 2 is the third star, so three stars are selected.
        dialog.ratingBar.getChildAt(2).performClick();
        assertEquals(3, dialog.ratingBar.getSelectedCount());
        // The third star, selected, and the fourth, not selected, must show different backgrounds.
        assertNotEquals(dialog.ratingBar.getChildAt(2).getBackground().getCurrent().getConstantState(),
                dialog.ratingBar.getChildAt(3).getBackground().getCurrent().getConstantState());
        dialog.findViewById(R.id.btn_dialog_action_confirm).performClick();
        // Confirming stores "is_rated" as true in the default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_rated", false));
    }

    @Test
    public void aCustomCupOfZeroIsRefusedAndOneOf330IsChosenAndDrunk() throws Exception {
        HomeFragment home = openHome();
        home.ivSwitchCup.performClick();
        SwitchCupDialog switchCup = (SwitchCupDialog) ShadowDialog.getLatestDialog();
        int cups = switchCup.adapter.getItemCount();
        // The last cell opens the custom-cup dialog.
        row(switchCup.recycleView, cups - 1).itemView.performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        EditText capacity = custom.findViewById(R.id.et_bottle_capacity_input);
        // A capacity of 0 is refused: the dialog stays open after confirm.
        capacity.setText("0");
        custom.findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertTrue(custom.isShowing());

        capacity.setText("330");
        // A capacity of 330 is accepted: the dialog closes and the switch dialog returns with one
        // more cup.
        custom.findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertFalse(custom.isShowing());
        // The switch dialog is back with the new cup before the custom cell.
        switchCup = (SwitchCupDialog) ShadowDialog.getLatestDialog();
        assertEquals(cups + 1, switchCup.adapter.getItemCount());
        // The new cup takes position cups - 1, the custom cell's old place, and the custom cell
        // moves to the end.
        row(switchCup.recycleView, cups - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        switchCup.findViewById(R.id.btn_dialog_action_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("330ml", home.tvCurrentCup.getText().toString());

        drink(home);
        // The stored record holds the full 330 ml of the new cup.
        assertEquals(330f, todayRecords().get(0).getAdjustedValue(), 0.01f);
    }

    @Test
    public void aRecordIsHalvedAndAnotherDeleted() throws Exception {
        HomeFragment home = openHome();
        // Two 200 ml drinks make 400 ml before any change.
        drink(home);
        drink(home);
        // Row 1 (after the header) is the newest record.
        row(home.recyclerView, 1).itemView.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_modify).performClick();
        Dialog modify = ShadowDialog.getLatestDialog();
        // Halving the newest record gives 100 ml, so the total is 100 + 200 = 300 ml.
        click(modify.findViewById(R.id.lly_rate_half));
        modify.findViewById(R.id.btn_dialog_action_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("300ml", home.tvDrinkComplete.getText().toString());

        // Row 2 is now the older 200 ml record; deleting it leaves only the halved 100 ml one.
        row(home.recyclerView, 2).itemView.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, todayRecords().size());
        assertEquals(100f, todayRecords().get(0).getAdjustedValue(), 0.01f);
        assertEquals("100ml", home.tvDrinkComplete.getText().toString());
    }

    @Test
    public void theHistoryShowsTodaysRateAndTheWeeksAverages() throws Exception {
        // Today's single drink of the default 200 ml cup is logged through the home screen.
        drink(openHome());
        // Seven drinks of 200 ml yesterday: 200 ml a day over the last week, one drink a day.
        for (int i = 0; i < 7; i++) {
            RecordBean record = new RecordBean();
            // Each record is dated 24 hours back and put straight into the box, bypassing the home
            // screen.
            record.setTime(System.currentTimeMillis() - 24 * 3600000L);
            record.setReferenceValue(200);
            DrinkDatabase.getBoxStore().boxFor(RecordBean.class).put(record);
        }
        float goal = Math.round(ImplementationRegistry.getInstance().get(SettingsStore.class).getIntakeGoal());
        DrinkHistoryActivity history = Robolectric.buildActivity(DrinkHistoryActivity.class).setup().get();
        HistoryFragment fragment = (HistoryFragment) history.getSupportFragmentManager().getFragments().get(0);
        // Waits until the chart data has been loaded before reading it.
        await(() -> fragment.viewModel.getChartData().getValue().size() > 0);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Chart values are indexed by day of month and stored as the share of the goal: today's is
        // 200 / goal.
        assertEquals(200f / goal, fragment.viewModel.getChartData().getValue().get(today), 0.001f);
        assertEquals("200ml", fragment.tvWeeklyAvg.getText().toString());
        assertTrue(fragment.tvDrinkFq.getText().toString().startsWith("1"));
    }

    @Test
    public void theSettingsShowTheProfileWeightToTheNearestKilogram() {
        // 60.8 kg must show as 61, rounded to the nearest kilogram rather than cut to 60.
        AppRegistry.getAppComponent().get(UserSettings.class).setUserWeight(60.8f);
        DrinkSettingActivity activity = Robolectric.buildActivity(DrinkSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("61 kg", ((TextView) activity.findViewById(R.id.tv_weight_value)).getText().toString());
    }

    @Test
    public void newIntervalAndWakeAndSleepTimesMoveTheNextDrinkAlarmIntoTheWindow() {
        DrinkSettingActivity activity = Robolectric.buildActivity(DrinkSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.lly_reminder_interval_container));
        Dialog interval = ShadowDialog.getLatestDialog();
        RadioGroup options = interval.findViewById(R.id.rgp_reminder_interval_choose);
        ((RadioButton) options.getChildAt(0)).setChecked(true);
        interval.findViewById(R.id.btn_dialog_action_confirm).performClick();

        Calendar now = Calendar.getInstance();
        // Wake time one hour before the current hour and sleep time seven hours after it, both on
        // the hour and wrapping at midnight: at 14:xx wake is 13:00 and sleep 21:00; at 00:xx wake
        // is 23:00 and sleep 07:00.
        setTime(activity, R.id.lly_wakeup_time_container, (now.get(Calendar.HOUR_OF_DAY) + 23) % 24);
        setTime(activity, R.id.lly_sleep_time_container, (now.get(Calendar.HOUR_OF_DAY) + 7) % 24);

        SettingsStore settings = ImplementationRegistry.getInstance().get(SettingsStore.class);
        assertEquals(30 * 60 * 1000L, settings.getReminderIntervalMillis());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The alarm must match the scheduler's target for "drink", fall between wake and sleep
        // time, and sit a whole number of intervals after wake time: with wake at 13:00 and 30
        // minutes, 13:00, 13:30, 14:00 and so on.
        ShadowAlarmManager.ScheduledAlarm alarm = drinkAlarm(alarms);
        long at = alarm.getTriggerAtMs();
        assertEquals(at, ImplementationRegistry.getInstance().get(ReminderScheduler.class).getTargetTime("drink"));
        assertTrue(at >= settings.getWakeupTime() && at < settings.getEffectiveSleepTime());
        assertEquals(0, (at - settings.getWakeupTime()) % settings.getReminderIntervalMillis());
    }


    /** The drink alarm among the scheduled ones (the exercise alarm may come first). */
    static ShadowAlarmManager.ScheduledAlarm drinkAlarm(AlarmManager alarms) {
        // Alarms are told apart by the action of their saved intent, package name plus
        // ".action.water.reminder"; findFirst().get() throws if no drink alarm is scheduled.
        String action = RuntimeEnvironment.getApplication().getPackageName() + ".action.water.reminder";
        return shadowOf(alarms).getScheduledAlarms().stream()
                .filter(alarm -> action.equals(shadowOf(alarm.operation).getSavedIntent().getAction()))
                .findFirst().get();
    }

    /**
     * Opens a time row's picker, sets the given hour with minute 0 and confirms with the positive
     * button.
     */
    static void setTime(DrinkSettingActivity activity, int row, int hour) {
        click(activity.findViewById(row));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theDrinkAlarmInTheBackgroundPostsTheNotificationWhoseTapAddsADrink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The drink alarm is already scheduled before this test acts; its saved intent is copied
        // so the extra added next does not change the original.
        Intent fired = new Intent(shadowOf(drinkAlarm(alarms).operation).getSavedIntent());
        // The alarm as it arrives at its time.
        fired.putExtra("target_time", System.currentTimeMillis());
        app.sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();

        // Unlocked and in the background: the alert screen and the notification.
        assertEquals(ReminderDrinkingAlert.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is posted as notification 11, and its tap intent carries scene "drink" with
        // auto_drink set to true.
        assertNotNull(shadowOf(notifications).getNotification(11));
        Intent tap = shadowOf(shadowOf(notifications).getNotification(11).contentIntent).getSavedIntent();
        assertEquals("drink", tap.getStringExtra("scene"));
        assertTrue(tap.getBooleanExtra("auto_drink", false));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        // After five seconds of splash time, started activities are taken one by one until
        // DrinkMainActivity is found; null means it was never started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next;
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && !DrinkMainActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        // The home is built from the forwarded intent, so auto_drink reaches it.
        Robolectric.buildActivity(DrinkMainActivity.class, next).setup();
        // auto_drink: the home logs one cup 400 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The automatic drink must produce exactly one record for today.
        await(() -> todayRecords().size() == 1);
    }
}

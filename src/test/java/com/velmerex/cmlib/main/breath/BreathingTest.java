/*
 * Robolectric tests that run the water module's and the workout side's breathing sessions, their
 * quit dialogs, and the bedtime breathing reminder. Each session test builds the entry screen with
 * startSession, which pauses frames so they follow the clock and then builds the session screen
 * the start button asked for. The test then reports the last sound as loaded and steps the main
 * looper one second at a time with idle, reading the countdown, step and time views between steps.
 * shownDialog checks that the latest dialog is up. The reminder test writes through SettingsStore
 * and ReminderScheduler, taken from ImplementationRegistry, then finds the scheduled alarm on the
 * shadow AlarmManager.
 */
package com.velmerex.cmlib.main.breath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.wood.app.women.workout.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.breath.BreathExitDialog;
import app.breath2.BreathCompleteDialog;
import app.breath2.ExitBreathDialog;
import app.reminder.alert.ReminderScheduler;
import app.reminder.settings.SettingsStore;
import app.ui.registry.ImplementationRegistry;
import app.util.TimeFormatUtils;

/**
 * Both breathing sessions (water module 24 s, workout side 30 s) started from their entry screens,
 * quitting them, and the water module's reminder slots.
 */
@RunWith(RobolectricTestRunner.class)
public class BreathingTest {

    /** Second by second: idleFor moves the clock first, so a timer re-posted inside one step would wait. */
    private static void idle(int seconds) {
        // A count of zero runs nothing; idle(4) is four one-second steps, and each step runs
        // whatever has become due by then.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    /** Opens the entry screen, taps start and opens the session screen it asks for. */
    private static Activity startSession(Class<? extends Activity> entryClass) throws Exception {
        // Frames follow the clock, so the endless scaling animation does not run it ahead.
        ShadowChoreographer.setPaused(true);
        // setup() runs create, start and resume, so the start button exists before it is clicked.
        Activity entry = Robolectric.buildActivity(entryClass).setup().get();
        entry.findViewById(R.id.btn_start).performClick();
        // The entry screen only records the intent it starts, so the session is built here from
        // that intent's class; getNextStartedActivity gives null if no start was asked for.
        Intent next = shadowOf(entry).getNextStartedActivity();
        // asSubclass throws ClassCastException if the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Dialog shownDialog() {
        // getLatestDialog gives the most recently created dialog, which may already be dismissed,
        // so being shown is asserted as well.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void waterSessionCountsDownAlternatesEveryFourSecondsAndEndsInTheCompleteDialog() throws Exception {
        BreathingActivity session = (BreathingActivity) startSession(BreathActivity.class);
        // The countdown starts once the last sound has loaded.
        shadowOf(session.soundPool).notifyResourceLoaded(R.raw.bo, true);
        // Right after the load is reported, the countdown reads "3", before the clock has moved.
        assertEquals("3", text(session.tvBreathingCountDown));
        idle(1);
        assertEquals("2", text(session.tvBreathingCountDown));
        // Trace: "3" at 0 s, "2" at 1 s, and at 3 s the countdown is hidden, "go" has played and
        // the step reads breathe in.
        idle(2);
        assertEquals(View.GONE, session.tvBreathingCountDown.getVisibility());
        assertTrue(shadowOf(session.soundPool).wasResourcePlayed(R.raw.go));
        assertEquals(session.getString(R.string.breath_in), text(session.tvBreathingStep));
        // Each step lasts four seconds: at 4 s of breathing the timer reads 00:04 and the step has
        // turned to breathe out.
        idle(4);
        assertEquals("00:04", text(session.tvBreathingTime));
        assertEquals(session.getString(R.string.breath_out), text(session.tvBreathingStep));
        idle(4);
        assertEquals(session.getString(R.string.breath_in), text(session.tvBreathingStep));
        // Breathing has now run 4 + 4 + 18 = 26 seconds, and the step text shows congratulations
        // beside the complete dialog.
        idle(18);
        assertEquals(session.getString(R.string.congratulations), text(session.tvBreathingStep));
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof BreathCompleteDialog);
        dialog.findViewById(R.id.btn_i_know).performClick();
        // Finishing waits for this extra second after the click.
        idle(1);
        assertTrue(session.isFinishing());
    }

    @Test
    public void workoutSessionCountsDownAlternatesEveryFiveSecondsAndEndsInTheCompleteDialog() throws Exception {
        com.health.xtoolbodybuilding.main.breath.BreathingActivity session =
                (com.health.xtoolbodybuilding.main.breath.BreathingActivity) startSession(
                        com.health.xtoolbodybuilding.main.breath.BreathActivity.class);
        shadowOf(session.soundPool).notifyResourceLoaded(R.raw.bo, true);
        // Two seconds in, the countdown reads "1", so it also starts from 3; the pause button
        // stays hidden until the countdown ends.
        idle(2);
        assertEquals("1", text(session.tvBreathingCountDown));
        assertEquals(View.GONE, session.ivPause.getVisibility());
        idle(1);
        assertEquals(View.GONE, session.tvBreathingCountDown.getVisibility());
        // Steps here last five seconds, so at 00:05 the step is breathe out and the exhale sound
        // has played.
        idle(5);
        assertEquals("00:05", text(session.tvBreathingTime));
        assertEquals(session.getString(R.string.breath_out), text(session.tvBreathingStep));
        assertTrue(shadowOf(session.soundPool).wasResourcePlayed(R.raw.exhale));
        idle(5);
        assertEquals(session.getString(R.string.breath_in), text(session.tvBreathingStep));
        // Breathing has now run 5 + 5 + 21 = 31 seconds.
        idle(21);
        Dialog dialog = shownDialog();
        // The workout side's complete dialog comes from app.breath and the water one from
        // app.breath2, so the full name is needed here.
        assertTrue(dialog instanceof app.breath.BreathCompleteDialog);
        dialog.findViewById(R.id.btn_i_know).performClick();
        idle(1);
        assertTrue(session.isFinishing());
    }

    @Test
    public void backDuringASessionAsksAndConfirmingFinishes() throws Exception {
        BreathingActivity water = (BreathingActivity) startSession(BreathActivity.class);
        shadowOf(water.soundPool).notifyResourceLoaded(R.raw.bo, true);
        // Back is pressed right after the load is reported, while the countdown still reads "3".
        water.onBackPressed();
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof ExitBreathDialog);
        // The countdown waits while the dialog asks.
        idle(3);
        assertEquals("3", text(water.tvBreathingCountDown));
        // Confirming finishes the session at once, with no looper step.
        dialog.findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertTrue(water.isFinishing());

        // This session's sounds are never reported as loaded; back alone must still bring up its
        // dialog.
        Activity workout = startSession(com.health.xtoolbodybuilding.main.breath.BreathActivity.class);
        workout.onBackPressed();
        dialog = shownDialog();
        assertTrue(dialog instanceof BreathExitDialog);
        dialog.findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertTrue(workout.isFinishing());
        // With frames following the clock, what waits for the next frame (the click debouncer's
        // re-enable) runs only once the clock moves: let it, before the next test clicks.
        idle(1);
    }

    @Test
    public void bedtimeSwitchIsStoredSchedulesItsAlarmAndIsReadBack() {
        // Breath reminders are on unless switched off: here all three slots were switched off.
        SettingsStore store = ImplementationRegistry.getInstance().get(SettingsStore.class);
        // Each slot is switched off by name, so the switch state read below comes from the store
        // and not from a default.
        for (String slot : new String[]{"breath_morning", "breath_office", "breath_bed"}) {
            store.setBreathingOn(slot, false);
        }
        // Waking an hour ago and sleeping in seven hours keeps the bedtime slot ahead of now.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Adding 23 and taking mod 24 goes back one hour across midnight, so hour 0 gives 23;
        // likewise hour 20 plus seven gives 3.
        store.setWakeupTime(TimeFormatUtils.timeOfDayMillis((hour + 23) % 24, 0));
        store.setSleepTime(TimeFormatUtils.timeOfDayMillis((hour + 7) % 24, 0));
        // The three slots are computed by a "breath" schedule, as the water reminder process runs it.
        ReminderScheduler scheduler = ImplementationRegistry.getInstance().get(ReminderScheduler.class);
        // The slot times compared at the alarm check further down come from this schedule.
        scheduler.scheduleAlarm("breath");
        BreathSettingActivity settings = Robolectric.buildActivity(BreathSettingActivity.class).setup().get();
        assertEquals(3, settings.recyclerView.getAdapter().getItemCount());
        // Child 2 is the third laid-out row, the bedtime slot; this needs all three rows laid out
        // by setup().
        View bedtime = settings.recyclerView.getChildAt(2);
        assertFalse(((Switch) bedtime.findViewById(R.id.switch_breath_reminder)).isChecked());
        // The click goes to the row, not the switch, and still turns the slot on and schedules it.
        bedtime.performClick();

        assertTrue(store.isBreathingOn("breath_bed"));
        String action = settings.getPackageName() + ".action.breathing.reminder";
        // findFirst().get() throws if no scheduled alarm carries the breathing reminder action.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) settings.getSystemService(
                Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .filter(a -> action.equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .findFirst().get();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("breath_bed", fired.getStringExtra("alarm_type"));
        // The alarm fires at exactly the bedtime slot time the scheduler computed.
        assertEquals((long) scheduler.getSlotTimes().get("breath_bed"), alarm.getTriggerAtMs());

        // A fresh screen must read the switched-on state back from the store.
        BreathSettingActivity reopened = Robolectric.buildActivity(BreathSettingActivity.class).setup().get();
        View row = reopened.recyclerView.getChildAt(2);
        assertTrue(((Switch) row.findViewById(R.id.switch_breath_reminder)).isChecked());
    }
}

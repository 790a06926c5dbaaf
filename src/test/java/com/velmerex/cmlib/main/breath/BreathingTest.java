package com.velmerex.cmlib.main.breath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.wood.app.women.workout.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.breath2.BreathCompleteDialog;
import app.breath2.ExitBreathDialog;
import app.reminder.alert.ReminderScheduler;
import app.reminder.settings.SettingsStore;
import app.ui.registry.ImplementationRegistry;

/** Water module breathing: the 24 s session from its entry screen, quitting it, the reminder slots. */
@RunWith(RobolectricTestRunner.class)
public class BreathingTest {

    /** Second by second: idleFor moves the clock first, so a timer re-posted inside one step would wait. */
    private static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    /** Start on the entry screen, then the session it opens, once its sounds have loaded. */
    private static BreathingActivity startSession() {
        // Frames follow the clock, so the endless scaling animation does not run it ahead.
        ShadowChoreographer.setPaused(true);
        BreathActivity entry = Robolectric.buildActivity(BreathActivity.class).setup().get();
        entry.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        BreathingActivity session = Robolectric.buildActivity(BreathingActivity.class, next).setup().get();
        shadowOf(session.soundPool).notifyResourceLoaded(R.raw.bo, true);
        return session;
    }

    @Test
    public void sessionCountsDownAlternatesEveryFourSecondsAndEndsInTheCompleteDialog() {
        BreathingActivity session = startSession();
        assertEquals("3", session.tvBreathingCountDown.getText().toString());
        idle(1);
        assertEquals("2", session.tvBreathingCountDown.getText().toString());
        idle(2);
        assertEquals(View.GONE, session.tvBreathingCountDown.getVisibility());
        assertTrue(shadowOf(session.soundPool).wasResourcePlayed(R.raw.go));
        assertEquals(session.getString(R.string.breath_in), session.tvBreathingStep.getText().toString());
        idle(4);
        assertEquals("00:04", session.tvBreathingTime.getText().toString());
        assertEquals(session.getString(R.string.breath_out), session.tvBreathingStep.getText().toString());
        idle(4);
        assertEquals(session.getString(R.string.breath_in), session.tvBreathingStep.getText().toString());
        idle(18);
        assertEquals(session.getString(R.string.congratulations), session.tvBreathingStep.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BreathCompleteDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_i_know).performClick();
        idle(1);
        assertTrue(session.isFinishing());
    }

    @Test
    public void backDuringTheSessionAsksAndConfirmingFinishes() {
        BreathingActivity session = startSession();
        session.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitBreathDialog && dialog.isShowing());
        // The countdown is paused while the dialog asks.
        idle(3);
        assertEquals("3", session.tvBreathingCountDown.getText().toString());
        dialog.findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertTrue(session.isFinishing());
    }

    @Test
    public void bedtimeSwitchIsStoredSchedulesItsAlarmAndIsReadBack() {
        // The three slots are computed by a "breath" schedule, as the water reminder process runs it.
        ReminderScheduler scheduler = ImplementationRegistry.getInstance().get(ReminderScheduler.class);
        scheduler.scheduleAlarm("breath");
        BreathSettingActivity settings = Robolectric.buildActivity(BreathSettingActivity.class).setup().get();
        RecyclerView list = settings.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        View bedtime = list.getChildAt(2);
        bedtime.performClick();

        assertTrue(ImplementationRegistry.getInstance().get(SettingsStore.class).isBreathingOn("breath_bed"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) settings.getSystemService(
                Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(settings.getPackageName() + ".action.breathing.reminder", fired.getAction());
        assertEquals("breath_bed", fired.getStringExtra("alarm_type"));
        assertEquals((long) scheduler.getSlotTimes().get("breath_bed"), alarm.getTriggerAtMs());

        BreathSettingActivity reopened = Robolectric.buildActivity(BreathSettingActivity.class).setup().get();
        View row = reopened.recyclerView.getChildAt(2);
        assertTrue(((Switch) row.findViewById(R.id.switch_breath_reminder)).isChecked());
    }
}

package com.health.xtoolbodybuilding.main.breath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wood.app.women.workout.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.breath.BreathCompleteDialog;
import app.breath.BreathExitDialog;

/** Workout side breathing: the 30 s session from its entry screen, and quitting it. */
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
    public void sessionCountsDownAlternatesEveryFiveSecondsAndEndsInTheCompleteDialog() {
        BreathingActivity session = startSession();
        assertEquals("3", session.tvBreathingCountDown.getText().toString());
        idle(2);
        assertEquals("1", session.tvBreathingCountDown.getText().toString());
        assertEquals(View.GONE, session.ivPause.getVisibility());
        idle(1);
        assertEquals(View.GONE, session.tvBreathingCountDown.getVisibility());
        idle(5);
        assertEquals("00:05", session.tvBreathingTime.getText().toString());
        assertEquals(session.getString(R.string.breath_out), session.tvBreathingStep.getText().toString());
        idle(5);
        assertEquals(session.getString(R.string.breath_in), session.tvBreathingStep.getText().toString());
        assertTrue(shadowOf(session.soundPool).wasResourcePlayed(R.raw.exhale));
        idle(21);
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
        assertTrue(dialog instanceof BreathExitDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertTrue(session.isFinishing());
    }
}

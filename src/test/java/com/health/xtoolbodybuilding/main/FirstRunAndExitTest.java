/*
 * Runs first-run flows under Robolectric with the idle, await and turn helpers of
 * ReminderActivityTest. It extends FreshRegistries so the static registries reset between tests.
 * The main test seeds app_stat as a campaign install, accepts the reminder guide, and registers
 * level, height and weight through wheel dialogs. It then checks the BMI screen, the plan reminder
 * saved in ObjectBox and its re-timing, and the screens that continue starts. Other tests pin the
 * edges of the BMI bands and the back press on the main screen.
 */
package com.health.xtoolbodybuilding.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.health.xtoolbodybuilding.main.ReminderActivityTest.await;
import static com.health.xtoolbodybuilding.main.ReminderActivityTest.idle;
import static com.health.xtoolbodybuilding.main.ReminderActivityTest.turn;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.health.xtoolbodybuilding.ExitActivity;
import com.health.xtoolbodybuilding.FreshRegistries;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.health.xtoolbodybuilding.main.dialog.ChangeHeight2Dialog;
import com.health.xtoolbodybuilding.main.dialog.ReminderGuideDialog;
import com.health.xtoolbodybuilding.main.register.RegisterBmiActivity;
import com.health.xtoolbodybuilding.main.register.RegisterUserDataActivity;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelTimeView;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;
import com.health.xtoolbodybuilding.main.work.DetailActivity;
import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.CommonDialog;
import app.store.ObjectBoxHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** First run from a campaign: the reminder guide, registration and its plan; back to the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunAndExitTest extends FreshRegistries {

    /**
     * The field is set up once for each test instance, so it holds the application Robolectric
     * built for that test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void guidePopupRegistersIntermediate165cm60kgWithPlanReminder() {
        // commit() writes synchronously, so MainActivity reads the campaign source when it is
        // created.
        app.getSharedPreferences("app_stat", Context.MODE_PRIVATE).edit()
                .putString("stat_source", "campaign").putInt("stat_flag", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the guide dialog that was posted during setup appear before it is fetched.
        idle();
        ReminderGuideDialog guide = (ReminderGuideDialog) ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.tv_start).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(prefs.getBoolean("write_info", false));

        // The intent started by the guide is passed on, so whatever extras it carries reach the
        // registration screen.
        Intent register = shadowOf(main).getNextStartedActivity();
        RegisterUserDataActivity steps = Robolectric.buildActivity(RegisterUserDataActivity.class, register).setup().get();
        steps.findViewById(R.id.ll_level_intermediate).performClick();
        idle();
        assertEquals(app.getString(R.string.register_level_intermediate), prefs.getString("user_level", null));

        // The unit buttons are clicked before the wheels are picked, so the values are saved as cm
        // and kg.
        steps.findViewById(R.id.rb_kg).performClick();
        steps.findViewById(R.id.fl_cm).performClick();
        // Wheel positions count from the first entry. The test's arithmetic takes those entries as
        // 100 cm and 20 kg, so 165 cm is position 65 and 60 kg is position 40.
        pick(steps, 165 - 100, 0);
        steps.findViewById(R.id.fl_kg).performClick();
        pick(steps, 60 - 20, 0);
        assertEquals(165, prefs.getInt("user_height", 0));
        assertEquals(60f, prefs.getFloat("user_weight", 0), 0f);
        steps.findViewById(R.id.btn_start).performClick();

        Intent bmiIntent = shadowOf(steps).getNextStartedActivity();
        RegisterBmiActivity bmi = Robolectric.buildActivity(RegisterBmiActivity.class, bmiIntent).setup().get();
        // The plan reminder is saved off the main thread, so the test polls until the box holds
        // exactly one record.
        await(() -> ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).count() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // BMI = 60 / 1.65² = 60 / 2.7225 ≈ 22.04, shown with one decimal as "22.0".
        assertEquals("22.0", bmi.tvBmiTop.getText().toString());
        // 22.0 lies in the healthy band, which runs above 19 up to 24 according to the edge test
        // below.
        assertEquals(app.getString(R.string.register_bmi_healthy), bmi.tvLevelTop.getText().toString());
        assertEquals("Intermediate Plan", bmi.workoutsNameText.getText().toString());
        // The plan's picture comes through Glide.
        await(() -> bmi.workoutsBgImage.getDrawable() != null);
        RemindRecordEntity reminder = ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).getAll().get(0);
        assertTrue(reminder.isPlan() && reminder.isOpenRemind());
        assertEquals("Intermediate Plan", reminder.getPlanName());
        // 8 × 3,600,000 = 28,800,000 ms after midnight, which is a default time of 08:00.
        assertEquals(8 * 3600000L, reminder.getRemindTime());

        // The time chosen on the wheel re-saves the plan reminder.
        bmi.tvReminderText.performClick();
        CommonDialog times = (CommonDialog) ShadowDialog.getLatestDialog();
        WheelTimeView wheel = times.customView.findViewById(R.id.wheel_select_time);
        // Wheel positions 7 and 30 are taken to mean hour 7 and minute 30.
        turn(wheel.mWheelHour, 7);
        turn(wheel.mWheelMinute, 30);
        times.findViewById(R.id.btn_save).performClick();
        // 07:30 is (7 × 60 + 30) × 60,000 = 27,000,000 ms. The save is asynchronous, so the test
        // polls the same record id.
        await(() -> ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).get(reminder.id).getRemindTime() == 27000000L);
        assertEquals("07:30", bmi.tvReminderText.getText().toString());
        // A count that is still one shows the record was updated in place, not added a second
        // time.
        assertEquals(1, ObjectBoxHolder.getStore().boxFor(RemindRecordEntity.class).count());

        bmi.findViewById(R.id.tv_continue).performClick();
        // The first intent consumed is DetailActivity for plan workout "102", and the next one is
        // MainActivity.
        Intent day = shadowOf(bmi).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("102", day.getStringExtra("workout_id"));
        assertEquals(MainActivity.class.getName(), shadowOf(bmi).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each band includes its upper edge. */
    @Test
    public void bmiBandsAtTheirEdges() {
        // Built without an intent, because only getBmiLevelText is exercised.
        RegisterBmiActivity bmi = Robolectric.buildActivity(RegisterBmiActivity.class).setup().get();
        // Together these pairs pin the band edges at 19, 24 and 30, each edge value counting in
        // the lower band.
        assertEquals(app.getString(R.string.register_bmi_underweight), bmi.getBmiLevelText(19.0f));
        assertEquals(app.getString(R.string.register_bmi_healthy), bmi.getBmiLevelText(19.01f));
        assertEquals(app.getString(R.string.register_bmi_healthy), bmi.getBmiLevelText(24.0f));
        assertEquals(app.getString(R.string.register_bmi_overweight), bmi.getBmiLevelText(24.01f));
        assertEquals(app.getString(R.string.register_bmi_overweight), bmi.getBmiLevelText(30.0f));
        assertEquals(app.getString(R.string.register_bmi_obese), bmi.getBmiLevelText(30.01f));
    }

    @Test
    public void backOnMainOpensTheExitScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Back on the main screen must start ExitActivity and finish the main screen.
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Turns the open ChangeHeight2Dialog's wheels to these positions and saves. */
    private static void pick(FragmentActivity activity, int integer, int decimal) {
        // Idling first lets the dialog opened by the preceding click appear before it is cast.
        idle();
        ChangeHeight2Dialog dialog = (ChangeHeight2Dialog) ShadowDialog.getLatestDialog();
        turn(dialog.mWheelHeightView.mWheelInteger, integer);
        turn(dialog.mWheelHeightView.mWheelDecimals, decimal);
        // Save stores the picked value, and the idle lets the screen's posted updates land before
        // the preferences are read.
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
    }
}

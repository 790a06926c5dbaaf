/*
 * Robolectric tests that drive the report tab of the main screen, the profile, settings and
 * feedback screens and the rating prompt through real clicks, then check both what the views show
 * and what the shared UserSettings holds. Each test starts from the profile written in the @Before
 * method and overrides only what it needs. The looper is paused, so every helper here runs the
 * main looper itself after acting. Screens opened by a click are followed with start, which checks
 * the intent the click produced and builds the target activity from it. Chart results are polled
 * with await because they can arrive some time after the click that caused them.
 */
package com.health.xtoolbodybuilding.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.health.xtoolbodybuilding.main.dialog.ChangeBirth2Dialog;
import com.health.xtoolbodybuilding.main.dialog.ChangeHeight2Dialog;
import com.health.xtoolbodybuilding.main.dialog.ChangeHeightDialog;
import com.health.xtoolbodybuilding.main.dialog.EditWeightTableDialog;
import com.health.xtoolbodybuilding.main.dialog.RatingDialog;
import com.health.xtoolbodybuilding.main.view.CustomCalTable;
import com.health.xtoolbodybuilding.main.view.CustomWeightTable;
import com.health.xtoolbodybuilding.main.view.wheelview.WheelView;
import com.wood.app.women.workout.fitness.R;

import app.settings.UserSettings;
import app.store.AppRegistry;
import util.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Report tab, weight record dialog, profile, settings, feedback and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportTabTest {

    /**
     * The app-wide UserSettings from AppRegistry; the tests write it before opening screens and
     * assert on it after UI actions, so they rely on it being the same object the screens read and
     * write.
     */
    private UserSettings settings;

    /**
     * Runs before every test: metric units, 60 kg, 165 cm, and the rating marked as clicked, so
     * only a test that clears that flag expects the rating prompt.
     */
    @Before
    public void profile() {
        settings = AppRegistry.getAppComponent().get(UserSettings.class);
        // Metric display is what the "kg" and "cm" strings asserted below depend on.
        settings.setCalFt(false);
        settings.setUserWeight(60f);
        settings.setUserHeight(165);
        settings.setRatingClicked(true);
    }

    /**
     * Saves a weight for today and one for a date a year back, then checks that each lands on its
     * own chart day and that only today's reaches the profile.
     */
    @Test
    public void weightsOfTodayAndAnEarlierDateReachTheChartAndTodaysTheProfile() {
        ReportFragment report = openReport();
        CustomWeightTable chart = report.mCustomWeightTable;

        EditWeightTableDialog edit = openWeightDialog(report);
        click(edit.findViewById(R.id.ll_current_change));
        // The weight wheel opens at the 60 kg profile weight; two items up gives 60 + 2 = 62 kg
        // for today.
        pick(((ChangeHeight2Dialog) ShadowDialog.getLatestDialog()).mWheelHeightView.mWheelInteger, 2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        click(edit.findViewById(R.id.tv_continue));
        // The chart is filled only after the save completes, so it is polled rather than read
        // once.
        await(() -> weightOn(chart, System.currentTimeMillis()) == 62f);

        edit = openWeightDialog(report);
        click(edit.findViewById(R.id.ll_date_change));
        ChangeBirth2Dialog date = (ChangeBirth2Dialog) ShadowDialog.getLatestDialog();
        // One item back on the year wheel moves the dialog's date a year earlier; getDate then
        // returns that date as text, parsed to millis so the chart can be looked up by it.
        pick(date.wheelChangePeriod.wheelViewYear, -1);
        click(date.findViewById(R.id.btn_save));
        long lastYear = TimeUtils.parseDateToMillis(edit.getDate());
        click(edit.findViewById(R.id.ll_current_change));
        // This dialog opens at 62, so four items down gives 62 - 4 = 58 kg for last year.
        pick(((ChangeHeight2Dialog) ShadowDialog.getLatestDialog()).mWheelHeightView.mWheelInteger, -4);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        click(edit.findViewById(R.id.tv_continue));
        await(() -> weightOn(chart, lastYear) == 58f);
        // The past-dated entry leaves today's 62 kg entry untouched.
        assertEquals(62f, weightOn(chart, System.currentTimeMillis()), 0f);

        click(report.getView().findViewById(R.id.rl_user_name));
        ProfileActivity profile = start(report.getActivity(), ProfileActivity.class);
        // The profile shows today's 62, not the later-saved but earlier-dated 58.
        assertEquals("62.0kg", profile.mWeightResult.getText().toString());
    }

    @Test
    public void heightChosenInFeetAndInchesIsStoredAndShownInCentimetres() {
        // Feet and inches display: the stored 165 cm is shown as 5'5".
        settings.setCalFt(true);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("5'5\"", profile.mHeightResult.getText().toString());

        click(profile.findViewById(R.id.profile_height_layout));
        ChangeHeightDialog dialog = (ChangeHeightDialog) ShadowDialog.getLatestDialog();
        // One item up on the feet wheel turns 5 into 6, and two up on the inches wheel turns 5
        // into 7.
        pick(dialog.mWheelHeightView.mWheelInteger, 1);
        pick(dialog.mWheelHeightView.mWheelDecimals, 2);
        click(dialog.findViewById(R.id.btn_save));
        assertEquals("6'7\"", profile.mHeightResult.getText().toString());
        // 6 ft = 183 cm, 7 in = 18 cm.
        assertEquals(201, settings.getUserHeight());

        // Back in metric, a freshly built ProfileActivity reads the stored 201 straight from
        // settings.
        settings.setCalFt(false);
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("201cm", profile.mHeightResult.getText().toString());
    }

    @Test
    public void switchingUnitsInSettingsShowsTheReportInLbs() {
        ReportFragment report = openReport();
        // Before the switch the header starts with the 60 kg profile weight in kg.
        assertTrue(report.tvUserBodyInfo.getText().toString().startsWith("60.0 kg"));

        click(report.getView().findViewById(R.id.iv_setting));
        SettingsActivity settingsScreen = start(report.getActivity(), SettingsActivity.class);
        click(settingsScreen.findViewById(R.id.rl_unit));
        Dialog units = ShadowDialog.getLatestDialog();
        // One item back on this wheel selects the "lbs, ft" entry; saving it flips isCalFt to
        // true.
        pick((WheelView) units.findViewById(R.id.wheel_view_gender), -1);
        click(units.findViewById(R.id.btn_save));

        assertTrue(settings.isCalFt());
        assertEquals("lbs, ft", settingsScreen.tvUnit.getText().toString());
        // 60 kg = 132.3 lbs, in the header, the current-weight line and the chart.
        assertTrue(report.tvUserBodyInfo.getText().toString().startsWith("132.3 lbs"));
        // The current-weight line ends with the converted value, while the header starts with it.
        assertTrue(report.tvWeightTableData.getText().toString().endsWith("132.3 lbs"));
        // The chart redraws in lbs only after a reload, hence the poll.
        await(() -> weightOn(report.mCustomWeightTable, System.currentTimeMillis()) == 132.3f);
        assertEquals("lbs", report.mCustomWeightTable.tagUnitText);
    }

    @Test
    public void feedbackIsSubmittedOnlyWithText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With an empty text box the submit button starts disabled.
        assertFalse(feedback.tvSubmit.isEnabled());

        feedback.etFeedback.setText("More stretching days");
        assertTrue(feedback.tvSubmit.isEnabled());
        // The counter is characters typed over 1000: "More stretching days" is 4 + 1 + 10 + 1 + 4
        // = 20.
        assertEquals("20/1000", feedback.tvFeedbackNum.getText().toString());
        // Submitting finishes the activity and logs an "Analytics" event whose JSON carries the
        // typed text.
        click(feedback.tvSubmit);
        assertTrue(feedback.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.equals("feedback submit {\"text\":\"More stretching days\"}")));

        // Clearing the text disables the button again.
        feedback.etFeedback.setText("");
        assertFalse(feedback.tvSubmit.isEnabled());
    }

    @Test
    public void reportTabPromptsForRatingAndFiveStarsOpenTheStore() {
        // Clearing the flag lets the prompt appear; the show date decides when it does.
        settings.setRatingClicked(false);
        long today = TimeUtils.getStartOfDay(System.currentTimeMillis());
        // Last prompt two days before today's start of day: switching to the report tab must show
        // nothing.
        settings.setRatingShowDate(today - 2 * 86400000L);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Sending a new intent with position 2 to the running activity switches the pager to the
        // report tab, where the prompt is decided.
        Intent reportTab = new Intent(main, MainActivity.class).putExtra("position", 2);
        controller.newIntent(reportTab);
        assertEquals(2, main.viewPager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());

        // Four days after the last prompt it shows as well.
        settings.setRatingShowDate(today - 4 * 86400000L);
        controller.newIntent(reportTab);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // Dismissed so that the next dialog found is the newly shown one.
        ShadowDialog.getLatestDialog().dismiss();

        // Exactly three days after the last prompt it shows again.
        settings.setRatingShowDate(today - 3 * 86400000L);
        controller.newIntent(reportTab);
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        // Showing the prompt resets the show date to today's start of day.
        assertEquals(today, settings.getRatingShowDate());
        // Stars take clicks once their entrance animation has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Index 4 is the fifth star, a five-star rating.
        click(rating.ratingBar.starViews[4]);

        // The five-star tap marks the rating as clicked, opens the store page for this package
        // through a market: URI, and closes the dialog.
        assertTrue(settings.isRatingClicked());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertFalse(rating.isShowing());
    }

    @Test
    public void theCaloriesChartDatesTodayInAZoneWestOfGreenwich() {
        TimeZone zone = TimeZone.getDefault();
        // New York has a negative UTC offset; the finally block restores the default zone so later
        // tests run in their usual zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            CustomCalTable chart = openReport().mCustomCalTable;
            // The x axis labels and a tapped bar take their date from here.
            long todayBar = CustomCalTable.indexToMillisOf(chart, chart.todayPosition);
            // Both sides are reduced to the start of their day, so any time within today passes.
            assertEquals(TimeUtils.getStartOfDay(System.currentTimeMillis()), TimeUtils.getStartOfDay(todayBar));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Starts MainActivity on a given pager page through the "position" extra and idles so the
     * pages are built before use.
     */
    private MainActivity openMain(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", position);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private ReportFragment openReport() {
        MainActivity main = openMain(2);
        // Asks the pager's adapter for page 2's fragment, the report tab.
        return (ReportFragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 2);
    }

    /**
     * Taps the weight table's edit label and returns the dialog that opens.
     */
    private static EditWeightTableDialog openWeightDialog(ReportFragment report) {
        click(report.getView().findViewById(R.id.tv_weight_table_edit));
        return (EditWeightTableDialog) ShadowDialog.getLatestDialog();
    }

    /** A click, then the main loop runs (bound views take the next click only after that). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns a wheel by a number of items and lets it settle, as a drag does. */
    private static void pick(WheelView wheel, int items) {
        // The offset is items times the item height, cast to int: 2 items of 40.5 px give 81;
        // negative counts scroll back. Message 3000 goes to the wheel's own handler, and the idle
        // lets it act on that offset.
        wheel.scrollOffset = (int) (items * wheel.itemHeight);
        wheel.handler.sendEmptyMessage(3000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps a time to its chart index and reads that entry; an empty day gives 0, so await keeps
     * polling until the value appears.
     */
    private static float weightOn(CustomWeightTable chart, long time) {
        CustomWeightTable.WeightEntry entry = CustomWeightTable.entriesOf(chart).get(chart.indexOfTime(time));
        return entry == null ? 0f : entry.weight;
    }

    /**
     * Takes the next activity started from `from`, asserts its target class, and builds that
     * activity from the same intent so its extras carry over; the unchecked cast holds because the
     * class was just compared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity(type, next).setup().get();
    }

    /** Store tasks run on a worker thread and report on the main one. */
    private static void await(BooleanSupplier done) {
        // Polls for up to 5 seconds, idling the main looper and sleeping 20 ms per round, then
        // asserts once more, so a condition still false at the deadline fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the wait is rethrown unchecked, which ends the test as an
                // error.
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}

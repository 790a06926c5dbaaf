package com.velmerex.cmlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.FreshRegistries;
import com.velmerex.cmlib.main.guide.guide.GuideActivity;
import com.velmerex.cmlib.main.guide.guide.GuideSettingActivity;
import com.velmerex.cmlib.main.guide.plan.PlanGenerateActivity;
import com.velmerex.cmlib.main.settings.dialog.AdjustIntakeGoalDialog;

import app.drink.data.DrinkStats;
import app.guide.WeightSetDialog;
import app.reminder.settings.SettingsStore;
import app.res.ViewIds;
import app.util.ColorUtils;
import app.ui.registry.ImplementationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The water module's own start: the guide on the first start, its main screen afterwards. */
@RunWith(RobolectricTestRunner.class)
public class WaterGuideTest extends FreshRegistries {

    @Test
    public void firstStartWalksTheGuideAndTheSecondGoesToMain() {
        Intent guide = splash();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        Activity page = open(GuideActivity.class, guide);
        click(page, ViewIds.btn_begin);

        GuideSettingActivity settings = open(GuideSettingActivity.class, shadowOf(page).getNextStartedActivity());
        SettingsStore store = ImplementationRegistry.getInstance().get(SettingsStore.class);
        // The wheel opens on the stored 60 kg in the stored unit, pounds; a weight turned to and
        // cancelled is not kept, one turned to and confirmed is stored in kg.
        assertEquals("132lbs", settings.tvWeightInput.getText().toString());
        turnWeight(settings, 150).findViewById(ViewIds.btn_dialog_action_cancel).performClick();
        idle();
        assertEquals(60f, store.getWeight(), 0f);
        // A nudge of the unit wheel that settles back on "lb" keeps the number.
        WeightSetDialog weight = turnWeight(settings, 150);
        settle(weight.weightWheel.vUnitWheel, 1);
        weight.findViewById(ViewIds.btn_dialog_action_confirm).performClick();
        idle();
        assertEquals("150lbs", settings.tvWeightInput.getText().toString());
        assertEquals(68f, store.getWeight(), 0f);
        // Turning the unit wheel to "kg" converts the number: 132 lb is 60 kg.
        weight = turnWeight(settings, 132);
        settle(weight.weightWheel.vUnitWheel, -weight.weightWheel.getItemViewHeight());
        assertEquals(60, weight.getSelectedValue());
        weight.findViewById(ViewIds.btn_dialog_action_cancel).performClick();
        idle();
        click(settings, ViewIds.btn_next);

        PlanGenerateActivity plan = open(PlanGenerateActivity.class, shadowOf(settings).getNextStartedActivity());
        click(plan, ViewIds.iv_edit);
        AdjustIntakeGoalDialog goal = (AdjustIntakeGoalDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        goal.seekBarAdjustIntake.setProgress(100 - (int) goal.seekBarAdjustIntake.getMinValue());
        goal.findViewById(ViewIds.btn_dialog_action_confirm).performClick();
        idle();
        assertEquals("100", plan.tvIntakeGoalValue.getText().toString());
        assertEquals(Math.round(ColorUtils.ozToMl(100)), store.getIntakeGoal(), 0f);
        click(plan, ViewIds.btn_next);

        MainActivity main = open(MainActivity.class, shadowOf(plan).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, main.flyGuideMainLayer.getVisibility());
        // The guide points at the drink button, and a tap on it drinks one cup.
        assertEquals(View.VISIBLE, main.tvGuideMainHints.getVisibility());
        main.flyGuideMainLayer.performClick();
        awaitDrinks(1);
        main.showGuide();
        // Back first closes the drink guide, then leaves for the exit screen, which keeps back.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, main.flyGuideMainLayer.getVisibility());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ExitActivity exit = open(ExitActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
        // exit.json loads off the main thread, then plays.
        long end = System.currentTimeMillis() + 5000;
        while (exit.lavExitAnim.getComposition() == null && System.currentTimeMillis() < end) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(exit.lavExitAnim.getProgress() > 0);
        assertTrue(exit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(!exit.isFinishing());

        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void anAutoDrinkIntentLogsOneCup() {
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto_drink", true));
        awaitDrinks(1);
    }

    /** Lets the drink be saved off the main thread and shown, for at most five seconds. */
    private static void awaitDrinks(int count) {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (ImplementationRegistry.getInstance().get(DrinkStats.class).getTodayRecords().size() < count
                && System.currentTimeMillis() < end);
        assertEquals(count, ImplementationRegistry.getInstance().get(DrinkStats.class).getTodayRecords().size());
    }

    /** Opens the weight dialog and turns its number wheel to this value. */
    private static WeightSetDialog turnWeight(GuideSettingActivity settings, int value) {
        click(settings, ViewIds.tv_weight_input);
        WeightSetDialog dialog = (WeightSetDialog) ShadowDialog.getLatestDialog();
        int turns = value - dialog.getSelectedValue();
        dialog.weightWheel.vWeightValueWheel.scrollBy(0, turns * dialog.weightWheel.getItemViewHeight());
        idle();
        return dialog;
    }

    /** Scrolls a wheel as a fling does, and lets it come to rest. */
    private static void settle(RecyclerView wheel, int dy) {
        wheel.smoothScrollBy(0, dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the water module's splash and returns what it opens when its time is up. */
    private static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

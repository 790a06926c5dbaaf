/*
 * Drives the start path under Robolectric with a paused main looper, so posted work runs only when
 * a test idles or advances the looper. Helpers run the splash past its delay, open MainActivity,
 * read bundled JSON assets, and fetch the fragment behind a pager position. The tests check where
 * the launcher and the drink scene route. They also check that each tab's list is sized from the
 * matching asset.
 */
package com.health.xtoolbodybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.health.xtoolbodybuilding.main.MainActivity;
import com.health.xtoolbodybuilding.main.PlanFragment;
import com.health.xtoolbodybuilding.main.ReportFragment;
import com.health.xtoolbodybuilding.main.WorkoutFragment;
import com.health.xtoolbodybuilding.main.breath.BreathActivity;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.health.xtoolbodybuilding.main.plan.TrainingFragment;
import com.wood.app.women.workout.fitness.R;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** The start path: launcher, splash routing, the main screen and its three tabs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {

    /** The splash of this intent, run past its 2.5 s. */
    private SplashActivity runSplash(Intent intent) {
        // setup() takes the splash through create, start and resume, but its delayed hand-off
        // waits on the paused looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Advancing the paused clock by 2500 ms runs everything posted with that delay or less.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        return splash;
    }

    private MainActivity openMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, such as fragment transactions, before any
        // fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static JSONArray asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            // The "\\A" delimiter makes the Scanner return the whole stream as one token. An empty
            // asset makes next() throw.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void launcherOpensMainWithThePlansOfPlanList() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = runSplash(launch);
        // getNextStartedActivity consumes the intent it returns, so the null on the second call
        // proves the splash started only MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        MainActivity main = openMain(next);
        assertEquals(0, main.viewPager.getCurrentItem());
        PlanFragment plan = (PlanFragment) fragmentAt(main, 0);
        JSONArray plans = asset("json/planList.json");
        // The plan cards come one per entry in planList.json, so three plans in the asset would
        // mean an adapter count of 3.
        assertEquals(plans.length(), plan.viewPager.getAdapter().getCount());
        TrainingFragment first = (TrainingFragment) plan.getChildFragmentManager().getFragments().get(0);
        // The first child fragment of the plan pager is taken to be the first plan's card.
        assertEquals(plans.getJSONObject(0).getString("name"), first.tvTitle.getText().toString());
        // The current plan's days fill the list below the cards, with the ad row after today.
        int days = plans.getJSONObject(0).getString("trainingList").split(",").length;
        // trainingList is a comma-separated string: "a,b,c" splits into 3 days, which with the
        // extra row gives 4 items.
        assertEquals(days + 1, plan.recyclerView.getAdapter().getItemCount());

        // The breath icon on the main screen must start BreathActivity.
        main.findViewById(R.id.iv_breath_entry).performClick();
        assertEquals(BreathActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drinkSceneOpensTheDrinkScreenOnlyWhenNotFromTheIcon() {
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("from", "notification").putExtra("scene", "drink");
        SplashActivity splash = runSplash(fromNotification);
        // Started activities come back last first: the drink screen on top of main.
        Intent drink = shadowOf(splash).getNextStartedActivity();
        assertEquals(DrinkMainActivity.class.getName(), drink.getComponent().getClassName());
        // The from and scene extras reach the drink screen unchanged.
        assertEquals("notification", drink.getStringExtra("from"));
        assertEquals("drink", drink.getStringExtra("scene"));
        // The second intent consumed is MainActivity, so this intent starts both screens.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        Intent fromIcon = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("from", "icon").putExtra("scene", "drink");
        splash = runSplash(fromIcon);
        // From the icon, the same scene starts only MainActivity, which the null that follows
        // confirms.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        // MainActivity is opened directly here, without the splash.
        MainActivity main = openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // Selecting a tab pages the view pager. The idle lets the fragment work it posts finish.
        main.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.viewPager.getCurrentItem());
        WorkoutFragment workouts = (WorkoutFragment) fragmentAt(main, 1);
        RecyclerView list = workouts.recyclerView;
        // There is one row for each entry in workoutList.json.
        assertEquals(asset("json/workoutList.json").length(), list.getAdapter().getItemCount());

        main.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        ReportFragment report = (ReportFragment) fragmentAt(main, 2);
        // Only non-empty text is required, because the values depend on stored body data.
        assertTrue(report.tvUserBodyInfo.getText().length() > 0);
        assertTrue(report.tvBmiTableData.getText().length() > 0);

        main.tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTrue(fragmentAt(main, 0) instanceof PlanFragment);
    }

    private static Fragment fragmentAt(MainActivity main, int position) {
        // Asks the pager's adapter for the item at that position. The isAdded check confirms that
        // the fragment is attached to the activity.
        Fragment fragment = (Fragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, position);
        assertTrue(fragment.isAdded());
        return fragment;
    }
}

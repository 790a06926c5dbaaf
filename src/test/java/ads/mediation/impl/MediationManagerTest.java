/*
 * Robolectric tests that write a mediation config with two slots into the files directory. setUp
 * reinitializes AdManager so it reads that config, and records the names of shown ads through a
 * MediationListener. The tests drive a back press on MainActivity, a drink on the
 * DrinkMainActivity home fragment, and an unknown slot name, then check preloading, showing and
 * pending state through MediationApi. The main looper is idled after each step so posted work
 * runs.
 */
package ads.mediation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.xtoolbodybuilding.ExitActivity;
import com.health.xtoolbodybuilding.FreshRegistries;
import com.health.xtoolbodybuilding.main.MainActivity;
import com.health.xtoolbodybuilding.main.drink.DrinkMainActivity;
import com.velmerex.cmlib.main.home.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;
import app.ads.AdManager;
import app.home.listeners.AfterDrinkDialog;
import app.res.ViewIds;
import lib.base.AppContext;
import lib.base.component.api.ReminderQuery;
import lib.base.core.impl.TaskRunner;

/** Ad slots from the stored remote config, loaded and shown through the network stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MediationManagerTest extends FreshRegistries {
    /**
     * Taken from AdManager after init; the listener added in setUp fills shown.
     */
    private MediationApi api;
    private final List<String> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two slots: an admob interstitial for the exit and a facebook native for the got-it view,
        // each built by slot.
        JSONObject slots = new JSONObject()
                .put("interstitial_app_exit", slot("interstitial", "admob", "exit"))
                .put("view_got", slot("native", "facebook", "got"));
        storeRemoteConfig(context, new JSONObject().put("mediation", slots));
        // The app started before the config was stored: read it again as the start does.
        AdManager.init(context);
        api = AdManager.getInstance().get(MediationApi.class);
        api.addListener(new MediationListener() {
            @Override
            public void onAdShown(AdSlot slot) {
                shown.add(slot.getName());
            }
        });
    }

    @Test
    public void mainPreloadsTheExitInterstitialAndBackShowsItOnTheWayToTheExitScreen() {
        // setup takes the activity to resumed; the idle lets its posted preload finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(api.hasPendingAd("interstitial_app_exit"));
        // The slot's show_types list holds only "exit", and this call with "splash" returns false.
        assertFalse(api.showInterstitial("interstitial_app_exit", "splash"));

        // Back shows the preloaded interstitial. That empties the slot, records one shown ad,
        // starts ExitActivity and finishes main.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(api.hasPendingAd("interstitial_app_exit"));
        assertEquals(Collections.singletonList("interstitial_app_exit"), shown);
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDrinkOnTheHomeShowsTheGotItNativeInAfterDrinkDialog() throws Exception {
        // As the app starts (StartEventReporter): the got-it native is preloaded.
        api.preloadAd("view_got", "application");
        // Lets the preload posted to the main looper complete before the activity starts.
        shadowOf(Looper.getMainLooper()).idle();
        DrinkMainActivity drink = Robolectric.buildActivity(DrinkMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = DrinkMainActivity.getHomeFragment(drink);

        // The drink hands work to the ReminderQuery executor. Waiting on an empty job submitted to
        // its single worker thread makes sure everything queued before it has run.
        home.llDrink.performClick();
        ((TaskRunner) AppContext.getInstance().get(ReminderQuery.class)).worker.submit(() -> { }).get();
        // Advances the main looper by 2000 ms so posted results and delayed steps run before the
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AfterDrinkDialog);
        // The native ad's first text inside fl_ad must be "Ad", and showing it leaves no ad
        // pending for the slot.
        assertEquals("Ad", firstText(dialog.findViewById(ViewIds.fl_ad)));
        assertFalse(api.hasPendingAd("view_got"));
    }

    @Test
    public void unknownSlotPreloadsNothingAndShowsNothing() {
        // A name missing from the config: preload returns false, nothing becomes pending and
        // nothing is shown.
        assertFalse(api.preloadAd("interstitial_unknown", "application"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(api.hasPendingAd("interstitial_unknown"));
        assertFalse(api.showInterstitial("interstitial_unknown", "exit"));
        assertTrue(shown.isEmpty());
    }

    /**
     * Builds one slot entry: capacity 1, a single show type, and one config whose unit_id is made
     * from the type, for example "unit-native".
     */
    private static JSONObject slot(String type, String network, String showType) throws Exception {
        JSONObject config = new JSONObject().put("type", type).put("network", network).put("unit_id", "unit-" + type);
        return new JSONObject()
                .put("capacity", 1)
                .put("show_types", new JSONArray().put(showType))
                .put("configs", new JSONArray().put(config));
    }

    /**
     * Depth-first search that returns the text of the first TextView under view, or null when
     * there is none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Stores the remote config where the ConfigService stand-in reads it on this device. */
    private static void storeRemoteConfig(Context context, JSONObject config) throws Exception {
        // Writes the JSON as UTF-8 to config.json in the files directory, replacing any earlier
        // file.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "config.json"))) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}

/*
 * Checks two kinds of timed work under Robolectric's paused main looper: HistoryViewModel's
 * settings load, which finishes on another thread and must reach its LiveData, and
 * TimeCountTextView's counter, which moves with the simulated clock and halts after stopTimer.
 */
package core.lib.arch.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.history.model.HistoryViewModel;
import app.storage.DrinkDatabase;

import com.health.xtoolbodybuilding.main.view.timecount.TimeCountTextView;

import lib.base.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Tasks run off the main thread and report on it; timers tick until stopped. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {

    @Test
    public void taskResultArrivesOnTheMainThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The database is set up only when getBoxStore returns null, so a store already made in
        // this process is kept.
        if (DrinkDatabase.getBoxStore() == null) {
            DrinkDatabase.init(app);
        }
        HistoryViewModel model = new HistoryViewModel();
        // SettingsLoadTask hands its result to LiveData.setValue, which fails off the main thread.
        model.loadSettings();
        // Waits at most 5 s of real time: the sleep gives the other thread time, and idle() runs
        // what it posted to the main looper.
        long end = System.currentTimeMillis() + 5000;
        while (model.getSettingsData().getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(model.getSettingsData().getValue());
    }

    @Test
    public void timeCountTicksEveryIntervalAndStops() {
        TimeCountTextView view = new TimeCountTextView(RuntimeEnvironment.getApplication());
        view.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Expects 2 after 2000 simulated ms, that is one count per 1000 ms.
        assertEquals(2, view.getSecond());

        view.stopTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2, view.getSecond());
    }
}

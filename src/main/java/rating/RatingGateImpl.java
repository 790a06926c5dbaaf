/*
 * Decides whether to show the rating prompt using the default shared preferences and the stored
 * records. shouldShowRating answers false outside the named process and once the is_rated flag is
 * set. Before any schedule exists, it answers true only when exactly two records are stored. After
 * scheduleNextRating has saved a time, it answers true from that moment on.
 */
package rating;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velmerex.cmlib.core.data.RecordBean;

import app.ui.registry.ImplementationRegistry;
import app.drink.main.AppController;
import app.storage.DrinkDatabase;
import lib.base.AppContext;

import java.util.Calendar;
import java.util.List;

public class RatingGateImpl implements RatingGate {

    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());

    @Override
    public void scheduleNextRating() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The next prompt is set for midnight three days ahead, so scheduling at 15:00 on a Monday
        // gives Thursday 00:00.
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        preferences.edit().putLong("next_rating_time", calendar.getTimeInMillis()).apply();
    }

    @Override
    public boolean shouldShowRating() {
        String processName = ImplementationRegistry.getInstance().get(AppController.class).getProcessName();
        // Any other process name, including null, gets no prompt.
        if (!"process_water_reminder".equals(processName)) {
            return false;
        }
        boolean isRated = preferences.getBoolean("is_rated", false);
        long nextTime = preferences.getLong("next_rating_time", -1L);
        if (isRated) {
            return false;
        } else if (nextTime == -1) {
            // No prompt scheduled yet: ask once exactly two records exist
            List<RecordBean> records = DrinkDatabase.getBoxStore().boxFor(RecordBean.class).getAll();
            return records != null && records.size() == 2;
        } else {
            // Stays true after the scheduled time until scheduleNextRating is called again or the
            // rated flag is set.
            return System.currentTimeMillis() >= nextTime;
        }
    }
}

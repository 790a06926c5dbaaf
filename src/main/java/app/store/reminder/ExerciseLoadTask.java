/*
 * Background task that reads json/exercise.json from the app assets, parses it through
 * JsonUtils.parse and marks the given ReminderConfig as loaded. After the background step,
 * onPostExecute notifies the config's listeners, but only if loading succeeded.
 */
package app.store.reminder;

import android.text.TextUtils;

import com.fitness.core.app.store.ReminderLoadListener;

import app.store.AppRegistry;
import util.AssetUtils;

import core.lib.arch.api.BaseTask;
import app.core.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseLoadTask extends BaseTask {

    public final ReminderConfig config;

    public ExerciseLoadTask(ReminderConfig config) {
        this.config = config;
    }

    @Override
    public void onPostExecute() {
        // If the asset was empty or parsing threw, loaded stays false, so listeners are not called
        // here and no one is told of the failure.
        if (config.loaded) {
            config.notifyListeners(ReminderLoadListener::onLoaded);
        }
    }

    @Override
    public void doInBackground() {
        String localJson = AssetUtils.readAssetText(AppRegistry.getAppContext(), "json/exercise.json");
        // A missing or empty asset skips parsing altogether, so the config is never marked loaded.
        if (!TextUtils.isEmpty(localJson)) {
            try {
                JSONObject jsonObject = new JSONObject(localJson);
                JsonUtils.parse(jsonObject, ReminderSource.class, ReminderConfig.class);
                // Reached only when parsing threw no JSONException.
                ReminderConfig.setLoaded(config, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }
}

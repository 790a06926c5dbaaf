// Stands in for the maker's remote config service (sdk.core). It calls no server: getConfig
// returns the config JSON stored on the device in the app's files dir (config.json), else null.
package sdk.core.module.config.service;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConfigServiceImpl implements ConfigService {

    public static final String FILE_NAME = "config.json";

    public static Context context;

    /**
     * Called at SDK start with the application, whose files dir holds the stored config.
     */
    public static void init(Context context) {
        ConfigServiceImpl.context = context.getApplicationContext();
    }

    @Override
    public JSONObject getConfig() {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}

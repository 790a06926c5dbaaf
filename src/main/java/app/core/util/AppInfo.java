package app.core.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class AppInfo {

    /**
     * Read buffer size, in bytes, for copying downloaded media.
     */
    public static final int BUFFER_SIZE = 4096;

    public static String configUrl;

    public static void init(Application app, String configUrl) {
        AppInfo.configUrl = configUrl;
    }

    /**
     * The device's ANDROID_ID; it stays the same for this app until a factory reset.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}

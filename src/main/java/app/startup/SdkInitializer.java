/*
 * Starts the app's SDKs in a fixed order from static settings, which must be assigned before init
 * is called because init only reads them. A null Application returns at once with nothing set up.
 * The network-dependent services start only when a connection exists at the time of the call.
 */
package app.startup;

import android.app.Application;

import cm.lib.tool.ReferrerReceiver;

import app.ads.AdManager;
import lib.base.AppContext;
import app.core.log.DebugLog;
import app.util.Analytics;
import app.core.util.AppInfo;
import app.core.util.ComponentLoader;
import app.core.util.JsonUtils;
import app.core.util.Md5Util;
import app.core.util.NetworkUtil;
import app.core.util.PushRegistry;
import app.core.util.ServiceStarter;

public class SdkInitializer {
    public static boolean debugMode;
    public static String channel;
    public static String versionName;
    public static String serverUrl;
    public static String serverKey;
    public static String pushKey;
    public static String analyticsKey;
    public static String configUrl;
    public static String countryPath, logPath, crashPath;

    public static void init(Application app) {
        if (app == null) return;
        // Debug logging is disabled whenever debugMode is false; the same flag also feeds the
        // Analytics.init arguments below.
        DebugLog.setDisabled(!debugMode);
        AppContext.init(app);
        JsonUtils.register(AppContext.getInstance());
        JsonUtils.register(AdManager.getInstance());
        // After the registration above, because init parses the ad slots through JsonUtils.
        AdManager.init(app);
        AppInfo.init(app, configUrl);
        PushRegistry.setKey(pushKey);
        Md5Util.setKey(analyticsKey);
        Analytics.init(app, !debugMode, debugMode, serverUrl, serverKey, null);
        ReferrerReceiver.register(app);
        // When offline, ServiceStarter and ComponentLoader are skipped and nothing in this method
        // retries them later.
        if (NetworkUtil.isConnected(app)) {
            ServiceStarter.start(app);
            ComponentLoader.load(app);
        }
    }
}

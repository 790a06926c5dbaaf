// Stands in for the maker's splash-ad SDK (sdk.ads): splash ad loader and its strategy config.
// See SplashAdManagerImpl.
package sdk.ads.api.splash.loader;

import org.json.JSONObject;

public interface SplashAdManager {

    void addListener(SplashAdListener listener);

    void removeListener(SplashAdListener listener);

    void preload();

    /**
     * The ad strategy config, or null when none was loaded.
     */
    JSONObject getStrategyConfig();
}

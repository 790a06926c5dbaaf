// Stands in for the maker's splash-ad SDK (sdk.ads). There is no ad to show: preload loads
// nothing, no strategy config is ever loaded (null) and listeners are never called, so the
// splash goes on with its own timer (BaseSplashActivity).
package sdk.ads.api.splash.loader;

import org.json.JSONObject;

public class SplashAdManagerImpl implements SplashAdManager {

    @Override
    public void addListener(SplashAdListener listener) {
    }

    @Override
    public void removeListener(SplashAdListener listener) {
    }

    @Override
    public void preload() {
    }

    @Override
    public JSONObject getStrategyConfig() {
        return null;
    }
}

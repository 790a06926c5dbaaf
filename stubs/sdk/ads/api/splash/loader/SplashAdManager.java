// Stand-in for the maker's ad SDK splash-ad manager (sdk.ads): it shows no splash ad and asks for
// no consent. Its ad strategy comes from the maker's server, which is not here, and nothing is
// stored for it on the device, so it has none; preload() tells the listeners nothing was granted.
package sdk.ads.api.splash.loader;

import lib.base.core.api.Component;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SplashAdManager implements Component {
    private final List<SplashAdListener> listeners = new ArrayList<>();

    public void addListener(SplashAdListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SplashAdListener listener) {
        listeners.remove(listener);
    }

    public JSONObject getStrategyConfig() {
        return null;
    }

    public void preload() {
        for (SplashAdListener listener : new ArrayList<>(listeners)) {
            listener.onConsentResult(false);
        }
    }
}

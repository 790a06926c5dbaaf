// Stand-in for the maker's ad SDK splash listener (sdk.ads): told whether the user granted ad
// consent when the splash manager has preloaded.
package sdk.ads.api.splash.loader;

public interface SplashAdListener {
    void onConsentResult(boolean granted);
}

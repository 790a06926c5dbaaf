// Stands in for the maker's splash-ad SDK (sdk.ads): listener of the splash ad. The stand-in
// never loads an ad, so a listener is never called.
package sdk.ads.api.splash.loader;

public interface SplashAdListener {
}

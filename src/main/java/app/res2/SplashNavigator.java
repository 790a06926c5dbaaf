/*
 * Splash-ad listener that holds its activity. On a granted consent result it passes the ad
 * manager's strategy config, together with the TimeRateSource and TimeRateConfig classes, to
 * JsonUtils.parse, and it does nothing on a refused one.
 */
package app.res2;

import com.velmerex.cmlib.SplashActivity;

import sdk.ads.api.splash.loader.SplashAdListener;

import app.core.util.JsonUtils;

import app.reminder.rules.TimeRateConfig;
import app.reminder.rules.TimeRateSource;

/**
 * Registers the time rate binding when the callback reports true.
 */
public class SplashNavigator implements SplashAdListener {
    public final SplashActivity activity;
    public SplashNavigator(SplashActivity activity) { this.activity = activity; }
    @Override
    public void onConsentResult(boolean granted) {
        if (granted)
            JsonUtils.parse(SplashActivity.getAdManager(activity).getStrategyConfig(), TimeRateSource.class, TimeRateConfig.class);
    }
}

package ads.mediation.api;

import android.view.ViewGroup;

import ads.mediation.impl.AdHolder;
import framework.component.api.JsonSerializable;
import lib.base.core.api.Component;

/**
 * Adapter for specific ad network
 */
public interface NetworkAdapter extends JsonSerializable, Component {
    /**
     * Load native ad
     * @param unitId Default ad unit identifier
     * @param listener Callback
     * @return True if loading started, false otherwise
     */
    boolean loadNative(String unitId, AdCallback listener);

    /**
     * Show native ad in owner container
     * @param holder Ad wrapper
     * @param owner Owner of the ad
     * @param hiddenFlag Flag passed along with the owner
     * @return True if ad shown, false otherwise
     */
    boolean showNative(AdHolder holder, ViewGroup owner, int hiddenFlag);

    /**
     * Destroy ad in holder
     * @param holder Holder with ad data
     * @return True if ad destroyed, false otherwise
     */
    boolean destroy2(AdHolder holder);

    /**
     * Load interstitial ad
     * @param unitId Ad unit identifier
     * @param listener Callback to receive messages
     * @return Loading started or not
     */
    boolean loadInterstitial(String unitId, AdCallback listener);

    /**
     * Show interstitial ad
     * @param holder Ad wrapper
     * @return Showing started or not
     */
    boolean showInterstitial(AdHolder holder);

    /**
     * Load banner ad
     * @param unitId Ad unit identifier
     * @param format Banner size
     * @param listener Callback to receive messages
     * @return Loading started or not
     */
    boolean loadBanner(String unitId, String format, AdCallback listener);

    /**
     * Show banner ad inside owner
     * @param holder Adapter holder
     * @param owner Owner of the banner
     * @return Showing started or not
     */
    boolean showBanner(AdHolder holder, ViewGroup owner);
}

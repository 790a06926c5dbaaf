package ads.mediation.api;

import android.view.ViewGroup;

import lib.base.core.api.Component;
import framework.component.api.JsonSerializable;
import lib.base.component.api.Subscription;

/**
 * Should be implemented by provider of the mediation logic
 */
public interface MediationApi extends JsonSerializable, Subscription<MediationListener>, Component {
    /**
     * Show banner inside owner container.
     * @param slotName Name of the slot
     * @param owner Owner of the ad
     * @return True if shown, false otherwise
     */
    boolean showAd(String slotName, ViewGroup owner);

    /**
     * Show native ad
     * @param slotName Name of the slot
     * @param owner Owner of the slot
     * @param hiddenFlag Flag passed along with the owner
     * @return True if native ad shown, false otherwise
     */
    boolean showNative(String slotName, ViewGroup owner, int hiddenFlag);

    /**
     * Show interstitial ad
     * @param slotName Name of the slot
     * @param type Type of interstitial
     * @return True if show started, false otherwise
     */
    boolean showInterstitial(String slotName, String type);

    /**
     * Preload ad
     * @param slotName Name of the slot
     * @param type Type of the ad
     * @return True if preload started, false otherwise
     */
    boolean preloadAd(String slotName, String type);

    /**
     * Check if any pending ad exist for specified slot
     * @param slotName Name of the slot
     * @return True if any ad pending, false otherwise
     */
    boolean hasPendingAd(String slotName);

    /**
     * IF ads are currently loading for specified slot, returns true
     * @param slotName Name of the slot
     * @return True if loading is in progress, false otherwise
     */
    boolean isShown(String slotName);

    /**
     * Call to release shown ads of the slot
     * @param slotName Slot name we release ad
     * @return True if all was destroyed, false otherwise
     */
    boolean releaseAds(String slotName);

    /**
     * Call to release all shown ads
     * @return True if destroyed, false otherwise
     */
    boolean releaseAll();
}

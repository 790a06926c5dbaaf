package ads.mediation.api;

/**
 * Receives what happens to the ads of a slot. MediationApi subscribers extend it and override the
 * calls they need; the others do nothing.
 */
public class MediationListener {
    /**
     * Called when the last running load of the slot finished with an ad
     * @param slot Slot the ad was loaded for
     */
    public void onAdLoaded(AdSlot slot) {
    }

    /**
     * Called when the last running load of the slot failed on every config
     * @param slot Slot that failed
     * @param code Error code of the network
     */
    public void onAdFailed(AdSlot slot, int code) {
    }

    /**
     * Called when an ad of the slot was shown
     * @param slot Slot of the ad
     */
    public void onAdShown(AdSlot slot) {
    }

    /**
     * Called when an ad of the slot was clicked
     * @param slot Slot of the ad
     */
    public void onAdClicked(AdSlot slot) {
    }
}

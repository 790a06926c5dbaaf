package ads.mediation.api;

/**
 * Message handler for specific ad
 */
public abstract class AdCallback {
    /**
     * Called when ad loaded
     * @param ad Loaded ad
     * @param uuid Ad unique identifier
     */
    public abstract void onLoaded(Object ad, String uuid);

    /**
     * Called when ad shown in UI
     */
    public abstract void onShown();

    /**
     * Called when failed to load ad because of specific reason
     * @param code Code of error
     */
    public abstract void onFailed(int code);

    /**
     * Called when ad was clicked by user
     */
    public abstract void onClicked();
}

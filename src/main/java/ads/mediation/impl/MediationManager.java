package ads.mediation.impl;

import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdManager;
import ads.mediation.api.AdCallback;
import ads.mediation.api.AdConfig;
import ads.mediation.api.AdSlot;
import ads.mediation.api.MediationApi;
import ads.mediation.api.MediationListener;
import ads.mediation.api.NetworkAdapter;
import lib.base.core.impl.SubscriptionImpl;
import app.core.util.JsonUtils;

/**
 * Mediation facility. Instantiate it, call {@link #fromJson(JSONObject)} to provide mediation configuration.
 * Once slot configuration provided, you can use it to preload/show ads.
 */
public class MediationManager extends SubscriptionImpl<MediationListener>
    implements MediationApi {
    /**
     * Map active network adapters
     */
    public Map<String, NetworkAdapter> adapters = null;

    /**
     * Map slot configuration into slot name
     */
    public Map<String, AdSlot> slots = null;

    /**
     * Map store all pending ads
     */
    public Map<AdSlot, List<AdHolder>> pendingAds = null;

    /**
     * Map store all shown ads
     */
    public Map<AdSlot, List<AdHolder>> loadedAds = null;

    /**
     * Map store number of ads currently loading per slot
     */
    public Map<AdSlot, Integer> shownCounts = null;

    /**
     * Number of requests per unique ID
     */
    public Map<String, Integer> requestCounts = null;

    // Ad callback is unique and has these values
    private class NetworkCallback extends AdCallback {
        /**
         * One callback is made per request. key is the requestCounts entry shared by all retries
         * of that request.
         */
        public AdSlot slot = null;

        public AdConfig config = null;

        public String key = null;

        public NetworkCallback(AdSlot slot, AdConfig config, String key) {
            this.slot = slot;
            this.config = config;
            this.key = key;
        }

        /**
         * Each finished request lowers the slot's in-flight count in shownCounts. Listeners hear
         * only about the request that brings the count to zero, so one batch gives one
         * notification even if earlier requests in it ended differently.
         */
        @Override
        public void onLoaded(Object ad, String uuid) {
            List<AdHolder> ads = null;
            if (pendingAds.containsKey(slot)) {
                ads = pendingAds.get(slot);
            } else {
                ads = new ArrayList<AdHolder>();
                pendingAds.put(slot, ads);
            }

            ads.add(new AdHolder(config, ad, uuid));

            // Remove retry count
            requestCounts.remove(key);

            // Mark ad as loaded
            shownCounts.put(slot, shownCounts.get(slot) - 1);

            // Other loads still in progress, skip call to callbacks
            if (shownCounts.get(slot) > 0) return;

            for (MediationListener listener : getListeners()) {
                listener.onAdLoaded(slot);
            }
        }

        @Override
        public void onShown() {
            for (MediationListener listener: getListeners()) {
                listener.onAdShown(slot);
            }
        }

        /**
         * On failure, try the slot's next config under the same request key. While a retry starts,
         * the slot's in-flight count in shownCounts stays as it is, because the same request is
         * still running. The request only ends, and the count only drops, once no further config
         * can be loaded.
         */
        @Override
        public void onFailed(int code) {
            // Attempt replace\reload this ad
            if (loadAd(slot, key)) return;

            // Remove retry count
            requestCounts.remove(key);

            // Mark ad as processed
            shownCounts.put(slot, shownCounts.get(slot) - 1);

            // Other loads still in progress, skip call to callbacks
            if (shownCounts.get(slot) > 0) return;

            for (MediationListener listener : getListeners()) {
                listener.onAdFailed(slot, code);
            }
        }

        @Override
        public void onClicked() {
            for (MediationListener listener : getListeners()) {
                listener.onAdClicked(slot);
            }
        }
    }

    /**
     * Default constructor
     */
    public MediationManager() {
        // Init adapters
        initAdapters();
    }

    /**
     * Initialize default adapters
     */
    public final void initAdapters() {
        // Keys must match the values returned by getNetwork() in ad configs. This also replaces
        // every cache map, so calling it again drops ads without destroying them.
        adapters = new HashMap<String, NetworkAdapter>();

        // Setup adapters
        adapters.put("facebook", AdManager.getInstance().create(NetworkAdapter.class, FacebookAdapter.class));
        adapters.put("admob", AdManager.getInstance().create(NetworkAdapter.class, AdMobLoader.class));
        adapters.put("adx", AdManager.getInstance().create(NetworkAdapter.class, AdMobAdapter.class));

        // Reset known slots
        slots = new HashMap<String, AdSlot>();

        pendingAds = new HashMap<AdSlot, List<AdHolder>>();

        loadedAds = new HashMap<AdSlot, List<AdHolder>>();

        shownCounts = new HashMap<AdSlot, Integer>();

        requestCounts = new HashMap<String, Integer>();
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    /**
     * Only shown ads in loadedAds are destroyed; pending ads stay cached. Returns false only when
     * loadedAds is null.
     */
    @Override
    public boolean releaseAll() {
        if (loadedAds == null) return false;

        for (Map.Entry<AdSlot, List<AdHolder>> entry : loadedAds.entrySet()) {
            releaseList(entry.getValue());
        }

        return true;
    }

    /**
     * Parse JSON with slots description
     * @param data JSON object with data
     * @return True if all was processed, false otherwise
     */
    public boolean parseSlots(JSONObject data) {
        if (data == null) return false;

        // Empty keys and keys that fail to build a slot are skipped, and the result is still true.
        // A name already present replaces the earlier slot.
        Iterator<String> keys = data.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            if (TextUtils.isEmpty(key)) continue;

            // Create slot information
            SlotImpl slot = (SlotImpl) JsonUtils.create(data, key, AdSlot.class, SlotImpl.class);
            if (slot == null) continue;

            slot.setName(key);
            slots.put(key, slot);
        }

        return true;
    }

    @Override
    public boolean hasPendingAd(String slotName) {
        if (TextUtils.isEmpty(slotName)) return false;

        AdSlot slot = findSlot(slotName);
        if (slot == null) return false;
        List<AdHolder> pending = pendingAds.get(slot);
        return pending != null && !pending.isEmpty();
    }

    /**
     * True while loads are in flight for the slot (shownCounts above zero), not after an ad was
     * shown.
     */
    @Override
    public boolean isShown(String slotName) {
        if (TextUtils.isEmpty(slotName)) return false;

        AdSlot slot = findSlot(slotName);
        if (slot == null) return false;
        if (!shownCounts.containsKey(slot)) return false;

        return shownCounts.get(slot) > 0;
    }

    @Override
    public boolean releaseAds(String slotName) {
        if (TextUtils.isEmpty(slotName)) return false;

        AdSlot slot = findSlot(slotName);
        if (slot == null) return false;
        if (!loadedAds.containsKey(slot)) return false;

        return releaseList(loadedAds.get(slot));
    }

    /**
     * Null data keeps the current slots; any other data replaces them all.
     */
    @Override
    public void fromJson(JSONObject data) {
        // Validate input
        if (data == null) return;

        // Reset known slots
        slots = new HashMap<String, AdSlot>();

        // Parse slots
        parseSlots(data);
    }

    /**
     * requestCounts must already hold key. Its value is the attempt number passed to getAdConfig,
     * and it is raised before the adapter lookup, so an unknown network or type still uses up the
     * attempt. Example: the first call uses config 0 and stores 1; a retry after failure uses
     * config 1. Returns false when the slot has no config for the attempt, which ends retries.
     */
    public final boolean loadAd(AdSlot slot, String key) {
        // Validate input
        if (slot == null || TextUtils.isEmpty(key)) return false;
        if (!requestCounts.containsKey(key)) return false;

        // Get suitable ad configuration
        AdConfig config = slot.getAdConfig(requestCounts.get(key));
        if (config == null) return false;
        // Update attempts
        requestCounts.put(key, requestCounts.get(key) + 1);

        // Get network adapter
        NetworkAdapter adapter = adapters.get(config.getNetwork());
        if (adapter == null) return false;
        // Load concrete type of ad
        boolean adOk = false;
        switch (config.getType()) {
            case "interstitial":
                adOk = adapter.loadInterstitial(config.getUnitId(), new NetworkCallback(slot, config, key));
                break;
            case "banner":
                adOk = adapter.loadBanner(config.getUnitId(), config.getSize(), new NetworkCallback(slot, config, key));
                break;
            case "native":
                adOk = adapter.loadNative(config.getUnitId(), new NetworkCallback(slot, config, key));
                break;
        }

        return adOk;
    }

    /**
     * Holders with no config, network or adapter are skipped without being destroyed, yet the
     * whole list is cleared anyway. Returns true for any non-null list.
     */
    public final boolean releaseList(List<AdHolder> holders) {
        // Validate input
        if (holders == null) return false;

        // Release all ads
        for (AdHolder holder : holders) {
            if (holder == null || holder.config == null) continue;
            String networkName = holder.config.getNetwork();
            if (TextUtils.isEmpty(networkName)) continue;

            NetworkAdapter adapter = adapters.get(networkName);
            if (adapter == null) continue;
            adapter.destroy2(holder);
        }

        // Reset state
        holders.clear();

        return true;
    }

    /**
     * Does nothing while any load for the slot is in flight. Otherwise it requests enough ads to
     * fill capacity: capacity 3 with 1 ad waiting gives 2 requests. Only requests whose load
     * started are added to shownCounts.
     */
    @Override
    public boolean preloadAd(String slotName, String type) {
        // Validate input
        if (TextUtils.isEmpty(slotName) || TextUtils.isEmpty(type)) return false;
        AdSlot slot = findSlot(slotName);
        if (slot == null) return false;

        // Check the slot accepts this type
        if (!slot.acceptsFormat(type)) return false;

        // IF ads are still loading, we do nothing
        if (shownCounts.containsKey(slot) && (shownCounts.get(slot) > 0)) return false;

        // Count ads already loading or waiting to be shown
        int loadCount = countPending(slot);

        // Load additional ads
        boolean result = false;
        // The index is added to the time so IDs within one batch differ. For example, slot "top"
        // at millis 5000 gives "top5000" and "top5001".
        for (int index = loadCount; index < slot.getCapacity(); ++index) {
            // Request ID should be unique
            String requestId = slotName + (System.currentTimeMillis() + index);
            requestCounts.put(requestId, 0);

            // Load actual data
            if (loadAd(slot, requestId)) {
                if (shownCounts.containsKey(slot)) {
                    shownCounts.put(slot, shownCounts.get(slot) + 1);
                } else {
                    shownCounts.put(slot, 1);
                }

                result = true;
            }
        }

        return result;
    }

    /**
     * Sum of loads in flight and loaded ads waiting to be shown.
     */
    public final int countPending(AdSlot slot) {
        if (slot == null) return 0;

        int result = 0;

        // Ads still loading
        if (shownCounts.containsKey(slot))
            result = shownCounts.get(slot);

        if (pendingAds.containsKey(slot)) {
            List<AdHolder> entries = pendingAds.get(slot);
            if (entries != null) result += entries.size();
        }

        return result;
    }

    /**
     * Same path as showNative, with hiddenFlag 0.
     */
    @Override
    public boolean showAd(String slot, ViewGroup owner) {
        return showNative(slot, owner, 0);
    }

    @Override
    public boolean showNative(String slotName, ViewGroup owner, int hiddenFlag) {
        // Validate input
        if (TextUtils.isEmpty(slotName)) return false;
        if (owner == null) return false;

        // Get ads from cache
        AdSlot slot = findSlot(slotName);
        if (slot == null) return false;
        List<AdHolder> pending = pendingAds.get(slot);
        if (pending == null || pending.isEmpty()) return false;

        // Get next pending ad
        AdHolder holder = pending.remove(0);
        if (holder == null || holder.config == null) return false;
        // The holder is moved to loadedAds before the adapter lookup and show, so releaseAds and
        // releaseAll still destroy it when showing returns false.
        if (loadedAds.containsKey(slot)) {
            List<AdHolder> showed = loadedAds.get(slot);
            if (showed != null) showed.add(holder);
        } else {
            List<AdHolder> showed = new ArrayList<AdHolder>();
            showed.add(holder);
            loadedAds.put(slot, showed);
        }

        // Get network adapter
        String networkName = holder.config.getNetwork();
        if (TextUtils.isEmpty(networkName)) return false;
        NetworkAdapter adapter = adapters.get(networkName);
        if (adapter == null) return false;

        // Show ad using adapter
        boolean result = false;
        // Dispatch follows the holder's config type, not the method called, so showBanner may show
        // a native ad. A holder of any other type returns false but is still taken from the
        // pending list.
        switch (holder.config.getType()) {
            case "native" :
                result = adapter.showNative(holder, owner, hiddenFlag);
                break;
            case "banner" :
                result = adapter.showBanner(holder, owner);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * The slot is checked with acceptsShow, not acceptsFormat. As with native ads, the holder
     * moves to loadedAds before the show is attempted.
     */
    @Override
    public boolean showInterstitial(String slotName, String type) {
        // Validate input
        if (TextUtils.isEmpty(slotName) || TextUtils.isEmpty(type)) return false;

        // Get suitable slot
        AdSlot slot = findSlot(slotName);
        if (slot == null) return false;
        // Determine format
        if (!slot.acceptsShow(type)) return false;

        // Get ad for specified slot name
        List<AdHolder> pending = pendingAds.get(slot);
        if (pending == null || pending.isEmpty()) return false;

        // Get next pending ad
        AdHolder holder = pending.remove(0);
        if (holder == null || holder.config == null) return false;

        // Mark ad shown
        if (loadedAds.containsKey(slot)) {
            List<AdHolder> showed = loadedAds.get(slot);
            if (showed != null) showed.add(holder);
        } else {
            List<AdHolder> showed = new ArrayList<AdHolder>();
            showed.add(holder);
            loadedAds.put(slot, showed);
        }

        // Dispatch by config
        String networkName = holder.config.getNetwork();
        if (TextUtils.isEmpty(networkName)) return false;
        NetworkAdapter adapter = adapters.get(networkName);
        if (adapter == null) return false;
        // Show actual interstitial
        return adapter.showInterstitial(holder);
    }

    /**
     * Find suitable slot by slot name
     * @param slotName Name of the slot as specified in configuration
     * @return Pointer to slot or null
     */
    public final AdSlot findSlot(String slotName) {
        // Validate input
        if (TextUtils.isEmpty(slotName)) return null;

        return slots.get(slotName);
    }
}

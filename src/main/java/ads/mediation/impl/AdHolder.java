/*
 * Pairs a loaded ad object with its config and request id for AdMobLoader's show and destroy2
 * methods.
 */
package ads.mediation.impl;

import ads.mediation.api.AdConfig;

public class AdHolder {
    public AdConfig config;
    public Object ad;
    public String requestId = null;

    public AdHolder(AdConfig config, Object ad, String requestId) {
        this.config = config;
        this.ad = ad;
        this.requestId = requestId;
    }
}

package app.ads.mediation.impl;

import org.json.JSONObject;

import ads.mediation.api.AdConfig;
import app.core.util.JsonUtils;

/**
 * One network entry of a slot, for example
 * {"type": "banner", "network": "adx", "unit_id": "...", "size": "small", "enabled": true}.
 * type is interstitial, banner or native; network is admob, adx or facebook; a config is
 * enabled unless it says otherwise.
 */
public class ConfigImpl implements AdConfig {
    public String type = "";
    public String network = "";
    public String unitId = "";
    public String size = "";
    public boolean enabled = true;

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getNetwork() {
        return network;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void fromJson(JSONObject object) {
        if (object == null) return;

        type = JsonUtils.optString(object, "type", type);
        network = JsonUtils.optString(object, "network", network);
        unitId = JsonUtils.optString(object, "unit_id", unitId);
        size = JsonUtils.optString(object, "size", size);
        enabled = object.optBoolean("enabled", enabled);
    }
}

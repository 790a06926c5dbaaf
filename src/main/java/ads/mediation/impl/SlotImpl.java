package ads.mediation.impl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.mediation.api.AdConfig;
import ads.mediation.api.AdSlot;
import app.ads.mediation.impl.ConfigImpl;
import app.core.util.JsonUtils;

/**
 * Slot built from its entry in the mediation config, for example
 * {"capacity": 1, "load_types": ["application"], "show_types": ["exit"],
 * "configs": [{"type": "interstitial", "network": "admob", "unit_id": "..."}]}.
 * The configs are tried in order, one per load attempt. A missing or empty type list accepts
 * every type.
 */
public class SlotImpl implements AdSlot {
    public String name = null;
    public int capacity = 1;
    public List<String> loadTypes = new ArrayList<>();
    public List<String> showTypes = new ArrayList<>();
    public List<AdConfig> configs = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public boolean acceptsFormat(String content) {
        return loadTypes.isEmpty() || loadTypes.contains(content);
    }

    @Override
    public boolean acceptsShow(String content) {
        return showTypes.isEmpty() || showTypes.contains(content);
    }

    /**
     * Null once every config has been tried, which ends the retries of a request.
     */
    @Override
    public AdConfig getAdConfig(int number) {
        if (number < 0 || number >= configs.size()) return null;
        return configs.get(number);
    }

    @Override
    public void fromJson(JSONObject object) {
        if (object == null) return;

        capacity = (int) JsonUtils.optLong(object, "capacity", capacity);
        loadTypes = new ArrayList<>();
        JsonUtils.optList(object, "load_types", loadTypes, String.class, String.class, String.class);
        showTypes = new ArrayList<>();
        JsonUtils.optList(object, "show_types", showTypes, String.class, String.class, String.class);
        configs = new ArrayList<>();
        JsonUtils.optList(object, "configs", configs, ConfigImpl.class, AdConfig.class, ConfigImpl.class);
    }
}

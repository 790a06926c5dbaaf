package app.ads.util;

import android.content.Context;

import org.json.JSONObject;

import ads.mediation.api.MediationApi;
import ads.mediation.impl.MediationManager;
import app.core.util.JsonUtils;
import lib.base.AppContext;
import sdk.core.module.config.service.ConfigService;

/**
 * Reads the ad slots from the "mediation" object of the remote config, keyed by slot name, and
 * hands them to the mediation manager. Without that object the slots stay as they are.
 */
public final class AdConfigLoader {

    public static void init(Context context) {
        ConfigService configService = AppContext.getInstance().get(ConfigService.class);
        JSONObject config = configService.getConfig();
        JSONObject slots = config == null ? null : config.optJSONObject("mediation");
        if (slots == null) return;
        JsonUtils.parse(slots, MediationApi.class, MediationManager.class);
    }
}

// Stands in for the maker's remote config service (sdk.core). No server is called: see
// ConfigServiceImpl.
package sdk.core.module.config.service;

import lib.base.core.api.Component;

import org.json.JSONObject;

public interface ConfigService extends Component {

    /**
     * The current config, or null when there is none.
     */
    JSONObject getConfig();
}

// Stands in for the install-attribution service (lib.base): where the install came from. See
// AppStatConfigImpl.
package lib.base.service.api;

import lib.base.core.api.Component;

public interface AppStatConfig extends Component {

    /**
     * 1 when the install came from a campaign.
     */
    int getStatFlag();

    /**
     * The install source, empty when unknown.
     */
    String getStatSource();
}

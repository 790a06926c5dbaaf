package ads.mediation.api;

import lib.base.core.api.Component;
import framework.component.api.JsonSerializable;

/**
 * Describes specific ad data
 */
public interface AdConfig extends JsonSerializable, Component {
    /**
     * Type of ad to load
     * @return Type of ad to load
     */
    String getType();

    /**
     * Network to use
     * @return Network to use
     */
    String getNetwork();

    /**
     * Ad unit identifier
     * @return Ad unit identifier
     */
    String getUnitId();

    /**
     * Banner size
     * @return Banner size
     */
    String getSize();

    /**
     * IF config enabled, returns true
     * @return true if config enabled, false otherwise
     */
    boolean isEnabled();
}

package ads.mediation.api;

import lib.base.core.api.Component;
import framework.component.api.JsonSerializable;

import java.io.Serializable;

/**
 * Describes set of ads
 */
public interface AdSlot extends JsonSerializable, Component, Serializable {
    /**
     * Should accept call to show specified content
     * @param content Name of the content
     * @return True if accepts, false otherwise
     */
    boolean acceptsShow(String content);

    /**
     * Should accept call to load specified ad
     * @param content Name of the content
     * @return True if accepts, false otherwise
     */
    boolean acceptsFormat(String content);

    /**
     * Returns max count of loaded ads
     * @return Max count of loaded ads
     */
    int getCapacity();

    /**
     * Returns config for specific request
     * @param number Attempt number of the request
     * @return Config instance
     */
    AdConfig getAdConfig(int number);

    /**
     * Returns slot name
     * @return Slot name as stored in configuration
     */
    String getName();
}

package framework.component.api;

import org.json.JSONObject;

/**
 * A component that takes its settings from JSON and can give them back. Components without JSON
 * settings keep the defaults: nothing read, nothing given.
 */
public interface JsonSerializable {

    default void fromJson(JSONObject json) {
    }

    default JSONObject toJson() {
        return null;
    }
}

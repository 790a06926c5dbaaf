package app.core.util;

import framework.component.api.JsonSerializable;
import framework.component.api.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * JSON reads and writes that never throw, and the binding of JSON to the components of the
 * registered registries.
 */
public final class JsonUtils {

    public static final List<ServiceRegistry> registries = new CopyOnWriteArrayList<>();

    public static void register(ServiceRegistry registry) {
        if (registry != null && !registries.contains(registry)) {
            registries.add(registry);
        }
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static Double getDouble(JSONObject json, String key, double fallback) {
        return json.optDouble(key, fallback);
    }

    public static long optLong(JSONObject json, String key, long fallback) {
        return json.optLong(key, fallback);
    }

    public static String optString(JSONObject json, String key, String fallback) {
        return json.optString(key, fallback);
    }

    /**
     * Feeds json to the shared implementation instance of the first registry that binds it.
     */
    public static <I extends JsonSerializable> void parse(JSONObject json, Class<I> type, Class<? extends I> implementation) {
        for (ServiceRegistry registry : registries) {
            I component = registry.get(type, implementation);
            if (component != null) {
                component.fromJson(json);
                return;
            }
        }
    }

    /**
     * A new implementation instance set from the object under key, or null when there is no such
     * object or no registry binds the implementation.
     */
    public static <I extends JsonSerializable> I create(JSONObject json, String key, Class<I> type, Class<? extends I> implementation) {
        JSONObject item = json.optJSONObject(key);
        return item == null ? null : create(item, type, implementation);
    }

    private static <I extends JsonSerializable> I create(JSONObject json, Class<I> type, Class<? extends I> implementation) {
        for (ServiceRegistry registry : registries) {
            I component = registry.create(type, implementation);
            if (component != null) {
                component.fromJson(json);
                return component;
            }
        }
        return null;
    }

    /**
     * Adds the array under key to out: objects as new components of the implementation, values of
     * itemClass as they are.
     */
    @SuppressWarnings("unchecked")
    public static <E> void optList(JSONObject json, String key, List<E> out, Class<?> itemClass, Class<E> type, Class<? extends E> implementation) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            if (value instanceof JSONObject && JsonSerializable.class.isAssignableFrom(type)) {
                Object item = create((JSONObject) value, (Class<JsonSerializable>) type, (Class<? extends JsonSerializable>) implementation);
                if (item != null) out.add((E) item);
            } else if (itemClass.isInstance(value)) {
                out.add((E) value);
            }
        }
    }
}

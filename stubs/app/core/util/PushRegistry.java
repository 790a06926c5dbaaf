// Stands in for the push SDK: it only keeps the key given at start; nothing is registered with
// a push server.
package app.core.util;

public final class PushRegistry {

    public static String key;

    public static void setKey(String key) {
        PushRegistry.key = key;
    }
}

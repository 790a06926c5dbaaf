package app.core.log;

/**
 * Switch for debug logging; Analytics.debug writes nothing while it is disabled.
 */
public final class DebugLog {

    public static boolean disabled;

    public static void setDisabled(boolean disabled) {
        DebugLog.disabled = disabled;
    }
}

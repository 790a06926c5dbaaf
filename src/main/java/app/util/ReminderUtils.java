/*
 * Maps the reminder types "drink", "breath" and "exercise" to intent actions prefixed with the
 * package name, and maps those actions back. Unknown input gives an empty string in both
 * directions. Both methods must keep the same action suffixes for the mapping to round-trip.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

public class ReminderUtils {
    public static String getReminderAction(Context context, String reminderType) {
        // A switch on a String throws NullPointerException for a null type, whereas
        // getReminderType accepts null.
        switch (reminderType) {
            case "drink":
                return context.getPackageName() + ".action.water.reminder";
            case "breath":
                return context.getPackageName() + ".action.breathing.reminder";
            case "exercise":
                return context.getPackageName() + ".action.exercise.reminder";
            default:
                return "";
        }
    }

    public static String getReminderType(Context context, String action) {
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(action)) {
            return "";
        }
        String packageName = context.getPackageName();
        if (TextUtils.equals(action, packageName + ".action.water.reminder")) {
            return "drink";
        }
        if (TextUtils.equals(action, packageName + ".action.breathing.reminder")) {
            return "breath";
        }
        if (TextUtils.equals(action, packageName + ".action.exercise.reminder")) {
            return "exercise";
        }
        return "";
    }
}

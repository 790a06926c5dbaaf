/*
 * Formats epoch milliseconds as a yyyy-MM-dd date in the default time zone and locale.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timestamp);
    }
}

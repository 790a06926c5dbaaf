/*
 * Turns text made only of digits into an int, giving 0 when any other character appears, a sign
 * included, or when parsing fails, as above Integer.MAX_VALUE.
 */
package util;

import android.text.TextUtils;

public class NumberParser {

    public static int parseIntSafe(String digits) {
        if (TextUtils.isDigitsOnly(digits)) {
            try {
                return Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}

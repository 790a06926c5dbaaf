/*
 * True for null or for text that is empty after trimming, so "  " counts as blank.
 */
package util;

public class StringUtils {

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}

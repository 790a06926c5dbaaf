/*
 * Turns text into a lower-case hex MD5 string, two characters per digest byte.
 */
package app.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String key;

    public static void setKey(String key) {
        Md5Util.key = key;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes: "abc" gives 900150983cd24fb0d6963f7d28e17f72.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0 to 255, so -112 becomes 144 and is written
                // as "90".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when no MD5 digest is available, in which case the result is an empty
        // string.
        return "";
    }
}

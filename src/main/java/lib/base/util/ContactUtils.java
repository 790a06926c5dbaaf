package lib.base.util;

import android.content.Context;

public class ContactUtils {

    /**
     * The support address that the settings screen shows and mails to.
     */
    public static String getEmail(Context context) {
        return "support@mail.example";
    }
}

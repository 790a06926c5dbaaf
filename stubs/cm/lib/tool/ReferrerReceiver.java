// Stands in for the install-referrer SDK (cm.lib.tool). No referrer is tracked: register does
// nothing.
package cm.lib.tool;

import android.app.Application;

public class ReferrerReceiver {

    public static void register(Application app) {
    }
}

// Stands in for the analytics SDK's reminder event reporting set-up. No event is uploaded here:
// init does nothing.
package app.init;

import android.content.Context;

public final class ReportInitializer {

    public static void init(Context context) {
    }
}

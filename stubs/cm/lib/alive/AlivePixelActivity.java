// Stands in for the keep-alive SDK (cm.lib.alive): its 1-pixel keep-alive activity. Only its
// class is named (ActivityTracker ignores it); it is never started here.
package cm.lib.alive;

import android.app.Activity;

public class AlivePixelActivity extends Activity {
}

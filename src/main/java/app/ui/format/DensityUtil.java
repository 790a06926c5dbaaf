/*
 * Converts dp to pixels with a display density read once from the application and cached. It also
 * formats epoch milliseconds as GMT text with English names.
 */
package app.ui.format;

import com.health.xtoolbodybuilding.HApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DensityUtil {

    public static float density;

    public static float getDensity() {
        // Zero means not yet computed, so the first call reads and caches the density.
        if (density > 0) {
            return density;
        }
        // For example, 480 dpi / 160 gives 3.0, so 12 dp becomes 36 px.
        density = HApplication.getInstance().getResources().getDisplayMetrics().densityDpi / 160f;

        return density;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    public static String formatGmt(long date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(new Date(date));
    }
}

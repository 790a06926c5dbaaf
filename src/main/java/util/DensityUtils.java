/*
 * Converts dp to whole pixels by display density, rounding to nearest, so 10 dp at density 2.75
 * gives 28; a null context gives 0.
 */
package util;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        if(context == null){
            return 0;
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

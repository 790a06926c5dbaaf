package app.util;

import android.graphics.Color;

/**
 * Helpers for checking blank strings, blending two ARGB colors linearly, and converting weight and
 * volume units by fixed factors.
 */
public class ColorUtils {

    public static boolean isBlank(String string) {
        // A null string and a whitespace-only string both count as blank.
        return null == string || string.trim().length() == 0;
    }

    /**
     * percent 0 gives startColor and 1 gives endColor. Each channel is truncated toward zero, so
     * 0.5 between opaque black and opaque white gives (255, 127, 127, 127).
     */
    public static int blendColors(float percent, int startColor, int endColor) {
        int startR = Color.red(startColor);
        int startB = Color.blue(startColor);
        int startG = Color.green(startColor);
        int startA = Color.alpha(startColor);

        int endR = Color.red(endColor);
        int endB = Color.blue(endColor);
        int endG = Color.green(endColor);

        int a = (int) (startA + percent * (Color.alpha(endColor) - startA));
        int r = (int) (startR + (endR - startR) * percent);
        int g = (int) (startG + (endG - startG) * percent);
        int b = (int) (startB + (endB - startB) * percent);

        return Color.argb(a, r, g, b);
    }

    public static float kgToLb(float kg) {
        return kg * 2.2046225f;
    }

    public static float lbToKg(float lb) {
        return lb / 2.2046225f;
    }

    /**
     * The inverse of ozToMl; for example, 250 ml is about 8.54 oz.
     */
    public static float mlToOz(float ml) {
        return ml * 0.0341647f;
    }

    public static float ozToMl(float oz) {
        return oz / 0.0341647f;
    }
}

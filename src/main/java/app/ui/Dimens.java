/*
 * Margin and padding sizes in pixels, converted from dp once when the class loads.
 */
package app.ui;

import app.ui.format.DensityUtil;

public class Dimens {
    public static final int MARGIN_LARGE = DensityUtil.dpToPx(12);
    public static final int PADDING_LARGE = DensityUtil.dpToPx(12);
    public static final int MARGIN_SMALL = DensityUtil.dpToPx(6);
}

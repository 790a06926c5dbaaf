/*
 * Holds resource ids, not colour values, so a constant has to be resolved against a Context's
 * resources before it can be drawn. Code that refers to these constants instead of R.color keeps
 * working when an entry is renamed or removed, as long as the matching line here is updated.
 */
package app.res;

/**
 * Color 资源 ID
 * Each constant copies the R.color entry of the same name, so renaming or deleting the resource
 * breaks compilation here until this list is updated.
 */
public final class ColorIds {
    /**
     * Entries are listed in alphabetical order by name, so a new colour goes into its sorted
     * place.
     */
    public static final int colorBlack1                                  = R.color.colorBlack1;
    public static final int colorBlue                                    = R.color.colorBlue;
    public static final int colorBottleShadow                            = R.color.colorBottleShadow;
    public static final int colorChartDashLine                           = R.color.colorChartDashLine;
    public static final int colorChartLine                               = R.color.colorChartLine;
    public static final int colorDashLine                                = R.color.colorDashLine;
    public static final int colorPath                                    = R.color.colorPath;
    public static final int colorPathFill                                = R.color.colorPathFill;
    public static final int colorScale                                   = R.color.colorScale;
    /**
     * These three guide_chooser entries cover the focused state, the normal state and the line
     * colour.
     */
    public static final int guide_chooser_color_focus                    = R.color.guide_chooser_color_focus;
    public static final int guide_chooser_color_normal                   = R.color.guide_chooser_color_normal;
    public static final int guide_chooser_line_color                     = R.color.guide_chooser_line_color;
    public static final int reminder_mode_icon_normal_color              = R.color.reminder_mode_icon_normal_color;
    public static final int star_lights_color                            = R.color.star_lights_color;
}

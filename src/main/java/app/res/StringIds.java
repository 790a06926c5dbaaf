/*
 * Gives every string identifier a second public name: each public static final int field copies
 * the same-named field under R.string, matching it exactly. It has no logic, state or methods.
 * Callers read StringIds.name where the R.string value would be used, and a rename or removal on
 * that side breaks compilation here until it is mirrored.
 */
package app.res;

/**
 * String 资源 ID
 */
public final class StringIds {
    // string
    public static final int abc_action_bar_home_description                            = R.string.abc_action_bar_home_description;
    /**
     * Like every entry, this reads only R.string and never another field of this class, so line
     * order affects readability but never a value.
     */
    public static final int abc_action_bar_up_description                              = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description                       = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done                                       = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all                          = R.string.abc_activity_chooser_view_see_all;
    /**
     * abc_activity_chooser_view_see_all sorts above this name because, after abc_activity, the
     * underscore is compared with c and the underscore is lower.
     */
    public static final int abc_activitychooserview_choose_application                 = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off                                            = R.string.abc_capital_off;
    public static final int abc_capital_on                                             = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label                                = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label                               = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label                             = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label                              = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label                           = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label                               = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label                              = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label                              = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label                                = R.string.abc_menu_sym_shortcut_label;
    /**
     * abc_prepend_shortcut_label follows the run of shortcut label names only because of its sort
     * position. The abc_menu_*_shortcut_label entries above run alt, ctrl, delete, enter,
     * function, meta, shift, space, sym.
     */
    public static final int abc_prepend_shortcut_label                                 = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint                                            = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear                           = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query                           = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search                          = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit                          = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice                           = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with                         = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application             = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description                           = R.string.abc_toolbar_collapse_description;
    public static final int search_menu_title                                          = R.string.search_menu_title;
    /**
     * This is the last entry of the first block; the second block below starts its own
     * alphabetical sequence rather than continuing this one.
     */
    public static final int status_bar_notification_info_overflow                      = R.string.status_bar_notification_info_overflow;

    // app strings
    public static final int custom_bottle                                = R.string.custom_bottle;
    public static final int female                                       = R.string.female;
    public static final int male                                         = R.string.male;
    public static final int modify_record                                = R.string.modify_record;
    public static final int num_value_minutes                            = R.string.num_value_minutes;
    public static final int rating_title                                 = R.string.rating_title;
    /**
     * The three reminder_mode_* names sort by their tails: auto, mute, turn_off. Each is an
     * independent constant, and nothing here groups or chooses among them.
     */
    public static final int reminder_mode_auto                           = R.string.reminder_mode_auto;
    public static final int reminder_mode_mute                           = R.string.reminder_mode_mute;
    public static final int reminder_mode_turn_off                       = R.string.reminder_mode_turn_off;
    /**
     * switch_cup here and layout_switch_cup in LayoutIds read different members of R, string
     * versus layout, so a similar name gives no reason to expect the same value.
     */
    public static final int switch_cup                                   = R.string.switch_cup;
}

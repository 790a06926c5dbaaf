/*
 * Gives every layout identifier a second public name: each public static final int field copies
 * the same-named field under R.layout, and every entry's name matches its source exactly. There is
 * no logic, state or method, only constants, so callers read LayoutIds.name wherever the R.layout
 * value is needed. The list is split into two commented blocks, each sorted on its own. Any rename
 * or removal on the R.layout side stops this file compiling until it is mirrored here.
 */
package app.res;

/**
 * Layout 资源 ID
 */
public final class LayoutIds {
    // layout
    public static final int abc_action_bar_title_item                            = R.layout.abc_action_bar_title_item;
    /**
     * As in the rest of the class, the initializer reads only R.layout and never another field
     * here, so adding or moving a line cannot alter any value.
     */
    public static final int abc_action_bar_up_container                          = R.layout.abc_action_bar_up_container;
    /**
     * Sorting is by the full name, so abc_action_menu_item_layout precedes abc_action_menu_layout
     * because item sorts before layout at the first word where they differ.
     */
    public static final int abc_action_menu_item_layout                          = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout                               = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar                                  = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material                  = R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view                            = R.layout.abc_activity_chooser_view;
    /**
     * A name extended by _list_item sorts right after its shorter base, since a prefix always
     * comes before any longer name that starts with it.
     */
    public static final int abc_activity_chooser_view_list_item                  = R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material                 = R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material                            = R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material                      = R.layout.abc_alert_dialog_title_material;
    public static final int abc_cascading_menu_item_layout                       = R.layout.abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material                            = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout                             = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox                          = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon                              = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout                            = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio                             = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout                    = R.layout.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout                           = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include                           = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple                                    = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode                = R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar                                   = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line                 = R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view                                      = R.layout.abc_search_view;
    public static final int abc_select_dialog_material                           = R.layout.abc_select_dialog_material;
    public static final int abc_tooltip                                          = R.layout.abc_tooltip;
    /**
     * custom_dialog and the notification_, select_dialog_ and support_ names below lack the abc_
     * prefix yet belong to this first block. The block is ordered purely by spelling, so they
     * follow abc_tooltip.
     */
    public static final int custom_dialog                                        = R.layout.custom_dialog;
    public static final int notification_action                                  = R.layout.notification_action;
    public static final int notification_action_tombstone                        = R.layout.notification_action_tombstone;
    public static final int notification_template_custom_big                     = R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group                     = R.layout.notification_template_icon_group;
    public static final int notification_template_part_chronometer               = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time                      = R.layout.notification_template_part_time;
    public static final int select_dialog_item_material                          = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material                   = R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material                  = R.layout.select_dialog_singlechoice_material;
    /**
     * This is the last entry of the first block; a new name sorting after
     * support_simple_spinner_dropdown_item goes here, before the second block's comment.
     */
    public static final int support_simple_spinner_dropdown_item                 = R.layout.support_simple_spinner_dropdown_item;

    // app layouts
    public static final int activity_breath                              = R.layout.activity_breath;
    public static final int activity_breath_setting                      = R.layout.activity_breath_setting;
    /**
     * The underscore sorts before letters, so activity_breath_setting above precedes
     * activity_breathing: after the shared activity_breath, the underscore is compared with i and
     * the underscore is lower.
     */
    public static final int activity_breathing                           = R.layout.activity_breathing;
    public static final int activity_guide                               = R.layout.activity_guide;
    public static final int activity_guide_setting                       = R.layout.activity_guide_setting;
    public static final int activity_plan_generate                       = R.layout.activity_plan_generate;
    public static final int block_weekly_completion                      = R.layout.block_weekly_completion;
    /**
     * The dialog_* names run achieve, after, base, exit, modify, reminder_*, wakeup, weight. The
     * three reminder names then sort by their own tails, breathing before drinking before
     * next_time.
     */
    public static final int dialog_achieve_goal                          = R.layout.dialog_achieve_goal;
    public static final int dialog_after_drink                           = R.layout.dialog_after_drink;
    public static final int dialog_base_drink                            = R.layout.dialog_base_drink;
    public static final int dialog_exit_breath                           = R.layout.dialog_exit_breath;
    public static final int dialog_modify_record                         = R.layout.dialog_modify_record;
    public static final int dialog_reminder_breathing                    = R.layout.dialog_reminder_breathing;
    public static final int dialog_reminder_drinking                     = R.layout.dialog_reminder_drinking;
    public static final int dialog_reminder_next_time                    = R.layout.dialog_reminder_next_time;
    public static final int dialog_wakeup_sleep_time_set                 = R.layout.dialog_wakeup_sleep_time_set;
    public static final int dialog_weight_set                            = R.layout.dialog_weight_set;
    public static final int fragment_history                             = R.layout.fragment_history;
    public static final int fragment_settings                            = R.layout.fragment_settings;
    public static final int item_breath_reminder                         = R.layout.item_breath_reminder;
    public static final int item_cup                                     = R.layout.item_cup;
    /**
     * The item_* entries are ordered breath_reminder, cup, radio_button, reminder_mode, with radio
     * before reminder because a precedes e.
     */
    public static final int item_radio_button                            = R.layout.item_radio_button;
    public static final int item_reminder_mode                           = R.layout.item_reminder_mode;
    public static final int layout_adjust_intake_goal                    = R.layout.layout_adjust_intake_goal;
    /**
     * Java forbids two fields with the same name in one class, so each layout name can appear here
     * only once.
     */
    public static final int layout_admob_native_ad_dialog                = R.layout.layout_admob_native_ad_dialog;
    public static final int layout_bottle_custom_input                   = R.layout.layout_bottle_custom_input;
    public static final int layout_gender_choose                         = R.layout.layout_gender_choose;
    public static final int layout_notification_breath                   = R.layout.layout_notification_breath;
    /**
     * The notification layouts here and the notification_* ones in the first block are separate
     * fields with different names; nothing in this class links them.
     */
    public static final int layout_notification_drink                    = R.layout.layout_notification_drink;
    public static final int layout_notification_ongoing                  = R.layout.layout_notification_ongoing;
    public static final int layout_rate_us                               = R.layout.layout_rate_us;
    public static final int layout_reminder_interval_choose              = R.layout.layout_reminder_interval_choose;
    public static final int layout_reminder_mode_choose                  = R.layout.layout_reminder_mode_choose;
    public static final int layout_switch_cup                            = R.layout.layout_switch_cup;
    public static final int layout_unit_choose                           = R.layout.layout_unit_choose;
    /**
     * This is the final entry of the class; a name that sorts later in the second block's order is
     * appended below it.
     */
    public static final int layout_weight_input                          = R.layout.layout_weight_input;
}

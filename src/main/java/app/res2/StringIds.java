/*
 * Holds int constants, one per string name. The names are in ascending character order, and the
 * values rise strictly down the list, so every value is distinct. The numbers skip in places, so a
 * value cannot be worked out from a name's position in the list. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed number reaches
 * those classes only when they are recompiled.
 */
package app.res2;

/**
 * R.string holder for app.water.main.
 */
public final class StringIds {

    /**
     * The abc_ entries run from 2131689475 to 2131689501 with no gaps, 27 names each one above the
     * last. The run carries on through achieving_goal_dialog_content at 2131689502 and
     * adjust_intake_goal at 2131689503.
     */
    public static final int abc_action_bar_home_description = 2131689475;
    public static final int abc_action_bar_up_description = 2131689476;
    public static final int abc_action_menu_overflow_description = 2131689477;
    public static final int abc_action_mode_done = 2131689478;
    public static final int abc_activity_chooser_view_see_all = 2131689479;
    public static final int abc_activitychooserview_choose_application = 2131689480;
    public static final int abc_capital_off = 2131689481;
    public static final int abc_capital_on = 2131689482;
    public static final int abc_menu_alt_shortcut_label = 2131689483;
    public static final int abc_menu_ctrl_shortcut_label = 2131689484;
    public static final int abc_menu_delete_shortcut_label = 2131689485;
    public static final int abc_menu_enter_shortcut_label = 2131689486;
    public static final int abc_menu_function_shortcut_label = 2131689487;
    public static final int abc_menu_meta_shortcut_label = 2131689488;
    public static final int abc_menu_shift_shortcut_label = 2131689489;
    public static final int abc_menu_space_shortcut_label = 2131689490;
    public static final int abc_menu_sym_shortcut_label = 2131689491;
    public static final int abc_prepend_shortcut_label = 2131689492;
    public static final int abc_search_hint = 2131689493;
    public static final int abc_searchview_description_clear = 2131689494;
    public static final int abc_searchview_description_query = 2131689495;
    public static final int abc_searchview_description_search = 2131689496;
    public static final int abc_searchview_description_submit = 2131689497;
    public static final int abc_searchview_description_voice = 2131689498;
    public static final int abc_shareactionprovider_share_with = 2131689499;
    public static final int abc_shareactionprovider_share_with_application = 2131689500;
    public static final int abc_toolbar_collapse_description = 2131689501;
    public static final int achieving_goal_dialog_content = 2131689502;
    public static final int adjust_intake_goal = 2131689503;
    /**
     * First gap: adjust_intake_goal is 2131689503 and alive_account_type is 2131689506, so no name
     * in this class holds 2131689504 or 2131689505. A name sorted between these two needs one of
     * those numbers to keep the values rising.
     */
    public static final int alive_account_type = 2131689506;
    public static final int alive_authority = 2131689507;
    public static final int alive_task_affinity = 2131689508;
    /**
     * app_name sorts before appbar_scrolling_view_behavior because the underscore character comes
     * before any lower-case letter.
     */
    public static final int app_name = 2131689509;
    public static final int appbar_scrolling_view_behavior = 2131689510;
    public static final int bedtime_breathing = 2131689511;
    public static final int begin = 2131689512;
    public static final int bottom_sheet_behavior = 2131689515;
    /**
     * The twelve breath_ names hold 2131689516 to 2131689527 with no gaps. breathing_show_desc
     * follows at 2131689528 because "breath_" sorts before "breathi".
     */
    public static final int breath_btn_start = 2131689516;
    public static final int breath_complete_dialog_msg = 2131689517;
    public static final int breath_desc = 2131689518;
    public static final int breath_in = 2131689519;
    public static final int breath_notification_content = 2131689520;
    public static final int breath_notification_dialog_content_bedtime = 2131689521;
    public static final int breath_notification_dialog_content_morning = 2131689522;
    public static final int breath_notification_dialog_content_office = 2131689523;
    public static final int breath_notification_dialog_title = 2131689524;
    public static final int breath_notification_title = 2131689525;
    public static final int breath_out = 2131689526;
    public static final int breath_title = 2131689527;
    public static final int breathing_show_desc = 2131689528;
    public static final int cancel = 2131689531;
    public static final int character_counter_content_description = 2131689534;
    public static final int character_counter_pattern = 2131689535;
    /**
     * com_facebook_ values climb by one from 2131689538 to 2131689552. They then skip 2131689553
     * before com_facebook_send_button_text at 2131689554, so counting down from the top of this
     * group gives the wrong value past that point.
     */
    public static final int com_facebook_device_auth_instructions = 2131689538;
    public static final int com_facebook_image_download_unknown_error = 2131689539;
    public static final int com_facebook_internet_permission_error_message = 2131689540;
    public static final int com_facebook_internet_permission_error_title = 2131689541;
    public static final int com_facebook_like_button_liked = 2131689542;
    public static final int com_facebook_like_button_not_liked = 2131689543;
    public static final int com_facebook_loading = 2131689544;
    public static final int com_facebook_loginview_cancel_action = 2131689545;
    public static final int com_facebook_loginview_log_in_button = 2131689546;
    public static final int com_facebook_loginview_log_in_button_continue = 2131689547;
    public static final int com_facebook_loginview_log_in_button_long = 2131689548;
    public static final int com_facebook_loginview_log_out_action = 2131689549;
    public static final int com_facebook_loginview_log_out_button = 2131689550;
    public static final int com_facebook_loginview_logged_in_as = 2131689551;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131689552;
    public static final int com_facebook_send_button_text = 2131689554;
    public static final int com_facebook_share_button_text = 2131689555;
    public static final int com_facebook_smart_device_instructions = 2131689556;
    public static final int com_facebook_smart_device_instructions_or = 2131689557;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131689558;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131689559;
    public static final int com_facebook_smart_login_confirmation_title = 2131689560;
    public static final int com_facebook_tooltip_default = 2131689561;
    /**
     * A name that is a prefix of another comes first. That is why common precedes
     * common_google_play_services_unknown_issue, and custom, deep_breath and drink likewise
     * precede their longer forms.
     */
    public static final int common = 2131689562;
    public static final int common_google_play_services_unknown_issue = 2131689563;
    public static final int complete = 2131689564;
    public static final int confirm = 2131689565;
    public static final int congratulations = 2131689566;
    public static final int creating_drinking_plan = 2131689569;
    public static final int custom = 2131689571;
    public static final int custom_bottle = 2131689572;
    public static final int deep_breath = 2131689574;
    public static final int deep_breath_reminder = 2131689575;
    public static final int dialog_grade_title = 2131689581;
    public static final int double_click_to_skip = 2131689592;
    public static final int drink = 2131689593;
    public static final int drink_content_noti_text = 2131689594;
    /**
     * The nine drinking_reminder_ names hold 2131689596 to 2131689604 with no gaps.
     */
    public static final int drinking_reminder_dialog_btn = 2131689596;
    public static final int drinking_reminder_dialog_content_first = 2131689597;
    public static final int drinking_reminder_dialog_content_normal = 2131689598;
    public static final int drinking_reminder_dialog_content_thirsty = 2131689599;
    public static final int drinking_reminder_dialog_content_very_thirsty = 2131689600;
    public static final int drinking_reminder_dialog_title = 2131689601;
    public static final int drinking_reminder_notification_btn = 2131689602;
    public static final int drinking_reminder_notification_content = 2131689603;
    public static final int drinking_reminder_notification_title = 2131689604;
    public static final int exit_breath_msg = 2131689605;
    public static final int exit_breath_title = 2131689606;
    /**
     * Widest step in the list: exit_breath_title is 2131689606 and this value is 2131689646, a
     * jump of 40. The 39 numbers in between belong to no name here.
     */
    public static final int fab_transformation_scrim_behavior = 2131689646;
    public static final int fab_transformation_sheet_behavior = 2131689647;
    public static final int female = 2131689652;
    public static final int further_reminder = 2131689657;
    public static final int further_reminder_hints = 2131689658;
    public static final int gender = 2131689659;
    public static final int guide_intake_title = 2131689665;
    public static final int guide_main_drink_hints = 2131689666;
    public static final int guide_setting_bottom_hints = 2131689667;
    public static final int guide_setting_title = 2131689668;
    public static final int guide_welcome_hints = 2131689669;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689671;
    public static final int intake_goal = 2131689675;
    public static final int male = 2131689691;
    public static final int messenger_send_button_text = 2131689695;
    public static final int minutes = 2131689696;
    public static final int morning_breathing = 2131689697;
    public static final int mtrl_chip_close_icon_content_description = 2131689698;
    public static final int next = 2131689700;
    public static final int next_reminder_time_is = 2131689701;
    public static final int no = 2131689702;
    public static final int notification_bar = 2131689705;
    public static final int notification_bar_hints = 2131689706;
    public static final int num_value_minutes = 2131689721;
    /**
     * These two names keep their mixed case. They match up to "Te" and "Ti", and 'e' before 'i'
     * puts the Text name first, in line with its lower value.
     */
    public static final int objectbox_objectBrowserNotificationText = 2131689722;
    public static final int objectbox_objectBrowserNotificationTitle = 2131689723;
    public static final int office_breathing = 2131689724;
    public static final int others = 2131689725;
    public static final int password_toggle_content_description = 2131689726;
    public static final int path_password_eye = 2131689727;
    public static final int path_password_eye_mask_strike_through = 2131689728;
    public static final int path_password_eye_mask_visible = 2131689729;
    public static final int path_password_strike_through = 2131689730;
    public static final int personal_info = 2131689732;
    public static final int please_input_vaild_weight_value = 2131689737;
    public static final int privacy_policy = 2131689738;
    public static final int recommend = 2131689757;
    public static final int reminder_interval = 2131689795;
    public static final int reminder_mode = 2131689796;
    public static final int reminder_mode_auto = 2131689797;
    public static final int reminder_mode_mute = 2131689798;
    public static final int reminder_mode_turn_off = 2131689799;
    public static final int reminder_settings = 2131689800;
    /**
     * s1 to s7 hold 2131689817 to 2131689823, one apart, so s1 + (n - 1) equals sn for n from 1 to
     * 7. s1 sorts before save because the digit 1 comes before any letter.
     */
    public static final int s1 = 2131689817;
    public static final int s2 = 2131689818;
    public static final int s3 = 2131689819;
    public static final int s4 = 2131689820;
    public static final int s5 = 2131689821;
    public static final int s6 = 2131689822;
    public static final int s7 = 2131689823;
    public static final int save = 2131689824;
    public static final int search_menu_title = 2131689825;
    public static final int see_you_next_time = 2131689826;
    public static final int sleep_time = 2131689827;
    public static final int status_bar_notification_info_overflow = 2131689831;
    /**
     * The singular and plural forms sit on adjacent values, 2131689833 and 2131689834, with the
     * shorter name first.
     */
    public static final int str_format_drinked_day = 2131689833;
    public static final int str_format_drinked_days = 2131689834;
    public static final int target = 2131689837;
    public static final int terms_of_service = 2131689838;
    /**
     * The 23 text_ names hold 2131689841 to 2131689863 with no gaps. For example, text_grade is
     * the tenth entry, so it holds 2131689841 + 9 = 2131689850.
     */
    public static final int text_cancel_grade = 2131689841;
    public static final int text_change_bottle = 2131689842;
    public static final int text_completion_avg = 2131689843;
    public static final int text_congratulation = 2131689844;
    public static final int text_delete = 2131689845;
    public static final int text_drink_fq = 2131689846;
    public static final int text_drink_report = 2131689847;
    public static final int text_drink_time = 2131689848;
    public static final int text_fq_day = 2131689849;
    public static final int text_grade = 2131689850;
    public static final int text_i_know = 2131689851;
    public static final int text_main_title = 2131689852;
    public static final int text_modify = 2131689853;
    public static final int text_month = 2131689854;
    public static final int text_month_avg = 2131689855;
    public static final int text_next_remind = 2131689856;
    public static final int text_number_check = 2131689857;
    public static final int text_start_drink = 2131689858;
    public static final int text_submit = 2131689859;
    public static final int text_try_drink = 2131689860;
    public static final int text_weekly_avg = 2131689861;
    public static final int text_weekly_completion = 2131689862;
    public static final int text_year = 2131689863;
    public static final int to = 2131689867;
    public static final int unit = 2131689877;
    /**
     * wake_up_and_sleep precedes wakeup_time because the underscore sorts before 'u' at the first
     * point where the names differ.
     */
    public static final int wake_up_and_sleep = 2131689885;
    public static final int wakeup_time = 2131689886;
    public static final int water_notification_text = 2131689887;
    /**
     * week_0 to week_6 hold consecutive values, so week_0 + n equals week_n for n from 0 to 6. For
     * example, week_3 is 2131689888 + 3 = 2131689891. This holds only while the seven values stay
     * consecutive.
     */
    public static final int week_0 = 2131689888;
    public static final int week_1 = 2131689889;
    public static final int week_2 = 2131689890;
    public static final int week_3 = 2131689891;
    public static final int week_4 = 2131689892;
    public static final int week_5 = 2131689893;
    public static final int week_6 = 2131689894;
    public static final int weight = 2131689895;
    /**
     * yes holds the largest value, 2131689922, a step of 27 above weight at 2131689895.
     */
    public static final int yes = 2131689922;
}

/*
 * Declares one public static final int per drawable name, so other code reads a fixed value as
 * DrawableIds.name. There are no methods, no shared state and no required call order. Each value
 * is a compile-time constant, so javac copies it into every class that references it, and a
 * changed value reaches those callers only after they are recompiled. All values share the upper
 * half 0x7f08 and differ only in the low 16 bits, which rise strictly from 0x0007 to 0x0205 in
 * declaration order, so no two fields here share a value.
 */
package app.res2;

/**
 * The class is final and holds only static constants, so callers read its fields without creating
 * an instance. Each initializer is a constant expression, so any of these fields can serve as a
 * case label in a switch.
 */
public final class DrawableIds {
  /**
   * The lowest value in the class is 0x7f080007, and no field takes 0x7f080000 through 0x7f080006.
   * The top byte 0x7f leaves the sign bit clear, so this value and every later one is a positive
   * int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Name suffixes carry no arithmetic meaning here: _000 and the _015 entry below get the adjacent
   * values 0x7f08000c and 0x7f08000d, which are one apart, not fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * In the same way, _00001 and _00012 map to the consecutive values 0x7f080014 and 0x7f080015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  /**
   * The six star entries fill 0x7f080028 to 0x7f08002d in this order: black 16dp, 36dp, 48dp, then
   * half 16dp, 36dp, 48dp. The dp number in a name is therefore not an offset into the values.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * This entry closes an unbroken run. From 0x7f080007 to 0x7f08005c there are 0x55 + 1 = 86
   * values, and there are exactly 86 fields above with one value each, so every value in that
   * range is taken.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * Values jump here from 0x7f08005c to 0x7f080063, so the six values 0x7f08005d to 0x7f080062 are
   * unused in this class. Later entries have similar holes, so adjacent fields are not always one
   * apart.
   */
  public static final int avd_hide_password = 0x7f080063;

  public static final int avd_show_password = 0x7f080064;

  /**
   * bg_breath_circle at 0x7f080067 follows 0x7f080064 and skips two values, and bg_btn_blue then
   * skips two more to reach 0x7f08006a.
   */
  public static final int bg_breath_circle = 0x7f080067;

  public static final int bg_btn_blue = 0x7f08006a;

  public static final int bg_btn_blue_circle = 0x7f08006b;

  public static final int bg_btn_blue_gradient_circle = 0x7f08006c;

  public static final int bg_cancel_grade = 0x7f08006f;

  public static final int bg_card = 0x7f080070;

  public static final int bg_card_bottom = 0x7f080071;

  public static final int bg_card_middle = 0x7f080072;

  public static final int bg_card_top = 0x7f080073;

  public static final int bg_circle_white = 0x7f080074;

  public static final int bg_dialog_base = 0x7f080075;

  public static final int bg_dialog_bottom = 0x7f080076;

  public static final int bg_dialog_grade_top = 0x7f080077;

  public static final int bg_dialog_reminder = 0x7f080078;

  public static final int bg_grade_dialog = 0x7f08007a;

  public static final int bg_gradient = 0x7f08007b;

  public static final int bg_home_water_droplets = 0x7f080081;

  public static final int bg_notification_bar = 0x7f080083;

  public static final int bg_notification_drinking = 0x7f080085;

  public static final int bg_notification_progress_bar = 0x7f080086;

  public static final int bg_notification_white = 0x7f080087;

  public static final int bg_ripple_circle_primary = 0x7f08008b;

  public static final int bg_ripple_circle_white = 0x7f08008c;

  public static final int bg_roundrect_bottom_left_white_ripple = 0x7f08008e;

  public static final int bg_roundrect_bottom_right_white_ripple = 0x7f08008f;

  public static final int bg_roundrect_white = 0x7f080090;

  public static final int bg_submit_grade = 0x7f080092;

  public static final int bg_warm_hints = 0x7f080093;

  /**
   * bottle_1 through bottle_6 take the consecutive values 0x7f080095 to 0x7f08009a, so bottle_n
   * equals bottle_1 + (n - 1). For example, bottle_4 = 0x7f080095 + 3 = 0x7f080098. This spacing
   * holds only while all six fields keep exactly these values.
   */
  public static final int bottle_1 = 0x7f080095;

  public static final int bottle_2 = 0x7f080096;

  public static final int bottle_3 = 0x7f080097;

  public static final int bottle_4 = 0x7f080098;

  public static final int bottle_5 = 0x7f080099;

  public static final int bottle_6 = 0x7f08009a;

  public static final int bottom_custom = 0x7f08009b;

  public static final int bottom_custom_dialog_iv = 0x7f08009c;

  /**
   * The eight checkbox and radio entries fill 0x7f08009f to 0x7f0800a6 with no gap. Just before
   * them, 0x7f08009d and 0x7f08009e are skipped after bottom_custom_dialog_iv.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08009f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a2;

  public static final int btn_radio_off_mtrl = 0x7f0800a3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a4;

  public static final int btn_radio_on_mtrl = 0x7f0800a5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a6;

  /**
   * The 28 com_facebook entries cover 0x7f0800a9 to 0x7f0800c4 contiguously (0xc4 - 0xa9 + 1 =
   * 28), one value per field.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800a9;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800aa;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0800ab;

  public static final int com_facebook_button_background = 0x7f0800ac;

  public static final int com_facebook_button_icon = 0x7f0800ad;

  public static final int com_facebook_button_icon_blue = 0x7f0800ae;

  public static final int com_facebook_button_icon_white = 0x7f0800af;

  public static final int com_facebook_button_like_background = 0x7f0800b0;

  public static final int com_facebook_button_like_icon_selected = 0x7f0800b1;

  public static final int com_facebook_button_login_background = 0x7f0800b2;

  public static final int com_facebook_button_login_logo = 0x7f0800b3;

  public static final int com_facebook_button_login_silver_background = 0x7f0800b4;

  public static final int com_facebook_button_send_background = 0x7f0800b5;

  public static final int com_facebook_button_send_icon_blue = 0x7f0800b6;

  public static final int com_facebook_button_send_icon_white = 0x7f0800b7;

  public static final int com_facebook_close = 0x7f0800b8;

  public static final int com_facebook_favicon_blue = 0x7f0800b9;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800ba;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0800bb;

  public static final int com_facebook_send_button_icon = 0x7f0800bc;

  public static final int com_facebook_tooltip_black_background = 0x7f0800bd;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800be;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0800bf;

  public static final int com_facebook_tooltip_black_xout = 0x7f0800c0;

  public static final int com_facebook_tooltip_blue_background = 0x7f0800c1;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800c2;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800c3;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0800c4;

  /**
   * After 0x7f0800c4 the next value is 0x7f0800cc, so the seven values 0x7f0800c5 to 0x7f0800cb
   * are not used by this class.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800cc;

  public static final int design_fab_background = 0x7f0800cd;

  public static final int design_ic_visibility = 0x7f0800ce;

  public static final int design_ic_visibility_off = 0x7f0800cf;

  public static final int design_password_eye = 0x7f0800d0;

  public static final int design_snackbar_background = 0x7f0800d1;

  /**
   * The largest hole in this class sits just before this entry. Between design_snackbar_background
   * at 0x7f0800d1 and 0x7f0800fb, 0xfb - 0xd1 - 1 = 41 values go unused.
   */
  public static final int ic_add_white = 0x7f0800fb;

  public static final int ic_addto = 0x7f0800fc;

  public static final int ic_alarm = 0x7f0800fd;

  public static final int ic_arrow_back_black = 0x7f0800fe;

  /**
   * ic_arrow_back_black at 0x7f0800fe and this entry at 0x7f080102 have three unused values
   * between them. The six entries from here through ic_breathing_notification are consecutive,
   * 0x7f080102 to 0x7f080107.
   */
  public static final int ic_breath_in = 0x7f080102;

  public static final int ic_breath_logo = 0x7f080103;

  public static final int ic_breath_out = 0x7f080104;

  public static final int ic_breath_smile = 0x7f080105;

  public static final int ic_breathing = 0x7f080106;

  public static final int ic_breathing_notification = 0x7f080107;

  public static final int ic_close = 0x7f08010a;

  public static final int ic_deepbreathing = 0x7f08010b;

  public static final int ic_dialog_close = 0x7f08010d;

  public static final int ic_drink_alarm = 0x7f080111;

  public static final int ic_drink_cartoon = 0x7f080112;

  public static final int ic_edit = 0x7f080113;

  public static final int ic_gender = 0x7f080115;

  public static final int ic_history = 0x7f08011b;

  public static final int ic_home = 0x7f08011c;

  public static final int ic_home_medals = 0x7f08011d;

  public static final int ic_launcher = 0x7f080126;

  public static final int ic_man = 0x7f08012a;

  public static final int ic_medal_gold = 0x7f08012c;

  public static final int ic_medal_gray = 0x7f08012d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08012e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08012f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080130;

  public static final int ic_navigate_next = 0x7f080133;

  public static final int ic_next_disable = 0x7f080134;

  public static final int ic_next_enable = 0x7f080135;

  public static final int ic_notification_go = 0x7f080138;

  public static final int ic_notification_logo = 0x7f080139;

  public static final int ic_notification_timing = 0x7f08013a;

  public static final int ic_notification_watercup = 0x7f08013b;

  public static final int ic_play = 0x7f080144;

  public static final int ic_pre_disable = 0x7f080145;

  public static final int ic_pre_enable = 0x7f080146;

  public static final int ic_rate_star_empty = 0x7f080148;

  public static final int ic_rate_star_full = 0x7f080149;

  public static final int ic_rate_star_sel = 0x7f08014a;

  /**
   * The six reminder mode entries run from 0x7f08014e to 0x7f080153 without gaps and alternate
   * checked, then normal. Each checked value is even and its normal partner is the next odd value,
   * for example auto at 0x7f08014e and 0x7f08014f.
   */
  public static final int ic_reminder_mode_auto_checked = 0x7f08014e;

  public static final int ic_reminder_mode_auto_normal = 0x7f08014f;

  public static final int ic_reminder_mode_mute_checked = 0x7f080150;

  public static final int ic_reminder_mode_mute_normal = 0x7f080151;

  public static final int ic_reminder_mode_turn_off_checked = 0x7f080152;

  public static final int ic_reminder_mode_turn_off_normal = 0x7f080153;

  public static final int ic_reset_recommend = 0x7f080156;

  public static final int ic_return = 0x7f080159;

  public static final int ic_setting = 0x7f08015a;

  public static final int ic_setup = 0x7f08015b;

  public static final int ic_star = 0x7f08015f;

  public static final int ic_suspend = 0x7f080163;

  public static final int ic_switch_cup = 0x7f080164;

  public static final int ic_water_mascot = 0x7f080166;

  public static final int ic_water_mascot_bigger = 0x7f080167;

  public static final int ic_weight = 0x7f080168;

  public static final int ic_woman = 0x7f08016a;

  /**
   * icon_ad at 0x7f080177 follows ic_woman at 0x7f08016a, leaving a hole of twelve values,
   * 0x7f08016b to 0x7f080176.
   */
  public static final int icon_ad = 0x7f080177;

  public static final int img_guide_cup = 0x7f08017a;

  public static final int logo_splash = 0x7f08017f;

  /**
   * The nine messenger entries fill 0x7f080180 to 0x7f080188 consecutively, continuing directly
   * from logo_splash at 0x7f08017f.
   */
  public static final int messenger_bubble_large_blue = 0x7f080180;

  public static final int messenger_bubble_large_white = 0x7f080181;

  public static final int messenger_bubble_small_blue = 0x7f080182;

  public static final int messenger_bubble_small_white = 0x7f080183;

  public static final int messenger_button_blue_bg_round = 0x7f080184;

  public static final int messenger_button_blue_bg_selector = 0x7f080185;

  public static final int messenger_button_send_round_shadow = 0x7f080186;

  public static final int messenger_button_white_bg_round = 0x7f080187;

  public static final int messenger_button_white_bg_selector = 0x7f080188;

  public static final int mtrl_snackbar_background = 0x7f080189;

  public static final int mtrl_tabs_default_indicator = 0x7f08018a;

  public static final int navigation_empty_icon = 0x7f08018b;

  /**
   * The twelve values from notification_action_background through
   * notify_panel_notification_icon_bg, 0x7f08018c to 0x7f080197, are consecutive. The objectbox
   * and oval entries carry the run on to 0x7f08019e, so every value from logo_splash at 0x7f08017f
   * up to there is taken.
   */
  public static final int notification_action_background = 0x7f08018c;

  public static final int notification_bg = 0x7f08018d;

  public static final int notification_bg_low = 0x7f08018e;

  public static final int notification_bg_low_normal = 0x7f08018f;

  public static final int notification_bg_low_pressed = 0x7f080190;

  public static final int notification_bg_normal = 0x7f080191;

  public static final int notification_bg_normal_pressed = 0x7f080192;

  public static final int notification_icon_background = 0x7f080193;

  public static final int notification_template_icon_bg = 0x7f080194;

  public static final int notification_template_icon_low_bg = 0x7f080195;

  public static final int notification_tile_bg = 0x7f080196;

  public static final int notify_panel_notification_icon_bg = 0x7f080197;

  public static final int objectbox_notification = 0x7f080198;

  public static final int objectbox_stop = 0x7f080199;

  public static final int oval_green = 0x7f08019a;

  public static final int oval_medal_gray = 0x7f08019b;

  public static final int oval_orange_yellow = 0x7f08019c;

  public static final int oval_purple = 0x7f08019d;

  public static final int oval_yellow = 0x7f08019e;

  /**
   * rect_rb_bg at 0x7f0801a4 skips 0x7f08019f to 0x7f0801a3, and rect_rg_bg_gray then skips
   * 0x7f0801a5.
   */
  public static final int rect_rb_bg = 0x7f0801a4;

  public static final int rect_rg_bg_gray = 0x7f0801a6;

  public static final int rect_white_round_corner = 0x7f0801a7;

  /**
   * ripple_button_background at 0x7f0801b9 comes eighteen values after rect_white_round_corner at
   * 0x7f0801a7, leaving seventeen values unused between them.
   */
  public static final int ripple_button_background = 0x7f0801b9;

  public static final int ripple_oval = 0x7f0801be;

  public static final int ripple_white = 0x7f0801c0;

  public static final int seekbar_progress_drawable = 0x7f0801c1;

  public static final int sel_next = 0x7f0801c5;

  public static final int sel_pre = 0x7f0801c7;

  public static final int sel_rb_gender = 0x7f0801c8;

  public static final int sel_rb_month_year = 0x7f0801c9;

  public static final int sel_record_rate_bg = 0x7f0801ca;

  /**
   * sq_bottle_01 to sq_bottle_06 take 0x7f0801e9 to 0x7f0801ee, and the matching sq_bottle_water_
   * entries follow at once from 0x7f0801ef. Each water entry therefore equals its bottle entry
   * plus 6, for example sq_bottle_water_03 = 0x7f0801eb + 6 = 0x7f0801f1. The thirty values
   * 0x7f0801cb to 0x7f0801e8 before this entry are unused here.
   */
  public static final int sq_bottle_01 = 0x7f0801e9;

  public static final int sq_bottle_02 = 0x7f0801ea;

  public static final int sq_bottle_03 = 0x7f0801eb;

  public static final int sq_bottle_04 = 0x7f0801ec;

  public static final int sq_bottle_05 = 0x7f0801ed;

  public static final int sq_bottle_06 = 0x7f0801ee;

  public static final int sq_bottle_water_01 = 0x7f0801ef;

  public static final int sq_bottle_water_02 = 0x7f0801f0;

  public static final int sq_bottle_water_03 = 0x7f0801f1;

  public static final int sq_bottle_water_04 = 0x7f0801f2;

  public static final int sq_bottle_water_05 = 0x7f0801f3;

  public static final int sq_bottle_water_06 = 0x7f0801f4;

  /**
   * The two tooltip entries take 0x7f0801f5 and 0x7f0801f6, directly after sq_bottle_water_06 at
   * 0x7f0801f4.
   */
  public static final int tooltip_frame_dark = 0x7f0801f5;

  public static final int tooltip_frame_light = 0x7f0801f6;

  /**
   * water_1 through water_6 are consecutive from 0x7f080200, so water_n = 0x7f080200 + (n - 1).
   * The nine values 0x7f0801f7 to 0x7f0801ff between tooltip_frame_light and this entry are
   * unused.
   */
  public static final int water_1 = 0x7f080200;

  public static final int water_2 = 0x7f080201;

  public static final int water_3 = 0x7f080202;

  public static final int water_4 = 0x7f080203;

  public static final int water_5 = 0x7f080204;

  /**
   * water_6 at 0x7f080205 is the largest value in the class. Across all fields here,
   * character-by-character name order and value order ascend together. A new entry placed in
   * alphabetical position keeps the values ascending only if its value falls between those of its
   * neighbours.
   */
  public static final int water_6 = 0x7f080205;
}

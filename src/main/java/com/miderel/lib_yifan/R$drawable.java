/*
 * Maps 1103 drawable names to fixed int values, so other code can pass a name's number around
 * instead of writing the literal. Every field is public static final with a constant initializer,
 * which makes each one a compile-time constant: javac copies the number into any class that reads
 * it, so a changed value reaches callers only once they are recompiled. Values rise strictly down
 * the listing from 0x7f080007 to 0x7f0806e2, and the names follow the same character order. That
 * span holds 1756 slots, so 653 values in between have no name here. The class keeps no other
 * state and cannot be instantiated.
 */
package com.miderel.lib_yifan;

/**
 * Being final, and having only the private constructor at the bottom, the class can have no
 * subclasses and no instances, so every field is read statically, as R$drawable.abc_vector_test.
 * Because each field is a constant expression, code may also use one as a case label in a switch
 * over an int.
 */
public final class R$drawable {
  /**
   * Smallest value in the class, 0x7f080007, which is 2131230727 in decimal. The seven values
   * 0x7f080000 through 0x7f080006 have no name here. From this field down to abc_vector_test, the
   * abc_ names run with no hole: 79 fields covering 0x7f080007 to 0x7f080055.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Like every value here, this one is positive. 0x7f080009 is 2131230729, well below
   * Integer.MAX_VALUE (2147483647), so a log that prints it in base 10 shows that number and never
   * a negative one.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Sorts directly ahead of abc_btn_check_material_anim because its whole name is a prefix of that
   * one, and character order puts a prefix first. That gives 0x7f08000a here and 0x7f08000b to the
   * longer name.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The digits 000 and 015 belong to the names only. The values are just 0x7f08000c and
   * 0x7f08000d, adjacent in the sequence, and they carry no relation to those digits.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  /**
   * The radio group repeats the shape of the check group above it: the plain name, then _anim,
   * then the _000 and _015 names. Here that is four consecutive values, 0x7f080010 to 0x7f080013.
   */
  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * 00001 and 00012 compare by character, and '0' is lower than '1' at the fourth digit. That puts
   * this name at 0x7f080014 and its sibling at 0x7f080015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  /**
   * The abc_cab_ names follow abc_btn_ because 'c' sorts after 'b'. The three of them take
   * 0x7f080016 to 0x7f080018.
   */
  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  /**
   * First of 13 abc_ic_ fields, which run from 0x7f08001c to 0x7f080028 with no gap. Any two of
   * them differ by their distance in the listing; for example abc_ic_voice_search_api_material is
   * 0x7f08001c + 12.
   */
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

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  /**
   * In the holo_dark/holo_light pairs that follow, _dark always comes first because 'd' sorts
   * before 'l'. Here that is 0x7f080029, with the _light twin at 0x7f08002a.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * Each transition name takes the value right after the pair above it. 0x7f080030 is
   * abc_list_pressed_holo_light, so this field is 0x7f080031 and its _light twin is 0x7f080032.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  /**
   * abc_menu_ and abc_popup_ fall between abc_list_ and abc_ratingbar_ purely by letter order: l <
   * m < p < r. That gives 0x7f080037 and 0x7f080038.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  /**
   * The three ratingbar names sort as indicator, plain, small. "abc_ratingbar_i" beats
   * "abc_ratingbar_m", and "_material" beats "_small". The values are 0x7f080039 to 0x7f08003b.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  /**
   * The five abc_scrubber_ fields take 0x7f08003c to 0x7f080040. The _000 and _005 pair is ordered
   * by its digits, as the check and radio pairs are.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  /**
   * The three abc_seekbar_ fields follow as 0x7f080041 to 0x7f080043, ordered thumb, tick_mark,
   * track by character comparison.
   */
  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  /**
   * abc_text_cursor_material (0x7f08004c) comes ahead of the abc_textfield_ names because '_'
   * sorts below 'f'. The same rule places the three abc_text_select_handle_ names at 0x7f08004d to
   * 0x7f08004f, before abc_textfield_activated_mtrl_alpha at 0x7f080050.
   */
  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * Ends the unbroken abc_ run at 0x7f080055, which is 2131230805 in decimal.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * Holds 0x7f080056, or 2131230806. The next field jumps to 0x7f080058, so 0x7f080057 is one of
   * the 653 values in the overall span that no name here holds. Adding one to this field yields no
   * constant of this class.
   */
  public static final int action_bottom_bg = 0x7f080056;

  /**
   * The three ad_ fields take 0x7f080058 to 0x7f08005a. They sort before adx_ because "ad_" has
   * '_' where "adx" has 'x', and '_' is lower.
   */
  public static final int ad_logo_bg = 0x7f080058;

  public static final int ad_logo_transparent_bg = 0x7f080059;

  public static final int ad_share_dialog_bg = 0x7f08005a;

  /**
   * The digits inside this name are not its value. The value is 0x7f08005b, the first of 30 adx_
   * fields that run with no hole to 0x7f080078.
   */
  public static final int adx_corners_13_color_7f000000 = 0x7f08005b;

  public static final int adx_corners_15_color_white = 0x7f08005c;

  /**
   * The twelve adx_exo_controls_ names take 0x7f08005d to 0x7f080068 in letter order. That is why
   * fullscreen_enter and fullscreen_exit sit next to each other, and why the three repeat_
   * variants end in all, off, one.
   */
  public static final int adx_exo_controls_fastforward = 0x7f08005d;

  public static final int adx_exo_controls_fullscreen_enter = 0x7f08005e;

  public static final int adx_exo_controls_fullscreen_exit = 0x7f08005f;

  public static final int adx_exo_controls_next = 0x7f080060;

  public static final int adx_exo_controls_pause = 0x7f080061;

  public static final int adx_exo_controls_play = 0x7f080062;

  public static final int adx_exo_controls_previous = 0x7f080063;

  public static final int adx_exo_controls_repeat_all = 0x7f080064;

  public static final int adx_exo_controls_repeat_off = 0x7f080065;

  public static final int adx_exo_controls_repeat_one = 0x7f080066;

  public static final int adx_exo_controls_rewind = 0x7f080067;

  public static final int adx_exo_controls_shuffle = 0x7f080068;

  /**
   * adx_exo_edit_mode_logo (0x7f080069) sits between the controls group and the icon group only
   * because "e" falls between "c" and "i".
   */
  public static final int adx_exo_edit_mode_logo = 0x7f080069;

  /**
   * The seven adx_exo_icon_ fields take 0x7f08006a to 0x7f080070. They share several suffixes with
   * the controls and notification groups, but every value differs. For instance, _pause is
   * 0x7f080061, 0x7f08006c or 0x7f080073 depending on the prefix.
   */
  public static final int adx_exo_icon_fastforward = 0x7f08006a;

  public static final int adx_exo_icon_next = 0x7f08006b;

  public static final int adx_exo_icon_pause = 0x7f08006c;

  public static final int adx_exo_icon_play = 0x7f08006d;

  public static final int adx_exo_icon_previous = 0x7f08006e;

  public static final int adx_exo_icon_rewind = 0x7f08006f;

  public static final int adx_exo_icon_stop = 0x7f080070;

  /**
   * The eight adx_exo_notification_ fields run from 0x7f080071 to 0x7f080078, closing the adx_
   * block.
   */
  public static final int adx_exo_notification_fastforward = 0x7f080071;

  public static final int adx_exo_notification_next = 0x7f080072;

  public static final int adx_exo_notification_pause = 0x7f080073;

  public static final int adx_exo_notification_play = 0x7f080074;

  public static final int adx_exo_notification_previous = 0x7f080075;

  public static final int adx_exo_notification_rewind = 0x7f080076;

  public static final int adx_exo_notification_small_icon = 0x7f080077;

  public static final int adx_exo_notification_stop = 0x7f080078;

  /**
   * Three values, 0x7f080079 to 0x7f08007b, are unnamed between adx_exo_notification_stop and this
   * field's 0x7f08007c. The next field, avd_show_password, is 0x7f08007d.
   */
  public static final int avd_hide_password = 0x7f08007c;

  public static final int avd_show_password = 0x7f08007d;

  /**
   * The widest early hole ends here. After 0x7f08007d the next named value is 0x7f0800be, so 0xbe
   * - 0x7d - 1 = 64 values go unnamed. From this field the bd_ names run 87 in a row, to
   * 0x7f080114.
   */
  public static final int bd_bg_app_icon = 0x7f0800be;

  public static final int bd_bg_black_round_rectangle = 0x7f0800bf;

  public static final int bd_bg_blur_white = 0x7f0800c0;

  public static final int bd_bg_hot_recommendation = 0x7f0800c1;

  public static final int bd_bg_red_circle = 0x7f0800c2;

  /**
   * bd_bg_red_rect follows bd_bg_red_circle because 'r' sorts after 'c'. The ribbon pair after
   * them keeps the same circle-then-rect order, at 0x7f0800c4 and 0x7f0800c5.
   */
  public static final int bd_bg_red_rect = 0x7f0800c3;

  public static final int bd_bg_red_ribbon_circle = 0x7f0800c4;

  public static final int bd_bg_red_ribbon_rect = 0x7f0800c5;

  public static final int bd_bg_round_corner_blue = 0x7f0800c6;

  public static final int bd_bg_square_round_corner_blue = 0x7f0800c7;

  /**
   * First of 74 consecutive bd_ic_ fields, from 0x7f0800c8 to 0x7f080111. The count follows from
   * 0x111 - 0xc8 + 1 = 0x4a.
   */
  public static final int bd_ic_arrow_up = 0x7f0800c8;

  public static final int bd_ic_black_arrow_left = 0x7f0800c9;

  public static final int bd_ic_black_cross = 0x7f0800ca;

  public static final int bd_ic_black_three_points = 0x7f0800cb;

  public static final int bd_ic_blue_no_ad = 0x7f0800cc;

  public static final int bd_ic_fallback = 0x7f0800cd;

  public static final int bd_ic_fallback_gray = 0x7f0800ce;

  public static final int bd_ic_gift_box = 0x7f0800cf;

  public static final int bd_ic_gift_ribbon = 0x7f0800d0;

  public static final int bd_ic_gold_star = 0x7f0800d1;

  /**
   * Most bd_ic_gray_ names sort with bd_ic_gray_ad as a prefix: _ad, then _ad_logo, then the
   * longer names. This field is 0x7f0800d2 and bd_ic_gray_ad_logo is 0x7f0800d3.
   */
  public static final int bd_ic_gray_ad = 0x7f0800d2;

  public static final int bd_ic_gray_ad_logo = 0x7f0800d3;

  public static final int bd_ic_gray_bqt_logo = 0x7f0800d4;

  public static final int bd_ic_gray_complaints = 0x7f0800d5;

  public static final int bd_ic_gray_cross = 0x7f0800d6;

  /**
   * The three bd_ic_gray_cross names differ only in suffix and take three adjacent values,
   * 0x7f0800d6 to 0x7f0800d8. Choosing the wrong one still compiles, but it names another entry.
   */
  public static final int bd_ic_gray_cross_black_round = 0x7f0800d7;

  public static final int bd_ic_gray_cross_white_oval = 0x7f0800d8;

  public static final int bd_ic_gray_left_quot = 0x7f0800d9;

  public static final int bd_ic_gray_logo = 0x7f0800da;

  public static final int bd_ic_gray_low_quality = 0x7f0800db;

  public static final int bd_ic_gray_repeat = 0x7f0800dc;

  public static final int bd_ic_gray_right_quot = 0x7f0800dd;

  public static final int bd_ic_gray_star = 0x7f0800de;

  public static final int bd_ic_gray_unlike = 0x7f0800df;

  public static final int bd_ic_guide_circle = 0x7f0800e0;

  public static final int bd_ic_guide_finger = 0x7f0800e1;

  /**
   * bd_ic_half_gold_star (0x7f0800e2) is far from bd_ic_gold_star (0x7f0800d1). Sorting is by
   * leading characters, so "half" files under h, 17 values later.
   */
  public static final int bd_ic_half_gold_star = 0x7f0800e2;

  public static final int bd_ic_light_gray_cross = 0x7f0800e3;

  public static final int bd_ic_orange_cross = 0x7f0800e4;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f0800e5;

  public static final int bd_ic_slide_arrow_point = 0x7f0800e6;

  public static final int bd_ic_stars = 0x7f0800e7;

  public static final int bd_ic_twist_phone = 0x7f0800e8;

  public static final int bd_ic_video_play = 0x7f0800e9;

  /**
   * The bd_ic_white_ names span 0x7f0800ea to 0x7f08010f. Within them, a base name always precedes
   * its longer forms, as _ad_logo (0x7f0800eb) precedes _ad_logo_gray_bg (0x7f0800ec).
   */
  public static final int bd_ic_white_ad_gray_bg = 0x7f0800ea;

  public static final int bd_ic_white_ad_logo = 0x7f0800eb;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0800ec;

  public static final int bd_ic_white_answer_error = 0x7f0800ed;

  public static final int bd_ic_white_answer_right = 0x7f0800ee;

  public static final int bd_ic_white_apo = 0x7f0800ef;

  public static final int bd_ic_white_arrow_left = 0x7f0800f0;

  public static final int bd_ic_white_arrow_right = 0x7f0800f1;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f0800f2;

  public static final int bd_ic_white_bqt_logo = 0x7f0800f3;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0800f4;

  public static final int bd_ic_white_comments = 0x7f0800f5;

  public static final int bd_ic_white_cross = 0x7f0800f6;

  /**
   * bd_ic_white_cross is 0x7f0800f6, and the three longer cross names take the next three values.
   * circle_shadow, dark_round and in_circle are ordered c < d < i.
   */
  public static final int bd_ic_white_cross_circle_shadow = 0x7f0800f7;

  public static final int bd_ic_white_cross_dark_round = 0x7f0800f8;

  public static final int bd_ic_white_cross_in_circle = 0x7f0800f9;

  public static final int bd_ic_white_dl = 0x7f0800fa;

  public static final int bd_ic_white_finger_shadow = 0x7f0800fb;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f0800fc;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800fd;

  public static final int bd_ic_white_link = 0x7f0800fe;

  public static final int bd_ic_white_logo = 0x7f0800ff;

  public static final int bd_ic_white_logo_gray_bg = 0x7f080100;

  /**
   * The pause, play and replay names interleave by letter order: pause 0x7f080101,
   * pause_gray_round 0x7f080102, play 0x7f080103, replay 0x7f080104, replay_gray_round 0x7f080105.
   */
  public static final int bd_ic_white_pause = 0x7f080101;

  public static final int bd_ic_white_pause_gray_round = 0x7f080102;

  public static final int bd_ic_white_play = 0x7f080103;

  public static final int bd_ic_white_replay = 0x7f080104;

  public static final int bd_ic_white_replay_gray_round = 0x7f080105;

  public static final int bd_ic_white_shake_gesture = 0x7f080106;

  /**
   * The six speed names end 075, 100, 125, 150, 175 and 200. Character order matches numeric order
   * here only because every suffix has exactly three digits. The values run 0x7f080107 through
   * 0x7f08010c.
   */
  public static final int bd_ic_white_speed075 = 0x7f080107;

  public static final int bd_ic_white_speed100 = 0x7f080108;

  public static final int bd_ic_white_speed125 = 0x7f080109;

  public static final int bd_ic_white_speed150 = 0x7f08010a;

  public static final int bd_ic_white_speed175 = 0x7f08010b;

  public static final int bd_ic_white_speed200 = 0x7f08010c;

  public static final int bd_ic_white_three_points = 0x7f08010d;

  public static final int bd_ic_white_voice = 0x7f08010e;

  public static final int bd_ic_white_voice_mute = 0x7f08010f;

  /**
   * The two bd_ic_yellow_ fields, 0x7f080110 and 0x7f080111, close the bd_ic_ run. dl precedes lp
   * because 'd' < 'l'.
   */
  public static final int bd_ic_yellow_dl_black_bg = 0x7f080110;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f080111;

  public static final int bd_progress_bar_horizontal_blue = 0x7f080112;

  /**
   * big sorts before small since 'b' < 's'. This field is 0x7f080113, and bd_rsp_small_red_heart
   * ends the bd_ run at 0x7f080114.
   */
  public static final int bd_rsp_big_red_heart = 0x7f080113;

  public static final int bd_rsp_small_red_heart = 0x7f080114;

  /**
   * Seven values, 0x7f080115 to 0x7f08011b, are unnamed before this field's 0x7f08011c.
   */
  public static final int bg_round_blue = 0x7f08011c;

  public static final int bg_round_white = 0x7f08011d;

  /**
   * After bg_round_white at 0x7f08011d, four values (0x7f08011e to 0x7f080121) are skipped. The
   * eight btn_ fields then run without a gap from 0x7f080122 to 0x7f080129.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080122;

  /**
   * "checked_mtrl" sorts before "checked_to_unchecked" because 'm' < 't'. This animation is
   * therefore 0x7f080123, while the unchecked-to-checked one lands at 0x7f080125.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080123;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080124;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080125;

  public static final int btn_radio_off_mtrl = 0x7f080126;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080127;

  public static final int btn_radio_on_mtrl = 0x7f080128;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080129;

  /**
   * A single unnamed value, 0x7f08012a, separates btn_radio_on_to_off_mtrl_animation from this
   * field at 0x7f08012b.
   */
  public static final int circle_bg = 0x7f08012b;

  public static final int circle_bottom_bg = 0x7f08012c;

  public static final int circle_dialog_bg = 0x7f08012d;

  /**
   * Eight values, 0x7f08012e to 0x7f080135, have no name before this one. The digits in its name
   * are not its value, which is 0x7f080136.
   */
  public static final int corners_15_color_7f000000 = 0x7f080136;

  public static final int corners_close_bg = 0x7f080137;

  public static final int count_down_bg = 0x7f080138;

  /**
   * The crop_image_menu_ fields follow count_down_bg with no gap, 0x7f080139 to 0x7f08013b.
   * rotate_left precedes rotate_right because 'l' < 'r'.
   */
  public static final int crop_image_menu_flip = 0x7f080139;

  public static final int crop_image_menu_rotate_left = 0x7f08013a;

  public static final int crop_image_menu_rotate_right = 0x7f08013b;

  /**
   * Seven unnamed values, 0x7f08013c to 0x7f080142, come before the five design_ fields at
   * 0x7f080143 to 0x7f080147.
   */
  public static final int design_fab_background = 0x7f080143;

  public static final int design_ic_visibility = 0x7f080144;

  /**
   * design_ic_visibility_off (0x7f080145) extends design_ic_visibility (0x7f080144), so it sorts
   * straight after it.
   */
  public static final int design_ic_visibility_off = 0x7f080145;

  public static final int design_password_eye = 0x7f080146;

  public static final int design_snackbar_background = 0x7f080147;

  /**
   * The eight download fields run 0x7f080148 to 0x7f08014f, continuing from
   * design_snackbar_background with no hole.
   */
  public static final int download = 0x7f080148;

  public static final int download_blue = 0x7f080149;

  public static final int download_blue_all = 0x7f08014a;

  /**
   * download_download_radius_bg, download_icon_radius_bg, download_introduce_radius_bg and
   * download_radius_bg order by their second word. That gives 0x7f08014b, 0x7f08014c, 0x7f08014d
   * and 0x7f08014e.
   */
  public static final int download_download_radius_bg = 0x7f08014b;

  public static final int download_icon_radius_bg = 0x7f08014c;

  public static final int download_introduce_radius_bg = 0x7f08014d;

  public static final int download_radius_bg = 0x7f08014e;

  public static final int download_sub_radius_bg = 0x7f08014f;

  /**
   * 37 values, 0x7f080150 to 0x7f080174, are unnamed before this field's 0x7f080175. The pair ends
   * with gdt_ic_express_play at 0x7f080176.
   */
  public static final int gdt_ic_express_pause = 0x7f080175;

  public static final int gdt_ic_express_play = 0x7f080176;

  /**
   * After two unnamed values (0x7f080177, 0x7f080178), 60 hiad_ fields run unbroken from
   * 0x7f080179 to 0x7f0801b4.
   */
  public static final int hiad_app_down_btn_installing = 0x7f080179;

  /**
   * Each _hm name sorts straight after its plain twin because it extends that name. installing,
   * normal and processing with their _hm forms take three consecutive pairs, 0x7f080179 to
   * 0x7f08017e.
   */
  public static final int hiad_app_down_btn_installing_hm = 0x7f08017a;

  public static final int hiad_app_down_btn_normal = 0x7f08017b;

  public static final int hiad_app_down_btn_normal_hm = 0x7f08017c;

  public static final int hiad_app_down_btn_processing = 0x7f08017d;

  public static final int hiad_app_down_btn_processing_hm = 0x7f08017e;

  public static final int hiad_app_down_cancel_btn = 0x7f08017f;

  public static final int hiad_app_down_cancel_btn_dark = 0x7f080180;

  public static final int hiad_arrow_down = 0x7f080181;

  public static final int hiad_arrow_scan = 0x7f080182;

  public static final int hiad_banner_close_btn = 0x7f080183;

  public static final int hiad_banner_skip_whythisad = 0x7f080184;

  public static final int hiad_bg_ad_label = 0x7f080185;

  public static final int hiad_bg_ad_source = 0x7f080186;

  public static final int hiad_bg_permission_circle = 0x7f080187;

  public static final int hiad_bg_skip_text = 0x7f080188;

  /**
   * hiad_box_checked (0x7f080189) and hiad_box_uncheck (0x7f08018a) are adjacent. Swapping them
   * compiles, but it names the other entry.
   */
  public static final int hiad_box_checked = 0x7f080189;

  public static final int hiad_box_uncheck = 0x7f08018a;

  public static final int hiad_btn_continue = 0x7f08018b;

  public static final int hiad_btn_continue_pressed = 0x7f08018c;

  public static final int hiad_btn_splash = 0x7f08018d;

  public static final int hiad_chevron_right = 0x7f08018e;

  /**
   * The nine hiad_choices_ fields take 0x7f08018f to 0x7f080197. The seven feedback names sit
   * between _adchoice and _whythisad_x because 'f' falls between 'a' and 'w'.
   */
  public static final int hiad_choices_adchoice = 0x7f08018f;

  public static final int hiad_choices_feedback_background = 0x7f080190;

  public static final int hiad_choices_feedback_close = 0x7f080191;

  public static final int hiad_choices_feedback_focus = 0x7f080192;

  public static final int hiad_choices_feedback_normal = 0x7f080193;

  public static final int hiad_choices_feedback_press = 0x7f080194;

  public static final int hiad_choices_feedback_special = 0x7f080195;

  public static final int hiad_choices_feedback_x = 0x7f080196;

  public static final int hiad_choices_whythisad_x = 0x7f080197;

  public static final int hiad_complain_icon = 0x7f080198;

  public static final int hiad_compliance_icon = 0x7f080199;

  public static final int hiad_default_dsp_logo = 0x7f08019a;

  public static final int hiad_default_slogan = 0x7f08019b;

  public static final int hiad_dsa_icon = 0x7f08019c;

  public static final int hiad_feedback_item = 0x7f08019d;

  public static final int hiad_feedback_right_arrow = 0x7f08019e;

  public static final int hiad_feedback_sharp = 0x7f08019f;

  public static final int hiad_feedback_view_bg = 0x7f0801a0;

  public static final int hiad_feedback_view_row = 0x7f0801a1;

  /**
   * The four hiad_hm_ fields (0x7f0801a2 to 0x7f0801a5) come after the hiad_feedback_ names and
   * before hiad_ic_pro_icon, since "hm" sorts between "fe" and "ic".
   */
  public static final int hiad_hm_bg_ad_label = 0x7f0801a2;

  public static final int hiad_hm_bg_skip_text = 0x7f0801a3;

  public static final int hiad_hm_close_btn = 0x7f0801a4;

  public static final int hiad_hm_info = 0x7f0801a5;

  public static final int hiad_ic_pro_icon = 0x7f0801a6;

  public static final int hiad_native_tpt_list_page_btn = 0x7f0801a7;

  public static final int hiad_pause = 0x7f0801a8;

  public static final int hiad_play = 0x7f0801a9;

  public static final int hiad_scan = 0x7f0801aa;

  public static final int hiad_selector_bg_btn_continue = 0x7f0801ab;

  public static final int hiad_selector_ic_sound_check = 0x7f0801ac;

  public static final int hiad_shake_phone = 0x7f0801ad;

  /**
   * The three hiad_splash_ fields take 0x7f0801ae to 0x7f0801b0. _pro_bg comes before _pro_bg_scan
   * because the shorter name is a prefix of the longer one.
   */
  public static final int hiad_splash_circle_bg = 0x7f0801ae;

  public static final int hiad_splash_pro_bg = 0x7f0801af;

  public static final int hiad_splash_pro_bg_scan = 0x7f0801b0;

  public static final int hiad_swipe_arrow = 0x7f0801b1;

  public static final int hiad_video_buffer_progress = 0x7f0801b2;

  public static final int hiad_video_mute = 0x7f0801b3;

  public static final int hiad_video_unmute = 0x7f0801b4;

  /**
   * Continues directly from hiad_video_unmute (0x7f0801b4), starting a run of 58 gap-free fields
   * through 0x7f0801ee.
   */
  public static final int honor_ads_bg_countdown = 0x7f0801b5;

  public static final int honor_ads_bg_shadow_top = 0x7f0801b6;

  public static final int honor_ads_bg_shadow_top_video = 0x7f0801b7;

  public static final int honor_ads_click_bg = 0x7f0801b8;

  public static final int honor_ads_horizontal_volume_time = 0x7f0801b9;

  /**
   * 29 hwbutton names fill 0x7f0801ba to 0x7f0801d6. Within them, large_ sorts before magic, which
   * sorts before small_; each base name precedes its _disable_drawable, _drawable and
   * _pressed_layer forms.
   */
  public static final int honor_ads_hwbutton_default_large_magic = 0x7f0801ba;

  public static final int honor_ads_hwbutton_default_large_magic_disable_drawable = 0x7f0801bb;

  public static final int honor_ads_hwbutton_default_large_magic_drawable = 0x7f0801bc;

  public static final int honor_ads_hwbutton_default_large_magic_pressed_layer = 0x7f0801bd;

  public static final int honor_ads_hwbutton_default_magic = 0x7f0801be;

  public static final int honor_ads_hwbutton_default_magic_disable_drawable = 0x7f0801bf;

  public static final int honor_ads_hwbutton_default_magic_drawable = 0x7f0801c0;

  public static final int honor_ads_hwbutton_default_magic_drawable_translucent = 0x7f0801c1;

  public static final int honor_ads_hwbutton_default_magic_pressed_layer = 0x7f0801c2;

  public static final int honor_ads_hwbutton_default_small_magic = 0x7f0801c3;

  public static final int honor_ads_hwbutton_default_small_magic_disable_drawable = 0x7f0801c4;

  public static final int honor_ads_hwbutton_default_small_magic_drawable = 0x7f0801c5;

  public static final int honor_ads_hwbutton_default_small_magic_pressed_layer = 0x7f0801c6;

  public static final int honor_ads_hwbutton_emphasize_large_magic = 0x7f0801c7;

  public static final int honor_ads_hwbutton_emphasize_large_magic_disable_drawable = 0x7f0801c8;

  public static final int honor_ads_hwbutton_emphasize_large_magic_drawable = 0x7f0801c9;

  public static final int honor_ads_hwbutton_emphasize_large_magic_pressed_layer = 0x7f0801ca;

  public static final int honor_ads_hwbutton_emphasize_magic = 0x7f0801cb;

  public static final int honor_ads_hwbutton_emphasize_magic_disable_drawable = 0x7f0801cc;

  public static final int honor_ads_hwbutton_emphasize_magic_drawable = 0x7f0801cd;

  public static final int honor_ads_hwbutton_emphasize_magic_pressed_layer = 0x7f0801ce;

  public static final int honor_ads_hwbutton_emphasize_small_magic = 0x7f0801cf;

  /**
   * The _dark forms sit right after their base name, so this is 0x7f0801d0, one past the plain
   * emphasize_small_magic at 0x7f0801cf. The other _dark variants likewise follow their own base
   * names.
   */
  public static final int honor_ads_hwbutton_emphasize_small_magic_dark = 0x7f0801d0;

  public static final int honor_ads_hwbutton_emphasize_small_magic_disable_drawable = 0x7f0801d1;

  public static final int honor_ads_hwbutton_emphasize_small_magic_disable_drawable_dark = 0x7f0801d2;

  public static final int honor_ads_hwbutton_emphasize_small_magic_drawable = 0x7f0801d3;

  public static final int honor_ads_hwbutton_emphasize_small_magic_drawable_dark = 0x7f0801d4;

  public static final int honor_ads_hwbutton_emphasize_small_magic_pressed_layer = 0x7f0801d5;

  public static final int honor_ads_hwbutton_emphasize_small_magic_pressed_layer_dark = 0x7f0801d6;

  /**
   * The nine hwprogressbutton fields take 0x7f0801d7 to 0x7f0801df. btn_ names precede the
   * selector_ and widget_ names by letter order.
   */
  public static final int honor_ads_hwprogressbutton_btn_disable_bg = 0x7f0801d7;

  public static final int honor_ads_hwprogressbutton_btn_normal_bg = 0x7f0801d8;

  public static final int honor_ads_hwprogressbutton_btn_pressed = 0x7f0801d9;

  public static final int honor_ads_hwprogressbutton_selector_btn_disable_bg_tint = 0x7f0801da;

  public static final int honor_ads_hwprogressbutton_selector_btn_normal_bg_tint = 0x7f0801db;

  public static final int honor_ads_hwprogressbutton_widget_layer = 0x7f0801dc;

  public static final int honor_ads_hwprogressbutton_widget_progress = 0x7f0801dd;

  public static final int honor_ads_hwprogressbutton_widget_progress_bg = 0x7f0801de;

  public static final int honor_ads_hwprogressbutton_widget_progress_layer = 0x7f0801df;

  public static final int honor_ads_icsvg_public_cancel_regular = 0x7f0801e0;

  public static final int honor_ads_install_notify_bg_shadow = 0x7f0801e1;

  public static final int honor_ads_install_notify_close = 0x7f0801e2;

  public static final int honor_ads_install_notify_radius_bg = 0x7f0801e3;

  /**
   * The four magicui_hovered fields, 0x7f0801e4 to 0x7f0801e7, follow the rule that a base name
   * sorts ahead of its _large and _small extensions, and _small ahead of _small_dark.
   */
  public static final int honor_ads_magicui_hovered = 0x7f0801e4;

  public static final int honor_ads_magicui_hovered_large = 0x7f0801e5;

  public static final int honor_ads_magicui_hovered_small = 0x7f0801e6;

  public static final int honor_ads_magicui_hovered_small_dark = 0x7f0801e7;

  public static final int honor_ads_radius_bg_bottom = 0x7f0801e8;

  public static final int honor_ads_radius_bg_left = 0x7f0801e9;

  public static final int honor_ads_radius_bg_right = 0x7f0801ea;

  public static final int honor_ads_video_volume_gradient_bg = 0x7f0801eb;

  public static final int honor_ads_video_volume_gradient_bg_top2bottom = 0x7f0801ec;

  public static final int honor_ads_video_web_windows_bg = 0x7f0801ed;

  public static final int honor_ads_web_windows_bg = 0x7f0801ee;

  /**
   * 42 values, 0x7f0801ef to 0x7f080218, are unnamed before this field's 0x7f080219.
   */
  public static final int ic_clock_black_24dp = 0x7f080219;

  /**
   * 86 unnamed values (0x7f08021a to 0x7f08026f) come before this field. It starts a run of 12
   * fields that ends at 0x7f08027b.
   */
  public static final int ic_honor_ads_back_bold = 0x7f080270;

  public static final int ic_honor_ads_banner_close = 0x7f080271;

  public static final int ic_honor_ads_close_black = 0x7f080272;

  public static final int ic_honor_ads_close_white = 0x7f080273;

  public static final int ic_honor_ads_play_video = 0x7f080274;

  public static final int ic_honor_ads_refresh_bold = 0x7f080275;

  public static final int ic_honor_ads_replay = 0x7f080276;

  public static final int ic_honor_ads_video_close = 0x7f080277;

  /**
   * video_close precedes video_end_close because 'c' < 'e'. The values are 0x7f080277 and
   * 0x7f080278.
   */
  public static final int ic_honor_ads_video_end_close = 0x7f080278;

  public static final int ic_honor_ads_volume_off = 0x7f080279;

  public static final int ic_honor_ads_volume_on = 0x7f08027a;

  public static final int ic_honor_ads_wlan_bold = 0x7f08027b;

  /**
   * Two values, 0x7f08027c and 0x7f08027d, are unnamed before this field at 0x7f08027e.
   */
  public static final int ic_image_24dp = 0x7f08027e;

  /**
   * Three unnamed values, 0x7f08027f to 0x7f080281, come before this field's 0x7f080282.
   */
  public static final int ic_keyboard_black_24dp = 0x7f080282;

  /**
   * 30 values, 0x7f080283 to 0x7f0802a0, have no name before this one. It and the three
   * ic_mtrl_chip_ fields take 0x7f0802a1 to 0x7f0802a4.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0802a1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802a2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802a3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802a4;

  public static final int ic_nav_back_24dp = 0x7f0802a5;

  /**
   * 42 unnamed values, 0x7f0802a6 to 0x7f0802cf, separate ic_nav_back_24dp from this field's
   * 0x7f0802d0.
   */
  public static final int ic_photo_camera_24dp = 0x7f0802d0;

  /**
   * Five values (0x7f0802d1 to 0x7f0802d5) are skipped before the _d and _p pair at 0x7f0802d6 and
   * 0x7f0802d7.
   */
  public static final int ic_radio_button_d = 0x7f0802d6;

  public static final int ic_radio_button_p = 0x7f0802d7;

  /**
   * 61 unnamed values, 0x7f0802d8 to 0x7f080314, come before this field's 0x7f080315.
   */
  public static final int ic_stat_bd_notif_download = 0x7f080315;

  /**
   * 75 values (0x7f080316 to 0x7f080360) go unnamed before this field. The seven icon_ fields then
   * run 0x7f080361 to 0x7f080367.
   */
  public static final int icon_more = 0x7f080361;

  public static final int icon_qq = 0x7f080362;

  public static final int icon_qq_qzone = 0x7f080363;

  public static final int icon_weibo = 0x7f080364;

  public static final int icon_welink = 0x7f080365;

  public static final int icon_wx = 0x7f080366;

  public static final int icon_wx_moments = 0x7f080367;

  /**
   * Follows icon_wx_moments with no gap, at 0x7f080368. Eight values, 0x7f080369 to 0x7f080370,
   * are then unnamed before inter_v2_fill_bg.
   */
  public static final int image_preview_check_circle_selector = 0x7f080368;

  public static final int inter_v2_fill_bg = 0x7f080371;

  public static final int inter_v3_bg = 0x7f080372;

  /**
   * The 22 jad_ fields take 0x7f080373 to 0x7f080388, right after inter_v3_bg at 0x7f080372.
   */
  public static final int jad_back_close = 0x7f080373;

  public static final int jad_back_ic = 0x7f080374;

  public static final int jad_banner_logo_default = 0x7f080375;

  public static final int jad_btn_skip_background = 0x7f080376;

  public static final int jad_feed_border_download_btn = 0x7f080377;

  public static final int jad_feed_border_view = 0x7f080378;

  public static final int jad_feed_group_image_ad_bg = 0x7f080379;

  public static final int jad_feed_group_image_close_bg = 0x7f08037a;

  public static final int jad_feed_logo_default = 0x7f08037b;

  public static final int jad_interstitial_close_view = 0x7f08037c;

  public static final int jad_interstitial_logo_default = 0x7f08037d;

  /**
   * jad_logo, jad_logo_no_ic and jad_logo_normal sort by prefix first, then '_n' followed by 'o'
   * before 'r'. That gives 0x7f08037e, 0x7f08037f and 0x7f080380.
   */
  public static final int jad_logo = 0x7f08037e;

  public static final int jad_logo_no_ic = 0x7f08037f;

  public static final int jad_logo_normal = 0x7f080380;

  public static final int jad_shake_background = 0x7f080381;

  public static final int jad_shake_template = 0x7f080382;

  public static final int jad_splash_click_area_arrow = 0x7f080383;

  public static final int jad_splash_logo_default = 0x7f080384;

  public static final int jad_swipe = 0x7f080385;

  public static final int jad_swipe_background = 0x7f080386;

  public static final int jad_video_btn_skip_background = 0x7f080387;

  public static final int jad_video_logo_default = 0x7f080388;

  /**
   * jd_ sorts after every jad_ name because its second character 'd' follows 'a'. Its value is
   * 0x7f080389, one past jad_video_logo_default.
   */
  public static final int jd_corners_15_color_7f000000 = 0x7f080389;

  /**
   * 58 unnamed values, 0x7f08038a to 0x7f0803c3, come first. The ksad_ names then run 245 in a
   * row, 0xf5 = 0x4b8 - 0x3c4 + 1, from this field to 0x7f0804b8.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0803c4;

  public static final int ksad_ad_dislike_gray = 0x7f0803c5;

  public static final int ksad_ad_hand = 0x7f0803c6;

  public static final int ksad_ad_icon = 0x7f0803c7;

  public static final int ksad_ad_live_end = 0x7f0803c8;

  public static final int ksad_api_default_app_icon = 0x7f0803c9;

  public static final int ksad_arrow_left = 0x7f0803ca;

  public static final int ksad_author_circle = 0x7f0803cb;

  public static final int ksad_author_icon_bg = 0x7f0803cc;

  public static final int ksad_button_bg = 0x7f0803cd;

  public static final int ksad_click_wave_bg = 0x7f0803ce;

  public static final int ksad_close_bg = 0x7f0803cf;

  public static final int ksad_compliance_view_bg = 0x7f0803d0;

  public static final int ksad_compliance_white_bg = 0x7f0803d1;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0803d2;

  public static final int ksad_coupon_dialog_bg = 0x7f0803d3;

  public static final int ksad_default_app_icon = 0x7f0803d4;

  public static final int ksad_download_progress_mask_bg = 0x7f0803d5;

  /**
   * The eleven ksad_draw_ fields take 0x7f0803d6 to 0x7f0803e0. "concert" sorts before "convert"
   * because 'c' < 'v' at the fourth letter.
   */
  public static final int ksad_draw_bottom_bg = 0x7f0803d6;

  public static final int ksad_draw_card_close = 0x7f0803d7;

  public static final int ksad_draw_card_white_bg = 0x7f0803d8;

  public static final int ksad_draw_concert_light_bg = 0x7f0803d9;

  public static final int ksad_draw_convert_light_press = 0x7f0803da;

  public static final int ksad_draw_convert_light_unpress = 0x7f0803db;

  public static final int ksad_draw_convert_normal_bg = 0x7f0803dc;

  public static final int ksad_draw_download_progress = 0x7f0803dd;

  public static final int ksad_draw_follow_arrow_down = 0x7f0803de;

  public static final int ksad_draw_follow_btn_bg = 0x7f0803df;

  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f0803e0;

  public static final int ksad_draw_live_bottom_base_bg = 0x7f0803e1;

  public static final int ksad_draw_live_button_bg = 0x7f0803e2;

  /**
   * The ksad_feed_ names span 0x7f0803e3 to 0x7f0803f2. The three actionbar_cover forms keep
   * base-before-extension order: _cover_bg, then _cover_normal and _cover_pressed.
   */
  public static final int ksad_feed_actionbar_before_bg = 0x7f0803e3;

  public static final int ksad_feed_actionbar_cover_bg = 0x7f0803e4;

  public static final int ksad_feed_actionbar_cover_normal = 0x7f0803e5;

  public static final int ksad_feed_actionbar_cover_pressed = 0x7f0803e6;

  public static final int ksad_feed_actionbar_h5_cover = 0x7f0803e7;

  public static final int ksad_feed_app_download_before_bg = 0x7f0803e8;

  public static final int ksad_feed_app_h5_before_bg = 0x7f0803e9;

  public static final int ksad_feed_biserial_bg = 0x7f0803ea;

  public static final int ksad_feed_download_progress = 0x7f0803eb;

  public static final int ksad_feed_download_progress_novel = 0x7f0803ec;

  public static final int ksad_feed_immerse_image_bg = 0x7f0803ed;

  public static final int ksad_feed_immerse_video_bg = 0x7f0803ee;

  public static final int ksad_feed_novel_bg = 0x7f0803ef;

  public static final int ksad_feed_novel_bottom_bg = 0x7f0803f0;

  public static final int ksad_feed_shake_bg = 0x7f0803f1;

  public static final int ksad_feed_webview_bg = 0x7f0803f2;

  public static final int ksad_ic_arrow_right = 0x7f0803f3;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0803f4;

  public static final int ksad_ic_clock = 0x7f0803f5;

  public static final int ksad_ic_clock_grey = 0x7f0803f6;

  public static final int ksad_ic_default_user_avatar = 0x7f0803f7;

  public static final int ksad_ic_fire = 0x7f0803f8;

  public static final int ksad_ic_reflux_recommend = 0x7f0803f9;

  public static final int ksad_ic_rotate_line = 0x7f0803fa;

  public static final int ksad_ic_rotate_phone = 0x7f0803fb;

  /**
   * shake_combo_hand (0x7f0803fc) sorts before shake_hand (0x7f0803fd) and shake_phone
   * (0x7f0803fe) because 'c' < 'h' < 'p'.
   */
  public static final int ksad_ic_shake_combo_hand = 0x7f0803fc;

  public static final int ksad_ic_shake_hand = 0x7f0803fd;

  public static final int ksad_ic_shake_phone = 0x7f0803fe;

  public static final int ksad_icon_auto_close = 0x7f0803ff;

  public static final int ksad_image_player_sweep1 = 0x7f080400;

  public static final int ksad_image_player_sweep2 = 0x7f080401;

  public static final int ksad_install_dialog_bg = 0x7f080402;

  public static final int ksad_install_tips_bg = 0x7f080403;

  public static final int ksad_install_tips_bottom_bg = 0x7f080404;

  public static final int ksad_install_tips_btn_install_bg = 0x7f080405;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080406;

  public static final int ksad_install_tips_ic_close = 0x7f080407;

  /**
   * The ksad_interstitial_ names run 0x7f080408 to 0x7f080417. mute and unmute are far apart, at
   * 0x7f080410 and 0x7f080416, because they sort under m and u.
   */
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080408;

  public static final int ksad_interstitial_btn_bg = 0x7f080409;

  public static final int ksad_interstitial_btn_voice = 0x7f08040a;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08040b;

  public static final int ksad_interstitial_close = 0x7f08040c;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08040d;

  public static final int ksad_interstitial_left_arrow = 0x7f08040e;

  public static final int ksad_interstitial_left_slide_bg = 0x7f08040f;

  public static final int ksad_interstitial_mute = 0x7f080410;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f080411;

  public static final int ksad_interstitial_right_arrow = 0x7f080412;

  public static final int ksad_interstitial_right_slide_bg = 0x7f080413;

  public static final int ksad_interstitial_toast_bg = 0x7f080414;

  public static final int ksad_interstitial_toast_logo = 0x7f080415;

  public static final int ksad_interstitial_unmute = 0x7f080416;

  public static final int ksad_interstitial_video_play = 0x7f080417;

  public static final int ksad_jinniu_light_sweep = 0x7f080418;

  /**
   * The doubled prefix is part of the name and only sets its position. 'k' after 'j' puts it at
   * 0x7f080419, right after ksad_jinniu_light_sweep.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080419;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f08041a;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08041b;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f08041c;

  public static final int ksad_live_top_back = 0x7f08041d;

  public static final int ksad_logo_bg_big_radius = 0x7f08041e;

  public static final int ksad_logo_gray = 0x7f08041f;

  public static final int ksad_logo_white = 0x7f080420;

  public static final int ksad_main_color_card_bg = 0x7f080421;

  public static final int ksad_message_toast_2_bg = 0x7f080422;

  public static final int ksad_message_toast_bg = 0x7f080423;

  /**
   * The four ksad_native_rotate_ fields take 0x7f080424 to 0x7f080427 in letter order:
   * alpha_phone, circle, line, phone.
   */
  public static final int ksad_native_rotate_alpha_phone = 0x7f080424;

  public static final int ksad_native_rotate_circle = 0x7f080425;

  public static final int ksad_native_rotate_line = 0x7f080426;

  public static final int ksad_native_rotate_phone = 0x7f080427;

  public static final int ksad_native_video_duration_bg = 0x7f080428;

  public static final int ksad_navi_back_selector = 0x7f080429;

  public static final int ksad_navi_close_selector = 0x7f08042a;

  /**
   * Each navigation name precedes its _pressed form. back is 0x7f08042b and back_pressed
   * 0x7f08042c; close is 0x7f08042d and close_pressed 0x7f08042e.
   */
  public static final int ksad_navigation_back = 0x7f08042b;

  public static final int ksad_navigation_back_pressed = 0x7f08042c;

  public static final int ksad_navigation_close = 0x7f08042d;

  public static final int ksad_navigation_close_pressed = 0x7f08042e;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f08042f;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080430;

  public static final int ksad_notification_default_icon = 0x7f080431;

  public static final int ksad_notification_install_bg = 0x7f080432;

  public static final int ksad_notification_progress = 0x7f080433;

  public static final int ksad_notification_small_icon = 0x7f080434;

  public static final int ksad_page_close = 0x7f080435;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080436;

  public static final int ksad_play_again_dialog_img = 0x7f080437;

  public static final int ksad_play_again_dialog_img_bg = 0x7f080438;

  public static final int ksad_playable_pre_tips_bg = 0x7f080439;

  public static final int ksad_reward_apk_stars_divider = 0x7f08043a;

  public static final int ksad_reward_apk_tags_divider = 0x7f08043b;

  public static final int ksad_reward_call_bg = 0x7f08043c;

  public static final int ksad_reward_card_bg = 0x7f08043d;

  public static final int ksad_reward_card_close = 0x7f08043e;

  public static final int ksad_reward_card_tag_bg = 0x7f08043f;

  public static final int ksad_reward_card_tag_white_bg = 0x7f080440;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080441;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080442;

  public static final int ksad_reward_follow_add = 0x7f080443;

  public static final int ksad_reward_follow_arrow_down = 0x7f080444;

  public static final int ksad_reward_gift = 0x7f080445;

  public static final int ksad_reward_install_btn_bg = 0x7f080446;

  public static final int ksad_reward_jinniu_close = 0x7f080447;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f080448;

  public static final int ksad_reward_live_app_download_bg = 0x7f080449;

  public static final int ksad_reward_live_download_progress = 0x7f08044a;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08044b;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f08044c;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f08044d;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f08044e;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f08044f;

  /**
   * "origrin" sorts after "order" because 'i' > 'd' at the fourth letter, placing it at
   * 0x7f080450, one past ksad_reward_order_card_coupon_divider.
   */
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080450;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080451;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080452;

  public static final int ksad_reward_preview_close = 0x7f080453;

  public static final int ksad_reward_preview_top_gift = 0x7f080454;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080455;

  public static final int ksad_reward_red_right_arrow = 0x7f080456;

  public static final int ksad_reward_reflux_recommand = 0x7f080457;

  public static final int ksad_reward_reflux_title_close = 0x7f080458;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080459;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08045a;

  public static final int ksad_reward_step_icon_checked = 0x7f08045b;

  public static final int ksad_reward_task_dialog_bg = 0x7f08045c;

  public static final int ksad_sdk_logo = 0x7f08045d;

  public static final int ksad_seconed_confirm_bg = 0x7f08045e;

  public static final int ksad_seekbar_btn_slider = 0x7f08045f;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080460;

  public static final int ksad_shake_center_bg = 0x7f080461;

  public static final int ksad_shake_layout_bg = 0x7f080462;

  public static final int ksad_shake_tips_bg = 0x7f080463;

  public static final int ksad_shake_tips_icon_bg = 0x7f080464;

  public static final int ksad_skip_view_bg = 0x7f080465;

  public static final int ksad_slide_hand = 0x7f080466;

  public static final int ksad_slide_hand_bg = 0x7f080467;

  public static final int ksad_slide_square_bg_shape = 0x7f080468;

  public static final int ksad_splash_actionbar_bg = 0x7f080469;

  public static final int ksad_splash_base_arrows = 0x7f08046a;

  public static final int ksad_splash_bg_slide = 0x7f08046b;

  public static final int ksad_splash_default_bgimg = 0x7f08046c;

  public static final int ksad_splash_default_icon = 0x7f08046d;

  public static final int ksad_splash_down_highlight_arrow = 0x7f08046e;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08046f;

  public static final int ksad_splash_endcard_close = 0x7f080470;

  public static final int ksad_splash_endcard_close_bg = 0x7f080471;

  public static final int ksad_splash_endcard_giftbox = 0x7f080472;

  public static final int ksad_splash_endcard_title = 0x7f080473;

  public static final int ksad_splash_float_white_bg = 0x7f080474;

  /**
   * The hand suffixes lb, lt, rb and rt sort in character order, taking 0x7f080476 to 0x7f080479
   * right after the plain ksad_splash_hand at 0x7f080475.
   */
  public static final int ksad_splash_hand = 0x7f080475;

  public static final int ksad_splash_hand_lb = 0x7f080476;

  public static final int ksad_splash_hand_lt = 0x7f080477;

  public static final int ksad_splash_hand_rb = 0x7f080478;

  public static final int ksad_splash_hand_rt = 0x7f080479;

  public static final int ksad_splash_left_highlight_arrow = 0x7f08047a;

  public static final int ksad_splash_logo = 0x7f08047b;

  public static final int ksad_splash_logo_bg = 0x7f08047c;

  /**
   * mute, mute_pressed, unmute and unmute_pressed are split by the names that sort between m and
   * u. The pairs are 0x7f08047d and 0x7f08047e, and 0x7f08048d and 0x7f08048e.
   */
  public static final int ksad_splash_mute = 0x7f08047d;

  public static final int ksad_splash_mute_pressed = 0x7f08047e;

  public static final int ksad_splash_right_highlight_arrow = 0x7f08047f;

  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080480;

  public static final int ksad_splash_rotate_combo_phone = 0x7f080481;

  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f080482;

  public static final int ksad_splash_rotate_type_two = 0x7f080483;

  public static final int ksad_splash_shake_combo_border = 0x7f080484;

  public static final int ksad_splash_shake_combo_button = 0x7f080485;

  public static final int ksad_splash_side_bg = 0x7f080486;

  public static final int ksad_splash_slide_animation_hand = 0x7f080487;

  public static final int ksad_splash_slide_round_bg = 0x7f080488;

  public static final int ksad_splash_slide_round_white_bg = 0x7f080489;

  public static final int ksad_splash_slide_square_bg = 0x7f08048a;

  public static final int ksad_splash_slide_tag = 0x7f08048b;

  public static final int ksad_splash_sound_selector = 0x7f08048c;

  public static final int ksad_splash_unmute = 0x7f08048d;

  public static final int ksad_splash_unmute_pressed = 0x7f08048e;

  public static final int ksad_splash_up_highlight_arrow = 0x7f08048f;

  public static final int ksad_splash_vplus_close = 0x7f080490;

  public static final int ksad_split_mini_video_close_btn = 0x7f080491;

  /**
   * checked, half and unchecked take 0x7f080492, 0x7f080493 and 0x7f080494 by letter order, which
   * is not the order a rating would fill them.
   */
  public static final int ksad_star_checked = 0x7f080492;

  public static final int ksad_star_half = 0x7f080493;

  public static final int ksad_star_unchecked = 0x7f080494;

  public static final int ksad_tips_card_bg = 0x7f080495;

  public static final int ksad_toast_corner_bg = 0x7f080496;

  public static final int ksad_toast_text = 0x7f080497;

  public static final int ksad_video_actionbar_app_progress = 0x7f080498;

  public static final int ksad_video_actionbar_cover_bg = 0x7f080499;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08049a;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08049b;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08049c;

  /**
   * The suffixes 12, 16 and 20 sort the same as their numeric order because each has two digits.
   * The values are 0x7f08049d, 0x7f08049e and 0x7f08049f.
   */
  public static final int ksad_video_app_12_bg = 0x7f08049d;

  public static final int ksad_video_app_16_bg = 0x7f08049e;

  public static final int ksad_video_app_20_bg = 0x7f08049f;

  public static final int ksad_video_btn_bg = 0x7f0804a0;

  public static final int ksad_video_closedialog_bg = 0x7f0804a1;

  public static final int ksad_video_install_bg = 0x7f0804a2;

  /**
   * 165 and 176 order by their second digit, giving 0x7f0804a3 and 0x7f0804a4. The numbers in the
   * names are unrelated to the values.
   */
  public static final int ksad_video_play_165 = 0x7f0804a3;

  public static final int ksad_video_play_176 = 0x7f0804a4;

  public static final int ksad_video_player_back_btn = 0x7f0804a5;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0804a6;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0804a7;

  public static final int ksad_video_player_pause_btn = 0x7f0804a8;

  public static final int ksad_video_player_pause_center = 0x7f0804a9;

  public static final int ksad_video_player_play_btn = 0x7f0804aa;

  public static final int ksad_video_progress = 0x7f0804ab;

  public static final int ksad_video_progress_normal = 0x7f0804ac;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0804ad;

  public static final int ksad_video_reward_icon = 0x7f0804ae;

  public static final int ksad_video_skip_icon = 0x7f0804af;

  public static final int ksad_video_sound_close = 0x7f0804b0;

  public static final int ksad_video_sound_open = 0x7f0804b1;

  public static final int ksad_video_sound_selector = 0x7f0804b2;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0804b3;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0804b4;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0804b5;

  public static final int ksad_web_reward_task_img = 0x7f0804b6;

  public static final int ksad_web_reward_task_text_bg = 0x7f0804b7;

  /**
   * Closes the ksad_ run at 0x7f0804b8, which is 2131231928 in decimal.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0804b8;

  /**
   * Follows directly at 0x7f0804b9. The two live_loading_ fields take the next two values.
   */
  public static final int layer_list_progressbar = 0x7f0804b9;

  public static final int live_loading_anim = 0x7f0804ba;

  public static final int live_loading_background = 0x7f0804bb;

  /**
   * Three values, 0x7f0804bc to 0x7f0804be, are unnamed before this field's 0x7f0804bf.
   */
  public static final int lp_webview_back = 0x7f0804bf;

  public static final int lp_webview_close = 0x7f0804c0;

  /**
   * The ten material_ fields run 0x7f0804c1 to 0x7f0804ca, following lp_webview_close with no
   * hole.
   */
  public static final int material_cursor_drawable = 0x7f0804c1;

  public static final int material_ic_calendar_black_24dp = 0x7f0804c2;

  public static final int material_ic_clear_black_24dp = 0x7f0804c3;

  public static final int material_ic_edit_black_24dp = 0x7f0804c4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804c5;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804c6;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804c7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804c8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804c9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804ca;

  /**
   * The twelve md_ fields take 0x7f0804cb to 0x7f0804d6. Each light name precedes its _dark twin,
   * as md_btn_selected at 0x7f0804cb is followed by md_btn_selected_dark at 0x7f0804cc.
   */
  public static final int md_btn_selected = 0x7f0804cb;

  public static final int md_btn_selected_dark = 0x7f0804cc;

  public static final int md_btn_selector = 0x7f0804cd;

  public static final int md_btn_selector_dark = 0x7f0804ce;

  public static final int md_btn_shape = 0x7f0804cf;

  public static final int md_item_selected = 0x7f0804d0;

  public static final int md_item_selected_dark = 0x7f0804d1;

  public static final int md_item_selector = 0x7f0804d2;

  public static final int md_item_selector_dark = 0x7f0804d3;

  public static final int md_item_shape = 0x7f0804d4;

  public static final int md_nav_back = 0x7f0804d5;

  public static final int md_transparent = 0x7f0804d6;

  /**
   * Begins 109 consecutive mimo_ fields, 0x7f0804d7 to 0x7f080543. The count follows from 0x543 -
   * 0x4d7 + 1 = 0x6d.
   */
  public static final int mimo_abandon_btn_selector = 0x7f0804d7;

  public static final int mimo_admark_arrow = 0x7f0804d8;

  /**
   * The mimo_bg_ suffixes are ordered purely by character code, digits before '_' before lowercase
   * letters. That is why 000000 (0x7f0804d9) and 000000_style1 come first and ffffff comes last.
   */
  public static final int mimo_bg_000000 = 0x7f0804d9;

  public static final int mimo_bg_000000_style1 = 0x7f0804da;

  public static final int mimo_bg_80fff0a4 = 0x7f0804db;

  public static final int mimo_bg_circle_ffffff = 0x7f0804dc;

  public static final int mimo_bg_d33520 = 0x7f0804dd;

  public static final int mimo_bg_ec3a11 = 0x7f0804de;

  public static final int mimo_bg_ec4127 = 0x7f0804df;

  public static final int mimo_bg_f4bd62 = 0x7f0804e0;

  public static final int mimo_bg_f6d5c5 = 0x7f0804e1;

  public static final int mimo_bg_ffe6cd = 0x7f0804e2;

  public static final int mimo_bg_ffecc2 = 0x7f0804e3;

  public static final int mimo_bg_fff2d4 = 0x7f0804e4;

  public static final int mimo_bg_fff3dc = 0x7f0804e5;

  /**
   * fff_radius_50 (0x7f0804e6) sits between fff3dc and ffffff because '_' is above the digits and
   * below the lowercase letters in character order.
   */
  public static final int mimo_bg_fff_radius_50 = 0x7f0804e6;

  public static final int mimo_bg_ffffff = 0x7f0804e7;

  public static final int mimo_bottom_bg_ebffffff = 0x7f0804e8;

  public static final int mimo_btn_close_blue = 0x7f0804e9;

  /**
   * The plain progress bar at 0x7f0804ea is followed by _v1 through _v7 at 0x7f0804eb to
   * 0x7f0804f1. Here the digit in each name does line up with its offset from the plain field.
   */
  public static final int mimo_btn_progress_bar = 0x7f0804ea;

  public static final int mimo_btn_progress_bar_v1 = 0x7f0804eb;

  public static final int mimo_btn_progress_bar_v2 = 0x7f0804ec;

  public static final int mimo_btn_progress_bar_v3 = 0x7f0804ed;

  public static final int mimo_btn_progress_bar_v4 = 0x7f0804ee;

  public static final int mimo_btn_progress_bar_v5 = 0x7f0804ef;

  public static final int mimo_btn_progress_bar_v6 = 0x7f0804f0;

  public static final int mimo_btn_progress_bar_v7 = 0x7f0804f1;

  public static final int mimo_close_style_0 = 0x7f0804f2;

  public static final int mimo_close_style_1 = 0x7f0804f3;

  public static final int mimo_close_style_2 = 0x7f0804f4;

  public static final int mimo_close_style_3 = 0x7f0804f5;

  public static final int mimo_close_style_4 = 0x7f0804f6;

  public static final int mimo_close_style_5 = 0x7f0804f7;

  /**
   * No _6 is declared, yet this value, 0x7f0804f8, is still one past _5's 0x7f0804f7. The digits
   * in the name and the value move independently.
   */
  public static final int mimo_close_style_7 = 0x7f0804f8;

  public static final int mimo_custom_mark_lanyard = 0x7f0804f9;

  /**
   * The plain download_btn_bg at 0x7f0804fa precedes _v1 to _v6, which take 0x7f0804fb to
   * 0x7f080500.
   */
  public static final int mimo_download_btn_bg = 0x7f0804fa;

  public static final int mimo_download_btn_bg_v1 = 0x7f0804fb;

  public static final int mimo_download_btn_bg_v2 = 0x7f0804fc;

  public static final int mimo_download_btn_bg_v3 = 0x7f0804fd;

  public static final int mimo_download_btn_bg_v4 = 0x7f0804fe;

  public static final int mimo_download_btn_bg_v5 = 0x7f0804ff;

  public static final int mimo_download_btn_bg_v6 = 0x7f080500;

  public static final int mimo_dsp_bg_33000000 = 0x7f080501;

  public static final int mimo_exit_dialog_bg = 0x7f080502;

  public static final int mimo_exit_tips_icon = 0x7f080503;

  public static final int mimo_forward_right = 0x7f080504;

  public static final int mimo_gift_bottom_box = 0x7f080505;

  public static final int mimo_gift_box = 0x7f080506;

  public static final int mimo_gift_noicon_box = 0x7f080507;

  /**
   * The gold_left names (0x7f080508 to 0x7f08050b) have versions up to _v3, and the gold_right
   * names (0x7f08050c to 0x7f08050e) only up to _v2. No value is left between the two sets.
   */
  public static final int mimo_gold_left = 0x7f080508;

  public static final int mimo_gold_left_v1 = 0x7f080509;

  public static final int mimo_gold_left_v2 = 0x7f08050a;

  public static final int mimo_gold_left_v3 = 0x7f08050b;

  public static final int mimo_gold_right = 0x7f08050c;

  public static final int mimo_gold_right_v1 = 0x7f08050d;

  public static final int mimo_gold_right_v2 = 0x7f08050e;

  /**
   * The four gradient names take 0x7f08050f to 0x7f080512 by character order of their suffixes;
   * the hex-like text in each name does not enter its value.
   */
  public static final int mimo_gradient_00ffffff_to_cc000000 = 0x7f08050f;

  public static final int mimo_gradient_cc000000_to_00ffffff = 0x7f080510;

  public static final int mimo_gradient_e6fff_to_00fff = 0x7f080511;

  public static final int mimo_gradient_ffffffff_to_00ffffff = 0x7f080512;

  public static final int mimo_icon_default = 0x7f080513;

  public static final int mimo_icon_recommend = 0x7f080514;

  public static final int mimo_indicator_circle = 0x7f080515;

  public static final int mimo_indicator_rectangle = 0x7f080516;

  public static final int mimo_mini_game_bgh_1 = 0x7f080517;

  public static final int mimo_ok_btn_selector = 0x7f080518;

  public static final int mimo_recycler_item_bg = 0x7f080519;

  public static final int mimo_recycler_item_shadow = 0x7f08051a;

  public static final int mimo_reward_bg_ebffffff_v2 = 0x7f08051b;

  public static final int mimo_reward_drawer_title = 0x7f08051c;

  public static final int mimo_reward_gift_v1 = 0x7f08051d;

  public static final int mimo_reward_gift_v2 = 0x7f08051e;

  public static final int mimo_reward_progress_bar_1 = 0x7f08051f;

  public static final int mimo_reward_recycler_item_bg = 0x7f080520;

  public static final int mimo_reward_recycler_item_bg_2 = 0x7f080521;

  public static final int mimo_reward_recycler_item_white_bg = 0x7f080522;

  public static final int mimo_reward_red_packet_arrow = 0x7f080523;

  public static final int mimo_reward_red_packet_f = 0x7f080524;

  public static final int mimo_reward_red_packet_v2 = 0x7f080525;

  public static final int mimo_reward_shake_bg = 0x7f080526;

  public static final int mimo_reward_top_tips = 0x7f080527;

  public static final int mimo_score_half_selected = 0x7f080528;

  public static final int mimo_score_selected = 0x7f080529;

  public static final int mimo_score_unselected = 0x7f08052a;

  public static final int mimo_shake_bottom = 0x7f08052b;

  public static final int mimo_shake_top = 0x7f08052c;

  public static final int mimo_skip_bg = 0x7f08052d;

  public static final int mimo_splash_image_text_bg = 0x7f08052e;

  public static final int mimo_sweep_light = 0x7f08052f;

  public static final int mimo_swipe_up = 0x7f080530;

  public static final int mimo_tips_abandon_btn_selector = 0x7f080531;

  public static final int mimo_tips_continue_btn_selector = 0x7f080532;

  public static final int mimo_toast_tips_fade = 0x7f080533;

  public static final int mimo_toast_tips_left = 0x7f080534;

  public static final int mimo_toast_tips_wbg = 0x7f080535;

  public static final int mimo_toast_tips_ybg = 0x7f080536;

  public static final int mimo_video_progress = 0x7f080537;

  public static final int mimo_video_silent = 0x7f080538;

  public static final int mimo_video_sound = 0x7f080539;

  public static final int mimo_video_tips_bg_ffffffff = 0x7f08053a;

  public static final int mimo_video_volume_image = 0x7f08053b;

  /**
   * The eight xenomorp fields take 0x7f08053c to 0x7f080543 and end the mimo_ run.
   */
  public static final int mimo_xenomorp_a1_bottom_bg = 0x7f08053c;

  public static final int mimo_xenomorp_a2_bottom_bg = 0x7f08053d;

  public static final int mimo_xenomorp_a2_top_bg = 0x7f08053e;

  public static final int mimo_xenomorp_b1_top_bg = 0x7f08053f;

  public static final int mimo_xenomorp_b2_bg = 0x7f080540;

  public static final int mimo_xenomorp_c1_bg = 0x7f080541;

  public static final int mimo_xenomorp_horizontal_a1_bg = 0x7f080542;

  public static final int mimo_xenomorp_horizontal_b1_bg = 0x7f080543;

  /**
   * Four unnamed values, 0x7f080544 to 0x7f080547, come before this field's 0x7f080548.
   */
  public static final int mob_native_ad_close = 0x7f080548;

  /**
   * Two values, 0x7f080549 and 0x7f08054a, are skipped. The ten mtrl_ fields then run 0x7f08054b
   * to 0x7f080554.
   */
  public static final int mtrl_dialog_background = 0x7f08054b;

  public static final int mtrl_dropdown_arrow = 0x7f08054c;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08054d;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08054e;

  public static final int mtrl_ic_cancel = 0x7f08054f;

  public static final int mtrl_ic_error = 0x7f080550;

  public static final int mtrl_navigation_bar_item_background = 0x7f080551;

  /**
   * The base popup menu background precedes its _dark form: 0x7f080552 and 0x7f080553.
   */
  public static final int mtrl_popupmenu_background = 0x7f080552;

  public static final int mtrl_popupmenu_background_dark = 0x7f080553;

  public static final int mtrl_tabs_default_indicator = 0x7f080554;

  public static final int native_video_bt = 0x7f080555;

  public static final int navigation_empty_icon = 0x7f080556;

  /**
   * native_video_bt and navigation_empty_icon take 0x7f080555 and 0x7f080556. The eleven
   * notification_ fields then follow without a gap up to 0x7f080561.
   */
  public static final int notification_action_background = 0x7f080557;

  public static final int notification_bg = 0x7f080558;

  public static final int notification_bg_low = 0x7f080559;

  public static final int notification_bg_low_normal = 0x7f08055a;

  public static final int notification_bg_low_pressed = 0x7f08055b;

  public static final int notification_bg_normal = 0x7f08055c;

  public static final int notification_bg_normal_pressed = 0x7f08055d;

  public static final int notification_icon_background = 0x7f08055e;

  public static final int notification_template_icon_bg = 0x7f08055f;

  public static final int notification_template_icon_low_bg = 0x7f080560;

  public static final int notification_tile_bg = 0x7f080561;

  /**
   * Single unnamed values sit on both sides of this field: 0x7f080562 before it and 0x7f080564
   * after it, ahead of the opos_ fields.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080563;

  /**
   * Starts 106 consecutive opos_ fields ending at 0x7f0805ce. The opos_mob_drawable_ names come
   * first because '_' sorts below 'a' in opos_mobad_.
   */
  public static final int opos_mob_drawable_close = 0x7f080565;

  public static final int opos_mob_drawable_download_barcolor = 0x7f080566;

  public static final int opos_mob_drawable_download_btn = 0x7f080567;

  public static final int opos_mob_drawable_download_icon = 0x7f080568;

  public static final int opos_mob_drawable_light_close = 0x7f080569;

  public static final int opos_mob_drawable_loading = 0x7f08056a;

  public static final int opos_mob_drawable_loading_img = 0x7f08056b;

  /**
   * Several opos_ names share a suffix under different prefixes. drawable_sound_off is 0x7f08056c
   * here but 0x7f0805ac under opos_mobad_drawable_, so picking the wrong prefix compiles and still
   * selects a different entry.
   */
  public static final int opos_mob_drawable_sound_off = 0x7f08056c;

  public static final int opos_mob_drawable_sound_on = 0x7f08056d;

  public static final int opos_mob_drawable_video_btn_background = 0x7f08056e;

  public static final int opos_mobad_bg_banner_icon_new_img = 0x7f08056f;

  public static final int opos_mobad_bg_circle_light = 0x7f080570;

  public static final int opos_mobad_bg_cricle_black = 0x7f080571;

  public static final int opos_mobad_bg_splash = 0x7f080572;

  public static final int opos_mobad_bg_split_shadow = 0x7f080573;

  public static final int opos_mobad_bn_black_vector = 0x7f080574;

  public static final int opos_mobad_bn_white_vector = 0x7f080575;

  public static final int opos_mobad_bottom_img_block_close = 0x7f080576;

  public static final int opos_mobad_btn_bg_black = 0x7f080577;

  public static final int opos_mobad_btn_bg_blue = 0x7f080578;

  public static final int opos_mobad_btn_fading = 0x7f080579;

  public static final int opos_mobad_btn_splash = 0x7f08057a;

  public static final int opos_mobad_btn_splash_2 = 0x7f08057b;

  /**
   * opos_mobad_close (0x7f08057c) is a separate value from opos_mob_drawable_close (0x7f080565)
   * and opos_mobad_drawable_close (0x7f080599).
   */
  public static final int opos_mobad_close = 0x7f08057c;

  public static final int opos_mobad_close_bn = 0x7f08057d;

  public static final int opos_mobad_continue_bn = 0x7f08057e;

  public static final int opos_mobad_coupons_v_line = 0x7f08057f;

  public static final int opos_mobad_coupons_v_line2 = 0x7f080580;

  public static final int opos_mobad_dialog_close = 0x7f080581;

  public static final int opos_mobad_dialog_close_new = 0x7f080582;

  public static final int opos_mobad_download_vector = 0x7f080583;

  public static final int opos_mobad_download_vector_dark = 0x7f080584;

  public static final int opos_mobad_download_vector_light = 0x7f080585;

  public static final int opos_mobad_drawable_block_close = 0x7f080586;

  public static final int opos_mobad_drawable_block_close_native = 0x7f080587;

  public static final int opos_mobad_drawable_block_close_native_no_bg = 0x7f080588;

  public static final int opos_mobad_drawable_block_close_with_bg = 0x7f080589;

  public static final int opos_mobad_drawable_block_icon_stroke = 0x7f08058a;

  public static final int opos_mobad_drawable_block_icon_stroke2 = 0x7f08058b;

  public static final int opos_mobad_drawable_block_small_close = 0x7f08058c;

  public static final int opos_mobad_drawable_block_sound_off = 0x7f08058d;

  public static final int opos_mobad_drawable_block_sound_on = 0x7f08058e;

  public static final int opos_mobad_drawable_block_t30_close = 0x7f08058f;

  public static final int opos_mobad_drawable_block_tips_close_inter = 0x7f080590;

  public static final int opos_mobad_drawable_choose = 0x7f080591;

  /**
   * Uses the name as spelled. The four circlr names take 0x7f080592 to 0x7f080595, and the single
   * circlr_btn follows at 0x7f080596.
   */
  public static final int opos_mobad_drawable_circlr_block_ad_txt = 0x7f080592;

  public static final int opos_mobad_drawable_circlr_block_btn = 0x7f080593;

  public static final int opos_mobad_drawable_circlr_block_click_btn = 0x7f080594;

  public static final int opos_mobad_drawable_circlr_block_click_white_btn = 0x7f080595;

  public static final int opos_mobad_drawable_circlr_btn = 0x7f080596;

  public static final int opos_mobad_drawable_click_bn_normal_red_bg_img = 0x7f080597;

  public static final int opos_mobad_drawable_click_bn_pressed_red_bg_img = 0x7f080598;

  public static final int opos_mobad_drawable_close = 0x7f080599;

  public static final int opos_mobad_drawable_interstitial_button_big_circle = 0x7f08059a;

  public static final int opos_mobad_drawable_interstitial_button_small_circle = 0x7f08059b;

  /**
   * Pairs with opos_mob_drawable_loading at 0x7f08056a. The two share a suffix but hold different
   * values, 0x7f08056a and 0x7f08059c.
   */
  public static final int opos_mobad_drawable_loading = 0x7f08059c;

  public static final int opos_mobad_drawable_loading_img = 0x7f08059d;

  public static final int opos_mobad_drawable_no_choose = 0x7f08059e;

  public static final int opos_mobad_drawable_rectangle_btn_background = 0x7f08059f;

  public static final int opos_mobad_drawable_reward_block_click_btn = 0x7f0805a0;

  public static final int opos_mobad_drawable_reward_block_click_btn2 = 0x7f0805a1;

  public static final int opos_mobad_drawable_reward_bottom_bg = 0x7f0805a2;

  public static final int opos_mobad_drawable_reward_dialog_bg = 0x7f0805a3;

  public static final int opos_mobad_drawable_reward_endclick_btn = 0x7f0805a4;

  public static final int opos_mobad_drawable_reward_label_bg = 0x7f0805a5;

  public static final int opos_mobad_drawable_reward_no_radius_bottom_bg = 0x7f0805a6;

  public static final int opos_mobad_drawable_reward_title_bg = 0x7f0805a7;

  public static final int opos_mobad_drawable_reward_video_click_bn_normal_img = 0x7f0805a8;

  public static final int opos_mobad_drawable_reward_video_click_bn_pressed_img = 0x7f0805a9;

  public static final int opos_mobad_drawable_shape_gradient = 0x7f0805aa;

  public static final int opos_mobad_drawable_shape_gradient_top = 0x7f0805ab;

  public static final int opos_mobad_drawable_sound_off = 0x7f0805ac;

  public static final int opos_mobad_drawable_sound_on = 0x7f0805ad;

  public static final int opos_mobad_drawable_splash_click = 0x7f0805ae;

  public static final int opos_mobad_drawable_txt_tips_bg = 0x7f0805af;

  public static final int opos_mobad_drawable_video_btn_background = 0x7f0805b0;

  /**
   * The last drawable_ name under this prefix is 0x7f0805b1. The feedback_ names follow at
   * 0x7f0805b2 to 0x7f0805b5.
   */
  public static final int opos_mobad_drawable_view_pager_selector = 0x7f0805b1;

  public static final int opos_mobad_feedback_close = 0x7f0805b2;

  public static final int opos_mobad_feedback_down = 0x7f0805b3;

  public static final int opos_mobad_feedback_down_arrow = 0x7f0805b4;

  public static final int opos_mobad_feedback_down_vector = 0x7f0805b5;

  public static final int opos_mobad_four_arrows = 0x7f0805b6;

  public static final int opos_mobad_full_btn_splash = 0x7f0805b7;

  public static final int opos_mobad_full_button_shading = 0x7f0805b8;

  public static final int opos_mobad_half_background = 0x7f0805b9;

  public static final int opos_mobad_icon_button_finger = 0x7f0805ba;

  /**
   * hand, hand_nt and hand_nt_btn each extend the name before, so they take consecutive values
   * 0x7f0805bb to 0x7f0805bd.
   */
  public static final int opos_mobad_icon_hand = 0x7f0805bb;

  public static final int opos_mobad_icon_hand_nt = 0x7f0805bc;

  public static final int opos_mobad_icon_hand_nt_btn = 0x7f0805bd;

  public static final int opos_mobad_phone = 0x7f0805be;

  public static final int opos_mobad_phone_nt = 0x7f0805bf;

  public static final int opos_mobad_shadow_a = 0x7f0805c0;

  public static final int opos_mobad_shadow_b = 0x7f0805c1;

  public static final int opos_mobad_slide_up = 0x7f0805c2;

  public static final int opos_mobad_splash_land_two_circles = 0x7f0805c3;

  public static final int opos_mobad_splash_right_side_arrow = 0x7f0805c4;

  public static final int opos_mobad_splash_right_side_arrow2 = 0x7f0805c5;

  public static final int opos_mobad_splash_slide_arrow_ring = 0x7f0805c6;

  public static final int opos_mobad_splash_slide_dot = 0x7f0805c7;

  public static final int opos_mobad_splash_two_circles = 0x7f0805c8;

  public static final int opos_mobad_template_phone = 0x7f0805c9;

  public static final int opos_mobad_tips_bn = 0x7f0805ca;

  /**
   * triangle_1 and triangle_2 sort before triangle_bottom and triangle_top because digits are
   * below letters. The four values run 0x7f0805cb to 0x7f0805ce and close the opos_ run.
   */
  public static final int opos_mobad_triangle_1 = 0x7f0805cb;

  public static final int opos_mobad_triangle_2 = 0x7f0805cc;

  public static final int opos_mobad_triangle_bottom = 0x7f0805cd;

  public static final int opos_mobad_triangle_top = 0x7f0805ce;

  /**
   * Six values, 0x7f0805cf to 0x7f0805d4, go unnamed before the six permissionx_ fields at
   * 0x7f0805d5 to 0x7f0805da.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0805d5;

  public static final int permissionx_ic_alert = 0x7f0805d6;

  public static final int permissionx_ic_install = 0x7f0805d7;

  public static final int permissionx_ic_location = 0x7f0805d8;

  public static final int permissionx_ic_setting = 0x7f0805d9;

  public static final int permissionx_ic_storage = 0x7f0805da;

  /**
   * 38 values, 0x7f0805db to 0x7f080600, are unnamed before this field's 0x7f080601.
   */
  public static final int selector_honor_ads_dislike_item_click_bg = 0x7f080601;

  /**
   * Sixteen values, 0x7f080602 to 0x7f080611, are skipped. The nine shape_ fields then run
   * 0x7f080612 to 0x7f08061a.
   */
  public static final int shape_honor_ads_ad_flag = 0x7f080612;

  public static final int shape_honor_ads_banner_factor_bg = 0x7f080613;

  public static final int shape_honor_ads_banner_flag_bg = 0x7f080614;

  public static final int shape_honor_ads_close_bg = 0x7f080615;

  public static final int shape_honor_ads_video_countdown_bg = 0x7f080616;

  public static final int shape_honor_ads_video_countdown_bg_land = 0x7f080617;

  public static final int shape_honor_ads_video_replay_bg = 0x7f080618;

  public static final int shape_honor_ads_video_time_bg = 0x7f080619;

  public static final int shape_honor_ads_volume = 0x7f08061a;

  /**
   * 32 values, 0x7f08061b to 0x7f08063a, go unnamed before this field's 0x7f08063b.
   * test_level_drawable follows at 0x7f08063c.
   */
  public static final int test_custom_background = 0x7f08063b;

  public static final int test_level_drawable = 0x7f08063c;

  /**
   * The two tooltip frames take 0x7f08063d and 0x7f08063e, with dark first because 'd' < 'l'.
   */
  public static final int tooltip_frame_dark = 0x7f08063d;

  public static final int tooltip_frame_light = 0x7f08063e;

  /**
   * Four values, 0x7f08063f to 0x7f080642, are skipped. The tt_ names then run 149 in a row, 0x95
   * = 0x6d7 - 0x643 + 1, up to 0x7f0806d7.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080643;

  public static final int tt_ad_logo = 0x7f080644;

  public static final int tt_ad_logo_backup = 0x7f080645;

  public static final int tt_ad_logo_new = 0x7f080646;

  public static final int tt_ad_logo_small = 0x7f080647;

  public static final int tt_ad_skip_btn_bg = 0x7f080648;

  /**
   * tt_adapter_ sorts after tt_ad_skip_btn_bg because "tt_ad_" has '_' where "tt_ada" has 'a', and
   * '_' is lower. This is 0x7f080649.
   */
  public static final int tt_adapter_baidu_logo = 0x7f080649;

  public static final int tt_adapter_gdt_logo = 0x7f08064a;

  public static final int tt_adapter_ks_logo = 0x7f08064b;

  public static final int tt_adl_action_bg = 0x7f08064c;

  public static final int tt_adl_action_new_bg = 0x7f08064d;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f08064e;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f08064f;

  public static final int tt_adl_install_action_bg = 0x7f080650;

  public static final int tt_app_detail_back_btn = 0x7f080651;

  public static final int tt_app_detail_black = 0x7f080652;

  public static final int tt_app_detail_info = 0x7f080653;

  public static final int tt_appdownloader_action_bg = 0x7f080654;

  public static final int tt_appdownloader_action_new_bg = 0x7f080655;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080656;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080657;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080658;

  /**
   * _new precedes _night because 'e' < 'i'. The values are 0x7f080659 and 0x7f08065a, both after
   * the plain horizontal bar at 0x7f080658.
   */
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080659;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08065a;

  public static final int tt_arrow_down = 0x7f08065b;

  public static final int tt_arrow_left = 0x7f08065c;

  public static final int tt_arrow_right = 0x7f08065d;

  public static final int tt_arrow_up = 0x7f08065e;

  public static final int tt_back_video = 0x7f08065f;

  public static final int tt_baidu_logo = 0x7f080660;

  public static final int tt_blue_hand = 0x7f080661;

  public static final int tt_browser_progress_style = 0x7f080662;

  public static final int tt_close_btn = 0x7f080663;

  public static final int tt_close_move_details_normal = 0x7f080664;

  public static final int tt_copy_privacy_url_btn = 0x7f080665;

  public static final int tt_coupon_bg = 0x7f080666;

  public static final int tt_dislike_icon = 0x7f080667;

  /**
   * '2' sorts before '_', so tt_dislike_icon2 (0x7f080668) precedes tt_dislike_icon_inter_night
   * and tt_dislike_icon_night, while the bare tt_dislike_icon is 0x7f080667.
   */
  public static final int tt_dislike_icon2 = 0x7f080668;

  public static final int tt_dislike_icon_inter_night = 0x7f080669;

  public static final int tt_dislike_icon_night = 0x7f08066a;

  public static final int tt_download_btn_bg = 0x7f08066b;

  public static final int tt_download_dialog_btn_bg = 0x7f08066c;

  public static final int tt_ecomm_page_backup_img = 0x7f08066d;

  public static final int tt_ecomm_page_btn_bg = 0x7f08066e;

  public static final int tt_ecomm_page_line = 0x7f08066f;

  public static final int tt_enlarge_video = 0x7f080670;

  public static final int tt_forward_video = 0x7f080671;

  public static final int tt_gdt_logo = 0x7f080672;

  public static final int tt_ic_back_light = 0x7f080673;

  public static final int tt_ic_top_again_bg = 0x7f080674;

  public static final int tt_ic_top_arrow_right = 0x7f080675;

  public static final int tt_icon_live_video = 0x7f080676;

  public static final int tt_im_fs_handle = 0x7f080677;

  public static final int tt_im_fs_tip = 0x7f080678;

  public static final int tt_ks_logo = 0x7f080679;

  public static final int tt_live_ad_loading_btn_status = 0x7f08067a;

  public static final int tt_live_ad_status_icon = 0x7f08067b;

  public static final int tt_live_avatar_bg = 0x7f08067c;

  public static final int tt_live_feed_status_icon = 0x7f08067d;

  public static final int tt_live_icon_red = 0x7f08067e;

  public static final int tt_live_loading = 0x7f08067f;

  public static final int tt_live_video_loading_progress = 0x7f080680;

  public static final int tt_lu_backup_img = 0x7f080681;

  public static final int tt_mute = 0x7f080682;

  public static final int tt_new_pause_video = 0x7f080683;

  public static final int tt_new_play_video = 0x7f080684;

  public static final int tt_normalscreen_loading = 0x7f080685;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f080686;

  public static final int tt_open_app_detail_list_item = 0x7f080687;

  public static final int tt_play_movebar_textpage = 0x7f080688;

  public static final int tt_playable_btn_bk = 0x7f080689;

  public static final int tt_playable_game_icon = 0x7f08068a;

  /**
   * Rating names sort empty before full, 0x7f08068b and 0x7f08068c. The tt_star_ names further
   * down follow the same rule: tt_star_empty_bg is 0x7f0806c3 and tt_star_full_bg is 0x7f0806c4.
   */
  public static final int tt_ratingbar_empty_star2 = 0x7f08068b;

  public static final int tt_ratingbar_full_star2 = 0x7f08068c;

  public static final int tt_refreshing_video_textpage = 0x7f08068d;

  public static final int tt_refreshing_video_textpage_normal = 0x7f08068e;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f08068f;

  public static final int tt_retain_gift = 0x7f080690;

  public static final int tt_reward_again_gift = 0x7f080691;

  public static final int tt_reward_auth_gold_icon = 0x7f080692;

  public static final int tt_reward_box_time_bg = 0x7f080693;

  public static final int tt_reward_browse_multi_icon = 0x7f080694;

  public static final int tt_reward_chest_box = 0x7f080695;

  public static final int tt_reward_chest_btn_bg = 0x7f080696;

  public static final int tt_reward_chest_gift2 = 0x7f080697;

  public static final int tt_reward_chest_gift_open2 = 0x7f080698;

  public static final int tt_reward_chest_tip = 0x7f080699;

  public static final int tt_reward_coin = 0x7f08069a;

  public static final int tt_reward_dislike_icon = 0x7f08069b;

  public static final int tt_reward_full_feedback = 0x7f08069c;

  public static final int tt_reward_full_mute = 0x7f08069d;

  public static final int tt_reward_full_unmute = 0x7f08069e;

  public static final int tt_right_arrow = 0x7f08069f;

  public static final int tt_saas_close = 0x7f0806a0;

  public static final int tt_shadow_fullscreen_top = 0x7f0806a1;

  public static final int tt_shop_page_red_bag = 0x7f0806a2;

  public static final int tt_shop_page_return = 0x7f0806a3;

  public static final int tt_shrink_fullscreen = 0x7f0806a4;

  public static final int tt_shrink_video = 0x7f0806a5;

  public static final int tt_skip_btn = 0x7f0806a6;

  public static final int tt_splash_ad_backup_bg = 0x7f0806a7;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f0806a8;

  public static final int tt_splash_arrow = 0x7f0806a9;

  public static final int tt_splash_card_btn_bg = 0x7f0806aa;

  public static final int tt_splash_card_close = 0x7f0806ab;

  public static final int tt_splash_card_feedback_bg = 0x7f0806ac;

  public static final int tt_splash_card_shake = 0x7f0806ad;

  public static final int tt_splash_click_bar_go = 0x7f0806ae;

  /**
   * hand, hand2 and hand3 are consecutive, 0x7f0806af to 0x7f0806b1, because each extends the bare
   * name and '2' < '3'.
   */
  public static final int tt_splash_hand = 0x7f0806af;

  public static final int tt_splash_hand2 = 0x7f0806b0;

  public static final int tt_splash_hand3 = 0x7f0806b1;

  public static final int tt_splash_mute = 0x7f0806b2;

  public static final int tt_splash_rock = 0x7f0806b3;

  public static final int tt_splash_shake_hand = 0x7f0806b4;

  public static final int tt_splash_slide_right_bg = 0x7f0806b5;

  public static final int tt_splash_slide_right_circle = 0x7f0806b6;

  /**
   * slide_up_10 comes before slide_up_arrow since digits sort below letters. It is the first of
   * five slide_up names at 0x7f0806b7 to 0x7f0806bb.
   */
  public static final int tt_splash_slide_up_10 = 0x7f0806b7;

  public static final int tt_splash_slide_up_arrow = 0x7f0806b8;

  public static final int tt_splash_slide_up_bg = 0x7f0806b9;

  public static final int tt_splash_slide_up_circle = 0x7f0806ba;

  public static final int tt_splash_slide_up_finger = 0x7f0806bb;

  public static final int tt_splash_twist = 0x7f0806bc;

  public static final int tt_splash_unlock_btn_bg = 0x7f0806bd;

  public static final int tt_splash_unlock_icon_empty = 0x7f0806be;

  public static final int tt_splash_unlock_image_arrow = 0x7f0806bf;

  public static final int tt_splash_unlock_image_go = 0x7f0806c0;

  public static final int tt_splash_unmute = 0x7f0806c1;

  public static final int tt_star = 0x7f0806c2;

  public static final int tt_star_empty_bg = 0x7f0806c3;

  public static final int tt_star_full_bg = 0x7f0806c4;

  public static final int tt_star_thick = 0x7f0806c5;

  public static final int tt_stop_movebar_textpage = 0x7f0806c6;

  public static final int tt_suggestion_logo = 0x7f0806c7;

  public static final int tt_tooltip_people = 0x7f0806c8;

  /**
   * The six tt_ugen_ fields take 0x7f0806c9 to 0x7f0806ce. muted and unmuted are split by logo and
   * rating_star.
   */
  public static final int tt_ugen_back = 0x7f0806c9;

  public static final int tt_ugen_close = 0x7f0806ca;

  public static final int tt_ugen_logo = 0x7f0806cb;

  public static final int tt_ugen_muted = 0x7f0806cc;

  public static final int tt_ugen_rating_star = 0x7f0806cd;

  public static final int tt_ugen_unmuted = 0x7f0806ce;

  /**
   * tt_unmute (0x7f0806cf) sorts after every tt_ugen_ name because 'n' > 'g'. tt_user follows
   * because 's' > 'n'.
   */
  public static final int tt_unmute = 0x7f0806cf;

  public static final int tt_user = 0x7f0806d0;

  public static final int tt_video_close_drawable = 0x7f0806d1;

  public static final int tt_video_loading_progress_bar = 0x7f0806d2;

  public static final int tt_white_hand = 0x7f0806d3;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0806d4;

  public static final int tt_white_slide_up = 0x7f0806d5;

  /**
   * tt_wriggle_union_white (0x7f0806d7) extends this name and ends the tt_ run, one value above
   * this field's 0x7f0806d6.
   */
  public static final int tt_wriggle_union = 0x7f0806d6;

  public static final int tt_wriggle_union_white = 0x7f0806d7;

  /**
   * The ttdownloader_ names follow every tt_ name because their third character 'd' sorts above
   * '_'. The eleven of them run 0x7f0806d8 to 0x7f0806e2.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0806d8;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0806d9;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0806da;

  /**
   * kllk_btn1 and kllk_btn2 take 0x7f0806db and 0x7f0806dc. The digit decides their order, and
   * each value is just one past the field before.
   */
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0806db;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0806dc;

  public static final int ttdownloader_bg_transparent = 0x7f0806dd;

  public static final int ttdownloader_bg_white_corner = 0x7f0806de;

  public static final int ttdownloader_dash_line = 0x7f0806df;

  public static final int ttdownloader_icon_back_arrow = 0x7f0806e0;

  public static final int ttdownloader_icon_download = 0x7f0806e1;

  /**
   * Highest value in the class: 0x7f0806e2, or 2131232482. From the first field's 0x7f080007 this
   * spans 1756 slots, which the 1103 names and the 653 unnamed values together fill.
   */
  public static final int ttdownloader_icon_yes = 0x7f0806e2;

  /**
   * Private and empty, so code outside the class cannot call it. With the class final, the fields
   * are used only as statics and no instance ever exists.
   */
  private R$drawable() {}
}

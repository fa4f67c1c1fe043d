/*
 * Maps string names to fixed int ids in the standard Android resource id layout: a package byte, a
 * type byte, then a 16-bit entry index. All fields here carry 0x7f as package byte and 0x11 as
 * type byte, so only the low 16 bits tell them apart, from 0x0000 up to 0x051c. Each field is a
 * public static final int set from a literal, which makes it a constant variable that javac copies
 * into every class referring to it. The class holds no mutable state, runs no logic and offers no
 * methods, so there is no call order to respect.
 */
package com.torvinor.base;

/**
 * Final, with only static fields and a private constructor, so no instance or subclass can exist
 * and fields are read straight off the class. Because each value is a compile-time constant,
 * changing a number here does not reach already-compiled callers until they are rebuilt; they keep
 * the old literal. Fields can also be read reflectively, for example
 * R$string.class.getField("app_name").getInt(null) returns 2131820739, since each field is public
 * and static.
 */
public final class R$string {
  /**
   * Entry 0, the lowest id in the list: 0x7f110000 is 2131820544 in decimal. Splitting it, (id >>>
   * 24) & 0xff gives 0x7f, (id >>> 16) & 0xff gives 0x11 and id & 0xffff gives 0. With 0x7f as top
   * byte every value stays below Integer.MAX_VALUE (0x7fffffff), so all ids are positive and
   * signed comparison orders them just as their hex forms do.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  /**
   * Entry 1, one above the previous field. Ids climb by exactly one only in stretches of this list
   * and skip values elsewhere, so no caller should reach this id as
   * abc_action_bar_home_description + 1 or by any other offset arithmetic; naming the field is the
   * only form that stays correct if the numbers here change.
   */
  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  /**
   * Entry 0x1a (26), the end of an unbroken run that began at entry 0. The next field sits at
   * entry 0x3a, so the 31 values 0x7f11001b through 0x7f110039 belong to no field of this class,
   * and a loop that steps between ids with ++ would pass through numbers that have no name here.
   */
  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * Entry 0x3a, decimal 2131820602 (2131820544 + 58). Printed through Integer.toString or string
   * concatenation this field yields those ten digits and no readable text, so the id must go
   * through a resource lookup before it is shown to a user.
   */
  public static final int ads_ad_dot = 0x7f11003a;

  public static final int ads_ad_flag = 0x7f11003b;

  public static final int ads_app_name_bai_du = 0x7f11003c;

  public static final int ads_app_name_we_chat = 0x7f11003d;

  public static final int ads_app_name_zhi_fu_bao = 0x7f11003e;

  public static final int ads_app_not_installed = 0x7f11003f;

  public static final int ads_back = 0x7f110040;

  public static final int ads_base_re_try = 0x7f110041;

  public static final int ads_base_url = 0x7f110042;

  public static final int ads_click_install = 0x7f110043;

  public static final int ads_click_view = 0x7f110044;

  public static final int ads_click_view_cn = 0x7f110045;

  public static final int ads_continue_download = 0x7f110046;

  public static final int ads_countdown_jump_over = 0x7f110047;

  public static final int ads_developer_not_provide_introduce = 0x7f110048;

  public static final int ads_developer_not_provide_permission = 0x7f110049;

  public static final int ads_developer_not_provide_privacy = 0x7f11004a;

  public static final int ads_dislike_cancel = 0x7f11004b;

  public static final int ads_dislike_not_interested = 0x7f11004c;

  public static final int ads_dislike_poor_quality_content = 0x7f11004d;

  public static final int ads_download_app_removed_from_shelves = 0x7f11004e;

  public static final int ads_download_botton_install = 0x7f11004f;

  public static final int ads_download_botton_install_cn = 0x7f110050;

  public static final int ads_download_button_downloading = 0x7f110051;

  public static final int ads_download_button_install_now = 0x7f110052;

  public static final int ads_download_button_installing = 0x7f110053;

  public static final int ads_download_button_installing_cn = 0x7f110054;

  public static final int ads_download_button_open = 0x7f110055;

  public static final int ads_download_button_open_cn = 0x7f110056;

  public static final int ads_download_button_recover = 0x7f110057;

  public static final int ads_download_button_recover_cn = 0x7f110058;

  public static final int ads_download_button_resume = 0x7f110059;

  public static final int ads_download_button_resume_cn = 0x7f11005a;

  /**
   * Usable as a case label: switch (id) { case R$string.ads_download_fail: ... } compiles because
   * the value 0x7f11005b is a constant variable. If another label in the same switch resolved to
   * the same number, the compiler would reject the duplicate, which catches clashes at the place
   * the ids are used.
   */
  public static final int ads_download_fail = 0x7f11005b;

  public static final int ads_download_no_network = 0x7f11005c;

  public static final int ads_flow_download_content = 0x7f11005d;

  public static final int ads_flow_download_tip = 0x7f11005e;

  public static final int ads_ha_url = 0x7f11005f;

  public static final int ads_install_fail = 0x7f110060;

  public static final int ads_install_notify_open = 0x7f110061;

  public static final int ads_interstitial_jump_over = 0x7f110062;

  public static final int ads_introduce = 0x7f110063;

  public static final int ads_introduce_cn = 0x7f110064;

  public static final int ads_more_popular_apps = 0x7f110065;

  public static final int ads_no_data = 0x7f110066;

  public static final int ads_no_internet_connection = 0x7f110067;

  public static final int ads_no_more_content = 0x7f110068;

  public static final int ads_not_install_app = 0x7f110069;

  public static final int ads_not_open_mini_program = 0x7f11006a;

  public static final int ads_not_supported_ad = 0x7f11006b;

  public static final int ads_page_unsupport = 0x7f11006c;

  public static final int ads_permissions = 0x7f11006d;

  public static final int ads_permissions_cn = 0x7f11006e;

  public static final int ads_privacy = 0x7f11006f;

  public static final int ads_privacy_cn = 0x7f110070;

  public static final int ads_reserve = 0x7f110071;

  public static final int ads_reserve_developer_not_provide_introduce = 0x7f110072;

  public static final int ads_reserve_developer_not_provide_permission = 0x7f110073;

  public static final int ads_reserve_developer_not_provide_privacy = 0x7f110074;

  public static final int ads_reserved = 0x7f110075;

  public static final int ads_reward_retention_tip_after = 0x7f110076;

  public static final int ads_reward_retention_tip_before_other = 0x7f110077;

  public static final int ads_reward_video_count_other = 0x7f110078;

  /**
   * Entry 0x79, decimal 2131820665. Compare ids as primitive ints with ==; once boxed into
   * Integer, for example as a map key, two boxes of this value are not guaranteed to be the same
   * object, because the standard Integer cache covers only -128 through 127, so equals is the test
   * to use there.
   */
  public static final int ads_reward_video_give_up = 0x7f110079;

  public static final int ads_rewarded = 0x7f11007a;

  public static final int ads_source = 0x7f11007b;

  public static final int ads_source_cn = 0x7f11007c;

  public static final int ads_talk_later = 0x7f11007d;

  public static final int ads_try_again = 0x7f11007e;

  public static final int ads_try_again_cn = 0x7f11007f;

  public static final int ads_version = 0x7f110080;

  public static final int ads_video_replay = 0x7f110081;

  public static final int ads_wait = 0x7f110082;

  public static final int ads_wait_cn = 0x7f110083;

  public static final int ads_web_unable_get_info = 0x7f110084;

  public static final int ads_web_unable_open = 0x7f110085;

  public static final int adx_authority = 0x7f110086;

  public static final int adx_cancel = 0x7f110087;

  public static final int adx_continue = 0x7f110088;

  public static final int adx_del = 0x7f110089;

  public static final int adx_downlaoding = 0x7f11008a;

  public static final int adx_download_now = 0x7f11008b;

  public static final int adx_downloading = 0x7f11008c;

  public static final int adx_exo_controls_fastforward_description = 0x7f11008d;

  public static final int adx_exo_controls_fullscreen_description = 0x7f11008e;

  public static final int adx_exo_controls_next_description = 0x7f11008f;

  public static final int adx_exo_controls_pause_description = 0x7f110090;

  public static final int adx_exo_controls_play_description = 0x7f110091;

  public static final int adx_exo_controls_previous_description = 0x7f110092;

  public static final int adx_exo_controls_repeat_all_description = 0x7f110093;

  public static final int adx_exo_controls_repeat_off_description = 0x7f110094;

  public static final int adx_exo_controls_repeat_one_description = 0x7f110095;

  public static final int adx_exo_controls_rewind_description = 0x7f110096;

  public static final int adx_exo_controls_shuffle_description = 0x7f110097;

  public static final int adx_exo_controls_stop_description = 0x7f110098;

  public static final int adx_exo_download_completed = 0x7f110099;

  public static final int adx_exo_download_description = 0x7f11009a;

  public static final int adx_exo_download_downloading = 0x7f11009b;

  public static final int adx_exo_download_failed = 0x7f11009c;

  public static final int adx_exo_download_notification_channel_name = 0x7f11009d;

  public static final int adx_exo_download_removing = 0x7f11009e;

  public static final int adx_exo_item_list = 0x7f11009f;

  public static final int adx_exo_track_bitrate = 0x7f1100a0;

  public static final int adx_exo_track_mono = 0x7f1100a1;

  public static final int adx_exo_track_resolution = 0x7f1100a2;

  public static final int adx_exo_track_selection_auto = 0x7f1100a3;

  public static final int adx_exo_track_selection_none = 0x7f1100a4;

  public static final int adx_exo_track_selection_title_audio = 0x7f1100a5;

  public static final int adx_exo_track_selection_title_text = 0x7f1100a6;

  public static final int adx_exo_track_selection_title_video = 0x7f1100a7;

  public static final int adx_exo_track_stereo = 0x7f1100a8;

  public static final int adx_exo_track_surround = 0x7f1100a9;

  public static final int adx_exo_track_surround_5_point_1 = 0x7f1100aa;

  public static final int adx_exo_track_surround_7_point_1 = 0x7f1100ab;

  public static final int adx_exo_track_unknown = 0x7f1100ac;

  public static final int adx_function = 0x7f1100ad;

  public static final int adx_install = 0x7f1100ae;

  public static final int adx_introduce = 0x7f1100af;

  public static final int adx_jump_experience_reward_tips = 0x7f1100b0;

  public static final int adx_jump_receive_reward_tips = 0x7f1100b1;

  public static final int adx_jump_receive_reward_tips2 = 0x7f1100b2;

  public static final int adx_jump_receive_reward_tips3 = 0x7f1100b3;

  public static final int adx_open_other_app = 0x7f1100b4;

  public static final int adx_other_app = 0x7f1100b5;

  public static final int adx_privacy = 0x7f1100b6;

  public static final int adx_received_rewards = 0x7f1100b7;

  public static final int adx_size = 0x7f1100b8;

  public static final int adx_sure = 0x7f1100b9;

  public static final int adx_version = 0x7f1100ba;

  public static final int aes_seed = 0x7f1100bb;

  /**
   * Entry 0xbd; the field above ends at 0xbb, leaving 0x7f1100bc without a name in this class.
   * Single skipped values like this recur through the list, so the distance between two
   * neighbouring fields is not a fixed step.
   */
  public static final int all_image = 0x7f1100bd;

  public static final int androidx_startup = 0x7f1100c0;

  /**
   * Entry 0xc3, decimal 2131820739. An expression such as "Title: " + R$string.app_name builds the
   * string "Title: 2131820739", since Java turns the int into digits; the field yields its text
   * only after a resource lookup.
   */
  public static final int app_name = 0x7f1100c3;

  public static final int appbar_scrolling_view_behavior = 0x7f1100c4;

  public static final int are_you_sure_you_want_to_exit = 0x7f1100c5;

  public static final int banner_app_name = 0x7f1100c9;

  /**
   * Start of five fields with consecutive entries 0xca through 0xce, sharing the base_ prefix.
   * Their adjacency comes from sorting by name, not from any relation in code, so a state index
   * must not be added to base_list_empty to pick one of them.
   */
  public static final int base_list_empty = 0x7f1100ca;

  public static final int base_list_error = 0x7f1100cb;

  public static final int base_list_loading = 0x7f1100cc;

  public static final int base_no_error = 0x7f1100cd;

  public static final int base_no_more = 0x7f1100ce;

  /**
   * Entry 0xd6. The previous field ends at 0xce, so seven values, 0xcf through 0xd5, carry no
   * field here; the run picks up again with bottomsheet_action_expand_halfway at 0xd7.
   */
  public static final int bottom_sheet_behavior = 0x7f1100d6;

  public static final int bottomsheet_action_expand_halfway = 0x7f1100d7;

  /**
   * Entry 0xe5, after a skip of thirteen values (0xd8 through 0xe4) from the previous field. The
   * next three fields are consecutive up to 0xe7, then chip_text jumps to 0xeb.
   */
  public static final int character_counter_content_description = 0x7f1100e5;

  public static final int character_counter_overflowed_content_description = 0x7f1100e6;

  public static final int character_counter_pattern = 0x7f1100e7;

  public static final int chip_text = 0x7f1100eb;

  public static final int choose = 0x7f1100ec;

  public static final int clear_text_end_icon_content_description = 0x7f1100ed;

  public static final int click_to_restart = 0x7f1100ee;

  public static final int close_tips = 0x7f1100ef;

  /**
   * Entry 0xfd; close_tips ends at 0xef, so the thirteen values 0xf0 through 0xfc lie between
   * them. The next field, crop_image_activity_no_permissions, jumps again to 0x103, skipping five
   * more.
   */
  public static final int copy = 0x7f1100fd;

  public static final int crop_image_activity_no_permissions = 0x7f110103;

  public static final int crop_image_activity_title = 0x7f110104;

  public static final int crop_image_menu_crop = 0x7f110105;

  public static final int crop_image_menu_flip = 0x7f110106;

  public static final int crop_image_menu_flip_horizontally = 0x7f110107;

  public static final int crop_image_menu_flip_vertically = 0x7f110108;

  public static final int crop_image_menu_rotate_left = 0x7f110109;

  public static final int crop_image_menu_rotate_right = 0x7f11010a;

  public static final int crop_picture = 0x7f11010b;

  public static final int cruel_departure = 0x7f11010c;

  /**
   * Entry 0x111, four values above cruel_departure at 0x10c. The four download notification fields
   * that follow run 0x111 to 0x114, and dialog_action_agree then starts at 0x118 after three more
   * skipped values.
   */
  public static final int default_filedownload_notification_content = 0x7f110111;

  public static final int default_filedownload_notification_title = 0x7f110112;

  public static final int default_filedownloader_notification_content = 0x7f110113;

  public static final int default_filedownloader_notification_title = 0x7f110114;

  public static final int dialog_action_agree = 0x7f110118;

  public static final int dialog_action_cancel = 0x7f110119;

  public static final int dialog_action_disagree = 0x7f11011a;

  public static final int dialog_action_ok = 0x7f11011b;

  public static final int dialog_message_default = 0x7f11011c;

  public static final int dialog_msg_default = 0x7f11011d;

  public static final int dialog_title_default = 0x7f11011e;

  public static final int done = 0x7f11011f;

  public static final int done_num = 0x7f110120;

  /**
   * Entry 0x123. From done_num at 0x120 the list steps by 3 to here, by 3 to
   * download_delete_bt_txt (0x126), by 3 to download_install_bt_txt (0x129), by 1 to
   * download_pause_bt_txt (0x12a) and by 2 to download_retry_bt_txt (0x12c), so the gap between
   * related names varies with no pattern to rely on.
   */
  public static final int download_continue_bt_txt = 0x7f110123;

  public static final int download_delete_bt_txt = 0x7f110126;

  public static final int download_install_bt_txt = 0x7f110129;

  public static final int download_pause_bt_txt = 0x7f11012a;

  public static final int download_retry_bt_txt = 0x7f11012c;

  public static final int download_status_complete_txt = 0x7f11012d;

  public static final int download_status_downloading_txt = 0x7f11012e;

  public static final int download_status_fail_txt = 0x7f11012f;

  public static final int download_status_new_complete_txt = 0x7f110130;

  public static final int download_status_new_downloading_txt = 0x7f110131;

  public static final int download_status_new_fail_txt = 0x7f110132;

  public static final int download_status_new_pause_txt = 0x7f110133;

  public static final int download_status_pause_txt = 0x7f110134;

  public static final int download_status_waiting_txt = 0x7f110135;

  /**
   * Entry 0x137, one past a skipped 0x136 after download_status_waiting_txt at 0x135. The toast
   * fields then run consecutively to 0x13b.
   */
  public static final int download_toast_downloaded_txt = 0x7f110137;

  public static final int download_toast_downloading_txt = 0x7f110138;

  public static final int download_toast_fail_txt = 0x7f110139;

  public static final int download_toast_in_mobile_txt = 0x7f11013a;

  public static final int download_toast_start_txt = 0x7f11013b;

  /**
   * Entry 0x1b6, decimal 2131820982. This is the widest jump in the list: from 0x13b the values
   * 0x13c through 0x1b5, 122 of them, have no field here.
   */
  public static final int env_dev = 0x7f1101b6;

  public static final int env_dev_union = 0x7f1101b7;

  public static final int env_pref = 0x7f1101b8;

  public static final int env_pref_union = 0x7f1101b9;

  /**
   * One of ten consecutive entries, 0x1b6 through 0x1bf, in which each plain env_ name is followed
   * directly by its _union partner. That pairing follows from name order; code that selects
   * between the two should name both fields rather than add one to the first.
   */
  public static final int env_prod = 0x7f1101ba;

  public static final int env_prod_union = 0x7f1101bb;

  public static final int env_test = 0x7f1101bc;

  public static final int env_test_union = 0x7f1101bd;

  public static final int env_uat = 0x7f1101be;

  public static final int env_uat_union = 0x7f1101bf;

  /**
   * Entry 0x1cb, eleven values past env_uat_union at 0x1bf. The next field,
   * exo_download_completed, sits at 0x1d8, twelve values further on.
   */
  public static final int error_icon_content_description = 0x7f1101cb;

  /**
   * Entry 0x1d8, while adx_exo_download_completed is 0x7f110099; the two differ by 0x13f, that is
   * 319 entries. Fields whose names share a tail are still separate ids, and swapping one for the
   * other selects a different resource.
   */
  public static final int exo_download_completed = 0x7f1101d8;

  public static final int exo_download_description = 0x7f1101d9;

  public static final int exo_download_downloading = 0x7f1101da;

  public static final int exo_download_failed = 0x7f1101db;

  public static final int exo_download_notification_channel_name = 0x7f1101dc;

  public static final int exo_download_paused = 0x7f1101dd;

  public static final int exo_download_paused_for_network = 0x7f1101de;

  public static final int exo_download_paused_for_wifi = 0x7f1101df;

  public static final int exo_download_removing = 0x7f1101e0;

  public static final int exposed_dropdown_menu_content_description = 0x7f1101e1;

  public static final int fab_transformation_scrim_behavior = 0x7f1101e2;

  public static final int fab_transformation_sheet_behavior = 0x7f1101e3;

  /**
   * Entries 0x1e4 through 0x1eb hold the eight feed_back_reason fields. The digits in their names
   * carry no arithmetic: feed_back_reason4 is 0x1e7 and feed_back_reason41 is 0x1e8, so an id
   * cannot be derived from the number in a name.
   */
  public static final int feed_back_reason1 = 0x7f1101e4;

  public static final int feed_back_reason2 = 0x7f1101e5;

  public static final int feed_back_reason3 = 0x7f1101e6;

  public static final int feed_back_reason4 = 0x7f1101e7;

  public static final int feed_back_reason41 = 0x7f1101e8;

  public static final int feed_back_reason42 = 0x7f1101e9;

  public static final int feed_back_reason43 = 0x7f1101ea;

  public static final int feed_back_reason44 = 0x7f1101eb;

  /**
   * Entry 0x203, decimal 2131821059. Twenty-three values, 0x1ec through 0x202, separate it from
   * feed_back_reason44 at 0x1eb.
   */
  public static final int hiad_ad_experience_feedback = 0x7f110203;

  public static final int hiad_ad_label = 0x7f110204;

  public static final int hiad_ad_label_new = 0x7f110205;

  /**
   * Entry 0x206, placed before hiad_app_allow_continue_btn at 0x207 because names sort by
   * character code, and uppercase G (71) comes before underscore (95). Sorting the same names
   * case-insensitively would put them in another order, so the listing order is not alphabetical
   * in the everyday sense.
   */
  public static final int hiad_appGallery = 0x7f110206;

  public static final int hiad_app_allow_continue_btn = 0x7f110207;

  public static final int hiad_app_allow_continue_install = 0x7f110208;

  public static final int hiad_app_allow_dont_remind_again = 0x7f110209;

  public static final int hiad_app_allow_install_pure = 0x7f11020a;

  public static final int hiad_app_allow_install_pure_t = 0x7f11020b;

  public static final int hiad_app_allow_permi = 0x7f11020c;

  public static final int hiad_app_allow_permi_t = 0x7f11020d;

  public static final int hiad_app_allow_pure_mode = 0x7f11020e;

  public static final int hiad_app_allow_pure_mode_t = 0x7f11020f;

  public static final int hiad_app_installed = 0x7f110210;

  public static final int hiad_app_open_notification = 0x7f110211;

  public static final int hiad_app_permission = 0x7f110212;

  public static final int hiad_app_preorder = 0x7f110213;

  public static final int hiad_app_preordered = 0x7f110214;

  public static final int hiad_autoplay_mobile_network_tips = 0x7f110215;

  public static final int hiad_back_skip_tv = 0x7f110216;

  public static final int hiad_choices_ad_closed = 0x7f110217;

  public static final int hiad_choices_ad_no_interest = 0x7f110218;

  public static final int hiad_choices_hide = 0x7f110219;

  public static final int hiad_choices_whythisad = 0x7f11021a;

  public static final int hiad_click_card_to_learn_more = 0x7f11021b;

  public static final int hiad_click_card_to_open = 0x7f11021c;

  public static final int hiad_click_material_open = 0x7f11021d;

  public static final int hiad_click_open = 0x7f11021e;

  public static final int hiad_click_open_to = 0x7f11021f;

  public static final int hiad_click_to_learn_more = 0x7f110220;

  public static final int hiad_click_to_open_harmony_service = 0x7f110221;

  public static final int hiad_click_to_open_quick_app = 0x7f110222;

  public static final int hiad_click_to_open_wechat_mini_spec = 0x7f110223;

  public static final int hiad_comment = 0x7f110224;

  public static final int hiad_comments_card_collapse = 0x7f110225;

  public static final int hiad_comments_card_like = 0x7f110226;

  public static final int hiad_comments_card_unfold = 0x7f110227;

  public static final int hiad_confirm_download_app = 0x7f110228;

  public static final int hiad_confirm_restore_app = 0x7f110229;

  public static final int hiad_consume_data_to_play_video = 0x7f11022a;

  public static final int hiad_consume_data_to_play_video_no_data_size = 0x7f11022b;

  public static final int hiad_continue_browsing = 0x7f11022c;

  public static final int hiad_continue_download = 0x7f11022d;

  public static final int hiad_continue_download_new = 0x7f11022e;

  public static final int hiad_continue_play = 0x7f11022f;

  public static final int hiad_continue_to_play = 0x7f110230;

  public static final int hiad_copy_link = 0x7f110231;

  public static final int hiad_data_size_prompt = 0x7f110232;

  public static final int hiad_default_app_name = 0x7f110233;

  public static final int hiad_default_skip_text = 0x7f110234;

  public static final int hiad_default_skip_text_time = 0x7f110235;

  public static final int hiad_detail = 0x7f110236;

  public static final int hiad_detail_download_now = 0x7f110237;

  public static final int hiad_dialog_accept = 0x7f110238;

  public static final int hiad_dialog_allow = 0x7f110239;

  public static final int hiad_dialog_cancel = 0x7f11023a;

  public static final int hiad_dialog_close = 0x7f11023b;

  public static final int hiad_dialog_continue = 0x7f11023c;

  public static final int hiad_dialog_dismiss = 0x7f11023d;

  public static final int hiad_dialog_install_desc = 0x7f11023e;

  public static final int hiad_dialog_install_source = 0x7f11023f;

  public static final int hiad_dialog_ok = 0x7f110240;

  public static final int hiad_dialog_open = 0x7f110241;

  public static final int hiad_dialog_reject = 0x7f110242;

  public static final int hiad_dialog_title = 0x7f110243;

  public static final int hiad_dialog_title_tip = 0x7f110244;

  public static final int hiad_download_app_via_mobile_data = 0x7f110245;

  public static final int hiad_download_download = 0x7f110246;

  public static final int hiad_download_download_with_size = 0x7f110247;

  public static final int hiad_download_failed_toast_content = 0x7f110248;

  public static final int hiad_download_file_corrupted = 0x7f110249;

  public static final int hiad_download_file_not_exist = 0x7f11024a;

  public static final int hiad_download_install = 0x7f11024b;

  public static final int hiad_download_installing = 0x7f11024c;

  public static final int hiad_download_no_space = 0x7f11024d;

  public static final int hiad_download_open = 0x7f11024e;

  public static final int hiad_download_resume = 0x7f11024f;

  public static final int hiad_download_retry_toast_content = 0x7f110250;

  public static final int hiad_download_status_retry = 0x7f110251;

  public static final int hiad_download_use_mobile_network = 0x7f110252;

  public static final int hiad_download_use_mobile_network_zh = 0x7f110253;

  public static final int hiad_fast_app_spec = 0x7f110254;

  public static final int hiad_feedback_complaint = 0x7f110255;

  public static final int hiad_feedback_had_feedback = 0x7f110256;

  public static final int hiad_feedback_reduce_such_content = 0x7f110257;

  public static final int hiad_feedback_think_of_this_ad = 0x7f110258;

  public static final int hiad_focus_click = 0x7f110259;

  public static final int hiad_harmony_service_spec = 0x7f11025a;

  public static final int hiad_install_completed = 0x7f11025b;

  public static final int hiad_installed_description = 0x7f11025c;

  public static final int hiad_installed_optimize_description = 0x7f11025d;

  public static final int hiad_interception_landing_page = 0x7f11025e;

  public static final int hiad_intro = 0x7f11025f;

  public static final int hiad_jssdk_i18n = 0x7f110260;

  public static final int hiad_jump_desc = 0x7f110261;

  public static final int hiad_jump_to = 0x7f110262;

  public static final int hiad_landing_page_open_app = 0x7f110263;

  public static final int hiad_learn_more = 0x7f110264;

  public static final int hiad_link_already_copied = 0x7f110265;

  public static final int hiad_loading_tips = 0x7f110266;

  public static final int hiad_mobile_download_prompt = 0x7f110267;

  public static final int hiad_net_error = 0x7f110268;

  public static final int hiad_network_error = 0x7f110269;

  public static final int hiad_network_no_available = 0x7f11026a;

  public static final int hiad_no_more_remind = 0x7f11026b;

  public static final int hiad_non_wifi_download_prompt = 0x7f11026c;

  public static final int hiad_non_wifi_download_prompt_zh = 0x7f11026d;

  public static final int hiad_open_in_browser = 0x7f11026e;

  public static final int hiad_open_to = 0x7f11026f;

  public static final int hiad_page_load_failed = 0x7f110270;

  public static final int hiad_permission_dialog_title = 0x7f110271;

  public static final int hiad_permissions = 0x7f110272;

  public static final int hiad_preinstall_cancel_restore = 0x7f110273;

  public static final int hiad_preinstall_restore = 0x7f110274;

  public static final int hiad_preinstall_restore_and_open = 0x7f110275;

  public static final int hiad_preorder_download = 0x7f110276;

  public static final int hiad_prepare_download = 0x7f110277;

  public static final int hiad_prepare_download_title = 0x7f110278;

  public static final int hiad_prepare_download_zh = 0x7f110279;

  public static final int hiad_privacy = 0x7f11027a;

  public static final int hiad_refresh = 0x7f11027b;

  public static final int hiad_release_time = 0x7f11027c;

  public static final int hiad_reminder_app_over_size = 0x7f11027d;

  public static final int hiad_reward_close_dialog_close = 0x7f11027e;

  public static final int hiad_reward_close_dialog_continue = 0x7f11027f;

  public static final int hiad_reward_close_dialog_message = 0x7f110280;

  public static final int hiad_share = 0x7f110281;

  public static final int hiad_share_app_not_install = 0x7f110282;

  public static final int hiad_share_more = 0x7f110283;

  public static final int hiad_share_qq = 0x7f110284;

  public static final int hiad_share_qzone = 0x7f110285;

  public static final int hiad_share_weibo = 0x7f110286;

  public static final int hiad_share_welink = 0x7f110287;

  public static final int hiad_share_wx = 0x7f110288;

  public static final int hiad_share_wx_moments = 0x7f110289;

  public static final int hiad_splash_pro_desc = 0x7f11028a;

  public static final int hiad_swipe_left_click = 0x7f11028b;

  public static final int hiad_swipe_left_click_splice = 0x7f11028c;

  public static final int hiad_swipe_right_click = 0x7f11028d;

  public static final int hiad_swipe_right_click_splice = 0x7f11028e;

  public static final int hiad_swipe_screen = 0x7f11028f;

  public static final int hiad_swipe_screen_click = 0x7f110290;

  public static final int hiad_touch_jump_to = 0x7f110291;

  public static final int hiad_twist_screen = 0x7f110292;

  public static final int hiad_twist_screen_click = 0x7f110293;

  public static final int hiad_unsupported_function = 0x7f110294;

  public static final int hiad_version = 0x7f110295;

  public static final int hiad_video_cannot_play = 0x7f110296;

  public static final int hiad_video_play_consumed_traffic = 0x7f110297;

  public static final int hiad_video_play_internet_error = 0x7f110298;

  public static final int hiad_video_replay = 0x7f110299;

  public static final int hiad_wechat_mini = 0x7f11029a;

  public static final int hiad_wechat_mini_spec = 0x7f11029b;

  public static final int hiad_whether_download = 0x7f11029c;

  public static final int hiad_wifi_loaded_already = 0x7f11029d;

  /**
   * Closes the hiad_ run that began at 0x203: 156 fields filling 156 consecutive entries up to
   * 0x29e, with no skipped value inside, so within this block alone neighbouring fields do differ
   * by exactly one.
   */
  public static final int hiad_wifi_loaded_already_zh = 0x7f11029e;

  /**
   * Entry 0x29f, directly after the previous field's 0x29e, so the unbroken run continues one step
   * past the end of the hiad_ names.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11029f;

  /**
   * Entry 0x2a2; values 0x2a0 and 0x2a1 have no field here. The three fields from here on are
   * consecutive through 0x2a4.
   */
  public static final int honor_ads_magic_text_font_family_light = 0x7f1102a2;

  public static final int honor_ads_magic_text_font_family_medium = 0x7f1102a3;

  public static final int honor_ads_magic_text_font_family_regular = 0x7f1102a4;

  public static final int icon_content_description = 0x7f1102a5;

  /**
   * Entry 0x2b0, ten values past icon_content_description at 0x2a5, since 0x2a6 through 0x2af
   * carry no field in this class.
   */
  public static final int interstitial_app_name = 0x7f1102b0;

  public static final int item_view_role_description = 0x7f1102b1;

  /**
   * Entry 0x2b2, decimal 2131821234. Masking with 0xffff gives entry 690, while shifting right 16
   * and masking with 0xff gives 0x11, the type byte every field here shares.
   */
  public static final int jad_ad = 0x7f1102b2;

  public static final int jad_ad_txt = 0x7f1102b3;

  public static final int jad_download_now = 0x7f1102b4;

  public static final int jad_logo_txt = 0x7f1102b5;

  public static final int jad_sdk_name = 0x7f1102b6;

  public static final int jd_jump_a = 0x7f1102b7;

  public static final int jd_jump_tip = 0x7f1102b8;

  public static final int jump_a = 0x7f1102b9;

  public static final int jump_tip = 0x7f1102ba;

  /**
   * Start of the ksad_ run at 0x2bd, two values above jump_tip at 0x2ba. The run holds 40 fields
   * over the 40 consecutive entries 0x2bd through 0x2e4.
   */
  public static final int ksad_ad_default_username_normal = 0x7f1102bd;

  public static final int ksad_card_tips_interested = 0x7f1102be;

  public static final int ksad_card_tips_pre = 0x7f1102bf;

  public static final int ksad_click_immediate = 0x7f1102c0;

  public static final int ksad_data_error_toast = 0x7f1102c1;

  public static final int ksad_deep_link_dialog_content = 0x7f1102c2;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f1102c3;

  public static final int ksad_download_kwai_waiting = 0x7f1102c4;

  public static final int ksad_half_page_loading_error_tip = 0x7f1102c5;

  public static final int ksad_install_tips = 0x7f1102c6;

  public static final int ksad_launch_tips = 0x7f1102c7;

  public static final int ksad_leave_persist = 0x7f1102c8;

  public static final int ksad_left_slide_to_next = 0x7f1102c9;

  public static final int ksad_live_end = 0x7f1102ca;

  public static final int ksad_network_error_toast = 0x7f1102cb;

  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f1102cc;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f1102cd;

  public static final int ksad_page_load_no_more_tip = 0x7f1102ce;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f1102cf;

  public static final int ksad_page_loading_data_error_title = 0x7f1102d0;

  public static final int ksad_page_loading_error_retry = 0x7f1102d1;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f1102d2;

  public static final int ksad_page_loading_network_error_title = 0x7f1102d3;

  public static final int ksad_request_install_content = 0x7f1102d4;

  public static final int ksad_request_install_nagative = 0x7f1102d5;

  public static final int ksad_request_install_positive = 0x7f1102d6;

  public static final int ksad_request_install_title = 0x7f1102d7;

  public static final int ksad_reward_playable_load_error_toast = 0x7f1102d8;

  public static final int ksad_reward_success_tip = 0x7f1102d9;

  public static final int ksad_right_slide_to_return = 0x7f1102da;

  public static final int ksad_see_detail = 0x7f1102db;

  public static final int ksad_skip_text = 0x7f1102dc;

  public static final int ksad_splash_preload_tips_text = 0x7f1102dd;

  public static final int ksad_splash_rotate_combo_rotate_text = 0x7f1102de;

  public static final int ksad_splash_shake_combo_action_text = 0x7f1102df;

  public static final int ksad_splash_shake_combo_sub_text = 0x7f1102e0;

  public static final int ksad_splash_slide_combo_guide_text = 0x7f1102e1;

  public static final int ksad_splash_slide_combo_sub_text = 0x7f1102e2;

  public static final int ksad_splash_slide_guide_text = 0x7f1102e3;

  public static final int ksad_watch_continue = 0x7f1102e4;

  /**
   * Entry 0x2e6, one past a skipped 0x2e5 after ksad_watch_continue at 0x2e4;
   * live_in_loading_failed follows at 0x2e7.
   */
  public static final int live_in_loading = 0x7f1102e6;

  public static final int live_in_loading_failed = 0x7f1102e7;

  /**
   * Entry 0x2ee, six values after live_in_loading_failed at 0x2e7. It precedes
   * material_clock_display_divider (0x2ef) because the names first differ at their fourth letter,
   * k against t, and mixed-case names sort among the rest by character code.
   */
  public static final int marketSdkVersion = 0x7f1102ee;

  public static final int material_clock_display_divider = 0x7f1102ef;

  public static final int material_clock_toggle_content_description = 0x7f1102f0;

  public static final int material_hour_selection = 0x7f1102f1;

  public static final int material_hour_suffix = 0x7f1102f2;

  public static final int material_minute_selection = 0x7f1102f3;

  public static final int material_minute_suffix = 0x7f1102f4;

  public static final int material_motion_easing_accelerated = 0x7f1102f5;

  public static final int material_motion_easing_decelerated = 0x7f1102f6;

  public static final int material_motion_easing_emphasized = 0x7f1102f7;

  public static final int material_motion_easing_linear = 0x7f1102f8;

  public static final int material_motion_easing_standard = 0x7f1102f9;

  public static final int material_slider_range_end = 0x7f1102fa;

  public static final int material_slider_range_start = 0x7f1102fb;

  public static final int material_timepicker_am = 0x7f1102fc;

  public static final int material_timepicker_clock_mode_description = 0x7f1102fd;

  public static final int material_timepicker_hour = 0x7f1102fe;

  public static final int material_timepicker_minute = 0x7f1102ff;

  public static final int material_timepicker_pm = 0x7f110300;

  public static final int material_timepicker_select_time = 0x7f110301;

  public static final int material_timepicker_text_input_mode_description = 0x7f110302;

  /**
   * Entry 0x304, one past a skipped 0x303 after the last material_timepicker field at 0x302.
   */
  public static final int message_max_num = 0x7f110304;

  public static final int mimo_active_incentive_fail = 0x7f110305;

  public static final int mimo_active_incentive_success = 0x7f110306;

  public static final int mimo_reward_video_press_back_msg = 0x7f110307;

  /**
   * Entry 0x30a, two values past the last mimo_ field at 0x307. The eleven mobad_ fields then fill
   * 0x30a through 0x314.
   */
  public static final int mobad_app_introduce = 0x7f11030a;

  public static final int mobad_app_permissions = 0x7f11030b;

  public static final int mobad_app_privacy = 0x7f11030c;

  public static final int mobad_compliance_author = 0x7f11030d;

  public static final int mobad_compliance_version = 0x7f11030e;

  public static final int mobad_core_introduce = 0x7f11030f;

  public static final int mobad_core_permissions = 0x7f110310;

  public static final int mobad_core_privacy = 0x7f110311;

  public static final int mobad_introduce = 0x7f110312;

  public static final int mobad_permissions = 0x7f110313;

  public static final int mobad_privacy = 0x7f110314;

  /**
   * Entry 0x315, directly after the preceding field at 0x314; the six module_silentupdate_ fields
   * fill 0x315 through 0x31a.
   */
  public static final int module_silentupdate_channelName = 0x7f110315;

  public static final int module_silentupdate_hold_on = 0x7f110316;

  public static final int module_silentupdate_install = 0x7f110317;

  public static final int module_silentupdate_update = 0x7f110318;

  public static final int module_silentupdate_update_msg_default = 0x7f110319;

  public static final int module_silentupdate_update_title = 0x7f11031a;

  /**
   * Start of the mtrl_ run at 0x31d, after skipped values 0x31b and 0x31c; it spans 35 fields
   * across the 35 consecutive entries up to 0x33f.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11031d;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11031e;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11031f;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110320;

  public static final int mtrl_picker_a11y_next_month = 0x7f110321;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110322;

  public static final int mtrl_picker_announce_current_selection = 0x7f110323;

  public static final int mtrl_picker_cancel = 0x7f110324;

  public static final int mtrl_picker_confirm = 0x7f110325;

  public static final int mtrl_picker_date_header_selected = 0x7f110326;

  public static final int mtrl_picker_date_header_title = 0x7f110327;

  public static final int mtrl_picker_date_header_unselected = 0x7f110328;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110329;

  public static final int mtrl_picker_invalid_format = 0x7f11032a;

  public static final int mtrl_picker_invalid_format_example = 0x7f11032b;

  public static final int mtrl_picker_invalid_format_use = 0x7f11032c;

  public static final int mtrl_picker_invalid_range = 0x7f11032d;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11032e;

  public static final int mtrl_picker_out_of_range = 0x7f11032f;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110330;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110331;

  public static final int mtrl_picker_range_header_selected = 0x7f110332;

  public static final int mtrl_picker_range_header_title = 0x7f110333;

  public static final int mtrl_picker_range_header_unselected = 0x7f110334;

  public static final int mtrl_picker_save = 0x7f110335;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110336;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110337;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110338;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110339;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f11033a;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f11033b;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11033c;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11033d;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11033e;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11033f;

  /**
   * Entry 0x343, three values past the last mtrl_ field at 0x33f.
   */
  public static final int native_app_name = 0x7f110343;

  /**
   * Entry 0x354, sixteen values above native_app_name, since 0x344 through 0x353 carry no field
   * here.
   */
  public static final int no_more_folder = 0x7f110354;

  public static final int no_url = 0x7f110357;

  public static final int num_postfix = 0x7f11035b;

  /**
   * Start of the opos_ run at 0x361, five values past num_postfix at 0x35b; it covers 36 fields
   * over the consecutive entries 0x361 through 0x384.
   */
  public static final int opos_mob_app_desc_title = 0x7f110361;

  public static final int opos_mob_feedback = 0x7f110362;

  public static final int opos_mob_install_success_tips = 0x7f110363;

  public static final int opos_mob_permission_title = 0x7f110364;

  public static final int opos_mob_privacy_title = 0x7f110365;

  public static final int opos_mob_reward_close_last_tips_and = 0x7f110366;

  public static final int opos_mob_reward_close_last_tips_click = 0x7f110367;

  public static final int opos_mob_reward_close_last_tips_continue = 0x7f110368;

  public static final int opos_mob_reward_close_last_tips_download = 0x7f110369;

  public static final int opos_mob_reward_close_last_tips_get_reward_query = 0x7f11036a;

  public static final int opos_mob_reward_close_last_tips_install_app = 0x7f11036b;

  public static final int opos_mob_reward_close_last_tips_interaction = 0x7f11036c;

  public static final int opos_mob_reward_close_last_tips_open_app = 0x7f11036d;

  public static final int opos_mob_reward_close_last_tips_open_detail = 0x7f11036e;

  public static final int opos_mob_reward_close_last_tips_or = 0x7f11036f;

  public static final int opos_mob_reward_close_last_tips_second = 0x7f110370;

  public static final int opos_mob_reward_close_tips_text = 0x7f110371;

  public static final int opos_mob_reward_common_click_ad_key = 0x7f110372;

  public static final int opos_mob_reward_count = 0x7f110373;

  public static final int opos_mob_reward_count_install = 0x7f110374;

  public static final int opos_mob_reward_count_open = 0x7f110375;

  public static final int opos_mob_reward_count_open_without_install = 0x7f110376;

  public static final int opos_mob_reward_install_key = 0x7f110377;

  public static final int opos_mob_reward_key = 0x7f110378;

  public static final int opos_mob_reward_open_key = 0x7f110379;

  public static final int opos_mob_reward_open_without_install_key = 0x7f11037a;

  public static final int opos_mob_reward_spilt_key = 0x7f11037b;

  public static final int opos_mob_reward_tips = 0x7f11037c;

  public static final int opos_mob_reward_video_complete_key = 0x7f11037d;

  public static final int opos_mob_reward_without_video_complete_key = 0x7f11037e;

  public static final int opos_mob_web_return = 0x7f11037f;

  public static final int opos_mob_web_ssl_error_cancel = 0x7f110380;

  public static final int opos_mob_web_ssl_error_confirm = 0x7f110381;

  public static final int opos_mob_web_ssl_error_tips = 0x7f110382;

  public static final int opos_mobad_logo_txt = 0x7f110383;

  public static final int opos_mobad_reward_count = 0x7f110384;

  /**
   * Entry 0x394, fifteen values above the last opos_ field at 0x384, since 0x385 through 0x393
   * have no name here.
   */
  public static final int origin_image = 0x7f110394;

  public static final int password_toggle_content_description = 0x7f110396;

  public static final int path_password_eye = 0x7f110397;

  public static final int path_password_eye_mask_strike_through = 0x7f110398;

  public static final int path_password_eye_mask_visible = 0x7f110399;

  public static final int path_password_strike_through = 0x7f11039a;

  /**
   * Entry 0x39c. Around here the ids alternate between single steps and single skips:
   * path_password_strike_through is 0x39a, then 0x39c, 0x39e, 0x39f and permission_storage_tip at
   * 0x3a1.
   */
  public static final int permission_ble_tip = 0x7f11039c;

  public static final int permission_image_picker_tip = 0x7f11039e;

  public static final int permission_scan_tip = 0x7f11039f;

  public static final int permission_storage_tip = 0x7f1103a1;

  public static final int permissionx_access_background_location = 0x7f1103a2;

  public static final int permissionx_manage_external_storage = 0x7f1103a3;

  public static final int permissionx_request_install_packages = 0x7f1103a4;

  public static final int permissionx_system_alert_window = 0x7f1103a5;

  public static final int permissionx_write_settings = 0x7f1103a6;

  /**
   * Entry 0x3ab, four values past permissionx_write_settings at 0x3a6. The next field,
   * preview_num, jumps another eight to 0x3b4.
   */
  public static final int pick_image_intent_chooser_title = 0x7f1103ab;

  public static final int preview_num = 0x7f1103b4;

  public static final int privateKeyP2 = 0x7f1103b6;

  public static final int proxy_host = 0x7f1103b8;

  /**
   * Entry 0x3cc, nineteen values past proxy_host at 0x3b8, since 0x3b9 through 0x3cb hold no field
   * in this class.
   */
  public static final int replay = 0x7f1103cc;

  /**
   * Entry 0x3da, thirteen values above replay, since 0x3cd through 0x3d9 have no name here.
   */
  public static final int save_ing = 0x7f1103da;

  public static final int search_menu_title = 0x7f1103e2;

  public static final int select_image = 0x7f1103e3;

  /**
   * Entry 0x3ed, nine values past select_image at 0x3e3; the next field, sms_get_to_resend, skips
   * seven more to 0x3f5.
   */
  public static final int share = 0x7f1103ed;

  public static final int sms_get_to_resend = 0x7f1103f5;

  public static final int sms_get_verify_code = 0x7f1103f6;

  public static final int splash_app_name = 0x7f1103f7;

  /**
   * Start of the srl_ run at 0x3f8, decimal 2131821560. Its 17 fields fill 0x3f8 through 0x408
   * without a gap.
   */
  public static final int srl_component_falsify = 0x7f1103f8;

  public static final int srl_content_empty = 0x7f1103f9;

  public static final int srl_footer_failed = 0x7f1103fa;

  public static final int srl_footer_finish = 0x7f1103fb;

  public static final int srl_footer_loading = 0x7f1103fc;

  public static final int srl_footer_nothing = 0x7f1103fd;

  public static final int srl_footer_pulling = 0x7f1103fe;

  public static final int srl_footer_refreshing = 0x7f1103ff;

  public static final int srl_footer_release = 0x7f110400;

  public static final int srl_header_failed = 0x7f110401;

  public static final int srl_header_finish = 0x7f110402;

  public static final int srl_header_loading = 0x7f110403;

  public static final int srl_header_pulling = 0x7f110404;

  public static final int srl_header_refreshing = 0x7f110405;

  public static final int srl_header_release = 0x7f110406;

  public static final int srl_header_secondary = 0x7f110407;

  public static final int srl_header_update = 0x7f110408;

  /**
   * Entry 0x40b, two values past srl_header_update at 0x408.
   */
  public static final int status_bar_notification_info_overflow = 0x7f11040b;

  /**
   * Entry 0x40c. It follows status_bar_notification_info_overflow because after the shared s and
   * t, a (97) sorts before r (114); the str fields then run unbroken for 24 entries through 0x423.
   */
  public static final int strNetworkTipsCancelBtn = 0x7f11040c;

  public static final int strNetworkTipsConfirmBtn = 0x7f11040d;

  public static final int strNetworkTipsMessage = 0x7f11040e;

  public static final int strNetworkTipsTitle = 0x7f11040f;

  public static final int strNotificationClickToContinue = 0x7f110410;

  public static final int strNotificationClickToInstall = 0x7f110411;

  public static final int strNotificationClickToRetry = 0x7f110412;

  public static final int strNotificationClickToView = 0x7f110413;

  public static final int strNotificationDownloadError = 0x7f110414;

  public static final int strNotificationDownloadSucc = 0x7f110415;

  public static final int strNotificationDownloading = 0x7f110416;

  public static final int strNotificationHaveNewVersion = 0x7f110417;

  public static final int strToastCheckUpgradeError = 0x7f110418;

  public static final int strToastCheckingUpgrade = 0x7f110419;

  public static final int strToastYourAreTheLatestVersion = 0x7f11041a;

  public static final int strUpgradeDialogCancelBtn = 0x7f11041b;

  public static final int strUpgradeDialogContinueBtn = 0x7f11041c;

  public static final int strUpgradeDialogFeatureLabel = 0x7f11041d;

  public static final int strUpgradeDialogFileSizeLabel = 0x7f11041e;

  public static final int strUpgradeDialogInstallBtn = 0x7f11041f;

  public static final int strUpgradeDialogRetryBtn = 0x7f110420;

  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f110421;

  public static final int strUpgradeDialogUpgradeBtn = 0x7f110422;

  public static final int strUpgradeDialogVersionLabel = 0x7f110423;

  /**
   * Entry 0x426, two values past the last str field at 0x423.
   */
  public static final int take_a_look_again = 0x7f110426;

  public static final int take_picture = 0x7f110427;

  /**
   * Entry 0x42b, three values above take_picture at 0x427; its two tips_not_wifi_ partners follow
   * at 0x42c and 0x42d.
   */
  public static final int tips_not_wifi = 0x7f11042b;

  public static final int tips_not_wifi_cancel = 0x7f11042c;

  public static final int tips_not_wifi_confirm = 0x7f11042d;

  /**
   * Entry 0x434, decimal 2131821620, six values past 0x42d. It opens the tt_ run, the longest in
   * the list.
   */
  public static final int tt_00_00 = 0x7f110434;

  public static final int tt_ad = 0x7f110435;

  public static final int tt_ad_logo_txt = 0x7f110436;

  public static final int tt_agg_page_close = 0x7f110437;

  public static final int tt_app_name = 0x7f110438;

  public static final int tt_app_privacy_dialog_title = 0x7f110439;

  public static final int tt_appdownloader_button_cancel_download = 0x7f11043a;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f11043b;

  public static final int tt_appdownloader_button_start_now = 0x7f11043c;

  public static final int tt_appdownloader_download_percent = 0x7f11043d;

  public static final int tt_appdownloader_download_remaining = 0x7f11043e;

  public static final int tt_appdownloader_download_unknown_title = 0x7f11043f;

  public static final int tt_appdownloader_duration_hours = 0x7f110440;

  public static final int tt_appdownloader_duration_minutes = 0x7f110441;

  public static final int tt_appdownloader_duration_seconds = 0x7f110442;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f110443;

  public static final int tt_appdownloader_label_cancel = 0x7f110444;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f110445;

  public static final int tt_appdownloader_label_ok = 0x7f110446;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f110447;

  public static final int tt_appdownloader_notification_download = 0x7f110448;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f110449;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f11044a;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f11044b;

  public static final int tt_appdownloader_notification_download_continue = 0x7f11044c;

  public static final int tt_appdownloader_notification_download_delete = 0x7f11044d;

  public static final int tt_appdownloader_notification_download_failed = 0x7f11044e;

  public static final int tt_appdownloader_notification_download_install = 0x7f11044f;

  public static final int tt_appdownloader_notification_download_open = 0x7f110450;

  public static final int tt_appdownloader_notification_download_pause = 0x7f110451;

  public static final int tt_appdownloader_notification_download_restart = 0x7f110452;

  public static final int tt_appdownloader_notification_download_resume = 0x7f110453;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f110454;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f110455;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f110456;

  public static final int tt_appdownloader_notification_downloading = 0x7f110457;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f110458;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f110459;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f11045a;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f11045b;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f11045c;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f11045d;

  public static final int tt_appdownloader_notification_pausing = 0x7f11045e;

  public static final int tt_appdownloader_notification_prepare = 0x7f11045f;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f110460;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110461;

  public static final int tt_appdownloader_notification_request_message = 0x7f110462;

  public static final int tt_appdownloader_notification_request_title = 0x7f110463;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110464;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f110465;

  public static final int tt_appdownloader_tip = 0x7f110466;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f110467;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f110468;

  public static final int tt_appdownloader_wifi_required_body = 0x7f110469;

  public static final int tt_appdownloader_wifi_required_title = 0x7f11046a;

  public static final int tt_application_detail = 0x7f11046b;

  public static final int tt_auto_play_cancel_text = 0x7f11046c;

  public static final int tt_cancel = 0x7f11046d;

  public static final int tt_change_other = 0x7f11046e;

  public static final int tt_click_replay = 0x7f11046f;

  public static final int tt_comment_num = 0x7f110470;

  public static final int tt_comment_num_backup = 0x7f110471;

  public static final int tt_comment_score = 0x7f110472;

  public static final int tt_common_download_app_detail = 0x7f110473;

  public static final int tt_common_download_app_privacy = 0x7f110474;

  public static final int tt_common_download_cancel = 0x7f110475;

  public static final int tt_confirm_download = 0x7f110476;

  public static final int tt_confirm_download_have_app_name = 0x7f110477;

  public static final int tt_dislike_comment_hint = 0x7f110478;

  public static final int tt_dislike_feedback_repeat = 0x7f110479;

  public static final int tt_dislike_feedback_success = 0x7f11047a;

  public static final int tt_dislike_header_tv_back = 0x7f11047b;

  public static final int tt_dislike_header_tv_title = 0x7f11047c;

  public static final int tt_dislike_other_suggest = 0x7f11047d;

  public static final int tt_dislike_other_suggest_out = 0x7f11047e;

  public static final int tt_dislike_submit = 0x7f11047f;

  public static final int tt_download = 0x7f110480;

  public static final int tt_download_finish = 0x7f110481;

  public static final int tt_ecomm_page_reward_acquire = 0x7f110482;

  public static final int tt_ecomm_page_reward_slide_tip = 0x7f110483;

  public static final int tt_ecomm_page_reward_tip = 0x7f110484;

  public static final int tt_ensure_exit = 0x7f110485;

  public static final int tt_feedback = 0x7f110486;

  public static final int tt_full_screen_skip_tx = 0x7f110487;

  public static final int tt_image_download_apk = 0x7f110488;

  public static final int tt_install = 0x7f110489;

  public static final int tt_label_cancel = 0x7f11048a;

  public static final int tt_label_ok = 0x7f11048b;

  public static final int tt_live_back_btn = 0x7f11048c;

  public static final int tt_live_fans_text = 0x7f11048d;

  public static final int tt_live_feed_btn = 0x7f11048e;

  public static final int tt_live_feed_logo = 0x7f11048f;

  public static final int tt_live_finish = 0x7f110490;

  public static final int tt_live_full_reward_btn = 0x7f110491;

  public static final int tt_live_loading_btn = 0x7f110492;

  public static final int tt_live_loading_text = 0x7f110493;

  public static final int tt_live_watch_text = 0x7f110494;

  public static final int tt_logo_cn = 0x7f110495;

  public static final int tt_logo_en = 0x7f110496;

  public static final int tt_mediation_format_adapter_name = 0x7f110497;

  public static final int tt_mediation_format_error_msg = 0x7f110498;

  public static final int tt_mediation_format_no_ad_error_msg = 0x7f110499;

  public static final int tt_mediation_format_setting_error_msg = 0x7f11049a;

  public static final int tt_mediation_format_show_success_msg = 0x7f11049b;

  public static final int tt_mediation_format_success_msg = 0x7f11049c;

  public static final int tt_mediation_label_cancel = 0x7f11049d;

  public static final int tt_mediation_label_ok = 0x7f11049e;

  public static final int tt_mediation_permission_denied = 0x7f11049f;

  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1104a0;

  public static final int tt_mediation_request_permission_descript_location = 0x7f1104a1;

  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1104a2;

  public static final int tt_no_network = 0x7f1104a3;

  public static final int tt_open_app_detail_developer = 0x7f1104a4;

  public static final int tt_open_app_detail_privacy = 0x7f1104a5;

  public static final int tt_open_app_detail_privacy_list = 0x7f1104a6;

  public static final int tt_open_app_name = 0x7f1104a7;

  public static final int tt_open_app_version = 0x7f1104a8;

  public static final int tt_open_landing_page_app_name = 0x7f1104a9;

  public static final int tt_permission_denied = 0x7f1104aa;

  public static final int tt_permission_list = 0x7f1104ab;

  public static final int tt_privacy_back = 0x7f1104ac;

  public static final int tt_privacy_policy = 0x7f1104ad;

  public static final int tt_privacy_start_download = 0x7f1104ae;

  public static final int tt_quit = 0x7f1104af;

  public static final int tt_request_permission_descript_external_storage = 0x7f1104b0;

  public static final int tt_request_permission_descript_location = 0x7f1104b1;

  public static final int tt_request_permission_descript_read_phone_state = 0x7f1104b2;

  public static final int tt_retain_tips_message = 0x7f1104b3;

  public static final int tt_reward_auto_jump_live = 0x7f1104b4;

  public static final int tt_reward_empty = 0x7f1104b5;

  public static final int tt_reward_feedback = 0x7f1104b6;

  public static final int tt_reward_full_skip_count_down = 0x7f1104b7;

  public static final int tt_reward_live_dialog_btn_text = 0x7f1104b8;

  public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f1104b9;

  public static final int tt_reward_live_dialog_cancel_text = 0x7f1104ba;

  public static final int tt_reward_live_grant = 0x7f1104bb;

  public static final int tt_reward_screen_skip_tx = 0x7f1104bc;

  public static final int tt_reward_slip_up_lp_tip = 0x7f1104bd;

  public static final int tt_reward_slip_up_tip = 0x7f1104be;

  public static final int tt_reward_slip_up_tip2 = 0x7f1104bf;

  public static final int tt_slide_up_3d = 0x7f1104c0;

  public static final int tt_splash_backup_ad_btn = 0x7f1104c1;

  public static final int tt_splash_backup_ad_title = 0x7f1104c2;

  public static final int tt_splash_brush_mask_hint = 0x7f1104c3;

  public static final int tt_splash_brush_mask_title = 0x7f1104c4;

  public static final int tt_splash_click_bar_text = 0x7f1104c5;

  public static final int tt_splash_default_click_shake = 0x7f1104c6;

  public static final int tt_splash_rock_desc = 0x7f1104c7;

  public static final int tt_splash_rock_text = 0x7f1104c8;

  public static final int tt_splash_rock_top = 0x7f1104c9;

  public static final int tt_splash_rock_top_text = 0x7f1104ca;

  public static final int tt_splash_skip_tv_text = 0x7f1104cb;

  public static final int tt_splash_wriggle_text = 0x7f1104cc;

  public static final int tt_splash_wriggle_top_text = 0x7f1104cd;

  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1104ce;

  public static final int tt_text_privacy_app_version = 0x7f1104cf;

  public static final int tt_text_privacy_development = 0x7f1104d0;

  public static final int tt_tip = 0x7f1104d1;

  public static final int tt_unlike = 0x7f1104d2;

  public static final int tt_video_bytesize = 0x7f1104d3;

  public static final int tt_video_bytesize_M = 0x7f1104d4;

  public static final int tt_video_bytesize_MB = 0x7f1104d5;

  public static final int tt_video_continue_play = 0x7f1104d6;

  public static final int tt_video_dial_phone = 0x7f1104d7;

  public static final int tt_video_dial_replay = 0x7f1104d8;

  public static final int tt_video_download_apk = 0x7f1104d9;

  public static final int tt_video_mobile_go_detail = 0x7f1104da;

  public static final int tt_video_retry_des_txt = 0x7f1104db;

  public static final int tt_video_without_wifi_tips = 0x7f1104dc;

  public static final int tt_web_title_default = 0x7f1104dd;

  /**
   * Closes the tt_ run: 171 fields over the 171 consecutive entries 0x434 through 0x4de, with none
   * skipped.
   */
  public static final int tt_will_play = 0x7f1104de;

  /**
   * Entry 0x4e4, five values past tt_will_play at 0x4de.
   */
  public static final int use = 0x7f1104e4;

  /**
   * Entry 0x4ee, nine values past use at 0x4e4, since 0x4e5 through 0x4ed have no field here.
   */
  public static final int video_loading_failed = 0x7f1104ee;

  /**
   * Entry 0x500, seventeen values above video_loading_failed, since 0x4ef through 0x4ff have no
   * name in this class.
   */
  public static final int xiaomi_market_sdk_update_dialog_cancel = 0x7f110500;

  public static final int xiaomi_market_sdk_update_dialog_ok = 0x7f110501;

  public static final int xiaomi_market_sdk_update_dialog_title = 0x7f110502;

  /**
   * Entry 0x504, one past a skipped 0x503. The 25 yf_ fields then fill 0x504 through 0x51c in
   * order.
   */
  public static final int yf_ad_close = 0x7f110504;

  public static final int yf_ad_name_default = 0x7f110505;

  public static final int yf_ad_name_default2 = 0x7f110506;

  public static final int yf_big_shake = 0x7f110507;

  public static final int yf_big_shake_click = 0x7f110508;

  public static final int yf_big_slide = 0x7f110509;

  public static final int yf_big_slide_click = 0x7f11050a;

  public static final int yf_big_twist = 0x7f11050b;

  public static final int yf_big_twist_click = 0x7f11050c;

  public static final int yf_click = 0x7f11050d;

  public static final int yf_compliance_content = 0x7f11050e;

  public static final int yf_count_time = 0x7f11050f;

  public static final int yf_default_download_text = 0x7f110510;

  public static final int yf_default_download_text2 = 0x7f110511;

  public static final int yf_function = 0x7f110512;

  public static final int yf_permission = 0x7f110513;

  public static final int yf_privacy = 0x7f110514;

  public static final int yf_shake = 0x7f110515;

  public static final int yf_shake_click = 0x7f110516;

  public static final int yf_skip_des = 0x7f110517;

  public static final int yf_skip_tips = 0x7f110518;

  public static final int yf_slide = 0x7f110519;

  public static final int yf_slide_click = 0x7f11051a;

  public static final int yf_twist = 0x7f11051b;

  /**
   * Entry 0x51c, decimal 2131821852, the highest id here. The 858 fields spread over entries 0
   * through 1308, so 451 of those 1309 values have no field; a test such as id >=
   * abc_action_bar_home_description && id <= yf_twist_click accepts those unnamed numbers as well.
   */
  public static final int yf_twist_click = 0x7f11051c;

  /**
   * Private so that no code outside this class can create an instance; with the class final and
   * all members static, the ids are reached only as R$string.name.
   */
  private R$string() {}
}

/*
 * Maps each named string resource of the app to a fixed int resource ID, so code can refer to a
 * text through a Java constant instead of by its name. The class holds only public static final
 * int fields and a private constructor, so nothing is computed at run time and there is no mutable
 * state. Each ID packs three parts in the usual Android layout: package byte 0x7f, type byte 0x11
 * and a 16-bit entry index. Entries run from 0x0000 to 0x0634 in listing order, so the 1589
 * constants take every index in that range exactly once.
 */
package com.sys.washmashine;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated and
 * acts purely as a namespace. Every field is a constant variable in the Java sense, so javac
 * copies the number into each class that reads it, and the fields may also serve as switch case
 * labels. Editing a value here therefore changes nothing in callers that are already compiled
 * until they are rebuilt against it.
 */
public final class R$string {
  /**
   * Entry index 0x0000, the start of the contiguous run. The low 16 bits of any constant give its
   * position in this listing. For example, abc_action_bar_up_description below is 0x7f110001,
   * entry 1, and about_us further down is 0x7f11001b, entry 0x1b = 27, so exactly 27 names come
   * before it.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  /**
   * Within the abc_ names the order is by character code: abc_capital_off (0x06) precedes
   * abc_capital_on (0x07) because 'f' sorts before 'n'. The same rule decides the position of
   * every constant in the file.
   */
  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The nine abc_menu_*_shortcut_label constants take consecutive entries 0x08 through 0x10, alt
   * through sym in letter order. abc_prepend_shortcut_label follows at 0x11 because "menu" sorts
   * before "prepend".
   */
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

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * First name without the abc_ prefix. The abc_ run ends at entry 0x1a, which makes 27 constants.
   * An ID carries no marker of the prefix group a name belongs to; groups here are formed only by
   * sorting.
   */
  public static final int about_us = 0x7f11001b;

  public static final int account = 0x7f11001c;

  /**
   * Uppercase letters sort before the underscore in character code ('E' is 0x45, '_' is 0x5f). For
   * that reason accountError (0x1d) and accountErrorContent (0x1e) come ahead of
   * account_cancellation (0x1f).
   */
  public static final int accountError = 0x7f11001d;

  public static final int accountErrorContent = 0x7f11001e;

  public static final int account_cancellation = 0x7f11001f;

  public static final int account_cancellation_apply_tip = 0x7f110020;

  public static final int account_cancellation_apply_title = 0x7f110021;

  public static final int account_cancellation_attention = 0x7f110022;

  /**
   * When one name is a prefix of a longer one, the shorter name comes first.
   * account_cancellation_attention is entry 0x22 and the numbered attention01 through attention03
   * follow at 0x23 to 0x25, with content01 through content03 next at 0x26 to 0x28.
   */
  public static final int account_cancellation_attention01 = 0x7f110023;

  public static final int account_cancellation_attention02 = 0x7f110024;

  public static final int account_cancellation_attention03 = 0x7f110025;

  public static final int account_cancellation_content01 = 0x7f110026;

  public static final int account_cancellation_content02 = 0x7f110027;

  public static final int account_cancellation_content03 = 0x7f110028;

  public static final int account_cancellation_go = 0x7f110029;

  public static final int account_cancellation_status_apply = 0x7f11002a;

  public static final int account_cancellation_status_apply_content = 0x7f11002b;

  public static final int account_cancellation_status_apply_failed = 0x7f11002c;

  public static final int account_cancellation_status_apply_failed_content = 0x7f11002d;

  public static final int account_cancellation_sure = 0x7f11002e;

  public static final int account_cancellation_tip = 0x7f11002f;

  public static final int account_password_login = 0x7f110030;

  public static final int account_remain = 0x7f110031;

  public static final int achievement_rank = 0x7f110032;

  public static final int action_settings = 0x7f110033;

  public static final int activities_announcement = 0x7f110034;

  public static final int activities_campus_area = 0x7f110035;

  public static final int activities_empty_tip = 0x7f110036;

  /**
   * addDevice (0x37) and addDryerDevice (0x38) come before add_to_shopcar (0x39) because 'D' sorts
   * before '_'. That puts all three ahead of the ads_ group, since "add" sorts before "ads".
   */
  public static final int addDevice = 0x7f110037;

  public static final int addDryerDevice = 0x7f110038;

  public static final int add_to_shopcar = 0x7f110039;

  /**
   * Start of the ads_ group, which runs from entry 0x3a to 0x85, 76 constants. Several names
   * appear as a plain form and a _cn form, for example ads_click_view (0x44) and ads_click_view_cn
   * (0x45). Each form has its own ID, so a caller must pass the ID of the exact variant it wants.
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

  /**
   * ads_download_botton_install (0x4f) and its _cn form (0x50) sit before every
   * ads_download_button_ name, because 'o' sorts before 'u' at the seventh letter after the
   * prefix. Entries 0x51 through 0x5a follow in button-suffix order.
   */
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

  /**
   * The ads_reward_ names run from 0x76 to 0x79, and ads_rewarded follows at 0x7a. "reward_" sorts
   * before "rewarde" because '_' is lower than 'e'.
   */
  public static final int ads_reward_retention_tip_after = 0x7f110076;

  public static final int ads_reward_retention_tip_before_other = 0x7f110077;

  public static final int ads_reward_video_count_other = 0x7f110078;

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

  /**
   * Start of the adx_ group, entries 0x86 through 0xba, 53 constants. adx_downlaoding (0x8a) and
   * adx_downloading (0x8c) are two different names with separate IDs. adx_download_now (0x8b)
   * falls between them because "downla" sorts before "downlo", and '_' sorts before 'i'.
   */
  public static final int adx_authority = 0x7f110086;

  public static final int adx_cancel = 0x7f110087;

  public static final int adx_continue = 0x7f110088;

  public static final int adx_del = 0x7f110089;

  public static final int adx_downlaoding = 0x7f11008a;

  public static final int adx_download_now = 0x7f11008b;

  public static final int adx_downloading = 0x7f11008c;

  /**
   * The twelve adx_exo_controls_ names take 0x8d through 0x98. The adx_exo_download_ names that
   * follow occupy 0x99 to 0x9e, six in all, with no paused entries. That differs from the
   * unprefixed exo_download_ set later in the file.
   */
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

  /**
   * Digits keep numeric order here only because they are single characters: surround_5_point_1 is
   * 0xaa and surround_7_point_1 is 0xab. adx_exo_track_unknown comes last in the track set at
   * 0xac.
   */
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
   * album_name_all (0xbc) has the same suffix as echat_album_name_all (0x154) and
   * ysf_album_name_all (0x522), but the three are separate entries. Changing which one a screen
   * uses means changing the constant, not a shared value.
   */
  public static final int album_name_all = 0x7f1100bc;

  public static final int all_image = 0x7f1100bd;

  public static final int all_images = 0x7f1100be;

  public static final int all_select = 0x7f1100bf;

  public static final int androidx_startup = 0x7f1100c0;

  public static final int another_login = 0x7f1100c1;

  public static final int answer_phone_now = 0x7f1100c2;

  /**
   * app_name is entry 0xc3 = 195. Other names ending in app_name are distinct entries:
   * banner_app_name 0xc9, interstitial_app_name 0x2b0, native_app_name 0x343, splash_app_name
   * 0x3f7, tt_app_name 0x438 and ysf_app_name 0x524.
   */
  public static final int app_name = 0x7f1100c3;

  public static final int appbar_scrolling_view_behavior = 0x7f1100c4;

  public static final int are_you_sure_you_want_to_exit = 0x7f1100c5;

  public static final int area = 0x7f1100c6;

  public static final int ask_server = 0x7f1100c7;

  public static final int author = 0x7f1100c8;

  public static final int banner_app_name = 0x7f1100c9;

  /**
   * The five base_ list and no_ names take 0xca through 0xce in a single sorted run. base_list_*
   * precedes base_no_* because 'l' sorts before 'n'.
   */
  public static final int base_list_empty = 0x7f1100ca;

  public static final int base_list_error = 0x7f1100cb;

  public static final int base_list_loading = 0x7f1100cc;

  public static final int base_no_error = 0x7f1100cd;

  public static final int base_no_more = 0x7f1100ce;

  /**
   * bindTitle (0xcf) sorts ahead of bind_device (0xd0) through bind_washmachine (0xd4) because 'T'
   * is lower than '_'. The same uppercase-first rule places getUserinfoFail at 0x1f5, before
   * get_by_self at 0x1f6.
   */
  public static final int bindTitle = 0x7f1100cf;

  public static final int bind_device = 0x7f1100d0;

  public static final int bind_dryer = 0x7f1100d1;

  public static final int bind_now = 0x7f1100d2;

  public static final int bind_success = 0x7f1100d3;

  public static final int bind_washmachine = 0x7f1100d4;

  public static final int bonus_points = 0x7f1100d5;

  public static final int bottom_sheet_behavior = 0x7f1100d6;

  public static final int bottomsheet_action_expand_halfway = 0x7f1100d7;

  public static final int brower_title = 0x7f1100d8;

  public static final int button_apply = 0x7f1100d9;

  public static final int button_apply_disable = 0x7f1100da;

  public static final int button_back = 0x7f1100db;

  public static final int button_ok = 0x7f1100dc;

  public static final int button_preview = 0x7f1100dd;

  public static final int buy = 0x7f1100de;

  public static final int buy_month_expires = 0x7f1100df;

  public static final int buy_month_remain = 0x7f1100e0;

  public static final int buy_now = 0x7f1100e1;

  /**
   * cancel is entry 0xe2. Other cancel-like names, such as dialog_action_cancel 0x119,
   * echat_agentweb_cancel 0x142, tt_cancel 0x46d and ysf_cancel 0x548, each have their own ID and
   * are not aliases of this one.
   */
  public static final int cancel = 0x7f1100e2;

  public static final int cannot_receive_verifycode = 0x7f1100e3;

  public static final int cards = 0x7f1100e4;

  /**
   * The three character_counter_ constants (0xe5 to 0xe7) sort by their last word:
   * content_description, overflowed_content_description, then pattern.
   */
  public static final int character_counter_content_description = 0x7f1100e5;

  public static final int character_counter_overflowed_content_description = 0x7f1100e6;

  public static final int character_counter_pattern = 0x7f1100e7;

  public static final int check_in = 0x7f1100e8;

  public static final int check_new_version = 0x7f1100e9;

  public static final int china = 0x7f1100ea;

  public static final int chip_text = 0x7f1100eb;

  public static final int choose = 0x7f1100ec;

  public static final int clear_text_end_icon_content_description = 0x7f1100ed;

  public static final int click_to_restart = 0x7f1100ee;

  public static final int close_tips = 0x7f1100ef;

  public static final int complete_address = 0x7f1100f0;

  public static final int confirm = 0x7f1100f1;

  public static final int confirm_format = 0x7f1100f2;

  public static final int confirm_order = 0x7f1100f3;

  public static final int confirm_receive = 0x7f1100f4;

  public static final int connect_hint = 0x7f1100f5;

  public static final int connect_hint_content = 0x7f1100f6;

  public static final int connect_service = 0x7f1100f7;

  public static final int consignee_address = 0x7f1100f8;

  public static final int consignee_name = 0x7f1100f9;

  public static final int consignee_phone = 0x7f1100fa;

  public static final int control_fail = 0x7f1100fb;

  public static final int copied_to_clipboard = 0x7f1100fc;

  public static final int copy = 0x7f1100fd;

  /**
   * copy (0xfd) comes before copyTo (0xfe), which comes before copy_link (0xff) and copy_right
   * (0x100). The bare name is a prefix of the others, and 'T' sorts before '_'.
   */
  public static final int copyTo = 0x7f1100fe;

  public static final int copy_link = 0x7f1100ff;

  public static final int copy_right = 0x7f110100;

  /**
   * core_of_echatsdk is placed among the c names at 0x101, well away from the echat_ group that
   * starts at 0x13f. Sorting uses the whole name from its first character, so a shared word in the
   * middle does not group constants.
   */
  public static final int core_of_echatsdk = 0x7f110101;

  public static final int country = 0x7f110102;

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

  public static final int customer_service = 0x7f11010d;

  public static final int day = 0x7f11010e;

  public static final int dearWechatUser = 0x7f11010f;

  public static final int dear_wx_user = 0x7f110110;

  /**
   * default_filedownload_notification_content (0x111) and
   * default_filedownloader_notification_content (0x113) are different names. Because
   * "filedownload_" sorts before "filedownloade", both filedownload_ entries (0x111, 0x112) come
   * before both filedownloader_ entries (0x113, 0x114).
   */
  public static final int default_filedownload_notification_content = 0x7f110111;

  public static final int default_filedownload_notification_title = 0x7f110112;

  public static final int default_filedownloader_notification_content = 0x7f110113;

  public static final int default_filedownloader_notification_title = 0x7f110114;

  public static final int delete_cart = 0x7f110115;

  public static final int delete_cart_content = 0x7f110116;

  public static final int device_name = 0x7f110117;

  /**
   * The dialog_action_ names take 0x118 through 0x11b. dialog_message_default (0x11c) and
   * dialog_msg_default (0x11d) follow as two separate entries, with "message" sorting before
   * "msg".
   */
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
   * Start of the download_ group, entries 0x121 through 0x13c, 28 constants. download_status_
   * names with and without the new_ infix interleave by sort order, for example complete_txt at
   * 0x12d and new_complete_txt at 0x130. downloaded then follows at 0x13d.
   */
  public static final int download_click_open = 0x7f110121;

  public static final int download_coming_soon_download = 0x7f110122;

  public static final int download_continue_bt_txt = 0x7f110123;

  public static final int download_current_downloaded_length = 0x7f110124;

  public static final int download_current_downloading_progress = 0x7f110125;

  public static final int download_delete_bt_txt = 0x7f110126;

  public static final int download_download_fail = 0x7f110127;

  public static final int download_file_download = 0x7f110128;

  public static final int download_install_bt_txt = 0x7f110129;

  public static final int download_pause_bt_txt = 0x7f11012a;

  public static final int download_paused = 0x7f11012b;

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

  public static final int download_tips = 0x7f110136;

  public static final int download_toast_downloaded_txt = 0x7f110137;

  public static final int download_toast_downloading_txt = 0x7f110138;

  public static final int download_toast_fail_txt = 0x7f110139;

  public static final int download_toast_in_mobile_txt = 0x7f11013a;

  public static final int download_toast_start_txt = 0x7f11013b;

  public static final int download_trickter = 0x7f11013c;

  public static final int downloaded = 0x7f11013d;

  public static final int dryer_text = 0x7f11013e;

  /**
   * Start of the echat_ group, entries 0x13f through 0x1b3, 117 constants. Within it the
   * echat_agentweb_ names take 0x141 to 0x153, and echat_permission_ names take 0x189 to 0x1a5.
   */
  public static final int echat_action_closechat = 0x7f11013f;

  public static final int echat_action_shop = 0x7f110140;

  public static final int echat_agentweb_camera = 0x7f110141;

  public static final int echat_agentweb_cancel = 0x7f110142;

  public static final int echat_agentweb_click_open = 0x7f110143;

  public static final int echat_agentweb_coming_soon_download = 0x7f110144;

  public static final int echat_agentweb_current_downloaded_length = 0x7f110145;

  public static final int echat_agentweb_current_downloading_progress = 0x7f110146;

  public static final int echat_agentweb_default_page_error = 0x7f110147;

  public static final int echat_agentweb_download = 0x7f110148;

  public static final int echat_agentweb_download_fail = 0x7f110149;

  public static final int echat_agentweb_download_task_has_been_exist = 0x7f11014a;

  public static final int echat_agentweb_file_chooser = 0x7f11014b;

  public static final int echat_agentweb_file_download = 0x7f11014c;

  public static final int echat_agentweb_honeycomblow = 0x7f11014d;

  public static final int echat_agentweb_leave = 0x7f11014e;

  public static final int echat_agentweb_leave_app_and_go_other_page = 0x7f11014f;

  public static final int echat_agentweb_loading = 0x7f110150;

  public static final int echat_agentweb_max_file_length_limit = 0x7f110151;

  public static final int echat_agentweb_tips = 0x7f110152;

  public static final int echat_agentweb_trickter = 0x7f110153;

  public static final int echat_album_name_all = 0x7f110154;

  public static final int echat_box_last_message_default = 0x7f110155;

  public static final int echat_button_apply = 0x7f110156;

  public static final int echat_button_apply_default = 0x7f110157;

  public static final int echat_button_back = 0x7f110158;

  public static final int echat_button_manager = 0x7f110159;

  public static final int echat_button_ok = 0x7f11015a;

  public static final int echat_button_original = 0x7f11015b;

  public static final int echat_button_preview = 0x7f11015c;

  public static final int echat_button_sure = 0x7f11015d;

  public static final int echat_button_sure_default = 0x7f11015e;

  public static final int echat_cancel_top = 0x7f11015f;

  public static final int echat_chat_webview_load_error = 0x7f110160;

  public static final int echat_check_camera_permission = 0x7f110161;

  public static final int echat_check_voice_permission = 0x7f110162;

  public static final int echat_choose_browser = 0x7f110163;

  public static final int echat_company = 0x7f110164;

  public static final int echat_connecting = 0x7f110165;

  public static final int echat_count = 0x7f110166;

  public static final int echat_default_notification_description = 0x7f110167;

  public static final int echat_delete = 0x7f110168;

  public static final int echat_emoji = 0x7f110169;

  public static final int echat_empty_text = 0x7f11016a;

  public static final int echat_error_file_type = 0x7f11016b;

  public static final int echat_error_gif = 0x7f11016c;

  public static final int echat_error_no_video_activity = 0x7f11016d;

  public static final int echat_error_over_count_default = 0x7f11016e;

  public static final int echat_error_over_original_count = 0x7f11016f;

  public static final int echat_error_over_original_size = 0x7f110170;

  public static final int echat_error_over_quality = 0x7f110171;

  public static final int echat_error_type_conflict = 0x7f110172;

  public static final int echat_error_under_quality = 0x7f110173;

  public static final int echat_exceed_size_limit = 0x7f110174;

  public static final int echat_file_format_is_not_match = 0x7f110175;

  public static final int echat_file_is_legal = 0x7f110176;

  public static final int echat_file_not_exist = 0x7f110177;

  public static final int echat_full_image = 0x7f110178;

  public static final int echat_load_error = 0x7f110179;

  public static final int echat_loading = 0x7f11017a;

  public static final int echat_map = 0x7f11017b;

  public static final int echat_multi_default_content_title = 0x7f11017c;

  /**
   * echat_netowrk_error (0x17d) and echat_netowrk_error_click_refresh (0x17e) must be referenced
   * under exactly these names. A reference spelled another way would not compile against this
   * class.
   */
  public static final int echat_netowrk_error = 0x7f11017d;

  public static final int echat_netowrk_error_click_refresh = 0x7f11017e;

  public static final int echat_notification_default_channel = 0x7f11017f;

  public static final int echat_notification_foreground_channel_id = 0x7f110180;

  public static final int echat_notification_foreground_channel_name = 0x7f110181;

  public static final int echat_notification_group_id = 0x7f110182;

  public static final int echat_notification_group_name = 0x7f110183;

  public static final int echat_notification_running_in_background = 0x7f110184;

  public static final int echat_open_chat_from_notification = 0x7f110185;

  public static final int echat_open_fail = 0x7f110186;

  public static final int echat_out_of_file_size = 0x7f110187;

  public static final int echat_partial_media_tips = 0x7f110188;

  public static final int echat_permission_alert = 0x7f110189;

  public static final int echat_permission_camera = 0x7f11018a;

  public static final int echat_permission_camera_denied_tip_message = 0x7f11018b;

  public static final int echat_permission_camera_description = 0x7f11018c;

  public static final int echat_permission_comma = 0x7f11018d;

  public static final int echat_permission_denied_forever_essage = 0x7f11018e;

  public static final int echat_permission_fail_assign_hint = 0x7f11018f;

  public static final int echat_permission_fail_hint = 0x7f110190;

  public static final int echat_permission_goto_setting_page = 0x7f110191;

  public static final int echat_permission_image_and_video = 0x7f110192;

  public static final int echat_permission_location = 0x7f110193;

  public static final int echat_permission_location_background = 0x7f110194;

  public static final int echat_permission_location_denied_tip_message = 0x7f110195;

  public static final int echat_permission_manual_assign_fail_hint = 0x7f110196;

  public static final int echat_permission_manual_fail_hint = 0x7f110197;

  public static final int echat_permission_map_description = 0x7f110198;

  public static final int echat_permission_media_description = 0x7f110199;

  public static final int echat_permission_microphone = 0x7f11019a;

  public static final int echat_permission_no_enable_record_audio_tips = 0x7f11019b;

  public static final int echat_permission_notification_description = 0x7f11019c;

  public static final int echat_permission_rationale_message = 0x7f11019d;

  public static final int echat_permission_record_audio_denied_tip_message = 0x7f11019e;

  public static final int echat_permission_record_audio_description = 0x7f11019f;

  public static final int echat_permission_record_description = 0x7f1101a0;

  public static final int echat_permission_storage = 0x7f1101a1;

  public static final int echat_permission_storage_denied_tip_message = 0x7f1101a2;

  public static final int echat_permission_storage_description = 0x7f1101a3;

  public static final int echat_permission_unknown = 0x7f1101a4;

  public static final int echat_permission_use_description = 0x7f1101a5;

  public static final int echat_photo_grid_capture = 0x7f1101a6;

  public static final int echat_play_video_fail = 0x7f1101a7;

  public static final int echat_please_install_browser = 0x7f1101a8;

  public static final int echat_save = 0x7f1101a9;

  public static final int echat_save_fail = 0x7f1101aa;

  public static final int echat_save_success = 0x7f1101ab;

  public static final int echat_space_not_enough = 0x7f1101ac;

  public static final int echat_staff = 0x7f1101ad;

  public static final int echat_tiptap_press = 0x7f1101ae;

  public static final int echat_title_message = 0x7f1101af;

  public static final int echat_top = 0x7f1101b0;

  public static final int echat_url = 0x7f1101b1;

  public static final int echat_yesterday = 0x7f1101b2;

  public static final int echat_you = 0x7f1101b3;

  public static final int edit = 0x7f1101b4;

  public static final int empty_text = 0x7f1101b5;

  /**
   * The ten env_ constants pair each stem with a _union form, and the bare stem always precedes
   * it, as in env_dev 0x1b6 and env_dev_union 0x1b7. The stems appear as dev, pref, prod, test,
   * uat, which is their character order.
   */
  public static final int env_dev = 0x7f1101b6;

  public static final int env_dev_union = 0x7f1101b7;

  public static final int env_pref = 0x7f1101b8;

  public static final int env_pref_union = 0x7f1101b9;

  public static final int env_prod = 0x7f1101ba;

  public static final int env_prod_union = 0x7f1101bb;

  public static final int env_test = 0x7f1101bc;

  public static final int env_test_union = 0x7f1101bd;

  public static final int env_uat = 0x7f1101be;

  public static final int env_uat_union = 0x7f1101bf;

  /**
   * error_file_type (0x1c0) is separate from echat_error_file_type (0x16b) and ysf_error_file_type
   * (0x562). Only the int each caller passes decides which text it loads.
   */
  public static final int error_file_type = 0x7f1101c0;

  /**
   * The ten error_handler_ constants take 0x1c1 through 0x1ca. error_handler_network_Error (0x1c5)
   * sorts before error_handler_network_connection_exception (0x1c6) because 'E' is lower than 'c'.
   */
  public static final int error_handler_certificate_error = 0x7f1101c1;

  public static final int error_handler_illegal_argument = 0x7f1101c2;

  public static final int error_handler_json_parse = 0x7f1101c3;

  public static final int error_handler_json_syntax = 0x7f1101c4;

  public static final int error_handler_network_Error = 0x7f1101c5;

  public static final int error_handler_network_connection_exception = 0x7f1101c6;

  public static final int error_handler_network_time_out = 0x7f1101c7;

  public static final int error_handler_resource_no_found = 0x7f1101c8;

  public static final int error_handler_server = 0x7f1101c9;

  public static final int error_handler_token_expire = 0x7f1101ca;

  public static final int error_icon_content_description = 0x7f1101cb;

  public static final int error_over_count = 0x7f1101cc;

  public static final int error_over_count_default = 0x7f1101cd;

  public static final int error_over_quality = 0x7f1101ce;

  public static final int error_password_equal = 0x7f1101cf;

  public static final int error_password_length = 0x7f1101d0;

  public static final int error_password_simple = 0x7f1101d1;

  public static final int error_under_quality = 0x7f1101d2;

  public static final int et_consignee_address_tip = 0x7f1101d3;

  public static final int et_consignee_name_tip = 0x7f1101d4;

  public static final int et_consignee_phone_tip = 0x7f1101d5;

  public static final int exit = 0x7f1101d6;

  public static final int exit_content = 0x7f1101d7;

  /**
   * The nine exo_download_ constants (0x1d8 to 0x1e0) include three paused forms that the
   * adx_exo_download_ set lacks. Names sharing a suffix across the two sets still have unrelated
   * entry numbers.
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
   * feed_back_reason1 through reason4 take 0x1e4 to 0x1e7, and reason41 through reason44 take
   * 0x1e8 to 0x1eb. Sorting is by characters, not numeric value, so reason41 sorts after reason4
   * but would also come before a reason5 if one were added.
   */
  public static final int feed_back_reason1 = 0x7f1101e4;

  public static final int feed_back_reason2 = 0x7f1101e5;

  public static final int feed_back_reason3 = 0x7f1101e6;

  public static final int feed_back_reason4 = 0x7f1101e7;

  public static final int feed_back_reason41 = 0x7f1101e8;

  public static final int feed_back_reason42 = 0x7f1101e9;

  public static final int feed_back_reason43 = 0x7f1101ea;

  public static final int feed_back_reason44 = 0x7f1101eb;

  public static final int find = 0x7f1101ec;

  public static final int find_new = 0x7f1101ed;

  public static final int find_video = 0x7f1101ee;

  public static final int finish = 0x7f1101ef;

  public static final int first_login = 0x7f1101f0;

  public static final int first_login_content = 0x7f1101f1;

  public static final int fix_record = 0x7f1101f2;

  public static final int fix_record_wait_red_tip = 0x7f1101f3;

  public static final int forget_password = 0x7f1101f4;

  public static final int getUserinfoFail = 0x7f1101f5;

  public static final int get_by_self = 0x7f1101f6;

  public static final int get_verifycode = 0x7f1101f7;

  public static final int get_verifycode_success = 0x7f1101f8;

  public static final int get_verifycode_voice = 0x7f1101f9;

  public static final int get_voice_verifycode_content = 0x7f1101fa;

  public static final int goto_bind = 0x7f1101fb;

  public static final int goto_recharge = 0x7f1101fc;

  public static final int goto_watch = 0x7f1101fd;

  public static final int h5_url = 0x7f1101fe;

  public static final int have_daily_attendance = 0x7f1101ff;

  public static final int have_sent_verifycode = 0x7f110200;

  public static final int have_time = 0x7f110201;

  public static final int hello_world = 0x7f110202;

  /**
   * Start of the hiad_ group, entries 0x203 through 0x29e, 156 constants. Paired forms stay
   * adjacent, for example hiad_app_allow_permi 0x20c and hiad_app_allow_permi_t 0x20d.
   */
  public static final int hiad_ad_experience_feedback = 0x7f110203;

  public static final int hiad_ad_label = 0x7f110204;

  public static final int hiad_ad_label_new = 0x7f110205;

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

  /**
   * hiad_download_use_mobile_network (0x252) and its _zh form (0x253) are separate entries. The
   * same pairing appears for hiad_non_wifi_download_prompt (0x26c, 0x26d) and
   * hiad_wifi_loaded_already (0x29d, 0x29e).
   */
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

  public static final int hiad_wifi_loaded_already_zh = 0x7f11029e;

  /**
   * hide_bottom_view_on_scroll_behavior follows the whole hiad_ group at 0x29f because "hia" sorts
   * before "hid". hint (0x2a0) comes next, since "hid" sorts before "hin".
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11029f;

  /**
   * Worked example of the ID layout: 0x7f1102a0 splits into package byte 0x7f, type byte 0x11 and
   * entry 0x02a0. The entry is 672 decimal, so 672 constants precede hint in this listing.
   */
  public static final int hint = 0x7f1102a0;

  public static final int homepage_remind = 0x7f1102a1;

  /**
   * The three honor_ads_magic_text_font_family_ names take 0x2a2 to 0x2a4 and end with light,
   * medium, regular in letter order.
   */
  public static final int honor_ads_magic_text_font_family_light = 0x7f1102a2;

  public static final int honor_ads_magic_text_font_family_medium = 0x7f1102a3;

  public static final int honor_ads_magic_text_font_family_regular = 0x7f1102a4;

  public static final int icon_content_description = 0x7f1102a5;

  public static final int ijkplayer_dummy = 0x7f1102a6;

  public static final int image = 0x7f1102a7;

  public static final int input_device_name = 0x7f1102a8;

  public static final int input_old_pwd = 0x7f1102a9;

  public static final int input_password = 0x7f1102aa;

  public static final int input_phone = 0x7f1102ab;

  public static final int input_verify_code = 0x7f1102ac;

  public static final int input_verify_phone_code = 0x7f1102ad;

  public static final int input_verify_pic_code = 0x7f1102ae;

  public static final int inputtype_digits = 0x7f1102af;

  public static final int interstitial_app_name = 0x7f1102b0;

  public static final int item_view_role_description = 0x7f1102b1;

  public static final int jad_ad = 0x7f1102b2;

  public static final int jad_ad_txt = 0x7f1102b3;

  public static final int jad_download_now = 0x7f1102b4;

  public static final int jad_logo_txt = 0x7f1102b5;

  public static final int jad_sdk_name = 0x7f1102b6;

  /**
   * jd_jump_a (0x2b7) and jd_jump_tip (0x2b8) are distinct from jump_a (0x2b9) and jump_tip
   * (0x2ba) further on. The jd_ pair sorts first because 'd' is lower than 'u'.
   */
  public static final int jd_jump_a = 0x7f1102b7;

  public static final int jd_jump_tip = 0x7f1102b8;

  public static final int jump_a = 0x7f1102b9;

  public static final int jump_tip = 0x7f1102ba;

  public static final int just_wash_money = 0x7f1102bb;

  public static final int konw = 0x7f1102bc;

  /**
   * Start of the ksad_ group, entries 0x2bd through 0x2e4, 40 constants. The ksad_page_loading_
   * names (0x2cf to 0x2d3) and ksad_splash_ names (0x2dd to 0x2e3) form sub-runs inside it.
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

  public static final int listcard_remain = 0x7f1102e5;

  public static final int live_in_loading = 0x7f1102e6;

  public static final int live_in_loading_failed = 0x7f1102e7;

  public static final int loading = 0x7f1102e8;

  public static final int log_out = 0x7f1102e9;

  public static final int log_out_hint = 0x7f1102ea;

  public static final int login_success = 0x7f1102eb;

  public static final int logistic_copy = 0x7f1102ec;

  public static final int mail = 0x7f1102ed;

  public static final int marketSdkVersion = 0x7f1102ee;

  /**
   * The twenty material_ constants take 0x2ef through 0x302. The five material_motion_easing_
   * names (0x2f5 to 0x2f9) sit between the minute and slider names purely by sort order.
   */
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

  public static final int maxnum = 0x7f110303;

  public static final int message_max_num = 0x7f110304;

  public static final int mimo_active_incentive_fail = 0x7f110305;

  public static final int mimo_active_incentive_success = 0x7f110306;

  public static final int mimo_reward_video_press_back_msg = 0x7f110307;

  public static final int minnum = 0x7f110308;

  public static final int minute = 0x7f110309;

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

  public static final int module_silentupdate_channelName = 0x7f110315;

  public static final int module_silentupdate_hold_on = 0x7f110316;

  public static final int module_silentupdate_install = 0x7f110317;

  public static final int module_silentupdate_update = 0x7f110318;

  public static final int module_silentupdate_update_msg_default = 0x7f110319;

  public static final int module_silentupdate_update_title = 0x7f11031a;

  public static final int module_webview_ssl_certificate_fail = 0x7f11031b;

  public static final int money_not_enough = 0x7f11031c;

  /**
   * Start of the mtrl_ group, entries 0x31d through 0x33f, 35 constants. Of these, 31 are
   * mtrl_picker_ names, 0x321 to 0x33f.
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

  public static final int my_addr = 0x7f110340;

  public static final int my_listcard = 0x7f110341;

  public static final int my_privilege = 0x7f110342;

  public static final int native_app_name = 0x7f110343;

  public static final int navigation_drawer_close = 0x7f110344;

  public static final int navigation_drawer_open = 0x7f110345;

  public static final int net_connect_timeout = 0x7f110346;

  public static final int net_error = 0x7f110347;

  public static final int net_fatal_error = 0x7f110348;

  public static final int net_no_connect = 0x7f110349;

  /**
   * new_policy_content1 through content3 take 0x34a to 0x34c. new_policy_title (0x34e) is followed
   * by new_policy_title1 (0x34f), the bare name sorting first as its prefix.
   */
  public static final int new_policy_content1 = 0x7f11034a;

  public static final int new_policy_content2 = 0x7f11034b;

  public static final int new_policy_content3 = 0x7f11034c;

  public static final int new_policy_head = 0x7f11034d;

  public static final int new_policy_title = 0x7f11034e;

  public static final int new_policy_title1 = 0x7f11034f;

  public static final int new_read_privacy_policy = 0x7f110350;

  public static final int new_user_register = 0x7f110351;

  public static final int next_step = 0x7f110352;

  public static final int no = 0x7f110353;

  public static final int no_more_folder = 0x7f110354;

  public static final int no_open_strategy = 0x7f110355;

  public static final int no_thx = 0x7f110356;

  public static final int no_url = 0x7f110357;

  public static final int notBindDryerDevice = 0x7f110358;

  public static final int notBindPhone = 0x7f110359;

  public static final int not_support_month = 0x7f11035a;

  public static final int num_postfix = 0x7f11035b;

  public static final int once_cost = 0x7f11035c;

  public static final int once_cost2 = 0x7f11035d;

  public static final int open = 0x7f11035e;

  public static final int open_camera_failure = 0x7f11035f;

  public static final int open_with = 0x7f110360;

  /**
   * Start of the opos_ group, entries 0x361 through 0x384, 36 constants. The two opos_mobad_ names
   * (0x383, 0x384) come after every opos_mob_ name because "mob_" sorts before "moba", '_' being
   * lower than 'a'.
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
   * The fifteen order_ constants take 0x385 through 0x393. The seven order_status_ names form the
   * tail, 0x38d to 0x393.
   */
  public static final int order_cancel = 0x7f110385;

  public static final int order_canceled = 0x7f110386;

  public static final int order_go_cancel = 0x7f110387;

  public static final int order_go_logistics = 0x7f110388;

  public static final int order_go_receive = 0x7f110389;

  public static final int order_go_repay = 0x7f11038a;

  public static final int order_send_way_get = 0x7f11038b;

  public static final int order_send_way_wait = 0x7f11038c;

  public static final int order_status_cancel = 0x7f11038d;

  public static final int order_status_done = 0x7f11038e;

  public static final int order_status_refunded = 0x7f11038f;

  public static final int order_status_wait_deliver = 0x7f110390;

  public static final int order_status_wait_pay = 0x7f110391;

  public static final int order_status_wait_receive = 0x7f110392;

  public static final int order_status_wait_write_off = 0x7f110393;

  public static final int origin_image = 0x7f110394;

  public static final int password_login = 0x7f110395;

  public static final int password_toggle_content_description = 0x7f110396;

  public static final int path_password_eye = 0x7f110397;

  public static final int path_password_eye_mask_strike_through = 0x7f110398;

  public static final int path_password_eye_mask_visible = 0x7f110399;

  public static final int path_password_strike_through = 0x7f11039a;

  public static final int pay = 0x7f11039b;

  public static final int permission_ble_tip = 0x7f11039c;

  public static final int permission_camera_denied = 0x7f11039d;

  public static final int permission_image_picker_tip = 0x7f11039e;

  public static final int permission_scan_tip = 0x7f11039f;

  public static final int permission_storage_denied = 0x7f1103a0;

  public static final int permission_storage_tip = 0x7f1103a1;

  /**
   * The five permissionx_ names (0x3a2 to 0x3a6) follow the permission_ names (0x39c to 0x3a1)
   * because '_' sorts before 'x'.
   */
  public static final int permissionx_access_background_location = 0x7f1103a2;

  public static final int permissionx_manage_external_storage = 0x7f1103a3;

  public static final int permissionx_request_install_packages = 0x7f1103a4;

  public static final int permissionx_system_alert_window = 0x7f1103a5;

  public static final int permissionx_write_settings = 0x7f1103a6;

  public static final int personal_info_collection_checklist = 0x7f1103a7;

  public static final int phone_number = 0x7f1103a8;

  public static final int phone_register = 0x7f1103a9;

  public static final int photo_grid_capture = 0x7f1103aa;

  public static final int pick_image_intent_chooser_title = 0x7f1103ab;

  public static final int plz_bind_device = 0x7f1103ac;

  public static final int plz_bind_phone = 0x7f1103ad;

  public static final int plz_choose_money = 0x7f1103ae;

  public static final int plz_choose_wash_send_time = 0x7f1103af;

  public static final int plz_input_address = 0x7f1103b0;

  public static final int plz_input_pwd = 0x7f1103b1;

  public static final int plz_recharge = 0x7f1103b2;

  public static final int plz_recharge_month = 0x7f1103b3;

  public static final int preview_num = 0x7f1103b4;

  public static final int privacy_policy = 0x7f1103b5;

  public static final int privateKeyP2 = 0x7f1103b6;

  public static final int privilege_order = 0x7f1103b7;

  public static final int proxy_host = 0x7f1103b8;

  public static final int qizhong = 0x7f1103b9;

  public static final int qq = 0x7f1103ba;

  public static final int read_privacy_policy = 0x7f1103bb;

  public static final int receive_verifycode = 0x7f1103bc;

  public static final int recharge = 0x7f1103bd;

  public static final int recharge_month = 0x7f1103be;

  public static final int recharge_month_now = 0x7f1103bf;

  public static final int recharge_now = 0x7f1103c0;

  public static final int recharge_order = 0x7f1103c1;

  public static final int reconnect = 0x7f1103c2;

  public static final int recontrol = 0x7f1103c3;

  public static final int recontrol_repaird = 0x7f1103c4;

  public static final int record = 0x7f1103c5;

  public static final int refresh = 0x7f1103c6;

  public static final int refund = 0x7f1103c7;

  public static final int refunded = 0x7f1103c8;

  public static final int relogin = 0x7f1103c9;

  public static final int remain_time = 0x7f1103ca;

  public static final int repairHint = 0x7f1103cb;

  public static final int replay = 0x7f1103cc;

  public static final int resend = 0x7f1103cd;

  public static final int reset_pwd = 0x7f1103ce;

  public static final int reset_pwd_by_old_pwd = 0x7f1103cf;

  public static final int reset_pwd_by_verifycode = 0x7f1103d0;

  public static final int reset_pwd_content = 0x7f1103d1;

  public static final int reset_pwd_success = 0x7f1103d2;

  public static final int right_now_practise = 0x7f1103d3;

  /**
   * The six safe_keyboard_ constants take 0x3d4 through 0x3d9, with the key_ names before
   * txt_title.
   */
  public static final int safe_keyboard_key_abc = 0x7f1103d4;

  public static final int safe_keyboard_key_done = 0x7f1103d5;

  public static final int safe_keyboard_key_num = 0x7f1103d6;

  public static final int safe_keyboard_key_space = 0x7f1103d7;

  public static final int safe_keyboard_key_symbol = 0x7f1103d8;

  public static final int safe_keyboard_txt_title = 0x7f1103d9;

  public static final int save_ing = 0x7f1103da;

  public static final int school_card_bind_success = 0x7f1103db;

  public static final int school_card_pay_bind = 0x7f1103dc;

  public static final int school_id_not_empty = 0x7f1103dd;

  public static final int school_name_not_empty = 0x7f1103de;

  public static final int school_pwd_not_empty = 0x7f1103df;

  public static final int sd_disable = 0x7f1103e0;

  public static final int search_for_you_want = 0x7f1103e1;

  public static final int search_menu_title = 0x7f1103e2;

  public static final int select_image = 0x7f1103e3;

  public static final int send_by_stuff = 0x7f1103e4;

  public static final int send_way = 0x7f1103e5;

  public static final int send_way_hint = 0x7f1103e6;

  public static final int set_new_password = 0x7f1103e7;

  public static final int set_password = 0x7f1103e8;

  public static final int set_password_hint = 0x7f1103e9;

  public static final int set_password_ps = 0x7f1103ea;

  public static final int set_password_repeat = 0x7f1103eb;

  public static final int setting = 0x7f1103ec;

  public static final int share = 0x7f1103ed;

  public static final int share_via = 0x7f1103ee;

  public static final int shoes_order = 0x7f1103ef;

  public static final int shop = 0x7f1103f0;

  public static final int shop_cart = 0x7f1103f1;

  public static final int shop_orders = 0x7f1103f2;

  public static final int shouldBind = 0x7f1103f3;

  public static final int sign_in = 0x7f1103f4;

  public static final int sms_get_to_resend = 0x7f1103f5;

  public static final int sms_get_verify_code = 0x7f1103f6;

  public static final int splash_app_name = 0x7f1103f7;

  /**
   * Start of the srl_ group, entries 0x3f8 through 0x408, 17 constants. Two general names come
   * first, then seven srl_footer_ names (0x3fa to 0x400), then eight srl_header_ names (0x401 to
   * 0x408).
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

  public static final int start_wash = 0x7f110409;

  public static final int start_wash_content = 0x7f11040a;

  public static final int status_bar_notification_info_overflow = 0x7f11040b;

  /**
   * The 24 camel-case str names take 0x40c through 0x423. strategy_error follows at 0x424 because
   * every uppercase letter after "str" sorts below 'a'.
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

  public static final int strategy_error = 0x7f110424;

  public static final int sure = 0x7f110425;

  public static final int take_a_look_again = 0x7f110426;

  public static final int take_picture = 0x7f110427;

  public static final int takephoto = 0x7f110428;

  public static final int text_tip_record_time_short = 0x7f110429;

  public static final int text_tip_tap_press = 0x7f11042a;

  public static final int tips_not_wifi = 0x7f11042b;

  public static final int tips_not_wifi_cancel = 0x7f11042c;

  public static final int tips_not_wifi_confirm = 0x7f11042d;

  public static final int title_activity_main = 0x7f11042e;

  public static final int title_chat = 0x7f11042f;

  public static final int title_default = 0x7f110430;

  public static final int together_day = 0x7f110431;

  public static final int total_coupon_tip = 0x7f110432;

  public static final int transform_content = 0x7f110433;

  /**
   * Start of the tt_ group, entries 0x434 through 0x4de, 171 constants. tt_00_00 comes first
   * because digits sort before letters.
   */
  public static final int tt_00_00 = 0x7f110434;

  public static final int tt_ad = 0x7f110435;

  public static final int tt_ad_logo_txt = 0x7f110436;

  public static final int tt_agg_page_close = 0x7f110437;

  public static final int tt_app_name = 0x7f110438;

  public static final int tt_app_privacy_dialog_title = 0x7f110439;

  /**
   * The tt_appdownloader_ run covers 0x43a through 0x46a, 49 constants. It is the largest
   * contiguous sub-run in the tt_ group.
   */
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

  /**
   * The twelve tt_mediation_ constants take 0x497 through 0x4a2. Their
   * request_permission_descript_ names duplicate the suffixes of the
   * tt_request_permission_descript_ entries at 0x4b0 to 0x4b2 under different IDs.
   */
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

  /**
   * tt_video_bytesize (0x4d3), tt_video_bytesize_M (0x4d4) and tt_video_bytesize_MB (0x4d5) follow
   * prefix order, each shorter name ahead of the longer one that extends it.
   */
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

  public static final int tt_will_play = 0x7f1104de;

  public static final int unbind = 0x7f1104df;

  public static final int unbind_content = 0x7f1104e0;

  public static final int unbind_school_card = 0x7f1104e1;

  public static final int unbind_success = 0x7f1104e2;

  public static final int unknown_area = 0x7f1104e3;

  public static final int use = 0x7f1104e4;

  public static final int user_name = 0x7f1104e5;

  public static final int user_policy_head = 0x7f1104e6;

  public static final int user_read = 0x7f1104e7;

  public static final int user_read_privacy_policy = 0x7f1104e8;

  public static final int user_record_content = 0x7f1104e9;

  public static final int user_register = 0x7f1104ea;

  public static final int user_wallet_content = 0x7f1104eb;

  public static final int varify_code_login = 0x7f1104ec;

  /**
   * video_loading_faild (0x4ed) and video_loading_failed (0x4ee) are separate entries. A call site
   * gets the text of whichever of the two names it references.
   */
  public static final int video_loading_faild = 0x7f1104ed;

  public static final int video_loading_failed = 0x7f1104ee;

  public static final int video_recommend = 0x7f1104ef;

  public static final int vip_rank = 0x7f1104f0;

  public static final int vip_use_content = 0x7f1104f1;

  public static final int voice_verifycode = 0x7f1104f2;

  public static final int wait_out = 0x7f1104f3;

  public static final int wait_pay = 0x7f1104f4;

  public static final int wait_receive = 0x7f1104f5;

  public static final int wallet = 0x7f1104f6;

  public static final int wash_hint = 0x7f1104f7;

  public static final int wash_order = 0x7f1104f8;

  public static final int wash_send_time = 0x7f1104f9;

  public static final int wash_shoes = 0x7f1104fa;

  public static final int wash_text = 0x7f1104fb;

  public static final int watch_all_order = 0x7f1104fc;

  public static final int wechat = 0x7f1104fd;

  public static final int wifi_auto_download = 0x7f1104fe;

  public static final int wx_register = 0x7f1104ff;

  public static final int xiaomi_market_sdk_update_dialog_cancel = 0x7f110500;

  public static final int xiaomi_market_sdk_update_dialog_ok = 0x7f110501;

  public static final int xiaomi_market_sdk_update_dialog_title = 0x7f110502;

  public static final int xiaoyi_money = 0x7f110503;

  /**
   * Start of the yf_ group, entries 0x504 through 0x51c, 25 constants. Each action name precedes
   * its _click form, for example yf_shake 0x515 and yf_shake_click 0x516.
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

  public static final int yf_twist_click = 0x7f11051c;

  public static final int yimao_remind = 0x7f11051d;

  public static final int yimao_remind_wx = 0x7f11051e;

  /**
   * Start of the ysf_ group, entries 0x51f through 0x632, 276 constants, the largest prefix group
   * in the file. The ysf_evaluation_ names alone take 0x56c to 0x586.
   */
  public static final int ysf_activity_file_download = 0x7f11051f;

  public static final int ysf_activity_leave_message_detail = 0x7f110520;

  public static final int ysf_album_activity_label = 0x7f110521;

  public static final int ysf_album_name_all = 0x7f110522;

  public static final int ysf_already_cancel = 0x7f110523;

  public static final int ysf_app_name = 0x7f110524;

  public static final int ysf_audio_current_mode_is_earphone = 0x7f110525;

  public static final int ysf_audio_current_mode_is_speaker = 0x7f110526;

  public static final int ysf_audio_is_playing_by_earphone = 0x7f110527;

  public static final int ysf_audio_play_by_earphone = 0x7f110528;

  public static final int ysf_audio_play_by_speaker = 0x7f110529;

  public static final int ysf_audio_record_alert = 0x7f11052a;

  public static final int ysf_audio_record_cancel_tip = 0x7f11052b;

  public static final int ysf_audio_record_move_up_to_cancel = 0x7f11052c;

  public static final int ysf_audio_record_sdcard_not_exist_error = 0x7f11052d;

  public static final int ysf_audio_record_time_is_up_tips = 0x7f11052e;

  public static final int ysf_audio_record_touch_to_record = 0x7f11052f;

  public static final int ysf_audio_record_up_to_complete = 0x7f110530;

  public static final int ysf_audio_switch_to_speaker = 0x7f110531;

  public static final int ysf_audio_translate = 0x7f110532;

  public static final int ysf_audio_translate_failed = 0x7f110533;

  public static final int ysf_audio_translate_to_text_failed = 0x7f110534;

  public static final int ysf_audio_under_translating = 0x7f110535;

  public static final int ysf_bot_form_can_not_empty = 0x7f110536;

  public static final int ysf_bot_form_disabled = 0x7f110537;

  public static final int ysf_bot_form_input = 0x7f110538;

  public static final int ysf_bot_form_upload_image = 0x7f110539;

  public static final int ysf_bot_form_upload_image_failed = 0x7f11053a;

  public static final int ysf_bot_form_uploading_image = 0x7f11053b;

  public static final int ysf_bot_load_more_disabled = 0x7f11053c;

  public static final int ysf_bot_order_list_title = 0x7f11053d;

  public static final int ysf_bot_send_product_fail = 0x7f11053e;

  public static final int ysf_button_apply = 0x7f11053f;

  public static final int ysf_button_apply_default = 0x7f110540;

  public static final int ysf_button_back = 0x7f110541;

  public static final int ysf_button_ok = 0x7f110542;

  public static final int ysf_button_original = 0x7f110543;

  public static final int ysf_button_preview = 0x7f110544;

  public static final int ysf_button_sure = 0x7f110545;

  public static final int ysf_button_sure_default = 0x7f110546;

  public static final int ysf_call_str = 0x7f110547;

  public static final int ysf_cancel = 0x7f110548;

  public static final int ysf_cancel_in_queue = 0x7f110549;

  public static final int ysf_capture_video_size_in_kb = 0x7f11054a;

  public static final int ysf_capture_video_size_in_mb = 0x7f11054b;

  public static final int ysf_choose_video = 0x7f11054c;

  public static final int ysf_close = 0x7f11054d;

  public static final int ysf_connect_vedio_device_fail = 0x7f11054e;

  public static final int ysf_copy_file_exception = 0x7f11054f;

  public static final int ysf_copy_has_blank = 0x7f110550;

  public static final int ysf_copy_phone_error_str = 0x7f110551;

  public static final int ysf_copy_phone_str = 0x7f110552;

  public static final int ysf_copy_phone_success_str = 0x7f110553;

  public static final int ysf_delete_has_blank = 0x7f110554;

  public static final int ysf_dialog_close_session = 0x7f110555;

  public static final int ysf_dialog_message_queue = 0x7f110556;

  public static final int ysf_dialog_quit_queue = 0x7f110557;

  public static final int ysf_done = 0x7f110558;

  public static final int ysf_download_network_not_available = 0x7f110559;

  public static final int ysf_download_progress_description = 0x7f11055a;

  public static final int ysf_download_tips_message = 0x7f11055b;

  public static final int ysf_download_tips_sure = 0x7f11055c;

  public static final int ysf_download_tips_title = 0x7f11055d;

  public static final int ysf_download_video = 0x7f11055e;

  public static final int ysf_download_video_fail = 0x7f11055f;

  public static final int ysf_empty_text = 0x7f110560;

  public static final int ysf_enter_store = 0x7f110561;

  public static final int ysf_error_file_type = 0x7f110562;

  public static final int ysf_error_gif = 0x7f110563;

  public static final int ysf_error_no_video_activity = 0x7f110564;

  public static final int ysf_error_over_count = 0x7f110565;

  public static final int ysf_error_over_count_default = 0x7f110566;

  public static final int ysf_error_over_original_count = 0x7f110567;

  public static final int ysf_error_over_original_size = 0x7f110568;

  public static final int ysf_error_over_quality = 0x7f110569;

  public static final int ysf_error_type_conflict = 0x7f11056a;

  public static final int ysf_error_under_quality = 0x7f11056b;

  public static final int ysf_evaluation = 0x7f11056c;

  public static final int ysf_evaluation_btn_submit = 0x7f11056d;

  public static final int ysf_evaluation_btn_submitting = 0x7f11056e;

  public static final int ysf_evaluation_bubble_btn_submit = 0x7f11056f;

  public static final int ysf_evaluation_bubble_remark_tips = 0x7f110570;

  public static final int ysf_evaluation_common = 0x7f110571;

  public static final int ysf_evaluation_complete = 0x7f110572;

  public static final int ysf_evaluation_dialog_et_hint_remark = 0x7f110573;

  public static final int ysf_evaluation_dialog_message = 0x7f110574;

  public static final int ysf_evaluation_dialog_message_multi = 0x7f110575;

  public static final int ysf_evaluation_dissatisfied = 0x7f110576;

  public static final int ysf_evaluation_empty_label = 0x7f110577;

  public static final int ysf_evaluation_empty_remark = 0x7f110578;

  public static final int ysf_evaluation_error = 0x7f110579;

  public static final int ysf_evaluation_message_item_btn = 0x7f11057a;

  public static final int ysf_evaluation_message_item_text = 0x7f11057b;

  public static final int ysf_evaluation_modify = 0x7f11057c;

  public static final int ysf_evaluation_msg_result_tip = 0x7f11057d;

  public static final int ysf_evaluation_much_dissatisfied = 0x7f11057e;

  public static final int ysf_evaluation_much_satisfied = 0x7f11057f;

  public static final int ysf_evaluation_remark_done = 0x7f110580;

  public static final int ysf_evaluation_result_default_prefix = 0x7f110581;

  public static final int ysf_evaluation_result_suffix = 0x7f110582;

  public static final int ysf_evaluation_satisfied = 0x7f110583;

  public static final int ysf_evaluation_time_out = 0x7f110584;

  public static final int ysf_evaluation_timeout = 0x7f110585;

  public static final int ysf_evaluation_tips = 0x7f110586;

  public static final int ysf_exceed_limit_str = 0x7f110587;

  /**
   * The twelve ysf_file_ names with an uppercase word (0x588 to 0x593) come before
   * ysf_file_download at 0x594, since every uppercase letter sorts below every lowercase one.
   */
  public static final int ysf_file_Cancel = 0x7f110588;

  public static final int ysf_file_ChooseTip = 0x7f110589;

  public static final int ysf_file_Detail = 0x7f11058a;

  public static final int ysf_file_FileSize = 0x7f11058b;

  public static final int ysf_file_LItem = 0x7f11058c;

  public static final int ysf_file_NotFoundBooks = 0x7f11058d;

  public static final int ysf_file_NotFoundPath = 0x7f11058e;

  public static final int ysf_file_OK = 0x7f11058f;

  public static final int ysf_file_OutSize = 0x7f110590;

  public static final int ysf_file_SelectAll = 0x7f110591;

  public static final int ysf_file_Selected = 0x7f110592;

  public static final int ysf_file_UpOneLevel = 0x7f110593;

  public static final int ysf_file_download = 0x7f110594;

  public static final int ysf_file_download_fail = 0x7f110595;

  public static final int ysf_file_download_file_size = 0x7f110596;

  public static final int ysf_file_download_progress = 0x7f110597;

  public static final int ysf_file_invalid = 0x7f110598;

  public static final int ysf_file_limit_str = 0x7f110599;

  public static final int ysf_file_open = 0x7f11059a;

  public static final int ysf_file_open_fail = 0x7f11059b;

  public static final int ysf_file_open_tips = 0x7f11059c;

  public static final int ysf_file_out_of_date = 0x7f11059d;

  public static final int ysf_go_call_error = 0x7f11059e;

  public static final int ysf_group_status_toast = 0x7f11059f;

  public static final int ysf_im_choose_video = 0x7f1105a0;

  public static final int ysf_im_choose_video_file_size_too_large = 0x7f1105a1;

  public static final int ysf_image_download_failed = 0x7f1105a2;

  public static final int ysf_image_out_of_memory = 0x7f1105a3;

  public static final int ysf_image_retake = 0x7f1105a4;

  public static final int ysf_image_show_error = 0x7f1105a5;

  public static final int ysf_input_panel_photo = 0x7f1105a6;

  public static final int ysf_input_panel_take = 0x7f1105a7;

  public static final int ysf_inputing_title = 0x7f1105a8;

  public static final int ysf_is_send_video = 0x7f1105a9;

  public static final int ysf_leave_activity_label = 0x7f1105aa;

  public static final int ysf_leave_custom_field_commit_success = 0x7f1105ab;

  public static final int ysf_leave_menu_activity_label = 0x7f1105ac;

  public static final int ysf_leave_message = 0x7f1105ad;

  public static final int ysf_leave_msg_annex_toast = 0x7f1105ae;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x7f1105af;

  public static final int ysf_leave_msg_delete_prompt = 0x7f1105b0;

  public static final int ysf_leave_msg_empty = 0x7f1105b1;

  public static final int ysf_leave_msg_input_hint = 0x7f1105b2;

  public static final int ysf_leave_msg_menu_item_all = 0x7f1105b3;

  public static final int ysf_leave_msg_menu_item_none = 0x7f1105b4;

  public static final int ysf_leave_msg_menu_required_tips = 0x7f1105b5;

  public static final int ysf_leave_msg_my_leave_msg = 0x7f1105b6;

  public static final int ysf_leave_msg_null_tip = 0x7f1105b7;

  public static final int ysf_leave_msg_process_hint = 0x7f1105b8;

  public static final int ysf_leave_msg_success_str = 0x7f1105b9;

  public static final int ysf_leave_msg_sure = 0x7f1105ba;

  public static final int ysf_leave_msg_title = 0x7f1105bb;

  public static final int ysf_loading = 0x7f1105bc;

  public static final int ysf_look_video_fail = 0x7f1105bd;

  public static final int ysf_look_video_fail_try_again = 0x7f1105be;

  public static final int ysf_matiss_activity_label = 0x7f1105bf;

  public static final int ysf_media_exception = 0x7f1105c0;

  public static final int ysf_menu_close_session = 0x7f1105c1;

  public static final int ysf_menu_request_staff = 0x7f1105c2;

  public static final int ysf_menu_request_vip_staff = 0x7f1105c3;

  public static final int ysf_menu_shop_name = 0x7f1105c4;

  public static final int ysf_message_new_message_tips = 0x7f1105c5;

  public static final int ysf_message_robot_evaluation_guide = 0x7f1105c6;

  public static final int ysf_message_robot_evaluation_hint = 0x7f1105c7;

  public static final int ysf_message_text_yidun_tips = 0x7f1105c8;

  public static final int ysf_msg_file_downloaded = 0x7f1105c9;

  public static final int ysf_msg_file_expired = 0x7f1105ca;

  public static final int ysf_msg_file_not_downloaded = 0x7f1105cb;

  public static final int ysf_msg_notify_audio = 0x7f1105cc;

  public static final int ysf_msg_notify_custom_default = 0x7f1105cd;

  public static final int ysf_msg_notify_custom_send = 0x7f1105ce;

  public static final int ysf_msg_notify_default_title = 0x7f1105cf;

  public static final int ysf_msg_notify_file = 0x7f1105d0;

  public static final int ysf_msg_notify_hide = 0x7f1105d1;

  public static final int ysf_msg_notify_image = 0x7f1105d2;

  public static final int ysf_msg_notify_location = 0x7f1105d3;

  public static final int ysf_msg_notify_multi_person = 0x7f1105d4;

  public static final int ysf_msg_notify_ticker_text = 0x7f1105d5;

  public static final int ysf_msg_quit_queue_failed = 0x7f1105d6;

  public static final int ysf_msg_quit_session_failed = 0x7f1105d7;

  public static final int ysf_msg_quit_session_tips = 0x7f1105d8;

  public static final int ysf_network_broken = 0x7f1105d9;

  public static final int ysf_network_error = 0x7f1105da;

  public static final int ysf_no = 0x7f1105db;

  public static final int ysf_no_permission_audio_error = 0x7f1105dc;

  public static final int ysf_no_permission_camera = 0x7f1105dd;

  public static final int ysf_no_permission_photo = 0x7f1105de;

  public static final int ysf_no_permission_save_image = 0x7f1105df;

  public static final int ysf_no_permission_send_audio = 0x7f1105e0;

  public static final int ysf_no_permission_video = 0x7f1105e1;

  public static final int ysf_no_staff = 0x7f1105e2;

  public static final int ysf_no_staff_disabled = 0x7f1105e3;

  public static final int ysf_ok = 0x7f1105e4;

  public static final int ysf_photo_grid_capture = 0x7f1105e5;

  public static final int ysf_pick_file_activity_label = 0x7f1105e6;

  public static final int ysf_pick_video_record = 0x7f1105e7;

  public static final int ysf_picker_image_album_empty = 0x7f1105e8;

  public static final int ysf_picker_image_album_loading = 0x7f1105e9;

  public static final int ysf_picker_image_choose_from_photo_album = 0x7f1105ea;

  public static final int ysf_picker_image_error = 0x7f1105eb;

  public static final int ysf_picker_image_exceed_max_image_select = 0x7f1105ec;

  public static final int ysf_picker_image_folder = 0x7f1105ed;

  public static final int ysf_picker_image_folder_info = 0x7f1105ee;

  public static final int ysf_picker_image_preview = 0x7f1105ef;

  public static final int ysf_picker_image_preview_original = 0x7f1105f0;

  public static final int ysf_picker_image_preview_original_select = 0x7f1105f1;

  public static final int ysf_picker_image_sdcard_not_enough_error = 0x7f1105f2;

  public static final int ysf_picker_image_send_select = 0x7f1105f3;

  public static final int ysf_picker_video_from_photo_album = 0x7f1105f4;

  public static final int ysf_picture_save_fail = 0x7f1105f5;

  public static final int ysf_picture_save_to = 0x7f1105f6;

  /**
   * The eleven ysf_ptr_ constants take 0x5f7 through 0x601. Each load form sorts before the
   * matching refresh form within the same verb.
   */
  public static final int ysf_ptr_load_completed = 0x7f1105f7;

  public static final int ysf_ptr_load_failed = 0x7f1105f8;

  public static final int ysf_ptr_load_succeed = 0x7f1105f9;

  public static final int ysf_ptr_loading = 0x7f1105fa;

  public static final int ysf_ptr_pull_to_load = 0x7f1105fb;

  public static final int ysf_ptr_pull_to_refresh = 0x7f1105fc;

  public static final int ysf_ptr_refresh_failed = 0x7f1105fd;

  public static final int ysf_ptr_refresh_succeed = 0x7f1105fe;

  public static final int ysf_ptr_refreshing = 0x7f1105ff;

  public static final int ysf_ptr_release_to_load = 0x7f110600;

  public static final int ysf_ptr_release_to_refresh = 0x7f110601;

  public static final int ysf_re_download_message = 0x7f110602;

  public static final int ysf_re_send_has_blank = 0x7f110603;

  public static final int ysf_re_send_message = 0x7f110604;

  public static final int ysf_requesting_staff = 0x7f110605;

  public static final int ysf_retry_connect = 0x7f110606;

  public static final int ysf_robot_answer_useful = 0x7f110607;

  public static final int ysf_robot_answer_useless = 0x7f110608;

  public static final int ysf_robot_evaluate_disable = 0x7f110609;

  public static final int ysf_robot_msg_invalid = 0x7f11060a;

  public static final int ysf_save_to_device = 0x7f11060b;

  public static final int ysf_see_more = 0x7f11060c;

  public static final int ysf_selected_preview_activity_label = 0x7f11060d;

  public static final int ysf_send = 0x7f11060e;

  public static final int ysf_send_card_error = 0x7f11060f;

  public static final int ysf_send_card_robot = 0x7f110610;

  public static final int ysf_send_message_disallow_as_requesting = 0x7f110611;

  public static final int ysf_send_string = 0x7f110612;

  public static final int ysf_service_in_queue = 0x7f110613;

  public static final int ysf_service_in_queue_hide_length = 0x7f110614;

  public static final int ysf_service_product_invalid = 0x7f110615;

  public static final int ysf_service_quit_queue = 0x7f110616;

  public static final int ysf_service_source_title_notification = 0x7f110617;

  public static final int ysf_service_title_default = 0x7f110618;

  public static final int ysf_some_error_happened = 0x7f110619;

  public static final int ysf_staff_assigned = 0x7f11061a;

  public static final int ysf_staff_assigned_with_group = 0x7f11061b;

  public static final int ysf_staff_name_group = 0x7f11061c;

  public static final int ysf_staff_withdrawal_str = 0x7f11061d;

  public static final int ysf_start_camera_to_record_failed = 0x7f11061e;

  public static final int ysf_stop_fail_maybe_stopped = 0x7f11061f;

  public static final int ysf_transfer_staff_error = 0x7f110620;

  public static final int ysf_unknown_desc = 0x7f110621;

  public static final int ysf_unknown_title = 0x7f110622;

  public static final int ysf_video_exception = 0x7f110623;

  public static final int ysf_video_play = 0x7f110624;

  public static final int ysf_video_record = 0x7f110625;

  public static final int ysf_video_record_begin = 0x7f110626;

  public static final int ysf_video_record_short = 0x7f110627;

  public static final int ysf_video_record_symbol = 0x7f110628;

  public static final int ysf_video_save_fail = 0x7f110629;

  public static final int ysf_video_save_success = 0x7f11062a;

  public static final int ysf_video_save_to = 0x7f11062b;

  public static final int ysf_video_save_to_local = 0x7f11062c;

  public static final int ysf_watch_picture_activity_label = 0x7f11062d;

  public static final int ysf_work_sheet_auth = 0x7f11062e;

  public static final int ysf_work_sheet_item_none = 0x7f11062f;

  public static final int ysf_work_sheet_label = 0x7f110630;

  public static final int ysf_work_sheet_session_change = 0x7f110631;

  public static final int ysf_yes = 0x7f110632;

  public static final int yuan = 0x7f110633;

  /**
   * Last entry, 0x634 = 1588, so the file holds 1589 constants with no gaps. Because the indices
   * are packed in name order, a new name sorting between two existing ones could only get an index
   * if every later entry were renumbered, and all callers would then have to be recompiled.
   */
  public static final int zhang = 0x7f110634;

  /**
   * Private and empty, so no instance can be created. All use of this class goes through its
   * static fields.
   */
  private R$string() {}
}

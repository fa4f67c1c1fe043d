/*
 * Maps drawable resource names to the integer IDs that Android resource APIs take, such as
 * Resources.getDrawable or ImageView.setImageResource. Every field is a static final int with a
 * constant initializer, so it is a compile-time constant. The Java compiler copies each value into
 * any class that reads it, rather than loading it from this class at run time. Nothing here holds
 * state or needs calls in any order. The class only carries the ID table, and the private
 * constructor blocks creating instances.
 */
package com.bytedance.gromore;

/**
 * Being final and having only a private constructor, this class cannot be subclassed or
 * instantiated, so its fields are reached only statically, as R$drawable.name. Every value shown
 * starts with the same 0x7f08 prefix and differs only in the low 16 bits. The IDs have to match
 * the resource table packaged with the app; if a value here disagrees with that table, lookups
 * return a different drawable or fail with a not-found error.
 */
public final class R$drawable {
  /**
   * The abc_ entries run in ascending order from 0x7f080007. The order follows the names
   * alphabetically, so sorting by name and sorting by value agree for the fields in this block.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * The low parts skip from 0x000a to 0x000c here, so the values are not contiguous. Code must not
   * step from one ID to the next by adding 1; each drawable has to be named through its own field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The two switch frames, 00001 and 00012, sit at consecutive IDs 0x14 and 0x15. As with the
   * check and radio pairs above, each frame is a separate constant, with no index arithmetic tying
   * them together.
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

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  /**
   * The scrubber pressed frames 000 and 005 are adjacent at 0x3d and 0x3e, even though their name
   * suffixes differ by five. The suffix is part of the name only, not an offset into the ID range.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * Another jump, from 0x45 to 0x48. Any range check that treats abc_ IDs as one unbroken block
   * would accept values that match no field here.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * The text cursor sits at 0x4c and the activated text field at 0x50. The gap of four again shows
   * that neighbouring names can be far apart in value.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * abc_vector_test, at 0x55, is the last of the abc_ block. Code that tests whether an ID falls
   * between abc_ab_share_pack_mtrl_alpha and this field would span every abc_ value listed, plus
   * the unlisted values in the gaps.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * From here the low part leaps to 0x11c. The remaining groups sit much higher, so the two
   * rounded backgrounds are the first entries outside the abc_ range.
   */
  public static final int bg_round_blue = 0x7f08011c;

  public static final int bg_round_white = 0x7f08011d;

  /**
   * The two live_loading IDs are adjacent at 0x4ba and 0x4bb. They are plain int constants like
   * the rest, so a switch statement can use them as case labels.
   */
  public static final int live_loading_anim = 0x7f0804ba;

  public static final int live_loading_background = 0x7f0804bb;

  /**
   * The notification drawables run from 0x557 to 0x561 without a break.
   * notify_panel_notification_icon_bg below then skips 0x562 and lands on 0x563.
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

  public static final int notify_panel_notification_icon_bg = 0x7f080563;

  /**
   * The dark and light tooltip frames are a pair of neighbouring IDs. Which one to show has to be
   * chosen by the caller's code, because this table holds no theme logic.
   */
  public static final int tooltip_frame_dark = 0x7f08063d;

  public static final int tooltip_frame_light = 0x7f08063e;

  /**
   * The tt_ block begins at 0x643 and climbs steadily to 0x6d7. It has one gap at 0x660, between
   * tt_back_video and tt_blue_hand, and others at 0x672 and 0x679.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080643;

  public static final int tt_ad_logo = 0x7f080644;

  public static final int tt_ad_logo_backup = 0x7f080645;

  public static final int tt_ad_logo_new = 0x7f080646;

  public static final int tt_ad_logo_small = 0x7f080647;

  public static final int tt_ad_skip_btn_bg = 0x7f080648;

  /**
   * The three adapter logos sit at consecutive IDs 0x649 through 0x64b. Any code that maps a
   * source to its logo has to list each field itself.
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

  /**
   * The appdownloader progress bar comes in three variants at 0x658, 0x659 and 0x65a. Each is
   * selected by its own constant; the suffix implies no offset.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080654;

  public static final int tt_appdownloader_action_new_bg = 0x7f080655;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080656;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080657;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080658;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080659;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08065a;

  public static final int tt_arrow_down = 0x7f08065b;

  public static final int tt_arrow_left = 0x7f08065c;

  public static final int tt_arrow_right = 0x7f08065d;

  public static final int tt_arrow_up = 0x7f08065e;

  public static final int tt_back_video = 0x7f08065f;

  public static final int tt_blue_hand = 0x7f080661;

  public static final int tt_browser_progress_style = 0x7f080662;

  public static final int tt_close_btn = 0x7f080663;

  public static final int tt_close_move_details_normal = 0x7f080664;

  public static final int tt_copy_privacy_url_btn = 0x7f080665;

  public static final int tt_coupon_bg = 0x7f080666;

  public static final int tt_dislike_icon = 0x7f080667;

  public static final int tt_dislike_icon2 = 0x7f080668;

  /**
   * The dislike icons form four entries, 0x667 to 0x66a, with plain and night forms. Swapping
   * between them means choosing another field, since the IDs share no derived relation.
   */
  public static final int tt_dislike_icon_inter_night = 0x7f080669;

  public static final int tt_dislike_icon_night = 0x7f08066a;

  public static final int tt_download_btn_bg = 0x7f08066b;

  public static final int tt_download_dialog_btn_bg = 0x7f08066c;

  public static final int tt_ecomm_page_backup_img = 0x7f08066d;

  public static final int tt_ecomm_page_btn_bg = 0x7f08066e;

  public static final int tt_ecomm_page_line = 0x7f08066f;

  public static final int tt_enlarge_video = 0x7f080670;

  public static final int tt_forward_video = 0x7f080671;

  public static final int tt_ic_back_light = 0x7f080673;

  public static final int tt_ic_top_again_bg = 0x7f080674;

  public static final int tt_ic_top_arrow_right = 0x7f080675;

  public static final int tt_icon_live_video = 0x7f080676;

  public static final int tt_im_fs_handle = 0x7f080677;

  public static final int tt_im_fs_tip = 0x7f080678;

  public static final int tt_live_ad_loading_btn_status = 0x7f08067a;

  public static final int tt_live_ad_status_icon = 0x7f08067b;

  public static final int tt_live_avatar_bg = 0x7f08067c;

  public static final int tt_live_feed_status_icon = 0x7f08067d;

  public static final int tt_live_icon_red = 0x7f08067e;

  public static final int tt_live_loading = 0x7f08067f;

  public static final int tt_live_video_loading_progress = 0x7f080680;

  public static final int tt_lu_backup_img = 0x7f080681;

  /**
   * tt_mute is at 0x682, while its partner tt_unmute is far off at 0x6cf. Toggle code therefore
   * has to hold both constants rather than offset one to reach the other.
   */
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
   * The empty and full rating stars are adjacent, at 0x68b and 0x68c. tt_star_empty_bg and
   * tt_star_full_bg further down are separate IDs with separate values.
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

  /**
   * The reward mute and unmute drawables are consecutive, at 0x69d and 0x69e. This differs from
   * the tt_mute and tt_unmute pair, so the spacing of one pair says nothing about another.
   */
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

  public static final int tt_splash_hand = 0x7f0806af;

  public static final int tt_splash_hand2 = 0x7f0806b0;

  public static final int tt_splash_hand3 = 0x7f0806b1;

  public static final int tt_splash_mute = 0x7f0806b2;

  public static final int tt_splash_rock = 0x7f0806b3;

  public static final int tt_splash_shake_hand = 0x7f0806b4;

  public static final int tt_splash_slide_right_bg = 0x7f0806b5;

  public static final int tt_splash_slide_right_circle = 0x7f0806b6;

  /**
   * The splash slide-up drawables run from 0x6b7 to 0x6bb. In tt_splash_slide_up_10 the 10 is part
   * of the name only, not a count or an offset.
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

  public static final int tt_ugen_back = 0x7f0806c9;

  public static final int tt_ugen_close = 0x7f0806ca;

  public static final int tt_ugen_logo = 0x7f0806cb;

  public static final int tt_ugen_muted = 0x7f0806cc;

  public static final int tt_ugen_rating_star = 0x7f0806cd;

  public static final int tt_ugen_unmuted = 0x7f0806ce;

  /**
   * tt_unmute, at 0x6cf, pairs by name with tt_mute far above. The tt_ugen_muted and
   * tt_ugen_unmuted fields just before it form yet another pair with their own values.
   */
  public static final int tt_unmute = 0x7f0806cf;

  public static final int tt_user = 0x7f0806d0;

  public static final int tt_video_close_drawable = 0x7f0806d1;

  public static final int tt_video_loading_progress_bar = 0x7f0806d2;

  public static final int tt_white_hand = 0x7f0806d3;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0806d4;

  public static final int tt_white_slide_up = 0x7f0806d5;

  public static final int tt_wriggle_union = 0x7f0806d6;

  public static final int tt_wriggle_union_white = 0x7f0806d7;

  /**
   * The ttdownloader_ entries follow the tt_ block without a gap, from 0x6d8 to 0x6e2. Their
   * prefix differs from tt_, so matching names by the prefix "tt_" would not pick these up.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0806d8;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0806d9;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0806da;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0806db;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0806dc;

  public static final int ttdownloader_bg_transparent = 0x7f0806dd;

  public static final int ttdownloader_bg_white_corner = 0x7f0806de;

  public static final int ttdownloader_dash_line = 0x7f0806df;

  public static final int ttdownloader_icon_back_arrow = 0x7f0806e0;

  public static final int ttdownloader_icon_download = 0x7f0806e1;

  /**
   * ttdownloader_icon_yes has the highest value here, 0x7f0806e2. Since constants are inlined into
   * callers, changing any of these numbers has no effect on already compiled classes until they
   * are rebuilt.
   */
  public static final int ttdownloader_icon_yes = 0x7f0806e2;

  /**
   * Prevents instances. The class only groups constants, and the private constructor keeps other
   * code from writing new R$drawable().
   */
  private R$drawable() {}
}

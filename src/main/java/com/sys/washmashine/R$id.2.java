package com.sys.washmashine;

/**
 * Holds the view id constants for this app's package, one per name, in ascending order. Each value
 * must equal the id the packaged resource table assigns to the same name, because lookups such as
 * findViewById and layout references resolve by the number, not by the name. A changed or
 * reordered number here makes views resolve to the wrong entry or to none. Every field is static
 * final with a constant initializer, so it is a compile-time constant. Java copies the number into
 * every class that reads it when that class compiles. A class compiled against other values keeps
 * its old copy until it is recompiled.
 */
public final class R$id {
    /**
     * An id packs three fields as 0xPPTTEEEE: the top byte 0x7f is the package, the next byte 0x09
     * is the resource type shared by every entry in this class, and the low 16 bits are the entry
     * index. Worked example: 0x7f090655 splits into package 0x7f, type 0x09 and entry 0x0655,
     * which is 1621. The entry index rises by exactly one per line through the end of the class,
     * so no two names share a value.
     */
    public static final int ksad_reward_apk_info_install_action = 0x7f090655;
    public static final int ksad_reward_apk_info_install_container = 0x7f090656;
    public static final int ksad_reward_apk_info_install_start = 0x7f090657;
    public static final int ksad_reward_apk_info_name = 0x7f090658;
    public static final int ksad_reward_apk_info_score = 0x7f090659;
    public static final int ksad_reward_apk_info_stub = 0x7f09065a;
    public static final int ksad_reward_apk_info_tags = 0x7f09065b;
    public static final int ksad_reward_app_download_btn = 0x7f09065c;
    public static final int ksad_reward_btn_for_live_cover = 0x7f09065d;
    public static final int ksad_reward_close_extend_dialog_btn_continue = 0x7f09065e;
    public static final int ksad_reward_close_extend_dialog_btn_deny = 0x7f09065f;
    public static final int ksad_reward_close_extend_dialog_gift = 0x7f090660;
    public static final int ksad_reward_close_extend_dialog_play_time_tips = 0x7f090661;
    public static final int ksad_reward_deep_task_count_down = 0x7f090662;
    public static final int ksad_reward_deep_task_count_down_playend = 0x7f090663;
    public static final int ksad_reward_deep_task_sound_switch = 0x7f090664;
    public static final int ksad_reward_jinniu_btn_buy = 0x7f090665;
    public static final int ksad_reward_jinniu_card = 0x7f090666;
    public static final int ksad_reward_jinniu_coupon = 0x7f090667;
    public static final int ksad_reward_jinniu_coupon_layout = 0x7f090668;
    public static final int ksad_reward_jinniu_coupon_prefix = 0x7f090669;
    public static final int ksad_reward_jinniu_desc = 0x7f09066a;
    public static final int ksad_reward_jinniu_dialog_btn_close = 0x7f09066b;
    public static final int ksad_reward_jinniu_dialog_btn_continue = 0x7f09066c;
    public static final int ksad_reward_jinniu_dialog_btn_deny = 0x7f09066d;
    public static final int ksad_reward_jinniu_dialog_desc = 0x7f09066e;
    public static final int ksad_reward_jinniu_dialog_detail = 0x7f09066f;
    public static final int ksad_reward_jinniu_dialog_icon = 0x7f090670;
    public static final int ksad_reward_jinniu_dialog_play_time_tips = 0x7f090671;
    public static final int ksad_reward_jinniu_dialog_title = 0x7f090672;
    public static final int ksad_reward_jinniu_end_btn_buy = 0x7f090673;
    public static final int ksad_reward_jinniu_end_btn_vide_detail = 0x7f090674;
    public static final int ksad_reward_jinniu_end_card = 0x7f090675;
    public static final int ksad_reward_jinniu_end_card_root = 0x7f090676;
    public static final int ksad_reward_jinniu_end_desc = 0x7f090677;
    public static final int ksad_reward_jinniu_end_icon = 0x7f090678;
    public static final int ksad_reward_jinniu_end_price = 0x7f090679;
    public static final int ksad_reward_jinniu_end_title = 0x7f09067a;
    public static final int ksad_reward_jinniu_icon = 0x7f09067b;
    public static final int ksad_reward_jinniu_light_sweep = 0x7f09067c;
    public static final int ksad_reward_jinniu_price = 0x7f09067d;
    public static final int ksad_reward_jinniu_price_layout = 0x7f09067e;
    public static final int ksad_reward_jinniu_right_label = 0x7f09067f;
    public static final int ksad_reward_jinniu_root = 0x7f090680;
    public static final int ksad_reward_jinniu_text_area = 0x7f090681;
    public static final int ksad_reward_jinniu_title = 0x7f090682;
    public static final int ksad_reward_land_page_open_colon = 0x7f090683;
    public static final int ksad_reward_land_page_open_desc = 0x7f090684;
    public static final int ksad_reward_land_page_open_minute = 0x7f090685;
    public static final int ksad_reward_land_page_open_second = 0x7f090686;
    public static final int ksad_reward_land_page_open_tip = 0x7f090687;
    public static final int ksad_reward_live_kwai_logo = 0x7f090688;
    public static final int ksad_reward_live_subscribe_badge = 0x7f090689;
    public static final int ksad_reward_live_subscribe_btn_follow = 0x7f09068a;
    public static final int ksad_reward_live_subscribe_count = 0x7f09068b;
    public static final int ksad_reward_live_subscribe_desc = 0x7f09068c;
    public static final int ksad_reward_live_subscribe_follower_area = 0x7f09068d;
    public static final int ksad_reward_live_subscribe_follower_icon1 = 0x7f09068e;
    public static final int ksad_reward_live_subscribe_follower_icon2 = 0x7f09068f;
    public static final int ksad_reward_live_subscribe_follower_icon3 = 0x7f090690;
    public static final int ksad_reward_live_subscribe_icon = 0x7f090691;
    public static final int ksad_reward_live_subscribe_kwai_logo = 0x7f090692;
    public static final int ksad_reward_live_subscribe_name = 0x7f090693;
    public static final int ksad_reward_live_subscribe_right = 0x7f090694;
    public static final int ksad_reward_live_subscribe_root = 0x7f090695;
    public static final int ksad_reward_live_subscribe_stub = 0x7f090696;
    public static final int ksad_reward_order_btn_buy = 0x7f090697;
    public static final int ksad_reward_order_card = 0x7f090698;
    public static final int ksad_reward_order_coupon = 0x7f090699;
    public static final int ksad_reward_order_coupon_list = 0x7f09069a;
    public static final int ksad_reward_order_dialog_btn_close = 0x7f09069b;
    public static final int ksad_reward_order_dialog_btn_deny = 0x7f09069c;
    public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f09069d;
    public static final int ksad_reward_order_dialog_desc = 0x7f09069e;
    public static final int ksad_reward_order_dialog_icon = 0x7f09069f;
    public static final int ksad_reward_order_end_btn_buy = 0x7f0906a0;
    public static final int ksad_reward_order_end_btn_close = 0x7f0906a1;
    public static final int ksad_reward_order_end_card = 0x7f0906a2;
    public static final int ksad_reward_order_end_card_root = 0x7f0906a3;
    public static final int ksad_reward_order_end_desc = 0x7f0906a4;
    public static final int ksad_reward_order_end_icon = 0x7f0906a5;
    public static final int ksad_reward_order_end_price = 0x7f0906a6;
    public static final int ksad_reward_order_end_title = 0x7f0906a7;
    public static final int ksad_reward_order_icon = 0x7f0906a8;
    public static final int ksad_reward_order_kwai_logo = 0x7f0906a9;
    public static final int ksad_reward_order_price = 0x7f0906aa;
    public static final int ksad_reward_order_root = 0x7f0906ab;
    public static final int ksad_reward_order_text_area = 0x7f0906ac;
    public static final int ksad_reward_order_title = 0x7f0906ad;
    public static final int ksad_reward_origin_live_base1 = 0x7f0906ae;
    public static final int ksad_reward_origin_live_base_stub = 0x7f0906af;
    public static final int ksad_reward_origin_live_end_page_stub = 0x7f0906b0;
    public static final int ksad_reward_origin_live_end_page_stub_landscape = 0x7f0906b1;
    public static final int ksad_reward_origin_live_relative = 0x7f0906b2;
    public static final int ksad_reward_origin_live_root = 0x7f0906b3;
    public static final int ksad_reward_origin_live_shop_stub = 0x7f0906b4;
    public static final int ksad_reward_play_layout = 0x7f0906b5;
    public static final int ksad_reward_preview_hand_slide = 0x7f0906b6;
    public static final int ksad_reward_preview_hand_slide_container = 0x7f0906b7;
    public static final int ksad_reward_preview_logo = 0x7f0906b8;
    public static final int ksad_reward_preview_topbar = 0x7f0906b9;
    public static final int ksad_reward_right_arrow = 0x7f0906ba;
    public static final int ksad_reward_task_dialog_abandon = 0x7f0906bb;
    public static final int ksad_reward_task_dialog_continue = 0x7f0906bc;
    public static final int ksad_reward_task_dialog_icon = 0x7f0906bd;
    public static final int ksad_reward_task_dialog_steps = 0x7f0906be;
    public static final int ksad_reward_task_dialog_title = 0x7f0906bf;
    public static final int ksad_reward_task_step_item_icon = 0x7f0906c0;
    public static final int ksad_reward_task_step_item_icon_text = 0x7f0906c1;
    public static final int ksad_reward_task_step_item_text = 0x7f0906c2;
    /**
     * The name is used exactly as written. Any layout or code that refers to this id must spell it
     * the same way, since a differently spelled name is a separate id.
     */
    public static final int ksad_reward_text_aera = 0x7f0906c3;
    public static final int ksad_reward_time_close_dialog_btn_continue = 0x7f0906c4;
    public static final int ksad_reward_time_close_dialog_btn_deny = 0x7f0906c5;
    public static final int ksad_reward_time_close_dialog_desc = 0x7f0906c6;
    public static final int ksad_reward_time_close_dialog_detail = 0x7f0906c7;
    public static final int ksad_reward_time_close_dialog_icon = 0x7f0906c8;
    public static final int ksad_reward_time_close_dialog_play_time_tips = 0x7f0906c9;
    public static final int ksad_reward_time_close_dialog_title = 0x7f0906ca;
    public static final int ksad_right_area_webview = 0x7f0906cb;
    public static final int ksad_right_area_webview_container = 0x7f0906cc;
    public static final int ksad_right_close = 0x7f0906cd;
    public static final int ksad_root_container = 0x7f0906ce;
    public static final int ksad_root_live_container = 0x7f0906cf;
    public static final int ksad_rotate_action = 0x7f0906d0;
    public static final int ksad_rotate_combo_action_text = 0x7f0906d1;
    public static final int ksad_rotate_combo_layout = 0x7f0906d2;
    public static final int ksad_rotate_combo_root = 0x7f0906d3;
    public static final int ksad_rotate_combo_rotate_view = 0x7f0906d4;
    public static final int ksad_rotate_combo_slide_action_text = 0x7f0906d5;
    public static final int ksad_rotate_combo_slide_arrow_bottom = 0x7f0906d6;
    public static final int ksad_rotate_combo_slide_arrow_top = 0x7f0906d7;
    public static final int ksad_rotate_combo_slide_round_img = 0x7f0906d8;
    public static final int ksad_rotate_layout = 0x7f0906d9;
    public static final int ksad_rotate_root = 0x7f0906da;
    public static final int ksad_rotate_text = 0x7f0906db;
    public static final int ksad_rotate_view = 0x7f0906dc;
    public static final int ksad_score_fifth = 0x7f0906dd;
    public static final int ksad_score_fourth = 0x7f0906de;
    public static final int ksad_second_confirm_cancle = 0x7f0906df;
    public static final int ksad_second_confirm_content_view = 0x7f0906e0;
    public static final int ksad_second_confirm_ensure = 0x7f0906e1;
    public static final int ksad_second_confirm_root_view = 0x7f0906e2;
    public static final int ksad_shake_action = 0x7f0906e3;
    public static final int ksad_shake_center_circle_area = 0x7f0906e4;
    public static final int ksad_shake_center_circle_area_bg = 0x7f0906e5;
    public static final int ksad_shake_center_icon = 0x7f0906e6;
    public static final int ksad_shake_center_root = 0x7f0906e7;
    public static final int ksad_shake_center_sub_title = 0x7f0906e8;
    public static final int ksad_shake_center_title = 0x7f0906e9;
    public static final int ksad_shake_combo_button_background = 0x7f0906ea;
    public static final int ksad_shake_combo_button_spread = 0x7f0906eb;
    public static final int ksad_shake_combo_layout = 0x7f0906ec;
    public static final int ksad_shake_combo_root = 0x7f0906ed;
    public static final int ksad_shake_combo_shake_icon = 0x7f0906ee;
    public static final int ksad_shake_combo_shake_main_text = 0x7f0906ef;
    public static final int ksad_shake_combo_slide_action_text = 0x7f0906f0;
    public static final int ksad_shake_combo_slide_arrow_bottom = 0x7f0906f1;
    public static final int ksad_shake_combo_slide_arrow_top = 0x7f0906f2;
    public static final int ksad_shake_combo_slide_popup_view = 0x7f0906f3;
    public static final int ksad_shake_combo_sub_text = 0x7f0906f4;
    public static final int ksad_shake_layout = 0x7f0906f5;
    public static final int ksad_shake_root = 0x7f0906f6;
    public static final int ksad_shake_text = 0x7f0906f7;
    public static final int ksad_shake_tips_label = 0x7f0906f8;
    public static final int ksad_shake_view = 0x7f0906f9;
    public static final int ksad_skip_icon = 0x7f0906fa;
    public static final int ksad_skip_view_area = 0x7f0906fb;
    public static final int ksad_skip_view_divider = 0x7f0906fc;
    public static final int ksad_skip_view_skip = 0x7f0906fd;
    public static final int ksad_skip_view_timer = 0x7f0906fe;
    public static final int ksad_slide_combo_action_sub_text = 0x7f0906ff;
    public static final int ksad_slide_combo_action_text = 0x7f090700;
    public static final int ksad_slide_combo_layout = 0x7f090701;
    public static final int ksad_slide_combo_root = 0x7f090702;
    public static final int ksad_slide_combo_round_bg = 0x7f090703;
    public static final int ksad_slide_combo_slide_hand = 0x7f090704;
    public static final int ksad_slide_layout = 0x7f090705;
    public static final int ksad_space = 0x7f090706;
    public static final int ksad_splash_actionbar_full_screen = 0x7f090707;
    public static final int ksad_splash_actionbar_native = 0x7f090708;
    public static final int ksad_splash_actionbar_native_root = 0x7f090709;
    public static final int ksad_splash_actionbar_native_stub = 0x7f09070a;
    public static final int ksad_splash_actionbar_text = 0x7f09070b;
    public static final int ksad_splash_background = 0x7f09070c;
    public static final int ksad_splash_circle_skip_left_view = 0x7f09070d;
    public static final int ksad_splash_circle_skip_right_view = 0x7f09070e;
    public static final int ksad_splash_default_desc = 0x7f09070f;
    public static final int ksad_splash_default_icon = 0x7f090710;
    public static final int ksad_splash_default_image_view = 0x7f090711;
    public static final int ksad_splash_default_image_view_container = 0x7f090712;
    public static final int ksad_splash_default_img = 0x7f090713;
    public static final int ksad_splash_default_tips = 0x7f090714;
    public static final int ksad_splash_default_title = 0x7f090715;
    public static final int ksad_splash_end_card_giftbox_view = 0x7f090716;
    public static final int ksad_splash_end_card_native_bg = 0x7f090717;
    public static final int ksad_splash_end_card_native_dialog_root = 0x7f090718;
    public static final int ksad_splash_end_card_native_root = 0x7f090719;
    public static final int ksad_splash_end_card_native_view = 0x7f09071a;
    public static final int ksad_splash_endcard_actionbar = 0x7f09071b;
    public static final int ksad_splash_endcard_close_img = 0x7f09071c;
    public static final int ksad_splash_endcard_view_stub = 0x7f09071d;
    public static final int ksad_splash_foreground = 0x7f09071e;
    public static final int ksad_splash_left_top_root = 0x7f09071f;
    public static final int ksad_splash_logo_container = 0x7f090720;
    public static final int ksad_splash_preload_left_tips = 0x7f090721;
    public static final int ksad_splash_preload_right_tips = 0x7f090722;
    public static final int ksad_splash_right_top_root = 0x7f090723;
    public static final int ksad_splash_root_container = 0x7f090724;
    public static final int ksad_splash_skip_left_view = 0x7f090725;
    public static final int ksad_splash_skip_right_view = 0x7f090726;
    /**
     * Entries are ordered by name in plain character-code order, not case-insensitively. Uppercase
     * 'T' (0x54) sorts before '_' (0x5f), so slideTouchView and slideView come ahead of
     * slide_actiontext here. Because each entry index follows its position in that order, adding a
     * name in the middle shifts every later value by one.
     */
    public static final int ksad_splash_slideTouchView = 0x7f090727;
    public static final int ksad_splash_slideView = 0x7f090728;
    public static final int ksad_splash_slide_actiontext = 0x7f090729;
    public static final int ksad_splash_slide_title = 0x7f09072a;
    public static final int ksad_splash_slideview_root = 0x7f09072b;
    public static final int ksad_splash_sound = 0x7f09072c;
    public static final int ksad_splash_video_player = 0x7f09072d;
    public static final int ksad_splash_webview_container = 0x7f09072e;
    public static final int ksad_split_land_ad_feed_video = 0x7f09072f;
    public static final int ksad_split_mini_close_btn = 0x7f090730;
    public static final int ksad_split_texture = 0x7f090731;
    public static final int ksad_status_tv = 0x7f090732;
    public static final int ksad_tf_h5_ad_desc = 0x7f090733;
    public static final int ksad_tf_h5_open_btn = 0x7f090734;
    public static final int ksad_title = 0x7f090735;
    public static final int ksad_tk_dialog_container = 0x7f090736;
    public static final int ksad_tk_root_container = 0x7f090737;
    public static final int ksad_tk_view = 0x7f090738;
    public static final int ksad_toast_view = 0x7f090739;
    public static final int ksad_top_flag_layout = 0x7f09073a;
    public static final int ksad_top_layout = 0x7f09073b;
    public static final int ksad_top_left = 0x7f09073c;
    public static final int ksad_top_toolbar_close_tip = 0x7f09073d;
    public static final int ksad_total_count_down_text = 0x7f09073e;
    public static final int ksad_video_app_tail_frame = 0x7f09073f;
    public static final int ksad_video_blur_bg = 0x7f090740;
    public static final int ksad_video_complete_app_container = 0x7f090741;
    public static final int ksad_video_complete_app_icon = 0x7f090742;
    public static final int ksad_video_complete_h5_container = 0x7f090743;
    public static final int ksad_video_container = 0x7f090744;
    public static final int ksad_video_control_button = 0x7f090745;
    public static final int ksad_video_control_container = 0x7f090746;
    public static final int ksad_video_control_fullscreen = 0x7f090747;
    public static final int ksad_video_control_fullscreen_container = 0x7f090748;
    public static final int ksad_video_control_fullscreen_title = 0x7f090749;
    public static final int ksad_video_control_play_button = 0x7f09074a;
    public static final int ksad_video_control_play_duration = 0x7f09074b;
    public static final int ksad_video_control_play_status = 0x7f09074c;
    public static final int ksad_video_control_play_total = 0x7f09074d;
    public static final int ksad_video_count_down = 0x7f09074e;
    public static final int ksad_video_cover = 0x7f09074f;
    public static final int ksad_video_cover_image = 0x7f090750;
    public static final int ksad_video_error_container = 0x7f090751;
    public static final int ksad_video_fail_tip = 0x7f090752;
    public static final int ksad_video_first_frame = 0x7f090753;
    public static final int ksad_video_first_frame_container = 0x7f090754;
    public static final int ksad_video_h5_tail_frame = 0x7f090755;
    public static final int ksad_video_immerse_text = 0x7f090756;
    public static final int ksad_video_immerse_text_container = 0x7f090757;
    public static final int ksad_video_network_unavailable = 0x7f090758;
    public static final int ksad_video_play_bar_app_landscape = 0x7f090759;
    public static final int ksad_video_play_bar_app_portrait = 0x7f09075a;
    public static final int ksad_video_play_bar_h5 = 0x7f09075b;
    public static final int ksad_video_player = 0x7f09075c;
    public static final int ksad_video_progress = 0x7f09075d;
    public static final int ksad_video_root_container = 0x7f09075e;
    public static final int ksad_video_sound_switch = 0x7f09075f;
    public static final int ksad_video_tail_frame = 0x7f090760;
    public static final int ksad_video_tail_frame_container = 0x7f090761;
    public static final int ksad_video_text_below = 0x7f090762;
    public static final int ksad_video_text_below_action_bar = 0x7f090763;
    public static final int ksad_video_text_below_action_icon = 0x7f090764;
    public static final int ksad_video_text_below_action_icon_layout = 0x7f090765;
    public static final int ksad_video_text_below_action_title = 0x7f090766;
    public static final int ksad_video_tf_logo = 0x7f090767;
    public static final int ksad_video_thumb_container = 0x7f090768;
    public static final int ksad_video_thumb_image = 0x7f090769;
    public static final int ksad_video_thumb_img = 0x7f09076a;
    public static final int ksad_video_thumb_left = 0x7f09076b;
    public static final int ksad_video_thumb_mid = 0x7f09076c;
    public static final int ksad_video_thumb_right = 0x7f09076d;
    /**
     * This name and the one on the next line differ only in the case of one letter, and Java field
     * names are case-sensitive. They are two distinct ids, 0x7f09076e and 0x7f09076f. Using one in
     * place of the other compiles without error but targets a different view. 'V' (0x56) sorts
     * before 'v' (0x76), which fixes their order.
     */
    public static final int ksad_video_webView = 0x7f09076e;
    public static final int ksad_video_webview = 0x7f09076f;
    public static final int ksad_web_bottom_card_webView = 0x7f090770;
    public static final int ksad_web_card_container = 0x7f090771;
    public static final int ksad_web_card_frame = 0x7f090772;
    public static final int ksad_web_card_webView = 0x7f090773;
    public static final int ksad_web_default_bottom_card_webView = 0x7f090774;
    public static final int ksad_web_download_container = 0x7f090775;
    public static final int ksad_web_download_progress = 0x7f090776;
    public static final int ksad_web_exit_intercept_negative_btn = 0x7f090777;
    public static final int ksad_web_exit_intercept_positive_btn = 0x7f090778;
    public static final int ksad_web_reward_task_layout = 0x7f090779;
    public static final int ksad_web_reward_task_text = 0x7f09077a;
    public static final int ksad_web_tip_bar = 0x7f09077b;
    public static final int ksad_web_tip_bar_textview = 0x7f09077c;
    public static final int ksad_web_tip_close_btn = 0x7f09077d;
    public static final int ksad_web_video_seek_bar = 0x7f09077e;
    /**
     * The prefix changes from ksad_ to kwad_ here only because 'w' sorts after 's'. The entry
     * index keeps counting up without a gap: 0x077e on the line above, 0x077f here.
     */
    public static final int kwad_actionbar_des_text = 0x7f09077f;
    public static final int kwad_actionbar_title = 0x7f090780;
    /**
     * After the prefixed names, entries continue in the same character order with unprefixed
     * names. All of them share the same 0x7f09 high half, so one counter numbers every id name in
     * the type, whatever its prefix.
     */
    public static final int label_title = 0x7f090781;
    public static final int labeled = 0x7f090782;
    public static final int large = 0x7f090783;
    public static final int launch_container = 0x7f090784;
    public static final int layout = 0x7f090785;
    /**
     * camelCase names such as layoutDownload sort before layout_app because uppercase letters
     * precede '_'. Names that read alike in a listing can therefore sit far apart in value.
     */
    public static final int layoutDownload = 0x7f090786;
    public static final int layoutNum = 0x7f090787;
    public static final int layoutPhoto_one = 0x7f090788;
    public static final int layoutPhoto_two = 0x7f090789;
    public static final int layoutRadius = 0x7f09078a;
    public static final int layoutScanImage = 0x7f09078b;
    public static final int layout_app = 0x7f09078c;
    public static final int layout_ask = 0x7f09078d;
    public static final int layout_bottom = 0x7f09078e;
    public static final int layout_btn = 0x7f09078f;
    public static final int layout_btn_group = 0x7f090790;
    public static final int layout_buy_time = 0x7f090791;
    public static final int layout_card_bg = 0x7f090792;
    public static final int layout_compliance_content = 0x7f090793;
    public static final int layout_content = 0x7f090794;
    public static final int layout_deal_info = 0x7f090795;
    public static final int layout_deal_method = 0x7f090796;
    public static final int layout_delieve_info = 0x7f090797;
    public static final int layout_evaluate_info = 0x7f090798;
    public static final int layout_evaluate_person = 0x7f090799;
    public static final int layout_evaluate_photo = 0x7f09079a;
    public static final int layout_evaluate_step_two = 0x7f09079b;
    public static final int layout_fix_info = 0x7f09079c;
    public static final int layout_fix_pic = 0x7f09079d;
    public static final int layout_fix_step_four = 0x7f09079e;
    public static final int layout_fix_step_one = 0x7f09079f;
    public static final int layout_fix_step_three = 0x7f0907a0;
    public static final int layout_fix_step_two = 0x7f0907a1;
    public static final int layout_full_video = 0x7f0907a2;
    /**
     * This is the highest entry in the class: 0x07a3, which is 1955. Counting from 1621 on the
     * first line, 1955 - 1621 + 1 = 335 consecutive ids. The count matches the 335 fields
     * declared, which confirms there are no gaps or repeats in the run.
     */
    public static final int layout_go_video = 0x7f0907a3;
}

/*
 * Holds one int constant per named string entry, in the Android R-class form that code passes to
 * string lookups such as Context.getString. The class has no behaviour: every member is a public
 * static final int set from a literal, so each is a compile-time constant that the Java compiler
 * copies into any class that reads it, and a changed value reaches callers only once they are
 * recompiled. All values share the high part 0x7f11 and rise strictly down the list, so no two
 * names here share a number.
 */
package com.torvinor.map;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers read the fields through the class name.
 */
public final class R$string {
    /**
     * The 27 abc_ names take consecutive values from 0x7f110000 to 0x7f11001a: 0x1a is 26, so the
     * first name holds offset 0 and the last holds offset 26.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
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
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * Values are not consecutive across groups: the step from abc_toolbar_collapse_description at
     * 0x7f11001a to all_image at 0x7f1100bd is 0xa3, or 163, so code must never derive one ID from
     * another by adding an offset.
     */
    public static final int all_image = 0x7f1100bd;
    public static final int androidx_startup = 0x7f1100c0;
    /**
     * app_name sits before appbar_scrolling_view_behavior because the underscore's character code
     * is below that of b, and the values follow the same order: 0x7f1100c3, then 0x7f1100c4.
     */
    public static final int app_name = 0x7f1100c3;
    public static final int appbar_scrolling_view_behavior = 0x7f1100c4;
    public static final int bottom_sheet_behavior = 0x7f1100d6;
    public static final int bottomsheet_action_expand_halfway = 0x7f1100d7;
    /**
     * The three character_counter_ names hold three adjacent values, 0x7f1100e5 through
     * 0x7f1100e7.
     */
    public static final int character_counter_content_description = 0x7f1100e5;
    public static final int character_counter_overflowed_content_description = 0x7f1100e6;
    public static final int character_counter_pattern = 0x7f1100e7;
    public static final int chip_text = 0x7f1100eb;
    public static final int choose = 0x7f1100ec;
    public static final int clear_text_end_icon_content_description = 0x7f1100ed;
    /**
     * The nine crop_ names run without a gap from 0x7f110103 to 0x7f11010b, a difference of 8, and
     * crop_picture closes the run.
     */
    public static final int crop_image_activity_no_permissions = 0x7f110103;
    public static final int crop_image_activity_title = 0x7f110104;
    public static final int crop_image_menu_crop = 0x7f110105;
    public static final int crop_image_menu_flip = 0x7f110106;
    public static final int crop_image_menu_flip_horizontally = 0x7f110107;
    public static final int crop_image_menu_flip_vertically = 0x7f110108;
    public static final int crop_image_menu_rotate_left = 0x7f110109;
    public static final int crop_image_menu_rotate_right = 0x7f11010a;
    public static final int crop_picture = 0x7f11010b;
    /**
     * The two default_filedownloader_ names are adjacent, 0x7f110113 and 0x7f110114, and the
     * dialog_ run starts four higher, at 0x7f110118.
     */
    public static final int default_filedownloader_notification_content = 0x7f110113;
    public static final int default_filedownloader_notification_title = 0x7f110114;
    /**
     * The seven dialog_ names fill 0x7f110118 to 0x7f11011e, and done and done_num continue the
     * same sequence at 0x7f11011f and 0x7f110120. dialog_message_default and dialog_msg_default
     * are separate entries with separate values, 0x7f11011c and 0x7f11011d, so using one in place
     * of the other selects a different key.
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
     * A long gap follows done_num: error_icon_content_description is 0x7f1101cb, which is 0xab, or
     * 171, above 0x7f110120.
     */
    public static final int error_icon_content_description = 0x7f1101cb;
    public static final int exposed_dropdown_menu_content_description = 0x7f1101e1;
    public static final int fab_transformation_scrim_behavior = 0x7f1101e2;
    public static final int fab_transformation_sheet_behavior = 0x7f1101e3;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11029f;
    public static final int icon_content_description = 0x7f1102a5;
    public static final int item_view_role_description = 0x7f1102b1;
    /**
     * The 20 material_ names hold consecutive values from 0x7f1102ef through 0x7f110302; 0x302
     * minus 0x2ef is 19, one less than the count, as in any unbroken run.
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
    /**
     * At 0x7f110304, message_max_num is two above the last material_ value, so no name in this
     * list holds 0x7f110303.
     */
    public static final int message_max_num = 0x7f110304;
    /**
     * The six module_silentupdate_ names run from 0x7f110315 to 0x7f11031a.
     */
    public static final int module_silentupdate_channelName = 0x7f110315;
    public static final int module_silentupdate_hold_on = 0x7f110316;
    public static final int module_silentupdate_install = 0x7f110317;
    public static final int module_silentupdate_update = 0x7f110318;
    public static final int module_silentupdate_update_msg_default = 0x7f110319;
    public static final int module_silentupdate_update_title = 0x7f11031a;
    /**
     * The 35 mtrl_ names form the longest unbroken run in the class, from 0x7f11031d to
     * 0x7f11033f, a span of 0x22, or 34.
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
     * After the mtrl_ run, the values jump to 0x7f110354 for no_more_folder, which is 0x15, or 21,
     * above 0x7f11033f.
     */
    public static final int no_more_folder = 0x7f110354;
    public static final int num_postfix = 0x7f11035b;
    public static final int origin_image = 0x7f110394;
    /**
     * password_toggle_content_description, at 0x7f110396, directly precedes the four path_ names
     * at 0x7f110397 through 0x7f11039a.
     */
    public static final int password_toggle_content_description = 0x7f110396;
    public static final int path_password_eye = 0x7f110397;
    public static final int path_password_eye_mask_strike_through = 0x7f110398;
    public static final int path_password_eye_mask_visible = 0x7f110399;
    public static final int path_password_strike_through = 0x7f11039a;
    /**
     * The five permissionx_ names are consecutive, from 0x7f1103a2 to 0x7f1103a6.
     */
    public static final int permissionx_access_background_location = 0x7f1103a2;
    public static final int permissionx_manage_external_storage = 0x7f1103a3;
    public static final int permissionx_request_install_packages = 0x7f1103a4;
    public static final int permissionx_system_alert_window = 0x7f1103a5;
    public static final int permissionx_write_settings = 0x7f1103a6;
    public static final int pick_image_intent_chooser_title = 0x7f1103ab;
    public static final int preview_num = 0x7f1103b4;
    public static final int save_ing = 0x7f1103da;
    public static final int search_menu_title = 0x7f1103e2;
    public static final int select_image = 0x7f1103e3;
    public static final int share = 0x7f1103ed;
    /**
     * sms_get_to_resend and sms_get_verify_code are adjacent at 0x7f1103f5 and 0x7f1103f6, and the
     * srl_ run begins two above the second.
     */
    public static final int sms_get_to_resend = 0x7f1103f5;
    public static final int sms_get_verify_code = 0x7f1103f6;
    /**
     * The 17 srl_ names, seven of them footer_ entries and eight header_ entries, occupy
     * 0x7f1103f8 to 0x7f110408 without a gap: 0x408 minus 0x3f8 is 16.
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
    public static final int status_bar_notification_info_overflow = 0x7f11040b;
    public static final int take_picture = 0x7f110427;
    /**
     * As the last name in the list, use holds the largest value in the class, 0x7f1104e4.
     */
    public static final int use = 0x7f1104e4;

    /**
     * Private and empty, so no code outside the class can create an instance; the fields are
     * static and need none.
     */
    private R$string() {
    }
}

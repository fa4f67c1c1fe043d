package com.sys.washmashine;

/**
 * View resource ID constants.
 */
public final class R$id {
    /**
     * Each value follows Android's 0xPPTTEEEE resource ID layout: a package byte, a type byte,
     * then a 16-bit entry index. This first constant, 0x7f0907a4, splits into package 0x7f, type
     * 0x09 and entry 0x07a4, which is 1956. Every constant in this class shares the 0x7f09 prefix,
     * so only the low 16 bits tell them apart.
     */
    public static final int layout_have=0x7f0907a4;
    public static final int layout_item=0x7f0907a5;
    public static final int layout_long_pic=0x7f0907a6;
    public static final int layout_number_change=0x7f0907a7;
    public static final int layout_order=0x7f0907a8;
    public static final int layout_order_category=0x7f0907a9;
    public static final int layout_order_content=0x7f0907aa;
    public static final int layout_order_speed_one=0x7f0907ab;
    public static final int layout_order_speed_three=0x7f0907ac;
    public static final int layout_order_speed_two=0x7f0907ad;
    public static final int layout_order_status=0x7f0907ae;
    public static final int layout_pay=0x7f0907af;
    public static final int layout_photo=0x7f0907b0;
    public static final int layout_photo_one=0x7f0907b1;
    public static final int layout_photo_title=0x7f0907b2;
    public static final int layout_photo_two=0x7f0907b3;
    public static final int layout_pic=0x7f0907b4;
    public static final int layout_pop=0x7f0907b5;
    public static final int layout_practice=0x7f0907b6;
    public static final int layout_radius=0x7f0907b7;
    public static final int layout_re_photo=0x7f0907b8;
    public static final int layout_receive_reward=0x7f0907b9;
    public static final int layout_recharge_amount=0x7f0907ba;
    public static final int layout_refund_money=0x7f0907bb;
    public static final int layout_refund_time=0x7f0907bc;
    public static final int layout_remind=0x7f0907bd;
    public static final int layout_reward_video=0x7f0907be;
    public static final int layout_score=0x7f0907bf;
    public static final int layout_scr_bottom=0x7f0907c0;
    public static final int layout_share_dialog_cancel_btn=0x7f0907c1;
    public static final int layout_speed_three=0x7f0907c2;
    public static final int layout_speed_two=0x7f0907c3;
    public static final int layout_stepone=0x7f0907c4;
    public static final int layout_tab_news=0x7f0907c5;
    public static final int layout_tab_one=0x7f0907c6;
    public static final int layout_tab_three=0x7f0907c7;
    public static final int layout_tab_two=0x7f0907c8;
    public static final int layout_tab_video=0x7f0907c9;
    public static final int layout_take_photo=0x7f0907ca;
    public static final int layout_title=0x7f0907cb;
    public static final int layout_top=0x7f0907cc;
    public static final int layout_video_item=0x7f0907cd;
    public static final int layout_web_view=0x7f0907ce;
    public static final int lblVideoFileInfo=0x7f0907cf;
    public static final int lblVideoTimes=0x7f0907d0;
    public static final int left=0x7f0907d1;
    public static final int leftBottom=0x7f0907d2;
    public static final int leftBtn=0x7f0907d3;
    public static final int leftTV=0x7f0907d4;
    /**
     * leftToRight and left_to_right are distinct IDs, 0x7f0907d5 and 0x7f0907d8, not aliases. Code
     * that finds a view by one will not match a view tagged with the other.
     */
    public static final int leftToRight=0x7f0907d5;
    public static final int leftTop=0x7f0907d6;
    public static final int left_icon=0x7f0907d7;
    public static final int left_to_right=0x7f0907d8;
    public static final int legacy=0x7f0907d9;
    public static final int line=0x7f0907da;
    public static final int line1=0x7f0907db;
    public static final int line3=0x7f0907dc;
    public static final int linear=0x7f0907dd;
    public static final int liner_swipe_template=0x7f0907de;
    public static final int list=0x7f0907df;
    public static final int listLayout=0x7f0907e0;
    public static final int listMode=0x7f0907e1;
    public static final int listView=0x7f0907e2;
    public static final int list_item=0x7f0907e3;
    public static final int listview_foot_more=0x7f0907e4;
    public static final int listview_foot_progress=0x7f0907e5;
    public static final int literal=0x7f0907e6;
    public static final int live_progress_cancel=0x7f0907e7;
    public static final int ll=0x7f0907e8;
    public static final int llImageLayout=0x7f0907e9;
    public static final int llToolbarClose=0x7f0907ea;
    public static final int llToolbarNavigation=0x7f0907eb;
    public static final int ll_a=0x7f0907ec;
    public static final int ll_ad_flag_layout=0x7f0907ed;
    public static final int ll_addr_delete=0x7f0907ee;
    public static final int ll_addr_edit=0x7f0907ef;
    public static final int ll_application_size=0x7f0907f0;
    public static final int ll_b=0x7f0907f1;
    public static final int ll_banner=0x7f0907f2;
    public static final int ll_c=0x7f0907f3;
    public static final int ll_chr_11=0x7f0907f4;
    public static final int ll_chr_12=0x7f0907f5;
    public static final int ll_chr_13=0x7f0907f6;
    public static final int ll_chr_14=0x7f0907f7;
    public static final int ll_chr_15=0x7f0907f8;
    public static final int ll_chr_16=0x7f0907f9;
    public static final int ll_chr_17=0x7f0907fa;
    public static final int ll_chr_18=0x7f0907fb;
    public static final int ll_chr_19=0x7f0907fc;
    /**
     * ll_chr_1a follows ll_chr_19 because 'a' (0x61) sorts above '9' (0x39). The suffix is ordered
     * as text, not as a number.
     */
    public static final int ll_chr_1a=0x7f0907fd;
    public static final int ll_chr_21=0x7f0907fe;
    public static final int ll_chr_22=0x7f0907ff;
    /**
     * The entry index carries from 0x07ff to 0x0800 here. The change in the third byte is still
     * inside the 16-bit entry field, so the type byte stays 0x09 and this is simply entry 2048,
     * one past 2047.
     */
    public static final int ll_chr_23=0x7f090800;
    public static final int ll_chr_24=0x7f090801;
    public static final int ll_chr_25=0x7f090802;
    public static final int ll_chr_26=0x7f090803;
    public static final int ll_chr_27=0x7f090804;
    public static final int ll_chr_28=0x7f090805;
    public static final int ll_chr_29=0x7f090806;
    public static final int ll_chr_2a=0x7f090807;
    public static final int ll_chr_31=0x7f090808;
    public static final int ll_chr_32=0x7f090809;
    public static final int ll_chr_33=0x7f09080a;
    public static final int ll_chr_34=0x7f09080b;
    public static final int ll_chr_35=0x7f09080c;
    public static final int ll_container=0x7f09080d;
    public static final int ll_content=0x7f09080e;
    public static final int ll_custom_phone=0x7f09080f;
    public static final int ll_custom_repair=0x7f090810;
    public static final int ll_custom_view=0x7f090811;
    public static final int ll_d=0x7f090812;
    public static final int ll_device=0x7f090813;
    public static final int ll_device_dryer=0x7f090814;
    public static final int ll_device_name=0x7f090815;
    public static final int ll_device_name_dryer=0x7f090816;
    public static final int ll_device_select=0x7f090817;
    public static final int ll_device_select_dryer=0x7f090818;
    public static final int ll_device_status=0x7f090819;
    public static final int ll_device_status_dryer=0x7f09081a;
    public static final int ll_device_washing_mode=0x7f09081b;
    public static final int ll_device_washing_mode_dryer=0x7f09081c;
    public static final int ll_device_water_level=0x7f09081d;
    public static final int ll_device_water_level_dryer=0x7f09081e;
    public static final int ll_download=0x7f09081f;
    public static final int ll_download_progress=0x7f090820;
    public static final int ll_dryer_steal=0x7f090821;
    public static final int ll_dryer_time=0x7f090822;
    public static final int ll_e=0x7f090823;
    public static final int ll_emoji_layout_bottom_parent=0x7f090824;
    public static final int ll_f=0x7f090825;
    public static final int ll_find_activities=0x7f090826;
    public static final int ll_find_bonus=0x7f090827;
    public static final int ll_find_checkin=0x7f090828;
    public static final int ll_find_hotgoods=0x7f090829;
    public static final int ll_find_infonews=0x7f09082a;
    public static final int ll_find_recharge=0x7f09082b;
    public static final int ll_find_signin=0x7f09082c;
    public static final int ll_find_video=0x7f09082d;
    public static final int ll_g=0x7f09082e;
    public static final int ll_h=0x7f09082f;
    public static final int ll_i=0x7f090830;
    public static final int ll_infonews_head=0x7f090831;
    public static final int ll_infonews_likdenum=0x7f090832;
    public static final int ll_introduce=0x7f090833;
    public static final int ll_j=0x7f090834;
    public static final int ll_k=0x7f090835;
    public static final int ll_keyboard_content=0x7f090836;
    public static final int ll_l=0x7f090837;
    public static final int ll_load_empty_parent=0x7f090838;
    public static final int ll_load_fail_parent=0x7f090839;
    public static final int ll_login_ValidCode=0x7f09083a;
    public static final int ll_login_password=0x7f09083b;
    public static final int ll_m=0x7f09083c;
    public static final int ll_message_fragment_ad=0x7f09083d;
    public static final int ll_message_item_detail_parent=0x7f09083e;
    public static final int ll_month_deduct=0x7f09083f;
    public static final int ll_n=0x7f090840;
    public static final int ll_near_device=0x7f090841;
    public static final int ll_nim_message_item_text_parent=0x7f090842;
    public static final int ll_o=0x7f090843;
    public static final int ll_order_goodsprice=0x7f090844;
    public static final int ll_order_sendMode=0x7f090845;
    public static final int ll_order_sendfee=0x7f090846;
    public static final int ll_order_totalprice=0x7f090847;
    public static final int ll_order_washsendtime=0x7f090848;
    public static final int ll_orderlist_empty=0x7f090849;
    public static final int ll_p=0x7f09084a;
    public static final int ll_popw=0x7f09084b;
    public static final int ll_price_tem=0x7f09084c;
    public static final int ll_q=0x7f09084d;
    public static final int ll_r=0x7f09084e;
    public static final int ll_recharge=0x7f09084f;
    public static final int ll_register_ValidCode=0x7f090850;
    public static final int ll_s=0x7f090851;
    public static final int ll_shoes_custom_copy=0x7f090852;
    public static final int ll_shoes_custom_know=0x7f090853;
    public static final int ll_shop_center_cart=0x7f090854;
    public static final int ll_shopbuy_goodsprice=0x7f090855;
    public static final int ll_shopbuy_sendprice=0x7f090856;
    public static final int ll_shopcart_empty=0x7f090857;
    public static final int ll_shopcenter_toolbar=0x7f090858;
    public static final int ll_shopcontent_cart=0x7f090859;
    public static final int ll_shopcontent_custom=0x7f09085a;
    public static final int ll_star=0x7f09085b;
    public static final int ll_t=0x7f09085c;
    public static final int ll_tap=0x7f09085d;
    public static final int ll_u=0x7f09085e;
    public static final int ll_user_priviledge=0x7f09085f;
    public static final int ll_user_record=0x7f090860;
    public static final int ll_user_refund=0x7f090861;
    public static final int ll_user_wait_out=0x7f090862;
    public static final int ll_user_wait_pay=0x7f090863;
    public static final int ll_user_wait_receive=0x7f090864;
    public static final int ll_user_wallet=0x7f090865;
    public static final int ll_v=0x7f090866;
    public static final int ll_verifycode_ValidCode=0x7f090867;
    public static final int ll_vip_card=0x7f090868;
    public static final int ll_w=0x7f090869;
    public static final int ll_washing_mode=0x7f09086a;
    public static final int ll_water_level=0x7f09086b;
    public static final int ll_x=0x7f09086c;
    public static final int ll_xiaoyi_add_repair=0x7f09086d;
    public static final int ll_xiaoyi_add_service=0x7f09086e;
    public static final int ll_xiaoyi_add_unbind=0x7f09086f;
    public static final int ll_y=0x7f090870;
    public static final int ll_ysf_message_product_top_parent=0x7f090871;
    public static final int ll_z=0x7f090872;
    /**
     * loPageTurningPoint comes before loading because names are compared by raw character code,
     * and uppercase 'P' (0x50) is below lowercase 'a' (0x61). A case-insensitive order would place
     * it after the loading entries instead.
     */
    public static final int loPageTurningPoint=0x7f090873;
    public static final int loading=0x7f090874;
    public static final int loadingCardLayout=0x7f090875;
    public static final int loadingFixLayout=0x7f090876;
    public static final int loadingImageView=0x7f090877;
    public static final int loadingLayout=0x7f090878;
    public static final int loading_anim=0x7f090879;
    public static final int loading_img=0x7f09087a;
    public static final int loading_layout=0x7f09087b;
    public static final int loading_progress=0x7f09087c;
    public static final int location_permission_cancel=0x7f09087d;
    public static final int location_permission_go=0x7f09087e;
    public static final int lottieFrameLayout=0x7f09087f;
    public static final int lottie_layer_name=0x7f090880;
    public static final int lp_container=0x7f090881;
    public static final int lp_webView_container=0x7f090882;
    public static final int lp_webview_iv_back=0x7f090883;
    public static final int lp_webview_iv_close=0x7f090884;
    public static final int lp_webview_iv_title=0x7f090885;
    public static final int lp_webview_rl_tool_bar=0x7f090886;
    public static final int mBtnAgreement=0x7f090887;
    public static final int mBtnApply=0x7f090888;
    public static final int mBtnBeSure=0x7f090889;
    public static final int mBtnCancel=0x7f09088a;
    public static final int mBtnConfirm=0x7f09088b;
    public static final int mBtnDisAgreement=0x7f09088c;
    public static final int mBtnGo=0x7f09088d;
    public static final int mBtnLogistics=0x7f09088e;
    public static final int mBtnRePay=0x7f09088f;
    public static final int mBtnReceive=0x7f090890;
    public static final int mCateItemIv=0x7f090891;
    public static final int mCateLeftRecyclerview=0x7f090892;
    public static final int mCateRightRecyclerview=0x7f090893;
    public static final int mChangeAddress=0x7f090894;
    public static final int mContainer=0x7f090895;
    public static final int mEtApplyPhone=0x7f090896;
    public static final int mEtApplyValidCode=0x7f090897;
    public static final int mEtKeyWord=0x7f090898;
    public static final int mEtPicValidCode=0x7f090899;
    public static final int mImg=0x7f09089a;
    public static final int mItemLayout=0x7f09089b;
    public static final int mIvLogisticIcon=0x7f09089c;
    public static final int mIvLogisticStep=0x7f09089d;
    public static final int mIvPicValidCode=0x7f09089e;
    public static final int mIvProduct=0x7f09089f;
    public static final int mLinCateLayout=0x7f0908a0;
    public static final int mLinContentLayout=0x7f0908a1;
    public static final int mLinLayout=0x7f0908a2;
    public static final int mLinOrderLayout=0x7f0908a3;
    public static final int mLinProductEmpty=0x7f0908a4;
    public static final int mLinRootLayout=0x7f0908a5;
    public static final int mLinSearchLayout=0x7f0908a6;
    public static final int mLinShoeLogisticView=0x7f0908a7;
    public static final int mMenuWrap=0x7f0908a8;
    public static final int mPolicyLayout=0x7f0908a9;
    /**
     * mProgressBar and mProgressbar differ only in the case of one letter, and they are two
     * separate IDs, 0x7f0908aa and 0x7f0908ab. Java identifiers and resource names are
     * case-sensitive, so a view tagged with one is not found through the other.
     */
    public static final int mProgressBar=0x7f0908aa;
    /**
     * Uppercase 'B' (0x42) sorts below lowercase 'b' (0x62), which is why mProgressBar takes the
     * lower index of this pair.
     */
    public static final int mProgressbar=0x7f0908ab;
    public static final int mRecyclerView=0x7f0908ac;
    public static final int mRelBackLayout=0x7f0908ad;
    public static final int mRelLayout=0x7f0908ae;
    public static final int mRelSaleOut=0x7f0908af;
    public static final int mRootLayout=0x7f0908b0;
    public static final int mScrollview=0x7f0908b1;
    public static final int mSelectBarLayout=0x7f0908b2;
    public static final int mToolBar=0x7f0908b3;
    public static final int mTvApplyValidCode=0x7f0908b4;
    public static final int mTvCateLeftName=0x7f0908b5;
    public static final int mTvCateName=0x7f0908b6;
    public static final int mTvCompany=0x7f0908b7;
    public static final int mTvLogisticContent=0x7f0908b8;
    public static final int mTvLogisticCopy=0x7f0908b9;
    public static final int mTvLogisticName=0x7f0908ba;
    public static final int mTvLogisticNo=0x7f0908bb;
    public static final int mTvLogisticTime=0x7f0908bc;
    public static final int mTvMenu=0x7f0908bd;
    public static final int mTvPolicy=0x7f0908be;
    public static final int mTvPrivatePolicy=0x7f0908bf;
    public static final int mTvProductName=0x7f0908c0;
    public static final int mTvSaleOutTip=0x7f0908c1;
    public static final int mTvSelect=0x7f0908c2;
    public static final int mTvSendWay=0x7f0908c3;
    public static final int mTvShopName=0x7f0908c4;
    public static final int mTvStatus=0x7f0908c5;
    public static final int mTvStatusContent=0x7f0908c6;
    public static final int mTvTip=0x7f0908c7;
    public static final int mTvUserPolicy=0x7f0908c8;
    public static final int mViewHLine=0x7f0908c9;
    public static final int mViewHTopLine=0x7f0908ca;
    public static final int mWebView=0x7f0908cb;
    /**
     * mail_view_content_layout follows mWebView because every uppercase letter sorts below every
     * lowercase one. After the shared 'm', 'W' (0x57) comes before 'a' (0x61).
     */
    public static final int mail_view_content_layout=0x7f0908cc;
    public static final int mainframe_error_container_id=0x7f0908cd;
    public static final int mainframe_error_viewsub_id=0x7f0908ce;
    public static final int manual=0x7f0908cf;
    public static final int map=0x7f0908d0;
    public static final int margin_view=0x7f0908d1;
    public static final int masked=0x7f0908d2;
    public static final int match_constraint=0x7f0908d3;
    public static final int match_parent=0x7f0908d4;
    public static final int material_clock_display=0x7f0908d5;
    public static final int material_clock_face=0x7f0908d6;
    public static final int material_clock_hand=0x7f0908d7;
    public static final int material_clock_period_am_button=0x7f0908d8;
    public static final int material_clock_period_pm_button=0x7f0908d9;
    public static final int material_clock_period_toggle=0x7f0908da;
    public static final int material_hour_text_input=0x7f0908db;
    public static final int material_hour_tv=0x7f0908dc;
    public static final int material_label=0x7f0908dd;
    public static final int material_minute_text_input=0x7f0908de;
    public static final int material_minute_tv=0x7f0908df;
    public static final int material_textinput_timepicker=0x7f0908e0;
    public static final int material_timepicker_cancel_button=0x7f0908e1;
    public static final int material_timepicker_container=0x7f0908e2;
    public static final int material_timepicker_edit_text=0x7f0908e3;
    public static final int material_timepicker_mode_button=0x7f0908e4;
    public static final int material_timepicker_ok_button=0x7f0908e5;
    public static final int material_timepicker_view=0x7f0908e6;
    public static final int material_value_index=0x7f0908e7;
    public static final int matrix=0x7f0908e8;
    public static final int md_button_layout=0x7f0908e9;
    public static final int md_button_negative=0x7f0908ea;
    public static final int md_button_neutral=0x7f0908eb;
    public static final int md_button_positive=0x7f0908ec;
    public static final int md_checkbox_prompt=0x7f0908ed;
    public static final int md_content_layout=0x7f0908ee;
    public static final int md_control=0x7f0908ef;
    public static final int md_icon_title=0x7f0908f0;
    public static final int md_input_layout=0x7f0908f1;
    public static final int md_input_message=0x7f0908f2;
    public static final int md_recyclerview_content=0x7f0908f3;
    public static final int md_root=0x7f0908f4;
    public static final int md_scrollview_content=0x7f0908f5;
    public static final int md_scrollview_frame_content=0x7f0908f6;
    public static final int md_text_message=0x7f0908f7;
    public static final int md_text_title=0x7f0908f8;
    public static final int md_title=0x7f0908f9;
    public static final int md_title_layout=0x7f0908fa;
    public static final int media_actions=0x7f0908fb;
    public static final int media_container_layout=0x7f0908fc;
    public static final int media_thumbnail=0x7f0908fd;
    public static final int media_view_frame=0x7f0908fe;
    public static final int menuBackground=0x7f0908ff;
    public static final int menuCopyLink=0x7f090900;
    public static final int menuCopyLinkTv=0x7f090901;
    public static final int menuFind=0x7f090902;
    public static final int menuFindTv=0x7f090903;
    public static final int menuLayout=0x7f090904;
    public static final int menuOpenWith=0x7f090905;
    public static final int menuOpenWithTv=0x7f090906;
    public static final int menuRefresh=0x7f090907;
    public static final int menuRefreshTv=0x7f090908;
    public static final int menuShareVia=0x7f090909;
    public static final int menuShareViaTv=0x7f09090a;
    public static final int menu_search=0x7f09090b;
    public static final int message=0x7f09090c;
    public static final int messageActivityBottomLayout=0x7f09090d;
    public static final int messageActivityLayout=0x7f09090e;
    public static final int messageListView=0x7f09090f;
    public static final int messageText=0x7f090910;
    public static final int message_activity_background=0x7f090911;
    public static final int message_activity_list_view_container=0x7f090912;
    public static final int message_fragment_container=0x7f090913;
    public static final int message_item_audio_container=0x7f090914;
    public static final int message_item_audio_duration=0x7f090915;
    public static final int message_item_audio_playing_animation=0x7f090916;
    public static final int message_item_audio_unread_indicator=0x7f090917;
    public static final int message_item_file_icon_image=0x7f090918;
    public static final int message_item_file_name_label=0x7f090919;
    public static final int message_item_file_status_label=0x7f09091a;
    public static final int message_item_rich_gif=0x7f09091b;
    public static final int message_item_thumb_cover=0x7f09091c;
    public static final int message_item_thumb_progress_bar=0x7f09091d;
    public static final int message_item_thumb_progress_cover=0x7f09091e;
    public static final int message_item_thumb_progress_text=0x7f09091f;
    public static final int message_item_thumb_thumbnail=0x7f090920;
    public static final int message_item_unsupport_container=0x7f090921;
    public static final int message_item_unsupport_desc=0x7f090922;
    public static final int message_item_unsupport_image=0x7f090923;
    public static final int message_item_unsupport_title=0x7f090924;
    public static final int message_item_video_play=0x7f090925;
    public static final int message_tips_label=0x7f090926;
    public static final int message_tv=0x7f090927;
    public static final int middle=0x7f090928;
    public static final int mimo_abandon=0x7f090929;
    public static final int mimo_active_incentive_image=0x7f09092a;
    public static final int mimo_active_incentive_text=0x7f09092b;
    public static final int mimo_avatar=0x7f09092c;
    public static final int mimo_avatar_bg=0x7f09092d;
    public static final int mimo_banner_bottom_view=0x7f09092e;
    public static final int mimo_banner_content_info=0x7f09092f;
    public static final int mimo_banner_download_tv=0x7f090930;
    public static final int mimo_banner_icon_layout=0x7f090931;
    public static final int mimo_banner_root=0x7f090932;
    public static final int mimo_banner_view_ad_mark=0x7f090933;
    public static final int mimo_banner_view_close=0x7f090934;
    public static final int mimo_banner_view_flipper=0x7f090935;
    public static final int mimo_banner_view_summary=0x7f090936;
    public static final int mimo_banner_wave_view=0x7f090937;
    public static final int mimo_btn_content=0x7f090938;
    public static final int mimo_btn_progress=0x7f090939;
    public static final int mimo_btn_text=0x7f09093a;
    public static final int mimo_cancel=0x7f09093b;
    public static final int mimo_click_download_btn_id=0x7f09093c;
    public static final int mimo_continue=0x7f09093d;
    public static final int mimo_countdown_container=0x7f09093e;
    public static final int mimo_gift_app_name=0x7f09093f;
    public static final int mimo_gift_box_top=0x7f090940;
    public static final int mimo_gift_icon=0x7f090941;
    public static final int mimo_image_view=0x7f090942;
    public static final int mimo_interstitial_ad_container=0x7f090943;
    public static final int mimo_interstitial_banner_layout=0x7f090944;
    public static final int mimo_interstitial_blur_bg_view=0x7f090945;
    public static final int mimo_interstitial_bookmark_view=0x7f090946;
    public static final int mimo_interstitial_bottom=0x7f090947;
    /**
     * This is the last entry, index 0x0948 (2376). Keeping the sorted, one-step sequence means a
     * new name that sorts after this one takes 0x0949. A name that sorts earlier has to land in
     * the middle, which moves every later value up by one.
     */
    public static final int mimo_interstitial_bottom_container=0x7f090948;
}

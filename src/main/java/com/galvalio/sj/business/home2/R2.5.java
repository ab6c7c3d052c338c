package com.galvalio.sj.business.home2;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field here is static final with a constant initializer, so each is a compile-time
 * constant. That lets it appear in annotation arguments and in switch case labels. It also means
 * the value is inlined into every class that reads it, so changing a number here takes effect only
 * in classes compiled again afterwards.
 */
public final class R2 {
    /**
     * The 63 drawable entries run from 0x7f090001 to 0x7f09003f in steps of one, in ASCII order of
     * their names. A field added by hand in name order would take the value already held by its
     * neighbour unless every later value moves up too. Each value must stay unique and must match
     * the app's resource table, or lookups resolve to another drawable or fail.
     */
    public static final class drawable {
        /**
         * Resource ids follow the Android PPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. Here 0x7f090001 splits into package 0x7f, type 0x09 and entry 0x0001. Every
         * drawable field shares 0x7f09, so a value with another type byte placed in this class
         * points at a resource of the wrong kind.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;

        @DrawableRes
        public static final int abc_btn_checkbox_checked_mtrl = 0x7f090007;

        @DrawableRes
        public static final int abc_btn_checkbox_unchecked_mtrl = 0x7f090008;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090009;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f09000a;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f09000b;

        @DrawableRes
        public static final int abc_btn_radio_off_mtrl = 0x7f09000c;

        @DrawableRes
        public static final int abc_btn_radio_on_mtrl = 0x7f09000d;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000e;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000f;

        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f090010;

        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f090011;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f090012;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f090013;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090014;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090015;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090016;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f090017;

        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090018;

        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f090019;

        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f09001a;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f09001b;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f09001c;

        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f09001d;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001e;

        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f09001f;

        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f090020;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090021;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090022;

        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f090023;

        @DrawableRes
        public static final int abc_ic_menu_copy_material = 0x7f090024;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090025;

        @DrawableRes
        public static final int abc_ic_menu_cut_material = 0x7f090026;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090027;

        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090028;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090029;

        @DrawableRes
        public static final int abc_ic_menu_paste_material = 0x7f09002a;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09002b;

        @DrawableRes
        public static final int abc_ic_menu_selectall_material = 0x7f09002c;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09002d;

        @DrawableRes
        public static final int abc_ic_menu_share_material = 0x7f09002e;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09002f;

        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f090030;

        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f090031;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090032;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f090033;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f090034;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f090035;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f090036;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090037;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090038;

        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090039;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f09003a;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f09003b;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f09003c;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f09003d;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f09003e;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f09003f;

    }

    /**
     * The 250 view ids run without gaps from 0x7f0c04ba to 0x7f0c05b3, since 0x05b3 - 0x04ba + 1 =
     * 250. Names follow ASCII order, where uppercase sorts before '_' and '_' before lowercase. So
     * viewEnd and viewStart come before view_container, and webView comes before web_wv. Values
     * rise by one along that order.
     */
    public static final class id {
        @IdRes
        public static final int tv_cancel = 0x7f0c04ba;

        @IdRes
        public static final int tv_city = 0x7f0c04bb;

        @IdRes
        public static final int tv_code1 = 0x7f0c04bc;

        @IdRes
        public static final int tv_code2 = 0x7f0c04bd;

        @IdRes
        public static final int tv_code3 = 0x7f0c04be;

        @IdRes
        public static final int tv_code4 = 0x7f0c04bf;

        @IdRes
        public static final int tv_collect_num = 0x7f0c04c0;

        @IdRes
        public static final int tv_comment = 0x7f0c04c1;

        @IdRes
        public static final int tv_comment_content = 0x7f0c04c2;

        @IdRes
        public static final int tv_comment_num = 0x7f0c04c3;

        @IdRes
        public static final int tv_comment_time = 0x7f0c04c4;

        @IdRes
        public static final int tv_comments_num = 0x7f0c04c5;

        @IdRes
        public static final int tv_content = 0x7f0c04c6;

        @IdRes
        public static final int tv_content_count = 0x7f0c04c7;

        @IdRes
        public static final int tv_content_text = 0x7f0c04c8;

        @IdRes
        public static final int tv_copyright = 0x7f0c04c9;

        @IdRes
        public static final int tv_copyright_text = 0x7f0c04ca;

        @IdRes
        public static final int tv_count = 0x7f0c04cb;

        @IdRes
        public static final int tv_county_name = 0x7f0c04cc;

        @IdRes
        public static final int tv_coupon_count = 0x7f0c04cd;

        @IdRes
        public static final int tv_coupon_desc = 0x7f0c04ce;

        @IdRes
        public static final int tv_coupon_distance = 0x7f0c04cf;

        @IdRes
        public static final int tv_coupon_price = 0x7f0c04d0;

        @IdRes
        public static final int tv_coupon_title = 0x7f0c04d1;

        @IdRes
        public static final int tv_crop = 0x7f0c04d2;

        @IdRes
        public static final int tv_current = 0x7f0c04d3;

        @IdRes
        public static final int tv_date = 0x7f0c04d4;

        @IdRes
        public static final int tv_del = 0x7f0c04d5;

        @IdRes
        public static final int tv_des = 0x7f0c04d6;

        @IdRes
        public static final int tv_des_common_dialog = 0x7f0c04d7;

        @IdRes
        public static final int tv_discount_price = 0x7f0c04d8;

        @IdRes
        public static final int tv_distance = 0x7f0c04d9;

        @IdRes
        public static final int tv_duration = 0x7f0c04da;

        @IdRes
        public static final int tv_edit = 0x7f0c04db;

        @IdRes
        public static final int tv_empty_str = 0x7f0c04dc;

        @IdRes
        public static final int tv_enhance_ranking = 0x7f0c04dd;

        @IdRes
        public static final int tv_error_str = 0x7f0c04de;

        @IdRes
        public static final int tv_expand_textview = 0x7f0c04df;

        @IdRes
        public static final int tv_failed_content = 0x7f0c04e0;

        @IdRes
        public static final int tv_fans = 0x7f0c04e1;

        @IdRes
        public static final int tv_fans_num = 0x7f0c04e2;

        @IdRes
        public static final int tv_fans_number = 0x7f0c04e3;

        @IdRes
        public static final int tv_filter = 0x7f0c04e4;

        @IdRes
        public static final int tv_folder_name = 0x7f0c04e5;

        @IdRes
        public static final int tv_follow = 0x7f0c04e6;

        @IdRes
        public static final int tv_follow_all = 0x7f0c04e7;

        @IdRes
        public static final int tv_follow_num = 0x7f0c04e8;

        @IdRes
        public static final int tv_food_near_store_distance = 0x7f0c04e9;

        @IdRes
        public static final int tv_friends_num = 0x7f0c04ea;

        @IdRes
        public static final int tv_gender = 0x7f0c04eb;

        @IdRes
        public static final int tv_go_to_look = 0x7f0c04ec;

        @IdRes
        public static final int tv_hide_textview = 0x7f0c04ed;

        @IdRes
        public static final int tv_hint = 0x7f0c04ee;

        @IdRes
        public static final int tv_home2_actionbar_title = 0x7f0c04ef;

        @IdRes
        public static final int tv_home2_cinema_address = 0x7f0c04f0;

        @IdRes
        public static final int tv_home2_cinema_distance = 0x7f0c04f1;

        @IdRes
        public static final int tv_home2_cinema_name = 0x7f0c04f2;

        @IdRes
        public static final int tv_home2_cinema_price = 0x7f0c04f3;

        @IdRes
        public static final int tv_home2_hot_film_label = 0x7f0c04f4;

        @IdRes
        public static final int tv_home2_hot_film_name = 0x7f0c04f5;

        @IdRes
        public static final int tv_home2_hot_film_score = 0x7f0c04f6;

        @IdRes
        public static final int tv_home2_price_start = 0x7f0c04f7;

        @IdRes
        public static final int tv_home2_tab_more = 0x7f0c04f8;

        @IdRes
        public static final int tv_image_count = 0x7f0c04f9;

        @IdRes
        public static final int tv_introduction = 0x7f0c04fa;

        @IdRes
        public static final int tv_join_num = 0x7f0c04fb;

        @IdRes
        public static final int tv_left_common_dialog = 0x7f0c04fc;

        @IdRes
        public static final int tv_like = 0x7f0c04fd;

        @IdRes
        public static final int tv_like_num = 0x7f0c04fe;

        @IdRes
        public static final int tv_like_number = 0x7f0c04ff;

        @IdRes
        public static final int tv_megvii_idcard_cn_right = 0x7f0c0500;

        @IdRes
        public static final int tv_month = 0x7f0c0501;

        @IdRes
        public static final int tv_more_topic = 0x7f0c0502;

        /**
         * The double underscore is part of the field name and must stay. The constant is found by
         * this exact spelling, and a reference written with a single underscore will not compile.
         */
        @IdRes
        public static final int tv_movie__time = 0x7f0c0503;

        @IdRes
        public static final int tv_name = 0x7f0c0504;

        @IdRes
        public static final int tv_nick_name = 0x7f0c0505;

        @IdRes
        public static final int tv_notice = 0x7f0c0506;

        @IdRes
        public static final int tv_number = 0x7f0c0507;

        @IdRes
        public static final int tv_one = 0x7f0c0508;

        @IdRes
        public static final int tv_open_address_book = 0x7f0c0509;

        @IdRes
        public static final int tv_origin_price = 0x7f0c050a;

        @IdRes
        public static final int tv_other_str = 0x7f0c050b;

        @IdRes
        public static final int tv_participant = 0x7f0c050c;

        @IdRes
        public static final int tv_praise_num = 0x7f0c050d;

        @IdRes
        public static final int tv_praised_num = 0x7f0c050e;

        @IdRes
        public static final int tv_prettify = 0x7f0c050f;

        @IdRes
        public static final int tv_profile_fans = 0x7f0c0510;

        @IdRes
        public static final int tv_profile_housename = 0x7f0c0511;

        @IdRes
        public static final int tv_profile_name = 0x7f0c0512;

        @IdRes
        public static final int tv_profile_photo = 0x7f0c0513;

        @IdRes
        public static final int tv_profile_setting = 0x7f0c0514;

        @IdRes
        public static final int tv_profile_signature = 0x7f0c0515;

        @IdRes
        public static final int tv_promotion = 0x7f0c0516;

        @IdRes
        public static final int tv_prompt = 0x7f0c0517;

        @IdRes
        public static final int tv_publish_blog = 0x7f0c0518;

        @IdRes
        public static final int tv_publish_date = 0x7f0c0519;

        @IdRes
        public static final int tv_publish_time = 0x7f0c051a;

        @IdRes
        public static final int tv_ranking = 0x7f0c051b;

        @IdRes
        public static final int tv_read_num = 0x7f0c051c;

        @IdRes
        public static final int tv_recommend = 0x7f0c051d;

        @IdRes
        public static final int tv_recommend_reason = 0x7f0c051e;

        @IdRes
        public static final int tv_remove = 0x7f0c051f;

        @IdRes
        public static final int tv_reply = 0x7f0c0520;

        @IdRes
        public static final int tv_reply_content = 0x7f0c0521;

        @IdRes
        public static final int tv_right_common_dialog = 0x7f0c0522;

        @IdRes
        public static final int tv_rotate = 0x7f0c0523;

        @IdRes
        public static final int tv_save = 0x7f0c0524;

        @IdRes
        public static final int tv_score = 0x7f0c0525;

        @IdRes
        public static final int tv_search_btn = 0x7f0c0526;

        @IdRes
        public static final int tv_select_all = 0x7f0c0527;

        @IdRes
        public static final int tv_send_reply = 0x7f0c0528;

        @IdRes
        public static final int tv_share_number = 0x7f0c0529;

        @IdRes
        public static final int tv_show_all_replies = 0x7f0c052a;

        @IdRes
        public static final int tv_show_textview = 0x7f0c052b;

        @IdRes
        public static final int tv_show_time = 0x7f0c052c;

        @IdRes
        public static final int tv_single_msg = 0x7f0c052d;

        @IdRes
        public static final int tv_sort = 0x7f0c052e;

        @IdRes
        public static final int tv_source = 0x7f0c052f;

        @IdRes
        public static final int tv_store_floor = 0x7f0c0530;

        @IdRes
        public static final int tv_store_name = 0x7f0c0531;

        @IdRes
        public static final int tv_store_type_name = 0x7f0c0532;

        @IdRes
        public static final int tv_suixiang = 0x7f0c0533;

        @IdRes
        public static final int tv_sure = 0x7f0c0534;

        @IdRes
        public static final int tv_tab_title = 0x7f0c0535;

        @IdRes
        public static final int tv_time = 0x7f0c0536;

        @IdRes
        public static final int tv_time_and_action = 0x7f0c0537;

        @IdRes
        public static final int tv_tip_off = 0x7f0c0538;

        @IdRes
        public static final int tv_tip_text = 0x7f0c0539;

        @IdRes
        public static final int tv_tips = 0x7f0c053a;

        @IdRes
        public static final int tv_title = 0x7f0c053b;

        @IdRes
        public static final int tv_title_common_dialog = 0x7f0c053c;

        @IdRes
        public static final int tv_top_text = 0x7f0c053d;

        @IdRes
        public static final int tv_total = 0x7f0c053e;

        @IdRes
        public static final int tv_total_comment = 0x7f0c053f;

        @IdRes
        public static final int tv_total_name = 0x7f0c0540;

        @IdRes
        public static final int tv_two = 0x7f0c0541;

        @IdRes
        public static final int tv_two_msg_bottom = 0x7f0c0542;

        @IdRes
        public static final int tv_two_msg_top = 0x7f0c0543;

        @IdRes
        public static final int tv_type = 0x7f0c0544;

        @IdRes
        public static final int tv_update_topic = 0x7f0c0545;

        @IdRes
        public static final int tv_update_user = 0x7f0c0546;

        @IdRes
        public static final int tv_upload = 0x7f0c0547;

        @IdRes
        public static final int tv_user_address = 0x7f0c0548;

        @IdRes
        public static final int tv_user_name = 0x7f0c0549;

        @IdRes
        public static final int tv_username = 0x7f0c054a;

        @IdRes
        public static final int tv_view_all_comments = 0x7f0c054b;

        @IdRes
        public static final int tv_volume = 0x7f0c054c;

        @IdRes
        public static final int tv_with_info = 0x7f0c054d;

        @IdRes
        public static final int txt_cancel = 0x7f0c054e;

        @IdRes
        public static final int txt_eventcount = 0x7f0c054f;

        @IdRes
        public static final int txt_title = 0x7f0c0550;

        @IdRes
        public static final int txt_toast_message = 0x7f0c0551;

        @IdRes
        public static final int txt_toast_title = 0x7f0c0552;

        @IdRes
        public static final int ucrop_view = 0x7f0c0553;

        @IdRes
        public static final int umeng_back = 0x7f0c0554;

        @IdRes
        public static final int umeng_del = 0x7f0c0555;

        @IdRes
        public static final int umeng_image_edge = 0x7f0c0556;

        @IdRes
        public static final int umeng_share_btn = 0x7f0c0557;

        @IdRes
        public static final int umeng_share_icon = 0x7f0c0558;

        @IdRes
        public static final int umeng_socialize_follow = 0x7f0c0559;

        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0c055a;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0c055b;

        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0c055c;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0c055d;

        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0c055e;

        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0c055f;

        @IdRes
        public static final int umeng_title = 0x7f0c0560;

        @IdRes
        public static final int umeng_web_title = 0x7f0c0561;

        @IdRes
        public static final int underline = 0x7f0c0562;

        @IdRes
        public static final int up = 0x7f0c0563;

        @IdRes
        public static final int useLogo = 0x7f0c0564;

        @IdRes
        public static final int user_avatar_iv = 0x7f0c0565;

        @IdRes
        public static final int user_event_list_xl = 0x7f0c0566;

        @IdRes
        public static final int user_name_tv = 0x7f0c0567;

        @IdRes
        public static final int user_pic_iv = 0x7f0c0568;

        @IdRes
        public static final int user_publish_event_item_head_rl = 0x7f0c0569;

        @IdRes
        public static final int v_body = 0x7f0c056a;

        @IdRes
        public static final int v_bottom_divider = 0x7f0c056b;

        @IdRes
        public static final int v_divider = 0x7f0c056c;

        @IdRes
        public static final int v_frame = 0x7f0c056d;

        @IdRes
        public static final int v_header = 0x7f0c056e;

        @IdRes
        public static final int v_header_line = 0x7f0c056f;

        @IdRes
        public static final int v_home2_cinema_list_dash = 0x7f0c0570;

        @IdRes
        public static final int v_reply_divider = 0x7f0c0571;

        @IdRes
        public static final int v_view = 0x7f0c0572;

        @IdRes
        public static final int validate_ticket_ll = 0x7f0c0573;

        @IdRes
        public static final int validate_ticket_tv = 0x7f0c0574;

        @IdRes
        public static final int verify_code_view = 0x7f0c0575;

        @IdRes
        public static final int vertical = 0x7f0c0576;

        @IdRes
        public static final int video_cover_img = 0x7f0c0577;

        @IdRes
        public static final int video_cover_play = 0x7f0c0578;

        @IdRes
        public static final int video_current_time = 0x7f0c0579;

        @IdRes
        public static final int video_frame_list = 0x7f0c057a;

        @IdRes
        public static final int video_item = 0x7f0c057b;

        @IdRes
        public static final int video_quality_wrapper_area = 0x7f0c057c;

        /**
         * The bare names view, up, vertical, year and yes are still ordinary view ids in the
         * 0x7f0c range. They carry no special meaning beyond the layouts that assign them.
         */
        @IdRes
        public static final int view = 0x7f0c057d;

        @IdRes
        public static final int viewEnd = 0x7f0c057e;

        @IdRes
        public static final int viewStart = 0x7f0c057f;

        @IdRes
        public static final int view_container = 0x7f0c0580;

        @IdRes
        public static final int view_divider = 0x7f0c0581;

        @IdRes
        public static final int view_fragment_tag = 0x7f0c0582;

        @IdRes
        public static final int view_head_back = 0x7f0c0583;

        @IdRes
        public static final int view_head_content = 0x7f0c0584;

        @IdRes
        public static final int view_head_title = 0x7f0c0585;

        @IdRes
        public static final int view_line = 0x7f0c0586;

        @IdRes
        public static final int view_offset_helper = 0x7f0c0587;

        @IdRes
        public static final int view_overlay = 0x7f0c0588;

        @IdRes
        public static final int view_pager = 0x7f0c0589;

        @IdRes
        public static final int view_party_count_a = 0x7f0c058a;

        @IdRes
        public static final int view_party_count_d = 0x7f0c058b;

        @IdRes
        public static final int view_party_order_item_layout = 0x7f0c058c;

        @IdRes
        public static final int view_party_order_item_logo = 0x7f0c058d;

        @IdRes
        public static final int view_party_order_item_title = 0x7f0c058e;

        @IdRes
        public static final int view_party_order_item_value = 0x7f0c058f;

        @IdRes
        public static final int view_party_order_item_value_layout = 0x7f0c0590;

        @IdRes
        public static final int view_red_dot_bz = 0x7f0c0591;

        @IdRes
        public static final int view_red_dot_fs = 0x7f0c0592;

        @IdRes
        public static final int view_red_dot_gz = 0x7f0c0593;

        @IdRes
        public static final int view_red_dot_pl = 0x7f0c0594;

        @IdRes
        public static final int view_remind = 0x7f0c0595;

        @IdRes
        public static final int view_stub_comment_list = 0x7f0c0596;

        @IdRes
        public static final int view_stub_feeds_list = 0x7f0c0597;

        @IdRes
        public static final int view_top = 0x7f0c0598;

        @IdRes
        public static final int view_user_name = 0x7f0c0599;

        @IdRes
        public static final int view_user_photo = 0x7f0c059a;

        @IdRes
        public static final int viewfinder_view = 0x7f0c059b;

        @IdRes
        public static final int viewpager = 0x7f0c059c;

        /**
         * Despite the name, this is a view id, not the visibility flag View.VISIBLE, which is 0.
         * Passing this constant to setVisibility would hand it a value it does not expect.
         */
        @IdRes
        public static final int visible = 0x7f0c059d;

        @IdRes
        public static final int volume_image_tip = 0x7f0c059e;

        @IdRes
        public static final int volume_progressbar = 0x7f0c059f;

        @IdRes
        public static final int waterfall_recyclerview = 0x7f0c05a0;

        @IdRes
        public static final int webView = 0x7f0c05a1;

        @IdRes
        public static final int web_wv = 0x7f0c05a2;

        @IdRes
        public static final int webview_container = 0x7f0c05a3;

        @IdRes
        public static final int wheelView_view1 = 0x7f0c05a4;

        @IdRes
        public static final int wheelView_view2 = 0x7f0c05a5;

        @IdRes
        public static final int wheel_button_cancel = 0x7f0c05a6;

        @IdRes
        public static final int wheel_button_ok = 0x7f0c05a7;

        @IdRes
        public static final int wheel_common = 0x7f0c05a8;

        @IdRes
        public static final int widget_protocal_check = 0x7f0c05a9;

        /**
         * An id named like a layout attribute. It holds no dimension and should be used only where
         * a view id is expected.
         */
        @IdRes
        public static final int width = 0x7f0c05aa;

        @IdRes
        public static final int withText = 0x7f0c05ab;

        @IdRes
        public static final int wrap = 0x7f0c05ac;

        /**
         * This is an id constant, not the layout size ViewGroup.LayoutParams.WRAP_CONTENT, which
         * is -2. Using it as a width or height gives a large positive size instead of wrap
         * behaviour.
         */
        @IdRes
        public static final int wrap_content = 0x7f0c05ad;

        @IdRes
        public static final int xlistview_header_text = 0x7f0c05ae;

        @IdRes
        public static final int year = 0x7f0c05af;

        @IdRes
        public static final int year_wv = 0x7f0c05b0;

        @IdRes
        public static final int yes = 0x7f0c05b1;

        @IdRes
        public static final int ysma_login = 0x7f0c05b2;

        @IdRes
        public static final int ysma_next = 0x7f0c05b3;

    }
}

package com.galvalio.sj.business.home2;
import android.support.annotation.IdRes;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant
 * that may appear in annotation arguments and switch case labels. The compiler inlines such
 * constants into the classes that read them, so a changed value reaches a caller only when that
 * caller is recompiled.
 */
public final class R2 {
    /**
     * All values in this class share the 0x7f0c prefix and differ only in the low 16 bits. Each
     * value is exactly one more than the value before it, so no two fields are equal and any set
     * of them can serve together as case labels in one switch. Names run in character-code order,
     * with uppercase letters before '_' and '_' before lowercase letters.
     */
    public static final class id {

        /**
         * This is the lowest value in the class. The low 16 bits are 0x00b6, which is 182. In
         * decimal, 0x7f0c0000 is 2131492864, so this id prints as 2131492864 + 182 = 2131493046.
         * The high byte 0x7f is below 0x80, so every value here is a positive int.
         */
        @IdRes
        public static final int civ_common_item_city = 0x7f0c00b6;
        @IdRes
        public static final int clarity = 0x7f0c00b7;
        @IdRes
        public static final int clear_rl = 0x7f0c00b8;
        @IdRes
        public static final int clip_horizontal = 0x7f0c00b9;
        @IdRes
        public static final int clip_vertical = 0x7f0c00ba;
        @IdRes
        public static final int close_dialog_iv = 0x7f0c00bb;
        @IdRes
        public static final int close_ll = 0x7f0c00bc;
        @IdRes
        public static final int close_search_result_rl = 0x7f0c00bd;
        @IdRes
        public static final int code_content_card = 0x7f0c00be;
        @IdRes
        public static final int code_et = 0x7f0c00bf;
        /**
         * collapseActionView comes before collapsing_toolbar_layout because their first difference
         * is 'e' against 'i'. Case only decides the order where names share their whole prefix.
         */
        @IdRes
        public static final int collapseActionView = 0x7f0c00c0;
        @IdRes
        public static final int collapsing_toolbar_layout = 0x7f0c00c1;
        @IdRes
        public static final int collection_event_iv = 0x7f0c00c2;
        @IdRes
        public static final int comment = 0x7f0c00c3;
        @IdRes
        public static final int comment_divider = 0x7f0c00c4;
        @IdRes
        public static final int common_fragment_listview = 0x7f0c00c5;
        @IdRes
        public static final int common_item_divider = 0x7f0c00c6;
        @IdRes
        public static final int common_title_view_layout_divide = 0x7f0c00c7;
        @IdRes
        public static final int common_title_view_layout_left_arrow = 0x7f0c00c8;
        @IdRes
        public static final int common_title_view_layout_left_container = 0x7f0c00c9;
        @IdRes
        public static final int common_title_view_layout_right_container = 0x7f0c00ca;
        @IdRes
        public static final int common_title_view_layout_title = 0x7f0c00cb;
        /**
         * This id is separate from common_title_view_layout_left_arrow, which is 0x7f0c00c8. The
         * two names differ only by the underscore before "left", and a lookup by one will not
         * match the other. The missing underscore also sorts this entry after the _right_container
         * and _title entries, because 'l' follows '_'.
         */
        @IdRes
        public static final int common_title_view_layoutleft_arrow = 0x7f0c00cc;
        @IdRes
        public static final int common_view_pager = 0x7f0c00cd;
        @IdRes
        public static final int community_arrow_iv = 0x7f0c00ce;
        @IdRes
        public static final int community_logo_iv = 0x7f0c00cf;
        @IdRes
        public static final int community_name_tv = 0x7f0c00d0;
        @IdRes
        public static final int complete_layout = 0x7f0c00d1;
        @IdRes
        public static final int complete_tv = 0x7f0c00d2;
        @IdRes
        public static final int concat = 0x7f0c00d3;
        @IdRes
        public static final int confirm = 0x7f0c00d4;
        @IdRes
        public static final int contact_icon_iv = 0x7f0c00d5;
        @IdRes
        public static final int contact_ta_rl = 0x7f0c00d6;
        @IdRes
        public static final int container = 0x7f0c00d7;
        @IdRes
        public static final int content = 0x7f0c00d8;
        @IdRes
        public static final int contentPanel = 0x7f0c00d9;
        @IdRes
        public static final int content_container = 0x7f0c00da;
        @IdRes
        public static final int content_layout = 0x7f0c00db;
        @IdRes
        public static final int content_text = 0x7f0c00dc;
        @IdRes
        public static final int content_view = 0x7f0c00dd;
        @IdRes
        public static final int contents_text_view = 0x7f0c00de;
        @IdRes
        public static final int cover = 0x7f0c00df;
        @IdRes
        public static final int cropImageView = 0x7f0c00e0;
        @IdRes
        public static final int current = 0x7f0c00e1;
        @IdRes
        public static final int current_page_num = 0x7f0c00e2;
        @IdRes
        public static final int custom = 0x7f0c00e3;
        @IdRes
        public static final int customPanel = 0x7f0c00e4;
        @IdRes
        public static final int cv_crop_image = 0x7f0c00e5;
        @IdRes
        public static final int day = 0x7f0c00e6;
        @IdRes
        public static final int day_wv = 0x7f0c00e7;
        @IdRes
        public static final int decode = 0x7f0c00e8;
        @IdRes
        public static final int decode_failed = 0x7f0c00e9;
        @IdRes
        public static final int decode_succeeded = 0x7f0c00ea;
        @IdRes
        public static final int decor_content_parent = 0x7f0c00eb;
        /**
         * defaultPosition and default_activity_button are neighbours (0x7f0c00ec and 0x7f0c00ed).
         * The uppercase 'P' sorts before '_', so the camel-case name comes first.
         */
        @IdRes
        public static final int defaultPosition = 0x7f0c00ec;
        @IdRes
        public static final int default_activity_button = 0x7f0c00ed;
        @IdRes
        public static final int delete = 0x7f0c00ee;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0c00ef;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c00f0;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c00f1;
        @IdRes
        public static final int design_menu_item_text = 0x7f0c00f2;
        @IdRes
        public static final int design_navigation_view = 0x7f0c00f3;
        @IdRes
        public static final int detail_bottom_collect_iv = 0x7f0c00f4;
        @IdRes
        public static final int detail_bottom_input = 0x7f0c00f5;
        @IdRes
        public static final int detail_bottom_input_present = 0x7f0c00f6;
        /**
         * The card number in each name groups these entries. All detail_card1_ ids (0x7f0c00f7 to
         * 0x7f0c00fa) come before detail_card2_ and detail_card3_. The unnumbered detail_card_
         * entries come after all three groups, because '_' sorts after the digits.
         */
        @IdRes
        public static final int detail_card1_content = 0x7f0c00f7;
        @IdRes
        public static final int detail_card1_img = 0x7f0c00f8;
        @IdRes
        public static final int detail_card1_name = 0x7f0c00f9;
        @IdRes
        public static final int detail_card1_tag_container = 0x7f0c00fa;
        @IdRes
        public static final int detail_card2_content = 0x7f0c00fb;
        @IdRes
        public static final int detail_card2_distance = 0x7f0c00fc;
        @IdRes
        public static final int detail_card2_img = 0x7f0c00fd;
        @IdRes
        public static final int detail_card2_name = 0x7f0c00fe;
        @IdRes
        public static final int detail_card2_price = 0x7f0c00ff;
        @IdRes
        public static final int detail_card3_content = 0x7f0c0100;
        @IdRes
        public static final int detail_card3_distance = 0x7f0c0101;
        @IdRes
        public static final int detail_card3_img = 0x7f0c0102;
        @IdRes
        public static final int detail_card3_name = 0x7f0c0103;
        @IdRes
        public static final int detail_card3_rating = 0x7f0c0104;
        @IdRes
        public static final int detail_card_date = 0x7f0c0105;
        @IdRes
        public static final int detail_card_distance = 0x7f0c0106;
        @IdRes
        public static final int detail_card_img = 0x7f0c0107;
        @IdRes
        public static final int detail_card_name = 0x7f0c0108;
        @IdRes
        public static final int detail_card_price = 0x7f0c0109;
        @IdRes
        public static final int detail_card_rating = 0x7f0c010a;
        @IdRes
        public static final int detail_card_title = 0x7f0c010b;
        @IdRes
        public static final int detail_tags_container = 0x7f0c010c;
        @IdRes
        public static final int detail_tipsoff_iv_back = 0x7f0c010d;
        @IdRes
        public static final int detail_tipsoff_tv_title = 0x7f0c010e;
        @IdRes
        public static final int disableHome = 0x7f0c010f;
        @IdRes
        public static final int disabled = 0x7f0c0110;
        @IdRes
        public static final int divider = 0x7f0c0111;
        @IdRes
        public static final int double_btn_layout = 0x7f0c0112;
        @IdRes
        public static final int draft_num = 0x7f0c0113;
        @IdRes
        public static final int drag_view = 0x7f0c0114;
        @IdRes
        public static final int drawee_view = 0x7f0c0115;
        @IdRes
        public static final int duration_image_tip = 0x7f0c0116;
        @IdRes
        public static final int duration_progressbar = 0x7f0c0117;
        @IdRes
        public static final int edit_phone_number = 0x7f0c0118;
        @IdRes
        public static final int edit_query = 0x7f0c0119;
        @IdRes
        public static final int edit_tab_image = 0x7f0c011a;
        @IdRes
        public static final int edit_tab_text = 0x7f0c011b;
        @IdRes
        public static final int edit_text = 0x7f0c011c;
        @IdRes
        public static final int edit_text_view = 0x7f0c011d;
        @IdRes
        public static final int effect_img = 0x7f0c011e;
        @IdRes
        public static final int effect_listview = 0x7f0c011f;
        @IdRes
        public static final int emojicon_icon = 0x7f0c0120;
        @IdRes
        public static final int emojicons_view = 0x7f0c0121;
        @IdRes
        public static final int emojis_backspace = 0x7f0c0122;
        @IdRes
        public static final int emojis_pager = 0x7f0c0123;
        @IdRes
        public static final int emojis_tab = 0x7f0c0124;
        /**
         * The digit after emojis_tab_ keeps these six entries in that order. Their values
         * therefore rise with the digit, from recents at 0x7f0c0125 to punctuation at 0x7f0c012a.
         * emojis_tab itself is 0x7f0c0124, one below tab 0.
         */
        @IdRes
        public static final int emojis_tab_0_recents = 0x7f0c0125;
        @IdRes
        public static final int emojis_tab_1_people = 0x7f0c0126;
        @IdRes
        public static final int emojis_tab_2_nature = 0x7f0c0127;
        @IdRes
        public static final int emojis_tab_3_objects = 0x7f0c0128;
        @IdRes
        public static final int emojis_tab_4_cars = 0x7f0c0129;
        @IdRes
        public static final int emojis_tab_5_punctuation = 0x7f0c012a;
        @IdRes
        public static final int empty = 0x7f0c012b;
        @IdRes
        public static final int empty_tv = 0x7f0c012c;
        @IdRes
        public static final int empty_view = 0x7f0c012d;
        @IdRes
        public static final int empty_view_image = 0x7f0c012e;
        @IdRes
        public static final int encode_failed = 0x7f0c012f;
        @IdRes
        public static final int encode_succeeded = 0x7f0c0130;
        @IdRes
        public static final int encode_view = 0x7f0c0131;
        @IdRes
        public static final int end = 0x7f0c0132;
        @IdRes
        public static final int end_padder = 0x7f0c0133;
        @IdRes
        public static final int enterAlways = 0x7f0c0134;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0c0135;
        @IdRes
        public static final int et_address = 0x7f0c0136;
        @IdRes
        public static final int et_code = 0x7f0c0137;
        @IdRes
        public static final int et_comment = 0x7f0c0138;
        @IdRes
        public static final int et_content = 0x7f0c0139;
        @IdRes
        public static final int et_fake = 0x7f0c013a;
        @IdRes
        public static final int et_input_reply = 0x7f0c013b;
        @IdRes
        public static final int et_name = 0x7f0c013c;
        @IdRes
        public static final int et_plaza = 0x7f0c013d;
        @IdRes
        public static final int et_price = 0x7f0c013e;
        @IdRes
        public static final int et_remark_name = 0x7f0c013f;
        @IdRes
        public static final int et_search = 0x7f0c0140;
        @IdRes
        public static final int et_title = 0x7f0c0141;
        @IdRes
        public static final int event_address_right_arrow_iv = 0x7f0c0142;
        @IdRes
        public static final int event_address_title_tv = 0x7f0c0143;
        @IdRes
        public static final int event_address_tv = 0x7f0c0144;
        @IdRes
        public static final int event_begin_date_tv = 0x7f0c0145;
        @IdRes
        public static final int event_detail_et = 0x7f0c0146;
        @IdRes
        public static final int event_end_date_tv = 0x7f0c0147;
        @IdRes
        public static final int event_info_rl = 0x7f0c0148;
        @IdRes
        public static final int event_introduction_right_arrow_iv = 0x7f0c0149;
        @IdRes
        public static final int event_introduction_title_tv = 0x7f0c014a;
        @IdRes
        public static final int event_introduction_tv = 0x7f0c014b;
        @IdRes
        public static final int event_location_iv = 0x7f0c014c;
        @IdRes
        public static final int event_main_search_iv = 0x7f0c014d;
        @IdRes
        public static final int event_order_list_pl = 0x7f0c014e;
        @IdRes
        public static final int event_order_list_vp = 0x7f0c014f;
        @IdRes
        public static final int event_order_statu_tv = 0x7f0c0150;
        @IdRes
        public static final int event_people_num_icon_iv = 0x7f0c0151;
        @IdRes
        public static final int event_people_num_unit_tv = 0x7f0c0152;
        @IdRes
        public static final int event_pic_iv = 0x7f0c0153;
        @IdRes
        public static final int event_poster_iv = 0x7f0c0154;
        @IdRes
        public static final int event_remind_time_tv = 0x7f0c0155;
        @IdRes
        public static final int event_shadow_iv = 0x7f0c0156;
        @IdRes
        public static final int event_sign_up_cutoff_date_ll = 0x7f0c0157;
        @IdRes
        public static final int event_sign_up_cutoff_date_title_tv = 0x7f0c0158;
        @IdRes
        public static final int event_ticket_icon_iv = 0x7f0c0159;
        @IdRes
        public static final int event_ticket_unit_tv = 0x7f0c015a;
        @IdRes
        public static final int event_time_tv = 0x7f0c015b;
        @IdRes
        public static final int event_title_tv = 0x7f0c015c;
        @IdRes
        public static final int exception_message = 0x7f0c015d;
        @IdRes
        public static final int exception_wrapper = 0x7f0c015e;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0c015f;
        @IdRes
        public static final int expand_activities_button = 0x7f0c0160;
        @IdRes
        public static final int expand_collapse = 0x7f0c0161;
        @IdRes
        public static final int expand_tab_popview1_listView = 0x7f0c0162;
        @IdRes
        public static final int expand_tv_child_name = 0x7f0c0163;
        @IdRes
        public static final int expandable_text = 0x7f0c0164;
        @IdRes
        public static final int expanded_menu = 0x7f0c0165;
        @IdRes
        public static final int fab = 0x7f0c0166;
        /**
         * The fake_ entries take four consecutive values, 0x7f0c0167 to 0x7f0c016a.
         * fake_et_input_reply (0x7f0c0168) is a separate id from et_input_reply (0x7f0c013b).
         */
        @IdRes
        public static final int fake_bottom = 0x7f0c0167;
        @IdRes
        public static final int fake_et_input_reply = 0x7f0c0168;
        /**
         * fake_im_clear pairs by name with im_clear at 0x7f0c01e9, but the two values are
         * unrelated. Changing either one does not affect the other.
         */
        @IdRes
        public static final int fake_im_clear = 0x7f0c0169;
        @IdRes
        public static final int fake_tv_send_reply = 0x7f0c016a;
        @IdRes
        public static final int feed_unread_view = 0x7f0c016b;
        @IdRes
        public static final int galvalio_empty_view = 0x7f0c016c;
        @IdRes
        public static final int fill = 0x7f0c016d;
        @IdRes
        public static final int fill_horizontal = 0x7f0c016e;
        @IdRes
        public static final int fill_vertical = 0x7f0c016f;
        @IdRes
        public static final int film_gallery_item_poster = 0x7f0c0170;
        @IdRes
        public static final int first = 0x7f0c0171;
        @IdRes
        public static final int firstStrong = 0x7f0c0172;
        /**
         * fitCenter (0x7f0c0173) and fit_center (0x7f0c0177) are distinct ids, and so are
         * fitEnd/fit_end, fitStart/fit_start and fitXY/fit_xy. Each camel-case name is four
         * entries below its underscore twin, and the two forms cannot stand in for each other.
         */
        @IdRes
        public static final int fitCenter = 0x7f0c0173;
        @IdRes
        public static final int fitEnd = 0x7f0c0174;
        @IdRes
        public static final int fitStart = 0x7f0c0175;
        /**
         * fitXY sorts before fit_center because 'X' (88) has a lower character code than '_' (95).
         * That is why all four camel-case fit entries come before the underscore ones.
         */
        @IdRes
        public static final int fitXY = 0x7f0c0176;
        @IdRes
        public static final int fit_center = 0x7f0c0177;
        @IdRes
        public static final int fit_end = 0x7f0c0178;
        @IdRes
        public static final int fit_start = 0x7f0c0179;
        @IdRes
        public static final int fit_xy = 0x7f0c017a;
        @IdRes
        public static final int fixed = 0x7f0c017b;
        @IdRes
        public static final int fl_frame = 0x7f0c017c;
        @IdRes
        public static final int fl_left = 0x7f0c017d;
        @IdRes
        public static final int fl_profile = 0x7f0c017e;
        @IdRes
        public static final int fl_tab_view_container = 0x7f0c017f;
        @IdRes
        public static final int fl_zxing_container = 0x7f0c0180;
        @IdRes
        public static final int flag = 0x7f0c0181;
        @IdRes
        public static final int fling_layout = 0x7f0c0182;
        @IdRes
        public static final int flip = 0x7f0c0183;
        @IdRes
        public static final int focusCrop = 0x7f0c0184;
        @IdRes
        public static final int focus_indicator = 0x7f0c0185;
        @IdRes
        public static final int food_near_store_name = 0x7f0c0186;
        @IdRes
        public static final int food_near_store_tag = 0x7f0c0187;
        @IdRes
        public static final int food_new_store_item1 = 0x7f0c0188;
        @IdRes
        public static final int food_new_store_item2 = 0x7f0c0189;
        @IdRes
        public static final int footer = 0x7f0c018a;
        @IdRes
        public static final int footer_bar = 0x7f0c018b;
        @IdRes
        public static final int footer_container = 0x7f0c018c;
        @IdRes
        public static final int fragment_container = 0x7f0c018d;
        @IdRes
        public static final int fragment_party_list = 0x7f0c018e;
        @IdRes
        public static final int fragment_top = 0x7f0c018f;
        /**
         * The fresh_footer_ and fresh_head_ entries take six consecutive values, 0x7f0c0190 to
         * 0x7f0c0195. The footer entries come first because 'f' sorts before 'h'.
         */
        @IdRes
        public static final int fresh_footer_view_by_load_animation_loading_iv = 0x7f0c0190;
        @IdRes
        public static final int fresh_footer_view_by_load_animation_msg_tv = 0x7f0c0191;
        @IdRes
        public static final int fresh_head_view_by_load_animation_fresh_iv = 0x7f0c0192;
        @IdRes
        public static final int fresh_head_view_by_load_animation_loading_iv = 0x7f0c0193;
        @IdRes
        public static final int fresh_head_view_by_load_animation_msg_tv = 0x7f0c0194;
        @IdRes
        public static final int fresh_head_view_by_load_animation_top_rl = 0x7f0c0195;
        /**
         * fromUser and fullscreen are adjacent because 'r' sorts before 'u'. This keeps the run
         * rising by one straight into gone at 0x7f0c0198.
         */
        @IdRes
        public static final int fromUser = 0x7f0c0196;
        @IdRes
        public static final int fullscreen = 0x7f0c0197;
        @IdRes
        public static final int gone = 0x7f0c0198;
        @IdRes
        public static final int gpuImageView = 0x7f0c0199;
        @IdRes
        public static final int gpu_image = 0x7f0c019a;
        @IdRes
        public static final int gpu_layout = 0x7f0c019b;
        @IdRes
        public static final int gravity = 0x7f0c019c;
        /**
         * grid_view (0x7f0c019d) and gridview (0x7f0c019e) are two different ids. They sit next to
         * each other only because '_' sorts before 'v'.
         */
        @IdRes
        public static final int grid_view = 0x7f0c019d;
        @IdRes
        public static final int gridview = 0x7f0c019e;
        @IdRes
        public static final int gv_list = 0x7f0c019f;
        @IdRes
        public static final int h5_fragment_layer = 0x7f0c01a0;
        @IdRes
        public static final int h5_progressbar = 0x7f0c01a1;
        @IdRes
        public static final int handler_left = 0x7f0c01a2;
        @IdRes
        public static final int handler_right = 0x7f0c01a3;
        @IdRes
        public static final int harbour_icon_iv = 0x7f0c01a4;
        @IdRes
        public static final int hardware = 0x7f0c01a5;
        @IdRes
        public static final int head_container = 0x7f0c01a6;
        @IdRes
        public static final int head_info_rl = 0x7f0c01a7;
        @IdRes
        public static final int head_layout = 0x7f0c01a8;
        @IdRes
        public static final int head_rl = 0x7f0c01a9;
        @IdRes
        public static final int header = 0x7f0c01aa;
        @IdRes
        public static final int header_controller = 0x7f0c01ab;
        @IdRes
        public static final int header_type = 0x7f0c01ac;
        @IdRes
        public static final int header_view = 0x7f0c01ad;
        @IdRes
        public static final int height = 0x7f0c01ae;
        @IdRes
        public static final int high = 0x7f0c01af;
        @IdRes
        public static final int home = 0x7f0c01b0;
        /**
         * The home2_blog_ entries run from 0x7f0c01b1 to 0x7f0c01bd. home2_blog_tabLayout sits
         * before home2_blog_toolbar because 'a' sorts before 'o'. The uppercase 'L' does not
         * decide the order here.
         */
        @IdRes
        public static final int home2_blog_appbar = 0x7f0c01b1;
        @IdRes
        public static final int home2_blog_bz_num = 0x7f0c01b2;
        @IdRes
        public static final int home2_blog_bz_title = 0x7f0c01b3;
        @IdRes
        public static final int home2_blog_fs_num = 0x7f0c01b4;
        @IdRes
        public static final int home2_blog_fs_title = 0x7f0c01b5;
        @IdRes
        public static final int home2_blog_gz_label = 0x7f0c01b6;
        @IdRes
        public static final int home2_blog_gz_num = 0x7f0c01b7;
        @IdRes
        public static final int home2_blog_header = 0x7f0c01b8;
        @IdRes
        public static final int home2_blog_header_bg = 0x7f0c01b9;
        @IdRes
        public static final int home2_blog_pl_num = 0x7f0c01ba;
        @IdRes
        public static final int home2_blog_pl_title = 0x7f0c01bb;
        @IdRes
        public static final int home2_blog_tabLayout = 0x7f0c01bc;
        @IdRes
        public static final int home2_blog_toolbar = 0x7f0c01bd;
        @IdRes
        public static final int home2_image = 0x7f0c01be;
        @IdRes
        public static final int home2_like = 0x7f0c01bf;
        @IdRes
        public static final int home2_like_icon = 0x7f0c01c0;
        @IdRes
        public static final int home2_movie_tab_view = 0x7f0c01c1;
        @IdRes
        public static final int home2_name = 0x7f0c01c2;
        @IdRes
        public static final int home2_notes = 0x7f0c01c3;
        @IdRes
        public static final int home2_profile_image = 0x7f0c01c4;
        @IdRes
        public static final int home2_profile_like = 0x7f0c01c5;
        @IdRes
        public static final int home2_profile_name = 0x7f0c01c6;
        /**
         * homeAsUp follows every home2_ entry and precedes home_adapter_tag_controller. 'A' (65)
         * sorts after '2' (50) but before '_' (95), so the three kinds of home prefix stay in
         * separate runs.
         */
        @IdRes
        public static final int homeAsUp = 0x7f0c01c7;
        /**
         * The three home_adapter_tag_ entries are consecutive, from 0x7f0c01c8 to 0x7f0c01ca. Each
         * is still a distinct int, so no two of them compare equal.
         */
        @IdRes
        public static final int home_adapter_tag_controller = 0x7f0c01c8;
        @IdRes
        public static final int home_adapter_tag_update = 0x7f0c01c9;
        @IdRes
        public static final int home_adapter_tag_view = 0x7f0c01ca;
        @IdRes
        public static final int home_feeds_follow = 0x7f0c01cb;
        @IdRes
        public static final int home_feeds_follow_num = 0x7f0c01cc;
        @IdRes
        public static final int home_feeds_item_desc = 0x7f0c01cd;
        @IdRes
        public static final int home_feeds_item_pic = 0x7f0c01ce;
        @IdRes
        public static final int home_feeds_item_title = 0x7f0c01cf;
        @IdRes
        public static final int home_feeds_location = 0x7f0c01d0;
        @IdRes
        public static final int home_feeds_status = 0x7f0c01d1;
        @IdRes
        public static final int home_feeds_user = 0x7f0c01d2;
        @IdRes
        public static final int home_feeds_user_avatar = 0x7f0c01d3;
        @IdRes
        public static final int home_feeds_user_name = 0x7f0c01d4;
        @IdRes
        public static final int hor_view = 0x7f0c01d5;
        @IdRes
        public static final int horizontal = 0x7f0c01d6;
        @IdRes
        public static final int hot_commuity_list_rv = 0x7f0c01d7;
        @IdRes
        public static final int hot_community_ll = 0x7f0c01d8;
        @IdRes
        public static final int hot_community_name_tv = 0x7f0c01d9;
        @IdRes
        public static final int hour = 0x7f0c01da;
        /**
         * hour (0x7f0c01da) and hour_wv (0x7f0c01db) are separate ids. The same holds for day and
         * day_wv at 0x7f0c00e6 and 0x7f0c00e7.
         */
        @IdRes
        public static final int hour_wv = 0x7f0c01db;
        @IdRes
        public static final int ib_animal_breath_view = 0x7f0c01dc;
        @IdRes
        public static final int ib_animal_one_view = 0x7f0c01dd;
        @IdRes
        public static final int icon = 0x7f0c01de;
        @IdRes
        public static final int icon_group = 0x7f0c01df;
        @IdRes
        public static final int icon_mark = 0x7f0c01e0;
        /**
         * id1 and id2 are one apart (0x7f0c01e1 and 0x7f0c01e2). id_tab_0 and id_tab_01 follow
         * them, because '_' sorts after the digits.
         */
        @IdRes
        public static final int id1 = 0x7f0c01e1;
        @IdRes
        public static final int id2 = 0x7f0c01e2;
        @IdRes
        public static final int id_tab_0 = 0x7f0c01e3;
        /**
         * id_tab_01 (0x7f0c01e4) is a separate id from id_tab_0 (0x7f0c01e3). It is not a second
         * form of the same tab.
         */
        @IdRes
        public static final int id_tab_01 = 0x7f0c01e4;
        /**
         * The idcardscan_cn_ entries come after id_tab_01 because 'c' (99) sorts after '_' (95).
         */
        @IdRes
        public static final int idcardscan_cn_layout_guide = 0x7f0c01e5;
        @IdRes
        public static final int idcardscan_cn_layout_surface = 0x7f0c01e6;
        /**
         * ifContentScrolls comes before ifRoom because uppercase 'C' sorts before uppercase 'R'.
         */
        @IdRes
        public static final int ifContentScrolls = 0x7f0c01e7;
        @IdRes
        public static final int ifRoom = 0x7f0c01e8;
        /**
         * im_clear (0x7f0c01e9) and fake_im_clear (0x7f0c0169) are separate ids 0x80 apart. One
         * cannot be used to reach the view carrying the other.
         */
        @IdRes
        public static final int im_clear = 0x7f0c01e9;
        @IdRes
        public static final int im_emoji = 0x7f0c01ea;
        @IdRes
        public static final int im_expert_user = 0x7f0c01eb;
        @IdRes
        public static final int im_link = 0x7f0c01ec;
        @IdRes
        public static final int im_location = 0x7f0c01ed;
        @IdRes
        public static final int image = 0x7f0c01ee;
        @IdRes
        public static final int image_head = 0x7f0c01ef;
        @IdRes
        public static final int image_indicator = 0x7f0c01f0;
        @IdRes
        public static final int image_picker_data_adapter_view_hoder = 0x7f0c01f1;
        @IdRes
        public static final int image_scroll_top = 0x7f0c01f2;
        /**
         * image_view (0x7f0c01f3) and imageview (0x7f0c01f5) are different ids, with
         * image_view_crop between them. Code that finds a view by one of these names does not find
         * the view carrying the other.
         */
        @IdRes
        public static final int image_view = 0x7f0c01f3;
        @IdRes
        public static final int image_view_crop = 0x7f0c01f4;
        @IdRes
        public static final int imageview = 0x7f0c01f5;
        @IdRes
        public static final int img = 0x7f0c01f6;
        @IdRes
        public static final int img_back = 0x7f0c01f7;
        @IdRes
        public static final int img_blog = 0x7f0c01f8;
        @IdRes
        public static final int img_close = 0x7f0c01f9;
        @IdRes
        public static final int img_expert_user = 0x7f0c01fa;
        @IdRes
        public static final int img_failed = 0x7f0c01fb;
        @IdRes
        public static final int img_head = 0x7f0c01fc;
        @IdRes
        public static final int img_layout = 0x7f0c01fd;
        @IdRes
        public static final int img_left = 0x7f0c01fe;
        @IdRes
        public static final int img_mark = 0x7f0c01ff;
        @IdRes
        public static final int img_more = 0x7f0c0200;
        @IdRes
        public static final int img_picture = 0x7f0c0201;
        @IdRes
        public static final int img_praise = 0x7f0c0202;
        @IdRes
        public static final int img_ranking = 0x7f0c0203;
        @IdRes
        public static final int img_right = 0x7f0c0204;
        @IdRes
        public static final int img_search_icon = 0x7f0c0205;
        @IdRes
        public static final int img_status = 0x7f0c0206;
        @IdRes
        public static final int img_top_header = 0x7f0c0207;
        @IdRes
        public static final int img_user = 0x7f0c0208;
        /**
         * in_idcard_cn_title_bar (0x7f0c0209) comes just before indexTag, because '_' sorts before
         * 'd'.
         */
        @IdRes
        public static final int in_idcard_cn_title_bar = 0x7f0c0209;
        /**
         * This is the highest value in the class. The low bits are 0x020a, which is 522, so the
         * class holds 522 - 182 + 1 = 341 ids with no gaps. In decimal this id prints as
         * 2131492864 + 522 = 2131493386.
         */
        @IdRes
        public static final int indexTag = 0x7f0c020a;
    }

}

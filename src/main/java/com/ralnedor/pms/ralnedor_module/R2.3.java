package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.IdRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java can therefore use them as annotation arguments and as case labels in a switch. The compiler
 * also copies the number into every class that reads it. After changing a value, recompile every
 * user, or they keep the old number.
 */
public final class R2 {

    /**
     * The nested class is named id so that uses read R2.id.some_name. Each field's value is an
     * Android resource id in the usual 0xPPTTEEEE layout. Take 0x7f0c01fc: the package byte is
     * 0x7f, the type byte is 0x0c, and the entry index is 0x01fc. Every value in this class shares
     * the 0x7f0c prefix, so all of them are of the same resource type.
     */
    public static final class id {
        /**
         * Values run without gaps from here, 0x7f0c01fc, to the last field, 0x7f0c034d. Each field
         * is one higher than the field before it, which gives 0x034d - 0x01fc + 1 = 0x152 = 338
         * fields. Because no two fields share a value, any set of them can serve as case labels in
         * one switch. Two equal labels would be a compile error.
         */
        @IdRes public static final int community_detail_bottom_ll                             = 0x7f0c01fc;
        @IdRes public static final int community_detail_large_pic_vp                          = 0x7f0c01fd;
        @IdRes public static final int community_detail_right_button_ll                       = 0x7f0c01fe;
        @IdRes public static final int community_detail_topbar_rl                             = 0x7f0c01ff;
        @IdRes public static final int community_eng_name_tv                                  = 0x7f0c0200;
        @IdRes public static final int community_info_ll                                      = 0x7f0c0201;
        @IdRes public static final int community_info_sv                                      = 0x7f0c0202;
        @IdRes public static final int community_logo_iv                                      = 0x7f0c0203;
        @IdRes public static final int community_name_tv                                      = 0x7f0c0204;
        @IdRes public static final int community_pic_iv                                       = 0x7f0c0205;
        @IdRes public static final int community_trans_view                                   = 0x7f0c0206;
        @IdRes public static final int communityinfo_top_ll_index                             = 0x7f0c0207;
        @IdRes public static final int communityinfo_top_pb_bar                               = 0x7f0c0208;
        @IdRes public static final int communityinfo_top_tv_index                             = 0x7f0c0209;
        @IdRes public static final int communityinfo_top_tv_size                              = 0x7f0c020a;
        @IdRes public static final int company_icon_iv                                        = 0x7f0c020b;
        @IdRes public static final int complete_layout                                        = 0x7f0c020c;
        @IdRes public static final int complete_tv                                            = 0x7f0c020d;
        /**
         * Fields are ordered by name in plain character-code order, and the values rise in that
         * same order. If a field is added or removed by hand, the value run either breaks or has
         * to be shifted for every later field.
         */
        @IdRes public static final int concat                                                 = 0x7f0c020e;
        @IdRes public static final int confirm                                                = 0x7f0c020f;
        @IdRes public static final int confirm_button                                         = 0x7f0c0210;
        @IdRes public static final int confirm_dialog_line                                    = 0x7f0c0211;
        @IdRes public static final int confirm_dialog_ll_bot                                  = 0x7f0c0212;
        @IdRes public static final int confirm_iv_close                                       = 0x7f0c0213;
        @IdRes public static final int confirm_ll_month                                       = 0x7f0c0214;
        @IdRes public static final int confirm_pay                                            = 0x7f0c0215;
        @IdRes public static final int confirm_tv_cancel                                      = 0x7f0c0216;
        @IdRes public static final int confirm_tv_desc                                        = 0x7f0c0217;
        @IdRes public static final int confirm_tv_month                                       = 0x7f0c0218;
        @IdRes public static final int confirm_tv_monthprice                                  = 0x7f0c0219;
        @IdRes public static final int confirm_tv_msg                                         = 0x7f0c021a;
        @IdRes public static final int confirm_tv_positive                                    = 0x7f0c021b;
        @IdRes public static final int confirm_tv_title                                       = 0x7f0c021c;
        @IdRes public static final int consumer_head_iv                                       = 0x7f0c021d;
        @IdRes public static final int consumer_hotline_list_lv                               = 0x7f0c021e;
        @IdRes public static final int consumer_name_tv                                       = 0x7f0c021f;
        @IdRes public static final int consumer_poster_tv                                     = 0x7f0c0220;
        @IdRes public static final int contact_icon_iv                                        = 0x7f0c0221;
        @IdRes public static final int contact_number_iv                                      = 0x7f0c0222;
        @IdRes public static final int contact_number_tv                                      = 0x7f0c0223;
        @IdRes public static final int contact_ta_rl                                          = 0x7f0c0224;
        @IdRes public static final int contact_tv                                             = 0x7f0c0225;
        @IdRes public static final int contacts_icon_iv                                       = 0x7f0c0226;
        @IdRes public static final int container                                              = 0x7f0c0227;
        @IdRes public static final int content                                                = 0x7f0c0228;
        /**
         * Upper-case letters sort before the underscore in character-code order. That is why
         * contentPanel (0x7f0c0229) comes before content_container (0x7f0c022a) here.
         */
        @IdRes public static final int contentPanel                                           = 0x7f0c0229;
        @IdRes public static final int content_container                                      = 0x7f0c022a;
        @IdRes public static final int content_layout                                         = 0x7f0c022b;
        @IdRes public static final int content_text                                           = 0x7f0c022c;
        @IdRes public static final int content_tv                                             = 0x7f0c022d;
        @IdRes public static final int content_view                                           = 0x7f0c022e;
        @IdRes public static final int contents_text_view                                     = 0x7f0c022f;
        @IdRes public static final int contract_list_view                                     = 0x7f0c0230;
        @IdRes public static final int cost_description                                       = 0x7f0c0231;
        /**
         * Names are used exactly as spelled. Code that looks up a field by name must match this
         * spelling character for character, or the lookup finds nothing.
         */
        @IdRes public static final int counnity_rentable_room_count_tv                        = 0x7f0c0232;
        @IdRes public static final int count_down                                             = 0x7f0c0233;
        @IdRes public static final int count_down_container                                   = 0x7f0c0234;
        @IdRes public static final int count_down_img                                         = 0x7f0c0235;
        /**
         * The lower-case 'd' sorts after '_'. So countdownTime comes after the count_down_* fields
         * and takes the next value, 0x7f0c0236.
         */
        @IdRes public static final int countdownTime                                          = 0x7f0c0236;
        @IdRes public static final int coupon_btn_cancel                                      = 0x7f0c0237;
        @IdRes public static final int coupon_container                                       = 0x7f0c0238;
        @IdRes public static final int coupon_exp_date                                        = 0x7f0c0239;
        @IdRes public static final int coupon_item_top_icon                                   = 0x7f0c023a;
        @IdRes public static final int coupon_layout                                          = 0x7f0c023b;
        @IdRes public static final int coupon_list_layout                                     = 0x7f0c023c;
        @IdRes public static final int coupon_listview                                        = 0x7f0c023d;
        @IdRes public static final int coupon_merchant                                        = 0x7f0c023e;
        @IdRes public static final int coupon_receipt_list                                    = 0x7f0c023f;
        @IdRes public static final int coupon_right_arrow_layout                              = 0x7f0c0240;
        @IdRes public static final int coupon_use_rule                                        = 0x7f0c0241;
        @IdRes public static final int coupon_value                                           = 0x7f0c0242;
        @IdRes public static final int cover                                                  = 0x7f0c0243;
        @IdRes public static final int cover_attention_iv                                     = 0x7f0c0244;
        @IdRes public static final int cover_community_address_tv                             = 0x7f0c0245;
        @IdRes public static final int cover_community_min_price_desc_tv                      = 0x7f0c0246;
        @IdRes public static final int cover_community_min_price_tv                           = 0x7f0c0247;
        @IdRes public static final int cover_community_name_rl                                = 0x7f0c0248;
        @IdRes public static final int cover_community_name_tv                                = 0x7f0c0249;
        @IdRes public static final int credit_card_layout                                     = 0x7f0c024a;
        @IdRes public static final int credit_card_listview                                   = 0x7f0c024b;
        /**
         * The 'o' in cropImageView sorts after the 'e' in credit_card_*. That places it at
         * 0x7f0c024c, right after credit_card_listview.
         */
        @IdRes public static final int cropImageView                                          = 0x7f0c024c;
        @IdRes public static final int current                                                = 0x7f0c024d;
        @IdRes public static final int current_page_num                                       = 0x7f0c024e;
        @IdRes public static final int current_scene                                          = 0x7f0c024f;
        @IdRes public static final int custom                                                 = 0x7f0c0250;
        /**
         * A shorter name sorts before any longer name that starts with it. So custom (0x7f0c0250)
         * comes first. Next come customPanel and customTool, because 'P' and 'T' sort before '_'.
         * custom_image (0x7f0c0253) comes last.
         */
        @IdRes public static final int customPanel                                            = 0x7f0c0251;
        @IdRes public static final int customTool                                             = 0x7f0c0252;
        @IdRes public static final int custom_image                                           = 0x7f0c0253;
        @IdRes public static final int cv_crop_image                                          = 0x7f0c0254;
        @IdRes public static final int date                                                   = 0x7f0c0255;
        @IdRes public static final int date_interval                                          = 0x7f0c0256;
        @IdRes public static final int date_wv                                                = 0x7f0c0257;
        @IdRes public static final int datepicker                                             = 0x7f0c0258;
        @IdRes public static final int day                                                    = 0x7f0c0259;
        @IdRes public static final int day_wv                                                 = 0x7f0c025a;
        /**
         * Of the three decode fields, only decode_failed and decode_succeeded carry suffixes.
         * Their values, 0x7f0c025c and 0x7f0c025d, are one and two above decode.
         */
        @IdRes public static final int decode                                                 = 0x7f0c025b;
        @IdRes public static final int decode_failed                                          = 0x7f0c025c;
        @IdRes public static final int decode_succeeded                                       = 0x7f0c025d;
        @IdRes public static final int decor_content_parent                                   = 0x7f0c025e;
        @IdRes public static final int decrement                                              = 0x7f0c025f;
        /**
         * defaultPosition (0x7f0c0260) comes before default_activity_button (0x7f0c0261) for the
         * same reason: 'P' sorts before '_'.
         */
        @IdRes public static final int defaultPosition                                        = 0x7f0c0260;
        @IdRes public static final int default_activity_button                                = 0x7f0c0261;
        @IdRes public static final int delete                                                 = 0x7f0c0262;
        @IdRes public static final int delete_roommate_icon_iv                                = 0x7f0c0263;
        @IdRes public static final int delete_roommate_rl                                     = 0x7f0c0264;
        /**
         * Each design_* field has its own distinct value, like every other field here. Code
         * matching on one of them never also matches another.
         */
        @IdRes public static final int design_bottom_sheet                                    = 0x7f0c0265;
        @IdRes public static final int design_menu_item_action_area                          = 0x7f0c0266;
        @IdRes public static final int design_menu_item_action_area_stub                      = 0x7f0c0267;
        @IdRes public static final int design_menu_item_text                                  = 0x7f0c0268;
        @IdRes public static final int design_navigation_view                                 = 0x7f0c0269;
        @IdRes public static final int detail_bottom_collect_iv                               = 0x7f0c026a;
        @IdRes public static final int detail_bottom_input                                    = 0x7f0c026b;
        @IdRes public static final int detail_bottom_input_present                            = 0x7f0c026c;
        @IdRes public static final int detail_card1_content                                   = 0x7f0c026d;
        @IdRes public static final int detail_card1_img                                       = 0x7f0c026e;
        @IdRes public static final int detail_card1_name                                      = 0x7f0c026f;
        @IdRes public static final int detail_card1_tag_container                             = 0x7f0c0270;
        @IdRes public static final int detail_card2_content                                   = 0x7f0c0271;
        @IdRes public static final int detail_card2_distance                                  = 0x7f0c0272;
        @IdRes public static final int detail_card2_img                                       = 0x7f0c0273;
        @IdRes public static final int detail_card2_name                                      = 0x7f0c0274;
        @IdRes public static final int detail_card2_price                                     = 0x7f0c0275;
        @IdRes public static final int detail_card3_content                                   = 0x7f0c0276;
        @IdRes public static final int detail_card3_distance                                  = 0x7f0c0277;
        @IdRes public static final int detail_card3_img                                       = 0x7f0c0278;
        @IdRes public static final int detail_card3_name                                      = 0x7f0c0279;
        @IdRes public static final int detail_card3_rating                                    = 0x7f0c027a;
        @IdRes public static final int detail_card_date                                       = 0x7f0c027b;
        @IdRes public static final int detail_card_distance                                   = 0x7f0c027c;
        @IdRes public static final int detail_card_img                                        = 0x7f0c027d;
        @IdRes public static final int detail_card_name                                       = 0x7f0c027e;
        @IdRes public static final int detail_card_price                                      = 0x7f0c027f;
        @IdRes public static final int detail_card_rating                                     = 0x7f0c0280;
        @IdRes public static final int detail_card_title                                      = 0x7f0c0281;
        @IdRes public static final int detail_tags_container                                  = 0x7f0c0282;
        @IdRes public static final int detail_tipsoff_iv_back                                 = 0x7f0c0283;
        @IdRes public static final int detail_tipsoff_tv_title                                = 0x7f0c0284;
        @IdRes public static final int device_model                                           = 0x7f0c0285;
        @IdRes public static final int dialog                                                 = 0x7f0c0286;
        @IdRes public static final int dialog_amount_layout                                   = 0x7f0c0287;
        @IdRes public static final int dialog_btn_cancel                                      = 0x7f0c0288;
        @IdRes public static final int dialog_btn_confirm                                     = 0x7f0c0289;
        @IdRes public static final int dialog_btn_count_down                                  = 0x7f0c028a;
        @IdRes public static final int dialog_btn_finish                                      = 0x7f0c028b;
        @IdRes public static final int dialog_close_img                                       = 0x7f0c028c;
        @IdRes public static final int dialog_content_cancel                                  = 0x7f0c028d;
        @IdRes public static final int dialog_content_ok                                      = 0x7f0c028e;
        @IdRes public static final int dialog_content_phone                                   = 0x7f0c028f;
        @IdRes public static final int dialog_content_textview                                = 0x7f0c0290;
        @IdRes public static final int dialog_content_title                                   = 0x7f0c0291;
        @IdRes public static final int dialog_coupondesc_layout                               = 0x7f0c0292;
        @IdRes public static final int dialog_header_layout                                   = 0x7f0c0293;
        @IdRes public static final int dialog_input_password                                  = 0x7f0c0294;
        @IdRes public static final int dialog_inputpwd_carddesc_downline                      = 0x7f0c0295;
        @IdRes public static final int dialog_inputpwd_carddesc_layout                        = 0x7f0c0296;
        @IdRes public static final int dialog_inputpwd_coupondesc_layout                      = 0x7f0c0297;
        @IdRes public static final int dialog_inputpwd_coupondesc_topline                     = 0x7f0c0298;
        @IdRes public static final int dialog_inputpwd_desc_layout                            = 0x7f0c0299;
        @IdRes public static final int dialog_inputpwd_layout                                 = 0x7f0c029a;
        @IdRes public static final int dialog_inputpwd_promptdesc_tv                          = 0x7f0c029b;
        @IdRes public static final int dialog_inputpwd_title_downline                         = 0x7f0c029c;
        @IdRes public static final int dialog_mobile_tv                                       = 0x7f0c029d;
        @IdRes public static final int dialog_pwd_cancel                                      = 0x7f0c029e;
        @IdRes public static final int dialog_pwd_confirm                                     = 0x7f0c029f;
        @IdRes public static final int dialog_title_layout                                    = 0x7f0c02a0;
        @IdRes public static final int dialog_title_textview                                  = 0x7f0c02a1;
        @IdRes public static final int dialog_title_tv                                        = 0x7f0c02a2;
        @IdRes public static final int dialog_title_tv_layout                                 = 0x7f0c02a3;
        /**
         * 'H' sorts before 'd', so disableHome (0x7f0c02a4) comes before disabled (0x7f0c02a5).
         * The two names differ only after "disable".
         */
        @IdRes public static final int disableHome                                            = 0x7f0c02a4;
        @IdRes public static final int disabled                                               = 0x7f0c02a5;
        @IdRes public static final int distrct_bt                                             = 0x7f0c02a6;
        @IdRes public static final int distrct_list_gv                                        = 0x7f0c02a7;
        @IdRes public static final int district_bg_rl                                         = 0x7f0c02a8;
        @IdRes public static final int district_name_tv                                       = 0x7f0c02a9;
        @IdRes public static final int district_rooms_count_tv                                = 0x7f0c02aa;
        @IdRes public static final int divider                                                = 0x7f0c02ab;
        @IdRes public static final int divider_line                                           = 0x7f0c02ac;
        @IdRes public static final int do_verified_icon_iv                                    = 0x7f0c02ad;
        @IdRes public static final int double_btn_layout                                      = 0x7f0c02ae;
        @IdRes public static final int download_seed_container                                = 0x7f0c02af;
        @IdRes public static final int draft_num                                              = 0x7f0c02b0;
        @IdRes public static final int drag_view                                              = 0x7f0c02b1;
        @IdRes public static final int drawee_view                                            = 0x7f0c02b2;
        @IdRes public static final int drop_down                                              = 0x7f0c02b3;
        /**
         * drop_down and dropdown are two separate fields with different values, 0x7f0c02b3 and
         * 0x7f0c02b4. Using one in place of the other refers to a different id.
         */
        @IdRes public static final int dropdown                                               = 0x7f0c02b4;
        @IdRes public static final int duration_image_tip                                     = 0x7f0c02b5;
        @IdRes public static final int duration_progressbar                                   = 0x7f0c02b6;
        @IdRes public static final int dxdialog_dx_view                                       = 0x7f0c02b7;
        @IdRes public static final int dxdialog_iv_close                                      = 0x7f0c02b8;
        @IdRes public static final int edit                                                   = 0x7f0c02b9;
        @IdRes public static final int edit_phone_number                                      = 0x7f0c02ba;
        @IdRes public static final int edit_query                                             = 0x7f0c02bb;
        @IdRes public static final int edit_tab_image                                         = 0x7f0c02bc;
        @IdRes public static final int edit_tab_text                                          = 0x7f0c02bd;
        @IdRes public static final int edit_text                                              = 0x7f0c02be;
        @IdRes public static final int edit_text_view                                         = 0x7f0c02bf;
        @IdRes public static final int education_arrow_icon_iv                                = 0x7f0c02c0;
        @IdRes public static final int education_iv                                           = 0x7f0c02c1;
        @IdRes public static final int education_rl                                           = 0x7f0c02c2;
        @IdRes public static final int effect_img                                             = 0x7f0c02c3;
        @IdRes public static final int effect_listview                                        = 0x7f0c02c4;
        @IdRes public static final int emergency_contact_ll                                   = 0x7f0c02c5;
        @IdRes public static final int emergency_contact_name_iv                              = 0x7f0c02c6;
        @IdRes public static final int emergency_contact_relationship_icon_iv                 = 0x7f0c02c7;
        @IdRes public static final int emergency_contact_tel_iv                               = 0x7f0c02c8;
        @IdRes public static final int emojicon_icon                                          = 0x7f0c02c9;
        @IdRes public static final int emojicons_view                                         = 0x7f0c02ca;
        @IdRes public static final int emojis_backspace                                       = 0x7f0c02cb;
        @IdRes public static final int emojis_pager                                           = 0x7f0c02cc;
        @IdRes public static final int emojis_tab                                             = 0x7f0c02cd;
        /**
         * The six emojis_tab_N fields have consecutive values that follow the digit in their
         * names. Tab 0 is 0x7f0c02ce and tab 5 is 0x7f0c02d3, so tab n is 0x7f0c02ce + n. Any code
         * that computes one tab's id from another relies on this run staying unbroken.
         */
        @IdRes public static final int emojis_tab_0_recents                                   = 0x7f0c02ce;
        @IdRes public static final int emojis_tab_1_people                                    = 0x7f0c02cf;
        @IdRes public static final int emojis_tab_2_nature                                    = 0x7f0c02d0;
        @IdRes public static final int emojis_tab_3_objects                                   = 0x7f0c02d1;
        @IdRes public static final int emojis_tab_4_cars                                      = 0x7f0c02d2;
        @IdRes public static final int emojis_tab_5_punctuation                               = 0x7f0c02d3;
        /**
         * empty, empty_tv, empty_view and empty_view_image are four separate ids, 0x7f0c02d4
         * through 0x7f0c02d7. Sharing a prefix does not make them related values.
         */
        @IdRes public static final int empty                                                  = 0x7f0c02d4;
        @IdRes public static final int empty_tv                                               = 0x7f0c02d5;
        @IdRes public static final int empty_view                                             = 0x7f0c02d6;
        @IdRes public static final int empty_view_image                                       = 0x7f0c02d7;
        @IdRes public static final int encode_failed                                          = 0x7f0c02d8;
        @IdRes public static final int encode_succeeded                                       = 0x7f0c02d9;
        @IdRes public static final int encode_view                                            = 0x7f0c02da;
        @IdRes public static final int end                                                    = 0x7f0c02db;
        @IdRes public static final int end_padder                                             = 0x7f0c02dc;
        @IdRes public static final int enterAlways                                            = 0x7f0c02dd;
        @IdRes public static final int enterAlwaysCollapsed                                   = 0x7f0c02de;
        @IdRes public static final int error_frame                                            = 0x7f0c02df;
        @IdRes public static final int error_x                                                = 0x7f0c02e0;
        /**
         * etContent (0x7f0c02e1) and et_content (0x7f0c02ec) differ only in case and underscore,
         * yet they are separate fields with separate values. Take care to pick the intended one.
         */
        @IdRes public static final int etContent                                              = 0x7f0c02e1;
        @IdRes public static final int et_address                                             = 0x7f0c02e2;
        @IdRes public static final int et_appointment_appointment                             = 0x7f0c02e3;
        @IdRes public static final int et_backPsw_phone                                       = 0x7f0c02e4;
        @IdRes public static final int et_backPsw_psw                                         = 0x7f0c02e5;
        @IdRes public static final int et_code                                                = 0x7f0c02e6;
        @IdRes public static final int et_comment                                             = 0x7f0c02e7;
        @IdRes public static final int et_contacts                                            = 0x7f0c02e8;
        @IdRes public static final int et_contacts_guanxi                                     = 0x7f0c02e9;
        @IdRes public static final int et_contacts_name                                       = 0x7f0c02ea;
        @IdRes public static final int et_contacts_phone                                      = 0x7f0c02eb;
        @IdRes public static final int et_content                                             = 0x7f0c02ec;
        @IdRes public static final int et_evaluate_evaluate                                   = 0x7f0c02ed;
        /**
         * The et_ fields run from 0x7f0c02e2 to 0x7f0c0318 in name order. A field added between
         * two of them would need a value already taken by a neighbour.
         */
        @IdRes public static final int et_fake                                                = 0x7f0c02ee;
        @IdRes public static final int et_input_reply                                         = 0x7f0c02ef;
        @IdRes public static final int et_modify_jiuPsw                                       = 0x7f0c02f0;
        @IdRes public static final int et_modify_querenPsw                                    = 0x7f0c02f1;
        @IdRes public static final int et_modify_xinPsw                                       = 0x7f0c02f2;
        @IdRes public static final int et_name                                                = 0x7f0c02f3;
        @IdRes public static final int et_name_phone                                          = 0x7f0c02f4;
        @IdRes public static final int et_parent                                              = 0x7f0c02f5;
        @IdRes public static final int et_phone                                               = 0x7f0c02f6;
        @IdRes public static final int et_plaza                                               = 0x7f0c02f7;
        @IdRes public static final int et_price                                               = 0x7f0c02f8;
        @IdRes public static final int et_proposal_proposal                                   = 0x7f0c02f9;
        @IdRes public static final int et_register_phone                                      = 0x7f0c02fa;
        @IdRes public static final int et_register_phone_layout                               = 0x7f0c02fb;
        @IdRes public static final int et_register_psw                                        = 0x7f0c02fc;
        @IdRes public static final int et_register_setPsw                                     = 0x7f0c02fd;
        @IdRes public static final int et_remark_name                                         = 0x7f0c02fe;
        @IdRes public static final int et_rentdata_contact_name                               = 0x7f0c02ff;
        @IdRes public static final int et_rentdata_contact_phone                              = 0x7f0c0300;
        @IdRes public static final int et_rentdata_contact_shiyouname                         = 0x7f0c0301;
        @IdRes public static final int et_rentdata_guanxi                                     = 0x7f0c0302;
        @IdRes public static final int et_rentdata_name                                       = 0x7f0c0303;
        @IdRes public static final int et_rentdata_phone                                      = 0x7f0c0304;
        @IdRes public static final int et_rentdata_shenfen                                    = 0x7f0c0305;
        @IdRes public static final int et_rentdata_shiyou_hao                                 = 0x7f0c0306;
        @IdRes public static final int et_rentdata_shiyou_phone                               = 0x7f0c0307;
        @IdRes public static final int et_rentdata_shiyou_zhengjian                           = 0x7f0c0308;
        @IdRes public static final int et_repayment_ka                                        = 0x7f0c0309;
        @IdRes public static final int et_repayment_name                                      = 0x7f0c030a;
        @IdRes public static final int et_repayment_phone                                     = 0x7f0c030b;
        @IdRes public static final int et_repayment_yanzheng                                  = 0x7f0c030c;
        @IdRes public static final int et_roommate_name                                       = 0x7f0c030d;
        @IdRes public static final int et_roommate_phone                                      = 0x7f0c030e;
        @IdRes public static final int et_roommate_zhengjianType                              = 0x7f0c030f;
        @IdRes public static final int et_roommate_zhengjianhao                               = 0x7f0c0310;
        @IdRes public static final int et_search                                              = 0x7f0c0311;
        @IdRes public static final int et_setPsw_phone                                        = 0x7f0c0312;
        @IdRes public static final int et_setPsw_psw                                          = 0x7f0c0313;
        @IdRes public static final int et_title                                               = 0x7f0c0314;
        @IdRes public static final int et_yuding_name                                         = 0x7f0c0315;
        @IdRes public static final int et_yuding_phone                                        = 0x7f0c0316;
        @IdRes public static final int et_yuyue_name                                          = 0x7f0c0317;
        @IdRes public static final int et_yuyue_phone                                         = 0x7f0c0318;
        @IdRes public static final int event_address_right_arrow_iv                           = 0x7f0c0319;
        @IdRes public static final int event_address_title_tv                                 = 0x7f0c031a;
        @IdRes public static final int event_address_tv                                       = 0x7f0c031b;
        @IdRes public static final int event_begin_date_tv                                    = 0x7f0c031c;
        @IdRes public static final int event_detail_et                                        = 0x7f0c031d;
        @IdRes public static final int event_end_date_tv                                      = 0x7f0c031e;
        @IdRes public static final int event_info_rl                                          = 0x7f0c031f;
        @IdRes public static final int event_introduction_right_arrow_iv                      = 0x7f0c0320;
        @IdRes public static final int event_introduction_title_tv                            = 0x7f0c0321;
        @IdRes public static final int event_introduction_tv                                  = 0x7f0c0322;
        @IdRes public static final int event_location_iv                                      = 0x7f0c0323;
        @IdRes public static final int event_main_search_iv                                   = 0x7f0c0324;
        @IdRes public static final int event_management_ll                                    = 0x7f0c0325;
        @IdRes public static final int event_order_list_pl                                    = 0x7f0c0326;
        @IdRes public static final int event_order_list_vp                                    = 0x7f0c0327;
        @IdRes public static final int event_order_statu_tv                                   = 0x7f0c0328;
        @IdRes public static final int event_people_num_icon_iv                               = 0x7f0c0329;
        @IdRes public static final int event_people_num_unit_tv                               = 0x7f0c032a;
        @IdRes public static final int event_pic_iv                                           = 0x7f0c032b;
        @IdRes public static final int event_poster_iv                                        = 0x7f0c032c;
        @IdRes public static final int event_remind_time_tv                                   = 0x7f0c032d;
        @IdRes public static final int event_shadow_iv                                        = 0x7f0c032e;
        @IdRes public static final int event_sign_up_cutoff_date_ll                           = 0x7f0c032f;
        @IdRes public static final int event_sign_up_cutoff_date_title_tv                     = 0x7f0c0330;
        @IdRes public static final int event_ticket_icon_iv                                   = 0x7f0c0331;
        @IdRes public static final int event_ticket_unit_tv                                   = 0x7f0c0332;
        @IdRes public static final int event_time_tv                                          = 0x7f0c0333;
        @IdRes public static final int event_title_tv                                         = 0x7f0c0334;
        /**
         * exception_message and exception_wrapper are adjacent, 0x7f0c0335 and 0x7f0c0336, only
         * because their names sort next to each other.
         */
        @IdRes public static final int exception_message                                      = 0x7f0c0335;
        @IdRes public static final int exception_wrapper                                      = 0x7f0c0336;
        @IdRes public static final int exitUntilCollapsed                                     = 0x7f0c0337;
        @IdRes public static final int expand_activities_button                               = 0x7f0c0338;
        @IdRes public static final int expand_collapse                                        = 0x7f0c0339;
        @IdRes public static final int expand_shrink_text_statu_iv                            = 0x7f0c033a;
        @IdRes public static final int expand_shrink_text_statu_ll                            = 0x7f0c033b;
        @IdRes public static final int expand_tab_popview1_listView                           = 0x7f0c033c;
        @IdRes public static final int expand_tv_child_name                                   = 0x7f0c033d;
        @IdRes public static final int expandable_text                                        = 0x7f0c033e;
        @IdRes public static final int expanded                                               = 0x7f0c033f;
        @IdRes public static final int expanded_menu                                          = 0x7f0c0340;
        @IdRes public static final int expired_coupon_btn                                     = 0x7f0c0341;
        @IdRes public static final int expired_coupon_btn_line                                = 0x7f0c0342;
        /**
         * fab is a complete field name, not a shortened form of another field in this class. Its
         * value is 0x7f0c0343.
         */
        @IdRes public static final int fab                                                    = 0x7f0c0343;
        @IdRes public static final int facilitieslayout                                       = 0x7f0c0344;
        /**
         * The three fade_ fields keep name order. fade_in (0x7f0c0345) comes before fade_in_out
         * (0x7f0c0346) because the shorter name sorts first.
         */
        @IdRes public static final int fade_in                                                = 0x7f0c0345;
        @IdRes public static final int fade_in_out                                            = 0x7f0c0346;
        @IdRes public static final int fade_out                                               = 0x7f0c0347;
        @IdRes public static final int fake_bottom                                            = 0x7f0c0348;
        @IdRes public static final int fake_et_input_reply                                    = 0x7f0c0349;
        @IdRes public static final int fake_im_clear                                          = 0x7f0c034a;
        @IdRes public static final int fake_tv_send_reply                                     = 0x7f0c034b;
        @IdRes public static final int feed_unread_view                                       = 0x7f0c034c;
        /**
         * This is the last and highest value in the class, 0x7f0c034d. Any field added after it in
         * name order would take 0x7f0c034e or higher.
         */
        @IdRes public static final int feedback_list_gengduo                                  = 0x7f0c034d;
    }
}

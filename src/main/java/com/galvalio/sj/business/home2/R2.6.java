package com.galvalio.sj.business.home2;

import android.support.annotation.DrawableRes;

/**
 * Each field below is a static final int set from a literal, so it is a compile-time constant.
 * Code that reads one has the number copied into its own class file. A changed value only reaches
 * that code when it is recompiled, and a stale copy keeps pointing at whatever the old number now
 * names. Being constant expressions, these fields can also be used where Java requires a constant,
 * such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The nested class is named in lowercase so that references read as R2.drawable.name. Renaming
     * it would break every such reference. The class only holds constants and is never
     * instantiated in the code shown.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_list_pressed_holo_light =0x7f090040;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark =0x7f090041;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light =0x7f090042;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark =0x7f090043;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light =0x7f090044;
        @DrawableRes
        public static final int abc_list_selector_holo_dark =0x7f090045;
        @DrawableRes
        public static final int abc_list_selector_holo_light =0x7f090046;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult =0x7f090047;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult =0x7f090048;
        @DrawableRes
        public static final int abc_ratingbar_full_material =0x7f090049;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material =0x7f09004a;
        @DrawableRes
        public static final int abc_ratingbar_material =0x7f09004b;
        @DrawableRes
        public static final int abc_ratingbar_small_material =0x7f09004c;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha =0x7f09004d;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 =0x7f09004e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 =0x7f09004f;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha =0x7f090050;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha =0x7f090051;
        @DrawableRes
        public static final int abc_seekbar_thumb_material =0x7f090052;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material =0x7f090053;
        @DrawableRes
        public static final int abc_seekbar_track_material =0x7f090054;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha =0x7f090055;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material =0x7f090056;
        @DrawableRes
        public static final int abc_switch_thumb_material =0x7f090057;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha =0x7f090058;
        @DrawableRes
        public static final int abc_tab_indicator_material =0x7f090059;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha =0x7f09005a;
        @DrawableRes
        public static final int abc_text_cursor_material =0x7f09005b;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark =0x7f09005c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light =0x7f09005d;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark =0x7f09005e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light =0x7f09005f;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark =0x7f090060;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light =0x7f090061;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha =0x7f090062;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha =0x7f090063;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha =0x7f090064;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha =0x7f090065;
        @DrawableRes
        public static final int abc_textfield_search_material =0x7f090066;
        @DrawableRes
        public static final int abc_vector_test =0x7f090067;
        @DrawableRes
        public static final int actionsheet_bottom_selector =0x7f090068;
        @DrawableRes
        public static final int actionsheet_middle_selector =0x7f090069;
        @DrawableRes
        public static final int actionsheet_single_selector =0x7f09006a;
        @DrawableRes
        public static final int actionsheet_top_selector =0x7f09006b;
        @DrawableRes
        public static final int add_event_poster =0x7f09006c;
        @DrawableRes
        public static final int agreee_publish_event =0x7f09006d;
        @DrawableRes
        public static final int album =0x7f09006e;
        @DrawableRes
        public static final int all_topic_list_search_bg =0x7f09006f;
        @DrawableRes
        public static final int arrow_down =0x7f090070;
        @DrawableRes
        public static final int arrow_l =0x7f090071;
        @DrawableRes
        public static final int attention_event =0x7f090072;
        @DrawableRes
        public static final int attention_event_icon =0x7f090073;
        @DrawableRes
        public static final int attention_icon =0x7f090074;
        @DrawableRes
        public static final int auth_toast_bg =0x7f090075;
        @DrawableRes
        public static final int avd_hide_password =0x7f090076;
        /**
         * The numbered avd_hide_password_1 to _3 fields are separate constants with consecutive
         * values, 0x7f090077 to 0x7f090079. Each must be referenced by its own name; the numeric
         * suffix does not make them an indexable series in this class.
         */
        @DrawableRes
        public static final int avd_hide_password_1 =0x7f090077;
        @DrawableRes
        public static final int avd_hide_password_2 =0x7f090078;
        @DrawableRes
        public static final int avd_hide_password_3 =0x7f090079;
        @DrawableRes
        public static final int avd_show_password =0x7f09007a;
        @DrawableRes
        public static final int avd_show_password_1 =0x7f09007b;
        @DrawableRes
        public static final int avd_show_password_2 =0x7f09007c;
        @DrawableRes
        public static final int avd_show_password_3 =0x7f09007d;
        @DrawableRes
        public static final int back =0x7f09007e;
        @DrawableRes
        public static final int back_icon =0x7f09007f;
        @DrawableRes
        public static final int background_fenced =0x7f090080;
        @DrawableRes
        public static final int background_round_corner_style_solid_big_white =0x7f090081;
        @DrawableRes
        public static final int background_tab =0x7f090082;
        @DrawableRes
        public static final int background_translucent_round_border_style =0x7f090083;
        @DrawableRes
        public static final int backhei =0x7f090084;
        @DrawableRes
        public static final int base_search_background =0x7f090085;
        @DrawableRes
        public static final int base_title_back =0x7f090086;
        @DrawableRes
        public static final int base_title_back_1 =0x7f090087;
        @DrawableRes
        public static final int beijing =0x7f090088;
        @DrawableRes
        public static final int bg_app_event =0x7f090089;
        @DrawableRes
        public static final int bg_blog_read_num =0x7f09008a;
        @DrawableRes
        public static final int bg_btn_dis =0x7f09008b;
        @DrawableRes
        public static final int bg_btn_nor =0x7f09008c;
        @DrawableRes
        public static final int bg_btn_pre =0x7f09008d;
        @DrawableRes
        public static final int bg_frame_round_white =0x7f09008e;
        @DrawableRes
        public static final int bg_home2_detail_comment_radius20 =0x7f09008f;
        @DrawableRes
        public static final int bg_home2_like_border_radius20 =0x7f090090;
        @DrawableRes
        public static final int bg_home2_like_tag_border_radius5 =0x7f090091;
        @DrawableRes
        public static final int bg_home2_liked_border_radius20 =0x7f090092;
        @DrawableRes
        public static final int bg_home2_recommend_detail_bottom =0x7f090093;
        @DrawableRes
        public static final int bg_home_selection_tag =0x7f090094;
        @DrawableRes
        public static final int bg_illegal_shadow =0x7f090095;
        @DrawableRes
        public static final int bitmap_frame =0x7f090096;
        @DrawableRes
        public static final int bitmap_scan =0x7f090097;
        @DrawableRes
        public static final int bitmap_text_drawable =0x7f090098;
        @DrawableRes
        public static final int black_background =0x7f090099;
        @DrawableRes
        public static final int blog_loading =0x7f09009a;
        @DrawableRes
        public static final int blog_phone_bg =0x7f09009b;
        @DrawableRes
        public static final int blog_phone_logo =0x7f09009c;
        @DrawableRes
        public static final int blog_public_share =0x7f09009d;
        @DrawableRes
        public static final int blog_right_person_icon =0x7f09009e;
        @DrawableRes
        public static final int blog_right_photo_icon =0x7f09009f;
        @DrawableRes
        public static final int blog_right_search_icon =0x7f0900a0;
        @DrawableRes
        public static final int blog_title_select_tips =0x7f0900a1;
        @DrawableRes
        public static final int blog_user_relesh =0x7f0900a2;
        @DrawableRes
        public static final int blue_bg_bankcard =0x7f0900a3;
        @DrawableRes
        public static final int blue_border_shape =0x7f0900a4;
        @DrawableRes
        public static final int blue_border_shape_four =0x7f0900a5;
        @DrawableRes
        public static final int blue_check =0x7f0900a6;
        @DrawableRes
        public static final int blue_circle =0x7f0900a7;
        @DrawableRes
        public static final int blue_down_arrow =0x7f0900a8;
        @DrawableRes
        public static final int blue_right_arrow =0x7f0900a9;
        @DrawableRes
        public static final int blue_shape =0x7f0900aa;
        @DrawableRes
        public static final int blue_shape_bg =0x7f0900ab;
        @DrawableRes
        public static final int blue_shape_three_corners =0x7f0900ac;
        @DrawableRes
        public static final int blue_shape_two_radius =0x7f0900ad;
        @DrawableRes
        public static final int blue_uncheck =0x7f0900ae;
        @DrawableRes
        public static final int brand_arrow_right =0x7f0900af;
        @DrawableRes
        public static final int brand_default_img_black_1_1 =0x7f0900b0;
        @DrawableRes
        public static final int brannan_blowout =0x7f0900b1;
        @DrawableRes
        public static final int brannan_contrast =0x7f0900b2;
        @DrawableRes
        public static final int brannan_luma =0x7f0900b3;
        @DrawableRes
        public static final int brannan_process =0x7f0900b4;
        @DrawableRes
        public static final int brannan_screen =0x7f0900b5;
        @DrawableRes
        public static final int brvah_sample_footer_loading =0x7f0900b6;
        @DrawableRes
        public static final int brvah_sample_footer_loading_progress =0x7f0900b7;
        @DrawableRes
        public static final int btn_clear_text =0x7f0900b8;
        @DrawableRes
        public static final int btn_cling_normal =0x7f0900b9;
        @DrawableRes
        public static final int btn_cling_pressed =0x7f0900ba;
        @DrawableRes
        public static final int btn_flash_off =0x7f0900bb;
        @DrawableRes
        public static final int btn_flash_on =0x7f0900bc;
        @DrawableRes
        public static final int btn_flash_selector =0x7f0900bd;
        @DrawableRes
        public static final int btn_style =0x7f0900be;
        @DrawableRes
        public static final int btn_style_alert_dialog_background =0x7f0900bf;
        @DrawableRes
        public static final int btn_style_alert_dialog_button =0x7f0900c0;
        @DrawableRes
        public static final int btn_style_alert_dialog_button_normal =0x7f0900c1;
        @DrawableRes
        public static final int btn_style_alert_dialog_button_pressed =0x7f0900c2;
        @DrawableRes
        public static final int btn_style_alert_dialog_cancel =0x7f0900c3;
        @DrawableRes
        public static final int btn_style_alert_dialog_cancel_normal =0x7f0900c4;
        @DrawableRes
        public static final int btn_style_alert_dialog_special =0x7f0900c5;
        @DrawableRes
        public static final int btn_style_alert_dialog_special_normal =0x7f0900c6;
        @DrawableRes
        public static final int btn_style_alert_dialog_special_pressed =0x7f0900c7;
        @DrawableRes
        public static final int button_normal =0x7f0900c8;
        @DrawableRes
        public static final int button_normal_1 =0x7f0900c9;
        @DrawableRes
        public static final int button_normal_2 =0x7f0900ca;
        @DrawableRes
        public static final int calendar_arrow_left_n =0x7f0900cb;
        @DrawableRes
        public static final int calendar_arrow_left_p =0x7f0900cc;
        @DrawableRes
        public static final int calendar_arrow_left_selector =0x7f0900cd;
        @DrawableRes
        public static final int calendar_arrow_right_n =0x7f0900ce;
        @DrawableRes
        public static final int calendar_arrow_right_p =0x7f0900cf;
        @DrawableRes
        public static final int calendar_arrow_right_selector =0x7f0900d0;
        @DrawableRes
        public static final int calendar_bg_selector =0x7f0900d1;
        @DrawableRes
        public static final int camerasdk_edit_control =0x7f0900d2;
        @DrawableRes
        public static final int camerasdk_edit_del =0x7f0900d3;
        @DrawableRes
        public static final int camerasdk_edit_symmetry =0x7f0900d4;
        @DrawableRes
        public static final int camerasdk_eraser =0x7f0900d5;
        @DrawableRes
        public static final int camerasdk_filter_brannan =0x7f0900d6;
        @DrawableRes
        public static final int camerasdk_filter_inkwell =0x7f0900d7;
        @DrawableRes
        public static final int camerasdk_filter_normal =0x7f0900d8;
        @DrawableRes
        public static final int camerasdk_filter_rise =0x7f0900d9;
        @DrawableRes
        public static final int camerasdk_filter_sierra =0x7f0900da;
        @DrawableRes
        public static final int camerasdk_filter_walden =0x7f0900db;
        @DrawableRes
        public static final int camerasdk_filter_xproii =0x7f0900dc;
        @DrawableRes
        public static final int camerasdk_icon_crop_five_four_h =0x7f0900dd;
        @DrawableRes
        public static final int camerasdk_icon_crop_five_four_n =0x7f0900de;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_five_h =0x7f0900df;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_five_n =0x7f0900e0;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_three_h =0x7f0900e1;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_three_n =0x7f0900e2;
        @DrawableRes
        public static final int camerasdk_icon_crop_one_one_h =0x7f0900e3;
        @DrawableRes
        public static final int camerasdk_icon_crop_one_one_n =0x7f0900e4;
        @DrawableRes
        public static final int camerasdk_icon_crop_three_four_h =0x7f0900e5;
        @DrawableRes
        public static final int camerasdk_icon_crop_three_four_n =0x7f0900e6;
        @DrawableRes
        public static final int camerasdk_icon_cropper_button_crop_normal =0x7f0900e7;
        @DrawableRes
        public static final int camerasdk_icon_cropper_button_crop_pressed =0x7f0900e8;
        @DrawableRes
        public static final int camerasdk_icon_edit_brightness_normal =0x7f0900e9;
        @DrawableRes
        public static final int camerasdk_icon_edit_brightness_pressed =0x7f0900ea;
        @DrawableRes
        public static final int camerasdk_icon_edit_button_saturationnormal =0x7f0900eb;
        @DrawableRes
        public static final int camerasdk_icon_edit_contrast_normal =0x7f0900ec;
        @DrawableRes
        public static final int camerasdk_icon_edit_contrast_pressed =0x7f0900ed;
        @DrawableRes
        public static final int camerasdk_icon_edit_saturation_pressed =0x7f0900ee;
        @DrawableRes
        public static final int camerasdk_icon_seek_thumb =0x7f0900ef;
        @DrawableRes
        public static final int camerasdk_selector_crop_five_four =0x7f0900f0;
        @DrawableRes
        public static final int camerasdk_selector_crop_four_five =0x7f0900f1;
        @DrawableRes
        public static final int camerasdk_selector_crop_four_three =0x7f0900f2;
        @DrawableRes
        public static final int camerasdk_selector_crop_one_one =0x7f0900f3;
        @DrawableRes
        public static final int camerasdk_selector_crop_three_four =0x7f0900f4;
        @DrawableRes
        public static final int camerasdk_selector_cropper_button =0x7f0900f5;
        @DrawableRes
        public static final int camerasdk_selector_edit_brightness =0x7f0900f6;
        @DrawableRes
        public static final int camerasdk_selector_edit_contrast =0x7f0900f7;
        @DrawableRes
        public static final int camerasdk_selector_edit_saturation =0x7f0900f8;
        @DrawableRes
        public static final int cancel_sign_up =0x7f0900f9;
        @DrawableRes
        public static final int checked_bg =0x7f0900fa;
        @DrawableRes
        public static final int classic_icon_tab4_n =0x7f0900fb;
        @DrawableRes
        public static final int classic_icon_tab4_p =0x7f0900fc;
        @DrawableRes
        public static final int classify_rectangle_shodow =0x7f0900fd;
        @DrawableRes
        public static final int classify_shadow_ex =0x7f0900fe;
        @DrawableRes
        public static final int classify_tab_selected =0x7f0900ff;
        @DrawableRes
        public static final int classify_tab_unselect =0x7f090100;
        @DrawableRes
        public static final int classify_tab_view_selector =0x7f090101;
        @DrawableRes
        public static final int cling =0x7f090102;
        @DrawableRes
        public static final int cling_button_bg =0x7f090103;
        @DrawableRes
        public static final int close =0x7f090104;
        @DrawableRes
        public static final int close_dialog =0x7f090105;
        @DrawableRes
        public static final int code_of_conduct_content_bg =0x7f090106;
        @DrawableRes
        public static final int code_of_conduct_ok_btn_bg =0x7f090107;
        @DrawableRes
        public static final int coin_dialog_close_image =0x7f090108;
        @DrawableRes
        public static final int collapse_icon =0x7f090109;
        @DrawableRes
        public static final int collect_blog_logo =0x7f09010a;
        @DrawableRes
        public static final int collect_party_logo =0x7f09010b;
        @DrawableRes
        public static final int collection_event =0x7f09010c;
        @DrawableRes
        public static final int common_button_bg =0x7f09010d;
        @DrawableRes
        public static final int common_enabled_button =0x7f09010e;
        @DrawableRes
        public static final int common_icon_blank =0x7f09010f;
        @DrawableRes
        public static final int common_icon_share =0x7f090110;
        @DrawableRes
        public static final int common_network_error =0x7f090111;
        @DrawableRes
        public static final int common_part_shadow_down =0x7f090112;
        @DrawableRes
        public static final int common_part_shadow_up =0x7f090113;
        @DrawableRes
        public static final int common_switch_button_off =0x7f090114;
        @DrawableRes
        public static final int common_switch_button_shape =0x7f090115;
        @DrawableRes
        public static final int confirm_icon =0x7f090116;
        @DrawableRes
        public static final int confirm_publish_event_dialog_bg =0x7f090117;
        @DrawableRes
        public static final int confirm_validate_ticket =0x7f090118;
        @DrawableRes
        public static final int contact_icon =0x7f090119;
        @DrawableRes
        public static final int create_order_top =0x7f09011a;
        @DrawableRes
        public static final int custom_progressive_dialog_bg =0x7f09011b;
        @DrawableRes
        public static final int custom_seek_bar =0x7f09011c;
        @DrawableRes
        public static final int datepicker_wheel_bg =0x7f09011d;
        @DrawableRes
        public static final int datepicker_wheel_val =0x7f09011e;
        /**
         * This name is kept exactly as written. Callers bind to the identifier, so renaming it
         * breaks their compilation even though the value stays 0x7f09011f.
         */
        @DrawableRes
        public static final int db =0x7f09011f;
        @DrawableRes
        public static final int default_list_selector =0x7f090120;
        @DrawableRes
        public static final int default_photo_big =0x7f090121;
        /**
         * The ordering rule holds here: "defa" sorts before "defu", so this entry directly follows
         * default_photo_big, and its value 0x7f090122 is one more than that field's 0x7f090121.
         * Names are used exactly as spelled.
         */
        @DrawableRes
        public static final int defualt_blog_header_bg =0x7f090122;
        @DrawableRes
        public static final int design_bottom_navigation_item_background =0x7f090123;
        @DrawableRes
        public static final int design_fab_background =0x7f090124;
        @DrawableRes
        public static final int design_ic_visibility =0x7f090125;
        @DrawableRes
        public static final int design_ic_visibility_off =0x7f090126;
        @DrawableRes
        public static final int design_password_eye =0x7f090127;
        @DrawableRes
        public static final int design_snackbar_background =0x7f090128;
        @DrawableRes
        public static final int detail_item_arrow_selector =0x7f090129;
        @DrawableRes
        public static final int detail_tipoff_bg_shape =0x7f09012a;
        @DrawableRes
        public static final int detail_tipoff_bg_un_shape =0x7f09012b;
        @DrawableRes
        public static final int detail_tipoff_selected =0x7f09012c;
        @DrawableRes
        public static final int detail_tipsoff_close =0x7f09012d;
        @DrawableRes
        public static final int dialog2_background =0x7f09012e;
        @DrawableRes
        public static final int dialog_fragment_bg =0x7f09012f;
        @DrawableRes
        public static final int dialog_switch_cancel_bg =0x7f090130;
        @DrawableRes
        public static final int dialog_switch_cancel_bg_pre =0x7f090131;
        @DrawableRes
        public static final int dialog_switch_cancel_selector =0x7f090132;
        @DrawableRes
        public static final int dialog_switch_confirm_bg =0x7f090133;
        @DrawableRes
        public static final int dialog_switch_confirm_bg_pre =0x7f090134;
        @DrawableRes
        public static final int dialog_switch_confirm_selector =0x7f090135;
        @DrawableRes
        public static final int dialogtop_background =0x7f090136;
        @DrawableRes
        public static final int dp_icon_delete =0x7f090137;
        @DrawableRes
        public static final int draft_entrance =0x7f090138;
        @DrawableRes
        public static final int draft_upload =0x7f090139;
        @DrawableRes
        public static final int edit_clear_n =0x7f09013a;
        @DrawableRes
        public static final int edit_clear_p =0x7f09013b;
        @DrawableRes
        public static final int edit_clear_selector =0x7f09013c;
        @DrawableRes
        public static final int edit_normal =0x7f09013d;
        @DrawableRes
        public static final int effect_img_bg =0x7f09013e;
        /**
         * The emoji_ fields follow the same alphabetical ordering, comparing the text after the
         * prefix character by character rather than as numbers. That is why emoji_1655
         * (0x7f09014d) sits between emoji_00ae and emoji_1f004. The suffixes are part of the
         * identifiers and are matched exactly.
         */
        @DrawableRes
        public static final int emoji_0023 =0x7f09013f;
        /**
         * Underscores inside a suffix are part of the name, so emoji_002a_20e3 is one field with
         * one value, 0x7f090140. It is not a pair of entries.
         */
        @DrawableRes
        public static final int emoji_002a_20e3 =0x7f090140;
        @DrawableRes
        public static final int emoji_0030 =0x7f090141;
        @DrawableRes
        public static final int emoji_0031 =0x7f090142;
        @DrawableRes
        public static final int emoji_0032 =0x7f090143;
        @DrawableRes
        public static final int emoji_0033 =0x7f090144;
        @DrawableRes
        public static final int emoji_0034 =0x7f090145;
        @DrawableRes
        public static final int emoji_0035 =0x7f090146;
        @DrawableRes
        public static final int emoji_0036 =0x7f090147;
        @DrawableRes
        public static final int emoji_0037 =0x7f090148;
        @DrawableRes
        public static final int emoji_0038 =0x7f090149;
        @DrawableRes
        public static final int emoji_0039 =0x7f09014a;
        @DrawableRes
        public static final int emoji_00a9 =0x7f09014b;
        @DrawableRes
        public static final int emoji_00ae =0x7f09014c;
        /**
         * Reordering fields here changes nothing at run time, because each value is fixed by its
         * literal and not by its position. Only the position check described above would stop
         * matching.
         */
        @DrawableRes
        public static final int emoji_1655 =0x7f09014d;
        @DrawableRes
        public static final int emoji_1f004 =0x7f09014e;
        @DrawableRes
        public static final int emoji_1f0cf =0x7f09014f;
        @DrawableRes
        public static final int emoji_1f170 =0x7f090150;
        @DrawableRes
        public static final int emoji_1f171 =0x7f090151;
        @DrawableRes
        public static final int emoji_1f17e =0x7f090152;
        @DrawableRes
        public static final int emoji_1f17f =0x7f090153;
        @DrawableRes
        public static final int emoji_1f18e =0x7f090154;
        /**
         * This is the highest value in the class, 0x7f090155. No two fields share a value, so
         * every name resolves to a distinct drawable. Giving a new field a number already in use
         * would make two names refer to the same resource.
         */
        @DrawableRes
        public static final int emoji_1f191 =0x7f090155;
    }
}

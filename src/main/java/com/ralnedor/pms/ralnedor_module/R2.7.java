package com.ralnedor.pms.ralnedor_module;
import android.support.annotation.DimenRes;

/**
 * Each field holds a dimension resource ID, not a size. For example, dp_12 is 0x7f0800d2, not 12,
 * so callers must resolve it through Resources, such as getDimensionPixelSize, before using it as
 * a measurement.
 */
public final class R2 {

  /**
   * Every field is a static final int initialised with a literal, so it is a compile-time
   * constant. javac copies the value into each class that reads it, so after any value here
   * changes, every caller must be recompiled too or it keeps the old number. Being constants also
   * lets these fields appear in annotation arguments and switch case labels.
   */
  public static final class dimen {
    @DimenRes
    public static final int dp_12 = 0x7f0800d2;

    @DimenRes
    public static final int dp_13 = 0x7f0800d3;

    @DimenRes
    public static final int dp_14 = 0x7f0800d4;

    @DimenRes
    public static final int dp_15 = 0x7f0800d5;

    @DimenRes
    public static final int dp_16 = 0x7f0800d6;

    /**
     * dp_165 sorts between dp_16 and dp_17 because the sort is character by character. Its ID,
     * 0x7f0800d7, is one more than dp_16 and one less than dp_17.
     */
    @DimenRes
    public static final int dp_165 = 0x7f0800d7;

    @DimenRes
    public static final int dp_17 = 0x7f0800d8;

    @DimenRes
    public static final int dp_18 = 0x7f0800d9;

    @DimenRes
    public static final int dp_19 = 0x7f0800da;

    /**
     * The names are sorted as strings, not as numbers, so dp_2 (0x7f0800db) comes after dp_19
     * (0x7f0800da) and before dp_20 (0x7f0800dc). The number in a name therefore says nothing
     * about the order of the IDs.
     */
    @DimenRes
    public static final int dp_2 = 0x7f0800db;

    @DimenRes
    public static final int dp_20 = 0x7f0800dc;

    @DimenRes
    public static final int dp_200 = 0x7f0800dd;

    @DimenRes
    public static final int dp_21 = 0x7f0800de;

    @DimenRes
    public static final int dp_22 = 0x7f0800df;

    @DimenRes
    public static final int dp_23 = 0x7f0800e0;

    @DimenRes
    public static final int dp_24 = 0x7f0800e1;

    @DimenRes
    public static final int dp_25 = 0x7f0800e2;

    @DimenRes
    public static final int dp_26 = 0x7f0800e3;

    @DimenRes
    public static final int dp_28 = 0x7f0800e4;

    @DimenRes
    public static final int dp_3 = 0x7f0800e5;

    @DimenRes
    public static final int dp_30 = 0x7f0800e6;

    @DimenRes
    public static final int dp_300 = 0x7f0800e7;

    @DimenRes
    public static final int dp_31 = 0x7f0800e8;

    @DimenRes
    public static final int dp_32 = 0x7f0800e9;

    @DimenRes
    public static final int dp_33 = 0x7f0800ea;

    @DimenRes
    public static final int dp_34 = 0x7f0800eb;

    @DimenRes
    public static final int dp_35 = 0x7f0800ec;

    @DimenRes
    public static final int dp_36 = 0x7f0800ed;

    @DimenRes
    public static final int dp_37 = 0x7f0800ee;

    @DimenRes
    public static final int dp_38 = 0x7f0800ef;

    @DimenRes
    public static final int dp_4 = 0x7f0800f0;

    @DimenRes
    public static final int dp_40 = 0x7f0800f1;

    @DimenRes
    public static final int dp_42 = 0x7f0800f2;

    @DimenRes
    public static final int dp_44 = 0x7f0800f3;

    @DimenRes
    public static final int dp_45 = 0x7f0800f4;

    @DimenRes
    public static final int dp_46 = 0x7f0800f5;

    @DimenRes
    public static final int dp_47 = 0x7f0800f6;

    @DimenRes
    public static final int dp_48 = 0x7f0800f7;

    @DimenRes
    public static final int dp_49 = 0x7f0800f8;

    @DimenRes
    public static final int dp_5 = 0x7f0800f9;

    @DimenRes
    public static final int dp_50 = 0x7f0800fa;

    @DimenRes
    public static final int dp_54 = 0x7f0800fb;

    @DimenRes
    public static final int dp_55 = 0x7f0800fc;

    @DimenRes
    public static final int dp_57 = 0x7f0800fd;

    @DimenRes
    public static final int dp_6 = 0x7f0800fe;

    @DimenRes
    public static final int dp_60 = 0x7f0800ff;

    @DimenRes
    public static final int dp_62 = 0x7f080100;

    @DimenRes
    public static final int dp_65 = 0x7f080101;

    @DimenRes
    public static final int dp_7 = 0x7f080102;

    @DimenRes
    public static final int dp_75 = 0x7f080103;

    @DimenRes
    public static final int dp_76 = 0x7f080104;

    @DimenRes
    public static final int dp_8 = 0x7f080105;

    @DimenRes
    public static final int dp_80 = 0x7f080106;

    @DimenRes
    public static final int dp_85 = 0x7f080107;

    @DimenRes
    public static final int dp_88 = 0x7f080108;

    @DimenRes
    public static final int dp_9 = 0x7f080109;

    @DimenRes
    public static final int dp_90 = 0x7f08010a;

    /**
     * After the last dp_ entry (dp_90, 0x7f08010a), the sequence carries on with names that do not
     * share a prefix, still in string order and still one apart.
     */
    @DimenRes
    public static final int event_count_view_width = 0x7f08010b;

    @DimenRes
    public static final int face_bg_height = 0x7f08010c;

    @DimenRes
    public static final int face_bg_margin = 0x7f08010d;

    @DimenRes
    public static final int face_bg_width = 0x7f08010e;

    @DimenRes
    public static final int folder_cover_size = 0x7f08010f;

    @DimenRes
    public static final int go_back_bt_height = 0x7f080110;

    @DimenRes
    public static final int go_back_bt_width = 0x7f080111;

    @DimenRes
    public static final int h1 = 0x7f080112;

    @DimenRes
    public static final int h3_1 = 0x7f080113;

    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f080114;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f080115;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f080116;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f080117;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f080118;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f080119;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f08011a;

    @DimenRes
    public static final int home2_bottom_bar_height = 0x7f08011b;

    @DimenRes
    public static final int home2_design_tab_text_size = 0x7f08011c;

    @DimenRes
    public static final int home2_radius = 0x7f08011d;

    @DimenRes
    public static final int home2_tab_bar_height = 0x7f08011e;

    @DimenRes
    public static final int home2_tab_bar_top_height = 0x7f08011f;

    @DimenRes
    public static final int iconcompoundText_widget_default_drawable_padding = 0x7f080120;

    @DimenRes
    public static final int iconcompoundbutton_widget_default_drawable_padding = 0x7f080121;

    @DimenRes
    public static final int idcard_checktrue_rect_big_offset = 0x7f080122;

    @DimenRes
    public static final int idcard_checktrue_rect_little_offset = 0x7f080123;

    @DimenRes
    public static final int idcard_cn_check_box_size = 0x7f080124;

    @DimenRes
    public static final int idcard_cn_dialog_content_margin_left = 0x7f080125;

    @DimenRes
    public static final int idcard_cn_dialog_content_margin_top = 0x7f080126;

    @DimenRes
    public static final int idcard_cn_dialog_line_margin_top = 0x7f080127;

    @DimenRes
    public static final int idcard_cn_dimen_1 = 0x7f080128;

    @DimenRes
    public static final int idcard_cn_dimen_10 = 0x7f080129;

    @DimenRes
    public static final int idcard_cn_dimen_15 = 0x7f08012a;

    @DimenRes
    public static final int idcard_cn_dimen_16 = 0x7f08012b;

    @DimenRes
    public static final int idcard_cn_dimen_20 = 0x7f08012c;

    @DimenRes
    public static final int idcard_cn_dimen_28 = 0x7f08012d;

    @DimenRes
    public static final int idcard_cn_dimen_3 = 0x7f08012e;

    @DimenRes
    public static final int idcard_cn_dimen_30 = 0x7f08012f;

    @DimenRes
    public static final int idcard_cn_dimen_4 = 0x7f080130;

    @DimenRes
    public static final int idcard_cn_dimen_5 = 0x7f080131;

    @DimenRes
    public static final int idcard_cn_dimen_60 = 0x7f080132;

    @DimenRes
    public static final int idcard_cn_dimen_90 = 0x7f080133;

    @DimenRes
    public static final int idcard_cn_falsh_page_start_btn_text = 0x7f080134;

    @DimenRes
    public static final int idcard_cn_flash_image_height = 0x7f080135;

    @DimenRes
    public static final int idcard_cn_flash_image_width = 0x7f080136;

    @DimenRes
    public static final int idcard_cn_flash_page_big_text = 0x7f080137;

    @DimenRes
    public static final int idcard_cn_flash_page_big_text_margin = 0x7f080138;

    @DimenRes
    public static final int idcard_cn_gb_icon_height = 0x7f080139;

    @DimenRes
    public static final int idcard_cn_gb_icon_marg_left = 0x7f08013a;

    @DimenRes
    public static final int idcard_cn_gb_icon_width = 0x7f08013b;

    @DimenRes
    public static final int idcard_cn_gb_text_size = 0x7f08013c;

    @DimenRes
    public static final int idcard_cn_horizontal_tips_margin_bottom = 0x7f08013d;

    @DimenRes
    public static final int idcard_cn_image_desc_text_size = 0x7f08013e;

    @DimenRes
    public static final int idcard_cn_info_text_size = 0x7f08013f;

    @DimenRes
    public static final int idcard_cn_result_big_text_size = 0x7f080140;

    @DimenRes
    public static final int idcard_cn_result_item_height = 0x7f080141;

    @DimenRes
    public static final int idcard_cn_result_small_text_size = 0x7f080142;

    @DimenRes
    public static final int idcard_cn_start_bt_height = 0x7f080143;

    @DimenRes
    public static final int idcard_cn_start_bt_margin_bottom = 0x7f080144;

    @DimenRes
    public static final int idcard_cn_start_bt_width = 0x7f080145;

    @DimenRes
    public static final int idcard_cn_tips_bg_height = 0x7f080146;

    @DimenRes
    public static final int idcard_cn_tips_text_detail_size = 0x7f080147;

    @DimenRes
    public static final int idcard_cn_tips_text_size = 0x7f080148;

    @DimenRes
    public static final int idcard_cn_title_bar_height = 0x7f080149;

    @DimenRes
    public static final int idcard_cn_toast_text_padding_left = 0x7f08014a;

    @DimenRes
    public static final int idcard_cn_toast_text_padding_top = 0x7f08014b;

    @DimenRes
    public static final int idcard_cn_toast_text_size = 0x7f08014c;

    @DimenRes
    public static final int idcard_cn_user_agree_text_margin_left = 0x7f08014d;

    @DimenRes
    public static final int idcard_cn_user_agree_text_size = 0x7f08014e;

    @DimenRes
    public static final int idcard_cn_warning_small_text_margin = 0x7f08014f;

    @DimenRes
    public static final int idcard_guide_landscape_round_rect_height = 0x7f080150;

    @DimenRes
    public static final int idcard_guide_landscape_round_rect_width = 0x7f080151;

    @DimenRes
    public static final int idcard_guide_round_rect_left = 0x7f080152;

    @DimenRes
    public static final int image_desc_text_size = 0x7f080153;

    @DimenRes
    public static final int image_desc_text_size_middle = 0x7f080154;

    @DimenRes
    public static final int image_desc_text_size_small = 0x7f080155;

    @DimenRes
    public static final int image_size = 0x7f080156;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080157;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080158;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f080159;

    @DimenRes
    public static final int jiaodu = 0x7f08015a;

    @DimenRes
    public static final int jz_start_button_w_h_fullscreen = 0x7f08015b;

    @DimenRes
    public static final int jz_start_button_w_h_normal = 0x7f08015c;

    @DimenRes
    public static final int large_text_size = 0x7f08015d;

    @DimenRes
    public static final int livenessExitLeftPromptSize = 0x7f08015e;

    @DimenRes
    public static final int livenessExitRightPromptSize = 0x7f08015f;

    @DimenRes
    public static final int livenessExitTitlePromptSize = 0x7f080160;

    @DimenRes
    public static final int livenessFlashFailButtonPromptSize = 0x7f080161;

    @DimenRes
    public static final int livenessFlashFailPromptSize = 0x7f080162;

    @DimenRes
    public static final int livenessFlashFailTitlePromptSize = 0x7f080163;

    @DimenRes
    public static final int livenessHomePromptSize = 0x7f080164;

    @DimenRes
    public static final int liveness_progress_maxsize = 0x7f080165;

    @DimenRes
    public static final int liveness_progress_minsize = 0x7f080166;

    @DimenRes
    public static final int load_img_height = 0x7f080167;

    @DimenRes
    public static final int load_img_width = 0x7f080168;

    @DimenRes
    public static final int margin_top = 0x7f080169;

    @DimenRes
    public static final int normal_text_size = 0x7f08016a;

    @DimenRes
    public static final int notification_action_icon_size = 0x7f08016b;

    @DimenRes
    public static final int notification_action_text_size = 0x7f08016c;

    @DimenRes
    public static final int notification_big_circle_margin = 0x7f08016d;

    @DimenRes
    public static final int notification_content_margin_start = 0x7f08016e;

    @DimenRes
    public static final int notification_large_icon_height = 0x7f08016f;

    @DimenRes
    public static final int notification_large_icon_width = 0x7f080170;

    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f080171;

    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f080172;

    @DimenRes
    public static final int notification_right_icon_size = 0x7f080173;

    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f080174;

    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f080175;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f080176;

    @DimenRes
    public static final int notification_subtext_size = 0x7f080177;

    @DimenRes
    public static final int notification_top_pad = 0x7f080178;

    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f080179;

    @DimenRes
    public static final int picker_dialog_height = 0x7f08017a;

    @DimenRes
    public static final int picker_height = 0x7f08017b;

    @DimenRes
    public static final int picker_line_height = 0x7f08017c;

    @DimenRes
    public static final int picker_line_mar = 0x7f08017d;

    @DimenRes
    public static final int picker_pay_height = 0x7f08017e;

    @DimenRes
    public static final int picker_toolbar_height = 0x7f08017f;

    @DimenRes
    public static final int pickerview_textsize = 0x7f080180;

    @DimenRes
    public static final int pickerview_topbar_btn_textsize = 0x7f080181;

    @DimenRes
    public static final int pickerview_topbar_height = 0x7f080182;

    @DimenRes
    public static final int pickerview_topbar_padding = 0x7f080183;

    @DimenRes
    public static final int pickerview_topbar_paddingleft = 0x7f080184;

    @DimenRes
    public static final int pickerview_topbar_paddingright = 0x7f080185;

    @DimenRes
    public static final int pickerview_topbar_title_textsize = 0x7f080186;

    @DimenRes
    public static final int profile_item_height_common = 0x7f080187;

    @DimenRes
    public static final int progress_circle_radius = 0x7f080188;

    @DimenRes
    public static final int progress_width = 0x7f080189;

    @DimenRes
    public static final int progressive_dialog_radius = 0x7f08018a;

    /**
     * The _0 in the name is part of the resource name only. The ID is 0x7f08018b, and every field
     * here is nonzero, so none of them matches the 0 that Android resource lookups use for "no
     * resource".
     */
    @DimenRes
    public static final int public_space_value_0 = 0x7f08018b;

    /**
     * public_space_value_0_3, _0_5 and _0_7 sort before public_space_value_1 because '_' follows
     * '0' in the sort and both come before '1'. This is why they sit between _0 and _1.
     */
    @DimenRes
    public static final int public_space_value_0_3 = 0x7f08018c;

    @DimenRes
    public static final int public_space_value_0_5 = 0x7f08018d;

    @DimenRes
    public static final int public_space_value_0_7 = 0x7f08018e;

    @DimenRes
    public static final int public_space_value_1 = 0x7f08018f;

    @DimenRes
    public static final int public_space_value_10 = 0x7f080190;

    @DimenRes
    public static final int public_space_value_100 = 0x7f080191;

    @DimenRes
    public static final int public_space_value_12 = 0x7f080192;

    @DimenRes
    public static final int public_space_value_120 = 0x7f080193;

    @DimenRes
    public static final int public_space_value_125 = 0x7f080194;

    @DimenRes
    public static final int public_space_value_13 = 0x7f080195;

    @DimenRes
    public static final int public_space_value_14 = 0x7f080196;

    @DimenRes
    public static final int public_space_value_15 = 0x7f080197;

    @DimenRes
    public static final int public_space_value_2 = 0x7f080198;

    @DimenRes
    public static final int public_space_value_20 = 0x7f080199;

    @DimenRes
    public static final int public_space_value_23 = 0x7f08019a;

    @DimenRes
    public static final int public_space_value_25 = 0x7f08019b;

    @DimenRes
    public static final int public_space_value_27 = 0x7f08019c;

    @DimenRes
    public static final int public_space_value_3 = 0x7f08019d;

    @DimenRes
    public static final int public_space_value_30 = 0x7f08019e;

    @DimenRes
    public static final int public_space_value_35 = 0x7f08019f;

    @DimenRes
    public static final int public_space_value_4 = 0x7f0801a0;

    @DimenRes
    public static final int public_space_value_40 = 0x7f0801a1;

    @DimenRes
    public static final int public_space_value_45 = 0x7f0801a2;

    @DimenRes
    public static final int public_space_value_5 = 0x7f0801a3;

    @DimenRes
    public static final int public_space_value_50 = 0x7f0801a4;

    @DimenRes
    public static final int public_space_value_55 = 0x7f0801a5;

    @DimenRes
    public static final int public_space_value_6 = 0x7f0801a6;

    @DimenRes
    public static final int public_space_value_61 = 0x7f0801a7;

    @DimenRes
    public static final int public_space_value_62 = 0x7f0801a8;

    @DimenRes
    public static final int public_space_value_65 = 0x7f0801a9;

    @DimenRes
    public static final int public_space_value_68 = 0x7f0801aa;

    @DimenRes
    public static final int public_space_value_70 = 0x7f0801ab;

    @DimenRes
    public static final int public_space_value_8 = 0x7f0801ac;

    @DimenRes
    public static final int public_space_value_80 = 0x7f0801ad;

    @DimenRes
    public static final int public_space_value_9 = 0x7f0801ae;

    @DimenRes
    public static final int public_space_value_90 = 0x7f0801af;

    @DimenRes
    public static final int public_textsize_value_10 = 0x7f0801b0;

    @DimenRes
    public static final int public_textsize_value_12 = 0x7f0801b1;

    @DimenRes
    public static final int public_textsize_value_13 = 0x7f0801b2;

    @DimenRes
    public static final int public_textsize_value_14 = 0x7f0801b3;

    @DimenRes
    public static final int public_textsize_value_15 = 0x7f0801b4;

    @DimenRes
    public static final int public_textsize_value_16 = 0x7f0801b5;

    @DimenRes
    public static final int public_textsize_value_18 = 0x7f0801b6;

    @DimenRes
    public static final int public_textsize_value_19 = 0x7f0801b7;

    @DimenRes
    public static final int public_textsize_value_20 = 0x7f0801b8;

    @DimenRes
    public static final int public_textsize_value_24 = 0x7f0801b9;

    /**
     * px_1 sorts after the public_ entries and before refreshable_widget_. Its ID is 0x7f0801ba,
     * one more than public_textsize_value_24.
     */
    @DimenRes
    public static final int px_1 = 0x7f0801ba;

    @DimenRes
    public static final int refreshable_widget_header_footer_internal_padding = 0x7f0801bb;

    @DimenRes
    public static final int refreshable_widget_header_footer_left_right_padding = 0x7f0801bc;

    @DimenRes
    public static final int refreshable_widget_header_footer_top_bottom_padding = 0x7f0801bd;

    @DimenRes
    public static final int refreshable_widget_header_height = 0x7f0801be;

    @DimenRes
    public static final int refreshable_widget_indicator_corner_radius = 0x7f0801bf;

    @DimenRes
    public static final int refreshable_widget_indicator_internal_padding = 0x7f0801c0;

    @DimenRes
    public static final int refreshable_widget_indicator_right_padding = 0x7f0801c1;

    @DimenRes
    public static final int scan_id_car_hor_view_width = 0x7f0801c2;

    @DimenRes
    public static final int search_topic_item_c_p_bottom = 0x7f0801c3;

    @DimenRes
    public static final int search_topic_item_c_p_left = 0x7f0801c4;

    @DimenRes
    public static final int search_topic_item_c_p_top = 0x7f0801c5;

    @DimenRes
    public static final int search_topic_item_height = 0x7f0801c6;

    @DimenRes
    public static final int search_topic_item_p_bottom = 0x7f0801c7;

    @DimenRes
    public static final int search_topic_item_p_left = 0x7f0801c8;

    @DimenRes
    public static final int search_topic_item_p_top = 0x7f0801c9;

    @DimenRes
    public static final int search_topic_item_row_distance = 0x7f0801ca;

    @DimenRes
    public static final int seek_bar_image = 0x7f0801cb;

    @DimenRes
    public static final int small_text_size = 0x7f0801cc;

    @DimenRes
    public static final int smaller_size = 0x7f0801cd;

    @DimenRes
    public static final int smaller_text_size = 0x7f0801ce;

    /**
     * The sp_ entries start here, right after smaller_text_size in string order, and run without
     * gaps from 0x7f0801cf to 0x7f0801e6. sp_6, sp_8 and sp_9 come last in that run because of the
     * same string sort.
     */
    @DimenRes
    public static final int sp_10 = 0x7f0801cf;

    @DimenRes
    public static final int sp_11 = 0x7f0801d0;

    @DimenRes
    public static final int sp_12 = 0x7f0801d1;

    @DimenRes
    public static final int sp_13 = 0x7f0801d2;

    @DimenRes
    public static final int sp_14 = 0x7f0801d3;

    @DimenRes
    public static final int sp_15 = 0x7f0801d4;

    @DimenRes
    public static final int sp_16 = 0x7f0801d5;

    @DimenRes
    public static final int sp_17 = 0x7f0801d6;

    @DimenRes
    public static final int sp_18 = 0x7f0801d7;

    @DimenRes
    public static final int sp_20 = 0x7f0801d8;

    @DimenRes
    public static final int sp_21 = 0x7f0801d9;

    @DimenRes
    public static final int sp_22 = 0x7f0801da;

    @DimenRes
    public static final int sp_25 = 0x7f0801db;

    @DimenRes
    public static final int sp_28 = 0x7f0801dc;

    @DimenRes
    public static final int sp_30 = 0x7f0801dd;

    @DimenRes
    public static final int sp_32 = 0x7f0801de;

    @DimenRes
    public static final int sp_36 = 0x7f0801df;

    @DimenRes
    public static final int sp_44 = 0x7f0801e0;

    @DimenRes
    public static final int sp_48 = 0x7f0801e1;

    @DimenRes
    public static final int sp_49 = 0x7f0801e2;

    @DimenRes
    public static final int sp_50 = 0x7f0801e3;

    @DimenRes
    public static final int sp_6 = 0x7f0801e4;

    @DimenRes
    public static final int sp_8 = 0x7f0801e5;

    @DimenRes
    public static final int sp_9 = 0x7f0801e6;

    @DimenRes
    public static final int space_size = 0x7f0801e7;

    @DimenRes
    public static final int start_bt_height = 0x7f0801e8;

    @DimenRes
    public static final int start_bt_margin_bottom = 0x7f0801e9;

    @DimenRes
    public static final int start_bt_width = 0x7f0801ea;

    @DimenRes
    public static final int statusbar_view_height = 0x7f0801eb;

    @DimenRes
    public static final int text_loading_page_title_size = 0x7f0801ec;

    @DimenRes
    public static final int text_margin_image = 0x7f0801ed;

    @DimenRes
    public static final int text_margin_text = 0x7f0801ee;

    @DimenRes
    public static final int textview_default_padding = 0x7f0801ef;

    @DimenRes
    public static final int tips_text_size = 0x7f0801f0;

    @DimenRes
    public static final int title_bar_height = 0x7f0801f1;

    /**
     * This is a separate entry from title_bar_height, with its own ID (0x7f0801f2 against
     * 0x7f0801f1). Code that refers to one name does not pick up the other.
     */
    @DimenRes
    public static final int title_bar_hight = 0x7f0801f2;

    @DimenRes
    public static final int title_bar_textsize = 0x7f0801f3;

    @DimenRes
    public static final int title_margin_top = 0x7f0801f4;

    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0801f5;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0801f6;

    @DimenRes
    public static final int tooltip_margin = 0x7f0801f7;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0801f8;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0801f9;

    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0801fa;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0801fb;

    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0801fc;

    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f0801fd;

    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f0801fe;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0801ff;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f080200;

    @DimenRes
    public static final int ucrop_default_crop_rect_min_size = 0x7f080201;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f080202;

    /**
     * This is the highest ID in the class, entry 0x0203. If a field is added or removed here, the
     * IDs of the fields after it in name order can change, and every caller holding the old
     * constant has to be recompiled.
     */
    @DimenRes
    public static final int ucrop_height_divider_shadow = 0x7f080203;
  }
}

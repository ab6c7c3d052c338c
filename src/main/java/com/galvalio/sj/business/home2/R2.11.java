package com.galvalio.sj.business.home2;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. That lets these IDs appear in annotation arguments and switch case labels, where
 * fields that are not constants are rejected. It also means the Java compiler copies the number
 * into every class that reads it. After a value here changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Every drawable ID in this class carries type byte 0x09. The entries run without gaps from
     * 0x0a1d to 0x0a3c, which is 32 IDs, one per field, rising by one in name order. A new field
     * needs an entry index not already used here. Otherwise two names resolve to the same
     * drawable.
     */
    public static final class drawable {

        @DrawableRes
        public static final int validate_ticket_seal = 0x7f090a1d;
        @DrawableRes
        public static final int video_cover_play = 0x7f090a1e;
        @DrawableRes
        public static final int video_filter_background = 0x7f090a1f;
        @DrawableRes
        public static final int video_selected_frame_background = 0x7f090a20;
        @DrawableRes
        public static final int vignette_map = 0x7f090a21;
        /**
         * The double underscore is part of the identifier and must be matched exactly where it is
         * referenced. Because of it, this name and the ones after it sort as a group after
         * vignette_map.
         */
        @DrawableRes
        public static final int vpi__tab_indicator = 0x7f090a22;
        @DrawableRes
        public static final int vpi__tab_selected_focused_holo = 0x7f090a23;
        @DrawableRes
        public static final int vpi__tab_selected_holo = 0x7f090a24;
        @DrawableRes
        public static final int vpi__tab_selected_pressed_holo = 0x7f090a25;
        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo = 0x7f090a26;
        @DrawableRes
        public static final int vpi__tab_unselected_holo = 0x7f090a27;
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 0x7f090a28;
        @DrawableRes
        public static final int walden_map = 0x7f090a29;
        @DrawableRes
        public static final int wanda_wealth = 0x7f090a2a;
        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f090a2b;
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f090a2c;
        @DrawableRes
        public static final int whalebody1 = 0x7f090a2d;
        @DrawableRes
        public static final int whalebody2 = 0x7f090a2e;
        @DrawableRes
        public static final int whalehand = 0x7f090a2f;
        @DrawableRes
        public static final int white_back = 0x7f090a30;
        @DrawableRes
        public static final int white_bg_bankcard = 0x7f090a31;
        @DrawableRes
        public static final int white_board = 0x7f090a32;
        @DrawableRes
        public static final int white_board_shape_four = 0x7f090a33;
        @DrawableRes
        public static final int white_board_shape_sex = 0x7f090a34;
        @DrawableRes
        public static final int white_border = 0x7f090a35;
        @DrawableRes
        public static final int white_border_eight = 0x7f090a36;
        @DrawableRes
        public static final int white_radius = 0x7f090a37;
        @DrawableRes
        public static final int white_shadow = 0x7f090a38;
        @DrawableRes
        public static final int xpro_map = 0x7f090a39;
        @DrawableRes
        public static final int yellow_border_shape = 0x7f090a3a;
        @DrawableRes
        public static final int yellow_down_arrow = 0x7f090a3b;
        /**
         * This is the highest drawable entry in the class, 0x0a3c. The next free index in sequence
         * would be 0x0a3d, provided nothing else already uses it.
         */
        @DrawableRes
        public static final int zxing_scan_line = 0x7f090a3c;
    }

    /**
     * Every dimen ID in this class carries type byte 0x08. The entries run from 0x0001 to 0x0100,
     * which is 256 fields, one per field in name order. Each value is a lookup key, not a size.
     * Resolve it through Resources, for example getDimensionPixelSize, to get pixels.
     */
    public static final class dimen {

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080001;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080003;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080004;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080017;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080018;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f080019;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080027;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080028;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080029;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002c;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f08002f;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080030;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080031;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080032;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080033;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080034;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080035;
        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f080036;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080037;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080038;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080039;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003a;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004c;
        /**
         * The ID order continues straight on from the last abc_ name (0x004c) to 0x004d here. The
         * ID reflects only the name's place in the sort, not which resources belong together.
         */
        @DimenRes
        public static final int btn_rect_corner = 0x7f08004d;
        @DimenRes
        public static final int calendar_day_headers_paddingbottom = 0x7f08004e;
        @DimenRes
        public static final int calendar_month_title_bottommargin = 0x7f08004f;
        @DimenRes
        public static final int calendar_month_topmargin = 0x7f080050;
        @DimenRes
        public static final int calendar_text_medium = 0x7f080051;
        @DimenRes
        public static final int calendar_text_small = 0x7f080052;
        @DimenRes
        public static final int calendar_text_title_month = 0x7f080053;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080054;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080055;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080056;
        @DimenRes
        public static final int checktrue_bg_tick_bg_height = 0x7f080057;
        @DimenRes
        public static final int checktrue_bg_tick_left_margin = 0x7f080058;
        @DimenRes
        public static final int checktrue_bg_tick_top_margin = 0x7f080059;
        @DimenRes
        public static final int checktrue_title_bar_height = 0x7f08005a;
        @DimenRes
        public static final int checktrue_toast_text_padding_height = 0x7f08005b;
        @DimenRes
        public static final int checktrue_toast_text_size = 0x7f08005c;
        @DimenRes
        public static final int classify_item_height = 0x7f08005d;
        @DimenRes
        public static final int classify_item_p_bottom = 0x7f08005e;
        @DimenRes
        public static final int classify_item_p_left = 0x7f08005f;
        @DimenRes
        public static final int classify_item_p_right = 0x7f080060;
        @DimenRes
        public static final int classify_item_p_top = 0x7f080061;
        @DimenRes
        public static final int classify_item_row_distance = 0x7f080062;
        @DimenRes
        public static final int common_letter_stick_header_height = 0x7f080063;
        @DimenRes
        public static final int common_list_divider_height = 0x7f080064;
        @DimenRes
        public static final int common_widget_height = 0x7f080065;
        @DimenRes
        public static final int common_widget_width = 0x7f080066;
        @DimenRes
        public static final int customprogressbar_widget_default_size = 0x7f080067;
        @DimenRes
        public static final int def_height = 0x7f080068;
        @DimenRes
        public static final int default_circle_indicator_radius = 0x7f080069;
        @DimenRes
        public static final int default_circle_indicator_stroke_width = 0x7f08006a;
        @DimenRes
        public static final int default_horizontal_margin = 0x7f08006b;
        @DimenRes
        public static final int default_horizontal_padding = 0x7f08006c;
        @DimenRes
        public static final int default_line_indicator_gap_width = 0x7f08006d;
        @DimenRes
        public static final int default_line_indicator_line_width = 0x7f08006e;
        @DimenRes
        public static final int default_line_indicator_stroke_width = 0x7f08006f;
        @DimenRes
        public static final int default_mini_padding = 0x7f080070;
        @DimenRes
        public static final int default_title_indicator_clip_padding = 0x7f080071;
        @DimenRes
        public static final int default_title_indicator_footer_indicator_height = 0x7f080072;
        @DimenRes
        public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f080073;
        @DimenRes
        public static final int default_title_indicator_footer_line_height = 0x7f080074;
        @DimenRes
        public static final int default_title_indicator_footer_padding = 0x7f080075;
        @DimenRes
        public static final int default_title_indicator_text_size = 0x7f080076;
        @DimenRes
        public static final int default_title_indicator_title_padding = 0x7f080077;
        @DimenRes
        public static final int default_title_indicator_top_padding = 0x7f080078;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f080079;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f08007a;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f08007b;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f08007c;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08007d;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f08007e;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f08007f;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080080;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080081;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080082;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080083;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f080084;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080085;
        @DimenRes
        public static final int design_fab_border_width = 0x7f080086;
        @DimenRes
        public static final int design_fab_elevation = 0x7f080087;
        @DimenRes
        public static final int design_fab_image_size = 0x7f080088;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f080089;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f08008a;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f08008b;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f08008c;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08008d;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f08008e;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f08008f;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080090;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080091;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080092;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080093;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080094;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f080095;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f080096;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f080097;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f080098;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f080099;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f08009a;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f08009b;
        @DimenRes
        public static final int design_tab_max_width = 0x7f08009c;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f08009d;
        @DimenRes
        public static final int design_tab_text_size = 0x7f08009e;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f08009f;
        @DimenRes
        public static final int detail_card_corner_radius = 0x7f0800a0;
        @DimenRes
        public static final int detail_card_elevation = 0x7f0800a1;
        @DimenRes
        public static final int dialog_button_radius = 0x7f0800a2;
        @DimenRes
        public static final int dialog_def_margin = 0x7f0800a3;
        /**
         * These names carry numbers, but the fields do not hold them. dimen_90 is 0x7f0800a8, not
         * 90. Using the field directly as a length gives a huge, meaningless value.
         */
        @DimenRes
        public static final int dimen_1 = 0x7f0800a4;
        @DimenRes
        public static final int dimen_2 = 0x7f0800a5;
        @DimenRes
        public static final int dimen_3 = 0x7f0800a6;
        @DimenRes
        public static final int dimen_5 = 0x7f0800a7;
        @DimenRes
        public static final int dimen_90 = 0x7f0800a8;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800a9;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800aa;
        @DimenRes
        public static final int divider = 0x7f0800ab;
        /**
         * The names sort as plain strings, not as numbers: dp_0, dp_0_5, dp_1, dp_10, dp_100,
         * dp_108, dp_11. So dp_100 (0x7f0800b0) has a lower ID than dp_11 (0x7f0800b2). Don't
         * infer any ordering of sizes from the ordering of IDs.
         */
        @DimenRes
        public static final int dp_0 = 0x7f0800ac;
        /**
         * The second underscore is part of the name and sorts right after dp_0, since dp_0 is a
         * prefix of it. That gives it entry 0x00ad, between dp_0 (0x00ac) and dp_1 (0x00ae).
         */
        @DimenRes
        public static final int dp_0_5 = 0x7f0800ad;
        @DimenRes
        public static final int dp_1 = 0x7f0800ae;
        @DimenRes
        public static final int dp_10 = 0x7f0800af;
        @DimenRes
        public static final int dp_100 = 0x7f0800b0;
        @DimenRes
        public static final int dp_108 = 0x7f0800b1;
        @DimenRes
        public static final int dp_11 = 0x7f0800b2;
        @DimenRes
        public static final int dp_12 = 0x7f0800b3;
        @DimenRes
        public static final int dp_13 = 0x7f0800b4;
        @DimenRes
        public static final int dp_14 = 0x7f0800b5;
        @DimenRes
        public static final int dp_15 = 0x7f0800b6;
        @DimenRes
        public static final int dp_16 = 0x7f0800b7;
        @DimenRes
        public static final int dp_165 = 0x7f0800b8;
        @DimenRes
        public static final int dp_17 = 0x7f0800b9;
        @DimenRes
        public static final int dp_18 = 0x7f0800ba;
        @DimenRes
        public static final int dp_19 = 0x7f0800bb;
        /**
         * dp_2 comes after dp_19 because the character '2' sorts after '1', whatever the digits
         * that follow. It takes entry 0x00bc, after the whole dp_1x run.
         */
        @DimenRes
        public static final int dp_2 = 0x7f0800bc;
        @DimenRes
        public static final int dp_20 = 0x7f0800bd;
        @DimenRes
        public static final int dp_200 = 0x7f0800be;
        @DimenRes
        public static final int dp_21 = 0x7f0800bf;
        @DimenRes
        public static final int dp_22 = 0x7f0800c0;
        @DimenRes
        public static final int dp_23 = 0x7f0800c1;
        @DimenRes
        public static final int dp_24 = 0x7f0800c2;
        @DimenRes
        public static final int dp_25 = 0x7f0800c3;
        @DimenRes
        public static final int dp_26 = 0x7f0800c4;
        @DimenRes
        public static final int dp_28 = 0x7f0800c5;
        @DimenRes
        public static final int dp_3 = 0x7f0800c6;
        @DimenRes
        public static final int dp_30 = 0x7f0800c7;
        @DimenRes
        public static final int dp_300 = 0x7f0800c8;
        @DimenRes
        public static final int dp_31 = 0x7f0800c9;
        @DimenRes
        public static final int dp_32 = 0x7f0800ca;
        @DimenRes
        public static final int dp_33 = 0x7f0800cb;
        @DimenRes
        public static final int dp_34 = 0x7f0800cc;
        @DimenRes
        public static final int dp_35 = 0x7f0800cd;
        @DimenRes
        public static final int dp_36 = 0x7f0800ce;
        @DimenRes
        public static final int dp_37 = 0x7f0800cf;
        @DimenRes
        public static final int dp_38 = 0x7f0800d0;
        /**
         * Under the same string ordering, dp_4 falls after dp_38 and before dp_40, at entry
         * 0x00d1.
         */
        @DimenRes
        public static final int dp_4 = 0x7f0800d1;
        @DimenRes
        public static final int dp_40 = 0x7f0800d2;
        @DimenRes
        public static final int dp_42 = 0x7f0800d3;
        @DimenRes
        public static final int dp_44 = 0x7f0800d4;
        @DimenRes
        public static final int dp_45 = 0x7f0800d5;
        @DimenRes
        public static final int dp_46 = 0x7f0800d6;
        @DimenRes
        public static final int dp_47 = 0x7f0800d7;
        @DimenRes
        public static final int dp_48 = 0x7f0800d8;
        @DimenRes
        public static final int dp_49 = 0x7f0800d9;
        @DimenRes
        public static final int dp_5 = 0x7f0800da;
        @DimenRes
        public static final int dp_50 = 0x7f0800db;
        @DimenRes
        public static final int dp_54 = 0x7f0800dc;
        @DimenRes
        public static final int dp_55 = 0x7f0800dd;
        @DimenRes
        public static final int dp_57 = 0x7f0800de;
        @DimenRes
        public static final int dp_6 = 0x7f0800df;
        @DimenRes
        public static final int dp_60 = 0x7f0800e0;
        @DimenRes
        public static final int dp_62 = 0x7f0800e1;
        @DimenRes
        public static final int dp_65 = 0x7f0800e2;
        @DimenRes
        public static final int dp_7 = 0x7f0800e3;
        @DimenRes
        public static final int dp_75 = 0x7f0800e4;
        @DimenRes
        public static final int dp_76 = 0x7f0800e5;
        @DimenRes
        public static final int dp_8 = 0x7f0800e6;
        @DimenRes
        public static final int dp_80 = 0x7f0800e7;
        @DimenRes
        public static final int dp_85 = 0x7f0800e8;
        @DimenRes
        public static final int dp_88 = 0x7f0800e9;
        @DimenRes
        public static final int dp_9 = 0x7f0800ea;
        @DimenRes
        public static final int dp_90 = 0x7f0800eb;
        @DimenRes
        public static final int event_count_view_width = 0x7f0800ec;
        @DimenRes
        public static final int folder_cover_size = 0x7f0800ed;
        /**
         * This name is used as it stands. Only the ID is defined here, and nothing in this class
         * gives the size it resolves to.
         */
        @DimenRes
        public static final int h1 = 0x7f0800ee;
        @DimenRes
        public static final int h3_1 = 0x7f0800ef;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800f0;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800f1;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800f2;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800f3;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800f4;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800f5;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800f6;
        @DimenRes
        public static final int home2_bottom_bar_height = 0x7f0800f7;
        @DimenRes
        public static final int home2_design_tab_text_size = 0x7f0800f8;
        @DimenRes
        public static final int home2_radius = 0x7f0800f9;
        @DimenRes
        public static final int home2_tab_bar_height = 0x7f0800fa;
        @DimenRes
        public static final int home2_tab_bar_top_height = 0x7f0800fb;
        /**
         * Sorting is by character code, so the capital T here (0x54) comes before the lowercase b
         * in the next name (0x62). That is why this entry takes the lower ID, 0x7f0800fc, and the
         * next one takes 0x7f0800fd.
         */
        @DimenRes
        public static final int iconcompoundText_widget_default_drawable_padding = 0x7f0800fc;
        @DimenRes
        public static final int iconcompoundbutton_widget_default_drawable_padding = 0x7f0800fd;
        @DimenRes
        public static final int idcard_checktrue_rect_big_offset = 0x7f0800fe;
        @DimenRes
        public static final int idcard_checktrue_rect_little_offset = 0x7f0800ff;
        /**
         * This is the highest dimen entry in the class, 0x0100, which is 256. The 16-bit entry
         * field allows indexes up to 0xffff, so the type is far from full.
         */
        @DimenRes
        public static final int idcard_cn_check_box_size = 0x7f080100;
    }
}

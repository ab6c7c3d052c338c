package com.galvalio.sj.business.home2;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds resource ids as static final int fields set from literals, so each one is a compile-time
 * constant. Unlike plain fields, these can be used in annotation arguments and in switch case
 * labels. javac copies the literal into every class that reads one of these fields. If a value
 * here changes, those classes must be recompiled, or they keep the old number.
 */
public final class R2 {
    /**
     * Nested class names are lowercase and follow the resource type, so a reference reads
     * R2.color.name. Every id in this class shares the high bytes 0x7f06. Every id in dimen shares
     * 0x7f08. Because the type byte differs, a color id can never equal a dimen id.
     */
    public static final class color {
        /**
         * Under the Android resource id layout, 0x7f060001 splits into package byte 0x7f, type
         * byte 0x06 and a 16-bit entry index of 0x0001. Entries in this class rise by exactly one
         * per field, in field order, with no gaps from 0x0001 to 0x00a9.
         */
        @ColorRes
        public static final int Gradient_left = 0x7f060001;
        @ColorRes
        public static final int Gradient_right = 0x7f060002;
        /**
         * Fields are sorted by plain character order, not by word or meaning. Uppercase letters
         * sort before lowercase, so Gradient_left and TRANSPARENT come before every abc_ name.
         * Inserting a field out of this order would break the one-step rise of the ids.
         */
        @ColorRes
        public static final int TRANSPARENT = 0x7f060003;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060007;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060008;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000e;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text = 0x7f060010;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060011;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060012;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060013;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060014;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060015;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060016;
        @ColorRes
        public static final int abc_tint_default = 0x7f060017;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060018;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060019;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f06001a;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f06001b;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f06001c;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001d;
        @ColorRes
        public static final int accent_material_light = 0x7f06001e;
        @ColorRes
        public static final int act_def_bg = 0x7f06001f;
        @ColorRes
        public static final int act_line = 0x7f060020;
        @ColorRes
        public static final int act_sel_bg = 0x7f060021;
        @ColorRes
        public static final int action_blue1 = 0x7f060022;
        @ColorRes
        public static final int actionsheet_blue = 0x7f060023;
        @ColorRes
        public static final int actionsheet_gray = 0x7f060024;
        @ColorRes
        public static final int actionsheet_red = 0x7f060025;
        @ColorRes
        public static final int albumback = 0x7f060026;
        @ColorRes
        public static final int alert_dialog_menu_black = 0x7f060027;
        @ColorRes
        public static final int alert_dialog_menu_white = 0x7f060028;
        @ColorRes
        public static final int back = 0x7f060029;
        @ColorRes
        public static final int back1 = 0x7f06002a;
        @ColorRes
        public static final int back_trans = 0x7f06002b;
        @ColorRes
        public static final int backcolor = 0x7f06002c;
        @ColorRes
        public static final int background = 0x7f06002d;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06002e;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06002f;
        @ColorRes
        public static final int background_material_dark = 0x7f060030;
        @ColorRes
        public static final int background_material_light = 0x7f060031;
        @ColorRes
        public static final int background_tab_pressed = 0x7f060032;
        @ColorRes
        public static final int backgroundf4f4f4 = 0x7f060033;
        @ColorRes
        public static final int ban_tran = 0x7f060034;
        @ColorRes
        public static final int base_refresh_color_1 = 0x7f060035;
        @ColorRes
        public static final int base_refresh_color_2 = 0x7f060036;
        @ColorRes
        public static final int base_refresh_color_3 = 0x7f060037;
        @ColorRes
        public static final int base_refresh_color_4 = 0x7f060038;
        @ColorRes
        public static final int beijinglan = 0x7f060039;
        @ColorRes
        public static final int bgColor_overlay = 0x7f06003a;
        @ColorRes
        public static final int bg_color = 0x7f06003b;
        @ColorRes
        public static final int bg_content = 0x7f06003c;
        @ColorRes
        public static final int bill_bg_selected = 0x7f06003d;
        @ColorRes
        public static final int black = 0x7f06003e;
        @ColorRes
        public static final int black3f3f3f = 0x7f06003f;
        @ColorRes
        public static final int black595959 = 0x7f060040;
        @ColorRes
        public static final int black_40_alpha = 0x7f060041;
        @ColorRes
        public static final int black_666666 = 0x7f060042;
        @ColorRes
        public static final int black_80_alpha = 0x7f060043;
        @ColorRes
        public static final int blue = 0x7f060044;
        @ColorRes
        public static final int blue33aaf5 = 0x7f060045;
        @ColorRes
        public static final int blue_009CDE = 0x7f060046;
        @ColorRes
        public static final int blue_00e4ff = 0x7f060047;
        @ColorRes
        public static final int blue_0faeff = 0x7f060048;
        @ColorRes
        public static final int blue_0fafff = 0x7f060049;
        @ColorRes
        public static final int blue_30b6ff = 0x7f06004a;
        @ColorRes
        public static final int blue_check_box = 0x7f06004b;
        @ColorRes
        public static final int blue_one = 0x7f06004c;
        @ColorRes
        public static final int blue_tile = 0x7f06004d;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06004e;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06004f;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060050;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060051;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060052;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060053;
        @ColorRes
        public static final int btn_enable = 0x7f060054;
        @ColorRes
        public static final int bule_0095fc = 0x7f060055;
        @ColorRes
        public static final int button_material_dark = 0x7f060056;
        @ColorRes
        public static final int button_material_light = 0x7f060057;
        @ColorRes
        public static final int c0 = 0x7f060058;
        @ColorRes
        public static final int c1 = 0x7f060059;
        /**
         * Names compare as strings, so c10 sits between c1 and c2. Its id 0x7f06005a lies between
         * 0x7f060059 and 0x7f06005b. Do not reorder by the numeric suffix, because the ids would
         * no longer rise in field order.
         */
        @ColorRes
        public static final int c10 = 0x7f06005a;
        @ColorRes
        public static final int c2 = 0x7f06005b;
        @ColorRes
        public static final int c3 = 0x7f06005c;
        @ColorRes
        public static final int c4 = 0x7f06005d;
        @ColorRes
        public static final int c5 = 0x7f06005e;
        @ColorRes
        public static final int c6 = 0x7f06005f;
        @ColorRes
        public static final int c7 = 0x7f060060;
        @ColorRes
        public static final int c8 = 0x7f060061;
        @ColorRes
        public static final int c9 = 0x7f060062;
        @ColorRes
        public static final int calendar_active_month_bg = 0x7f060063;
        @ColorRes
        public static final int calendar_bg = 0x7f060064;
        @ColorRes
        public static final int calendar_divider = 0x7f060065;
        @ColorRes
        public static final int calendar_inactive_month_bg = 0x7f060066;
        @ColorRes
        public static final int calendar_selected_day_bg = 0x7f060067;
        @ColorRes
        public static final int calendar_selected_range_bg = 0x7f060068;
        @ColorRes
        public static final int calendar_text_active = 0x7f060069;
        @ColorRes
        public static final int calendar_text_inactive = 0x7f06006a;
        @ColorRes
        public static final int calendar_text_selected = 0x7f06006b;
        @ColorRes
        public static final int calendar_text_selector = 0x7f06006c;
        @ColorRes
        public static final int calendar_text_unselectable = 0x7f06006d;
        @ColorRes
        public static final int calendar_title_bg = 0x7f06006e;
        @ColorRes
        public static final int calendar_title_month = 0x7f06006f;
        @ColorRes
        public static final int calendar_today_bg = 0x7f060070;
        @ColorRes
        public static final int cancel_bt = 0x7f060071;
        @ColorRes
        public static final int canvas = 0x7f060072;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060073;
        @ColorRes
        public static final int cardview_light_background = 0x7f060074;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060075;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060076;
        @ColorRes
        public static final int cc = 0x7f060077;
        @ColorRes
        public static final int chaoxing_scan_blue = 0x7f060078;
        @ColorRes
        public static final int check_btn_text = 0x7f060079;
        @ColorRes
        public static final int color1 = 0x7f06007a;
        @ColorRes
        public static final int colorAccent = 0x7f06007b;
        @ColorRes
        public static final int colorBackground_Green = 0x7f06007c;
        @ColorRes
        public static final int colorPrimary = 0x7f06007d;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f06007e;
        @ColorRes
        public static final int colorText_Black = 0x7f06007f;
        @ColorRes
        public static final int colorText_Green = 0x7f060080;
        @ColorRes
        public static final int colorText_White = 0x7f060081;
        @ColorRes
        public static final int color_000000 = 0x7f060082;
        @ColorRes
        public static final int color_003862 = 0x7f060083;
        @ColorRes
        public static final int color_003b62 = 0x7f060084;
        /**
         * Names are case-sensitive. color_0064FA (0x7f060085) and color_0064fa (0x7f060086) are
         * two separate resources with separate ids. Renaming one to the other's case would create
         * a duplicate field name and fail to compile. color_2489B5 and color_2489b5 below are a
         * second such pair.
         */
        @ColorRes
        public static final int color_0064FA = 0x7f060085;
        @ColorRes
        public static final int color_0064fa = 0x7f060086;
        /**
         * An underscore sorts before a-z, so color_00_000000 (0x7f060087) lands right after
         * color_0064fa. It also comes before color_00bfa5 (0x7f060088).
         */
        @ColorRes
        public static final int color_00_000000 = 0x7f060087;
        @ColorRes
        public static final int color_00bfa5 = 0x7f060088;
        @ColorRes
        public static final int color_00c163 = 0x7f060089;
        @ColorRes
        public static final int color_00c264 = 0x7f06008a;
        @ColorRes
        public static final int color_00c8ad = 0x7f06008b;
        @ColorRes
        public static final int color_00c9b8 = 0x7f06008c;
        @ColorRes
        public static final int color_0182f8 = 0x7f06008d;
        @ColorRes
        public static final int color_019285 = 0x7f06008e;
        @ColorRes
        public static final int color_02aff0 = 0x7f06008f;
        @ColorRes
        public static final int color_057dff = 0x7f060090;
        @ColorRes
        public static final int color_078FEF = 0x7f060091;
        @ColorRes
        public static final int color_0bbaa8 = 0x7f060092;
        @ColorRes
        public static final int color_141414 = 0x7f060093;
        @ColorRes
        public static final int color_14a8ef = 0x7f060094;
        @ColorRes
        public static final int color_14b7ff = 0x7f060095;
        @ColorRes
        public static final int color_1788ba = 0x7f060096;
        @ColorRes
        public static final int color_17beff = 0x7f060097;
        @ColorRes
        public static final int color_181818 = 0x7f060098;
        @ColorRes
        public static final int color_1899f5 = 0x7f060099;
        @ColorRes
        public static final int color_1992e7 = 0x7f06009a;
        @ColorRes
        public static final int color_1e698c = 0x7f06009b;
        /**
         * color_1e_000000 follows color_1e698c for the same reason: '6' sorts before '_', which
         * sorts before letters. Its id is one above 0x7f06009b, so it is 0x7f06009c.
         */
        @ColorRes
        public static final int color_1e_000000 = 0x7f06009c;
        @ColorRes
        public static final int color_2095c7 = 0x7f06009d;
        @ColorRes
        public static final int color_20c8b7 = 0x7f06009e;
        @ColorRes
        public static final int color_222222 = 0x7f06009f;
        @ColorRes
        public static final int color_233A5F = 0x7f0600a0;
        @ColorRes
        public static final int color_2489B5 = 0x7f0600a1;
        @ColorRes
        public static final int color_2489b5 = 0x7f0600a2;
        @ColorRes
        public static final int color_25c379 = 0x7f0600a3;
        @ColorRes
        public static final int color_27b0ff = 0x7f0600a4;
        @ColorRes
        public static final int color_2a2a2a = 0x7f0600a5;
        @ColorRes
        public static final int color_2ab5ff = 0x7f0600a6;
        @ColorRes
        public static final int color_2abfff = 0x7f0600a7;
        @ColorRes
        public static final int color_2b2b2b = 0x7f0600a8;
        @ColorRes
        public static final int color_2bb5ff = 0x7f0600a9;
    }

    /**
     * Ids in this class start at entry 0x0101, not 0x0001. Each field still takes the next index
     * in order, up to 0x0182. Entries below 0x0101 under type 0x08 get no field here. Code may
     * only refer to a dimension through a name defined in this class.
     */
    public static final class dimen {
        @DimenRes
        public static final int idcard_cn_dialog_content_margin_left = 0x7f080101;
        @DimenRes
        public static final int idcard_cn_dialog_content_margin_top = 0x7f080102;
        @DimenRes
        public static final int idcard_cn_dialog_line_margin_top = 0x7f080103;
        @DimenRes
        public static final int idcard_cn_dimen_1 = 0x7f080104;
        /**
         * String order again: idcard_cn_dimen_10 (0x7f080105) follows idcard_cn_dimen_1
         * (0x7f080104). It also comes before idcard_cn_dimen_15, and idcard_cn_dimen_3 only
         * appears after _30's neighbours begin. The suffix in a name does not set the field's
         * position.
         */
        @DimenRes
        public static final int idcard_cn_dimen_10 = 0x7f080105;
        @DimenRes
        public static final int idcard_cn_dimen_15 = 0x7f080106;
        @DimenRes
        public static final int idcard_cn_dimen_16 = 0x7f080107;
        @DimenRes
        public static final int idcard_cn_dimen_20 = 0x7f080108;
        /**
         * idcard_cn_dimen_28 is followed by idcard_cn_dimen_3 (0x7f08010a) and only then by _30
         * (0x7f08010b), because '3' as a whole string sorts after "28". The same rule puts _4 and
         * _5 after _30, and _60 and _90 last.
         */
        @DimenRes
        public static final int idcard_cn_dimen_28 = 0x7f080109;
        @DimenRes
        public static final int idcard_cn_dimen_3 = 0x7f08010a;
        @DimenRes
        public static final int idcard_cn_dimen_30 = 0x7f08010b;
        @DimenRes
        public static final int idcard_cn_dimen_4 = 0x7f08010c;
        @DimenRes
        public static final int idcard_cn_dimen_5 = 0x7f08010d;
        @DimenRes
        public static final int idcard_cn_dimen_60 = 0x7f08010e;
        @DimenRes
        public static final int idcard_cn_dimen_90 = 0x7f08010f;
        /**
         * The name idcard_cn_falsh_page_start_btn_text must be spelled exactly as here. It sorts
         * ahead of the idcard_cn_flash_ names only because of that spelling. Its id 0x7f080110 is
         * one below idcard_cn_flash_image_height.
         */
        @DimenRes
        public static final int idcard_cn_falsh_page_start_btn_text = 0x7f080110;
        @DimenRes
        public static final int idcard_cn_flash_image_height = 0x7f080111;
        @DimenRes
        public static final int idcard_cn_flash_image_width = 0x7f080112;
        @DimenRes
        public static final int idcard_cn_flash_page_big_text = 0x7f080113;
        @DimenRes
        public static final int idcard_cn_flash_page_big_text_margin = 0x7f080114;
        @DimenRes
        public static final int idcard_cn_gb_icon_height = 0x7f080115;
        @DimenRes
        public static final int idcard_cn_gb_icon_marg_left = 0x7f080116;
        @DimenRes
        public static final int idcard_cn_gb_icon_width = 0x7f080117;
        @DimenRes
        public static final int idcard_cn_gb_text_size = 0x7f080118;
        @DimenRes
        public static final int idcard_cn_horizontal_tips_margin_bottom = 0x7f080119;
        @DimenRes
        public static final int idcard_cn_image_desc_text_size = 0x7f08011a;
        @DimenRes
        public static final int idcard_cn_info_text_size = 0x7f08011b;
        @DimenRes
        public static final int idcard_cn_result_big_text_size = 0x7f08011c;
        @DimenRes
        public static final int idcard_cn_result_item_height = 0x7f08011d;
        @DimenRes
        public static final int idcard_cn_result_small_text_size = 0x7f08011e;
        @DimenRes
        public static final int idcard_cn_start_bt_height = 0x7f08011f;
        @DimenRes
        public static final int idcard_cn_start_bt_margin_bottom = 0x7f080120;
        @DimenRes
        public static final int idcard_cn_start_bt_width = 0x7f080121;
        @DimenRes
        public static final int idcard_cn_tips_bg_height = 0x7f080122;
        @DimenRes
        public static final int idcard_cn_tips_text_detail_size = 0x7f080123;
        @DimenRes
        public static final int idcard_cn_tips_text_size = 0x7f080124;
        @DimenRes
        public static final int idcard_cn_title_bar_height = 0x7f080125;
        @DimenRes
        public static final int idcard_cn_toast_text_padding_left = 0x7f080126;
        @DimenRes
        public static final int idcard_cn_toast_text_padding_top = 0x7f080127;
        @DimenRes
        public static final int idcard_cn_toast_text_size = 0x7f080128;
        @DimenRes
        public static final int idcard_cn_user_agree_text_margin_left = 0x7f080129;
        @DimenRes
        public static final int idcard_cn_user_agree_text_size = 0x7f08012a;
        @DimenRes
        public static final int idcard_cn_warning_small_text_margin = 0x7f08012b;
        @DimenRes
        public static final int idcard_guide_landscape_round_rect_height = 0x7f08012c;
        @DimenRes
        public static final int idcard_guide_landscape_round_rect_width = 0x7f08012d;
        @DimenRes
        public static final int idcard_guide_round_rect_left = 0x7f08012e;
        @DimenRes
        public static final int image_size = 0x7f08012f;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080130;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080131;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f080132;
        @DimenRes
        public static final int jiaodu = 0x7f080133;
        @DimenRes
        public static final int jz_start_button_w_h_fullscreen = 0x7f080134;
        @DimenRes
        public static final int jz_start_button_w_h_normal = 0x7f080135;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f080136;
        @DimenRes
        public static final int notification_action_text_size = 0x7f080137;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f080138;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f080139;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f08013a;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f08013b;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f08013c;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f08013d;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f08013e;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f08013f;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f080140;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f080141;
        @DimenRes
        public static final int notification_subtext_size = 0x7f080142;
        @DimenRes
        public static final int notification_top_pad = 0x7f080143;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f080144;
        @DimenRes
        public static final int picker_dialog_height = 0x7f080145;
        @DimenRes
        public static final int picker_height = 0x7f080146;
        @DimenRes
        public static final int picker_line_height = 0x7f080147;
        @DimenRes
        public static final int picker_line_mar = 0x7f080148;
        @DimenRes
        public static final int picker_pay_height = 0x7f080149;
        @DimenRes
        public static final int picker_toolbar_height = 0x7f08014a;
        @DimenRes
        public static final int pickerview_textsize = 0x7f08014b;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f08014c;
        @DimenRes
        public static final int pickerview_topbar_height = 0x7f08014d;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 0x7f08014e;
        @DimenRes
        public static final int pickerview_topbar_paddingright = 0x7f08014f;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f080150;
        @DimenRes
        public static final int profile_item_height_common = 0x7f080151;
        @DimenRes
        public static final int progressive_dialog_radius = 0x7f080152;
        @DimenRes
        public static final int px_1 = 0x7f080153;
        @DimenRes
        public static final int refreshable_widget_header_footer_internal_padding = 0x7f080154;
        @DimenRes
        public static final int refreshable_widget_header_footer_left_right_padding = 0x7f080155;
        @DimenRes
        public static final int refreshable_widget_header_footer_top_bottom_padding = 0x7f080156;
        @DimenRes
        public static final int refreshable_widget_header_height = 0x7f080157;
        @DimenRes
        public static final int refreshable_widget_indicator_corner_radius = 0x7f080158;
        @DimenRes
        public static final int refreshable_widget_indicator_internal_padding = 0x7f080159;
        @DimenRes
        public static final int refreshable_widget_indicator_right_padding = 0x7f08015a;
        @DimenRes
        public static final int scan_id_car_hor_view_width = 0x7f08015b;
        @DimenRes
        public static final int search_topic_item_c_p_bottom = 0x7f08015c;
        @DimenRes
        public static final int search_topic_item_c_p_left = 0x7f08015d;
        @DimenRes
        public static final int search_topic_item_c_p_top = 0x7f08015e;
        @DimenRes
        public static final int search_topic_item_height = 0x7f08015f;
        @DimenRes
        public static final int search_topic_item_p_bottom = 0x7f080160;
        @DimenRes
        public static final int search_topic_item_p_left = 0x7f080161;
        @DimenRes
        public static final int search_topic_item_p_top = 0x7f080162;
        @DimenRes
        public static final int search_topic_item_row_distance = 0x7f080163;
        /**
         * sp_ fields follow string order, not numeric order. sp_10 through sp_50 take 0x7f080164
         * to 0x7f080178. sp_6, sp_8 and sp_9 then follow at 0x7f080179 to 0x7f08017b. Looking
         * these up by numeric size in a loop over the ids would visit them in the wrong order.
         */
        @DimenRes
        public static final int sp_10 = 0x7f080164;
        @DimenRes
        public static final int sp_11 = 0x7f080165;
        @DimenRes
        public static final int sp_12 = 0x7f080166;
        @DimenRes
        public static final int sp_13 = 0x7f080167;
        @DimenRes
        public static final int sp_14 = 0x7f080168;
        @DimenRes
        public static final int sp_15 = 0x7f080169;
        @DimenRes
        public static final int sp_16 = 0x7f08016a;
        @DimenRes
        public static final int sp_17 = 0x7f08016b;
        @DimenRes
        public static final int sp_18 = 0x7f08016c;
        @DimenRes
        public static final int sp_20 = 0x7f08016d;
        @DimenRes
        public static final int sp_21 = 0x7f08016e;
        @DimenRes
        public static final int sp_22 = 0x7f08016f;
        @DimenRes
        public static final int sp_25 = 0x7f080170;
        @DimenRes
        public static final int sp_28 = 0x7f080171;
        @DimenRes
        public static final int sp_30 = 0x7f080172;
        @DimenRes
        public static final int sp_32 = 0x7f080173;
        @DimenRes
        public static final int sp_36 = 0x7f080174;
        @DimenRes
        public static final int sp_44 = 0x7f080175;
        @DimenRes
        public static final int sp_48 = 0x7f080176;
        @DimenRes
        public static final int sp_49 = 0x7f080177;
        @DimenRes
        public static final int sp_50 = 0x7f080178;
        /**
         * sp_6 comes after sp_50 because '6' sorts after '5'. Its id, 0x7f080179, is one above
         * sp_50's 0x7f080178.
         */
        @DimenRes
        public static final int sp_6 = 0x7f080179;
        @DimenRes
        public static final int sp_8 = 0x7f08017a;
        @DimenRes
        public static final int sp_9 = 0x7f08017b;
        @DimenRes
        public static final int space_size = 0x7f08017c;
        @DimenRes
        public static final int statusbar_view_height = 0x7f08017d;
        @DimenRes
        public static final int textview_default_padding = 0x7f08017e;
        @DimenRes
        public static final int title_bar_hight = 0x7f08017f;
        /**
         * The last three entries carry the ucrop_ prefix and end the class at 0x7f080182. Any
         * later dimension name that sorts after them must take the next index, 0x7f080183, or it
         * would collide with or skip over an existing id.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f080180;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080181;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f080182;
    }
}

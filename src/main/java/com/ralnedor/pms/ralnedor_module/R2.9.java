package com.ralnedor.pms.ralnedor_module;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds one int constant per resource, grouped by resource type in nested classes. Each field is
 * static final and set from a literal, so it is a compile-time constant. Java allows only such
 * constants as annotation arguments and switch case labels. Values must match the package's
 * resource table exactly. A changed or reused number resolves to a different resource at runtime,
 * or throws Resources.NotFoundException if no entry has that id.
 */
public final class R2 {
    /**
     * Color resource ids. Each id packs package, type and entry as 0xPPTTEEEE. For Gradient_left,
     * 0x7f060001 gives package 0x7f, type 0x06 and entry 0x0001. Every id in this class shares the
     * 0x7f06 prefix. Entries run one apart in the order the fields are listed.
     */
    public static final class color {
        @ColorRes
        public static final int Gradient_left = 0x7f060001;
        @ColorRes
        public static final int Gradient_right = 0x7f060002;
        /**
         * Names are ordered by character code, so uppercase initials come before lowercase ones.
         * That puts Gradient_left, Gradient_right and TRANSPARENT at entries 0x0001 to 0x0003,
         * ahead of every abc_ name.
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
        public static final int activity_banner_indicator_normal = 0x7f060026;
        @ColorRes
        public static final int activity_banner_indicator_selector = 0x7f060027;
        @ColorRes
        public static final int advert_page_bg = 0x7f060028;
        @ColorRes
        public static final int advert_page_text = 0x7f060029;
        @ColorRes
        public static final int agree_toast_bg_color = 0x7f06002a;
        @ColorRes
        public static final int albumback = 0x7f06002b;
        @ColorRes
        public static final int alert_dialog_menu_black = 0x7f06002c;
        @ColorRes
        public static final int alert_dialog_menu_white = 0x7f06002d;
        @ColorRes
        public static final int back = 0x7f06002e;
        @ColorRes
        public static final int back1 = 0x7f06002f;
        @ColorRes
        public static final int back_trans = 0x7f060030;
        @ColorRes
        public static final int backcolor = 0x7f060031;
        @ColorRes
        public static final int background = 0x7f060032;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f060033;
        @ColorRes
        public static final int background_floating_material_light = 0x7f060034;
        @ColorRes
        public static final int background_material_dark = 0x7f060035;
        @ColorRes
        public static final int background_material_light = 0x7f060036;
        @ColorRes
        public static final int background_tab_pressed = 0x7f060037;
        @ColorRes
        public static final int backgroundf4f4f4 = 0x7f060038;
        @ColorRes
        public static final int ban_tran = 0x7f060039;
        @ColorRes
        public static final int bar_grey = 0x7f06003a;
        @ColorRes
        public static final int bar_grey_90 = 0x7f06003b;
        @ColorRes
        public static final int base_refresh_color_1 = 0x7f06003c;
        @ColorRes
        public static final int base_refresh_color_2 = 0x7f06003d;
        @ColorRes
        public static final int base_refresh_color_3 = 0x7f06003e;
        @ColorRes
        public static final int base_refresh_color_4 = 0x7f06003f;
        @ColorRes
        public static final int beijinglan = 0x7f060040;
        @ColorRes
        public static final int bgColor_overlay = 0x7f060041;
        @ColorRes
        public static final int bg_color = 0x7f060042;
        @ColorRes
        public static final int bg_content = 0x7f060043;
        @ColorRes
        public static final int bg_gray_dfd9d9 = 0x7f060044;
        @ColorRes
        public static final int bg_red = 0x7f060045;
        @ColorRes
        public static final int bill_bg_selected = 0x7f060046;
        @ColorRes
        public static final int black = 0x7f060047;
        @ColorRes
        public static final int black3f3f3f = 0x7f060048;
        @ColorRes
        public static final int black595959 = 0x7f060049;
        @ColorRes
        public static final int black_282626 = 0x7f06004a;
        @ColorRes
        public static final int black_333333 = 0x7f06004b;
        @ColorRes
        public static final int black_40_alpha = 0x7f06004c;
        @ColorRes
        public static final int black_666666 = 0x7f06004d;
        @ColorRes
        public static final int black_80_alpha = 0x7f06004e;
        @ColorRes
        public static final int blue = 0x7f06004f;
        @ColorRes
        public static final int blue33aaf5 = 0x7f060050;
        @ColorRes
        public static final int blue_009CDE = 0x7f060051;
        @ColorRes
        public static final int blue_00e4ff = 0x7f060052;
        @ColorRes
        public static final int blue_0faeff = 0x7f060053;
        @ColorRes
        public static final int blue_0fafff = 0x7f060054;
        @ColorRes
        public static final int blue_30b6ff = 0x7f060055;
        @ColorRes
        public static final int blue_btn_bg_color = 0x7f060056;
        @ColorRes
        public static final int blue_btn_bg_pressed_color = 0x7f060057;
        @ColorRes
        public static final int blue_check_box = 0x7f060058;
        @ColorRes
        public static final int blue_one = 0x7f060059;
        @ColorRes
        public static final int blue_press = 0x7f06005a;
        @ColorRes
        public static final int blue_release = 0x7f06005b;
        @ColorRes
        public static final int blue_tile = 0x7f06005c;
        @ColorRes
        public static final int bottom_container_bg = 0x7f06005d;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06005e;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06005f;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060060;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060061;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060062;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060063;
        @ColorRes
        public static final int btn_enable = 0x7f060064;
        @ColorRes
        public static final int btn_text_red = 0x7f060065;
        @ColorRes
        public static final int bule_0095fc = 0x7f060066;
        @ColorRes
        public static final int button_background_color_selector = 0x7f060067;
        @ColorRes
        public static final int button_bg = 0x7f060068;
        @ColorRes
        public static final int button_material_dark = 0x7f060069;
        @ColorRes
        public static final int button_material_light = 0x7f06006a;
        @ColorRes
        public static final int button_pressed = 0x7f06006b;
        @ColorRes
        public static final int button_text_color = 0x7f06006c;
        @ColorRes
        public static final int c0 = 0x7f06006d;
        @ColorRes
        public static final int c1 = 0x7f06006e;
        /**
         * Ordering is by character, not by number, so c10 (0x7f06006f) sits between c1 and c2. A
         * field that expects c2 to follow c1 by one id would get c10 instead. Look colors up by
         * name, never by id arithmetic.
         */
        @ColorRes
        public static final int c10 = 0x7f06006f;
        @ColorRes
        public static final int c2 = 0x7f060070;
        @ColorRes
        public static final int c3 = 0x7f060071;
        @ColorRes
        public static final int c4 = 0x7f060072;
        @ColorRes
        public static final int c5 = 0x7f060073;
        @ColorRes
        public static final int c6 = 0x7f060074;
        @ColorRes
        public static final int c7 = 0x7f060075;
        @ColorRes
        public static final int c8 = 0x7f060076;
        @ColorRes
        public static final int c9 = 0x7f060077;
        @ColorRes
        public static final int calendar_active_month_bg = 0x7f060078;
        @ColorRes
        public static final int calendar_bg = 0x7f060079;
        @ColorRes
        public static final int calendar_divider = 0x7f06007a;
        @ColorRes
        public static final int calendar_inactive_month_bg = 0x7f06007b;
        @ColorRes
        public static final int calendar_selected_day_bg = 0x7f06007c;
        @ColorRes
        public static final int calendar_selected_range_bg = 0x7f06007d;
        @ColorRes
        public static final int calendar_text_active = 0x7f06007e;
        @ColorRes
        public static final int calendar_text_inactive = 0x7f06007f;
        @ColorRes
        public static final int calendar_text_selected = 0x7f060080;
        @ColorRes
        public static final int calendar_text_selector = 0x7f060081;
        @ColorRes
        public static final int calendar_text_unselectable = 0x7f060082;
        @ColorRes
        public static final int calendar_title_bg = 0x7f060083;
        @ColorRes
        public static final int calendar_title_month = 0x7f060084;
        @ColorRes
        public static final int calendar_today_bg = 0x7f060085;
        @ColorRes
        public static final int cancel_bt = 0x7f060086;
        @ColorRes
        public static final int canvas = 0x7f060087;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060088;
        @ColorRes
        public static final int cardview_light_background = 0x7f060089;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f06008a;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f06008b;
        @ColorRes
        public static final int cc = 0x7f06008c;
        @ColorRes
        public static final int chaoxing_scan_blue = 0x7f06008d;
        @ColorRes
        public static final int check_btn_text = 0x7f06008e;
        @ColorRes
        public static final int chinaums_gray_line = 0x7f06008f;
        @ColorRes
        public static final int color1 = 0x7f060090;
        @ColorRes
        public static final int colorAccent = 0x7f060091;
        @ColorRes
        public static final int colorBackground_Green = 0x7f060092;
        @ColorRes
        public static final int colorPrimary = 0x7f060093;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f060094;
        @ColorRes
        public static final int colorText_Black = 0x7f060095;
        @ColorRes
        public static final int colorText_Green = 0x7f060096;
        @ColorRes
        public static final int colorText_White = 0x7f060097;
        @ColorRes
        public static final int color_000000 = 0x7f060098;
        @ColorRes
        public static final int color_003862 = 0x7f060099;
        @ColorRes
        public static final int color_003b62 = 0x7f06009a;
        @ColorRes
        public static final int color_0064FA = 0x7f06009b;
        /**
         * Names are case-sensitive. color_0064FA and color_0064fa are two separate resources with
         * two ids, 0x7f06009b and 0x7f06009c. The same holds for color_2489B5 and color_2489b5,
         * and for color_5D7F9B and color_5d7f9b. Changing the case of a name in a reference picks
         * the other resource, not an alias.
         */
        @ColorRes
        public static final int color_0064fa = 0x7f06009c;
        /**
         * The digit '6' (0x36) sorts before '_' (0x5F). That is why color_0064fa takes entry
         * 0x009c and color_00_000000 takes the next one, 0x009d.
         */
        @ColorRes
        public static final int color_00_000000 = 0x7f06009d;
        @ColorRes
        public static final int color_00bfa5 = 0x7f06009e;
        @ColorRes
        public static final int color_00c163 = 0x7f06009f;
        @ColorRes
        public static final int color_00c264 = 0x7f0600a0;
        @ColorRes
        public static final int color_00c8ad = 0x7f0600a1;
        @ColorRes
        public static final int color_00c9b8 = 0x7f0600a2;
        @ColorRes
        public static final int color_0182f8 = 0x7f0600a3;
        @ColorRes
        public static final int color_019285 = 0x7f0600a4;
        @ColorRes
        public static final int color_02aff0 = 0x7f0600a5;
        @ColorRes
        public static final int color_057dff = 0x7f0600a6;
        @ColorRes
        public static final int color_078FEF = 0x7f0600a7;
        @ColorRes
        public static final int color_0bbaa8 = 0x7f0600a8;
        @ColorRes
        public static final int color_141414 = 0x7f0600a9;
        @ColorRes
        public static final int color_14a8ef = 0x7f0600aa;
        @ColorRes
        public static final int color_14b7ff = 0x7f0600ab;
        @ColorRes
        public static final int color_1788ba = 0x7f0600ac;
        @ColorRes
        public static final int color_17beff = 0x7f0600ad;
        @ColorRes
        public static final int color_181818 = 0x7f0600ae;
        @ColorRes
        public static final int color_1899f5 = 0x7f0600af;
        @ColorRes
        public static final int color_1992e7 = 0x7f0600b0;
        @ColorRes
        public static final int color_1e698c = 0x7f0600b1;
        @ColorRes
        public static final int color_1e_000000 = 0x7f0600b2;
        @ColorRes
        public static final int color_2095c7 = 0x7f0600b3;
        @ColorRes
        public static final int color_20c8b7 = 0x7f0600b4;
        @ColorRes
        public static final int color_222222 = 0x7f0600b5;
        @ColorRes
        public static final int color_233A5F = 0x7f0600b6;
        @ColorRes
        public static final int color_2489B5 = 0x7f0600b7;
        @ColorRes
        public static final int color_2489b5 = 0x7f0600b8;
        @ColorRes
        public static final int color_25c379 = 0x7f0600b9;
        @ColorRes
        public static final int color_27b0ff = 0x7f0600ba;
        @ColorRes
        public static final int color_2a2927 = 0x7f0600bb;
        @ColorRes
        public static final int color_2a2a2a = 0x7f0600bc;
        @ColorRes
        public static final int color_2ab5ff = 0x7f0600bd;
        @ColorRes
        public static final int color_2abfff = 0x7f0600be;
        @ColorRes
        public static final int color_2b2b2b = 0x7f0600bf;
        @ColorRes
        public static final int color_2bb5ff = 0x7f0600c0;
        @ColorRes
        public static final int color_2bbfff = 0x7f0600c1;
        @ColorRes
        public static final int color_30_000000 = 0x7f0600c2;
        @ColorRes
        public static final int color_31c37c = 0x7f0600c3;
        @ColorRes
        public static final int color_32a9f4 = 0x7f0600c4;
        @ColorRes
        public static final int color_333333 = 0x7f0600c5;
        @ColorRes
        public static final int color_33_000000 = 0x7f0600c6;
        @ColorRes
        public static final int color_33_019285 = 0x7f0600c7;
        @ColorRes
        public static final int color_3597f2 = 0x7f0600c8;
        @ColorRes
        public static final int color_373737 = 0x7f0600c9;
        @ColorRes
        public static final int color_37abfe = 0x7f0600ca;
        @ColorRes
        public static final int color_37c7fd = 0x7f0600cb;
        @ColorRes
        public static final int color_3A99E9 = 0x7f0600cc;
        @ColorRes
        public static final int color_3D3E3E = 0x7f0600cd;
        @ColorRes
        public static final int color_3bbbf9 = 0x7f0600ce;
        @ColorRes
        public static final int color_40000000 = 0x7f0600cf;
        /**
         * color_40000000 and color_40_000000 differ only by the underscore and are distinct
         * entries, 0x00cf and 0x00d0. The digit '0' sorts before '_', which fixes their order.
         */
        @ColorRes
        public static final int color_40_000000 = 0x7f0600d0;
        @ColorRes
        public static final int color_40cd82 = 0x7f0600d1;
        @ColorRes
        public static final int color_444444 = 0x7f0600d2;
        @ColorRes
        public static final int color_45d222 = 0x7f0600d3;
        @ColorRes
        public static final int color_464646 = 0x7f0600d4;
        @ColorRes
        public static final int color_48d75c = 0x7f0600d5;
        @ColorRes
        public static final int color_4c4c4c = 0x7f0600d6;
        /**
         * color_4d, color_53 and color_69 are ordinary entries like the rest. Their ids follow the
         * same consecutive order as any other name.
         */
        @ColorRes
        public static final int color_4d = 0x7f0600d7;
        @ColorRes
        public static final int color_4d_ffffff = 0x7f0600d8;
        @ColorRes
        public static final int color_4e99f3 = 0x7f0600d9;
        @ColorRes
        public static final int color_4fdc54 = 0x7f0600da;
        @ColorRes
        public static final int color_5280F6 = 0x7f0600db;
        @ColorRes
        public static final int color_53 = 0x7f0600dc;
        @ColorRes
        public static final int color_586b96 = 0x7f0600dd;
        @ColorRes
        public static final int color_5D7F9B = 0x7f0600de;
        @ColorRes
        public static final int color_5d7f98 = 0x7f0600df;
        @ColorRes
        public static final int color_5d7f9b = 0x7f0600e0;
        @ColorRes
        public static final int color_5e9bf4 = 0x7f0600e1;
        @ColorRes
        public static final int color_5ff8f4 = 0x7f0600e2;
        @ColorRes
        public static final int color_60_000000 = 0x7f0600e3;
        @ColorRes
        public static final int color_666666 = 0x7f0600e4;
        @ColorRes
        public static final int color_66_33B5E5 = 0x7f0600e5;
        @ColorRes
        public static final int color_66_ffffff = 0x7f0600e6;
        @ColorRes
        public static final int color_676767 = 0x7f0600e7;
        @ColorRes
        public static final int color_67d6ff = 0x7f0600e8;
        @ColorRes
        public static final int color_69 = 0x7f0600e9;
        @ColorRes
        public static final int color_6c6c6c = 0x7f0600ea;
        @ColorRes
        public static final int color_6d6d6d = 0x7f0600eb;
        @ColorRes
        public static final int color_72e279 = 0x7f0600ec;
        @ColorRes
        public static final int color_767676 = 0x7f0600ed;
        @ColorRes
        public static final int color_78d51e = 0x7f0600ee;
        @ColorRes
        public static final int color_7d_000000 = 0x7f0600ef;
        @ColorRes
        public static final int color_7ec99e = 0x7f0600f0;
        @ColorRes
        public static final int color_80FFFFFF = 0x7f0600f1;
        @ColorRes
        public static final int color_80_000000 = 0x7f0600f2;
        @ColorRes
        public static final int color_838383 = 0x7f0600f3;
        @ColorRes
        public static final int color_8492A6 = 0x7f0600f4;
        @ColorRes
        public static final int color_87000000 = 0x7f0600f5;
        @ColorRes
        public static final int color_888888 = 0x7f0600f6;
        @ColorRes
        public static final int color_88_a3a3a3 = 0x7f0600f7;
        @ColorRes
        public static final int color_8f8f8f = 0x7f0600f8;
        @ColorRes
        public static final int color_929292 = 0x7f0600f9;
        @ColorRes
        public static final int color_969696 = 0x7f0600fa;
        @ColorRes
        public static final int color_989898 = 0x7f0600fb;
        @ColorRes
        public static final int color_999999 = 0x7f0600fc;
        @ColorRes
        public static final int color_99_000000 = 0x7f0600fd;
    }
    /**
     * Dimension resource ids use the same 0xPPTTEEEE layout with type 0x08. For y918, 0x7f08098b
     * gives package 0x7f, type 0x08 and entry 0x098b. The entries listed here run one apart in
     * name order, with no gaps.
     */
    public static final class dimen {
        @DimenRes
        public static final int y918 = 0x7f08098b;
        @DimenRes
        public static final int y919 = 0x7f08098c;
        /**
         * Sorting is by character, so y92 falls between y919 and y920 rather than after
         * y91-something. Its id, 0x7f08098d, is y919's id plus one. Any name followed by another
         * digit sorts after the shorter name and before the next shorter one.
         */
        @DimenRes
        public static final int y92 = 0x7f08098d;
        @DimenRes
        public static final int y920 = 0x7f08098e;
        @DimenRes
        public static final int y921 = 0x7f08098f;
        @DimenRes
        public static final int y922 = 0x7f080990;
        @DimenRes
        public static final int y923 = 0x7f080991;
        @DimenRes
        public static final int y924 = 0x7f080992;
        @DimenRes
        public static final int y925 = 0x7f080993;
        @DimenRes
        public static final int y926 = 0x7f080994;
        @DimenRes
        public static final int y927 = 0x7f080995;
        @DimenRes
        public static final int y928 = 0x7f080996;
        @DimenRes
        public static final int y929 = 0x7f080997;
        /**
         * y93 takes 0x7f080998, right after y929 at 0x7f080997. The gap from y92 (0x098d) to y93
         * is 11 entries: y92 itself plus y920 through y929.
         */
        @DimenRes
        public static final int y93 = 0x7f080998;
        @DimenRes
        public static final int y930 = 0x7f080999;
        @DimenRes
        public static final int y931 = 0x7f08099a;
        @DimenRes
        public static final int y932 = 0x7f08099b;
        @DimenRes
        public static final int y933 = 0x7f08099c;
        @DimenRes
        public static final int y934 = 0x7f08099d;
        @DimenRes
        public static final int y935 = 0x7f08099e;
        @DimenRes
        public static final int y936 = 0x7f08099f;
        @DimenRes
        public static final int y937 = 0x7f0809a0;
        @DimenRes
        public static final int y938 = 0x7f0809a1;
        @DimenRes
        public static final int y939 = 0x7f0809a2;
        @DimenRes
        public static final int y94 = 0x7f0809a3;
        @DimenRes
        public static final int y940 = 0x7f0809a4;
        @DimenRes
        public static final int y941 = 0x7f0809a5;
        @DimenRes
        public static final int y942 = 0x7f0809a6;
        @DimenRes
        public static final int y943 = 0x7f0809a7;
        @DimenRes
        public static final int y944 = 0x7f0809a8;
        @DimenRes
        public static final int y945 = 0x7f0809a9;
        @DimenRes
        public static final int y946 = 0x7f0809aa;
        @DimenRes
        public static final int y947 = 0x7f0809ab;
        @DimenRes
        public static final int y948 = 0x7f0809ac;
        @DimenRes
        public static final int y949 = 0x7f0809ad;
        @DimenRes
        public static final int y95 = 0x7f0809ae;
        @DimenRes
        public static final int y950 = 0x7f0809af;
        @DimenRes
        public static final int y951 = 0x7f0809b0;
        @DimenRes
        public static final int y952 = 0x7f0809b1;
        @DimenRes
        public static final int y953 = 0x7f0809b2;
        @DimenRes
        public static final int y954 = 0x7f0809b3;
        @DimenRes
        public static final int y955 = 0x7f0809b4;
        @DimenRes
        public static final int y956 = 0x7f0809b5;
        @DimenRes
        public static final int y957 = 0x7f0809b6;
        @DimenRes
        public static final int y958 = 0x7f0809b7;
        @DimenRes
        public static final int y959 = 0x7f0809b8;
        @DimenRes
        public static final int y96 = 0x7f0809b9;
        @DimenRes
        public static final int y960 = 0x7f0809ba;
        @DimenRes
        public static final int y961 = 0x7f0809bb;
        @DimenRes
        public static final int y962 = 0x7f0809bc;
        @DimenRes
        public static final int y963 = 0x7f0809bd;
        @DimenRes
        public static final int y964 = 0x7f0809be;
        @DimenRes
        public static final int y965 = 0x7f0809bf;
        @DimenRes
        public static final int y966 = 0x7f0809c0;
        @DimenRes
        public static final int y967 = 0x7f0809c1;
        @DimenRes
        public static final int y968 = 0x7f0809c2;
        @DimenRes
        public static final int y969 = 0x7f0809c3;
        @DimenRes
        public static final int y97 = 0x7f0809c4;
        @DimenRes
        public static final int y970 = 0x7f0809c5;
        @DimenRes
        public static final int y971 = 0x7f0809c6;
        @DimenRes
        public static final int y972 = 0x7f0809c7;
        @DimenRes
        public static final int y973 = 0x7f0809c8;
        @DimenRes
        public static final int y974 = 0x7f0809c9;
        @DimenRes
        public static final int y975 = 0x7f0809ca;
        @DimenRes
        public static final int y976 = 0x7f0809cb;
        @DimenRes
        public static final int y977 = 0x7f0809cc;
        @DimenRes
        public static final int y978 = 0x7f0809cd;
        @DimenRes
        public static final int y979 = 0x7f0809ce;
        @DimenRes
        public static final int y98 = 0x7f0809cf;
        @DimenRes
        public static final int y980 = 0x7f0809d0;
        @DimenRes
        public static final int y981 = 0x7f0809d1;
        @DimenRes
        public static final int y982 = 0x7f0809d2;
        @DimenRes
        public static final int y983 = 0x7f0809d3;
        @DimenRes
        public static final int y984 = 0x7f0809d4;
        @DimenRes
        public static final int y985 = 0x7f0809d5;
        @DimenRes
        public static final int y986 = 0x7f0809d6;
        @DimenRes
        public static final int y987 = 0x7f0809d7;
        @DimenRes
        public static final int y988 = 0x7f0809d8;
        @DimenRes
        public static final int y989 = 0x7f0809d9;
        /**
         * y99 at 0x7f0809da is followed by y990 through y999. That puts y999 at 0x7f0809e4, the
         * last id listed in this class.
         */
        @DimenRes
        public static final int y99 = 0x7f0809da;
        @DimenRes
        public static final int y990 = 0x7f0809db;
        @DimenRes
        public static final int y991 = 0x7f0809dc;
        @DimenRes
        public static final int y992 = 0x7f0809dd;
        @DimenRes
        public static final int y993 = 0x7f0809de;
        @DimenRes
        public static final int y994 = 0x7f0809df;
        @DimenRes
        public static final int y995 = 0x7f0809e0;
        @DimenRes
        public static final int y996 = 0x7f0809e1;
        @DimenRes
        public static final int y997 = 0x7f0809e2;
        @DimenRes
        public static final int y998 = 0x7f0809e3;
        @DimenRes
        public static final int y999 = 0x7f0809e4;
    }
}

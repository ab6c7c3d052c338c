package com.galvalio.sj.business.home2;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource IDs only, grouped by resource type in the nested classes. Every field is a static
 * final int with a literal value, so it is a compile-time constant. Javac copies the number into
 * each class that reads it, so a changed value here reaches callers only after they are recompiled
 * too. Because they are constants, these fields are legal in annotation arguments and in switch
 * case labels, where a plain static field would not compile. Each value must equal the ID that the
 * packaged resource table gives the same name. A stale value resolves to whatever resource now
 * sits at that ID, or throws Resources.NotFoundException when none does.
 */
public final class R2 {
    /**
     * Attribute IDs use the 0xPPTTEEEE layout: package byte 0x7f, type byte 0x01, then a 16-bit
     * entry index. For example, 0x7f01000a is entry 0x000a, which is 10.
     */
    public static final class attr {
          @AttrRes public static final int absListViewStyle = 0x7f010001;
          @AttrRes public static final int accessibilityFocusable = 0x7f010002;
          @AttrRes public static final int actionBarDivider = 0x7f010003;
          @AttrRes public static final int actionBarItemBackground = 0x7f010004;
          @AttrRes public static final int actionBarPopupTheme = 0x7f010005;
          @AttrRes public static final int actionBarSize = 0x7f010006;
          @AttrRes public static final int actionBarSplitStyle = 0x7f010007;
          @AttrRes public static final int actionBarStyle = 0x7f010008;
          @AttrRes public static final int actionBarTabBarStyle = 0x7f010009;
          @AttrRes public static final int actionBarTabStyle = 0x7f01000a;
          @AttrRes public static final int actionBarTabTextStyle = 0x7f01000b;
          @AttrRes public static final int actionBarTheme = 0x7f01000c;
          @AttrRes public static final int actionBarWidgetTheme = 0x7f01000d;
          @AttrRes public static final int actionButtonStyle = 0x7f01000e;
          @AttrRes public static final int actionDropDownStyle = 0x7f01000f;
          @AttrRes public static final int actionLayout = 0x7f010010;
          @AttrRes public static final int actionMenuTextAppearance = 0x7f010011;
          @AttrRes public static final int actionMenuTextColor = 0x7f010012;
          @AttrRes public static final int actionModeBackground = 0x7f010013;
          @AttrRes public static final int actionModeCloseButtonStyle = 0x7f010014;
          @AttrRes public static final int actionModeCloseDrawable = 0x7f010015;
          @AttrRes public static final int actionModeCopyDrawable = 0x7f010016;
          @AttrRes public static final int actionModeCutDrawable = 0x7f010017;
          @AttrRes public static final int actionModeFindDrawable = 0x7f010018;
          @AttrRes public static final int actionModePasteDrawable = 0x7f010019;
          @AttrRes public static final int actionModePopupWindowStyle = 0x7f01001a;
          @AttrRes public static final int actionModeSelectAllDrawable = 0x7f01001b;
          @AttrRes public static final int actionModeShareDrawable = 0x7f01001c;
          @AttrRes public static final int actionModeSplitBackground = 0x7f01001d;
          @AttrRes public static final int actionModeStyle = 0x7f01001e;
          @AttrRes public static final int actionModeWebSearchDrawable = 0x7f01001f;
          @AttrRes public static final int actionOverflowButtonStyle = 0x7f010020;
          @AttrRes public static final int actionOverflowMenuStyle = 0x7f010021;
          @AttrRes public static final int actionProviderClass = 0x7f010022;
          @AttrRes public static final int actionViewClass = 0x7f010023;
          @AttrRes public static final int activityChooserViewStyle = 0x7f010024;
          /**
           * This is the last attribute here, at entry 0x0025 (37). With entries 1 through 37 each
           * used once, the class holds 37 consecutive IDs and no duplicates.
           */
          @AttrRes public static final int actualImageResource = 0x7f010025;
    }
    /**
     * Boolean resource IDs use type byte 0x05. There are 14 entries, 0x0001 through 0x000e, one
     * per field, with no gaps.
     */
    public static final class bool {
          /**
           * Read these with Resources.getBoolean. One name can carry different values under
           * different configuration qualifiers, but the ID stays the same, so callers should not
           * cache the boolean across configuration changes on the strength of the ID alone.
           */
          @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;
          @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
          @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
          @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050004;
          @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
          @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
          @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
          @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
          @BoolRes public static final int default_circle_indicator_centered = 0x7f050009;
          @BoolRes public static final int default_circle_indicator_snap = 0x7f05000a;
          @BoolRes public static final int default_line_indicator_centered = 0x7f05000b;
          @BoolRes public static final int default_title_indicator_selected_bold = 0x7f05000c;
          @BoolRes public static final int default_underline_indicator_fades = 0x7f05000d;
          /**
           * This is a boolean resource, whatever the name suggests. It must be read with
           * getBoolean; a dimension or integer getter on this ID fails with a type mismatch at run
           * time.
           */
          @BoolRes public static final int pickerview_customTextSize = 0x7f05000e;
    }
    /**
     * Color resource IDs use type byte 0x06. The first entry is 0x01e5 (485) and the last is
     * 0x02e4 (740), so the 256 fields cover 256 consecutive entries. Entries are ordered by the
     * code points of the names, for example "hui9f9f9f" before "hui_8a8a8a" because '9' (0x39) is
     * less than '_' (0x5F).
     */
    public static final class color {
          @ColorRes public static final int home2_profile_header_devider = 0x7f0601e5;
          @ColorRes public static final int home2_profile_text_black = 0x7f0601e6;
          @ColorRes public static final int home2_profile_view_item_color = 0x7f0601e7;
          @ColorRes public static final int home2_status_bar_color = 0x7f0601e8;
          @ColorRes public static final int home2_title_bar = 0x7f0601e9;
          /**
           * The name is used as written. Field names must match the resource names exactly, since
           * a renamed field no longer lines up with the resource table entry it mirrors.
           */
          @ColorRes public static final int home_text_umselect = 0x7f0601ea;
          @ColorRes public static final int horizontal_divider = 0x7f0601eb;
          @ColorRes public static final int horizontal_vertical = 0x7f0601ec;
          @ColorRes public static final int house_cz = 0x7f0601ed;
          @ColorRes public static final int house_kz = 0x7f0601ee;
          @ColorRes public static final int house_pz = 0x7f0601ef;
          @ColorRes public static final int house_yd = 0x7f0601f0;
          @ColorRes public static final int housetypecz = 0x7f0601f1;
          @ColorRes public static final int housetypedz = 0x7f0601f2;
          @ColorRes public static final int housetypepz = 0x7f0601f3;
          @ColorRes public static final int housetypepz2 = 0x7f0601f4;
          @ColorRes public static final int housetypeyd = 0x7f0601f5;
          @ColorRes public static final int housetypeyd2 = 0x7f0601f6;
          @ColorRes public static final int hui = 0x7f0601f7;
          @ColorRes public static final int hui12 = 0x7f0601f8;
          @ColorRes public static final int hui14 = 0x7f0601f9;
          @ColorRes public static final int hui909090 = 0x7f0601fa;
          @ColorRes public static final int hui999999 = 0x7f0601fb;
          @ColorRes public static final int hui9f9f9f = 0x7f0601fc;
          @ColorRes public static final int hui_8a8a8a = 0x7f0601fd;
          @ColorRes public static final int hui_adadad = 0x7f0601fe;
          @ColorRes public static final int hui_d4d4d4 = 0x7f0601ff;
          @ColorRes public static final int hui_dbdcdd = 0x7f060200;
          @ColorRes public static final int hui_dfdfdf = 0x7f060201;
          @ColorRes public static final int hui_e6e6e6 = 0x7f060202;
          @ColorRes public static final int hui_e7e7e7 = 0x7f060203;
          @ColorRes public static final int hui_e8e8e8 = 0x7f060204;
          @ColorRes public static final int hui_ecebe9 = 0x7f060205;
          @ColorRes public static final int hui_liang = 0x7f060206;
          /**
           * "huib2b4b5" follows "hui_liang" because '_' (0x5F) sorts before 'b' (0x62). The order
           * follows code points, not the visual grouping of the names.
           */
          @ColorRes public static final int huib2b4b5 = 0x7f060207;
          @ColorRes public static final int huibfbfbf = 0x7f060208;
          @ColorRes public static final int huic1c1c1 = 0x7f060209;
          @ColorRes public static final int huid5d5d5 = 0x7f06020a;
          @ColorRes public static final int huise = 0x7f06020b;
          @ColorRes public static final int huise1 = 0x7f06020c;
          @ColorRes public static final int huise3 = 0x7f06020d;
          @ColorRes public static final int huise929292 = 0x7f06020e;
          @ColorRes public static final int id_card_toast_sucess_color = 0x7f06020f;
          @ColorRes public static final int idcard_cn_agreement_unchecked_bt_color = 0x7f060210;
          @ColorRes public static final int idcard_cn_black = 0x7f060211;
          @ColorRes public static final int idcard_cn_blue = 0x7f060212;
          @ColorRes public static final int idcard_cn_falsh_page_text_color = 0x7f060213;
          @ColorRes public static final int idcard_cn_flash_bg_color = 0x7f060214;
          @ColorRes public static final int idcard_cn_gb_text_color = 0x7f060215;
          @ColorRes public static final int idcard_cn_info_text_color = 0x7f060216;
          @ColorRes public static final int idcard_cn_press_color = 0x7f060217;
          @ColorRes public static final int idcard_cn_tips_bg_color = 0x7f060218;
          @ColorRes public static final int idcard_cn_tips_text_color = 0x7f060219;
          @ColorRes public static final int idcard_cn_title_bar_bg_color = 0x7f06021a;
          @ColorRes public static final int idcard_cn_toast_bg_color = 0x7f06021b;
          @ColorRes public static final int idcard_cn_toast_text_color = 0x7f06021c;
          @ColorRes public static final int idcard_cn_upload_btn_bg_color = 0x7f06021d;
          @ColorRes public static final int idcard_cn_white = 0x7f06021e;
          @ColorRes public static final int input_isbn_bg_white = 0x7f06021f;
          @ColorRes public static final int input_text_hint_color = 0x7f060220;
          @ColorRes public static final int isbn_divider_color = 0x7f060221;
          @ColorRes public static final int kong_zhi = 0x7f060222;
          @ColorRes public static final int kong_zhi_1 = 0x7f060223;
          @ColorRes public static final int laser_color = 0x7f060224;
          @ColorRes public static final int light_blue = 0x7f060225;
          @ColorRes public static final int light_blue2 = 0x7f060226;
          @ColorRes public static final int light_green = 0x7f060227;
          @ColorRes public static final int light_yellow = 0x7f060228;
          @ColorRes public static final int lightgray = 0x7f060229;
          @ColorRes public static final int lightgrey = 0x7f06022a;
          @ColorRes public static final int lightgrey2 = 0x7f06022b;
          @ColorRes public static final int line = 0x7f06022c;
          @ColorRes public static final int line_select = 0x7f06022d;
          @ColorRes public static final int line_select_un = 0x7f06022e;
          @ColorRes public static final int login_forget_password_text_color = 0x7f06022f;
          @ColorRes public static final int login_input_container_bg = 0x7f060230;
          @ColorRes public static final int login_input_dividing_line_bg = 0x7f060231;
          @ColorRes public static final int login_white = 0x7f060232;
          @ColorRes public static final int main_background = 0x7f060233;
          @ColorRes public static final int map_text_blue = 0x7f060234;
          @ColorRes public static final int material_blue_grey_800 = 0x7f060235;
          @ColorRes public static final int material_blue_grey_900 = 0x7f060236;
          @ColorRes public static final int material_blue_grey_950 = 0x7f060237;
          @ColorRes public static final int material_deep_teal_200 = 0x7f060238;
          @ColorRes public static final int material_deep_teal_500 = 0x7f060239;
          @ColorRes public static final int material_grey_100 = 0x7f06023a;
          @ColorRes public static final int material_grey_300 = 0x7f06023b;
          @ColorRes public static final int material_grey_50 = 0x7f06023c;
          @ColorRes public static final int material_grey_600 = 0x7f06023d;
          @ColorRes public static final int material_grey_800 = 0x7f06023e;
          @ColorRes public static final int material_grey_850 = 0x7f06023f;
          @ColorRes public static final int material_grey_900 = 0x7f060240;
          @ColorRes public static final int mine_bg = 0x7f060241;
          @ColorRes public static final int mine_text_color_normal = 0x7f060242;
          @ColorRes public static final int mine_text_color_selected = 0x7f060243;
          @ColorRes public static final int more_dark_gray = 0x7f060244;
          @ColorRes public static final int normal_brance_color = 0x7f060245;
          @ColorRes public static final int notice_gray = 0x7f060246;
          @ColorRes public static final int notification_action_color_filter = 0x7f060247;
          @ColorRes public static final int notification_icon_bg_color = 0x7f060248;
          @ColorRes public static final int notification_material_background_media_default_color = 0x7f060249;
          @ColorRes public static final int o_red_f36222 = 0x7f06024a;
          @ColorRes public static final int orange_f5b200 = 0x7f06024b;
          @ColorRes public static final int orange_f7b000 = 0x7f06024c;
          @ColorRes public static final int orange_fca400 = 0x7f06024d;
          @ColorRes public static final int orange_fea72a = 0x7f06024e;
          @ColorRes public static final int orange_red = 0x7f06024f;
          @ColorRes public static final int order_background = 0x7f060250;
          @ColorRes public static final int party_order_status_pay = 0x7f060251;
          @ColorRes public static final int party_order_status_unpay = 0x7f060252;
          @ColorRes public static final int pay_translucent_background = 0x7f060253;
          @ColorRes public static final int photo_edit_tab_text_color = 0x7f060254;
          @ColorRes public static final int pickerview_bg_topbar = 0x7f060255;
          @ColorRes public static final int pickerview_topbar_title = 0x7f060256;
          @ColorRes public static final int pickerview_wheelview_textcolor_center = 0x7f060257;
          @ColorRes public static final int pickerview_wheelview_textcolor_divider = 0x7f060258;
          @ColorRes public static final int pickerview_wheelview_textcolor_out = 0x7f060259;
          @ColorRes public static final int possible_result_points = 0x7f06025a;
          @ColorRes public static final int primary_dark_material_dark = 0x7f06025b;
          @ColorRes public static final int primary_dark_material_light = 0x7f06025c;
          @ColorRes public static final int primary_material_dark = 0x7f06025d;
          @ColorRes public static final int primary_material_light = 0x7f06025e;
          @ColorRes public static final int primary_text_default_material_dark = 0x7f06025f;
          @ColorRes public static final int primary_text_default_material_light = 0x7f060260;
          @ColorRes public static final int primary_text_disabled_material_dark = 0x7f060261;
          @ColorRes public static final int primary_text_disabled_material_light = 0x7f060262;
          @ColorRes public static final int profile_back_color = 0x7f060263;
          @ColorRes public static final int progress_default_circle_color = 0x7f060264;
          @ColorRes public static final int progress_default_progress_color = 0x7f060265;
          @ColorRes public static final int progressive_dialog_bgcolor = 0x7f060266;
          @ColorRes public static final int qianyuetitle = 0x7f060267;
          @ColorRes public static final int red = 0x7f060268;
          @ColorRes public static final int red_area = 0x7f060269;
          @ColorRes public static final int red_f32240 = 0x7f06026a;
          @ColorRes public static final int red_f91331 = 0x7f06026b;
          @ColorRes public static final int red_f91432 = 0x7f06026c;
          @ColorRes public static final int red_fa1632 = 0x7f06026d;
          @ColorRes public static final int red_ff0022 = 0x7f06026e;
          @ColorRes public static final int red_ff3a34 = 0x7f06026f;
          @ColorRes public static final int red_ff4544 = 0x7f060270;
          @ColorRes public static final int red_ff4642 = 0x7f060271;
          @ColorRes public static final int red_ff4840 = 0x7f060272;
          @ColorRes public static final int refresh_color_1 = 0x7f060273;
          @ColorRes public static final int refresh_color_2 = 0x7f060274;
          @ColorRes public static final int refresh_color_3 = 0x7f060275;
          @ColorRes public static final int refresh_color_4 = 0x7f060276;
          @ColorRes public static final int result_image_border = 0x7f060277;
          @ColorRes public static final int result_minor_text = 0x7f060278;
          @ColorRes public static final int result_point_color = 0x7f060279;
          @ColorRes public static final int result_points = 0x7f06027a;
          @ColorRes public static final int result_text = 0x7f06027b;
          @ColorRes public static final int result_view = 0x7f06027c;
          @ColorRes public static final int ripple_material_dark = 0x7f06027d;
          @ColorRes public static final int ripple_material_light = 0x7f06027e;
          @ColorRes public static final int sbc_header_text = 0x7f06027f;
          @ColorRes public static final int sbc_header_view = 0x7f060280;
          @ColorRes public static final int sbc_layout_view = 0x7f060281;
          @ColorRes public static final int sbc_list_item = 0x7f060282;
          @ColorRes public static final int sbc_page_number_text = 0x7f060283;
          @ColorRes public static final int sbc_snippet_text = 0x7f060284;
          @ColorRes public static final int scan_code_btn_text = 0x7f060285;
          @ColorRes public static final int secondary_text_default_material_dark = 0x7f060286;
          @ColorRes public static final int secondary_text_default_material_light = 0x7f060287;
          @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f060288;
          @ColorRes public static final int secondary_text_disabled_material_light = 0x7f060289;
          @ColorRes public static final int seekcar_color2 = 0x7f06028a;
          @ColorRes public static final int select_brance_color = 0x7f06028b;
          @ColorRes public static final int select_date_color = 0x7f06028c;
          @ColorRes public static final int select_header_background = 0x7f06028d;
          @ColorRes public static final int select_text_color = 0x7f06028e;
          @ColorRes public static final int share_text = 0x7f06028f;
          @ColorRes public static final int share_view = 0x7f060290;
          @ColorRes public static final int showcase_view_bgcolor = 0x7f060291;
          @ColorRes public static final int showcase_view_default_bgcolor = 0x7f060292;
          @ColorRes public static final int showcase_view_title = 0x7f060293;
          @ColorRes public static final int silver = 0x7f060294;
          @ColorRes public static final int skin_common_statusbar_color = 0x7f060295;
          @ColorRes public static final int skin_common_title_color = 0x7f060296;
          @ColorRes public static final int skin_common_title_color_white = 0x7f060297;
          @ColorRes public static final int snow1 = 0x7f060298;
          @ColorRes public static final int split_line = 0x7f060299;
          @ColorRes public static final int state_bar_color = 0x7f06029a;
          @ColorRes public static final int status_bar = 0x7f06029b;
          @ColorRes public static final int status_text = 0x7f06029c;
          @ColorRes public static final int status_view = 0x7f06029d;
          @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f06029e;
          @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f06029f;
          @ColorRes public static final int switch_thumb_material_dark = 0x7f0602a0;
          @ColorRes public static final int switch_thumb_material_light = 0x7f0602a1;
          @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0602a2;
          @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0602a3;
          /**
           * "text", "text14", "text47", "textColorHint" and "text_69" are five separate resources
           * with consecutive IDs, 0x7f0602a4 through 0x7f0602a8. A shared prefix implies nothing
           * about their values.
           */
          @ColorRes public static final int text = 0x7f0602a4;
          @ColorRes public static final int text14 = 0x7f0602a5;
          @ColorRes public static final int text47 = 0x7f0602a6;
          @ColorRes public static final int textColorHint = 0x7f0602a7;
          @ColorRes public static final int text_69 = 0x7f0602a8;
          @ColorRes public static final int text_blue = 0x7f0602a9;
          @ColorRes public static final int text_hint_gray = 0x7f0602aa;
          @ColorRes public static final int text_no_color = 0x7f0602ab;
          @ColorRes public static final int text_red = 0x7f0602ac;
          @ColorRes public static final int text_selected = 0x7f0602ad;
          @ColorRes public static final int text_state_yellow = 0x7f0602ae;
          @ColorRes public static final int theme_blue = 0x7f0602af;
          @ColorRes public static final int theme_body = 0x7f0602b0;
          @ColorRes public static final int ticket_init = 0x7f0602b1;
          @ColorRes public static final int ticket_over = 0x7f0602b2;
          @ColorRes public static final int title = 0x7f0602b3;
          @ColorRes public static final int title_bg = 0x7f0602b4;
          @ColorRes public static final int title_text_color = 0x7f0602b5;
          @ColorRes public static final int toast_checktrue_bg_color = 0x7f0602b6;
          @ColorRes public static final int toast_checktrue_text_color = 0x7f0602b7;
          @ColorRes public static final int top_bar = 0x7f0602b8;
          @ColorRes public static final int trans = 0x7f0602b9;
          @ColorRes public static final int translucent_60 = 0x7f0602ba;
          @ColorRes public static final int transparent = 0x7f0602bb;
          @ColorRes public static final int transparent_background = 0x7f0602bc;
          @ColorRes public static final int transparent_white = 0x7f0602bd;
          @ColorRes public static final int trassion = 0x7f0602be;
          @ColorRes public static final int ucrop_color_default_crop_frame = 0x7f0602bf;
          @ColorRes public static final int ucrop_color_default_crop_grid = 0x7f0602c0;
          @ColorRes public static final int ucrop_color_default_dimmed = 0x7f0602c1;
          @ColorRes public static final int ucrop_color_default_logo = 0x7f0602c2;
          @ColorRes public static final int viewfinder_frame = 0x7f0602c3;
          @ColorRes public static final int viewfinder_laser = 0x7f0602c4;
          @ColorRes public static final int viewfinder_mask = 0x7f0602c5;
          @ColorRes public static final int vpi__background_holo_dark = 0x7f0602c6;
          @ColorRes public static final int vpi__background_holo_light = 0x7f0602c7;
          @ColorRes public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0602c8;
          @ColorRes public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0602c9;
          @ColorRes public static final int vpi__bright_foreground_holo_dark = 0x7f0602ca;
          @ColorRes public static final int vpi__bright_foreground_holo_light = 0x7f0602cb;
          @ColorRes public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0602cc;
          @ColorRes public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0602cd;
          @ColorRes public static final int vpi__dark_theme = 0x7f0602ce;
          @ColorRes public static final int vpi__light_theme = 0x7f0602cf;
          /**
           * The white_* family shows how the ordering handles case. 'E' (0x45) and 'B' (0x42) sort
           * before '_' (0x5F), and uppercase sorts before lowercase, which is why "whiteE5E5E5"
           * precedes "white_7Fffffff".
           */
          @ColorRes public static final int white = 0x7f0602d0;
          @ColorRes public static final int whiteE5E5E5 = 0x7f0602d1;
          /**
           * Resource names are case-sensitive. "white_7Fffffff" and "white_7fffffff" are two
           * distinct resources with distinct IDs, 0x7f0602d2 and 0x7f0602d3. Using one in place of
           * the other compiles, but it reads the other entry.
           */
          @ColorRes public static final int white_7Fffffff = 0x7f0602d2;
          /**
           * This is the lowercase twin of the field above, one entry later, because 'F' (0x46)
           * sorts before 'f' (0x66). Keep both fields even though the names nearly coincide: each
           * maps to its own table entry.
           */
          @ColorRes public static final int white_7fffffff = 0x7f0602d3;
          @ColorRes public static final int white_8cffffff = 0x7f0602d4;
          @ColorRes public static final int white_99ffffff = 0x7f0602d5;
          @ColorRes public static final int white_B2ffffff = 0x7f0602d6;
          @ColorRes public static final int white_alpha_05 = 0x7f0602d7;
          @ColorRes public static final int white_alpha_70 = 0x7f0602d8;
          @ColorRes public static final int white_fff = 0x7f0602d9;
          @ColorRes public static final int white_sub = 0x7f0602da;
          @ColorRes public static final int white_sub2 = 0x7f0602db;
          /**
           * "whitef7f7f7" comes after "white_sub2" because '_' (0x5F) sorts before 'f' (0x66), not
           * after "white" as a reader scanning by eye might expect.
           */
          @ColorRes public static final int whitef7f7f7 = 0x7f0602dc;
          @ColorRes public static final int wuming = 0x7f0602dd;
          @ColorRes public static final int yellow = 0x7f0602de;
          @ColorRes public static final int yellow_house_table = 0x7f0602df;
          @ColorRes public static final int ziti_red = 0x7f0602e0;
          @ColorRes public static final int ziticolor = 0x7f0602e1;
          @ColorRes public static final int zitihei46 = 0x7f0602e2;
          @ColorRes public static final int zitihei83 = 0x7f0602e3;
          /**
           * This is the highest color entry here, 0x02e4. A new color field needs the ID assigned
           * to its name in the resource table. Since the entries are dense and ordered by name,
           * the next free number cannot be taken by adding one to the last value.
           */
          @ColorRes public static final int zitired84 = 0x7f0602e4;
    }
}

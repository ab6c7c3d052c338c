package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.DrawableRes;

/**
 * Holds each drawable resource ID as a static final int initialised with a literal. That makes
 * each one a compile-time constant, so it can appear in annotation arguments and switch case
 * labels. Java copies the value into every class that reads it. If a value changes, those classes
 * keep the old number until they are recompiled.
 */
public final class R2 {
  /**
   * Field names must stay exactly as they are spelled, typos included. Code refers to each
   * drawable by the field name, so renaming a field here breaks every reference to it. The values
   * must also match the IDs in the packaged resource table. A number that differs from the table
   * makes a lookup return another drawable or throw Resources.NotFoundException.
   */
  public static final class drawable {
    /**
     * The annotation lets lint flag a call that passes one of these values where a different
     * resource type is expected, such as a string or colour ID. The check happens at build time
     * only; at runtime the value is a plain int. Each ID follows the Android 0xPPTTEEEE layout:
     * package byte, type byte, then a 16-bit entry index. For 0x7f0901d7 that is package 0x7f,
     * type 0x09 and entry 0x01d7, which is 471.
     */
    @DrawableRes
    public static final int community_top_black_gradient_mask = 0x7f0901d7;

    @DrawableRes
    public static final int community_trans_bg = 0x7f0901d8;

    @DrawableRes
    public static final int company_icon = 0x7f0901d9;

    @DrawableRes
    public static final int confirm_icon = 0x7f0901da;

    @DrawableRes
    public static final int confirm_publish_event_dialog_bg = 0x7f0901db;

    @DrawableRes
    public static final int confirm_validate_ticket = 0x7f0901dc;

    @DrawableRes
    public static final int consumer_hotline_default_header = 0x7f0901dd;

    @DrawableRes
    public static final int contact_icon = 0x7f0901de;

    @DrawableRes
    public static final int contract_countdown_icon = 0x7f0901df;

    @DrawableRes
    public static final int count_down_bg = 0x7f0901e0;

    @DrawableRes
    public static final int count_down_disable_bg = 0x7f0901e1;

    @DrawableRes
    public static final int count_down_normal_bg = 0x7f0901e2;

    @DrawableRes
    public static final int countdown_bg = 0x7f0901e3;

    @DrawableRes
    public static final int coupon_add_icon = 0x7f0901e4;

    @DrawableRes
    public static final int coupon_disuse = 0x7f0901e5;

    @DrawableRes
    public static final int coupon_expired = 0x7f0901e6;

    @DrawableRes
    public static final int coupon_icon = 0x7f0901e7;

    @DrawableRes
    public static final int coupon_item_bg = 0x7f0901e8;

    @DrawableRes
    public static final int coupon_left_lightdark = 0x7f0901e9;

    @DrawableRes
    public static final int coupon_right_arrow = 0x7f0901ea;

    @DrawableRes
    public static final int coupon_right_top_bg = 0x7f0901eb;

    @DrawableRes
    public static final int coupon_split_arrow_line = 0x7f0901ec;

    @DrawableRes
    public static final int coupon_used = 0x7f0901ed;

    @DrawableRes
    public static final int coupon_used_item__bg = 0x7f0901ee;

    @DrawableRes
    public static final int create_order_top = 0x7f0901ef;

    @DrawableRes
    public static final int current_location_icon = 0x7f0901f0;

    @DrawableRes
    public static final int custom_progressive_dialog_bg = 0x7f0901f1;

    @DrawableRes
    public static final int custom_seek_bar = 0x7f0901f2;

    @DrawableRes
    public static final int dark_blue_shape_background = 0x7f0901f3;

    @DrawableRes
    public static final int dark_gray_shape = 0x7f0901f4;

    @DrawableRes
    public static final int dark_gray_shape_select = 0x7f0901f5;

    @DrawableRes
    public static final int datepicker_wheel_bg = 0x7f0901f6;

    @DrawableRes
    public static final int datepicker_wheel_val = 0x7f0901f7;

    @DrawableRes
    public static final int db = 0x7f0901f8;

    @DrawableRes
    public static final int def = 0x7f0901f9;

    @DrawableRes
    public static final int def_qq = 0x7f0901fa;

    @DrawableRes
    public static final int default_list_selector = 0x7f0901fb;

    @DrawableRes
    public static final int default_photo_big = 0x7f0901fc;

    @DrawableRes
    public static final int defualt_blog_header_bg = 0x7f0901fd;

    @DrawableRes
    public static final int delete_rommy = 0x7f0901fe;

    @DrawableRes
    public static final int delete_roommate_icon = 0x7f0901ff;

    /**
     * The value moves from 0x7f0901ff to 0x7f090200 because the entry index simply carries into
     * the next hex digit. There is no gap and no new range here. The type byte stays 0x09, just as
     * for every other field in this class.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f090200;

    @DrawableRes
    public static final int design_fab_background = 0x7f090201;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f090202;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f090203;

    @DrawableRes
    public static final int design_password_eye = 0x7f090204;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f090205;

    @DrawableRes
    public static final int detail_item_arrow_selector = 0x7f090206;

    @DrawableRes
    public static final int detail_tipoff_bg_shape = 0x7f090207;

    @DrawableRes
    public static final int detail_tipoff_bg_un_shape = 0x7f090208;

    @DrawableRes
    public static final int detail_tipoff_selected = 0x7f090209;

    @DrawableRes
    public static final int detail_tipsoff_close = 0x7f09020a;

    @DrawableRes
    public static final int dialog2_background = 0x7f09020b;

    @DrawableRes
    public static final int dialog_ani_pos_bg = 0x7f09020c;

    @DrawableRes
    public static final int dialog_ani_user_bg = 0x7f09020d;

    @DrawableRes
    public static final int dialog_background = 0x7f09020e;

    @DrawableRes
    public static final int dialog_bg = 0x7f09020f;

    @DrawableRes
    public static final int dialog_bg_shape = 0x7f090210;

    @DrawableRes
    public static final int dialog_btn_blue = 0x7f090211;

    @DrawableRes
    public static final int dialog_btn_white = 0x7f090212;

    @DrawableRes
    public static final int dialog_custom_bg = 0x7f090213;

    @DrawableRes
    public static final int dialog_dx_bg = 0x7f090214;

    @DrawableRes
    public static final int dialog_fragment_bg = 0x7f090215;

    @DrawableRes
    public static final int dialog_input_paypwd_bg = 0x7f090216;

    @DrawableRes
    public static final int dialog_internet_bg = 0x7f090217;

    @DrawableRes
    public static final int dialog_internet_gray_bg = 0x7f090218;

    @DrawableRes
    public static final int dialog_loading_bg_shape = 0x7f090219;

    @DrawableRes
    public static final int dialog_pospassport_background = 0x7f09021a;

    @DrawableRes
    public static final int dialog_shadow = 0x7f09021b;

    @DrawableRes
    public static final int dialog_style_wri = 0x7f09021c;

    @DrawableRes
    public static final int dialog_switch_cancel_bg = 0x7f09021d;

    @DrawableRes
    public static final int dialog_switch_cancel_bg_pre = 0x7f09021e;

    @DrawableRes
    public static final int dialog_switch_cancel_selector = 0x7f09021f;

    @DrawableRes
    public static final int dialog_switch_confirm_bg = 0x7f090220;

    @DrawableRes
    public static final int dialog_switch_confirm_bg_pre = 0x7f090221;

    @DrawableRes
    public static final int dialog_switch_confirm_selector = 0x7f090222;

    @DrawableRes
    public static final int dialogtop_background = 0x7f090223;

    @DrawableRes
    public static final int dian_shape = 0x7f090224;

    @DrawableRes
    public static final int do_verified_icon = 0x7f090225;

    @DrawableRes
    public static final int down_arrow = 0x7f090226;

    @DrawableRes
    public static final int dp_icon_delete = 0x7f090227;

    @DrawableRes
    public static final int draft_entrance = 0x7f090228;

    @DrawableRes
    public static final int draft_upload = 0x7f090229;

    @DrawableRes
    public static final int drop_down = 0x7f09022a;

    @DrawableRes
    public static final int edit_clear_n = 0x7f09022b;

    @DrawableRes
    public static final int edit_clear_p = 0x7f09022c;

    @DrawableRes
    public static final int edit_clear_selector = 0x7f09022d;

    @DrawableRes
    public static final int edit_corners_white = 0x7f09022e;

    @DrawableRes
    public static final int edit_normal = 0x7f09022f;

    @DrawableRes
    public static final int education_icon = 0x7f090230;

    @DrawableRes
    public static final int effect_img_bg = 0x7f090231;

    @DrawableRes
    public static final int emergency_contact_name_icon = 0x7f090232;

    @DrawableRes
    public static final int emergency_contact_relationship_icon = 0x7f090233;

    @DrawableRes
    public static final int emergency_contact_tel_icon = 0x7f090234;

    /**
     * The emoji_ names keep the same sequential numbering as the names above them. Each entry
     * still advances the index by exactly one, starting here at entry 0x0235.
     */
    @DrawableRes
    public static final int emoji_0023 = 0x7f090235;

    @DrawableRes
    public static final int emoji_002a_20e3 = 0x7f090236;

    @DrawableRes
    public static final int emoji_0030 = 0x7f090237;

    @DrawableRes
    public static final int emoji_0031 = 0x7f090238;

    @DrawableRes
    public static final int emoji_0032 = 0x7f090239;

    @DrawableRes
    public static final int emoji_0033 = 0x7f09023a;

    @DrawableRes
    public static final int emoji_0034 = 0x7f09023b;

    @DrawableRes
    public static final int emoji_0035 = 0x7f09023c;

    @DrawableRes
    public static final int emoji_0036 = 0x7f09023d;

    @DrawableRes
    public static final int emoji_0037 = 0x7f09023e;

    @DrawableRes
    public static final int emoji_0038 = 0x7f09023f;

    @DrawableRes
    public static final int emoji_0039 = 0x7f090240;

    @DrawableRes
    public static final int emoji_00a9 = 0x7f090241;

    @DrawableRes
    public static final int emoji_00ae = 0x7f090242;

    @DrawableRes
    public static final int emoji_1655 = 0x7f090243;

    @DrawableRes
    public static final int emoji_1f004 = 0x7f090244;

    @DrawableRes
    public static final int emoji_1f0cf = 0x7f090245;

    @DrawableRes
    public static final int emoji_1f170 = 0x7f090246;

    @DrawableRes
    public static final int emoji_1f171 = 0x7f090247;

    @DrawableRes
    public static final int emoji_1f17e = 0x7f090248;

    @DrawableRes
    public static final int emoji_1f17f = 0x7f090249;

    @DrawableRes
    public static final int emoji_1f18e = 0x7f09024a;

    @DrawableRes
    public static final int emoji_1f191 = 0x7f09024b;

    @DrawableRes
    public static final int emoji_1f192 = 0x7f09024c;

    @DrawableRes
    public static final int emoji_1f193 = 0x7f09024d;

    @DrawableRes
    public static final int emoji_1f194 = 0x7f09024e;

    @DrawableRes
    public static final int emoji_1f195 = 0x7f09024f;

    @DrawableRes
    public static final int emoji_1f196 = 0x7f090250;

    @DrawableRes
    public static final int emoji_1f197 = 0x7f090251;

    @DrawableRes
    public static final int emoji_1f198 = 0x7f090252;

    @DrawableRes
    public static final int emoji_1f199 = 0x7f090253;

    @DrawableRes
    public static final int emoji_1f19a = 0x7f090254;

    @DrawableRes
    public static final int emoji_1f1e6_1f1e8 = 0x7f090255;

    @DrawableRes
    public static final int emoji_1f1e6_1f1e9 = 0x7f090256;

    @DrawableRes
    public static final int emoji_1f1e6_1f1ea = 0x7f090257;

    @DrawableRes
    public static final int emoji_1f1e6_1f1eb = 0x7f090258;

    @DrawableRes
    public static final int emoji_1f1e6_1f1ec = 0x7f090259;

    @DrawableRes
    public static final int emoji_1f1e6_1f1ee = 0x7f09025a;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f1 = 0x7f09025b;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f2 = 0x7f09025c;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f4 = 0x7f09025d;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f6 = 0x7f09025e;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f7 = 0x7f09025f;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f8 = 0x7f090260;

    @DrawableRes
    public static final int emoji_1f1e6_1f1f9 = 0x7f090261;

    @DrawableRes
    public static final int emoji_1f1e6_1f1fa = 0x7f090262;

    @DrawableRes
    public static final int emoji_1f1e6_1f1fc = 0x7f090263;

    @DrawableRes
    public static final int emoji_1f1e6_1f1fd = 0x7f090264;

    @DrawableRes
    public static final int emoji_1f1e6_1f1ff = 0x7f090265;

    @DrawableRes
    public static final int emoji_1f1e7_1f1e6 = 0x7f090266;

    @DrawableRes
    public static final int emoji_1f1e7_1f1e7 = 0x7f090267;

    @DrawableRes
    public static final int emoji_1f1e7_1f1e9 = 0x7f090268;

    @DrawableRes
    public static final int emoji_1f1e7_1f1ea = 0x7f090269;

    @DrawableRes
    public static final int emoji_1f1e7_1f1eb = 0x7f09026a;

    @DrawableRes
    public static final int emoji_1f1e7_1f1ec = 0x7f09026b;

    @DrawableRes
    public static final int emoji_1f1e7_1f1ed = 0x7f09026c;

    @DrawableRes
    public static final int emoji_1f1e7_1f1ee = 0x7f09026d;

    @DrawableRes
    public static final int emoji_1f1e7_1f1ef = 0x7f09026e;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f1 = 0x7f09026f;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f2 = 0x7f090270;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f3 = 0x7f090271;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f4 = 0x7f090272;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f6 = 0x7f090273;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f7 = 0x7f090274;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f8 = 0x7f090275;

    @DrawableRes
    public static final int emoji_1f1e7_1f1f9 = 0x7f090276;

    @DrawableRes
    public static final int emoji_1f1e7_1f1fb = 0x7f090277;

    @DrawableRes
    public static final int emoji_1f1e7_1f1fc = 0x7f090278;

    @DrawableRes
    public static final int emoji_1f1e7_1f1fe = 0x7f090279;

    @DrawableRes
    public static final int emoji_1f1e7_1f1ff = 0x7f09027a;

    @DrawableRes
    public static final int emoji_1f1e8_1f1e6 = 0x7f09027b;

    @DrawableRes
    public static final int emoji_1f1e8_1f1e8 = 0x7f09027c;

    @DrawableRes
    public static final int emoji_1f1e8_1f1e9 = 0x7f09027d;

    @DrawableRes
    public static final int emoji_1f1e8_1f1eb = 0x7f09027e;

    @DrawableRes
    public static final int emoji_1f1e8_1f1ec = 0x7f09027f;

    @DrawableRes
    public static final int emoji_1f1e8_1f1ed = 0x7f090280;

    @DrawableRes
    public static final int emoji_1f1e8_1f1ee = 0x7f090281;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f0 = 0x7f090282;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f1 = 0x7f090283;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f2 = 0x7f090284;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f3 = 0x7f090285;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f4 = 0x7f090286;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f5 = 0x7f090287;

    @DrawableRes
    public static final int emoji_1f1e8_1f1f7 = 0x7f090288;

    @DrawableRes
    public static final int emoji_1f1e8_1f1fa = 0x7f090289;

    @DrawableRes
    public static final int emoji_1f1e8_1f1fb = 0x7f09028a;

    @DrawableRes
    public static final int emoji_1f1e8_1f1fc = 0x7f09028b;

    @DrawableRes
    public static final int emoji_1f1e8_1f1fd = 0x7f09028c;

    @DrawableRes
    public static final int emoji_1f1e8_1f1fe = 0x7f09028d;

    @DrawableRes
    public static final int emoji_1f1e8_1f1ff = 0x7f09028e;

    @DrawableRes
    public static final int emoji_1f1e9_1f1ea = 0x7f09028f;

    @DrawableRes
    public static final int emoji_1f1e9_1f1ec = 0x7f090290;

    @DrawableRes
    public static final int emoji_1f1e9_1f1ef = 0x7f090291;

    @DrawableRes
    public static final int emoji_1f1e9_1f1f0 = 0x7f090292;

    @DrawableRes
    public static final int emoji_1f1e9_1f1f2 = 0x7f090293;

    @DrawableRes
    public static final int emoji_1f1e9_1f1f4 = 0x7f090294;

    @DrawableRes
    public static final int emoji_1f1e9_1f1ff = 0x7f090295;

    @DrawableRes
    public static final int emoji_1f1ea_1f1e6 = 0x7f090296;

    @DrawableRes
    public static final int emoji_1f1ea_1f1e8 = 0x7f090297;

    @DrawableRes
    public static final int emoji_1f1ea_1f1ea = 0x7f090298;

    @DrawableRes
    public static final int emoji_1f1ea_1f1ec = 0x7f090299;

    @DrawableRes
    public static final int emoji_1f1ea_1f1ed = 0x7f09029a;

    @DrawableRes
    public static final int emoji_1f1ea_1f1f7 = 0x7f09029b;

    @DrawableRes
    public static final int emoji_1f1ea_1f1f8 = 0x7f09029c;

    @DrawableRes
    public static final int emoji_1f1ea_1f1f9 = 0x7f09029d;

    @DrawableRes
    public static final int emoji_1f1ea_1f1fa = 0x7f09029e;

    @DrawableRes
    public static final int emoji_1f1eb_1f1ee = 0x7f09029f;

    @DrawableRes
    public static final int emoji_1f1eb_1f1ef = 0x7f0902a0;

    @DrawableRes
    public static final int emoji_1f1eb_1f1f0 = 0x7f0902a1;

    @DrawableRes
    public static final int emoji_1f1eb_1f1f2 = 0x7f0902a2;

    @DrawableRes
    public static final int emoji_1f1eb_1f1f4 = 0x7f0902a3;

    @DrawableRes
    public static final int emoji_1f1eb_1f1f7 = 0x7f0902a4;

    @DrawableRes
    public static final int emoji_1f1ec_1f1e6 = 0x7f0902a5;

    @DrawableRes
    public static final int emoji_1f1ec_1f1e7 = 0x7f0902a6;

    @DrawableRes
    public static final int emoji_1f1ec_1f1e9 = 0x7f0902a7;

    @DrawableRes
    public static final int emoji_1f1ec_1f1ea = 0x7f0902a8;

    @DrawableRes
    public static final int emoji_1f1ec_1f1eb = 0x7f0902a9;

    @DrawableRes
    public static final int emoji_1f1ec_1f1ec = 0x7f0902aa;

    @DrawableRes
    public static final int emoji_1f1ec_1f1ed = 0x7f0902ab;

    @DrawableRes
    public static final int emoji_1f1ec_1f1ee = 0x7f0902ac;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f1 = 0x7f0902ad;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f2 = 0x7f0902ae;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f3 = 0x7f0902af;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f5 = 0x7f0902b0;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f6 = 0x7f0902b1;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f7 = 0x7f0902b2;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f8 = 0x7f0902b3;

    @DrawableRes
    public static final int emoji_1f1ec_1f1f9 = 0x7f0902b4;

    @DrawableRes
    public static final int emoji_1f1ec_1f1fa = 0x7f0902b5;

    @DrawableRes
    public static final int emoji_1f1ec_1f1fc = 0x7f0902b6;

    @DrawableRes
    public static final int emoji_1f1ec_1f1fe = 0x7f0902b7;

    @DrawableRes
    public static final int emoji_1f1ed_1f1f0 = 0x7f0902b8;

    @DrawableRes
    public static final int emoji_1f1ed_1f1f2 = 0x7f0902b9;

    @DrawableRes
    public static final int emoji_1f1ed_1f1f3 = 0x7f0902ba;

    @DrawableRes
    public static final int emoji_1f1ed_1f1f7 = 0x7f0902bb;

    @DrawableRes
    public static final int emoji_1f1ed_1f1f9 = 0x7f0902bc;

    @DrawableRes
    public static final int emoji_1f1ed_1f1fa = 0x7f0902bd;

    @DrawableRes
    public static final int emoji_1f1ee_1f1e8 = 0x7f0902be;

    @DrawableRes
    public static final int emoji_1f1ee_1f1e9 = 0x7f0902bf;

    @DrawableRes
    public static final int emoji_1f1ee_1f1ea = 0x7f0902c0;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f1 = 0x7f0902c1;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f2 = 0x7f0902c2;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f3 = 0x7f0902c3;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f4 = 0x7f0902c4;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f6 = 0x7f0902c5;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f7 = 0x7f0902c6;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f8 = 0x7f0902c7;

    @DrawableRes
    public static final int emoji_1f1ee_1f1f9 = 0x7f0902c8;

    @DrawableRes
    public static final int emoji_1f1ef_1f1ea = 0x7f0902c9;

    @DrawableRes
    public static final int emoji_1f1ef_1f1f2 = 0x7f0902ca;

    @DrawableRes
    public static final int emoji_1f1ef_1f1f4 = 0x7f0902cb;

    @DrawableRes
    public static final int emoji_1f1ef_1f1f5 = 0x7f0902cc;

    @DrawableRes
    public static final int emoji_1f1f0_1f1ea = 0x7f0902cd;

    @DrawableRes
    public static final int emoji_1f1f0_1f1ec = 0x7f0902ce;

    @DrawableRes
    public static final int emoji_1f1f0_1f1ed = 0x7f0902cf;

    @DrawableRes
    public static final int emoji_1f1f0_1f1ee = 0x7f0902d0;

    @DrawableRes
    public static final int emoji_1f1f0_1f1f2 = 0x7f0902d1;

    @DrawableRes
    public static final int emoji_1f1f0_1f1f3 = 0x7f0902d2;

    @DrawableRes
    public static final int emoji_1f1f0_1f1f5 = 0x7f0902d3;

    @DrawableRes
    public static final int emoji_1f1f0_1f1f7 = 0x7f0902d4;

    @DrawableRes
    public static final int emoji_1f1f0_1f1fc = 0x7f0902d5;

    @DrawableRes
    public static final int emoji_1f1f0_1f1fe = 0x7f0902d6;

    @DrawableRes
    public static final int emoji_1f1f0_1f1ff = 0x7f0902d7;

    @DrawableRes
    public static final int emoji_1f1f1_1f1e6 = 0x7f0902d8;

    @DrawableRes
    public static final int emoji_1f1f1_1f1e7 = 0x7f0902d9;

    @DrawableRes
    public static final int emoji_1f1f1_1f1e8 = 0x7f0902da;

    @DrawableRes
    public static final int emoji_1f1f1_1f1ee = 0x7f0902db;

    @DrawableRes
    public static final int emoji_1f1f1_1f1f0 = 0x7f0902dc;

    @DrawableRes
    public static final int emoji_1f1f1_1f1f7 = 0x7f0902dd;

    @DrawableRes
    public static final int emoji_1f1f1_1f1f8 = 0x7f0902de;

    @DrawableRes
    public static final int emoji_1f1f1_1f1f9 = 0x7f0902df;

    @DrawableRes
    public static final int emoji_1f1f1_1f1fa = 0x7f0902e0;

    @DrawableRes
    public static final int emoji_1f1f1_1f1fb = 0x7f0902e1;

    @DrawableRes
    public static final int emoji_1f1f1_1f1fe = 0x7f0902e2;

    @DrawableRes
    public static final int emoji_1f1f2_1f1e6 = 0x7f0902e3;

    @DrawableRes
    public static final int emoji_1f1f2_1f1e8 = 0x7f0902e4;

    @DrawableRes
    public static final int emoji_1f1f2_1f1e9 = 0x7f0902e5;

    @DrawableRes
    public static final int emoji_1f1f2_1f1ea = 0x7f0902e6;

    /**
     * This is the highest entry in the run, at index 0x02e7, which is 743. Counting from 471 at
     * the top gives 743 - 471 + 1 = 273 fields, one for each declaration in this class. A new
     * drawable added after this name would take 0x7f0902e8.
     */
    @DrawableRes
    public static final int emoji_1f1f2_1f1eb = 0x7f0902e7;
  }
}

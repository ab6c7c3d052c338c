package com.galvalio.sj.business.home2;

import android.support.annotation.ColorRes;

/**
 * Holds Android resource IDs, not colour values. Each field is a static final int set from a
 * literal, so it is a compile-time constant. That lets it appear in annotation values and switch
 * labels. It also means every class that reads a field keeps its own copy of the number, so those
 * classes must be recompiled whenever a value here changes.
 */
public final class R2 {
    /**
     * The nested class is named after the resource type, so call sites read R2.color.name. Every
     * field in it shares the 0x7f06 prefix and differs only in the low 16 bits.
     */
    public static final class color {

        @ColorRes public static final int color_2bbfff=0x7f0600aa;

        @ColorRes public static final int color_30_000000=0x7f0600ab;

        @ColorRes public static final int color_31c37c=0x7f0600ac;

        @ColorRes public static final int color_32a9f4=0x7f0600ad;

        @ColorRes public static final int color_333333=0x7f0600ae;

        @ColorRes public static final int color_33_000000=0x7f0600af;

        @ColorRes public static final int color_33_019285=0x7f0600b0;

        @ColorRes public static final int color_3597f2=0x7f0600b1;

        @ColorRes public static final int color_37abfe=0x7f0600b2;

        @ColorRes public static final int color_37c7fd=0x7f0600b3;

        @ColorRes public static final int color_3bbbf9=0x7f0600b4;

        /**
         * color_40000000 sorts before color_40_000000 because '0' (0x30) is below '_' (0x5f). They
         * are separate entries, 0x7f0600b5 and 0x7f0600b6.
         */
        @ColorRes public static final int color_40000000=0x7f0600b5;

        @ColorRes public static final int color_40_000000=0x7f0600b6;

        @ColorRes public static final int color_40cd82=0x7f0600b7;

        @ColorRes public static final int color_444444=0x7f0600b8;

        @ColorRes public static final int color_45d222=0x7f0600b9;

        @ColorRes public static final int color_464646=0x7f0600ba;

        @ColorRes public static final int color_48d75c=0x7f0600bb;

        @ColorRes public static final int color_4c4c4c=0x7f0600bc;

        @ColorRes public static final int color_4d_ffffff=0x7f0600bd;

        @ColorRes public static final int color_4e99f3=0x7f0600be;

        @ColorRes public static final int color_4fdc54=0x7f0600bf;

        @ColorRes public static final int color_586b96=0x7f0600c0;

        /**
         * Java names are case-sensitive, so color_5D7F9B (0x7f0600c1) and color_5d7f9b
         * (0x7f0600c3) are two fields with two IDs. Changing the case of a reference switches
         * which resource it points at. color_5d7f98 falls between them because uppercase letters
         * sort before lowercase.
         */
        @ColorRes public static final int color_5D7F9B=0x7f0600c1;

        @ColorRes public static final int color_5d7f98=0x7f0600c2;

        @ColorRes public static final int color_5d7f9b=0x7f0600c3;

        @ColorRes public static final int color_5e9bf4=0x7f0600c4;

        @ColorRes public static final int color_5ff8f4=0x7f0600c5;

        @ColorRes public static final int color_60_000000=0x7f0600c6;

        @ColorRes public static final int color_666666=0x7f0600c7;

        @ColorRes public static final int color_66_33B5E5=0x7f0600c8;

        @ColorRes public static final int color_66_ffffff=0x7f0600c9;

        @ColorRes public static final int color_676767=0x7f0600ca;

        @ColorRes public static final int color_67d6ff=0x7f0600cb;

        @ColorRes public static final int color_6c6c6c=0x7f0600cc;

        @ColorRes public static final int color_6d6d6d=0x7f0600cd;

        @ColorRes public static final int color_72e279=0x7f0600ce;

        @ColorRes public static final int color_767676=0x7f0600cf;

        @ColorRes public static final int color_78d51e=0x7f0600d0;

        @ColorRes public static final int color_7d_000000=0x7f0600d1;

        /**
         * color_80FFFFFF comes before color_80_000000 because 'F' (0x46) is below '_' (0x5f). The
         * fields follow plain character-code order, not case-insensitive order.
         */
        @ColorRes public static final int color_80FFFFFF=0x7f0600d2;

        @ColorRes public static final int color_80_000000=0x7f0600d3;

        @ColorRes public static final int color_838383=0x7f0600d4;

        @ColorRes public static final int color_8492A6=0x7f0600d5;

        @ColorRes public static final int color_87000000=0x7f0600d6;

        @ColorRes public static final int color_888888=0x7f0600d7;

        @ColorRes public static final int color_88_a3a3a3=0x7f0600d8;

        @ColorRes public static final int color_8f8f8f=0x7f0600d9;

        @ColorRes public static final int color_929292=0x7f0600da;

        @ColorRes public static final int color_969696=0x7f0600db;

        @ColorRes public static final int color_989898=0x7f0600dc;

        @ColorRes public static final int color_999999=0x7f0600dd;

        @ColorRes public static final int color_99_000000=0x7f0600de;

        /**
         * The uppercase names color_9C9C9C and color_9F9F9F take lower entries than color_9b251e
         * for the same reason: 'C' and 'F' sort below 'b'.
         */
        @ColorRes public static final int color_9C9C9C=0x7f0600df;

        @ColorRes public static final int color_9F9F9F=0x7f0600e0;

        @ColorRes public static final int color_9b251e=0x7f0600e1;

        /**
         * The uppercase run from color_D1D1D6 to color_FF3B30 (0xe2 to 0xe8) sits before
         * color_a8a8a8. Every uppercase letter sorts below every lowercase one, so these names are
         * not grouped with their lowercase neighbours.
         */
        @ColorRes public static final int color_D1D1D6=0x7f0600e2;

        @ColorRes public static final int color_DF504F=0x7f0600e3;

        @ColorRes public static final int color_E1ECF5=0x7f0600e4;

        @ColorRes public static final int color_E5E5EA=0x7f0600e5;

        /**
         * color_EBEBEB (0x7f0600e6) and color_ebebeb (0x7f06011c) are separate fields. Their names
         * differ only in letter case.
         */
        @ColorRes public static final int color_EBEBEB=0x7f0600e6;

        @ColorRes public static final int color_EEF7FF=0x7f0600e7;

        @ColorRes public static final int color_FF3B30=0x7f0600e8;

        @ColorRes public static final int color_a8a8a8=0x7f0600e9;

        @ColorRes public static final int color_aaaaaa=0x7f0600ea;

        @ColorRes public static final int color_b1b1b1=0x7f0600eb;

        @ColorRes public static final int color_b2_999999=0x7f0600ec;

        /**
         * color_b2b2b2 here (0x7f0600ed) and gray_b2b2b2 (0x7f060193) have different IDs. Matching
         * hex in a name does not make two entries interchangeable.
         */
        @ColorRes public static final int color_b2b2b2=0x7f0600ed;

        @ColorRes public static final int color_b42eed=0x7f0600ee;

        @ColorRes public static final int color_b5b5b5=0x7f0600ef;

        @ColorRes public static final int color_b6b6b6=0x7f0600f0;

        @ColorRes public static final int color_b7d7e5=0x7f0600f1;

        @ColorRes public static final int color_bbbbbb=0x7f0600f2;

        @ColorRes public static final int color_bcbcbc=0x7f0600f3;

        @ColorRes public static final int color_bdbdbd=0x7f0600f4;

        @ColorRes public static final int color_bfbfbf=0x7f0600f5;

        @ColorRes public static final int color_c22e26=0x7f0600f6;

        @ColorRes public static final int color_c2daf5=0x7f0600f7;

        @ColorRes public static final int color_c5c5c5=0x7f0600f8;

        @ColorRes public static final int color_c5cacf=0x7f0600f9;

        @ColorRes public static final int color_c63b3b=0x7f0600fa;

        @ColorRes public static final int color_c8433a=0x7f0600fb;

        @ColorRes public static final int color_c89c3c=0x7f0600fc;

        @ColorRes public static final int color_c8c8c8=0x7f0600fd;

        @ColorRes public static final int color_cc_ffffff=0x7f0600fe;

        @ColorRes public static final int color_cccccc=0x7f0600ff;

        @ColorRes public static final int color_cdcdcd=0x7f060100;

        /**
         * Descriptive names sit in the same single sorted sequence as the hex-style names.
         * color_common_link falls between color_cdcdcd and color_d1d1d1 because 'o' sorts between
         * 'd' and 'd1' only by its first differing character. As a result, the entry index says
         * nothing about which group a name belongs to.
         */
        @ColorRes public static final int color_common_link=0x7f060101;

        @ColorRes public static final int color_common_red=0x7f060102;

        @ColorRes public static final int color_d1d1d1=0x7f060103;

        @ColorRes public static final int color_d2d2d2=0x7f060104;

        @ColorRes public static final int color_d51d06=0x7f060105;

        @ColorRes public static final int color_d5d5d5=0x7f060106;

        @ColorRes public static final int color_d6d6d6=0x7f060107;

        @ColorRes public static final int color_d6dee0=0x7f060108;

        @ColorRes public static final int color_d7d7d7=0x7f060109;

        @ColorRes public static final int color_d905c8=0x7f06010a;

        @ColorRes public static final int color_d94487=0x7f06010b;

        @ColorRes public static final int color_dab35f=0x7f06010c;

        @ColorRes public static final int color_dbdbdb=0x7f06010d;

        @ColorRes public static final int color_dcdcdc=0x7f06010e;

        @ColorRes public static final int color_dddddd=0x7f06010f;

        @ColorRes public static final int color_dedede=0x7f060110;

        @ColorRes public static final int color_dfdfdf=0x7f060111;

        @ColorRes public static final int color_divider=0x7f060112;

        @ColorRes public static final int color_e0e0e0=0x7f060113;

        @ColorRes public static final int color_e0e2e8=0x7f060114;

        @ColorRes public static final int color_e1e2e3=0x7f060115;

        @ColorRes public static final int color_e2e2e2=0x7f060116;

        @ColorRes public static final int color_e5e5e5=0x7f060117;

        @ColorRes public static final int color_e6e6e6=0x7f060118;

        @ColorRes public static final int color_e6f0e5=0x7f060119;

        @ColorRes public static final int color_e7e7e7=0x7f06011a;

        @ColorRes public static final int color_eaeaea=0x7f06011b;

        @ColorRes public static final int color_ebebeb=0x7f06011c;

        @ColorRes public static final int color_ececec=0x7f06011d;

        @ColorRes public static final int color_eeeeee=0x7f06011e;

        @ColorRes public static final int color_eeeff1=0x7f06011f;

        @ColorRes public static final int color_efefef=0x7f060120;

        @ColorRes public static final int color_eff1f5=0x7f060121;

        @ColorRes public static final int color_f03c3d=0x7f060122;

        @ColorRes public static final int color_f0f0f0=0x7f060123;

        @ColorRes public static final int color_f1f1f1=0x7f060124;

        @ColorRes public static final int color_f2_ffffff=0x7f060125;

        @ColorRes public static final int color_f2f2f2=0x7f060126;

        @ColorRes public static final int color_f33c3e=0x7f060127;

        @ColorRes public static final int color_f3f3f3=0x7f060128;

        @ColorRes public static final int color_f3f4f6=0x7f060129;

        @ColorRes public static final int color_f4b003=0x7f06012a;

        @ColorRes public static final int color_f4f3f2=0x7f06012b;

        @ColorRes public static final int color_f4f4f4=0x7f06012c;

        @ColorRes public static final int color_f54d4f=0x7f06012d;

        @ColorRes public static final int color_f5f5f5=0x7f06012e;

        @ColorRes public static final int color_f6f6f6=0x7f06012f;

        @ColorRes public static final int color_f7f7f7=0x7f060130;

        @ColorRes public static final int color_f7f9fa=0x7f060131;

        @ColorRes public static final int color_f86201=0x7f060132;

        @ColorRes public static final int color_f8f8f8=0x7f060133;

        @ColorRes public static final int color_f91533=0x7f060134;

        @ColorRes public static final int color_f9f9f9=0x7f060135;

        @ColorRes public static final int color_f9fff8=0x7f060136;

        @ColorRes public static final int color_fa9293=0x7f060137;

        @ColorRes public static final int color_fafafa=0x7f060138;

        @ColorRes public static final int color_fbfbfb=0x7f060139;

        @ColorRes public static final int color_fc505c=0x7f06013a;

        @ColorRes public static final int color_fd6154=0x7f06013b;

        @ColorRes public static final int color_fd9295=0x7f06013c;

        @ColorRes public static final int color_fe3f35=0x7f06013d;

        @ColorRes public static final int color_fecace=0x7f06013e;

        @ColorRes public static final int color_ff0000=0x7f06013f;

        @ColorRes public static final int color_ff0101=0x7f060140;

        @ColorRes public static final int color_ff4e5a=0x7f060141;

        @ColorRes public static final int color_ff5710=0x7f060142;

        @ColorRes public static final int color_ff6633=0x7f060143;

        @ColorRes public static final int color_ff6e40=0x7f060144;

        @ColorRes public static final int color_ff707a=0x7f060145;

        @ColorRes public static final int color_ffa000=0x7f060146;

        @ColorRes public static final int color_ffa401=0x7f060147;

        @ColorRes public static final int color_ffb633=0x7f060148;

        @ColorRes public static final int color_ffce43=0x7f060149;

        @ColorRes public static final int color_ffdbdb=0x7f06014a;

        @ColorRes public static final int color_ffe063=0x7f06014b;

        @ColorRes public static final int color_ffedbd=0x7f06014c;

        @ColorRes public static final int color_ffeded=0x7f06014d;

        @ColorRes public static final int color_fff2ef=0x7f06014e;

        @ColorRes public static final int color_fffca1=0x7f06014f;

        @ColorRes public static final int color_ffffff=0x7f060150;

        /**
         * The color_profile_* entries run 0x151 to 0x155 and follow color_ffffff. 'p' sorts after
         * 'f', so they sit at the end of the color_ block rather than near other profile names.
         */
        @ColorRes public static final int color_profile_bar_normal=0x7f060151;

        @ColorRes public static final int color_profile_bar_pressed=0x7f060152;

        @ColorRes public static final int color_profile_birthday_tip=0x7f060153;

        @ColorRes public static final int color_profile_birthday_tip_bg=0x7f060154;

        @ColorRes public static final int color_profile_birthday_tip_stoke=0x7f060155;

        @ColorRes public static final int color_text_normal=0x7f060156;

        @ColorRes public static final int color_transparent=0x7f060157;

        /**
         * From here the prefix is no longer color_. Entries keep counting up by one from 0x158 in
         * name order.
         */
        @ColorRes public static final int common_blue_title_color=0x7f060158;

        @ColorRes public static final int confirm_bt=0x7f060159;

        @ColorRes public static final int contents_text=0x7f06015a;

        @ColorRes public static final int corner_color=0x7f06015b;

        @ColorRes public static final int count_down_gray=0x7f06015c;

        @ColorRes public static final int custome_date_picker_title_color=0x7f06015d;

        @ColorRes public static final int custome_date_picker_value_color=0x7f06015e;

        @ColorRes public static final int custome_register=0x7f06015f;

        @ColorRes public static final int customprogressbar_color=0x7f060160;

        @ColorRes public static final int dark_blue=0x7f060161;

        @ColorRes public static final int dark_gray=0x7f060162;

        @ColorRes public static final int darkgrey=0x7f060163;

        @ColorRes public static final int decoration=0x7f060164;

        @ColorRes public static final int deeppink=0x7f060165;

        @ColorRes public static final int default_background=0x7f060166;

        @ColorRes public static final int default_circle_indicator_fill_color=0x7f060167;

        @ColorRes public static final int default_circle_indicator_page_color=0x7f060168;

        @ColorRes public static final int default_circle_indicator_stroke_color=0x7f060169;

        @ColorRes public static final int default_line_indicator_selected_color=0x7f06016a;

        @ColorRes public static final int default_line_indicator_unselected_color=0x7f06016b;

        @ColorRes public static final int default_title_indicator_footer_color=0x7f06016c;

        @ColorRes public static final int default_title_indicator_selected_color=0x7f06016d;

        @ColorRes public static final int default_title_indicator_text_color=0x7f06016e;

        @ColorRes public static final int default_underline_indicator_selected_color=0x7f06016f;

        @ColorRes public static final int design_bottom_navigation_shadow_color=0x7f060170;

        @ColorRes public static final int design_error=0x7f060171;

        @ColorRes public static final int design_fab_shadow_end_color=0x7f060172;

        @ColorRes public static final int design_fab_shadow_mid_color=0x7f060173;

        @ColorRes public static final int design_fab_shadow_start_color=0x7f060174;

        @ColorRes public static final int design_fab_stroke_end_inner_color=0x7f060175;

        @ColorRes public static final int design_fab_stroke_end_outer_color=0x7f060176;

        @ColorRes public static final int design_fab_stroke_top_inner_color=0x7f060177;

        @ColorRes public static final int design_fab_stroke_top_outer_color=0x7f060178;

        @ColorRes public static final int design_snackbar_background_color=0x7f060179;

        @ColorRes public static final int design_textinput_error_color_dark=0x7f06017a;

        @ColorRes public static final int design_textinput_error_color_light=0x7f06017b;

        @ColorRes public static final int design_tint_password_toggle=0x7f06017c;

        @ColorRes public static final int dim_foreground_disabled_material_dark=0x7f06017d;

        @ColorRes public static final int dim_foreground_disabled_material_light=0x7f06017e;

        @ColorRes public static final int dim_foreground_material_dark=0x7f06017f;

        @ColorRes public static final int dim_foreground_material_light=0x7f060180;

        @ColorRes public static final int divider_line=0x7f060181;

        @ColorRes public static final int dumb_white=0x7f060182;

        @ColorRes public static final int encode_view=0x7f060183;

        @ColorRes public static final int et_bg=0x7f060184;

        /**
         * f1f1f1 (0x7f060185) is a separate entry from color_f1f1f1 (0x7f060124). A reference to
         * one does not reach the other.
         */
        @ColorRes public static final int f1f1f1=0x7f060185;

        @ColorRes public static final int fangqi=0x7f060186;

        /**
         * fc_F2F2F2 sorts after fangqi and f1f1f1 but before ffpay_verify_phone_submit_color. The
         * comparison is by character code, so 'c' (0x63) falls below 'f' (0x66).
         */
        @ColorRes public static final int fc_F2F2F2=0x7f060187;

        @ColorRes public static final int ffpay_verify_phone_submit_color=0x7f060188;

        @ColorRes public static final int focus_circle_bg=0x7f060189;

        @ColorRes public static final int follow_btn_text_color=0x7f06018a;

        @ColorRes public static final int footer_text=0x7f06018b;

        @ColorRes public static final int foreground_material_dark=0x7f06018c;

        @ColorRes public static final int foreground_material_light=0x7f06018d;

        @ColorRes public static final int gray=0x7f06018e;

        /**
         * grayF9 comes before gray_9b9b9b because 'F' (0x46) is below '_' (0x5f).
         */
        @ColorRes public static final int grayF9=0x7f06018f;

        @ColorRes public static final int gray_9b9b9b=0x7f060190;

        @ColorRes public static final int gray_9e9e9e=0x7f060191;

        @ColorRes public static final int gray_afafaf=0x7f060192;

        @ColorRes public static final int gray_b2b2b2=0x7f060193;

        @ColorRes public static final int gray_b9b9b9=0x7f060194;

        @ColorRes public static final int gray_background=0x7f060195;

        @ColorRes public static final int gray_cb=0x7f060196;

        @ColorRes public static final int gray_d0d0d0=0x7f060197;

        @ColorRes public static final int gray_e3e3e3=0x7f060198;

        @ColorRes public static final int gray_f2f6f7=0x7f060199;

        @ColorRes public static final int gray_f5f5f5=0x7f06019a;

        @ColorRes public static final int gray_f6=0x7f06019b;

        @ColorRes public static final int gray_normal=0x7f06019c;

        @ColorRes public static final int grayness=0x7f06019d;

        @ColorRes public static final int green=0x7f06019e;

        /**
         * green00c76a sorts before green_0e9557 because '0' is below '_'. It is not part of the
         * green_ run that follows.
         */
        @ColorRes public static final int green00c76a=0x7f06019f;

        @ColorRes public static final int green_0e9557=0x7f0601a0;

        @ColorRes public static final int green_25c37a=0x7f0601a1;

        @ColorRes public static final int green_49d65c=0x7f0601a2;

        @ColorRes public static final int green_9fe4ae=0x7f0601a3;

        @ColorRes public static final int green_aae2c4=0x7f0601a4;

        @ColorRes public static final int green_bright=0x7f0601a5;

        @ColorRes public static final int green_c4f1c8=0x7f0601a6;

        @ColorRes public static final int green_c6eed8=0x7f0601a7;

        @ColorRes public static final int green_down=0x7f0601a8;

        @ColorRes public static final int green_new=0x7f0601a9;

        @ColorRes public static final int green_style=0x7f0601aa;

        @ColorRes public static final int green_text=0x7f0601ab;

        @ColorRes public static final int green_up=0x7f0601ac;

        @ColorRes public static final int grgray=0x7f0601ad;

        @ColorRes public static final int half_trans_background=0x7f0601ae;

        @ColorRes public static final int header=0x7f0601af;

        @ColorRes public static final int help_button_view=0x7f0601b0;

        @ColorRes public static final int help_view=0x7f0601b1;

        @ColorRes public static final int highlighted_text_material_dark=0x7f0601b2;

        @ColorRes public static final int highlighted_text_material_light=0x7f0601b3;

        @ColorRes public static final int hint_foreground_material_dark=0x7f0601b4;

        @ColorRes public static final int hint_foreground_material_light=0x7f0601b5;

        @ColorRes public static final int holo_red_dark=0x7f0601b6;

        @ColorRes public static final int home2_bg=0x7f0601b7;

        @ColorRes public static final int home2_blog_text_selected=0x7f0601b8;

        @ColorRes public static final int home2_blog_text_unselected=0x7f0601b9;

        @ColorRes public static final int home2_bottom_bar=0x7f0601ba;

        /**
         * home2_c01 to home2_c25 occupy 25 consecutive entries, 0x1bb to 0x1d3. Their zero-padded
         * two-digit suffixes keep numeric order and character order the same.
         */
        @ColorRes public static final int home2_c01=0x7f0601bb;

        @ColorRes public static final int home2_c02=0x7f0601bc;

        @ColorRes public static final int home2_c03=0x7f0601bd;

        @ColorRes public static final int home2_c04=0x7f0601be;

        @ColorRes public static final int home2_c05=0x7f0601bf;

        @ColorRes public static final int home2_c06=0x7f0601c0;

        @ColorRes public static final int home2_c07=0x7f0601c1;

        @ColorRes public static final int home2_c08=0x7f0601c2;

        @ColorRes public static final int home2_c09=0x7f0601c3;

        @ColorRes public static final int home2_c10=0x7f0601c4;

        @ColorRes public static final int home2_c11=0x7f0601c5;

        @ColorRes public static final int home2_c12=0x7f0601c6;

        @ColorRes public static final int home2_c13=0x7f0601c7;

        @ColorRes public static final int home2_c14=0x7f0601c8;

        @ColorRes public static final int home2_c15=0x7f0601c9;

        @ColorRes public static final int home2_c16=0x7f0601ca;

        @ColorRes public static final int home2_c17=0x7f0601cb;

        @ColorRes public static final int home2_c18=0x7f0601cc;

        @ColorRes public static final int home2_c19=0x7f0601cd;

        @ColorRes public static final int home2_c20=0x7f0601ce;

        @ColorRes public static final int home2_c21=0x7f0601cf;

        @ColorRes public static final int home2_c22=0x7f0601d0;

        @ColorRes public static final int home2_c23=0x7f0601d1;

        @ColorRes public static final int home2_c24=0x7f0601d2;

        @ColorRes public static final int home2_c25=0x7f0601d3;

        @ColorRes public static final int home2_common_blog_tab=0x7f0601d4;

        @ColorRes public static final int home2_common_blog_tab_devider=0x7f0601d5;

        @ColorRes public static final int home2_detail_status_bar=0x7f0601d6;

        @ColorRes public static final int home2_dialog_background_color=0x7f0601d7;

        @ColorRes public static final int home2_drag_tips_color=0x7f0601d8;

        /**
         * The home2_fc_* names hold consecutive entries 0x1d9 to 0x1df in character order.
         */
        @ColorRes public static final int home2_fc_00badb=0x7f0601d9;

        @ColorRes public static final int home2_fc_2abfff=0x7f0601da;

        @ColorRes public static final int home2_fc_2b2b2b=0x7f0601db;

        @ColorRes public static final int home2_fc_999999=0x7f0601dc;

        @ColorRes public static final int home2_fc_cccccc=0x7f0601dd;

        @ColorRes public static final int home2_fc_e2e2e2=0x7f0601de;

        @ColorRes public static final int home2_fc_ff3343=0x7f0601df;

        @ColorRes public static final int home2_good_view_color=0x7f0601e0;

        @ColorRes public static final int home2_good_view_reverse_color=0x7f0601e1;

        @ColorRes public static final int home2_header_search_color=0x7f0601e2;

        @ColorRes public static final int home2_profile_badge_devider=0x7f0601e3;

        /**
         * This is the last entry, 0x01e4, which is 484. With the first at 0x00aa (170), the block
         * spans 484 − 170 + 1 = 315 entries. That matches the 315 fields, so there are no gaps.
         * Because the IDs are contiguous and sorted by name, adding or removing a name anywhere
         * shifts every later value. Code that stores or compares these numbers outside this class
         * would then silently refer to a different entry.
         */
        @ColorRes public static final int home2_profile_badge_header_devider=0x7f0601e4;


    }


}

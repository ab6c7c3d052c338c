package com.galvalio.sj.business.home2;

import android.support.annotation.DrawableRes;

/**
 * Holds Android drawable resource ids as compile-time constants. Because every field is static
 * final and set from an int literal, javac copies the value into each class that reads it. A
 * changed value therefore reaches callers only when they are recompiled too. These values have to
 * match the ids the packaged app actually assigns, so this file should be regenerated as a whole,
 * not edited by hand.
 */
public final class R2 {
    /**
     * The lowercase nested class name mirrors the Android resource type, so a reference reads as
     * R2.drawable.name, in the same shape as R.drawable.name. Renaming this class breaks every
     * such reference at compile time.
     */
    public static final class drawable {
        @DrawableRes
        public static final int emoji_1f6c0_1f3ff=0x7f0906aa;
        @DrawableRes
        public static final int emoji_1f6c1=0x7f0906ab;
        @DrawableRes
        public static final int emoji_1f6c2=0x7f0906ac;
        @DrawableRes
        public static final int emoji_1f6c3=0x7f0906ad;
        @DrawableRes
        public static final int emoji_1f6c4=0x7f0906ae;
        @DrawableRes
        public static final int emoji_1f6c5=0x7f0906af;
        @DrawableRes
        public static final int emoji_1f6cb=0x7f0906b0;
        @DrawableRes
        public static final int emoji_1f6cc=0x7f0906b1;
        @DrawableRes
        public static final int emoji_1f6cd=0x7f0906b2;
        @DrawableRes
        public static final int emoji_1f6ce=0x7f0906b3;
        @DrawableRes
        public static final int emoji_1f6cf=0x7f0906b4;
        @DrawableRes
        public static final int emoji_1f6d0=0x7f0906b5;
        @DrawableRes
        public static final int emoji_1f6e0=0x7f0906b6;
        @DrawableRes
        public static final int emoji_1f6e1=0x7f0906b7;
        @DrawableRes
        public static final int emoji_1f6e2=0x7f0906b8;
        @DrawableRes
        public static final int emoji_1f6e3=0x7f0906b9;
        @DrawableRes
        public static final int emoji_1f6e4=0x7f0906ba;
        @DrawableRes
        public static final int emoji_1f6e5=0x7f0906bb;
        @DrawableRes
        public static final int emoji_1f6e9=0x7f0906bc;
        @DrawableRes
        public static final int emoji_1f6eb=0x7f0906bd;
        @DrawableRes
        public static final int emoji_1f6ec=0x7f0906be;
        @DrawableRes
        public static final int emoji_1f6f0=0x7f0906bf;
        @DrawableRes
        public static final int emoji_1f6f3=0x7f0906c0;
        @DrawableRes
        public static final int emoji_1f910=0x7f0906c1;
        @DrawableRes
        public static final int emoji_1f911=0x7f0906c2;
        @DrawableRes
        public static final int emoji_1f912=0x7f0906c3;
        @DrawableRes
        public static final int emoji_1f913=0x7f0906c4;
        @DrawableRes
        public static final int emoji_1f914=0x7f0906c5;
        @DrawableRes
        public static final int emoji_1f915=0x7f0906c6;
        @DrawableRes
        public static final int emoji_1f916=0x7f0906c7;
        @DrawableRes
        public static final int emoji_1f917=0x7f0906c8;
        @DrawableRes
        public static final int emoji_1f918=0x7f0906c9;
        @DrawableRes
        public static final int emoji_1f918_1f3fb=0x7f0906ca;
        @DrawableRes
        public static final int emoji_1f918_1f3fc=0x7f0906cb;
        @DrawableRes
        public static final int emoji_1f918_1f3fd=0x7f0906cc;
        @DrawableRes
        public static final int emoji_1f918_1f3fe=0x7f0906cd;
        @DrawableRes
        public static final int emoji_1f918_1f3ff=0x7f0906ce;
        @DrawableRes
        public static final int emoji_1f980=0x7f0906cf;
        @DrawableRes
        public static final int emoji_1f981=0x7f0906d0;
        @DrawableRes
        public static final int emoji_1f982=0x7f0906d1;
        @DrawableRes
        public static final int emoji_1f983=0x7f0906d2;
        @DrawableRes
        public static final int emoji_1f984=0x7f0906d3;
        @DrawableRes
        public static final int emoji_1f9c0=0x7f0906d4;
        @DrawableRes
        public static final int emoji_203c=0x7f0906d5;
        @DrawableRes
        public static final int emoji_2049=0x7f0906d6;
        @DrawableRes
        public static final int emoji_2122=0x7f0906d7;
        @DrawableRes
        public static final int emoji_2139=0x7f0906d8;
        @DrawableRes
        public static final int emoji_2194=0x7f0906d9;
        @DrawableRes
        public static final int emoji_2195=0x7f0906da;
        @DrawableRes
        public static final int emoji_2196=0x7f0906db;
        @DrawableRes
        public static final int emoji_2197=0x7f0906dc;
        @DrawableRes
        public static final int emoji_2198=0x7f0906dd;
        @DrawableRes
        public static final int emoji_2199=0x7f0906de;
        @DrawableRes
        public static final int emoji_21a9=0x7f0906df;
        @DrawableRes
        public static final int emoji_21aa=0x7f0906e0;
        @DrawableRes
        public static final int emoji_231a=0x7f0906e1;
        @DrawableRes
        public static final int emoji_231b=0x7f0906e2;
        @DrawableRes
        public static final int emoji_2328=0x7f0906e3;
        @DrawableRes
        public static final int emoji_23e9=0x7f0906e4;
        @DrawableRes
        public static final int emoji_23ea=0x7f0906e5;
        @DrawableRes
        public static final int emoji_23eb=0x7f0906e6;
        @DrawableRes
        public static final int emoji_23ec=0x7f0906e7;
        @DrawableRes
        public static final int emoji_23ed=0x7f0906e8;
        @DrawableRes
        public static final int emoji_23ee=0x7f0906e9;
        @DrawableRes
        public static final int emoji_23ef=0x7f0906ea;
        @DrawableRes
        public static final int emoji_23f0=0x7f0906eb;
        @DrawableRes
        public static final int emoji_23f1=0x7f0906ec;
        @DrawableRes
        public static final int emoji_23f2=0x7f0906ed;
        @DrawableRes
        public static final int emoji_23f3=0x7f0906ee;
        @DrawableRes
        public static final int emoji_23f8=0x7f0906ef;
        @DrawableRes
        public static final int emoji_23f9=0x7f0906f0;
        @DrawableRes
        public static final int emoji_23fa=0x7f0906f1;
        @DrawableRes
        public static final int emoji_24c2=0x7f0906f2;
        @DrawableRes
        public static final int emoji_25aa=0x7f0906f3;
        @DrawableRes
        public static final int emoji_25ab=0x7f0906f4;
        @DrawableRes
        public static final int emoji_25b6=0x7f0906f5;
        @DrawableRes
        public static final int emoji_25c0=0x7f0906f6;
        @DrawableRes
        public static final int emoji_25fb=0x7f0906f7;
        @DrawableRes
        public static final int emoji_25fc=0x7f0906f8;
        @DrawableRes
        public static final int emoji_25fd=0x7f0906f9;
        @DrawableRes
        public static final int emoji_25fe=0x7f0906fa;
        @DrawableRes
        public static final int emoji_2600=0x7f0906fb;
        @DrawableRes
        public static final int emoji_2601=0x7f0906fc;
        @DrawableRes
        public static final int emoji_2602=0x7f0906fd;
        @DrawableRes
        public static final int emoji_2603=0x7f0906fe;
        @DrawableRes
        public static final int emoji_2604=0x7f0906ff;
        @DrawableRes
        public static final int emoji_260e=0x7f090700;
        @DrawableRes
        public static final int emoji_2611=0x7f090701;
        @DrawableRes
        public static final int emoji_2614=0x7f090702;
        @DrawableRes
        public static final int emoji_2615=0x7f090703;
        @DrawableRes
        public static final int emoji_2618=0x7f090704;
        @DrawableRes
        public static final int emoji_261d=0x7f090705;
        @DrawableRes
        public static final int emoji_261d_1f3fb=0x7f090706;
        @DrawableRes
        public static final int emoji_261d_1f3fc=0x7f090707;
        @DrawableRes
        public static final int emoji_261d_1f3fd=0x7f090708;
        @DrawableRes
        public static final int emoji_261d_1f3fe=0x7f090709;
        @DrawableRes
        public static final int emoji_261d_1f3ff=0x7f09070a;
        @DrawableRes
        public static final int emoji_2620=0x7f09070b;
        @DrawableRes
        public static final int emoji_2622=0x7f09070c;
        @DrawableRes
        public static final int emoji_2623=0x7f09070d;
        @DrawableRes
        public static final int emoji_2626=0x7f09070e;
        @DrawableRes
        public static final int emoji_262a=0x7f09070f;
        @DrawableRes
        public static final int emoji_262e=0x7f090710;
        @DrawableRes
        public static final int emoji_262f=0x7f090711;
        @DrawableRes
        public static final int emoji_2638=0x7f090712;
        @DrawableRes
        public static final int emoji_2639=0x7f090713;
        @DrawableRes
        public static final int emoji_263a=0x7f090714;
        @DrawableRes
        public static final int emoji_2648=0x7f090715;
        @DrawableRes
        public static final int emoji_2649=0x7f090716;
        @DrawableRes
        public static final int emoji_264a=0x7f090717;
        @DrawableRes
        public static final int emoji_264b=0x7f090718;
        @DrawableRes
        public static final int emoji_264c=0x7f090719;
        @DrawableRes
        public static final int emoji_264d=0x7f09071a;
        @DrawableRes
        public static final int emoji_264e=0x7f09071b;
        @DrawableRes
        public static final int emoji_264f=0x7f09071c;
        @DrawableRes
        public static final int emoji_2650=0x7f09071d;
        @DrawableRes
        public static final int emoji_2651=0x7f09071e;
        @DrawableRes
        public static final int emoji_2652=0x7f09071f;
        @DrawableRes
        public static final int emoji_2653=0x7f090720;
        @DrawableRes
        public static final int emoji_2660=0x7f090721;
        @DrawableRes
        public static final int emoji_2663=0x7f090722;
        @DrawableRes
        public static final int emoji_2665=0x7f090723;
        @DrawableRes
        public static final int emoji_2666=0x7f090724;
        @DrawableRes
        public static final int emoji_2668=0x7f090725;
        @DrawableRes
        public static final int emoji_267b=0x7f090726;
        @DrawableRes
        public static final int emoji_267f=0x7f090727;
        @DrawableRes
        public static final int emoji_2692=0x7f090728;
        @DrawableRes
        public static final int emoji_2693=0x7f090729;
        @DrawableRes
        public static final int emoji_2694=0x7f09072a;
        @DrawableRes
        public static final int emoji_2696=0x7f09072b;
        @DrawableRes
        public static final int emoji_2697=0x7f09072c;
        @DrawableRes
        public static final int emoji_2699=0x7f09072d;
        @DrawableRes
        public static final int emoji_269b=0x7f09072e;
        @DrawableRes
        public static final int emoji_269c=0x7f09072f;
        @DrawableRes
        public static final int emoji_26a0=0x7f090730;
        @DrawableRes
        public static final int emoji_26a1=0x7f090731;
        @DrawableRes
        public static final int emoji_26aa=0x7f090732;
        @DrawableRes
        public static final int emoji_26ab=0x7f090733;
        @DrawableRes
        public static final int emoji_26b0=0x7f090734;
        @DrawableRes
        public static final int emoji_26b1=0x7f090735;
        @DrawableRes
        public static final int emoji_26bd=0x7f090736;
        @DrawableRes
        public static final int emoji_26be=0x7f090737;
        @DrawableRes
        public static final int emoji_26c4=0x7f090738;
        @DrawableRes
        public static final int emoji_26c5=0x7f090739;
        @DrawableRes
        public static final int emoji_26c8=0x7f09073a;
        @DrawableRes
        public static final int emoji_26ce=0x7f09073b;
        @DrawableRes
        public static final int emoji_26cf=0x7f09073c;
        @DrawableRes
        public static final int emoji_26d1=0x7f09073d;
        @DrawableRes
        public static final int emoji_26d3=0x7f09073e;
        @DrawableRes
        public static final int emoji_26d4=0x7f09073f;
        @DrawableRes
        public static final int emoji_26e9=0x7f090740;
        @DrawableRes
        public static final int emoji_26ea=0x7f090741;
        @DrawableRes
        public static final int emoji_26f0=0x7f090742;
        @DrawableRes
        public static final int emoji_26f1=0x7f090743;
        @DrawableRes
        public static final int emoji_26f2=0x7f090744;
        @DrawableRes
        public static final int emoji_26f3=0x7f090745;
        @DrawableRes
        public static final int emoji_26f4=0x7f090746;
        @DrawableRes
        public static final int emoji_26f5=0x7f090747;
        @DrawableRes
        public static final int emoji_26f7=0x7f090748;
        @DrawableRes
        public static final int emoji_26f8=0x7f090749;
        @DrawableRes
        public static final int emoji_26f9=0x7f09074a;
        @DrawableRes
        public static final int emoji_26f9_1f3fb=0x7f09074b;
        @DrawableRes
        public static final int emoji_26f9_1f3fc=0x7f09074c;
        @DrawableRes
        public static final int emoji_26f9_1f3fd=0x7f09074d;
        @DrawableRes
        public static final int emoji_26f9_1f3fe=0x7f09074e;
        @DrawableRes
        public static final int emoji_26f9_1f3ff=0x7f09074f;
        @DrawableRes
        public static final int emoji_26fa=0x7f090750;
        @DrawableRes
        public static final int emoji_26fd=0x7f090751;
        @DrawableRes
        public static final int emoji_2702=0x7f090752;
        @DrawableRes
        public static final int emoji_2705=0x7f090753;
        @DrawableRes
        public static final int emoji_2708=0x7f090754;
        @DrawableRes
        public static final int emoji_2709=0x7f090755;
        @DrawableRes
        public static final int emoji_270a=0x7f090756;
        @DrawableRes
        public static final int emoji_270a_1f3fb=0x7f090757;
        @DrawableRes
        public static final int emoji_270a_1f3fc=0x7f090758;
        @DrawableRes
        public static final int emoji_270a_1f3fd=0x7f090759;
        @DrawableRes
        public static final int emoji_270a_1f3fe=0x7f09075a;
        @DrawableRes
        public static final int emoji_270a_1f3ff=0x7f09075b;
        @DrawableRes
        public static final int emoji_270b=0x7f09075c;
        @DrawableRes
        public static final int emoji_270b_1f3fb=0x7f09075d;
        @DrawableRes
        public static final int emoji_270b_1f3fc=0x7f09075e;
        @DrawableRes
        public static final int emoji_270b_1f3fd=0x7f09075f;
        @DrawableRes
        public static final int emoji_270b_1f3fe=0x7f090760;
        @DrawableRes
        public static final int emoji_270b_1f3ff=0x7f090761;
        @DrawableRes
        public static final int emoji_270c=0x7f090762;
        @DrawableRes
        public static final int emoji_270c_1f3fb=0x7f090763;
        @DrawableRes
        public static final int emoji_270c_1f3fc=0x7f090764;
        @DrawableRes
        public static final int emoji_270c_1f3fd=0x7f090765;
        @DrawableRes
        public static final int emoji_270c_1f3fe=0x7f090766;
        @DrawableRes
        public static final int emoji_270c_1f3ff=0x7f090767;
        @DrawableRes
        public static final int emoji_270d=0x7f090768;
        @DrawableRes
        public static final int emoji_270d_1f3fb=0x7f090769;
        @DrawableRes
        public static final int emoji_270d_1f3fc=0x7f09076a;
        @DrawableRes
        public static final int emoji_270d_1f3fd=0x7f09076b;
        @DrawableRes
        public static final int emoji_270d_1f3fe=0x7f09076c;
        @DrawableRes
        public static final int emoji_270d_1f3ff=0x7f09076d;
        @DrawableRes
        public static final int emoji_270f=0x7f09076e;
        @DrawableRes
        public static final int emoji_2712=0x7f09076f;
        @DrawableRes
        public static final int emoji_2714=0x7f090770;
        @DrawableRes
        public static final int emoji_2716=0x7f090771;
        @DrawableRes
        public static final int emoji_271d=0x7f090772;
        @DrawableRes
        public static final int emoji_2721=0x7f090773;
        @DrawableRes
        public static final int emoji_2728=0x7f090774;
        @DrawableRes
        public static final int emoji_2733=0x7f090775;
        @DrawableRes
        public static final int emoji_2734=0x7f090776;
        @DrawableRes
        public static final int emoji_2744=0x7f090777;
        @DrawableRes
        public static final int emoji_2747=0x7f090778;
        @DrawableRes
        public static final int emoji_274c=0x7f090779;
        @DrawableRes
        public static final int emoji_274e=0x7f09077a;
        @DrawableRes
        public static final int emoji_2753=0x7f09077b;
        @DrawableRes
        public static final int emoji_2754=0x7f09077c;
        @DrawableRes
        public static final int emoji_2755=0x7f09077d;
        @DrawableRes
        public static final int emoji_2757=0x7f09077e;
        @DrawableRes
        public static final int emoji_2763=0x7f09077f;
        @DrawableRes
        public static final int emoji_2764=0x7f090780;
        @DrawableRes
        public static final int emoji_2795=0x7f090781;
        @DrawableRes
        public static final int emoji_2796=0x7f090782;
        @DrawableRes
        public static final int emoji_2797=0x7f090783;
        @DrawableRes
        public static final int emoji_27a1=0x7f090784;
        @DrawableRes
        public static final int emoji_27b0=0x7f090785;
        @DrawableRes
        public static final int emoji_27bf=0x7f090786;
        @DrawableRes
        public static final int emoji_2934=0x7f090787;
        @DrawableRes
        public static final int emoji_2935=0x7f090788;
        @DrawableRes
        public static final int emoji_2b05=0x7f090789;
        @DrawableRes
        public static final int emoji_2b06=0x7f09078a;
        @DrawableRes
        public static final int emoji_2b07=0x7f09078b;
        @DrawableRes
        public static final int emoji_2b1b=0x7f09078c;
        @DrawableRes
        public static final int emoji_2b1c=0x7f09078d;
        @DrawableRes
        public static final int emoji_2b50=0x7f09078e;
        @DrawableRes
        public static final int emoji_2b55=0x7f09078f;
        @DrawableRes
        public static final int emoji_3030=0x7f090790;
        @DrawableRes
        public static final int emoji_303d=0x7f090791;
        @DrawableRes
        public static final int emoji_3297=0x7f090792;
        @DrawableRes
        public static final int emoji_3299=0x7f090793;
        @DrawableRes
        public static final int emoji_871=0x7f090794;
        @DrawableRes
        public static final int empty_icon_wifi=0x7f090795;
        @DrawableRes
        public static final int error=0x7f090796;
        @DrawableRes
        public static final int event_location_icon=0x7f090797;
        @DrawableRes
        public static final int event_main_search_bg=0x7f090798;
        @DrawableRes
        public static final int event_people_num=0x7f090799;
        @DrawableRes
        public static final int event_ticket=0x7f09079a;
        @DrawableRes
        public static final int exclamation_mark=0x7f09079b;
        @DrawableRes
        public static final int expand_icon=0x7f09079c;
        @DrawableRes
        public static final int f8f8fa_shape_four_corners=0x7f09079d;
        @DrawableRes
        public static final int failed_publish=0x7f09079e;
        @DrawableRes
        public static final int galvalio=0x7f09079f;
        @DrawableRes
        public static final int filter_icon_normal=0x7f0907a0;
        @DrawableRes
        public static final int filter_icon_selected=0x7f0907a1;
        @DrawableRes
        public static final int follow_btn_selector=0x7f0907a2;
        @DrawableRes
        public static final int fresh_footer_view_by_load_animation_loading=0x7f0907a3;
        @DrawableRes
        public static final int fresh_head_view_by_load_animation_fresh=0x7f0907a4;
        @DrawableRes
        public static final int fresh_head_view_by_load_animation_loading=0x7f0907a5;
        @DrawableRes
        public static final int goods_store_sale_bg=0x7f0907a6;
        @DrawableRes
        public static final int gray_border_shape=0x7f0907a7;
        @DrawableRes
        public static final int gray_radius=0x7f0907a8;
        @DrawableRes
        public static final int gray_shape=0x7f0907a9;
        @DrawableRes
        public static final int gray_shape_corners_bg=0x7f0907aa;
        @DrawableRes
        public static final int green_bg_bankcard=0x7f0907ab;
        @DrawableRes
        public static final int h5_fragment_progressbar_bg=0x7f0907ac;
        @DrawableRes
        public static final int handler_normal=0x7f0907ad;
        @DrawableRes
        public static final int harbour_icon=0x7f0907ae;
        @DrawableRes
        public static final int heart_selected=0x7f0907af;
        @DrawableRes
        public static final int heart_unselected=0x7f0907b0;
        @DrawableRes
        public static final int hlv_overscroll_edge=0x7f0907b1;
        @DrawableRes
        public static final int hlv_overscroll_glow=0x7f0907b2;
        @DrawableRes
        public static final int home2_back_white=0x7f0907b3;
        @DrawableRes
        public static final int home2_base_empty=0x7f0907b4;
        @DrawableRes
        public static final int home2_base_nonetwork=0x7f0907b5;
        @DrawableRes
        public static final int home2_bg_frame_7px=0x7f0907b6;
        @DrawableRes
        public static final int home2_bg_frame_8px=0x7f0907b7;
        @DrawableRes
        public static final int home2_bg_frame_c02_6px=0x7f0907b8;
        @DrawableRes
        public static final int home2_bg_frame_c04_6px=0x7f0907b9;
        @DrawableRes
        public static final int home2_bg_frame_c06_6px=0x7f0907ba;
        @DrawableRes
        public static final int home2_bg_frame_c06_6px_solid=0x7f0907bb;
        @DrawableRes
        public static final int home2_bg_more_plaza=0x7f0907bc;
        @DrawableRes
        public static final int home2_bg_user_head=0x7f0907bd;
        @DrawableRes
        public static final int home2_blog_dark_share=0x7f0907be;
        @DrawableRes
        public static final int home2_blog_default_icon=0x7f0907bf;
        @DrawableRes
        public static final int home2_blog_share=0x7f0907c0;
        @DrawableRes
        public static final int home2_blog_tab=0x7f0907c1;
        @DrawableRes
        public static final int home2_blog_tab_bottom=0x7f0907c2;
        @DrawableRes
        public static final int home2_blog_tab_bottom_selected=0x7f0907c3;
        @DrawableRes
        public static final int home2_blog_tab_bottom_unselected=0x7f0907c4;
        @DrawableRes
        public static final int home2_bottom_background=0x7f0907c5;
        @DrawableRes
        public static final int home2_btn_attention_radius19_c06=0x7f0907c6;
        @DrawableRes
        public static final int home2_btn_attention_radius19_c13=0x7f0907c7;
        @DrawableRes
        public static final int home2_btn_attention_radius19dp=0x7f0907c8;
        @DrawableRes
        public static final int home2_btn_enhance_ranking_radius18dp=0x7f0907c9;
        @DrawableRes
        public static final int home2_btn_publish_blog_radius16dp=0x7f0907ca;
        @DrawableRes
        public static final int home2_btn_radius46_c19=0x7f0907cb;
        @DrawableRes
        public static final int home2_card_location=0x7f0907cc;
        @DrawableRes
        public static final int home2_checkbox_checked=0x7f0907cd;
        @DrawableRes
        public static final int home2_checkbox_normal=0x7f0907ce;
        @DrawableRes
        public static final int home2_close=0x7f0907cf;
        @DrawableRes
        public static final int home2_concern=0x7f0907d0;
        @DrawableRes
        public static final int home2_concern_ex=0x7f0907d1;
    }
}

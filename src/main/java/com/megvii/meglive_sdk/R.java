package com.megvii.meglive_sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int progress_circle_shape = 2131034196;
        public static final int mg_liveness_leftout = 2131034180;
        public static final int mg_liveness_rightin = 2131034181;
        public static final int mg_slide_in_left = 2131034182;
        public static final int mg_slide_in_right = 2131034183;
        public static final int mg_slide_out_left = 2131034184;
        public static final int mg_slide_out_right = 2131034185;
        private anim() {}
    }

    public static final class attr {
        public static final int progress_width = 2130772421;
        private attr() {}
    }

    public static final class color {
        public static final int black = 2131623986;
        public static final int red = 2131624643;
        public static final int button_bg = 2131624018;
        public static final int button_pressed = 2131624021;
        public static final int gray = 2131624353;
        public static final int gray1 = 2131624354;
        public static final int blue = 2131623994;
        public static final int white = 2131624779;
        public static final int text_title_loading_page = 2131624728;
        public static final int load_bg = 2131624551;
        public static final int flash_bg_color = 2131624347;
        public static final int progress = 2131624619;
        public static final int paintcirle_progress = 2131624595;
        public static final int toast_bg_color = 2131624736;
        public static final int agree_toast_bg_color = 2131623957;
        public static final int image_desc_textcolor1 = 2131624517;
        public static final int image_desc_textcolor = 2131624516;
        public static final int dialog_check_btn_color = 2131624334;
        private color() {}
    }

    public static final class dimen {
        public static final int agree_toast_width = 2131298346;
        public static final int liveness_progress_minsize = 2131298603;
        public static final int start_bt_width = 2131298731;
        public static final int title_margin_top = 2131298741;
        public static final int face_bg_width = 2131298515;
        public static final int check_box_size = 2131298363;
        public static final int dialog_item_height = 2131298437;
        public static final int face_bg_height = 2131298513;
        public static final int detect_tips_text_size = 2131298433;
        public static final int face_bg_margin = 2131298514;
        public static final int user_agree_margin_bottom = 2131298760;
        public static final int text_margin_text = 2131298735;
        public static final int go_back_bt_width = 2131298518;
        public static final int user_agree_text_margin_left = 2131298761;
        public static final int agree_toast_text_size = 2131298345;
        public static final int agree_toast_height = 2131298344;
        public static final int liveness_progress_maxsize = 2131298602;
        public static final int go_back_bt_height = 2131298517;
        public static final int bottom_bar_textsize = 2131298350;
        public static final int image_desc_text_size_small = 2131298586;
        public static final int image_desc_text_size = 2131298584;
        public static final int dialog_line_margin_top = 2131298438;
        public static final int title_bar_height = 2131298738;
        public static final int image_desc_text_size_middle = 2131298585;
        public static final int dialog_text_size = 2131298439;
        public static final int progress_width = 2131298634;
        public static final int tips_text_size = 2131298737;
        public static final int bottom_bar_height = 2131298349;
        public static final int title_bar_textsize = 2131298740;
        public static final int load_img_width = 2131298605;
        public static final int center_img_size = 2131298362;
        public static final int dialog_content_margin_top = 2131298435;
        public static final int start_bt_height = 2131298729;
        public static final int user_agree_text_size = 2131298762;
        public static final int load_img_height = 2131298604;
        public static final int text_loading_page_title_size = 2131298733;
        public static final int start_bt_margin_bottom = 2131298730;
        public static final int text_margin_image = 2131298734;
        private dimen() {}
    }

    public static final class drawable {
        public static final int shape_dialog_bg = 2130840686;
        public static final int shape_colorful_light_bg = 2130840685;
        public static final int toast_bg = 2130840826;
        public static final int shape_dialog_retry_bg = 2130840687;
        public static final int shape_toast_bg = 2130840701;
        private drawable() {}
    }

    public static final class id {
        public static final int iv_liveness_homepage_close = 2131755367;
        public static final int iv_bg_circle_line = 2131756772;
        public static final int iv_megvii_powerby = 2131757717;
        public static final int tv_megvii_retry_title = 2131757720;
        public static final int liveness_layout_cameraView = 2131755359;
        public static final int ll_detect_close = 2131756769;
        public static final int tv_tips_text = 2131756768;
        public static final int tv_megvii_dialog_left = 2131757718;
        public static final int view_retry_line = 2131757722;
        public static final int tv_megvii_dialog_right = 2131757719;
        public static final int tv_megvii_retry_content = 2131757721;
        public static final int livess_layout_coverview = 2131755360;
        public static final int toast_tv = 2131757335;
        public static final int ll_progress_bar = 2131755362;
        public static final int title_bar = 2131755364;
        public static final int liveness_layout_textureview = 2131755358;
        public static final int bottombar = 2131755365;
        public static final int tv_light_too_bright = 2131756773;
        public static final int tv_megvii_dialog_title = 2131756606;
        public static final int iv_bg_color_shade = 2131756771;
        public static final int image_animation = 2131755361;
        public static final int line = 2131755507;
        public static final int iv_bg_circle = 2131756770;
        public static final int img_bar_left = 2131756223;
        public static final int ll_bar_left = 2131756222;
        public static final int web_agreement = 2131758364;
        public static final int view_line = 2131757076;
        public static final int tv_exit_confirm = 2131756607;
        public static final int tv_bar_title = 2131756224;
        public static final int pb_megvii_load = 2131755363;
        public static final int rl_title_bar = 2131756767;
        public static final int tv_agreement_toast = 2131758302;
        public static final int tv_megvii_dialog_retry = 2131757723;
        public static final int ll_action_close = 2131755366;
        public static final int rl_mask = 2131756766;
        private id() {}
    }

    public static final class layout {
        public static final int bar_title = 2130968772;
        public static final int megvii_bar_bottom = 2130969210;
        public static final int fmp_activity = 2130968922;
        public static final int idcard_toast = 2130969055;
        public static final int fmp_colorful_activity = 2130968923;
        public static final int megvii_retry_dialog = 2130969212;
        public static final int action_liveness_activity = 2130968607;
        public static final int user_agreement = 2130969437;
        public static final int toast_agreement = 2130969416;
        public static final int dialog_exit = 2130968873;
        public static final int megvii_liveness_dialog = 2130969211;
        private layout() {}
    }

    public static final class mipmap {
        public static final int iv_megvii_logo = 2130903172;
        public static final int ic_return = 2130903140;
        public static final int bg_view_color_shade = 2130903070;
        public static final int bg_view_color_circle = 2130903068;
        public static final int bg_view_color_line_shade = 2130903069;
        public static final int icon_flash_progress_loading = 2130903147;
        public static final int icon_flash_close_normal = 2130903145;
        public static final int icon_flash_close_white = 2130903146;
        private mipmap() {}
    }

    public static final class raw {
        public static final int meg_action = 2131230727;
        public static final int meg_facerect = 2131230729;
        public static final int meg_facelandmark = 2131230728;
        private raw() {}
    }

    public static final class string {
        public static final int key_liveness_home_promptStayStill_text = 2131362388;
        public static final int key_liveness_exit_rightPrompt_size = 2131362364;
        public static final int key_livenessHomePromptVerticalText = 2131362359;
        public static final int key_nod_down = 2131362411;
        public static final int key_liveness_home_promptNod_text = 2131362385;
        public static final int key_liveness_exit_titlePrompt_size = 2131362367;
        public static final int key_liveness_home_promptShakeHead_text = 2131362387;
        public static final int key_liveness_home_ring_color = 2131362392;
        public static final int key_liveness_home_promptBlink_text = 2131362374;
        public static final int key_liveness_home_loadingIcon_material = 2131362372;
        public static final int key_liveness_home_promptNoMouthOcclusion_text = 2131362384;
        public static final int key_liveness_exit_rightPrompt_text = 2131362365;
        public static final int key_mouth_close = 2131362409;
        public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = 2131362379;
        public static final int key_liveness_home_validationFailProcessBar_color = 2131362393;
        public static final int key_liveness_retry_content_text = 2131362399;
        public static final int key_liveness_home_promptFaceErea_text = 2131362378;
        public static final int key_liveness_home_promptFrontalFace_text = 2131362380;
        public static final int key_liveness_home_brand_material = 2131362370;
        public static final int key_liveness_home_closeIcon_material = 2131362371;
        public static final int key_meglive_pitch_down_m4a = 2131362406;
        public static final int key_liveness_home_prompt_color = 2131362390;
        public static final int key_meglive_yaw_m4a = 2131362408;
        public static final int key_nod_up = 2131362412;
        public static final int key_meglive_well_done_m4a = 2131362407;
        public static final int key_eye_open = 2131362358;
        public static final int key_liveness_retry_content_size = 2131362398;
        public static final int key_liveness_retry_title_size = 2131362401;
        public static final int key_liveness_home_promptCloser_text = 2131362376;
        public static final int key_liveness_home_prompt_size = 2131362391;
        public static final int key_mouth_open = 2131362410;
        public static final int key_meglive_mouth_open_m4a = 2131362405;
        public static final int key_liveness_home_promptOpenMouth_text = 2131362386;
        public static final int key_liveness_retry_title_text = 2131362402;
        public static final int key_liveness_home_background_color = 2131362369;
        public static final int key_liveness_retry_button_color = 2131362394;
        public static final int key_shakehead_left = 2131362413;
        public static final int key_liveness_home_promptBrighter_text = 2131362375;
        public static final int key_liveness_exit_rightPrompt_color = 2131362363;
        public static final int key_liveness_retry_content_color = 2131362397;
        public static final int key_liveness_too_bright_text = 2131362403;
        public static final int key_liveness_exit_leftPrompt_text = 2131362362;
        public static final int key_liveness_retry_title_color = 2131362400;
        public static final int key_liveness_home_promptWait_text = 2131362389;
        public static final int key_liveness_exit_leftPrompt_size = 2131362361;
        public static final int key_liveness_home_promptDarker_text = 2131362377;
        public static final int key_eye_close = 2131362357;
        public static final int key_liveness_home_processBar_color = 2131362373;
        public static final int key_liveness_home_promptNoEyesOcclusion_text = 2131362383;
        public static final int key_liveness_exit_leftPrompt_color = 2131362360;
        public static final int key_liveness_exit_titlePrompt_color = 2131362366;
        public static final int key_liveness_exit_titlePrompt_text = 2131362368;
        public static final int key_liveness_home_promptFurther_text = 2131362381;
        public static final int key_liveness_home_promptNoBacklighting_text = 2131362382;
        public static final int key_liveness_retry_button_size = 2131362395;
        public static final int key_liveness_retry_button_text = 2131362396;
        public static final int key_meglive_eye_blink_m4a = 2131362404;
        public static final int key_shakehead_right = 2131362414;
        private string() {}
    }

    public static final class style {
        public static final int mProgress_circle = 2131427877;
        public static final int sdkTheme = 2131427395;
        private style() {}
    }

    public static final class styleable {
        public static final int CoverView_progress_width = 0;
        public static final int[] CoverView = { 2130772421 };
        private styleable() {}
    }
}

package com.galvalio.sj.business.home2;
import android.support.annotation.IdRes;

/**
 * Holds view id constants as compile-time int constants, so each value is copied into every class
 * that reads it when that class is compiled. If a value here changes, callers compiled earlier
 * keep the old number until they are rebuilt as well. A renamed field, by contrast, fails loudly
 * at every use.
 */
public final class R2 {
    /**
     * Every field in this class is a view id. The values run without a gap from 0x7f0c0366 to
     * 0x7f0c04b9, which is 0x153 + 1 = 340 entries. Each one rises by exactly one over the
     * previous field, and fields appear in ASCII order of their names. Because the numbers are
     * packed this tightly, a hand-added entry cannot take a free value between two neighbours: it
     * either repeats an existing id or forces every later one to shift.
     */
    public static final class id {
        @IdRes
        public static final int poi_search_result_list=0x7f0c0366;

        @IdRes
        public static final int poster_pic_iv=0x7f0c0367;

        @IdRes
        public static final int poster_pic_list_lv=0x7f0c0368;

        @IdRes
        public static final int poster_template_tv=0x7f0c0369;

        @IdRes
        public static final int poster_type_list_lv=0x7f0c036a;

        @IdRes
        public static final int poster_type_name_tv=0x7f0c036b;

        @IdRes
        public static final int preview=0x7f0c036c;

        @IdRes
        public static final int preview_event_poster_rl=0x7f0c036d;

        @IdRes
        public static final int preview_share_bottom_separa_line_iv=0x7f0c036e;

        @IdRes
        public static final int preview_share_bottom_share_ll=0x7f0c036f;

        /**
         * preview (0x7f0c036c) and preview_view (0x7f0c0370) are different ids. findViewById
         * returns null, or a different view, when the id does not match the one the view actually
         * carries.
         */
        @IdRes
        public static final int preview_view=0x7f0c0370;

        @IdRes
        public static final int price=0x7f0c0371;

        @IdRes
        public static final int profile_layout=0x7f0c0372;

        @IdRes
        public static final int progress_bar_parent=0x7f0c0373;

        @IdRes
        public static final int progress_circular=0x7f0c0374;

        @IdRes
        public static final int progress_horizontal=0x7f0c0375;

        @IdRes
        public static final int progress_loading_view=0x7f0c0376;

        @IdRes
        public static final int protocal_description=0x7f0c0377;

        @IdRes
        public static final int public_event_base_info_head_info_rl=0x7f0c0378;

        @IdRes
        public static final int publish_content_view=0x7f0c0379;

        @IdRes
        public static final int publish_dialog_close_image=0x7f0c037a;

        @IdRes
        public static final int publish_draft=0x7f0c037b;

        @IdRes
        public static final int publish_draft_image=0x7f0c037c;

        @IdRes
        public static final int publish_event_date_tv=0x7f0c037d;

        @IdRes
        public static final int publish_event_iv=0x7f0c037e;

        @IdRes
        public static final int publish_event_protocol_tv=0x7f0c037f;

        @IdRes
        public static final int publish_event_tv=0x7f0c0380;

        @IdRes
        public static final int publish_failed_ll=0x7f0c0381;

        @IdRes
        public static final int publish_failed_reason_tv=0x7f0c0382;

        @IdRes
        public static final int publish_pic=0x7f0c0383;

        @IdRes
        public static final int publish_root_view=0x7f0c0384;

        @IdRes
        public static final int publish_sucess_ll=0x7f0c0385;

        @IdRes
        public static final int publish_tv=0x7f0c0386;

        @IdRes
        public static final int publish_video=0x7f0c0387;

        @IdRes
        public static final int pullDownFromTop=0x7f0c0388;

        @IdRes
        public static final int pullUpFromBottom=0x7f0c0389;

        @IdRes
        public static final int pull_out=0x7f0c038a;

        @IdRes
        public static final int quit=0x7f0c038b;

        @IdRes
        public static final int radio=0x7f0c038c;

        @IdRes
        public static final int range=0x7f0c038d;

        @IdRes
        public static final int rating=0x7f0c038e;

        /**
         * The order is by character code, not numeric. ratio_16_9 (0x7f0c038f) comes before
         * ratio_1_1 (0x7f0c0390) because '6' (0x36) sorts before '_' (0x5f). For the same reason
         * ratio_3_4 and ratio_4_3 follow, then ratio_9_16.
         */
        @IdRes
        public static final int ratio_16_9=0x7f0c038f;

        @IdRes
        public static final int ratio_1_1=0x7f0c0390;

        @IdRes
        public static final int ratio_3_4=0x7f0c0391;

        @IdRes
        public static final int ratio_4_3=0x7f0c0392;

        @IdRes
        public static final int ratio_9_16=0x7f0c0393;

        @IdRes
        public static final int ratio_custom=0x7f0c0394;

        @IdRes
        public static final int ratio_fit_image=0x7f0c0395;

        @IdRes
        public static final int ratio_free=0x7f0c0396;

        @IdRes
        public static final int rb_home2_hot_film_grade=0x7f0c0397;

        @IdRes
        public static final int rb_near_food=0x7f0c0398;

        @IdRes
        public static final int reader_and_tips_off_layout=0x7f0c0399;

        @IdRes
        public static final int recommend_group_title=0x7f0c039a;

        @IdRes
        public static final int recommend_layout=0x7f0c039b;

        @IdRes
        public static final int record=0x7f0c039c;

        @IdRes
        public static final int record_progressbar=0x7f0c039d;

        @IdRes
        public static final int rectangle=0x7f0c039e;

        /**
         * recycler (0x7f0c039f) and recycler_view (0x7f0c03a0) are separate ids. Both, along with
         * recycler_view_filter and recycler_view_frame, must be used by their exact names.
         */
        @IdRes
        public static final int recycler=0x7f0c039f;

        @IdRes
        public static final int recycler_view=0x7f0c03a0;

        @IdRes
        public static final int recycler_view_filter=0x7f0c03a1;

        @IdRes
        public static final int recycler_view_frame=0x7f0c03a2;

        @IdRes
        public static final int recyclerview_container=0x7f0c03a3;

        @IdRes
        public static final int refresh_header=0x7f0c03a4;

        @IdRes
        public static final int refresh_header_view=0x7f0c03a5;

        @IdRes
        public static final int refresh_image=0x7f0c03a6;

        @IdRes
        public static final int refresh_image_view=0x7f0c03a7;

        @IdRes
        public static final int refresh_layout=0x7f0c03a8;

        @IdRes
        public static final int refresh_progress=0x7f0c03a9;

        @IdRes
        public static final int refresh_sub_text=0x7f0c03aa;

        @IdRes
        public static final int refresh_text=0x7f0c03ab;

        @IdRes
        public static final int refreshable_widget_gridview=0x7f0c03ac;

        @IdRes
        public static final int refreshable_widget_scrollview=0x7f0c03ad;

        @IdRes
        public static final int refreshable_widget_webview=0x7f0c03ae;

        @IdRes
        public static final int reload=0x7f0c03af;

        @IdRes
        public static final int reset_location_rl=0x7f0c03b0;

        @IdRes
        public static final int restart_preview=0x7f0c03b1;

        @IdRes
        public static final int result_face_image=0x7f0c03b2;

        @IdRes
        public static final int result_idcard_image=0x7f0c03b3;

        @IdRes
        public static final int retry_text=0x7f0c03b4;

        @IdRes
        public static final int return_scan_result=0x7f0c03b5;

        @IdRes
        public static final int right=0x7f0c03b6;

        /**
         * Uppercase letters sort before '_', so rightSpacer (0x7f0c03b7) sits between right
         * (0x7f0c03b6) and right_array (0x7f0c03b8).
         */
        @IdRes
        public static final int rightSpacer=0x7f0c03b7;

        @IdRes
        public static final int right_array=0x7f0c03b8;

        @IdRes
        public static final int right_icon=0x7f0c03b9;

        @IdRes
        public static final int right_side=0x7f0c03ba;

        @IdRes
        public static final int rl_actionbar=0x7f0c03bb;

        @IdRes
        public static final int rl_anti_clock_rotate=0x7f0c03bc;

        @IdRes
        public static final int rl_clock_rotate=0x7f0c03bd;

        @IdRes
        public static final int rl_confirm=0x7f0c03be;

        @IdRes
        public static final int rl_content=0x7f0c03bf;

        @IdRes
        public static final int rl_crop=0x7f0c03c0;

        @IdRes
        public static final int rl_crop_function=0x7f0c03c1;

        @IdRes
        public static final int rl_empty=0x7f0c03c2;

        @IdRes
        public static final int rl_fiter=0x7f0c03c3;

        @IdRes
        public static final int rl_header=0x7f0c03c4;

        @IdRes
        public static final int rl_icon=0x7f0c03c5;

        @IdRes
        public static final int rl_info=0x7f0c03c6;

        @IdRes
        public static final int rl_layout=0x7f0c03c7;

        @IdRes
        public static final int rl_left=0x7f0c03c8;

        @IdRes
        public static final int rl_plaza=0x7f0c03c9;

        @IdRes
        public static final int rl_prettify=0x7f0c03ca;

        @IdRes
        public static final int rl_prettify_function=0x7f0c03cb;

        @IdRes
        public static final int rl_price=0x7f0c03cc;

        @IdRes
        public static final int rl_read_num=0x7f0c03cd;

        @IdRes
        public static final int rl_right=0x7f0c03ce;

        @IdRes
        public static final int rl_rotate=0x7f0c03cf;

        @IdRes
        public static final int rl_rotate_function=0x7f0c03d0;

        @IdRes
        public static final int rl_shade_layer=0x7f0c03d1;

        @IdRes
        public static final int rl_title=0x7f0c03d2;

        @IdRes
        public static final int rl_top=0x7f0c03d3;

        @IdRes
        public static final int rl_upload=0x7f0c03d4;

        @IdRes
        public static final int room_type_list_hv=0x7f0c03d5;

        /**
         * root, rootView, root_layout and root_view are four distinct ids, 0x7f0c03d6 through
         * 0x7f0c03d9. Swapping one for another compiles without complaint but finds a different
         * view, or none.
         */
        @IdRes
        public static final int root=0x7f0c03d6;

        @IdRes
        public static final int rootView=0x7f0c03d7;

        @IdRes
        public static final int root_layout=0x7f0c03d8;

        @IdRes
        public static final int root_view=0x7f0c03d9;

        @IdRes
        public static final int rotate=0x7f0c03da;

        @IdRes
        public static final int rtl=0x7f0c03db;

        @IdRes
        public static final int rtv_msg_tip=0x7f0c03dc;

        @IdRes
        public static final int rtv_title_tip=0x7f0c03dd;

        /**
         * sLayout_content (0x7f0c03de) sorts after rtv_title_tip and before sans because 'L'
         * (0x4c) is lower than 'a' (0x61). Names are compared by character code with case kept.
         */
        @IdRes
        public static final int sLayout_content=0x7f0c03de;

        @IdRes
        public static final int sans=0x7f0c03df;

        @IdRes
        public static final int save_event_poster_tv=0x7f0c03e0;

        @IdRes
        public static final int save_tv=0x7f0c03e1;

        @IdRes
        public static final int scan_code_my_code_tip_in_discount_tv=0x7f0c03e2;

        @IdRes
        public static final int scan_icon_iv=0x7f0c03e3;

        @IdRes
        public static final int scan_id_card_failed_tip_close_dialog_iv=0x7f0c03e4;

        @IdRes
        public static final int scan_id_card_failed_tip_error_tv=0x7f0c03e5;

        @IdRes
        public static final int scan_id_card_failed_tip_exit_scan_tv=0x7f0c03e6;

        @IdRes
        public static final int scan_id_card_failed_tip_rescan_tv=0x7f0c03e7;

        @IdRes
        public static final int scan_id_card_failed_tip_top_rl=0x7f0c03e8;

        @IdRes
        public static final int scan_id_card_topbar_back_rl=0x7f0c03e9;

        @IdRes
        public static final int scan_id_card_topbar_title_tv=0x7f0c03ea;

        @IdRes
        public static final int scan_rl=0x7f0c03eb;

        @IdRes
        public static final int screen=0x7f0c03ec;

        @IdRes
        public static final int scroll=0x7f0c03ed;

        @IdRes
        public static final int scrollIndicatorDown=0x7f0c03ee;

        @IdRes
        public static final int scrollIndicatorUp=0x7f0c03ef;

        /**
         * scrollView (0x7f0c03f0), scroll_view (0x7f0c03f2) and scrollview (0x7f0c03f6) are three
         * unrelated ids despite their near-identical names. scroll_top and scrollable fall between
         * them in the ordering.
         */
        @IdRes
        public static final int scrollView=0x7f0c03f0;

        @IdRes
        public static final int scroll_top=0x7f0c03f1;

        @IdRes
        public static final int scroll_view=0x7f0c03f2;

        @IdRes
        public static final int scrollable=0x7f0c03f3;

        @IdRes
        public static final int scroller=0x7f0c03f4;

        @IdRes
        public static final int scrolling=0x7f0c03f5;

        @IdRes
        public static final int scrollview=0x7f0c03f6;

        @IdRes
        public static final int search_address_tv=0x7f0c03f7;

        @IdRes
        public static final int search_badge=0x7f0c03f8;

        @IdRes
        public static final int search_bar=0x7f0c03f9;

        @IdRes
        public static final int search_book_contents_failed=0x7f0c03fa;

        @IdRes
        public static final int search_book_contents_succeeded=0x7f0c03fb;

        @IdRes
        public static final int search_button=0x7f0c03fc;

        @IdRes
        public static final int search_close_btn=0x7f0c03fd;

        @IdRes
        public static final int search_close_image=0x7f0c03fe;

        @IdRes
        public static final int search_edit=0x7f0c03ff;

        @IdRes
        public static final int search_edit_frame=0x7f0c0400;

        @IdRes
        public static final int search_et=0x7f0c0401;

        @IdRes
        public static final int search_go_btn=0x7f0c0402;

        @IdRes
        public static final int search_hot_address_result_district_tv=0x7f0c0403;

        @IdRes
        public static final int search_hot_address_result_key_tv=0x7f0c0404;

        @IdRes
        public static final int search_hot_address_result_ll=0x7f0c0405;

        @IdRes
        public static final int search_icon_iv=0x7f0c0406;

        @IdRes
        public static final int search_mag_icon=0x7f0c0407;

        @IdRes
        public static final int search_plate=0x7f0c0408;

        @IdRes
        public static final int search_result_list_rv=0x7f0c0409;

        @IdRes
        public static final int search_space_view=0x7f0c040a;

        @IdRes
        public static final int search_src_text=0x7f0c040b;

        @IdRes
        public static final int search_text=0x7f0c040c;

        @IdRes
        public static final int search_topic_image=0x7f0c040d;

        @IdRes
        public static final int search_tv=0x7f0c040e;

        @IdRes
        public static final int search_voice_btn=0x7f0c040f;

        @IdRes
        public static final int seekBar_brightness=0x7f0c0410;

        @IdRes
        public static final int seekBar_contrast=0x7f0c0411;

        @IdRes
        public static final int seekBar_saturation=0x7f0c0412;

        @IdRes
        public static final int seek_bar=0x7f0c0413;

        @IdRes
        public static final int selec_from_dialg=0x7f0c0414;

        @IdRes
        public static final int select_cancel=0x7f0c0415;

        @IdRes
        public static final int select_code_from_album=0x7f0c0416;

        @IdRes
        public static final int select_dialog_listview=0x7f0c0417;

        @IdRes
        public static final int select_event_address_tv=0x7f0c0418;

        @IdRes
        public static final int select_event_begin_date_tv=0x7f0c0419;

        @IdRes
        public static final int select_event_end_date_tv=0x7f0c041a;

        @IdRes
        public static final int select_event_sign_up_cutoff_date_tv=0x7f0c041b;

        @IdRes
        public static final int select_from_gallery=0x7f0c041c;

        @IdRes
        public static final int select_iv=0x7f0c041d;

        @IdRes
        public static final int select_num_tv=0x7f0c041e;

        @IdRes
        public static final int select_poster_mark_rl=0x7f0c041f;

        @IdRes
        public static final int select_take_a_picture=0x7f0c0420;

        @IdRes
        public static final int serif=0x7f0c0421;

        @IdRes
        public static final int server_publish_event_item_head_rl=0x7f0c0422;

        @IdRes
        public static final int server_publish_event_lis_gv=0x7f0c0423;

        @IdRes
        public static final int server_publish_event_list_xl=0x7f0c0424;

        @IdRes
        public static final int shadow_line=0x7f0c0425;

        @IdRes
        public static final int share_pic_topbar_back_iv=0x7f0c0426;

        @IdRes
        public static final int share_pic_topbar_rl=0x7f0c0427;

        @IdRes
        public static final int share_pic_topbar_title_tv=0x7f0c0428;

        @IdRes
        public static final int share_pic_web_wv=0x7f0c0429;

        @IdRes
        public static final int shortcut=0x7f0c042a;

        @IdRes
        public static final int showCustom=0x7f0c042b;

        @IdRes
        public static final int showHome=0x7f0c042c;

        @IdRes
        public static final int showTitle=0x7f0c042d;

        @IdRes
        public static final int show_always=0x7f0c042e;

        @IdRes
        public static final int show_on_touch=0x7f0c042f;

        @IdRes
        public static final int side_bar=0x7f0c0430;

        @IdRes
        public static final int sign_up_count_tv=0x7f0c0431;

        @IdRes
        public static final int sign_up_event_statu_tv=0x7f0c0432;

        @IdRes
        public static final int sign_up_icon_iv=0x7f0c0433;

        @IdRes
        public static final int sign_up_name_tv=0x7f0c0434;

        @IdRes
        public static final int sign_up_tel_tv=0x7f0c0435;

        @IdRes
        public static final int signup_info_rl=0x7f0c0436;

        @IdRes
        public static final int singleChoice=0x7f0c0437;

        @IdRes
        public static final int single_confirm=0x7f0c0438;

        @IdRes
        public static final int size=0x7f0c0439;

        @IdRes
        public static final int sl_home2_blog_container=0x7f0c043a;

        @IdRes
        public static final int sliding_menu_selected_view=0x7f0c043b;

        @IdRes
        public static final int sliding_pane_layout=0x7f0c043c;

        @IdRes
        public static final int smallLabel=0x7f0c043d;

        @IdRes
        public static final int snackbar_action=0x7f0c043e;

        @IdRes
        public static final int snackbar_text=0x7f0c043f;

        @IdRes
        public static final int snap=0x7f0c0440;

        @IdRes
        public static final int socialize_image_view=0x7f0c0441;

        @IdRes
        public static final int socialize_text_view=0x7f0c0442;

        @IdRes
        public static final int software=0x7f0c0443;

        @IdRes
        public static final int spacer=0x7f0c0444;

        @IdRes
        public static final int split_action_bar=0x7f0c0445;

        @IdRes
        public static final int spot_id_card_sucess_dialog_msg_tv=0x7f0c0446;

        @IdRes
        public static final int spot_id_card_sucess_dialog_sucess_icon_iv=0x7f0c0447;

        @IdRes
        public static final int spot_id_card_sucess_dialog_title_tv=0x7f0c0448;

        @IdRes
        public static final int spread=0x7f0c0449;

        @IdRes
        public static final int spread_inside=0x7f0c044a;

        @IdRes
        public static final int spring_loading_view=0x7f0c044b;

        @IdRes
        public static final int src_atop=0x7f0c044c;

        @IdRes
        public static final int src_in=0x7f0c044d;

        @IdRes
        public static final int src_over=0x7f0c044e;

        @IdRes
        public static final int start=0x7f0c044f;

        @IdRes
        public static final int start_layout=0x7f0c0450;

        @IdRes
        public static final int status_bar_latest_event_content=0x7f0c0451;

        @IdRes
        public static final int status_view=0x7f0c0452;

        @IdRes
        public static final int sticker_img=0x7f0c0453;

        @IdRes
        public static final int sticker_listview=0x7f0c0454;

        @IdRes
        public static final int sticker_title=0x7f0c0455;

        @IdRes
        public static final int stringWheelView=0x7f0c0456;

        @IdRes
        public static final int submenuarrow=0x7f0c0457;

        @IdRes
        public static final int submit_area=0x7f0c0458;

        @IdRes
        public static final int suffix=0x7f0c0459;

        @IdRes
        public static final int sure_tv=0x7f0c045a;

        @IdRes
        public static final int surface_container=0x7f0c045b;

        @IdRes
        public static final int sv_home2_blog_container=0x7f0c045c;

        @IdRes
        public static final int swipe_refresh_layout=0x7f0c045d;

        @IdRes
        public static final int switch_camera=0x7f0c045e;

        @IdRes
        public static final int switch_flash=0x7f0c045f;

        /**
         * References must use this name exactly as declared. Since the value is inlined into
         * callers, renaming the field changes only source references, not the number callers
         * already hold.
         */
        @IdRes
        public static final int swtich_allow_event_end_before_sign_up_wb=0x7f0c0460;

        @IdRes
        public static final int tabLayout=0x7f0c0461;

        @IdRes
        public static final int tabMode=0x7f0c0462;

        @IdRes
        public static final int tab_layout=0x7f0c0463;

        /**
         * tab_line_0 and tab_line_1 happen to be adjacent (0x7f0c0464 and 0x7f0c0465). Code should
         * name each field rather than add an index to tab_line_0.
         */
        @IdRes
        public static final int tab_line_0=0x7f0c0464;

        @IdRes
        public static final int tab_line_1=0x7f0c0465;

        @IdRes
        public static final int tab_root=0x7f0c0466;

        @IdRes
        public static final int tab_viewpager=0x7f0c0467;

        @IdRes
        public static final int tabs=0x7f0c0468;

        @IdRes
        public static final int tabs_xl=0x7f0c0469;

        @IdRes
        public static final int tag_page_item_index=0x7f0c046a;

        @IdRes
        public static final int tag_position=0x7f0c046b;

        @IdRes
        public static final int tagsGroup=0x7f0c046c;

        @IdRes
        public static final int tags_layout=0x7f0c046d;

        @IdRes
        public static final int text=0x7f0c046e;

        @IdRes
        public static final int text2=0x7f0c046f;

        @IdRes
        public static final int textEnd=0x7f0c0470;

        @IdRes
        public static final int textSpacerNoButtons=0x7f0c0471;

        @IdRes
        public static final int textSpacerNoTitle=0x7f0c0472;

        @IdRes
        public static final int textStart=0x7f0c0473;

        @IdRes
        public static final int text_center=0x7f0c0474;

        @IdRes
        public static final int text_input_password_toggle=0x7f0c0475;

        @IdRes
        public static final int text_view=0x7f0c0476;

        @IdRes
        public static final int textinput_counter=0x7f0c0477;

        @IdRes
        public static final int textinput_error=0x7f0c0478;

        @IdRes
        public static final int thumb=0x7f0c0479;

        @IdRes
        public static final int thumbnail=0x7f0c047a;

        @IdRes
        public static final int ticket_inspection_icon_iv=0x7f0c047b;

        @IdRes
        public static final int ticket_inspection_rl=0x7f0c047c;

        @IdRes
        public static final int ticket_management_icon_iv=0x7f0c047d;

        @IdRes
        public static final int ticket_management_rl=0x7f0c047e;

        @IdRes
        public static final int ticket_number_et=0x7f0c047f;

        @IdRes
        public static final int ticket_order_item_rl=0x7f0c0480;

        @IdRes
        public static final int ticket_order_line_view=0x7f0c0481;

        @IdRes
        public static final int ticket_order_list_pl=0x7f0c0482;

        @IdRes
        public static final int ticket_order_list_vp=0x7f0c0483;

        @IdRes
        public static final int ticket_order_statu_tv=0x7f0c0484;

        @IdRes
        public static final int ticket_share_result_complete=0x7f0c0485;

        @IdRes
        public static final int time=0x7f0c0486;

        @IdRes
        public static final int tip_icon=0x7f0c0487;

        @IdRes
        public static final int tip_view=0x7f0c0488;

        /**
         * title, titleDivider, titleDividerNoCustom, titleView, title_back and the other title_
         * names are all separate ids. In particular, titleView (0x7f0c048c) and title_view
         * (0x7f0c0497) are eleven apart and do not refer to the same view.
         */
        @IdRes
        public static final int title=0x7f0c0489;

        @IdRes
        public static final int titleDivider=0x7f0c048a;

        @IdRes
        public static final int titleDividerNoCustom=0x7f0c048b;

        @IdRes
        public static final int titleView=0x7f0c048c;

        @IdRes
        public static final int title_back=0x7f0c048d;

        @IdRes
        public static final int title_bar=0x7f0c048e;

        @IdRes
        public static final int title_bar_layout=0x7f0c048f;

        @IdRes
        public static final int title_bar_layout_ex=0x7f0c0490;

        @IdRes
        public static final int title_close=0x7f0c0491;

        @IdRes
        public static final int title_container=0x7f0c0492;

        @IdRes
        public static final int title_name=0x7f0c0493;

        @IdRes
        public static final int title_rlyt_left=0x7f0c0494;

        @IdRes
        public static final int title_template=0x7f0c0495;

        @IdRes
        public static final int title_tv=0x7f0c0496;

        @IdRes
        public static final int title_view=0x7f0c0497;

        @IdRes
        public static final int toUser=0x7f0c0498;

        @IdRes
        public static final int toast_tv=0x7f0c0499;

        @IdRes
        public static final int toolbar=0x7f0c049a;

        @IdRes
        public static final int toolbarCollapse=0x7f0c049b;

        @IdRes
        public static final int top=0x7f0c049c;

        @IdRes
        public static final int topPanel=0x7f0c049d;

        @IdRes
        public static final int top_bar=0x7f0c049e;

        @IdRes
        public static final int top_layout=0x7f0c049f;

        @IdRes
        public static final int topic_detail_view=0x7f0c04a0;

        @IdRes
        public static final int topic_item_pic=0x7f0c04a1;

        @IdRes
        public static final int total=0x7f0c04a2;

        @IdRes
        public static final int total_page_num=0x7f0c04a3;

        @IdRes
        public static final int touch_outside=0x7f0c04a4;

        @IdRes
        public static final int tracks=0x7f0c04a5;

        @IdRes
        public static final int transition_current_scene=0x7f0c04a6;

        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0c04a7;

        @IdRes
        public static final int triangle=0x7f0c04a8;

        @IdRes
        public static final int tvErrorMsg=0x7f0c04a9;

        @IdRes
        public static final int tvTitle=0x7f0c04aa;

        /**
         * tv_0 through tv_5 currently map to 0x7f0c04ab + i; for example, tv_3 = 0x7f0c04ab + 3 =
         * 0x7f0c04ae. That arithmetic only holds while no other name sorts between them, so pick
         * the field by name or from a list of these constants instead of computing the id.
         */
        @IdRes
        public static final int tv_0=0x7f0c04ab;

        @IdRes
        public static final int tv_1=0x7f0c04ac;

        @IdRes
        public static final int tv_2=0x7f0c04ad;

        @IdRes
        public static final int tv_3=0x7f0c04ae;

        @IdRes
        public static final int tv_4=0x7f0c04af;

        @IdRes
        public static final int tv_5=0x7f0c04b0;

        @IdRes
        public static final int tv_ad_tag=0x7f0c04b1;

        @IdRes
        public static final int tv_adderss=0x7f0c04b2;

        @IdRes
        public static final int tv_affirm=0x7f0c04b3;

        @IdRes
        public static final int tv_attention=0x7f0c04b4;

        @IdRes
        public static final int tv_author=0x7f0c04b5;

        @IdRes
        public static final int tv_be_praised_num=0x7f0c04b6;

        @IdRes
        public static final int tv_blog_num=0x7f0c04b7;

        @IdRes
        public static final int tv_blog_title=0x7f0c04b8;

        /**
         * Last entry of the run. Its value, 0x7f0c04b9, is 339 above poi_search_result_list, which
         * matches the 340 fields declared.
         */
        @IdRes
        public static final int tv_brightness=0x7f0c04b9;
    }
}

package com.galvalio.sj.business.home2;

import android.support.annotation.StringRes;

/**
 * Holds resource IDs as compile-time constants, grouped by resource type in nested classes. The
 * class is final, so nothing can extend it; callers reach the values only through the nested
 * classes, as R2.string.name.
 */
public final class R2 {
    /**
     * String resource IDs. Every field is a public static final int set from a literal, so each is
     * a constant expression. That lets callers use these IDs where Java requires constants, such
     * as annotation arguments and switch case labels. The other side of this is that javac copies
     * each value into every class that reads it. After changing a value here, recompile every
     * user, or it keeps the old number.
     */
    public static final class string {

        /**
         * StringRes, from the Android support annotations, marks the int as a string resource ID.
         * Lint can then flag one of these being passed where another kind of resource ID or a
         * plain number is expected, and flag a plain int being passed where a string ID is
         * required. The annotation has no effect at run time. The field stays an ordinary int.
         */
        @StringRes
        public static final int home2_userinfo_nick_name = 0x7f150144;
        @StringRes
        public static final int home2_userinfo_remark_name = 0x7f150145;
        @StringRes
        public static final int home2_userinfo_remark_name_hint = 0x7f150146;
        @StringRes
        public static final int home2_userinfo_title = 0x7f150147;
        @StringRes
        public static final int home2_video_null = 0x7f150148;
        @StringRes
        public static final int home2_view_comments = 0x7f150149;
        @StringRes
        public static final int home2_write_reply = 0x7f15014a;
        @StringRes
        public static final int home_default_no_content = 0x7f15014b;
        @StringRes
        public static final int idcard_cn_agree_toast_text = 0x7f15014c;
        @StringRes
        public static final int idcard_cn_dialog_content = 0x7f15014d;
        @StringRes
        public static final int idcard_cn_guide_text_back_side = 0x7f15014e;
        @StringRes
        public static final int idcard_cn_guide_text_double_side = 0x7f15014f;
        @StringRes
        public static final int idcard_cn_guide_text_front_side = 0x7f150150;
        @StringRes
        public static final int idcard_cn_re_shoot = 0x7f150151;
        @StringRes
        public static final int idcard_cn_tips_emblem = 0x7f150152;
        @StringRes
        public static final int idcard_cn_tips_emblem_detial = 0x7f150153;
        @StringRes
        public static final int idcard_cn_tips_face = 0x7f150154;
        @StringRes
        public static final int idcard_cn_tips_face_detial = 0x7f150155;
        @StringRes
        public static final int idcard_cn_upload = 0x7f150156;
        @StringRes
        public static final int idcard_cn_warning_small_text = 0x7f150157;
        @StringRes
        public static final int idcard_cn_warning_text = 0x7f150158;
        @StringRes
        public static final int if_del_video = 0x7f150159;
        @StringRes
        public static final int if_edit_video = 0x7f15015a;
        @StringRes
        public static final int image_description = 0x7f15015b;
        @StringRes
        public static final int image_picker_button = 0x7f15015c;
        @StringRes
        public static final int image_picker_button_ok = 0x7f15015d;
        @StringRes
        public static final int image_picker_exceed_max_num = 0x7f15015e;
        /**
         * Its value is 0x7f15015f, and the next entry steps to 0x7f150160. This is a plain hex
         * carry from 0x15f to 0x160, not a gap in the sequence.
         */
        @StringRes
        public static final int image_picker_select_number_divide_total = 0x7f15015f;
        @StringRes
        public static final int in_process = 0x7f150160;
        @StringRes
        public static final int input = 0x7f150161;
        @StringRes
        public static final int invalid_date = 0x7f150162;
        @StringRes
        public static final int label_abort = 0x7f150163;
        @StringRes
        public static final int label_edit = 0x7f150164;
        @StringRes
        public static final int label_msg_load_city_list_failed = 0x7f150165;
        @StringRes
        public static final int label_msg_upload_avatar_failed = 0x7f150166;
        @StringRes
        public static final int label_pick_from_gallery = 0x7f150167;
        @StringRes
        public static final int label_profile_title_change_id = 0x7f150168;
        @StringRes
        public static final int label_profile_title_change_name = 0x7f150169;
        @StringRes
        public static final int label_save = 0x7f15016a;
        @StringRes
        public static final int label_save_picture_failed = 0x7f15016b;
        @StringRes
        public static final int label_take_a_picture = 0x7f15016c;
        @StringRes
        public static final int label_text_no_more = 0x7f15016d;
        @StringRes
        public static final int label_text_no_more_data = 0x7f15016e;
        @StringRes
        public static final int label_text_search = 0x7f15016f;
        @StringRes
        public static final int label_text_tip_no_birthday_input = 0x7f150170;
        @StringRes
        public static final int label_text_tip_no_gender_input = 0x7f150171;
        @StringRes
        public static final int label_txt_add = 0x7f150172;
        @StringRes
        public static final int label_txt_birthday = 0x7f150173;
        @StringRes
        public static final int label_txt_birthday_script = 0x7f150174;
        @StringRes
        public static final int label_txt_city = 0x7f150175;
        @StringRes
        public static final int label_txt_data_commiting = 0x7f150176;
        @StringRes
        public static final int label_txt_data_modify_failed = 0x7f150177;
        @StringRes
        public static final int label_txt_data_modify_success = 0x7f150178;
        @StringRes
        public static final int label_txt_education = 0x7f150179;
        @StringRes
        public static final int label_txt_empty_name_warning = 0x7f15017a;
        @StringRes
        public static final int label_txt_head = 0x7f15017b;
        @StringRes
        public static final int label_txt_id = 0x7f15017c;
        @StringRes
        public static final int label_txt_kid = 0x7f15017d;
        @StringRes
        public static final int label_txt_kid_birthday = 0x7f15017e;
        @StringRes
        public static final int label_txt_kid_gender = 0x7f15017f;
        @StringRes
        public static final int label_txt_kid_name = 0x7f150180;
        @StringRes
        public static final int label_txt_kid_name_invalid_character = 0x7f150181;
        @StringRes
        public static final int label_txt_kid_name_length_error = 0x7f150182;
        @StringRes
        public static final int label_txt_kid_name_nodata = 0x7f150183;
        @StringRes
        public static final int label_txt_kids_info = 0x7f150184;
        @StringRes
        public static final int label_txt_manage = 0x7f150185;
        @StringRes
        public static final int label_txt_mobile = 0x7f150186;
        @StringRes
        public static final int label_txt_nick_name = 0x7f150187;
        @StringRes
        public static final int label_txt_none = 0x7f150188;
        @StringRes
        public static final int label_txt_not_set_birthday_tip = 0x7f150189;
        @StringRes
        public static final int label_txt_not_set_name_tip = 0x7f15018a;
        @StringRes
        public static final int label_txt_not_set_tip = 0x7f15018b;
        @StringRes
        public static final int label_txt_personal_data = 0x7f15018c;
        @StringRes
        public static final int label_txt_return = 0x7f15018d;
        @StringRes
        public static final int label_txt_satement = 0x7f15018e;
        @StringRes
        public static final int label_txt_sex = 0x7f15018f;
        @StringRes
        public static final int label_txt_tip_add_delete_failed = 0x7f150190;
        @StringRes
        public static final int label_txt_tip_add_kids_failed = 0x7f150191;
        @StringRes
        public static final int label_txt_tip_delete_kids = 0x7f150192;
        @StringRes
        public static final int last_week_prefix = 0x7f150193;
        @StringRes
        public static final int loading = 0x7f150194;
        @StringRes
        public static final int loading_more_error = 0x7f150195;
        @StringRes
        public static final int loading_more_tips = 0x7f150196;
        @StringRes
        public static final int login_deps = 0x7f150197;
        @StringRes
        public static final int login_login_account = 0x7f150198;
        @StringRes
        public static final int login_mob_hint = 0x7f150199;
        @StringRes
        public static final int login_protocal_app_description = 0x7f15019a;
        @StringRes
        public static final int login_protocal_app_entry = 0x7f15019b;
        @StringRes
        public static final int login_protocal_register_description = 0x7f15019c;
        @StringRes
        public static final int login_protocal_register_entry = 0x7f15019d;
        @StringRes
        public static final int login_send_sms_deps = 0x7f15019e;
        @StringRes
        public static final int login_welcome = 0x7f15019f;
        @StringRes
        public static final int male = 0x7f1501a0;
        @StringRes
        public static final int menu_about = 0x7f1501a1;
        @StringRes
        public static final int menu_encode_mecard = 0x7f1501a2;
        @StringRes
        public static final int menu_encode_vcard = 0x7f1501a3;
        @StringRes
        public static final int menu_help = 0x7f1501a4;
        @StringRes
        public static final int menu_history = 0x7f1501a5;
        @StringRes
        public static final int menu_settings = 0x7f1501a6;
        @StringRes
        public static final int menu_share = 0x7f1501a7;
        @StringRes
        public static final int message_more = 0x7f1501a8;
        @StringRes
        public static final int message_permission_always_failed = 0x7f1501a9;
        @StringRes
        public static final int message_permission_rationale = 0x7f1501aa;
        @StringRes
        public static final int micro_config_failed = 0x7f1501ab;
        @StringRes
        public static final int misty = 0x7f1501ac;
        @StringRes
        public static final int monday = 0x7f1501ad;
        @StringRes
        public static final int month_name_format = 0x7f1501ae;
        @StringRes
        public static final int more_topic_message = 0x7f1501af;
        @StringRes
        public static final int msg_about = 0x7f1501b0;
        @StringRes
        public static final int msg_bulk_mode_scanned = 0x7f1501b1;
        @StringRes
        public static final int msg_camera_framework_bug = 0x7f1501b2;
        @StringRes
        public static final int msg_camera_framework_bug2 = 0x7f1501b3;
        @StringRes
        public static final int msg_default_format = 0x7f1501b4;
        @StringRes
        public static final int msg_default_meta = 0x7f1501b5;
        @StringRes
        public static final int msg_default_mms_subject = 0x7f1501b6;
        @StringRes
        public static final int msg_default_status = 0x7f1501b7;
        @StringRes
        public static final int msg_default_time = 0x7f1501b8;
        @StringRes
        public static final int msg_default_type = 0x7f1501b9;
        @StringRes
        public static final int msg_encode_contents_failed = 0x7f1501ba;
        @StringRes
        public static final int msg_google_books = 0x7f1501bb;
        @StringRes
        public static final int msg_google_product = 0x7f1501bc;
        @StringRes
        public static final int msg_google_shopper_missing = 0x7f1501bd;
        @StringRes
        public static final int msg_install_google_shopper = 0x7f1501be;
        @StringRes
        public static final int msg_intent_failed = 0x7f1501bf;
        @StringRes
        public static final int msg_redirect = 0x7f1501c0;
        @StringRes
        public static final int msg_sbc_book_not_searchable = 0x7f1501c1;
        @StringRes
        public static final int msg_sbc_failed = 0x7f1501c2;
        @StringRes
        public static final int msg_sbc_no_page_returned = 0x7f1501c3;
        @StringRes
        public static final int msg_sbc_page = 0x7f1501c4;
        @StringRes
        public static final int msg_sbc_searching_book = 0x7f1501c5;
        @StringRes
        public static final int msg_sbc_snippet_unavailable = 0x7f1501c6;
        @StringRes
        public static final int msg_sbc_unknown_page = 0x7f1501c7;
        @StringRes
        public static final int msg_share_explanation = 0x7f1501c8;
        @StringRes
        public static final int msg_share_subject_line = 0x7f1501c9;
        @StringRes
        public static final int msg_share_text = 0x7f1501ca;
        @StringRes
        public static final int msg_sure = 0x7f1501cb;
        @StringRes
        public static final int msg_unmount_usb = 0x7f1501cc;
        @StringRes
        public static final int my_follow_topic = 0x7f1501cd;
        @StringRes
        public static final int my_follow_user = 0x7f1501ce;
        @StringRes
        public static final int my_profile_id_error = 0x7f1501cf;
        @StringRes
        public static final int my_profile_nick_change = 0x7f1501d0;
        @StringRes
        public static final int my_profile_nick_error = 0x7f1501d1;
        @StringRes
        public static final int my_profile_nick_forbidden_character = 0x7f1501d2;
        @StringRes
        public static final int my_profile_nick_invalid_nick_character = 0x7f1501d3;
        @StringRes
        public static final int my_profile_nick_length_error = 0x7f1501d4;
        @StringRes
        public static final int my_profile_nickname_error = 0x7f1501d5;
        @StringRes
        public static final int my_profile_nickname_invalid_character = 0x7f1501d6;
        @StringRes
        public static final int my_profile_nickname_num_start_error = 0x7f1501d7;
        @StringRes
        public static final int network_error = 0x7f1501d8;
        @StringRes
        public static final int network_exception = 0x7f1501d9;
        @StringRes
        public static final int new_search_introduce_blog = 0x7f1501da;
        @StringRes
        public static final int new_search_introduce_topic = 0x7f1501db;
        @StringRes
        public static final int new_search_introduce_user = 0x7f1501dc;
        @StringRes
        public static final int next_step = 0x7f1501dd;
        @StringRes
        public static final int no_camera_permission_tip = 0x7f1501de;
        @StringRes
        public static final int no_data = 0x7f1501df;
        @StringRes
        public static final int no_install_wx = 0x7f1501e0;
        @StringRes
        public static final int no_network = 0x7f1501e1;
        @StringRes
        public static final int no_photo = 0x7f1501e2;
        @StringRes
        public static final int no_system_camera = 0x7f1501e3;
        @StringRes
        public static final int no_url = 0x7f1501e4;
        /**
         * The field name none is used as it stands, next to label_txt_none at 0x7f150188. These
         * are two separate IDs, 0x7f1501e5 and 0x7f150188. Code that picks one by name gets a
         * different resource from code that picks the other.
         */
        @StringRes
        public static final int none = 0x7f1501e5;
        @StringRes
        public static final int num_split_level_base = 0x7f1501e6;
        @StringRes
        public static final int num_split_level_base_one = 0x7f1501e7;
        @StringRes
        public static final int num_split_level_base_three = 0x7f1501e8;
        @StringRes
        public static final int num_split_level_base_two = 0x7f1501e9;
        @StringRes
        public static final int ok = 0x7f1501ea;
        @StringRes
        public static final int one_month = 0x7f1501eb;
        @StringRes
        public static final int one_week = 0x7f1501ec;
        @StringRes
        public static final int only_video_within_30_seconds = 0x7f1501ed;
        @StringRes
        public static final int open_flash_light = 0x7f1501ee;
        @StringRes
        public static final int open_light = 0x7f1501ef;
        @StringRes
        public static final int origin = 0x7f1501f0;
        @StringRes
        public static final int origin_size = 0x7f1501f1;
        @StringRes
        public static final int password_toggle_content_description = 0x7f1501f2;
        @StringRes
        public static final int path_password_eye = 0x7f1501f3;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f1501f4;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f1501f5;
        @StringRes
        public static final int path_password_strike_through = 0x7f1501f6;
        @StringRes
        public static final int permission_error = 0x7f1501f7;
        @StringRes
        public static final int permission_name_calendar = 0x7f1501f8;
        @StringRes
        public static final int permission_name_camera = 0x7f1501f9;
        @StringRes
        public static final int permission_name_contacts = 0x7f1501fa;
        @StringRes
        public static final int permission_name_location = 0x7f1501fb;
        @StringRes
        public static final int permission_name_microphone = 0x7f1501fc;
        @StringRes
        public static final int permission_name_phone = 0x7f1501fd;
        @StringRes
        public static final int permission_name_sensors = 0x7f1501fe;
        @StringRes
        public static final int permission_name_sms = 0x7f1501ff;
        /**
         * This value, 0x7f150200, crosses from 0x1ff to 0x200 in the low bits. The run stays
         * contiguous: permission_name_sms just above is 0x7f1501ff.
         */
        @StringRes
        public static final int permission_name_storage = 0x7f150200;
        @StringRes
        public static final int photo = 0x7f150201;
        @StringRes
        public static final int photo_crop = 0x7f150202;
        @StringRes
        public static final int photo_index_hint = 0x7f150203;
        @StringRes
        public static final int photo_selected_flag = 0x7f150204;
        @StringRes
        public static final int photo_unselected_flag = 0x7f150205;
        @StringRes
        public static final int pickerview_cancel = 0x7f150206;
        @StringRes
        public static final int pickerview_submit = 0x7f150207;
        @StringRes
        public static final int plaza_switch_cancel = 0x7f150208;
        @StringRes
        public static final int plaza_switch_confirm = 0x7f150209;
        @StringRes
        public static final int preferences_actions_title = 0x7f15020a;
        @StringRes
        public static final int preferences_bulk_mode_summary = 0x7f15020b;
        @StringRes
        public static final int preferences_bulk_mode_title = 0x7f15020c;
        @StringRes
        public static final int preferences_copy_to_clipboard_title = 0x7f15020d;
        @StringRes
        public static final int preferences_custom_product_search_summary = 0x7f15020e;
        @StringRes
        public static final int preferences_custom_product_search_title = 0x7f15020f;
        @StringRes
        public static final int preferences_decode_1D_title = 0x7f150210;
        @StringRes
        public static final int preferences_decode_Data_Matrix_title = 0x7f150211;
        @StringRes
        public static final int preferences_decode_QR_title = 0x7f150212;
        @StringRes
        public static final int preferences_front_light_summary = 0x7f150213;
        @StringRes
        public static final int preferences_front_light_title = 0x7f150214;
        @StringRes
        public static final int preferences_general_title = 0x7f150215;
        @StringRes
        public static final int preferences_name = 0x7f150216;
        @StringRes
        public static final int preferences_play_beep_title = 0x7f150217;
        @StringRes
        public static final int preferences_remember_duplicates_summary = 0x7f150218;
        @StringRes
        public static final int preferences_remember_duplicates_title = 0x7f150219;
        @StringRes
        public static final int preferences_result_title = 0x7f15021a;
        @StringRes
        public static final int preferences_reverse_image_summary = 0x7f15021b;
        @StringRes
        public static final int preferences_reverse_image_title = 0x7f15021c;
        @StringRes
        public static final int preferences_scanning_title = 0x7f15021d;
        @StringRes
        public static final int preferences_search_country = 0x7f15021e;
        @StringRes
        public static final int preferences_supplemental_summary = 0x7f15021f;
        @StringRes
        public static final int preferences_supplemental_title = 0x7f150220;
        @StringRes
        public static final int preferences_vibrate_title = 0x7f150221;
        @StringRes
        public static final int preview = 0x7f150222;
        @StringRes
        public static final int preview_count = 0x7f150223;
        @StringRes
        public static final int preview_image_count = 0x7f150224;
        @StringRes
        public static final int price_marker = 0x7f150225;
        @StringRes
        public static final int prompt = 0x7f150226;
        @StringRes
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f150227;
        @StringRes
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f150228;
        @StringRes
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f150229;
        @StringRes
        public static final int pull_to_refresh_pull_label = 0x7f15022a;
        @StringRes
        public static final int pull_to_refresh_refreshing_label = 0x7f15022b;
        @StringRes
        public static final int pull_to_refresh_release_label = 0x7f15022c;
        @StringRes
        public static final int pull_up_refresh_more = 0x7f15022d;
        @StringRes
        public static final int purple = 0x7f15022e;
        @StringRes
        public static final int reach_total_shooting_time = 0x7f15022f;
        @StringRes
        public static final int recommend_topic = 0x7f150230;
        @StringRes
        public static final int recommend_user = 0x7f150231;
        @StringRes
        public static final int refresh = 0x7f150232;
        @StringRes
        public static final int register_protocol_link_note = 0x7f150233;
        @StringRes
        public static final int register_protocol_note = 0x7f150234;
        @StringRes
        public static final int remark_user_fail_message = 0x7f150235;
        @StringRes
        public static final int remind_idcard_quality_failed_1 = 0x7f150236;
        @StringRes
        public static final int remind_idcard_quality_failed_2 = 0x7f150237;
        @StringRes
        public static final int remind_idcard_quality_failed_2_1 = 0x7f150238;
        @StringRes
        public static final int remind_idcard_quality_failed_3 = 0x7f150239;
        @StringRes
        public static final int remind_idcard_quality_failed_4 = 0x7f15023a;
        @StringRes
        public static final int remind_idcard_quality_failed_5 = 0x7f15023b;
        @StringRes
        public static final int remind_idcard_quality_failed_6 = 0x7f15023c;
        @StringRes
        public static final int remind_idcard_quality_failed_7 = 0x7f15023d;
        @StringRes
        public static final int remind_idcard_quality_failed_8 = 0x7f15023e;
        @StringRes
        public static final int replay = 0x7f15023f;
        @StringRes
        public static final int result_address_book = 0x7f150240;
        @StringRes
        public static final int result_calendar = 0x7f150241;
        @StringRes
        public static final int result_email_address = 0x7f150242;
        @StringRes
        public static final int result_geo = 0x7f150243;
        @StringRes
        public static final int result_isbn = 0x7f150244;
        @StringRes
        public static final int result_product = 0x7f150245;
        @StringRes
        public static final int result_sms = 0x7f150246;
        @StringRes
        public static final int result_tel = 0x7f150247;
        @StringRes
        public static final int result_text = 0x7f150248;
        @StringRes
        public static final int result_uri = 0x7f150249;
        @StringRes
        public static final int result_wifi = 0x7f15024a;
        @StringRes
        public static final int retry = 0x7f15024b;
        @StringRes
        public static final int saturday = 0x7f15024c;
        @StringRes
        public static final int save_sussess = 0x7f15024d;
        @StringRes
        public static final int saved = 0x7f15024e;
        @StringRes
        public static final int sbc_name = 0x7f15024f;
        @StringRes
        public static final int scan = 0x7f150250;
        @StringRes
        public static final int scan_and_scan = 0x7f150251;
        @StringRes
        public static final int scan_cade_default_info = 0x7f150252;
        @StringRes
        public static final int scan_cade_dialog_title = 0x7f150253;
        @StringRes
        public static final int scan_cade_title = 0x7f150254;
        @StringRes
        public static final int scan_code_select_from_photo = 0x7f150255;
        @StringRes
        public static final int scan_empty = 0x7f150256;
        @StringRes
        public static final int scan_error = 0x7f150257;
        @StringRes
        public static final int scan_tips = 0x7f150258;
        @StringRes
        public static final int scan_title = 0x7f150259;
        @StringRes
        public static final int search = 0x7f15025a;
        @StringRes
        public static final int search_menu_title = 0x7f15025b;
        @StringRes
        public static final int search_no_filter_data = 0x7f15025c;
        @StringRes
        public static final int search_no_filter_data_text = 0x7f15025d;
        @StringRes
        public static final int segment_location_poi_search_error = 0x7f15025e;
        @StringRes
        public static final int select_complete = 0x7f15025f;
        @StringRes
        public static final int select_folder_default = 0x7f150260;
        @StringRes
        public static final int select_limit = 0x7f150261;
        @StringRes
        public static final int select_picture_camera = 0x7f150262;
        @StringRes
        public static final int select_picture_cancel = 0x7f150263;
        @StringRes
        public static final int select_picture_photo = 0x7f150264;
        @StringRes
        public static final int select_video_frame_hint = 0x7f150265;
        @StringRes
        public static final int select_video_to_trim = 0x7f150266;
        @StringRes
        public static final int send = 0x7f150267;
        @StringRes
        public static final int seperator_mark = 0x7f150268;
        @StringRes
        public static final int set_video_frame = 0x7f150269;
        @StringRes
        public static final int sex = 0x7f15026a;
        @StringRes
        public static final int share_channel_copy = 0x7f15026b;
        @StringRes
        public static final int share_channel_other = 0x7f15026c;
        @StringRes
        public static final int share_channel_qq = 0x7f15026d;
        @StringRes
        public static final int share_channel_qqzone = 0x7f15026e;
        @StringRes
        public static final int share_channel_weibo = 0x7f15026f;
        @StringRes
        public static final int share_channel_wx = 0x7f150270;
        @StringRes
        public static final int share_channel_wx_moment = 0x7f150271;
        @StringRes
        public static final int share_copy = 0x7f150272;
        @StringRes
        public static final int share_name = 0x7f150273;
        @StringRes
        public static final int share_pic = 0x7f150274;
        @StringRes
        public static final int shooting_disable = 0x7f150275;
        @StringRes
        public static final int shooting_enabled = 0x7f150276;
        @StringRes
        public static final int shooting_time_is_too_short = 0x7f150277;
        @StringRes
        public static final int shortcut_error = 0x7f150278;
        @StringRes
        public static final int skip = 0x7f150279;
        @StringRes
        public static final int sms_resend = 0x7f15027a;
        /**
         * The name ends in V2 and is used exactly as spelled. Java identifiers are case-sensitive,
         * so a lookup with a different case or a missing suffix will not compile against this
         * class.
         */
        @StringRes
        public static final int sms_second_remainV2 = 0x7f15027b;
        @StringRes
        public static final int sns_share_by_qq = 0x7f15027c;
        @StringRes
        public static final int sns_share_by_qqzone = 0x7f15027d;
        @StringRes
        public static final int sns_share_by_sina_weibo = 0x7f15027e;
        @StringRes
        public static final int sns_share_by_sms = 0x7f15027f;
        @StringRes
        public static final int sns_share_by_wechat = 0x7f150280;
        @StringRes
        public static final int sns_share_by_wechat_timeline = 0x7f150281;
        @StringRes
        public static final int source_video_path_not_set = 0x7f150282;
        /**
         * Last entry, with value 0x7f150283 (low bits 643). Continuing the sequence after it would
         * take 0x7f150284, but any new value must still avoid colliding with the 320 values above.
         */
        @StringRes
        public static final int srl_component_falsify = 0x7f150283;
    }
}

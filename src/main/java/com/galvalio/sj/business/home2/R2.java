package com.galvalio.sj.business.home2;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ArrayRes;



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

        @StringRes
        public static final int status_bar_notification_info_overflow = 2132083333;
        @StringRes
        public static final int strNetworkTipsCancelBtn = 2132083334;
        /**
         * Declaration order carries no meaning. srl_content_empty (2132083332) sits below
         * status_bar_notification_info_overflow (2132083333) yet holds the smaller value, and
         * lookups go by value alone. Sorting or regrouping the fields changes nothing, but editing
         * a number does.
         */
        @StringRes
        public static final int srl_content_empty = 2132083332;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 2132083335;
        @StringRes
        public static final int strNetworkTipsMessage = 2132083336;
        @StringRes
        public static final int strNetworkTipsTitle = 2132083337;
        @StringRes
        public static final int strNotificationClickToContinue = 2132083338;
        @StringRes
        public static final int strNotificationClickToInstall = 2132083339;
        @StringRes
        public static final int strNotificationClickToRetry = 2132083340;
        @StringRes
        public static final int strNotificationClickToView = 2132083341;
        @StringRes
        public static final int strNotificationDownloadError = 2132083342;
        @StringRes
        public static final int strNotificationDownloadSucc = 2132083343;
        @StringRes
        public static final int strNotificationDownloading = 2132083344;
        @StringRes
        public static final int strNotificationHaveNewVersion = 2132083345;
        @StringRes
        public static final int strToastCheckUpgradeError = 2132083346;
        @StringRes
        public static final int strToastCheckingUpgrade = 2132083347;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 2132083348;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 2132083349;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 2132083350;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 2132083351;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 2132083352;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 2132083353;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 2132083354;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 2132083355;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 2132083356;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 2132083357;
        @StringRes
        public static final int submit = 2132083358;
        @StringRes
        public static final int sunday = 2132083359;
        @StringRes
        public static final int text_activity = 2132083360;
        @StringRes
        public static final int text_add_place = 2132083361;
        @StringRes
        public static final int text_all_topic = 2132083362;
        @StringRes
        public static final int text_all_topic_list_fans_num = 2132083363;
        @StringRes
        public static final int text_all_topic_list_join_num = 2132083364;
        @StringRes
        public static final int text_author = 2132083365;
        @StringRes
        public static final int text_cant_share = 2132083366;
        @StringRes
        public static final int text_cant_share1 = 2132083367;
        @StringRes
        public static final int text_choose_picture = 2132083368;
        @StringRes
        public static final int text_copyright = 2132083369;
        @StringRes
        public static final int text_copyright_value = 2132083370;
        @StringRes
        public static final int text_disclaimer = 2132083371;
        @StringRes
        public static final int text_disclaimer_text = 2132083372;
        @StringRes
        public static final int text_draft = 2132083373;
        @StringRes
        public static final int text_fans_count = 2132083374;
        @StringRes
        public static final int text_flash_buy_tips = 2132083375;
        @StringRes
        public static final int text_goods = 2132083376;
        @StringRes
        public static final int text_input_content = 2132083377;
        @StringRes
        public static final int text_input_title = 2132083378;
        @StringRes
        public static final int text_join_topic = 2132083379;
        @StringRes
        public static final int text_like = 2132083380;
        @StringRes
        public static final int text_movie = 2132083381;
        @StringRes
        public static final int text_new_search_hint = 2132083382;
        @StringRes
        public static final int text_no_data_tips = 2132083383;
        @StringRes
        public static final int text_notes_count = 2132083384;
        @StringRes
        public static final int text_plaza = 2132083385;
        @StringRes
        public static final int text_publish = 2132083386;
        @StringRes
        public static final int text_publish_date = 2132083387;
        @StringRes
        public static final int text_publish_error = 2132083388;
        @StringRes
        public static final int text_publish_success = 2132083389;
        @StringRes
        public static final int text_publish_title = 2132083390;
        @StringRes
        public static final int text_publishing = 2132083391;
        @StringRes
        public static final int text_save_draft = 2132083392;
        @StringRes
        public static final int text_search_link_tips = 2132083393;
        /**
         * Holds the id of a string resource, not a URL. The text it names must be resolved before
         * it can be joined onto anything.
         */
        @StringRes
        public static final int text_search_topic_concat_url = 2132083394;
        @StringRes
        public static final int text_search_topic_link = 2132083395;
        @StringRes
        public static final int text_search_topic_recommend = 2132083396;
        @StringRes
        public static final int text_search_topic_title_bar_hint = 2132083397;
        @StringRes
        public static final int text_share_note = 2132083398;
        @StringRes
        public static final int text_sort = 2132083399;
        @StringRes
        public static final int text_source = 2132083400;
        @StringRes
        public static final int text_suixiang = 2132083401;
        @StringRes
        public static final int text_tip_off = 2132083402;
        @StringRes
        public static final int text_tips_not_wifi = 2132083403;
        @StringRes
        public static final int text_topic = 2132083404;
        @StringRes
        public static final int thursday = 2132083405;
        @StringRes
        public static final int tip = 2132083406;
        @StringRes
        public static final int tip_good_again = 2132083407;
        @StringRes
        public static final int tip_off_success = 2132083408;
        @StringRes
        public static final int tip_rect_first_tip = 2132083409;
        @StringRes
        public static final int tips_not_wifi = 2132083410;
        @StringRes
        public static final int tips_not_wifi_cancel = 2132083411;
        @StringRes
        public static final int tips_not_wifi_confirm = 2132083412;
        @StringRes
        public static final int title_about = 2132083413;
        @StringRes
        public static final int title_find_blog = 2132083414;
        @StringRes
        public static final int title_follow_topic = 2132083415;
        @StringRes
        public static final int title_selection_topic = 2132083416;
        @StringRes
        public static final int today = 2132083417;
        @StringRes
        public static final int topic_fans_total_num = 2132083418;
        @StringRes
        public static final int topic_is_forbidden_message = 2132083419;
        @StringRes
        public static final int topic_party_total_num = 2132083420;
        @StringRes
        public static final int topic_search_list_title = 2132083421;
        @StringRes
        public static final int topic_tag = 2132083422;
        @StringRes
        public static final int trim_video = 2132083423;
        @StringRes
        public static final int trim_video_duration_hint = 2132083424;
        @StringRes
        public static final int trim_video_failed = 2132083425;
        @StringRes
        public static final int trim_video_hint = 2132083426;
        @StringRes
        public static final int trim_video_success = 2132083427;
        @StringRes
        public static final int try_to_upload_pic = 2132083428;
        @StringRes
        public static final int tuesday = 2132083429;
        @StringRes
        public static final int turn_off_flash = 2132083430;
        @StringRes
        public static final int turn_on_flash = 2132083431;
        @StringRes
        public static final int two_weeks = 2132083432;
        @StringRes
        public static final int umeng_socialize_sharetodouban = 2132083433;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 2132083434;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 2132083435;
        @StringRes
        public static final int umeng_socialize_sharetosina = 2132083436;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 2132083437;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 2132083438;
        @StringRes
        public static final int unselected = 2132083439;
        @StringRes
        public static final int update_recommend_user = 2132083440;
        @StringRes
        public static final int upload_picture_failed = 2132083441;
        @StringRes
        public static final int use_ticket_time = 2132083442;
        @StringRes
        public static final int vaild_the_same_time_format = 2132083443;
        @StringRes
        public static final int vaild_time_format = 2132083444;
        @StringRes
        public static final int vaild_time_format2 = 2132083445;
        @StringRes
        public static final int vaild_time_format3 = 2132083446;
        @StringRes
        public static final int verygood = 2132083447;
        /**
         * Like every entry in this class, this is a lookup key. An empty or missing translation
         * surfaces only when the id is resolved, never through this constant.
         */
        @StringRes
        public static final int videoView_error_text_invalid_progressive_playback = 2132083448;
        @StringRes
        public static final int videoView_error_text_unknown = 2132083449;
        @StringRes
        public static final int video_edit_failed = 2132083450;
        @StringRes
        public static final int video_edit_success = 2132083451;
        @StringRes
        public static final int video_saved_success = 2132083452;
        @StringRes
        public static final int video_trim_range = 2132083453;
        @StringRes
        public static final int waltz = 2132083454;
        @StringRes
        public static final int wednesday = 2132083455;
        @StringRes
        public static final int wifi_changing_network = 2132083456;
        @StringRes
        public static final int wifi_ssid_label = 2132083457;
        @StringRes
        public static final int wifi_type_label = 2132083458;
        @StringRes
        public static final int x_distance = 2132083459;
        @StringRes
        public static final int x_read_num = 2132083460;
        @StringRes
        public static final int yesterday = 2132083461;
        @StringRes
        public static final int you_attention_topic = 2132083462;
        /**
         * zero and zero_zero are string resource ids (2132083463 and 2132083464), not numeric
         * zeros or the text they show. Comparing a count against them or printing them directly
         * gives the id, not the string.
         */
        @StringRes
        public static final int zero = 2132083463;
        @StringRes
        public static final int zero_zero = 2132083464;
        /**
         * Also a string id. Any address it names has to be read through getString before it can be
         * opened or parsed.
         */
        @StringRes
        public static final int zxing_url = 2132083465;
    }

    /**
     * Integer resource ids, 2131558401 to 2131558417. The durations, alpha, max-lines and
     * orientation entries are all ids pointing at configured values. None of them is the value
     * itself, and none carries a unit; units come from the resource they resolve to.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131558407;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style = 2131558408;
        @IntegerRes
        public static final int default_title_indicator_line_position = 2131558409;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay = 2131558410;
        @IntegerRes
        public static final int default_underline_indicator_fade_length = 2131558411;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558412;
        @IntegerRes
        public static final int hide_password_duration = 2131558413;
        /**
         * int_200 and int_80 hold resource ids (2131558414 and 2131558415), not the numbers 200
         * and 80. Using the field as a count or size gives a value in the billions. The configured
         * integer has to be read through Resources.getInteger.
         */
        @IntegerRes
        public static final int int_200 = 2131558414;
        @IntegerRes
        public static final int int_80 = 2131558415;
        @IntegerRes
        public static final int show_password_duration = 2131558416;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558417;
    }

    /**
     * View and tag ids, 2131492865 to 2131493045. This range does not overlap the string or
     * integer ranges above, so no id here equals a string or integer id in this class. The values
     * must stay distinct from each other, because a switch over view ids rejects duplicate case
     * labels at compile time.
     */
    public static final class id {

        @IdRes
        public static final int AutoSwipeRefreshLayout = 2131492865;
        @IdRes
        public static final int BOTTOM = 2131492866;
        /**
         * These four share one name prefix but are independent ids, 2131492867 to 2131492870.
         * Nothing here ties them together beyond the prefix.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492867;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492868;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492869;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492870;
        @IdRes
        public static final int Emoji_GridView = 2131492871;
        /**
         * FixedFront is declared first but holds 2131492873, one above FixedBehind's 2131492872.
         * Code that compares these ids or assumes declaration order matches numeric order would
         * misread them.
         */
        @IdRes
        public static final int FixedFront = 2131492873;
        @IdRes
        public static final int FixedBehind = 2131492872;
        @IdRes
        public static final int LEFT = 2131492874;
        @IdRes
        public static final int MatchLayout = 2131492875;
        @IdRes
        public static final int RIGHT = 2131492876;
        @IdRes
        public static final int RecyclerView = 2131492877;
        @IdRes
        public static final int Scale = 2131492878;
        @IdRes
        public static final int SmartRefreshLayout = 2131492879;
        @IdRes
        public static final int SwipeRefreshLayout = 2131492880;
        @IdRes
        public static final int TOP = 2131492881;
        @IdRes
        public static final int Translate = 2131492882;
        @IdRes
        public static final int action0 = 2131492883;
        @IdRes
        public static final int action_bar = 2131492884;
        @IdRes
        public static final int action_bar_activity_content = 2131492885;
        @IdRes
        public static final int action_bar_container = 2131492886;
        @IdRes
        public static final int action_bar_root = 2131492887;
        @IdRes
        public static final int action_bar_spinner = 2131492888;
        @IdRes
        public static final int action_bar_subtitle = 2131492889;
        @IdRes
        public static final int action_bar_title = 2131492890;
        @IdRes
        public static final int action_cancel = 2131492891;
        @IdRes
        public static final int action_container = 2131492892;
        @IdRes
        public static final int action_context_bar = 2131492893;
        @IdRes
        public static final int action_divider = 2131492894;
        @IdRes
        public static final int action_done = 2131492895;
        @IdRes
        public static final int action_image = 2131492896;
        @IdRes
        public static final int action_menu_divider = 2131492897;
        @IdRes
        public static final int action_menu_presenter = 2131492898;
        @IdRes
        public static final int action_mode_bar = 2131492899;
        @IdRes
        public static final int action_mode_bar_stub = 2131492900;
        @IdRes
        public static final int action_mode_close_button = 2131492901;
        @IdRes
        public static final int action_text = 2131492902;
        @IdRes
        public static final int actionbar_back = 2131492903;
        @IdRes
        public static final int actionbar_complate = 2131492904;
        @IdRes
        public static final int actionbar_edit = 2131492905;
        @IdRes
        public static final int actionbar_title = 2131492906;
        @IdRes
        public static final int actions = 2131492907;
        @IdRes
        public static final int activity_chooser_view_content = 2131492908;
        @IdRes
        public static final int activity_emojicons = 2131492909;
        @IdRes
        public static final int add = 2131492910;
        @IdRes
        public static final int add_address = 2131492911;
        @IdRes
        public static final int add_event_poster_iv = 2131492912;
        @IdRes
        public static final int add_event_poster_rl = 2131492913;
        @IdRes
        public static final int address_ll = 2131492914;
        @IdRes
        public static final int address_tv = 2131492915;
        @IdRes
        public static final int adjust_brightness = 2131492916;
        @IdRes
        public static final int advertise_container = 2131492917;
        @IdRes
        public static final int advertise_layout = 2131492918;
        @IdRes
        public static final int afterDescendants = 2131492919;
        @IdRes
        public static final int alertTitle = 2131492920;
        @IdRes
        public static final int all = 2131492921;
        @IdRes
        public static final int always = 2131492922;
        @IdRes
        public static final int alwaysScroll = 2131492923;
        @IdRes
        public static final int animation = 2131492924;
        @IdRes
        public static final int anyRtl = 2131492925;
        @IdRes
        public static final int app_bar_layout = 2131492926;
        @IdRes
        public static final int arrow_down = 2131492927;
        @IdRes
        public static final int arrow_up = 2131492928;
        @IdRes
        public static final int attention_count_icon_iv = 2131492929;
        @IdRes
        public static final int attention_count_tv = 2131492930;
        @IdRes
        public static final int auto = 2131492931;
        @IdRes
        public static final int auto_focus = 2131492932;
        @IdRes
        public static final int avator = 2131492933;
        @IdRes
        public static final int back = 2131492934;
        @IdRes
        public static final int back_iv = 2131492935;
        @IdRes
        public static final int back_rl = 2131492936;
        @IdRes
        public static final int back_tiny = 2131492937;
        @IdRes
        public static final int banner = 2131492938;
        @IdRes
        public static final int bannerContainer = 2131492939;
        @IdRes
        public static final int bannerTitle = 2131492940;
        @IdRes
        public static final int bannerViewPager = 2131492941;
        @IdRes
        public static final int banner_view = 2131492942;
        @IdRes
        public static final int baseline = 2131492943;
        @IdRes
        public static final int basic = 2131492944;
        @IdRes
        public static final int battery_level = 2131492945;
        @IdRes
        public static final int battery_time_layout = 2131492946;
        @IdRes
        public static final int beforeDescendants = 2131492947;
        @IdRes
        public static final int beginning = 2131492948;
        @IdRes
        public static final int blocksDescendants = 2131492949;
        @IdRes
        public static final int blog_common_follow = 2131492950;
        @IdRes
        public static final int blog_common_share = 2131492951;
        @IdRes
        public static final int blog_header = 2131492952;
        @IdRes
        public static final int blog_loading_dialog_img_iv = 2131492953;
        @IdRes
        public static final int blog_navigator = 2131492954;
        @IdRes
        public static final int blog_person_image = 2131492955;
        @IdRes
        public static final int blog_person_layout = 2131492956;
        @IdRes
        public static final int blog_photo_image = 2131492957;
        @IdRes
        public static final int blog_public_share_btn = 2131492958;
        @IdRes
        public static final int blog_search_image = 2131492959;
        @IdRes
        public static final int blog_share_content = 2131492960;
        @IdRes
        public static final int blog_share_title = 2131492961;
        @IdRes
        public static final int blog_tab = 2131492962;
        @IdRes
        public static final int blog_unlogin_view = 2131492963;
        @IdRes
        public static final int blog_viewpager = 2131492964;
        @IdRes
        public static final int bold = 2131492965;
        /**
         * Lowercase bottom (2131492967) and uppercase BOTTOM (2131492866) are separate fields with
         * separate values. Java field names are case-sensitive, so choosing the wrong one compiles
         * without complaint.
         */
        @IdRes
        public static final int both = 2131492966;
        @IdRes
        public static final int bottom = 2131492967;
        @IdRes
        public static final int bottom_bar = 2131492968;
        @IdRes
        public static final int bottom_progress = 2131492969;
        @IdRes
        public static final int bottom_seek_progress = 2131492970;
        @IdRes
        public static final int bottom_view = 2131492971;
        @IdRes
        public static final int brightness_panel = 2131492972;
        @IdRes
        public static final int brightness_progressbar = 2131492973;
        @IdRes
        public static final int browser_progress = 2131492974;
        @IdRes
        public static final int browser_web = 2131492975;
        @IdRes
        public static final int btn = 2131492976;
        @IdRes
        public static final int btnCancel = 2131492977;
        @IdRes
        public static final int btnSubmit = 2131492978;
        @IdRes
        public static final int btn_action = 2131492979;
        @IdRes
        public static final int btn_album = 2131492980;
        @IdRes
        public static final int btn_back = 2131492981;
        @IdRes
        public static final int btn_cancel = 2131492982;
        @IdRes
        public static final int btn_count_down = 2131492983;
        @IdRes
        public static final int btn_del = 2131492984;
        @IdRes
        public static final int btn_dir = 2131492985;
        @IdRes
        public static final int btn_go = 2131492986;
        @IdRes
        public static final int btn_image_clear = 2131492987;
        @IdRes
        public static final int btn_next = 2131492988;
        @IdRes
        public static final int btn_ok = 2131492989;
        @IdRes
        public static final int btn_praise = 2131492990;
        @IdRes
        public static final int btn_pre = 2131492991;
        @IdRes
        public static final int btn_preview = 2131492992;
        @IdRes
        public static final int btn_protocal_entry = 2131492993;
        @IdRes
        public static final int btn_search = 2131492994;
        @IdRes
        public static final int btn_select = 2131492995;
        @IdRes
        public static final int btn_submit = 2131492996;
        @IdRes
        public static final int btns = 2131492997;
        @IdRes
        public static final int button1_1 = 2131492998;
        @IdRes
        public static final int button3_4 = 2131492999;
        @IdRes
        public static final int button4_3 = 2131493000;
        @IdRes
        public static final int button4_5 = 2131493001;
        @IdRes
        public static final int button5_4 = 2131493002;
        @IdRes
        public static final int buttonPanel = 2131493003;
        @IdRes
        public static final int button_1x1 = 2131493004;
        @IdRes
        public static final int button_4x3 = 2131493005;
        @IdRes
        public static final int button_9x16 = 2131493006;
        @IdRes
        public static final int button_brightness = 2131493007;
        @IdRes
        public static final int button_complate = 2131493008;
        @IdRes
        public static final int button_contrast = 2131493009;
        @IdRes
        public static final int button_crop = 2131493010;
        @IdRes
        public static final int button_saturation = 2131493011;
        @IdRes
        public static final int button_white_balance = 2131493012;
        @IdRes
        public static final int call_phone_bt = 2131493013;
        @IdRes
        public static final int camera = 2131493014;
        @IdRes
        public static final int camerasdk_title_rlyt_right = 2131493015;
        @IdRes
        public static final int cancel_action = 2131493016;
        @IdRes
        public static final int cancel_btn = 2131493017;
        @IdRes
        public static final int cancel_event_line = 2131493018;
        @IdRes
        public static final int cancel_signup_icon_iv = 2131493019;
        @IdRes
        public static final int cancel_signup_rl = 2131493020;
        @IdRes
        public static final int cancel_tv = 2131493021;
        @IdRes
        public static final int captureIsbn = 2131493022;
        @IdRes
        public static final int captureView = 2131493023;
        @IdRes
        public static final int card_controller = 2131493024;
        @IdRes
        public static final int card_type = 2131493025;
        @IdRes
        public static final int cb_check = 2131493026;
        @IdRes
        public static final int cb_origin = 2131493027;
        @IdRes
        public static final int cencle = 2131493028;
        @IdRes
        public static final int center = 2131493029;
        @IdRes
        public static final int centerCrop = 2131493030;
        @IdRes
        public static final int centerInside = 2131493031;
        /**
         * center_crop and centerCrop, like center_inside and centerInside, are separate ids with
         * different values. The spellings cannot be used interchangeably.
         */
        @IdRes
        public static final int center_crop = 2131493032;
        @IdRes
        public static final int center_horizontal = 2131493033;
        @IdRes
        public static final int center_inside = 2131493034;
        @IdRes
        public static final int center_layout = 2131493035;
        @IdRes
        public static final int center_vertical = 2131493036;
        @IdRes
        public static final int chains = 2131493037;
        /**
         * checkBox (2131493038) and checkbox (2131493040) differ only in case. They are distinct
         * ids, so a view looked up with one will not be found with the other.
         */
        @IdRes
        public static final int checkBox = 2131493038;
        @IdRes
        public static final int check_publish_event_protocol_cb = 2131493039;
        @IdRes
        public static final int checkbox = 2131493040;
        @IdRes
        public static final int checkmark = 2131493041;
        @IdRes
        public static final int choose_here_tv = 2131493042;
        @IdRes
        public static final int chronometer = 2131493043;
        @IdRes
        public static final int circle = 2131493044;
        @IdRes
        public static final int circleIndicator = 2131493045;
        /**
         * All values in this class share the 0x7f0c prefix and differ only in the low 16 bits. Each
         * value is exactly one more than the value before it, so no two fields are equal and any set
         * of them can serve together as case labels in one switch. Names run in character-code order,
         * with uppercase letters before '_' and '_' before lowercase letters.
         */

        /**
         * This is the lowest value in the class. The low 16 bits are 0x00b6, which is 182. In
         * decimal, 0x7f0c0000 is 2131492864, so this id prints as 2131492864 + 182 = 2131493046.
         * The high byte 0x7f is below 0x80, so every value here is a positive int.
         */
        @IdRes
        public static final int civ_common_item_city = 0x7f0c00b6;
        @IdRes
        public static final int clarity = 0x7f0c00b7;
        @IdRes
        public static final int clear_rl = 0x7f0c00b8;
        @IdRes
        public static final int clip_horizontal = 0x7f0c00b9;
        @IdRes
        public static final int clip_vertical = 0x7f0c00ba;
        @IdRes
        public static final int close_dialog_iv = 0x7f0c00bb;
        @IdRes
        public static final int close_ll = 0x7f0c00bc;
        @IdRes
        public static final int close_search_result_rl = 0x7f0c00bd;
        @IdRes
        public static final int code_content_card = 0x7f0c00be;
        @IdRes
        public static final int code_et = 0x7f0c00bf;
        /**
         * collapseActionView comes before collapsing_toolbar_layout because their first difference
         * is 'e' against 'i'. Case only decides the order where names share their whole prefix.
         */
        @IdRes
        public static final int collapseActionView = 0x7f0c00c0;
        @IdRes
        public static final int collapsing_toolbar_layout = 0x7f0c00c1;
        @IdRes
        public static final int collection_event_iv = 0x7f0c00c2;
        @IdRes
        public static final int comment = 0x7f0c00c3;
        @IdRes
        public static final int comment_divider = 0x7f0c00c4;
        @IdRes
        public static final int common_fragment_listview = 0x7f0c00c5;
        @IdRes
        public static final int common_item_divider = 0x7f0c00c6;
        @IdRes
        public static final int common_title_view_layout_divide = 0x7f0c00c7;
        @IdRes
        public static final int common_title_view_layout_left_arrow = 0x7f0c00c8;
        @IdRes
        public static final int common_title_view_layout_left_container = 0x7f0c00c9;
        @IdRes
        public static final int common_title_view_layout_right_container = 0x7f0c00ca;
        @IdRes
        public static final int common_title_view_layout_title = 0x7f0c00cb;
        /**
         * This id is separate from common_title_view_layout_left_arrow, which is 0x7f0c00c8. The
         * two names differ only by the underscore before "left", and a lookup by one will not
         * match the other. The missing underscore also sorts this entry after the _right_container
         * and _title entries, because 'l' follows '_'.
         */
        @IdRes
        public static final int common_title_view_layoutleft_arrow = 0x7f0c00cc;
        @IdRes
        public static final int common_view_pager = 0x7f0c00cd;
        @IdRes
        public static final int community_arrow_iv = 0x7f0c00ce;
        @IdRes
        public static final int community_logo_iv = 0x7f0c00cf;
        @IdRes
        public static final int community_name_tv = 0x7f0c00d0;
        @IdRes
        public static final int complete_layout = 0x7f0c00d1;
        @IdRes
        public static final int complete_tv = 0x7f0c00d2;
        @IdRes
        public static final int concat = 0x7f0c00d3;
        @IdRes
        public static final int confirm = 0x7f0c00d4;
        @IdRes
        public static final int contact_icon_iv = 0x7f0c00d5;
        @IdRes
        public static final int contact_ta_rl = 0x7f0c00d6;
        @IdRes
        public static final int container = 0x7f0c00d7;
        @IdRes
        public static final int content = 0x7f0c00d8;
        @IdRes
        public static final int contentPanel = 0x7f0c00d9;
        @IdRes
        public static final int content_container = 0x7f0c00da;
        @IdRes
        public static final int content_layout = 0x7f0c00db;
        @IdRes
        public static final int content_text = 0x7f0c00dc;
        @IdRes
        public static final int content_view = 0x7f0c00dd;
        @IdRes
        public static final int contents_text_view = 0x7f0c00de;
        @IdRes
        public static final int cover = 0x7f0c00df;
        @IdRes
        public static final int cropImageView = 0x7f0c00e0;
        @IdRes
        public static final int current = 0x7f0c00e1;
        @IdRes
        public static final int current_page_num = 0x7f0c00e2;
        @IdRes
        public static final int custom = 0x7f0c00e3;
        @IdRes
        public static final int customPanel = 0x7f0c00e4;
        @IdRes
        public static final int cv_crop_image = 0x7f0c00e5;
        @IdRes
        public static final int day = 0x7f0c00e6;
        @IdRes
        public static final int day_wv = 0x7f0c00e7;
        @IdRes
        public static final int decode = 0x7f0c00e8;
        @IdRes
        public static final int decode_failed = 0x7f0c00e9;
        @IdRes
        public static final int decode_succeeded = 0x7f0c00ea;
        @IdRes
        public static final int decor_content_parent = 0x7f0c00eb;
        /**
         * defaultPosition and default_activity_button are neighbours (0x7f0c00ec and 0x7f0c00ed).
         * The uppercase 'P' sorts before '_', so the camel-case name comes first.
         */
        @IdRes
        public static final int defaultPosition = 0x7f0c00ec;
        @IdRes
        public static final int default_activity_button = 0x7f0c00ed;
        @IdRes
        public static final int delete = 0x7f0c00ee;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0c00ef;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c00f0;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c00f1;
        @IdRes
        public static final int design_menu_item_text = 0x7f0c00f2;
        @IdRes
        public static final int design_navigation_view = 0x7f0c00f3;
        @IdRes
        public static final int detail_bottom_collect_iv = 0x7f0c00f4;
        @IdRes
        public static final int detail_bottom_input = 0x7f0c00f5;
        @IdRes
        public static final int detail_bottom_input_present = 0x7f0c00f6;
        /**
         * The card number in each name groups these entries. All detail_card1_ ids (0x7f0c00f7 to
         * 0x7f0c00fa) come before detail_card2_ and detail_card3_. The unnumbered detail_card_
         * entries come after all three groups, because '_' sorts after the digits.
         */
        @IdRes
        public static final int detail_card1_content = 0x7f0c00f7;
        @IdRes
        public static final int detail_card1_img = 0x7f0c00f8;
        @IdRes
        public static final int detail_card1_name = 0x7f0c00f9;
        @IdRes
        public static final int detail_card1_tag_container = 0x7f0c00fa;
        @IdRes
        public static final int detail_card2_content = 0x7f0c00fb;
        @IdRes
        public static final int detail_card2_distance = 0x7f0c00fc;
        @IdRes
        public static final int detail_card2_img = 0x7f0c00fd;
        @IdRes
        public static final int detail_card2_name = 0x7f0c00fe;
        @IdRes
        public static final int detail_card2_price = 0x7f0c00ff;
        @IdRes
        public static final int detail_card3_content = 0x7f0c0100;
        @IdRes
        public static final int detail_card3_distance = 0x7f0c0101;
        @IdRes
        public static final int detail_card3_img = 0x7f0c0102;
        @IdRes
        public static final int detail_card3_name = 0x7f0c0103;
        @IdRes
        public static final int detail_card3_rating = 0x7f0c0104;
        @IdRes
        public static final int detail_card_date = 0x7f0c0105;
        @IdRes
        public static final int detail_card_distance = 0x7f0c0106;
        @IdRes
        public static final int detail_card_img = 0x7f0c0107;
        @IdRes
        public static final int detail_card_name = 0x7f0c0108;
        @IdRes
        public static final int detail_card_price = 0x7f0c0109;
        @IdRes
        public static final int detail_card_rating = 0x7f0c010a;
        @IdRes
        public static final int detail_card_title = 0x7f0c010b;
        @IdRes
        public static final int detail_tags_container = 0x7f0c010c;
        @IdRes
        public static final int detail_tipsoff_iv_back = 0x7f0c010d;
        @IdRes
        public static final int detail_tipsoff_tv_title = 0x7f0c010e;
        @IdRes
        public static final int disableHome = 0x7f0c010f;
        @IdRes
        public static final int disabled = 0x7f0c0110;
        @IdRes
        public static final int divider = 0x7f0c0111;
        @IdRes
        public static final int double_btn_layout = 0x7f0c0112;
        @IdRes
        public static final int draft_num = 0x7f0c0113;
        @IdRes
        public static final int drag_view = 0x7f0c0114;
        @IdRes
        public static final int drawee_view = 0x7f0c0115;
        @IdRes
        public static final int duration_image_tip = 0x7f0c0116;
        @IdRes
        public static final int duration_progressbar = 0x7f0c0117;
        @IdRes
        public static final int edit_phone_number = 0x7f0c0118;
        @IdRes
        public static final int edit_query = 0x7f0c0119;
        @IdRes
        public static final int edit_tab_image = 0x7f0c011a;
        @IdRes
        public static final int edit_tab_text = 0x7f0c011b;
        @IdRes
        public static final int edit_text = 0x7f0c011c;
        @IdRes
        public static final int edit_text_view = 0x7f0c011d;
        @IdRes
        public static final int effect_img = 0x7f0c011e;
        @IdRes
        public static final int effect_listview = 0x7f0c011f;
        @IdRes
        public static final int emojicon_icon = 0x7f0c0120;
        @IdRes
        public static final int emojicons_view = 0x7f0c0121;
        @IdRes
        public static final int emojis_backspace = 0x7f0c0122;
        @IdRes
        public static final int emojis_pager = 0x7f0c0123;
        @IdRes
        public static final int emojis_tab = 0x7f0c0124;
        /**
         * The digit after emojis_tab_ keeps these six entries in that order. Their values
         * therefore rise with the digit, from recents at 0x7f0c0125 to punctuation at 0x7f0c012a.
         * emojis_tab itself is 0x7f0c0124, one below tab 0.
         */
        @IdRes
        public static final int emojis_tab_0_recents = 0x7f0c0125;
        @IdRes
        public static final int emojis_tab_1_people = 0x7f0c0126;
        @IdRes
        public static final int emojis_tab_2_nature = 0x7f0c0127;
        @IdRes
        public static final int emojis_tab_3_objects = 0x7f0c0128;
        @IdRes
        public static final int emojis_tab_4_cars = 0x7f0c0129;
        @IdRes
        public static final int emojis_tab_5_punctuation = 0x7f0c012a;
        @IdRes
        public static final int empty = 0x7f0c012b;
        @IdRes
        public static final int empty_tv = 0x7f0c012c;
        @IdRes
        public static final int empty_view = 0x7f0c012d;
        @IdRes
        public static final int empty_view_image = 0x7f0c012e;
        @IdRes
        public static final int encode_failed = 0x7f0c012f;
        @IdRes
        public static final int encode_succeeded = 0x7f0c0130;
        @IdRes
        public static final int encode_view = 0x7f0c0131;
        @IdRes
        public static final int end = 0x7f0c0132;
        @IdRes
        public static final int end_padder = 0x7f0c0133;
        @IdRes
        public static final int enterAlways = 0x7f0c0134;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0c0135;
        @IdRes
        public static final int et_address = 0x7f0c0136;
        @IdRes
        public static final int et_code = 0x7f0c0137;
        @IdRes
        public static final int et_comment = 0x7f0c0138;
        @IdRes
        public static final int et_content = 0x7f0c0139;
        @IdRes
        public static final int et_fake = 0x7f0c013a;
        @IdRes
        public static final int et_input_reply = 0x7f0c013b;
        @IdRes
        public static final int et_name = 0x7f0c013c;
        @IdRes
        public static final int et_plaza = 0x7f0c013d;
        @IdRes
        public static final int et_price = 0x7f0c013e;
        @IdRes
        public static final int et_remark_name = 0x7f0c013f;
        @IdRes
        public static final int et_search = 0x7f0c0140;
        @IdRes
        public static final int et_title = 0x7f0c0141;
        @IdRes
        public static final int event_address_right_arrow_iv = 0x7f0c0142;
        @IdRes
        public static final int event_address_title_tv = 0x7f0c0143;
        @IdRes
        public static final int event_address_tv = 0x7f0c0144;
        @IdRes
        public static final int event_begin_date_tv = 0x7f0c0145;
        @IdRes
        public static final int event_detail_et = 0x7f0c0146;
        @IdRes
        public static final int event_end_date_tv = 0x7f0c0147;
        @IdRes
        public static final int event_info_rl = 0x7f0c0148;
        @IdRes
        public static final int event_introduction_right_arrow_iv = 0x7f0c0149;
        @IdRes
        public static final int event_introduction_title_tv = 0x7f0c014a;
        @IdRes
        public static final int event_introduction_tv = 0x7f0c014b;
        @IdRes
        public static final int event_location_iv = 0x7f0c014c;
        @IdRes
        public static final int event_main_search_iv = 0x7f0c014d;
        @IdRes
        public static final int event_order_list_pl = 0x7f0c014e;
        @IdRes
        public static final int event_order_list_vp = 0x7f0c014f;
        @IdRes
        public static final int event_order_statu_tv = 0x7f0c0150;
        @IdRes
        public static final int event_people_num_icon_iv = 0x7f0c0151;
        @IdRes
        public static final int event_people_num_unit_tv = 0x7f0c0152;
        @IdRes
        public static final int event_pic_iv = 0x7f0c0153;
        @IdRes
        public static final int event_poster_iv = 0x7f0c0154;
        @IdRes
        public static final int event_remind_time_tv = 0x7f0c0155;
        @IdRes
        public static final int event_shadow_iv = 0x7f0c0156;
        @IdRes
        public static final int event_sign_up_cutoff_date_ll = 0x7f0c0157;
        @IdRes
        public static final int event_sign_up_cutoff_date_title_tv = 0x7f0c0158;
        @IdRes
        public static final int event_ticket_icon_iv = 0x7f0c0159;
        @IdRes
        public static final int event_ticket_unit_tv = 0x7f0c015a;
        @IdRes
        public static final int event_time_tv = 0x7f0c015b;
        @IdRes
        public static final int event_title_tv = 0x7f0c015c;
        @IdRes
        public static final int exception_message = 0x7f0c015d;
        @IdRes
        public static final int exception_wrapper = 0x7f0c015e;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0c015f;
        @IdRes
        public static final int expand_activities_button = 0x7f0c0160;
        @IdRes
        public static final int expand_collapse = 0x7f0c0161;
        @IdRes
        public static final int expand_tab_popview1_listView = 0x7f0c0162;
        @IdRes
        public static final int expand_tv_child_name = 0x7f0c0163;
        @IdRes
        public static final int expandable_text = 0x7f0c0164;
        @IdRes
        public static final int expanded_menu = 0x7f0c0165;
        @IdRes
        public static final int fab = 0x7f0c0166;
        /**
         * The fake_ entries take four consecutive values, 0x7f0c0167 to 0x7f0c016a.
         * fake_et_input_reply (0x7f0c0168) is a separate id from et_input_reply (0x7f0c013b).
         */
        @IdRes
        public static final int fake_bottom = 0x7f0c0167;
        @IdRes
        public static final int fake_et_input_reply = 0x7f0c0168;
        /**
         * fake_im_clear pairs by name with im_clear at 0x7f0c01e9, but the two values are
         * unrelated. Changing either one does not affect the other.
         */
        @IdRes
        public static final int fake_im_clear = 0x7f0c0169;
        @IdRes
        public static final int fake_tv_send_reply = 0x7f0c016a;
        @IdRes
        public static final int feed_unread_view = 0x7f0c016b;
        @IdRes
        public static final int galvalio_empty_view = 0x7f0c016c;
        @IdRes
        public static final int fill = 0x7f0c016d;
        @IdRes
        public static final int fill_horizontal = 0x7f0c016e;
        @IdRes
        public static final int fill_vertical = 0x7f0c016f;
        @IdRes
        public static final int film_gallery_item_poster = 0x7f0c0170;
        @IdRes
        public static final int first = 0x7f0c0171;
        @IdRes
        public static final int firstStrong = 0x7f0c0172;
        /**
         * fitCenter (0x7f0c0173) and fit_center (0x7f0c0177) are distinct ids, and so are
         * fitEnd/fit_end, fitStart/fit_start and fitXY/fit_xy. Each camel-case name is four
         * entries below its underscore twin, and the two forms cannot stand in for each other.
         */
        @IdRes
        public static final int fitCenter = 0x7f0c0173;
        @IdRes
        public static final int fitEnd = 0x7f0c0174;
        @IdRes
        public static final int fitStart = 0x7f0c0175;
        /**
         * fitXY sorts before fit_center because 'X' (88) has a lower character code than '_' (95).
         * That is why all four camel-case fit entries come before the underscore ones.
         */
        @IdRes
        public static final int fitXY = 0x7f0c0176;
        @IdRes
        public static final int fit_center = 0x7f0c0177;
        @IdRes
        public static final int fit_end = 0x7f0c0178;
        @IdRes
        public static final int fit_start = 0x7f0c0179;
        @IdRes
        public static final int fit_xy = 0x7f0c017a;
        @IdRes
        public static final int fixed = 0x7f0c017b;
        @IdRes
        public static final int fl_frame = 0x7f0c017c;
        @IdRes
        public static final int fl_left = 0x7f0c017d;
        @IdRes
        public static final int fl_profile = 0x7f0c017e;
        @IdRes
        public static final int fl_tab_view_container = 0x7f0c017f;
        @IdRes
        public static final int fl_zxing_container = 0x7f0c0180;
        @IdRes
        public static final int flag = 0x7f0c0181;
        @IdRes
        public static final int fling_layout = 0x7f0c0182;
        @IdRes
        public static final int flip = 0x7f0c0183;
        @IdRes
        public static final int focusCrop = 0x7f0c0184;
        @IdRes
        public static final int focus_indicator = 0x7f0c0185;
        @IdRes
        public static final int food_near_store_name = 0x7f0c0186;
        @IdRes
        public static final int food_near_store_tag = 0x7f0c0187;
        @IdRes
        public static final int food_new_store_item1 = 0x7f0c0188;
        @IdRes
        public static final int food_new_store_item2 = 0x7f0c0189;
        @IdRes
        public static final int footer = 0x7f0c018a;
        @IdRes
        public static final int footer_bar = 0x7f0c018b;
        @IdRes
        public static final int footer_container = 0x7f0c018c;
        @IdRes
        public static final int fragment_container = 0x7f0c018d;
        @IdRes
        public static final int fragment_party_list = 0x7f0c018e;
        @IdRes
        public static final int fragment_top = 0x7f0c018f;
        /**
         * The fresh_footer_ and fresh_head_ entries take six consecutive values, 0x7f0c0190 to
         * 0x7f0c0195. The footer entries come first because 'f' sorts before 'h'.
         */
        @IdRes
        public static final int fresh_footer_view_by_load_animation_loading_iv = 0x7f0c0190;
        @IdRes
        public static final int fresh_footer_view_by_load_animation_msg_tv = 0x7f0c0191;
        @IdRes
        public static final int fresh_head_view_by_load_animation_fresh_iv = 0x7f0c0192;
        @IdRes
        public static final int fresh_head_view_by_load_animation_loading_iv = 0x7f0c0193;
        @IdRes
        public static final int fresh_head_view_by_load_animation_msg_tv = 0x7f0c0194;
        @IdRes
        public static final int fresh_head_view_by_load_animation_top_rl = 0x7f0c0195;
        /**
         * fromUser and fullscreen are adjacent because 'r' sorts before 'u'. This keeps the run
         * rising by one straight into gone at 0x7f0c0198.
         */
        @IdRes
        public static final int fromUser = 0x7f0c0196;
        @IdRes
        public static final int fullscreen = 0x7f0c0197;
        @IdRes
        public static final int gone = 0x7f0c0198;
        @IdRes
        public static final int gpuImageView = 0x7f0c0199;
        @IdRes
        public static final int gpu_image = 0x7f0c019a;
        @IdRes
        public static final int gpu_layout = 0x7f0c019b;
        @IdRes
        public static final int gravity = 0x7f0c019c;
        /**
         * grid_view (0x7f0c019d) and gridview (0x7f0c019e) are two different ids. They sit next to
         * each other only because '_' sorts before 'v'.
         */
        @IdRes
        public static final int grid_view = 0x7f0c019d;
        @IdRes
        public static final int gridview = 0x7f0c019e;
        @IdRes
        public static final int gv_list = 0x7f0c019f;
        @IdRes
        public static final int h5_fragment_layer = 0x7f0c01a0;
        @IdRes
        public static final int h5_progressbar = 0x7f0c01a1;
        @IdRes
        public static final int handler_left = 0x7f0c01a2;
        @IdRes
        public static final int handler_right = 0x7f0c01a3;
        @IdRes
        public static final int harbour_icon_iv = 0x7f0c01a4;
        @IdRes
        public static final int hardware = 0x7f0c01a5;
        @IdRes
        public static final int head_container = 0x7f0c01a6;
        @IdRes
        public static final int head_info_rl = 0x7f0c01a7;
        @IdRes
        public static final int head_layout = 0x7f0c01a8;
        @IdRes
        public static final int head_rl = 0x7f0c01a9;
        @IdRes
        public static final int header = 0x7f0c01aa;
        @IdRes
        public static final int header_controller = 0x7f0c01ab;
        @IdRes
        public static final int header_type = 0x7f0c01ac;
        @IdRes
        public static final int header_view = 0x7f0c01ad;
        @IdRes
        public static final int height = 0x7f0c01ae;
        @IdRes
        public static final int high = 0x7f0c01af;
        @IdRes
        public static final int home = 0x7f0c01b0;
        /**
         * The home2_blog_ entries run from 0x7f0c01b1 to 0x7f0c01bd. home2_blog_tabLayout sits
         * before home2_blog_toolbar because 'a' sorts before 'o'. The uppercase 'L' does not
         * decide the order here.
         */
        @IdRes
        public static final int home2_blog_appbar = 0x7f0c01b1;
        @IdRes
        public static final int home2_blog_bz_num = 0x7f0c01b2;
        @IdRes
        public static final int home2_blog_bz_title = 0x7f0c01b3;
        @IdRes
        public static final int home2_blog_fs_num = 0x7f0c01b4;
        @IdRes
        public static final int home2_blog_fs_title = 0x7f0c01b5;
        @IdRes
        public static final int home2_blog_gz_label = 0x7f0c01b6;
        @IdRes
        public static final int home2_blog_gz_num = 0x7f0c01b7;
        @IdRes
        public static final int home2_blog_header = 0x7f0c01b8;
        @IdRes
        public static final int home2_blog_header_bg = 0x7f0c01b9;
        @IdRes
        public static final int home2_blog_pl_num = 0x7f0c01ba;
        @IdRes
        public static final int home2_blog_pl_title = 0x7f0c01bb;
        @IdRes
        public static final int home2_blog_tabLayout = 0x7f0c01bc;
        @IdRes
        public static final int home2_blog_toolbar = 0x7f0c01bd;
        @IdRes
        public static final int home2_image = 0x7f0c01be;
        @IdRes
        public static final int home2_like = 0x7f0c01bf;
        @IdRes
        public static final int home2_like_icon = 0x7f0c01c0;
        @IdRes
        public static final int home2_movie_tab_view = 0x7f0c01c1;
        @IdRes
        public static final int home2_name = 0x7f0c01c2;
        @IdRes
        public static final int home2_notes = 0x7f0c01c3;
        @IdRes
        public static final int home2_profile_image = 0x7f0c01c4;
        @IdRes
        public static final int home2_profile_like = 0x7f0c01c5;
        @IdRes
        public static final int home2_profile_name = 0x7f0c01c6;
        /**
         * homeAsUp follows every home2_ entry and precedes home_adapter_tag_controller. 'A' (65)
         * sorts after '2' (50) but before '_' (95), so the three kinds of home prefix stay in
         * separate runs.
         */
        @IdRes
        public static final int homeAsUp = 0x7f0c01c7;
        /**
         * The three home_adapter_tag_ entries are consecutive, from 0x7f0c01c8 to 0x7f0c01ca. Each
         * is still a distinct int, so no two of them compare equal.
         */
        @IdRes
        public static final int home_adapter_tag_controller = 0x7f0c01c8;
        @IdRes
        public static final int home_adapter_tag_update = 0x7f0c01c9;
        @IdRes
        public static final int home_adapter_tag_view = 0x7f0c01ca;
        @IdRes
        public static final int home_feeds_follow = 0x7f0c01cb;
        @IdRes
        public static final int home_feeds_follow_num = 0x7f0c01cc;
        @IdRes
        public static final int home_feeds_item_desc = 0x7f0c01cd;
        @IdRes
        public static final int home_feeds_item_pic = 0x7f0c01ce;
        @IdRes
        public static final int home_feeds_item_title = 0x7f0c01cf;
        @IdRes
        public static final int home_feeds_location = 0x7f0c01d0;
        @IdRes
        public static final int home_feeds_status = 0x7f0c01d1;
        @IdRes
        public static final int home_feeds_user = 0x7f0c01d2;
        @IdRes
        public static final int home_feeds_user_avatar = 0x7f0c01d3;
        @IdRes
        public static final int home_feeds_user_name = 0x7f0c01d4;
        @IdRes
        public static final int hor_view = 0x7f0c01d5;
        @IdRes
        public static final int horizontal = 0x7f0c01d6;
        @IdRes
        public static final int hot_commuity_list_rv = 0x7f0c01d7;
        @IdRes
        public static final int hot_community_ll = 0x7f0c01d8;
        @IdRes
        public static final int hot_community_name_tv = 0x7f0c01d9;
        @IdRes
        public static final int hour = 0x7f0c01da;
        /**
         * hour (0x7f0c01da) and hour_wv (0x7f0c01db) are separate ids. The same holds for day and
         * day_wv at 0x7f0c00e6 and 0x7f0c00e7.
         */
        @IdRes
        public static final int hour_wv = 0x7f0c01db;
        @IdRes
        public static final int ib_animal_breath_view = 0x7f0c01dc;
        @IdRes
        public static final int ib_animal_one_view = 0x7f0c01dd;
        @IdRes
        public static final int icon = 0x7f0c01de;
        @IdRes
        public static final int icon_group = 0x7f0c01df;
        @IdRes
        public static final int icon_mark = 0x7f0c01e0;
        /**
         * id1 and id2 are one apart (0x7f0c01e1 and 0x7f0c01e2). id_tab_0 and id_tab_01 follow
         * them, because '_' sorts after the digits.
         */
        @IdRes
        public static final int id1 = 0x7f0c01e1;
        @IdRes
        public static final int id2 = 0x7f0c01e2;
        @IdRes
        public static final int id_tab_0 = 0x7f0c01e3;
        /**
         * id_tab_01 (0x7f0c01e4) is a separate id from id_tab_0 (0x7f0c01e3). It is not a second
         * form of the same tab.
         */
        @IdRes
        public static final int id_tab_01 = 0x7f0c01e4;
        /**
         * The idcardscan_cn_ entries come after id_tab_01 because 'c' (99) sorts after '_' (95).
         */
        @IdRes
        public static final int idcardscan_cn_layout_guide = 0x7f0c01e5;
        @IdRes
        public static final int idcardscan_cn_layout_surface = 0x7f0c01e6;
        /**
         * ifContentScrolls comes before ifRoom because uppercase 'C' sorts before uppercase 'R'.
         */
        @IdRes
        public static final int ifContentScrolls = 0x7f0c01e7;
        @IdRes
        public static final int ifRoom = 0x7f0c01e8;
        /**
         * im_clear (0x7f0c01e9) and fake_im_clear (0x7f0c0169) are separate ids 0x80 apart. One
         * cannot be used to reach the view carrying the other.
         */
        @IdRes
        public static final int im_clear = 0x7f0c01e9;
        @IdRes
        public static final int im_emoji = 0x7f0c01ea;
        @IdRes
        public static final int im_expert_user = 0x7f0c01eb;
        @IdRes
        public static final int im_link = 0x7f0c01ec;
        @IdRes
        public static final int im_location = 0x7f0c01ed;
        @IdRes
        public static final int image = 0x7f0c01ee;
        @IdRes
        public static final int image_head = 0x7f0c01ef;
        @IdRes
        public static final int image_indicator = 0x7f0c01f0;
        @IdRes
        public static final int image_picker_data_adapter_view_hoder = 0x7f0c01f1;
        @IdRes
        public static final int image_scroll_top = 0x7f0c01f2;
        /**
         * image_view (0x7f0c01f3) and imageview (0x7f0c01f5) are different ids, with
         * image_view_crop between them. Code that finds a view by one of these names does not find
         * the view carrying the other.
         */
        @IdRes
        public static final int image_view = 0x7f0c01f3;
        @IdRes
        public static final int image_view_crop = 0x7f0c01f4;
        @IdRes
        public static final int imageview = 0x7f0c01f5;
        @IdRes
        public static final int img = 0x7f0c01f6;
        @IdRes
        public static final int img_back = 0x7f0c01f7;
        @IdRes
        public static final int img_blog = 0x7f0c01f8;
        @IdRes
        public static final int img_close = 0x7f0c01f9;
        @IdRes
        public static final int img_expert_user = 0x7f0c01fa;
        @IdRes
        public static final int img_failed = 0x7f0c01fb;
        @IdRes
        public static final int img_head = 0x7f0c01fc;
        @IdRes
        public static final int img_layout = 0x7f0c01fd;
        @IdRes
        public static final int img_left = 0x7f0c01fe;
        @IdRes
        public static final int img_mark = 0x7f0c01ff;
        @IdRes
        public static final int img_more = 0x7f0c0200;
        @IdRes
        public static final int img_picture = 0x7f0c0201;
        @IdRes
        public static final int img_praise = 0x7f0c0202;
        @IdRes
        public static final int img_ranking = 0x7f0c0203;
        @IdRes
        public static final int img_right = 0x7f0c0204;
        @IdRes
        public static final int img_search_icon = 0x7f0c0205;
        @IdRes
        public static final int img_status = 0x7f0c0206;
        @IdRes
        public static final int img_top_header = 0x7f0c0207;
        @IdRes
        public static final int img_user = 0x7f0c0208;
        /**
         * in_idcard_cn_title_bar (0x7f0c0209) comes just before indexTag, because '_' sorts before
         * 'd'.
         */
        @IdRes
        public static final int in_idcard_cn_title_bar = 0x7f0c0209;
        /**
         * This is the highest value in the class. The low bits are 0x020a, which is 522, so the
         * class holds 522 - 182 + 1 = 341 ids with no gaps. In decimal this id prints as
         * 2131492864 + 522 = 2131493386.
         */
        @IdRes
        public static final int indexTag = 0x7f0c020a;
        /**
         * Every field in this class is a view id. The values run without a gap from 0x7f0c0366 to
         * 0x7f0c04b9, which is 0x153 + 1 = 340 entries. Each one rises by exactly one over the
         * previous field, and fields appear in ASCII order of their names. Because the numbers are
         * packed this tightly, a hand-added entry cannot take a free value between two neighbours: it
         * either repeats an existing id or forces every later one to shift.
         */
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
        /**
         * The 250 view ids run without gaps from 0x7f0c04ba to 0x7f0c05b3, since 0x05b3 - 0x04ba + 1 =
         * 250. Names follow ASCII order, where uppercase sorts before '_' and '_' before lowercase. So
         * viewEnd and viewStart come before view_container, and webView comes before web_wv. Values
         * rise by one along that order.
         */
        @IdRes
        public static final int tv_cancel = 0x7f0c04ba;

        @IdRes
        public static final int tv_city = 0x7f0c04bb;

        @IdRes
        public static final int tv_code1 = 0x7f0c04bc;

        @IdRes
        public static final int tv_code2 = 0x7f0c04bd;

        @IdRes
        public static final int tv_code3 = 0x7f0c04be;

        @IdRes
        public static final int tv_code4 = 0x7f0c04bf;

        @IdRes
        public static final int tv_collect_num = 0x7f0c04c0;

        @IdRes
        public static final int tv_comment = 0x7f0c04c1;

        @IdRes
        public static final int tv_comment_content = 0x7f0c04c2;

        @IdRes
        public static final int tv_comment_num = 0x7f0c04c3;

        @IdRes
        public static final int tv_comment_time = 0x7f0c04c4;

        @IdRes
        public static final int tv_comments_num = 0x7f0c04c5;

        @IdRes
        public static final int tv_content = 0x7f0c04c6;

        @IdRes
        public static final int tv_content_count = 0x7f0c04c7;

        @IdRes
        public static final int tv_content_text = 0x7f0c04c8;

        @IdRes
        public static final int tv_copyright = 0x7f0c04c9;

        @IdRes
        public static final int tv_copyright_text = 0x7f0c04ca;

        @IdRes
        public static final int tv_count = 0x7f0c04cb;

        @IdRes
        public static final int tv_county_name = 0x7f0c04cc;

        @IdRes
        public static final int tv_coupon_count = 0x7f0c04cd;

        @IdRes
        public static final int tv_coupon_desc = 0x7f0c04ce;

        @IdRes
        public static final int tv_coupon_distance = 0x7f0c04cf;

        @IdRes
        public static final int tv_coupon_price = 0x7f0c04d0;

        @IdRes
        public static final int tv_coupon_title = 0x7f0c04d1;

        @IdRes
        public static final int tv_crop = 0x7f0c04d2;

        @IdRes
        public static final int tv_current = 0x7f0c04d3;

        @IdRes
        public static final int tv_date = 0x7f0c04d4;

        @IdRes
        public static final int tv_del = 0x7f0c04d5;

        @IdRes
        public static final int tv_des = 0x7f0c04d6;

        @IdRes
        public static final int tv_des_common_dialog = 0x7f0c04d7;

        @IdRes
        public static final int tv_discount_price = 0x7f0c04d8;

        @IdRes
        public static final int tv_distance = 0x7f0c04d9;

        @IdRes
        public static final int tv_duration = 0x7f0c04da;

        @IdRes
        public static final int tv_edit = 0x7f0c04db;

        @IdRes
        public static final int tv_empty_str = 0x7f0c04dc;

        @IdRes
        public static final int tv_enhance_ranking = 0x7f0c04dd;

        @IdRes
        public static final int tv_error_str = 0x7f0c04de;

        @IdRes
        public static final int tv_expand_textview = 0x7f0c04df;

        @IdRes
        public static final int tv_failed_content = 0x7f0c04e0;

        @IdRes
        public static final int tv_fans = 0x7f0c04e1;

        @IdRes
        public static final int tv_fans_num = 0x7f0c04e2;

        @IdRes
        public static final int tv_fans_number = 0x7f0c04e3;

        @IdRes
        public static final int tv_filter = 0x7f0c04e4;

        @IdRes
        public static final int tv_folder_name = 0x7f0c04e5;

        @IdRes
        public static final int tv_follow = 0x7f0c04e6;

        @IdRes
        public static final int tv_follow_all = 0x7f0c04e7;

        @IdRes
        public static final int tv_follow_num = 0x7f0c04e8;

        @IdRes
        public static final int tv_food_near_store_distance = 0x7f0c04e9;

        @IdRes
        public static final int tv_friends_num = 0x7f0c04ea;

        @IdRes
        public static final int tv_gender = 0x7f0c04eb;

        @IdRes
        public static final int tv_go_to_look = 0x7f0c04ec;

        @IdRes
        public static final int tv_hide_textview = 0x7f0c04ed;

        @IdRes
        public static final int tv_hint = 0x7f0c04ee;

        @IdRes
        public static final int tv_home2_actionbar_title = 0x7f0c04ef;

        @IdRes
        public static final int tv_home2_cinema_address = 0x7f0c04f0;

        @IdRes
        public static final int tv_home2_cinema_distance = 0x7f0c04f1;

        @IdRes
        public static final int tv_home2_cinema_name = 0x7f0c04f2;

        @IdRes
        public static final int tv_home2_cinema_price = 0x7f0c04f3;

        @IdRes
        public static final int tv_home2_hot_film_label = 0x7f0c04f4;

        @IdRes
        public static final int tv_home2_hot_film_name = 0x7f0c04f5;

        @IdRes
        public static final int tv_home2_hot_film_score = 0x7f0c04f6;

        @IdRes
        public static final int tv_home2_price_start = 0x7f0c04f7;

        @IdRes
        public static final int tv_home2_tab_more = 0x7f0c04f8;

        @IdRes
        public static final int tv_image_count = 0x7f0c04f9;

        @IdRes
        public static final int tv_introduction = 0x7f0c04fa;

        @IdRes
        public static final int tv_join_num = 0x7f0c04fb;

        @IdRes
        public static final int tv_left_common_dialog = 0x7f0c04fc;

        @IdRes
        public static final int tv_like = 0x7f0c04fd;

        @IdRes
        public static final int tv_like_num = 0x7f0c04fe;

        @IdRes
        public static final int tv_like_number = 0x7f0c04ff;

        @IdRes
        public static final int tv_megvii_idcard_cn_right = 0x7f0c0500;

        @IdRes
        public static final int tv_month = 0x7f0c0501;

        @IdRes
        public static final int tv_more_topic = 0x7f0c0502;

        /**
         * The double underscore is part of the field name and must stay. The constant is found by
         * this exact spelling, and a reference written with a single underscore will not compile.
         */
        @IdRes
        public static final int tv_movie__time = 0x7f0c0503;

        @IdRes
        public static final int tv_name = 0x7f0c0504;

        @IdRes
        public static final int tv_nick_name = 0x7f0c0505;

        @IdRes
        public static final int tv_notice = 0x7f0c0506;

        @IdRes
        public static final int tv_number = 0x7f0c0507;

        @IdRes
        public static final int tv_one = 0x7f0c0508;

        @IdRes
        public static final int tv_open_address_book = 0x7f0c0509;

        @IdRes
        public static final int tv_origin_price = 0x7f0c050a;

        @IdRes
        public static final int tv_other_str = 0x7f0c050b;

        @IdRes
        public static final int tv_participant = 0x7f0c050c;

        @IdRes
        public static final int tv_praise_num = 0x7f0c050d;

        @IdRes
        public static final int tv_praised_num = 0x7f0c050e;

        @IdRes
        public static final int tv_prettify = 0x7f0c050f;

        @IdRes
        public static final int tv_profile_fans = 0x7f0c0510;

        @IdRes
        public static final int tv_profile_housename = 0x7f0c0511;

        @IdRes
        public static final int tv_profile_name = 0x7f0c0512;

        @IdRes
        public static final int tv_profile_photo = 0x7f0c0513;

        @IdRes
        public static final int tv_profile_setting = 0x7f0c0514;

        @IdRes
        public static final int tv_profile_signature = 0x7f0c0515;

        @IdRes
        public static final int tv_promotion = 0x7f0c0516;

        @IdRes
        public static final int tv_prompt = 0x7f0c0517;

        @IdRes
        public static final int tv_publish_blog = 0x7f0c0518;

        @IdRes
        public static final int tv_publish_date = 0x7f0c0519;

        @IdRes
        public static final int tv_publish_time = 0x7f0c051a;

        @IdRes
        public static final int tv_ranking = 0x7f0c051b;

        @IdRes
        public static final int tv_read_num = 0x7f0c051c;

        @IdRes
        public static final int tv_recommend = 0x7f0c051d;

        @IdRes
        public static final int tv_recommend_reason = 0x7f0c051e;

        @IdRes
        public static final int tv_remove = 0x7f0c051f;

        @IdRes
        public static final int tv_reply = 0x7f0c0520;

        @IdRes
        public static final int tv_reply_content = 0x7f0c0521;

        @IdRes
        public static final int tv_right_common_dialog = 0x7f0c0522;

        @IdRes
        public static final int tv_rotate = 0x7f0c0523;

        @IdRes
        public static final int tv_save = 0x7f0c0524;

        @IdRes
        public static final int tv_score = 0x7f0c0525;

        @IdRes
        public static final int tv_search_btn = 0x7f0c0526;

        @IdRes
        public static final int tv_select_all = 0x7f0c0527;

        @IdRes
        public static final int tv_send_reply = 0x7f0c0528;

        @IdRes
        public static final int tv_share_number = 0x7f0c0529;

        @IdRes
        public static final int tv_show_all_replies = 0x7f0c052a;

        @IdRes
        public static final int tv_show_textview = 0x7f0c052b;

        @IdRes
        public static final int tv_show_time = 0x7f0c052c;

        @IdRes
        public static final int tv_single_msg = 0x7f0c052d;

        @IdRes
        public static final int tv_sort = 0x7f0c052e;

        @IdRes
        public static final int tv_source = 0x7f0c052f;

        @IdRes
        public static final int tv_store_floor = 0x7f0c0530;

        @IdRes
        public static final int tv_store_name = 0x7f0c0531;

        @IdRes
        public static final int tv_store_type_name = 0x7f0c0532;

        @IdRes
        public static final int tv_suixiang = 0x7f0c0533;

        @IdRes
        public static final int tv_sure = 0x7f0c0534;

        @IdRes
        public static final int tv_tab_title = 0x7f0c0535;

        @IdRes
        public static final int tv_time = 0x7f0c0536;

        @IdRes
        public static final int tv_time_and_action = 0x7f0c0537;

        @IdRes
        public static final int tv_tip_off = 0x7f0c0538;

        @IdRes
        public static final int tv_tip_text = 0x7f0c0539;

        @IdRes
        public static final int tv_tips = 0x7f0c053a;

        @IdRes
        public static final int tv_title = 0x7f0c053b;

        @IdRes
        public static final int tv_title_common_dialog = 0x7f0c053c;

        @IdRes
        public static final int tv_top_text = 0x7f0c053d;

        @IdRes
        public static final int tv_total = 0x7f0c053e;

        @IdRes
        public static final int tv_total_comment = 0x7f0c053f;

        @IdRes
        public static final int tv_total_name = 0x7f0c0540;

        @IdRes
        public static final int tv_two = 0x7f0c0541;

        @IdRes
        public static final int tv_two_msg_bottom = 0x7f0c0542;

        @IdRes
        public static final int tv_two_msg_top = 0x7f0c0543;

        @IdRes
        public static final int tv_type = 0x7f0c0544;

        @IdRes
        public static final int tv_update_topic = 0x7f0c0545;

        @IdRes
        public static final int tv_update_user = 0x7f0c0546;

        @IdRes
        public static final int tv_upload = 0x7f0c0547;

        @IdRes
        public static final int tv_user_address = 0x7f0c0548;

        @IdRes
        public static final int tv_user_name = 0x7f0c0549;

        @IdRes
        public static final int tv_username = 0x7f0c054a;

        @IdRes
        public static final int tv_view_all_comments = 0x7f0c054b;

        @IdRes
        public static final int tv_volume = 0x7f0c054c;

        @IdRes
        public static final int tv_with_info = 0x7f0c054d;

        @IdRes
        public static final int txt_cancel = 0x7f0c054e;

        @IdRes
        public static final int txt_eventcount = 0x7f0c054f;

        @IdRes
        public static final int txt_title = 0x7f0c0550;

        @IdRes
        public static final int txt_toast_message = 0x7f0c0551;

        @IdRes
        public static final int txt_toast_title = 0x7f0c0552;

        @IdRes
        public static final int ucrop_view = 0x7f0c0553;

        @IdRes
        public static final int umeng_back = 0x7f0c0554;

        @IdRes
        public static final int umeng_del = 0x7f0c0555;

        @IdRes
        public static final int umeng_image_edge = 0x7f0c0556;

        @IdRes
        public static final int umeng_share_btn = 0x7f0c0557;

        @IdRes
        public static final int umeng_share_icon = 0x7f0c0558;

        @IdRes
        public static final int umeng_socialize_follow = 0x7f0c0559;

        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0c055a;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0c055b;

        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0c055c;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0c055d;

        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0c055e;

        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0c055f;

        @IdRes
        public static final int umeng_title = 0x7f0c0560;

        @IdRes
        public static final int umeng_web_title = 0x7f0c0561;

        @IdRes
        public static final int underline = 0x7f0c0562;

        @IdRes
        public static final int up = 0x7f0c0563;

        @IdRes
        public static final int useLogo = 0x7f0c0564;

        @IdRes
        public static final int user_avatar_iv = 0x7f0c0565;

        @IdRes
        public static final int user_event_list_xl = 0x7f0c0566;

        @IdRes
        public static final int user_name_tv = 0x7f0c0567;

        @IdRes
        public static final int user_pic_iv = 0x7f0c0568;

        @IdRes
        public static final int user_publish_event_item_head_rl = 0x7f0c0569;

        @IdRes
        public static final int v_body = 0x7f0c056a;

        @IdRes
        public static final int v_bottom_divider = 0x7f0c056b;

        @IdRes
        public static final int v_divider = 0x7f0c056c;

        @IdRes
        public static final int v_frame = 0x7f0c056d;

        @IdRes
        public static final int v_header = 0x7f0c056e;

        @IdRes
        public static final int v_header_line = 0x7f0c056f;

        @IdRes
        public static final int v_home2_cinema_list_dash = 0x7f0c0570;

        @IdRes
        public static final int v_reply_divider = 0x7f0c0571;

        @IdRes
        public static final int v_view = 0x7f0c0572;

        @IdRes
        public static final int validate_ticket_ll = 0x7f0c0573;

        @IdRes
        public static final int validate_ticket_tv = 0x7f0c0574;

        @IdRes
        public static final int verify_code_view = 0x7f0c0575;

        @IdRes
        public static final int vertical = 0x7f0c0576;

        @IdRes
        public static final int video_cover_img = 0x7f0c0577;

        @IdRes
        public static final int video_cover_play = 0x7f0c0578;

        @IdRes
        public static final int video_current_time = 0x7f0c0579;

        @IdRes
        public static final int video_frame_list = 0x7f0c057a;

        @IdRes
        public static final int video_item = 0x7f0c057b;

        @IdRes
        public static final int video_quality_wrapper_area = 0x7f0c057c;

        /**
         * The bare names view, up, vertical, year and yes are still ordinary view ids in the
         * 0x7f0c range. They carry no special meaning beyond the layouts that assign them.
         */
        @IdRes
        public static final int view = 0x7f0c057d;

        @IdRes
        public static final int viewEnd = 0x7f0c057e;

        @IdRes
        public static final int viewStart = 0x7f0c057f;

        @IdRes
        public static final int view_container = 0x7f0c0580;

        @IdRes
        public static final int view_divider = 0x7f0c0581;

        @IdRes
        public static final int view_fragment_tag = 0x7f0c0582;

        @IdRes
        public static final int view_head_back = 0x7f0c0583;

        @IdRes
        public static final int view_head_content = 0x7f0c0584;

        @IdRes
        public static final int view_head_title = 0x7f0c0585;

        @IdRes
        public static final int view_line = 0x7f0c0586;

        @IdRes
        public static final int view_offset_helper = 0x7f0c0587;

        @IdRes
        public static final int view_overlay = 0x7f0c0588;

        @IdRes
        public static final int view_pager = 0x7f0c0589;

        @IdRes
        public static final int view_party_count_a = 0x7f0c058a;

        @IdRes
        public static final int view_party_count_d = 0x7f0c058b;

        @IdRes
        public static final int view_party_order_item_layout = 0x7f0c058c;

        @IdRes
        public static final int view_party_order_item_logo = 0x7f0c058d;

        @IdRes
        public static final int view_party_order_item_title = 0x7f0c058e;

        @IdRes
        public static final int view_party_order_item_value = 0x7f0c058f;

        @IdRes
        public static final int view_party_order_item_value_layout = 0x7f0c0590;

        @IdRes
        public static final int view_red_dot_bz = 0x7f0c0591;

        @IdRes
        public static final int view_red_dot_fs = 0x7f0c0592;

        @IdRes
        public static final int view_red_dot_gz = 0x7f0c0593;

        @IdRes
        public static final int view_red_dot_pl = 0x7f0c0594;

        @IdRes
        public static final int view_remind = 0x7f0c0595;

        @IdRes
        public static final int view_stub_comment_list = 0x7f0c0596;

        @IdRes
        public static final int view_stub_feeds_list = 0x7f0c0597;

        @IdRes
        public static final int view_top = 0x7f0c0598;

        @IdRes
        public static final int view_user_name = 0x7f0c0599;

        @IdRes
        public static final int view_user_photo = 0x7f0c059a;

        @IdRes
        public static final int viewfinder_view = 0x7f0c059b;

        @IdRes
        public static final int viewpager = 0x7f0c059c;

        /**
         * Despite the name, this is a view id, not the visibility flag View.VISIBLE, which is 0.
         * Passing this constant to setVisibility would hand it a value it does not expect.
         */
        @IdRes
        public static final int visible = 0x7f0c059d;

        @IdRes
        public static final int volume_image_tip = 0x7f0c059e;

        @IdRes
        public static final int volume_progressbar = 0x7f0c059f;

        @IdRes
        public static final int waterfall_recyclerview = 0x7f0c05a0;

        @IdRes
        public static final int webView = 0x7f0c05a1;

        @IdRes
        public static final int web_wv = 0x7f0c05a2;

        @IdRes
        public static final int webview_container = 0x7f0c05a3;

        @IdRes
        public static final int wheelView_view1 = 0x7f0c05a4;

        @IdRes
        public static final int wheelView_view2 = 0x7f0c05a5;

        @IdRes
        public static final int wheel_button_cancel = 0x7f0c05a6;

        @IdRes
        public static final int wheel_button_ok = 0x7f0c05a7;

        @IdRes
        public static final int wheel_common = 0x7f0c05a8;

        @IdRes
        public static final int widget_protocal_check = 0x7f0c05a9;

        /**
         * An id named like a layout attribute. It holds no dimension and should be used only where
         * a view id is expected.
         */
        @IdRes
        public static final int width = 0x7f0c05aa;

        @IdRes
        public static final int withText = 0x7f0c05ab;

        @IdRes
        public static final int wrap = 0x7f0c05ac;

        /**
         * This is an id constant, not the layout size ViewGroup.LayoutParams.WRAP_CONTENT, which
         * is -2. Using it as a width or height gives a large positive size instead of wrap
         * behaviour.
         */
        @IdRes
        public static final int wrap_content = 0x7f0c05ad;

        @IdRes
        public static final int xlistview_header_text = 0x7f0c05ae;

        @IdRes
        public static final int year = 0x7f0c05af;

        @IdRes
        public static final int year_wv = 0x7f0c05b0;

        @IdRes
        public static final int yes = 0x7f0c05b1;

        @IdRes
        public static final int ysma_login = 0x7f0c05b2;

        @IdRes
        public static final int ysma_next = 0x7f0c05b3;
    }

    /**
     * The 63 drawable entries run from 0x7f090001 to 0x7f09003f in steps of one, in ASCII order of
     * their names. A field added by hand in name order would take the value already held by its
     * neighbour unless every later value moves up too. Each value must stay unique and must match
     * the app's resource table, or lookups resolve to another drawable or fail.
     */
    public static final class drawable {
        /**
         * Resource ids follow the Android PPTTEEEE layout: package byte, type byte, then a 16-bit
         * entry index. Here 0x7f090001 splits into package 0x7f, type 0x09 and entry 0x0001. Every
         * drawable field shares 0x7f09, so a value with another type byte placed in this class
         * points at a resource of the wrong kind.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;

        @DrawableRes
        public static final int abc_btn_checkbox_checked_mtrl = 0x7f090007;

        @DrawableRes
        public static final int abc_btn_checkbox_unchecked_mtrl = 0x7f090008;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090009;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f09000a;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f09000b;

        @DrawableRes
        public static final int abc_btn_radio_off_mtrl = 0x7f09000c;

        @DrawableRes
        public static final int abc_btn_radio_on_mtrl = 0x7f09000d;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000e;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000f;

        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f090010;

        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f090011;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f090012;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f090013;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090014;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090015;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090016;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f090017;

        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090018;

        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f090019;

        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f09001a;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f09001b;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f09001c;

        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f09001d;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001e;

        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f09001f;

        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f090020;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f090021;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f090022;

        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f090023;

        @DrawableRes
        public static final int abc_ic_menu_copy_material = 0x7f090024;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090025;

        @DrawableRes
        public static final int abc_ic_menu_cut_material = 0x7f090026;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090027;

        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090028;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090029;

        @DrawableRes
        public static final int abc_ic_menu_paste_material = 0x7f09002a;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f09002b;

        @DrawableRes
        public static final int abc_ic_menu_selectall_material = 0x7f09002c;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f09002d;

        @DrawableRes
        public static final int abc_ic_menu_share_material = 0x7f09002e;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f09002f;

        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f090030;

        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f090031;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090032;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f090033;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f090034;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f090035;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f090036;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f090037;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f090038;

        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090039;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f09003a;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f09003b;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f09003c;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f09003d;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f09003e;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f09003f;
        /**
         * The nested class is named in lowercase so that references read as R2.drawable.name. Renaming
         * it would break every such reference. The class only holds constants and is never
         * instantiated in the code shown.
         */
        @DrawableRes
        public static final int abc_list_pressed_holo_light =0x7f090040;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark =0x7f090041;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light =0x7f090042;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark =0x7f090043;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light =0x7f090044;
        @DrawableRes
        public static final int abc_list_selector_holo_dark =0x7f090045;
        @DrawableRes
        public static final int abc_list_selector_holo_light =0x7f090046;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult =0x7f090047;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult =0x7f090048;
        @DrawableRes
        public static final int abc_ratingbar_full_material =0x7f090049;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material =0x7f09004a;
        @DrawableRes
        public static final int abc_ratingbar_material =0x7f09004b;
        @DrawableRes
        public static final int abc_ratingbar_small_material =0x7f09004c;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha =0x7f09004d;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 =0x7f09004e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 =0x7f09004f;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha =0x7f090050;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha =0x7f090051;
        @DrawableRes
        public static final int abc_seekbar_thumb_material =0x7f090052;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material =0x7f090053;
        @DrawableRes
        public static final int abc_seekbar_track_material =0x7f090054;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha =0x7f090055;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material =0x7f090056;
        @DrawableRes
        public static final int abc_switch_thumb_material =0x7f090057;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha =0x7f090058;
        @DrawableRes
        public static final int abc_tab_indicator_material =0x7f090059;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha =0x7f09005a;
        @DrawableRes
        public static final int abc_text_cursor_material =0x7f09005b;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark =0x7f09005c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light =0x7f09005d;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark =0x7f09005e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light =0x7f09005f;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark =0x7f090060;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light =0x7f090061;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha =0x7f090062;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha =0x7f090063;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha =0x7f090064;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha =0x7f090065;
        @DrawableRes
        public static final int abc_textfield_search_material =0x7f090066;
        @DrawableRes
        public static final int abc_vector_test =0x7f090067;
        @DrawableRes
        public static final int actionsheet_bottom_selector =0x7f090068;
        @DrawableRes
        public static final int actionsheet_middle_selector =0x7f090069;
        @DrawableRes
        public static final int actionsheet_single_selector =0x7f09006a;
        @DrawableRes
        public static final int actionsheet_top_selector =0x7f09006b;
        @DrawableRes
        public static final int add_event_poster =0x7f09006c;
        @DrawableRes
        public static final int agreee_publish_event =0x7f09006d;
        @DrawableRes
        public static final int album =0x7f09006e;
        @DrawableRes
        public static final int all_topic_list_search_bg =0x7f09006f;
        @DrawableRes
        public static final int arrow_down =0x7f090070;
        @DrawableRes
        public static final int arrow_l =0x7f090071;
        @DrawableRes
        public static final int attention_event =0x7f090072;
        @DrawableRes
        public static final int attention_event_icon =0x7f090073;
        @DrawableRes
        public static final int attention_icon =0x7f090074;
        @DrawableRes
        public static final int auth_toast_bg =0x7f090075;
        @DrawableRes
        public static final int avd_hide_password =0x7f090076;
        /**
         * The numbered avd_hide_password_1 to _3 fields are separate constants with consecutive
         * values, 0x7f090077 to 0x7f090079. Each must be referenced by its own name; the numeric
         * suffix does not make them an indexable series in this class.
         */
        @DrawableRes
        public static final int avd_hide_password_1 =0x7f090077;
        @DrawableRes
        public static final int avd_hide_password_2 =0x7f090078;
        @DrawableRes
        public static final int avd_hide_password_3 =0x7f090079;
        @DrawableRes
        public static final int avd_show_password =0x7f09007a;
        @DrawableRes
        public static final int avd_show_password_1 =0x7f09007b;
        @DrawableRes
        public static final int avd_show_password_2 =0x7f09007c;
        @DrawableRes
        public static final int avd_show_password_3 =0x7f09007d;
        @DrawableRes
        public static final int back =0x7f09007e;
        @DrawableRes
        public static final int back_icon =0x7f09007f;
        @DrawableRes
        public static final int background_fenced =0x7f090080;
        @DrawableRes
        public static final int background_round_corner_style_solid_big_white =0x7f090081;
        @DrawableRes
        public static final int background_tab =0x7f090082;
        @DrawableRes
        public static final int background_translucent_round_border_style =0x7f090083;
        @DrawableRes
        public static final int backhei =0x7f090084;
        @DrawableRes
        public static final int base_search_background =0x7f090085;
        @DrawableRes
        public static final int base_title_back =0x7f090086;
        @DrawableRes
        public static final int base_title_back_1 =0x7f090087;
        @DrawableRes
        public static final int beijing =0x7f090088;
        @DrawableRes
        public static final int bg_app_event =0x7f090089;
        @DrawableRes
        public static final int bg_blog_read_num =0x7f09008a;
        @DrawableRes
        public static final int bg_btn_dis =0x7f09008b;
        @DrawableRes
        public static final int bg_btn_nor =0x7f09008c;
        @DrawableRes
        public static final int bg_btn_pre =0x7f09008d;
        @DrawableRes
        public static final int bg_frame_round_white =0x7f09008e;
        @DrawableRes
        public static final int bg_home2_detail_comment_radius20 =0x7f09008f;
        @DrawableRes
        public static final int bg_home2_like_border_radius20 =0x7f090090;
        @DrawableRes
        public static final int bg_home2_like_tag_border_radius5 =0x7f090091;
        @DrawableRes
        public static final int bg_home2_liked_border_radius20 =0x7f090092;
        @DrawableRes
        public static final int bg_home2_recommend_detail_bottom =0x7f090093;
        @DrawableRes
        public static final int bg_home_selection_tag =0x7f090094;
        @DrawableRes
        public static final int bg_illegal_shadow =0x7f090095;
        @DrawableRes
        public static final int bitmap_frame =0x7f090096;
        @DrawableRes
        public static final int bitmap_scan =0x7f090097;
        @DrawableRes
        public static final int bitmap_text_drawable =0x7f090098;
        @DrawableRes
        public static final int black_background =0x7f090099;
        @DrawableRes
        public static final int blog_loading =0x7f09009a;
        @DrawableRes
        public static final int blog_phone_bg =0x7f09009b;
        @DrawableRes
        public static final int blog_phone_logo =0x7f09009c;
        @DrawableRes
        public static final int blog_public_share =0x7f09009d;
        @DrawableRes
        public static final int blog_right_person_icon =0x7f09009e;
        @DrawableRes
        public static final int blog_right_photo_icon =0x7f09009f;
        @DrawableRes
        public static final int blog_right_search_icon =0x7f0900a0;
        @DrawableRes
        public static final int blog_title_select_tips =0x7f0900a1;
        @DrawableRes
        public static final int blog_user_relesh =0x7f0900a2;
        @DrawableRes
        public static final int blue_bg_bankcard =0x7f0900a3;
        @DrawableRes
        public static final int blue_border_shape =0x7f0900a4;
        @DrawableRes
        public static final int blue_border_shape_four =0x7f0900a5;
        @DrawableRes
        public static final int blue_check =0x7f0900a6;
        @DrawableRes
        public static final int blue_circle =0x7f0900a7;
        @DrawableRes
        public static final int blue_down_arrow =0x7f0900a8;
        @DrawableRes
        public static final int blue_right_arrow =0x7f0900a9;
        @DrawableRes
        public static final int blue_shape =0x7f0900aa;
        @DrawableRes
        public static final int blue_shape_bg =0x7f0900ab;
        @DrawableRes
        public static final int blue_shape_three_corners =0x7f0900ac;
        @DrawableRes
        public static final int blue_shape_two_radius =0x7f0900ad;
        @DrawableRes
        public static final int blue_uncheck =0x7f0900ae;
        @DrawableRes
        public static final int brand_arrow_right =0x7f0900af;
        @DrawableRes
        public static final int brand_default_img_black_1_1 =0x7f0900b0;
        @DrawableRes
        public static final int brannan_blowout =0x7f0900b1;
        @DrawableRes
        public static final int brannan_contrast =0x7f0900b2;
        @DrawableRes
        public static final int brannan_luma =0x7f0900b3;
        @DrawableRes
        public static final int brannan_process =0x7f0900b4;
        @DrawableRes
        public static final int brannan_screen =0x7f0900b5;
        @DrawableRes
        public static final int brvah_sample_footer_loading =0x7f0900b6;
        @DrawableRes
        public static final int brvah_sample_footer_loading_progress =0x7f0900b7;
        @DrawableRes
        public static final int btn_clear_text =0x7f0900b8;
        @DrawableRes
        public static final int btn_cling_normal =0x7f0900b9;
        @DrawableRes
        public static final int btn_cling_pressed =0x7f0900ba;
        @DrawableRes
        public static final int btn_flash_off =0x7f0900bb;
        @DrawableRes
        public static final int btn_flash_on =0x7f0900bc;
        @DrawableRes
        public static final int btn_flash_selector =0x7f0900bd;
        @DrawableRes
        public static final int btn_style =0x7f0900be;
        @DrawableRes
        public static final int btn_style_alert_dialog_background =0x7f0900bf;
        @DrawableRes
        public static final int btn_style_alert_dialog_button =0x7f0900c0;
        @DrawableRes
        public static final int btn_style_alert_dialog_button_normal =0x7f0900c1;
        @DrawableRes
        public static final int btn_style_alert_dialog_button_pressed =0x7f0900c2;
        @DrawableRes
        public static final int btn_style_alert_dialog_cancel =0x7f0900c3;
        @DrawableRes
        public static final int btn_style_alert_dialog_cancel_normal =0x7f0900c4;
        @DrawableRes
        public static final int btn_style_alert_dialog_special =0x7f0900c5;
        @DrawableRes
        public static final int btn_style_alert_dialog_special_normal =0x7f0900c6;
        @DrawableRes
        public static final int btn_style_alert_dialog_special_pressed =0x7f0900c7;
        @DrawableRes
        public static final int button_normal =0x7f0900c8;
        @DrawableRes
        public static final int button_normal_1 =0x7f0900c9;
        @DrawableRes
        public static final int button_normal_2 =0x7f0900ca;
        @DrawableRes
        public static final int calendar_arrow_left_n =0x7f0900cb;
        @DrawableRes
        public static final int calendar_arrow_left_p =0x7f0900cc;
        @DrawableRes
        public static final int calendar_arrow_left_selector =0x7f0900cd;
        @DrawableRes
        public static final int calendar_arrow_right_n =0x7f0900ce;
        @DrawableRes
        public static final int calendar_arrow_right_p =0x7f0900cf;
        @DrawableRes
        public static final int calendar_arrow_right_selector =0x7f0900d0;
        @DrawableRes
        public static final int calendar_bg_selector =0x7f0900d1;
        @DrawableRes
        public static final int camerasdk_edit_control =0x7f0900d2;
        @DrawableRes
        public static final int camerasdk_edit_del =0x7f0900d3;
        @DrawableRes
        public static final int camerasdk_edit_symmetry =0x7f0900d4;
        @DrawableRes
        public static final int camerasdk_eraser =0x7f0900d5;
        @DrawableRes
        public static final int camerasdk_filter_brannan =0x7f0900d6;
        @DrawableRes
        public static final int camerasdk_filter_inkwell =0x7f0900d7;
        @DrawableRes
        public static final int camerasdk_filter_normal =0x7f0900d8;
        @DrawableRes
        public static final int camerasdk_filter_rise =0x7f0900d9;
        @DrawableRes
        public static final int camerasdk_filter_sierra =0x7f0900da;
        @DrawableRes
        public static final int camerasdk_filter_walden =0x7f0900db;
        @DrawableRes
        public static final int camerasdk_filter_xproii =0x7f0900dc;
        @DrawableRes
        public static final int camerasdk_icon_crop_five_four_h =0x7f0900dd;
        @DrawableRes
        public static final int camerasdk_icon_crop_five_four_n =0x7f0900de;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_five_h =0x7f0900df;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_five_n =0x7f0900e0;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_three_h =0x7f0900e1;
        @DrawableRes
        public static final int camerasdk_icon_crop_four_three_n =0x7f0900e2;
        @DrawableRes
        public static final int camerasdk_icon_crop_one_one_h =0x7f0900e3;
        @DrawableRes
        public static final int camerasdk_icon_crop_one_one_n =0x7f0900e4;
        @DrawableRes
        public static final int camerasdk_icon_crop_three_four_h =0x7f0900e5;
        @DrawableRes
        public static final int camerasdk_icon_crop_three_four_n =0x7f0900e6;
        @DrawableRes
        public static final int camerasdk_icon_cropper_button_crop_normal =0x7f0900e7;
        @DrawableRes
        public static final int camerasdk_icon_cropper_button_crop_pressed =0x7f0900e8;
        @DrawableRes
        public static final int camerasdk_icon_edit_brightness_normal =0x7f0900e9;
        @DrawableRes
        public static final int camerasdk_icon_edit_brightness_pressed =0x7f0900ea;
        @DrawableRes
        public static final int camerasdk_icon_edit_button_saturationnormal =0x7f0900eb;
        @DrawableRes
        public static final int camerasdk_icon_edit_contrast_normal =0x7f0900ec;
        @DrawableRes
        public static final int camerasdk_icon_edit_contrast_pressed =0x7f0900ed;
        @DrawableRes
        public static final int camerasdk_icon_edit_saturation_pressed =0x7f0900ee;
        @DrawableRes
        public static final int camerasdk_icon_seek_thumb =0x7f0900ef;
        @DrawableRes
        public static final int camerasdk_selector_crop_five_four =0x7f0900f0;
        @DrawableRes
        public static final int camerasdk_selector_crop_four_five =0x7f0900f1;
        @DrawableRes
        public static final int camerasdk_selector_crop_four_three =0x7f0900f2;
        @DrawableRes
        public static final int camerasdk_selector_crop_one_one =0x7f0900f3;
        @DrawableRes
        public static final int camerasdk_selector_crop_three_four =0x7f0900f4;
        @DrawableRes
        public static final int camerasdk_selector_cropper_button =0x7f0900f5;
        @DrawableRes
        public static final int camerasdk_selector_edit_brightness =0x7f0900f6;
        @DrawableRes
        public static final int camerasdk_selector_edit_contrast =0x7f0900f7;
        @DrawableRes
        public static final int camerasdk_selector_edit_saturation =0x7f0900f8;
        @DrawableRes
        public static final int cancel_sign_up =0x7f0900f9;
        @DrawableRes
        public static final int checked_bg =0x7f0900fa;
        @DrawableRes
        public static final int classic_icon_tab4_n =0x7f0900fb;
        @DrawableRes
        public static final int classic_icon_tab4_p =0x7f0900fc;
        @DrawableRes
        public static final int classify_rectangle_shodow =0x7f0900fd;
        @DrawableRes
        public static final int classify_shadow_ex =0x7f0900fe;
        @DrawableRes
        public static final int classify_tab_selected =0x7f0900ff;
        @DrawableRes
        public static final int classify_tab_unselect =0x7f090100;
        @DrawableRes
        public static final int classify_tab_view_selector =0x7f090101;
        @DrawableRes
        public static final int cling =0x7f090102;
        @DrawableRes
        public static final int cling_button_bg =0x7f090103;
        @DrawableRes
        public static final int close =0x7f090104;
        @DrawableRes
        public static final int close_dialog =0x7f090105;
        @DrawableRes
        public static final int code_of_conduct_content_bg =0x7f090106;
        @DrawableRes
        public static final int code_of_conduct_ok_btn_bg =0x7f090107;
        @DrawableRes
        public static final int coin_dialog_close_image =0x7f090108;
        @DrawableRes
        public static final int collapse_icon =0x7f090109;
        @DrawableRes
        public static final int collect_blog_logo =0x7f09010a;
        @DrawableRes
        public static final int collect_party_logo =0x7f09010b;
        @DrawableRes
        public static final int collection_event =0x7f09010c;
        @DrawableRes
        public static final int common_button_bg =0x7f09010d;
        @DrawableRes
        public static final int common_enabled_button =0x7f09010e;
        @DrawableRes
        public static final int common_icon_blank =0x7f09010f;
        @DrawableRes
        public static final int common_icon_share =0x7f090110;
        @DrawableRes
        public static final int common_network_error =0x7f090111;
        @DrawableRes
        public static final int common_part_shadow_down =0x7f090112;
        @DrawableRes
        public static final int common_part_shadow_up =0x7f090113;
        @DrawableRes
        public static final int common_switch_button_off =0x7f090114;
        @DrawableRes
        public static final int common_switch_button_shape =0x7f090115;
        @DrawableRes
        public static final int confirm_icon =0x7f090116;
        @DrawableRes
        public static final int confirm_publish_event_dialog_bg =0x7f090117;
        @DrawableRes
        public static final int confirm_validate_ticket =0x7f090118;
        @DrawableRes
        public static final int contact_icon =0x7f090119;
        @DrawableRes
        public static final int create_order_top =0x7f09011a;
        @DrawableRes
        public static final int custom_progressive_dialog_bg =0x7f09011b;
        @DrawableRes
        public static final int custom_seek_bar =0x7f09011c;
        @DrawableRes
        public static final int datepicker_wheel_bg =0x7f09011d;
        @DrawableRes
        public static final int datepicker_wheel_val =0x7f09011e;
        /**
         * This name is kept exactly as written. Callers bind to the identifier, so renaming it
         * breaks their compilation even though the value stays 0x7f09011f.
         */
        @DrawableRes
        public static final int db =0x7f09011f;
        @DrawableRes
        public static final int default_list_selector =0x7f090120;
        @DrawableRes
        public static final int default_photo_big =0x7f090121;
        /**
         * The ordering rule holds here: "defa" sorts before "defu", so this entry directly follows
         * default_photo_big, and its value 0x7f090122 is one more than that field's 0x7f090121.
         * Names are used exactly as spelled.
         */
        @DrawableRes
        public static final int defualt_blog_header_bg =0x7f090122;
        @DrawableRes
        public static final int design_bottom_navigation_item_background =0x7f090123;
        @DrawableRes
        public static final int design_fab_background =0x7f090124;
        @DrawableRes
        public static final int design_ic_visibility =0x7f090125;
        @DrawableRes
        public static final int design_ic_visibility_off =0x7f090126;
        @DrawableRes
        public static final int design_password_eye =0x7f090127;
        @DrawableRes
        public static final int design_snackbar_background =0x7f090128;
        @DrawableRes
        public static final int detail_item_arrow_selector =0x7f090129;
        @DrawableRes
        public static final int detail_tipoff_bg_shape =0x7f09012a;
        @DrawableRes
        public static final int detail_tipoff_bg_un_shape =0x7f09012b;
        @DrawableRes
        public static final int detail_tipoff_selected =0x7f09012c;
        @DrawableRes
        public static final int detail_tipsoff_close =0x7f09012d;
        @DrawableRes
        public static final int dialog2_background =0x7f09012e;
        @DrawableRes
        public static final int dialog_fragment_bg =0x7f09012f;
        @DrawableRes
        public static final int dialog_switch_cancel_bg =0x7f090130;
        @DrawableRes
        public static final int dialog_switch_cancel_bg_pre =0x7f090131;
        @DrawableRes
        public static final int dialog_switch_cancel_selector =0x7f090132;
        @DrawableRes
        public static final int dialog_switch_confirm_bg =0x7f090133;
        @DrawableRes
        public static final int dialog_switch_confirm_bg_pre =0x7f090134;
        @DrawableRes
        public static final int dialog_switch_confirm_selector =0x7f090135;
        @DrawableRes
        public static final int dialogtop_background =0x7f090136;
        @DrawableRes
        public static final int dp_icon_delete =0x7f090137;
        @DrawableRes
        public static final int draft_entrance =0x7f090138;
        @DrawableRes
        public static final int draft_upload =0x7f090139;
        @DrawableRes
        public static final int edit_clear_n =0x7f09013a;
        @DrawableRes
        public static final int edit_clear_p =0x7f09013b;
        @DrawableRes
        public static final int edit_clear_selector =0x7f09013c;
        @DrawableRes
        public static final int edit_normal =0x7f09013d;
        @DrawableRes
        public static final int effect_img_bg =0x7f09013e;
        /**
         * The emoji_ fields follow the same alphabetical ordering, comparing the text after the
         * prefix character by character rather than as numbers. That is why emoji_1655
         * (0x7f09014d) sits between emoji_00ae and emoji_1f004. The suffixes are part of the
         * identifiers and are matched exactly.
         */
        @DrawableRes
        public static final int emoji_0023 =0x7f09013f;
        /**
         * Underscores inside a suffix are part of the name, so emoji_002a_20e3 is one field with
         * one value, 0x7f090140. It is not a pair of entries.
         */
        @DrawableRes
        public static final int emoji_002a_20e3 =0x7f090140;
        @DrawableRes
        public static final int emoji_0030 =0x7f090141;
        @DrawableRes
        public static final int emoji_0031 =0x7f090142;
        @DrawableRes
        public static final int emoji_0032 =0x7f090143;
        @DrawableRes
        public static final int emoji_0033 =0x7f090144;
        @DrawableRes
        public static final int emoji_0034 =0x7f090145;
        @DrawableRes
        public static final int emoji_0035 =0x7f090146;
        @DrawableRes
        public static final int emoji_0036 =0x7f090147;
        @DrawableRes
        public static final int emoji_0037 =0x7f090148;
        @DrawableRes
        public static final int emoji_0038 =0x7f090149;
        @DrawableRes
        public static final int emoji_0039 =0x7f09014a;
        @DrawableRes
        public static final int emoji_00a9 =0x7f09014b;
        @DrawableRes
        public static final int emoji_00ae =0x7f09014c;
        /**
         * Reordering fields here changes nothing at run time, because each value is fixed by its
         * literal and not by its position. Only the position check described above would stop
         * matching.
         */
        @DrawableRes
        public static final int emoji_1655 =0x7f09014d;
        @DrawableRes
        public static final int emoji_1f004 =0x7f09014e;
        @DrawableRes
        public static final int emoji_1f0cf =0x7f09014f;
        @DrawableRes
        public static final int emoji_1f170 =0x7f090150;
        @DrawableRes
        public static final int emoji_1f171 =0x7f090151;
        @DrawableRes
        public static final int emoji_1f17e =0x7f090152;
        @DrawableRes
        public static final int emoji_1f17f =0x7f090153;
        @DrawableRes
        public static final int emoji_1f18e =0x7f090154;
        /**
         * This is the highest value in the class, 0x7f090155. No two fields share a value, so
         * every name resolves to a distinct drawable. Giving a new field a number already in use
         * would make two names refer to the same resource.
         */
        @DrawableRes
        public static final int emoji_1f191 =0x7f090155;
      /**
       * The lowercase nested class name makes references read as R2.drawable.name. It holds 242
       * constants, one per emoji drawable name. The values run from 0x7f090156 to 0x7f090247 with no
       * gaps or repeats: 0x247 - 0x156 = 0xF1 = 241, plus the first entry, gives 242. Each value is
       * the first one plus the entry's position in the list. For example, emoji_1f1e6_1f1e8 is at
       * position 9, so 0x156 + 9 = 0x15f, which gives 0x7f09015f.
       */
    @DrawableRes
    public static final int emoji_1f192=0x7f090156;
    @DrawableRes
    public static final int emoji_1f193=0x7f090157;
    @DrawableRes
    public static final int emoji_1f194=0x7f090158;
    @DrawableRes
    public static final int emoji_1f195=0x7f090159;
    @DrawableRes
    public static final int emoji_1f196=0x7f09015a;
    @DrawableRes
    public static final int emoji_1f197=0x7f09015b;
    @DrawableRes
    public static final int emoji_1f198=0x7f09015c;
    @DrawableRes
    public static final int emoji_1f199=0x7f09015d;
    /**
     * Names are listed in plain character order, so a suffix ending in a letter sorts after one
     * ending in 9: 1f19a follows 1f199. The values rise in that same order, which means the list
     * position and the value agree only while entries stay sorted this way.
     */
    @DrawableRes
    public static final int emoji_1f19a=0x7f09015e;
    /**
     * From here on, each name has two hex segments joined by an underscore instead of one. All
     * two-segment names sort after every single-segment name above, because after the shared 1f1
     * prefix an e or f sorts after a 9. The numbering still continues by one from the previous
     * entry, 0x7f09015e to 0x7f09015f.
     */
    @DrawableRes
    public static final int emoji_1f1e6_1f1e8=0x7f09015f;
    @DrawableRes
    public static final int emoji_1f1e6_1f1e9=0x7f090160;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ea=0x7f090161;
    @DrawableRes
    public static final int emoji_1f1e6_1f1eb=0x7f090162;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ec=0x7f090163;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ee=0x7f090164;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f1=0x7f090165;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f2=0x7f090166;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f4=0x7f090167;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f6=0x7f090168;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f7=0x7f090169;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f8=0x7f09016a;
    @DrawableRes
    public static final int emoji_1f1e6_1f1f9=0x7f09016b;
    @DrawableRes
    public static final int emoji_1f1e6_1f1fa=0x7f09016c;
    @DrawableRes
    public static final int emoji_1f1e6_1f1fc=0x7f09016d;
    @DrawableRes
    public static final int emoji_1f1e6_1f1fd=0x7f09016e;
    @DrawableRes
    public static final int emoji_1f1e6_1f1ff=0x7f09016f;
    @DrawableRes
    public static final int emoji_1f1e7_1f1e6=0x7f090170;
    @DrawableRes
    public static final int emoji_1f1e7_1f1e7=0x7f090171;
    @DrawableRes
    public static final int emoji_1f1e7_1f1e9=0x7f090172;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ea=0x7f090173;
    @DrawableRes
    public static final int emoji_1f1e7_1f1eb=0x7f090174;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ec=0x7f090175;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ed=0x7f090176;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ee=0x7f090177;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ef=0x7f090178;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f1=0x7f090179;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f2=0x7f09017a;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f3=0x7f09017b;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f4=0x7f09017c;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f6=0x7f09017d;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f7=0x7f09017e;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f8=0x7f09017f;
    @DrawableRes
    public static final int emoji_1f1e7_1f1f9=0x7f090180;
    @DrawableRes
    public static final int emoji_1f1e7_1f1fb=0x7f090181;
    @DrawableRes
    public static final int emoji_1f1e7_1f1fc=0x7f090182;
    @DrawableRes
    public static final int emoji_1f1e7_1f1fe=0x7f090183;
    @DrawableRes
    public static final int emoji_1f1e7_1f1ff=0x7f090184;
    @DrawableRes
    public static final int emoji_1f1e8_1f1e6=0x7f090185;
    @DrawableRes
    public static final int emoji_1f1e8_1f1e8=0x7f090186;
    @DrawableRes
    public static final int emoji_1f1e8_1f1e9=0x7f090187;
    @DrawableRes
    public static final int emoji_1f1e8_1f1eb=0x7f090188;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ec=0x7f090189;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ed=0x7f09018a;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ee=0x7f09018b;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f0=0x7f09018c;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f1=0x7f09018d;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f2=0x7f09018e;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f3=0x7f09018f;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f4=0x7f090190;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f5=0x7f090191;
    @DrawableRes
    public static final int emoji_1f1e8_1f1f7=0x7f090192;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fa=0x7f090193;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fb=0x7f090194;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fc=0x7f090195;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fd=0x7f090196;
    @DrawableRes
    public static final int emoji_1f1e8_1f1fe=0x7f090197;
    @DrawableRes
    public static final int emoji_1f1e8_1f1ff=0x7f090198;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ea=0x7f090199;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ec=0x7f09019a;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ef=0x7f09019b;
    @DrawableRes
    public static final int emoji_1f1e9_1f1f0=0x7f09019c;
    @DrawableRes
    public static final int emoji_1f1e9_1f1f2=0x7f09019d;
    @DrawableRes
    public static final int emoji_1f1e9_1f1f4=0x7f09019e;
    @DrawableRes
    public static final int emoji_1f1e9_1f1ff=0x7f09019f;
    @DrawableRes
    public static final int emoji_1f1ea_1f1e6=0x7f0901a0;
    @DrawableRes
    public static final int emoji_1f1ea_1f1e8=0x7f0901a1;
    @DrawableRes
    public static final int emoji_1f1ea_1f1ea=0x7f0901a2;
    @DrawableRes
    public static final int emoji_1f1ea_1f1ec=0x7f0901a3;
    @DrawableRes
    public static final int emoji_1f1ea_1f1ed=0x7f0901a4;
    @DrawableRes
    public static final int emoji_1f1ea_1f1f7=0x7f0901a5;
    @DrawableRes
    public static final int emoji_1f1ea_1f1f8=0x7f0901a6;
    @DrawableRes
    public static final int emoji_1f1ea_1f1f9=0x7f0901a7;
    @DrawableRes
    public static final int emoji_1f1ea_1f1fa=0x7f0901a8;
    @DrawableRes
    public static final int emoji_1f1eb_1f1ee=0x7f0901a9;
    @DrawableRes
    public static final int emoji_1f1eb_1f1ef=0x7f0901aa;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f0=0x7f0901ab;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f2=0x7f0901ac;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f4=0x7f0901ad;
    @DrawableRes
    public static final int emoji_1f1eb_1f1f7=0x7f0901ae;
    @DrawableRes
    public static final int emoji_1f1ec_1f1e6=0x7f0901af;
    @DrawableRes
    public static final int emoji_1f1ec_1f1e7=0x7f0901b0;
    @DrawableRes
    public static final int emoji_1f1ec_1f1e9=0x7f0901b1;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ea=0x7f0901b2;
    @DrawableRes
    public static final int emoji_1f1ec_1f1eb=0x7f0901b3;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ec=0x7f0901b4;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ed=0x7f0901b5;
    @DrawableRes
    public static final int emoji_1f1ec_1f1ee=0x7f0901b6;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f1=0x7f0901b7;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f2=0x7f0901b8;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f3=0x7f0901b9;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f5=0x7f0901ba;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f6=0x7f0901bb;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f7=0x7f0901bc;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f8=0x7f0901bd;
    @DrawableRes
    public static final int emoji_1f1ec_1f1f9=0x7f0901be;
    @DrawableRes
    public static final int emoji_1f1ec_1f1fa=0x7f0901bf;
    @DrawableRes
    public static final int emoji_1f1ec_1f1fc=0x7f0901c0;
    @DrawableRes
    public static final int emoji_1f1ec_1f1fe=0x7f0901c1;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f0=0x7f0901c2;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f2=0x7f0901c3;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f3=0x7f0901c4;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f7=0x7f0901c5;
    @DrawableRes
    public static final int emoji_1f1ed_1f1f9=0x7f0901c6;
    @DrawableRes
    public static final int emoji_1f1ed_1f1fa=0x7f0901c7;
    @DrawableRes
    public static final int emoji_1f1ee_1f1e8=0x7f0901c8;
    @DrawableRes
    public static final int emoji_1f1ee_1f1e9=0x7f0901c9;
    @DrawableRes
    public static final int emoji_1f1ee_1f1ea=0x7f0901ca;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f1=0x7f0901cb;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f2=0x7f0901cc;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f3=0x7f0901cd;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f4=0x7f0901ce;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f6=0x7f0901cf;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f7=0x7f0901d0;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f8=0x7f0901d1;
    @DrawableRes
    public static final int emoji_1f1ee_1f1f9=0x7f0901d2;
    @DrawableRes
    public static final int emoji_1f1ef_1f1ea=0x7f0901d3;
    @DrawableRes
    public static final int emoji_1f1ef_1f1f2=0x7f0901d4;
    @DrawableRes
    public static final int emoji_1f1ef_1f1f4=0x7f0901d5;
    @DrawableRes
    public static final int emoji_1f1ef_1f1f5=0x7f0901d6;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ea=0x7f0901d7;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ec=0x7f0901d8;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ed=0x7f0901d9;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ee=0x7f0901da;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f2=0x7f0901db;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f3=0x7f0901dc;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f5=0x7f0901dd;
    @DrawableRes
    public static final int emoji_1f1f0_1f1f7=0x7f0901de;
    @DrawableRes
    public static final int emoji_1f1f0_1f1fc=0x7f0901df;
    @DrawableRes
    public static final int emoji_1f1f0_1f1fe=0x7f0901e0;
    @DrawableRes
    public static final int emoji_1f1f0_1f1ff=0x7f0901e1;
    @DrawableRes
    public static final int emoji_1f1f1_1f1e6=0x7f0901e2;
    @DrawableRes
    public static final int emoji_1f1f1_1f1e7=0x7f0901e3;
    @DrawableRes
    public static final int emoji_1f1f1_1f1e8=0x7f0901e4;
    @DrawableRes
    public static final int emoji_1f1f1_1f1ee=0x7f0901e5;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f0=0x7f0901e6;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f7=0x7f0901e7;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f8=0x7f0901e8;
    @DrawableRes
    public static final int emoji_1f1f1_1f1f9=0x7f0901e9;
    @DrawableRes
    public static final int emoji_1f1f1_1f1fa=0x7f0901ea;
    @DrawableRes
    public static final int emoji_1f1f1_1f1fb=0x7f0901eb;
    @DrawableRes
    public static final int emoji_1f1f1_1f1fe=0x7f0901ec;
    @DrawableRes
    public static final int emoji_1f1f2_1f1e6=0x7f0901ed;
    @DrawableRes
    public static final int emoji_1f1f2_1f1e8=0x7f0901ee;
    @DrawableRes
    public static final int emoji_1f1f2_1f1e9=0x7f0901ef;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ea=0x7f0901f0;
    @DrawableRes
    public static final int emoji_1f1f2_1f1eb=0x7f0901f1;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ec=0x7f0901f2;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ed=0x7f0901f3;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f0=0x7f0901f4;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f1=0x7f0901f5;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f2=0x7f0901f6;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f3=0x7f0901f7;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f4=0x7f0901f8;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f5=0x7f0901f9;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f6=0x7f0901fa;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f7=0x7f0901fb;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f8=0x7f0901fc;
    @DrawableRes
    public static final int emoji_1f1f2_1f1f9=0x7f0901fd;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fa=0x7f0901fe;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fb=0x7f0901ff;
    /**
     * The jump from 0x7f0901ff to 0x7f090200 is an ordinary hex carry (0x1ff + 1 = 0x200), not a
     * gap. The one-step sequence continues unbroken through this entry.
     */
    @DrawableRes
    public static final int emoji_1f1f2_1f1fc=0x7f090200;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fd=0x7f090201;
    @DrawableRes
    public static final int emoji_1f1f2_1f1fe=0x7f090202;
    @DrawableRes
    public static final int emoji_1f1f2_1f1ff=0x7f090203;
    @DrawableRes
    public static final int emoji_1f1f3_1f1e6=0x7f090204;
    @DrawableRes
    public static final int emoji_1f1f3_1f1e8=0x7f090205;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ea=0x7f090206;
    @DrawableRes
    public static final int emoji_1f1f3_1f1eb=0x7f090207;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ec=0x7f090208;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ee=0x7f090209;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f1=0x7f09020a;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f4=0x7f09020b;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f5=0x7f09020c;
    @DrawableRes
    public static final int emoji_1f1f3_1f1f7=0x7f09020d;
    @DrawableRes
    public static final int emoji_1f1f3_1f1fa=0x7f09020e;
    @DrawableRes
    public static final int emoji_1f1f3_1f1ff=0x7f09020f;
    @DrawableRes
    public static final int emoji_1f1f4_1f1f2=0x7f090210;
    @DrawableRes
    public static final int emoji_1f1f5_1f1e6=0x7f090211;
    @DrawableRes
    public static final int emoji_1f1f5_1f1ea=0x7f090212;
    @DrawableRes
    public static final int emoji_1f1f5_1f1eb=0x7f090213;
    @DrawableRes
    public static final int emoji_1f1f5_1f1ec=0x7f090214;
    @DrawableRes
    public static final int emoji_1f1f5_1f1ed=0x7f090215;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f0=0x7f090216;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f1=0x7f090217;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f2=0x7f090218;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f3=0x7f090219;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f7=0x7f09021a;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f8=0x7f09021b;
    @DrawableRes
    public static final int emoji_1f1f5_1f1f9=0x7f09021c;
    @DrawableRes
    public static final int emoji_1f1f5_1f1fc=0x7f09021d;
    @DrawableRes
    public static final int emoji_1f1f5_1f1fe=0x7f09021e;
    @DrawableRes
    public static final int emoji_1f1f6_1f1e6=0x7f09021f;
    @DrawableRes
    public static final int emoji_1f1f7_1f1ea=0x7f090220;
    @DrawableRes
    public static final int emoji_1f1f7_1f1f4=0x7f090221;
    @DrawableRes
    public static final int emoji_1f1f7_1f1f8=0x7f090222;
    @DrawableRes
    public static final int emoji_1f1f7_1f1fa=0x7f090223;
    @DrawableRes
    public static final int emoji_1f1f7_1f1fc=0x7f090224;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e6=0x7f090225;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e7=0x7f090226;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e8=0x7f090227;
    @DrawableRes
    public static final int emoji_1f1f8_1f1e9=0x7f090228;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ea=0x7f090229;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ec=0x7f09022a;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ed=0x7f09022b;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ee=0x7f09022c;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ef=0x7f09022d;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f0=0x7f09022e;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f1=0x7f09022f;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f2=0x7f090230;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f3=0x7f090231;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f4=0x7f090232;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f7=0x7f090233;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f8=0x7f090234;
    @DrawableRes
    public static final int emoji_1f1f8_1f1f9=0x7f090235;
    @DrawableRes
    public static final int emoji_1f1f8_1f1fb=0x7f090236;
    @DrawableRes
    public static final int emoji_1f1f8_1f1fd=0x7f090237;
    @DrawableRes
    public static final int emoji_1f1f8_1f1fe=0x7f090238;
    @DrawableRes
    public static final int emoji_1f1f8_1f1ff=0x7f090239;
    @DrawableRes
    public static final int emoji_1f1f9_1f1e6=0x7f09023a;
    @DrawableRes
    public static final int emoji_1f1f9_1f1e8=0x7f09023b;
    @DrawableRes
    public static final int emoji_1f1f9_1f1e9=0x7f09023c;
    @DrawableRes
    public static final int emoji_1f1f9_1f1eb=0x7f09023d;
    @DrawableRes
    public static final int emoji_1f1f9_1f1ec=0x7f09023e;
    @DrawableRes
    public static final int emoji_1f1f9_1f1ed=0x7f09023f;
    @DrawableRes
    public static final int emoji_1f1f9_1f1ef=0x7f090240;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f0=0x7f090241;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f1=0x7f090242;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f2=0x7f090243;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f3=0x7f090244;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f4=0x7f090245;
    @DrawableRes
    public static final int emoji_1f1f9_1f1f7=0x7f090246;
    /**
     * This is the last entry and the highest value, 0x7f090247. Any constant that follows the
     * sequence would take the next number, 0x7f090248. The set of second segments here is not
     * complete (1f1e6 through 1f1ff), because some combinations are skipped throughout the list.
     * Do not assume that a name exists for every pair.
     */
    @DrawableRes
    public static final int emoji_1f1f9_1f1f9=0x7f090247;
		/**
		 * The ids follow the platform's 0xPPTTEEEE layout. For example, 0x7f090248 splits into
		 * package 0x7f, type 0x09 and entry 0x0248 (584). Every field in this class shares the
		 * 0x7f09 prefix, so only the low 16 bits tell them apart.
		 */
		@DrawableRes
		public static final int emoji_1f1f9_1f1fb = 0x7f090248;
		@DrawableRes
		public static final int emoji_1f1f9_1f1fc = 0x7f090249;
		@DrawableRes
		public static final int emoji_1f1f9_1f1ff = 0x7f09024a;
		@DrawableRes
		public static final int emoji_1f1fa_1f1e6 = 0x7f09024b;
		@DrawableRes
		public static final int emoji_1f1fa_1f1ec = 0x7f09024c;
		@DrawableRes
		public static final int emoji_1f1fa_1f1f2 = 0x7f09024d;
		@DrawableRes
		public static final int emoji_1f1fa_1f1f8 = 0x7f09024e;
		@DrawableRes
		public static final int emoji_1f1fa_1f1fe = 0x7f09024f;
		@DrawableRes
		public static final int emoji_1f1fa_1f1ff = 0x7f090250;
		@DrawableRes
		public static final int emoji_1f1fb_1f1e6 = 0x7f090251;
		@DrawableRes
		public static final int emoji_1f1fb_1f1e8 = 0x7f090252;
		@DrawableRes
		public static final int emoji_1f1fb_1f1ea = 0x7f090253;
		@DrawableRes
		public static final int emoji_1f1fb_1f1ec = 0x7f090254;
		@DrawableRes
		public static final int emoji_1f1fb_1f1ee = 0x7f090255;
		@DrawableRes
		public static final int emoji_1f1fb_1f1f3 = 0x7f090256;
		@DrawableRes
		public static final int emoji_1f1fb_1f1fa = 0x7f090257;
		@DrawableRes
		public static final int emoji_1f1fc_1f1eb = 0x7f090258;
		@DrawableRes
		public static final int emoji_1f1fc_1f1f8 = 0x7f090259;
		@DrawableRes
		public static final int emoji_1f1fd_1f1f0 = 0x7f09025a;
		@DrawableRes
		public static final int emoji_1f1fe_1f1ea = 0x7f09025b;
		@DrawableRes
		public static final int emoji_1f1fe_1f1f9 = 0x7f09025c;
		@DrawableRes
		public static final int emoji_1f1ff_1f1e6 = 0x7f09025d;
		@DrawableRes
		public static final int emoji_1f1ff_1f1f2 = 0x7f09025e;
		@DrawableRes
		public static final int emoji_1f1ff_1f1fc = 0x7f09025f;
		/**
		 * Ids rise by exactly one per field in the order listed. emoji_1f201 is the 25th field,
		 * and its id 0x7f090260 is 0x18 (24) past the first field's 0x7f090248. That keeps a
		 * field's position and its entry number in step.
		 */
		@DrawableRes
		public static final int emoji_1f201 = 0x7f090260;
		@DrawableRes
		public static final int emoji_1f202 = 0x7f090261;
		@DrawableRes
		public static final int emoji_1f21a = 0x7f090262;
		@DrawableRes
		public static final int emoji_1f22f = 0x7f090263;
		@DrawableRes
		public static final int emoji_1f232 = 0x7f090264;
		@DrawableRes
		public static final int emoji_1f233 = 0x7f090265;
		@DrawableRes
		public static final int emoji_1f234 = 0x7f090266;
		@DrawableRes
		public static final int emoji_1f235 = 0x7f090267;
		@DrawableRes
		public static final int emoji_1f236 = 0x7f090268;
		@DrawableRes
		public static final int emoji_1f237 = 0x7f090269;
		@DrawableRes
		public static final int emoji_1f238 = 0x7f09026a;
		@DrawableRes
		public static final int emoji_1f239 = 0x7f09026b;
		@DrawableRes
		public static final int emoji_1f23a = 0x7f09026c;
		@DrawableRes
		public static final int emoji_1f250 = 0x7f09026d;
		@DrawableRes
		public static final int emoji_1f251 = 0x7f09026e;
		@DrawableRes
		public static final int emoji_1f300 = 0x7f09026f;
		@DrawableRes
		public static final int emoji_1f301 = 0x7f090270;
		@DrawableRes
		public static final int emoji_1f302 = 0x7f090271;
		@DrawableRes
		public static final int emoji_1f303 = 0x7f090272;
		@DrawableRes
		public static final int emoji_1f304 = 0x7f090273;
		@DrawableRes
		public static final int emoji_1f305 = 0x7f090274;
		@DrawableRes
		public static final int emoji_1f306 = 0x7f090275;
		@DrawableRes
		public static final int emoji_1f307 = 0x7f090276;
		@DrawableRes
		public static final int emoji_1f308 = 0x7f090277;
		@DrawableRes
		public static final int emoji_1f309 = 0x7f090278;
		@DrawableRes
		public static final int emoji_1f30a = 0x7f090279;
		@DrawableRes
		public static final int emoji_1f30b = 0x7f09027a;
		@DrawableRes
		public static final int emoji_1f30c = 0x7f09027b;
		@DrawableRes
		public static final int emoji_1f30d = 0x7f09027c;
		@DrawableRes
		public static final int emoji_1f30e = 0x7f09027d;
		@DrawableRes
		public static final int emoji_1f30f = 0x7f09027e;
		@DrawableRes
		public static final int emoji_1f310 = 0x7f09027f;
		@DrawableRes
		public static final int emoji_1f311 = 0x7f090280;
		@DrawableRes
		public static final int emoji_1f312 = 0x7f090281;
		@DrawableRes
		public static final int emoji_1f313 = 0x7f090282;
		@DrawableRes
		public static final int emoji_1f314 = 0x7f090283;
		@DrawableRes
		public static final int emoji_1f315 = 0x7f090284;
		@DrawableRes
		public static final int emoji_1f316 = 0x7f090285;
		@DrawableRes
		public static final int emoji_1f317 = 0x7f090286;
		@DrawableRes
		public static final int emoji_1f318 = 0x7f090287;
		@DrawableRes
		public static final int emoji_1f319 = 0x7f090288;
		@DrawableRes
		public static final int emoji_1f31a = 0x7f090289;
		@DrawableRes
		public static final int emoji_1f31b = 0x7f09028a;
		@DrawableRes
		public static final int emoji_1f31c = 0x7f09028b;
		@DrawableRes
		public static final int emoji_1f31d = 0x7f09028c;
		@DrawableRes
		public static final int emoji_1f31e = 0x7f09028d;
		@DrawableRes
		public static final int emoji_1f31f = 0x7f09028e;
		@DrawableRes
		public static final int emoji_1f320 = 0x7f09028f;
		@DrawableRes
		public static final int emoji_1f321 = 0x7f090290;
		@DrawableRes
		public static final int emoji_1f324 = 0x7f090291;
		@DrawableRes
		public static final int emoji_1f325 = 0x7f090292;
		@DrawableRes
		public static final int emoji_1f326 = 0x7f090293;
		@DrawableRes
		public static final int emoji_1f327 = 0x7f090294;
		@DrawableRes
		public static final int emoji_1f328 = 0x7f090295;
		@DrawableRes
		public static final int emoji_1f329 = 0x7f090296;
		@DrawableRes
		public static final int emoji_1f32a = 0x7f090297;
		@DrawableRes
		public static final int emoji_1f32b = 0x7f090298;
		@DrawableRes
		public static final int emoji_1f32c = 0x7f090299;
		@DrawableRes
		public static final int emoji_1f32d = 0x7f09029a;
		@DrawableRes
		public static final int emoji_1f32e = 0x7f09029b;
		@DrawableRes
		public static final int emoji_1f32f = 0x7f09029c;
		@DrawableRes
		public static final int emoji_1f330 = 0x7f09029d;
		@DrawableRes
		public static final int emoji_1f331 = 0x7f09029e;
		@DrawableRes
		public static final int emoji_1f332 = 0x7f09029f;
		@DrawableRes
		public static final int emoji_1f333 = 0x7f0902a0;
		@DrawableRes
		public static final int emoji_1f334 = 0x7f0902a1;
		@DrawableRes
		public static final int emoji_1f335 = 0x7f0902a2;
		@DrawableRes
		public static final int emoji_1f336 = 0x7f0902a3;
		@DrawableRes
		public static final int emoji_1f337 = 0x7f0902a4;
		@DrawableRes
		public static final int emoji_1f338 = 0x7f0902a5;
		@DrawableRes
		public static final int emoji_1f339 = 0x7f0902a6;
		@DrawableRes
		public static final int emoji_1f33a = 0x7f0902a7;
		@DrawableRes
		public static final int emoji_1f33b = 0x7f0902a8;
		@DrawableRes
		public static final int emoji_1f33c = 0x7f0902a9;
		@DrawableRes
		public static final int emoji_1f33d = 0x7f0902aa;
		@DrawableRes
		public static final int emoji_1f33e = 0x7f0902ab;
		@DrawableRes
		public static final int emoji_1f33f = 0x7f0902ac;
		@DrawableRes
		public static final int emoji_1f340 = 0x7f0902ad;
		@DrawableRes
		public static final int emoji_1f341 = 0x7f0902ae;
		@DrawableRes
		public static final int emoji_1f342 = 0x7f0902af;
		@DrawableRes
		public static final int emoji_1f343 = 0x7f0902b0;
		@DrawableRes
		public static final int emoji_1f344 = 0x7f0902b1;
		@DrawableRes
		public static final int emoji_1f345 = 0x7f0902b2;
		@DrawableRes
		public static final int emoji_1f346 = 0x7f0902b3;
		@DrawableRes
		public static final int emoji_1f347 = 0x7f0902b4;
		@DrawableRes
		public static final int emoji_1f348 = 0x7f0902b5;
		@DrawableRes
		public static final int emoji_1f349 = 0x7f0902b6;
		@DrawableRes
		public static final int emoji_1f34a = 0x7f0902b7;
		@DrawableRes
		public static final int emoji_1f34b = 0x7f0902b8;
		@DrawableRes
		public static final int emoji_1f34c = 0x7f0902b9;
		@DrawableRes
		public static final int emoji_1f34d = 0x7f0902ba;
		@DrawableRes
		public static final int emoji_1f34e = 0x7f0902bb;
		@DrawableRes
		public static final int emoji_1f34f = 0x7f0902bc;
		@DrawableRes
		public static final int emoji_1f350 = 0x7f0902bd;
		@DrawableRes
		public static final int emoji_1f351 = 0x7f0902be;
		@DrawableRes
		public static final int emoji_1f352 = 0x7f0902bf;
		@DrawableRes
		public static final int emoji_1f353 = 0x7f0902c0;
		@DrawableRes
		public static final int emoji_1f354 = 0x7f0902c1;
		@DrawableRes
		public static final int emoji_1f355 = 0x7f0902c2;
		@DrawableRes
		public static final int emoji_1f356 = 0x7f0902c3;
		@DrawableRes
		public static final int emoji_1f357 = 0x7f0902c4;
		@DrawableRes
		public static final int emoji_1f358 = 0x7f0902c5;
		@DrawableRes
		public static final int emoji_1f359 = 0x7f0902c6;
		@DrawableRes
		public static final int emoji_1f35a = 0x7f0902c7;
		@DrawableRes
		public static final int emoji_1f35b = 0x7f0902c8;
		@DrawableRes
		public static final int emoji_1f35c = 0x7f0902c9;
		@DrawableRes
		public static final int emoji_1f35d = 0x7f0902ca;
		@DrawableRes
		public static final int emoji_1f35e = 0x7f0902cb;
		@DrawableRes
		public static final int emoji_1f35f = 0x7f0902cc;
		@DrawableRes
		public static final int emoji_1f360 = 0x7f0902cd;
		@DrawableRes
		public static final int emoji_1f361 = 0x7f0902ce;
		@DrawableRes
		public static final int emoji_1f362 = 0x7f0902cf;
		@DrawableRes
		public static final int emoji_1f363 = 0x7f0902d0;
		@DrawableRes
		public static final int emoji_1f364 = 0x7f0902d1;
		@DrawableRes
		public static final int emoji_1f365 = 0x7f0902d2;
		@DrawableRes
		public static final int emoji_1f366 = 0x7f0902d3;
		@DrawableRes
		public static final int emoji_1f367 = 0x7f0902d4;
		@DrawableRes
		public static final int emoji_1f368 = 0x7f0902d5;
		@DrawableRes
		public static final int emoji_1f369 = 0x7f0902d6;
		@DrawableRes
		public static final int emoji_1f36a = 0x7f0902d7;
		@DrawableRes
		public static final int emoji_1f36b = 0x7f0902d8;
		@DrawableRes
		public static final int emoji_1f36c = 0x7f0902d9;
		@DrawableRes
		public static final int emoji_1f36d = 0x7f0902da;
		@DrawableRes
		public static final int emoji_1f36e = 0x7f0902db;
		@DrawableRes
		public static final int emoji_1f36f = 0x7f0902dc;
		@DrawableRes
		public static final int emoji_1f370 = 0x7f0902dd;
		@DrawableRes
		public static final int emoji_1f371 = 0x7f0902de;
		@DrawableRes
		public static final int emoji_1f372 = 0x7f0902df;
		@DrawableRes
		public static final int emoji_1f373 = 0x7f0902e0;
		@DrawableRes
		public static final int emoji_1f374 = 0x7f0902e1;
		@DrawableRes
		public static final int emoji_1f375 = 0x7f0902e2;
		@DrawableRes
		public static final int emoji_1f376 = 0x7f0902e3;
		@DrawableRes
		public static final int emoji_1f377 = 0x7f0902e4;
		@DrawableRes
		public static final int emoji_1f378 = 0x7f0902e5;
		@DrawableRes
		public static final int emoji_1f379 = 0x7f0902e6;
		@DrawableRes
		public static final int emoji_1f37a = 0x7f0902e7;
		@DrawableRes
		public static final int emoji_1f37b = 0x7f0902e8;
		@DrawableRes
		public static final int emoji_1f37c = 0x7f0902e9;
		@DrawableRes
		public static final int emoji_1f37d = 0x7f0902ea;
		@DrawableRes
		public static final int emoji_1f37e = 0x7f0902eb;
		@DrawableRes
		public static final int emoji_1f37f = 0x7f0902ec;
		@DrawableRes
		public static final int emoji_1f380 = 0x7f0902ed;
		@DrawableRes
		public static final int emoji_1f381 = 0x7f0902ee;
		@DrawableRes
		public static final int emoji_1f382 = 0x7f0902ef;
		@DrawableRes
		public static final int emoji_1f383 = 0x7f0902f0;
		@DrawableRes
		public static final int emoji_1f384 = 0x7f0902f1;
		@DrawableRes
		public static final int emoji_1f385 = 0x7f0902f2;
		/**
		 * A name with an extra underscore segment sorts directly after its base name and takes the
		 * ids that follow it. emoji_1f385 is 0x7f0902f2, its five suffixed forms hold 0x7f0902f3
		 * through 0x7f0902f7, and emoji_1f386 comes next at 0x7f0902f8.
		 */
		@DrawableRes
		public static final int emoji_1f385_1f3fb = 0x7f0902f3;
		@DrawableRes
		public static final int emoji_1f385_1f3fc = 0x7f0902f4;
		@DrawableRes
		public static final int emoji_1f385_1f3fd = 0x7f0902f5;
		@DrawableRes
		public static final int emoji_1f385_1f3fe = 0x7f0902f6;
		@DrawableRes
		public static final int emoji_1f385_1f3ff = 0x7f0902f7;
		@DrawableRes
		public static final int emoji_1f386 = 0x7f0902f8;
		@DrawableRes
		public static final int emoji_1f387 = 0x7f0902f9;
		@DrawableRes
		public static final int emoji_1f388 = 0x7f0902fa;
		@DrawableRes
		public static final int emoji_1f389 = 0x7f0902fb;
		@DrawableRes
		public static final int emoji_1f38a = 0x7f0902fc;
		@DrawableRes
		public static final int emoji_1f38b = 0x7f0902fd;
		@DrawableRes
		public static final int emoji_1f38c = 0x7f0902fe;
		@DrawableRes
		public static final int emoji_1f38d = 0x7f0902ff;
		@DrawableRes
		public static final int emoji_1f38e = 0x7f090300;
		@DrawableRes
		public static final int emoji_1f38f = 0x7f090301;
		@DrawableRes
		public static final int emoji_1f390 = 0x7f090302;
		@DrawableRes
		public static final int emoji_1f391 = 0x7f090303;
		@DrawableRes
		public static final int emoji_1f392 = 0x7f090304;
		@DrawableRes
		public static final int emoji_1f393 = 0x7f090305;
		/**
		 * The hex part of the names jumps here (1f393 is followed by 1f396), but the ids do not:
		 * 0x7f090305 is followed by 0x7f090306. An id therefore cannot be worked out from the text
		 * of a name; it must be read from the field.
		 */
		@DrawableRes
		public static final int emoji_1f396 = 0x7f090306;
		@DrawableRes
		public static final int emoji_1f397 = 0x7f090307;
		@DrawableRes
		public static final int emoji_1f399 = 0x7f090308;
		@DrawableRes
		public static final int emoji_1f39a = 0x7f090309;
		@DrawableRes
		public static final int emoji_1f39b = 0x7f09030a;
		@DrawableRes
		public static final int emoji_1f39e = 0x7f09030b;
		@DrawableRes
		public static final int emoji_1f39f = 0x7f09030c;
		@DrawableRes
		public static final int emoji_1f3a0 = 0x7f09030d;
		@DrawableRes
		public static final int emoji_1f3a1 = 0x7f09030e;
		@DrawableRes
		public static final int emoji_1f3a2 = 0x7f09030f;
		@DrawableRes
		public static final int emoji_1f3a3 = 0x7f090310;
		@DrawableRes
		public static final int emoji_1f3a4 = 0x7f090311;
		@DrawableRes
		public static final int emoji_1f3a5 = 0x7f090312;
		@DrawableRes
		public static final int emoji_1f3a6 = 0x7f090313;
		@DrawableRes
		public static final int emoji_1f3a7 = 0x7f090314;
		@DrawableRes
		public static final int emoji_1f3a8 = 0x7f090315;
		@DrawableRes
		public static final int emoji_1f3a9 = 0x7f090316;
		@DrawableRes
		public static final int emoji_1f3aa = 0x7f090317;
		@DrawableRes
		public static final int emoji_1f3ab = 0x7f090318;
		@DrawableRes
		public static final int emoji_1f3ac = 0x7f090319;
		@DrawableRes
		public static final int emoji_1f3ad = 0x7f09031a;
		@DrawableRes
		public static final int emoji_1f3ae = 0x7f09031b;
		@DrawableRes
		public static final int emoji_1f3af = 0x7f09031c;
		@DrawableRes
		public static final int emoji_1f3b0 = 0x7f09031d;
		@DrawableRes
		public static final int emoji_1f3b1 = 0x7f09031e;
		@DrawableRes
		public static final int emoji_1f3b2 = 0x7f09031f;
		@DrawableRes
		public static final int emoji_1f3b3 = 0x7f090320;
		@DrawableRes
		public static final int emoji_1f3b4 = 0x7f090321;
		@DrawableRes
		public static final int emoji_1f3b5 = 0x7f090322;
		@DrawableRes
		public static final int emoji_1f3b6 = 0x7f090323;
		@DrawableRes
		public static final int emoji_1f3b7 = 0x7f090324;
		@DrawableRes
		public static final int emoji_1f3b8 = 0x7f090325;
		@DrawableRes
		public static final int emoji_1f3b9 = 0x7f090326;
		@DrawableRes
		public static final int emoji_1f3ba = 0x7f090327;
		@DrawableRes
		public static final int emoji_1f3bb = 0x7f090328;
		@DrawableRes
		public static final int emoji_1f3bc = 0x7f090329;
		@DrawableRes
		public static final int emoji_1f3bd = 0x7f09032a;
		@DrawableRes
		public static final int emoji_1f3be = 0x7f09032b;
		@DrawableRes
		public static final int emoji_1f3bf = 0x7f09032c;
		@DrawableRes
		public static final int emoji_1f3c0 = 0x7f09032d;
		@DrawableRes
		public static final int emoji_1f3c1 = 0x7f09032e;
		@DrawableRes
		public static final int emoji_1f3c2 = 0x7f09032f;
		@DrawableRes
		public static final int emoji_1f3c3 = 0x7f090330;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fb = 0x7f090331;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fc = 0x7f090332;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fd = 0x7f090333;
		@DrawableRes
		public static final int emoji_1f3c3_1f3fe = 0x7f090334;
		@DrawableRes
		public static final int emoji_1f3c3_1f3ff = 0x7f090335;
		@DrawableRes
		public static final int emoji_1f3c4 = 0x7f090336;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fb = 0x7f090337;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fc = 0x7f090338;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fd = 0x7f090339;
		@DrawableRes
		public static final int emoji_1f3c4_1f3fe = 0x7f09033a;
		@DrawableRes
		public static final int emoji_1f3c4_1f3ff = 0x7f09033b;
		@DrawableRes
		public static final int emoji_1f3c5 = 0x7f09033c;
		@DrawableRes
		public static final int emoji_1f3c6 = 0x7f09033d;
		@DrawableRes
		public static final int emoji_1f3c7 = 0x7f09033e;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fb = 0x7f09033f;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fc = 0x7f090340;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fd = 0x7f090341;
		@DrawableRes
		public static final int emoji_1f3c7_1f3fe = 0x7f090342;
		@DrawableRes
		public static final int emoji_1f3c7_1f3ff = 0x7f090343;
		@DrawableRes
		public static final int emoji_1f3c8 = 0x7f090344;
		@DrawableRes
		public static final int emoji_1f3c9 = 0x7f090345;
		@DrawableRes
		public static final int emoji_1f3ca = 0x7f090346;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fb = 0x7f090347;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fc = 0x7f090348;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fd = 0x7f090349;
		@DrawableRes
		public static final int emoji_1f3ca_1f3fe = 0x7f09034a;
		@DrawableRes
		public static final int emoji_1f3ca_1f3ff = 0x7f09034b;
		@DrawableRes
		public static final int emoji_1f3cb = 0x7f09034c;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fb = 0x7f09034d;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fc = 0x7f09034e;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fd = 0x7f09034f;
		@DrawableRes
		public static final int emoji_1f3cb_1f3fe = 0x7f090350;
		@DrawableRes
		public static final int emoji_1f3cb_1f3ff = 0x7f090351;
		@DrawableRes
		public static final int emoji_1f3cc = 0x7f090352;
		@DrawableRes
		public static final int emoji_1f3cd = 0x7f090353;
		@DrawableRes
		public static final int emoji_1f3ce = 0x7f090354;
		@DrawableRes
		public static final int emoji_1f3cf = 0x7f090355;
		@DrawableRes
		public static final int emoji_1f3d0 = 0x7f090356;
		@DrawableRes
		public static final int emoji_1f3d1 = 0x7f090357;
		@DrawableRes
		public static final int emoji_1f3d2 = 0x7f090358;
		@DrawableRes
		public static final int emoji_1f3d3 = 0x7f090359;
		@DrawableRes
		public static final int emoji_1f3d4 = 0x7f09035a;
		@DrawableRes
		public static final int emoji_1f3d5 = 0x7f09035b;
		@DrawableRes
		public static final int emoji_1f3d6 = 0x7f09035c;
		@DrawableRes
		public static final int emoji_1f3d7 = 0x7f09035d;
		@DrawableRes
		public static final int emoji_1f3d8 = 0x7f09035e;
		@DrawableRes
		public static final int emoji_1f3d9 = 0x7f09035f;
		@DrawableRes
		public static final int emoji_1f3da = 0x7f090360;
		@DrawableRes
		public static final int emoji_1f3db = 0x7f090361;
		@DrawableRes
		public static final int emoji_1f3dc = 0x7f090362;
		@DrawableRes
		public static final int emoji_1f3dd = 0x7f090363;
		@DrawableRes
		public static final int emoji_1f3de = 0x7f090364;
		/**
		 * This is the last field. The run spans 0x7f090248 to 0x7f090365, and 0x365 − 0x248 =
		 * 0x11d (285), so the 286 fields cover entries 584 through 869 with no gaps and no
		 * repeats. No two names share a value.
		 */
		@DrawableRes
		public static final int emoji_1f3df = 0x7f090365;
    	/**
    	 * Mirrors the R.drawable nesting, so references read R2.drawable.emoji_xxx.
    	 */
		/**
		 * Android packs a resource id as package byte, type byte, then a 16-bit entry. For
		 * example, 0x7f090366 is package 0x7f, type 0x09, entry 0x0366. From here on, each
		 * declaration's entry is one more than the line before it.
		 */
		@DrawableRes public static final int emoji_1f3e0 = 0x7f090366;//房屋
		@DrawableRes public static final int emoji_1f3e1 = 0x7f090367;//有花园的房屋
		@DrawableRes public static final int emoji_1f3e2 = 0x7f090368;//办公楼
		@DrawableRes public static final int emoji_1f3e3 = 0x7f090369;//日本邮局
		@DrawableRes public static final int emoji_1f3e4 = 0x7f09036a;//欧洲邮局 
		@DrawableRes public static final int emoji_1f3e5 = 0x7f09036b;//医院
		@DrawableRes public static final int emoji_1f3e6 = 0x7f09036c;//银行
		@DrawableRes public static final int emoji_1f3e7 = 0x7f09036d;//自动取款机
		@DrawableRes public static final int emoji_1f3e8 = 0x7f09036e;//酒店
		@DrawableRes public static final int emoji_1f3e9 = 0x7f09036f;//爱情旅馆
		@DrawableRes public static final int emoji_1f3ea = 0x7f090370;//便利店
		@DrawableRes public static final int emoji_1f3eb = 0x7f090371;//学校
		@DrawableRes public static final int emoji_1f3ec = 0x7f090372;//百货商店
		@DrawableRes public static final int emoji_1f3ed = 0x7f090373;//工厂
		@DrawableRes public static final int emoji_1f3ee = 0x7f090374;//灯笼
		@DrawableRes public static final int emoji_1f3ef = 0x7f090375;//日式城堡
		@DrawableRes public static final int emoji_1f3f0 = 0x7f090376;//欧式城堡
		/**
		 * There is no field for 1f3f1 or 1f3f2, yet the entry goes straight from 0x0376 to 0x0377.
		 * So an id cannot be worked out from the code point in the name; it has to be looked up by
		 * field name.
		 */
		@DrawableRes public static final int emoji_1f3f3 = 0x7f090377;//白旗
		@DrawableRes public static final int emoji_1f3f4 = 0x7f090378;//旗帜
		@DrawableRes public static final int emoji_1f3f5 = 0x7f090379;//花结
		/**
		 * 1f3f6 is likewise absent, and the entry still steps by one, from 0x0379 to 0x037a.
		 */
		@DrawableRes public static final int emoji_1f3f7 = 0x7f09037a;//标签
		@DrawableRes public static final int emoji_1f3f8 = 0x7f09037b;//羽毛球
		@DrawableRes public static final int emoji_1f3f9 = 0x7f09037c;//弓和箭
		@DrawableRes public static final int emoji_1f3fa = 0x7f09037d;//双耳瓶
		/**
		 * 1f3fb through 1f3ff are the five Unicode skin-tone modifiers. Here they also stand alone
		 * as drawables, each with its own id.
		 */
		@DrawableRes public static final int emoji_1f3fb = 0x7f09037e;//肤色
		@DrawableRes public static final int emoji_1f3fc = 0x7f09037f;//肤色
		@DrawableRes public static final int emoji_1f3fd = 0x7f090380;//肤色
		@DrawableRes public static final int emoji_1f3fe = 0x7f090381;//肤色
		@DrawableRes public static final int emoji_1f3ff = 0x7f090382;//肤色
		@DrawableRes public static final int emoji_1f400 = 0x7f090383;//老鼠
		@DrawableRes public static final int emoji_1f401 = 0x7f090384;//小鼠
		@DrawableRes public static final int emoji_1f402 = 0x7f090385;//牛
		@DrawableRes public static final int emoji_1f403 = 0x7f090386;//水牛
		@DrawableRes public static final int emoji_1f404 = 0x7f090387;//乳牛
		@DrawableRes public static final int emoji_1f405 = 0x7f090388;//虎
		@DrawableRes public static final int emoji_1f406 = 0x7f090389;//豹
		@DrawableRes public static final int emoji_1f407 = 0x7f09038a;//兔子
		@DrawableRes public static final int emoji_1f408 = 0x7f09038b;//猫
		@DrawableRes public static final int emoji_1f409 = 0x7f09038c;//龙
		@DrawableRes public static final int emoji_1f40a = 0x7f09038d;//鳄鱼
		@DrawableRes public static final int emoji_1f40b = 0x7f09038e;//鲸鱼
		@DrawableRes public static final int emoji_1f40c = 0x7f09038f;//蜗牛
		@DrawableRes public static final int emoji_1f40d = 0x7f090390;//蛇
		@DrawableRes public static final int emoji_1f40e = 0x7f090391;//马
		@DrawableRes public static final int emoji_1f40f = 0x7f090392;//公羊
		@DrawableRes public static final int emoji_1f410 = 0x7f090393;//羊
		@DrawableRes public static final int emoji_1f411 = 0x7f090394;//绵羊
		@DrawableRes public static final int emoji_1f412 = 0x7f090395;//猴子
		@DrawableRes public static final int emoji_1f413 = 0x7f090396;//公鸡
		@DrawableRes public static final int emoji_1f414 = 0x7f090397;//鸡
		@DrawableRes public static final int emoji_1f415 = 0x7f090398;//狗
		@DrawableRes public static final int emoji_1f416 = 0x7f090399;//猪
		@DrawableRes public static final int emoji_1f417 = 0x7f09039a;//野猪
		@DrawableRes public static final int emoji_1f418 = 0x7f09039b;//象
		@DrawableRes public static final int emoji_1f419 = 0x7f09039c;//章鱼
		@DrawableRes public static final int emoji_1f41a = 0x7f09039d;//海螺
		@DrawableRes public static final int emoji_1f41b = 0x7f09039e;//昆虫
		@DrawableRes public static final int emoji_1f41c = 0x7f09039f;//蚂蚁
		@DrawableRes public static final int emoji_1f41d = 0x7f0903a0;//蜜蜂
		@DrawableRes public static final int emoji_1f41e = 0x7f0903a1;//瓢虫 
		@DrawableRes public static final int emoji_1f41f = 0x7f0903a2;//鱼
		@DrawableRes public static final int emoji_1f420 = 0x7f0903a3;//热带鱼
		@DrawableRes public static final int emoji_1f421 = 0x7f0903a4;//河豚 
		@DrawableRes public static final int emoji_1f422 = 0x7f0903a5;//乌龟
		@DrawableRes public static final int emoji_1f423 = 0x7f0903a6;//破蛋孵出的小鸡
		@DrawableRes public static final int emoji_1f424 = 0x7f0903a7;//刚出蛋的小鸡
		@DrawableRes public static final int emoji_1f425 = 0x7f0903a8;//小鸡
		@DrawableRes public static final int emoji_1f426 = 0x7f0903a9;//鸟
		@DrawableRes public static final int emoji_1f427 = 0x7f0903aa;//企鹅
		@DrawableRes public static final int emoji_1f428 = 0x7f0903ab;//考拉
		@DrawableRes public static final int emoji_1f429 = 0x7f0903ac;//贵宾犬
		@DrawableRes public static final int emoji_1f42a = 0x7f0903ad;//骆驼
		@DrawableRes public static final int emoji_1f42b = 0x7f0903ae;//双峰骆驼 
		@DrawableRes public static final int emoji_1f42c = 0x7f0903af;//海豚
		@DrawableRes public static final int emoji_1f42d = 0x7f0903b0;//老鼠脸
		@DrawableRes public static final int emoji_1f42e = 0x7f0903b1;//奶牛脸 
		@DrawableRes public static final int emoji_1f42f = 0x7f0903b2;//老虎脸 
		@DrawableRes public static final int emoji_1f430 = 0x7f0903b3;//兔子脸 
		@DrawableRes public static final int emoji_1f431 = 0x7f0903b4;//猫咪脸 
		@DrawableRes public static final int emoji_1f432 = 0x7f0903b5;//龙的脸 
		@DrawableRes public static final int emoji_1f433 = 0x7f0903b6;//喷水鲸鱼 
		@DrawableRes public static final int emoji_1f434 = 0x7f0903b7;//马的脸
		@DrawableRes public static final int emoji_1f435 = 0x7f0903b8;//猴子脸
		@DrawableRes public static final int emoji_1f436 = 0x7f0903b9;//狗的脸
		@DrawableRes public static final int emoji_1f437 = 0x7f0903ba;//猪的脸
		@DrawableRes public static final int emoji_1f438 = 0x7f0903bb;//青蛙脸
		@DrawableRes public static final int emoji_1f439 = 0x7f0903bc;//仓鼠脸
		@DrawableRes public static final int emoji_1f43a = 0x7f0903bd;//狼脸
		@DrawableRes public static final int emoji_1f43b = 0x7f0903be;//熊脸
		@DrawableRes public static final int emoji_1f43c = 0x7f0903bf;//大熊猫脸
		@DrawableRes public static final int emoji_1f43d = 0x7f0903c0;//猪鼻子
		@DrawableRes public static final int emoji_1f43e = 0x7f0903c1;//猫狗爪印
		@DrawableRes public static final int emoji_1f43f = 0x7f0903c2;//松鼠
		@DrawableRes public static final int emoji_1f440 = 0x7f0903c3;//眼睛
		@DrawableRes public static final int emoji_1f441 = 0x7f0903c4;//眼
		@DrawableRes public static final int emoji_1f442 = 0x7f0903c5;//耳朵
		/**
		 * A name suffix _1f3fb through _1f3ff means the base code point followed by that skin-tone
		 * modifier. A base with tones takes six consecutive ids: the base first, then the five
		 * tones in ascending order. For example, 1f442 is 0x03c5, its tones are 0x03c6 to 0x03ca,
		 * and the next base, 1f443, is 0x03cb.
		 */
		@DrawableRes public static final int emoji_1f442_1f3fb  = 0x7f0903c6;
		@DrawableRes public static final int emoji_1f442_1f3fc  = 0x7f0903c7;
		@DrawableRes public static final int emoji_1f442_1f3fd  = 0x7f0903c8;
		@DrawableRes public static final int emoji_1f442_1f3fe  = 0x7f0903c9;
		@DrawableRes public static final int emoji_1f442_1f3ff  = 0x7f0903ca;
		@DrawableRes public static final int emoji_1f443  = 0x7f0903cb;//鼻子
		@DrawableRes public static final int emoji_1f443_1f3fb  = 0x7f0903cc;
		@DrawableRes public static final int emoji_1f443_1f3fc  = 0x7f0903cd;
		@DrawableRes public static final int emoji_1f443_1f3fd  = 0x7f0903ce;
		@DrawableRes public static final int emoji_1f443_1f3fe  = 0x7f0903cf;
		@DrawableRes public static final int emoji_1f443_1f3ff  = 0x7f0903d0;
		/**
		 * 1f444 and 1f445 have no tone variants, so each takes a single id. The run of six starts
		 * again at 1f446.
		 */
		@DrawableRes public static final int emoji_1f444  = 0x7f0903d1;//嘴唇 
		@DrawableRes public static final int emoji_1f445  = 0x7f0903d2;//舌头 
		@DrawableRes public static final int emoji_1f446  = 0x7f0903d3;//向上食指
		@DrawableRes public static final int emoji_1f446_1f3fb   = 0x7f0903d4;
		@DrawableRes public static final int emoji_1f446_1f3fc   = 0x7f0903d5;
		@DrawableRes public static final int emoji_1f446_1f3fd   = 0x7f0903d6;
		@DrawableRes public static final int emoji_1f446_1f3fe   = 0x7f0903d7;
		@DrawableRes public static final int emoji_1f446_1f3ff   = 0x7f0903d8;
		@DrawableRes public static final int emoji_1f447   = 0x7f0903d9;//向下食指 
		@DrawableRes public static final int emoji_1f447_1f3fb    = 0x7f0903da;
		@DrawableRes public static final int emoji_1f447_1f3fc    = 0x7f0903db;
		@DrawableRes public static final int emoji_1f447_1f3fd    = 0x7f0903dc;
		@DrawableRes public static final int emoji_1f447_1f3fe    = 0x7f0903dd;
		@DrawableRes public static final int emoji_1f447_1f3ff    = 0x7f0903de;
		@DrawableRes public static final int emoji_1f448   = 0x7f0903df;//向左食指指 
		@DrawableRes public static final int emoji_1f448_1f3fb    = 0x7f0903e0;
		@DrawableRes public static final int emoji_1f448_1f3fc    = 0x7f0903e1;
		@DrawableRes public static final int emoji_1f448_1f3fd    = 0x7f0903e2;
		@DrawableRes public static final int emoji_1f448_1f3fe    = 0x7f0903e3;
		@DrawableRes public static final int emoji_1f448_1f3ff    = 0x7f0903e4;
		@DrawableRes public static final int emoji_1f449   = 0x7f0903e5;//向右食指指 
		@DrawableRes public static final int emoji_1f449_1f3fb    = 0x7f0903e6;
		@DrawableRes public static final int emoji_1f449_1f3fc    = 0x7f0903e7;
		@DrawableRes public static final int emoji_1f449_1f3fd    = 0x7f0903e8;
		@DrawableRes public static final int emoji_1f449_1f3fe    = 0x7f0903e9;
		@DrawableRes public static final int emoji_1f449_1f3ff    = 0x7f0903ea;
		@DrawableRes public static final int emoji_1f44a   = 0x7f0903eb;//拳头
		@DrawableRes public static final int emoji_1f44a_1f3fb    = 0x7f0903ec;
		@DrawableRes public static final int emoji_1f44a_1f3fc    = 0x7f0903ed;
		@DrawableRes public static final int emoji_1f44a_1f3fd    = 0x7f0903ee;
		@DrawableRes public static final int emoji_1f44a_1f3fe     = 0x7f0903ef;
		@DrawableRes public static final int emoji_1f44a_1f3ff     = 0x7f0903f0;
		@DrawableRes public static final int emoji_1f44b   = 0x7f0903f1;//招手
		@DrawableRes public static final int emoji_1f44b_1f3fb   = 0x7f0903f2;
		@DrawableRes public static final int emoji_1f44b_1f3fc   = 0x7f0903f3;
		@DrawableRes public static final int emoji_1f44b_1f3fd   = 0x7f0903f4;
		@DrawableRes public static final int emoji_1f44b_1f3fe   = 0x7f0903f5;
		@DrawableRes public static final int emoji_1f44b_1f3ff   = 0x7f0903f6;
		@DrawableRes public static final int emoji_1f44c   = 0x7f0903f7;//好
		@DrawableRes public static final int emoji_1f44c_1f3fb    = 0x7f0903f8;
		@DrawableRes public static final int emoji_1f44c_1f3fc     = 0x7f0903f9;
		@DrawableRes public static final int emoji_1f44c_1f3fd     = 0x7f0903fa;
		@DrawableRes public static final int emoji_1f44c_1f3fe     = 0x7f0903fb;
		@DrawableRes public static final int emoji_1f44c_1f3ff      = 0x7f0903fc;
		@DrawableRes public static final int emoji_1f44d    = 0x7f0903fd;//点赞
		@DrawableRes public static final int emoji_1f44d_1f3fb    = 0x7f0903fe;
		@DrawableRes public static final int emoji_1f44d_1f3fc    = 0x7f0903ff;
		/**
		 * The entry goes from 0x03ff to 0x0400. This is an ordinary increment inside the 16-bit
		 * entry field and does not carry into the type byte 0x09. The entry field can reach 0xffff
		 * before that would happen.
		 */
		@DrawableRes public static final int emoji_1f44d_1f3fd    = 0x7f090400;
		@DrawableRes public static final int emoji_1f44d_1f3fe    = 0x7f090401;
		@DrawableRes public static final int emoji_1f44d_1f3ff     = 0x7f090402;
		@DrawableRes public static final int emoji_1f44e    = 0x7f090403;//倒赞
		@DrawableRes public static final int emoji_1f44e_1f3fb     = 0x7f090404;
		@DrawableRes public static final int emoji_1f44e_1f3fc     = 0x7f090405;
		@DrawableRes public static final int emoji_1f44e_1f3fd    = 0x7f090406;
		@DrawableRes public static final int emoji_1f44e_1f3fe     = 0x7f090407;
		@DrawableRes public static final int emoji_1f44e_1f3ff     = 0x7f090408;
		@DrawableRes public static final int emoji_1f44f   = 0x7f090409;//鼓掌
		@DrawableRes public static final int emoji_1f44f_1f3fb    = 0x7f09040a;
		@DrawableRes public static final int emoji_1f44f_1f3fc     = 0x7f09040b;
		@DrawableRes public static final int emoji_1f44f_1f3fd     = 0x7f09040c;
		@DrawableRes public static final int emoji_1f44f_1f3fe     = 0x7f09040d;
		@DrawableRes public static final int emoji_1f44f_1f3ff     = 0x7f09040e;
		@DrawableRes public static final int emoji_1f450    = 0x7f09040f;//张手
		@DrawableRes public static final int emoji_1f450_1f3fb     = 0x7f090410;
		@DrawableRes public static final int emoji_1f450_1f3fc     = 0x7f090411;
		@DrawableRes public static final int emoji_1f450_1f3fd     = 0x7f090412;
		@DrawableRes public static final int emoji_1f450_1f3fe     = 0x7f090413;
		@DrawableRes public static final int emoji_1f450_1f3ff     = 0x7f090414;
		/**
		 * From 1f451 through 1f465, each code point takes one id, with no tone variants. Tone runs
		 * start again at 1f466.
		 */
		@DrawableRes public static final int emoji_1f451    = 0x7f090415;//皇冠
		@DrawableRes public static final int emoji_1f452    = 0x7f090416;//女帽
		@DrawableRes public static final int emoji_1f453    = 0x7f090417;//眼镜
		@DrawableRes public static final int emoji_1f454    = 0x7f090418;//领带
		@DrawableRes public static final int emoji_1f455    = 0x7f090419;//T恤
		@DrawableRes public static final int emoji_1f456    = 0x7f09041a;//牛仔裤
		@DrawableRes public static final int emoji_1f457    = 0x7f09041b;//连衣裙
		@DrawableRes public static final int emoji_1f458    = 0x7f09041c;//和服
		@DrawableRes public static final int emoji_1f459    = 0x7f09041d;//比基尼
		@DrawableRes public static final int emoji_1f45a    = 0x7f09041e;//女衬衫
		@DrawableRes public static final int emoji_1f45b    = 0x7f09041f;//钱包
		@DrawableRes public static final int emoji_1f45c    = 0x7f090420;//包
		@DrawableRes public static final int emoji_1f45d    = 0x7f090421;
		@DrawableRes public static final int emoji_1f45e    = 0x7f090422;
		@DrawableRes public static final int emoji_1f45f    = 0x7f090423;
		@DrawableRes public static final int emoji_1f460    = 0x7f090424;//高跟鞋
		@DrawableRes public static final int emoji_1f461    = 0x7f090425;
		@DrawableRes public static final int emoji_1f462    = 0x7f090426;
		@DrawableRes public static final int emoji_1f463     = 0x7f090427;
		@DrawableRes public static final int emoji_1f464     = 0x7f090428;
		@DrawableRes public static final int emoji_1f465     = 0x7f090429;
		@DrawableRes public static final int emoji_1f466     = 0x7f09042a;
		@DrawableRes public static final int emoji_1f466_1f3fb     = 0x7f09042b;
		@DrawableRes public static final int emoji_1f466_1f3fc    = 0x7f09042c;
		@DrawableRes public static final int emoji_1f466_1f3fd     = 0x7f09042d;
		@DrawableRes public static final int emoji_1f466_1f3fe     = 0x7f09042e;
		@DrawableRes public static final int emoji_1f466_1f3ff     = 0x7f09042f;
		@DrawableRes public static final int emoji_1f467    = 0x7f090430;
		@DrawableRes public static final int emoji_1f467_1f3fb     = 0x7f090431;
		@DrawableRes public static final int emoji_1f467_1f3fc     = 0x7f090432;
		@DrawableRes public static final int emoji_1f467_1f3fd     = 0x7f090433;
		@DrawableRes public static final int emoji_1f467_1f3fe     = 0x7f090434;
		@DrawableRes public static final int emoji_1f467_1f3ff     = 0x7f090435;
		@DrawableRes public static final int emoji_1f468    = 0x7f090436;
		@DrawableRes public static final int emoji_1f468_1f3fb     = 0x7f090437;
		@DrawableRes public static final int emoji_1f468_1f3fc     = 0x7f090438;
		@DrawableRes public static final int emoji_1f468_1f3fd     = 0x7f090439;
		@DrawableRes public static final int emoji_1f468_1f3fe     = 0x7f09043a;
		@DrawableRes public static final int emoji_1f468_1f3ff     = 0x7f09043b;
		/**
		 * 200d is the Unicode zero-width joiner, which joins the code points on either side into
		 * one glyph. The name lists every code point of the sequence in order, separated by
		 * underscores. For example, 1f468 200d 1f468 200d 1f466 is three people joined by two
		 * joiners.
		 */
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f466     = 0x7f09043c;
		/**
		 * The four-person sequences sit directly after their three-person prefix. So
		 * 1f468_200d_1f468_200d_1f466 is 0x043c and its longer form is 0x043d.
		 */
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466     = 0x7f09043d;
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f467     = 0x7f09043e;
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466     = 0x7f09043f;
		@DrawableRes public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467     = 0x7f090440;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f466     = 0x7f090441;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466     = 0x7f090442;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f467     = 0x7f090443;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466     = 0x7f090444;
		@DrawableRes public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467     = 0x7f090445;
		/**
		 * fe0f is variation selector-16, which asks for the emoji form of the code point before
		 * it, 2764. It is kept in the name so the field matches the full sequence, selector
		 * included.
		 */
		@DrawableRes public static final int emoji_1f468_200d_2764_fe0f_200d_1f468     = 0x7f090446;
		@DrawableRes public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468     = 0x7f090447;
		/**
		 * 1f469 comes after all the joined sequences that start with 1f468. The names are in
		 * ascending order of their hex text, and the ids rise in the same order.
		 */
		@DrawableRes public static final int emoji_1f469     = 0x7f090448;
		@DrawableRes public static final int emoji_1f469_1f3fb     = 0x7f090449;
		@DrawableRes public static final int emoji_1f469_1f3fc     = 0x7f09044a;
		@DrawableRes public static final int emoji_1f469_1f3fd     = 0x7f09044b;
		@DrawableRes public static final int emoji_1f469_1f3fe     = 0x7f09044c;
		@DrawableRes public static final int emoji_1f469_1f3ff     = 0x7f09044d;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f466     = 0x7f09044e;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466     = 0x7f09044f;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f467     = 0x7f090450;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466     = 0x7f090451;
		@DrawableRes public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467     = 0x7f090452;
		@DrawableRes public static final int emoji_1f469_200d_2764_fe0f_200d_1f469     = 0x7f090453;
		@DrawableRes public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469     = 0x7f090454;
		/**
		 * 1f46a through 1f46d each take one id with no tone variants. The six-id tone run starts
		 * again at 1f46e.
		 */
		@DrawableRes public static final int emoji_1f46a    = 0x7f090455;
		@DrawableRes public static final int emoji_1f46b     = 0x7f090456;
		@DrawableRes public static final int emoji_1f46c     = 0x7f090457;
		@DrawableRes public static final int emoji_1f46d     = 0x7f090458;
		@DrawableRes public static final int emoji_1f46e     = 0x7f090459;
		@DrawableRes public static final int emoji_1f46e_1f3fb     = 0x7f09045a;
		@DrawableRes public static final int emoji_1f46e_1f3fc     = 0x7f09045b;
		@DrawableRes public static final int emoji_1f46e_1f3fd     = 0x7f09045c;
		@DrawableRes public static final int emoji_1f46e_1f3fe     = 0x7f09045d;
		@DrawableRes public static final int emoji_1f46e_1f3ff     = 0x7f09045e;
		@DrawableRes public static final int emoji_1f46f     = 0x7f09045f;
		@DrawableRes public static final int emoji_1f470     = 0x7f090460;
		@DrawableRes public static final int emoji_1f470_1f3fb     = 0x7f090461;
		@DrawableRes public static final int emoji_1f470_1f3fc     = 0x7f090462;
		@DrawableRes public static final int emoji_1f470_1f3fd     = 0x7f090463;
		@DrawableRes public static final int emoji_1f470_1f3fe     = 0x7f090464;
		@DrawableRes public static final int emoji_1f470_1f3ff     = 0x7f090465;
		@DrawableRes public static final int emoji_1f471     = 0x7f090466;
		@DrawableRes public static final int emoji_1f471_1f3fb     = 0x7f090467;
		@DrawableRes public static final int emoji_1f471_1f3fc     = 0x7f090468;
		@DrawableRes public static final int emoji_1f471_1f3fd     = 0x7f090469;
		@DrawableRes public static final int emoji_1f471_1f3fe     = 0x7f09046a;
		@DrawableRes public static final int emoji_1f471_1f3ff     = 0x7f09046b;
		@DrawableRes public static final int emoji_1f472     = 0x7f09046c;
		@DrawableRes public static final int emoji_1f472_1f3fb     = 0x7f09046d;
		@DrawableRes public static final int emoji_1f472_1f3fc     = 0x7f09046e;
		@DrawableRes public static final int emoji_1f472_1f3fd     = 0x7f09046f;
		@DrawableRes public static final int emoji_1f472_1f3fe     = 0x7f090470;
		@DrawableRes public static final int emoji_1f472_1f3ff     = 0x7f090471;
		@DrawableRes public static final int emoji_1f473     = 0x7f090472;//戴头巾的人
        /**
         * The lowercase nested class name mirrors the Android resource type, so a reference reads as
         * R2.drawable.name, in the same shape as R.drawable.name. Renaming this class breaks every
         * such reference at compile time.
         */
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
        /**
         * Every drawable ID in this class carries type byte 0x09. The entries run without gaps from
         * 0x0a1d to 0x0a3c, which is 32 IDs, one per field, rising by one in name order. A new field
         * needs an entry index not already used here. Otherwise two names resolve to the same
         * drawable.
         */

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
        /**
         * Ids in this class start at entry 0x0101, not 0x0001. Each field still takes the next index
         * in order, up to 0x0182. Entries below 0x0101 under type 0x08 get no field here. Code may
         * only refer to a dimension through a name defined in this class.
         */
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
        /**
         * The nested class is named after the resource type, so call sites read R2.color.name. Every
         * field in it shares the 0x7f06 prefix and differs only in the low 16 bits.
         */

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
        /**
         * Color resource IDs use type byte 0x06. The first entry is 0x01e5 (485) and the last is
         * 0x02e4 (740), so the 256 fields cover 256 consecutive entries. Entries are ordered by the
         * code points of the names, for example "hui9f9f9f" before "hui_8a8a8a" because '9' (0x39) is
         * less than '_' (0x5F).
         */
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

        /**
         * The first attribute here is not at the start of the alphabet; the run begins at this
         * name and value, and the sort order continues from it.
         */
        @AttrRes
        public static final int splitTrack = 2130969239;

        @AttrRes
        public static final int srcCompat = 2130969240;

        /**
         * Fields sharing the srl prefix sit together only because of name order, not because of
         * any grouping in the class. They span 2130969241 to 2130969288, which is 47 + 1 = 48
         * consecutive values.
         */
        @AttrRes
        public static final int srlAccentColor = 2130969241;

        @AttrRes
        public static final int srlAnimatingColor = 2130969242;

        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130969243;

        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130969244;

        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130969245;

        @AttrRes
        public static final int srlDragRate = 2130969246;

        @AttrRes
        public static final int srlDrawableArrow = 2130969247;

        @AttrRes
        public static final int srlDrawableArrowSize = 2130969248;

        @AttrRes
        public static final int srlDrawableMarginRight = 2130969249;

        @AttrRes
        public static final int srlDrawableProgress = 2130969250;

        @AttrRes
        public static final int srlDrawableProgressSize = 2130969251;

        @AttrRes
        public static final int srlDrawableSize = 2130969252;

        @AttrRes
        public static final int srlEnableAutoLoadMore = 2130969253;

        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 2130969254;

        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 2130969255;

        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130969256;

        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130969257;

        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130969258;

        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130969259;

        @AttrRes
        public static final int srlEnableLastTime = 2130969260;

        @AttrRes
        public static final int srlEnableLoadMore = 2130969261;

        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 2130969262;

        @AttrRes
        public static final int srlEnableNestedScrolling = 2130969263;

        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130969264;

        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130969265;

        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130969266;

        @AttrRes
        public static final int srlEnablePureScrollMode = 2130969267;

        @AttrRes
        public static final int srlEnableRefresh = 2130969268;

        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130969269;

        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130969270;

        @AttrRes
        public static final int srlFinishDuration = 2130969271;

        @AttrRes
        public static final int srlFixedFooterViewId = 2130969272;

        @AttrRes
        public static final int srlFixedHeaderViewId = 2130969273;

        @AttrRes
        public static final int srlFooterHeight = 2130969274;

        @AttrRes
        public static final int srlFooterInsetStart = 2130969275;

        @AttrRes
        public static final int srlFooterMaxDragRate = 2130969276;

        @AttrRes
        public static final int srlFooterTriggerRate = 2130969277;

        @AttrRes
        public static final int srlHeaderHeight = 2130969278;

        @AttrRes
        public static final int srlHeaderInsetStart = 2130969279;

        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130969280;

        @AttrRes
        public static final int srlHeaderTriggerRate = 2130969281;

        @AttrRes
        public static final int srlIndicatorColor = 2130969282;

        @AttrRes
        public static final int srlNormalColor = 2130969283;

        @AttrRes
        public static final int srlPrimaryColor = 2130969284;

        @AttrRes
        public static final int srlReboundDuration = 2130969285;

        @AttrRes
        public static final int srlTextSizeTime = 2130969286;

        @AttrRes
        public static final int srlTextSizeTitle = 2130969287;

        @AttrRes
        public static final int srlTextTimeMarginTop = 2130969288;

        @AttrRes
        public static final int stackFromBottom = 2130969289;

        @AttrRes
        public static final int stackFromEnd = 2130969290;

        @AttrRes
        public static final int stackFromRight = 2130969291;

        /**
         * This name sorts before state_above_anchor because "star_" and "state" first differ at r
         * versus t, and r comes first.
         */
        @AttrRes
        public static final int star_number = 2130969292;

        @AttrRes
        public static final int state_above_anchor = 2130969293;

        @AttrRes
        public static final int state_collapsed = 2130969294;

        @AttrRes
        public static final int state_collapsible = 2130969295;

        @AttrRes
        public static final int state_current_month = 2130969296;

        @AttrRes
        public static final int state_range_first = 2130969297;

        @AttrRes
        public static final int state_range_last = 2130969298;

        @AttrRes
        public static final int state_range_middle = 2130969299;

        @AttrRes
        public static final int state_selectable = 2130969300;

        @AttrRes
        public static final int state_today = 2130969301;

        /**
         * This name follows state_today because "state_" and "statu" first differ at e versus u,
         * and e comes first.
         */
        @AttrRes
        public static final int statusBarBackground = 2130969302;

        @AttrRes
        public static final int statusBarScrim = 2130969303;

        @AttrRes
        public static final int strokeColor = 2130969304;

        @AttrRes
        public static final int strokeWidth = 2130969305;

        @AttrRes
        public static final int subMenuArrow = 2130969306;

        /**
         * This name follows subMenuArrow because uppercase M sorts before lowercase m in
         * character-code order.
         */
        @AttrRes
        public static final int submitBackground = 2130969307;

        @AttrRes
        public static final int subtitle = 2130969308;

        @AttrRes
        public static final int subtitleTextAppearance = 2130969309;

        @AttrRes
        public static final int subtitleTextColor = 2130969310;

        @AttrRes
        public static final int subtitleTextStyle = 2130969311;

        @AttrRes
        public static final int suggestionRowLayout = 2130969312;

        @AttrRes
        public static final int switchMinWidth = 2130969313;

        @AttrRes
        public static final int switchPadding = 2130969314;

        @AttrRes
        public static final int switchStyle = 2130969315;

        @AttrRes
        public static final int switchTextAppearance = 2130969316;

        @AttrRes
        public static final int switchTextColor = 2130969317;

        @AttrRes
        public static final int switchTextSize = 2130969318;

        /**
         * The underscore sorts after uppercase letters, so names with an underscore after "switch"
         * come after every switchT... name.
         */
        @AttrRes
        public static final int switch_bg_color = 2130969319;

        @AttrRes
        public static final int switch_close_ball_color = 2130969320;

        @AttrRes
        public static final int switch_open_ball_color = 2130969321;

        @AttrRes
        public static final int tabBackground = 2130969322;

        @AttrRes
        public static final int tabContentStart = 2130969323;

        @AttrRes
        public static final int tabGravity = 2130969324;

        @AttrRes
        public static final int tabIndicatorColor = 2130969325;

        @AttrRes
        public static final int tabIndicatorHeight = 2130969326;

        @AttrRes
        public static final int tabMaxWidth = 2130969327;

        @AttrRes
        public static final int tabMinWidth = 2130969328;

        @AttrRes
        public static final int tabMode = 2130969329;

        @AttrRes
        public static final int tabPadding = 2130969330;

        @AttrRes
        public static final int tabPaddingBottom = 2130969331;

        @AttrRes
        public static final int tabPaddingEnd = 2130969332;

        @AttrRes
        public static final int tabPaddingStart = 2130969333;

        @AttrRes
        public static final int tabPaddingTop = 2130969334;

        @AttrRes
        public static final int tabSelectedTextColor = 2130969335;

        @AttrRes
        public static final int tabTextAppearance = 2130969336;

        @AttrRes
        public static final int tabTextColor = 2130969337;

        /**
         * The shorter name sorts first: "tag" is a prefix of tag_gravity, so it takes the lower
         * value.
         */
        @AttrRes
        public static final int tag = 2130969338;

        @AttrRes
        public static final int tag_gravity = 2130969339;

        @AttrRes
        public static final int textAlignment = 2130969340;

        @AttrRes
        public static final int textAllCaps = 2130969341;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969342;

        @AttrRes
        public static final int textAppearanceListItem = 2130969343;

        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969344;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969345;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969346;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969347;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969348;

        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969349;

        @AttrRes
        public static final int textColorCenter = 2130969350;

        @AttrRes
        public static final int textColorError = 2130969351;

        @AttrRes
        public static final int textColorHighlight = 2130969352;

        @AttrRes
        public static final int textColorHint = 2130969353;

        @AttrRes
        public static final int textColorLink = 2130969354;

        @AttrRes
        public static final int textColorOut = 2130969355;

        @AttrRes
        public static final int textColorSearchUrl = 2130969356;

        /**
         * This name follows textColorSearchUrl because lowercase a sorts after uppercase S. It is
         * a separate identifier from every textColor... field above it.
         */
        @AttrRes
        public static final int textColora = 2130969357;

        @AttrRes
        public static final int textDirection = 2130969358;

        @AttrRes
        public static final int textFilterEnabled = 2130969359;

        @AttrRes
        public static final int textRelativePosition = 2130969360;

        /**
         * Like textColora, this is a separate identifier whose position comes only from name
         * order. It sits between textRelativePosition and textStyle.
         */
        @AttrRes
        public static final int textSizea = 2130969361;

        @AttrRes
        public static final int textStyle = 2130969362;

        @AttrRes
        public static final int text_change_color = 2130969363;

        @AttrRes
        public static final int text_origin_color = 2130969364;

        @AttrRes
        public static final int thPrimaryColor = 2130969365;

        @AttrRes
        public static final int theme = 2130969366;

        @AttrRes
        public static final int thickness = 2130969367;

        @AttrRes
        public static final int thumbColor = 2130969368;

        @AttrRes
        public static final int thumbDrawable = 2130969369;

        @AttrRes
        public static final int thumbPressedColor = 2130969370;

        @AttrRes
        public static final int thumbTextPadding = 2130969371;

        @AttrRes
        public static final int thumbTint = 2130969372;

        @AttrRes
        public static final int thumbTintMode = 2130969373;

        /**
         * The underscore names come after thumbTintMode because the underscore sorts after
         * uppercase T. The thumb_... block then runs in its own name order.
         */
        @AttrRes
        public static final int thumb_height = 2130969374;

        @AttrRes
        public static final int thumb_margin = 2130969375;

        @AttrRes
        public static final int thumb_marginBottom = 2130969376;

        @AttrRes
        public static final int thumb_marginLeft = 2130969377;

        @AttrRes
        public static final int thumb_marginRight = 2130969378;

        @AttrRes
        public static final int thumb_marginTop = 2130969379;

        @AttrRes
        public static final int thumb_width = 2130969380;

        @AttrRes
        public static final int tickMark = 2130969381;

        @AttrRes
        public static final int tickMarkTint = 2130969382;

        @AttrRes
        public static final int tickMarkTintMode = 2130969383;

        @AttrRes
        public static final int tile_repeat_gravity = 2130969384;

        @AttrRes
        public static final int tile_repeat_orientation = 2130969385;

        @AttrRes
        public static final int tilt_distance = 2130969386;

        @AttrRes
        public static final int title = 2130969387;

        @AttrRes
        public static final int titleEnabled = 2130969388;

        @AttrRes
        public static final int titleMargin = 2130969389;

        @AttrRes
        public static final int titleMarginBottom = 2130969390;

        @AttrRes
        public static final int titleMarginEnd = 2130969391;

        @AttrRes
        public static final int titleMarginStart = 2130969392;

        @AttrRes
        public static final int titleMarginTop = 2130969393;

        @AttrRes
        public static final int titleMargins = 2130969394;

        @AttrRes
        public static final int titlePadding = 2130969395;

        @AttrRes
        public static final int titleTextAppearance = 2130969396;

        @AttrRes
        public static final int titleTextColor = 2130969397;

        @AttrRes
        public static final int titleTextStyle = 2130969398;

        @AttrRes
        public static final int title_background = 2130969399;

        @AttrRes
        public static final int title_height = 2130969400;

        @AttrRes
        public static final int title_textcolor = 2130969401;

        @AttrRes
        public static final int title_textsize = 2130969402;

        /**
         * Fields with the tl_ prefix span 2130969403 to 2130969440, which is 37 + 1 = 38
         * consecutive values. Among them, iconGravity sorts before bar-free names like indicator_
         * because uppercase G comes before lowercase letters after "icon".
         */
        @AttrRes
        public static final int tl_bar_color = 2130969403;

        @AttrRes
        public static final int tl_bar_stroke_color = 2130969404;

        @AttrRes
        public static final int tl_bar_stroke_width = 2130969405;

        @AttrRes
        public static final int tl_divider_color = 2130969406;

        @AttrRes
        public static final int tl_divider_padding = 2130969407;

        @AttrRes
        public static final int tl_divider_width = 2130969408;

        @AttrRes
        public static final int tl_iconGravity = 2130969409;

        @AttrRes
        public static final int tl_iconHeight = 2130969410;

        @AttrRes
        public static final int tl_iconMargin = 2130969411;

        @AttrRes
        public static final int tl_iconVisible = 2130969412;

        @AttrRes
        public static final int tl_iconWidth = 2130969413;

        @AttrRes
        public static final int tl_indicator_anim_duration = 2130969414;

        @AttrRes
        public static final int tl_indicator_anim_enable = 2130969415;

        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130969416;

        @AttrRes
        public static final int tl_indicator_color = 2130969417;

        @AttrRes
        public static final int tl_indicator_corner_radius = 2130969418;

        @AttrRes
        public static final int tl_indicator_gravity = 2130969419;

        @AttrRes
        public static final int tl_indicator_height = 2130969420;

        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130969421;

        @AttrRes
        public static final int tl_indicator_margin_left = 2130969422;

        @AttrRes
        public static final int tl_indicator_margin_right = 2130969423;

        @AttrRes
        public static final int tl_indicator_margin_top = 2130969424;

        @AttrRes
        public static final int tl_indicator_style = 2130969425;

        @AttrRes
        public static final int tl_indicator_width = 2130969426;

        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130969427;

        @AttrRes
        public static final int tl_tab_marginLeft = 2130969428;

        @AttrRes
        public static final int tl_tab_marginRight = 2130969429;

        @AttrRes
        public static final int tl_tab_padding = 2130969430;

        @AttrRes
        public static final int tl_tab_space_equal = 2130969431;

        @AttrRes
        public static final int tl_tab_width = 2130969432;

        @AttrRes
        public static final int tl_textAllCaps = 2130969433;

        @AttrRes
        public static final int tl_textBold = 2130969434;

        @AttrRes
        public static final int tl_textSelectColor = 2130969435;

        @AttrRes
        public static final int tl_textUnselectColor = 2130969436;

        @AttrRes
        public static final int tl_textsize = 2130969437;

        @AttrRes
        public static final int tl_underline_color = 2130969438;

        @AttrRes
        public static final int tl_underline_gravity = 2130969439;

        @AttrRes
        public static final int tl_underline_height = 2130969440;

        @AttrRes
        public static final int toDegrees = 2130969441;

        @AttrRes
        public static final int toolbarId = 2130969442;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969443;

        @AttrRes
        public static final int toolbarStyle = 2130969444;

        @AttrRes
        public static final int topEdgeSwipeOffset = 2130969445;

        @AttrRes
        public static final int topPadding = 2130969446;

        @AttrRes
        public static final int total_height = 2130969447;

        @AttrRes
        public static final int total_width = 2130969448;

        @AttrRes
        public static final int touchModeAbove = 2130969449;

        @AttrRes
        public static final int touchModeBehind = 2130969450;

        @AttrRes
        public static final int touchPadding = 2130969451;

        @AttrRes
        public static final int touchable = 2130969452;

        @AttrRes
        public static final int track = 2130969453;

        @AttrRes
        public static final int trackTint = 2130969454;

        @AttrRes
        public static final int trackTintMode = 2130969455;

        @AttrRes
        public static final int transcriptMode = 2130969456;

        @AttrRes
        public static final int transformPivotX = 2130969457;

        @AttrRes
        public static final int transformPivotY = 2130969458;

        @AttrRes
        public static final int translationX = 2130969459;

        @AttrRes
        public static final int translationY = 2130969460;

        @AttrRes
        public static final int typeface = 2130969461;

        /**
         * These fields share a prefix and span 2130969462 to 2130969474, 13 consecutive values. As
         * elsewhere, their adjacency follows from name order alone.
         */
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130969462;

        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130969463;

        @AttrRes
        public static final int ucrop_dimmed_color = 2130969464;

        @AttrRes
        public static final int ucrop_frame_color = 2130969465;

        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130969466;

        @AttrRes
        public static final int ucrop_grid_color = 2130969467;

        @AttrRes
        public static final int ucrop_grid_column_count = 2130969468;

        @AttrRes
        public static final int ucrop_grid_row_count = 2130969469;

        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130969470;

        @AttrRes
        public static final int ucrop_oval_dimmed_layer = 2130969471;

        @AttrRes
        public static final int ucrop_show_frame = 2130969472;

        @AttrRes
        public static final int ucrop_show_grid = 2130969473;

        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130969474;

        @AttrRes
        public static final int unselectedColor = 2130969475;

        @AttrRes
        public static final int useCompatPadding = 2130969476;

        @AttrRes
        public static final int v_distance = 2130969477;

        @AttrRes
        public static final int verticalScrollbarPosition = 2130969478;

        @AttrRes
        public static final int viewAbove = 2130969479;

        @AttrRes
        public static final int viewAspectRatio = 2130969480;

        @AttrRes
        public static final int viewBehind = 2130969481;

        @AttrRes
        public static final int visibility = 2130969482;

        @AttrRes
        public static final int voiceIcon = 2130969483;

        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 2130969484;

        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 2130969485;

        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 2130969486;

        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 2130969487;

        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 2130969488;

        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 2130969489;

        @AttrRes
        public static final int wheelBottomShadow = 2130969490;

        @AttrRes
        public static final int wheelCenterDrawable = 2130969491;

        @AttrRes
        public static final int wheelTopShadow = 2130969492;

        @AttrRes
        public static final int widthScale = 2130969493;

        @AttrRes
        public static final int windowActionBar = 2130969494;

        @AttrRes
        public static final int windowActionBarOverlay = 2130969495;

        @AttrRes
        public static final int windowActionModeOverlay = 2130969496;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130969497;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130969498;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130969499;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130969500;

        @AttrRes
        public static final int windowMinWidthMajor = 2130969501;

        @AttrRes
        public static final int windowMinWidthMinor = 2130969502;

        @AttrRes
        public static final int windowNoTitle = 2130969503;

        @AttrRes
        public static final int wshAccentColor = 2130969504;

        @AttrRes
        public static final int wshPrimaryColor = 2130969505;

        @AttrRes
        public static final int wshShadowColor = 2130969506;

        @AttrRes
        public static final int wshShadowRadius = 2130969507;

        /**
         * Fields with the xTab prefix close the run. They span 2130969508 to 2130969536, which is
         * 28 + 1 = 29 values. The last of them holds the highest attribute value in this class, so
         * a new name sorting after it would take 2130969537.
         */
        @AttrRes
        public static final int xTabBackgroundColor = 2130969508;

        @AttrRes
        public static final int xTabContentStart = 2130969509;

        @AttrRes
        public static final int xTabDisplayNum = 2130969510;

        @AttrRes
        public static final int xTabDividerColor = 2130969511;

        @AttrRes
        public static final int xTabDividerGravity = 2130969512;

        @AttrRes
        public static final int xTabDividerHeight = 2130969513;

        @AttrRes
        public static final int xTabDividerWidth = 2130969514;

        @AttrRes
        public static final int xTabDividerWidthWidthText = 2130969515;

        @AttrRes
        public static final int xTabGravity = 2130969516;

        @AttrRes
        public static final int xTabIndicatorColor = 2130969517;

        @AttrRes
        public static final int xTabIndicatorHeight = 2130969518;

        @AttrRes
        public static final int xTabIndicatorWidth = 2130969519;

        @AttrRes
        public static final int xTabMaxWidth = 2130969520;

        @AttrRes
        public static final int xTabMinWidth = 2130969521;

        @AttrRes
        public static final int xTabMode = 2130969522;

        @AttrRes
        public static final int xTabPadding = 2130969523;

        @AttrRes
        public static final int xTabPaddingBottom = 2130969524;

        @AttrRes
        public static final int xTabPaddingEnd = 2130969525;

        @AttrRes
        public static final int xTabPaddingStart = 2130969526;

        @AttrRes
        public static final int xTabPaddingTop = 2130969527;

        @AttrRes
        public static final int xTabSelectedBackgroundColor = 2130969528;

        @AttrRes
        public static final int xTabSelectedTextColor = 2130969529;

        @AttrRes
        public static final int xTabSelectedTextSize = 2130969530;

        @AttrRes
        public static final int xTabTextAllCaps = 2130969531;

        @AttrRes
        public static final int xTabTextAppearance = 2130969532;

        @AttrRes
        public static final int xTabTextBold = 2130969533;

        @AttrRes
        public static final int xTabTextColor = 2130969534;

        @AttrRes
        public static final int xTabTextSelectedBold = 2130969535;

        @AttrRes
        public static final int xTabTextSize = 2130969536;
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

    public static final class array {

        @ArrayRes
        public static final int country_codes = 2130903041;

        @ArrayRes
        public static final int day_of_week = 2130903042;

        @ArrayRes
        public static final int day_of_week2 = 2130903043;

        @ArrayRes
        public static final int new_search_array = 2130903044;

        @ArrayRes
        public static final int sex_list = 2130903045;

        @ArrayRes
        public static final int tip_off_array = 2130903046;

        @ArrayRes
        public static final int topic_detail_sort_array = 2130903047;

        @ArrayRes
        public static final int topic_detail_sort_array_value = 2130903048;
    }
}

package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.StringRes;

/**
 * String resource identifiers for this module.
 */
public final class R2 {
  /**
   * Every field below is a static final int set from a literal, so each is a compile-time
   * constant. It can therefore appear in annotation arguments and switch case labels, and javac
   * copies the value into every class that reads it. If a value here changes, classes that read it
   * keep the old ID until they are recompiled.
   */
  public static final class string {
    /**
     * Each ID follows the platform's 0xPPTTEEEE resource layout. For 0x7f150001, 0x7f is the
     * package byte, 0x15 is the type byte that every string in this class shares, and 0x0001 is
     * the entry index. The values must match the app's packaged resource table. A mismatched ID
     * makes getString resolve a different entry or throw Resources.NotFoundException.
     */
    @StringRes
    public static final int DATA_EXCEPTION = 0x7f150001;
    @StringRes
    public static final int LOADING = 0x7f150002;
    @StringRes
    public static final int MSG_NET_ERROR = 0x7f150003;
    @StringRes
    public static final int RefreshTime = 0x7f150004;
    @StringRes
    public static final int Set_free_password_threshold_success = 0x7f150005;
    @StringRes
    public static final int StopTimeService = 0x7f150006;
    @StringRes
    public static final int TimeService = 0x7f150007;
    /**
     * Names are ordered by plain character code, not case-insensitively. That is why the
     * uppercase-initial names from DATA_EXCEPTION to TimeService come before this first abc_
     * entry. The entry index rises by exactly one per field in that order, so adding a name keeps
     * the sequence only if every following index moves up by one.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 0x7f150008;
    @StringRes
    public static final int abc_action_bar_home_description_format = 0x7f150009;
    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f15000a;
    @StringRes
    public static final int abc_action_bar_up_description = 0x7f15000b;
    @StringRes
    public static final int abc_action_menu_overflow_description = 0x7f15000c;
    @StringRes
    public static final int abc_action_mode_done = 0x7f15000d;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 0x7f15000e;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 0x7f15000f;
    @StringRes
    public static final int abc_capital_off = 0x7f150010;
    @StringRes
    public static final int abc_capital_on = 0x7f150011;
    @StringRes
    public static final int abc_font_family_body_1_material = 0x7f150012;
    @StringRes
    public static final int abc_font_family_body_2_material = 0x7f150013;
    @StringRes
    public static final int abc_font_family_button_material = 0x7f150014;
    @StringRes
    public static final int abc_font_family_caption_material = 0x7f150015;
    @StringRes
    public static final int abc_font_family_display_1_material = 0x7f150016;
    @StringRes
    public static final int abc_font_family_display_2_material = 0x7f150017;
    @StringRes
    public static final int abc_font_family_display_3_material = 0x7f150018;
    @StringRes
    public static final int abc_font_family_display_4_material = 0x7f150019;
    @StringRes
    public static final int abc_font_family_headline_material = 0x7f15001a;
    @StringRes
    public static final int abc_font_family_menu_material = 0x7f15001b;
    @StringRes
    public static final int abc_font_family_subhead_material = 0x7f15001c;
    @StringRes
    public static final int abc_font_family_title_material = 0x7f15001d;
    @StringRes
    public static final int abc_search_hint = 0x7f15001e;
    @StringRes
    public static final int abc_searchview_description_clear = 0x7f15001f;
    @StringRes
    public static final int abc_searchview_description_query = 0x7f150020;
    @StringRes
    public static final int abc_searchview_description_search = 0x7f150021;
    @StringRes
    public static final int abc_searchview_description_submit = 0x7f150022;
    @StringRes
    public static final int abc_searchview_description_voice = 0x7f150023;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 0x7f150024;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 0x7f150025;
    @StringRes
    public static final int abc_toolbar_collapse_description = 0x7f150026;
    @StringRes
    public static final int action_ccb_title = 0x7f150027;
    @StringRes
    public static final int action_settings = 0x7f150028;
    @StringRes
    public static final int address_book_friends = 0x7f150029;
    @StringRes
    public static final int address_detail = 0x7f15002a;
    @StringRes
    public static final int ago = 0x7f15002b;
    @StringRes
    public static final int album = 0x7f15002c;
    /**
     * A name that is a prefix of another sorts first, so album (0x7f15002c) takes the index just
     * below album1 (0x7f15002d).
     */
    @StringRes
    public static final int album1 = 0x7f15002d;
    @StringRes
    public static final int all = 0x7f15002e;
    @StringRes
    public static final int all_images = 0x7f15002f;
    @StringRes
    public static final int and_so_on = 0x7f150030;
    @StringRes
    public static final int app_name = 0x7f150031;
    @StringRes
    public static final int app_picker_name = 0x7f150032;
    @StringRes
    public static final int app_wifi_isopen = 0x7f150033;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 0x7f150034;
    @StringRes
    public static final int apply_interest_free_staging = 0x7f150035;
    @StringRes
    public static final int apply_we_bank_loan = 0x7f150036;
    @StringRes
    public static final int auth_hint = 0x7f150037;
    @StringRes
    public static final int back = 0x7f150038;
    @StringRes
    public static final int bad = 0x7f150039;
    @StringRes
    public static final int bank_of_card = 0x7f15003a;
    @StringRes
    public static final int barcode_canner_title = 0x7f15003b;
    @StringRes
    public static final int barcode_canner_title2 = 0x7f15003c;
    @StringRes
    public static final int base_default_empty_data_message = 0x7f15003d;
    @StringRes
    public static final int base_default_empty_message = 0x7f15003e;
    @StringRes
    public static final int base_default_loading = 0x7f15003f;
    @StringRes
    public static final int base_default_no_content = 0x7f150040;
    @StringRes
    public static final int bill_hint = 0x7f150041;
    @StringRes
    public static final int blog_btn_affirm = 0x7f150042;
    @StringRes
    public static final int blog_btn_cancel = 0x7f150043;
    @StringRes
    public static final int blog_enhance_ranking = 0x7f150044;
    @StringRes
    public static final int blog_more_wonderful_topic = 0x7f150045;
    @StringRes
    public static final int blog_ranking_comments = 0x7f150046;
    @StringRes
    public static final int blog_ranking_comments_total = 0x7f150047;
    @StringRes
    public static final int blog_ranking_fans = 0x7f150048;
    @StringRes
    public static final int blog_ranking_fans_total = 0x7f150049;
    @StringRes
    public static final int blog_ranking_praises = 0x7f15004a;
    @StringRes
    public static final int blog_ranking_praises_total = 0x7f15004b;
    @StringRes
    public static final int blog_ranking_title = 0x7f15004c;
    @StringRes
    public static final int bookmark_picker_name = 0x7f15004d;
    @StringRes
    public static final int bottom_sheet_behavior = 0x7f15004e;
    @StringRes
    public static final int brokerage = 0x7f15004f;
    @StringRes
    public static final int brvah_app_name = 0x7f150050;
    @StringRes
    public static final int brvah_load_end = 0x7f150051;
    @StringRes
    public static final int brvah_load_failed = 0x7f150052;
    @StringRes
    public static final int brvah_loading = 0x7f150053;
    @StringRes
    public static final int button_add_calendar = 0x7f150054;
    @StringRes
    public static final int button_add_contact = 0x7f150055;
    @StringRes
    public static final int button_back = 0x7f150056;
    @StringRes
    public static final int button_book_search = 0x7f150057;
    @StringRes
    public static final int button_cancel = 0x7f150058;
    @StringRes
    public static final int button_clipboard_empty = 0x7f150059;
    @StringRes
    public static final int button_custom_product_search = 0x7f15005a;
    @StringRes
    public static final int button_dial = 0x7f15005b;
    @StringRes
    public static final int button_done = 0x7f15005c;
    @StringRes
    public static final int button_email = 0x7f15005d;
    @StringRes
    public static final int button_get_directions = 0x7f15005e;
    @StringRes
    public static final int button_google_shopper = 0x7f15005f;
    @StringRes
    public static final int button_mms = 0x7f150060;
    @StringRes
    public static final int button_ok = 0x7f150061;
    @StringRes
    public static final int button_open_browser = 0x7f150062;
    @StringRes
    public static final int button_product_search = 0x7f150063;
    @StringRes
    public static final int button_search_book_contents = 0x7f150064;
    @StringRes
    public static final int button_share_app = 0x7f150065;
    @StringRes
    public static final int button_share_bookmark = 0x7f150066;
    @StringRes
    public static final int button_share_by_email = 0x7f150067;
    @StringRes
    public static final int button_share_by_sms = 0x7f150068;
    @StringRes
    public static final int button_share_clipboard = 0x7f150069;
    @StringRes
    public static final int button_share_contact = 0x7f15006a;
    @StringRes
    public static final int button_show_map = 0x7f15006b;
    @StringRes
    public static final int button_sms = 0x7f15006c;
    @StringRes
    public static final int button_web_search = 0x7f15006d;
    @StringRes
    public static final int button_wifi = 0x7f15006e;
    @StringRes
    public static final int call_ums_support = 0x7f15006f;
    @StringRes
    public static final int camera_cancel = 0x7f150070;
    @StringRes
    public static final int camera_config_failed = 0x7f150071;
    @StringRes
    public static final int camera_error = 0x7f150072;
    @StringRes
    public static final int cancel = 0x7f150073;
    @StringRes
    public static final int cancel_coupon = 0x7f150074;
    @StringRes
    public static final int cancel_finish = 0x7f150075;
    /**
     * cancle and cancel are separate names with separate IDs, 0x7f150076 and 0x7f150073. Passing
     * one where the other is meant resolves a different entry.
     */
    @StringRes
    public static final int cancle = 0x7f150076;
    @StringRes
    public static final int card_title = 0x7f150077;
    @StringRes
    public static final int character_counter_pattern = 0x7f150078;
    @StringRes
    public static final int check_response_error = 0x7f150079;
    @StringRes
    public static final int choice_loading_more_tips = 0x7f15007a;
    @StringRes
    public static final int close = 0x7f15007b;
    @StringRes
    public static final int close_flash_light = 0x7f15007c;
    @StringRes
    public static final int close_light = 0x7f15007d;
    @StringRes
    public static final int code_count_down_remind_end = 0x7f15007e;
    @StringRes
    public static final int code_count_down_remind_start = 0x7f15007f;
    @StringRes
    public static final int code_count_down_update_toast_more = 0x7f150080;
    @StringRes
    public static final int cold = 0x7f150081;
    @StringRes
    public static final int collapsed_string = 0x7f150082;
    @StringRes
    public static final int colon = 0x7f150083;
    @StringRes
    public static final int comment_select_from_album = 0x7f150084;
    @StringRes
    public static final int comment_take_photo = 0x7f150085;
    @StringRes
    public static final int commit = 0x7f150086;
    @StringRes
    public static final int common = 0x7f150087;
    @StringRes
    public static final int common_account = 0x7f150088;
    @StringRes
    public static final int common_account_deps = 0x7f150089;
    @StringRes
    public static final int complete = 0x7f15008a;
    @StringRes
    public static final int comunication_error = 0x7f15008b;
    @StringRes
    public static final int concat_video = 0x7f15008c;
    @StringRes
    public static final int concat_video_failed = 0x7f15008d;
    @StringRes
    public static final int confirm = 0x7f15008e;
    @StringRes
    public static final int confirm_cancel_input_password = 0x7f15008f;
    @StringRes
    public static final int confirm_commit = 0x7f150090;
    @StringRes
    public static final int confirm_keep_input_password = 0x7f150091;
    @StringRes
    public static final int confirm_pay = 0x7f150092;
    @StringRes
    public static final int confirm_to_pay = 0x7f150093;
    @StringRes
    public static final int connect_error = 0x7f150094;
    @StringRes
    public static final int connect_internet = 0x7f150095;
    @StringRes
    public static final int connect_internet_special = 0x7f150096;
    @StringRes
    public static final int connect_timeout = 0x7f150097;
    @StringRes
    public static final int contact = 0x7f150098;
    @StringRes
    public static final int contact_number = 0x7f150099;
    @StringRes
    public static final int contents_contact = 0x7f15009a;
    @StringRes
    public static final int contents_email = 0x7f15009b;
    @StringRes
    public static final int contents_location = 0x7f15009c;
    @StringRes
    public static final int contents_phone = 0x7f15009d;
    @StringRes
    public static final int contents_sms = 0x7f15009e;
    @StringRes
    public static final int contents_text = 0x7f15009f;
    @StringRes
    public static final int continue_use = 0x7f1500a0;
    @StringRes
    public static final int count_down_remain_time = 0x7f1500a1;
    @StringRes
    public static final int coupon_amount_txt = 0x7f1500a2;
    @StringRes
    public static final int coupon_btn = 0x7f1500a3;
    @StringRes
    public static final int coupon_content = 0x7f1500a4;
    @StringRes
    public static final int coupon_tab_title_enable = 0x7f1500a5;
    @StringRes
    public static final int coupon_tab_title_expired = 0x7f1500a6;
    @StringRes
    public static final int coupon_tab_title_used = 0x7f1500a7;
    @StringRes
    public static final int coupon_title = 0x7f1500a8;
    @StringRes
    public static final int cp_api_error_internet_off = 0x7f1500a9;
    @StringRes
    public static final int cp_api_error_off = 0x7f1500aa;
    @StringRes
    public static final int cp_api_error_off_refresh = 0x7f1500ab;
    @StringRes
    public static final int cp_api_error_retry = 0x7f1500ac;
    @StringRes
    public static final int cp_api_failed = 0x7f1500ad;
    @StringRes
    public static final int cp_api_loading = 0x7f1500ae;
    @StringRes
    public static final int credit_card = 0x7f1500af;
    @StringRes
    public static final int current_date = 0x7f1500b0;
    @StringRes
    public static final int current_time = 0x7f1500b1;
    @StringRes
    public static final int customer_service_number = 0x7f1500b2;
    @StringRes
    public static final int daikuan_btn = 0x7f1500b3;
    @StringRes
    public static final int daikuan_btn2 = 0x7f1500b4;
    @StringRes
    public static final int daikuan_content = 0x7f1500b5;
    @StringRes
    public static final int daikuan_content2 = 0x7f1500b6;
    @StringRes
    public static final int daikuan_title = 0x7f1500b7;
    @StringRes
    public static final int daikuan_title2 = 0x7f1500b8;
    @StringRes
    public static final int data_error = 0x7f1500b9;
    @StringRes
    public static final int data_format_yyyymmdd_hhmmss = 0x7f1500ba;
    @StringRes
    public static final int data_format_yyyymmdd_hhmmss2 = 0x7f1500bb;
    @StringRes
    public static final int date_format_hhmm = 0x7f1500bc;
    @StringRes
    public static final int date_format_m = 0x7f1500bd;
    @StringRes
    public static final int date_format_mmdd = 0x7f1500be;
    @StringRes
    public static final int date_format_mmdd1 = 0x7f1500bf;
    @StringRes
    public static final int date_format_mmddhhmm = 0x7f1500c0;
    @StringRes
    public static final int date_format_yyyym = 0x7f1500c1;
    @StringRes
    public static final int date_format_yyyymmdd = 0x7f1500c2;
    @StringRes
    public static final int date_format_yyyymmdd2 = 0x7f1500c3;
    @StringRes
    public static final int date_format_yyyymmdd3 = 0x7f1500c4;
    @StringRes
    public static final int date_format_yyyymmdd4 = 0x7f1500c5;
    @StringRes
    public static final int date_format_yyyymmdd5 = 0x7f1500c6;
    @StringRes
    public static final int date_format_yyyymmdd6 = 0x7f1500c7;
    @StringRes
    public static final int date_format_yyyymmdd7 = 0x7f1500c8;
    @StringRes
    public static final int date_format_yyyymmddhhmm = 0x7f1500c9;
    @StringRes
    public static final int date_format_yyyymmddhhmm2 = 0x7f1500ca;
    @StringRes
    public static final int date_format_yyyymmddhhmmss = 0x7f1500cb;
    @StringRes
    public static final int date_mm_ss = 0x7f1500cc;
    @StringRes
    public static final int datepicker_string_cancel = 0x7f1500cd;
    @StringRes
    public static final int datepicker_string_sure = 0x7f1500ce;
    @StringRes
    public static final int day = 0x7f1500cf;
    @StringRes
    public static final int day_name_format = 0x7f1500d0;
    @StringRes
    public static final int days_ago = 0x7f1500d1;
    @StringRes
    public static final int days_later = 0x7f1500d2;
    @StringRes
    public static final int deal_surplus_time_format_dh = 0x7f1500d3;
    @StringRes
    public static final int deal_surplus_time_format_hm = 0x7f1500d4;
    @StringRes
    public static final int deal_surplus_time_format_m = 0x7f1500d5;
    @StringRes
    public static final int debit_card = 0x7f1500d6;
    @StringRes
    public static final int decode_fail = 0x7f1500d7;
    @StringRes
    public static final int default_collapse_text = 0x7f1500d8;
    @StringRes
    public static final int default_expand_text = 0x7f1500d9;
    @StringRes
    public static final int default_pay_type = 0x7f1500da;
    @StringRes
    public static final int delete_video_failed = 0x7f1500db;
    @StringRes
    public static final int device_default_name = 0x7f1500dc;
    @StringRes
    public static final int device_item_default_time = 0x7f1500dd;
    @StringRes
    public static final int device_other = 0x7f1500de;
    @StringRes
    public static final int device_running = 0x7f1500df;
    @StringRes
    public static final int dial_telephone_title = 0x7f1500e0;
    @StringRes
    public static final int dialog_cancel = 0x7f1500e1;
    @StringRes
    public static final int dialog_default_title = 0x7f1500e2;
    @StringRes
    public static final int dialog_install = 0x7f1500e3;
    @StringRes
    public static final int dialog_message = 0x7f1500e4;
    @StringRes
    public static final int dialog_no = 0x7f1500e5;
    @StringRes
    public static final int dialog_ok = 0x7f1500e6;
    @StringRes
    public static final int dialog_title_tip = 0x7f1500e7;
    @StringRes
    public static final int dialog_yes = 0x7f1500e8;
    @StringRes
    public static final int dlg_no = 0x7f1500e9;
    @StringRes
    public static final int dlg_yes = 0x7f1500ea;
    @StringRes
    public static final int download_seed_first = 0x7f1500eb;
    @StringRes
    public static final int dreamy = 0x7f1500ec;
    @StringRes
    public static final int due_today = 0x7f1500ed;
    @StringRes
    public static final int duration_time = 0x7f1500ee;
    @StringRes
    public static final int electronic_contract = 0x7f1500ef;
    @StringRes
    public static final int electronic_contract_sign = 0x7f1500f0;
    @StringRes
    public static final int empty_response = 0x7f1500f1;
    @StringRes
    public static final int empty_tip1 = 0x7f1500f2;
    /**
     * Digits compare as characters, not as numbers. So empty_tip10 (0x7f1500f3) falls between
     * empty_tip1 (0x7f1500f2) and empty_tip2 (0x7f1500f4).
     */
    @StringRes
    public static final int empty_tip10 = 0x7f1500f3;
    @StringRes
    public static final int empty_tip2 = 0x7f1500f4;
    @StringRes
    public static final int empty_tip3 = 0x7f1500f5;
    @StringRes
    public static final int empty_tip4 = 0x7f1500f6;
    @StringRes
    public static final int empty_tip5 = 0x7f1500f7;
    @StringRes
    public static final int empty_tip6 = 0x7f1500f8;
    @StringRes
    public static final int empty_tip7 = 0x7f1500f9;
    @StringRes
    public static final int empty_tip8 = 0x7f1500fa;
    @StringRes
    public static final int empty_tip9 = 0x7f1500fb;
    @StringRes
    public static final int enter_scancode_web_page_title = 0x7f1500fc;
    @StringRes
    public static final int err_auth_dented = 0x7f1500fd;
    @StringRes
    public static final int err_ban = 0x7f1500fe;
    @StringRes
    public static final int err_client_uninstall = 0x7f1500ff;
    @StringRes
    public static final int err_comm = 0x7f150100;
    @StringRes
    public static final int err_ok = 0x7f150101;
    @StringRes
    public static final int err_order_duplicate = 0x7f150102;
    @StringRes
    public static final int err_order_process = 0x7f150103;
    @StringRes
    public static final int err_param = 0x7f150104;
    @StringRes
    public static final int err_pay_fail = 0x7f150105;
    @StringRes
    public static final int err_sent_fail = 0x7f150106;
    @StringRes
    public static final int err_unknow = 0x7f150107;
    @StringRes
    public static final int err_unsupport = 0x7f150108;
    @StringRes
    public static final int err_user_cancel = 0x7f150109;
    @StringRes
    public static final int errcode_cancel = 0x7f15010a;
    @StringRes
    public static final int errcode_deny = 0x7f15010b;
    @StringRes
    public static final int errcode_success = 0x7f15010c;
    @StringRes
    public static final int errcode_unknown = 0x7f15010d;
    @StringRes
    public static final int errcode_unsupported = 0x7f15010e;
    @StringRes
    public static final int error_get_upload_token = 0x7f15010f;
    @StringRes
    public static final int error_note_info_is_null = 0x7f150110;
    @StringRes
    public static final int error_unknown = 0x7f150111;
    @StringRes
    public static final int error_upload_token_is_null = 0x7f150112;
    @StringRes
    public static final int error_upload_video = 0x7f150113;
    @StringRes
    public static final int error_video_file_path_is_null = 0x7f150114;
    @StringRes
    public static final int evaluate = 0x7f150115;
    @StringRes
    public static final int exit = 0x7f150116;
    @StringRes
    public static final int expand_string = 0x7f150117;
    @StringRes
    public static final int fans_count = 0x7f150118;
    @StringRes
    public static final int female = 0x7f150119;
    @StringRes
    public static final int ffpay_pwid_error = 0x7f15011a;
    @StringRes
    public static final int findNewVersion = 0x7f15011b;
    @StringRes
    public static final int findNewVersion_must = 0x7f15011c;
    @StringRes
    public static final int fine = 0x7f15011d;
    @StringRes
    public static final int finish = 0x7f15011e;
    @StringRes
    public static final int flash = 0x7f15011f;
    @StringRes
    public static final int folder_image_count = 0x7f150120;
    @StringRes
    public static final int font_right_arrow = 0x7f150121;
    @StringRes
    public static final int forget_pwd = 0x7f150122;
    @StringRes
    public static final int format_count_down = 0x7f150123;
    @StringRes
    public static final int format_full_screen_paycode = 0x7f150124;
    @StringRes
    public static final int format_num_coupon = 0x7f150125;
    @StringRes
    public static final int format_password_less_amt = 0x7f150126;
    @StringRes
    public static final int friday = 0x7f150127;
    @StringRes
    public static final int from_the_end_of_time = 0x7f150128;
    @StringRes
    public static final int funky = 0x7f150129;
    @StringRes
    public static final int gallery = 0x7f15012a;
    @StringRes
    public static final int get_sms_code = 0x7f15012b;
    @StringRes
    public static final int gif_tag = 0x7f15012c;
    @StringRes
    public static final int give_up_pay = 0x7f15012d;
    @StringRes
    public static final int give_up_pay_title = 0x7f15012e;
    @StringRes
    public static final int giveup = 0x7f15012f;
    @StringRes
    public static final int go_to_follow = 0x7f150130;
    @StringRes
    public static final int go_to_setting = 0x7f150131;
    @StringRes
    public static final int good = 0x7f150132;
    @StringRes
    public static final int gps_not_open_hint = 0x7f150133;
    @StringRes
    public static final int gravity_center = 0x7f150134;
    @StringRes
    public static final int gravity_left = 0x7f150135;
    @StringRes
    public static final int gravity_right = 0x7f150136;
    @StringRes
    public static final int habana = 0x7f150137;
    @StringRes
    public static final int hello_blank_fragment = 0x7f150138;
    @StringRes
    public static final int hello_world = 0x7f150139;
    @StringRes
    public static final int history_clear_one_history_text = 0x7f15013a;
    @StringRes
    public static final int history_clear_text = 0x7f15013b;
    @StringRes
    public static final int history_email_title = 0x7f15013c;
    @StringRes
    public static final int history_empty = 0x7f15013d;
    @StringRes
    public static final int history_empty_detail = 0x7f15013e;
    @StringRes
    public static final int history_send = 0x7f15013f;
    @StringRes
    public static final int history_title = 0x7f150140;
    @StringRes
    public static final int home2_all_comment = 0x7f150141;
    @StringRes
    public static final int home2_all_topic = 0x7f150142;
    @StringRes
    public static final int home2_blog_add_follow = 0x7f150143;
    @StringRes
    public static final int home2_blog_address_book_friend = 0x7f150144;
    @StringRes
    public static final int home2_blog_all_address_book_friends = 0x7f150145;
    @StringRes
    public static final int home2_blog_all_follow = 0x7f150146;
    @StringRes
    public static final int home2_blog_bz = 0x7f150147;
    @StringRes
    public static final int home2_blog_cancel_follow = 0x7f150148;
    @StringRes
    public static final int home2_blog_comment_your_blog = 0x7f150149;
    @StringRes
    public static final int home2_blog_follow = 0x7f15014a;
    @StringRes
    public static final int home2_blog_fs = 0x7f15014b;
    @StringRes
    public static final int home2_blog_gz = 0x7f15014c;
    @StringRes
    public static final int home2_blog_has_follow = 0x7f15014d;
    @StringRes
    public static final int home2_blog_his_fs = 0x7f15014e;
    @StringRes
    public static final int home2_blog_his_gz = 0x7f15014f;
    @StringRes
    public static final int home2_blog_mutual_follow = 0x7f150150;
    @StringRes
    public static final int home2_blog_my_bz = 0x7f150151;
    @StringRes
    public static final int home2_blog_my_fs = 0x7f150152;
    @StringRes
    public static final int home2_blog_my_gz = 0x7f150153;
    @StringRes
    public static final int home2_blog_my_pl = 0x7f150154;
    @StringRes
    public static final int home2_blog_my_txl = 0x7f150155;
    @StringRes
    public static final int home2_blog_no_content = 0x7f150156;
    /**
     * This last entry index is 0x0157, which is 343 in decimal. That equals the number of fields
     * in this class, so the indices run 1 to 343 with none skipped or repeated.
     */
    @StringRes
    public static final int home2_blog_no_more_bz = 0x7f150157;
  }
}

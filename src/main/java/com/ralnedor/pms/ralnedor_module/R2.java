/*
 * Holds Android resource identifiers as compile-time int constants, split by resource kind into
 * the nested classes string, id, drawable, dimen, color, attr and bool, and each field carries the
 * support annotation for its kind. Every field is static final with a literal hex initializer, so
 * javac treats it as a constant expression. It may therefore appear in annotation arguments and
 * switch case labels, and its value is copied into each class that reads it. A changed value
 * reaches a caller only after that caller is recompiled. All values in one nested class share the
 * same upper 16 bits, and apart from one block in id, names run in character order with values
 * rising alongside them.
 */
package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;



/**
 * String resource identifiers for this module.
 */
public final class R2 {
  /**
   * Groups string-resource ids. Every value here begins 0x7f15, while id uses 0x7f0c, drawable
   * 0x7f09, dimen 0x7f08, color 0x7f06, attr 0x7f04 and bool 0x7f05. A constant taken from the
   * wrong nested class therefore never equals one from this class numerically.
   */
  public static final class string {
    @StringRes
    public static final int DATA_EXCEPTION = 0x7f150001;
    /**
     * Uppercase letters sort below lowercase ones by character code. That is why DATA_EXCEPTION,
     * LOADING, MSG_NET_ERROR, RefreshTime, Set_free_password_threshold_success, StopTimeService
     * and TimeService take low halves 0x0001 through 0x0007, ahead of every lowercase name.
     */
    @StringRes
    public static final int LOADING = 0x7f150002;
    @StringRes
    public static final int MSG_NET_ERROR = 0x7f150003;
    /**
     * RefreshTime falls between MSG_NET_ERROR and Set_free_password_threshold_success because M <
     * R < S. Adding a name here while keeping the order would push every later value up by one,
     * and callers compiled earlier would keep the old numbers.
     */
    @StringRes
    public static final int RefreshTime = 0x7f150004;
    /**
     * Set_free_password_threshold_success precedes StopTimeService because the second characters
     * decide ('e' < 't'), giving 0x7f150005 and then 0x7f150006.
     */
    @StringRes
    public static final int Set_free_password_threshold_success = 0x7f150005;
    @StringRes
    public static final int StopTimeService = 0x7f150006;
    @StringRes
    public static final int TimeService = 0x7f150007;
    /**
     * This is the first lowercase name, at 0x7f150008. Lowercase 'a' (0x61) sorts above every
     * capital letter, so the capitalized names end one value earlier, at TimeService (0x7f150007).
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
    /**
     * abc_capital_off (0x7f150010) precedes abc_capital_on (0x7f150011) because 'f' sorts before
     * 'n'.
     */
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
    /**
     * abc_search_hint (0x7f15001e) comes before the abc_searchview_ names. After the shared prefix
     * abc_search, '_' (0x5f) is lower than 'v' (0x76).
     */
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
    /**
     * A name that is a prefix of another sorts first. So album, album1 and all take the low halves
     * 0x002c, 0x002d and 0x002e in that order.
     */
    @StringRes
    public static final int album = 0x7f15002c;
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
    /**
     * cancel, cancel_coupon, cancel_finish and cancle run from 0x7f150073 to 0x7f150076. cancle
     * comes last because at the fifth character 'e' sorts below 'l', and it is a separate field
     * with its own value.
     */
    @StringRes
    public static final int cancel = 0x7f150073;
    @StringRes
    public static final int cancel_coupon = 0x7f150074;
    @StringRes
    public static final int cancel_finish = 0x7f150075;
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
    /**
     * cold (0x7f150081) follows code_count_down_update_toast_more (0x7f150080) because 'd' < 'l'
     * at the third character. In the same way colon (0x7f150083) follows collapsed_string because
     * 'l' < 'o' at the fourth.
     */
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
    /**
     * 'p' (0x70) sorts below 'u' (0x75), so complete (0x7f15008a) comes immediately before
     * comunication_error (0x7f15008b).
     */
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
    /**
     * data_ names sort ahead of date_ names because 'a' < 'e' at the fourth character. data_error
     * and the two data_format_yyyymmdd_hhmmss fields therefore take 0x00b9 to 0x00bb, and
     * date_format_hhmm follows at 0x00bc.
     */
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
    /**
     * Digits sort below letters. So date_format_yyyymmdd2 through date_format_yyyymmdd7 (0x00c3 to
     * 0x00c8) all come before date_format_yyyymmddhhmm at 0x7f1500c9.
     */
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
    /**
     * dlg_no (0x7f1500e9) follows dialog_yes (0x7f1500e8) because 'i' < 'l' at the second
     * character.
     */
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
     * Order is by character, not by number. empty_tip10 (0x7f1500f3) lands between empty_tip1
     * (0x7f1500f2) and empty_tip2 (0x7f1500f4), and empty_tip9 ends the group at 0x7f1500fb, so a
     * tip's number does not predict its value.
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
    /**
     * err_ names come before errcode_ names because '_' (0x5f) is below 'c' (0x63). The last err_
     * field, err_user_cancel, is 0x7f150109, and errcode_cancel follows at 0x7f15010a.
     */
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
    /**
     * errcode_ sorts before error_ because 'c' < 'o' at the fourth character. errcode_unsupported
     * is 0x7f15010e and error_get_upload_token is 0x7f15010f.
     */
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
    /**
     * findNewVersion and findNewVersion_must (0x011b, 0x011c) precede fine (0x011d) because at the
     * fourth character 'd' < 'e'. The capital N only matters against other names beginning find.
     */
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
    /**
     * give_up_pay, give_up_pay_title and giveup take 0x012d, 0x012e and 0x012f. '_' (0x5f) sorts
     * below 'u' (0x75), so the underscored names come first.
     */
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
     * home2_blog_no_more_bz ends the 343 fields that start at DATA_EXCEPTION. They take the low
     * halves 0x0001 to 0x0157, one per field, with no value repeated.
     */
    @StringRes
    public static final int home2_blog_no_more_bz = 0x7f150157;
    /**
     * This single-line form declares the same kind of annotated static final int as the two-line
     * form above, so spacing has no effect. Low halves in this run rise by one from 0x028e.
     */
    @StringRes public static final int msg_google_shopper_missing=0x7f15028e;
    @StringRes public static final int msg_install_google_shopper=0x7f15028f;
    @StringRes public static final int msg_intent_failed=0x7f150290;
    @StringRes public static final int msg_redirect=0x7f150291;
    @StringRes public static final int msg_sbc_book_not_searchable=0x7f150292;
    @StringRes public static final int msg_sbc_failed=0x7f150293;
    @StringRes public static final int msg_sbc_no_page_returned=0x7f150294;
    @StringRes public static final int msg_sbc_page=0x7f150295;
    @StringRes public static final int msg_sbc_searching_book=0x7f150296;
    @StringRes public static final int msg_sbc_snippet_unavailable=0x7f150297;
    @StringRes public static final int msg_sbc_unknown_page=0x7f150298;
    @StringRes public static final int msg_share_explanation=0x7f150299;
    @StringRes public static final int msg_share_subject_line=0x7f15029a;
    @StringRes public static final int msg_share_text=0x7f15029b;
    @StringRes public static final int msg_sure=0x7f15029c;
    @StringRes public static final int msg_unmount_usb=0x7f15029d;
    /**
     * ms sorts before my because 's' < 'y'. So msg_unmount_usb (0x029d) is followed directly by
     * my_contact (0x029e).
     */
    @StringRes public static final int my_contact=0x7f15029e;
    @StringRes public static final int my_follow_topic=0x7f15029f;
    @StringRes public static final int my_follow_user=0x7f1502a0;
    @StringRes public static final int my_profile_id_error=0x7f1502a1;
    @StringRes public static final int my_profile_nick_change=0x7f1502a2;
    @StringRes public static final int my_profile_nick_error=0x7f1502a3;
    @StringRes public static final int my_profile_nick_forbidden_character=0x7f1502a4;
    @StringRes public static final int my_profile_nick_invalid_nick_character=0x7f1502a5;
    @StringRes public static final int my_profile_nick_length_error=0x7f1502a6;
    @StringRes public static final int my_profile_nickname_error=0x7f1502a7;
    @StringRes public static final int my_profile_nickname_invalid_character=0x7f1502a8;
    @StringRes public static final int my_profile_nickname_num_start_error=0x7f1502a9;
    /**
     * net_request_error (0x02aa) precedes network_error and network_exception because at the
     * fourth character '_' (0x5f) is below 'w' (0x77).
     */
    @StringRes public static final int net_request_error=0x7f1502aa;
    @StringRes public static final int network_error=0x7f1502ab;
    @StringRes public static final int network_exception=0x7f1502ac;
    @StringRes public static final int new_search_introduce_blog=0x7f1502ad;
    @StringRes public static final int new_search_introduce_topic=0x7f1502ae;
    @StringRes public static final int new_search_introduce_user=0x7f1502af;
    @StringRes public static final int next_step=0x7f1502b0;
    @StringRes public static final int no_camera_permission_tip=0x7f1502b1;
    @StringRes public static final int no_data=0x7f1502b2;
    @StringRes public static final int no_install_wx=0x7f1502b3;
    @StringRes public static final int no_net=0x7f1502b4;
    @StringRes public static final int no_network=0x7f1502b5;
    @StringRes public static final int no_order=0x7f1502b6;
    @StringRes public static final int no_period=0x7f1502b7;
    @StringRes public static final int no_photo=0x7f1502b8;
    @StringRes public static final int no_select_pay_type=0x7f1502b9;
    @StringRes public static final int no_system_camera=0x7f1502ba;
    @StringRes public static final int no_url=0x7f1502bb;
    /**
     * none follows no_url. After the shared 'no', '_' (0x5f) is below 'n' (0x6e), so every no_
     * field takes a lower value than none (0x7f1502bc).
     */
    @StringRes public static final int none=0x7f1502bc;
    /**
     * num_split_level_base (0x02bd) is a prefix of its variants, so it comes first. Among the
     * suffixes 'o' < 't' puts _one next, and 'h' < 'w' puts _three (0x02bf) before _two (0x02c0).
     */
    @StringRes public static final int num_split_level_base=0x7f1502bd;
    @StringRes public static final int num_split_level_base_one=0x7f1502be;
    @StringRes public static final int num_split_level_base_three=0x7f1502bf;
    @StringRes public static final int num_split_level_base_two=0x7f1502c0;
    @StringRes public static final int offline_nfc_prompt=0x7f1502c1;
    @StringRes public static final int offline_pay_prompt=0x7f1502c2;
    @StringRes public static final int ok=0x7f1502c3;
    @StringRes public static final int one_month=0x7f1502c4;
    @StringRes public static final int one_week=0x7f1502c5;
    @StringRes public static final int only_video_within_30_seconds=0x7f1502c6;
    @StringRes public static final int open_flash_light=0x7f1502c7;
    @StringRes public static final int open_light=0x7f1502c8;
    @StringRes public static final int open_nfc_prompt=0x7f1502c9;
    @StringRes public static final int order_amount=0x7f1502ca;
    @StringRes public static final int order_amount_install=0x7f1502cb;
    @StringRes public static final int order_center=0x7f1502cc;
    @StringRes public static final int order_detail=0x7f1502cd;
    @StringRes public static final int order_number=0x7f1502ce;
    @StringRes public static final int order_status=0x7f1502cf;
    @StringRes public static final int order_time=0x7f1502d0;
    @StringRes public static final int organization_confirm=0x7f1502d1;
    @StringRes public static final int origin=0x7f1502d2;
    @StringRes public static final int origin_size=0x7f1502d3;
    @StringRes public static final int page_pay_read_default_num=0x7f1502d4;
    @StringRes public static final int page_pay_text_title=0x7f1502d5;
    @StringRes public static final int page_pay_title=0x7f1502d6;
    @StringRes public static final int param_cancel=0x7f1502d7;
    @StringRes public static final int param_fault=0x7f1502d8;
    @StringRes public static final int param_success=0x7f1502d9;
    /**
     * params_empty_prompt (0x02da) follows the three param_ fields because at the sixth character
     * '_' (0x5f) is below 's' (0x73).
     */
    @StringRes public static final int params_empty_prompt=0x7f1502da;
    @StringRes public static final int password_input=0x7f1502db;
    @StringRes public static final int password_toggle_content_description=0x7f1502dc;
    /**
     * path_password_eye (0x02dd) follows password_toggle_content_description (0x02dc) because 's'
     * < 't' at the third character.
     */
    @StringRes public static final int path_password_eye=0x7f1502dd;
    @StringRes public static final int path_password_eye_mask_strike_through=0x7f1502de;
    @StringRes public static final int path_password_eye_mask_visible=0x7f1502df;
    @StringRes public static final int path_password_strike_through=0x7f1502e0;
    @StringRes public static final int pay=0x7f1502e1;
    @StringRes public static final int pay_again=0x7f1502e2;
    @StringRes public static final int pay_amount=0x7f1502e3;
    @StringRes public static final int pay_code=0x7f1502e4;
    @StringRes public static final int pay_code_order_state_paying_loading_title=0x7f1502e5;
    @StringRes public static final int pay_code_update_err_default_title=0x7f1502e6;
    @StringRes public static final int pay_code_used_dialog_dialog_return=0x7f1502e7;
    @StringRes public static final int pay_code_used_dialog_pay_again=0x7f1502e8;
    @StringRes public static final int pay_code_used_dialog_title=0x7f1502e9;
    @StringRes public static final int pay_error=0x7f1502ea;
    @StringRes public static final int pay_query=0x7f1502eb;
    @StringRes public static final int pay_remind=0x7f1502ec;
    @StringRes public static final int pay_success_dialog_finish=0x7f1502ed;
    @StringRes public static final int pay_success_dialog_no_receipt=0x7f1502ee;
    @StringRes public static final int pay_success_dialog_pay_again=0x7f1502ef;
    @StringRes public static final int pay_success_dialog_title=0x7f1502f0;
    @StringRes public static final int pay_success_online_dialog_return=0x7f1502f1;
    @StringRes public static final int pay_success_online_dialog_title=0x7f1502f2;
    @StringRes public static final int pay_way=0x7f1502f3;
    @StringRes public static final int permission_error=0x7f1502f4;
    @StringRes public static final int permission_name_calendar=0x7f1502f5;
    @StringRes public static final int permission_name_camera=0x7f1502f6;
    @StringRes public static final int permission_name_contacts=0x7f1502f7;
    @StringRes public static final int permission_name_location=0x7f1502f8;
    @StringRes public static final int permission_name_microphone=0x7f1502f9;
    @StringRes public static final int permission_name_phone=0x7f1502fa;
    @StringRes public static final int permission_name_sensors=0x7f1502fb;
    @StringRes public static final int permission_name_sms=0x7f1502fc;
    @StringRes public static final int permission_name_storage=0x7f1502fd;
    @StringRes public static final int photo=0x7f1502fe;
    @StringRes public static final int photo_crop=0x7f1502ff;
    @StringRes public static final int photo_index_hint=0x7f150300;
    @StringRes public static final int photo_selected_flag=0x7f150301;
    @StringRes public static final int photo_unselected_flag=0x7f150302;
    /**
     * pickerview_ names precede picture_ names because 'k' < 't' at the fourth character.
     * pickerview_submit is 0x0304 and picture_all_audio is 0x0305.
     */
    @StringRes public static final int pickerview_cancel=0x7f150303;
    @StringRes public static final int pickerview_submit=0x7f150304;
    @StringRes public static final int picture_all_audio=0x7f150305;
    @StringRes public static final int picture_audio=0x7f150306;
    @StringRes public static final int picture_audio_empty=0x7f150307;
    @StringRes public static final int picture_audio_error=0x7f150308;
    @StringRes public static final int picture_camera=0x7f150309;
    @StringRes public static final int picture_camera_roll=0x7f15030a;
    @StringRes public static final int picture_cancel=0x7f15030b;
    @StringRes public static final int picture_completed=0x7f15030c;
    @StringRes public static final int picture_confirm=0x7f15030d;
    @StringRes public static final int picture_done=0x7f15030e;
    @StringRes public static final int picture_done_front_num=0x7f15030f;
    @StringRes public static final int picture_empty=0x7f150310;
    @StringRes public static final int picture_empty_audio_title=0x7f150311;
    @StringRes public static final int picture_empty_title=0x7f150312;
    @StringRes public static final int picture_error=0x7f150313;
    @StringRes public static final int picture_jurisdiction=0x7f150314;
    @StringRes public static final int picture_long_chart=0x7f150315;
    @StringRes public static final int picture_message_max_num=0x7f150316;
    @StringRes public static final int picture_message_video_max_num=0x7f150317;
    @StringRes public static final int picture_min_img_num=0x7f150318;
    @StringRes public static final int picture_min_video_num=0x7f150319;
    @StringRes public static final int picture_pause_audio=0x7f15031a;
    @StringRes public static final int picture_photograph=0x7f15031b;
    @StringRes public static final int picture_play_audio=0x7f15031c;
    @StringRes public static final int picture_please=0x7f15031d;
    @StringRes public static final int picture_please_select=0x7f15031e;
    @StringRes public static final int picture_preview=0x7f15031f;
    @StringRes public static final int picture_prompt=0x7f150320;
    @StringRes public static final int picture_prompt_content=0x7f150321;
    @StringRes public static final int picture_quit_audio=0x7f150322;
    @StringRes public static final int picture_record_video=0x7f150323;
    @StringRes public static final int picture_rule=0x7f150324;
    @StringRes public static final int picture_save_error=0x7f150325;
    @StringRes public static final int picture_save_success=0x7f150326;
    @StringRes public static final int picture_stop_audio=0x7f150327;
    @StringRes public static final int picture_take_picture=0x7f150328;
    @StringRes public static final int picture_tape=0x7f150329;
    @StringRes public static final int picture_video_error=0x7f15032a;
    @StringRes public static final int picture_video_toast=0x7f15032b;
    @StringRes public static final int picture_warning=0x7f15032c;
    @StringRes public static final int plaza_switch_cancel=0x7f15032d;
    @StringRes public static final int plaza_switch_confirm=0x7f15032e;
    @StringRes public static final int please_select_brand=0x7f15032f;
    @StringRes public static final int please_select_distrct=0x7f150330;
    @StringRes public static final int please_select_price=0x7f150331;
    @StringRes public static final int pos_pay_status_0000=0x7f150332;
    @StringRes public static final int pos_pay_status_1000=0x7f150333;
    @StringRes public static final int pos_pay_status_1011=0x7f150334;
    @StringRes public static final int pos_pay_status_1019=0x7f150335;
    @StringRes public static final int pos_pwd_display_yiqianbao=0x7f150336;
    /**
     * pp sorts after po, so the ppplugin_ fields start just after the pos_ fields, at 0x7f150337.
     */
    @StringRes public static final int ppplugin_accountpay_prompt=0x7f150337;
    @StringRes public static final int ppplugin_accountpay_prompt_unable=0x7f150338;
    @StringRes public static final int ppplugin_add_card_input_prompt=0x7f150339;
    @StringRes public static final int ppplugin_add_card_input_wrong_prompt=0x7f15033a;
    @StringRes public static final int ppplugin_add_card_num_prompt=0x7f15033b;
    @StringRes public static final int ppplugin_add_card_supportcard_credit=0x7f15033c;
    @StringRes public static final int ppplugin_add_card_supportcard_debit=0x7f15033d;
    @StringRes public static final int ppplugin_add_card_supportcard_prepaid=0x7f15033e;
    @StringRes public static final int ppplugin_add_card_supportcard_prompt=0x7f15033f;
    @StringRes public static final int ppplugin_add_card_username_hint=0x7f150340;
    @StringRes public static final int ppplugin_add_cardnum_title=0x7f150341;
    @StringRes public static final int ppplugin_addcard_card_hint=0x7f150342;
    @StringRes public static final int ppplugin_addcard_cardnum_hint=0x7f150343;
    @StringRes public static final int ppplugin_addcard_keepcard_prompt=0x7f150344;
    @StringRes public static final int ppplugin_addcard_notice_prompt=0x7f150345;
    @StringRes public static final int ppplugin_bindcard_add_prompt=0x7f150346;
    @StringRes public static final int ppplugin_bindcard_empty_prompt=0x7f150347;
    @StringRes public static final int ppplugin_bindcard_success_prompt=0x7f150348;
    @StringRes public static final int ppplugin_bindphone_prompt=0x7f150349;
    @StringRes public static final int ppplugin_brackets_prompt_left=0x7f15034a;
    @StringRes public static final int ppplugin_brackets_prompt_right=0x7f15034b;
    @StringRes public static final int ppplugin_card_notfit_name_prompt=0x7f15034c;
    @StringRes public static final int ppplugin_card_notfit_name_prompt_beijing_bank=0x7f15034d;
    @StringRes public static final int ppplugin_cardinfo_card_prompt_after=0x7f15034e;
    @StringRes public static final int ppplugin_cardinfo_card_prompt_front=0x7f15034f;
    @StringRes public static final int ppplugin_cardname_empty_prompt=0x7f150350;
    @StringRes public static final int ppplugin_cardphonenum_empty_prompt=0x7f150351;
    @StringRes public static final int ppplugin_cardphonenum_error_prompt=0x7f150352;
    @StringRes public static final int ppplugin_cardtail_prompt=0x7f150353;
    @StringRes public static final int ppplugin_certno_empty_prompt=0x7f150354;
    @StringRes public static final int ppplugin_certno_error_prompt=0x7f150355;
    @StringRes public static final int ppplugin_checkcard_fail_prompt=0x7f150356;
    @StringRes public static final int ppplugin_codepage_title=0x7f150357;
    @StringRes public static final int ppplugin_confirm_pwd_empty_prompt=0x7f150358;
    @StringRes public static final int ppplugin_confirm_pwd_hint=0x7f150359;
    @StringRes public static final int ppplugin_confirm_pwd_length_prompt=0x7f15035a;
    @StringRes public static final int ppplugin_confirm_pwd_prompt=0x7f15035b;
    @StringRes public static final int ppplugin_cvn2_empty_prompt=0x7f15035c;
    @StringRes public static final int ppplugin_cvn2_length_error_prompt=0x7f15035d;
    @StringRes public static final int ppplugin_device_delete_prompt=0x7f15035e;
    @StringRes public static final int ppplugin_dialog_amount=0x7f15035f;
    @StringRes public static final int ppplugin_dialog_amount_description=0x7f150360;
    @StringRes public static final int ppplugin_dialog_animation_click_title=0x7f150361;
    @StringRes public static final int ppplugin_dialog_animation_click_title_desc=0x7f150362;
    @StringRes public static final int ppplugin_dialog_animation_click_title_end=0x7f150363;
    @StringRes public static final int ppplugin_dialog_animation_click_title_start=0x7f150364;
    @StringRes public static final int ppplugin_dialog_animation_title=0x7f150365;
    @StringRes public static final int ppplugin_dialog_card=0x7f150366;
    @StringRes public static final int ppplugin_dialog_count_down=0x7f150367;
    @StringRes public static final int ppplugin_dialog_count_down_display=0x7f150368;
    @StringRes public static final int ppplugin_dialog_not_parkcard_hint=0x7f150369;
    @StringRes public static final int ppplugin_dialog_pay=0x7f15036a;
    @StringRes public static final int ppplugin_dialog_purse_app_not_installed_yiqianbao=0x7f15036b;
    @StringRes public static final int ppplugin_dialog_purse_bankcode_error=0x7f15036c;
    @StringRes public static final int ppplugin_dialog_purse_not_get_pwdinfo_yiqianbao=0x7f15036d;
    @StringRes public static final int ppplugin_dialog_purse_not_right_yiqianbao=0x7f15036e;
    @StringRes public static final int ppplugin_dialog_title=0x7f15036f;
    @StringRes public static final int ppplugin_disable_coupon_prompt=0x7f150370;
    @StringRes public static final int ppplugin_firstvisit_no_network_prompt=0x7f150371;
    @StringRes public static final int ppplugin_fittable_bankcardlist_title=0x7f150372;
    @StringRes public static final int ppplugin_flag_dollar=0x7f150373;
    @StringRes public static final int ppplugin_flag_rmb=0x7f150374;
    @StringRes public static final int ppplugin_forget_password_prompt=0x7f150375;
    @StringRes public static final int ppplugin_forget_pos_password_prompt=0x7f150376;
    @StringRes public static final int ppplugin_forgetpwd_prompt=0x7f150377;
    @StringRes public static final int ppplugin_get_prompt=0x7f150378;
    @StringRes public static final int ppplugin_get_smsverify_fail=0x7f150379;
    @StringRes public static final int ppplugin_get_smsverify_ok=0x7f15037a;
    @StringRes public static final int ppplugin_getsmscode_ok_prompt=0x7f15037b;
    @StringRes public static final int ppplugin_getstringcode_error_prompt=0x7f15037c;
    @StringRes public static final int ppplugin_giveup_pay_prompt=0x7f15037d;
    @StringRes public static final int ppplugin_gotoset_network_prompt=0x7f15037e;
    @StringRes public static final int ppplugin_idverify_new_register=0x7f15037f;
    @StringRes public static final int ppplugin_idverify_title=0x7f150380;
    @StringRes public static final int ppplugin_if_giveup_app_or_bindcard_prompt=0x7f150381;
    @StringRes public static final int ppplugin_if_giveup_app_prompt=0x7f150382;
    @StringRes public static final int ppplugin_if_giveup_bindcard=0x7f150383;
    @StringRes public static final int ppplugin_if_giveup_pay=0x7f150384;
    @StringRes public static final int ppplugin_if_giveup_pay_prompt=0x7f150385;
    @StringRes public static final int ppplugin_input_agreement_and_read_check_prompt=0x7f150386;
    @StringRes public static final int ppplugin_input_agreement_check_prompt=0x7f150387;
    @StringRes public static final int ppplugin_input_agreement_link_prompt=0x7f150388;
    @StringRes public static final int ppplugin_input_agreement_link_prompt_customer_equity=0x7f150389;
    @StringRes public static final int ppplugin_input_agreement_link_prompt_qmf_account_pay=0x7f15038a;
    @StringRes public static final int ppplugin_input_agreement_link_prompt_ums_private=0x7f15038b;
    @StringRes public static final int ppplugin_input_bankcard_mobile_hint=0x7f15038c;
    @StringRes public static final int ppplugin_input_cardinfo_cardcvn2_input_prompt=0x7f15038d;
    @StringRes public static final int ppplugin_input_cardinfo_cardcvn2_prompt=0x7f15038e;
    @StringRes public static final int ppplugin_input_cardinfo_cardpwd_hint=0x7f15038f;
    @StringRes public static final int ppplugin_input_cardinfo_cardpwd_prompt=0x7f150390;
    @StringRes public static final int ppplugin_input_cardinfo_cardtype_prompt=0x7f150391;
    @StringRes public static final int ppplugin_input_cardinfo_certid_hint=0x7f150392;
    @StringRes public static final int ppplugin_input_cardinfo_certid_prompt=0x7f150393;
    @StringRes public static final int ppplugin_input_cardinfo_phonenum_hint=0x7f150394;
    @StringRes public static final int ppplugin_input_cardinfo_phonenum_prompt=0x7f150395;
    @StringRes public static final int ppplugin_input_cardinfo_title=0x7f150396;
    @StringRes public static final int ppplugin_input_cardinfo_username_hint=0x7f150397;
    @StringRes public static final int ppplugin_input_cardinfo_username_prompt=0x7f150398;
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_hint=0x7f150399;
    /**
     * The three validatetime fields take 0x039a, 0x039b and 0x039c. Their order is month_prompt,
     * prompt, year_prompt, because 'm' < 'p' < 'y' at the point where they differ.
     */
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_month_prompt=0x7f15039a;
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_prompt=0x7f15039b;
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_year_prompt=0x7f15039c;
    @StringRes public static final int ppplugin_input_quickpayagreement_link_prompt=0x7f15039d;
    @StringRes public static final int ppplugin_input_smscode_title=0x7f15039e;
    @StringRes public static final int ppplugin_inputcard_service_activation_hint=0x7f15039f;
    @StringRes public static final int ppplugin_inputcard_service_activation_huaxia_hint=0x7f1503a0;
    @StringRes public static final int ppplugin_inputcard_service_activation_url=0x7f1503a1;
    @StringRes public static final int ppplugin_inputcardinfo_error_prompt=0x7f1503a2;
    @StringRes public static final int ppplugin_inputpaypwd_pos_prompt=0x7f1503a3;
    @StringRes public static final int ppplugin_inputpaypwd_prompt=0x7f1503a4;
    @StringRes public static final int ppplugin_inputpwddialog_accbalance_prompt=0x7f1503a5;
    @StringRes public static final int ppplugin_inputpwddialog_coupon_prompt=0x7f1503a6;
    @StringRes public static final int ppplugin_inputpwddialog_title_prompt=0x7f1503a7;
    @StringRes public static final int ppplugin_inputpwddialog_title_pwd=0x7f1503a8;
    @StringRes public static final int ppplugin_inputpwddialog_title_pwd_yiqianbao=0x7f1503a9;
    @StringRes public static final int ppplugin_inputpwddialog_title_verify=0x7f1503aa;
    @StringRes public static final int ppplugin_inputpwddialog_update_seed_prompt=0x7f1503ab;
    @StringRes public static final int ppplugin_microfreepwd_amount_prompt=0x7f1503ac;
    @StringRes public static final int ppplugin_microfreepwd_pay_prompt=0x7f1503ad;
    @StringRes public static final int ppplugin_microfreepwd_prompt=0x7f1503ae;
    @StringRes public static final int ppplugin_microfreepwd_switchoff=0x7f1503af;
    @StringRes public static final int ppplugin_microfreepwd_switchon=0x7f1503b0;
    @StringRes public static final int ppplugin_microfreepwd_use_prompt=0x7f1503b1;
    @StringRes public static final int ppplugin_microfreepwd_use_prompt_left=0x7f1503b2;
    /**
     * This is the highest string value in the class, 0x7f1503b3. A constant added here needs a
     * value not already used in this class, because javac rejects duplicate case labels in a
     * switch that uses two fields with the same number.
     */
    @StringRes public static final int ppplugin_microfreepwd_use_prompt_right=0x7f1503b3;
    }

    /**
     * Groups view ids, every value beginning 0x7f0c. As constant expressions they can serve as
     * case labels in a switch on a view's id. Within this class each value is used once, so such a
     * switch never has duplicate labels.
     */
    public static final class id {
        @IdRes public static final int community_detail_bottom_ll                             = 0x7f0c01fc;
        @IdRes public static final int community_detail_large_pic_vp                          = 0x7f0c01fd;
        @IdRes public static final int community_detail_right_button_ll                       = 0x7f0c01fe;
        @IdRes public static final int community_detail_topbar_rl                             = 0x7f0c01ff;
        @IdRes public static final int community_eng_name_tv                                  = 0x7f0c0200;
        @IdRes public static final int community_info_ll                                      = 0x7f0c0201;
        @IdRes public static final int community_info_sv                                      = 0x7f0c0202;
        @IdRes public static final int community_logo_iv                                      = 0x7f0c0203;
        @IdRes public static final int community_name_tv                                      = 0x7f0c0204;
        @IdRes public static final int community_pic_iv                                       = 0x7f0c0205;
        @IdRes public static final int community_trans_view                                   = 0x7f0c0206;
        /**
         * communityinfo_ names follow every community_ name because '_' (0x5f) is below 'i'
         * (0x69). community_trans_view is 0x0206 and communityinfo_top_ll_index is 0x0207.
         */
        @IdRes public static final int communityinfo_top_ll_index                             = 0x7f0c0207;
        @IdRes public static final int communityinfo_top_pb_bar                               = 0x7f0c0208;
        @IdRes public static final int communityinfo_top_tv_index                             = 0x7f0c0209;
        @IdRes public static final int communityinfo_top_tv_size                              = 0x7f0c020a;
        /**
         * comp sorts after comm, so company_icon_iv (0x020b) comes right after
         * communityinfo_top_tv_size (0x020a).
         */
        @IdRes public static final int company_icon_iv                                        = 0x7f0c020b;
        @IdRes public static final int complete_layout                                        = 0x7f0c020c;
        @IdRes public static final int complete_tv                                            = 0x7f0c020d;
        @IdRes public static final int concat                                                 = 0x7f0c020e;
        /**
         * string.confirm has the same simple name but is a different field. id.confirm is
         * 0x7f0c020f and string.confirm is 0x7f15008e, so the nested-class qualifier decides which
         * number a reference gets.
         */
        @IdRes public static final int confirm                                                = 0x7f0c020f;
        @IdRes public static final int confirm_button                                         = 0x7f0c0210;
        @IdRes public static final int confirm_dialog_line                                    = 0x7f0c0211;
        @IdRes public static final int confirm_dialog_ll_bot                                  = 0x7f0c0212;
        @IdRes public static final int confirm_iv_close                                       = 0x7f0c0213;
        @IdRes public static final int confirm_ll_month                                       = 0x7f0c0214;
        @IdRes public static final int confirm_pay                                            = 0x7f0c0215;
        @IdRes public static final int confirm_tv_cancel                                      = 0x7f0c0216;
        @IdRes public static final int confirm_tv_desc                                        = 0x7f0c0217;
        @IdRes public static final int confirm_tv_month                                       = 0x7f0c0218;
        @IdRes public static final int confirm_tv_monthprice                                  = 0x7f0c0219;
        @IdRes public static final int confirm_tv_msg                                         = 0x7f0c021a;
        @IdRes public static final int confirm_tv_positive                                    = 0x7f0c021b;
        @IdRes public static final int confirm_tv_title                                       = 0x7f0c021c;
        @IdRes public static final int consumer_head_iv                                       = 0x7f0c021d;
        @IdRes public static final int consumer_hotline_list_lv                               = 0x7f0c021e;
        @IdRes public static final int consumer_name_tv                                       = 0x7f0c021f;
        @IdRes public static final int consumer_poster_tv                                     = 0x7f0c0220;
        @IdRes public static final int contact_icon_iv                                        = 0x7f0c0221;
        @IdRes public static final int contact_number_iv                                      = 0x7f0c0222;
        @IdRes public static final int contact_number_tv                                      = 0x7f0c0223;
        @IdRes public static final int contact_ta_rl                                          = 0x7f0c0224;
        @IdRes public static final int contact_tv                                             = 0x7f0c0225;
        /**
         * contact_tv (0x0225) precedes contacts_icon_iv (0x0226) because '_' (0x5f) is below 's'
         * (0x73).
         */
        @IdRes public static final int contacts_icon_iv                                       = 0x7f0c0226;
        @IdRes public static final int container                                              = 0x7f0c0227;
        /**
         * id.content (0x7f0c0228) and attr.content (0x7f0400b1) share a simple name but not a
         * value.
         */
        @IdRes public static final int content                                                = 0x7f0c0228;
        /**
         * Capital 'P' (0x50) sorts below '_' (0x5f). So contentPanel (0x0229) sits between content
         * (0x0228) and content_container (0x022a).
         */
        @IdRes public static final int contentPanel                                           = 0x7f0c0229;
        @IdRes public static final int content_container                                      = 0x7f0c022a;
        @IdRes public static final int content_layout                                         = 0x7f0c022b;
        @IdRes public static final int content_text                                           = 0x7f0c022c;
        @IdRes public static final int content_tv                                             = 0x7f0c022d;
        @IdRes public static final int content_view                                           = 0x7f0c022e;
        @IdRes public static final int contents_text_view                                     = 0x7f0c022f;
        @IdRes public static final int contract_list_view                                     = 0x7f0c0230;
        @IdRes public static final int cost_description                                       = 0x7f0c0231;
        @IdRes public static final int counnity_rentable_room_count_tv                        = 0x7f0c0232;
        @IdRes public static final int count_down                                             = 0x7f0c0233;
        @IdRes public static final int count_down_container                                   = 0x7f0c0234;
        @IdRes public static final int count_down_img                                         = 0x7f0c0235;
        /**
         * count_ names precede countdownTime (0x0236) because '_' < 'd'. The last of them,
         * count_down_img, is 0x0235.
         */
        @IdRes public static final int countdownTime                                          = 0x7f0c0236;
        @IdRes public static final int coupon_btn_cancel                                      = 0x7f0c0237;
        @IdRes public static final int coupon_container                                       = 0x7f0c0238;
        @IdRes public static final int coupon_exp_date                                        = 0x7f0c0239;
        @IdRes public static final int coupon_item_top_icon                                   = 0x7f0c023a;
        @IdRes public static final int coupon_layout                                          = 0x7f0c023b;
        @IdRes public static final int coupon_list_layout                                     = 0x7f0c023c;
        @IdRes public static final int coupon_listview                                        = 0x7f0c023d;
        @IdRes public static final int coupon_merchant                                        = 0x7f0c023e;
        @IdRes public static final int coupon_receipt_list                                    = 0x7f0c023f;
        @IdRes public static final int coupon_right_arrow_layout                              = 0x7f0c0240;
        @IdRes public static final int coupon_use_rule                                        = 0x7f0c0241;
        @IdRes public static final int coupon_value                                           = 0x7f0c0242;
        @IdRes public static final int cover                                                  = 0x7f0c0243;
        @IdRes public static final int cover_attention_iv                                     = 0x7f0c0244;
        @IdRes public static final int cover_community_address_tv                             = 0x7f0c0245;
        @IdRes public static final int cover_community_min_price_desc_tv                      = 0x7f0c0246;
        @IdRes public static final int cover_community_min_price_tv                           = 0x7f0c0247;
        @IdRes public static final int cover_community_name_rl                                = 0x7f0c0248;
        @IdRes public static final int cover_community_name_tv                                = 0x7f0c0249;
        @IdRes public static final int credit_card_layout                                     = 0x7f0c024a;
        @IdRes public static final int credit_card_listview                                   = 0x7f0c024b;
        @IdRes public static final int cropImageView                                          = 0x7f0c024c;
        @IdRes public static final int current                                                = 0x7f0c024d;
        @IdRes public static final int current_page_num                                       = 0x7f0c024e;
        @IdRes public static final int current_scene                                          = 0x7f0c024f;
        /**
         * custom, customPanel, customTool and custom_image run from 0x0250 to 0x0253, because
         * capitals 'P' and 'T' sort below '_'. cv_crop_image follows at 0x0254 because 'u' < 'v'.
         */
        @IdRes public static final int custom                                                 = 0x7f0c0250;
        @IdRes public static final int customPanel                                            = 0x7f0c0251;
        @IdRes public static final int customTool                                             = 0x7f0c0252;
        @IdRes public static final int custom_image                                           = 0x7f0c0253;
        @IdRes public static final int cv_crop_image                                          = 0x7f0c0254;
        @IdRes public static final int date                                                   = 0x7f0c0255;
        @IdRes public static final int date_interval                                          = 0x7f0c0256;
        @IdRes public static final int date_wv                                                = 0x7f0c0257;
        /**
         * date_interval and date_wv precede datepicker (0x0258) because '_' sorts below 'p'.
         */
        @IdRes public static final int datepicker                                             = 0x7f0c0258;
        /**
         * id.day is 0x7f0c0259 and string.day is 0x7f1500cf. They share a simple name, but their
         * values differ in the upper half.
         */
        @IdRes public static final int day                                                    = 0x7f0c0259;
        @IdRes public static final int day_wv                                                 = 0x7f0c025a;
        @IdRes public static final int decode                                                 = 0x7f0c025b;
        @IdRes public static final int decode_failed                                          = 0x7f0c025c;
        @IdRes public static final int decode_succeeded                                       = 0x7f0c025d;
        @IdRes public static final int decor_content_parent                                   = 0x7f0c025e;
        @IdRes public static final int decrement                                              = 0x7f0c025f;
        /**
         * defaultPosition (0x0260) precedes default_activity_button (0x0261) because 'P' is below
         * '_'.
         */
        @IdRes public static final int defaultPosition                                        = 0x7f0c0260;
        @IdRes public static final int default_activity_button                                = 0x7f0c0261;
        @IdRes public static final int delete                                                 = 0x7f0c0262;
        @IdRes public static final int delete_roommate_icon_iv                                = 0x7f0c0263;
        @IdRes public static final int delete_roommate_rl                                     = 0x7f0c0264;
        @IdRes public static final int design_bottom_sheet                                    = 0x7f0c0265;
        @IdRes public static final int design_menu_item_action_area                          = 0x7f0c0266;
        @IdRes public static final int design_menu_item_action_area_stub                      = 0x7f0c0267;
        @IdRes public static final int design_menu_item_text                                  = 0x7f0c0268;
        @IdRes public static final int design_navigation_view                                 = 0x7f0c0269;
        @IdRes public static final int detail_bottom_collect_iv                               = 0x7f0c026a;
        @IdRes public static final int detail_bottom_input                                    = 0x7f0c026b;
        @IdRes public static final int detail_bottom_input_present                            = 0x7f0c026c;
        @IdRes public static final int detail_card1_content                                   = 0x7f0c026d;
        @IdRes public static final int detail_card1_img                                       = 0x7f0c026e;
        @IdRes public static final int detail_card1_name                                      = 0x7f0c026f;
        @IdRes public static final int detail_card1_tag_container                             = 0x7f0c0270;
        @IdRes public static final int detail_card2_content                                   = 0x7f0c0271;
        @IdRes public static final int detail_card2_distance                                  = 0x7f0c0272;
        @IdRes public static final int detail_card2_img                                       = 0x7f0c0273;
        @IdRes public static final int detail_card2_name                                      = 0x7f0c0274;
        @IdRes public static final int detail_card2_price                                     = 0x7f0c0275;
        @IdRes public static final int detail_card3_content                                   = 0x7f0c0276;
        @IdRes public static final int detail_card3_distance                                  = 0x7f0c0277;
        @IdRes public static final int detail_card3_img                                       = 0x7f0c0278;
        @IdRes public static final int detail_card3_name                                      = 0x7f0c0279;
        @IdRes public static final int detail_card3_rating                                    = 0x7f0c027a;
        @IdRes public static final int detail_card_date                                       = 0x7f0c027b;
        @IdRes public static final int detail_card_distance                                   = 0x7f0c027c;
        @IdRes public static final int detail_card_img                                        = 0x7f0c027d;
        @IdRes public static final int detail_card_name                                       = 0x7f0c027e;
        @IdRes public static final int detail_card_price                                      = 0x7f0c027f;
        @IdRes public static final int detail_card_rating                                     = 0x7f0c0280;
        @IdRes public static final int detail_card_title                                      = 0x7f0c0281;
        @IdRes public static final int detail_tags_container                                  = 0x7f0c0282;
        @IdRes public static final int detail_tipsoff_iv_back                                 = 0x7f0c0283;
        @IdRes public static final int detail_tipsoff_tv_title                                = 0x7f0c0284;
        @IdRes public static final int device_model                                           = 0x7f0c0285;
        @IdRes public static final int dialog                                                 = 0x7f0c0286;
        @IdRes public static final int dialog_amount_layout                                   = 0x7f0c0287;
        @IdRes public static final int dialog_btn_cancel                                      = 0x7f0c0288;
        @IdRes public static final int dialog_btn_confirm                                     = 0x7f0c0289;
        @IdRes public static final int dialog_btn_count_down                                  = 0x7f0c028a;
        @IdRes public static final int dialog_btn_finish                                      = 0x7f0c028b;
        @IdRes public static final int dialog_close_img                                       = 0x7f0c028c;
        @IdRes public static final int dialog_content_cancel                                  = 0x7f0c028d;
        @IdRes public static final int dialog_content_ok                                      = 0x7f0c028e;
        @IdRes public static final int dialog_content_phone                                   = 0x7f0c028f;
        @IdRes public static final int dialog_content_textview                                = 0x7f0c0290;
        @IdRes public static final int dialog_content_title                                   = 0x7f0c0291;
        @IdRes public static final int dialog_coupondesc_layout                               = 0x7f0c0292;
        @IdRes public static final int dialog_header_layout                                   = 0x7f0c0293;
        @IdRes public static final int dialog_input_password                                  = 0x7f0c0294;
        @IdRes public static final int dialog_inputpwd_carddesc_downline                      = 0x7f0c0295;
        @IdRes public static final int dialog_inputpwd_carddesc_layout                        = 0x7f0c0296;
        @IdRes public static final int dialog_inputpwd_coupondesc_layout                      = 0x7f0c0297;
        @IdRes public static final int dialog_inputpwd_coupondesc_topline                     = 0x7f0c0298;
        @IdRes public static final int dialog_inputpwd_desc_layout                            = 0x7f0c0299;
        @IdRes public static final int dialog_inputpwd_layout                                 = 0x7f0c029a;
        @IdRes public static final int dialog_inputpwd_promptdesc_tv                          = 0x7f0c029b;
        @IdRes public static final int dialog_inputpwd_title_downline                         = 0x7f0c029c;
        @IdRes public static final int dialog_mobile_tv                                       = 0x7f0c029d;
        @IdRes public static final int dialog_pwd_cancel                                      = 0x7f0c029e;
        @IdRes public static final int dialog_pwd_confirm                                     = 0x7f0c029f;
        @IdRes public static final int dialog_title_layout                                    = 0x7f0c02a0;
        @IdRes public static final int dialog_title_textview                                  = 0x7f0c02a1;
        @IdRes public static final int dialog_title_tv                                        = 0x7f0c02a2;
        @IdRes public static final int dialog_title_tv_layout                                 = 0x7f0c02a3;
        /**
         * disableHome (0x02a4) follows dialog_title_tv_layout (0x02a3) because 'a' < 's' at the
         * third character.
         */
        @IdRes public static final int disableHome                                            = 0x7f0c02a4;
        @IdRes public static final int disabled                                               = 0x7f0c02a5;
        @IdRes public static final int distrct_bt                                             = 0x7f0c02a6;
        @IdRes public static final int distrct_list_gv                                        = 0x7f0c02a7;
        /**
         * distrct_ sorts before district_ because 'c' < 'i' at the sixth character. The two
         * prefixes therefore take separate ranges: 0x02a6 to 0x02a7, then 0x02a8 to 0x02aa.
         */
        @IdRes public static final int district_bg_rl                                         = 0x7f0c02a8;
        @IdRes public static final int district_name_tv                                       = 0x7f0c02a9;
        @IdRes public static final int district_rooms_count_tv                                = 0x7f0c02aa;
        /**
         * id.divider (0x7f0c02ab) and attr.divider (0x7f0400f3) are different ids that share one
         * simple name.
         */
        @IdRes public static final int divider                                                = 0x7f0c02ab;
        @IdRes public static final int divider_line                                           = 0x7f0c02ac;
        @IdRes public static final int do_verified_icon_iv                                    = 0x7f0c02ad;
        @IdRes public static final int double_btn_layout                                      = 0x7f0c02ae;
        @IdRes public static final int download_seed_container                                = 0x7f0c02af;
        @IdRes public static final int draft_num                                              = 0x7f0c02b0;
        @IdRes public static final int drag_view                                              = 0x7f0c02b1;
        @IdRes public static final int drawee_view                                            = 0x7f0c02b2;
        /**
         * drawable.drop_down is 0x7f09022a, so this id must not stand in for it. dropdown follows
         * at 0x02b4 because '_' < 'd'.
         */
        @IdRes public static final int drop_down                                              = 0x7f0c02b3;
        @IdRes public static final int dropdown                                               = 0x7f0c02b4;
        @IdRes public static final int duration_image_tip                                     = 0x7f0c02b5;
        @IdRes public static final int duration_progressbar                                   = 0x7f0c02b6;
        @IdRes public static final int dxdialog_dx_view                                       = 0x7f0c02b7;
        @IdRes public static final int dxdialog_iv_close                                      = 0x7f0c02b8;
        @IdRes public static final int edit                                                   = 0x7f0c02b9;
        @IdRes public static final int edit_phone_number                                      = 0x7f0c02ba;
        @IdRes public static final int edit_query                                             = 0x7f0c02bb;
        @IdRes public static final int edit_tab_image                                         = 0x7f0c02bc;
        @IdRes public static final int edit_tab_text                                          = 0x7f0c02bd;
        @IdRes public static final int edit_text                                              = 0x7f0c02be;
        @IdRes public static final int edit_text_view                                         = 0x7f0c02bf;
        @IdRes public static final int education_arrow_icon_iv                                = 0x7f0c02c0;
        @IdRes public static final int education_iv                                           = 0x7f0c02c1;
        @IdRes public static final int education_rl                                           = 0x7f0c02c2;
        @IdRes public static final int effect_img                                             = 0x7f0c02c3;
        @IdRes public static final int effect_listview                                        = 0x7f0c02c4;
        @IdRes public static final int emergency_contact_ll                                   = 0x7f0c02c5;
        @IdRes public static final int emergency_contact_name_iv                              = 0x7f0c02c6;
        @IdRes public static final int emergency_contact_relationship_icon_iv                 = 0x7f0c02c7;
        @IdRes public static final int emergency_contact_tel_iv                               = 0x7f0c02c8;
        @IdRes public static final int emojicon_icon                                          = 0x7f0c02c9;
        @IdRes public static final int emojicons_view                                         = 0x7f0c02ca;
        @IdRes public static final int emojis_backspace                                       = 0x7f0c02cb;
        @IdRes public static final int emojis_pager                                           = 0x7f0c02cc;
        @IdRes public static final int emojis_tab                                             = 0x7f0c02cd;
        @IdRes public static final int emojis_tab_0_recents                                   = 0x7f0c02ce;
        @IdRes public static final int emojis_tab_1_people                                    = 0x7f0c02cf;
        @IdRes public static final int emojis_tab_2_nature                                    = 0x7f0c02d0;
        @IdRes public static final int emojis_tab_3_objects                                   = 0x7f0c02d1;
        @IdRes public static final int emojis_tab_4_cars                                      = 0x7f0c02d2;
        @IdRes public static final int emojis_tab_5_punctuation                               = 0x7f0c02d3;
        @IdRes public static final int empty                                                  = 0x7f0c02d4;
        @IdRes public static final int empty_tv                                               = 0x7f0c02d5;
        @IdRes public static final int empty_view                                             = 0x7f0c02d6;
        @IdRes public static final int empty_view_image                                       = 0x7f0c02d7;
        @IdRes public static final int encode_failed                                          = 0x7f0c02d8;
        @IdRes public static final int encode_succeeded                                       = 0x7f0c02d9;
        @IdRes public static final int encode_view                                            = 0x7f0c02da;
        @IdRes public static final int end                                                    = 0x7f0c02db;
        @IdRes public static final int end_padder                                             = 0x7f0c02dc;
        @IdRes public static final int enterAlways                                            = 0x7f0c02dd;
        @IdRes public static final int enterAlwaysCollapsed                                   = 0x7f0c02de;
        @IdRes public static final int error_frame                                            = 0x7f0c02df;
        @IdRes public static final int error_x                                                = 0x7f0c02e0;
        /**
         * etContent (0x02e1) precedes every et_ name because 'C' (0x43) is below '_' (0x5f).
         */
        @IdRes public static final int etContent                                              = 0x7f0c02e1;
        @IdRes public static final int et_address                                             = 0x7f0c02e2;
        @IdRes public static final int et_appointment_appointment                             = 0x7f0c02e3;
        @IdRes public static final int et_backPsw_phone                                       = 0x7f0c02e4;
        @IdRes public static final int et_backPsw_psw                                         = 0x7f0c02e5;
        @IdRes public static final int et_code                                                = 0x7f0c02e6;
        @IdRes public static final int et_comment                                             = 0x7f0c02e7;
        @IdRes public static final int et_contacts                                            = 0x7f0c02e8;
        @IdRes public static final int et_contacts_guanxi                                     = 0x7f0c02e9;
        @IdRes public static final int et_contacts_name                                       = 0x7f0c02ea;
        @IdRes public static final int et_contacts_phone                                      = 0x7f0c02eb;
        @IdRes public static final int et_content                                             = 0x7f0c02ec;
        @IdRes public static final int et_evaluate_evaluate                                   = 0x7f0c02ed;
        @IdRes public static final int et_fake                                                = 0x7f0c02ee;
        @IdRes public static final int et_input_reply                                         = 0x7f0c02ef;
        @IdRes public static final int et_modify_jiuPsw                                       = 0x7f0c02f0;
        @IdRes public static final int et_modify_querenPsw                                    = 0x7f0c02f1;
        @IdRes public static final int et_modify_xinPsw                                       = 0x7f0c02f2;
        @IdRes public static final int et_name                                                = 0x7f0c02f3;
        @IdRes public static final int et_name_phone                                          = 0x7f0c02f4;
        @IdRes public static final int et_parent                                              = 0x7f0c02f5;
        @IdRes public static final int et_phone                                               = 0x7f0c02f6;
        @IdRes public static final int et_plaza                                               = 0x7f0c02f7;
        @IdRes public static final int et_price                                               = 0x7f0c02f8;
        @IdRes public static final int et_proposal_proposal                                   = 0x7f0c02f9;
        @IdRes public static final int et_register_phone                                      = 0x7f0c02fa;
        /**
         * et_register_phone (0x02fa) is a prefix of et_register_phone_layout (0x02fb), so it comes
         * first. Both precede et_register_psw (0x02fc) because 'h' < 's'.
         */
        @IdRes public static final int et_register_phone_layout                               = 0x7f0c02fb;
        @IdRes public static final int et_register_psw                                        = 0x7f0c02fc;
        @IdRes public static final int et_register_setPsw                                     = 0x7f0c02fd;
        @IdRes public static final int et_remark_name                                         = 0x7f0c02fe;
        @IdRes public static final int et_rentdata_contact_name                               = 0x7f0c02ff;
        @IdRes public static final int et_rentdata_contact_phone                              = 0x7f0c0300;
        @IdRes public static final int et_rentdata_contact_shiyouname                         = 0x7f0c0301;
        @IdRes public static final int et_rentdata_guanxi                                     = 0x7f0c0302;
        @IdRes public static final int et_rentdata_name                                       = 0x7f0c0303;
        @IdRes public static final int et_rentdata_phone                                      = 0x7f0c0304;
        @IdRes public static final int et_rentdata_shenfen                                    = 0x7f0c0305;
        @IdRes public static final int et_rentdata_shiyou_hao                                 = 0x7f0c0306;
        @IdRes public static final int et_rentdata_shiyou_phone                               = 0x7f0c0307;
        @IdRes public static final int et_rentdata_shiyou_zhengjian                           = 0x7f0c0308;
        @IdRes public static final int et_repayment_ka                                        = 0x7f0c0309;
        @IdRes public static final int et_repayment_name                                      = 0x7f0c030a;
        @IdRes public static final int et_repayment_phone                                     = 0x7f0c030b;
        @IdRes public static final int et_repayment_yanzheng                                  = 0x7f0c030c;
        @IdRes public static final int et_roommate_name                                       = 0x7f0c030d;
        @IdRes public static final int et_roommate_phone                                      = 0x7f0c030e;
        @IdRes public static final int et_roommate_zhengjianType                              = 0x7f0c030f;
        @IdRes public static final int et_roommate_zhengjianhao                               = 0x7f0c0310;
        @IdRes public static final int et_search                                              = 0x7f0c0311;
        @IdRes public static final int et_setPsw_phone                                        = 0x7f0c0312;
        @IdRes public static final int et_setPsw_psw                                          = 0x7f0c0313;
        @IdRes public static final int et_title                                               = 0x7f0c0314;
        @IdRes public static final int et_yuding_name                                         = 0x7f0c0315;
        @IdRes public static final int et_yuding_phone                                        = 0x7f0c0316;
        @IdRes public static final int et_yuyue_name                                          = 0x7f0c0317;
        @IdRes public static final int et_yuyue_phone                                         = 0x7f0c0318;
        @IdRes public static final int event_address_right_arrow_iv                           = 0x7f0c0319;
        @IdRes public static final int event_address_title_tv                                 = 0x7f0c031a;
        @IdRes public static final int event_address_tv                                       = 0x7f0c031b;
        @IdRes public static final int event_begin_date_tv                                    = 0x7f0c031c;
        @IdRes public static final int event_detail_et                                        = 0x7f0c031d;
        @IdRes public static final int event_end_date_tv                                      = 0x7f0c031e;
        @IdRes public static final int event_info_rl                                          = 0x7f0c031f;
        @IdRes public static final int event_introduction_right_arrow_iv                      = 0x7f0c0320;
        @IdRes public static final int event_introduction_title_tv                            = 0x7f0c0321;
        @IdRes public static final int event_introduction_tv                                  = 0x7f0c0322;
        @IdRes public static final int event_location_iv                                      = 0x7f0c0323;
        @IdRes public static final int event_main_search_iv                                   = 0x7f0c0324;
        @IdRes public static final int event_management_ll                                    = 0x7f0c0325;
        @IdRes public static final int event_order_list_pl                                    = 0x7f0c0326;
        @IdRes public static final int event_order_list_vp                                    = 0x7f0c0327;
        @IdRes public static final int event_order_statu_tv                                   = 0x7f0c0328;
        @IdRes public static final int event_people_num_icon_iv                               = 0x7f0c0329;
        @IdRes public static final int event_people_num_unit_tv                               = 0x7f0c032a;
        @IdRes public static final int event_pic_iv                                           = 0x7f0c032b;
        @IdRes public static final int event_poster_iv                                        = 0x7f0c032c;
        @IdRes public static final int event_remind_time_tv                                   = 0x7f0c032d;
        @IdRes public static final int event_shadow_iv                                        = 0x7f0c032e;
        @IdRes public static final int event_sign_up_cutoff_date_ll                           = 0x7f0c032f;
        @IdRes public static final int event_sign_up_cutoff_date_title_tv                     = 0x7f0c0330;
        @IdRes public static final int event_ticket_icon_iv                                   = 0x7f0c0331;
        @IdRes public static final int event_ticket_unit_tv                                   = 0x7f0c0332;
        @IdRes public static final int event_time_tv                                          = 0x7f0c0333;
        @IdRes public static final int event_title_tv                                         = 0x7f0c0334;
        @IdRes public static final int exception_message                                      = 0x7f0c0335;
        @IdRes public static final int exception_wrapper                                      = 0x7f0c0336;
        /**
         * exitUntilCollapsed (0x0337) precedes expand_activities_button (0x0338) because 'i' < 'p'
         * at the third character.
         */
        @IdRes public static final int exitUntilCollapsed                                     = 0x7f0c0337;
        @IdRes public static final int expand_activities_button                               = 0x7f0c0338;
        @IdRes public static final int expand_collapse                                        = 0x7f0c0339;
        @IdRes public static final int expand_shrink_text_statu_iv                            = 0x7f0c033a;
        @IdRes public static final int expand_shrink_text_statu_ll                            = 0x7f0c033b;
        @IdRes public static final int expand_tab_popview1_listView                           = 0x7f0c033c;
        @IdRes public static final int expand_tv_child_name                                   = 0x7f0c033d;
        /**
         * expand_ sorts before expanda, which sorts before expande, because '_' < 'a' < 'e'. That
         * gives expand_tv_child_name 0x033d, expandable_text 0x033e, expanded 0x033f and
         * expanded_menu 0x0340.
         */
        @IdRes public static final int expandable_text                                        = 0x7f0c033e;
        /**
         * attr.expanded (0x7f040139) has the same simple name and a different value.
         */
        @IdRes public static final int expanded                                               = 0x7f0c033f;
        @IdRes public static final int expanded_menu                                          = 0x7f0c0340;
        @IdRes public static final int expired_coupon_btn                                     = 0x7f0c0341;
        @IdRes public static final int expired_coupon_btn_line                                = 0x7f0c0342;
        @IdRes public static final int fab                                                    = 0x7f0c0343;
        @IdRes public static final int facilitieslayout                                       = 0x7f0c0344;
        @IdRes public static final int fade_in                                                = 0x7f0c0345;
        @IdRes public static final int fade_in_out                                            = 0x7f0c0346;
        @IdRes public static final int fade_out                                               = 0x7f0c0347;
        @IdRes public static final int fake_bottom                                            = 0x7f0c0348;
        @IdRes public static final int fake_et_input_reply                                    = 0x7f0c0349;
        @IdRes public static final int fake_im_clear                                          = 0x7f0c034a;
        @IdRes public static final int fake_tv_send_reply                                     = 0x7f0c034b;
        @IdRes public static final int feed_unread_view                                       = 0x7f0c034c;
        /**
         * feedback_list_gengduo ends 338 fields that run from community_detail_bottom_ll at 0x01fc
         * to 0x034d, one value each.
         */
        @IdRes public static final int feedback_list_gengduo                                  = 0x7f0c034d;

        /**
         * From here each field spans two lines and is followed by a blank line. Names stay in
         * character order, and values rise by one from 0x7f0c0c4b.
         */
        @IdRes
        public static final int tv_home2_actionbar_title = 0x7f0c0c4b;

        @IdRes
        public static final int tv_home2_cinema_address = 0x7f0c0c4c;

        @IdRes
        public static final int tv_home2_cinema_distance = 0x7f0c0c4d;

        @IdRes
        public static final int tv_home2_cinema_name = 0x7f0c0c4e;

        @IdRes
        public static final int tv_home2_cinema_price = 0x7f0c0c4f;

        @IdRes
        public static final int tv_home2_hot_film_label = 0x7f0c0c50;

        @IdRes
        public static final int tv_home2_hot_film_name = 0x7f0c0c51;

        @IdRes
        public static final int tv_home2_hot_film_score = 0x7f0c0c52;

        @IdRes
        public static final int tv_home2_price_start = 0x7f0c0c53;

        @IdRes
        public static final int tv_home2_tab_more = 0x7f0c0c54;

        @IdRes
        public static final int tv_hui = 0x7f0c0c55;

        @IdRes
        public static final int tv_image_count = 0x7f0c0c56;

        @IdRes
        public static final int tv_img_num = 0x7f0c0c57;

        @IdRes
        public static final int tv_input_pwd_tips = 0x7f0c0c58;

        @IdRes
        public static final int tv_instal_amt_sum = 0x7f0c0c59;

        @IdRes
        public static final int tv_install_fee = 0x7f0c0c5a;

        @IdRes
        public static final int tv_install_period = 0x7f0c0c5b;

        @IdRes
        public static final int tv_introduction = 0x7f0c0c5c;

        /**
         * tv_isGif (0x0c5d) precedes tv_item_fengge (0x0c5e) because 's' < 't'. The capital G
         * plays no part in the order.
         */
        @IdRes
        public static final int tv_isGif = 0x7f0c0c5d;

        @IdRes
        public static final int tv_item_fengge = 0x7f0c0c5e;

        @IdRes
        public static final int tv_join_num = 0x7f0c0c5f;

        @IdRes
        public static final int tv_lci_address = 0x7f0c0c60;

        @IdRes
        public static final int tv_lci_content_one = 0x7f0c0c61;

        @IdRes
        public static final int tv_lci_content_three = 0x7f0c0c62;

        @IdRes
        public static final int tv_lci_content_two = 0x7f0c0c63;

        @IdRes
        public static final int tv_lci_money = 0x7f0c0c64;

        @IdRes
        public static final int tv_lci_name = 0x7f0c0c65;

        @IdRes
        public static final int tv_lci_range = 0x7f0c0c66;

        @IdRes
        public static final int tv_lci_time = 0x7f0c0c67;

        @IdRes
        public static final int tv_left_common_dialog = 0x7f0c0c68;

        @IdRes
        public static final int tv_light_too_bright = 0x7f0c0c69;

        @IdRes
        public static final int tv_like = 0x7f0c0c6a;

        @IdRes
        public static final int tv_like_num = 0x7f0c0c6b;

        @IdRes
        public static final int tv_like_number = 0x7f0c0c6c;

        @IdRes
        public static final int tv_list_home_address = 0x7f0c0c6d;

        @IdRes
        public static final int tv_list_home_content = 0x7f0c0c6e;

        @IdRes
        public static final int tv_list_home_pic = 0x7f0c0c6f;

        @IdRes
        public static final int tv_loadmore = 0x7f0c0c70;

        @IdRes
        public static final int tv_location = 0x7f0c0c71;

        @IdRes
        public static final int tv_lock = 0x7f0c0c72;

        @IdRes
        public static final int tv_log = 0x7f0c0c73;

        @IdRes
        public static final int tv_long_chart = 0x7f0c0c74;

        @IdRes
        public static final int tv_map_add = 0x7f0c0c75;

        @IdRes
        public static final int tv_map_deatil = 0x7f0c0c76;

        @IdRes
        public static final int tv_map_name = 0x7f0c0c77;

        @IdRes
        public static final int tv_map_pic = 0x7f0c0c78;

        @IdRes
        public static final int tv_megvii_dialog_left = 0x7f0c0c79;

        @IdRes
        public static final int tv_megvii_dialog_retry = 0x7f0c0c7a;

        @IdRes
        public static final int tv_megvii_dialog_right = 0x7f0c0c7b;

        @IdRes
        public static final int tv_megvii_dialog_title = 0x7f0c0c7c;

        @IdRes
        public static final int tv_megvii_idcard_cn_right = 0x7f0c0c7d;

        @IdRes
        public static final int tv_megvii_retry_content = 0x7f0c0c7e;

        @IdRes
        public static final int tv_megvii_retry_title = 0x7f0c0c7f;

        @IdRes
        public static final int tv_metro_name = 0x7f0c0c80;

        @IdRes
        public static final int tv_mgs = 0x7f0c0c81;

        @IdRes
        public static final int tv_mian = 0x7f0c0c82;

        @IdRes
        public static final int tv_modify_phone_number = 0x7f0c0c83;

        @IdRes
        public static final int tv_money_tag = 0x7f0c0c84;

        /**
         * tv_money_tag (0x0c84) precedes tv_month (0x0c85) because 'e' < 't' at the seventh
         * character.
         */
        @IdRes
        public static final int tv_month = 0x7f0c0c85;

        @IdRes
        public static final int tv_more = 0x7f0c0c86;

        @IdRes
        public static final int tv_more_topic = 0x7f0c0c87;

        @IdRes
        public static final int tv_movie__time = 0x7f0c0c88;

        @IdRes
        public static final int tv_msg = 0x7f0c0c89;

        /**
         * tv_musicStatus, tv_musicTime and tv_musicTotal take 0x0c8a, 0x0c8b and 0x0c8c. 'S' < 'T'
         * orders the first pair, and 'i' < 'o' orders Time before Total.
         */
        @IdRes
        public static final int tv_musicStatus = 0x7f0c0c8a;

        @IdRes
        public static final int tv_musicTime = 0x7f0c0c8b;

        @IdRes
        public static final int tv_musicTotal = 0x7f0c0c8c;

        /**
         * tv_name (0x0c8d) comes before tv_name1 through tv_name8 (0x0c8e to 0x0c95). Under
         * character order, a name like tv_name10 would land between tv_name1 and tv_name2.
         */
        @IdRes
        public static final int tv_name = 0x7f0c0c8d;

        @IdRes
        public static final int tv_name1 = 0x7f0c0c8e;

        @IdRes
        public static final int tv_name2 = 0x7f0c0c8f;

        @IdRes
        public static final int tv_name3 = 0x7f0c0c90;

        @IdRes
        public static final int tv_name4 = 0x7f0c0c91;

        @IdRes
        public static final int tv_name5 = 0x7f0c0c92;

        @IdRes
        public static final int tv_name6 = 0x7f0c0c93;

        @IdRes
        public static final int tv_name7 = 0x7f0c0c94;

        @IdRes
        public static final int tv_name8 = 0x7f0c0c95;

        @IdRes
        public static final int tv_nick_name = 0x7f0c0c96;

        @IdRes
        public static final int tv_notice = 0x7f0c0c97;

        @IdRes
        public static final int tv_number = 0x7f0c0c98;

        @IdRes
        public static final int tv_ok = 0x7f0c0c99;

        @IdRes
        public static final int tv_one = 0x7f0c0c9a;

        @IdRes
        public static final int tv_open_address_book = 0x7f0c0c9b;

        @IdRes
        public static final int tv_order_address = 0x7f0c0c9c;

        @IdRes
        public static final int tv_order_amount_desc = 0x7f0c0c9d;

        @IdRes
        public static final int tv_order_amount_value = 0x7f0c0c9e;

        @IdRes
        public static final int tv_order_brokerage_desc = 0x7f0c0c9f;

        @IdRes
        public static final int tv_order_brokerage_value = 0x7f0c0ca0;

        @IdRes
        public static final int tv_order_detail = 0x7f0c0ca1;

        @IdRes
        public static final int tv_order_from = 0x7f0c0ca2;

        @IdRes
        public static final int tv_order_installment_fee_value = 0x7f0c0ca3;

        @IdRes
        public static final int tv_order_number = 0x7f0c0ca4;

        @IdRes
        public static final int tv_order_status = 0x7f0c0ca5;

        @IdRes
        public static final int tv_order_time = 0x7f0c0ca6;

        @IdRes
        public static final int tv_order_time1 = 0x7f0c0ca7;

        @IdRes
        public static final int tv_order_time2 = 0x7f0c0ca8;

        @IdRes
        public static final int tv_origin_price = 0x7f0c0ca9;

        @IdRes
        public static final int tv_other_str = 0x7f0c0caa;

        @IdRes
        public static final int tv_participant = 0x7f0c0cab;

        @IdRes
        public static final int tv_password_less_amt = 0x7f0c0cac;

        @IdRes
        public static final int tv_paswd_forget = 0x7f0c0cad;

        @IdRes
        public static final int tv_pay_help = 0x7f0c0cae;

        @IdRes
        public static final int tv_pay_money = 0x7f0c0caf;

        @IdRes
        public static final int tv_pay_result = 0x7f0c0cb0;

        @IdRes
        public static final int tv_pay_result_amount = 0x7f0c0cb1;

        @IdRes
        public static final int tv_pay_result_amount_dsc = 0x7f0c0cb2;

        @IdRes
        public static final int tv_pay_result_txt = 0x7f0c0cb3;

        @IdRes
        public static final int tv_pay_setting = 0x7f0c0cb4;

        @IdRes
        public static final int tv_pay_type = 0x7f0c0cb5;

        @IdRes
        public static final int tv_phone = 0x7f0c0cb6;

        @IdRes
        public static final int tv_popuwinder_apartment_chakan = 0x7f0c0cb7;

        @IdRes
        public static final int tv_popuwinder_apartment_clean = 0x7f0c0cb8;

        @IdRes
        public static final int tv_praise_num = 0x7f0c0cb9;

        @IdRes
        public static final int tv_praised_num = 0x7f0c0cba;

        @IdRes
        public static final int tv_prettify = 0x7f0c0cbb;

        @IdRes
        public static final int tv_price = 0x7f0c0cbc;

        @IdRes
        public static final int tv_profile_fans = 0x7f0c0cbd;

        @IdRes
        public static final int tv_profile_housename = 0x7f0c0cbe;

        @IdRes
        public static final int tv_profile_name = 0x7f0c0cbf;

        @IdRes
        public static final int tv_profile_photo = 0x7f0c0cc0;

        @IdRes
        public static final int tv_profile_setting = 0x7f0c0cc1;

        @IdRes
        public static final int tv_profile_signature = 0x7f0c0cc2;

        @IdRes
        public static final int tv_promotion = 0x7f0c0cc3;

        @IdRes
        public static final int tv_prompt = 0x7f0c0cc4;

        @IdRes
        public static final int tv_proposal_phone = 0x7f0c0cc5;

        @IdRes
        public static final int tv_psw_phone = 0x7f0c0cc6;

        @IdRes
        public static final int tv_publish_blog = 0x7f0c0cc7;

        @IdRes
        public static final int tv_publish_date = 0x7f0c0cc8;

        @IdRes
        public static final int tv_publish_time = 0x7f0c0cc9;

        @IdRes
        public static final int tv_ranking = 0x7f0c0cca;

        @IdRes
        public static final int tv_read_num = 0x7f0c0ccb;

        @IdRes
        public static final int tv_receiving_address = 0x7f0c0ccc;

        @IdRes
        public static final int tv_receiving_info = 0x7f0c0ccd;

        @IdRes
        public static final int tv_recommend = 0x7f0c0cce;

        @IdRes
        public static final int tv_recommend_reason = 0x7f0c0ccf;

        @IdRes
        public static final int tv_recycle_add = 0x7f0c0cd0;

        @IdRes
        public static final int tv_recycle_cont = 0x7f0c0cd1;

        @IdRes
        public static final int tv_recycle_name = 0x7f0c0cd2;

        @IdRes
        public static final int tv_recycle_pic = 0x7f0c0cd3;

        @IdRes
        public static final int tv_remove = 0x7f0c0cd4;

        @IdRes
        public static final int tv_repair_detail = 0x7f0c0cd5;

        @IdRes
        public static final int tv_repair_region = 0x7f0c0cd6;

        @IdRes
        public static final int tv_repair_type = 0x7f0c0cd7;

        @IdRes
        public static final int tv_repayment_chakan = 0x7f0c0cd8;

        @IdRes
        public static final int tv_repayment_yanzheng = 0x7f0c0cd9;

        @IdRes
        public static final int tv_reply = 0x7f0c0cda;

        @IdRes
        public static final int tv_reply_content = 0x7f0c0cdb;

        @IdRes
        public static final int tv_right = 0x7f0c0cdc;

        /**
         * '2' (0x32) sorts below '_', so tv_right2 (0x0cdd) sits between tv_right (0x0cdc) and
         * tv_right_common_dialog (0x0cde).
         */
        @IdRes
        public static final int tv_right2 = 0x7f0c0cdd;

        @IdRes
        public static final int tv_right_common_dialog = 0x7f0c0cde;

        @IdRes
        public static final int tv_rlv_tishi = 0x7f0c0cdf;

        @IdRes
        public static final int tv_room_bianhao = 0x7f0c0ce0;

        @IdRes
        public static final int tv_room_chaoxiang = 0x7f0c0ce1;

        @IdRes
        public static final int tv_room_chengjiao = 0x7f0c0ce2;

        @IdRes
        public static final int tv_room_fukuan = 0x7f0c0ce3;

        @IdRes
        public static final int tv_room_huxing = 0x7f0c0ce4;

        @IdRes
        public static final int tv_room_jine = 0x7f0c0ce5;

        @IdRes
        public static final int tv_room_jingbanren = 0x7f0c0ce6;

        @IdRes
        public static final int tv_room_louceng = 0x7f0c0ce7;

        @IdRes
        public static final int tv_room_mianji = 0x7f0c0ce8;

        @IdRes
        public static final int tv_room_name = 0x7f0c0ce9;

        @IdRes
        public static final int tv_room_pic = 0x7f0c0cea;

        @IdRes
        public static final int tv_room_qianyue = 0x7f0c0ceb;

        @IdRes
        public static final int tv_room_qizhi = 0x7f0c0cec;

        @IdRes
        public static final int tv_room_shouzu = 0x7f0c0ced;

        @IdRes
        public static final int tv_room_yajin = 0x7f0c0cee;

        @IdRes
        public static final int tv_room_yuding = 0x7f0c0cef;

        @IdRes
        public static final int tv_room_yuyue = 0x7f0c0cf0;

        @IdRes
        public static final int tv_room_zujin = 0x7f0c0cf1;

        @IdRes
        public static final int tv_rotate = 0x7f0c0cf2;

        @IdRes
        public static final int tv_save = 0x7f0c0cf3;

        @IdRes
        public static final int tv_score = 0x7f0c0cf4;

        @IdRes
        public static final int tv_search_btn = 0x7f0c0cf5;

        @IdRes
        public static final int tv_segmentation = 0x7f0c0cf6;

        @IdRes
        public static final int tv_select_all = 0x7f0c0cf7;

        @IdRes
        public static final int tv_selsect_icon = 0x7f0c0cf8;

        @IdRes
        public static final int tv_send_reply = 0x7f0c0cf9;

        @IdRes
        public static final int tv_settings = 0x7f0c0cfa;

        @IdRes
        public static final int tv_shangquan_name = 0x7f0c0cfb;

        @IdRes
        public static final int tv_share_number = 0x7f0c0cfc;

        @IdRes
        public static final int tv_shou = 0x7f0c0cfd;

        @IdRes
        public static final int tv_show_all_replies = 0x7f0c0cfe;

        @IdRes
        public static final int tv_show_textview = 0x7f0c0cff;

        @IdRes
        public static final int tv_show_time = 0x7f0c0d00;

        @IdRes
        public static final int tv_sign = 0x7f0c0d01;

        @IdRes
        public static final int tv_sign_info_jieshuTime = 0x7f0c0d02;

        @IdRes
        public static final int tv_sign_info_kaishiTime = 0x7f0c0d03;

        @IdRes
        public static final int tv_sign_info_mingxi = 0x7f0c0d04;

        @IdRes
        public static final int tv_sign_info_mingxi_icon = 0x7f0c0d05;

        @IdRes
        public static final int tv_sign_info_shoufuPic = 0x7f0c0d06;

        @IdRes
        public static final int tv_single_msg = 0x7f0c0d07;

        @IdRes
        public static final int tv_smallbell2 = 0x7f0c0d08;

        @IdRes
        public static final int tv_sort = 0x7f0c0d09;

        @IdRes
        public static final int tv_source = 0x7f0c0d0a;

        @IdRes
        public static final int tv_status_content = 0x7f0c0d0b;

        @IdRes
        public static final int tv_status_name = 0x7f0c0d0c;

        @IdRes
        public static final int tv_status_time = 0x7f0c0d0d;

        @IdRes
        public static final int tv_store_floor = 0x7f0c0d0e;

        @IdRes
        public static final int tv_store_name = 0x7f0c0d0f;

        @IdRes
        public static final int tv_store_type_name = 0x7f0c0d10;

        @IdRes
        public static final int tv_subtitle = 0x7f0c0d11;

        @IdRes
        public static final int tv_suixiang = 0x7f0c0d12;

        @IdRes
        public static final int tv_support_tel_number = 0x7f0c0d13;

        @IdRes
        public static final int tv_sure = 0x7f0c0d14;

        @IdRes
        public static final int tv_surplus_room = 0x7f0c0d15;

        @IdRes
        public static final int tv_switch_coupon_kind = 0x7f0c0d16;

        @IdRes
        public static final int tv_switch_nfc_pay = 0x7f0c0d17;

        @IdRes
        public static final int tv_tab_title = 0x7f0c0d18;

        @IdRes
        public static final int tv_tag1 = 0x7f0c0d19;

        @IdRes
        public static final int tv_tag2 = 0x7f0c0d1a;

        @IdRes
        public static final int tv_tag3 = 0x7f0c0d1b;

        @IdRes
        public static final int tv_tag4 = 0x7f0c0d1c;

        @IdRes
        public static final int tv_tag5 = 0x7f0c0d1d;

        @IdRes
        public static final int tv_tag6 = 0x7f0c0d1e;

        @IdRes
        public static final int tv_time = 0x7f0c0d1f;

        @IdRes
        public static final int tv_time_and_action = 0x7f0c0d20;

        @IdRes
        public static final int tv_time_type = 0x7f0c0d21;

        @IdRes
        public static final int tv_tip = 0x7f0c0d22;

        @IdRes
        public static final int tv_tip_bottom = 0x7f0c0d23;

        @IdRes
        public static final int tv_tip_msg = 0x7f0c0d24;

        @IdRes
        public static final int tv_tip_off = 0x7f0c0d25;

        @IdRes
        public static final int tv_tip_text = 0x7f0c0d26;

        @IdRes
        public static final int tv_tips = 0x7f0c0d27;

        @IdRes
        public static final int tv_tips_content = 0x7f0c0d28;

        @IdRes
        public static final int tv_tips_download_seed = 0x7f0c0d29;

        @IdRes
        public static final int tv_tips_text = 0x7f0c0d2a;

        @IdRes
        public static final int tv_title = 0x7f0c0d2b;

        @IdRes
        public static final int tv_title2 = 0x7f0c0d2c;

        @IdRes
        public static final int tv_title_camera = 0x7f0c0d2d;

        @IdRes
        public static final int tv_title_common_dialog = 0x7f0c0d2e;

        @IdRes
        public static final int tv_title_name = 0x7f0c0d2f;

        @IdRes
        public static final int tv_top_text = 0x7f0c0d30;

        @IdRes
        public static final int tv_total = 0x7f0c0d31;

        @IdRes
        public static final int tv_total_comment = 0x7f0c0d32;

        @IdRes
        public static final int tv_total_name = 0x7f0c0d33;

        @IdRes
        public static final int tv_total_price = 0x7f0c0d34;

        @IdRes
        public static final int tv_two = 0x7f0c0d35;

        @IdRes
        public static final int tv_two_msg_bottom = 0x7f0c0d36;

        @IdRes
        public static final int tv_two_msg_top = 0x7f0c0d37;

        @IdRes
        public static final int tv_type = 0x7f0c0d38;

        @IdRes
        public static final int tv_update_topic = 0x7f0c0d39;

        @IdRes
        public static final int tv_update_user = 0x7f0c0d3a;

        @IdRes
        public static final int tv_upload = 0x7f0c0d3b;

        @IdRes
        public static final int tv_user_address = 0x7f0c0d3c;

        @IdRes
        public static final int tv_user_name = 0x7f0c0d3d;

        @IdRes
        public static final int tv_user_tel = 0x7f0c0d3e;

        @IdRes
        public static final int tv_username = 0x7f0c0d3f;

        @IdRes
        public static final int tv_view_all_comments = 0x7f0c0d40;

        @IdRes
        public static final int tv_volume = 0x7f0c0d41;

        @IdRes
        public static final int tv_with_info = 0x7f0c0d42;

        /**
         * tv_workerName (0x7f0c0d43) and tv_worker_name (0x7f0c0d44) are separate ids, and 'N'
         * (0x4e) below '_' (0x5f) sets their order. Using one in place of the other targets a
         * different view id.
         */
        @IdRes
        public static final int tv_workerName = 0x7f0c0d43;

        @IdRes
        public static final int tv_worker_name = 0x7f0c0d44;

        @IdRes
        public static final int tv_yuding_count = 0x7f0c0d45;

        @IdRes
        public static final int tv_yuding_firsttime = 0x7f0c0d46;

        @IdRes
        public static final int tv_yuding_genggai = 0x7f0c0d47;

        @IdRes
        public static final int tv_yuding_lasttime = 0x7f0c0d48;

        @IdRes
        public static final int tv_yuding_pic = 0x7f0c0d49;

        @IdRes
        public static final int tv_yuding_price = 0x7f0c0d4a;

        @IdRes
        public static final int tv_yuding_zhifu = 0x7f0c0d4b;

        @IdRes
        public static final int tv_yuyue_cont = 0x7f0c0d4c;

        @IdRes
        public static final int tv_yuyue_count = 0x7f0c0d4d;

        @IdRes
        public static final int tv_yuyue_dizhi = 0x7f0c0d4e;

        @IdRes
        public static final int tv_yuyue_fangqing = 0x7f0c0d4f;

        @IdRes
        public static final int tv_yuyue_jiezhitime = 0x7f0c0d50;

        @IdRes
        public static final int tv_yuyue_look_room = 0x7f0c0d51;

        @IdRes
        public static final int tv_yuyue_phone = 0x7f0c0d52;

        @IdRes
        public static final int tv_yuyue_pic = 0x7f0c0d53;

        @IdRes
        public static final int tv_yuyue_quxiao = 0x7f0c0d54;

        @IdRes
        public static final int tv_yuyue_room = 0x7f0c0d55;

        @IdRes
        public static final int tv_yuyue_time = 0x7f0c0d56;

        @IdRes
        public static final int tv_yuyue_zhuangtai = 0x7f0c0d57;

        @IdRes
        public static final int tv_zujing_hui = 0x7f0c0d58;

        /**
         * txt_cancel (0x0d59) follows tv_zujing_hui (0x0d58) because 'v' < 'x' at the second
         * character.
         */
        @IdRes
        public static final int txt_cancel = 0x7f0c0d59;

        @IdRes
        public static final int txt_eventcount = 0x7f0c0d5a;

        @IdRes
        public static final int txt_title = 0x7f0c0d5b;

        @IdRes
        public static final int txt_toast_message = 0x7f0c0d5c;

        @IdRes
        public static final int txt_toast_title = 0x7f0c0d5d;

        @IdRes
        public static final int type_name = 0x7f0c0d5e;

        @IdRes
        public static final int ucrop = 0x7f0c0d5f;

        @IdRes
        public static final int ucrop_frame = 0x7f0c0d60;

        @IdRes
        public static final int ucrop_mulit_photobox = 0x7f0c0d61;

        @IdRes
        public static final int ucrop_photobox = 0x7f0c0d62;

        @IdRes
        public static final int ucrop_view = 0x7f0c0d63;

        @IdRes
        public static final int umeng_back = 0x7f0c0d64;

        @IdRes
        public static final int umeng_del = 0x7f0c0d65;

        @IdRes
        public static final int umeng_image_edge = 0x7f0c0d66;

        @IdRes
        public static final int umeng_share_btn = 0x7f0c0d67;

        @IdRes
        public static final int umeng_share_icon = 0x7f0c0d68;

        @IdRes
        public static final int umeng_socialize_follow = 0x7f0c0d69;

        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f0c0d6a;

        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f0c0d6b;

        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f0c0d6c;

        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f0c0d6d;

        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f0c0d6e;

        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f0c0d6f;

        @IdRes
        public static final int umeng_title = 0x7f0c0d70;

        @IdRes
        public static final int umeng_web_title = 0x7f0c0d71;

        @IdRes
        public static final int underline = 0x7f0c0d72;

        @IdRes
        public static final int uniform = 0x7f0c0d73;

        @IdRes
        public static final int unit_amount = 0x7f0c0d74;

        @IdRes
        public static final int unselect_coupon_container = 0x7f0c0d75;

        @IdRes
        public static final int unselect_coupon_container_check_box = 0x7f0c0d76;

        @IdRes
        public static final int unused_coupon_btn = 0x7f0c0d77;

        @IdRes
        public static final int unused_coupon_btn_line = 0x7f0c0d78;

        @IdRes
        public static final int up = 0x7f0c0d79;

        @IdRes
        public static final int uptl_addcard = 0x7f0c0d7a;

        @IdRes
        public static final int uptl_btn_barcode = 0x7f0c0d7b;

        @IdRes
        public static final int uptl_exit = 0x7f0c0d7c;

        @IdRes
        public static final int uptl_home = 0x7f0c0d7d;

        @IdRes
        public static final int uptl_icon = 0x7f0c0d7e;

        @IdRes
        public static final int uptl_return = 0x7f0c0d7f;

        @IdRes
        public static final int uptl_setting = 0x7f0c0d80;

        @IdRes
        public static final int uptl_share = 0x7f0c0d81;

        @IdRes
        public static final int uptl_text_btn = 0x7f0c0d82;

        @IdRes
        public static final int uptl_title = 0x7f0c0d83;

        /**
         * 'L' (0x4c) sorts below 'd' (0x64), so useLogo (0x0d84) precedes used_coupon_btn
         * (0x0d85).
         */
        @IdRes
        public static final int useLogo = 0x7f0c0d84;

        @IdRes
        public static final int used_coupon_btn = 0x7f0c0d85;

        @IdRes
        public static final int used_coupon_btn_line = 0x7f0c0d86;

        @IdRes
        public static final int user_avatar_iv = 0x7f0c0d87;

        @IdRes
        public static final int user_event_list_xl = 0x7f0c0d88;

        @IdRes
        public static final int user_head_iv = 0x7f0c0d89;

        @IdRes
        public static final int user_name_iv = 0x7f0c0d8a;

        @IdRes
        public static final int user_name_tv = 0x7f0c0d8b;

        @IdRes
        public static final int user_nickname_et = 0x7f0c0d8c;

        @IdRes
        public static final int user_nickname_tv = 0x7f0c0d8d;

        @IdRes
        public static final int user_phone_num = 0x7f0c0d8e;

        @IdRes
        public static final int user_pic_iv = 0x7f0c0d8f;

        @IdRes
        public static final int user_publish_event_item_head_rl = 0x7f0c0d90;

        @IdRes
        public static final int user_sex_icon_iv = 0x7f0c0d91;

        @IdRes
        public static final int user_sex_iv = 0x7f0c0d92;

        @IdRes
        public static final int user_signature_et = 0x7f0c0d93;

        @IdRes
        public static final int user_signature_tv = 0x7f0c0d94;

        @IdRes
        public static final int user_tel_iv = 0x7f0c0d95;

        /**
         * vLineDn (0x0d96) and vLineUp (0x0d97) precede v_body (0x0d98) because 'L' is below '_'.
         * Within the pair, 'D' < 'U' decides.
         */
        @IdRes
        public static final int vLineDn = 0x7f0c0d96;

        @IdRes
        public static final int vLineUp = 0x7f0c0d97;

        @IdRes
        public static final int v_body = 0x7f0c0d98;

        @IdRes
        public static final int v_bottom_divider = 0x7f0c0d99;

        @IdRes
        public static final int v_divider = 0x7f0c0d9a;

        /**
         * This is the last field of the character-ordered run, at 0x7f0c0d9b. The block after it
         * starts its own name order but takes higher values.
         */
        @IdRes
        public static final int v_divider_line = 0x7f0c0d9b;
        // Ids the @BindView annotations name that the merged pieces did not hold (annotation constants only;
        // the _ViewBinding classes look the views up by R.id).
        @IdRes public static final int bg = 0x7f0ce000;
        /**
         * Values in this block rise by one from 0x7f0ce000, which is 2131550208 in decimal and
         * above every earlier id value. So bg and the names after it do not clash with earlier
         * fields, even though bg sorts before v_divider_line.
         */
        @IdRes public static final int btn1 = 0x7f0ce001;
        @IdRes public static final int btn2 = 0x7f0ce002;
        @IdRes public static final int btn3 = 0x7f0ce003;
        /**
         * btn3 (0xe003) precedes btn_quanjing (0xe004) because '3' (0x33) is below '_' (0x5f).
         */
        @IdRes public static final int btn_quanjing = 0x7f0ce004;
        @IdRes public static final int indicator = 0x7f0ce005;
        @IdRes public static final int iv_1 = 0x7f0ce006;
        @IdRes public static final int iv_2 = 0x7f0ce007;
        @IdRes public static final int iv_3 = 0x7f0ce008;
        @IdRes public static final int iv_4 = 0x7f0ce009;
        @IdRes public static final int iv_5 = 0x7f0ce00a;
        @IdRes public static final int iv_6 = 0x7f0ce00b;
        /**
         * iv_6 (0xe00b) precedes iv_flag1 (0xe00c) because '6' sorts below 'f'. The iv_flag group
         * in turn precedes iv_icon because 'f' < 'i'.
         */
        @IdRes public static final int iv_flag1 = 0x7f0ce00c;
        @IdRes public static final int iv_flag2 = 0x7f0ce00d;
        @IdRes public static final int iv_flag3 = 0x7f0ce00e;
        @IdRes public static final int iv_flag4 = 0x7f0ce00f;
        @IdRes public static final int iv_flag5 = 0x7f0ce010;
        @IdRes public static final int iv_flag6 = 0x7f0ce011;
        @IdRes public static final int iv_flag7 = 0x7f0ce012;
        @IdRes public static final int iv_flag8 = 0x7f0ce013;
        @IdRes public static final int iv_icon1 = 0x7f0ce014;
        @IdRes public static final int iv_icon2 = 0x7f0ce015;
        @IdRes public static final int iv_icon3 = 0x7f0ce016;
        @IdRes public static final int iv_icon4 = 0x7f0ce017;
        @IdRes public static final int iv_icon5 = 0x7f0ce018;
        @IdRes public static final int iv_icon6 = 0x7f0ce019;
        @IdRes public static final int iv_icon7 = 0x7f0ce01a;
        @IdRes public static final int iv_icon8 = 0x7f0ce01b;
        @IdRes public static final int ll_1 = 0x7f0ce01c;
        @IdRes public static final int ll_2 = 0x7f0ce01d;
        @IdRes public static final int ll_3 = 0x7f0ce01e;
        @IdRes public static final int ll_4 = 0x7f0ce01f;
        @IdRes public static final int ll_5 = 0x7f0ce020;
        @IdRes public static final int ll_6 = 0x7f0ce021;
        /**
         * ll_6 (0xe021) precedes ll_btn_layout1 (0xe022) because '6' < 'b'. The eight layout
         * fields then run to 0xe029.
         */
        @IdRes public static final int ll_btn_layout1 = 0x7f0ce022;
        @IdRes public static final int ll_btn_layout2 = 0x7f0ce023;
        @IdRes public static final int ll_btn_layout3 = 0x7f0ce024;
        @IdRes public static final int ll_btn_layout4 = 0x7f0ce025;
        @IdRes public static final int ll_btn_layout5 = 0x7f0ce026;
        @IdRes public static final int ll_btn_layout6 = 0x7f0ce027;
        @IdRes public static final int ll_btn_layout7 = 0x7f0ce028;
        @IdRes public static final int ll_btn_layout8 = 0x7f0ce029;
        @IdRes public static final int ll_desc = 0x7f0ce02a;
        @IdRes public static final int ll_layout = 0x7f0ce02b;
        @IdRes public static final int ll_root = 0x7f0ce02c;
        @IdRes public static final int rl_more = 0x7f0ce02d;
        @IdRes public static final int root_view = 0x7f0ce02e;
        @IdRes public static final int tabLayout = 0x7f0ce02f;
        @IdRes public static final int tv_contract_total_price = 0x7f0ce030;
        @IdRes public static final int tv_date = 0x7f0ce031;
        @IdRes public static final int tv_more_title = 0x7f0ce032;
        @IdRes public static final int tv_no_data = 0x7f0ce033;
        /**
         * This ends the 53 fields running from bg at 0x7f0ce000 to xrecyclerview at 0x7f0ce034,
         * one value each.
         */
        @IdRes public static final int xrecyclerview = 0x7f0ce034;

    }

  /**
   * Groups drawable ids, every value beginning 0x7f09. Values step by one from
   * community_top_black_gradient_mask at 0x7f0901d7.
   */
  public static final class drawable {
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

    /**
     * def_qq (0x01fa) precedes default_list_selector (0x01fb) because '_' (0x5f) is below 'a'
     * (0x61).
     */
    @DrawableRes
    public static final int default_list_selector = 0x7f0901fb;

    @DrawableRes
    public static final int default_photo_big = 0x7f0901fc;

    /**
     * 'a' < 'u' at the fifth character puts every default_ name first. default_photo_big is 0x01fc
     * and defualt_blog_header_bg is 0x01fd.
     */
    @DrawableRes
    public static final int defualt_blog_header_bg = 0x7f0901fd;

    /**
     * delete_rommy (0x01fe) precedes delete_roommate_icon (0x01ff) because 'm' < 'o' at the tenth
     * character.
     */
    @DrawableRes
    public static final int delete_rommy = 0x7f0901fe;

    @DrawableRes
    public static final int delete_roommate_icon = 0x7f0901ff;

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

    /**
     * '2' (0x32) sorts below '_', so dialog2_background (0x020b) precedes every dialog_ name,
     * starting with dialog_ani_pos_bg at 0x020c.
     */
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

    /**
     * '_' < 't' puts every dialog_ name before dialogtop_background (0x0223). dian_shape follows
     * at 0x0224 because 'l' < 'n' at the fourth character.
     */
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

    /**
     * drawable.drop_down is 0x7f09022a and id.drop_down is 0x7f0c02b3. They share a name but not a
     * value.
     */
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
     * emoji_ names sort by the characters after the underscore, digits before letters. The digits
     * in a name are not its value, which steps by one from 0x7f090235 here.
     */
    @DrawableRes
    public static final int emoji_0023 = 0x7f090235;

    /**
     * emoji_002a_20e3 (0x0236) sits between emoji_0023 and emoji_0030. '3' < 'a' puts emoji_0023
     * ahead of it, and '2' < '3' puts it ahead of emoji_0030.
     */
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

    /**
     * emoji_1655 (0x0243) falls between emoji_00ae (0x0242) and emoji_1f004 (0x0244), because '6'
     * sorts below 'f' at the second character after the underscore.
     */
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

    /**
     * '9' < 'e' places emoji_1f19a (0x0254) before the two-part names that begin emoji_1f1e6_.
     * Those step by one from 0x0255.
     */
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

    @DrawableRes
    public static final int emoji_1f1f2_1f1eb = 0x7f0902e7;
    /**
     * No blank line precedes this pair, which changes nothing. emoji_1f1f2_1f1ec is 0x02e8, one
     * above emoji_1f1f2_1f1eb.
     */
    @DrawableRes
    public static final int emoji_1f1f2_1f1ec = 0x7f0902e8;

    @DrawableRes
    public static final int emoji_1f1f2_1f1ed = 0x7f0902e9;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f0 = 0x7f0902ea;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f1 = 0x7f0902eb;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f2 = 0x7f0902ec;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f3 = 0x7f0902ed;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f4 = 0x7f0902ee;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f5 = 0x7f0902ef;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f6 = 0x7f0902f0;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f7 = 0x7f0902f1;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f8 = 0x7f0902f2;

    @DrawableRes
    public static final int emoji_1f1f2_1f1f9 = 0x7f0902f3;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fa = 0x7f0902f4;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fb = 0x7f0902f5;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fc = 0x7f0902f6;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fd = 0x7f0902f7;

    @DrawableRes
    public static final int emoji_1f1f2_1f1fe = 0x7f0902f8;

    @DrawableRes
    public static final int emoji_1f1f2_1f1ff = 0x7f0902f9;

    @DrawableRes
    public static final int emoji_1f1f3_1f1e6 = 0x7f0902fa;

    @DrawableRes
    public static final int emoji_1f1f3_1f1e8 = 0x7f0902fb;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ea = 0x7f0902fc;

    @DrawableRes
    public static final int emoji_1f1f3_1f1eb = 0x7f0902fd;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ec = 0x7f0902fe;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ee = 0x7f0902ff;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f1 = 0x7f090300;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f4 = 0x7f090301;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f5 = 0x7f090302;

    @DrawableRes
    public static final int emoji_1f1f3_1f1f7 = 0x7f090303;

    @DrawableRes
    public static final int emoji_1f1f3_1f1fa = 0x7f090304;

    @DrawableRes
    public static final int emoji_1f1f3_1f1ff = 0x7f090305;

    @DrawableRes
    public static final int emoji_1f1f4_1f1f2 = 0x7f090306;

    @DrawableRes
    public static final int emoji_1f1f5_1f1e6 = 0x7f090307;

    @DrawableRes
    public static final int emoji_1f1f5_1f1ea = 0x7f090308;

    @DrawableRes
    public static final int emoji_1f1f5_1f1eb = 0x7f090309;

    @DrawableRes
    public static final int emoji_1f1f5_1f1ec = 0x7f09030a;

    @DrawableRes
    public static final int emoji_1f1f5_1f1ed = 0x7f09030b;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f0 = 0x7f09030c;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f1 = 0x7f09030d;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f2 = 0x7f09030e;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f3 = 0x7f09030f;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f7 = 0x7f090310;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f8 = 0x7f090311;

    @DrawableRes
    public static final int emoji_1f1f5_1f1f9 = 0x7f090312;

    @DrawableRes
    public static final int emoji_1f1f5_1f1fc = 0x7f090313;

    @DrawableRes
    public static final int emoji_1f1f5_1f1fe = 0x7f090314;

    @DrawableRes
    public static final int emoji_1f1f6_1f1e6 = 0x7f090315;

    @DrawableRes
    public static final int emoji_1f1f7_1f1ea = 0x7f090316;

    @DrawableRes
    public static final int emoji_1f1f7_1f1f4 = 0x7f090317;

    @DrawableRes
    public static final int emoji_1f1f7_1f1f8 = 0x7f090318;

    @DrawableRes
    public static final int emoji_1f1f7_1f1fa = 0x7f090319;

    @DrawableRes
    public static final int emoji_1f1f7_1f1fc = 0x7f09031a;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e6 = 0x7f09031b;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e7 = 0x7f09031c;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e8 = 0x7f09031d;

    @DrawableRes
    public static final int emoji_1f1f8_1f1e9 = 0x7f09031e;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ea = 0x7f09031f;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ec = 0x7f090320;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ed = 0x7f090321;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ee = 0x7f090322;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ef = 0x7f090323;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f0 = 0x7f090324;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f1 = 0x7f090325;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f2 = 0x7f090326;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f3 = 0x7f090327;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f4 = 0x7f090328;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f7 = 0x7f090329;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f8 = 0x7f09032a;

    @DrawableRes
    public static final int emoji_1f1f8_1f1f9 = 0x7f09032b;

    @DrawableRes
    public static final int emoji_1f1f8_1f1fb = 0x7f09032c;

    @DrawableRes
    public static final int emoji_1f1f8_1f1fd = 0x7f09032d;

    @DrawableRes
    public static final int emoji_1f1f8_1f1fe = 0x7f09032e;

    @DrawableRes
    public static final int emoji_1f1f8_1f1ff = 0x7f09032f;

    @DrawableRes
    public static final int emoji_1f1f9_1f1e6 = 0x7f090330;

    @DrawableRes
    public static final int emoji_1f1f9_1f1e8 = 0x7f090331;

    @DrawableRes
    public static final int emoji_1f1f9_1f1e9 = 0x7f090332;

    @DrawableRes
    public static final int emoji_1f1f9_1f1eb = 0x7f090333;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ec = 0x7f090334;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ed = 0x7f090335;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ef = 0x7f090336;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f0 = 0x7f090337;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f1 = 0x7f090338;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f2 = 0x7f090339;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f3 = 0x7f09033a;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f4 = 0x7f09033b;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f7 = 0x7f09033c;

    @DrawableRes
    public static final int emoji_1f1f9_1f1f9 = 0x7f09033d;

    @DrawableRes
    public static final int emoji_1f1f9_1f1fb = 0x7f09033e;

    @DrawableRes
    public static final int emoji_1f1f9_1f1fc = 0x7f09033f;

    @DrawableRes
    public static final int emoji_1f1f9_1f1ff = 0x7f090340;

    @DrawableRes
    public static final int emoji_1f1fa_1f1e6 = 0x7f090341;

    @DrawableRes
    public static final int emoji_1f1fa_1f1ec = 0x7f090342;

    @DrawableRes
    public static final int emoji_1f1fa_1f1f2 = 0x7f090343;

    @DrawableRes
    public static final int emoji_1f1fa_1f1f8 = 0x7f090344;

    @DrawableRes
    public static final int emoji_1f1fa_1f1fe = 0x7f090345;

    @DrawableRes
    public static final int emoji_1f1fa_1f1ff = 0x7f090346;

    @DrawableRes
    public static final int emoji_1f1fb_1f1e6 = 0x7f090347;

    @DrawableRes
    public static final int emoji_1f1fb_1f1e8 = 0x7f090348;

    @DrawableRes
    public static final int emoji_1f1fb_1f1ea = 0x7f090349;

    @DrawableRes
    public static final int emoji_1f1fb_1f1ec = 0x7f09034a;

    @DrawableRes
    public static final int emoji_1f1fb_1f1ee = 0x7f09034b;

    @DrawableRes
    public static final int emoji_1f1fb_1f1f3 = 0x7f09034c;

    @DrawableRes
    public static final int emoji_1f1fb_1f1fa = 0x7f09034d;

    @DrawableRes
    public static final int emoji_1f1fc_1f1eb = 0x7f09034e;

    @DrawableRes
    public static final int emoji_1f1fc_1f1f8 = 0x7f09034f;

    @DrawableRes
    public static final int emoji_1f1fd_1f1f0 = 0x7f090350;

    @DrawableRes
    public static final int emoji_1f1fe_1f1ea = 0x7f090351;

    @DrawableRes
    public static final int emoji_1f1fe_1f1f9 = 0x7f090352;

    @DrawableRes
    public static final int emoji_1f1ff_1f1e6 = 0x7f090353;

    @DrawableRes
    public static final int emoji_1f1ff_1f1f2 = 0x7f090354;

    @DrawableRes
    public static final int emoji_1f1ff_1f1fc = 0x7f090355;

    /**
     * emoji_1f201 (0x0356) follows the last two-part emoji_1f1ff_ field (0x0355), because '1' <
     * '2' at the fourth character after the underscore.
     */
    @DrawableRes
    public static final int emoji_1f201 = 0x7f090356;

    @DrawableRes
    public static final int emoji_1f202 = 0x7f090357;

    @DrawableRes
    public static final int emoji_1f21a = 0x7f090358;

    @DrawableRes
    public static final int emoji_1f22f = 0x7f090359;

    @DrawableRes
    public static final int emoji_1f232 = 0x7f09035a;

    @DrawableRes
    public static final int emoji_1f233 = 0x7f09035b;

    @DrawableRes
    public static final int emoji_1f234 = 0x7f09035c;

    @DrawableRes
    public static final int emoji_1f235 = 0x7f09035d;

    @DrawableRes
    public static final int emoji_1f236 = 0x7f09035e;

    @DrawableRes
    public static final int emoji_1f237 = 0x7f09035f;

    @DrawableRes
    public static final int emoji_1f238 = 0x7f090360;

    @DrawableRes
    public static final int emoji_1f239 = 0x7f090361;

    @DrawableRes
    public static final int emoji_1f23a = 0x7f090362;

    @DrawableRes
    public static final int emoji_1f250 = 0x7f090363;

    @DrawableRes
    public static final int emoji_1f251 = 0x7f090364;

    @DrawableRes
    public static final int emoji_1f300 = 0x7f090365;

    @DrawableRes
    public static final int emoji_1f301 = 0x7f090366;

    @DrawableRes
    public static final int emoji_1f302 = 0x7f090367;

    @DrawableRes
    public static final int emoji_1f303 = 0x7f090368;

    @DrawableRes
    public static final int emoji_1f304 = 0x7f090369;

    @DrawableRes
    public static final int emoji_1f305 = 0x7f09036a;

    @DrawableRes
    public static final int emoji_1f306 = 0x7f09036b;

    @DrawableRes
    public static final int emoji_1f307 = 0x7f09036c;

    @DrawableRes
    public static final int emoji_1f308 = 0x7f09036d;

    @DrawableRes
    public static final int emoji_1f309 = 0x7f09036e;

    @DrawableRes
    public static final int emoji_1f30a = 0x7f09036f;

    @DrawableRes
    public static final int emoji_1f30b = 0x7f090370;

    @DrawableRes
    public static final int emoji_1f30c = 0x7f090371;

    @DrawableRes
    public static final int emoji_1f30d = 0x7f090372;

    @DrawableRes
    public static final int emoji_1f30e = 0x7f090373;

    @DrawableRes
    public static final int emoji_1f30f = 0x7f090374;

    @DrawableRes
    public static final int emoji_1f310 = 0x7f090375;

    @DrawableRes
    public static final int emoji_1f311 = 0x7f090376;

    @DrawableRes
    public static final int emoji_1f312 = 0x7f090377;

    @DrawableRes
    public static final int emoji_1f313 = 0x7f090378;

    @DrawableRes
    public static final int emoji_1f314 = 0x7f090379;

    @DrawableRes
    public static final int emoji_1f315 = 0x7f09037a;

    @DrawableRes
    public static final int emoji_1f316 = 0x7f09037b;

    @DrawableRes
    public static final int emoji_1f317 = 0x7f09037c;

    @DrawableRes
    public static final int emoji_1f318 = 0x7f09037d;

    @DrawableRes
    public static final int emoji_1f319 = 0x7f09037e;

    @DrawableRes
    public static final int emoji_1f31a = 0x7f09037f;

    @DrawableRes
    public static final int emoji_1f31b = 0x7f090380;

    @DrawableRes
    public static final int emoji_1f31c = 0x7f090381;

    @DrawableRes
    public static final int emoji_1f31d = 0x7f090382;

    @DrawableRes
    public static final int emoji_1f31e = 0x7f090383;

    @DrawableRes
    public static final int emoji_1f31f = 0x7f090384;

    @DrawableRes
    public static final int emoji_1f320 = 0x7f090385;

    @DrawableRes
    public static final int emoji_1f321 = 0x7f090386;

    @DrawableRes
    public static final int emoji_1f324 = 0x7f090387;

    @DrawableRes
    public static final int emoji_1f325 = 0x7f090388;

    @DrawableRes
    public static final int emoji_1f326 = 0x7f090389;

    @DrawableRes
    public static final int emoji_1f327 = 0x7f09038a;

    @DrawableRes
    public static final int emoji_1f328 = 0x7f09038b;

    @DrawableRes
    public static final int emoji_1f329 = 0x7f09038c;

    @DrawableRes
    public static final int emoji_1f32a = 0x7f09038d;

    @DrawableRes
    public static final int emoji_1f32b = 0x7f09038e;

    @DrawableRes
    public static final int emoji_1f32c = 0x7f09038f;

    @DrawableRes
    public static final int emoji_1f32d = 0x7f090390;

    @DrawableRes
    public static final int emoji_1f32e = 0x7f090391;

    @DrawableRes
    public static final int emoji_1f32f = 0x7f090392;

    @DrawableRes
    public static final int emoji_1f330 = 0x7f090393;

    @DrawableRes
    public static final int emoji_1f331 = 0x7f090394;

    @DrawableRes
    public static final int emoji_1f332 = 0x7f090395;

    @DrawableRes
    public static final int emoji_1f333 = 0x7f090396;

    @DrawableRes
    public static final int emoji_1f334 = 0x7f090397;

    @DrawableRes
    public static final int emoji_1f335 = 0x7f090398;

    @DrawableRes
    public static final int emoji_1f336 = 0x7f090399;

    @DrawableRes
    public static final int emoji_1f337 = 0x7f09039a;

    @DrawableRes
    public static final int emoji_1f338 = 0x7f09039b;

    @DrawableRes
    public static final int emoji_1f339 = 0x7f09039c;

    @DrawableRes
    public static final int emoji_1f33a = 0x7f09039d;

    @DrawableRes
    public static final int emoji_1f33b = 0x7f09039e;

    @DrawableRes
    public static final int emoji_1f33c = 0x7f09039f;

    @DrawableRes
    public static final int emoji_1f33d = 0x7f0903a0;

    @DrawableRes
    public static final int emoji_1f33e = 0x7f0903a1;

    @DrawableRes
    public static final int emoji_1f33f = 0x7f0903a2;

    @DrawableRes
    public static final int emoji_1f340 = 0x7f0903a3;

    @DrawableRes
    public static final int emoji_1f341 = 0x7f0903a4;

    @DrawableRes
    public static final int emoji_1f342 = 0x7f0903a5;

    @DrawableRes
    public static final int emoji_1f343 = 0x7f0903a6;

    @DrawableRes
    public static final int emoji_1f344 = 0x7f0903a7;

    @DrawableRes
    public static final int emoji_1f345 = 0x7f0903a8;

    @DrawableRes
    public static final int emoji_1f346 = 0x7f0903a9;

    @DrawableRes
    public static final int emoji_1f347 = 0x7f0903aa;

    @DrawableRes
    public static final int emoji_1f348 = 0x7f0903ab;

    @DrawableRes
    public static final int emoji_1f349 = 0x7f0903ac;

    @DrawableRes
    public static final int emoji_1f34a = 0x7f0903ad;

    @DrawableRes
    public static final int emoji_1f34b = 0x7f0903ae;

    @DrawableRes
    public static final int emoji_1f34c = 0x7f0903af;

    @DrawableRes
    public static final int emoji_1f34d = 0x7f0903b0;

    @DrawableRes
    public static final int emoji_1f34e = 0x7f0903b1;

    @DrawableRes
    public static final int emoji_1f34f = 0x7f0903b2;

    @DrawableRes
    public static final int emoji_1f350 = 0x7f0903b3;

    @DrawableRes
    public static final int emoji_1f351 = 0x7f0903b4;

    @DrawableRes
    public static final int emoji_1f352 = 0x7f0903b5;

    @DrawableRes
    public static final int emoji_1f353 = 0x7f0903b6;

    @DrawableRes
    public static final int emoji_1f354 = 0x7f0903b7;

    @DrawableRes
    public static final int emoji_1f355 = 0x7f0903b8;

    @DrawableRes
    public static final int emoji_1f356 = 0x7f0903b9;

    @DrawableRes
    public static final int emoji_1f357 = 0x7f0903ba;

    @DrawableRes
    public static final int emoji_1f358 = 0x7f0903bb;

    @DrawableRes
    public static final int emoji_1f359 = 0x7f0903bc;

    @DrawableRes
    public static final int emoji_1f35a = 0x7f0903bd;

    @DrawableRes
    public static final int emoji_1f35b = 0x7f0903be;

    @DrawableRes
    public static final int emoji_1f35c = 0x7f0903bf;

    @DrawableRes
    public static final int emoji_1f35d = 0x7f0903c0;

    @DrawableRes
    public static final int emoji_1f35e = 0x7f0903c1;

    @DrawableRes
    public static final int emoji_1f35f = 0x7f0903c2;

    @DrawableRes
    public static final int emoji_1f360 = 0x7f0903c3;

    @DrawableRes
    public static final int emoji_1f361 = 0x7f0903c4;

    @DrawableRes
    public static final int emoji_1f362 = 0x7f0903c5;

    @DrawableRes
    public static final int emoji_1f363 = 0x7f0903c6;

    @DrawableRes
    public static final int emoji_1f364 = 0x7f0903c7;

    @DrawableRes
    public static final int emoji_1f365 = 0x7f0903c8;

    @DrawableRes
    public static final int emoji_1f366 = 0x7f0903c9;

    @DrawableRes
    public static final int emoji_1f367 = 0x7f0903ca;

    @DrawableRes
    public static final int emoji_1f368 = 0x7f0903cb;

    @DrawableRes
    public static final int emoji_1f369 = 0x7f0903cc;

    @DrawableRes
    public static final int emoji_1f36a = 0x7f0903cd;

    @DrawableRes
    public static final int emoji_1f36b = 0x7f0903ce;

    @DrawableRes
    public static final int emoji_1f36c = 0x7f0903cf;

    @DrawableRes
    public static final int emoji_1f36d = 0x7f0903d0;

    @DrawableRes
    public static final int emoji_1f36e = 0x7f0903d1;

    @DrawableRes
    public static final int emoji_1f36f = 0x7f0903d2;

    @DrawableRes
    public static final int emoji_1f370 = 0x7f0903d3;

    @DrawableRes
    public static final int emoji_1f371 = 0x7f0903d4;

    @DrawableRes
    public static final int emoji_1f372 = 0x7f0903d5;

    @DrawableRes
    public static final int emoji_1f373 = 0x7f0903d6;

    @DrawableRes
    public static final int emoji_1f374 = 0x7f0903d7;

    @DrawableRes
    public static final int emoji_1f375 = 0x7f0903d8;

    @DrawableRes
    public static final int emoji_1f376 = 0x7f0903d9;

    @DrawableRes
    public static final int emoji_1f377 = 0x7f0903da;

    @DrawableRes
    public static final int emoji_1f378 = 0x7f0903db;

    @DrawableRes
    public static final int emoji_1f379 = 0x7f0903dc;

    @DrawableRes
    public static final int emoji_1f37a = 0x7f0903dd;

    @DrawableRes
    public static final int emoji_1f37b = 0x7f0903de;

    @DrawableRes
    public static final int emoji_1f37c = 0x7f0903df;

    @DrawableRes
    public static final int emoji_1f37d = 0x7f0903e0;

    @DrawableRes
    public static final int emoji_1f37e = 0x7f0903e1;

    @DrawableRes
    public static final int emoji_1f37f = 0x7f0903e2;

    @DrawableRes
    public static final int emoji_1f380 = 0x7f0903e3;

    @DrawableRes
    public static final int emoji_1f381 = 0x7f0903e4;

    @DrawableRes
    public static final int emoji_1f382 = 0x7f0903e5;

    @DrawableRes
    public static final int emoji_1f383 = 0x7f0903e6;

    @DrawableRes
    public static final int emoji_1f384 = 0x7f0903e7;

    @DrawableRes
    public static final int emoji_1f385 = 0x7f0903e8;

    /**
     * A one-part name is a prefix of its two-part forms. So emoji_1f385 (0x03e8) comes before
     * emoji_1f385_1f3fb through emoji_1f385_1f3ff (0x03e9 to 0x03ed), and emoji_1f386 follows at
     * 0x03ee.
     */
    @DrawableRes
    public static final int emoji_1f385_1f3fb = 0x7f0903e9;

    @DrawableRes
    public static final int emoji_1f385_1f3fc = 0x7f0903ea;

    @DrawableRes
    public static final int emoji_1f385_1f3fd = 0x7f0903eb;

    @DrawableRes
    public static final int emoji_1f385_1f3fe = 0x7f0903ec;

    @DrawableRes
    public static final int emoji_1f385_1f3ff = 0x7f0903ed;

    @DrawableRes
    public static final int emoji_1f386 = 0x7f0903ee;

    @DrawableRes
    public static final int emoji_1f387 = 0x7f0903ef;

    @DrawableRes
    public static final int emoji_1f388 = 0x7f0903f0;

    @DrawableRes
    public static final int emoji_1f389 = 0x7f0903f1;

    @DrawableRes
    public static final int emoji_1f38a = 0x7f0903f2;

    @DrawableRes
    public static final int emoji_1f38b = 0x7f0903f3;

    @DrawableRes
    public static final int emoji_1f38c = 0x7f0903f4;

    @DrawableRes
    public static final int emoji_1f38d = 0x7f0903f5;

    @DrawableRes
    public static final int emoji_1f38e = 0x7f0903f6;

    @DrawableRes
    public static final int emoji_1f38f = 0x7f0903f7;

    @DrawableRes
    public static final int emoji_1f390 = 0x7f0903f8;

    @DrawableRes
    public static final int emoji_1f391 = 0x7f0903f9;

    @DrawableRes
    public static final int emoji_1f392 = 0x7f0903fa;

    @DrawableRes
    public static final int emoji_1f393 = 0x7f0903fb;

    /**
     * emoji_1f396 (0x03fc) follows emoji_1f393 (0x03fb) directly. Consecutive values do not need
     * consecutive name numbers.
     */
    @DrawableRes
    public static final int emoji_1f396 = 0x7f0903fc;

    @DrawableRes
    public static final int emoji_1f397 = 0x7f0903fd;

    @DrawableRes
    public static final int emoji_1f399 = 0x7f0903fe;

    @DrawableRes
    public static final int emoji_1f39a = 0x7f0903ff;

    @DrawableRes
    public static final int emoji_1f39b = 0x7f090400;

    @DrawableRes
    public static final int emoji_1f39e = 0x7f090401;

    /**
     * This is the last drawable field, at 0x7f090402. It closes a run of 556 fields from
     * 0x7f0901d7, one value each.
     */
    @DrawableRes
    public static final int emoji_1f39f = 0x7f090402;
    }

  /**
   * Groups dimension ids, every value beginning 0x7f08. The number in a name is not its value;
   * dp_12, for example, is 0x7f0800d2.
   */
  public static final class dimen {
    @DimenRes
    public static final int dp_12 = 0x7f0800d2;

    @DimenRes
    public static final int dp_13 = 0x7f0800d3;

    @DimenRes
    public static final int dp_14 = 0x7f0800d4;

    @DimenRes
    public static final int dp_15 = 0x7f0800d5;

    @DimenRes
    public static final int dp_16 = 0x7f0800d6;

    /**
     * dp_165 (0x00d7) falls between dp_16 (0x00d6) and dp_17 (0x00d8) because order is by
     * character. A neighbour's value cannot be found by counting the numbers in the names.
     */
    @DimenRes
    public static final int dp_165 = 0x7f0800d7;

    @DimenRes
    public static final int dp_17 = 0x7f0800d8;

    @DimenRes
    public static final int dp_18 = 0x7f0800d9;

    @DimenRes
    public static final int dp_19 = 0x7f0800da;

    /**
     * dp_2 (0x00db) comes after dp_19 (0x00da) and before dp_20 (0x00dc) and dp_200 (0x00dd).
     */
    @DimenRes
    public static final int dp_2 = 0x7f0800db;

    @DimenRes
    public static final int dp_20 = 0x7f0800dc;

    @DimenRes
    public static final int dp_200 = 0x7f0800dd;

    @DimenRes
    public static final int dp_21 = 0x7f0800de;

    @DimenRes
    public static final int dp_22 = 0x7f0800df;

    @DimenRes
    public static final int dp_23 = 0x7f0800e0;

    @DimenRes
    public static final int dp_24 = 0x7f0800e1;

    @DimenRes
    public static final int dp_25 = 0x7f0800e2;

    @DimenRes
    public static final int dp_26 = 0x7f0800e3;

    @DimenRes
    public static final int dp_28 = 0x7f0800e4;

    @DimenRes
    public static final int dp_3 = 0x7f0800e5;

    @DimenRes
    public static final int dp_30 = 0x7f0800e6;

    @DimenRes
    public static final int dp_300 = 0x7f0800e7;

    @DimenRes
    public static final int dp_31 = 0x7f0800e8;

    @DimenRes
    public static final int dp_32 = 0x7f0800e9;

    @DimenRes
    public static final int dp_33 = 0x7f0800ea;

    @DimenRes
    public static final int dp_34 = 0x7f0800eb;

    @DimenRes
    public static final int dp_35 = 0x7f0800ec;

    @DimenRes
    public static final int dp_36 = 0x7f0800ed;

    @DimenRes
    public static final int dp_37 = 0x7f0800ee;

    @DimenRes
    public static final int dp_38 = 0x7f0800ef;

    @DimenRes
    public static final int dp_4 = 0x7f0800f0;

    @DimenRes
    public static final int dp_40 = 0x7f0800f1;

    @DimenRes
    public static final int dp_42 = 0x7f0800f2;

    @DimenRes
    public static final int dp_44 = 0x7f0800f3;

    @DimenRes
    public static final int dp_45 = 0x7f0800f4;

    @DimenRes
    public static final int dp_46 = 0x7f0800f5;

    @DimenRes
    public static final int dp_47 = 0x7f0800f6;

    @DimenRes
    public static final int dp_48 = 0x7f0800f7;

    @DimenRes
    public static final int dp_49 = 0x7f0800f8;

    @DimenRes
    public static final int dp_5 = 0x7f0800f9;

    @DimenRes
    public static final int dp_50 = 0x7f0800fa;

    @DimenRes
    public static final int dp_54 = 0x7f0800fb;

    @DimenRes
    public static final int dp_55 = 0x7f0800fc;

    @DimenRes
    public static final int dp_57 = 0x7f0800fd;

    @DimenRes
    public static final int dp_6 = 0x7f0800fe;

    @DimenRes
    public static final int dp_60 = 0x7f0800ff;

    @DimenRes
    public static final int dp_62 = 0x7f080100;

    @DimenRes
    public static final int dp_65 = 0x7f080101;

    @DimenRes
    public static final int dp_7 = 0x7f080102;

    @DimenRes
    public static final int dp_75 = 0x7f080103;

    @DimenRes
    public static final int dp_76 = 0x7f080104;

    @DimenRes
    public static final int dp_8 = 0x7f080105;

    @DimenRes
    public static final int dp_80 = 0x7f080106;

    @DimenRes
    public static final int dp_85 = 0x7f080107;

    @DimenRes
    public static final int dp_88 = 0x7f080108;

    @DimenRes
    public static final int dp_9 = 0x7f080109;

    @DimenRes
    public static final int dp_90 = 0x7f08010a;

    @DimenRes
    public static final int event_count_view_width = 0x7f08010b;

    @DimenRes
    public static final int face_bg_height = 0x7f08010c;

    @DimenRes
    public static final int face_bg_margin = 0x7f08010d;

    @DimenRes
    public static final int face_bg_width = 0x7f08010e;

    @DimenRes
    public static final int folder_cover_size = 0x7f08010f;

    @DimenRes
    public static final int go_back_bt_height = 0x7f080110;

    @DimenRes
    public static final int go_back_bt_width = 0x7f080111;

    @DimenRes
    public static final int h1 = 0x7f080112;

    @DimenRes
    public static final int h3_1 = 0x7f080113;

    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f080114;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f080115;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f080116;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f080117;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f080118;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f080119;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f08011a;

    @DimenRes
    public static final int home2_bottom_bar_height = 0x7f08011b;

    @DimenRes
    public static final int home2_design_tab_text_size = 0x7f08011c;

    @DimenRes
    public static final int home2_radius = 0x7f08011d;

    @DimenRes
    public static final int home2_tab_bar_height = 0x7f08011e;

    @DimenRes
    public static final int home2_tab_bar_top_height = 0x7f08011f;

    /**
     * 'T' (0x54) sorts below 'b' (0x62). So iconcompoundText_widget_default_drawable_padding
     * (0x0120) precedes iconcompoundbutton_widget_default_drawable_padding (0x0121).
     */
    @DimenRes
    public static final int iconcompoundText_widget_default_drawable_padding = 0x7f080120;

    @DimenRes
    public static final int iconcompoundbutton_widget_default_drawable_padding = 0x7f080121;

    @DimenRes
    public static final int idcard_checktrue_rect_big_offset = 0x7f080122;

    @DimenRes
    public static final int idcard_checktrue_rect_little_offset = 0x7f080123;

    @DimenRes
    public static final int idcard_cn_check_box_size = 0x7f080124;

    @DimenRes
    public static final int idcard_cn_dialog_content_margin_left = 0x7f080125;

    @DimenRes
    public static final int idcard_cn_dialog_content_margin_top = 0x7f080126;

    @DimenRes
    public static final int idcard_cn_dialog_line_margin_top = 0x7f080127;

    /**
     * The idcard_cn_dimen_ suffixes 1, 10, 15, 16, 20, 28, 3, 30, 4, 5, 60 and 90 take 0x0128 to
     * 0x0133 in that character order.
     */
    @DimenRes
    public static final int idcard_cn_dimen_1 = 0x7f080128;

    @DimenRes
    public static final int idcard_cn_dimen_10 = 0x7f080129;

    @DimenRes
    public static final int idcard_cn_dimen_15 = 0x7f08012a;

    @DimenRes
    public static final int idcard_cn_dimen_16 = 0x7f08012b;

    @DimenRes
    public static final int idcard_cn_dimen_20 = 0x7f08012c;

    @DimenRes
    public static final int idcard_cn_dimen_28 = 0x7f08012d;

    @DimenRes
    public static final int idcard_cn_dimen_3 = 0x7f08012e;

    @DimenRes
    public static final int idcard_cn_dimen_30 = 0x7f08012f;

    @DimenRes
    public static final int idcard_cn_dimen_4 = 0x7f080130;

    @DimenRes
    public static final int idcard_cn_dimen_5 = 0x7f080131;

    @DimenRes
    public static final int idcard_cn_dimen_60 = 0x7f080132;

    @DimenRes
    public static final int idcard_cn_dimen_90 = 0x7f080133;

    /**
     * falsh sorts before flash because 'a' < 'l'. So idcard_cn_falsh_page_start_btn_text (0x0134)
     * precedes the idcard_cn_flash_ fields, which begin at 0x0135.
     */
    @DimenRes
    public static final int idcard_cn_falsh_page_start_btn_text = 0x7f080134;

    @DimenRes
    public static final int idcard_cn_flash_image_height = 0x7f080135;

    @DimenRes
    public static final int idcard_cn_flash_image_width = 0x7f080136;

    @DimenRes
    public static final int idcard_cn_flash_page_big_text = 0x7f080137;

    @DimenRes
    public static final int idcard_cn_flash_page_big_text_margin = 0x7f080138;

    @DimenRes
    public static final int idcard_cn_gb_icon_height = 0x7f080139;

    @DimenRes
    public static final int idcard_cn_gb_icon_marg_left = 0x7f08013a;

    @DimenRes
    public static final int idcard_cn_gb_icon_width = 0x7f08013b;

    @DimenRes
    public static final int idcard_cn_gb_text_size = 0x7f08013c;

    @DimenRes
    public static final int idcard_cn_horizontal_tips_margin_bottom = 0x7f08013d;

    @DimenRes
    public static final int idcard_cn_image_desc_text_size = 0x7f08013e;

    @DimenRes
    public static final int idcard_cn_info_text_size = 0x7f08013f;

    @DimenRes
    public static final int idcard_cn_result_big_text_size = 0x7f080140;

    @DimenRes
    public static final int idcard_cn_result_item_height = 0x7f080141;

    @DimenRes
    public static final int idcard_cn_result_small_text_size = 0x7f080142;

    @DimenRes
    public static final int idcard_cn_start_bt_height = 0x7f080143;

    @DimenRes
    public static final int idcard_cn_start_bt_margin_bottom = 0x7f080144;

    @DimenRes
    public static final int idcard_cn_start_bt_width = 0x7f080145;

    @DimenRes
    public static final int idcard_cn_tips_bg_height = 0x7f080146;

    @DimenRes
    public static final int idcard_cn_tips_text_detail_size = 0x7f080147;

    @DimenRes
    public static final int idcard_cn_tips_text_size = 0x7f080148;

    @DimenRes
    public static final int idcard_cn_title_bar_height = 0x7f080149;

    @DimenRes
    public static final int idcard_cn_toast_text_padding_left = 0x7f08014a;

    @DimenRes
    public static final int idcard_cn_toast_text_padding_top = 0x7f08014b;

    @DimenRes
    public static final int idcard_cn_toast_text_size = 0x7f08014c;

    @DimenRes
    public static final int idcard_cn_user_agree_text_margin_left = 0x7f08014d;

    @DimenRes
    public static final int idcard_cn_user_agree_text_size = 0x7f08014e;

    @DimenRes
    public static final int idcard_cn_warning_small_text_margin = 0x7f08014f;

    @DimenRes
    public static final int idcard_guide_landscape_round_rect_height = 0x7f080150;

    @DimenRes
    public static final int idcard_guide_landscape_round_rect_width = 0x7f080151;

    @DimenRes
    public static final int idcard_guide_round_rect_left = 0x7f080152;

    @DimenRes
    public static final int image_desc_text_size = 0x7f080153;

    @DimenRes
    public static final int image_desc_text_size_middle = 0x7f080154;

    @DimenRes
    public static final int image_desc_text_size_small = 0x7f080155;

    @DimenRes
    public static final int image_size = 0x7f080156;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080157;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080158;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f080159;

    @DimenRes
    public static final int jiaodu = 0x7f08015a;

    @DimenRes
    public static final int jz_start_button_w_h_fullscreen = 0x7f08015b;

    @DimenRes
    public static final int jz_start_button_w_h_normal = 0x7f08015c;

    @DimenRes
    public static final int large_text_size = 0x7f08015d;

    /**
     * The liveness names with a capital right after the prefix come before
     * liveness_progress_maxsize (0x0165), because capitals sort below '_'.
     */
    @DimenRes
    public static final int livenessExitLeftPromptSize = 0x7f08015e;

    @DimenRes
    public static final int livenessExitRightPromptSize = 0x7f08015f;

    @DimenRes
    public static final int livenessExitTitlePromptSize = 0x7f080160;

    @DimenRes
    public static final int livenessFlashFailButtonPromptSize = 0x7f080161;

    @DimenRes
    public static final int livenessFlashFailPromptSize = 0x7f080162;

    @DimenRes
    public static final int livenessFlashFailTitlePromptSize = 0x7f080163;

    @DimenRes
    public static final int livenessHomePromptSize = 0x7f080164;

    @DimenRes
    public static final int liveness_progress_maxsize = 0x7f080165;

    @DimenRes
    public static final int liveness_progress_minsize = 0x7f080166;

    @DimenRes
    public static final int load_img_height = 0x7f080167;

    @DimenRes
    public static final int load_img_width = 0x7f080168;

    @DimenRes
    public static final int margin_top = 0x7f080169;

    @DimenRes
    public static final int normal_text_size = 0x7f08016a;

    @DimenRes
    public static final int notification_action_icon_size = 0x7f08016b;

    @DimenRes
    public static final int notification_action_text_size = 0x7f08016c;

    @DimenRes
    public static final int notification_big_circle_margin = 0x7f08016d;

    @DimenRes
    public static final int notification_content_margin_start = 0x7f08016e;

    @DimenRes
    public static final int notification_large_icon_height = 0x7f08016f;

    @DimenRes
    public static final int notification_large_icon_width = 0x7f080170;

    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f080171;

    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f080172;

    @DimenRes
    public static final int notification_right_icon_size = 0x7f080173;

    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f080174;

    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f080175;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f080176;

    @DimenRes
    public static final int notification_subtext_size = 0x7f080177;

    @DimenRes
    public static final int notification_top_pad = 0x7f080178;

    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f080179;

    @DimenRes
    public static final int picker_dialog_height = 0x7f08017a;

    @DimenRes
    public static final int picker_height = 0x7f08017b;

    @DimenRes
    public static final int picker_line_height = 0x7f08017c;

    @DimenRes
    public static final int picker_line_mar = 0x7f08017d;

    @DimenRes
    public static final int picker_pay_height = 0x7f08017e;

    @DimenRes
    public static final int picker_toolbar_height = 0x7f08017f;

    @DimenRes
    public static final int pickerview_textsize = 0x7f080180;

    @DimenRes
    public static final int pickerview_topbar_btn_textsize = 0x7f080181;

    @DimenRes
    public static final int pickerview_topbar_height = 0x7f080182;

    @DimenRes
    public static final int pickerview_topbar_padding = 0x7f080183;

    @DimenRes
    public static final int pickerview_topbar_paddingleft = 0x7f080184;

    @DimenRes
    public static final int pickerview_topbar_paddingright = 0x7f080185;

    @DimenRes
    public static final int pickerview_topbar_title_textsize = 0x7f080186;

    @DimenRes
    public static final int profile_item_height_common = 0x7f080187;

    @DimenRes
    public static final int progress_circle_radius = 0x7f080188;

    @DimenRes
    public static final int progress_width = 0x7f080189;

    @DimenRes
    public static final int progressive_dialog_radius = 0x7f08018a;

    /**
     * public_space_value_0, _0_3, _0_5, _0_7, _1, _10, _100 and _12 take 0x018b to 0x0192 by
     * character order.
     */
    @DimenRes
    public static final int public_space_value_0 = 0x7f08018b;

    @DimenRes
    public static final int public_space_value_0_3 = 0x7f08018c;

    @DimenRes
    public static final int public_space_value_0_5 = 0x7f08018d;

    @DimenRes
    public static final int public_space_value_0_7 = 0x7f08018e;

    @DimenRes
    public static final int public_space_value_1 = 0x7f08018f;

    @DimenRes
    public static final int public_space_value_10 = 0x7f080190;

    @DimenRes
    public static final int public_space_value_100 = 0x7f080191;

    @DimenRes
    public static final int public_space_value_12 = 0x7f080192;

    @DimenRes
    public static final int public_space_value_120 = 0x7f080193;

    @DimenRes
    public static final int public_space_value_125 = 0x7f080194;

    @DimenRes
    public static final int public_space_value_13 = 0x7f080195;

    @DimenRes
    public static final int public_space_value_14 = 0x7f080196;

    @DimenRes
    public static final int public_space_value_15 = 0x7f080197;

    @DimenRes
    public static final int public_space_value_2 = 0x7f080198;

    @DimenRes
    public static final int public_space_value_20 = 0x7f080199;

    @DimenRes
    public static final int public_space_value_23 = 0x7f08019a;

    @DimenRes
    public static final int public_space_value_25 = 0x7f08019b;

    @DimenRes
    public static final int public_space_value_27 = 0x7f08019c;

    @DimenRes
    public static final int public_space_value_3 = 0x7f08019d;

    @DimenRes
    public static final int public_space_value_30 = 0x7f08019e;

    @DimenRes
    public static final int public_space_value_35 = 0x7f08019f;

    @DimenRes
    public static final int public_space_value_4 = 0x7f0801a0;

    @DimenRes
    public static final int public_space_value_40 = 0x7f0801a1;

    @DimenRes
    public static final int public_space_value_45 = 0x7f0801a2;

    @DimenRes
    public static final int public_space_value_5 = 0x7f0801a3;

    @DimenRes
    public static final int public_space_value_50 = 0x7f0801a4;

    @DimenRes
    public static final int public_space_value_55 = 0x7f0801a5;

    @DimenRes
    public static final int public_space_value_6 = 0x7f0801a6;

    @DimenRes
    public static final int public_space_value_61 = 0x7f0801a7;

    @DimenRes
    public static final int public_space_value_62 = 0x7f0801a8;

    @DimenRes
    public static final int public_space_value_65 = 0x7f0801a9;

    @DimenRes
    public static final int public_space_value_68 = 0x7f0801aa;

    @DimenRes
    public static final int public_space_value_70 = 0x7f0801ab;

    @DimenRes
    public static final int public_space_value_8 = 0x7f0801ac;

    @DimenRes
    public static final int public_space_value_80 = 0x7f0801ad;

    @DimenRes
    public static final int public_space_value_9 = 0x7f0801ae;

    @DimenRes
    public static final int public_space_value_90 = 0x7f0801af;

    @DimenRes
    public static final int public_textsize_value_10 = 0x7f0801b0;

    @DimenRes
    public static final int public_textsize_value_12 = 0x7f0801b1;

    @DimenRes
    public static final int public_textsize_value_13 = 0x7f0801b2;

    @DimenRes
    public static final int public_textsize_value_14 = 0x7f0801b3;

    @DimenRes
    public static final int public_textsize_value_15 = 0x7f0801b4;

    @DimenRes
    public static final int public_textsize_value_16 = 0x7f0801b5;

    @DimenRes
    public static final int public_textsize_value_18 = 0x7f0801b6;

    @DimenRes
    public static final int public_textsize_value_19 = 0x7f0801b7;

    @DimenRes
    public static final int public_textsize_value_20 = 0x7f0801b8;

    @DimenRes
    public static final int public_textsize_value_24 = 0x7f0801b9;

    /**
     * px_1 (0x01ba) follows public_textsize_value_24 (0x01b9) because 'u' < 'x' at the second
     * character.
     */
    @DimenRes
    public static final int px_1 = 0x7f0801ba;

    @DimenRes
    public static final int refreshable_widget_header_footer_internal_padding = 0x7f0801bb;

    @DimenRes
    public static final int refreshable_widget_header_footer_left_right_padding = 0x7f0801bc;

    @DimenRes
    public static final int refreshable_widget_header_footer_top_bottom_padding = 0x7f0801bd;

    @DimenRes
    public static final int refreshable_widget_header_height = 0x7f0801be;

    @DimenRes
    public static final int refreshable_widget_indicator_corner_radius = 0x7f0801bf;

    @DimenRes
    public static final int refreshable_widget_indicator_internal_padding = 0x7f0801c0;

    @DimenRes
    public static final int refreshable_widget_indicator_right_padding = 0x7f0801c1;

    @DimenRes
    public static final int scan_id_car_hor_view_width = 0x7f0801c2;

    @DimenRes
    public static final int search_topic_item_c_p_bottom = 0x7f0801c3;

    @DimenRes
    public static final int search_topic_item_c_p_left = 0x7f0801c4;

    @DimenRes
    public static final int search_topic_item_c_p_top = 0x7f0801c5;

    @DimenRes
    public static final int search_topic_item_height = 0x7f0801c6;

    @DimenRes
    public static final int search_topic_item_p_bottom = 0x7f0801c7;

    @DimenRes
    public static final int search_topic_item_p_left = 0x7f0801c8;

    @DimenRes
    public static final int search_topic_item_p_top = 0x7f0801c9;

    @DimenRes
    public static final int search_topic_item_row_distance = 0x7f0801ca;

    @DimenRes
    public static final int seek_bar_image = 0x7f0801cb;

    @DimenRes
    public static final int small_text_size = 0x7f0801cc;

    @DimenRes
    public static final int smaller_size = 0x7f0801cd;

    @DimenRes
    public static final int smaller_text_size = 0x7f0801ce;

    @DimenRes
    public static final int sp_10 = 0x7f0801cf;

    @DimenRes
    public static final int sp_11 = 0x7f0801d0;

    @DimenRes
    public static final int sp_12 = 0x7f0801d1;

    @DimenRes
    public static final int sp_13 = 0x7f0801d2;

    @DimenRes
    public static final int sp_14 = 0x7f0801d3;

    @DimenRes
    public static final int sp_15 = 0x7f0801d4;

    @DimenRes
    public static final int sp_16 = 0x7f0801d5;

    @DimenRes
    public static final int sp_17 = 0x7f0801d6;

    @DimenRes
    public static final int sp_18 = 0x7f0801d7;

    @DimenRes
    public static final int sp_20 = 0x7f0801d8;

    @DimenRes
    public static final int sp_21 = 0x7f0801d9;

    @DimenRes
    public static final int sp_22 = 0x7f0801da;

    @DimenRes
    public static final int sp_25 = 0x7f0801db;

    @DimenRes
    public static final int sp_28 = 0x7f0801dc;

    @DimenRes
    public static final int sp_30 = 0x7f0801dd;

    @DimenRes
    public static final int sp_32 = 0x7f0801de;

    @DimenRes
    public static final int sp_36 = 0x7f0801df;

    @DimenRes
    public static final int sp_44 = 0x7f0801e0;

    @DimenRes
    public static final int sp_48 = 0x7f0801e1;

    @DimenRes
    public static final int sp_49 = 0x7f0801e2;

    @DimenRes
    public static final int sp_50 = 0x7f0801e3;

    /**
     * sp_50, sp_6, sp_8 and sp_9 take 0x01e3 to 0x01e6. A single digit compares only by its first
     * character, so sp_6 lands after sp_50.
     */
    @DimenRes
    public static final int sp_6 = 0x7f0801e4;

    @DimenRes
    public static final int sp_8 = 0x7f0801e5;

    @DimenRes
    public static final int sp_9 = 0x7f0801e6;

    @DimenRes
    public static final int space_size = 0x7f0801e7;

    @DimenRes
    public static final int start_bt_height = 0x7f0801e8;

    @DimenRes
    public static final int start_bt_margin_bottom = 0x7f0801e9;

    @DimenRes
    public static final int start_bt_width = 0x7f0801ea;

    @DimenRes
    public static final int statusbar_view_height = 0x7f0801eb;

    @DimenRes
    public static final int text_loading_page_title_size = 0x7f0801ec;

    @DimenRes
    public static final int text_margin_image = 0x7f0801ed;

    @DimenRes
    public static final int text_margin_text = 0x7f0801ee;

    @DimenRes
    public static final int textview_default_padding = 0x7f0801ef;

    @DimenRes
    public static final int tips_text_size = 0x7f0801f0;

    @DimenRes
    public static final int title_bar_height = 0x7f0801f1;

    /**
     * title_bar_height (0x01f1) and title_bar_hight (0x01f2) are distinct fields with distinct
     * values, ordered by 'e' < 'i'.
     */
    @DimenRes
    public static final int title_bar_hight = 0x7f0801f2;

    @DimenRes
    public static final int title_bar_textsize = 0x7f0801f3;

    @DimenRes
    public static final int title_margin_top = 0x7f0801f4;

    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0801f5;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0801f6;

    @DimenRes
    public static final int tooltip_margin = 0x7f0801f7;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0801f8;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0801f9;

    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0801fa;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0801fb;

    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0801fc;

    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f0801fd;

    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f0801fe;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0801ff;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f080200;

    @DimenRes
    public static final int ucrop_default_crop_rect_min_size = 0x7f080201;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f080202;

    /**
     * This ends 306 fields running from dp_12 at 0x7f0800d2 to 0x7f080203.
     */
    @DimenRes
    public static final int ucrop_height_divider_shadow = 0x7f080203;
    /**
     * These compact single-line declarations are the same annotated static final int fields.
     * Values in this run rise by one from 0x7f080382.
     */
    @DimenRes public static final int x429=0x7f080382;
    /**
     * x43 (0x0383) sits between x429 and x430. '2' < '3' at the third character puts x429 first,
     * and x43 is a prefix of x430.
     */
    @DimenRes public static final int x43=0x7f080383;
    @DimenRes public static final int x430=0x7f080384;
    @DimenRes public static final int x431=0x7f080385;
    @DimenRes public static final int x432=0x7f080386;
    @DimenRes public static final int x433=0x7f080387;
    @DimenRes public static final int x434=0x7f080388;
    @DimenRes public static final int x435=0x7f080389;
    @DimenRes public static final int x436=0x7f08038a;
    @DimenRes public static final int x437=0x7f08038b;
    @DimenRes public static final int x438=0x7f08038c;
    @DimenRes public static final int x439=0x7f08038d;
    @DimenRes public static final int x44=0x7f08038e;
    @DimenRes public static final int x440=0x7f08038f;
    @DimenRes public static final int x441=0x7f080390;
    @DimenRes public static final int x442=0x7f080391;
    @DimenRes public static final int x443=0x7f080392;
    @DimenRes public static final int x444=0x7f080393;
    @DimenRes public static final int x445=0x7f080394;
    @DimenRes public static final int x446=0x7f080395;
    @DimenRes public static final int x447=0x7f080396;
    @DimenRes public static final int x448=0x7f080397;
    @DimenRes public static final int x449=0x7f080398;
    @DimenRes public static final int x45=0x7f080399;
    @DimenRes public static final int x450=0x7f08039a;
    @DimenRes public static final int x451=0x7f08039b;
    @DimenRes public static final int x452=0x7f08039c;
    @DimenRes public static final int x453=0x7f08039d;
    @DimenRes public static final int x454=0x7f08039e;
    @DimenRes public static final int x455=0x7f08039f;
    @DimenRes public static final int x456=0x7f0803a0;
    @DimenRes public static final int x457=0x7f0803a1;
    @DimenRes public static final int x458=0x7f0803a2;
    @DimenRes public static final int x459=0x7f0803a3;
    @DimenRes public static final int x46=0x7f0803a4;
    @DimenRes public static final int x460=0x7f0803a5;
    @DimenRes public static final int x461=0x7f0803a6;
    @DimenRes public static final int x462=0x7f0803a7;
    @DimenRes public static final int x463=0x7f0803a8;
    @DimenRes public static final int x464=0x7f0803a9;
    @DimenRes public static final int x465=0x7f0803aa;
    @DimenRes public static final int x466=0x7f0803ab;
    @DimenRes public static final int x467=0x7f0803ac;
    @DimenRes public static final int x468=0x7f0803ad;
    @DimenRes public static final int x469=0x7f0803ae;
    @DimenRes public static final int x47=0x7f0803af;
    @DimenRes public static final int x470=0x7f0803b0;
    @DimenRes public static final int x471=0x7f0803b1;
    @DimenRes public static final int x472=0x7f0803b2;
    @DimenRes public static final int x473=0x7f0803b3;
    @DimenRes public static final int x474=0x7f0803b4;
    @DimenRes public static final int x475=0x7f0803b5;
    @DimenRes public static final int x476=0x7f0803b6;
    @DimenRes public static final int x477=0x7f0803b7;
    @DimenRes public static final int x478=0x7f0803b8;
    @DimenRes public static final int x479=0x7f0803b9;
    @DimenRes public static final int x48=0x7f0803ba;
    @DimenRes public static final int x480=0x7f0803bb;
    @DimenRes public static final int x481=0x7f0803bc;
    @DimenRes public static final int x482=0x7f0803bd;
    @DimenRes public static final int x483=0x7f0803be;
    @DimenRes public static final int x484=0x7f0803bf;
    @DimenRes public static final int x485=0x7f0803c0;
    @DimenRes public static final int x486=0x7f0803c1;
    @DimenRes public static final int x487=0x7f0803c2;
    @DimenRes public static final int x488=0x7f0803c3;
    @DimenRes public static final int x489=0x7f0803c4;
    @DimenRes public static final int x49=0x7f0803c5;
    @DimenRes public static final int x490=0x7f0803c6;
    @DimenRes public static final int x491=0x7f0803c7;
    @DimenRes public static final int x492=0x7f0803c8;
    @DimenRes public static final int x493=0x7f0803c9;
    @DimenRes public static final int x494=0x7f0803ca;
    @DimenRes public static final int x495=0x7f0803cb;
    @DimenRes public static final int x496=0x7f0803cc;
    @DimenRes public static final int x497=0x7f0803cd;
    @DimenRes public static final int x498=0x7f0803ce;
    @DimenRes public static final int x499=0x7f0803cf;
    /**
     * x499 is 0x03cf, x5 is 0x03d0, x50 is 0x03d1 and x500 is 0x03d2. '4' < '5' decides the first
     * step, then each prefix precedes its extensions.
     */
    @DimenRes public static final int x5=0x7f0803d0;
    @DimenRes public static final int x50=0x7f0803d1;
    @DimenRes public static final int x500=0x7f0803d2;
    @DimenRes public static final int x501=0x7f0803d3;
    @DimenRes public static final int x502=0x7f0803d4;
    @DimenRes public static final int x503=0x7f0803d5;
    @DimenRes public static final int x504=0x7f0803d6;
    @DimenRes public static final int x505=0x7f0803d7;
    @DimenRes public static final int x506=0x7f0803d8;
    @DimenRes public static final int x507=0x7f0803d9;
    @DimenRes public static final int x508=0x7f0803da;
    @DimenRes public static final int x509=0x7f0803db;
    @DimenRes public static final int x51=0x7f0803dc;
    @DimenRes public static final int x510=0x7f0803dd;
    @DimenRes public static final int x511=0x7f0803de;
    @DimenRes public static final int x512=0x7f0803df;
    @DimenRes public static final int x513=0x7f0803e0;
    @DimenRes public static final int x514=0x7f0803e1;
    @DimenRes public static final int x515=0x7f0803e2;
    @DimenRes public static final int x516=0x7f0803e3;
    @DimenRes public static final int x517=0x7f0803e4;
    @DimenRes public static final int x518=0x7f0803e5;
    @DimenRes public static final int x519=0x7f0803e6;
    @DimenRes public static final int x52=0x7f0803e7;
    @DimenRes public static final int x520=0x7f0803e8;
    @DimenRes public static final int x521=0x7f0803e9;
    @DimenRes public static final int x522=0x7f0803ea;
    @DimenRes public static final int x523=0x7f0803eb;
    @DimenRes public static final int x524=0x7f0803ec;
    @DimenRes public static final int x525=0x7f0803ed;
    @DimenRes public static final int x526=0x7f0803ee;
    @DimenRes public static final int x527=0x7f0803ef;
    @DimenRes public static final int x528=0x7f0803f0;
    @DimenRes public static final int x529=0x7f0803f1;
    @DimenRes public static final int x53=0x7f0803f2;
    @DimenRes public static final int x530=0x7f0803f3;
    @DimenRes public static final int x531=0x7f0803f4;
    @DimenRes public static final int x532=0x7f0803f5;
    @DimenRes public static final int x533=0x7f0803f6;
    @DimenRes public static final int x534=0x7f0803f7;
    @DimenRes public static final int x535=0x7f0803f8;
    @DimenRes public static final int x536=0x7f0803f9;
    @DimenRes public static final int x537=0x7f0803fa;
    @DimenRes public static final int x538=0x7f0803fb;
    @DimenRes public static final int x539=0x7f0803fc;
    @DimenRes public static final int x54=0x7f0803fd;
    @DimenRes public static final int x540=0x7f0803fe;
    @DimenRes public static final int x541=0x7f0803ff;
    @DimenRes public static final int x542=0x7f080400;
    @DimenRes public static final int x543=0x7f080401;
    @DimenRes public static final int x544=0x7f080402;
    @DimenRes public static final int x545=0x7f080403;
    @DimenRes public static final int x546=0x7f080404;
    @DimenRes public static final int x547=0x7f080405;
    @DimenRes public static final int x548=0x7f080406;
    @DimenRes public static final int x549=0x7f080407;
    @DimenRes public static final int x55=0x7f080408;
    @DimenRes public static final int x550=0x7f080409;
    @DimenRes public static final int x551=0x7f08040a;
    @DimenRes public static final int x552=0x7f08040b;
    @DimenRes public static final int x553=0x7f08040c;
    @DimenRes public static final int x554=0x7f08040d;
    @DimenRes public static final int x555=0x7f08040e;
    @DimenRes public static final int x556=0x7f08040f;
    @DimenRes public static final int x557=0x7f080410;
    @DimenRes public static final int x558=0x7f080411;
    @DimenRes public static final int x559=0x7f080412;
    @DimenRes public static final int x56=0x7f080413;
    @DimenRes public static final int x560=0x7f080414;
    @DimenRes public static final int x561=0x7f080415;
    @DimenRes public static final int x562=0x7f080416;
    @DimenRes public static final int x563=0x7f080417;
    @DimenRes public static final int x564=0x7f080418;
    @DimenRes public static final int x565=0x7f080419;
    @DimenRes public static final int x566=0x7f08041a;
    @DimenRes public static final int x567=0x7f08041b;
    @DimenRes public static final int x568=0x7f08041c;
    @DimenRes public static final int x569=0x7f08041d;
    @DimenRes public static final int x57=0x7f08041e;
    @DimenRes public static final int x570=0x7f08041f;
    @DimenRes public static final int x571=0x7f080420;
    @DimenRes public static final int x572=0x7f080421;
    @DimenRes public static final int x573=0x7f080422;
    @DimenRes public static final int x574=0x7f080423;
    @DimenRes public static final int x575=0x7f080424;
    @DimenRes public static final int x576=0x7f080425;
    @DimenRes public static final int x577=0x7f080426;
    @DimenRes public static final int x578=0x7f080427;
    @DimenRes public static final int x579=0x7f080428;
    @DimenRes public static final int x58=0x7f080429;
    @DimenRes public static final int x580=0x7f08042a;
    @DimenRes public static final int x581=0x7f08042b;
    @DimenRes public static final int x582=0x7f08042c;
    @DimenRes public static final int x583=0x7f08042d;
    @DimenRes public static final int x584=0x7f08042e;
    @DimenRes public static final int x585=0x7f08042f;
    @DimenRes public static final int x586=0x7f080430;
    @DimenRes public static final int x587=0x7f080431;
    @DimenRes public static final int x588=0x7f080432;
    @DimenRes public static final int x589=0x7f080433;
    @DimenRes public static final int x59=0x7f080434;
    @DimenRes public static final int x590=0x7f080435;
    @DimenRes public static final int x591=0x7f080436;
    @DimenRes public static final int x592=0x7f080437;
    @DimenRes public static final int x593=0x7f080438;
    @DimenRes public static final int x594=0x7f080439;
    @DimenRes public static final int x595=0x7f08043a;
    @DimenRes public static final int x596=0x7f08043b;
    @DimenRes public static final int x597=0x7f08043c;
    @DimenRes public static final int x598=0x7f08043d;
    @DimenRes public static final int x599=0x7f08043e;
    @DimenRes public static final int x6=0x7f08043f;
    @DimenRes public static final int x60=0x7f080440;
    @DimenRes public static final int x600=0x7f080441;
    @DimenRes public static final int x601=0x7f080442;
    @DimenRes public static final int x602=0x7f080443;
    @DimenRes public static final int x603=0x7f080444;
    @DimenRes public static final int x604=0x7f080445;
    @DimenRes public static final int x605=0x7f080446;
    @DimenRes public static final int x606=0x7f080447;
    @DimenRes public static final int x607=0x7f080448;
    @DimenRes public static final int x608=0x7f080449;
    @DimenRes public static final int x609=0x7f08044a;
    @DimenRes public static final int x61=0x7f08044b;
    @DimenRes public static final int x610=0x7f08044c;
    @DimenRes public static final int x611=0x7f08044d;
    @DimenRes public static final int x612=0x7f08044e;
    @DimenRes public static final int x613=0x7f08044f;
    @DimenRes public static final int x614=0x7f080450;
    @DimenRes public static final int x615=0x7f080451;
    @DimenRes public static final int x616=0x7f080452;
    @DimenRes public static final int x617=0x7f080453;
    @DimenRes public static final int x618=0x7f080454;
    @DimenRes public static final int x619=0x7f080455;
    @DimenRes public static final int x62=0x7f080456;
    @DimenRes public static final int x620=0x7f080457;
    @DimenRes public static final int x621=0x7f080458;
    @DimenRes public static final int x622=0x7f080459;
    @DimenRes public static final int x623=0x7f08045a;
    @DimenRes public static final int x624=0x7f08045b;
    @DimenRes public static final int x625=0x7f08045c;
    @DimenRes public static final int x626=0x7f08045d;
    @DimenRes public static final int x627=0x7f08045e;
    @DimenRes public static final int x628=0x7f08045f;
    @DimenRes public static final int x629=0x7f080460;
    @DimenRes public static final int x63=0x7f080461;
    @DimenRes public static final int x630=0x7f080462;
    @DimenRes public static final int x631=0x7f080463;
    @DimenRes public static final int x632=0x7f080464;
    @DimenRes public static final int x633=0x7f080465;
    @DimenRes public static final int x634=0x7f080466;
    @DimenRes public static final int x635=0x7f080467;
    @DimenRes public static final int x636=0x7f080468;
    @DimenRes public static final int x637=0x7f080469;
    @DimenRes public static final int x638=0x7f08046a;
    @DimenRes public static final int x639=0x7f08046b;
    @DimenRes public static final int x64=0x7f08046c;
    @DimenRes public static final int x640=0x7f08046d;
    @DimenRes public static final int x641=0x7f08046e;
    @DimenRes public static final int x642=0x7f08046f;
    @DimenRes public static final int x643=0x7f080470;
    @DimenRes public static final int x644=0x7f080471;
    @DimenRes public static final int x645=0x7f080472;
    @DimenRes public static final int x646=0x7f080473;
    @DimenRes public static final int x647=0x7f080474;
    @DimenRes public static final int x648=0x7f080475;
    @DimenRes public static final int x649=0x7f080476;
    @DimenRes public static final int x65=0x7f080477;
    @DimenRes public static final int x650=0x7f080478;
    @DimenRes public static final int x651=0x7f080479;
    @DimenRes public static final int x652=0x7f08047a;
    @DimenRes public static final int x653=0x7f08047b;
    @DimenRes public static final int x654=0x7f08047c;
    @DimenRes public static final int x655=0x7f08047d;
    @DimenRes public static final int x656=0x7f08047e;
    @DimenRes public static final int x657=0x7f08047f;
    @DimenRes public static final int x658=0x7f080480;
    @DimenRes public static final int x659=0x7f080481;
    @DimenRes public static final int x66=0x7f080482;
    @DimenRes public static final int x660=0x7f080483;
    @DimenRes public static final int x661=0x7f080484;
    @DimenRes public static final int x662=0x7f080485;
    @DimenRes public static final int x663=0x7f080486;
    @DimenRes public static final int x664=0x7f080487;
    @DimenRes public static final int x665=0x7f080488;
    @DimenRes public static final int x666=0x7f080489;
    @DimenRes public static final int x667=0x7f08048a;
    @DimenRes public static final int x668=0x7f08048b;
    @DimenRes public static final int x669=0x7f08048c;
    @DimenRes public static final int x67=0x7f08048d;
    @DimenRes public static final int x670=0x7f08048e;
    @DimenRes public static final int x671=0x7f08048f;
    @DimenRes public static final int x672=0x7f080490;
    @DimenRes public static final int x673=0x7f080491;
    @DimenRes public static final int x674=0x7f080492;
    @DimenRes public static final int x675=0x7f080493;
    @DimenRes public static final int x676=0x7f080494;
    @DimenRes public static final int x677=0x7f080495;
    @DimenRes public static final int x678=0x7f080496;
    @DimenRes public static final int x679=0x7f080497;
    @DimenRes public static final int x68=0x7f080498;
    @DimenRes public static final int x680=0x7f080499;
    @DimenRes public static final int x681=0x7f08049a;
    @DimenRes public static final int x682=0x7f08049b;
    @DimenRes public static final int x683=0x7f08049c;
    @DimenRes public static final int x684=0x7f08049d;
    @DimenRes public static final int x685=0x7f08049e;
    @DimenRes public static final int x686=0x7f08049f;
    @DimenRes public static final int x687=0x7f0804a0;
    @DimenRes public static final int x688=0x7f0804a1;
    @DimenRes public static final int x689=0x7f0804a2;
    @DimenRes public static final int x69=0x7f0804a3;
    @DimenRes public static final int x690=0x7f0804a4;
    @DimenRes public static final int x691=0x7f0804a5;
    @DimenRes public static final int x692=0x7f0804a6;
    @DimenRes public static final int x693=0x7f0804a7;
    @DimenRes public static final int x694=0x7f0804a8;
    @DimenRes public static final int x695=0x7f0804a9;
    @DimenRes public static final int x696=0x7f0804aa;
    @DimenRes public static final int x697=0x7f0804ab;
    @DimenRes public static final int x698=0x7f0804ac;
    @DimenRes public static final int x699=0x7f0804ad;
    @DimenRes public static final int x7=0x7f0804ae;
    @DimenRes public static final int x70=0x7f0804af;
    @DimenRes public static final int x700=0x7f0804b0;
    @DimenRes public static final int x701=0x7f0804b1;
    @DimenRes public static final int x702=0x7f0804b2;
    @DimenRes public static final int x703=0x7f0804b3;
    @DimenRes public static final int x704=0x7f0804b4;
    @DimenRes public static final int x705=0x7f0804b5;
    @DimenRes public static final int x706=0x7f0804b6;
    @DimenRes public static final int x707=0x7f0804b7;
    @DimenRes public static final int x708=0x7f0804b8;
    @DimenRes public static final int x709=0x7f0804b9;
    @DimenRes public static final int x71=0x7f0804ba;
    @DimenRes public static final int x710=0x7f0804bb;
    @DimenRes public static final int x711=0x7f0804bc;
    @DimenRes public static final int x712=0x7f0804bd;
    @DimenRes public static final int x713=0x7f0804be;
    @DimenRes public static final int x714=0x7f0804bf;
    @DimenRes public static final int x715=0x7f0804c0;
    @DimenRes public static final int x716=0x7f0804c1;
    @DimenRes public static final int x717=0x7f0804c2;
    @DimenRes public static final int x718=0x7f0804c3;
    @DimenRes public static final int x719=0x7f0804c4;
    @DimenRes public static final int x72=0x7f0804c5;
    @DimenRes public static final int x720=0x7f0804c6;
    @DimenRes public static final int x73=0x7f0804c7;
    @DimenRes public static final int x74=0x7f0804c8;
    @DimenRes public static final int x75=0x7f0804c9;
    @DimenRes public static final int x76=0x7f0804ca;
    @DimenRes public static final int x77=0x7f0804cb;
    @DimenRes public static final int x78=0x7f0804cc;
    @DimenRes public static final int x79=0x7f0804cd;
    @DimenRes public static final int x8=0x7f0804ce;
    @DimenRes public static final int x80=0x7f0804cf;
    @DimenRes public static final int x81=0x7f0804d0;
    @DimenRes public static final int x82=0x7f0804d1;
    @DimenRes public static final int x83=0x7f0804d2;
    @DimenRes public static final int x84=0x7f0804d3;
    @DimenRes public static final int x85=0x7f0804d4;
    @DimenRes public static final int x86=0x7f0804d5;
    @DimenRes public static final int x87=0x7f0804d6;
    @DimenRes public static final int x88=0x7f0804d7;
    @DimenRes public static final int x89=0x7f0804d8;
    @DimenRes public static final int x9=0x7f0804d9;
    @DimenRes public static final int x90=0x7f0804da;
    @DimenRes public static final int x91=0x7f0804db;
    @DimenRes public static final int x92=0x7f0804dc;
    @DimenRes public static final int x93=0x7f0804dd;
    @DimenRes public static final int x94=0x7f0804de;
    @DimenRes public static final int x95=0x7f0804df;
    @DimenRes public static final int x96=0x7f0804e0;
    @DimenRes public static final int x97=0x7f0804e1;
    @DimenRes public static final int x98=0x7f0804e2;
    @DimenRes public static final int x99=0x7f0804e3;
    /**
     * '9' (0x39) is below 'l' (0x6c). So xlarge_text_size (0x04e4) follows x99 (0x04e3) and every
     * other x-plus-digits field.
     */
    @DimenRes public static final int xlarge_text_size=0x7f0804e4;
    /**
     * A prefix precedes its extensions. So y1, y10, y100 and y1000 through y1009 come first, and
     * y101 lands at 0x04f2, right after y1009 at 0x04f1.
     */
    @DimenRes public static final int y1=0x7f0804e5;
    @DimenRes public static final int y10=0x7f0804e6;
    @DimenRes public static final int y100=0x7f0804e7;
    @DimenRes public static final int y1000=0x7f0804e8;
    @DimenRes public static final int y1001=0x7f0804e9;
    @DimenRes public static final int y1002=0x7f0804ea;
    @DimenRes public static final int y1003=0x7f0804eb;
    @DimenRes public static final int y1004=0x7f0804ec;
    @DimenRes public static final int y1005=0x7f0804ed;
    @DimenRes public static final int y1006=0x7f0804ee;
    @DimenRes public static final int y1007=0x7f0804ef;
    @DimenRes public static final int y1008=0x7f0804f0;
    @DimenRes public static final int y1009=0x7f0804f1;
    @DimenRes public static final int y101=0x7f0804f2;
    @DimenRes public static final int y1010=0x7f0804f3;
    @DimenRes public static final int y1011=0x7f0804f4;
    @DimenRes public static final int y1012=0x7f0804f5;
    @DimenRes public static final int y1013=0x7f0804f6;
    @DimenRes public static final int y1014=0x7f0804f7;
    @DimenRes public static final int y1015=0x7f0804f8;
    @DimenRes public static final int y1016=0x7f0804f9;
    @DimenRes public static final int y1017=0x7f0804fa;
    @DimenRes public static final int y1018=0x7f0804fb;
    @DimenRes public static final int y1019=0x7f0804fc;
    @DimenRes public static final int y102=0x7f0804fd;
    @DimenRes public static final int y1020=0x7f0804fe;
    @DimenRes public static final int y1021=0x7f0804ff;
    @DimenRes public static final int y1022=0x7f080500;
    @DimenRes public static final int y1023=0x7f080501;
    @DimenRes public static final int y1024=0x7f080502;
    @DimenRes public static final int y1025=0x7f080503;
    @DimenRes public static final int y1026=0x7f080504;
    /**
     * This ends 388 single-line fields running from 0x7f080382 to 0x7f080505.
     */
    @DimenRes public static final int y1027=0x7f080505;
        /**
         * y1027 sorts before y918 because '1' < '9' at the second character. Every y1-prefixed
         * field therefore holds a lower value than y918 (0x7f08098b).
         */
        @DimenRes
        public static final int y918 = 0x7f08098b;
        @DimenRes
        public static final int y919 = 0x7f08098c;
        /**
         * y92 (0x098d) lies between y919 (0x098c) and y920 (0x098e). '1' < '2' at the third
         * character puts y919 first, and y92 is a prefix of y920.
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
         * y99 (0x09da) falls after y989 (0x09d9) and before y990 (0x09db).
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
        /**
         * This is the last dimen field, 0x7f0809e4. It closes 90 fields from y918, each one above
         * the one before.
         */
        @DimenRes
        public static final int y999 = 0x7f0809e4;
    }

    /**
     * Groups color ids, every value beginning 0x7f06. The digits and letters inside a name play no
     * part in its value, which only follows the name's position.
     */
    public static final class color {
        @ColorRes
        public static final int Gradient_left = 0x7f060001;
        /**
         * Gradient_left, Gradient_right and TRANSPARENT take 0x0001 to 0x0003 because capitals
         * sort below every lowercase name.
         */
        @ColorRes
        public static final int Gradient_right = 0x7f060002;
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
        /**
         * color.back (0x7f06002e) and string.back (0x7f150038) share a simple name. The
         * nested-class qualifier picks the number.
         */
        @ColorRes
        public static final int back = 0x7f06002e;
        /**
         * back, back1, back_trans, backcolor and background run from 0x002e to 0x0032, ordered by
         * '1' < '_' < 'c' < 'g'.
         */
        @ColorRes
        public static final int back1 = 0x7f06002f;
        @ColorRes
        public static final int back_trans = 0x7f060030;
        @ColorRes
        public static final int backcolor = 0x7f060031;
        /**
         * color.background is 0x7f060032 and attr.background is 0x7f040046. They are two ids with
         * one simple name.
         */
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
        /**
         * black3f3f3f (0x0048) and black595959 (0x0049) come before black_282626 (0x004a) because
         * digits sort below '_'.
         */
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
        /**
         * bule_0095fc (0x0066) follows btn_text_red because 't' < 'u'. It precedes
         * button_background_color_selector because 'l' < 't' at the third character.
         */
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
        /**
         * color1, colorAccent, colorBackground_Green, colorPrimary, colorPrimaryDark, the three
         * colorText_ fields and color_000000 run from 0x0090 to 0x0098. The order is digits, then
         * capitals, then '_'.
         */
        @ColorRes
        public static final int color1 = 0x7f060090;
        /**
         * color.colorAccent (0x7f060091) and attr.colorAccent (0x7f04009e) are different ids that
         * share a simple name.
         */
        @ColorRes
        public static final int colorAccent = 0x7f060091;
        @ColorRes
        public static final int colorBackground_Green = 0x7f060092;
        /**
         * color.colorPrimary is 0x7f060093 and attr.colorPrimary is 0x7f0400a5.
         */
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
         * color_0064FA (0x009b) and color_0064fa (0x009c) are distinct because Java names are
         * case-sensitive, and 'F' (0x46) sorts below 'f' (0x66). Renaming either to the other's
         * case would declare a duplicate field and fail to compile.
         */
        @ColorRes
        public static final int color_0064fa = 0x7f06009c;
        /**
         * color_0064fa precedes color_00_000000 (0x009d) because '6' < '_' at the ninth character.
         * color_00_000000 precedes color_00bfa5 (0x009e) because '_' < 'b'.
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
        /**
         * As with the 0064 pair, case alone separates color_2489B5 (0x00b7) from color_2489b5
         * (0x00b8).
         */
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
        /**
         * color_40000000, color_40_000000 and color_40cd82 take 0x00cf, 0x00d0 and 0x00d1, ordered
         * by '0' < '_' < 'c'.
         */
        @ColorRes
        public static final int color_40000000 = 0x7f0600cf;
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
         * color_4d (0x00d7) is a prefix of color_4d_ffffff (0x00d8), so it comes first.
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
        /**
         * color_5280F6 (0x00db) precedes color_53 (0x00dc) because '2' < '3' at the eighth
         * character.
         */
        @ColorRes
        public static final int color_53 = 0x7f0600dc;
        @ColorRes
        public static final int color_586b96 = 0x7f0600dd;
        @ColorRes
        public static final int color_5D7F9B = 0x7f0600de;
        @ColorRes
        public static final int color_5d7f98 = 0x7f0600df;
        /**
         * color_5D7F9B, color_5d7f98 and color_5d7f9b take 0x00de, 0x00df and 0x00e0. 'D' < 'd'
         * decides the first step, and '8' < 'b' the second.
         */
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
        /**
         * This ends 253 fields running from 0x7f060001 to 0x7f0600fd, one value each.
         */
        @ColorRes
        public static final int color_99_000000 = 0x7f0600fd;
    /**
     * white_8cffffff, white_99ffffff, white_B2ffffff and white_alpha_05 take 0x037f to 0x0382
     * because '8' < '9' < 'B' < 'a'.
     */
    @ColorRes
    public static final int white_8cffffff = 0x7f06037f;

    @ColorRes
    public static final int white_99ffffff = 0x7f060380;

    @ColorRes
    public static final int white_B2ffffff = 0x7f060381;

    @ColorRes
    public static final int white_alpha_05 = 0x7f060382;

    @ColorRes
    public static final int white_alpha_70 = 0x7f060383;

    @ColorRes
    public static final int white_f5 = 0x7f060384;

    @ColorRes
    public static final int white_fff = 0x7f060385;

    @ColorRes
    public static final int white_sub = 0x7f060386;

    @ColorRes
    public static final int white_sub2 = 0x7f060387;

    /**
     * '_' sorts below 'f', so every white_ name precedes whitef7f7f7. The last of them,
     * white_sub2, is 0x0387 and whitef7f7f7 is 0x0388.
     */
    @ColorRes
    public static final int whitef7f7f7 = 0x7f060388;

    @ColorRes
    public static final int wuming = 0x7f060389;

    @ColorRes
    public static final int yellow = 0x7f06038a;

    @ColorRes
    public static final int yellow_house_table = 0x7f06038b;

    @ColorRes
    public static final int ziti_red = 0x7f06038c;

    @ColorRes
    public static final int ziticolor = 0x7f06038d;

    /**
     * zitihei46 (0x038e) and zitihei83 (0x038f) precede zitired84 (0x0390) because 'h' < 'r' at
     * the fifth character.
     */
    @ColorRes
    public static final int zitihei46 = 0x7f06038e;

    @ColorRes
    public static final int zitihei83 = 0x7f06038f;

    /**
     * This is the last color field, at 0x7f060390. A new color constant needs a value not already
     * used in this class.
     */
    @ColorRes
    public static final int zitired84 = 0x7f060390;
    }

  /**
   * Groups attribute ids, every value beginning 0x7f04. Several names here also appear in other
   * nested classes (background, colorAccent, divider, expanded, content), and in each case the
   * value differs in its upper half.
   */
  public static final class attr {
    @AttrRes
    public static final int DrawableAndTextGravity = 0x7f040001;

    @AttrRes
    public static final int absListViewStyle = 0x7f040002;

    @AttrRes
    public static final int accessibilityFocusable = 0x7f040003;

    @AttrRes
    public static final int actionBarDivider = 0x7f040004;

    @AttrRes
    public static final int actionBarItemBackground = 0x7f040005;

    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040006;

    @AttrRes
    public static final int actionBarSize = 0x7f040007;

    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040008;

    @AttrRes
    public static final int actionBarStyle = 0x7f040009;

    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f04000a;

    @AttrRes
    public static final int actionBarTabStyle = 0x7f04000b;

    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f04000c;

    @AttrRes
    public static final int actionBarTheme = 0x7f04000d;

    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04000e;

    @AttrRes
    public static final int actionButtonStyle = 0x7f04000f;

    @AttrRes
    public static final int actionDropDownStyle = 0x7f040010;

    @AttrRes
    public static final int actionLayout = 0x7f040011;

    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f040012;

    @AttrRes
    public static final int actionMenuTextColor = 0x7f040013;

    @AttrRes
    public static final int actionModeBackground = 0x7f040014;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040015;

    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040016;

    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040017;

    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040018;

    @AttrRes
    public static final int actionModeFindDrawable = 0x7f040019;

    @AttrRes
    public static final int actionModePasteDrawable = 0x7f04001a;

    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f04001b;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f04001c;

    @AttrRes
    public static final int actionModeShareDrawable = 0x7f04001d;

    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04001e;

    @AttrRes
    public static final int actionModeStyle = 0x7f04001f;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f040020;

    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f040021;

    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f040022;

    @AttrRes
    public static final int actionProviderClass = 0x7f040023;

    @AttrRes
    public static final int actionViewClass = 0x7f040024;

    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040025;

    @AttrRes
    public static final int actualImageResource = 0x7f040026;

    @AttrRes
    public static final int actualImageScaleType = 0x7f040027;

    @AttrRes
    public static final int actualImageUri = 0x7f040028;

    @AttrRes
    public static final int addStatesFromChildren = 0x7f040029;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f04002a;

    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f04002b;

    @AttrRes
    public static final int alertDialogStyle = 0x7f04002c;

    @AttrRes
    public static final int alertDialogTheme = 0x7f04002d;

    @AttrRes
    public static final int allowStacking = 0x7f04002e;

    /**
     * alpha, alphaa and alphabeticModifiers take 0x002f to 0x0031. The prefix comes first, then
     * 'a' < 'b' at the sixth character.
     */
    @AttrRes
    public static final int alpha = 0x7f04002f;

    @AttrRes
    public static final int alphaa = 0x7f040030;

    @AttrRes
    public static final int alphabeticModifiers = 0x7f040031;

    @AttrRes
    public static final int alwaysDrawnWithCache = 0x7f040032;

    @AttrRes
    public static final int animAlphaStart = 0x7f040033;

    @AttrRes
    public static final int animDuration = 0x7f040034;

    @AttrRes
    public static final int animateLayoutChanges = 0x7f040035;

    @AttrRes
    public static final int animationCache = 0x7f040036;

    @AttrRes
    public static final int animationVelocity = 0x7f040037;

    @AttrRes
    public static final int arrowDownDrawable = 0x7f040038;

    @AttrRes
    public static final int arrowHeadLength = 0x7f040039;

    @AttrRes
    public static final int arrowShaftLength = 0x7f04003a;

    @AttrRes
    public static final int arrowUpDrawable = 0x7f04003b;

    @AttrRes
    public static final int aspectRatio = 0x7f04003c;

    @AttrRes
    public static final int assetName = 0x7f04003d;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f04003e;

    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f04003f;

    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f040040;

    @AttrRes
    public static final int autoSizePresetSizes = 0x7f040041;

    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f040042;

    @AttrRes
    public static final int autoSizeTextType = 0x7f040043;

    /**
     * backImage, back_line_color and background take 0x0044, 0x0045 and 0x0046, ordered by 'I'
     * (0x49) < '_' (0x5f) < 'g' (0x67).
     */
    @AttrRes
    public static final int backImage = 0x7f040044;

    @AttrRes
    public static final int back_line_color = 0x7f040045;

    @AttrRes
    public static final int background = 0x7f040046;

    @AttrRes
    public static final int backgroundImage = 0x7f040047;

    @AttrRes
    public static final int backgroundSplit = 0x7f040048;

    @AttrRes
    public static final int backgroundStacked = 0x7f040049;

    @AttrRes
    public static final int backgroundTint = 0x7f04004a;

    @AttrRes
    public static final int backgroundTintMode = 0x7f04004b;

    @AttrRes
    public static final int banner_default_image = 0x7f04004c;

    @AttrRes
    public static final int banner_layout = 0x7f04004d;

    @AttrRes
    public static final int barColor = 0x7f04004e;

    @AttrRes
    public static final int barLength = 0x7f04004f;

    @AttrRes
    public static final int barSize = 0x7f040050;

    @AttrRes
    public static final int barSpinCycleTime = 0x7f040051;

    @AttrRes
    public static final int barWidth = 0x7f040052;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 0x7f040053;

    @AttrRes
    public static final int barrierDirection = 0x7f040054;

    @AttrRes
    public static final int behavior_autoHide = 0x7f040055;

    @AttrRes
    public static final int behavior_hideable = 0x7f040056;

    @AttrRes
    public static final int behavior_overlapTop = 0x7f040057;

    @AttrRes
    public static final int behavior_peekHeight = 0x7f040058;

    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f040059;

    @AttrRes
    public static final int behindOffset = 0x7f04005a;

    @AttrRes
    public static final int behindScrollScale = 0x7f04005b;

    @AttrRes
    public static final int behindSecondaryWidth = 0x7f04005c;

    @AttrRes
    public static final int behindWidth = 0x7f04005d;

    @AttrRes
    public static final int borderWidth = 0x7f04005e;

    @AttrRes
    public static final int borderlessButtonStyle = 0x7f04005f;

    @AttrRes
    public static final int bottomEdgeSwipeOffset = 0x7f040060;

    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f040061;

    @AttrRes
    public static final int bottomSheetStyle = 0x7f040062;

    @AttrRes
    public static final int bubbleColor = 0x7f040063;

    @AttrRes
    public static final int bubblePadding = 0x7f040064;

    @AttrRes
    public static final int bubbleRadius = 0x7f040065;

    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040066;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040067;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040068;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f040069;

    @AttrRes
    public static final int buttonBarStyle = 0x7f04006a;

    @AttrRes
    public static final int buttonGravity = 0x7f04006b;

    @AttrRes
    public static final int buttonIconDimen = 0x7f04006c;

    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f04006d;

    @AttrRes
    public static final int buttonStyle = 0x7f04006e;

    @AttrRes
    public static final int buttonStyleSmall = 0x7f04006f;

    @AttrRes
    public static final int buttonTint = 0x7f040070;

    @AttrRes
    public static final int buttonTintMode = 0x7f040071;

    @AttrRes
    public static final int cacheColorHint = 0x7f040072;

    @AttrRes
    public static final int canFoldAgain = 0x7f040073;

    @AttrRes
    public static final int canclick = 0x7f040074;

    @AttrRes
    public static final int cardBackgroundColor = 0x7f040075;

    @AttrRes
    public static final int cardCornerRadius = 0x7f040076;

    @AttrRes
    public static final int cardElevation = 0x7f040077;

    @AttrRes
    public static final int cardMaxElevation = 0x7f040078;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f040079;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f04007a;

    @AttrRes
    public static final int centered = 0x7f04007b;

    @AttrRes
    public static final int chainUseRtl = 0x7f04007c;

    @AttrRes
    public static final int checkboxStyle = 0x7f04007d;

    @AttrRes
    public static final int checkedTextViewStyle = 0x7f04007e;

    @AttrRes
    public static final int childSize = 0x7f04007f;

    @AttrRes
    public static final int choiceMode = 0x7f040080;

    @AttrRes
    public static final int ci_animator = 0x7f040081;

    @AttrRes
    public static final int ci_animator_reverse = 0x7f040082;

    @AttrRes
    public static final int ci_drawable = 0x7f040083;

    @AttrRes
    public static final int ci_drawable_unselected = 0x7f040084;

    @AttrRes
    public static final int ci_gravity = 0x7f040085;

    @AttrRes
    public static final int ci_height = 0x7f040086;

    @AttrRes
    public static final int ci_margin = 0x7f040087;

    @AttrRes
    public static final int ci_orientation = 0x7f040088;

    @AttrRes
    public static final int ci_width = 0x7f040089;

    /**
     * ci_width (0x0089) precedes circleRadius (0x008a) because '_' < 'r'. circleRadius precedes
     * civ_border_color (0x008b) because 'r' < 'v'.
     */
    @AttrRes
    public static final int circleRadius = 0x7f04008a;

    @AttrRes
    public static final int civ_border_color = 0x7f04008b;

    @AttrRes
    public static final int civ_border_overlay = 0x7f04008c;

    @AttrRes
    public static final int civ_border_width = 0x7f04008d;

    @AttrRes
    public static final int civ_circle_background_color = 0x7f04008e;

    @AttrRes
    public static final int civ_fill_color = 0x7f04008f;

    @AttrRes
    public static final int clickToClose = 0x7f040090;

    @AttrRes
    public static final int clickable = 0x7f040091;

    @AttrRes
    public static final int clipChildren = 0x7f040092;

    @AttrRes
    public static final int clipPadding = 0x7f040093;

    @AttrRes
    public static final int clipToPadding = 0x7f040094;

    @AttrRes
    public static final int closeIcon = 0x7f040095;

    @AttrRes
    public static final int closeItemLayout = 0x7f040096;

    @AttrRes
    public static final int collapseContentDescription = 0x7f040097;

    @AttrRes
    public static final int collapseDrawable = 0x7f040098;

    @AttrRes
    public static final int collapseIcon = 0x7f040099;

    @AttrRes
    public static final int collapseText = 0x7f04009a;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f04009b;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f04009c;

    /**
     * This field's name matches the nested class R2.color, and Java keeps field names and class
     * names apart. R2.attr.color is an int, 0x7f04009d, while R2.color is a class.
     */
    @AttrRes
    public static final int color = 0x7f04009d;

    /**
     * attr.colorAccent is 0x7f04009e and color.colorAccent is 0x7f060091.
     */
    @AttrRes
    public static final int colorAccent = 0x7f04009e;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f04009f;

    @AttrRes
    public static final int colorButtonNormal = 0x7f0400a0;

    @AttrRes
    public static final int colorControlActivated = 0x7f0400a1;

    @AttrRes
    public static final int colorControlHighlight = 0x7f0400a2;

    @AttrRes
    public static final int colorControlNormal = 0x7f0400a3;

    @AttrRes
    public static final int colorError = 0x7f0400a4;

    @AttrRes
    public static final int colorPrimary = 0x7f0400a5;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f0400a6;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f0400a7;

    /**
     * colorSwitchThumbNormal (0x00a7) precedes color_direction (0x00a8) because 'S' (0x53) is
     * below '_' (0x5f).
     */
    @AttrRes
    public static final int color_direction = 0x7f0400a8;

    @AttrRes
    public static final int color_line_normal = 0x7f0400a9;

    @AttrRes
    public static final int color_line_select = 0x7f0400aa;

    @AttrRes
    public static final int color_progress = 0x7f0400ab;

    @AttrRes
    public static final int color_text = 0x7f0400ac;

    @AttrRes
    public static final int color_text_size = 0x7f0400ad;

    @AttrRes
    public static final int commitIcon = 0x7f0400ae;

    @AttrRes
    public static final int constraintSet = 0x7f0400af;

    @AttrRes
    public static final int constraint_referenced_ids = 0x7f0400b0;

    @AttrRes
    public static final int content = 0x7f0400b1;

    @AttrRes
    public static final int contentDescription = 0x7f0400b2;

    @AttrRes
    public static final int contentInsetEnd = 0x7f0400b3;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f0400b4;

    @AttrRes
    public static final int contentInsetLeft = 0x7f0400b5;

    @AttrRes
    public static final int contentInsetRight = 0x7f0400b6;

    @AttrRes
    public static final int contentInsetStart = 0x7f0400b7;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400b8;

    @AttrRes
    public static final int contentLineSpacingMultiplier = 0x7f0400b9;

    @AttrRes
    public static final int contentPadding = 0x7f0400ba;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f0400bb;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f0400bc;

    @AttrRes
    public static final int contentPaddingRight = 0x7f0400bd;

    @AttrRes
    public static final int contentPaddingTop = 0x7f0400be;

    @AttrRes
    public static final int contentScrim = 0x7f0400bf;

    @AttrRes
    public static final int contentTextColor = 0x7f0400c0;

    @AttrRes
    public static final int contentTextSize = 0x7f0400c1;

    @AttrRes
    public static final int controlBackground = 0x7f0400c2;

    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f0400c3;

    @AttrRes
    public static final int cornerRadius = 0x7f0400c4;

    @AttrRes
    public static final int countDownColor = 0x7f0400c5;

    @AttrRes
    public static final int countdowninterva = 0x7f0400c6;

    @AttrRes
    public static final int counterEnabled = 0x7f0400c7;

    @AttrRes
    public static final int counterMaxLength = 0x7f0400c8;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400c9;

    @AttrRes
    public static final int counterTextAppearance = 0x7f0400ca;

    @AttrRes
    public static final int cropBackgroundColor = 0x7f0400cb;

    @AttrRes
    public static final int cropBorderColor = 0x7f0400cc;

    @AttrRes
    public static final int cropBorderWidth = 0x7f0400cd;

    @AttrRes
    public static final int cropEnabled = 0x7f0400ce;

    @AttrRes
    public static final int cropFocusHeight = 0x7f0400cf;

    @AttrRes
    public static final int cropFocusWidth = 0x7f0400d0;

    @AttrRes
    public static final int cropFrameColor = 0x7f0400d1;

    @AttrRes
    public static final int cropGuideColor = 0x7f0400d2;

    @AttrRes
    public static final int cropHandleColor = 0x7f0400d3;

    @AttrRes
    public static final int cropMaskColor = 0x7f0400d4;

    @AttrRes
    public static final int cropMode = 0x7f0400d5;

    @AttrRes
    public static final int cropOverlayColor = 0x7f0400d6;

    @AttrRes
    public static final int cropStyle = 0x7f0400d7;

    @AttrRes
    public static final int customNavigationLayout = 0x7f0400d8;

    @AttrRes
    public static final int dashOrientation = 0x7f0400d9;

    @AttrRes
    public static final int dashWidth = 0x7f0400da;

    @AttrRes
    public static final int ddAnimatedIndicator = 0x7f0400db;

    @AttrRes
    public static final int ddIndicatorColor = 0x7f0400dc;

    @AttrRes
    public static final int ddIndicatorHeight = 0x7f0400dd;

    @AttrRes
    public static final int ddmbDrawable = 0x7f0400de;

    @AttrRes
    public static final int ddmbDrawableWidth = 0x7f0400df;

    @AttrRes
    public static final int ddmbDuration = 0x7f0400e0;

    @AttrRes
    public static final int ddmbHint = 0x7f0400e1;

    @AttrRes
    public static final int ddmbMaxLength = 0x7f0400e2;

    @AttrRes
    public static final int ddmbText = 0x7f0400e3;

    @AttrRes
    public static final int ddmbTextColor = 0x7f0400e4;

    @AttrRes
    public static final int ddmbTextColorHint = 0x7f0400e5;

    @AttrRes
    public static final int ddmbTextSize = 0x7f0400e6;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0400e7;

    @AttrRes
    public static final int default_panel = 0x7f0400e8;

    @AttrRes
    public static final int delay_time = 0x7f0400e9;

    @AttrRes
    public static final int descendantFocusability = 0x7f0400ea;

    @AttrRes
    public static final int dhDrawable1 = 0x7f0400eb;

    @AttrRes
    public static final int dhDrawable2 = 0x7f0400ec;

    @AttrRes
    public static final int dhDrawable3 = 0x7f0400ed;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400ee;

    @AttrRes
    public static final int dialogTheme = 0x7f0400ef;

    @AttrRes
    public static final int disableChildrenWhenDisabled = 0x7f0400f0;

    @AttrRes
    public static final int disappearedScale = 0x7f0400f1;

    @AttrRes
    public static final int displayOptions = 0x7f0400f2;

    /**
     * attr.divider (0x7f0400f3) and id.divider (0x7f0c02ab) are different ids.
     */
    @AttrRes
    public static final int divider = 0x7f0400f3;

    @AttrRes
    public static final int dividerColor = 0x7f0400f4;

    @AttrRes
    public static final int dividerHeight = 0x7f0400f5;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0400f6;

    @AttrRes
    public static final int dividerPadding = 0x7f0400f7;

    @AttrRes
    public static final int dividerVertical = 0x7f0400f8;

    @AttrRes
    public static final int dividerWidth = 0x7f0400f9;

    @AttrRes
    public static final int download_bg_line_color = 0x7f0400fa;

    @AttrRes
    public static final int download_bg_line_width = 0x7f0400fb;

    @AttrRes
    public static final int download_line_color = 0x7f0400fc;

    @AttrRes
    public static final int download_line_width = 0x7f0400fd;

    @AttrRes
    public static final int download_text_color = 0x7f0400fe;

    @AttrRes
    public static final int download_text_size = 0x7f0400ff;

    @AttrRes
    public static final int drag_edge = 0x7f040100;

    @AttrRes
    public static final int drawSelectorOnTop = 0x7f040101;

    /**
     * As with attr.color, this int field shares its name with a nested class, R2.drawable. The
     * qualifier R2.attr selects the field, value 0x7f040102.
     */
    @AttrRes
    public static final int drawable = 0x7f040102;

    @AttrRes
    public static final int drawableBottom = 0x7f040103;

    @AttrRes
    public static final int drawableHeight = 0x7f040104;

    @AttrRes
    public static final int drawableItem = 0x7f040105;

    @AttrRes
    public static final int drawableItemHeight = 0x7f040106;

    @AttrRes
    public static final int drawableItemWidth = 0x7f040107;

    @AttrRes
    public static final int drawableLeft = 0x7f040108;

    @AttrRes
    public static final int drawableMode = 0x7f040109;

    @AttrRes
    public static final int drawablePadding = 0x7f04010a;

    @AttrRes
    public static final int drawableRelativeCenterPosition = 0x7f04010b;

    @AttrRes
    public static final int drawableRelativeTopPosition = 0x7f04010c;

    @AttrRes
    public static final int drawableRight = 0x7f04010d;

    @AttrRes
    public static final int drawableSize = 0x7f04010e;

    @AttrRes
    public static final int drawableTop = 0x7f04010f;

    @AttrRes
    public static final int drawableWidth = 0x7f040110;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f040111;

    @AttrRes
    public static final int drawingCacheQuality = 0x7f040112;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f040113;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f040114;

    @AttrRes
    public static final int duplicateParentState = 0x7f040115;

    @AttrRes
    public static final int duration = 0x7f040116;

    @AttrRes
    public static final int editTextBackground = 0x7f040117;

    @AttrRes
    public static final int editTextColor = 0x7f040118;

    @AttrRes
    public static final int editTextStyle = 0x7f040119;

    @AttrRes
    public static final int elevation = 0x7f04011a;

    @AttrRes
    public static final int emojiconAlignment = 0x7f04011b;

    @AttrRes
    public static final int emojiconGridViewStyle = 0x7f04011c;

    @AttrRes
    public static final int emojiconSize = 0x7f04011d;

    @AttrRes
    public static final int emojiconTextLength = 0x7f04011e;

    @AttrRes
    public static final int emojiconTextStart = 0x7f04011f;

    @AttrRes
    public static final int emojiconUseSystemDefault = 0x7f040120;

    @AttrRes
    public static final int emptyVisibility = 0x7f040121;

    @AttrRes
    public static final int entries = 0x7f040122;

    @AttrRes
    public static final int errorEnabled = 0x7f040123;
    /**
     * Resource id of the text appearance to use for error messages.
     */
    @AttrRes
    public static final int errorTextAppearance = 0x7f040124;
    /**
     * A hint description.
     */
    @AttrRes
    public static final int etHint = 0x7f040125;
    /**
     * A hint color value.
     */
    @AttrRes
    public static final int etHintColor = 0x7f040126;
    /**
     * A line color value.
     */
    @AttrRes
    public static final int etLineColor = 0x7f040127;
    /**
     * A maximum input length value.
     */
    @AttrRes
    public static final int etMaxLength = 0x7f040128;
    /**
     * A minimum height value.
     */
    @AttrRes
    public static final int etMinHeight = 0x7f040129;
    /**
     * A prompt position value.
     */
    @AttrRes
    public static final int etPromptPosition = 0x7f04012a;
    /**
     * A prompt text color value.
     */
    @AttrRes
    public static final int etPromptTextColor = 0x7f04012b;
    /**
     * A prompt text size value.
     */
    @AttrRes
    public static final int etPromptTextSize = 0x7f04012c;
    /**
     * An input text value.
     */
    @AttrRes
    public static final int etText = 0x7f04012d;
    /**
     * An input text color value.
     */
    @AttrRes
    public static final int etTextColor = 0x7f04012e;
    /**
     * An input text size value.
     */
    @AttrRes
    public static final int etTextSize = 0x7f04012f;
    /**
     * An input type value.
     */
    @AttrRes
    public static final int etType = 0x7f040130;
    /**
     * etType (0x0130) precedes excludeClass (0x0131) because 't' < 'x' at the second character.
     */
    @AttrRes
    public static final int excludeClass = 0x7f040131;
    @AttrRes
    public static final int excludeId = 0x7f040132;
    @AttrRes
    public static final int excludeName = 0x7f040133;
    /**
     * Drawable of the expand activities overflow button.
     */
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f040134;
    /**
     * A expand collapse text color value.
     */
    @AttrRes
    public static final int expandCollapseTextColor = 0x7f040135;
    /**
     * A expand drawable value.
     */
    @AttrRes
    public static final int expandDrawable = 0x7f040136;
    /**
     * A expand text value.
     */
    @AttrRes
    public static final int expandText = 0x7f040137;
    /**
     * A expand gravity value.
     */
    @AttrRes
    public static final int expand_gravity = 0x7f040138;
    /**
     * An expanded property.
     */
    @AttrRes
    public static final int expanded = 0x7f040139;
    /**
     * Gravity for the expanded title.
     */
    @AttrRes
    public static final int expandedTitleGravity = 0x7f04013a;
    /**
     * The margin to insert around the expanded title.
     */
    @AttrRes
    public static final int expandedTitleMargin = 0x7f04013b;
    /**
     * The amount of margin at the bottom of the expanded title.
     */
    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f04013c;
    /**
     * The amount of margin at the end of the expanded title.
     */
    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f04013d;
    /**
     * The amount of margin at the start of the expanded title.
     */
    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f04013e;
    /**
     * The amount of margin at the top of the expanded title.
     */
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f04013f;
    /**
     * Text appearance to use for the expanded title.
     */
    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f040140;
    /**
     * Size of the Floating Action Button.
     */
    @AttrRes
    public static final int fabSize = 0x7f040141;
    /**
     * A degrees value.
     */
    @AttrRes
    public static final int fadeDegree = 0x7f040142;
    /**
     * A fade delay value.
     */
    @AttrRes
    public static final int fadeDelay = 0x7f040143;
    /**
     * A fade duration value.
     */
    @AttrRes
    public static final int fadeDuration = 0x7f040144;
    /**
     * A fade enabled value.
     */
    @AttrRes
    public static final int fadeEnabled = 0x7f040145;
    /**
     * A fade length value.
     */
    @AttrRes
    public static final int fadeLength = 0x7f040146;
    /**
     * fadeLength (0x0146) precedes fadeScrollbars (0x0147) because 'L' < 'S'. fades (0x0148)
     * follows because 'S' (0x53) is below 's' (0x73).
     */
    @AttrRes
    public static final int fadeScrollbars = 0x7f040147;
    /**
     * A fades value.
     */
    @AttrRes
    public static final int fades = 0x7f040148;
    /**
     * fades precedes fadingEdge (0x0149) because 'e' < 'i' at the fifth character.
     */
    @AttrRes
    public static final int fadingEdge = 0x7f040149;
    @AttrRes
    public static final int fadingEdgeLength = 0x7f04014a;
    @AttrRes
    public static final int fadingMode = 0x7f04014b;
    @AttrRes
    public static final int failureImage = 0x7f04014c;
    @AttrRes
    public static final int failureImageScaleType = 0x7f04014d;
    @AttrRes
    public static final int fastScrollAlwaysVisible = 0x7f04014e;
    @AttrRes
    public static final int fastScrollEnabled = 0x7f04014f;
    /**
     * color
     */
    @AttrRes
    public static final int fgvBackColor = 0x7f040150;
    /**
     * speed
     */
    @AttrRes
    public static final int fgvBallSpeed = 0x7f040151;
    @AttrRes
    public static final int fgvBlockHorizontalNum = 0x7f040152;
    @AttrRes
    public static final int fgvBottomTextSize = 0x7f040153;
    @AttrRes
    public static final int fgvLeftColor = 0x7f040154;
    @AttrRes
    public static final int fgvMaskBottomText = 0x7f040155;
    @AttrRes
    public static final int fgvMaskTopText = 0x7f040156;
    @AttrRes
    public static final int fgvMiddleColor = 0x7f040157;
    @AttrRes
    public static final int fgvRightColor = 0x7f040158;
    @AttrRes
    public static final int fgvTextGameOver = 0x7f040159;
    @AttrRes
    public static final int fgvTextLoading = 0x7f04015a;
    @AttrRes
    public static final int fgvTextLoadingFinished = 0x7f04015b;
    @AttrRes
    public static final int fgvTopTextSize = 0x7f04015c;
    /**
     * A fill color value.
     */
    @AttrRes
    public static final int fillColor = 0x7f04015d;
    /**
     * A fill radius value.
     */
    @AttrRes
    public static final int fillRadius = 0x7f04015e;
    @AttrRes
    public static final int filterTouchesWhenObscured = 0x7f04015f;
    @AttrRes
    public static final int fitsSystemWindows = 0x7f040160;
    /**
     * A fixed along value.
     */
    @AttrRes
    public static final int fixedAlong = 0x7f040161;
    /**
     * fixedAlong (0x0161) precedes focusable (0x0162) because 'i' < 'o' at the second character.
     */
    @AttrRes
    public static final int focusable = 0x7f040162;
    @AttrRes
    public static final int focusableInTouchMode = 0x7f040163;
    /**
     * A fold line value.
     */
    @AttrRes
    public static final int foldLine = 0x7f040164;
    /**
     * A fold text value.
     */
    @AttrRes
    public static final int foldText = 0x7f040165;
    /**
     * Specifies the font to use.
     */
    @AttrRes
    public static final int font = 0x7f040166;
    /**
     * The optional name of the font family
     */
    @AttrRes
    public static final int fontFamily = 0x7f040167;
    /**
     * The authority of the Font Provider to be used for the request.
     */
    @AttrRes
    public static final int fontProviderAuthority = 0x7f040168;
    /**
     * The sets of hashes for the certificates to validate the provider.
     */
    @AttrRes
    public static final int fontProviderCerts = 0x7f040169;
    /**
     * The strategy to be used for fetching the font.
     */
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f04016a;
    /**
     * The maximum amount of time (in milliseconds) the system can spend fetching the font.
     */
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f04016b;
    /**
     * The package for the Font Provider to be used for the request. 
     */
    @AttrRes
    public static final int fontProviderPackage = 0x7f04016c;
    /**
     * The query to be passed to the Font Provider.
     */
    @AttrRes
    public static final int fontProviderQuery = 0x7f04016d;
    /**
     * Specifies the value for {@code android.graphics.fonts.FontStyle#setSlant}
     */
    @AttrRes
    public static final int fontStyle = 0x7f04016e;
    /**
     * Specifies the value of {@code android.graphics.fonts.FontStyle#setWeight}.
     */
    @AttrRes
    public static final int fontWeight = 0x7f04016f;
    /**
     * Set the color of the footer.
     */
    @AttrRes
    public static final int footerColor = 0x7f040170;
    /**
     * fontWeight (0x016f) precedes footerColor (0x0170) because 'n' < 'o'. footerDividersEnabled
     * (0x0171) follows footerColor because 'C' < 'D'.
     */
    @AttrRes
    public static final int footerDividersEnabled = 0x7f040171;
    /**
     * Set the thickness of the underline.
     */
    @AttrRes
    public static final int footerIndicatorHeight = 0x7f040172;
    /**
     * Set the style of the indicator.
     */
    @AttrRes
    public static final int footerIndicatorStyle = 0x7f040173;
    /**
     * Set the padding from the base of the underline to the base of this view.
     */
    @AttrRes
    public static final int footerIndicatorUnderlinePadding = 0x7f040174;
    /**
     * Set the height of the footer line.
     */
    @AttrRes
    public static final int footerLineHeight = 0x7f040175;
    /**
     * footerLineHeight (0x0175) precedes footerPadding (0x0176) because 'L' < 'P'.
     */
    @AttrRes
    public static final int footerPadding = 0x7f040176;
    @AttrRes
    public static final int foregroundInsidePadding = 0x7f040177;
    /**
     * A frame stroke weight value.
     */
    @AttrRes
    public static final int frameStrokeWeight = 0x7f040178;
    /**
     * A from deg value.
     */
    @AttrRes
    public static final int fromDeg = 0x7f040179;
    /**
     * A from degrees value.
     */
    @AttrRes
    public static final int fromDegrees = 0x7f04017a;
    /**
     * The id of a transition that starts from the current xml definition
     */
    @AttrRes
    public static final int fromScene = 0x7f04017b;
    /**
     * A front image value.
     */
    @AttrRes
    public static final int frontImage = 0x7f04017c;
    /**
     * A gap between bars value.
     */
    @AttrRes
    public static final int gapBetweenBars = 0x7f04017d;
    /**
     * A gap width value.
     */
    @AttrRes
    public static final int gapWidth = 0x7f04017e;
    /**
     * Resource id of the 'go' key icon.
     */
    @AttrRes
    public static final int goIcon = 0x7f04017f;
    /**
     * A gravity value.
     */
    @AttrRes
    public static final int gravity = 0x7f040180;
    /**
     * A guide show mode value.
     */
    @AttrRes
    public static final int guideShowMode = 0x7f040181;
    /**
     * A guide line weight value.
     */
    @AttrRes
    public static final int guideStrokeWeight = 0x7f040182;
    @AttrRes
    public static final int handleShowMode = 0x7f040183;
    @AttrRes
    public static final int handleSize = 0x7f040184;
    @AttrRes
    public static final int hapticFeedbackEnabled = 0x7f040185;
    /**
     * A has scroll bar bg drawable value.
     */
    @AttrRes
    public static final int has_scroll_bar_bg_drawable = 0x7f040186;
    /**
     * has_scroll_bar_bg_drawable (0x0186) precedes headerDividersEnabled (0x0187) because 'a' <
     * 'e' at the second character.
     */
    @AttrRes
    public static final int headerDividersEnabled = 0x7f040187;
    @AttrRes
    public static final int headerLayout = 0x7f040188;
    /**
     * A height value.
     */
    @AttrRes
    public static final int height = 0x7f040189;
    /**
     * A height color value.
     */
    @AttrRes
    public static final int height_color = 0x7f04018a;
    @AttrRes
    public static final int hideOnContentScroll = 0x7f04018b;
    /**
     * Enable the hint to be animated when the text input is focused.
     */
    @AttrRes
    public static final int hintAnimationEnabled = 0x7f04018c;
    @AttrRes
    public static final int hintEnabled = 0x7f04018d;
    @AttrRes
    public static final int hintTextAppearance = 0x7f04018e;
    /**
     * A hit drawable value.
     */
    @AttrRes
    public static final int hitDrawable = 0x7f04018f;
    /**
     * hitDrawable (0x018f) precedes the hlv names, starting at 0x0190, because 'i' < 'l'.
     */
    @AttrRes
    public static final int hlvFooterDividersEnabled = 0x7f040190;
    @AttrRes
    public static final int hlvHeaderDividersEnabled = 0x7f040191;
    @AttrRes
    public static final int hlvOverScrollFooter = 0x7f040192;
    @AttrRes
    public static final int hlvOverScrollHeader = 0x7f040193;
    @AttrRes
    public static final int hlvTranscriptMode = 0x7f040194;
    /**
     * Specifies a drawable to use for the 'home as up' indicator.
     */
    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040195;
    /**
     * Specifies a layout to use for the "Home" section of the action bar.
     */
    @AttrRes
    public static final int homeLayout = 0x7f040196;
    /**
     * A icon value.
     */
    @AttrRes
    public static final int icon = 0x7f040197;
    /**
     * 图标染色
     */
    @AttrRes
    public static final int iconTint = 0x7f040198;
    /**
     * icon, iconTint, iconTintMode and iconifiedByDefault take 0x0197 to 0x019a. 'T' (0x54) is
     * below 'i' (0x69), so the capitalized forms come first.
     */
    @AttrRes
    public static final int iconTintMode = 0x7f040199;
    /**
     * A iconified by default value.
     */
    @AttrRes
    public static final int iconifiedByDefault = 0x7f04019a;
    /**
     * A id value.
     */
    @AttrRes
    public static final int id = 0x7f04019b;
    /**
     * The style resource for image buttons.
     */
    @AttrRes
    public static final int imageButtonStyle = 0x7f04019c;
    /**
     * A imageHeight value.
     */
    @AttrRes
    public static final int imageHeight = 0x7f04019d;
    /**
     * A imageScale value.
     */
    @AttrRes
    public static final int imageScale = 0x7f04019e;
    /**
     * A imageWidth value.
     */
    @AttrRes
    public static final int imageWidth = 0x7f04019f;
    /**
     * A image scale type value.
     */
    @AttrRes
    public static final int image_scale_type = 0x7f0401a0;
    /**
     * image_scale_type (0x01a0) precedes imgSrc (0x01a1) because 'a' < 'g' at the third character.
     */
    @AttrRes
    public static final int imgSrc = 0x7f0401a1;
    @AttrRes
    public static final int importantForAccessibility = 0x7f0401a2;
    /**
     * The style resource for indeterminate progress bars in ActionBars/Toolbars.
     */
    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f0401a3;
    /**
     * indicatorDrawable (0x01a4) and indicatorWidth (0x01a5) precede indicator_color (0x01a6)
     * because capitals sort below '_'.
     */
    @AttrRes
    public static final int indicatorDrawable = 0x7f0401a4;
    @AttrRes
    public static final int indicatorWidth = 0x7f0401a5;
    /**
     * A indicator color value.
     */
    @AttrRes
    public static final int indicator_color = 0x7f0401a6;
    /**
     * A indicator drawable selected value.
     */
    @AttrRes
    public static final int indicator_drawable_selected = 0x7f0401a7;
    /**
     * A indicator drawable unselected value.
     */
    @AttrRes
    public static final int indicator_drawable_unselected = 0x7f0401a8;
    /**
     * A indicator height value.
     */
    @AttrRes
    public static final int indicator_height = 0x7f0401a9;
    /**
     * A indicator line color value.
     */
    @AttrRes
    public static final int indicator_line_color = 0x7f0401aa;
    /**
     * A indicator margin value.
     */
    @AttrRes
    public static final int indicator_margin = 0x7f0401ab;
    /**
     * A indicator width value.
     */
    @AttrRes
    public static final int indicator_width = 0x7f0401ac;
    @AttrRes
    public static final int initialActivityCount = 0x7f0401ad;
    /**
     * 内部扫描框的边角的颜色
     */
    @AttrRes
    public static final int inner_corner_color = 0x7f0401ae;
    /**
     * 内部扫描框的边角的长度
     */
    @AttrRes
    public static final int inner_corner_length = 0x7f0401af;
    /**
     * 内部扫描框的边角的宽度
     */
    @AttrRes
    public static final int inner_corner_width = 0x7f0401b0;
    /**
     * 内部扫描框的高度
     */
    @AttrRes
    public static final int inner_height = 0x7f0401b1;
    /**
     * 内部扫描框距离顶部的距离
     */
    @AttrRes
    public static final int inner_margintop = 0x7f0401b2;
    /**
     * 扫描框是否为圆形
     */
    @AttrRes
    public static final int inner_radius = 0x7f0401b3;
    /**
     * 扫描结果图片资源
     */
    @AttrRes
    public static final int inner_scan_bitmap = 0x7f0401b4;
    /**
     * 内部扫描线是否为图片
     */
    @AttrRes
    public static final int inner_scan_iscircle = 0x7f0401b5;
    /**
     * 内部扫描线移动的距离
     */
    @AttrRes
    public static final int inner_scan_speed = 0x7f0401b6;
    /**
     * 内部扫描框的宽度
     */
    @AttrRes
    public static final int inner_width = 0x7f0401b7;
    @AttrRes
    public static final int insetBottom = 0x7f0401b8;
    @AttrRes
    public static final int insetForeground = 0x7f0401b9;
    @AttrRes
    public static final int insetLeft = 0x7f0401ba;
    @AttrRes
    public static final int insetRight = 0x7f0401bb;
    @AttrRes
    public static final int insetTop = 0x7f0401bc;
    @AttrRes
    public static final int interpolator = 0x7f0401bd;
    @AttrRes
    public static final int isLightTheme = 0x7f0401be;
    @AttrRes
    public static final int isScrollContainer = 0x7f0401bf;
    /**
     * A is square value.
     */
    @AttrRes
    public static final int isSquare = 0x7f0401c0;
    /**
     * A is auto play value.
     */
    @AttrRes
    public static final int is_auto_play = 0x7f0401c1;
    /**
     * Background to use for menu items.
     */
    @AttrRes
    public static final int itemBackground = 0x7f0401c2;
    /**
     * Default color of item icons
     */
    @AttrRes
    public static final int itemIconTint = 0x7f0401c3;
    @AttrRes
    public static final int itemPadding = 0x7f0401c4;
    /**
     * Default appearance of menu item text.
     */
    @AttrRes
    public static final int itemTextAppearance = 0x7f0401c5;
    /**
     * Default color of item text
     */
    @AttrRes
    public static final int itemTextColor = 0x7f0401c6;
    @AttrRes
    public static final int keepScreenOn = 0x7f0401c7;
    /**
     * A key word value.
     */
    @AttrRes
    public static final int key_word = 0x7f0401c8;
    @AttrRes
    public static final int keylines = 0x7f0401c9;
    /**
     * A label background value.
     */
    @AttrRes
    public static final int labelBackground = 0x7f0401ca;
    /**
     * A label color value.
     */
    @AttrRes
    public static final int labelTextColor = 0x7f0401cb;
    /**
     * A label padding bottom size value.
     */
    @AttrRes
    public static final int labelTextPaddingBottom = 0x7f0401cc;
    /**
     * A label padding left size value.
     */
    @AttrRes
    public static final int labelTextPaddingLeft = 0x7f0401cd;
    /**
     * A label padding right size value.
     */
    @AttrRes
    public static final int labelTextPaddingRight = 0x7f0401ce;
    /**
     * A label padding top size value.
     */
    @AttrRes
    public static final int labelTextPaddingTop = 0x7f0401cf;
    /**
     * A label size value.
     */
    @AttrRes
    public static final int labelTextSize = 0x7f0401d0;
    @AttrRes
    public static final int layerType = 0x7f0401d1;
    /**
     * Reference to a layout resource.
     */
    @AttrRes
    public static final int layout = 0x7f0401d2;
    /**
     * The resource ID of a layout animation to be used when laying out
     * children of this view group.
     */
    @AttrRes
    public static final int layoutAnimation = 0x7f0401d3;
    /**
     * layoutAnimation, layoutDirection and layoutManager (0x01d3 to 0x01d5) precede every layout_
     * name, because capitals sort below '_'. layout_anchor follows at 0x01d6.
     */
    @AttrRes
    public static final int layoutDirection = 0x7f0401d4;
    /**
     * The name of a class that will be instantiated as the RecyclerView's LayoutManager.
     */
    @AttrRes
    public static final int layoutManager = 0x7f0401d5;
    @AttrRes
    public static final int layout_anchor = 0x7f0401d6;
    @AttrRes
    public static final int layout_anchorGravity = 0x7f0401d7;
    @AttrRes
    public static final int layout_aspectRatio = 0x7f0401d8;
    @AttrRes
    public static final int layout_behavior = 0x7f0401d9;
    @AttrRes
    public static final int layout_collapseMode = 0x7f0401da;
    /**
     * The multiplier to apply to the parallax effect.
     */
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f0401db;
    @AttrRes
    public static final int layout_constrainedHeight = 0x7f0401dc;
    @AttrRes
    public static final int layout_constrainedWidth = 0x7f0401dd;
    /**
     * layout_constrainedHeight (0x01dc) and layout_constrainedWidth (0x01dd) precede the
     * layout_constraint names because 'e' < 't'. The first of those names is at 0x01de.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 0x7f0401de;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401df;
    @AttrRes
    public static final int layout_constraintBottom_creator = 0x7f0401e0;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 0x7f0401e1;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 0x7f0401e2;
    /**
     * the circle center
     */
    @AttrRes
    public static final int layout_constraintCircle = 0x7f0401e3;
    /**
     * the angle of the widget in the circle
     */
    @AttrRes
    public static final int layout_constraintCircleAngle = 0x7f0401e4;
    /**
     * the radius of the circle from the other widget
     */
    @AttrRes
    public static final int layout_constraintCircleRadius = 0x7f0401e5;
    /**
     * set the ratio width/height
     */
    @AttrRes
    public static final int layout_constraintDimensionRatio = 0x7f0401e6;
    /**
     * Among the layout_constraint names, the capital after the prefix fixes the group order:
     * Baseline and Bottom, Circle, Dimension, End, Guide, Height, Horizontal, Left, Right, Start,
     * Top, Vertical, Width.
     */
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 0x7f0401e7;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 0x7f0401e8;
    @AttrRes
    public static final int layout_constraintGuide_begin = 0x7f0401e9;
    @AttrRes
    public static final int layout_constraintGuide_end = 0x7f0401ea;
    @AttrRes
    public static final int layout_constraintGuide_percent = 0x7f0401eb;
    @AttrRes
    public static final int layout_constraintHeight_default = 0x7f0401ec;
    @AttrRes
    public static final int layout_constraintHeight_max = 0x7f0401ed;
    @AttrRes
    public static final int layout_constraintHeight_min = 0x7f0401ee;
    @AttrRes
    public static final int layout_constraintHeight_percent = 0x7f0401ef;
    /**
     * set the horizontal bias (weight) when the widget contains constraints to left and right
     */
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 0x7f0401f0;
    /**
     * set horizontal Chain style
     */
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 0x7f0401f1;
    /**
     * set weight when the widget is using Chain and set to MATCH_CONSTRAINT
     */
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 0x7f0401f2;
    @AttrRes
    public static final int layout_constraintLeft_creator = 0x7f0401f3;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f0401f4;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f0401f5;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f0401f6;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f0401f7;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f0401f8;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f0401f9;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f0401fa;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f0401fb;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f0401fc;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f0401fd;
    /**
     * set the vertical bias (weight) when the widget contains constraints to top and bottom
     */
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f0401fe;
    /**
     * set vertical chain style
     */
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f0401ff;
    /**
     * set weight when the widget is using Chain and set to MATCH_CONSTRAINT
     */
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f040200;
    /**
     * Defines how the WIDTH constraints of a widget should work
     */
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f040201;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f040202;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f040203;
    @AttrRes
    public static final int layout_constraintWidth_percent = 0x7f040204;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f040205;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040206;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f040207;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f040208;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040209;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f04020a;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f04020b;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f04020c;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f04020d;
    @AttrRes
    public static final int layout_heightPercent = 0x7f04020e;
    @AttrRes
    public static final int layout_insetEdge = 0x7f04020f;
    @AttrRes
    public static final int layout_keyline = 0x7f040210;
    @AttrRes
    public static final int layout_marginBottomPercent = 0x7f040211;
    @AttrRes
    public static final int layout_marginEndPercent = 0x7f040212;
    @AttrRes
    public static final int layout_marginLeftPercent = 0x7f040213;
    @AttrRes
    public static final int layout_marginPercent = 0x7f040214;
    @AttrRes
    public static final int layout_marginRightPercent = 0x7f040215;
    @AttrRes
    public static final int layout_marginStartPercent = 0x7f040216;
    @AttrRes
    public static final int layout_marginTopPercent = 0x7f040217;
    /**
     * constraint optimization level
     */
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040218;
    /**
     * The scrolling flags used with the parent's scrolling behavior.
     */
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040219;
    /**
     * The interpolator used when scrolling during the "exitUntilCollapsed" phase.
     */
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f04021a;
    /**
     * 背景颜色
     */
    @AttrRes
    public static final int layout_srlBackgroundColor = 0x7f04021b;
    /**
     * 样式
     */
    @AttrRes
    public static final int layout_srlSpinnerStyle = 0x7f04021c;
    @AttrRes
    public static final int layout_widthPercent = 0x7f04021d;
    @AttrRes
    public static final int leftEdgeSwipeOffset = 0x7f04021e;
    /**
     * A left holder width value.
     */
    @AttrRes
    public static final int leftHolderWidth = 0x7f04021f;
    /**
     * A line color value.
     */
    @AttrRes
    public static final int lineColor = 0x7f040220;
    /**
     * A line height value.
     */
    @AttrRes
    public static final int lineHeight = 0x7f040221;
    /**
     * A line margin value.
     */
    @AttrRes
    public static final int lineMargin = 0x7f040222;
    /**
     * A line position value.
     */
    @AttrRes
    public static final int linePosition = 0x7f040223;
    /**
     * A line width value.
     */
    @AttrRes
    public static final int lineWidth = 0x7f040224;
    /**
     * lineWidth (0x0224) and line_width (0x0225) are separate attribute ids, ordered by 'W' < '_'.
     */
    @AttrRes
    public static final int line_width = 0x7f040225;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040226;
    /**
     * A reference to a theme drawable to use as the list item divider.
     */
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040227;
    /**
     * Layout of a list item.
     */
    @AttrRes
    public static final int listItemLayout = 0x7f040228;
    /**
     * Layout of a list.
     */
    @AttrRes
    public static final int listLayout = 0x7f040229;
    /**
     * The style of list menu views.
     */
    @AttrRes
    public static final int listMenuViewStyle = 0x7f04022a;
    /**
     * The style of list popup windows.
     */
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04022b;
    /**
     * The preferred list item height.
     */
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04022c;
    /**
     * A larger, more robust list item height.
     */
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04022d;
    /**
     * A smaller, sleeker list item height.
     */
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f04022e;
    /**
     * The list item padding on the left edge for menu text.
     */
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f04022f;
    /**
     * The list item padding on the right edge for menu text.
     */
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040230;
    @AttrRes
    public static final int listSelector = 0x7f040231;
    /**
     * The style of list views.
     */
    @AttrRes
    public static final int listViewStyle = 0x7f040232;
    /**
     * Specifies a drawable to use as the application icon in the action bar.
     */
    @AttrRes
    public static final int logo = 0x7f040233;
    /**
     * Specifies a sentence-length description of the action bar's high-level function.
     */
    @AttrRes
    public static final int logoDescription = 0x7f040234;
    /**
     * logoDescription (0x0234) precedes longClickable (0x0235) because 'g' < 'n' at the third
     * character.
     */
    @AttrRes
    public static final int longClickable = 0x7f040235;
    /**
     * A look at angle value.
     */
    @AttrRes
    public static final int lookAt = 0x7f040236;
    /**
     * A look length value.
     */
    @AttrRes
    public static final int lookLength = 0x7f040237;
    /**
     * A look position value.
     */
    @AttrRes
    public static final int lookPosition = 0x7f040238;
    /**
     * A look at width value.
     */
    @AttrRes
    public static final int lookWidth = 0x7f040239;
    /**
     * Whether the composition plays automatically.
     */
    @AttrRes
    public static final int lottie_autoPlay = 0x7f04023a;
    /**
     * Add a color filter to the animation.
     */
    @AttrRes
    public static final int lottie_colorFilter = 0x7f04023b;
    /**
     *	Enable this to get merge path support for devices running KitKat (19) and above.
     */
    @AttrRes
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f04023c;
    /**
     * Sets the <code>Composition</code> to be shown by the view from a file in the 
     * <code>assets</code> folder.
     */
    @AttrRes
    public static final int lottie_fileName = 0x7f04023d;
    /**
     * Set the folder where images are located.
     */
    @AttrRes
    public static final int lottie_imageAssetsFolder = 0x7f04023e;
    /**
     * Set whether or not the current animation on the view should loop.
     */
    @AttrRes
    public static final int lottie_loop = 0x7f04023f;
    /**
     * Sets the progress of the view directly.
     */
    @AttrRes
    public static final int lottie_progress = 0x7f040240;
    @AttrRes
    public static final int lottie_rawRes = 0x7f040241;
    /**
     * Sets how many times the animation should be repeated.
     */
    @AttrRes
    public static final int lottie_repeatCount = 0x7f040242;
    /**
     * Defines what this animation should do when it reaches the end.
     */
    @AttrRes
    public static final int lottie_repeatMode = 0x7f040243;
    /**
     * Sets the scale of the animation.
     */
    @AttrRes
    public static final int lottie_scale = 0x7f040244;
    /**
     * Sets the <code>Composition</code> to be shown by the view from a live URL.
     */
    @AttrRes
    public static final int lottie_url = 0x7f040245;
    /**
     * A majorText value.
     */
    @AttrRes
    public static final int majorText = 0x7f040246;
    /**
     * A majorTextColor value.
     */
    @AttrRes
    public static final int majorTextColor = 0x7f040247;
    /**
     * A majorSize value.
     */
    @AttrRes
    public static final int majorTextSize = 0x7f040248;
    /**
     * A bar color value.
     */
    @AttrRes
    public static final int matProg_barColor = 0x7f040249;
    /**
     * A spin cycle time value.
     */
    @AttrRes
    public static final int matProg_barSpinCycleTime = 0x7f04024a;
    /**
     * A bar width value.
     */
    @AttrRes
    public static final int matProg_barWidth = 0x7f04024b;
    /**
     * A circle radius value.
     */
    @AttrRes
    public static final int matProg_circleRadius = 0x7f04024c;
    /**
     * A fill radius value.
     */
    @AttrRes
    public static final int matProg_fillRadius = 0x7f04024d;
    /**
     * A linear progress value.
     */
    @AttrRes
    public static final int matProg_linearProgress = 0x7f04024e;
    /**
     * A progress indeterminate value.
     */
    @AttrRes
    public static final int matProg_progressIndeterminate = 0x7f04024f;
    /**
     * A rim color value.
     */
    @AttrRes
    public static final int matProg_rimColor = 0x7f040250;
    /**
     * A rim width value.
     */
    @AttrRes
    public static final int matProg_rimWidth = 0x7f040251;
    /**
     * A spin speed value.
     */
    @AttrRes
    public static final int matProg_spinSpeed = 0x7f040252;
    /**
     * matProg_spinSpeed (0x0252) precedes matchOrder (0x0253) because 'P' (0x50) is below 'c'
     * (0x63).
     */
    @AttrRes
    public static final int matchOrder = 0x7f040253;
    /**
     * The maximum width the text in the ActionBar buttons can be and still
     * be considered "not compact".
     */
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040254;
    /**
     * The maximum height for buttons displayed in the action bar.
     */
    @AttrRes
    public static final int maxButtonHeight = 0x7f040255;
    /**
     * Maximum lines to show when collapsed
     */
    @AttrRes
    public static final int maxCollapsedLines = 0x7f040256;
    /**
     * A max count value.
     */
    @AttrRes
    public static final int maxCount = 0x7f040257;
    /**
     * A max select value.
     */
    @AttrRes
    public static final int maxSelect = 0x7f040258;
    /**
     * Max select
     */
    @AttrRes
    public static final int max_select = 0x7f040259;
    /**
     * A max sliding block bg drawable value.
     */
    @AttrRes
    public static final int max_sliding_block_bg_drawable = 0x7f04025a;
    /**
     * max_sliding_block_bg_drawable (0x025a) precedes maxa (0x025b) because '_' (0x5f) is below
     * 'a' (0x61). maximumAngle (0x025c) follows maxa because 'a' < 'i'.
     */
    @AttrRes
    public static final int maxa = 0x7f04025b;
    @AttrRes
    public static final int maximumAngle = 0x7f04025c;
    @AttrRes
    public static final int measureFactor = 0x7f04025d;
    @AttrRes
    public static final int measureWithChild = 0x7f04025e;
    /**
     * measureWithChild (0x025e) precedes measureWithLargestChild (0x025f) because 'C' < 'L'.
     */
    @AttrRes
    public static final int measureWithLargestChild = 0x7f04025f;
    /**
     * Default menu resource to inflate
     */
    @AttrRes
    public static final int menu = 0x7f040260;
    /**
     * A primary color value.
     */
    @AttrRes
    public static final int mhPrimaryColor = 0x7f040261;
    /**
     * A shadow color value.
     */
    @AttrRes
    public static final int mhShadowColor = 0x7f040262;
    /**
     * A shadow radius value.
     */
    @AttrRes
    public static final int mhShadowRadius = 0x7f040263;
    /**
     * A show bezier wave value.
     */
    @AttrRes
    public static final int mhShowBezierWave = 0x7f040264;
    }

  /**
   * Groups boolean-resource ids, every value beginning 0x7f05. The 14 fields step by one from
   * 0x7f050001 to 0x7f05000e.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050001;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050004;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;

    /**
     * The default_ fields take 0x0009 to 0x000d. They follow every abc_ field because 'a' < 'd'.
     */
    @BoolRes
    public static final int default_circle_indicator_centered = 0x7f050009;

    @BoolRes
    public static final int default_circle_indicator_snap = 0x7f05000a;

    @BoolRes
    public static final int default_line_indicator_centered = 0x7f05000b;

    @BoolRes
    public static final int default_title_indicator_selected_bold = 0x7f05000c;

    @BoolRes
    public static final int default_underline_indicator_fades = 0x7f05000d;

    /**
     * This is the last bool field, at 0x7f05000e. 'p' sorts after 'd', so it follows
     * default_underline_indicator_fades (0x000d).
     */
    @BoolRes
    public static final int pickerview_customTextSize = 0x7f05000e;
    }
}

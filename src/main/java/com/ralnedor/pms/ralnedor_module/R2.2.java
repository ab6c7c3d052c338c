package com.ralnedor.pms.ralnedor_module;

import android.support.annotation.StringRes;

/**
 * Holds resource ids as compile-time constants. Every field is a static final int with a constant
 * initializer, so javac inlines the value into each class that reads it. That is what lets these
 * fields appear in annotation arguments and in switch case labels. The same inlining means a class
 * compiled against an older value keeps that old number until it is itself recompiled.
 */
public final class R2 {
  /**
   * The lowercase nested class name mirrors the resource type, so a reference reads as
   * R2.string.name. Each id below must equal the id that the packaged resource table assigns to
   * the same string. If one drifts, nothing fails at compile time: a lookup such as
   * Resources.getString returns some other string, or throws Resources.NotFoundException when no
   * resource has that id.
   */
  public static final class string {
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
     * Several entries from here on have near-identical names (net_request_error, network_error,
     * network_exception, no_net, no_network). They are distinct ids, so each resolves only to its
     * own text. Swapping one for another compiles cleanly and just shows different wording.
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
    @StringRes public static final int none=0x7f1502bc;
    /**
     * The four num_split_level_base* names differ only by suffix and do not sort in numeric order.
     * With the alphabetical layout, _three sits between _one and _two. Pick by the exact name, not
     * by position in the list.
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
    @StringRes public static final int params_empty_prompt=0x7f1502da;
    @StringRes public static final int password_input=0x7f1502db;
    /**
     * This field and the path_password_* fields below are declared as string resource ids like
     * every other entry here. Whatever the names suggest, only a string lookup should be made with
     * them.
     */
    @StringRes public static final int password_toggle_content_description=0x7f1502dc;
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
    /**
     * The digits in these names are part of the identifier only. The field values follow the same
     * one-step sequence as every other entry and do not contain those digits.
     */
    @StringRes public static final int pos_pay_status_0000=0x7f150332;
    @StringRes public static final int pos_pay_status_1000=0x7f150333;
    @StringRes public static final int pos_pay_status_1011=0x7f150334;
    @StringRes public static final int pos_pay_status_1019=0x7f150335;
    @StringRes public static final int pos_pwd_display_yiqianbao=0x7f150336;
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
    /**
     * The _yiqianbao suffix is part of the resource name and is kept as it stands. Renaming the
     * field means every reference must be renamed too, because each caller holds its own inlined
     * copy of the value.
     */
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
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_month_prompt=0x7f15039a;
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_prompt=0x7f15039b;
    @StringRes public static final int ppplugin_input_cardinfo_validatetime_year_prompt=0x7f15039c;
    @StringRes public static final int ppplugin_input_quickpayagreement_link_prompt=0x7f15039d;
    @StringRes public static final int ppplugin_input_smscode_title=0x7f15039e;
    @StringRes public static final int ppplugin_inputcard_service_activation_hint=0x7f15039f;
    @StringRes public static final int ppplugin_inputcard_service_activation_huaxia_hint=0x7f1503a0;
    /**
     * This field holds an int string id, not an address. Whatever text it points at is only
     * available after resolving the id through Resources.
     */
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
     * Last entry. 0x7f1503b3 - 0x7f15028e = 0x125 = 293, so the class holds 294 consecutive ids
     * with no gaps and no repeats. A repeated value would make two names resolve to the same
     * string. A value outside the resource table's range would make the lookup throw
     * Resources.NotFoundException.
     */
    @StringRes public static final int ppplugin_microfreepwd_use_prompt_right=0x7f1503b3;
  }
}

package com.galvalio.sj.business.home2;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource ids for the home2 package, grouped by resource type. Every field is a static final int
 * with a literal initializer, so each is a compile-time constant. That lets it appear in
 * annotation arguments and switch case labels. It also means javac copies the number into every
 * class that reads it, so changing a value here leaves stale copies in any class that is not
 * recompiled.
 */
public final class R2 {

    public static final class string {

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
    }
}

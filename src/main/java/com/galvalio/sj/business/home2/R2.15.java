package com.galvalio.sj.business.home2;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it appear where Java demands a constant, such as annotation arguments and switch case
 * labels. It also means the compiler copies the number into every class that reads it, so changing
 * a value here does nothing for already compiled callers until they are rebuilt as well. The outer
 * class holds no fields of its own; it only groups the nested holders by resource kind.
 */
public final class R2 {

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

    public static final class attr {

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
}

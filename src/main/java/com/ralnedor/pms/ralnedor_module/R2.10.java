package com.ralnedor.pms.ralnedor_module;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource ids as int compile-time constants, grouped by resource type in nested classes.
 * Every field is static final with a constant initializer, so javac copies the value into each
 * class that reads it. A changed value here reaches those callers only after they are recompiled
 * too.
 */
public final class R2 {
  /**
   * Attribute ids. Each value packs three fields in the Android layout 0xPPTTEEEE: a package byte,
   * a type byte and a 16-bit entry index.
   */
  public static final class attr {
    /**
     * The annotation lets lint flag an id from this group passed where another resource type is
     * expected, such as a color id. It has no effect on the value at run time.
     */
    @AttrRes
    public static final int DrawableAndTextGravity = 0x7f040001;

    /**
     * Entries run in ASCII name order with indices rising by one. That is why the capitalized name
     * above takes index 0x0001 ahead of every lowercase name. Two names sharing one value would
     * both resolve to the same resource.
     */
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

    @AttrRes
    public static final int color = 0x7f04009d;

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

    /**
     * Entries start at 0x0001 and rise by one, so the last index 0x0123 means this group holds 291
     * attribute ids.
     */
    @AttrRes
    public static final int errorEnabled = 0x7f040123;
  }

  /**
   * Boolean resource ids, with type byte 0x05 and entries 0x0001 through 0x000e, 14 in all. These
   * name the resources; the boolean value itself is read at run time, for example through
   * Resources.getBoolean, and can differ by device configuration.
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

    @BoolRes
    public static final int pickerview_customTextSize = 0x7f05000e;
  }

  /**
   * Color ids, with type byte 0x06. Indices here run from 0x037f to 0x0390, still in ASCII name
   * order. A lookup uses the numeric value, not the field's place in this class.
   */
  public static final class color {
    /**
     * A color name that contains hex digits or numbers is only an identifier. The color a lookup
     * returns comes from the resource table, so a name and its actual color can drift apart
     * without any compile error.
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

    @ColorRes
    public static final int zitihei46 = 0x7f06038e;

    @ColorRes
    public static final int zitihei83 = 0x7f06038f;

    @ColorRes
    public static final int zitired84 = 0x7f060390;
  }
}

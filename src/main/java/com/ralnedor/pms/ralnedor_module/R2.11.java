package com.ralnedor.pms.ralnedor_module;
import android.support.annotation.AttrRes;

/**
 * R2 holds only static final int fields whose initializers are literals, so each one is a
 * compile-time constant. Javac copies the value into every class that reads it, so a changed value
 * reaches a caller only once that caller is recompiled as well. Because they are constant
 * expressions, these fields can be used as annotation arguments and as switch case labels, where a
 * non-final field could not. The class is final, so no subclass can add or hide fields under the
 * same names.
 */
public final class R2 {
  public static final class attr {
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
     * excludeClass, excludeId and excludeName are three adjacent ids, 0x7f040131 to 0x7f040133.
     * Code that tells them apart has to compare the whole value, because they differ only in the
     * last digit.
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
     * fadeScrollbars (0x7f040147) sits between fadeLength (0x7f040146) and fades (0x7f040148)
     * because 'L' < 'S' < 's' in character order. fadeDegree, fromDeg and fromDegrees are three
     * separate ids, 0x7f040142, 0x7f040179 and 0x7f04017a.
     */
    @AttrRes
    public static final int fadeScrollbars = 0x7f040147;
    /**
     * A fades value.
     */
    @AttrRes
    public static final int fades = 0x7f040148;
    @AttrRes
    public static final int fadingEdge = 0x7f040149;
    @AttrRes
    public static final int fadingEdgeLength = 0x7f04014a;
    @AttrRes
    public static final int fadingMode = 0x7f04014b;
    /**
     * failureImage and failureImageScaleType are adjacent ids, 0x7f04014c and 0x7f04014d. A lookup
     * keyed on one never returns the other.
     */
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
    /**
     * The fgv-prefixed ids form one unbroken run from fgvBackColor (0x7f040150) to fgvTopTextSize
     * (0x7f04015c): 0x15c - 0x150 = 12 steps, 13 ids.
     */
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
    /**
     * filterTouchesWhenObscured, fitsSystemWindows, focusable and the other platform-sounding
     * names here are this module's own ids with the 0x7f04 prefix. They are not the values held in
     * android.R.attr under the same names, so a lookup keyed by one will not match the other.
     */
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
     * focusable (0x7f040162) and focusableInTouchMode (0x7f040163) are separate ids. Setting one
     * of them in a style does not set the other.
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
     * footerDividersEnabled (0x7f040171) and hlvFooterDividersEnabled (0x7f040190) are different
     * ids. The same holds for headerDividersEnabled (0x7f040187) and hlvHeaderDividersEnabled
     * (0x7f040191).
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
    /**
     * handleShowMode (0x7f040183) and guideShowMode (0x7f040181) are two values apart, with
     * guideStrokeWeight between them. They are distinct ids even though they share the ShowMode
     * suffix.
     */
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
    /**
     * hintAnimationEnabled, hintEnabled and hintTextAppearance are consecutive, 0x7f04018c to
     * 0x7f04018e. hintAnimationEnabled sorts first because 'A' < 'E'.
     */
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
     * The hlv-prefixed ids run unbroken from 0x7f040190 to 0x7f040194, five in all, ending with
     * hlvTranscriptMode.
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
     * iconTintMode (0x7f040199) directly follows iconTint (0x7f040198), because a name that is a
     * prefix of another always sorts first here.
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
     * indicatorDrawable (0x7f0401a4) and indicatorWidth (0x7f0401a5) are separate from the
     * underscore forms indicator_drawable_selected, indicator_drawable_unselected and
     * indicator_width (0x7f0401ac). indicatorWidth and indicator_width are seven ids apart, so
     * they cannot be swapped for one another.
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
    /**
     * initialActivityCount (0x7f0401ad) sorts before the inner_ ids (0x7f0401ae to 0x7f0401b7)
     * because 'i' after "in" is compared with '_', and '_' < 'i'.
     */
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
    /**
     * The inset ids are consecutive from insetBottom (0x7f0401b8) to insetTop (0x7f0401bc), five
     * values in alphabetical order, not in edge order.
     */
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
    /**
     * itemPadding (0x7f0401c4) falls between itemIconTint (0x7f0401c3) and itemTextAppearance
     * (0x7f0401c5), so the item ids are grouped by name, not by the kind of value they take.
     */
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
    /**
     * layerType (0x7f0401d1) directly precedes layout (0x7f0401d2). The bare name layout comes
     * before layoutAnimation, layoutDirection and layoutManager, and all of these come before
     * every layout_ name.
     */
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
    @AttrRes
    public static final int layoutDirection = 0x7f0401d4;
    /**
     * The name of a class that will be instantiated as the RecyclerView's LayoutManager.
     */
    @AttrRes
    public static final int layoutManager = 0x7f0401d5;
    /**
     * The layout_ ids run unbroken from layout_anchor (0x7f0401d6) to layout_widthPercent
     * (0x7f04021d): 0x21d - 0x1d6 = 0x47 = 71 steps, 72 ids. This is the longest run in the class.
     */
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
     * The five _creator ids are not adjacent: Baseline 0x7f0401de, Bottom 0x7f0401e0, Left
     * 0x7f0401f3, Right 0x7f0401f6, Top 0x7f0401fb. Each sits next to the other constraints for
     * its own edge.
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
     * The layout_constraint ids run from 0x7f0401de to 0x7f040204: 0x204 - 0x1de = 0x26 = 38
     * steps, 39 ids. Width and Height have separate _default, _max, _min and _percent ids.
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
    /**
     * layout_editor_absoluteX (0x7f040206) and layout_editor_absoluteY (0x7f040207) are ordinary
     * ids in the same sequence as the layout attributes around them.
     */
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f040206;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f040207;
    /**
     * The six layout_goneMargin ids, 0x7f040208 to 0x7f04020d, are ordered Bottom, End, Left,
     * Right, Start, Top by name. No two edges share an id.
     */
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
    /**
     * layout_heightPercent (0x7f04020e) and layout_widthPercent (0x7f04021d) are 0xf = 15 values
     * apart because they sort so far from each other. The seven margin percent ids lie between
     * them, from 0x7f040211 to 0x7f040217.
     */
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
    /**
     * leftEdgeSwipeOffset (0x7f04021e) starts the run after the layout_ ids, one past
     * layout_widthPercent (0x7f04021d).
     */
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
     * line_width (0x7f040225) is its own id, one above lineWidth (0x7f040224). A value set under
     * one name is not seen under the other.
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
    /**
     * lottie_rawRes (0x7f040241) falls between lottie_progress and lottie_repeatCount. The lottie_
     * ids run unbroken from 0x7f04023a to 0x7f040245, 12 in all.
     */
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
     * matchOrder (0x7f040253) comes after all ten matProg_ ids (0x7f040249 to 0x7f040252) because
     * 'P' < 'c'. matProg_fillRadius (0x7f04024d) is a separate id from fillRadius (0x7f04015e).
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
     * maxa (0x7f04025b) sits between max_sliding_block_bg_drawable (0x7f04025a) and maximumAngle
     * (0x7f04025c) because '_' < 'a' < 'i'. maxSelect (0x7f040258) and max_select (0x7f040259) are
     * likewise two distinct ids.
     */
    @AttrRes
    public static final int maxa = 0x7f04025b;
    @AttrRes
    public static final int maximumAngle = 0x7f04025c;
    @AttrRes
    public static final int measureFactor = 0x7f04025d;
    /**
     * measureWithChild (0x7f04025e) and measureWithLargestChild (0x7f04025f) are adjacent but
     * separate ids. A check against one does not match the other.
     */
    @AttrRes
    public static final int measureWithChild = 0x7f04025e;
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
}

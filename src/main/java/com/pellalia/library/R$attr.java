/*
 * Maps each custom view attribute name to an integer resource id, read statically because the
 * private constructor blocks instances. The same ids reappear in ascending order inside the int
 * arrays of R$styleable, where each array lists the attributes one view reads and its index fields
 * give each id's position. The fields are static but not final, so they are not compile-time
 * constants. Code in other classes therefore reads the current value at run time instead of a copy
 * fixed when it was compiled.
 */
package com.pellalia.library;

public final class R$attr {
    /**
     * The ten av_ ids, 2130968652 through 2130968661, are consecutive and fill the ActionView
     * array in R$styleable in this order, so av_dividerLineColor sits at index 0 and av_textColor
     * at index 9.
     */
    public static int av_dividerLineColor = 2130968652;
    public static int av_dividerLineHeight = 2130968653;
    public static int av_hasDividerLine = 2130968654;
    public static int av_layoutHeight = 2130968655;
    public static int av_leftText = 2130968656;
    public static int av_nextRes = 2130968657;
    public static int av_rightText = 2130968658;
    public static int av_rightTextColor = 2130968659;
    public static int av_showRightText = 2130968660;
    public static int av_textColor = 2130968661;
    /**
     * The bbv_ ids make up the BezierBannerView array in this order; bbv_spacing, 2130968698, sits
     * at index 2 there.
     */
    public static int bbv_selectedColor = 2130968696;
    public static int bbv_selectedRadius = 2130968697;
    public static int bbv_spacing = 2130968698;
    public static int bbv_unSelectedColor = 2130968699;
    public static int bbv_unSelectedRadius = 2130968700;
    /**
     * border_color, border_overlay and border_width are the first three entries of the
     * CircleImageView array, at indices 0, 1 and 2, ahead of error, fallback and placeholder.
     */
    public static int border_color = 2130968717;
    public static int border_overlay = 2130968718;
    public static int border_width = 2130968719;
    public static int civ_aspectRatioX = 2130968851;
    public static int civ_aspectRatioY = 2130968852;
    public static int civ_fixAspectRatio = 2130968853;
    public static int civ_guidelines = 2130968854;
    public static int civ_imageResource = 2130968855;
    public static int currentItemPosition = 2130969031;
    /**
     * error, fallback and placeholder each appear in two R$styleable arrays at different
     * positions. For example, error is index 3 in CircleImageView but index 0 in PhotoView, so its
     * index must come from the matching view's constant.
     */
    public static int error = 2130969121;
    public static int fallback = 2130969160;
    public static int halfVisibleItemCount = 2130969228;
    public static int iiv_icon_res = 2130969267;
    public static int iiv_icon_scale = 2130969268;
    public static int iiv_is_show = 2130969269;
    /**
     * img_holder is the single entry of the CSLoadingView array, at index 0, just as photo_src
     * below is the single entry of PhotoEditorView.
     */
    public static int img_holder = 2130969277;
    public static int indicatorText = 2130969288;
    public static int indicatorTextColor = 2130969289;
    public static int indicatorTextSize = 2130969290;
    public static int itemHeightSpace = 2130969333;
    public static int itemMaximumWidthText = 2130969340;
    public static int itemTextColor = 2130969360;
    public static int itemTextSize = 2130969361;
    public static int itemWidthSpace = 2130969363;
    /**
     * The nine liys_progress_arc_ ids, 2130969505 through 2130969513, are consecutive and make up
     * the ArcProgressView array, with drawAngle at index 0 and textSize at index 8.
     */
    public static int liys_progress_arc_drawAngle = 2130969505;
    public static int liys_progress_arc_inCircleColor = 2130969506;
    public static int liys_progress_arc_inCircleSize = 2130969507;
    public static int liys_progress_arc_outCircleColor = 2130969508;
    public static int liys_progress_arc_outCircleSize = 2130969509;
    public static int liys_progress_arc_startAngle = 2130969510;
    public static int liys_progress_arc_text = 2130969511;
    public static int liys_progress_arc_textColor = 2130969512;
    public static int liys_progress_arc_textSize = 2130969513;
    public static int photo_src = 2130969700;
    public static int placeholder = 2130969702;
    public static int radius = 2130969741;
    public static int riv_border_color = 2130969765;
    public static int riv_border_width = 2130969766;
    public static int riv_corner_radius = 2130969767;
    public static int riv_is_circle = 2130969768;
    public static int riv_is_oval = 2130969769;
    public static int riv_is_touch_select_mode_enabled = 2130969770;
    public static int riv_selected_border_color = 2130969771;
    public static int riv_selected_border_width = 2130969772;
    public static int riv_selected_mask_color = 2130969773;
    public static int selectedTextColor = 2130969792;
    public static int selectedTextSize = 2130969793;
    /**
     * The stv_ ids are not consecutive (2130969949, 2130969952, 2130969957, 2130969958), yet
     * SignatureView lists them in this ascending order at indices 0 to 3.
     */
    public static int stv_backColor = 2130969949;
    public static int stv_hasBorder = 2130969952;
    public static int stv_penColor = 2130969957;
    public static int stv_penSize = 2130969958;
    /**
     * The nineteen tb_ ids, 2130970051 through 2130970069, are consecutive and fill the TitleBar
     * array at indices 0 to 18 in this same order.
     */
    public static int tb_actionPadding = 2130970051;
    public static int tb_actionTextColor = 2130970052;
    public static int tb_actionTextSize = 2130970053;
    public static int tb_barHeight = 2130970054;
    public static int tb_centerGravity = 2130970055;
    public static int tb_dividerColor = 2130970056;
    public static int tb_dividerHeight = 2130970057;
    public static int tb_immersive = 2130970058;
    public static int tb_leftImageResource = 2130970059;
    public static int tb_leftText = 2130970060;
    public static int tb_sideTextColor = 2130970061;
    public static int tb_sideTextPadding = 2130970062;
    public static int tb_sideTextSize = 2130970063;
    public static int tb_subTitleText = 2130970064;
    public static int tb_subTitleTextColor = 2130970065;
    public static int tb_subTitleTextSize = 2130970066;
    public static int tb_titleText = 2130970067;
    public static int tb_titleTextColor = 2130970068;
    public static int tb_titleTextSize = 2130970069;
    /**
     * textGradual is index 12 in the WheelPicker array. That array draws ids from across this list
     * sorted by value, from currentItemPosition at index 0 to zoomInSelectedItem at index 18.
     */
    public static int textGradual = 2130970120;
    public static int type = 2130970223;
    public static int wheelCurtain = 2130970265;
    public static int wheelCurtainBorder = 2130970266;
    public static int wheelCurtainBorderColor = 2130970267;
    public static int wheelCurtainColor = 2130970268;
    public static int wheelCyclic = 2130970269;
    public static int zoomInSelectedItem = 2130970287;

    private R$attr() {
    }
}

/*
 * Describes, for each custom view, which attributes it reads: each int array lists R$attr ids in
 * ascending order, and each ViewName_attrName field gives the position of one id in that view's
 * array. An index field is meaningful only against its own array, and adding or removing an entry
 * shifts every later position. The fields are static and non-final, so they are read at run time,
 * and the private constructor prevents instances.
 */
package com.pellalia.library;

public final class R$styleable {
    /**
     * ActionView_av_dividerLineColor is 0 because the first ActionView entry, 2130968652, equals
     * R$attr.av_dividerLineColor; indices 0 to 9 follow the ten consecutive av_ ids.
     */
    public static int ActionView_av_dividerLineColor = 0;
    public static int ActionView_av_dividerLineHeight = 1;
    public static int ActionView_av_hasDividerLine = 2;
    public static int ActionView_av_layoutHeight = 3;
    public static int ActionView_av_leftText = 4;
    public static int ActionView_av_nextRes = 5;
    public static int ActionView_av_rightText = 6;
    public static int ActionView_av_rightTextColor = 7;
    public static int ActionView_av_showRightText = 8;
    public static int ActionView_av_textColor = 9;
    /**
     * Ten entries, matching indices 0 to 9, so the array and its index fields must change
     * together.
     */
    public static int[] ActionView = {2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657,
            2130968658, 2130968659, 2130968660, 2130968661};
    /**
     * The startAngle index, 5, reads entry 2130969510, the sixth of the nine consecutive
     * liys_progress_arc_ ids.
     */
    public static int ArcProgressView_liys_progress_arc_drawAngle = 0;
    public static int ArcProgressView_liys_progress_arc_inCircleColor = 1;
    public static int ArcProgressView_liys_progress_arc_inCircleSize = 2;
    public static int ArcProgressView_liys_progress_arc_outCircleColor = 3;
    public static int ArcProgressView_liys_progress_arc_outCircleSize = 4;
    public static int ArcProgressView_liys_progress_arc_startAngle = 5;
    public static int ArcProgressView_liys_progress_arc_text = 6;
    public static int ArcProgressView_liys_progress_arc_textColor = 7;
    public static int ArcProgressView_liys_progress_arc_textSize = 8;
    public static int[] ArcProgressView = {2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510,
            2130969511, 2130969512, 2130969513};
    /**
     * Indices 0 to 4 follow the bbv_ ids in ascending order, so
     * BezierBannerView_bbv_unSelectedRadius, 4, points at 2130968700.
     */
    public static int BezierBannerView_bbv_selectedColor = 0;
    public static int BezierBannerView_bbv_selectedRadius = 1;
    public static int BezierBannerView_bbv_spacing = 2;
    public static int BezierBannerView_bbv_unSelectedColor = 3;
    public static int BezierBannerView_bbv_unSelectedRadius = 4;
    public static int[] BezierBannerView = {2130968696, 2130968697, 2130968698, 2130968699, 2130968700};
    /**
     * CSLoadingView has one attribute, so its only valid index is 0.
     */
    public static int CSLoadingView_img_holder = 0;
    public static int[] CSLoadingView = {2130969277};
    /**
     * CircleImageView orders its eight ids by value, which puts error, 2130969121, at index 3
     * right after the three border_ ids, and type, 2130970223, last at index 7.
     */
    public static int CircleImageView_border_color = 0;
    public static int CircleImageView_border_overlay = 1;
    public static int CircleImageView_border_width = 2;
    public static int CircleImageView_error = 3;
    public static int CircleImageView_fallback = 4;
    public static int CircleImageView_placeholder = 5;
    public static int CircleImageView_radius = 6;
    public static int CircleImageView_type = 7;
    public static int[] CircleImageView = {2130968717, 2130968718, 2130968719, 2130969121, 2130969160, 2130969702,
            2130969741, 2130970223};
    /**
     * The five civ_ ids are consecutive, so CropImageView_civ_aspectRatioX, 0, reads 2130968851
     * and civ_imageResource, 4, reads 2130968855.
     */
    public static int CropImageView_civ_aspectRatioX = 0;
    public static int CropImageView_civ_aspectRatioY = 1;
    public static int CropImageView_civ_fixAspectRatio = 2;
    public static int CropImageView_civ_guidelines = 3;
    public static int CropImageView_civ_imageResource = 4;
    public static int[] CropImageView = {2130968851, 2130968852, 2130968853, 2130968854, 2130968855};
    /**
     * Indices 0 to 2 match the three consecutive iiv_ ids, 2130969267 to 2130969269.
     */
    public static int IconImageView_iiv_icon_res = 0;
    public static int IconImageView_iiv_icon_scale = 1;
    public static int IconImageView_iiv_is_show = 2;
    public static int[] IconImageView = {2130969267, 2130969268, 2130969269};
    /**
     * PhotoEditorView has one attribute, so its only valid index is 0.
     */
    public static int PhotoEditorView_photo_src = 0;
    public static int[] PhotoEditorView = {2130969700};
    /**
     * PhotoView reuses the error, fallback and placeholder ids that CircleImageView lists, but at
     * indices 0, 1 and 2 rather than 3, 4 and 5. Passing CircleImageView_error, 3, with this
     * three-entry array would fall outside its bounds.
     */
    public static int PhotoView_error = 0;
    public static int PhotoView_fallback = 1;
    public static int PhotoView_placeholder = 2;
    public static int[] PhotoView = {2130969121, 2130969160, 2130969702};
    /**
     * The nine riv_ ids, 2130969765 to 2130969773, are consecutive and map to indices 0 to 8 in
     * the same order.
     */
    public static int RadiusImageView_riv_border_color = 0;
    public static int RadiusImageView_riv_border_width = 1;
    public static int RadiusImageView_riv_corner_radius = 2;
    public static int RadiusImageView_riv_is_circle = 3;
    public static int RadiusImageView_riv_is_oval = 4;
    public static int RadiusImageView_riv_is_touch_select_mode_enabled = 5;
    public static int RadiusImageView_riv_selected_border_color = 6;
    public static int RadiusImageView_riv_selected_border_width = 7;
    public static int RadiusImageView_riv_selected_mask_color = 8;
    public static int[] RadiusImageView = {2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969772, 2130969773};
    /**
     * These indices are positions, not offsets from the first id: stv_penColor is index 2 though
     * its id, 2130969957, is 8 above stv_backColor's 2130969949.
     */
    public static int SignatureView_stv_backColor = 0;
    public static int SignatureView_stv_hasBorder = 1;
    public static int SignatureView_stv_penColor = 2;
    public static int SignatureView_stv_penSize = 3;
    public static int[] SignatureView = {2130969949, 2130969952, 2130969957, 2130969958};
    /**
     * TitleBar's nineteen consecutive tb_ ids map to indices 0 to 18, so
     * TitleBar_tb_titleTextSize, 18, reads 2130970069.
     */
    public static int TitleBar_tb_actionPadding = 0;
    public static int TitleBar_tb_actionTextColor = 1;
    public static int TitleBar_tb_actionTextSize = 2;
    public static int TitleBar_tb_barHeight = 3;
    public static int TitleBar_tb_centerGravity = 4;
    public static int TitleBar_tb_dividerColor = 5;
    public static int TitleBar_tb_dividerHeight = 6;
    public static int TitleBar_tb_immersive = 7;
    public static int TitleBar_tb_leftImageResource = 8;
    public static int TitleBar_tb_leftText = 9;
    public static int TitleBar_tb_sideTextColor = 10;
    public static int TitleBar_tb_sideTextPadding = 11;
    public static int TitleBar_tb_sideTextSize = 12;
    public static int TitleBar_tb_subTitleText = 13;
    public static int TitleBar_tb_subTitleTextColor = 14;
    public static int TitleBar_tb_subTitleTextSize = 15;
    public static int TitleBar_tb_titleText = 16;
    public static int TitleBar_tb_titleTextColor = 17;
    public static int TitleBar_tb_titleTextSize = 18;
    public static int[] TitleBar = {2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057,
            2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066,
            2130970067, 2130970068, 2130970069};
    /**
     * WheelPicker gathers ids from across R$attr, so its indices ignore the gaps between ids:
     * WheelPicker_selectedTextColor is 10 for 2130969792, right after itemWidthSpace at 9 for
     * 2130969363.
     */
    public static int WheelPicker_currentItemPosition = 0;
    public static int WheelPicker_halfVisibleItemCount = 1;
    public static int WheelPicker_indicatorText = 2;
    public static int WheelPicker_indicatorTextColor = 3;
    public static int WheelPicker_indicatorTextSize = 4;
    public static int WheelPicker_itemHeightSpace = 5;
    public static int WheelPicker_itemMaximumWidthText = 6;
    public static int WheelPicker_itemTextColor = 7;
    public static int WheelPicker_itemTextSize = 8;
    public static int WheelPicker_itemWidthSpace = 9;
    public static int WheelPicker_selectedTextColor = 10;
    public static int WheelPicker_selectedTextSize = 11;
    public static int WheelPicker_textGradual = 12;
    public static int WheelPicker_wheelCurtain = 13;
    public static int WheelPicker_wheelCurtainBorder = 14;
    public static int WheelPicker_wheelCurtainBorderColor = 15;
    public static int WheelPicker_wheelCurtainColor = 16;
    public static int WheelPicker_wheelCyclic = 17;
    public static int WheelPicker_zoomInSelectedItem = 18;
    /**
     * Nineteen entries, indices 0 to 18, one for each WheelPicker_ index field above.
     */
    public static int[] WheelPicker = {2130969031, 2130969228, 2130969288, 2130969289, 2130969290, 2130969333,
            2130969340, 2130969360, 2130969361, 2130969363, 2130969792, 2130969793, 2130970120, 2130970265, 2130970266,
            2130970267, 2130970268, 2130970269, 2130970287};

    private R$styleable() {
    }
}

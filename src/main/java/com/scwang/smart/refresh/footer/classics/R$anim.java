/*
 * Maps animation resource names to int identifiers, one public static field per name, with values
 * rising from each entry to the next. The class has no methods and cannot be constructed. None of
 * the fields is final, so they are not compile-time constants: every use reads the value stored in
 * the field at run time instead of a number copied in by the compiler.
 */
package com.scwang.smart.refresh.footer.classics;

public final class R$anim {
    /**
     * Private and empty, the constructor stops the class from being instantiated, so the fields
     * are reached only through the class name.
     */
    private R$anim() {
    }

    /**
     * Within a run the values go up by exactly one, as here, where abc_fade_in is 2130771968 and
     * abc_fade_out is 2130771969.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The sequence breaks here: abc_tooltip_exit is 2130771979 and this entry is 2130771988, a gap
     * of nine, so no identifier may be worked out by adding an offset to another one.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static int design_bottom_sheet_slide_in = 2130772006;
    public static int design_bottom_sheet_slide_out = 2130772007;
    public static int design_snackbar_in = 2130772008;
    public static int design_snackbar_out = 2130772009;
    public static int fragment_fast_out_extra_slow_in = 2130772010;
    public static int linear_indeterminate_line1_head_interpolator = 2130772011;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772012;
    public static int linear_indeterminate_line2_head_interpolator = 2130772013;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772014;
    public static int m3_bottom_sheet_slide_in = 2130772015;
    public static int m3_bottom_sheet_slide_out = 2130772016;
    public static int m3_motion_fade_enter = 2130772017;
    public static int m3_motion_fade_exit = 2130772018;
    public static int m3_side_sheet_enter_from_left = 2130772019;
    public static int m3_side_sheet_enter_from_right = 2130772020;
    public static int m3_side_sheet_exit_to_left = 2130772021;
    public static int m3_side_sheet_exit_to_right = 2130772022;
    public static int mtrl_bottom_sheet_slide_in = 2130772023;
    public static int mtrl_bottom_sheet_slide_out = 2130772024;
    public static int mtrl_card_lowers_interpolator = 2130772025;
}

/*
 * Holds integer resource ids for colour resources as public static, non-final fields, so other
 * classes read each value at run time; the private constructor prevents instances. The ids rise
 * with field order but skip values between many entries, so an id cannot be worked out from its
 * neighbour by adding one.
 */
package com.pellalia.library;

public final class R$color {
    public static int base_window_background_color = 2131099688;
    public static int black = 2131099691;
    public static int color_0b0100 = 2131099796;
    public static int color_111212 = 2131099798;
    public static int color_2b2d30 = 2131099800;
    public static int color_333333 = 2131099801;
    public static int color_36363F = 2131099802;
    public static int color_3b3b3b = 2131099804;
    public static int color_555555 = 2131099806;
    public static int color_6b489d = 2131099808;
    public static int color_818181 = 2131099810;
    public static int color_956df5 = 2131099813;
    public static int color_999999 = 2131099815;
    public static int color_a7a7a7 = 2131099845;
    public static int color_ae9dff = 2131099846;
    public static int color_cab4ff = 2131099847;
    public static int color_dacbff = 2131099848;
    public static int color_e1e1e1 = 2131099849;
    public static int color_ebeaea = 2131099850;
    public static int color_f6f6f6 = 2131099851;
    public static int color_f9f9f9 = 2131099852;
    public static int color_fef5f0 = 2131099853;
    public static int color_ff4d94 = 2131099854;
    public static int color_ffa484 = 2131099855;
    public static int color_ffbc54 = 2131099856;
    public static int divider_color = 2131099993;
    public static int glide_load_color = 2131100005;
    public static int gray = 2131100006;
    public static int title_action_text_color = 2131100749;
    public static int title_bg = 2131100751;
    public static int title_text_color = 2131100752;
    /**
     * translucent and transparent are separate ids, 2131100755 and 2131100756, so one cannot stand
     * in for the other when looking up a colour.
     */
    public static int translucent = 2131100755;
    public static int transparent = 2131100756;
    public static int white = 2131100789;
    public static int white_click = 2131100792;

    private R$color() {
    }
}

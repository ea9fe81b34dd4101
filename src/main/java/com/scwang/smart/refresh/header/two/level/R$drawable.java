/*
 * Maps each drawable resource name to an int identifier through 181 public static fields that
 * callers read by name. It holds no logic or instance state. Down the listing each value is larger
 * than the one before, and the names run in alphabetical order, so a field's position matches the
 * order of its number. The values come in runs of consecutive numbers separated by gaps that no
 * field here fills. Because the fields are non-final, javac does not inline them into callers, any
 * code can reassign them, and they cannot be used as switch case labels.
 */
package com.scwang.smart.refresh.header.two.level;

public final class R$drawable {
    /**
     * Private constructor means the class is never instantiated; all access goes through the
     * static fields.
     */
    private R$drawable() {}
    /**
     * Starts the longest run: 79 consecutive values, 2131230761 through 2131230839, covering every
     * field whose name begins with abc_.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static int abc_action_bar_item_background_material = 2131230762;
    public static int abc_btn_borderless_material = 2131230763;
    public static int abc_btn_check_material = 2131230764;
    public static int abc_btn_check_material_anim = 2131230765;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static int abc_btn_colored_material = 2131230768;
    public static int abc_btn_default_mtrl_shape = 2131230769;
    public static int abc_btn_radio_material = 2131230770;
    public static int abc_btn_radio_material_anim = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static int abc_cab_background_internal_bg = 2131230776;
    public static int abc_cab_background_top_material = 2131230777;
    public static int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static int abc_control_background_material = 2131230779;
    public static int abc_dialog_material_background = 2131230780;
    public static int abc_edit_text_material = 2131230781;
    public static int abc_ic_ab_back_material = 2131230782;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static int abc_ic_clear_material = 2131230784;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static int abc_ic_go_search_api_material = 2131230786;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static int abc_ic_menu_overflow_material = 2131230789;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static int abc_ic_search_api_material = 2131230793;
    public static int abc_ic_voice_search_api_material = 2131230794;
    public static int abc_item_background_holo_dark = 2131230795;
    public static int abc_item_background_holo_light = 2131230796;
    public static int abc_list_divider_material = 2131230797;
    public static int abc_list_divider_mtrl_alpha = 2131230798;
    public static int abc_list_focused_holo = 2131230799;
    public static int abc_list_longpressed_holo = 2131230800;
    public static int abc_list_pressed_holo_dark = 2131230801;
    public static int abc_list_pressed_holo_light = 2131230802;
    public static int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static int abc_list_selector_background_transition_holo_light = 2131230804;
    public static int abc_list_selector_disabled_holo_dark = 2131230805;
    public static int abc_list_selector_disabled_holo_light = 2131230806;
    public static int abc_list_selector_holo_dark = 2131230807;
    public static int abc_list_selector_holo_light = 2131230808;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static int abc_popup_background_mtrl_mult = 2131230810;
    public static int abc_ratingbar_indicator_material = 2131230811;
    public static int abc_ratingbar_material = 2131230812;
    public static int abc_ratingbar_small_material = 2131230813;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static int abc_seekbar_thumb_material = 2131230819;
    public static int abc_seekbar_tick_mark_material = 2131230820;
    public static int abc_seekbar_track_material = 2131230821;
    public static int abc_spinner_mtrl_am_alpha = 2131230822;
    public static int abc_spinner_textfield_background_material = 2131230823;
    public static int abc_star_black_48dp = 2131230824;
    public static int abc_star_half_black_48dp = 2131230825;
    public static int abc_switch_thumb_material = 2131230826;
    public static int abc_switch_track_mtrl_alpha = 2131230827;
    public static int abc_tab_indicator_material = 2131230828;
    public static int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static int abc_text_cursor_material = 2131230830;
    public static int abc_text_select_handle_left_mtrl = 2131230831;
    public static int abc_text_select_handle_middle_mtrl = 2131230832;
    public static int abc_text_select_handle_right_mtrl = 2131230833;
    public static int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static int abc_textfield_default_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_material = 2131230838;
    /**
     * Last value of the 79-entry run, 2131230761 + 78 = 2131230839; the next field jumps ahead.
     */
    public static int abc_vector_test = 2131230839;
    /**
     * Jump of 20 from 2131230839 to 2131230859, leaving nineteen values unused by this class.
     * These two fields are consecutive.
     */
    public static int avd_hide_password = 2131230859;
    public static int avd_show_password = 2131230860;
    /**
     * Jump from 2131230860 to 2131230888, skipping twenty-seven values. The eight btn_ fields run
     * consecutively to 2131230895.
     */
    public static int btn_checkbox_checked_mtrl = 2131230888;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;
    public static int btn_checkbox_unchecked_mtrl = 2131230890;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;
    public static int btn_radio_off_mtrl = 2131230892;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230893;
    public static int btn_radio_on_mtrl = 2131230894;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230895;
    /**
     * The widest gap in the file: 2131231180 - 2131230895 = 285, so 284 values lie between with no
     * field here. The five design_ fields are consecutive to 2131231184.
     */
    public static int design_fab_background = 2131231180;
    public static int design_ic_visibility = 2131231181;
    public static int design_ic_visibility_off = 2131231182;
    public static int design_password_eye = 2131231183;
    public static int design_snackbar_background = 2131231184;
    /**
     * From here the ic_ fields are sparse: the values jump by 81, 24, 1, 70 and 14, so only some
     * neighbours are adjacent.
     */
    public static int ic_arrow_back_black_24 = 2131231265;
    /**
     * Together with the next field this forms a consecutive pair, 2131231289 and 2131231290.
     */
    public static int ic_clear_black_24 = 2131231289;
    public static int ic_clock_black_24dp = 2131231290;
    public static int ic_keyboard_black_24dp = 2131231360;
    /**
     * Three consecutive values, 2131231374 to 2131231376, follow a jump of 14 from 2131231360.
     */
    public static int ic_m3_chip_check = 2131231374;
    public static int ic_m3_chip_checked_circle = 2131231375;
    public static int ic_m3_chip_close = 2131231376;
    /**
     * Jump of 48 from 2131231376. The four ic_mtrl_ fields are consecutive through 2131231427.
     */
    public static int ic_mtrl_checked_circle = 2131231424;
    public static int ic_mtrl_chip_checked_black = 2131231425;
    public static int ic_mtrl_chip_checked_circle = 2131231426;
    public static int ic_mtrl_chip_close_circle = 2131231427;
    /**
     * Isolated value: 52 above the previous field and 75 below the next.
     */
    public static int ic_search_black_24 = 2131231479;
    /**
     * Starts a run of 22 consecutive values, 2131231554 through 2131231575. The m3_ fields fill
     * the first twelve and the material_ fields continue directly after them.
     */
    public static int m3_appbar_background = 2131231554;
    public static int m3_avd_hide_password = 2131231555;
    public static int m3_avd_show_password = 2131231556;
    public static int m3_bottom_sheet_drag_handle = 2131231557;
    public static int m3_password_eye = 2131231558;
    public static int m3_popupmenu_background_overlay = 2131231559;
    public static int m3_radiobutton_ripple = 2131231560;
    public static int m3_selection_control_ripple = 2131231561;
    public static int m3_tabs_background = 2131231562;
    public static int m3_tabs_line_indicator = 2131231563;
    public static int m3_tabs_rounded_line_indicator = 2131231564;
    public static int m3_tabs_transparent_background = 2131231565;
    /**
     * No gap between the prefixes: 2131231565 + 1 = 2131231566, so this continues the run begun by
     * the m3_ fields.
     */
    public static int material_cursor_drawable = 2131231566;
    public static int material_ic_calendar_black_24dp = 2131231567;
    public static int material_ic_clear_black_24dp = 2131231568;
    public static int material_ic_edit_black_24dp = 2131231569;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231570;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231571;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231572;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231573;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231574;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231575;
    /**
     * Jump of 12 from 2131231575. The 37 mtrl_ fields that follow are consecutive through
     * 2131231623.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231587;
    public static int mtrl_checkbox_button = 2131231588;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231589;
    public static int mtrl_checkbox_button_icon = 2131231590;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231591;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231592;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231593;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231594;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231595;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231596;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231597;
    public static int mtrl_dialog_background = 2131231598;
    public static int mtrl_dropdown_arrow = 2131231599;
    public static int mtrl_ic_arrow_drop_down = 2131231600;
    public static int mtrl_ic_arrow_drop_up = 2131231601;
    public static int mtrl_ic_cancel = 2131231602;
    public static int mtrl_ic_check_mark = 2131231603;
    public static int mtrl_ic_checkbox_checked = 2131231604;
    public static int mtrl_ic_checkbox_unchecked = 2131231605;
    public static int mtrl_ic_error = 2131231606;
    public static int mtrl_ic_indeterminate = 2131231607;
    public static int mtrl_navigation_bar_item_background = 2131231608;
    public static int mtrl_popupmenu_background = 2131231609;
    public static int mtrl_popupmenu_background_overlay = 2131231610;
    /**
     * The mtrl_switch_thumb fields stay in alphabetical order, so the pressed and checked variants
     * sit in name order, not in any grouping by state.
     */
    public static int mtrl_switch_thumb = 2131231611;
    public static int mtrl_switch_thumb_checked = 2131231612;
    public static int mtrl_switch_thumb_checked_pressed = 2131231613;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231614;
    public static int mtrl_switch_thumb_pressed = 2131231615;
    public static int mtrl_switch_thumb_pressed_checked = 2131231616;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231617;
    public static int mtrl_switch_thumb_unchecked = 2131231618;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231619;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231620;
    public static int mtrl_switch_track = 2131231621;
    public static int mtrl_switch_track_decoration = 2131231622;
    public static int mtrl_tabs_default_indicator = 2131231623;
    /**
     * Jump of 5 from 2131231623 opens a 13-value consecutive run, 2131231628 through 2131231640,
     * which the notification_ fields continue.
     */
    public static int navigation_empty_icon = 2131231628;
    public static int notification_action_background = 2131231629;
    public static int notification_bg = 2131231630;
    public static int notification_bg_low = 2131231631;
    public static int notification_bg_low_normal = 2131231632;
    public static int notification_bg_low_pressed = 2131231633;
    public static int notification_bg_normal = 2131231634;
    public static int notification_bg_normal_pressed = 2131231635;
    public static int notification_icon_background = 2131231636;
    public static int notification_template_icon_bg = 2131231637;
    public static int notification_template_icon_low_bg = 2131231638;
    public static int notification_tile_bg = 2131231639;
    /**
     * Ends the run at 2131231640. The name sorts after every notification_ name because "notifi"
     * comes before "notify".
     */
    public static int notify_panel_notification_icon_bg = 2131231640;
    /**
     * Isolated value, 112 above the previous field.
     */
    public static int test_level_drawable = 2131231752;
    /**
     * Jump of 4 from 2131231752. This field and the last are a consecutive pair ending at
     * 2131231757, the largest value in the class.
     */
    public static int tooltip_frame_dark = 2131231756;
    public static int tooltip_frame_light = 2131231757;
}

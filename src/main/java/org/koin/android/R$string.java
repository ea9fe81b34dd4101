/*
 * Holds integer identifiers for string resources as public static int fields, one per name, inside
 * a final class that cannot be instantiated. Code uses the class only as a namespace, reading a
 * field to get that name's identifier.
 */
package org.koin.android;

public final class R$string {
    /**
     * The fields are not final, so the compiler does not inline their values into the code that
     * reads them. Each read fetches the field's current value, and any assignment to it would be
     * seen by every reader.
     */
    public static int abc_action_bar_home_description = 0x7f1201b0;
    public static int abc_action_bar_up_description = 0x7f1201b1;
    public static int abc_action_menu_overflow_description = 0x7f1201b2;
    public static int abc_action_mode_done = 0x7f1201b3;
    public static int abc_activity_chooser_view_see_all = 0x7f1201b4;
    public static int abc_activitychooserview_choose_application = 0x7f1201b5;
    public static int abc_capital_off = 0x7f1201b6;
    public static int abc_capital_on = 0x7f1201b7;
    public static int abc_menu_alt_shortcut_label = 0x7f1201b8;
    public static int abc_menu_ctrl_shortcut_label = 0x7f1201b9;
    public static int abc_menu_delete_shortcut_label = 0x7f1201ba;
    public static int abc_menu_enter_shortcut_label = 0x7f1201bb;
    public static int abc_menu_function_shortcut_label = 0x7f1201bc;
    public static int abc_menu_meta_shortcut_label = 0x7f1201bd;
    public static int abc_menu_shift_shortcut_label = 0x7f1201be;
    public static int abc_menu_space_shortcut_label = 0x7f1201bf;
    public static int abc_menu_sym_shortcut_label = 0x7f1201c0;
    public static int abc_prepend_shortcut_label = 0x7f1201c1;
    public static int abc_search_hint = 0x7f1201c2;
    public static int abc_searchview_description_clear = 0x7f1201c3;
    public static int abc_searchview_description_query = 0x7f1201c4;
    public static int abc_searchview_description_search = 0x7f1201c5;
    public static int abc_searchview_description_submit = 0x7f1201c6;
    public static int abc_searchview_description_voice = 0x7f1201c7;
    public static int abc_shareactionprovider_share_with = 0x7f1201c8;
    public static int abc_shareactionprovider_share_with_application = 0x7f1201c9;
    public static int abc_toolbar_collapse_description = 0x7f1201ca;
    /**
     * These values do not follow on from the block above, so an identifier must never be derived
     * from a neighbouring field by adding an offset.
     */
    public static int search_menu_title = 0x7f120491;
    public static int status_bar_notification_info_overflow = 0x7f1204bb;

    /**
     * The private empty constructor stops other classes from creating instances.
     */
    private R$string() {
    }
}

/*
 * Holds integer resource ids for layout resources as public static, non-final fields read at run
 * time; the private constructor prevents instances.
 */
package com.pellalia.library;

public final class R$layout {
    public static int action_view = 2131492909;
    public static int avatar_image_view = 2131492966;
    public static int dialog_chat_gift = 2131493099;
    public static int dialog_loading = 2131493106;
    public static int dialog_tips = 2131493126;
    public static int item_gift = 2131493209;
    public static int layout_empty_view = 2131493232;
    public static int layout_other_login = 2131493235;
    public static int tab_item_view = 2131493403;
    public static int tab_item_view2 = 2131493404;

    private R$layout() {
    }
}

/*
 * Holds integer resource ids for drawable resources as public static, non-final fields that other
 * classes read at run time; the private constructor prevents instances. The ids rise with field
 * order, and some related names hold unbroken runs while others leave gaps. Only the unbroken runs
 * can be stepped through by adding one.
 */
package com.pellalia.library;

public final class R$drawable {
    public static int authsdk_checkbox_checked_bg = 2131230848;
    public static int authsdk_checkbox_uncheck_bg = 2131230849;
    public static int bg_chat_gift = 2131230866;
    public static int bg_gift_selected = 2131230874;
    public static int dialog_bg = 2131231185;
    public static int dialog_gift_bg = 2131231186;
    public static int gray_track = 2131231234;
    public static int ic_back_black = 2131231270;
    public static int ic_back_white = 2131231272;
    public static int ic_black_voice = 2131231275;
    public static int ic_chat_red_beans = 2131231286;
    public static int ic_close_jump_chat = 2131231293;
    public static int ic_cloth = 2131231298;
    /**
     * As the values stand, ic_dice1 to ic_dice6 hold consecutive ids, 2131231311 to 2131231316, so
     * face n maps to ic_dice1 + (n - 1); for n = 4 that gives 2131231314, the value of ic_dice4.
     */
    public static int ic_dice1 = 2131231311;
    public static int ic_dice2 = 2131231312;
    public static int ic_dice3 = 2131231313;
    public static int ic_dice4 = 2131231314;
    public static int ic_dice5 = 2131231315;
    public static int ic_dice6 = 2131231316;
    public static int ic_empty = 2131231326;
    public static int ic_expand = 2131231328;
    public static int ic_integral_send = 2131231352;
    public static int ic_intimacy_level = 2131231355;
    public static int ic_into = 2131231356;
    public static int ic_into_white = 2131231357;
    public static int ic_invisible = 2131231358;
    public static int ic_loading = 2131231365;
    public static int ic_login_account = 2131231368;
    public static int ic_login_logo = 2131231369;
    public static int ic_login_mobile = 2131231370;
    public static int ic_login_one_key = 2131231371;
    public static int ic_login_phone = 2131231372;
    public static int ic_login_wechat = 2131231373;
    public static int ic_man = 2131231377;
    /**
     * The ic_more ids are not one run: ic_more3 is 2131231415 but ic_more_dice is 2131231417 and
     * ic_more_gift 2131231419, so counting up from ic_more lands on values that none of these
     * fields hold.
     */
    public static int ic_more = 2131231413;
    public static int ic_more2 = 2131231414;
    public static int ic_more3 = 2131231415;
    public static int ic_more_dice = 2131231417;
    public static int ic_more_gift = 2131231419;
    public static int ic_more_picture = 2131231420;
    public static int ic_more_scissor_hand = 2131231421;
    public static int ic_more_topic = 2131231422;
    public static int ic_more_video = 2131231423;
    public static int ic_notify_message = 2131231428;
    public static int ic_publish = 2131231450;
    public static int ic_radio_checked = 2131231459;
    public static int ic_radio_unchecked = 2131231460;
    public static int ic_scissors = 2131231472;
    public static int ic_share_logo = 2131231487;
    public static int ic_stone = 2131231494;
    /**
     * ic_task_gift, ic_task_gift_gray and ic_task_gift_incomplete are consecutive, 2131231496 to
     * 2131231498.
     */
    public static int ic_task_gift = 2131231496;
    public static int ic_task_gift_gray = 2131231497;
    public static int ic_task_gift_incomplete = 2131231498;
    public static int ic_user_authenticate = 2131231504;
    public static int ic_vip = 2131231514;
    public static int ic_visible = 2131231519;
    public static int ic_white_voice = 2131231531;
    public static int ic_woman = 2131231533;
    public static int loading_bg = 2131231548;
    /**
     * login_btn_bg through login_btn_unable hold 2131231549 to 2131231552, and
     * login_checkbox_selector follows at 2131231553.
     */
    public static int login_btn_bg = 2131231549;
    public static int login_btn_normal = 2131231550;
    public static int login_btn_press = 2131231551;
    public static int login_btn_unable = 2131231552;
    public static int login_checkbox_selector = 2131231553;
    public static int purple_track = 2131231716;
    public static int push_track = 2131231718;
    public static int red_dot = 2131231723;
    public static int red_track = 2131231724;
    public static int select_tab_text = 2131231727;
    public static int thumb = 2131231754;
    public static int track = 2131231758;
    public static int white_item_selector = 2131231787;
    public static int white_track = 2131231789;

    private R$drawable() {
    }
}

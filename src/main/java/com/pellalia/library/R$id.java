/*
 * Holds integer view ids as public static, non-final fields, read at run time by the classes that
 * look views up by id; the private constructor prevents instances. The values rise with field
 * order but are spread out.
 */
package com.pellalia.library;

public final class R$id {
    public static int btnCancel = 2131296463;
    public static int btnConfirm = 2131296475;
    public static int btnGive = 2131296508;
    public static int btnRecharge = 2131296557;
    public static int btnSmsLogin = 2131296585;
    public static int btnTryAgain = 2131296597;
    public static int btnWeChatLogin = 2131296616;
    public static int center = 2131296647;
    public static int circle = 2131296684;
    public static int fl_title_bar = 2131296911;
    public static int imageView = 2131297060;
    public static int ivAvatarImage = 2131297118;
    public static int ivEmptyImage = 2131297126;
    public static int ivGift = 2131297129;
    public static int ivLoading = 2131297138;
    public static int ivSkinImage = 2131297161;
    public static int ivVip = 2131297164;
    public static int layoutGift = 2131297204;
    public static int left = 2131297241;
    public static int listGift = 2131297267;
    /**
     * off and on hold adjacent ids, 2131297454 and 2131297455, while onTouch follows at
     * 2131297458, so the three do not form one contiguous range.
     */
    public static int off = 2131297454;
    public static int on = 2131297455;
    public static int onTouch = 2131297458;
    public static int right = 2131297635;
    public static int rootView = 2131297649;
    public static int round = 2131297652;
    public static int sl_item_pos = 2131297726;
    public static int textView = 2131297828;
    public static int tvEmptyHint = 2131297921;
    public static int tvGiftName = 2131297924;
    public static int tvGold = 2131297925;
    public static int tvHint = 2131297929;
    public static int tvLeftText = 2131297947;
    public static int tvRightText = 2131297977;
    public static int tvTitle = 2131297999;
    public static int tvUnread = 2131298000;
    public static int view = 2131298088;

    private R$id() {
    }
}

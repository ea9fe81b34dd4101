package com.netease.nis.quicklogin.listener;

/** Stand-in for YiDun QuickLogin's token listener (not served): the one-tap token, or why there is none. */
public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String token, String accessCode);

    public abstract void onGetTokenError(String token, int code, String msg);
}

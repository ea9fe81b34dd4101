package com.tencent.qcloud.tuicore.interfaces;

/** Stand-in for TUICore's TUILoginListener (Tencent TUIKit, not served): the IM session's events. */
public abstract class TUILoginListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}

package com.tencent.qcloud.tuicore.interfaces;

/** Stand-in for TUICore's TUICallback (Tencent TUIKit, not served): the result of a call. */
public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

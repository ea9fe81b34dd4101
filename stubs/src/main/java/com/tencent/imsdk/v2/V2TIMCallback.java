package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMCallback (not served): how a call without a value ends. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

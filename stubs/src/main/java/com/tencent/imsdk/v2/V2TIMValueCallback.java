package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMValueCallback (not served): how a call with a value ends. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}

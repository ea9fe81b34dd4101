package com.netease.nimlib.sdk;

/** Stand-in for the NetEase NIM SDK (not served; native): the outcome of an asynchronous call. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

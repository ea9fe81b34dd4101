package com.netease.nimlib.sdk;

/** Stand-in for the NetEase NIM SDK (not served; native): a call's result, handed to the callback at once (the core is in memory). */
public class InvocationFuture<T> {
    private final T result;
    private final int code;

    public InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        if (code == 200) callback.onSuccess(result);
        else callback.onFailed(code);
    }
}

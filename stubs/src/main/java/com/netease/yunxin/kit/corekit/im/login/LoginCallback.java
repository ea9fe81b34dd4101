package com.netease.yunxin.kit.corekit.im.login;

/** Stand-in for the NetEase IM UIKit (not served):  the result of a login or logout. */
public interface LoginCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}

package com.netease.yunxin.kit.corekit.im.provider;

/** Stand-in for the NetEase IM UIKit (not served): the answer of a fetch, a result, an error code or an exception. */
public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Stand-in for the NetEase NIM SDK (not served; native):  an event observer. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}

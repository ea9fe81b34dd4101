package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

/** Stand-in for the NetEase NIM SDK (not served; native):  the main-process init result. */
public interface SdkLifecycleObserver {
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}

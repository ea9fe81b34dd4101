package com.mobile.auth.gatewayauth;

/** Stand-in for the one-key login SDK's PreLoginResultListener (Aliyun number auth, not served). */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

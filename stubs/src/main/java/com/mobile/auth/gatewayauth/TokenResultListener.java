package com.mobile.auth.gatewayauth;

/** Stand-in for the one-key login SDK's TokenResultListener (Aliyun number auth, not served). */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}

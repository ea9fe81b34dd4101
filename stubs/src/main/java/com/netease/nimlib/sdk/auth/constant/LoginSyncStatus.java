package com.netease.nimlib.sdk.auth.constant;

/** Stand-in for the NetEase NIM SDK (not served; native):  the data-sync phase after login. */
public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}

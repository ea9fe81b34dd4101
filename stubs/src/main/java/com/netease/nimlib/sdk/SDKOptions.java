package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

/** Stand-in for the NetEase NIM SDK (not served; native):  the options the SDK is started with. */
public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public MixPushConfig mixPushConfig;
    public ChatroomAuthProvider chatroomAuthProvider;

    public interface ChatroomAuthProvider {
        String getToken(String account, String roomId, String appKey);
    }
}

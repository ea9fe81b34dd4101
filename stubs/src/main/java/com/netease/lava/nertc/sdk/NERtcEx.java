package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

/** Stand-in for the NetEase NERTC SDK (not served; native): keeps the engine settings; no media runs. */
public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();
    private NERtcVideoConfig localVideoConfig;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        localVideoConfig = config;
        return 0;
    }

    public NERtcVideoConfig getLocalVideoConfig() {
        return localVideoConfig;
    }
}

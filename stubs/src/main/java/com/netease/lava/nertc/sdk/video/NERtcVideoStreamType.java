package com.netease.lava.nertc.sdk.video;

/** Stand-in for the NetEase NERTC SDK (not served; native): which video stream. */
public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}

package com.netease.lava.nertc.sdk.video;

/** Stand-in for the NetEase NERTC SDK (not served; native): the local video format. */
public class NERtcVideoConfig {
    public int width;
    public int height;
    public int frameRate;
}

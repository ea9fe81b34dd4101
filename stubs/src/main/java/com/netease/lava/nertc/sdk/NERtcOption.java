package com.netease.lava.nertc.sdk;

/** Stand-in for the NetEase NERTC SDK (not served; native): engine options. */
public class NERtcOption {
    public int logLevel;
}

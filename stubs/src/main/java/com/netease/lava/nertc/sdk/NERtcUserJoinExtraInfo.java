package com.netease.lava.nertc.sdk;

/** Stand-in for the NetEase NERTC SDK (not served; native): extra data of a user joining. */
public class NERtcUserJoinExtraInfo {
}

package com.netease.yunxin.kit.corekit.im.audioplayer;

/** Stand-in for the NetEase IM UIKit (not served): something the audio player plays. */
public interface Playable {
    long getDuration();

    String getPath();
}

package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMSoundElem (not served): a voice message's file (its address) and length. */
public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}

package com.netease.nimlib.sdk.avsignalling.constant;

/** Stand-in for the NetEase NIM SDK (not served; native):  the kind of a signalling channel (call). */
public enum ChannelType {
    AUDIO(1), VIDEO(2), CUSTOM(3);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

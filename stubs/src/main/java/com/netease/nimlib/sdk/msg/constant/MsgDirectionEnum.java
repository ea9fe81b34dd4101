package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase NIM SDK (not served; native):  whether a message was sent or received. */
public enum MsgDirectionEnum {
    Out(0), In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

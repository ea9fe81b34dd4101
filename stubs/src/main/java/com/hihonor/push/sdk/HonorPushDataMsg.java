package com.hihonor.push.sdk;

/** Stand-in for Honor push (not served): a pushed message, its data. */
public class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

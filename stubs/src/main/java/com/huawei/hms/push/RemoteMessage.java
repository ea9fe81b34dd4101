package com.huawei.hms.push;

/** Stand-in for Huawei push (not served): a pushed message, its data. */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

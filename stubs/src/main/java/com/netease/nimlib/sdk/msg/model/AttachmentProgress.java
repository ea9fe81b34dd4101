package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the NetEase NIM SDK (not served; native): an attachment's transfer progress. */
public class AttachmentProgress {
    private final String uuid;

    public AttachmentProgress(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}

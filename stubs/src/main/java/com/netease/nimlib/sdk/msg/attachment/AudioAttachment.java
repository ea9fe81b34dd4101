package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NetEase NIM SDK (not served; native): a voice message's file and length (ms). */
public class AudioAttachment implements MsgAttachment {
    private final String path;
    private final long duration;

    public AudioAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() { return path; }

    public long getDuration() { return duration; }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + path + "\",\"dur\":" + duration + "}";
    }
}

package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NetEase NIM SDK (not served; native): a photo message's file. */
public class ImageAttachment implements MsgAttachment {
    private final String path;

    public ImageAttachment(String path) {
        this.path = path;
    }

    public String getPath() { return path; }

    /** The file's download address; files are not uploaded here, so the file itself. */
    public String getUrl() { return path; }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + path + "\"}";
    }
}

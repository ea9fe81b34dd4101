package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NetEase NIM SDK (not served; native): turns a custom attachment's JSON into an attachment. */
public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}

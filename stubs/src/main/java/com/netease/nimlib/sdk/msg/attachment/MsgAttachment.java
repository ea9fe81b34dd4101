package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for the NetEase NIM SDK (not served; native):  a message attachment. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}

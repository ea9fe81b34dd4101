package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NetEase NIM SDK (not served; native): a custom attachment as it arrives, its JSON. */
public class JsonAttachment implements MsgAttachment {
    private final String json;

    public JsonAttachment(String json) {
        this.json = json;
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}

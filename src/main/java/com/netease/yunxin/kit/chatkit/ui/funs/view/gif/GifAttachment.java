package com.netease.yunxin.kit.chatkit.ui.funs.view.gif;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.cysabex.socialize.commmon.util.JsonUtil;

/** A GIF message's attachment: the app's custom message JSON with its type and the GIF's URL. */
public class GifAttachment implements MsgAttachment {
    public String msgType;
    public String url;

    public GifAttachment(String msgType, String url) {
        this.msgType = msgType;
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        return JsonUtil.toJson(this);
    }
}

package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NetEase chat kit UI (not served): a sticker message's attachment. */
public class StickerAttachment implements MsgAttachment {
    private final String catalog, chartlet;

    public StickerAttachment(String catalog, String chartlet) {
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":3,\"data\":{\"catalog\":\"" + catalog + "\",\"chartlet\":\"" + chartlet + "\"}}";
    }
}

package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMTextElem (not served): a text message's body. */
public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

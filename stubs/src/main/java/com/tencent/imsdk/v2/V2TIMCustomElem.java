package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMCustomElem (not served): a custom message's bytes. */
public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

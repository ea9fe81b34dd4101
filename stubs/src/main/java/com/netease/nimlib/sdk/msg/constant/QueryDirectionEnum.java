package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase NIM SDK (not served; native): which side of the anchor a history query reads. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}

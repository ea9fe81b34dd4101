package com.netease.nimlib.sdk.media.record;

/** Stand-in for the NetEase NIM SDK (not served; native): the recorder's file format. */
public enum RecordType {
    AMR, AAC
}

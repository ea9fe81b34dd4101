package com.netease.nimlib.sdk.search.model;

/** Stand-in for the NetEase IM SDK (not served): where a search hit a text, from start to end. */
public class RecordHitInfo {
    public final int start;
    public final int end;

    public RecordHitInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

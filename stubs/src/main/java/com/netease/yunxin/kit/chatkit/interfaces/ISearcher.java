package com.netease.yunxin.kit.chatkit.interfaces;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;

/** Stand-in for the NetEase chat kit (not served): a text search, the hit of the query in the target or null. */
public interface ISearcher {
    RecordHitInfo search(String target, String query);
}

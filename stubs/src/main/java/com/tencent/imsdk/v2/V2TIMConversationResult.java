package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for Tencent IM's V2TIMConversationResult (not served): a page of conversations (here all of them). */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> list;

    V2TIMConversationResult(List<V2TIMConversation> list) {
        this.list = list;
    }

    public List<V2TIMConversation> getConversationList() {
        return list;
    }

    public boolean isFinished() {
        return true;
    }
}

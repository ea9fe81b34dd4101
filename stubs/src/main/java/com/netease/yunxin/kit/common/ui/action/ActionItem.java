package com.netease.yunxin.kit.common.ui.action;

/** Stand-in for the NetEase kit's common UI (not served): an action of the input bar. */
public class ActionItem {
    private final String action;

    public ActionItem(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}

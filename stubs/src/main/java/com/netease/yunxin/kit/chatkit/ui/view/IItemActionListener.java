package com.netease.yunxin.kit.chatkit.ui.view;

import android.view.View;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

/** Stand-in for the NetEase chat kit UI (not served): a tap on an input bar action. */
public interface IItemActionListener {
    void onClick(View view, int position, ActionItem item);
}

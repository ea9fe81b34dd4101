package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** Stand-in for TIMCommon's OnItemClickListener (Tencent TUIKit, not served): a message's long press. */
public interface OnItemClickListener {
    void onMessageLongClick(View view, TUIMessageBean messageInfo);
}

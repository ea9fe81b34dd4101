package com.netease.yunxin.kit.chatkit.ui.view.ait;

import android.text.Editable;
import android.text.TextWatcher;

/** Stand-in for the NetEase chat kit UI (not served): @-mentions (team chats only; a one-to-one chat has none). */
public class AitManager implements TextWatcher {
    private AitTextChangeListener listener;

    public void setAitTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override public void afterTextChanged(Editable s) {}
}

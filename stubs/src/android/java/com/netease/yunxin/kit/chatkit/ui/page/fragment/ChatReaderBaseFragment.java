package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NetEase chat kit UI (not served): one tab of the read-receipt page, over its accounts. */
public abstract class ChatReaderBaseFragment extends Fragment {
    public static final String KEY_ACCOUNTS = "accounts";

    public ChatReaderBaseFragment withAccounts(List<String> accounts) {
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_ACCOUNTS, new ArrayList<>(accounts));
        setArguments(args);
        return this;
    }

    /** The accounts this tab lists. */
    public List<String> getAccounts() {
        return requireArguments().getStringArrayList(KEY_ACCOUNTS);
    }
}

/*
 * Builds one read-receipt tab in code: a vertical LinearLayout with one padded text row per
 * account from getAccounts, in the order that list gives.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatReaderBaseFragment;

/** One tab of the fun read-receipt page: a row with the name of each account it lists. */
public class FunChatReaderFragment extends ChatReaderBaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (String account : getAccounts()) {
            // Names come from UserService's getUserInfo for each account. When it returns null the
            // row shows the raw account instead, so an account with no profile appears as its id.
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
            TextView row = new TextView(inflater.getContext());
            // These padding values are raw pixels, not dp.
            row.setPadding(32, 24, 32, 24);
            row.setText(user == null ? account : user.getName());
            list.addView(row);
        }
        return list;
    }
}

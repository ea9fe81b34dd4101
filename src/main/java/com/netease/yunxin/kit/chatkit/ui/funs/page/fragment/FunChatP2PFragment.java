/*
 * Fills a one-to-one chat from its arguments; the session id comes from chat_account_id, or else
 * from the passed UserInfo's account. The user to show is taken from the passed UserInfo, then the
 * local contact cache, then the server's user detail, which is cached before use. Only once a user
 * is known does showUser fill the chat view, set the title and session, and load the newest
 * history page.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.page.fragment;

import android.os.Bundle;

import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers;
import com.cysabex.socialize.commmon.publicapi.ApiManager;
import com.cysabex.socialize.commmon.util.ToastUtils;

/**
 * One-to-one chat: the session is the other user's account. The user comes with the arguments, from
 * the IM profiles, or else from the server's user detail.
 */
public class FunChatP2PFragment extends FunChatFragment {

    @Override
    protected void initData(Bundle arguments) {
        UserInfo userInfo = (UserInfo) arguments.getSerializable("chat_account");
        String accountId = arguments.getString("chat_account_id");
        sessionID = accountId != null ? accountId : userInfo.getAccount();
        if (userInfo == null) userInfo = ContactRepo.getUserInfo(sessionID);
        if (userInfo != null) {
            showUser(userInfo);
            return;
        }
        ApiManager.getService().getUserDetail(sessionID)
                .compose(RxTransformers.applySchedulers())
                .subscribe(apiModel -> {
                    UserInfo info = new UserInfo(sessionID, apiModel.getData().nickname, apiModel.getData().avatar);
                    info.setGender(apiModel.getData().gender);
                    // Caching the built UserInfo lets the next opening of this chat find it
                    // locally and skip the request; a failed request only shows a toast.
                    ContactRepo.putUserInfo(info);
                    showUser(info);
                }, throwable -> ToastUtils.show(requireContext(), throwable.getMessage()));
    }

    private void showUser(UserInfo userInfo) {
        MyFunChatView view = binding.chatView;
        view.setUserInfo(userInfo);
        view.getTitleBar().setTitle(userInfo.getUserInfoName());
        view.setSessionID(sessionID);
        loadHistory(0);
    }
}

/*
 * Hands the user list unchanged to the callback's onSuccess; its body matches
 * notifyUserInfoSuccessA.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

suspend fun notifyUserInfoSuccessB(
  callback: FetchCallback<List<UserInfo>>,
  userInfoList: List<UserInfo>
) {
  callback.onSuccess(userInfoList)
}

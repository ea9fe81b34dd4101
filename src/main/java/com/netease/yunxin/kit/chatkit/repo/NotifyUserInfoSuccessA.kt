/*
 * Delivers the user list unchanged to the callback's onSuccess, in the caller's current coroutine
 * context.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

suspend fun notifyUserInfoSuccessA(
  callback: FetchCallback<List<UserInfo>>,
  userInfoList: List<UserInfo>
) {
  callback.onSuccess(userInfoList)
}

/*
 * Forwards the throwable to the callback's onException without switching the caller's coroutine
 * context.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

suspend fun notifyUserInfoException(
  callback: FetchCallback<List<UserInfo>>,
  exception: Throwable
) {
  callback.onException(exception)
}

/*
 * Reports the error code to the callback's onFailed in the caller's current coroutine context.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

suspend fun notifyUserInfoFailed(callback: FetchCallback<List<UserInfo>>, code: Int) {
  callback.onFailed(code)
}

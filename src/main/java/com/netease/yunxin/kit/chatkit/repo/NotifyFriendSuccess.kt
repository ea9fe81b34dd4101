/*
 * Passes the value held in the reference to the callback's onSuccess; a null callback is ignored.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlin.jvm.internal.Ref

suspend fun notifyFriendSuccess(
  callback: FetchCallback<FriendInfo>?,
  result: Ref.ObjectRef<FriendInfo>
) {
  callback?.onSuccess(result.element)
}

/*
 * Reports the boolean result through the callback's onSuccess directly, with no dispatcher switch.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

suspend fun notifyFriendResult(callback: FetchCallback<Boolean>, result: Boolean) {
    callback.onSuccess(result)
}

/*
 * Forwards failures and exceptions to the wrapped callback and ignores success, so subclasses
 * override onSuccess to use the result.
 */
package com.netease.yunxin.kit.chatkit.utils

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

open class DefaultCallback<T>(var fetchCallback: FetchCallback<*>) : FetchCallback<T> {
  override fun onSuccess(param: T?) {
    // Not impl
  }

  override fun onFailed(code: Int) {
    fetchCallback.onFailed(code)
  }

  override fun onException(exception: Throwable?) {
    fetchCallback.onException(exception)
  }
}

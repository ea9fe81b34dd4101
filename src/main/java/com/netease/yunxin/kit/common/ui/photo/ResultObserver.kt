/*
 * Single-method interface that receives a ResultInfo and can be written as a lambda.
 */
package com.netease.yunxin.kit.common.ui.photo

fun interface ResultObserver<T> {
  fun onResult(result: ResultInfo<T>)
}

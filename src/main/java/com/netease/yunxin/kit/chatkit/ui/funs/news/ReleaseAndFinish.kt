/*
 * Contract for screens that release their resources and close themselves.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

interface ReleaseAndFinish{
    /**
     * 释放资源并关闭本页
     */
    fun releaseAndFinish()
}

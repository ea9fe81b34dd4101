/*
 * Shares a web link to QQ through the Tencent SDK. getInstance hands out one shared helper.
 * initialize must run before shareToQQ, because it stores the context and creates the Tencent
 * client used by both the install check and the share call. shareToQQ packs the link, title,
 * summary and image URL into a Bundle, swapping in defaultImageUrl for an empty thumbnail. It
 * hands the bundle over with a ShareListener that only logs each outcome through ErrorLogger. If
 * QQ is not reported installed, it logs that and sends nothing.
 */
package com.pellalia.library.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import feedback.ErrorLogger

class ShareHelper {
    var context: Context? = null
    var tencent: Tencent? = null
    /**
     * This is the image URL put in the bundle when the caller's thumbUrl is empty.
     */
    val defaultImageUrl = "https://oss.example/uploadfiles/share.jpg"

    /**
     * Calling this again replaces both the stored context and the Tencent client.
     */
    fun initialize(context: Context) {
        this.context = context
        tencent = Tencent.createInstance("1234", context,
                "com.pellalia.star.fileProvider")
    }

    fun shareToQQ(activity: Activity, webUrl: String, title: String, description: String, thumbUrl: String, shareType: Int) {
        //权限管理
        Tencent.setIsPermissionGranted(true)
        //检测qq是否安装
        val installed = tencent?.isQQInstalled(context)
        if (!installed!!) {
            ErrorLogger.log("未安装QQ")
        } else {
            val bundle = Bundle()
            // Both branches put the same four keys with the same values, so the bundle does not
            // depend on shareType.
            if (shareType == 3) {
                bundle.putString("targetUrl", webUrl)
                bundle.putString("title", title)
                bundle.putString("summary", description)
                // Falls back to defaultImageUrl whenever StringUtils.isEmpty(thumbUrl) is true.
                bundle.putString("imageUrl", if (StringUtils.isEmpty(thumbUrl)) defaultImageUrl else thumbUrl)
            } else {
                bundle.putString("targetUrl", webUrl)
                bundle.putString("title", title)
                bundle.putString("summary", description)
                bundle.putString("imageUrl", if (StringUtils.isEmpty(thumbUrl)) defaultImageUrl else thumbUrl)
            }
            // A new listener is created for each share; none of its callbacks report back to the
            // caller.
            tencent?.shareToQQ(activity, bundle, ShareListener())
        }
    }

    class ShareListener : IUiListener {
        override fun onCancel() {
            ErrorLogger.log("分享取消!")
        }

        override fun onComplete(response: Any?) {
            ErrorLogger.log("分享成功!")
        }

        override fun onError(error: UiError?) {
            ErrorLogger.log("分享失败!")
        }

        /**
         * Warnings are logged with the same text as errors.
         */
        override fun onWarning(code: Int) {
            ErrorLogger.log("分享失败!")
        }
    }

    companion object {
        private var instance: ShareHelper? = null

        @Synchronized
        fun getInstance(): ShareHelper? {
            if (instance == null) {
                instance = ShareHelper()
            }
            return instance
        }
    }
}

/*
 * Applies a remark for the viewed user. Invoking the object moves to the UI thread and calls the
 * companion's updateNickName. That call stores the remark on the activity, passes it to
 * UserChatHelper and rewrites the nickname label.
 */
package com.pellalia.star.activity

import com.pellalia.library.util.UserChatHelper
import com.pellalia.star.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

internal class NickNameUpdater(
    private val activity: UserInfoActivity,
    private val nickName: String
) : Function0<Unit> {

    fun updateOnUiThread() {
        // The fields are copied into locals, so the posted lambda captures these values.
        val activity = this.activity
        val nickName = this.nickName
        // updateNickName touches views, so callers off the main thread should go through invoke
        // instead of calling it directly.
        activity.runOnUiThread {
            updateNickName(nickName, activity)
        }
    }

    override fun invoke() {
        updateOnUiThread()
    }

    companion object {
        fun updateNickName(
            nickName: String,
            activity: UserInfoActivity
        ) {
            // An empty remark clears it and shows only the account name
            if (StringUtils.isEmpty(nickName)) {
                activity.remark = ""
                activity.binding.tvNickName.text = activity.imAccount
                // The empty value is still passed on, so the chat helper also receives the cleared
                // remark; when getInstance returns null the update is skipped.
                UserChatHelper.getInstance()?.updateRemark(activity.userId.toString(), nickName)
            } else {
                activity.remark = nickName
                UserChatHelper.getInstance()?.updateRemark(activity.userId.toString(), nickName)
                // A remark "Tom" with account "acc42" shows as "Tom(acc42)"; the size and colour
                // calls style only the last appended part, the bracketed account.
                activity.binding.tvNickName.text = SpanUtils()
                    .append(nickName)
                    .append("(" + activity.imAccount + ")")
                    .setFontSize(SizeUtils.sp2px(13f))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_888888))
                    .create()
            }
        }
    }
}

/*
 * Fills one chat-room message row. setDataView sets the time label, which is hidden when the
 * message is close to the previous one. It then asks the NIM UserService for the sender's profile
 * and, when the answer arrives, fills the name, age, city, gender icon and avatar.
 * alignMessageSides swaps which avatar and info block is visible and moves the bubble and integral
 * text to one side using horizontal bias. The row root's tag holds the message currently bound,
 * and each callback checks it, so a reused row ignores answers meant for an earlier message. A
 * failed lookup hides the whole row.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralmerex.cysabex.socialize.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.invisibleIf
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.ResourceUtils
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView
import timber.log.Timber

fun setDataView(
    baseRoot: ConstraintLayout,
    tvTime: TextView,
    name: TextView,
    avater: RoundedImageView,
    age: TextView,
    city: TextView,
    sex: ImageView,
    msg: ChatRoomMessage,
    lastTime: Long = 0,
    listener: AvatarClickListener?
) {
    // A time of 0 is replaced by the current clock, so both the label and the gap check below use
    // the current time.
    val messageTime = if (msg.time == 0L) {
        System.currentTimeMillis()
    } else {
        msg.time
    }
    // 与上一条消息间隔不足5分钟时隐藏时间
    tvTime.goneIf { lastTime != 0L && messageTime - lastTime < 300000 }
    // formatTime receives whole seconds, e.g. 123456 ms becomes 123. A lastTime of 0 never hides
    // the label, so the first row always shows its time.
    tvTime.text = AgeUtil.formatTime(messageTime / 1000)

    val userService = NIMClient.getService(UserService::class.java)
    // fetchUserInfo takes a list, so the single sender account is wrapped in a one-item list.
    val account: MutableList<String> = mutableListOf()
    account.add(msg.fromAccount)
    // The callback is asynchronous, so these views are filled after this function returns.
    // The row is tagged with its message so a late result for an earlier message is ignored.
    baseRoot.tag = msg
    userService.fetchUserInfo(account).setCallback(object : RequestCallback<List<NimUserInfo>?> {
        override fun onSuccess(userInfo: List<NimUserInfo>?) {
            // Identity comparison: if the row has since been bound to another message, this result
            // is dropped.
            if (baseRoot.tag !== msg) return
            // Takes the last returned entry whose account matches the sender. If there is none,
            // uinfo is null, invisibleIf receives true and the fields below are left as they were.
            val uinfo = userInfo?.lastOrNull { it.account == msg.fromAccount }
            baseRoot.invisibleIf { uinfo == null }
            uinfo?.run {
                name.text = this.name
                // Age and city each appear only when the extension map has the key and its value
                // prints as a non-empty string. Otherwise the view is set to gone, so a reused row
                // does not keep an old value.
                if (extensionMap?.contains("age") == true && !TextUtils.isEmpty(extensionMap?.get("age").toString())
                ) {
                    age.visible()
                    age.text = extensionMap?.get("age").toString()
                } else {
                    age.gone()
                }
                if (extensionMap?.contains("city") == true && !TextUtils.isEmpty(extensionMap?.get("city").toString())
                ) {
                    city.visible()
                    city.text = extensionMap?.get("city").toString()
                } else {
                    city.gone()
                }
                // Gender value 1 picks color_47A6F4 and any other value picks color_FF426C. The
                // same split chooses the sex icon further down.
                age.setTextColor(ResourceUtils.getColor(if (genderEnum.value == 1) R.color.color_47A6F4 else R.color.color_FF426C))

                // The long-press mention is attached only for received messages. It is cleared
                // otherwise because a reused view may still carry a listener from a received
                // message.
                if (MessageHelper.isReceivedMessage(msg)) {
                    avater.setOnLongClickListener {
                        listener?.onMention(this.account,this.name)
                        true
                    }
                } else {
                    avater.setOnLongClickListener(null)
                }
                Timber.e("RoomMsginder UserInfo =================")
                Timber.e("RoomMsginder UserInfo account = ${this.account}")
                Timber.e("RoomMsginder UserInfo name = ${this.name}")
                Timber.e("RoomMsginder UserInfo extensionMap = ${this.extensionMap}")
                GlideUtil.loadAvatar(this.genderEnum.value, this.avatar, avater)

                sex.setImageResource(if (genderEnum.value == 1) R.mipmap.ic_room_man else R.mipmap.ic_room_lady)
            }
        }

        override fun onFailed(code: Int) {
            if (baseRoot.tag !== msg) return
            // Both failure paths set the whole row to gone, rather than invisible as in the
            // no-match case.
            baseRoot.gone()
        }

        override fun onException(exception: Throwable?) {
            if (baseRoot.tag !== msg) return
            baseRoot.gone()
        }

    })
}

/**
 * When isMine is true, myAvatar and myinfoLayout are hidden, the other pair is shown, and bias 0f
 * pins the bubble and czyIntegralText to the start. When it is false, the reverse happens with
 * bias 1f.
 */
fun alignMessageSides(
    isMine: Boolean,
    messageContainer: ConstraintLayout,
    myAvatar: RoundedImageView,
    otherUserAvatar: RoundedImageView,
    myinfoLayout: LinearLayout,
    ohterinfoLayout: LinearLayout,
    czyIntegralText: TextView
) {
    // Both casts require messageContainer and czyIntegralText to sit directly in a
    // ConstraintLayout; any other parent throws ClassCastException.
    val containerParams =
        messageContainer.layoutParams as ConstraintLayout.LayoutParams
    val czyIntegralTextParams: ConstraintLayout.LayoutParams =
        czyIntegralText.layoutParams as ConstraintLayout.LayoutParams
    if (isMine) {
        myAvatar.gone()
        myinfoLayout.gone()
        otherUserAvatar.visible()
        ohterinfoLayout.visible()

        containerParams.horizontalBias = 0f
        czyIntegralTextParams.horizontalBias = 0f

    } else {
        myAvatar.visible()
        myinfoLayout.visible()
        otherUserAvatar.gone()
        ohterinfoLayout.gone()

        containerParams.horizontalBias = 1f
        czyIntegralTextParams.horizontalBias = 1f

    }
    // The params are assigned back so the changed bias is applied through a fresh layout pass.
    messageContainer.layoutParams = containerParams
    czyIntegralText.layoutParams = czyIntegralTextParams
}

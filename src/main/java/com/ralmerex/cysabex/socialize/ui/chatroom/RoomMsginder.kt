/*
 * Renders one text chat message in a row that mirrors sides by whether the message was received.
 * onBindViewHolder aligns the row, fills the matching user views through setDataView, styles the
 * bubble, then picks the text: plain content with emoticons, a fixed string when antispam is
 * false, or HTML links for each entry in the MENTIONLIST extension. The listener is read at bind
 * time, so it must be set before rows bind. applyMentionSpans and createMentionSpan are a
 * span-based mention path whose taps look up ids in the mentions list.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ItemRoomMsgBinding
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.base.ViewBindingBinder
import com.cysabex.socialize.commmon.base.ViewBindingViewHolder
import com.cysabex.socialize.commmon.event.UrlEvent
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.setEnabledIf
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.widget.MentionModel
import com.cysabex.socialize.commmon.widget.htmltext.LocalLinkMovementMethod
import org.greenrobot.eventbus.EventBus

class RoomMsginder() : ViewBindingBinder<TextMessageItem, ItemRoomMsgBinding>() {
    /**
     * Read only when a span from createMentionSpan is tapped; every entry whose mention equals the
     * tapped text has its userId toasted, so duplicates each toast.
     */
    var mentions = arrayListOf<MentionModel>()

    /**
     * Null until setOnAvatarClickListener runs; while null, avatar taps do nothing.
     */
    private var listener: AvatarClickListener? = null

    fun setOnAvatarClickListener(listener: AvatarClickListener) {
        this.listener = listener
    }

    override fun binding(parent: ViewGroup): ItemRoomMsgBinding {
        return ItemRoomMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Posts a tapped link's URL as a UrlEvent on the default EventBus, leaving its handling to
     * subscribers.
     */
    class UrlClickHandler : LocalLinkMovementMethod.LinkClickListener {
        override fun onClick(url: String) {
            EventBus.getDefault().post(UrlEvent(url))
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingViewHolder<ItemRoomMsgBinding>,
        item: TextMessageItem
    ) {
        val binding = holder.binding
        // Enabled only for items not marked hidden.
        binding.czyIntegralText.setEnabledIf {
            !item.isHidden
        }
        val isReceive = MessageHelper.isReceivedMessage(item.msg)
        alignMessageSides(
            isReceive,
            binding.messageContainer,
            binding.myAvatar,
            binding.otherUserAvatar,
            binding.myInfoLayout,
            binding.otherInfoLayout,
            binding.czyIntegralText
        )
        // Received messages fill the other user's views, sent ones the sender's own; root and time
        // view are shared.
        if (isReceive){
            setDataView(
                binding.root,
                binding.tvTime,
                binding.otherUsername,
                binding.otherUserAvatar,
                binding.otherUserAge,
                binding.otherUserCity,
                binding.otherUserSex, item.msg, item.time,listener)
        }else{
            setDataView(
                binding.root,
                binding.tvTime,
                binding.myName,
                binding.myAvatar,
                binding.myUserAge,
                binding.myUserCity,
                binding.myUserSex, item.msg, item.time,listener)
        }
        CustomViewHolderUtils.msgBubble(
            isReceive,
            binding.message
        )
        // Only the other user's avatar gets this handler, passing the sender's account.
        binding.otherUserAvatar.onClick {
            listener?.onClick(item.msg.fromAccount)
        }


        val ext = item.msg.remoteExtension
        // A missing extension, a missing MENTIONLIST key or an empty value all show the content
        // with emoticons at 0.6 scale.
        if (ext == null || TextUtils.isEmpty(ext["MENTIONLIST"]?.toString())) {
            binding.message.text = MessageHelper.replaceEmoticons(
                BaseApplication.requireInstance(),
                item.msg.content,
                0.6f,
                0
            )
        } else {
            // Checked only when mentions exist. The value is parsed with toBoolean, so only a
            // case-insensitive "true" passes; "false" or "no" show the fixed string.
            if (ext.containsKey("antispam") && !ext["antispam"].toString().toBoolean()) {
                binding.message.text = MessageHelper.replaceEmoticons(
                    BaseApplication.requireInstance(),
                    "[开心]",
                    0.6f,
                    0
                )
            } else {
                try {
                    // Mention links are blue in received bubbles and white in sent ones.
                    val colorStr = if (isReceive) "#0088FF" else "#FFFFFF"
                    // Encoding keeps angle brackets and ampersands in user text as text under
                    // Html.fromHtml; mentions are encoded the same way below so they still match,
                    // e.g. "a<b @Li" becomes "a&lt;b @Li".
                    var content = TextUtils.htmlEncode(item.msg.content)

                    // Turn each mention into a link to the mentioned user's detail page
                    JsonUtil.jsonToBeanList(ext["MENTIONLIST"].toString(), MentionModel::class.java).forEach {
                        val mentionText = TextUtils.htmlEncode(it.mention)
                        val html =
                            "<a href=\"app://app.example/userDetail?userId=${TextUtils.htmlEncode(it.userId.toString())}\">" +
                                "<FONT color=$colorStr>$mentionText</FONT></a>"
                        // Every occurrence is swapped; e.g. "@Li" with userId 7 turns "hi @Li"
                        // into "hi " plus an anchor to userDetail?userId=7 wrapping a colored
                        // "@Li".
                        content = content.replace(mentionText, html)
                    }
                    binding.message.text = Html.fromHtml(content)
                    // The chat's message holders (Custom1200ViewHolder and its base) bring this in:
                    // Custom1200ViewHolder.setupLinkText2(binding.message, item.msg.content, UrlClickHandler())
                } catch (e: Exception) {
                    // Any failure parsing MENTIONLIST or building the HTML falls back to the plain
                    // emoticon text.
                    binding.message.text = MessageHelper.replaceEmoticons(
                        BaseApplication.requireInstance(),
                        item.msg.content,
                        0.6f,
                        0
                    )
                }
            }
        }
    }

    /**
     * Mutates oldContent in place, spanning only the first occurrence of each mention, then sets
     * LinkMovementMethod so the spans receive taps.
     */
    fun applyMentionSpans(
        oldContent: SpannableString,
        textView: TextView,
        list: ArrayList<MentionModel>
    ) {
        list.forEach {
            // Each mention must occur in oldContent; otherwise indexOf gives -1 and setSpan
            // throws. E.g. "hi @Ann" with "@Ann" spans 3 to 7.
            val startIdx = oldContent.indexOf(it.mention)
            val span = createMentionSpan(BaseApplication.requireInstance(), it.mention)
            val endIdx = startIdx + it.mention.length
            oldContent.setSpan(span, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = oldContent
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The span keeps only the mention text and searches the mentions field at tap time, so later
     * list changes apply.
     */
    fun createMentionSpan(context: Context, mention: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                mentions.forEach {
                    if (mention == it.mention) {
                        ToastUtils.show(
                            BaseApplication.requireInstance(),
                            it.userId
                        )
                    }
                }
            }

            /**
             * Draws the span in the color resource without the default underline.
             */
            override fun updateDrawState(paint: TextPaint) {
                paint.color = ContextCompat.getColor(context, R.color.color_0088FF)
                paint.isUnderlineText = false
            }
        }
    }

}

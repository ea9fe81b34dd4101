/*
 * Binds notification-message rows, each showing its creation time and either text or an image
 * chosen by templateContentType. Type 0 shows the text view and hides the image. Any other type
 * does the reverse and loads templateContent as the image source.
 */
package com.pellalia.star.activity

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.pellalia.library.model.NotifyMessageInfo
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.SpanUtil
import com.pellalia.library.util.StyleTagHandler
import com.pellalia.star.R
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotifyMessageAdapter :
    BaseQuickAdapter<NotifyMessageInfo, BaseViewHolder>(R.layout.item_notify_message) {

    override fun convert(holder: BaseViewHolder, item: NotifyMessageInfo) {
        // createTime is converted to milliseconds and formatted as MM-dd HH:mm, e.g. 03-14 09:05.
        holder.setText(R.id.tvTime, TimeUtils.millis2String(item.createTime.toLong(), "MM-dd HH:mm"))
        if (item.templateContentType == 0) {

            holder.setGone(R.id.tvContent, false)
            holder.setGone(R.id.ivContent, true)

            // Only content containing a <p> tag is treated as HTML: it passes through
            // SpanUtil.replaceSpanTag, then is parsed in compact mode with StyleTagHandler
            // handling the newSpan tag. Other text is set unchanged.
            if(item.templateContent.contains("<p>")){
                val content: Spanned = HtmlCompat.fromHtml(
                    SpanUtil.replaceSpanTag(
                        item.templateContent
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT, null,
                    StyleTagHandler("newSpan", context)
                )
                holder.setText(R.id.tvContent, content)
            }else{
                holder.setText(R.id.tvContent, item.templateContent)
            }

        } else {

            holder.setGone(R.id.tvContent, true)
            holder.setGone(R.id.ivContent, false)

            ImageLoadUtil.loadImageSimple(
                context,
                item.templateContent,
                holder.getView(R.id.ivContent)
            )
        }
    }
}

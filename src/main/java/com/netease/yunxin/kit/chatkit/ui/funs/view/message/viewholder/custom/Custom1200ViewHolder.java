/*
 * Binds a custom message whose attachment body is HTML. bindData renders model.body with
 * Html.fromHtml into the message view. setupLinkText then swaps every URLSpan for a
 * LocalLinkMovementMethod.URLSpanDefault whose listener posts the tapped url as a UrlEvent on
 * EventBus. setupLinkText and setupLinkText2 are static and work on any TextView; both also remove
 * and re-add the existing ForegroundColorSpan and StyleSpan objects on their same ranges.
 * setupLinkText2 additionally runs the result through MessageHelper.replaceEmoticons, and both act
 * only when the TextView holds Spannable text.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessage1200Binding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.BaseApplication;
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel;
import com.cysabex.socialize.commmon.event.UrlEvent;
import com.cysabex.socialize.commmon.util.JsonUtil;
import com.cysabex.socialize.commmon.widget.htmltext.LocalLinkMovementMethod;

import org.greenrobot.eventbus.EventBus;

public class Custom1200ViewHolder extends FunChatBaseMessageViewHolder {

    /**
     * Inflated in addViewToMessageContainer; bindData writes into its message view.
     */
    public CustomChatMessage1200Binding textBinding;

    public Custom1200ViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    public void addViewToMessageContainer() {
        textBinding = CustomChatMessage1200Binding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preData) {
        super.bindData(data, preData);
        IMMessage message = data.getMessageData().getMessage();
        CustomMsgModel model = JsonUtil.fromJson(message.getAttachStr(), CustomMsgModel.class);
        boolean received = MessageHelper.isReceivedMessage(data);
        CustomViewHolderUtils.INSTANCE.msgBubble(received, textBinding.message);
        // The body is parsed as HTML here, so links in it arrive as URLSpan objects that
        // setupLinkText can replace.
        textBinding.message.setText(Html.fromHtml(model.body));
        // Link taps become UrlEvent posts instead of being handled inside the view holder.
        setupLinkText(textBinding.message, new LocalLinkMovementMethod.LinkClickListener() {
            @Override
            public void onClick(@NonNull String url) {
                EventBus.getDefault().post(new UrlEvent(url));
            }
        });
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        if (null != revokedViewBinding && !MessageHelper.revokeMsgIsEdit(data)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageStatus(ChatMessageBean data) {
        super.onMessageStatus(data);
    }

    /**
     * Edits the TextView's own Spannable in place and sets it back; if the view is null or its
     * text is not Spannable, nothing happens. Each getSpans call returns an array snapshot, so
     * spans can be removed and added while looping over it.
     */
    public static void setupLinkText(TextView text, LocalLinkMovementMethod.LinkClickListener clickListener) {
        if (text != null && text.getText() instanceof Spannable) {
            Spannable sp = (Spannable) text.getText();
            for (URLSpan span : sp.getSpans(0, sp.length(), URLSpan.class)) {
                int start = sp.getSpanStart(span);
                int end = sp.getSpanEnd(span);
                sp.removeSpan(span);
                // The replacement keeps the original url and covers the same start and end as the
                // removed span.
                span = new LocalLinkMovementMethod.URLSpanDefault(span.getURL(), clickListener);
                sp.setSpan(span, start, end, 0);
            }
            // 获取原始被着色对象
            final ForegroundColorSpan[] foregroundSpans = sp.getSpans(0, sp.length(), ForegroundColorSpan.class);
            // 遍历并重新着色
            for (final ForegroundColorSpan foregroundSpan : foregroundSpans) {
                // Re-adding at the same range places this span after the link spans inserted
                // above, so it is applied later than they are when styles are combined.
                int start = sp.getSpanStart(foregroundSpan);
                int end = sp.getSpanEnd(foregroundSpan);
                sp.removeSpan(foregroundSpan);
                sp.setSpan(foregroundSpan, start, end, 0);
            }
            // 获取原始被着色对象
            final StyleSpan[] foregroundSpan2s = sp.getSpans(0, sp.length(), StyleSpan.class);
            // 遍历并重新着色
            for (final StyleSpan foregroundSpan : foregroundSpan2s) {
                // StyleSpan objects get the same remove-and-re-add treatment, keeping their
                // ranges.
                int start = sp.getSpanStart(foregroundSpan);
                int end = sp.getSpanEnd(foregroundSpan);
                sp.removeSpan(foregroundSpan);
                sp.setSpan(foregroundSpan, start, end, 0);
            }
            // Setting the modified Spannable back makes the view pick up the changed spans.
            text.setText(sp);
        }
    }

    /**
     * Same span rewriting as setupLinkText, but the text must be a SpannableString for the cast to
     * succeed. The url is then passed to MessageHelper.replaceEmoticons together with the
     * application context, and the result is set on the view.
     */
    public static void setupLinkText2(TextView text, String url, LocalLinkMovementMethod.LinkClickListener clickListener) {
        if (text != null && text.getText() instanceof Spannable) {
            SpannableString sp = (SpannableString) text.getText();
            for (URLSpan span : sp.getSpans(0, sp.length(), URLSpan.class)) {
                int start = sp.getSpanStart(span);
                int end = sp.getSpanEnd(span);
                sp.removeSpan(span);
                span = new LocalLinkMovementMethod.URLSpanDefault(span.getURL(), clickListener);
                sp.setSpan(span, start, end, 0);
            }
            // 获取原始被着色对象
            final ForegroundColorSpan[] foregroundSpans = sp.getSpans(0, sp.length(), ForegroundColorSpan.class);
            // 遍历并重新着色
            for (final ForegroundColorSpan foregroundSpan : foregroundSpans) {
                int start = sp.getSpanStart(foregroundSpan);
                int end = sp.getSpanEnd(foregroundSpan);
                sp.removeSpan(foregroundSpan);
                sp.setSpan(foregroundSpan, start, end, 0);
            }
            // 获取原始被着色对象
            final StyleSpan[] foregroundSpan2s = sp.getSpans(0, sp.length(), StyleSpan.class);
            // 遍历并重新着色
            for (final StyleSpan foregroundSpan : foregroundSpan2s) {
                int start = sp.getSpanStart(foregroundSpan);
                int end = sp.getSpanEnd(foregroundSpan);
                sp.removeSpan(foregroundSpan);
                sp.setSpan(foregroundSpan, start, end, 0);
            }
            text.setText(MessageHelper.replaceEmoticons(BaseApplication.requireInstance(), sp, url, 0.6f, 0));
        }
    }
}

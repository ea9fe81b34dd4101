/*
 * Renders an image chat message. After the shared row setup, it hides the video, progress and text
 * overlays of the shared thumbnail layout and loads the picture from its local file when there is
 * one, or else from its URL. It then fills the income strip from the message's callback and local
 * extensions. The base constructor inflates the layout once per holder, and each bind resets every
 * overlay so a recycled holder shows no leftover state.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageThumbnailViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel;
import com.cysabex.socialize.commmon.glide.GlideUtil;

/** Photo message holder: the picture as the thumbnail, and the points-order strip as the text holder shows it. */
public class ChatImageMessageViewHolder extends FunChatBaseMessageViewHolder {
    /**
     * Set during the base constructor through addViewToMessageContainer. Adding a field
     * initializer would reset it to null after super() returns.
     */
    public FunChatMessageThumbnailViewHolderBinding imageBinding;

    public ChatImageMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // parent is already set by the base constructor here. Inflating with attach set to true
        // places the thumbnail layout inside the message container.
        imageBinding = FunChatMessageThumbnailViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean lastMessage) {
        // Runs the base bind first, for avatars, alignment and read or failure state.
        super.bindData(messageBean, lastMessage);
        IMMessage message = messageBean.getMessageData().getMessage();
        // The thumbnail layout also serves other media. A photo uses none of these overlays, so
        // each one is hidden on every bind, including on a holder that last showed a video.
        imageBinding.message.setVisibility(View.GONE);
        imageBinding.playIcon.setVisibility(View.GONE);
        imageBinding.duration.setVisibility(View.GONE);
        imageBinding.progressBar.setVisibility(View.GONE);
        imageBinding.progressBarInsideIcon.setVisibility(View.GONE);
        // The cast throws ClassCastException if a message with any other attachment type reaches
        // this holder.
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // TextUtils.isEmpty treats null and an empty string alike. A path of null with a URL set
        // gives the URL, and any non-empty path wins over the URL.
        String imagePath = TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath();
        GlideUtil.INSTANCE.loadImage(imagePath, imageBinding.thumbnail);
        // The reply model is parsed from the server callback extension and can be null. The checks
        // below then pass empty role strings instead of dereferencing it.
        CustomReplyMsgModel reply = CustomReplyMsgModel.getInstance(message.getCallbackExtension());
        CustomViewHolderUtils.INSTANCE.incomeDisplayStatus(MessageHelper.isReceivedMessage(messageBean),
                reply == null ? "" : reply.roleGainer, reply == null ? "" : reply.rolePayer, imageBinding.czyIntegralLayout);
        // Passes the local extension with both the message's time and the current time in
        // milliseconds, so the strip is worked out again on every bind rather than kept between
        // binds.
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(imageBinding.czyIntegralText, message.getLocalExtension(),
                message.getTime(), System.currentTimeMillis());
    }
}

/*
 * Maps a chat message to a view-type number, and that number to a message holder; getItemViewType
 * and createViewHolder agree only through these numbers. Text, image, audio and net-call messages
 * use the SDK's own type value. Custom messages use the msgType read from their attachment when it
 * is 1000, 1010, 1200, 1314, 1520 or 1850, with 1520 going to the gift holder. Every other
 * message, including a custom one whose attachment yields no model, gets -1 and the hidden null
 * holder.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatCallMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatImageMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatNullViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1000ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1010ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1200ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1314ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1850ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.ChatGiftViewHolder;
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/**
 * The fun chat's holders: text, photo, voice, call record, and the app's custom messages by their msgType (accost 1000, tips
 * 1010 and 1314, link 1200, GIF 1850); any other message gets the hidden null holder.
 */
public class FunChatViewHolderFactory implements IChatFactory {
    /**
     * One shared instance, since the factory holds no instance state.
     */
    private static final FunChatViewHolderFactory INSTANCE = new FunChatViewHolderFactory();
    /**
     * This value matches no case in createViewHolder, so it always reaches the default null
     * holder.
     */
    private static final int NULL = -1;

    public static FunChatViewHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public int getItemViewType(ChatMessageBean messageBean) {
        IMMessage message = messageBean.getMessageData().getMessage();
        // createViewHolder's numeric cases 0, 1, 2 and 12 must equal the values returned here for
        // these built-in types, or such messages fall to the null holder.
        if (message.getMsgType() == MsgTypeEnum.text) return MsgTypeEnum.text.getValue();
        if (message.getMsgType() == MsgTypeEnum.image) return MsgTypeEnum.image.getValue();
        if (message.getMsgType() == MsgTypeEnum.audio) return MsgTypeEnum.audio.getValue();
        if (message.getMsgType() == MsgTypeEnum.nrtc_netcall) return MsgTypeEnum.nrtc_netcall.getValue();
        if (message.getMsgType() == MsgTypeEnum.custom) {
            // A null model counts as unknown. Example: msgType 1520 returns 1520 and gets the gift
            // holder, while msgType 999 returns -1.
            CustomMsgModel model = CustomMsgModel.getInstance(message.getAttachStr());
            int type = model == null ? NULL : model.getMsgType();
            if (type == 1000 || type == 1010 || type == 1200 || type == 1314 || type == 1520 || type == 1850) return type;
        }
        return NULL;
    }

    @Override
    public ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Every holder wraps the same base message binding, inflated against the parent for its
        // layout parameters but not attached to it.
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Custom msgType numbers share this one number space with the SDK's type values. A new
        // custom type therefore needs a number that no built-in type returns, plus a case here and
        // an entry in getItemViewType's list.
        switch (viewType) {
            case 0: return new ChatTextMessageViewHolder(binding, viewType);
            case 1: return new ChatImageMessageViewHolder(binding, viewType);
            case 2: return new ChatAudioMessageViewHolder(binding, viewType);
            case 12: return new ChatCallMessageViewHolder(binding, viewType);
            case 1000: return new Custom1000ViewHolder(binding, viewType);
            case 1010: return new Custom1010ViewHolder(binding, viewType);
            case 1200: return new Custom1200ViewHolder(binding, viewType);
            case 1314: return new Custom1314ViewHolder(binding, viewType);
            case 1520: return new ChatGiftViewHolder(binding, viewType);
            case 1850: return new Custom1850ViewHolder(binding, viewType);
            default: return new ChatNullViewHolder(binding, viewType);
        }
    }
}

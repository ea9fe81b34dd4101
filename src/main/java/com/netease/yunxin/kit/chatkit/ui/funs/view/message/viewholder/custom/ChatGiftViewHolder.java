/*
 * Renders a gift chat message. It parses the message attachment into a CustomMsgModel and shows
 * either the received (in) or the sent (out) layout. Both layouts get the gift name, a fixed " X1"
 * suffix and the thumbnail, and both next buttons post a GiftNextEvent. When the bean is unread
 * and the attachment's ext parses to the CHAT or USERHOME ordinal of GiftGiveEnum, bindData also
 * posts a GiftEvent carrying the gift url. textBinding is inflated in addViewToMessageContainer
 * and is dereferenced by bindData, showView and onMessageStatus, so inflation has to happen before
 * any of them runs.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageGiftBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.news.GiftGiveEnum;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel;
import com.cysabex.socialize.commmon.extension.ViewExtensions;
import com.cysabex.socialize.commmon.glide.GlideUtil;
import com.cysabex.socialize.commmon.util.StringUtils2;
import com.cysabex.socialize.commmon.yunxin.GiftEvent;
import com.cysabex.socialize.commmon.yunxin.GiftNextEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class ChatGiftViewHolder extends FunChatBaseMessageViewHolder {

    /**
     * Holds the gift layout inflated into the message container; it stays null until
     * addViewToMessageContainer runs.
     */
    public CustomChatMessageGiftBinding textBinding;

    public ChatGiftViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    public void addViewToMessageContainer() {
        // attachToParent is true, so the inflated layout is added to the container here and needs
        // no separate addView call.
        textBinding = CustomChatMessageGiftBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preData) {
        super.bindData(data, preData);
        boolean isReceived = MessageHelper.isReceivedMessage(data);
        showView(isReceived);
        IMMessage message = data.getMessageData().getMessage();
        CustomMsgModel customModel = CustomMsgModel.getInstance(message.getAttachStr());
        // The in and out buttons post the same GiftNextEvent, so the action does not depend on
        // message direction.
        ViewExtensions.onClick(textBinding.inNextBut, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EventBus.getDefault().post(new GiftNextEvent());
                return null;
            }
        });
        ViewExtensions.onClick(textBinding.outNextBut, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EventBus.getDefault().post(new GiftNextEvent());
                return null;
            }
        });
        // Gender of the receiver; 2 when unknown
        int value = 2;
        // The lookup can throw or return no gender; in either case value keeps its default.
        try {
            if (NIMClient.getService(UserService.class).getUserInfo(customModel.roleGainer).getGenderEnum() != null)
                value = NIMClient.getService(UserService.class).getUserInfo(customModel.roleGainer).getGenderEnum().getValue();
        } catch (Exception e) {
        }

        // Only an exact match with GenderEnum.MALE's value picks 他; every other value, including
        // the default 2, picks 她.
        textBinding.outMsgText.setText("送给" + (value == GenderEnum.MALE.getValue() ? "他" : "她"));
        // The count is the literal 1, not a field of the model, and the same Spanned is reused for
        // both layouts.
        Spanned spanned = Html.fromHtml(customModel.name + "<FONT color=#FF5670>" + " X" + "1" + "</FONT>");
        textBinding.inMsgDes.setText(spanned);
        textBinding.outMsgDes.setText(spanned);
        // An empty thumbnail is turned into an empty string before loading; this line and the next
        // pass the same value, written with opposite conditions.
        GlideUtil.INSTANCE.loadCroppedImage(StringUtils2.isEmpty(customModel.thumbnail) ? "" : customModel.thumbnail, textBinding.inGiftImage);
        GlideUtil.INSTANCE.loadCroppedImage(!StringUtils2.isEmpty(customModel.thumbnail) ? customModel.thumbnail : "", textBinding.outGiftImage);

        // A missing or non-numeric ext becomes -1, which matches no enum ordinal, so no GiftEvent
        // is posted for it.
        int ext = parseExt(customModel.ext);
        // Posting needs isHaveRead to be false and is followed by updateMyMsgRead on the same
        // bean; a bean whose isHaveRead is true skips this block when it is bound again.
        if (!data.isHaveRead() && (ext == GiftGiveEnum.CHAT.ordinal() || ext == GiftGiveEnum.USERHOME.ordinal())) {
            EventBus.getDefault().post(new GiftEvent(customModel.url, -1));
            data.updateMyMsgRead();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for text like "abc", so
     * both return -1; for example, "0" gives 0 and "2" gives 2.
     */
    private static int parseExt(String ext) {
        try {
            return Integer.parseInt(ext);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Shows exactly one of the two layouts: inLayout for received messages, outLayout otherwise.
     */
    private void showView(boolean isRece) {
        if (isRece) {
            textBinding.inLayout.setVisibility(View.VISIBLE);
            textBinding.outLayout.setVisibility(View.GONE);
        } else {
            textBinding.inLayout.setVisibility(View.GONE);
            textBinding.outLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        // The action view of the revoke notice is hidden unless MessageHelper.revokeMsgIsEdit
        // accepts the revoked message; a null revokedViewBinding leaves the base behaviour
        // untouched.
        if (null != revokedViewBinding && !MessageHelper.revokeMsgIsEdit(data)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageStatus(ChatMessageBean data) {
        super.onMessageStatus(data);
        // Status updates can arrive without a full bind, so direction is recomputed and the
        // matching layout is shown again.
        boolean isReceived = MessageHelper.isReceivedMessage(data);
        showView(isReceived);
    }
}

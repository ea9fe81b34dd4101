package com.netease.yunxin.kit.chatkit.ui.funs.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatReaderActivity;
import com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatGift;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import com.cysabex.socialize.commmon.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The fun-style chat page's body: the chat view over one session of the IM store. It loads the
 * history, sends what the view asks for, appends what arrives for its session and marks the
 * session read while shown.
 */
public abstract class FunChatFragment extends Fragment implements IMessageProxy, IChatGift {
    /** Messages loaded per history page. */
    private static final int PAGE = 20;

    public IChatView chatView;
    protected FunChatFragmentBinding binding;
    protected String sessionID;
    protected SessionTypeEnum sessionType = SessionTypeEnum.P2P;

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage m : messages) {
            if (m.getSessionId().equals(sessionID) && m.getSessionType() == sessionType) {
                chatView.appendMessage(new ChatMessageBean(new IMMessageInfo(m)));
                markRead();
            }
        }
    };

    /** What this client sends in the session (its messages, a call's record) shows as it goes out; a shown message that changes is updated. */
    private final Observer<IMMessage> sentObserver = m -> {
        if (!m.getSessionId().equals(sessionID) || m.getSessionType() != sessionType) return;
        if (chatView.getMessageListView().getMessageList().stream().anyMatch(b -> b.getMessageData().getMessage().getUuid().equals(m.getUuid()))) {
            chatView.getMessageListView().updateMessage(m, null);
        } else {
            chatView.appendMessage(new ChatMessageBean(new IMMessageInfo(m)));
        }
    };

    /** Reads the session and its user from the arguments, fills the view and then loads the history. */
    protected abstract void initData(Bundle arguments);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FunChatFragmentBinding.inflate(inflater, container, false);
        chatView = binding.chatView;
        binding.chatView.setMessageProxy(this);
        binding.chatView.setIChatGift(this);
        binding.chatView.setMessageReader(message -> startActivity(new Intent(requireContext(), FunChatReaderActivity.class)
                .putExtra(FunChatReaderActivity.KEY_MESSAGE, message.getMessageData().getMessage())));
        binding.chatView.setChatConfig(ChatKitClient.getChatUIConfig());
        binding.chatView.setLoadHandler(oldest -> {
            loadHistory(oldest.getMessageData().getMessage().getTime());
            return true;
        });
        if (ChatKitClient.getChatUIConfig() != null && ChatKitClient.getChatUIConfig().messageProperties != null
                && ChatKitClient.getChatUIConfig().messageProperties.titleBarRightClick != null) {
            chatView.getTitleBar().setOnRightIconClickListener(ChatKitClient.getChatUIConfig().messageProperties.titleBarRightClick);
        }
        chatView.getTitleBar().setOnBackIconClickListener(v -> requireActivity().finish());
        binding.chatView.initPanel(this);
        initData(getArguments());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(sentObserver, true);
        return binding.getRoot();
    }

    /** One page of messages older than the time (0 = the newest), put above those shown. */
    protected void loadHistory(long before) {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionID, sessionType, before);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        if (result.isEmpty()) return;
                        List<ChatMessageBean> beans = new ArrayList<>();
                        for (IMMessage m : result) beans.add(new ChatMessageBean(new IMMessageInfo(m)));
                        chatView.addMessageListForward(beans);
                        if (before == 0) chatView.getMessageListView().scrollToPosition(beans.size() - 1);
                    }

                    @Override
                    public void onFailed(int code) {
                        showHistoryError();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        showHistoryError();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    /** Tells the user that the history could not be loaded. */
    private void showHistoryError() {
        ToastUtils.show(getContext(), "消息加载失败");
    }

    /** Clears the session's unread count and tells the other side up to which message it was read. */
    private void markRead() {
        if (!isResumed()) return;
        MsgService service = NIMClient.getService(MsgService.class);
        service.clearUnreadCount(sessionID, sessionType);
        List<ChatMessageBean> shown = chatView.getMessageListView().getMessageList();
        for (int i = shown.size() - 1; i >= 0; i--) {
            IMMessage m = shown.get(i).getMessageData().getMessage();
            if (m.getDirect() == MsgDirectionEnum.In) {
                service.sendMessageReceipt(sessionID, m);
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(sentObserver, false);
    }

    public void onNewIntent(Intent intent) {
        if (intent.getExtras() == null) return;
        chatView.clearMessageList();
        initData(intent.getExtras());
    }

    /** Sends the message, shown by the sent-message observer; a message the server refused shows as failed. */
    private void send(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(null);
    }

    @Override
    public boolean sendTextMessage(String message, ChatMessageBean replyMsg) {
        send(MessageBuilder.createTextMessage(sessionID, sessionType, message));
        return true;
    }

    @Override
    public void sendCustomMessage(MsgAttachment attachment, String content) {
        send(MessageBuilder.createCustomMessage(sessionID, sessionType, content, attachment));
    }

    @Override
    public void sendAudio(File audioFile, long audioLength, ChatMessageBean replyMsg) {
        send(MessageBuilder.createAudioMessage(sessionID, sessionType, audioFile, audioLength));
    }

    /** A photo from the album (the served picture selector's system gallery) goes as an image message. */
    @Override
    public void pickMedia() {
        com.cysabex.socialize.commmon.permission.PermissionHelper.INSTANCE.pickImage(requireActivity(), media -> {
            sendImage(media);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A photo from the camera (through the picture selector) goes as an image message. */
    @Override
    public void takePicture() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                sendImage(result.get(0));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void sendImage(LocalMedia media) {
        send(MessageBuilder.createImageMessage(sessionID, sessionType, new File(media.getRealPath())));
    }

    @Override
    public void sendFile() {
    }

    @Override
    public void onTypeStateChange(boolean isTyping) {
    }

    @Override
    public boolean onActionClick(View view, String action) {
        return false;
    }

    @Override
    public void onCustomAction(View view, String action) {
    }

    /** The type (1 voice, 2 video) of the call last asked of the server. */
    private int callType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the server's answer to rtcCall: the call is placed with its roles, as the profile places it
        rtcViewModel().getRtcRoleModel()
                .observe(this, role -> com.ralmerex.cysabex.socialize.ui.home.RtcDialogs.INSTANCE.startCall(requireContext(), sessionID, role, callType));
    }

    @Override
    public void audioCall() {
        rtcCall(1);
    }

    @Override
    public void videoCall() {
        rtcCall(2);
    }

    /** The page's RTC view model: calls and gifts go to the server through it. */
    private com.netease.yunxin.kit.chatkit.ui.funs.news.RTCViewModel rtcViewModel() {
        return new androidx.lifecycle.ViewModelProvider(this).get(com.netease.yunxin.kit.chatkit.ui.funs.news.RTCViewModel.class);
    }

    /** Asks the server for a call of the type with the chat's other user. */
    private void rtcCall(int type) {
        callType = type;
        rtcViewModel().rtcCall(sessionID, type);
    }

    @Override
    public void showGift() {
        showGiftDialogFragment();
    }

    public void showGiftDialogFragment() {
        com.netease.yunxin.kit.chatkit.ui.funs.news.RTCViewModel viewModel = rtcViewModel();
        com.cysabex.socialize.commmon.ui.GiftDialogFragment.Companion.show(requireActivity(), gift ->
                viewModel.giftGive(gift.id, com.netease.yunxin.kit.corekit.im.IMKitClient.account(), sessionID,
                        com.netease.yunxin.kit.chatkit.ui.funs.news.GiftGiveEnum.CHAT.ordinal()));
    }

    private com.cysabex.socialize.commmon.ui.gift.GiftControl giftControl;

    /** A received gift's animation, played in the page's SVGA view after any still playing. */
    public void addSVAG(String url) {
        if (giftControl == null) giftControl = new com.cysabex.socialize.commmon.ui.gift.GiftControl(requireContext(), binding.svgaImageView);
        giftControl.playGift(url);
    }
}

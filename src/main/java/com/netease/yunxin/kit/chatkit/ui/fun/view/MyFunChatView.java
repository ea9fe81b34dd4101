/*
 * A chat screen built as a LinearLayout: it inflates its binding, passes every message-list
 * operation straight to the embedded list view, and runs the input bar around a single mInputState
 * (none, input, voice, emoji, more). Taps, panel callbacks and recorder callbacks all move that
 * state through the switchX and show/hide helpers, while replyMessage and canRender are shared
 * between the send paths and the text watcher. Hold-to-talk recording runs through an
 * AudioRecorder plus a dialog whose cancel area is tracked on touch moves. initPanel(fragment)
 * must run before input events, because it builds mHelper (used by hideKeyboard) and calls inits,
 * which attaches the listeners and the emoji listener. A message proxy must be set too, since
 * several handlers call mProxy without a null check.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.ChatViewHolderDefaultFactory;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.MyFunChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.FunAudioRecordDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.factory.FunChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatGift;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageLoadHandler;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.IItemActionListener;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitManager;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitTextChangeListener;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.IEmojiSelectedListener;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.NewEmojiPickerView;
import com.netease.yunxin.kit.chatkit.ui.view.input.ActionsPanel;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputProperties;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.utils.KeyboardUtils;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.io.File;
import java.util.List;

/**
 * logic of chat view part
 */
public class MyFunChatView extends LinearLayout implements IChatView, IAudioRecordCallback, AitTextChangeListener, IItemActionListener {

    /**
     * Created on the first hold-to-talk press with recordMaxDuration as its limit and this view as
     * callback, then reused for later recordings.
     */
    private AudioRecorder mAudioRecorder;
    /**
     * Replaced by a new dialog on every showAudioInputDialog; the touch handler reads it to track
     * the cancel area, and dismissAudioInputDialog closes it.
     */
    private FunAudioRecordDialog recordDialog;
    public MyFunChatViewBinding binding;
    /**
     * Current input mode; updateState sets it, hideCurrentInput reads it to choose which panel to
     * close, and the switch methods toggle on it.
     */
    private InputState mInputState = InputState.none;
    private IMessageProxy mProxy;
    private IEmojiSelectedListener emojiSelectedListener;
    /**
     * The AitManager passed to setAitManager; the edit-text watcher feeds it every change that is
     * not a nested emoticon re-render.
     */
    private TextWatcher aitTextWatcher;
    /**
     * Set on each ACTION_MOVE to whether the finger is inside the dialog's op rect; ACTION_UP
     * passes the last value to dismissAudioInputDialog.
     */
    private boolean inRecordOpView;
    /**
     * Message being replied to; sendText, sticker-free sends and onRecordSuccess pass it on, and
     * clearReplyMsg resets it after a successful send or a tap on the close icon.
     */
    public ChatMessageBean replyMessage;
    /**
     * Recursion guard for the text watcher: afterTextChanged sets it false just before setText, so
     * the nested callbacks that setText fires return early, and the nested afterTextChanged turns
     * it back to true.
     */
    private boolean canRender = true;
    private InputProperties inputProperties;
    /**
     * Hint put back whenever the text becomes empty; inits loads it from resources and
     * updateInputHintInfo replaces it.
     */
    private String mEdieNormalHint = "";
    /**
     * Built at the end of initPanel; hideKeyboard and the title click call mHelper.a.l(), so both
     * need initPanel to have completed.
     */
    private k2.a_2 mHelper;
    private final ActionsPanel mActionsPanel = new ActionsPanel();


    /**
     * All three constructors end in init, so the binding and the view-holder factory are set up
     * whichever one the layout inflater picks.
     */
    public MyFunChatView(Context context) {
        super(context);
        init(null);
    }

    public MyFunChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyFunChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Configures the shared ChatViewHolderDefaultFactory singleton with the Fun factory every time
     * one of these views is built, then inflates the binding with attachToParent true so the
     * layout becomes this view's children.
     */
    private void init(AttributeSet attrs) {
        ChatViewHolderDefaultFactory.getInstance().config(FunChatViewHolderFactory.getInstance());
        binding = MyFunChatViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.titleBar.getBackImageView().setImageResource(R.drawable.ic_im_back);
        binding.titleBar.getTitleTextView().setTextColor(getResources().getColor(R.color.color_white));
        // A title tap hides the keyboard, closes the emoji panel and sets state none, leaving the
        // input bar collapsed.
        binding.titleLayout.setOnClickListener(v -> {
            h1.a_2.d(v);
            KeyboardUtils.hideKeyboard(binding.inputEt);
            mHelper.a.l();
            emojiShow(false, 0);
            updateState(InputState.none);
        });
        binding.chatMessageInputRoot.setOnClickListener(v -> {
            h1.a_2.d(v);
        });
    }

    /**
     * Both updateMessage overloads go straight to the list view, one keyed by the wrapped bean and
     * one by the raw IMMessage.
     */
    public void updateMessage(ChatMessageBean message, Object payload) {
        binding.messageView.updateMessage(message, payload);
    }

    public void updateMessage(IMMessage message, Object payload) {
        binding.messageView.updateMessage(message, payload);
    }

    /**
     * This and the following list methods through clearMessageList delegate unchanged to
     * binding.messageView; this view keeps no copy of the messages.
     */
    @Override
    public void addMessageListForward(List<ChatMessageBean> messageList) {
        binding.messageView.addMessageListForward(messageList);
    }

    @Override
    public void updateMessageStatus(ChatMessageBean message) {
        binding.messageView.updateMessageStatus(message);
    }

    @Override
    public void updateUserInfo(List<UserInfo> userInfoList) {
        binding.messageView.updateUserInfo(userInfoList);
    }

    @Override
    public void appendMessage(ChatMessageBean newMessage) {
        binding.messageView.appendMessage(newMessage);
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> moreMessages) {
        binding.messageView.appendMessageList(moreMessages);
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> messageList, boolean scrollToEnd) {
        binding.messageView.appendMessageList(messageList, scrollToEnd);
    }

    @Override
    public void clearMessageList() {
        binding.messageView.clearMessageList();
    }

    /**
     * Loads the text for editing with the cursor at its end, then switchInput opens the keyboard
     * unless the state is already input.
     */
    @Override
    public void setReeditMessage(String edit) {
        binding.inputEt.setText(edit);
        binding.inputEt.requestFocus();
        binding.inputEt.setSelection(binding.inputEt.getText().length());
        switchInput();
    }

    /**
     * Does nothing when no input is open; otherwise hiding is posted, with no delay when
     * immediately is true and the double-tap timeout when false.
     */
    public void collapse(boolean immediately) {
        if (mInputState == InputState.none) {
            return;
        }
        hideAllInputLayout(immediately);
    }

    /**
     * Shows the reply bar with a formatted tip built from the message, re-binds the close icon,
     * and switches to text input so the user can type the reply at once.
     */
    @Override
    public void setReplyMessage(ChatMessageBean messageBean) {
        this.replyMessage = messageBean;
        binding.replyLayout.setVisibility(VISIBLE);
        String messageText = MessageHelper.getReplyMessageTips(messageBean.getMessageData());
        messageText = String.format(getContext().getString(R.string.chat_message_reply_someone), messageText);
        MessageHelper.identifyFaceExpression(getContext(), binding.replyContentTv, messageText, 2, 0.4f);
        binding.replyCloseIv.setOnClickListener(v -> {
            h1.a_2.d(v);
            clearReplyMsg();
        });
        switchInput();
    }

    private void clearReplyMsg() {
        this.replyMessage = null;
        binding.replyLayout.setVisibility(GONE);
    }

    /**
     * Registers this view so AitManager can insert and delete text through onTextAdd and
     * onTextDelete, and keeps it as a TextWatcher for the edit-text listener.
     */
    @Override
    public void setAitManager(AitManager aitManager) {
        aitManager.setAitTextChangeListener(this);
        this.aitTextWatcher = aitManager;
    }

    /**
     * Always hides the keyboard first, then closes the panel that matches the current state; it
     * never changes mInputState, so callers set the new state afterwards.
     */
    @Override
    public void hideCurrentInput() {
        hideKeyboard();
        if (mInputState == InputState.input) {
            hideKeyboard();
        } else if (mInputState == InputState.voice) {
            recordShow(false, 0);
        } else if (mInputState == InputState.emoji) {
            emojiShow(false, 0);
        } else if (mInputState == InputState.more) {
            morePanelShow(false, 0);
        }
    }

    /**
     * Posting, even with delay 0, means the hide runs after the current event handler returns.
     */
    private void hideAllInputLayout(boolean immediately) {
        postDelayed(() -> hideAllInputLayoutNow(immediately), immediately ? 0 : ViewConfiguration.getDoubleTapTimeout());
    }

    @Override
    public void setTitleBarVisible(int visibility) {
        binding.titleLayout.setVisibility(visibility);
    }

    /**
     * The state is reset before the panels close, so any later state check already sees none; with
     * immediately false, the panels close 200 ms later.
     */
    private void hideAllInputLayoutNow(boolean immediately) {
        updateState(InputState.none);

        KeyboardUtils.hideKeyboard(this);
        emojiShow(false, immediately ? 0 : 200);
        morePanelShow(false, immediately ? 0 : 200);
    }


    /**
     * Clearing focus fires the focus listener with hasFocus false, so the proxy hears that typing
     * stopped before the keyboard goes down.
     */
    private void hideKeyboard() {
        binding.inputEt.clearFocus();
        mHelper.a.l();
        KeyboardUtils.hideKeyboard(binding.inputEt);
    }

    private void showKeyboard() {
        binding.inputEt.requestFocus();
        binding.inputEt.setSelection(binding.inputEt.getText().length());
        KeyboardUtils.showKeyboard(binding.inputEt);
    }

    /**
     * The emoji button is checked only in emoji state; the audio button is updated only when the
     * new state is not none, so a move from voice to none leaves its checked look unchanged.
     */
    private void updateState(InputState inputState) {
        mInputState = inputState;
        binding.inputEmojiRb.setBackgroundResource(R.drawable.fun_ic_chat_input_emoji_selector);
        binding.inputEmojiRb.setChecked(mInputState == InputState.emoji);
        if (inputState != InputState.none) {
            binding.inputAudioRb.setBackgroundResource(R.drawable.fun_ic_chat_input_audio_selector);
            binding.inputAudioRb.setChecked(mInputState == InputState.voice);
        }
    }

    /**
     * No-op when already typing; otherwise the open panel is closed, the keyboard is shown and the
     * state becomes input.
     */
    public void switchInput() {
        if (mInputState == InputState.input) {
            return;
        }
        hideCurrentInput();
        showKeyboard();
        updateState(InputState.input);
    }

    /**
     * Toggles the more panel; the state is updated only after hideCurrentInput, because that call
     * reads the old state to know which panel to close.
     */
    public void switchMore() {
        if (mInputState == InputState.more) {
            morePanelShow(false, 0);
            updateState(InputState.none);
        } else {
            morePanelShow(true, 0);
            hideCurrentInput();
            updateState(InputState.more);
        }
    }

    /**
     * Toggles the emoji panel in the same order as switchMore: show, close the previous input
     * using the old state, then record the new one.
     */
    public void switchEmoji() {
        if (mInputState == InputState.emoji) {
            emojiShow(false, 0);
            updateState(InputState.none);
        } else {
            emojiShow(true, 0);
            hideCurrentInput();
            updateState(InputState.emoji);
        }
    }


    /**
     * The visibility change is always posted, so even delay 0 takes effect on a later pass of the
     * main loop.
     */
    public void emojiShow(boolean show, long delay) {
        postDelayed(() -> {
            setEmojiPanelVisible(show);
        }, delay);
    }

    public void morePanelShow(boolean show, long delay) {

    }

    /**
     * Leaving voice goes to state input with the keyboard hidden, not to none; entering voice
     * hides the keyboard and any open panel.
     */
    public void switchRecord() {
        hideKeyboard();
        if (mInputState == InputState.voice) {
            recordShow(false, 0);
            updateState(InputState.input);
        } else {
            recordShow(true, 0);
            hideCurrentInput();
            updateState(InputState.voice);
        }
    }


    /**
     * Swaps the hold-to-talk label and the edit text, so exactly one of the two is visible.
     */
    public void recordShow(boolean show, long delay) {
        binding.inputAudioTv.setVisibility(show ? VISIBLE : GONE);
        binding.inputEt.setVisibility(show ? GONE : VISIBLE);
    }

    /**
     * The recorder is kept between recordings, but a fresh dialog is built each time; the screen
     * is kept on while the dialog is shown, and recording starts only after the dialog is up.
     */
    public void showAudioInputDialog() {
        if (mAudioRecorder == null) {
            mAudioRecorder = new AudioRecorder(getContext(), RecordType.AAC, recordMaxDuration, this);
        }
        recordDialog = new FunAudioRecordDialog(getContext());
        if (!recordDialog.isShowing()) {
            recordDialog.show(recordMaxDuration);
            recordDialog.showRecordingView();

            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            mAudioRecorder.startRecord();
        }
    }

    /**
     * Only acts if a dialog is showing; it clears the keep-screen-on flag by setting zero under
     * that mask and passes isFinish to completeRecord, which the touch handler fills from
     * inRecordOpView.
     */
    public void dismissAudioInputDialog(boolean isFinish) {
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.dismiss();
            ALog.d("dismissAudioInputDialog", "endAudioRecord:");

            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            mAudioRecorder.completeRecord(isFinish);
        }
    }

    @Override
    public ChatMessageListView getMessageListView() {
        return binding.messageView;
    }

    @Override
    public BackTitleBar getTitleBar() {
        return binding.titleBar;
    }

    public FrameLayout getTitleBarLayout() {
        return binding.titleLayout;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * A null config is ignored; otherwise message properties go to the list, and input properties
     * are stored and applied through loadConfig.
     */
    @Override
    public void setChatConfig(@Nullable ChatUIConfig chatUIConfig) {
        if (chatUIConfig != null) {
            binding.messageView.setMessageProperties(chatUIConfig.messageProperties);
            inputProperties = chatUIConfig.inputProperties;
            loadConfig();
        }
    }

    @Override
    public void setItemClickListener(IMessageItemClickListener itemClickListener) {
        binding.messageView.setItemClickListener(itemClickListener);
    }

    @Override
    public void setLoadHandler(IMessageLoadHandler loadHandler) {
        binding.messageView.setLoadHandler(loadHandler);
    }

    @Override
    public void updateProgress(AttachmentProgress progress) {
        binding.messageView.updateAttachmentProgress(progress);
    }

    /**
     * Hands this whole view to the customizer, which may then change any part of the layout.
     */
    @Override
    public void setLayoutCustom(IChatViewCustom chatViewLayoutCustom) {
        if (chatViewLayoutCustom != null) {
            chatViewLayoutCustom.customizeChatLayout(this);
        }
    }

    @Override
    public void setMessageBackground(Drawable drawable) {
        binding.bodyLayout.setBackground(drawable);
    }

    public void setMessageBackgroundColor(int color) {
        binding.bodyLayout.setBackgroundColor(color);
    }

    @Override
    public void setMessageBackgroundRes(int res) {
        binding.bodyLayout.setBackgroundResource(res);
    }

    @Override
    public void setMessageReader(IMessageReader messageReader) {
        binding.messageView.setMessageReader(messageReader);
    }

    /**
     * The current title is cached on the first call, so that a later false restores it after the
     * typing text replaced it.
     */
    @Override
    public void setTypeState(boolean typeState) {
        if (titleName == null) {
            titleName = binding.titleBar.getTitleTextView().getText();
        }
        CharSequence title = typeState ? (binding.getRoot().getContext().getString(R.string.chat_message_is_typing_fun)) : titleName;
        binding.titleBar.setTitle(String.valueOf(title));
    }

    @Override
    public void setMessageProxy(IMessageProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void setMessageViewHolderFactory(IChatFactory messageViewHolderFactory) {
        binding.messageView.setViewHolderFactory(messageViewHolderFactory);
    }

    /**
     * true hides the banner; false shows it with the network error text, size, colour and
     * background set each time.
     */
    @Override
    public void setNetWorkState(boolean netWorkState) {
        if (netWorkState) {
            binding.notificationTextView.setVisibility(GONE);
        } else {
            binding.notificationTextView.setVisibility(VISIBLE);
            binding.notificationTextView.setTextSize(14f);
            binding.notificationTextView.setText(R.string.chat_network_error_tip);
            binding.notificationTextView.setTextColor(getContext().getResources().getColor(R.color.color_50_000000));
            binding.notificationTextView.setBackgroundResource(R.color.color_fceeee);
        }
    }

    /**
     * Runs only when the value changes; muting collapses open panels at once, then disables the
     * edit text and both input buttons, dimming the buttons to half alpha.
     */
    @Override
    public void setInputMute(boolean mute) {
        if (mute != mMute) {
            mMute = mute;
            binding.inputEt.setEnabled(!mMute);
            binding.inputMuteTv.setVisibility(mMute ? VISIBLE : GONE);
            if (mMute) {
                collapse(true);
            }
            binding.inputLayout.setBackgroundResource(mMute ? R.color.color_e3e4e4 : R.color.color_white);
            binding.inputAudioRb.setEnabled(!mMute);
            binding.inputAudioRb.setAlpha(mMute ? 0.5f : 1);
            binding.inputEmojiRb.setEnabled(!mMute);
            binding.inputEmojiRb.setAlpha(mMute ? 0.5f : 1);
        }
    }

    /**
     * Stored as well as shown, so afterTextChanged can restore this hint when the field is
     * emptied.
     */
    @Override
    public void updateInputHintInfo(final String allStr) {
        mEdieNormalHint = allStr;
        binding.inputEt.setHint(allStr);
    }

    private CharSequence titleName;
    private boolean mMute = false;

    /**
     * Each property is applied only when it is non-null, so unset ones keep the layout defaults.
     */
    public void loadConfig() {
        if (inputProperties != null) {
            if (inputProperties.inputBarBg != null) {
                binding.chatMessageInputRoot.setBackground(inputProperties.inputBarBg);
            }
            if (inputProperties.inputEditBg != null) {
                binding.inputLayout.setBackground(inputProperties.inputEditBg);
            }
            if (inputProperties.inputMoreBg != null) {
                binding.getRoot().findViewById(R.id.inputMoreLayout).setBackground(inputProperties.inputMoreBg);
            }
            if (inputProperties.inputReplyBg != null) {
                binding.replyLayout.setBackground(inputProperties.inputReplyBg);
            }
            if (inputProperties.inputReplyTextColor != null) {
                binding.replyContentTv.setTextColor(inputProperties.inputReplyTextColor);
            }
            if (inputProperties.inputEditTextColor != null) {
                binding.inputEt.setTextColor(inputProperties.inputEditTextColor);
            }
            if (inputProperties.inputEditHintTextColor != null) {
                binding.inputEt.setHintTextColor(inputProperties.inputEditHintTextColor);
            }
        }
    }


    /**
     * collapse posts its reset, so the state check below still sees the state from before the tap;
     * when the keyboard was up, the picker opens 200 ms later to let it close first.
     */
    public void onAlbumClick() {
        collapse(true);
        hideKeyboard();
        if (mInputState == InputState.input) {
            hideKeyboard();
            postDelayed(() -> {
                mProxy.pickMedia();
            }, 200);
        } else {
            mProxy.pickMedia();
        }
    }

    public void onCallClick() {
    }

    /**
     * Closes panels and keyboard, then asks the proxy for a photo at once with no delay.
     */
    public void onCameraClick() {
        collapse(true);
        hideKeyboard();
        mProxy.takePicture();
    }

    /**
     * The proxy gets first chance; if it returns true, the built-in handling is skipped. Unknown
     * action strings go to onCustomAction, and the location action does nothing here.
     */
    @Override
    public void onClick(View view, int position, ActionItem actionItem) {
        boolean consumed = false;
        if (mProxy != null) {
            consumed = mProxy.onActionClick(view, actionItem.getAction());
        }
        if (consumed) return;
        switch (actionItem.getAction()) {
            case "ACTION_TYPE_EMOJI":
                switchEmoji();
                break;
            case "ACTION_TYPE_MORE":
                switchMore();
                break;
            case "ACTION_TYPE_ALBUM":
                onAlbumClick();
                break;
            case "ACTION_TYPE_VIDEO_CALL":
                onCallClick();
                break;
            case "ACTION_TYPE_TAKE_CAMERA":
                onCameraClick();
                break;
            case "ACTION_TYPE_FILE":
                onFileClick();
                break;
            case "ACTION_TYPE_LOCATION":
                break;
            case "ACTION_TYPE_RECORD":
                switchRecord();
                break;
            default:
                mProxy.onCustomAction(view, actionItem.getAction());
                break;
        }
    }

    /**
     * In input state the file send waits 200 ms for the keyboard and leaves the reply in place;
     * otherwise it sends at once and clears the reply.
     */
    public void onFileClick() {
        if (mInputState == InputState.input) {
            hideKeyboard();
            postDelayed(() -> {
                mProxy.sendFile();
            }, 200);
        } else {
            mProxy.sendFile();
            clearReplyMsg();
        }
    }

    /**
     * The text goes into the editable at start, which fires the edit-text watcher and its
     * forwarding like a typed change.
     */
    @Override
    public void onTextAdd(String content, int start, int length) {
        if (mInputState != InputState.input) {
            postDelayed(() -> {

            }, 200);
        }
        binding.inputEt.getEditableText().insert(start, content);
    }

    /**
     * Removes the range from start to start + length - 1, exclusive; for example, start 3 and
     * length 4 remove indices 3 to 5.
     */
    @Override
    public void onTextDelete(int start, int length) {
        if (mInputState != InputState.input) {
            postDelayed(() -> {

            }, 200);
        }

        binding.inputEt.getEditableText().replace(start, start + length - 1, "");
    }


    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        startRecord();
    }

    private void startRecord() {

    }

    private void endRecord() {

    }

    /**
     * The recorded file is sent with the current reply target, and the reply bar is then cleared.
     */
    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        endRecord();
        mProxy.sendAudio(audioFile, audioLength, replyMessage);
        clearReplyMsg();
    }

    @Override
    public void onRecordFail() {
        endRecord();
    }

    @Override
    public void onRecordCancel() {
        endRecord();
    }

    /**
     * Closes the dialog with false, then asks the recorder to finish at the reached limit.
     */
    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        dismissAudioInputDialog(false);
        mAudioRecorder.handleEndRecord(true, maxTime);
    }

    /**
     * Used both as the recorder's limit and as the dialog's displayed limit, so the two always
     * agree.
     */
    private final int recordMaxDuration = 60;

    /**
     * Builds the listener that the emoji picker receives in setEmojiPanelVisible; inits creates it
     * once and stores it in emojiSelectedListener.
     */
    private IEmojiSelectedListener setEmojiPanelVisible2() {
        return new IEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                Editable mEditable = binding.inputEt.getText();
                // The delete key is sent as a key-down event, so it removes text the same way the
                // backspace key would at the cursor.
                if (key.equals("/DEL")) {
                    binding.inputEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // The selected range is replaced by the emoji key; for example, a selection
                    // from 2 to 5 is overwritten, and an empty selection at 4 becomes an insert at
                    // 4.
                    int start = binding.inputEt.getSelectionStart();
                    int end = binding.inputEt.getSelectionEnd();
                    start = (start < 0 ? 0 : start);
                    end = (start < 0 ? 0 : end);
                    mEditable.replace(start, end, key);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {
                // A sticker is sent right away as a custom message, with a resource string passed
                // along as its text.
                StickerAttachment attachment = new StickerAttachment(categoryName, stickerName);
                mProxy.sendCustomMessage(attachment, getContext().getString(R.string.chat_message_custom_sticker));
            }

            @Override
            public void onEmojiSendClick() {
                sendText(replyMessage);
            }

        };
    }

    /**
     * The picker is looked up by id on every call and only gets show(listener) when it becomes
     * visible; the listener comes from inits.
     */
    private void setEmojiPanelVisible(boolean isShow) {
        binding.getRoot().findViewById(R.id.emojiPickerView1).setVisibility(isShow? VISIBLE : GONE);
        if(isShow) {
            NewEmojiPickerView emojiPickerView = binding.getRoot().findViewById(R.id.emojiPickerView1);
            emojiPickerView.show(emojiSelectedListener);
        }
    }

    /**
     * Empty text is ignored; the field and reply are cleared only when the proxy reports success,
     * so a refused send keeps the draft.
     */
    public void sendText(ChatMessageBean messageBean) {
        String msg = binding.inputEt.getEditableText().toString();
        if (!TextUtils.isEmpty(msg)) {
            if (mProxy != null && mProxy.sendTextMessage(msg, messageBean)) {
                binding.inputEt.setText("");
                clearReplyMsg();
            }
        }
    }

    /**
     * Attaches every input listener; initPanel calls it once mHelper exists.
     */
    public void inits() {
        // Any scroll or touch on the list closes open panels and the keyboard.
        binding.messageView.setOnListViewEventListener(new ChatMessageListView.OnListViewEventListener() {
            @Override
            public void onListViewStartScroll() {
                collapse(true);
                hideKeyboard();
            }

            @Override
            public void onListViewTouched() {
                collapse(true);
                hideKeyboard();
            }
        });

        binding.getRoot().setOnClickListener(view -> {
            h1.a_2.d(view);
            collapse(true);
        });

        binding.inputAudioRb.setOnClickListener(view -> {
            h1.a_2.d(view);
            switchRecord();
        });
        // ACTION_DOWN starts recording only after the permission check passes; moves compare raw
        // screen coordinates with the dialog's op rect to switch between cancel and recording
        // views; ACTION_UP finishes. Every handled event returns true.
        binding.inputAudioTv.setOnTouchListener((view, motionEvent) -> {
            ALog.d("ChatKit-UI", "MyFunChatView", "inputAudioTv OnTouch, event:" + motionEvent.getAction());
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (!mProxy.hasPermission("android.permission.RECORD_AUDIO")) {
                    return false;
                }
                showAudioInputDialog();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (recordDialog != null) {
                    int x = (int) motionEvent.getRawX();
                    int y = (int) motionEvent.getRawY();
                    inRecordOpView = recordDialog.getOpViewRect().contains(x, y);
                    if (inRecordOpView) {
                        recordDialog.showCancelView();
                    } else {
                        recordDialog.showRecordingView();
                    }
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && recordDialog != null) {
                dismissAudioInputDialog(inRecordOpView);
            }
            return true;
        });

        emojiSelectedListener = setEmojiPanelVisible2();
        mEdieNormalHint = getContext().getResources().getString(R.string.fun_chat_input_hint_tips);
        binding.replyLayout.setVisibility(GONE);

        // The proxy is told the user is typing only when the field has focus and holds text.
        binding.inputEt.setOnFocusChangeListener((view, hasFocus) -> {
            h1.a_2.e(view);
            mProxy.onTypeStateChange(!TextUtils.isEmpty(binding.inputEt.getText()) && hasFocus);
        });

        // onTextChanged saves the start and count of the change so that afterTextChanged replaces
        // emoticons only in the changed range.
        binding.inputEt.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (canRender) {
                    this.start = start;
                    this.count = count;
                } else {
                    return;
                }

                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(charSequence, start, before, count);
                }
                if (mProxy != null) {
                    mProxy.onTypeStateChange(!TextUtils.isEmpty(charSequence));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (canRender) {

                } else {
                    return;
                }
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(charSequence, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A false flag marks the nested call fired by setText below; it resets the flag
                // and stops, so emoticon replacement does not repeat.
                if (canRender) {
                    canRender = true;
                } else {
                    canRender = true;
                    return;
                }
                SpannableString spannableString = new SpannableString(editable);
                // When replacement changes the text, it is set again as a spannable and the cursor
                // moves to the end, even if the edit was made in the middle.
                if (MessageHelper.replaceEmoticons(getContext(), spannableString, start, count)) {
                    canRender = false;
                    binding.inputEt.setText(spannableString);
                    binding.inputEt.setSelection(spannableString.length());
                }
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(editable);
                }
                // Once the field is emptied, the stored hint is set again, overriding any hint set
                // elsewhere.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.inputEt.setHint(mEdieNormalHint);
                }
            }
        });

        // Only the send action sends, but true is returned for every action, so the editor
        // consumes them all.
        binding.inputEt.setOnEditorActionListener((v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_SEND) {
                sendText(replyMessage);
            }
            return true;
        });

    }

    /**
     * Used by the gift button in initPanel; setIChatGift must be called before that button is
     * tapped.
     */
    private IChatGift iChatGift;

    public void setIChatGift(IChatGift iChatGift) {
        this.iChatGift = iChatGift;
    }

    /**
     * Builds the panel helper for the hosting fragment, registers the panel listener and the
     * scroll measurer, creates mHelper, then calls inits and wires the bottom buttons. If the
     * builder's g is null, it throws before mHelper is set.
     */
    public void initPanel(Fragment fragment) {
        k2.a_2.a_3 keyboardAutoPanelView = new k2.a_2.a_3(fragment);
        LinearLayout contentView = binding.getRoot();
        u.a_2.q(contentView, "view");
        keyboardAutoPanelView.j = contentView;

        // When the keyboard appears, the emoji panel closes and the state becomes none rather than
        // input; when the panel opens, the record view is hidden and the state becomes emoji.
        n2.c_2 panelChangeListener = new n2.c_2() {
            @Override
            public void onKeyboard() {
                System.out.println("XYZ_NIMHelps_PanelSwitchHelper onKeyboard");
                emojiShow(false, 0);
                updateState(InputState.none);
            }

            @Override
            public void onNone() {
                System.out.println("XYZ_NIMHelps_PanelSwitchHelper onNone");
                KeyboardUtils.hideKeyboard(binding.inputEt);
                emojiShow(false, 0);
                updateState(InputState.none);
            }

            @Override
            public void onPanel(@Nullable s2.a_2 view) {
                System.out.println("XYZ_NIMHelps_PanelSwitchHelper onPanel");
                KeyboardUtils.hideKeyboard(binding.inputEt);
                recordShow(false, 0);
                emojiShow(true, 0);
                updateState(InputState.emoji);
            }

            @Override
            public void onPanelSizeChange(@Nullable s2.a_2 view, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
                System.out.println("XYZ_NIMHelps_PanelSwitchHelper onPanelSizeChange");
            }
        };
        // The listener and the measurer are added only if the builder does not already hold the
        // same object.
        if (!keyboardAutoPanelView.b.contains(panelChangeListener)) {
            keyboardAutoPanelView.b.add(panelChangeListener);
        }

        m2.a_2 scrollMeasurer = new m2.a_2() {
            @Override
            public int getScrollDistance(int defaultScrollDistance) {
                // Fewer than 5 items give no scroll; 5 to 9 give (count - 5) × 350, for example 8
                // items give 3 × 350 = 1050; 10 or more use the default distance.
                int itemCount = binding.messageView.getMessageAdapter().getItemCount();
                int scrollDistance;
                if (itemCount < 5) {
                    scrollDistance = 0;
                } else if (itemCount < 10) {
                    // every message beyond the fifth adds a fixed distance
                    int messageCount = itemCount - 5;
                    int distancePerMessage = 350;
                    scrollDistance = (messageCount * distancePerMessage);
                } else {
                    scrollDistance = defaultScrollDistance; // 默认滑动距离
                }
                return scrollDistance;
            }

            @Override
            public int getScrollViewId() {
                return R.id.messageView;
            }
        };
        if (!keyboardAutoPanelView.e.contains(scrollMeasurer)) {
            keyboardAutoPanelView.e.add(scrollMeasurer);
        }

        keyboardAutoPanelView.a(keyboardAutoPanelView.i);
        if (keyboardAutoPanelView.g == null) {
            throw new IllegalArgumentException("PanelSwitchHelper$Builder#build : not found PanelSwitchLayout!");
        }
        mHelper = new k2.a_2(keyboardAutoPanelView, false, null);

        // inits runs only after mHelper is assigned, since the listeners it attaches lead to
        // hideKeyboard.
        inits();

        // The bottom buttons open the album or camera through the same paths as the action items,
        // start calls through the proxy, and show gifts through iChatGift.
        binding.bottomSendImage.setOnClickListener(view -> {
            h1.a_2.d(view);
            onAlbumClick();
        });


        binding.bottomSendCamear.setOnClickListener(view -> {
            h1.a_2.d(view);
            onCameraClick();
        });


        binding.bottomCallVideo.setOnClickListener(view -> {
            h1.a_2.d(view);
            mProxy.videoCall();
        });

        binding.bottomCallVoice.setOnClickListener(view -> {
            h1.a_2.d(view);
            mProxy.audioCall();
        });

        binding.bottomGift.setOnClickListener(view -> {
            h1.a_2.d(view);
            iChatGift.showGift();
        });

    }

}

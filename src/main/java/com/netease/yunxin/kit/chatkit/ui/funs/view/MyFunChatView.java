/*
 * A chat screen built as a LinearLayout. It inflates its view binding and wires together the
 * message list, the text input, the emoji picker, hold-to-talk voice recording, GIF suggestions
 * from typed keywords, quick replies, and voice and video call buttons that unlock by intimacy
 * level. Outgoing actions go to the IMessageProxy given through setMessageProxy. The current input
 * panel is kept in mInputState and changed only through updateState, and the switch methods move
 * it between none, input, emoji, voice and more. Callers must set the proxy, the user info and
 * then the session id, and must call initPanel, which creates mHelper and runs inits, before any
 * path that hides the keyboard.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jakewharton.rxbinding4.widget.RxTextView;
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
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogTipsBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.MyFunChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.ChatUserCardControl;
import com.netease.yunxin.kit.chatkit.ui.funs.FunAudioRecordDialog;
import com.netease.yunxin.kit.chatkit.ui.funs.factory.FunChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.funs.view.gif.ChatGifBinder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.gif.GifAttachment;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils;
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
import com.cysabex.socialize.commmon.BaseApplication;
import com.cysabex.socialize.commmon.event.NextChatEvent;
import com.cysabex.socialize.commmon.extension.ViewExtensions;
import com.cysabex.socialize.commmon.glide.GlideUtil;
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers;
import com.cysabex.socialize.commmon.permission.PermissionCallback;
import com.cysabex.socialize.commmon.permission.PermissionHelper;
import com.cysabex.socialize.commmon.publicapi.GifImageModel;
import com.cysabex.socialize.commmon.publicapi.IntimateModel;
import com.cysabex.socialize.commmon.publicapi.QuickReplyModel;
import com.cysabex.socialize.commmon.publicapi.ApiManager;
import com.cysabex.socialize.commmon.publicapi.GifKeywords;
import com.cysabex.socialize.commmon.publicapi.SignUtils;
import com.cysabex.socialize.commmon.util.ResourceUtils;
import com.cysabex.socialize.commmon.util.SimpleTrie;
import com.cysabex.socialize.commmon.util.ListUtils;
import com.cysabex.socialize.commmon.util.StringUtils2;
import com.cysabex.socialize.commmon.util.ToastUtils;
import com.cysabex.socialize.commmon.util.SpUtils;
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.cysabex.socialize.commmon.yunxin.UserProvider;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements IChatView for the chat host, IAudioRecordCallback for recorder results,
 * AitTextChangeListener for mention edits, and IItemActionListener for action panel taps.
 */
public class MyFunChatView extends LinearLayout
        implements IChatView, IAudioRecordCallback, AitTextChangeListener, IItemActionListener {

    /**
     * Public so that outside code, such as the card control made in setSessionID, can reach the
     * inflated views directly.
     */
    public MyFunChatViewBinding binding;

    /**
     * Opened by the gift button that initPanel wires, so it must be set before that button is
     * tapped.
     */
    private IChatGift iChatGift;

    /**
     * 当前输入窗口状态
     */
    private InputState mInputState = InputState.none;
    /**
     * Turned off just before the input is rewritten with emoticon spans, so that the nested text
     * change callbacks skip their work. afterTextChanged turns it back on.
     */
    private boolean canRender = true;
    /**
     * Built in inits and handed to the emoji picker each time emojiShow opens it.
     */
    private IEmojiSelectedListener emojiSelectedListener;
    // Aite输入监听
    private TextWatcher aitTextWatcher;

    /**
     * Receives every outgoing message and action. It is null until setMessageProxy runs, and
     * several paths call it without a null check.
     */
    private IMessageProxy mProxy;
    /**
     * Null until the first intimacy response arrives from relation. The call buttons and the
     * intimacy header check for null before they read it.
     */
    private IntimateModel mIntimateModel;

    /**
     * Sessions whose id contains "assistant" get no input bar, no intimacy lookup and no quick
     * replies.
     */
    private String sessionID;

    /**
     * The title captured the first time setTypeState runs, restored when typing stops.
     */
    private CharSequence titleName;
    // 录音最长时间
    private final int recordMaxDuration = 60;

    /**
     * Supplies the other user's avatar and gender to the intimacy header and its click event.
     * relation returns early while this is null.
     */
    private UserInfo userInfo;

    /**
     * Optional styling from setChatConfig. loadConfig applies only the fields that are non-null.
     */
    private InputProperties inputProperties;

    /**
     * Recreated on every addQuickView call.
     */
    private QuickReplyAdapter mQuickReplyAdapter;

    /**
     * 未被填充高度：最后一条可见消息底部到消息列表底部的距离，用于计算面板弹出时的滚动距离
     */
    private int unfilledHeight = 0;

    /**
     * 是否禁言
     */
    private boolean mMute = false;

    /**
     * Created lazily by the first showAudioInputDialog call and reused for later recordings.
     */
    private AudioRecorder mAudioRecorder;
    // 录音对话框
    private FunAudioRecordDialog recordDialog;
    /**
     * True while the finger sits over the dialog's cancel area during a drag. Lifting the finger
     * there cancels the recording.
     */
    private boolean inRecordOpView;
    /**
     * The message being replied to. It is attached to text, audio and quick replies sent
     * afterwards, and cleared by clearReplyMsg.
     */
    public ChatMessageBean replyMessage;

    /**
     * Created here but not read anywhere in this class.
     */
    private final ActionsPanel mActionsPanel = new ActionsPanel();
    /**
     * Created in initPanel. hideKeyboard calls resetState on it, so any path that reaches
     * hideKeyboard before initPanel fails.
     */
    private PanelSwitchHelper mHelper;
    /**
     * Hint restored whenever the input becomes empty. Set from resources in inits and replaced by
     * updateInputHintInfo.
     */
    private String mEdieNormalHint = "";

    /**
     * Every constructor finishes with init, so the binding exists before any other method can run.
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
     * Shows the quick reply strip as a horizontal list. Tapping an item sends it through
     * quickReplyPost.
     */
    private void addQuickView(List<QuickReplyModel> models) {
        binding.recyclerView.setVisibility(VISIBLE);
        mQuickReplyAdapter = new QuickReplyAdapter(getContext());
        mQuickReplyAdapter.setQuickReplyOnClickListener(
                new QuickReplyAdapter.QuickReplyOnClickListener() {
                    @Override
                    public void onClick(@NonNull QuickReplyModel string) {
                        quickReplyPost(string);
                    }
                });
        binding.recyclerView.setAdapter(mQuickReplyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The divider is added only when none is present, so repeated calls do not stack spacing
        // between items.
        if (binding.recyclerView.getItemDecorationCount() == 0) binding.recyclerView.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getContext())
                        .color(0)
                        .size(15)
                        .build());
        binding.recyclerView.setHasFixedSize(true);
        // The raw cast is needed because the adapter's replace takes an ArrayList, while the API
        // hands back a List.
        mQuickReplyAdapter.replace((ArrayList) models);
    }

    /**
     * Drops the pending reply and hides its preview bar. Every sending path that calls this stops
     * attaching the reply afterwards.
     */
    private void clearReplyMsg() {
        replyMessage = null;
        binding.replyLayout.setVisibility(GONE);
    }

    private void endRecord() {
    }

    /**
     * Does nothing unless the record dialog is showing. The result of completeRecord arrives later
     * through the IAudioRecordCallback methods.
     */
    public void dismissAudioInputDialog(boolean isCancelled) {
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.dismiss();
            ALog.d("dismissAudioInputDialog", "endAudioRecord:");
            // setFlags with value 0 and the keep-screen-on mask clears the flag that
            // showAudioInputDialog set when recording began.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            mAudioRecorder.completeRecord(isCancelled);
        }
    }

    /**
     * Resets the state to none and hides the keyboard and emoji picker inside a posted runnable.
     * The caller's state checks therefore still see the old mInputState until the runnable runs.
     */
    private void hideAllInputLayout(boolean immediately) {
        // 隐藏输入法、表情与更多布局
        postDelayed(
                () -> {
                    updateState(InputState.none);

                    KeyboardUtils.hideKeyboard(this);

                    // When not immediate, the whole step waits one double-tap timeout and the
                    // panels then hide after another 200 ms. When immediate, both delays are 0 but
                    // the step still runs on a later loop pass.
                    long delay = immediately ? 0 : 200;
                    emojiShow(false, delay);
                    morePanelShow(false, delay);
                },
                immediately ? 0 : ViewConfiguration.getDoubleTapTimeout());
    }

    /**
     * Clears focus before resetting the panel helper, so the helper returns to its resting state
     * with no field holding the keyboard. mHelper must already exist.
     */
    private void hideKeyboard() {
        binding.inputEt.clearFocus();
        mHelper.resetState();
        KeyboardUtils.hideKeyboard(binding.inputEt);
    }

    /**
     * Configures the shared view holder factory with the fun factory before the layout is
     * inflated, then binds the title area, the "next" button and the intimacy header.
     */
    private void init(AttributeSet attrs) {
        ChatViewHolderDefaultFactory.getInstance().config(FunChatViewHolderFactory.getInstance());
        binding = MyFunChatViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.titleBar.getBackImageView().setImageResource(R.drawable.ic_im_back);
        binding.titleBar.getTitleTextView().setTextColor(getResources().getColor(R.color.color_white));
        binding.titleLayout.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.inputEt);
            mHelper.resetState();
            emojiShow(false, 0);
            updateState(InputState.none);
        });

        // An empty listener makes the input bar clickable, so taps on it are consumed there and do
        // not reach the root's collapse listener set in inits.
        binding.chatMessageInputRoot.setOnClickListener(v -> {
        });
        showNextQuickView();
        ViewExtensions.onClick(binding.nextChatBut, () -> {
            KeyboardUtils.hideKeyboard(binding.inputEt);
            updateState(InputState.none);
            //请求下一个
            EventBus.getDefault().post(new NextChatEvent(sessionID));
            return null;
        });

        ViewExtensions.onClick(binding.intimateLayout, () -> {
            // Ignored until relation has loaded the intimacy model. userInfo must be set, since
            // its avatar and gender are read without a null check.
            if (mIntimateModel == null) return null;
            EventBus.getDefault().post(new ShowIntimacyEvent(StringUtils2.isEmpty(userInfo.getAvatar()) ? "" : userInfo.getAvatar()
                    , userInfo.getGenderEnum().getValue(), mIntimateModel));
            return null;
        });

        initGiftView();
        // Uses the calling thread's looper, or the main looper if the thread has none. The message
        // scroll view is made visible 500 ms after construction.
        new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.mNestedScrollView.setVisibility(View.VISIBLE);
                    }
                }, 500);
    }

    /**
     * The "next" button is shown only when the quick user list is non-empty and the stored gender
     * equals 2. Otherwise it is hidden.
     */
    public void showNextQuickView() {
        if (UserProvider.instance.getQuickUsers().size() > 0 && UserProvider.instance.getGender() == 2) {
            binding.nextChatBut.setVisibility(View.VISIBLE);
        } else {
            binding.nextChatBut.setVisibility(View.GONE);
        }
    }

    private ChatGifBinder gifBinder = new ChatGifBinder();
    private MultiTypeAdapter adapterGif = new MultiTypeAdapter();

    /**
     * Registers the GIF binder for GifDataModel items. A tap on a GIF sends it as a custom
     * attachment carrying the tapped string and then clears the suggestion row.
     */
    private void initGiftView() {
        adapterGif.register(GifImageModel.GifDataModel.class, gifBinder);
        gifBinder.setGifBinderListener(new ChatGifBinder.GifBinderListener() {
            @Override
            public void onClick(@NonNull String string) {
                mProxy.sendCustomMessage(new GifAttachment("1850", string), "");
                hideKeyboard();
                // Emptying the input also fires afterTextChanged, which calls nullClean. The
                // explicit reset below hides the row at once either way.
                binding.inputEt.setText("");
                binding.chatMessageInputRoot.setBackground(ResourceUtils.getDrawable(R.drawable.chat_bottom_bg));
                binding.gifRecyclerView.setVisibility(GONE);
                adapterGif.setItems(new ArrayList<>());
                adapterGif.notifyDataSetChanged();
            }
        });
        binding.gifRecyclerView.setAdapter(adapterGif);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.gifRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Expects mIntimateModel to be non-null. The voice button is fully opaque from intimacy 6 and
     * the video button from 12, and each is half transparent below its threshold. For example, a
     * value of 8 gives voice 1.0 and video 0.5.
     */
    private void isShowIntimate() {
        if (mIntimateModel.intimateValue >= 6) {
            binding.bottomCallVoice.setAlpha(1f);
        } else {
            binding.bottomCallVoice.setAlpha(0.5f);
        }
        if (mIntimateModel.intimateValue >= 12) {
            binding.bottomCallVideo.setAlpha(1f);
        } else {
            binding.bottomCallVideo.setAlpha(0.5f);
        }
    }

    /**
     * Loads the local user's avatar and the peer's avatar, or an empty url if the peer has none,
     * into the intimacy header. The gender value is passed along to each call.
     */
    private void loadGenderNormal() {
        GlideUtil.INSTANCE.loadRoundedImage(
                UserProvider.instance.getAvatarUrl(),
                UserProvider.instance.getGender(),
                binding.myHead
        );
        GlideUtil.INSTANCE.loadRoundedImage(
                StringUtils2.isEmpty(userInfo.getAvatar()) ? "" : userInfo.getAvatar(),
                userInfo.getGenderEnum().getValue(),
                binding.othersHead
        );
    }


    /**
     * Removes the GIF suggestions and restores the input bar's normal background. Scrolling to
     * position 0 before clearing means the next result set starts at its first item.
     */
    private void nullClean() {
        binding.chatMessageInputRoot.setBackground(ResourceUtils.getDrawable(R.drawable.chat_bottom_bg));
        binding.gifRecyclerView.setVisibility(GONE);
        if(adapterGif.getItems().size() > 0){
            binding.gifRecyclerView.scrollToPosition(0);
        }

        adapterGif.setItems(new ArrayList<>());
        adapterGif.notifyDataSetChanged();
    }

    /**
     * Only the input state is reset here. Other panel states survive the keyboard closing.
     */
    private void onKeyboardHide() {
        if (mInputState == InputState.input) {
            updateState(InputState.none);
        }
    }

    /**
     * Fetches quick replies and shows at most the first three. For example, five replies show
     * three, two replies show both, and an empty or null list leaves the current strip unchanged.
     * Errors are ignored.
     */
    private void quickReply() {
        ApiManager.getService().getQuickReplies()
                .compose(RxTransformers.applySchedulers())
                .subscribe(apiModel -> {
                    if (apiModel.getData() == null) return;
                    if (apiModel.getData().size() > 0) {
                        if (apiModel.getData().size() >= 3) {
                            addQuickView(ListUtils.take(apiModel.getData(), 3));
                        } else {
                            addQuickView(apiModel.getData());
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Loads the intimacy model for this session and reapplies the call button gating. A positive
     * value is saved locally, blanks the title so the header takes its place, loads both avatars,
     * and shows the label. A value of 0 hides the header. Failures show the error message as a
     * toast.
     */
    private void relation() {
        if (userInfo == null) return;
        ApiManager.getService().getIntimacy(sessionID)
                .compose(RxTransformers.applySchedulers())
                .subscribe(apiModel -> {
                    mIntimateModel = apiModel.getData();
                    isShowIntimate();
                    if (apiModel.getData().intimateValue > 0) {
                        SpUtils.INSTANCE.saveIntimacy(UserProvider.instance.getUserId(), sessionID, apiModel.getData().intimateValue);
                        binding.titleBar.setTitle("");
                        loadGenderNormal();
                        binding.intimateText.setText("亲密度" + apiModel.getData().intimateValue);
                        binding.intimateLayout.setVisibility(VISIBLE);
                    } else {
                        binding.intimateLayout.setVisibility(GONE);
                    }
                }, throwable -> {
                    ToastUtils.show(getContext(), throwable.getMessage());
                });
    }

    /**
     * Built once from the static keyword list. searchImage queries it with the input after spaces
     * are removed.
     */
    private SimpleTrie simpleTrie = new SimpleTrie(GifKeywords.Companion.getKeywords());

    /**
     * Runs on the debounced input text. An empty string, text containing "加个", or text that, with
     * spaces removed, is not in the keyword trie clears the suggestions and makes no request.
     */
    private void searchImage(String ext) {
        if (StringUtils2.isEmpty(ext) || ext.contains("加个") || !simpleTrie.contains(ext.replace(" ", ""))) {
            nullClean();
            return;
        }
        long time = System.currentTimeMillis();
        // the search's path on the host of the API URL setting (the outside service can't be had: the API stand-in answers it)
        String url = "https://api.open.weshineapp.com/1.0/search".replaceFirst("^https?://[^/]+/", BaseApplication.requireInstance().getApiKey().replaceAll("/+$", "") + "/");
        StringBuffer buffer = new StringBuffer();
        // The signature is the digest of the app id, the app string and the millisecond timestamp
        // joined by '#', uppercased. The same timestamp is then sent as a string, so the server
        // can check it.
        String sign = SignUtils.digest(buffer.append("YOUR_APP_ID")
                .append("#")
                .append("YOUR_APP_SECRET")
                .append("#")
                .append(time)
                .toString()).toUpperCase();
        ApiManager.getService().searchGif(url, ext, time + "", sign, "YOUR_APP_ID", 30, 1, 0)
                .compose(RxTransformers.applySchedulers())
                .subscribe(gifImageModel -> {
                    // Results are shown only for status 200 with at least one item. The bar then
                    // switches to a background with square bottom corners that joins the
                    // suggestion row. Any other response resets the row like nullClean. Request
                    // errors are dropped.
                    if (gifImageModel.meta.status == 200 && gifImageModel.data.size() > 0) {
                        binding.chatMessageInputRoot.setBackground(ResourceUtils.getDrawable(R.drawable.chat_bottom_bg_radius0));
                        binding.gifRecyclerView.setVisibility(VISIBLE);
                        adapterGif.setItems(gifImageModel.data);
                        adapterGif.notifyDataSetChanged();
                    } else {
                        binding.chatMessageInputRoot.setBackground(ResourceUtils.getDrawable(R.drawable.chat_bottom_bg));
                        binding.gifRecyclerView.setVisibility(GONE);
                        adapterGif.setItems(new ArrayList<>());
                        adapterGif.notifyDataSetChanged();
                    }
                }, throwable -> {
                });
    }


    /**
     * Has no body here, so the "more" state changes only mInputState and the toggle views.
     */
    public void morePanelShow(boolean show, long delay) {
    }

    /**
     * Posts the change after delay milliseconds. The picker is looked up by id each time, and
     * opening it passes emojiSelectedListener again.
     */
    public void emojiShow(boolean show, long delay) {
        postDelayed(
                () -> {
                    binding.getRoot().findViewById(R.id.emojiPickerView1).setVisibility(show ? VISIBLE : GONE);
                    if (show) {
                        ((NewEmojiPickerView) binding.getRoot().findViewById(R.id.emojiPickerView1)).show(emojiSelectedListener);
                    }
                },
                delay);
    }

    /**
     * Swaps the edit text for the hold-to-talk label, or back again. The delay argument is not
     * used.
     */
    public void recordShow(boolean show, long delay) {
        binding.inputAudioTv.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.inputEt.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the intimacy unlock tip. The voice button's id selects the intimacy 6 text, and any
     * other id selects the intimacy 12 text. The dialog's own button dismisses it.
     */
    private void showdialog(int viewId) {

        DialogTipsBinding dialogTipsBinding = DialogTipsBinding.inflate(LayoutInflater.from(getContext()));
        final AlertDialog dialog = new MaterialAlertDialogBuilder(getContext(),
                com.cysabex.socialize.commmon.R.style.custom_dialog_background)
                .setBackground(new ColorDrawable(Color.TRANSPARENT))
                .setView(dialogTipsBinding.getRoot())
                .create();
        if (viewId == binding.bottomCallVoice.getId()) {
            dialogTipsBinding.tip.setText("亲密度 6 时，可解锁语音通话，发消息聊天、送礼物可快速提升亲密度");
        } else {
            dialogTipsBinding.tip.setText("亲密度 12 时，可解锁视频通话，发消息聊天、送礼物可快速提升亲密度");
        }
        dialogTipsBinding.nextBut.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Puts the cursor at the end of the existing text before the soft keyboard opens, so typing
     * continues after it.
     */
    private void showKeyboard() {
        binding.inputEt.requestFocus();
        EditText et = binding.inputEt;
        et.setSelection(et.getText().length());
        KeyboardUtils.showKeyboard(binding.inputEt);
    }


    private void startRecord() {
    }

    /**
     * Toggles the emoji picker. Opening it hides whatever input was active, and closing it leaves
     * the state at none.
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
     * Returns early when already in input, so repeated calls do not reopen the keyboard.
     */
    public void switchInput() {
        // 将状态重置为输入状态
        if (mInputState == InputState.input) {
            return;
        }

        hideCurrentInput();
        showKeyboard();
        updateState(InputState.input);
    }

    public void switchMore() {
        // 切换到更多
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
     * Hides the keyboard first in both directions. Leaving voice goes to input rather than none,
     * but the keyboard stays closed until the user focuses the field.
     */
    public void switchRecord() {

        hideKeyboard();

        // 切换到录音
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
     * sessionID must be set before this runs. Quick replies are requested only for a non-empty
     * batch in a non-assistant session whose last item passes isShowQuick. The batch is forwarded
     * to the list either way.
     */
    @Override
    public void addMessageListForward(List<ChatMessageBean> items) {
        if (items.size() > 0 && !sessionID.contains("assistant") && CustomViewHolderUtils.INSTANCE.isShowQuick(items.get(items.size() - 1))) {
            quickReply();
        }

        binding.messageView.addMessageListForward(items);
    }

    @Override
    public void appendMessage(ChatMessageBean item) {
        binding.messageView.appendMessage(item);
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> items) {
        binding.messageView.appendMessageList(items);
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> items, boolean onTop) {
        binding.messageView.appendMessageList(items, onTop);
    }

    @Override
    public void clearMessageList() {
        binding.messageView.clearMessageList();
    }

    /**
     * Nothing to hide when the state is already none, which avoids posting a needless runnable.
     */
    public void collapse(boolean immediately) {
        if (mInputState == InputState.none) {
            return;
        }

        hideAllInputLayout(immediately);
    }

    @Override
    public ChatMessageListView getMessageListView() {
        return binding.messageView;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public BackTitleBar getTitleBar() {
        return binding.titleBar;
    }

    /**
     * The keyboard is hidden before the state-specific panel, whatever the state. The input branch
     * therefore repeats that work.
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

    public void hideQuickView() {
        binding.recyclerView.setVisibility(GONE);
    }

    /**
     * Creates the panel switch helper for the fragment and then wires the list, the bottom buttons
     * and, through inits, the input handling. It must run once the views exist and before any
     * keyboard or panel action.
     */
    public void initPanel(Fragment fragment) {
        // panel
        mHelper = new PanelSwitchHelper.Builder(fragment)
                .addPanelChangeListener(new OnPanelChangeListener() {
                    @Override
                    public void onKeyboard() {
                        binding.nextChatBut.setVisibility(GONE);
                        System.out.println("CZY_NIMHelps_PanelSwitchHelper onKeyboard");
                        emojiShow(false, 0);
                        updateState(InputState.none);
                    }

                    @Override
                    public void onNone() {
                        showNextQuickView();
                        System.out.println("CZY_NIMHelps_PanelSwitchHelper onNone");
                        KeyboardUtils.hideKeyboard(binding.inputEt);
                        emojiShow(false, 0);
                        updateState(InputState.none);
                    }

                    @Override
                    public void onPanel(@Nullable IPanelView panelView) {
                        System.out.println("CZY_NIMHelps_PanelSwitchHelper onPanel");
                        binding.nextChatBut.setVisibility(GONE);
                        KeyboardUtils.hideKeyboard(binding.inputEt);
                        recordShow(false, 0);
                        emojiShow(true, 0);

                        updateState(InputState.emoji);
                    }

                    @Override
                    public void onPanelSizeChange(@Nullable IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
                        System.out.println("CZY_NIMHelps_PanelSwitchHelper onPanelSizeChange");
                    }
                })
                .addContentScrollMeasurer(new ContentScrollMeasurer() {
                    @Override
                    public int getScrollDistance(int defaultDistance) {
                        // The content moves by the helper's default distance minus the empty space
                        // below the last message. For example, a default of 800 with 300 unfilled
                        // scrolls by 500, so the list shifts only by the part the panel actually
                        // covers.
                        return defaultDistance - unfilledHeight;
                    }

                    @Override
                    public int getScrollViewId() {
                        return R.id.mNestedScrollView;
                    }
                })
                .build();
        binding.messageView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                    // 找到最后一个可见项的位置
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // 获取最后一个可见项的视图
                    View lastVisibleView = linearLayoutManager.findViewByPosition(lastVisibleItemPosition);
                    int bottom = 0;
                    if (lastVisibleView != null) {
                        bottom = lastVisibleView.getBottom();
                        int recyclerViewHeight = binding.messageView.getHeight();
                        int recyclerViewPaddingBottom = binding.messageView.getPaddingBottom();
                        unfilledHeight = recyclerViewHeight - recyclerViewPaddingBottom - bottom;
                    }
                }
            }
        });
        // Hands the list the scroll view and the helper so it can take part in panel driven
        // scrolling.
        binding.messageView.setmNestedScrollView(binding.mNestedScrollView);
        binding.messageView.setPanelSwitchHelper(mHelper);
        inits();
        binding.bottomSendImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onQuickClick();
            }
        });
        binding.bottomSendCamear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCameraClick();
            }
        });
        // With no intimacy model yet, both call buttons only show a toast. Otherwise voice
        // requires 6 and video requires 12, and below those values the unlock tip dialog opens
        // instead of a call.
        ViewExtensions.onClick(binding.bottomCallVoice, () -> {
            if (mIntimateModel == null) {
                ToastUtils.show(getContext(), "亲密系统错误");
                return null;
            }
            if (mIntimateModel.intimateValue >= 6) {
                mProxy.audioCall();
            } else {
                showdialog(binding.bottomCallVoice.getId());
            }
            return null;
        });
        ViewExtensions.onClick(binding.bottomCallVideo, () -> {
            if (mIntimateModel == null) {
                ToastUtils.show(getContext(), "亲密系统错误");
                return null;
            }
            if (mIntimateModel.intimateValue >= 12) {
                mProxy.videoCall();
            } else {
                showdialog(binding.bottomCallVideo.getId());
            }
            return null;
        });

        binding.bottomGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // iChatGift must have been set through setIChatGift, since it is used without a
                // null check.
                iChatGift.showGift();
            }
        });
    }

    /**
     * Called from initPanel. Installs the list, root and audio listeners, the emoji callback, the
     * focus and text watchers, the debounced GIF search and the send action.
     */
    public void inits() {
        // 消息窗口滑动监听，滑动隐藏更多布局
        binding.messageView.setOnListViewEventListener(
                new ChatMessageListView.OnListViewEventListener() {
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

        // 根布局响应点击事件，隐藏更多布局
        binding.getRoot()
                .setOnClickListener(
                        v -> {
                            collapse(true);
                        });

        // 语音点击事件，切换到“录音”布局
        binding.inputAudioRb.setOnClickListener(
                v -> {
                    switchRecord();
                });

        // The context must be an AppCompatActivity for the permission cast. The dialog opens only
        // after record permission is granted.
        binding.inputAudioTv.setOnTouchListener((v, event) -> {
            ALog.d("ChatKit-UI", "MyFunChatView", "inputAudioTv OnTouch, event:" + event.getAction());
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionHelper.INSTANCE.requestRecordAudio(((AppCompatActivity) getContext()), new PermissionCallback() {
                    @Override
                    public void granted() {
                        showAudioInputDialog();
                    }

                    @Override
                    public void denied() {

                    }
                });
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Each move compares the raw screen point with the dialog's cancel area and
                // switches the dialog's view to match.
                if (recordDialog != null) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    if (recordDialog.getOpViewRect().contains(x, y)) {
                        inRecordOpView = true;
                        recordDialog.showCancelView();
                    } else {
                        inRecordOpView = false;
                        recordDialog.showRecordingView();
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (recordDialog != null) {
                    // A system ACTION_CANCEL always counts as cancelled. An ACTION_UP counts as
                    // cancelled only over the cancel area.
                    dismissAudioInputDialog(inRecordOpView || event.getAction() == MotionEvent.ACTION_CANCEL);
                }
            }

            // Returning true for every event keeps this view receiving the rest of the gesture
            // after ACTION_DOWN.
            return true;
        });

        // emoji选择回调
        emojiSelectedListener = new IEmojiSelectedListener() {
            /**
             * 选中表情
             */
            @Override
            public void onEmojiSelected(String emoji) {
                Editable mEditable = binding.inputEt.getText();
                // "/DEL" is a delete sentinel and is sent as a Backspace key event. Any other
                // emoji replaces the current selection. The selection is -1 with no cursor, so both
                // ends are clamped to 0.
                if (emoji.equals("/DEL")) {
                    binding.inputEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    int start = binding.inputEt.getSelectionStart();
                    int end = binding.inputEt.getSelectionEnd();
                    mEditable.replace(Math.max(start, 0), Math.max(end, 0), emoji);
                }

            }

            @Override
            public void onEmojiSendClick() {
                sendText(replyMessage);
            }

            /**
             * 选中贴纸
             */
            @Override
            public void onStickerSelected(String categoryName, String stickerName) {
                StickerAttachment stickerAttachment = new StickerAttachment(categoryName, stickerName);
                mProxy.sendCustomMessage(stickerAttachment, getContext().getString(R.string.chat_message_custom_sticker));
            }
        };

        mEdieNormalHint = getContext().getResources().getString(R.string.fun_chat_input_hint_tips);

        // 回复消息视图
        binding.replyLayout.setVisibility(GONE);

        // 输入框焦点变更监听

        binding.inputEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Reports typing only while the field is focused and non-empty, so losing focus clears
            // the peer's typing indicator.
            mProxy.onTypeStateChange(!TextUtils.isEmpty(binding.inputEt.getText()) && hasFocus);
        });

        binding.inputEt.addTextChangedListener(new TextWatcher() {
            // Saved in onTextChanged so afterTextChanged can pass the changed range to
            // replaceEmoticons.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Skipped during the rewrite with emoticon spans, so the mention watcher does not
                // see that synthetic change.
                if (!canRender) return;
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!canRender) return;
                this.start = start;
                this.count = count;
                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(s, start, before, count);
                }
                // 通知正在输入状态
                if (mProxy != null) {
                    mProxy.onTypeStateChange(!TextUtils.isEmpty(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the canRender check, so emptying the field clears the GIF row even
                // during a rewrite.
                if(StringUtils2.isEmpty(s.toString())){
                    nullClean();
                }
                // The change came from the setText below. Re-enable and stop here, so the
                // replacement does not loop and the mention watcher is not notified twice.
                if (!canRender) {
                    canRender = true;
                    return;
                }
                SpannableString spannable = new SpannableString(s);
                // When emoticons were replaced, the text is set again with spans. That nested
                // change returns early through the branch above.
                if (MessageHelper.replaceEmoticons(getContext(), spannable, start, count)) {
                    canRender = false;
                    binding.inputEt.setText(spannable);
                    // 将光标置于文本最后
                    binding.inputEt.setSelection(spannable.length());
                }
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(s);
                }

                // Restores the normal hint, which updateInputHintInfo may have replaced.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.inputEt.setHint(mEdieNormalHint);
                }
            }
        });
        // Searches only after 500 ms without a change. skip(1) drops the first debounced value,
        // since RxBinding's textChanges emits the current text on subscription. The subscription
        // is not stored.
        RxTextView.textChanges(binding.inputEt).debounce(500, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Throwable {
                        searchImage(charSequence.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });

        binding.inputEt.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // 发送文字消息
                        sendText(replyMessage);

                    }
                    // Returning true consumes every editor action, not only send.
                    return true;
                });

    }

    /**
     * Applies only the non-null input styling fields. The more layout is found by id because it is
     * not a direct binding field.
     */
    public void loadConfig() {
        if (inputProperties != null) {
            if (null != inputProperties.inputBarBg) {
                binding.chatMessageInputRoot.setBackground(inputProperties.inputBarBg);
            }
            if (null != inputProperties.inputEditBg) {
                binding.inputLayout.setBackground(inputProperties.inputEditBg);
            }
            if (null != inputProperties.inputMoreBg) {
                binding.getRoot().findViewById(R.id.inputMoreLayout).setBackground(inputProperties.inputMoreBg);
            }
            if (null != inputProperties.inputReplyBg) {
                binding.replyLayout.setBackground(inputProperties.inputReplyBg);
            }
            if (null != inputProperties.inputReplyTextColor) {
                binding.replyContentTv.setTextColor(inputProperties.inputReplyTextColor);
            }
            if (null != inputProperties.inputEditTextColor) {
                binding.inputEt.setTextColor(inputProperties.inputEditTextColor);
            }

            if (null != inputProperties.inputEditHintTextColor) {
                binding.inputEt.setHintTextColor(inputProperties.inputEditHintTextColor);
            }
        }
    }

    /**
     * collapse only posts its state change, so the check below still sees the state from before
     * the tap. Coming from the keyboard, picking waits 200 ms so the keyboard can close first.
     */
    public void onAlbumClick() {
        collapse(true);
        hideKeyboard();
        if (mInputState == InputState.input) {
            hideKeyboard();
            postDelayed(() -> mProxy.pickMedia(), 200);
        } else {
            mProxy.pickMedia();
        }
    }

    public void onCallClick() {


    }

    public void onCameraClick() {
        collapse(true);
        hideKeyboard();
        mProxy.takePicture();
    }

    /**
     * The proxy gets the first chance, and true from onActionClick means it handled the action.
     * Otherwise the built-in action strings are dispatched here, location does nothing, and any
     * other action goes to onCustomAction.
     */
    @Override
    public void onClick(View view, int position, ActionItem item) {

        if (mProxy != null && mProxy.onActionClick(view, item.getAction())) {
            return;
        }

        switch (item.getAction()) {
            case "ACTION_TYPE_ALBUM":
                onAlbumClick();
                break;
            case "ACTION_TYPE_TAKE_CAMERA":
                onCameraClick();
                break;
            case "ACTION_TYPE_LOCATION":
                break;
            case "ACTION_TYPE_FILE":
                onFileClick();
                break;
            case "ACTION_TYPE_VIDEO_CALL":
                onCallClick();
                break;
            case "ACTION_TYPE_EMOJI":
                switchEmoji();
                break;
            case "ACTION_TYPE_RECORD":
                switchRecord();
                break;
            case "ACTION_TYPE_MORE":
                switchMore();
                break;
            default:
                mProxy.onCustomAction(view, item.getAction());
                break;
        }
    }

    /**
     * Coming from the keyboard, the file pick waits 200 ms after the keyboard hides.
     */
    public void onFileClick() {
        if (mInputState == InputState.input) {
            hideKeyboard();
            postDelayed(() -> mProxy.sendFile(), 200);
        } else {
            mProxy.sendFile();
            clearReplyMsg();
        }
    }

    /**
     * The image button lands here, and it opens the same media picker as the album action.
     */
    public void onQuickClick() {
        onAlbumClick();
    }

    @Override
    public void onRecordCancel() {
        endRecord();
    }

    @Override
    public void onRecordFail() {
        endRecord();
    }
    /**
     * The recorder reports the 60 second limit. The dialog is closed as not cancelled, and the
     * recording is ended so it completes at maxTime.
     */
    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // 取消dialog显示
        dismissAudioInputDialog(false);
        //结束录音
        mAudioRecorder.handleEndRecord(true, maxTime);
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        startRecord();
    }

    /**
     * The finished clip is sent with the current reply target, which is then dropped.
     */
    @Override
    public void onRecordSuccess(File file, long audioLength, RecordType recordType) {
        endRecord();
        hideQuickView();
        mProxy.sendAudio(file, audioLength, replyMessage);
        clearReplyMsg();
    }

    /**
     * Called by the mention manager. When another panel is open, input mode returns 200 ms later,
     * and the text is inserted at start at once.
     */
    @Override
    public void onTextAdd(String content, int start, int length) {
        if (mInputState != InputState.input) {
            postDelayed(this::switchInput, 200);
        }
        binding.inputEt.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int end) {
        if (mInputState != InputState.input) {
            postDelayed(this::switchInput, 200);
        }
        // The end index is start + end - 1, so start 5 and end 3 remove the characters at indices
        // 5 and 6.
        binding.inputEt.getEditableText().replace(start, start + end - 1, "");
    }

    /**
     * Sends the reply text with "=replyMsgId=" and the reply id appended, so text "Hi" with id 7
     * becomes "Hi=replyMsgId=7". The pending reply is attached but not cleared.
     */
    public void quickReplyPost(QuickReplyModel str) {
        mProxy.sendTextMessage(str.text + "=replyMsgId=" + str.id, replyMessage);
        hideKeyboard();
        hideQuickView();
    }

    /**
     * 发送文字消息
     */
    public void sendText(ChatMessageBean replyMessage) {

        hideQuickView();
        String input = binding.inputEt.getEditableText().toString();
        if (!TextUtils.isEmpty(input)) {
            if (mProxy != null && mProxy.sendTextMessage(input, replyMessage)) {
                // 发送成功，那么清空输入
                binding.inputEt.setText("");
                clearReplyMsg();
            }
        }
    }

    /**
     * Wires the manager both ways. It calls back onTextAdd and onTextDelete, and the input's
     * TextWatcher forwards every change to it.
     */
    @Override
    public void setAitManager(AitManager manager) {
        manager.setAitTextChangeListener(this);
        aitTextWatcher = manager;
    }

    /**
     * A null config changes nothing. Otherwise the message list gets the message properties, and
     * the input styling is stored and applied.
     */
    @Override
    public void setChatConfig(ChatUIConfig config) {
        if (config != null) {
            binding.messageView.setMessageProperties(config.messageProperties);
        }
        if (config != null) {
            inputProperties = config.inputProperties;
            loadConfig();
        }
    }

    public void setIChatGift(IChatGift iChatGift) {
        this.iChatGift = iChatGift;
    }

    /**
     * Acts only on a real change, so repeated calls with the same value do nothing. Muting also
     * closes any open panel and greys out the audio and emoji toggles.
     */
    @Override
    public void setInputMute(boolean muted) {
        if (muted != mMute) {
            mMute = muted;
            binding.inputEt.setEnabled(!muted);
            binding.inputMuteTv.setVisibility(muted ? VISIBLE : GONE);
            if (muted) {
                collapse(true);
            }
            binding.inputLayout.setBackgroundResource(muted ? R.color.color_e3e4e4 : R.color.color_white);
            binding.inputAudioRb.setEnabled(!muted);
            binding.inputAudioRb.setAlpha(muted ? 0.5f : 1f);
            binding.inputEmojiRb.setEnabled(!muted);
            binding.inputEmojiRb.setAlpha(muted ? 0.5f : 1f);
        }
    }

    @Override
    public void setItemClickListener(IMessageItemClickListener listener) {
        binding.messageView.setItemClickListener(listener);
    }

    /**
     * Lets the host adjust this view's layout. A null customizer is ignored.
     */
    @Override
    public void setLayoutCustom(IChatViewCustom custom) {
        if (custom != null) {
            custom.customizeChatLayout(this);
        }
    }

    @Override
    public void setLoadHandler(IMessageLoadHandler handler) {
        binding.messageView.setLoadHandler(handler);
    }

    @Override
    public void setMessageBackground(Drawable background) {
        binding.bodyLayout.setBackground(background);
    }

    public void setMessageBackgroundColor(@ColorInt int color) {
        binding.bodyLayout.setBackgroundColor(color);
    }


    @Override
    public void setMessageBackgroundRes(@DrawableRes int resId) {
        binding.bodyLayout.setBackgroundResource(resId);
    }

    @Override
    public void setMessageProxy(IMessageProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void setMessageReader(IMessageReader reader) {
        binding.messageView.setMessageReader(reader);
    }

    @Override
    public void setMessageViewHolderFactory(IChatFactory factory) {
        binding.messageView.setViewHolderFactory(factory);
    }

    /**
     * Offline shows the network error bar with its fixed text, size and colours. Online hides it.
     */
    @Override
    public void setNetWorkState(boolean isConnect) {
        if (isConnect) {
            binding.notificationTextView.setVisibility(GONE);
        } else {
            binding.notificationTextView.setVisibility(VISIBLE);
            binding.notificationTextView.setTextSize(14);
            binding.notificationTextView.setText(R.string.chat_network_error_tip);
            binding.notificationTextView.setTextColor(
                    getContext().getResources().getColor(R.color.color_50_000000));
            binding.notificationTextView.setBackgroundResource(R.color.color_fceeee);
        }
    }

    /**
     * Fills the input with the text, moves the cursor to its end and switches to input mode.
     */
    @Override
    public void setReeditMessage(String text) {
        binding.inputEt.setText(text);
        binding.inputEt.requestFocus();

        binding.inputEt.setSelection(binding.inputEt.getText().length());
        switchInput();
    }

    /**
     * Shows the reply preview with the message summary, rendering face expressions in it. The
     * close button clears it, and input mode opens.
     */
    @Override
    public void setReplyMessage(ChatMessageBean messageBean) {
        replyMessage = messageBean;
        binding.replyLayout.setVisibility(VISIBLE);
        String content = MessageHelper.getReplyMessageTips(messageBean.getMessageData());
        String tips = String.format(getContext().getString(R.string.chat_message_reply_someone), content);
        MessageHelper.identifyFaceExpression(getContext(), binding.replyContentTv, tips, 2, 0.4f);
        binding.replyCloseIv.setOnClickListener(
                v -> {
                    clearReplyMsg();
                });
        switchInput();
    }

    /**
     * Assistant sessions hide the right title icon and the whole input bar, and skip intimacy.
     * Other sessions request intimacy, which needs setUserInfo to have run first, and create the
     * user card control once.
     */
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
        if (sessionID.contains("assistant")) {
            binding.titleBar.getRightImageView().setVisibility(GONE);
            binding.chatMessageInputRoot.setVisibility(GONE);
        } else {
            relation();
            if (mChatUserCardControl == null) {
                mChatUserCardControl = new ChatUserCardControl(sessionID, getContext(), binding);
            }
        }
    }

    private ChatUserCardControl mChatUserCardControl;

    @Override
    public void setTitleBarVisible(int visibility) {
        binding.titleLayout.setVisibility(visibility);
    }

    /**
     * Skipped while the intimacy header is visible, since the title text is blanked then. The
     * first call caches the current title so it can be restored when typing stops.
     */
    @Override
    public void setTypeState(boolean isTyping) {
      if(binding.intimateLayout.getVisibility() == VISIBLE){
          return;
        }
        if (titleName == null) {
            titleName = binding.titleBar.getTitleTextView().getText();
        }
        CharSequence title = isTyping ? binding.getRoot().getContext().getString(R.string.chat_message_is_typing_fun) : titleName;
        binding.titleBar.setTitle(String.valueOf(title));
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The recorder is created once, with AAC, a 60 second limit and this view as its callback. The
     * screen is kept on while recording until dismissAudioInputDialog clears the flag.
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
                ((Activity) getContext()).getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            mAudioRecorder.startRecord();
        }
    }

    /**
     * Stored so the hint comes back whenever the input is emptied.
     */
    @Override
    public void updateInputHintInfo(String model) {
        mEdieNormalHint = model;
        binding.inputEt.setHint(model);
    }

    public void updateMessage(ChatMessageBean item, Object payload) {
        binding.messageView.updateMessage(item, payload);
    }

    @Override
    public void updateMessageStatus(ChatMessageBean item) {
        binding.messageView.updateMessageStatus(item);
    }

    @Override
    public void updateProgress(AttachmentProgress progress) {
        binding.messageView.updateAttachmentProgress(progress);
    }

    public void updateMessage(IMMessage item, Object payload) {
        binding.messageView.updateMessage(item, payload);
    }

    @Override
    public void updateUserInfo(List<UserInfo> users) {
        binding.messageView.updateUserInfo(users);
    }

    /**
     * The emoji toggle is checked only in the emoji state. The audio toggle is refreshed only for
     * states other than none, so collapsing keeps its last checked look.
     */
    private void updateState(InputState state) {
        mInputState = state;
        binding.inputEmojiRb.setBackgroundResource(R.drawable.fun_ic_chat_input_emoji_selector);
        binding.inputEmojiRb.setChecked(mInputState == InputState.emoji);

        if (state != InputState.none) {
            binding.inputAudioRb.setBackgroundResource(R.drawable.fun_ic_chat_input_audio_selector);
            binding.inputAudioRb.setChecked(mInputState == InputState.voice);

        }

    }

    /**
     * The text must be a decimal integer, or parseInt throws. Values of 0 or less are ignored.
     * With no model yet, the intimacy is fetched again. Otherwise the value is stored and both
     * buttons regated, so "15" unlocks voice and video. Avatars load only when the header was
     * hidden before.
     */
    public void update2100(String text) {
        if (Integer.parseInt(text) <= 0) return;
        if (mIntimateModel == null) {
            relation();
        } else {
            mIntimateModel.intimateValue = Integer.parseInt(text);
            binding.titleBar.setTitle("");
            binding.intimateText.setText("亲密度" + text);
            if (binding.intimateLayout.getVisibility() == GONE) {
                loadGenderNormal();
            }
            isShowIntimate();
            binding.intimateLayout.setVisibility(VISIBLE);
        }
    }
}

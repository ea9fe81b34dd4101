/*
 * Keeps one list of parsed message beans that both the adapter and the message listener work on.
 * Every message shown goes through add, which parses it, skips any the parser returns null for,
 * appends it, then notifies and scrolls to it. History arrives newest first and is reversed so the
 * oldest is on top. A sent message appears only after the server's success callback, and a
 * received one only when its sender is this chat's user. Both go through addNew on the UI thread,
 * which also plays a gift message's animation. The listener is registered in onCreate and removed
 * in onDestroy.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.pellalia.library.dialog.ChatGiftDialog;
import com.pellalia.library.model.UserInfo;
import com.pellalia.library.net.OssUploader;
import com.pellalia.library.util.GlideImageEngine;
import com.pellalia.library.util.PictureSelectHelper;
import com.pellalia.library.util.AppPreferences;
import com.pellalia.library.util.HttpUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDiceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMoraMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomPictureMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomVideoMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDiceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMoraMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPictureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.GiftAnimationView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomDiceMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGiftMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMoraMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomPictureMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomVideoMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SoundMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.zlw.main.recorderlib.RecordManager;
import android.os.SystemClock;
import android.widget.Button;
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnInputActionClickListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

/**
 * Stand-in for TUIChat's one-to-one chat page (Tencent TUIKit, not served), opened by
 * TUICore.startActivity("TUIC2CChatActivity", {chatId, chatName}): the messages with the other user
 * drawn by their holders (the app's own for its custom messages), a text input (checked by the app's
 * antispam API first) and the app's input actions: dice, rock-paper-scissors, a gift (given through
 * the app's API, then sent as a gift message, its animation played as it is sent, received or tapped).
 * A flash photo or video, picked from the gallery and uploaded through the app's OssUploader, goes as the
 * app's picture or video message and opens (once, through the app's API) in the app's MediaPreviewActivity.
 * The voice button records (a first tap starts, a second stops), uploads the recording and sends it as a
 * voice message. The title's settings open the app's chat settings.
 */
public class TUIC2CChatActivity extends AppCompatActivity implements OnInputActionClickListener {
    private final List<TUIMessageBean> beans = new ArrayList<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private String chatId;
    private RecyclerView list;
    private EditText input;
    private GiftAnimationView giftAnimation;
    private OssUploader uploader;
    private long recordingSince = -1;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatId.equals(msg.getSender())) {
                runOnUiThread(() -> {
                    addNew(msg);
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
                });
            }
        }

        /** A message the server changed (a flash photo's read flags) is drawn again. */
        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            for (int i = 0; i < beans.size(); i++) {
                if (msg.getMsgID().equals(beans.get(i).getV2TIMMessage().getMsgID())) {
                    beans.set(i, ChatMessageParser.parseMessage(msg));
                    list.getAdapter().notifyItemChanged(i);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuichat_c2c_activity);
        chatId = getIntent().getStringExtra("chatId");
        ((TextView) findViewById(R.id.chatTitle)).setText(getIntent().getStringExtra("chatName"));
        findViewById(R.id.chatBack).setOnClickListener(v -> finish());
        findViewById(R.id.chatSetting).setOnClickListener(v -> startActivity(new Intent()
                .setClassName(this, "com.pellalia.star.activity.ChatSettingActivity").putExtra("userId", chatId)));
        findViewById(R.id.chatDice).setOnClickListener(v -> onActionDiceClick());
        findViewById(R.id.chatMora).setOnClickListener(v -> onActionScissorHandClick());
        findViewById(R.id.chatGift).setOnClickListener(v -> onActionGiftClick());
        findViewById(R.id.chatPicture).setOnClickListener(v -> onActionPictureClick());
        findViewById(R.id.chatVideo).setOnClickListener(v -> onActionVideoClick());
        findViewById(R.id.chatVoice).setOnClickListener(v -> record((Button) v));
        uploader = new OssUploader(this, "chat");
        input = findViewById(R.id.chatInput);
        giftAnimation = findViewById(R.id.chatGiftAnimation);
        findViewById(R.id.chatSend).setOnClickListener(v -> sendText());
        list = findViewById(R.id.chatMessageList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MessageAdapter());
        // Loads one batch of at most 100 messages, once; unlike TUIKit's chat page, which fetches
        // older messages as the list is scrolled up, nothing further is fetched.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                Collections.reverse(messages);
                for (V2TIMMessage m : messages) add(m);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }

    /** A new message (sent or received) shows, and a gift's animation plays. */
    private void addNew(V2TIMMessage message) {
        add(message);
        TUIMessageBean bean = beans.isEmpty() ? null : beans.get(beans.size() - 1);
        if (bean instanceof CustomGiftMessageBean && bean.getV2TIMMessage() == message) {
            giftAnimation.addGiftView(((CustomGiftMessageBean) bean).getCustomGiftMessage());
        }
    }

    private void add(V2TIMMessage message) {
        TUIMessageBean bean = ChatMessageParser.parseMessage(message);
        if (bean == null) return;
        beans.add(bean);
        list.getAdapter().notifyItemInserted(beans.size() - 1);
        list.scrollToPosition(beans.size() - 1);
    }

    private void send(V2TIMMessage message) {
        V2TIMManager.getMessageManager().sendMessage(message, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                runOnUiThread(() -> addNew(sent));
            }

            @Override
            public void onError(int code, String desc) {
                runOnUiThread(() -> Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void sendCustom(Object payload) {
        send(V2TIMManager.getMessageManager().createCustomMessage(gson.toJson(payload).getBytes()));
    }

    /** The text goes through the app's antispam check: blocked (2) is not sent, suspect (1) goes with the hits replaced. */
    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        HttpUtils.INSTANCE.antispamDetect("chat-text", text, info -> {
            runOnUiThread(() -> {
                if (info.getAction() == 2) {
                    Toast.makeText(this, "内容含有违规词，发送失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                input.setText("");
                send(V2TIMManager.getMessageManager().createTextMessage(info.getAction() == 1 ? info.getReplaceData() : text));
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActionDiceClick() {
        CustomDiceMessage dice = new CustomDiceMessage();
        dice.diceName = "骰子";
        dice.dicePoint = 1 + random.nextInt(6);
        sendCustom(dice);
    }

    @Override
    public void onActionScissorHandClick() {
        CustomMoraMessage mora = new CustomMoraMessage();
        mora.moraName = "猜拳";
        mora.moraType = 1 + random.nextInt(3);
        sendCustom(mora);
    }

    /** The app's gift list in its gift dialog; the chosen gift is given (and charged) through the API, then sent. */
    @Override
    public void onActionGiftClick() {
        HttpUtils.INSTANCE.getGiftList(gifts -> {
            runOnUiThread(() -> {
                ChatGiftDialog dialog = new ChatGiftDialog(this);
                dialog.setGiftInfos(gifts);
                dialog.setCallBack(gift -> {
                    HttpUtils.INSTANCE.giveGift(chatId, String.valueOf(gift.getId()), given -> {
                        UserInfo me = AppPreferences.INSTANCE.getUser();
                        CustomGiftMessage message = new CustomGiftMessage();
                        message.count = "1";
                        message.giftId = String.valueOf(gift.getId());
                        message.giftName = gift.getName();
                        message.giftIcon = gift.getIcon();
                        message.bigGiftIcon = gift.getUrl();
                        message.senderId = String.valueOf(me.getId());
                        message.senderName = me.getNickname();
                        message.senderAvatar = me.getAvatar();
                        sendCustom(message);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                new XPopup.Builder(this).asCustom(dialog).show();
            });
            return Unit.INSTANCE;
        });
    }

    private void preview(int type, String msgId, String mediaUrl) {
        startActivity(new Intent().setClassName(this, "com.pellalia.star.activity.MediaPreviewActivity")
                .putExtra("type", type).putExtra("msgId", msgId).putExtra("mediaUrl", mediaUrl));
    }

    private void record(Button button) {
        RecordManager recorder = RecordManager.getInstance();
        if (recordingSince < 0) {
            recordingSince = SystemClock.elapsedRealtime();
            button.setText("停止");
            recorder.setRecordResultListener(file -> {
                int seconds = (int) Math.max(1, (SystemClock.elapsedRealtime() - recordingSince) / 1000);
                recordingSince = -1;
                if (file != null) {
                    uploader.uploadAudio(file.getPath(), (status, url) -> {
                        if (status == 2) send(V2TIMManager.getMessageManager().createSoundMessage(url, seconds));
                        return Unit.INSTANCE;
                    });
                }
            });
            recorder.start();
        } else {
            button.setText("语音");
            recorder.stop();
        }
    }

    /** A flash video: one from the gallery, uploaded, sent as the app's video message. */
    @Override
    public void onActionVideoClick() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo()).setImageEngine(GlideImageEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE).forResult(picked(media -> {
                    String[] key = uploader.buildVideoKey();
                    uploader.uploadFile(media.getFileName(), false, key[1], media.getRealPath(), (status, path, url) -> {
                        if (status == 3) {
                            CustomVideoMessage video = new CustomVideoMessage();
                            video.mediaName = media.getFileName();
                            video.mediaUrl = url;
                            sendCustom(video);
                        }
                        return Unit.INSTANCE;
                    });
                }));
    }

    /** A flash photo: a picture from the gallery, uploaded, sent as the app's picture message. */
    @Override
    public void onActionPictureClick() {
        PictureSelectHelper.INSTANCE.openPictureSelector(this, 1, new ArrayList<>(), picked(media ->
                uploader.uploadImage(media.getRealPath(), (status, url) -> {
                    if (status == 1) {
                        CustomPictureMessage picture = new CustomPictureMessage();
                        picture.mediaName = media.getFileName();
                        picture.mediaUrl = url;
                        sendCustom(picture);
                    }
                    return Unit.INSTANCE;
                })), "为了发送闪照，请允许我们访问手机存储", false, false, false, true, 1f, 1f);
    }

    private OnResultCallbackListener<LocalMedia> picked(java.util.function.Consumer<LocalMedia> use) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                use.accept(result.get(0));
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public void onActionTopicClick() {
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        @Override
        public int getItemViewType(int position) {
            TUIMessageBean bean = beans.get(position);
            return bean instanceof CustomDiceMessageBean ? 1 : bean instanceof CustomMoraMessageBean ? 2
                    : bean instanceof CustomGiftMessageBean ? 3 : bean instanceof CustomPictureMessageBean ? 4
                    : bean instanceof CustomVideoMessageBean ? 5 : bean instanceof SoundMessageBean ? 6 : 0;
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            android.view.View item = MessageContentHolder.createItemView(parent);
            switch (viewType) {
                case 1:
                    return new CustomDiceMessageHolder(item);
                case 2:
                    return new CustomMoraMessageHolder(item);
                case 3:
                    CustomGiftMessageHolder gift = new CustomGiftMessageHolder(item);
                    gift.setCustomGiftAction(new CustomGiftMessageHolder.CustomGiftAction() {
                        @Override
                        public void onSendGift(CustomGiftMessage giftBean) {
                            onActionGiftClick();
                        }

                        @Override
                        public void onRePlay(CustomGiftMessage giftBean) {
                            giftAnimation.addGiftView(giftBean);
                        }
                    });
                    return gift;
                case 4:
                    CustomPictureMessageHolder picture = new CustomPictureMessageHolder(item);
                    picture.setCustomPictureAction((msgId, media) -> preview(1, msgId, media.mediaUrl));
                    return picture;
                case 5:
                    CustomVideoMessageHolder video = new CustomVideoMessageHolder(item);
                    video.setCustomVideoAction((msgId, media) -> preview(2, msgId, media.mediaUrl));
                    return video;
                case 6:
                    return new SoundMessageHolder(item);
                default:
                    return new TextMessageHolder(item);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            // no message menu on a long press here
            holder.setOnItemClickListener((view, message) -> {
            });
            holder.layoutViews(beans.get(position), position);
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }
    }
}

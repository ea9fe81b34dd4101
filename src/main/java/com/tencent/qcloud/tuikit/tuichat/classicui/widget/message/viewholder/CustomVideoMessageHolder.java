/*
 * Renders a view-once video chat message as a single labelled text view. Its colour, text and
 * click handling depend on the message's age, its sending status and the read flags parsed from
 * the message's cloud custom data JSON. layoutVariableViews derives a state number from those
 * inputs and binds the matching label. It then registers with VideoProgressPresenter so that later
 * progress strings replace the label. A click in a playable state goes through openMedia, which
 * calls HttpUtils and then hands the message to the CustomVideoAction set by the owner.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;

import com.pellalia.library.util.HttpUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.coorchice.library.SuperTextView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CloudCustomBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomVideoMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.progress.VideoProgressPresenter;

public class CustomVideoMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomVideoMessageHolder.class.getSimpleName();

    private SuperTextView tvMedia;
    /**
     * Kept in a field because VideoProgressPresenter holds listeners only by weak reference; a
     * listener kept only in a local could be garbage-collected, and progress updates would stop
     * reaching the view.
     */
    private VideoProgressPresenter.ProgressListener progressListener;
    private CustomVideoAction customVideoAction;

    public CustomVideoMessageHolder(View itemView) {
        super(itemView);
        tvMedia = itemView.findViewById(R.id.tvMedia);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_media_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves the previously bound views untouched.
        if (!(msg instanceof CustomVideoMessageBean)) {
            return;
        }
        CustomVideoMessageBean customVideoMessageBean = (CustomVideoMessageBean) msg;
        CustomVideoMessage customVideoMessage = customVideoMessageBean.getCustomVideoMessage();
        final V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
        String cloudCustomData = v2TIMMessage.getCloudCustomData();
        CloudCustomBean cloudCustomBean;
        // Missing cloud data yields a fresh bean instead of a parse, so the read-flag checks below
        // have an object to read.
        if (StringUtils.isEmpty(cloudCustomData)) {
            cloudCustomBean = new CloudCustomBean();
        } else {
            cloudCustomBean = GsonUtils.fromJson(cloudCustomData, CloudCustomBean.class);
        }

        // The message timestamp is multiplied by 1000 to compare in milliseconds; a message sent
        // 25 hours ago gives 90,000,000 ms, which is past the 86,400,000 ms limit, so it counts as
        // expired.
        boolean isExpire = System.currentTimeMillis() - v2TIMMessage.getTimestamp() * 1000 >=
                24 * 60 * 60 * 1000;

        // State codes follow the labels below: 4 expired, 3 both read, 2 other side read, 1 own
        // side read, 0 unread, -1 still sending. Expiry is tested first and overrides every other
        // condition.
        int state;
        if (isExpire) {
            state = 4;
        } else if (msg.isSelf()) {
            // The two read flags swap roles between branches: fromRead=false with toRead=true
            // gives state 2 for an own message but state 1 in the received branch below.
            if (customVideoMessage.mediaStatus != -1) {
                if (!cloudCustomBean.fromRead && cloudCustomBean.toRead) {
                    state = 2;
                } else if (cloudCustomBean.fromRead && !cloudCustomBean.toRead) {
                    state = 1;
                } else if (cloudCustomBean.fromRead && cloudCustomBean.toRead) {
                    state = 3;
                } else {
                    state = 0;
                }
            } else {
                state = -1;
            }
        } else {
            if (customVideoMessage.mediaStatus != -1) {
                if (cloudCustomBean.fromRead && !cloudCustomBean.toRead) {
                    state = 2;
                } else if (!cloudCustomBean.fromRead && cloudCustomBean.toRead) {
                    state = 1;
                } else if (cloudCustomBean.fromRead && cloudCustomBean.toRead) {
                    state = 3;
                } else {
                    state = 0;
                }
            } else {
                state = -1;
            }
        }

        // Only states 2 and 0 attach a click handler; every other state clears it, so a recycled
        // view cannot keep a previous message's handler.
        switch (state) {
            case 4:
                tvMedia.M(Color.parseColor("#D8D8D8"));
                tvMedia.setText("视频已过期");
                tvMedia.setOnClickListener(null);
                break;
            case 3:
                tvMedia.M(Color.parseColor("#D8D8D8"));
                tvMedia.setText("双方已读");
                tvMedia.setOnClickListener(null);
                break;
            case 2:
                tvMedia.M(Color.parseColor("#FF7077"));
                tvMedia.setText("对方已读");
                tvMedia.setOnClickListener(view -> {
                    openMedia(v2TIMMessage, customVideoMessage);
                });
                break;
            case 1:
                tvMedia.M(Color.parseColor("#D8D8D8"));
                tvMedia.setText("自己已读");
                tvMedia.setOnClickListener(null);
                break;
            case 0:
                tvMedia.M(Color.parseColor("#FF7077"));
                tvMedia.setText("仅看一次视频");
                tvMedia.setOnClickListener(view -> {
                    openMedia(v2TIMMessage, customVideoMessage);
                });
                break;
            case -1:
                tvMedia.M(Color.parseColor("#FF7077"));
                tvMedia.setText("视频正在发送中...");
                tvMedia.setOnClickListener(null);
                break;
        }

        // 去掉消息区域的背景和内边距
        msgArea.setBackgroundColor(0);
        msgArea.setPaddingRelative(0, 0, 0, 0);

        // Returning true consumes the long press, so it is not also delivered as a click.
        tvMedia.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onMessageLongClick(v, msg);
                return true;
            }
        });

        progressListener = new VideoProgressPresenter.ProgressListener() {
            @Override
            public void onProgress(String progress) {
                tvMedia.setText(progress);
            }
        };
        // Registration uses the message id as key and happens on every bind, so each progress
        // string for this message overwrites the state label set above.
        VideoProgressPresenter.registerProgressListener(msg.getId(), progressListener);
    }

    /**
     * Messages with status 3 are never opened. Otherwise the media request is sent for the message
     * id, and its callback forwards the id and payload to the owner's action if one is set,
     * returning null as the callback's value.
     */
    private void openMedia(V2TIMMessage v2TIMMessage, CustomVideoMessage customVideoMessage) {
        // 3: 发送失败
        if (v2TIMMessage.getStatus() == 3) {
            return;
        }
        HttpUtils.INSTANCE.openMedia(v2TIMMessage.getMsgID(), isSuccess -> {
            if (customVideoAction != null) {
                customVideoAction.onPlayMedia(v2TIMMessage.getMsgID(), customVideoMessage);
            }
            return null;
        });
    }

    /**
     * Without an action, clicks still send the media request but nothing further happens here.
     */
    public void setCustomVideoAction(CustomVideoAction customVideoAction) {
        this.customVideoAction = customVideoAction;
    }

    public interface CustomVideoAction {
        void onPlayMedia(String msgId, CustomVideoMessage customVideoMessage);
    }
}

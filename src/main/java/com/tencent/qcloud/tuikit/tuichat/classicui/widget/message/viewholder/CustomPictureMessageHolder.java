/*
 * Shows a view-once picture message as a labelled button whose state depends on the message's age
 * and on two read flags. The flags come from the JSON in the message's cloud custom data. The
 * holder picks one of five states, sets the label text and colour, and decides whether a tap opens
 * the media. Opening first calls HttpUtils.openMedia with the message ID and then reports the ID
 * and message to the CustomPictureAction set by the owner.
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
import com.tencent.qcloud.tuikit.tuichat.bean.CustomPictureMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPictureMessageBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class CustomPictureMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomPictureMessageHolder.class.getSimpleName();

    private SuperTextView tvMedia;

    /**
     * Optional; openMedia skips the notification when it is null.
     */
    private CustomPictureAction customPictureAction;

    public interface CustomPictureAction {

        void onPlayMedia(String msgId, CustomPictureMessage customPictureMessage);
    }

    public void setCustomPictureAction(CustomPictureAction customPictureAction) {
        this.customPictureAction = customPictureAction;
    }

    public CustomPictureMessageHolder(View itemView) {
        super(itemView);
        tvMedia = itemView.findViewById(R.id.tvMedia);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_media_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomPictureMessageBean) {

            CustomPictureMessage customPictureMessage = ((CustomPictureMessageBean) msg).getCustomPictureMessage();
            V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();

            // Holds the fromRead and toRead flags; an empty value means neither side has read it.
            String cloudCustomData = v2TIMMessage.getCloudCustomData();
            CloudCustomBean cloudCustomBean;
            // If the data is empty, a new CloudCustomBean is used. Otherwise the JSON is parsed with
            // GsonUtils.fromJson.
            if (StringUtils.isEmpty(cloudCustomData)) {
                cloudCustomBean = new CloudCustomBean();
            } else {
                cloudCustomBean = GsonUtils.fromJson(cloudCustomData, CloudCustomBean.class);
            }

            // getTimestamp is in seconds, so it is scaled to milliseconds; n is the message's age
            // in milliseconds.
            long n = System.currentTimeMillis() - (long) (v2TIMMessage.getTimestamp() * 1000);

            int type = 0;

            // 检查是否过期
            if (n / (60 * 60 * 1000) >= 24) {
                type = 4; // 媒体已过期
            } else {
                // The flags mean opposite things on the two sides. For a received message, toRead
                // alone gives type 1 and fromRead alone gives type 2; for the user's own message
                // it is the other way round. Both set gives 3 and neither gives 0.
                if (!msg.isSelf()) {
                    if (cloudCustomBean.fromRead || cloudCustomBean.toRead) {
                        if (!cloudCustomBean.fromRead && cloudCustomBean.toRead) {
                            type = 1;
                        } else if (cloudCustomBean.fromRead && !cloudCustomBean.toRead) {
                            type = 2;
                        } else {
                            type = 3;
                        }
                    } else {
                        type = 0;
                    }
                } else {
                    if (cloudCustomBean.fromRead || cloudCustomBean.toRead) {
                        if (cloudCustomBean.fromRead && !cloudCustomBean.toRead) {
                            type = 1; // 自己已读
                        } else if (!cloudCustomBean.fromRead && cloudCustomBean.toRead) {
                            type = 2; // 对方已读
                        } else {
                            type = 3; // 双方已读
                        }
                    } else {
                        type = 0;
                    }
                }
            }

            // Only states 0 and 2 keep a tap listener; states 1, 3 and 4 clear it so a recycled
            // row cannot still open media. The colour is #FF7077 when a tap opens the media and
            // #D8D8D8 otherwise.
            switch (type) {
                case 0:
                    tvMedia.M(Color.parseColor("#FF7077"));
                    tvMedia.setText("仅看一次图片");
                    tvMedia.setOnClickListener(v -> openMedia(v2TIMMessage, customPictureMessage));
                    break;
                case 1:
                    tvMedia.M(Color.parseColor("#D8D8D8"));
                    tvMedia.setText("自己已读");
                    tvMedia.setOnClickListener(null);
                    break;
                case 2:
                    tvMedia.M(Color.parseColor("#FF7077"));
                    tvMedia.setText("对方已读");
                    tvMedia.setOnClickListener(v -> openMedia(v2TIMMessage, customPictureMessage));
                    break;
                case 3:
                    tvMedia.M(Color.parseColor("#D8D8D8"));
                    tvMedia.setText("双方已读");
                    tvMedia.setOnClickListener(null);
                    break;
                case 4:
                    tvMedia.M(Color.parseColor("#D8D8D8"));
                    tvMedia.setText("图片已过期");
                    tvMedia.setOnClickListener(null);
                    break;
            }

            // 1. 清除背景并消除边距
            msgArea.setBackgroundColor(Color.TRANSPARENT); // 设置为透明背景
            msgArea.setPaddingRelative(0, 0, 0, 0); // 取消所有方向的内边距

            // Long-press always goes to the shared item listener and returns true so it is
            // consumed.
            tvMedia.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.onMessageLongClick(v, msg);
                    return true;
                }
            });

        }
    }

    /**
     * When getStatus() returns 3, nothing is requested or reported.
     */
    private void openMedia(V2TIMMessage content, CustomPictureMessage customPictureMessage) {
        if (content.getStatus() == 3) {
            return;
        }
        HttpUtils.INSTANCE.openMedia(content.getMsgID(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean b) {
                if (customPictureAction != null) {
                    customPictureAction.onPlayMedia(content.getMsgID(), customPictureMessage);
                }
                return null;
            }
        });
    }
}

/*
 * Shows a gift message on the right for the user's own messages and on the left for received ones,
 * loading the gift icon and name. It forwards an icon tap as a replay and a button tap as a
 * request to send the same gift through the CustomGiftAction that the owner sets.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellalia.library.util.ImageLoadUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;

public class CustomGiftMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomGiftMessageHolder.class.getSimpleName();

    /**
     * Must be set before the user can tap a bound row, because both listeners call it without a
     * null check.
     */
    private CustomGiftAction customGiftAction;

    /**
     * onRePlay is wired to the gift icon and onSendGift to the button, each given the bound
     * message's CustomGiftMessage.
     */
    public interface CustomGiftAction {

        void onSendGift(CustomGiftMessage giftBean);

        void onRePlay(CustomGiftMessage giftBean);
    }

    /**
     * The left views are used for received messages.
     */
    private View layoutLeftGift;
    private TextView tvLeftGiftName;
    private ImageView ivLeftGift;
    private Button btnLeftGift;

    /**
     * The right views are used for the user's own messages.
     */
    private View layoutRightGift;
    private TextView tvRightGiftName;
    private ImageView ivRightGift;
    private Button btnRightGift;


    public CustomGiftMessageHolder(View itemView) {
        super(itemView);

        layoutLeftGift = itemView.findViewById(R.id.layoutLeftGift);
        tvLeftGiftName = itemView.findViewById(R.id.tvLeftGiftName);
        ivLeftGift = itemView.findViewById(R.id.ivLeftGift);
        btnLeftGift = itemView.findViewById(R.id.btnLeftGift);

        layoutRightGift = itemView.findViewById(R.id.layoutRightGift);
        tvRightGiftName = itemView.findViewById(R.id.tvRightGiftName);
        ivRightGift = itemView.findViewById(R.id.ivRightGift);
        btnRightGift = itemView.findViewById(R.id.btnRightGift);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_gift_message_layout;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomGiftMessageBean) {

            CustomGiftMessage customGiftMessage = ((CustomGiftMessageBean) msg).getCustomGiftMessage();
            // Only one side is visible at a time; the other is set to GONE so a recycled row never
            // shows both.
            if (msg.isSelf()) {
                layoutRightGift.setVisibility(View.VISIBLE);
                layoutLeftGift.setVisibility(View.GONE);

                // When the payload is null, the side is shown but its icon, name and listeners
                // keep their previous values.
                if (customGiftMessage != null) {
                    ImageLoadUtil.loadImageSimple(TUILogin.getAppContext(), customGiftMessage.giftIcon, ivRightGift);
                    tvRightGiftName.setText(customGiftMessage.giftName);

                    // Listeners are set again on every bind, so a recycled row's taps act on the
                    // message bound now.
                    ivRightGift.setOnClickListener(v -> customGiftAction.onRePlay(customGiftMessage));
                    btnRightGift.setOnClickListener(v -> customGiftAction.onSendGift(customGiftMessage));
                }
            } else {
                layoutRightGift.setVisibility(View.GONE);
                layoutLeftGift.setVisibility(View.VISIBLE);

                if (customGiftMessage != null) {
                    ImageLoadUtil.loadImageSimple(TUILogin.getAppContext(), customGiftMessage.giftIcon, ivLeftGift);
                    tvLeftGiftName.setText(customGiftMessage.giftName);

                    ivLeftGift.setOnClickListener(v -> customGiftAction.onRePlay(customGiftMessage));
                    btnLeftGift.setOnClickListener(v -> customGiftAction.onSendGift(customGiftMessage));
                }
            }

            // 1. 清除背景并消除边距
            msgArea.setBackgroundColor(Color.TRANSPARENT); // 设置为透明背景
            msgArea.setPaddingRelative(0, 0, 0, 0); // 取消所有方向的内边距
        }
    }

    public void setCustomGiftAction(CustomGiftAction customGiftAction) {
        this.customGiftAction = customGiftAction;
    }
}

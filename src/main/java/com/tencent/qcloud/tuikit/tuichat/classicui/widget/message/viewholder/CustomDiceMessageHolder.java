/*
 * Shows a dice message as a single picture of the rolled face, with the bubble background and
 * padding removed so only the image shows.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDiceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDiceMessageBean;

public class CustomDiceMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomDiceMessageHolder.class.getSimpleName();

    private ImageView ivPicture;

    public CustomDiceMessageHolder(View itemView) {
        super(itemView);
        ivPicture = itemView.findViewById(R.id.ivPicture);
    }

    @Override
    public int getVariableLayout() {
        // Uses the same layout as the mora holder; both only fill ivPicture.
        return R.layout.custom_interaction_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type leaves the views as they are.
        if (msg instanceof CustomDiceMessageBean) {

            CustomDiceMessage customDiceMessage = ((CustomDiceMessageBean) msg).getCustomDiceMessage();

            // dicePoint 1 to 6 picks ic_dice1 to ic_dice6. Any other value sets no image, so the
            // ImageView keeps whatever it showed for the row bound before.
            switch (customDiceMessage.dicePoint){
                case 1:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_dice1);
                    break;
                case 2:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_dice2);
                    break;
                case 3:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_dice3);
                    break;
                case 4:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_dice4);
                    break;
                case 5:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_dice5);
                    break;
                case 6:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_dice6);
                    break;
            }
            // 1. 清除背景并消除边距
            msgArea.setBackgroundColor(Color.TRANSPARENT); // 设置为透明背景
            msgArea.setPaddingRelative(0, 0, 0, 0); // 取消所有方向的内边距

        }
    }
}

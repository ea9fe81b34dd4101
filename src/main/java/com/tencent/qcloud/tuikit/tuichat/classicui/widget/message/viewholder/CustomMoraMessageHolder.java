/*
 * Shows a mora (rock-paper-scissors) message as one hand picture, with the bubble background and
 * padding removed.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomMoraMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMoraMessageBean;

public class CustomMoraMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomMoraMessageHolder.class.getSimpleName();

    private ImageView ivPicture;

    public CustomMoraMessageHolder(View itemView) {
        super(itemView);
        ivPicture = itemView.findViewById(R.id.ivPicture);
    }

    @Override
    public int getVariableLayout() {
        // Shares its layout with the dice holder; only ivPicture is filled.
        return R.layout.custom_interaction_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomMoraMessageBean) {

            CustomMoraMessage customMoraMessage = ((CustomMoraMessageBean) msg).getCustomMoraMessage();

            // moraType 1 is scissors, 2 is stone and 3 is cloth. Other values set no image, so a
            // recycled row keeps its old picture.
            switch (customMoraMessage.moraType){
                case 1:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_scissors);
                    break;
                case 2:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_stone);
                    break;
                case 3:
                    ivPicture.setImageResource(com.pellalia.library.R.drawable.ic_cloth);
                    break;
            }

            msgArea.setBackgroundColor(Color.TRANSPARENT); // 设置为透明背景
            msgArea.setPaddingRelative(0, 0, 0, 0); // 取消所有方向的内边距

        }
    }
}

package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDiceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMoraMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPictureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

/**
 * Stand-in for TUIChat's ChatMessageParser (Tencent TUIKit, not served): makes the bean of a message,
 * a custom one by the businessID in its JSON (the app's custom messages, registered here as TUIChat
 * registers them by configuration).
 */
public final class ChatMessageParser {
    private ChatMessageParser() {
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            bean = new SoundMessageBean();
        } else {
            switch (businessID(message.getCustomElem().getData())) {
                case "chat_dice":
                    bean = new CustomDiceMessageBean();
                    break;
                case "chat_mora":
                    bean = new CustomMoraMessageBean();
                    break;
                case "chat_gift":
                    bean = new CustomGiftMessageBean();
                    break;
                case "chat_picture":
                    bean = new CustomPictureMessageBean();
                    break;
                case "chat_video":
                    bean = new CustomVideoMessageBean();
                    break;
                default:
                    return null;
            }
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    private static String businessID(byte[] data) {
        try {
            JsonObject o = JsonParser.parseString(new String(data)).getAsJsonObject();
            return o.has("businessID") ? o.get("businessID").getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}

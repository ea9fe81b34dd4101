/*
 * Wraps a chat message whose custom element holds a picture payload as JSON. onProcessMessage has
 * to run before the getters. It parses the element's bytes with Gson and sets the extra to
 * mediaName, or to the unsupported-message string when nothing was parsed. Only mediaName feeds
 * the text: getText prefers it and falls back to that extra. onGetDisplayString brackets the
 * result.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomPictureMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 这里需要与发送自定义消息对应
 */
public class CustomPictureMessageBean extends TUIMessageBean {
    private CustomPictureMessage customPictureMessage;

    public CustomPictureMessage getCustomPictureMessage() {
        return customPictureMessage;
    }

    public String getText() {
        if (customPictureMessage != null) {
            return customPictureMessage.mediaName;
        }
        return getExtra();
    }

    @Override
    public String onGetDisplayString() {
        // Example: a parsed mediaName of "photo" gives "[photo]".
        return "[" + getText() + "]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String customInfoData = new String(data);
        if (!TextUtils.isEmpty(customInfoData)) {
            // A parse failure is only logged, which leaves the payload as it was (null on a first
            // call), so the fallback text below is used.
            try {
                Gson gson = new Gson();
                customPictureMessage = gson.fromJson(customInfoData, CustomPictureMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomEmojiBean", "exception e = " + e);
            }

        }
        if (customPictureMessage != null) {
            this.setExtra(customPictureMessage.mediaName);
        } else {
            this.setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
}

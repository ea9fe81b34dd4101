/*
 * Holds one IMMessage in the public imMessage field; the no-argument constructor leaves it null,
 * so readers must allow for that.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public class UpdateMsgLocalExtensionEvent implements Serializable {
    public UpdateMsgLocalExtensionEvent(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public UpdateMsgLocalExtensionEvent() {

    }

    public IMMessage imMessage;
}

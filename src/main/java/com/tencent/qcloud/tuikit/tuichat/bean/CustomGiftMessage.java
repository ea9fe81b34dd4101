/*
 * Serializable gift payload holding names, icons and sender details as strings, including the
 * count.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomGiftMessage implements Serializable {

    /**
     * Fixed tag value; Gson parsing overwrites it with whatever value the JSON carries, and keeps
     * it when the JSON omits the field.
     */
    public String businessID = "chat_gift";

    public String count = "";//礼物数量

    public String giftName = "";//礼物名名字

    public String giftIcon = "";//礼物图标，小图

    public String bigGiftIcon = "";//礼物图标，大图

    public String giftId = "";//礼物Id

    public String senderId = "";//赠送人id

    public String senderAvatar = "";//赠送人头像

    public String senderName = "";//赠送人名称

    public int customType = 300;//自定义消息类型

    public int version = 0;
}

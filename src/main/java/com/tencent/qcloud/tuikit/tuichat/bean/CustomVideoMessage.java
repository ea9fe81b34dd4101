/*
 * Serializable video payload with the same fields as the picture payload, differing only in tag
 * and customType.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomVideoMessage implements Serializable {

    public String businessID = "chat_video";
    public String mediaName = "";
    public int mediaStatus = 1;//1普通,2锁定,3主播金库，4观众金库
    public String mediaUrl = "";
    public int customType = 320;//自定义消息类型
    public int version = 0;
}

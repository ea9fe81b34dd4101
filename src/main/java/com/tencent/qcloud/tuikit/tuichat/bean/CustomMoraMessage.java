/*
 * Serializable payload for a mora message; moraType starts at 1 and version at 0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomMoraMessage implements Serializable {

    public String businessID = "chat_mora";
    public String moraName = "";
    public int moraType = 1;
    public int customType = 330;//自定义消息类型
    public int version = 0;
}

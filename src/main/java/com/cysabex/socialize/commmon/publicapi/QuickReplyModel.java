/*
 * Serializable id-and-text pair with no behavior.
 */
package com.cysabex.socialize.commmon.publicapi;

import java.io.Serializable;

/**
 * 后台设置快捷的回复消息
 */
public class QuickReplyModel implements Serializable {

    public String id;
    public String text;
}

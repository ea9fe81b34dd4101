/*
 * Holds one notification: an id, timestamps and a serializable payload of type, user ids, text,
 * extra data, mentions and mute duration.
 */
package com.cysabex.yunxin;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgNotificationModel implements Serializable {
    public int id;
    /**
     * Set from the system clock, in milliseconds, when the object is built.
     */
    public long createTime = System.currentTimeMillis();
    public long lastTime;
    public Payload data;

    public static class Payload implements Serializable {
        public Integer type;
        public ArrayList<String> userIds;
        public String text;
        public String extra;
        public ArrayList<String> atUserIds;
        /** Seconds of a member's temporary mute. */
        public int duration;
    }
}
